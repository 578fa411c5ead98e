/*
 * Concrete binding for the additional-info form. It maps views into slots, tracks which variables
 * changed in a dirty-flag bitmask, and applies the changed ones in executeBindings. Each setter
 * stores its value, sets one bit, notifies listeners and asks for a rebind. executeBindings then
 * snapshots and clears the mask. It copies the AuthResponse names and email into the text fields
 * and sets the phone section's visibility from the social-login flag, touching only the views
 * whose inputs changed.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentAdditionalInfoBindingImpl extends FragmentAdditionalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are views that are only looked up by id. Slots 1 to 4 are the views with
        // expressions (phone section, first name, last name, email), and slot 0 is the root, which
        // gives the 16 slots requested below.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.phoneInfo, 6);
        sViewsWithIds.put(R.id.lblEmail, 7);
        sViewsWithIds.put(R.id.tvEnterYourName, 8);
        sViewsWithIds.put(R.id.cvName, 9);
        sViewsWithIds.put(R.id.cvLastname, 10);
        sViewsWithIds.put(R.id.tvEnterYourEmail, 11);
        sViewsWithIds.put(R.id.cvEmail, 12);
        sViewsWithIds.put(R.id.tvMailExplanation, 13);
        sViewsWithIds.put(R.id.tvAllFieldsRequirement, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two included layouts are wrapped in their own bindings only when their slot was
        // found. Otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[5] != null ? com.torsavio.user.databinding.AppBarAuthBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , bindings[6] != null ? com.torsavio.user.databinding.LayoutAuthPhoneBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the binding tags on the four expression views, and on the root below, once
        // mapping is done.
        this.clPhoneNumber.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text fields and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits beyond the two variable bits, but both masks used in
                // executeBindings (0x5 and 0x6) include it. So a full invalidation reapplies every
                // expression.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: authResponse, 40: isSocialLogin
        if (5 == variableId) {
            setAuthResponse((com.torsavio.restapi.beans.auth.AuthResponse) variable);
        }
        else if (40 == variableId) {
            setIsSocialLogin((boolean) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthResponse(@Nullable com.torsavio.restapi.beans.auth.AuthResponse AuthResponse) {
        this.mAuthResponse = AuthResponse;
        synchronized(this) {
            // Sets only bit 0x1, so the next rebind refreshes the text fields but not the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 5 changed, before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsSocialLogin(boolean IsSocialLogin) {
        this.mIsSocialLogin = IsSocialLogin;
        synchronized(this) {
            // Sets bit 0x2, which only the visibility mask 0x6 includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // Snapshots and clears the mask under the lock. A setter called during the work below
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.auth.AuthResponse authResponse = mAuthResponse;
        String authResponseFirstName = null;
        String authResponseLastName = null;
        java.lang.String textEmail = null;
        int isSocialLoginViewVISIBLEViewGONE = 0;
        boolean isSocialLogin = mIsSocialLogin;

        // Mask 0x5 covers authResponse (0x1) and full invalidation (0x4). For example, after only
        // setIsSocialLogin the mask is 0x2, and 0x2 & 0x5 is 0, so the text fields are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null authResponse the three strings stay null, and null is what is passed
                // to the text setters below.
                if (authResponse != null) {
                    // read authResponse.firstName
                    authResponseFirstName = authResponse.getFirstName();
                    // read authResponse.lastName
                    authResponseLastName = authResponse.getLastName();
                    // read authResponse.email
                    textEmail = authResponse.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isSocialLogin ? View.VISIBLE : View.GONE
                isSocialLoginViewVISIBLEViewGONE = ((isSocialLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clPhoneNumber.setVisibility(isSocialLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Goes through TextViewBindingAdapter instead of calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, textEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, authResponseFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastname, authResponseLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authResponse
        flag 1 (0x2L): isSocialLogin
    flag mapping end*/
}
