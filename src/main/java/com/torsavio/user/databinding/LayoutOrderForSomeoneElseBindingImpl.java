/*
 * Maps a Contact onto the order-for-someone-else layout, switching between an empty placeholder
 * and a contact card. setContact stores the contact and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears the bits under the instance lock. When either bit is set, it
 * writes both visibilities and three texts. Views are taken once from a nine-slot array filled by
 * mapBindings, three of them found by id and the rest by binding tag.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutOrderForSomeoneElseBindingImpl extends LayoutOrderForSomeoneElseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image views without binding expressions are found by id and given slots 6, 7 and 8,
        // after the tagged views 0 to 5.
        sViewsWithIds.put(R.id.ivForward, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.ivRemoveContact, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, touched only inside synchronized blocks so setter and binding-pass
     * updates on different threads are not lost.
     */
    private long mDirtyFlags;

    public LayoutOrderForSomeoneElseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 carry binding expressions and 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutOrderForSomeoneElseBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Arguments follow the base-class field order, not slot order: slot 7 becomes ivAvatar and
        // slot 6 ivForward.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Only views driven by expressions have their binding tags cleared; the id-only image
        // views are left as they are.
        this.clEmptyOrderForSomeone.setTag(null);
        this.clOrderForSomeoneContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that, with no contact set, the empty placeholder is shown
        // and the contact card hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit, which executeBindings acts on
            // the same as a contact change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: binding variable id of "contact"
        if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of variable 16; requestRebind then defers the view
        // updates to executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setContact that arrives during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contactIsNullViewVISIBLEViewGONE = 0;
        int contactIsNullViewGONEViewVISIBLE = 0;
        boolean contactIsNull = false;
        java.lang.String contactNamePhone = null;
        java.lang.String contactNameAvatar = null;
        java.lang.String contactNameName = null;
        com.torsavio.restapi.beans.user.Contact contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {



                // Name and phone are read as fields and avatar through getAvatar(); for a null
                // contact all three stay null and the text views are given null.
                if (contact != null) {
                    // read contact.name
                    contactNameName = contact.name;
                    // read contact.avatar
                    contactNameAvatar = contact.getAvatar();
                    // read contact.phone
                    contactNamePhone = contact.phone;
                }


                // read contact == null
                contactIsNull = (contact) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactIsNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
                // read contact == null ? View.VISIBLE : View.GONE
                contactIsNullViewVISIBLEViewGONE = ((contactIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contact == null ? View.GONE : View.VISIBLE
                contactIsNullViewGONEViewVISIBLE = ((contactIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clEmptyOrderForSomeone.setVisibility(contactIsNullViewVISIBLEViewGONE);
            this.clOrderForSomeoneContact.setVisibility(contactIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, contactNameAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, contactNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, contactNamePhone);
        }
    }
}
