/*
 * Holds typed references to the views of the order-another-service layout, whose root
 * ConstraintLayout also serves as clOrderAnotherService. inflate creates the view tree and bind
 * looks up the single required child, failing fast if it is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class LayoutOrderAnotherServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOrderAnotherService;

    @NonNull
    public final AppCompatImageView ivForward;

    private LayoutOrderAnotherServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOrderAnotherService, @NonNull AppCompatImageView ivForward) {
        this.rootView = rootView;
        this.clOrderAnotherService = clOrderAnotherService;
        this.ivForward = ivForward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderAnotherServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderAnotherServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_order_another_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderAnotherServiceBinding bind(@NonNull View rootView) {
        // The root itself is the container, so a root of another type fails this cast with
        // ClassCastException.
        ConstraintLayout clOrderAnotherService = (ConstraintLayout) rootView;

        // Searches below rootView; if ivForward is missing, the error names the resource instead
        // of returning a binding with a null field.
        AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, R.id.ivForward);
        if (ivForward == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivForward);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutOrderAnotherServiceBinding((ConstraintLayout) rootView,
                clOrderAnotherService, ivForward);
    }
}
