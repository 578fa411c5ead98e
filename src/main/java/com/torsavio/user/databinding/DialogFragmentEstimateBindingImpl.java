/*
 * Concrete binding for the estimate dialog. It gathers the layout's views into an array, then
 * copies fields of the attached FareEstimate into three text views and sets the visibility of the
 * additional-fee pair. setEstimate stores the bean, sets a dirty bit and requests a rebind. The
 * library later calls executeBindings, which snapshots and clears the dirty flags under this
 * object's lock and then applies the values. Dirty bits 0x1 (estimate changed) and 0x2 (invalidate
 * all) both fall under the same 0x3 mask, so either one rewrites every bound view.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class DialogFragmentEstimateBindingImpl extends DialogFragmentEstimateBinding  {

    /**
     * There are no included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 12 of the bindings array. Slots 0 to 4 hold the root and the
        // four views whose properties executeBindings sets; these are exactly the five whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.tvEstimateTitle, 6);
        sViewsWithIds.put(R.id.tvEstimateText, 7);
        sViewsWithIds.put(R.id.vSeparator, 8);
        sViewsWithIds.put(R.id.vHorizontalCenter, 9);
        sViewsWithIds.put(R.id.tvTimeText, 10);
        sViewsWithIds.put(R.id.tvCompensationText, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared. The base class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array, one slot per indexed view (0 to
        // 12), which the private constructor then casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view class in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that identified these five views during mapping. setRootTag then
        // attaches this binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.tvAdditionalFeeText.setTag(null);
        this.tvAdditionalFeeValue.setTag(null);
        this.tvCompensationValue.setTag(null);
        this.tvTimeValue.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no estimate yet, the text views are cleared and the fee
        // views are set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 on its own already triggers every binding in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setEstimate or invalidateAll call until the next executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the estimate id, so callers can tell the variable
        // does not exist in this layout. A non-FareEstimate value for that id throws
        // ClassCastException.
        boolean variableSet = true;
        // 20 is the binding id of "estimate"
        if (20 == variableId) {
            setEstimate((com.torsavio.restapi.beans.drive.FareEstimate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimate(@Nullable com.torsavio.restapi.beans.drive.FareEstimate Estimate) {
        // The field is assigned before the dirty bit is set, so the rebind that is requested below
        // reads the new bean. notifyPropertyChanged informs any listeners registered on this
        // binding.
        this.mEstimate = Estimate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a setEstimate that arrives during the
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the bean is null: null strings make setText show nothing, and a null
        // entrance price unboxes to 0, which hides the fee views.
        int beanEntrancePriceIsVisibles = 0;
        com.torsavio.restapi.beans.drive.FareEstimate bean = mEstimate;
        java.lang.String beanDuration = null;
        java.lang.String beanPrice = null;
        java.lang.String beanAdditionalFee = null;
        boolean beanEntrancePriceIsVisible = false;
        java.lang.Integer beanEntrancePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox maps a null entrancePrice to 0. For example, an entrance price of 150
                // gives VISIBLE, while both null and 0 give GONE.
                if (bean != null) {
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.entrancePrice
                    beanEntrancePrice = bean.getEntrancePrice();
                    // read bean.additionalFee
                    beanAdditionalFee = bean.getAdditionalFee();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }


                // read safeUnbox(bean.entrancePrice) != 0
                beanEntrancePriceIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(beanEntrancePrice) != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEntrancePriceIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(bean.entrancePrice) != 0 ? View.VISIBLE : View.GONE
                beanEntrancePriceIsVisibles = ((beanEntrancePriceIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility of both additional-fee views follows entrancePrice, not
            // additionalFee, so the fee text can be hidden even when additionalFee holds a value.
            this.tvAdditionalFeeText.setVisibility(beanEntrancePriceIsVisibles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalFeeValue, beanAdditionalFee);
            this.tvAdditionalFeeValue.setVisibility(beanEntrancePriceIsVisibles);
            // The compensation value shows the bean's price, and the time value shows its
            // duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompensationValue, beanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, beanDuration);
        }
    }


    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * invalidateAll in the constructor then sets it to exactly 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
