/*
 * Writes a ChallengeObjective's title, text and subtext into three text views inside a
 * LinearLayoutCompat row. setObjective records the object and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both paths call requestRebind. executeBindings swaps the flags for
 * zero under the instance lock, reads the three strings only if a bit in 0x3 is set, and writes
 * them to the views. All four views are found by binding tag, since no ids or includes are mapped.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChallengeObjectiveBindingImpl extends ItemChallengeObjectiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so the four view slots come only from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemChallengeObjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root row and slots 1 to 3 are the title, text and subtext views, in the
        // order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChallengeObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each tag served only to locate the view during mapBindings and is cleared once the field
        // holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This schedules the first pass after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 46 ("objective") is handled, and other ids return false without touching state.
        boolean variableSet = true;
        // 46: binding id of "objective"
        if (46 == variableId) {
            setObjective((com.torsavio.restapi.beans.user.ChallengeObjective) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObjective(@Nullable com.torsavio.restapi.beans.user.ChallengeObjective Objective) {
        // The object is stored before the dirty bit, so the pass that sees 0x1 reads this value.
        this.mObjective = Objective;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 46 is the same id checked in setVariable, so observers of the objective property are
        // told it changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched observable fields there is nothing to react to, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter running during the pass leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.ChallengeObjective objective = mObjective;
        java.lang.String objectiveText = null;
        java.lang.String objectiveTitle = null;
        java.lang.String objectiveSubtext = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null objective leaves all three strings null, so each text view is set to null
                // and cleared.
                if (objective != null) {
                    // read objective.text
                    objectiveText = objective.getText();
                    // read objective.title
                    objectiveTitle = objective.getTitle();
                    // read objective.subtext
                    objectiveSubtext = objective.getSubtext();
                }
        }
        // Example: after invalidateAll, flags are 0x2, and 0x2 & 0x3 = 2, so the title, text and
        // subtext are all rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objectiveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objectiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objectiveSubtext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): objective
        flag 1 (0x2L): null
    flag mapping end*/
}
