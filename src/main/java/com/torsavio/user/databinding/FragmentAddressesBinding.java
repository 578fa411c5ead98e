/*
 * Holds typed references to the views of the fragment_addresses layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind finds every required child by ID in a fixed order and builds the binding only when all
 * seven are present; otherwise it throws with the missing view's resource name. The app bar child
 * is wrapped in its own DeliveryAppBarBinding rather than kept as a plain View. All fields are
 * final and set once in the private constructor, so instances come only from inflate or bind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentAddressesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the inflated root to
     * ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included app bar, built by DeliveryAppBarBinding.bind from the child
     * found under R.id.app_bar.
     */
    @NonNull
    public final DeliveryAppBarBinding appBar;

    @NonNull
    public final AppCompatButton btnAddNewAddress;

    @NonNull
    public final View divider7;

    @NonNull
    public final AppCompatTextView lblHeadline;

    @NonNull
    public final AppCompatTextView lblMessageSubtitle;

    @NonNull
    public final LinearLayout llNoAddresses;

    @NonNull
    public final RecyclerView rvAddresses;

    private FragmentAddressesBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull DeliveryAppBarBinding appBar, @NonNull AppCompatButton btnAddNewAddress,
                                     @NonNull View divider7, @NonNull AppCompatTextView lblHeadline,
                                     @NonNull AppCompatTextView lblMessageSubtitle, @NonNull LinearLayout llNoAddresses,
                                     @NonNull RecyclerView rvAddresses) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnAddNewAddress = btnAddNewAddress;
        this.divider7 = divider7;
        this.lblHeadline = lblHeadline;
        this.lblMessageSubtitle = lblMessageSubtitle;
        this.llNoAddresses = llNoAddresses;
        this.rvAddresses = rvAddresses;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no parent-derived layout params
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done by hand below so that the
        // inflated layout root, not the parent, is what reaches bind. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup. Breaking out of this labeled block
        // therefore leaves id naming exactly the first view that was not found.
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            DeliveryAppBarBinding binding_appBar = DeliveryAppBarBinding.bind(appBar);

            id = R.id.btnAddNewAddress;
            AppCompatButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewAddress == null) {
                break missingId;
            }

            id = R.id.divider7;
            View divider7 = ViewBindings.findChildViewById(rootView, id);
            if (divider7 == null) {
                break missingId;
            }

            id = R.id.lblHeadline;
            AppCompatTextView lblHeadline = ViewBindings.findChildViewById(rootView, id);
            if (lblHeadline == null) {
                break missingId;
            }

            id = R.id.lblMessageSubtitle;
            AppCompatTextView lblMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lblMessageSubtitle == null) {
                break missingId;
            }

            id = R.id.llNoAddresses;
            LinearLayout llNoAddresses = ViewBindings.findChildViewById(rootView, id);
            if (llNoAddresses == null) {
                break missingId;
            }

            id = R.id.rvAddresses;
            RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
            if (rvAddresses == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new FragmentAddressesBinding((ConstraintLayout) rootView, binding_appBar,
                    btnAddNewAddress, divider7, lblHeadline, lblMessageSubtitle, llNoAddresses,
                    rvAddresses);
        }
        // Turns the numeric ID into its full resource name, such as package:id/rvAddresses, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
