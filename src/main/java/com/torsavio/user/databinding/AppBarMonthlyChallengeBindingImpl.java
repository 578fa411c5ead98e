/*
 * Concrete binding for the monthly-challenge app bar: btnInfo is shown only when the bound
 * Challenge has non-null info. setChallenge and invalidateAll set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits. If
 * either bit was set, it recomputes btnInfo's visibility from challenge.getInfo().
 * hasPendingBindings only reports whether any bit is still waiting.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarMonthlyChallengeBindingImpl extends AppBarMonthlyChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnBack is found by id, and it lands in slot 2 of the bindings array. Slot 0 is the
        // root and slot 1 is btnInfo, which is not listed here.
        sViewsWithIds.put(com.torsavio.user.R.id.btnBack, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppBarMonthlyChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 is btnInfo and 2 is btnBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMonthlyChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false. Parameter order is btnBack then btnInfo, so slot 2
        // is read before slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // btnInfo and the root are slots not listed in sViewsWithIds, and their tags are reset to
        // null after mapping.
        this.btnInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings sets btnInfo's visibility even
        // if setChallenge is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces the flags rather than ORing into
                // them, and it also overwrites the all-ones initial value of the field.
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
        // Accepts only id 11, the same id setChallenge reports to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A non-Challenge value for id 11 throws
        // ClassCastException.
        if (11 == variableId) {
            setChallenge((com.torsavio.restapi.beans.user.Challenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.torsavio.restapi.beans.user.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change before the rebind is requested. The views
        // themselves are only updated later, in executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock. A setChallenge that races with this
        // pass therefore sets its bit again and is picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Challenge challenge = mChallenge;
        com.torsavio.restapi.beans.user.ChallengeInfo challengeInfo = null;
        boolean challengeInfoNotNull = false;
        int btnInfoVisibility = 0;

        // 0x3 covers both the challenge bit and the invalidate bit. For example, a null challenge
        // leaves challengeInfo null and gives GONE, while a challenge whose getInfo() returns an
        // object gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (challenge != null) {
                    // read challenge.info
                    challengeInfo = challenge.getInfo();
                }
                // read challenge.info != null
                challengeInfoNotNull = (challengeInfo) != (null);
                // read challenge.info != null ? View.VISIBLE : View.GONE
                btnInfoVisibility = ((challengeInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnInfo.setVisibility(btnInfoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): null
    flag mapping end*/
}
