/*
 * Keeps a monthly-challenge card in step with a Challenge object: setChallenge stores the object
 * and marks it dirty, and the next executeBindings pass reads its state, finished flag and
 * formatted strings and pushes them into nine views. Views are located once in the constructor
 * from a ten-slot array and held in final fields. Slot 9 is found by view id and the others by
 * their binding tags. The instance lock guards mDirtyFlags, which the setters and the binding pass
 * share: bit 0x1 means the challenge changed and bit 0x2 means everything must be rebound. Two
 * groups of views are shown or hidden together depending on whether the challenge is finished.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutMonthlyChallengeBindingImpl extends LayoutMonthlyChallengeBinding {

    /**
     * No included sub-layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slot in the bindings array; only the
        // arrow image is found this way, at slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowFwd, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    /**
     * Pending-change bits, read and written only inside synchronized blocks so that a setter on
     * one thread and a binding pass on another do not lose bits.
     */
    private long mDirtyFlags;

    public LayoutMonthlyChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array from the layout's
        // binding tags and sViewsWithIds, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMonthlyChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to; slot 9 becomes the arrow image and slot 1 the progress indicator in the base
        // class.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) drops the binding marker the layout placed on the view once that view
        // has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbChallengeProgress.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the no-challenge state (progress 0,
        // in-progress views visible) even if setChallenge is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit, which
            // executeBindings treats the same as a changed challenge.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 11 so callers can tell the variable does not belong
        // to this layout; a non-Challenge object under id 11 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 11: binding variable id of "challenge"
        if (11 == variableId) {
            setChallenge((com.torsavio.restapi.beans.user.Challenge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.torsavio.restapi.beans.user.Challenge Challenge) {
        // The field is written before the dirty bit is set under the lock, so a binding pass that
        // sees bit 0x1 also reads the new challenge.
        this.mChallenge = Challenge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 11 changed; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String challengeAccomplishedString = null;
        int inProgressGone = 0;
        int finishedGone = 0;
        java.lang.String challengePercentString = null;
        java.lang.String challengeAccomplishedPointsFormatted = null;
        com.torsavio.restapi.beans.user.ChallengeState challengeState = null;
        com.torsavio.restapi.beans.user.Challenge challenge = mChallenge;
        boolean isFinished = false;
        int challengeStatePercentage = 0;

        // Mask 0x3 covers both a changed challenge and a full invalidate; with neither bit set no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null challenge, challengeState stays null and isFinished stays false, so
                // the card falls back to the in-progress layout with progress 0.
                if (challenge != null) {
                    // read challenge.state
                    challengeState = challenge.getState();
                    // read challenge.isFinished()
                    isFinished = challenge.isFinished();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFinished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
                // read MonthlyChallengeUtilsKt.accomplishedString(challenge)
                challengeAccomplishedString = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.accomplishedString(challenge);
                // read MonthlyChallengeUtilsKt.accomplishedPointsFormatted(getRoot().getContext(), challenge)
                challengeAccomplishedPointsFormatted = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.accomplishedPointsFormatted(getRoot().getContext(), challenge);
                // read MonthlyChallengeUtilsKt.percentageProgress(challenge)
                challengePercentString = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.percentageProgress(challenge);
            if (challengeState != null) {
                // read challengeState.percentage()
                challengeStatePercentage = challengeState.percentage();
            }
                // read isFinished ? View.GONE : View.VISIBLE
                inProgressGone = ((isFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isFinished ? View.VISIBLE : View.GONE
                finishedGone = ((isFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, challengePercentString);
            this.mboundView3.setVisibility(finishedGone);
            this.mboundView4.setVisibility(inProgressGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, challengeAccomplishedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, challengeAccomplishedPointsFormatted);
            this.mboundView7.setVisibility(inProgressGone);
            this.mboundView8.setVisibility(finishedGone);
            // The indicator receives the raw value from percentage(), or 0 when the challenge or
            // its state is null.
            this.pbChallengeProgress.setProgress(challengeStatePercentage);
        }
    }
}
