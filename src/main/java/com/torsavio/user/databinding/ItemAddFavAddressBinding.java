/*
 * Holds direct references to the favourite-address card's icon and name views. The references come
 * either from inflating the layout or from checking an existing view tree. Both inflate overloads
 * end in bind, which throws at once if a required view is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemAddFavAddressBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView addressIcon;

    @NonNull
    public final AppCompatTextView addressName;

    private ItemAddFavAddressBinding(@NonNull CardView rootView,
                                     @NonNull AppCompatImageView addressIcon,
                                     @NonNull AppCompatTextView addressName) {
        this.rootView = rootView;
        this.addressIcon = addressIcon;
        this.addressName = addressName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFavAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFavAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only to supply layout params, and attaching is done by hand below.
        // A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_fav_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFavAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. The first absent view's resource name goes
        // into the exception, and the views after it are not checked.
        missingId:
        {
            id = R.id.addressIcon;
            AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.addressName;
            AppCompatTextView addressName = ViewBindings.findChildViewById(rootView, id);
            if (addressName == null) {
                break missingId;
            }

            // Reached only when both views were found. The root must itself be a CardView, or this
            // cast fails.
            return new ItemAddFavAddressBinding((CardView) rootView, addressIcon, addressName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
