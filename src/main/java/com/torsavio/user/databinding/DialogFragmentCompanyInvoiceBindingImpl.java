/*
 * Implements the company-invoice binding. It keeps one dirty-flag word and turns the two Boolean
 * variables into view state: a text color for the submit button and the visibility of the
 * save-for-card row. The setters and setVariable set a bit and request a rebind. executeBindings
 * reads and clears the bits under a lock, then updates only the views whose inputs changed.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class DialogFragmentCompanyInvoiceBindingImpl extends DialogFragmentCompanyInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this dialog.
        sIncludes = null;
        // Slots 3 to 8 are found by id. The root (0), saveCardPib (1) and btnSubmitCompanyInvoice
        // (2) are not listed here. Those three views get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.btnClose, 3);
        sViewsWithIds.put(com.torsavio.user.R.id.tvCompanyInvoiceTitle, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.tvCompanyInvoiceDesc, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.etCompanyInvoice, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.tvSaveCardPibTitle, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.btnSaveCardPib, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentCompanyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCompanyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the submit button comes from slot
        // 2 and the switch from slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // These three tags were used to locate the views during mapping and are cleared now that
        // the views are held directly.
        this.btnSubmitCompanyInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveCardPib.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is isEnabledButton, 0x2 is showSaveInvoiceForCard, and 0x4 means
                // rebind everything.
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
        // Only ids 28 and 63 are handled, the same ids the setters notify with. Any other id
        // returns false. A value that is not a Boolean fails the cast.
        if (28 == variableId) {
            setIsEnabledButton((Boolean) variable);
        }
        else if (63 == variableId) {
            setShowSaveInvoiceForCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabledButton(@Nullable Boolean IsEnabledButton) {
        this.mIsEnabledButton = IsEnabledButton;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags on another
            // call path.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowSaveInvoiceForCard(@Nullable Boolean ShowSaveInvoiceForCard) {
        this.mShowSaveInvoiceForCard = ShowSaveInvoiceForCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags atomically. A setter that runs during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabledButton = mIsEnabledButton;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabledButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsEnabledButtonBoltIntBptSystemColorCgDarkInvertediBeBoltIntBptSystemColorCgDarkInverted50i = 0;
        java.lang.Boolean showSaveInvoiceForCard = mShowSaveInvoiceForCard;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSaveInvoiceForCard = false;
        int showSaveInvoiceForCardViewVISIBLEViewGONE = 0;

        // Mask 0x5 matches the isEnabledButton bit or the full-rebind bit. After invalidateAll the
        // flags are 0x4, so both this block and the next one run.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabledButton)
                    androidxDatabindingViewDataBindingSafeUnboxIsEnabledButton = androidx.databinding.ViewDataBinding.safeUnbox(isEnabledButton);
                if((dirtyFlags & 0x5L) != 0) {
                    // true selects cgDarkInverted. false or null selects cgDarkInverted_50. The
                    // 0x40 and 0x20 bits only record the branch taken inside this local copy.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsEnabledButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabledButton) ? @color/cgDarkInverted : @color/cgDarkInverted_50
            androidxDatabindingViewDataBindingSafeUnboxIsEnabledButtonBoltIntBptSystemColorCgDarkInvertediBeBoltIntBptSystemColorCgDarkInverted50i = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabledButton) ? (getColorFromResource(btnSubmitCompanyInvoice, R.color.cgDarkInverted)) : (getColorFromResource(btnSubmitCompanyInvoice, R.color.cgDarkInverted_50)));
        }
        // Mask 0x6 matches the showSaveInvoiceForCard bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showSaveInvoiceForCard)
                    androidxDatabindingViewDataBindingSafeUnboxShowSaveInvoiceForCard = androidx.databinding.ViewDataBinding.safeUnbox(showSaveInvoiceForCard);
                if((dirtyFlags & 0x6L) != 0) {
                    // true gives VISIBLE. false or null gives GONE, so the row takes no space when
                    // hidden.
                    if(androidxDatabindingViewDataBindingSafeUnboxShowSaveInvoiceForCard) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showSaveInvoiceForCard) ? View.VISIBLE : View.GONE
                showSaveInvoiceForCardViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowSaveInvoiceForCard) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the color only when its inputs were dirty. A call to setShowSaveInvoiceForCard
        // alone (flags 0x2) leaves the button color untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSubmitCompanyInvoice.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsEnabledButtonBoltIntBptSystemColorCgDarkInvertediBeBoltIntBptSystemColorCgDarkInverted50i);
        }
        // Likewise, the row visibility changes only when flags include 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.saveCardPib.setVisibility(showSaveInvoiceForCardViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
