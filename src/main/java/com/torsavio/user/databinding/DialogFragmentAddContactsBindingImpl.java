/*
 * Maps the views of the add-contacts dialog into slots and wires the two included item bindings in
 * as children. The layout has no variables, so all binding work is passed to those children.
 * Invalidation, pending checks, lifecycle owner and execution all forward to the children. Change
 * notices from either child set a dirty bit in this parent.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentAddContactsBindingImpl extends DialogFragmentAddContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two includes at 1 and 2, the close button at 3 and the
        // title at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares on the root view (index 0) two includes of the same item layout. They land in
        // slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_add_new_contacts", "item_add_new_contacts"},
            new int[] {1, 2},
            new int[] {com.torsavio.user.R.layout.item_add_new_contacts,
                com.torsavio.user.R.layout.item_add_new_contacts});
        // Views found by id rather than by tag. Each id maps to its slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.btnClose, 3);
        sViewsWithIds.put(com.torsavio.user.R.id.tvTitle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentAddContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAddContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives localFieldId 0 to addFromContacts and localFieldId 1 to
        // addManuelContacts, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.torsavio.user.databinding.ItemAddNewContactsBinding) bindings[2]
            , (com.torsavio.user.databinding.ItemAddNewContactsBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.addFromContacts);
        setContainedBinding(this.addManuelContacts);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, distinct from the per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one full rebind refreshes the nested item views as
        // well.
        addManuelContacts.invalidateAll();
        addFromContacts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either child counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addManuelContacts.hasPendingBindings()) {
            return true;
        }
        if (addFromContacts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so any lifecycle-aware data in them follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        addManuelContacts.setLifecycleOwner(lifecycleOwner);
        addFromContacts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is addFromContacts and 1 is addManuelContacts. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFromContacts((com.torsavio.user.databinding.ItemAddNewContactsBinding) object, fieldId);
            case 1 :
                return onChangeAddManuelContacts((com.torsavio.user.databinding.ItemAddNewContactsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddFromContacts(com.torsavio.user.databinding.ItemAddNewContactsBinding AddFromContacts, int fieldId) {
        // fieldId 0 means the whole child changed. This sets bit 0x1 and reports that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddManuelContacts(com.torsavio.user.databinding.ItemAddNewContactsBinding AddManuelContacts, int fieldId) {
        // Same rule for the other child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. Each child then runs its own pending bindings, since this
            // layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addManuelContacts);
        executeBindingsOn(addFromContacts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
