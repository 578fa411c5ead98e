/*
 * Fills the contact form from two variables: a Contact, which supplies the name and the formatted
 * phone number for the two input fields, and a label for the create button. setContact sets bit
 * 0x1, setButtonText sets 0x2, and invalidateAll sets 0x4. executeBindings refreshes the fields
 * only for the bits it finds. Data flows one way: nothing in this class copies text the user types
 * back into the Contact.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactFormBindingImpl extends FragmentContactFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the root of an included app bar, which the constructor wraps with
        // AppBarProfileBinding.bind. The bound views, btnCreate, etFriendName and etPhoneNumber,
        // take slots 1 to 3 without entries here.
        sViewsWithIds.put(com.torsavio.user.R.id.profileAppBar, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.tvContactName, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.cvName, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.tvNameExplanation, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.cvPhoneNumber, 8);
        sViewsWithIds.put(com.torsavio.user.R.id.countryPicker, 9);
        sViewsWithIds.put(com.torsavio.user.R.id.tvPhoneExplanation, 10);
        sViewsWithIds.put(com.torsavio.user.R.id.tvAllFieldsRequired, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, three bound views and eight identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The app bar binding is created only when slot 4 was found
        // and is passed as null otherwise. The arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (bindings[4] != null) ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the marker tags on the three bound views after they have been located.
        this.btnCreate.setTag(null);
        this.etFriendName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills the fields and the button label.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 matches setContact's notify id and 6 matches setButtonText's. Any other id returns
        // false.
        if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else if (6 == variableId) {
            setButtonText((java.lang.String) variable);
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
        // Notifies property listeners after the bit is set. requestRebind then batches the view
        // update.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Uses a separate bit from contact, so changing the label does not rewrite the input
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear under the lock, so a setter call during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        java.lang.String contactName = null;
        java.lang.String contactFormattedNumber = null;
        java.lang.String buttonText = mButtonText;

        // 0x5 = contact | invalidate. For example, setContact alone gives flags 0x1: 0x1 & 0x5 is
        // nonzero, so the fields refresh, while 0x1 & 0x6 is 0, so the button keeps its label.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null contact leaves both strings null, which blanks both fields.
                if (contact != null) {
                    // read contact.name
                    contactName = contact.name;
                    // read contact.formattedNumber
                    contactFormattedNumber = contact.getFormattedNumber();
                }
        }
        // 0x6 = buttonText | invalidate. A null label is written as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreate, buttonText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFriendName, contactName);
            // Writing the formatted number replaces whatever the user had typed in the phone field
            // on each contact or invalidate pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, contactFormattedNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): null
    flag mapping end*/
}
