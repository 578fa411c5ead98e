/*
 * Keeps the address row's views in step with its three variables through a bitmask of dirty flags.
 * Each setter stores its value, ORs in its own bit, notifies observers and requests a rebind. A
 * later executeBindings takes and clears the mask under a lock and updates only the views whose
 * inputs changed. Bit 0x8 stands for a full refresh and is set by invalidateAll. A click on the
 * container goes through mCallback21 to _internalCallbackOnClick, which passes the current
 * geolocation to the current listener.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemAddressResultBindingImpl extends ItemAddressResultBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the pin has an id-only mapping, to slot 3. The other views are found through their
     * binding tags; sIncludes is null, so there are no included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPin, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemAddressResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the container, 1 the text view, 2
        // dAddress and 3 the pin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags that located each bound view once it has been mapped.
        this.clGeolocation.setTag(null);
        this.dAddress.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. The masks 0x9 and 0xa in
                // executeBindings both include 0x8, so every view is refreshed and the click
                // listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not own. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setGeolocation((com.torsavio.restapi.beans.location.GeocodeResult) variable);
        }
        else if (41 == variableId) {
            setListener((com.torsavio.user.ui.adapter.AddressSearchResultClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setGeolocation(@Nullable com.torsavio.restapi.beans.location.GeocodeResult Geolocation) {
        this.mGeolocation = Geolocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsavio.user.ui.adapter.AddressSearchResultClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.torsavio.restapi.beans.location.GeocodeResult geolocation = mGeolocation;
        com.torsavio.user.ui.adapter.AddressSearchResultClickListener listener = mListener;
        java.lang.String geolocationFormattedAddress = null;
        boolean isLastItemBoolean = false;
        int isLastItemIntGone = 0;

        // Mask 0x9 is the isLastItem bit 0x1 plus the refresh bit 0x8. A null isLastItem stays
        // false and leaves dAddress VISIBLE. For example, setIsLastItem(true) sets 0x1, and
        // dAddress becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isLastItem != null) {
                    // read isLastItem
                    isLastItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isLastItemBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isLastItem ? View.GONE : View.VISIBLE
                isLastItemIntGone = ((isLastItemBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa is the geolocation bit 0x2 plus 0x8. A null geolocation sets the text to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (geolocation != null) {
                    // read geolocation.formattedAddress
                    geolocationFormattedAddress = geolocation.getFormattedAddress();
                }
        }
        // The click listener is attached only on a full refresh. The listener bit 0x4 is in no
        // mask, because the click handler reads mListener itself at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clGeolocation.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.dAddress.setVisibility(isLastItemIntGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, geolocationFormattedAddress);
        }
    }
    /**
     * Reads both fields when the click happens, so the newest listener and geolocation apply even
     * before a rebind. A null listener drops the click, while a null geolocation is passed on as
     * is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torsavio.user.ui.adapter.AddressSearchResultClickListener listener = mListener;
        // geolocation
        com.torsavio.restapi.beans.location.GeocodeResult geolocation = mGeolocation;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAddressSearchResultItemClicked(geolocation);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): geolocation
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): isLastItem ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isLastItem ? View.GONE : View.VISIBLE
    flag mapping end*/
}
