/*
 * Switches the company invoice row between an empty state and a filled state based on one nullable
 * string. setCompanyInvoice stores the string, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, then derives
 * two opposite visibilities from whether the string is null. It shows mboundView1 when the string
 * is null and mboundView2 otherwise, and writes the string into tvInvoiceForCompany.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class LayoutCompanyInvoiceBindingImpl extends LayoutCompanyInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions and are found by id into fixed slots 4 to 7; slots
        // 0 to 3 hold the views that bindings write to.
        sViewsWithIds.put(R.id.tvEmptyInvoiceForCompany, 4);
        sViewsWithIds.put(R.id.arrowMoreCompanyInvoice, 5);
        sViewsWithIds.put(R.id.tvPibTitle, 6);
        sViewsWithIds.put(R.id.removeCompanyInvoice, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LayoutCompanyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 and 2 are the two state containers, 3 is the invoice text, and
        // 4 to 7 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCompanyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The two inner containers are driven only by expressions, so they are kept as private
        // fields rather than exposed.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlCompanyInvoice.setTag(null);
        this.tvInvoiceForCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings handles exactly like a
                // value change.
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
        // 14 is the variable id of companyInvoice
        if (14 == variableId) {
            setCompanyInvoice((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and leave the string unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyInvoice(@Nullable java.lang.String CompanyInvoice) {
        this.mCompanyInvoice = CompanyInvoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the same id that setVariable checks.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ensures a setter that runs mid-pass leaves a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyInvoice = mCompanyInvoice;
        int mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        boolean companyInvoiceNull = false;
        int mboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // read (companyInvoice == null)
            companyInvoiceNull = (companyInvoice) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // The branch bits 0x4 to 0x20 exist only in the local copy and do not affect which
                // views are written.
                if (companyInvoiceNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read (companyInvoice == null) ? View.VISIBLE : View.GONE
            mboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = ((companyInvoiceNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (companyInvoice == null) ? View.GONE : View.VISIBLE
            mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((companyInvoiceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            // The text is written on every pass with either bit set, including when the value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceForCompany, companyInvoice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyInvoice
        flag 1 (0x2L): null
        flag 2 (0x4L): (companyInvoice == null) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (companyInvoice == null) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (companyInvoice == null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (companyInvoice == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
