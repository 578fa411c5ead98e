/*
 * Binds the monthly-challenge layout to a Challenge and a fade flag, and drives an included
 * app-bar binding as a child. mDirtyFlags, guarded by synchronized(this), uses 0x1 for an app-bar
 * change, 0x2 for the challenge, 0x4 for the fade flag and 0x8 for a full rebind. Setters OR in
 * their bit and request a rebind. executeBindings copies and clears the bits, recomputes values
 * under the masks 0xa and 0xc, applies them to the views, then runs the app bar's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the app bar as
 * well.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentMonthlyChallengeBindingImpl extends FragmentMonthlyChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the app bar layout included under the root view (index 0) is placed in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_monthly_challenge"},
            new int[] {6},
            new int[] {com.torsavio.user.R.layout.app_bar_monthly_challenge});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions fill slots 7 to 10.
        sViewsWithIds.put(R.id.tvObjectives, 7);
        sViewsWithIds.put(R.id.rvAchievedPoints, 8);
        sViewsWithIds.put(R.id.tvRewards, 9);
        sViewsWithIds.put(R.id.fabLiveSupport, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentMonthlyChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as the app bar at index 0.
        super(bindingComponent, root, 1
            , (com.torsavio.user.databinding.AppBarMonthlyChallengeBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Registers this binding as the app bar binding's container.
        setContainedBinding(this.appBar);
        this.llAchievedPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbChallengeProgress.setTag(null);
        this.rvRewards.setTag(null);
        this.tvFinished.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks 0xa and 0xc contain, so every
                // value is recomputed. The app bar is invalidated too.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be pending in the included app bar even when this binding has none.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the challenge id and 29 the fade-flag id. Other ids return false without changing
        // state.
        if (11 == variableId) {
            setChallenge((com.torsavio.restapi.beans.user.Challenge) variable);
        }
        else if (29 == variableId) {
            setIsFadeOut((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallenge(@Nullable com.torsavio.restapi.beans.user.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsFadeOut(@Nullable java.lang.Boolean IsFadeOut) {
        this.mIsFadeOut = IsFadeOut;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.torsavio.user.databinding.AppBarMonthlyChallengeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.torsavio.user.databinding.AppBarMonthlyChallengeBinding AppBar, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, which neither 0xa nor 0xc includes, so no
        // view of this binding is recomputed, but true is returned.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRewardsAndroidStringTvRewardsTextProgress = null;
        boolean challengeIsFinished = false;
        int llAchievedPointsVISIBLELlAchievedPointsGONE = 0;
        com.torsavio.restapi.beans.user.Challenge challenge = mChallenge;
        float rvRewardsAndroidAlphaIsFadeOutSafeUnboxIsFadeOut10f05f = 0;
        com.torsavio.restapi.beans.user.ChallengeState pbChallengeProgressChallengeStateInt0Percentage = null;
        int tvFinishedVISIBLETvFinishedGONE = 0;
        int llAchievedPointsVISIBLELlAchievedPointsGONE1 = 0;
        boolean isFadeOutSafeUnboxIsFadeOut = false;
        java.lang.Boolean isFadeOut = mIsFadeOut;

        // Runs on a challenge change or a full rebind. Example: with a null challenge, isFinished
        // stays false, so the achieved-points panel is VISIBLE, the finished label is GONE and the
        // progress is 0. percentageProgress is still called with null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (challenge != null) {
                    // read challenge.isFinished
                    challengeIsFinished = challenge.isFinished();
                    // read challenge.state
                    pbChallengeProgressChallengeStateInt0Percentage = challenge.getState();
                }
                // read challenge.isFinished ? View.GONE : View.VISIBLE
                llAchievedPointsVISIBLELlAchievedPointsGONE = ((challengeIsFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read challenge.isFinished ? View.VISIBLE : View.GONE
                tvFinishedVISIBLETvFinishedGONE = ((challengeIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read MonthlyChallengeUtilsKt.percentageProgress(challenge)
                tvRewardsAndroidStringTvRewardsTextProgress = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.percentageProgress(challenge);


                // Despite its name, this variable holds the state's percentage, which is later
                // passed to setProgress.
                if (pbChallengeProgressChallengeStateInt0Percentage != null) {
                    // read challenge.state.percentage()
                    llAchievedPointsVISIBLELlAchievedPointsGONE1 = pbChallengeProgressChallengeStateInt0Percentage.percentage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isFadeOut)
                isFadeOutSafeUnboxIsFadeOut = androidx.databinding.ViewDataBinding.safeUnbox(isFadeOut);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFadeOutSafeUnboxIsFadeOut) {
                        // These bits only mark the branch on the local copy and are not read
                        // again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if((dirtyFlags & 0xcL) != 0) {

                // True gives the rewards list alpha 0.5; false or null leaves it fully opaque at
                // 1.
                rvRewardsAndroidAlphaIsFadeOutSafeUnboxIsFadeOut10f05f = (isFadeOutSafeUnboxIsFadeOut) ? (0.5f) : 1f;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same challenge is passed on to the app bar binding.
            this.appBar.setChallenge(challenge);
            this.llAchievedPoints.setVisibility(llAchievedPointsVISIBLELlAchievedPointsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvRewardsAndroidStringTvRewardsTextProgress);
            this.pbChallengeProgress.setProgress(llAchievedPointsVISIBLELlAchievedPointsGONE1);
            this.tvFinished.setVisibility(tvFinishedVISIBLETvFinishedGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Alpha is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {

                    this.rvRewards.setAlpha(rvRewardsAndroidAlphaIsFadeOutSafeUnboxIsFadeOut10f05f);
            }
        }
        // Runs after this binding's own updates, so the app bar sees the challenge set just above.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
