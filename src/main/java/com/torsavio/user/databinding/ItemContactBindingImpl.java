/*
 * Binds one contact row. The contact's avatar text, name and phone fill three text views,
 * selection mode swaps the options button for the radio button, and the selected flag checks the
 * radio button. Setters store a value, set a dirty bit and request a rebind. executeBindings takes
 * the mask and updates only the views whose inputs changed. The row click listener is attached on
 * a full refresh; when it fires, _internalCallbackOnClick reports the contact to the listener.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactBindingImpl extends ItemContactBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivAvatar has no binding expression, so it is found by id at slot 6. Slots 0 to 5 come
        // from binding tags, for seven slots in all.
        sViewsWithIds.put(com.torsavio.user.R.id.ivAvatar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is btnOptions, 6 is ivAvatar, 1 is rbSelected, 2 is tvAvatar, 3 is
        // tvContactName and 4 is tvContactNumber.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelected.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in every mask executeBindings uses. The
                // first pass therefore writes all views and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 16, 38, 37 and 41 select contact, selection mode, selected and listener. A value of
        // the wrong type fails in the cast, and an unknown id returns false.
        if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else if (38 == variableId) {
            setIsSelectionMode((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter.ContactClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsSelectionMode(@Nullable java.lang.Boolean IsSelectionMode) {
        this.mIsSelectionMode = IsSelectionMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter.ContactClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read at click time by _internalCallbackOnClick, so no view update
            // depends on this bit.
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so setter calls during the pass trigger a new
            // one.
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        java.lang.String contactAvatar = null;
        java.lang.String contactName = null;
        java.lang.String contactPhone = null;
        java.lang.Boolean isSelectionMode = mIsSelectionMode;
        boolean isSelectionModeBoolean = false;
        int rbSelectedVisibility = 0;
        int btnOptionsVisibility = 0;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedBoolean = false;

        // 0x11 is contact plus full refresh. A null contact leaves avatar, name and phone null,
        // and they are passed to the text views as null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (contact != null) {
                    // read contact.avatar
                    contactAvatar = contact.getAvatar();
                    // read contact.name
                    contactName = contact.name;
                    // read contact.phone
                    contactPhone = contact.phone;
                }
        }
        // 0x12 is selection mode plus full refresh. For example, isSelectionMode true makes
        // rbSelected VISIBLE and btnOptions GONE, while false or null gives the reverse, so
        // exactly one of the two shows.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(isSelectionMode)
                isSelectionModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectionMode);
                // read isSelectionMode ? View.VISIBLE : View.GONE
                rbSelectedVisibility = ((isSelectionModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelectionMode ? View.GONE : View.VISIBLE
                btnOptionsVisibility = ((isSelectionModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 is the selected bit plus full refresh, and null becomes false, which leaves the
        // radio button unchecked.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(isSelected)
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnOptions.setVisibility(btnOptionsVisibility);
            this.rbSelected.setVisibility(rbSelectedVisibility);
        }
        // Only the full-refresh bit attaches the listener, because the same callback object serves
        // every later click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelected, isSelectedBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, contactAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, contactPhone);
        }
    }
    /**
     * Reads mListener and mContact when the click happens, not when bindings last ran, so a
     * contact set after the last pass is already the one reported. With no listener the click does
     * nothing. A null contact is passed on as is, and sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter.ContactClickListener listener = mListener;
        com.torsavio.restapi.beans.user.Contact contact = mContact;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onContactClicked(contact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): isSelectionMode
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
