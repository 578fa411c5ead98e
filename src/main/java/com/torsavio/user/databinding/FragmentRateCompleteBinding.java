/*
 * Holds direct references to the three id-bearing views of the rate-complete layout under a
 * ConstraintLayout root. Instances come only from bind, which looks up each view below the root
 * and fails on the first missing id. The inflate overloads build the view tree and then pass it to
 * bind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * A view binding class for the layout {@link com.torsavio.user.R.layout#fragment_rate_complete}.
 */
@SuppressWarnings("unchecked")
public final class FragmentRateCompleteBinding implements ViewBinding {

    /**
     * The root view of this binding. Use this when needing to inflate / attach this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The contained view of this binding.
     */
    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final AppCompatImageView imageView12;

    @NonNull
    public final AppCompatTextView textView7;

    /**
     * Private, so every instance has passed bind's lookups and all of its fields are non-null.
     */
    private FragmentRateCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline10, @NonNull AppCompatImageView imageView12,
            @NonNull AppCompatTextView textView7) {
        this.rootView = rootView;
        this.guideline10 = guideline10;
        this.imageView12 = imageView12;
        this.textView7 = textView7;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller adds the
        // view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRateCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view itself, so the layout root rather than
        // the parent reaches bind. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_rate_complete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRateCompleteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported in the exception.
        int id;
        missingId: {
            id = R.id.guideline10;
            // Searches only the root's descendants, never the root itself.
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.textView7;
            AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragmentRateCompleteBinding((ConstraintLayout) rootView, guideline10,
                    imageView12, textView7);
        }
        // id still holds the last id tried, which is the absent one; for example, it is textView7
        // when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
