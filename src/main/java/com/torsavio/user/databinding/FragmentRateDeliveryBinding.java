/*
 * Holds typed references to the rate-delivery layout's views under a ScrollView root: two buttons,
 * a comment field, a Group helper, a guideline, six image views, a MotionLayout container and
 * eight text views. bind walks the ids in a fixed order, stops at the first one not found below
 * the root and throws with its resource name, so a returned binding always has every field set.
 * The inflate overloads create the view tree and pass its root to bind, and the class keeps no
 * other state.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * A view binding class for the layout {@link com.torsavio.user.R.layout#fragment_rate_delivery}.
 */
@SuppressWarnings("unchecked")
public final class FragmentRateDeliveryBinding implements ViewBinding {

    /**
     * The root view of this binding. Use this when needing to inflate / attach this layout.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * No listeners are attached here; callers wire both buttons themselves.
     */
    @NonNull
    public final AppCompatButton btnSkip;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText edComment;

    /**
     * A ConstraintLayout Group, so changing its visibility through this field applies to every
     * view it references.
     */
    @NonNull
    public final Group emojiNames;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final AppCompatImageView imageView12;

    @NonNull
    public final AppCompatImageView ivBad;

    @NonNull
    public final AppCompatImageView ivGood;

    @NonNull
    public final AppCompatImageView ivSoSo;

    @NonNull
    public final AppCompatImageView ivStunning;

    @NonNull
    public final AppCompatImageView ivTerrible;

    /**
     * Looked up under the resource id motion_container, which is spelled differently from this
     * field.
     */
    @NonNull
    public final MotionLayout motionContainer;

    /**
     * The same object as rootView, made public because the root field itself is private.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final AppCompatTextView textView11;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatTextView textView13;

    @NonNull
    public final AppCompatTextView textView14;

    @NonNull
    public final AppCompatTextView textView7;

    @NonNull
    public final AppCompatTextView textView8;

    @NonNull
    public final AppCompatTextView textView9;

    /**
     * Private, reached only from bind after every lookup has succeeded.
     */
    private FragmentRateDeliveryBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnSkip, @NonNull AppCompatButton btnSubmit,
            @NonNull AppCompatEditText edComment, @NonNull Group emojiNames,
            @NonNull Guideline guideline10, @NonNull AppCompatImageView imageView12,
            @NonNull AppCompatImageView ivBad, @NonNull AppCompatImageView ivGood,
            @NonNull AppCompatImageView ivSoSo, @NonNull AppCompatImageView ivStunning,
            @NonNull AppCompatImageView ivTerrible, @NonNull MotionLayout motionContainer,
            @NonNull ScrollView scrollView, @NonNull AppCompatTextView textView10,
            @NonNull AppCompatTextView textView11, @NonNull AppCompatTextView textView12,
            @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
            @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView textView8,
            @NonNull AppCompatTextView textView9) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.edComment = edComment;
        this.emojiNames = emojiNames;
        this.guideline10 = guideline10;
        this.imageView12 = imageView12;
        this.ivBad = ivBad;
        this.ivGood = ivGood;
        this.ivSoSo = ivSoSo;
        this.ivStunning = ivStunning;
        this.ivTerrible = ivTerrible;
        this.motionContainer = motionContainer;
        this.scrollView = scrollView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the same ScrollView that scrollView refers to.
        return rootView;
    }

    @NonNull
    public static FragmentRateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied; the caller provides
        // params when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so bind gets the inflated root and not
        // the parent, which LayoutInflater would return if asked to attach. A null parent with
        // attachToParent true throws on addView.
        View view = inflater.inflate(R.layout.fragment_rate_delivery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRateDeliveryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported in the exception.
        int id;
        missingId: {
            id = R.id.btnSkip;
            // Each lookup searches only the root's descendants, so a matching id on the root
            // itself is never found.
            AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edComment;
            AppCompatEditText edComment = ViewBindings.findChildViewById(rootView, id);
            if (edComment == null) {
                break missingId;
            }

            // Found like any other child, since a Group is itself a View placed in the layout.
            id = R.id.emojiNames;
            Group emojiNames = ViewBindings.findChildViewById(rootView, id);
            if (emojiNames == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.ivBad;
            AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
            if (ivBad == null) {
                break missingId;
            }

            id = R.id.ivGood;
            AppCompatImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.ivSoSo;
            AppCompatImageView ivSoSo = ViewBindings.findChildViewById(rootView, id);
            if (ivSoSo == null) {
                break missingId;
            }

            id = R.id.ivStunning;
            AppCompatImageView ivStunning = ViewBindings.findChildViewById(rootView, id);
            if (ivStunning == null) {
                break missingId;
            }

            id = R.id.ivTerrible;
            AppCompatImageView ivTerrible = ViewBindings.findChildViewById(rootView, id);
            if (ivTerrible == null) {
                break missingId;
            }

            // If this lookup fails, the exception names motion_container, the resource id, and not
            // the field name.
            id = R.id.motion_container;
            MotionLayout motionContainer = ViewBindings.findChildViewById(rootView, id);
            if (motionContainer == null) {
                break missingId;
            }

            // Not looked up: the root is the scroll view, so this line never reports a missing
            // view and fails only with ClassCastException if the root has another type.
            ScrollView scrollView = (ScrollView) rootView;

            // Ids are checked in this fixed order, so with textView10 and textView9 both absent
            // the exception names textView10.
            id = R.id.textView10;
            AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView7;
            AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // All twenty child lookups have succeeded by this point; rootView and scrollView are
            // passed as the same object.
            return new FragmentRateDeliveryBinding((ScrollView) rootView, btnSkip, btnSubmit,
                    edComment, emojiNames, guideline10, imageView12, ivBad, ivGood, ivSoSo,
                    ivStunning, ivTerrible, motionContainer, scrollView, textView10, textView11,
                    textView12, textView13, textView14, textView7, textView8, textView9);
        }
        // Reached only through a break, with id still set to the view that was not found;
        // getResourceName yields its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
