/*
 * Holds the address row's views: a divider, a favourite icon and two text views inside a
 * RelativeLayout root. inflate creates the layout and hands it to bind. bind looks up each view
 * among the root's children in a fixed order and throws, naming the first view it cannot find.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemAddressBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvFavoritePlaces;

    private ItemAddressBinding(@NonNull RelativeLayout rootView,
                               @NonNull View divider,
                               @NonNull AppCompatImageView ivFavorite,
                               @NonNull AppCompatTextView tvAddress,
                               @NonNull AppCompatTextView tvFavoritePlaces) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivFavorite = ivFavorite;
        this.tvAddress = tvAddress;
        this.tvFavoritePlaces = tvFavoritePlaces;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching is left to addView below, so the parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the missing view's id.
        missingId:
        {
            id = R.id.divider;
            // The divider is typed as a plain View, so any view class with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvFavoritePlaces;
            AppCompatTextView tvFavoritePlaces = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoritePlaces == null) {
                break missingId;
            }

            // Reached only when all four views were found. The root must be a RelativeLayout, or
            // the cast fails.
            return new ItemAddressBinding((RelativeLayout) rootView, divider, ivFavorite, tvAddress,
                    tvFavoritePlaces);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
