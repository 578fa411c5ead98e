/*
 * Implements the fragment_auth binding by mapping the inflated views into an eleven-slot array and
 * handing them to the parent constructor. It then shows or hides two views according to isFcm.
 * setIsFcm and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and applies the visibility. Bit 0x1 marks an
 * isFcm change and bit 0x2 a full invalidation, and either one refreshes both views.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array mapBindings fills. Slots 0 to 2 (the root,
        // clAdditionalOptions and cvContinueWithGoogle) are not listed here, and their tags are
        // cleared in the constructor once they are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.phoneInfo, 3);
        sViewsWithIds.put(com.torsavio.user.R.id.tvLoginTitle, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.btnContinue, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.tvLoginOrContinueWith, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.ivGoogleLogo, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.cvContinueWithFacebook, 8);
        sViewsWithIds.put(com.torsavio.user.R.id.ivFacebookLogo, 9);
        sViewsWithIds.put(com.torsavio.user.R.id.fabLiveSupport, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, matching indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so each cast picks its index
        // explicitly. The phoneInfo slot is wrapped with LayoutAuthPhoneBinding.bind rather than
        // passed as a View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (bindings[3] != null) ? LayoutAuthPhoneBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clAdditionalOptions.setTag(null);
        this.cvContinueWithGoogle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views reflect
        // isFcm's initial false value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this ID is recognised; any other returns false to signal that the variable does not
        // belong to this layout.
        if (30 == variableId) {
            // Unboxes the value, so a null or non-Boolean argument throws instead of returning
            // false.
            setIsFcm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFcm(boolean IsFcm) {
        this.mIsFcm = IsFcm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same ID setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setIsFcm arriving during this pass
        // therefore sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFcmBoolean = false;
        boolean isFcm = mIsFcm;
        int isFcmViewVISIBLEViewGONE = 0;

        // Example: after setIsFcm(false) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views become GONE; with true they become VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isFcm
                isFcmBoolean = isFcm;
            if((dirtyFlags & 0x3L) != 0) {
                if(isFcmBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isFcm ? View.VISIBLE : View.GONE
                isFcmViewVISIBLEViewGONE = ((isFcmBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clAdditionalOptions.setVisibility(isFcmViewVISIBLEViewGONE);
            this.cvContinueWithGoogle.setVisibility(isFcmViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
