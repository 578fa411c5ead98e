/*
 * Binds one ChallengeAchievedPoints object onto a four-view row: the icon URL goes to the image
 * view through bindImageViewAvatar, the text goes to mboundView3, and the heading goes to
 * tvTriviaValue. setPoints stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags and pushes all
 * three values whenever either bit is set. The dirty-flag long is shared between callers and the
 * bind pass, so every read and write of it happens inside synchronized(this).
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChallengeAchievedPointsBindingImpl extends ItemChallengeAchievedPointsBinding {

    /**
     * Both tables are null, so this layout has no included layouts and no views looked up by id,
     * and mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemChallengeAchievedPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 is the root ConstraintLayout, 1 is the icon, 2 is
        // tvTriviaValue and 3 is the points text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChallengeAchievedPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings used these tags to find the views, and each tag is cleared once the view is
        // held in a field.
        this.ivChallengeObjectiveIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTriviaValue.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first bind pass can
        // reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is overwritten rather than ORed, because 0x2 alone already passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, including the starting all-ones value, until a
            // bind pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 50 ("points") is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 50: binding id of "points"
        if (50 == variableId) {
            setPoints((com.torsavio.restapi.beans.user.ChallengeAchievedPoints) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoints(@Nullable com.torsavio.restapi.beans.user.ChallengeAchievedPoints Points) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // object.
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.ChallengeAchievedPoints points = mPoints;
        java.lang.String pointsText = null;
        java.lang.String challengeIconUrl = null;
        java.lang.String pointsHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // With null points all three strings stay null, and the views below are set to
                // null, which clears them.
                if (points != null) {
                    // read points.text
                    pointsText = points.getText();
                    // read points.icon
                    challengeIconUrl = points.getIcon();
                    // read points.heading
                    pointsHeading = points.getHeading();
                }
        }
        // Example: setPoints on a bound row leaves flags 0x1, and 0x1 & 0x3 = 1, so all three
        // views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewAvatar(this.ivChallengeObjectiveIcon, challengeIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTriviaValue, pointsHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): points
        flag 1 (0x2L): null
    flag mapping end*/
}
