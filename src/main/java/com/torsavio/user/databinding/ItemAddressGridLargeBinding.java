/*
 * Wraps the large address-grid item, a ConstraintLayout root holding one CustomAddressTileView.
 * inflate builds the layout and passes it to bind. bind requires that single tile to be present
 * and otherwise throws with the tile's resource name.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.torsavio.user.ui.widget.CustomAddressTileView;

public final class ItemAddressGridLargeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAddressTileView tlLargeAddress;

    private ItemAddressGridLargeBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull CustomAddressTileView tlLargeAddress) {
        this.rootView = rootView;
        this.tlLargeAddress = tlLargeAddress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressGridLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressGridLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is applied through addView rather than by the inflater, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_address_grid_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressGridLargeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The tile is the only required child, so apart from the root cast this lookup is the
            // only way bind can fail.
            id = R.id.tlLargeAddress;
            CustomAddressTileView tlLargeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tlLargeAddress == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, and any other root type fails here.
            return new ItemAddressGridLargeBinding((ConstraintLayout) rootView, tlLargeAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
