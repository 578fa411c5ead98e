/*
 * Concrete binding for fragment_payment whose one binding expression shows the empty-state text
 * view only while isPaymentEmpty is true. setIsPaymentEmpty and invalidateAll set bits in a dirty
 * mask and request a rebind. executeBindings takes and clears the mask, turns the flag into
 * VISIBLE or GONE and applies it. The other views are only located and exposed, never updated
 * here.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold views found by id. Slots 0 and 1, the root and the text view, are
        // found by their binding tags, which gives mapBindings six slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.rvPaymentOptions, 3);
        sViewsWithIds.put(R.id.btnAddNewCards, 4);
        sViewsWithIds.put(R.id.wvPayment, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0 and onFieldChange returns
        // false. The app bar slot holds the raw included view, which AppBarProfileBinding.bind
        // wraps in its own binding.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask. The next pass
                // therefore applies visibility even if setIsPaymentEmpty was never called, and the
                // default false hides the text.
                mDirtyFlags = 0x2L;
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
        if (33 == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the empty-state
            // text instead of throwing.
            setIsPaymentEmpty(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPaymentEmpty(boolean IsPaymentEmpty) {
        // Stored before the bit is set, so the pass the bit triggers reads the new value.
        this.mIsPaymentEmpty = IsPaymentEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Copied and cleared under the lock, so a setter call during the pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isPaymentEmptyViewVISIBLEViewGONE = 0;
        boolean isPaymentEmpty = mIsPaymentEmpty;

        // 0x3 covers the value bit 0x1 and the full-refresh bit 0x2. For example,
        // setIsPaymentEmpty(true) leaves the mask at 0x1, the test passes and the text view
        // becomes VISIBLE; with false it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
        if((dirtyFlags & 0x3L) != 0) {
            if(isPaymentEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read isPaymentEmpty ? View.VISIBLE : View.GONE
                isPaymentEmptyViewVISIBLEViewGONE = ((isPaymentEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isPaymentEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPaymentEmpty
        flag 1 (0x2L): null
        flag 2 (0x4L): isPaymentEmpty ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): isPaymentEmpty ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
