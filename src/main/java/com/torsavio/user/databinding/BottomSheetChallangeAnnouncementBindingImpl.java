/*
 * Binds a Challenge and a ChallengeAnnouncement to the views of a bottom sheet. The two setters
 * store their value, set a bit in mDirtyFlags, notify listeners and request a rebind. Later,
 * executeBindings takes and clears the flags under the object lock, reads only the inputs whose
 * bits are set, and writes only the views that depend on them. The challenge drives the progress
 * indicator, the percentage and accomplished texts, and which of llInfo and tvFinished is shown.
 * The announcement drives the title, text and balance views.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetChallangeAnnouncementBindingImpl extends BottomSheetChallangeAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three id-mapped views sit in slots 10 to 12 of the
        // bindings array and are found by id rather than by binding tag. They are only handed to
        // the superclass and are never written in executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInfoBanner, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.btnAction, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPercentage;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat llInfo;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvAccomplished;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPoints;

    public BottomSheetChallangeAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots so that index 12, the highest slot used below, fits. A new slot
        // beyond 12 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetChallangeAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free again.
        this.pbChallengeProgress.setTag(null);
        // The root, tvPercentage, llInfo, tvAccomplished and tvPoints are kept in private fields
        // here because only this class writes them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccomplished = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvAccomplished.setTag(null);
        this.tvBalance.setTag(null);
        this.tvFinished.setTag(null);
        this.tvPercentage = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvPercentage.setTag(null);
        this.tvPoints = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvPoints.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        this.llInfo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.llInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks, 0x5 and 0x6, so both the challenge views and the
                // announcement views are rewritten. Plain assignment is enough because this one
                // bit already selects every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 11 and 4 are the same ones the setters pass to notifyPropertyChanged. An id of
        // the wrong type fails the cast with ClassCastException, and an unknown id returns false
        // so the caller can tell this layout has no such variable.
        if (11 == variableId) {
            setChallenge((com.torsavio.restapi.beans.user.Challenge) variable);
        }
        else if (4 == variableId) {
            setAnnouncement((com.torsavio.restapi.beans.user.ChallengeAnnouncement) variable);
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
            // Bit 0x1 marks the challenge group. The OR keeps any bits already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAnnouncement(@Nullable com.torsavio.restapi.beans.user.ChallengeAnnouncement Announcement) {
        this.mAnnouncement = Announcement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 4, matching the branch in setVariable, so observers of the announcement property
        // are told.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a setter called during this pass sets
        // its bit again and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Challenge challenge = mChallenge;
        com.torsavio.restapi.beans.user.ChallengeAnnouncement announcement = mAnnouncement;
        java.lang.String accomplishedPoints = null;
        java.lang.String percentageProgress = null;
        int challengeIsFinishedViewGONEViewVISIBLE = 0;
        com.torsavio.restapi.beans.user.ChallengeState challengeState = null;
        int challengeIsFinishedViewVISIBLEViewGONE = 0;
        boolean challengeIsFinished = false;
        java.lang.String challengeAccomplishedString = null;
        java.lang.String announcementTitle = null;
        int challengeStatePercentage = 0;
        java.lang.String announcementText = null;
        java.lang.String announcementSubtext = null;

        // 0x5 selects the challenge bit 0x1 or the full-refresh bit 0x4. With a null challenge,
        // challengeIsFinished stays false, so llInfo is VISIBLE and tvFinished is GONE. The three
        // utility calls then receive null, and the progress stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read challenge
            if (challenge != null) {
                // read challenge.finished()
                challengeIsFinished = challenge.isFinished();
                // read challenge.state
                challengeState = challenge.getState();
            }
        // These higher bits go only into the local copy, never back into mDirtyFlags, so they
        // cannot cause another pass.
        if((dirtyFlags & 0x5L) != 0) {
            if(challengeIsFinished) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
                // read accomplishedPointsFormatted(context, challenge)
                accomplishedPoints = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.accomplishedPointsFormatted(getRoot().getContext(), challenge);
                // read challenge.percentageProgress()
                percentageProgress = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.percentageProgress(challenge);
                // read challenge.accomplishedString()
                challengeAccomplishedString = com.torsavio.user.ui.util.MonthlyChallengeUtilsKt.accomplishedString(challenge);
                // read challenge.finished() ? View.GONE : View.VISIBLE
                challengeIsFinishedViewGONEViewVISIBLE = ((challengeIsFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read challenge.finished() ? View.VISIBLE : View.GONE
                challengeIsFinishedViewVISIBLEViewGONE = ((challengeIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read challenge.state != null ? challenge.state.percentage : 0
            if (challengeState != null) {
                // read challenge.state.percentage
                challengeStatePercentage = challengeState.percentage();
            }
        }
        // 0x6 selects the announcement bit 0x2 or 0x4. With a null announcement, all three texts
        // are null when they reach setText.
        if ((dirtyFlags & 0x6L) != 0) {
            // read announcement
            if (announcement != null) {
                // read announcement.subtext
                announcementSubtext = announcement.getSubtext();
                // read announcement.text
                announcementText = announcement.getText();
                // read announcement.title
                announcementTitle = announcement.getTitle();
            }
        }
        // The two visibility values are always opposite. For a finished challenge, llInfo becomes
        // GONE and tvFinished becomes VISIBLE; an unfinished one gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, percentageProgress);
            this.llInfo.setVisibility(challengeIsFinishedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccomplished, challengeAccomplishedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, accomplishedPoints);
            // The value comes from state.percentage(), so a state reporting 40 sets the progress
            // to 40. It stays 0 when the challenge or its state is null.
            this.pbChallengeProgress.setProgress(challengeStatePercentage);
            this.tvFinished.setVisibility(challengeIsFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The announcement subtext is written to tvBalance, not to a view named for subtext.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, announcementSubtext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, announcementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, announcementTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): announcement
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.VISIBLE
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
