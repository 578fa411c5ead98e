/*
 * Binds a rating and a tip text to the rate-and-tip bottom sheet. The constructor resolves the
 * sheet's views. setRating and setTipText store their values and mark dirty bits, and
 * executeBindings later pushes only the changed values into the star bar and the tip label.
 * mDirtyFlags is only touched inside synchronized blocks, so setters on any thread and the rebind
 * pass see one consistent set of bits. The pass takes a snapshot of the bits and clears them
 * before it reads the values.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetRateDriveTipsBindingImpl extends BottomSheetRateDriveTipsBinding  {

    /**
     * No included layout is declared with a slot, so mapBindings gets null here; the app bar is
     * reached by its id and bound to its own binding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 to 2 are left
        // for the root, the tip label and the rating bar, which the constructor reads without an
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarRate, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.rvTips, 5);
        sViewsWithIds.put(R.id.tvCustomTipsLabel, 6);
        sViewsWithIds.put(R.id.cvTipCorrection, 7);
        sViewsWithIds.put(R.id.cvMinus, 8);
        sViewsWithIds.put(R.id.cvPlus, 9);
        sViewsWithIds.put(R.id.btnTipDriver, 10);
    }

    public BottomSheetRateDriveTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: slots 0 to 10 cover the three tagged views and the eight ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetRateDriveTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so no observed object can call onFieldChange; if the app
        // bar slot is empty the appBarRate binding becomes null rather than calling bind on null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.torsavio.user.databinding.AppBarRateBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These three views were found by their layout tags rather than by id, and the tags are
        // cleared once the references are held.
        this.bottomSheetRateDriveTips.setTag(null);
        this.rbRateStars.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit so the first pass applies both values; a rating never set
        // shows as zero stars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 is inside both masks used in executeBindings,
                // so it alone makes the pass reapply both values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether by a setter or by invalidateAll; only executeBindings
        // clears them.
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
        // The ids here match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (54 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setTipText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the rating, marks bit 0x1, notifies observers and schedules a rebind; the star bar
     * itself only changes in executeBindings.
     */
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Same steps as setRating but with bit 0x2; a null text is handed to the label as is.
     */
    public void setTipText(@Nullable java.lang.String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Always false, since the constructor declares zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits under the lock means a setter running during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rating = mRating;
        java.lang.String tipText = mTipText;
        int androidxDatabindingViewDataBindingSafeUnboxRating = 0;

        // Mask 0x5 is rating or full rebind. Example: after setRating(3) alone the flags are 0x1,
        // so 3 reaches the bar, while 0x1 & 0x6 is zero and the tip label is left untouched; a
        // null rating unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(rating)
                    androidxDatabindingViewDataBindingSafeUnboxRating = androidx.databinding.ViewDataBinding.safeUnbox(rating);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRateStars, androidxDatabindingViewDataBindingSafeUnboxRating);
        }
        // Mask 0x6 is tip text or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
    }
    // bits 0x1 rating, 0x2 tipText, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
