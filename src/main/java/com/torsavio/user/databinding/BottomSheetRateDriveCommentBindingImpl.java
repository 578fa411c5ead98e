/*
 * Implements the comment sheet binding, whose only bound value is the rating shown on rbRateStars.
 * setRating stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears the mask and, if either bit was set, writes the unboxed rating to the
 * rating bar through RatingBarBindingAdapter. No included layouts or observable fields are
 * tracked, so the other views are only exposed as references.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetRateDriveCommentBindingImpl extends BottomSheetRateDriveCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry their own binding here; appBarRate is bound from its view in
        // the constructor instead.
        sIncludes = null;
        // Slots 2 to 8 are found by view id; slots 0 and 1, the container and the rating bar, are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarRate, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.rvComments, 4);
        sViewsWithIds.put(R.id.clCommentBlock, 5);
        sViewsWithIds.put(R.id.driveComment, 6);
        sViewsWithIds.put(R.id.tvNeedHelp, 7);
        sViewsWithIds.put(R.id.btnComment, 8);
    }

    /**
     * Nine slots cover indexes 0 through 8, which the private constructor reads.
     */
    public BottomSheetRateDriveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetRateDriveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.torsavio.user.databinding.AppBarRateBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.bottomSheetRateDriveComment.setTag(null);
        this.rbRateStars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, replacing the all-ones initial value, so the next pass
     * re-applies the rating.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means only a non-zero mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 54 is accepted and routed to setRating; other ids return false, and a non-Integer
     * value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1 and notifies with id 54 before asking for a rebind.
     */
    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock; updates made during the pass set new bits for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Rating = mRating;
        int RatingInt = 0;

        // 0x3 covers both a rating change and a full invalidation. Example: setRating(4) leaves
        // 0x1, so the bar is set to 4; setRating(null) unboxes to 0 and clears the stars.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(Rating)
                RatingInt = androidx.databinding.ViewDataBinding.safeUnbox(Rating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRateStars, RatingInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
