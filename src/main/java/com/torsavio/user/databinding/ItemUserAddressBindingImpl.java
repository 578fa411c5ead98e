/*
 * Binds one Address to a saved address row. The icon view gets a drawable resource picked from the
 * address icon string, and two text views get the name and nickname. setAddress stores the value,
 * sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * copies and clears the bits under the object lock. If either bit was set, it reads the address
 * and writes all three views. setVariable routes the listener and address ids to their setters and
 * returns false for any other id.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavio.restapi.beans.location.Address;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.address.adapter.AddressListAdapter;
import com.torsavio.user.ui.util.AddressUtilsKt;
import com.torsavio.user.ui.util.BindingAdaptersKt;

public class ItemUserAddressBindingImpl extends ItemUserAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views found by id. Slots 1 to 3 come from layout tags and slot 0 is
        // the root, six slots in total.
        sViewsWithIds.put(R.id.cvAddressMoreOptions, 4);
        sViewsWithIds.put(R.id.iv_dots, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUserAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the lookup markers on the tagged views once mapping is done.
        this.ivAddressIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressType.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills every view even before an address is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 41 is the listener, 1 the address
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setListener((AddressListAdapter.AddressClickListener) variable);
        }
        else if (1 == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AddressListAdapter.AddressClickListener Listener) {
        // Only the field changes: no dirty bit is set and no rebind is requested. executeBindings
        // never reads it, so setting a listener alone leaves the views as they are.
        this.mListener = Listener;
    }
    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id that setVariable maps to the address.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressIcon = null;
        int addressIconInt0 = 0;
        java.lang.String addressName = null;
        java.lang.String addressNickname = null;
        Address address = mAddress;

        // 0x6 covers bit 0x2 from setAddress and bit 0x4 from invalidateAll. For example,
        // setAddress alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the views are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null address, icon, name and nickname stay null, getIconRes still runs on
                // null, and both texts are set to null.
                if (address != null) {
                    // read address.icon
                    addressIcon = address.getIcon();
                    // read address.name
                    addressName = address.getName();
                    // read address.nickname
                    addressNickname = address.getNickname();
                }

                // read AddressUtilsKt.getIconRes(addressIcon)
                addressIconInt0 = AddressUtilsKt.getIconRes(addressIcon);
        }
        // Same mask as above, so values are read and written only together.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setImageResource(this.ivAddressIcon, addressIconInt0);
            TextViewBindingAdapter.setText(this.tvAddress, addressName);
            TextViewBindingAdapter.setText(this.tvAddressType, addressNickname);
        }
    }
    /**
     * All bits are set at the start, so the row reports pending bindings until the first pass
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
