/*
 * Gives typed access to the six views of the fragment_butler_main layout: an icon, two text views,
 * a LinearLayout, a TabLayout and a ViewPager2. Inflating goes through bind, which checks for each
 * child by ID. It fails with a NullPointerException naming the first ID it cannot find. A layout
 * edit that drops or renames one of these views therefore surfaces on the first bind rather than
 * later as a null field. The root view must be a ConstraintLayout because bind casts it.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.user.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentButlerMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAddressIcon;

    @NonNull
    public final AppCompatTextView lblEdit;

    @NonNull
    public final LinearLayout llEditDeliveryAddress;

    @NonNull
    public final TabLayout tlButlerMain;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final ViewPager2 vpButlerMainContainer;

    private FragmentButlerMainBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView ivAddressIcon, @NonNull AppCompatTextView lblEdit,
                                      @NonNull LinearLayout llEditDeliveryAddress, @NonNull TabLayout tlButlerMain,
                                      @NonNull AppCompatTextView tvAddress,
                                      @NonNull ViewPager2 vpButlerMainContainer) {
        this.rootView = rootView;
        this.ivAddressIcon = ivAddressIcon;
        this.lblEdit = lblEdit;
        this.llEditDeliveryAddress = llEditDeliveryAddress;
        this.tlButlerMain = tlButlerMain;
        this.tvAddress = tvAddress;
        this.vpButlerMainContainer = vpButlerMainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentButlerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentButlerMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it even though attaching is
        // deferred; false keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.fragment_butler_main, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent, so attachToParent must be false when parent is
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentButlerMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and stop at the first failure. If several views are
        // absent, only the first in this order is reported, because id is overwritten before each
        // search.
        missingId: {
            id = R.id.ivAddressIcon;
            AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.lblEdit;
            AppCompatTextView lblEdit = ViewBindings.findChildViewById(rootView, id);
            if (lblEdit == null) {
                break missingId;
            }

            id = R.id.llEditDeliveryAddress;
            LinearLayout llEditDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (llEditDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.tlButlerMain;
            TabLayout tlButlerMain = ViewBindings.findChildViewById(rootView, id);
            if (tlButlerMain == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.vpButlerMainContainer;
            ViewPager2 vpButlerMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpButlerMainContainer == null) {
                break missingId;
            }

            // Built only once all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentButlerMainBinding((ConstraintLayout) rootView, ivAddressIcon, lblEdit,
                    llEditDeliveryAddress, tlButlerMain, tvAddress, vpButlerMainContainer);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources, in place of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
