/*
 * Wraps the small address-grid item: a ConstraintLayout root with a centre guideline and two
 * CustomAddressTileView tiles. inflate creates the layout and passes it to bind. bind looks up the
 * guideline, then the first tile, then the second, and throws with the resource name of the first
 * one missing.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.torsavio.user.ui.widget.CustomAddressTileView;

public final class ItemAddressGridSmallBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final CustomAddressTileView tlSmallAddress1;

    @NonNull
    public final CustomAddressTileView tlSmallAddress2;

    private ItemAddressGridSmallBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Guideline centerGuideline,
                                        @NonNull CustomAddressTileView tlSmallAddress1,
                                        @NonNull CustomAddressTileView tlSmallAddress2) {
        this.rootView = rootView;
        this.centerGuideline = centerGuideline;
        this.tlSmallAddress1 = tlSmallAddress1;
        this.tlSmallAddress2 = tlSmallAddress2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressGridSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressGridSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent lends layout params only, and attaching happens through addView. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_address_grid_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressGridSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The guideline is required just like the tiles. If the layout lacks it, bind throws
            // even when both tiles exist.
            id = R.id.centerGuideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.tlSmallAddress1;
            CustomAddressTileView tlSmallAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tlSmallAddress1 == null) {
                break missingId;
            }

            // The lookup order decides the message: with both tiles missing, only tlSmallAddress1
            // is reported.
            id = R.id.tlSmallAddress2;
            CustomAddressTileView tlSmallAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tlSmallAddress2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            return new ItemAddressGridSmallBinding((ConstraintLayout) rootView, centerGuideline,
                    tlSmallAddress1, tlSmallAddress2);
        }
        // id still holds the failed lookup's id here, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
