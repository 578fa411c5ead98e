/*
 * Keeps the address-type card in step with its three variables through a dirty-flag bitmask. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings then picks the
 * background from isSelected and the icon and content description from addressType. It touches
 * only the views whose bits are set, and bit 0x8 marks a full refresh. A click on the card goes
 * through mCallback20 to _internalCallbackOnClick, which passes the current address type to the
 * listener.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddressTypeBindingImpl extends ItemAddressTypeBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so mapBindings finds
        // all three views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemAddressTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the image that takes the background, 2 the icon
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8 alone. That bit is in all three masks used in
                // executeBindings, so every view is set again.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // The unboxing cast throws NullPointerException for a null value and
            // ClassCastException for a non-Boolean.
            setIsSelected((boolean) variable);
        }
        else if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter.AddressTypeClickListener) variable);
        }
        else if (2 == variableId) {
            setAddressType((com.torsavio.user.ui.fragment.profile.address.model.AddressType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter.AddressTypeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAddressType(@Nullable com.torsavio.user.ui.fragment.profile.address.model.AddressType AddressType) {
        this.mAddressType = AddressType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the same lock the setters use, so a change made
            // during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter.AddressTypeClickListener listener = mListener;
        com.torsavio.user.ui.fragment.profile.address.model.AddressType addressType = mAddressType;
        java.lang.String addressTypeDescription = null;
        int addressTypeIconRes = 0;
        com.torsavio.user.ui.util.SelectableBackground isSelectedBackground = null;

        // Mask 0x9 is the isSelected bit 0x1 plus 0x8. For example, setIsSelected(true) sets 0x1,
        // the ADDRESS_TYPE_SELECTED background is chosen, and it is applied to mboundView1.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? SelectableBackground.ADDRESS_TYPE_SELECTED : SelectableBackground.ADDRESS_TYPE_UNSELECTED
                isSelectedBackground = ((isSelected) ? (com.torsavio.user.ui.util.SelectableBackground.ADDRESS_TYPE_SELECTED) : (com.torsavio.user.ui.util.SelectableBackground.ADDRESS_TYPE_UNSELECTED));
        }
        // Mask 0xc is the addressType bit 0x4 plus 0x8. A null addressType leaves the icon
        // resource at 0 and the description at null, and both are still passed on below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (addressType != null) {
                    // read addressType.getIconRes()
                    addressTypeIconRes = addressType.getIconRes();
                    // read addressType.getDescription(getRoot().getContext())
                    addressTypeDescription = addressType.getDescription(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // contentDescription needs API 4

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(addressTypeDescription);
            }
            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.mboundView2, addressTypeIconRes);
        }
        // The card's click listener is attached only on a full refresh. The listener bit 0x2 is in
        // no mask, so setListener never touches the views.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setSelectableBackground(this.mboundView1, isSelectedBackground);
        }
    }
    /**
     * Reads the listener and the address type at click time. A null listener ignores the click,
     * and a null addressType is passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter.AddressTypeClickListener listener = mListener;
        // addressType
        com.torsavio.user.ui.fragment.profile.address.model.AddressType addressType = mAddressType;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAddressTypeClicked(addressType);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): listener
        flag 2 (0x4L): addressType
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? SelectableBackground.ADDRESS_TYPE_SELECTED : SelectableBackground.ADDRESS_TYPE_UNSELECTED
        flag 5 (0x20L): isSelected ? SelectableBackground.ADDRESS_TYPE_SELECTED : SelectableBackground.ADDRESS_TYPE_UNSELECTED
    flag mapping end*/
}
