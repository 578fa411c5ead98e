/*
 * Binds a card-details screen to four variables (a company-invoice flag, a CreditCard, a
 * save-button enabled flag and a company invoice string) and pushes their values into its views
 * and into the included card-info layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * instance lock and updates only the views whose mask overlaps those bits. invalidateAll sets
 * 0x20, which every update mask contains, so the first pass after construction fills every view.
 * The included itemUserPayment binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;

public class FragmentCardInfoBindingImpl extends FragmentCardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 23 bound views. Slot 0, the root, holds one include of layout_card_info, and
        // its binding lands at index 10, which is where the constructor reads itemUserPayment.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_info"},
            new int[] {10},
            new int[] {R.layout.layout_card_info});
        // Maps view ids to fixed indexes in the bindings array. The constructor reads the views
        // back by these same indexes (appBar at 8, clDeleteCard at 21), so both places must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.tvCardNumberTitle, 11);
        sViewsWithIds.put(R.id.llCardInformationTitles, 12);
        sViewsWithIds.put(R.id.tvExpirationDateTitle, 13);
        sViewsWithIds.put(R.id.tvSecurityCodeTitle, 14);
        sViewsWithIds.put(R.id.defaultCard, 15);
        sViewsWithIds.put(R.id.tvSetAsDefaultTitle, 16);
        sViewsWithIds.put(R.id.companyCard, 17);
        sViewsWithIds.put(R.id.tvCompanyCardTitle, 18);
        sViewsWithIds.put(R.id.tvPibTitle, 19);
        sViewsWithIds.put(R.id.removeCompanyPib, 20);
        sViewsWithIds.put(R.id.clDeleteCard, 21);
        sViewsWithIds.put(R.id.ivForwardDeleteCard, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @Nullable
    private final com.torsavio.user.databinding.LayoutCardSecurityCodeBinding mboundView01;
    /**
     * All bits stay set until the constructor's invalidateAll call replaces them with 0x20. Bits
     * 0x1 to 0x10 each mark one changed input, and 0x20 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using sIncludes and sViewsWithIds and fills a
        // 23-slot array. The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included itemUserPayment,
        // handled as field 0 in onFieldChange. Index 8 is wrapped in AppBarProfileBinding only
        // when that view exists; otherwise null is passed.
        super(bindingComponent, root, 1
            , bindings[8] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torsavio.user.databinding.LayoutCardInfoBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Each view found by mapBindings has its tag reset to null once it has been picked out of
        // the array.
        this.btnSaveChangesCard.setTag(null);
        this.btnSwitchCompany.setTag(null);
        this.btnSwitchDefault.setTag(null);
        // Registers the included card-info binding as a contained child of this binding.
        setContainedBinding(this.itemUserPayment);
        this.llCardInformation.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stays null when slot 9 of the bindings array is empty; otherwise the view there is
        // wrapped in LayoutCardSecurityCodeBinding.
        this.mboundView01 = bindings[9] != null ? com.torsavio.user.databinding.LayoutCardSecurityCodeBinding.bind((View) bindings[9]) : null;
        this.rlCompanyPib.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvInvoiceForCompany.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and executeBindings on other threads.
        // Assigning 0x20 instead of OR-ing works because the 0x22, 0x24, 0x28 and 0x30 masks all
        // contain 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately here.
        itemUserPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set, or when the included binding still reports work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUserPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false, telling the
        // caller that this layout has no such variable. A value of the wrong type throws
        // ClassCastException, and id 36 unboxes to a primitive boolean, so null there throws
        // NullPointerException.
        if (24 == variableId) {
            setHasCompanyInvoice((Boolean) variable);
        }
        else if (18 == variableId) {
            setCreditCard((CreditCard) variable);
        }
        else if (36 == variableId) {
            setIsSaveChangesBtnEnabled((boolean) variable);
        }
        else if (14 == variableId) {
            setCompanyInvoice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasCompanyInvoice(@Nullable Boolean HasCompanyInvoice) {
        this.mHasCompanyInvoice = HasCompanyInvoice;
        synchronized(this) {
            // Bit 0x2 falls within the 0x22 mask: the company switch and rlCompanyPib visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCreditCard(@Nullable CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            // Bit 0x4 falls within the 0x24 mask: the default switch, the expiration text and the
            // card handed to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setIsSaveChangesBtnEnabled(boolean IsSaveChangesBtnEnabled) {
        this.mIsSaveChangesBtnEnabled = IsSaveChangesBtnEnabled;
        synchronized(this) {
            // Bit 0x8 falls within the 0x28 mask: the save button's enabled state and text color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setCompanyInvoice(@Nullable String CompanyInvoice) {
        this.mCompanyInvoice = CompanyInvoice;
        synchronized(this) {
            // Bit 0x10 falls within only the 0x30 mask, which sets the invoice text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        itemUserPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included itemUserPayment. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserPayment((com.torsavio.user.databinding.LayoutCardInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUserPayment(com.torsavio.user.databinding.LayoutCardInfoBinding ItemUserPayment, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes hasPendingBindings report
        // work; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value.
        java.lang.Boolean hasCompanyInvoice = mHasCompanyInvoice;
        com.torsavio.restapi.beans.user.CreditCard creditCard = mCreditCard;
        boolean isSaveChangesBtnEnabled = mIsSaveChangesBtnEnabled;
        java.lang.String companyInvoice = mCompanyInvoice;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasCompanyInvoice = false;
        int isSaveChangesBtnEnabledCgDarkInverted50CgDarkInverted = 0;
        int hasCompanyInvoiceViewVisibleViewGone = 0;
        java.lang.String creditCardExpirationDate = null;
        boolean creditCardDefault = false;

        // 0x22 is bit 0x2 (hasCompanyInvoice) or the full-refresh bit 0x20. safeUnbox turns a null
        // Boolean into false, so null unchecks the switch and hides rlCompanyPib with GONE, while
        // TRUE gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hasCompanyInvoice)
                androidxDatabindingViewDataBindingSafeUnboxHasCompanyInvoice = androidx.databinding.ViewDataBinding.safeUnbox(hasCompanyInvoice);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasCompanyInvoice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(hasCompanyInvoice) ? View.GONE : View.VISIBLE
                hasCompanyInvoiceViewVisibleViewGone
                        = ((!androidxDatabindingViewDataBindingSafeUnboxHasCompanyInvoice) ? (View.GONE) : (View.VISIBLE));
        }
        // With a null card the defaults stay: the expiration text is null and the default switch
        // is off. The null card itself is still passed to the include below.
        if ((dirtyFlags & 0x24L) != 0) {



                if (creditCard != null) {
                    // read creditCard.expirationDate
                    creditCardExpirationDate = creditCard.getExpirationDate();

                        // read creditCard.isDefault()
                        creditCardDefault = creditCard.isDefault();
                }


            if((dirtyFlags & 0x24L) != 0) {
                if(creditCardDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // When enabled, the button gets the full cgDarkInverted color; when disabled, it gets
        // cgDarkInverted_50. Both are read through the button's own resources.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(isSaveChangesBtnEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isSaveChangesBtnEnabled ? @color/cgDarkInverted : @color/cgDarkInverted_50
                isSaveChangesBtnEnabledCgDarkInverted50CgDarkInverted = ((isSaveChangesBtnEnabled) ? (getColorFromResource(btnSaveChangesCard, R.color.cgDarkInverted)) : (getColorFromResource(btnSaveChangesCard, R.color.cgDarkInverted_50)));
        }

        // Example: after only setCompanyInvoice, dirtyFlags is 0x10. Then 0x10 & 0x22, 0x10 & 0x24
        // and 0x10 & 0x28 are all zero, so this block alone runs and only tvInvoiceForCompany
        // changes.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceForCompany, companyInvoice);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitchCompany, androidxDatabindingViewDataBindingSafeUnboxHasCompanyInvoice);
            this.rlCompanyPib.setVisibility(hasCompanyInvoiceViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitchDefault, creditCardDefault);
            // The card is handed to the include before executeBindingsOn below, so the include
            // binds it in this same pass.
            this.itemUserPayment.setCreditCard(creditCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationDate, creditCardExpirationDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnSaveChangesCard.setEnabled(isSaveChangesBtnEnabled);
            this.btnSaveChangesCard.setTextColor(isSaveChangesBtnEnabledCgDarkInverted50CgDarkInverted);
        }
        // Runs the included binding's pending work after this layout's own updates, on every pass,
        // whichever bits were set here.
        executeBindingsOn(itemUserPayment);
    }
}
