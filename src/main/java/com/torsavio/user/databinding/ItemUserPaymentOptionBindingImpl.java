/*
 * Connects the payment option row to its views and keeps the dirty-flag cycle running with nothing
 * to bind. The public constructor has mapBindings fill a twelve-slot array and hands eleven views
 * to the parent. It keeps the root FrameLayout in a private field, then calls invalidateAll, which
 * sets bit 0x1 and schedules a pass. executeBindings only clears the flags, and setVariable stores
 * nothing.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemUserPaymentOptionBindingImpl extends ItemUserPaymentOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot. Slot 0 is the root, which is why mapBindings is told twelve
        // slots for these eleven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvAvatar, 2);
        sViewsWithIds.put(R.id.paymentIcon, 3);
        sViewsWithIds.put(R.id.tvPaymentTitle, 4);
        sViewsWithIds.put(R.id.tvPaymentType, 5);
        sViewsWithIds.put(R.id.paymentCheckBox, 6);
        sViewsWithIds.put(R.id.tvDefault, 7);
        sViewsWithIds.put(R.id.tvExpired, 8);
        sViewsWithIds.put(R.id.cvPaymentOptionMoreOptions, 9);
        sViewsWithIds.put(R.id.iv_dots, 10);
        sViewsWithIds.put(R.id.ivExpiredOverlay, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemUserPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, cvPaymentOptionMoreOptions comes
        // from slot 9 because its id was put there above, and paymentCheckBox comes from slot 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (RadioButton) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // The root is kept here because the parent exposes no field for it.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's lookup marker. setRootTag then stores this binding on the root so bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
