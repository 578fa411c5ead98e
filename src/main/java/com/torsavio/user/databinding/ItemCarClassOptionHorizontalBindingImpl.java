/*
 * Binds one car class to a horizontal option row. setCarClass stores the value, sets a dirty bit
 * and asks for a rebind. executeBindings later reads the car type, price label and ETA from that
 * value and writes the icon, name, ETA and price into the row's views. The dirty flags are one
 * long guarded by the instance lock, so setters can run on any thread while executeBindings takes
 * and clears them in one step. The constructor maps seven views, clears their tags and calls
 * invalidateAll, so the first binding pass writes every bound view.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemCarClassOptionHorizontalBindingImpl extends ItemCarClassOptionHorizontalBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression, so they are mapped to fixed slots. The
        // background image goes to slot 5 and the radio button to slot 6, and the private
        // constructor reads them back at exactly those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCarClassBackground, 5);
        sViewsWithIds.put(R.id.rbSelected, 6);
    }

    public ItemCarClassOptionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots, indexes 0 to 6, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCarClassOptionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange always
        // returns false. Each cast must match the view type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags left by the layout on the bound views; setRootTag then ties this
        // binding to the root view.
        this.itemParent.setTag(null);
        this.ivCarClassIcon.setTag(null);
        this.tvCarClassName.setTag(null);
        this.tvEta.setTag(null);
        this.tvPriceEstimation.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill the views even if setCarClass is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 1 is enough to force a full pass, because executeBindings
                // tests the 0x3 mask, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so this read sees their latest
        // write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id leaves the state untouched and returns false.
        boolean variableSet = true;
        // 10 is the id of the carClass variable
        if (10 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and ends up
            // clearing the row's texts.
            setCarClass((com.torsavio.restapi.beans.location.CarClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarClass(@Nullable com.torsavio.restapi.beans.location.CarClass CarClass) {
        // The field is written before the dirty bit is set, so a pass that sees flag 0 also reads
        // the new car class.
        this.mCarClass = CarClass;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, but the views themselves only update on the later
        // binding pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carClassResIcon = 0;
        java.lang.String carClassText = null;
        java.lang.Integer carClassCarType1 = null;
        java.lang.String carClassEstimatedPriceLabel = null;
        java.lang.Integer carClassCarType0 = null;
        java.lang.String carClassETA = null;
        // Reads the field once, so the whole pass works from one car class even if setCarClass
        // runs meanwhile.
        com.torsavio.restapi.beans.location.CarClass carClass = mCarClass;

        // 0x3 covers flag 0 (carClass set) and flag 1 (invalidateAll). After invalidateAll alone,
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car class, the type, price label and ETA stay null, and both util
                // lookups below are still called with a null type.
                if (carClass != null) {
                    // read carClass.carType
                    carClassCarType1 = carClass.getCarType();
                    // read carClass.carType
                    carClassCarType0 = carClass.getCarType();
                    // read carClass.estimatedPriceLabel
                    carClassEstimatedPriceLabel = carClass.getEstimatedPriceLabel();
                    // read carClass.ETA
                    carClassETA = carClass.getETA();
                }


                // read com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassResIcon(carClassCarType1)
                carClassResIcon = com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassResIcon(carClassCarType1);
                // read com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassText(getRoot().getContext(), carClassCarType0)
                carClassText = com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassText(getRoot().getContext(), carClassCarType0);
        }
        // Uses the same mask as the reads, so views are written exactly when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivCarClassIcon, carClassResIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarClassName, carClassText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEta, carClassETA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceEstimation, carClassEstimatedPriceLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carClass
        flag 1 (0x2L): null
    flag mapping end*/
}
