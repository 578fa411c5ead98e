/*
 * Keeps the profile views in step with a Challenge and a User. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * and pushes only the affected values into the views and the two included layouts. The included
 * user-info and monthly-challenge bindings are registered as children, so invalidation, pending
 * checks, lifecycle owner and execution are passed on to them. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a setter and a binding pass never see a half-updated flag
 * word.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the views at slots 0 and 1 each host one include, layout_user_info
        // bound at slot 3 and layout_monthly_challenge at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_info"},
            new int[] {3},
            new int[] {R.layout.layout_user_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_monthly_challenge"},
            new int[] {4},
            new int[] {R.layout.layout_monthly_challenge});
        // Views found by resource id, each given its own slot from 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnEditProfile, 6);
        sViewsWithIds.put(R.id.rvTrivia, 7);
        sViewsWithIds.put(R.id.rvMenu, 8);
        sViewsWithIds.put(R.id.fabLiveSupport, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array in the slot order declared
        // above; the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.torsavio.user.databinding.LayoutMonthlyChallengeBinding) bindings[4]
            , (com.torsavio.user.databinding.LayoutUserInfoBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Sets every bit; invalidateAll below then replaces the word with the full-refresh bit.
        this.mDirtyFlags = -1;
        // Registers each include as a child of this binding so it is tracked together with this
        // one.
        setContainedBinding(this.lMonthlyChallenge);
        setContainedBinding(this.lUserInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0, 1 and 2 are filled from binding tags in the layout, and those tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and executeBindings tests it alongside each
                // variable bit, so challenge, user and version text are all re-applied; the
                // includes are invalidated separately because they keep their own flags.
                mDirtyFlags = 0x10L;
        }
        lUserInfo.invalidateAll();
        lMonthlyChallenge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lUserInfo.hasPendingBindings()) {
            return true;
        }
        if (lMonthlyChallenge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 11 to setChallenge and 73 to setUser; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        if (11 == variableId) {
            setChallenge((com.torsavio.restapi.beans.user.Challenge) variable);
        }
        else if (73 == variableId) {
            setUser((com.torsavio.restapi.beans.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable com.torsavio.restapi.beans.user.Challenge Challenge) {
        // Bit 0x4 marks the challenge as changed; notifyPropertyChanged(11) informs observers of
        // this binding, and requestRebind schedules executeBindings.
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.torsavio.restapi.beans.user.User User) {
        // Bit 0x8 marks the user as changed, then observers are told of property 73 and a rebind
        // is scheduled.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the includes follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lUserInfo.setLifecycleOwner(lifecycleOwner);
        lMonthlyChallenge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is lUserInfo and 1 is lMonthlyChallenge; an unknown id returns false, meaning
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLUserInfo((com.torsavio.user.databinding.LayoutUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeLMonthlyChallenge((com.torsavio.user.databinding.LayoutMonthlyChallengeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLUserInfo(com.torsavio.user.databinding.LayoutUserInfoBinding LUserInfo, int fieldId) {
        // Only field id 0 sets 0x1 and reports the change as handled; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLMonthlyChallenge(com.torsavio.user.databinding.LayoutMonthlyChallengeBinding LMonthlyChallenge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 and 0x2 flag changes in the user-info and challenge includes, 0x4 the
        // challenge, 0x8 the user and 0x10 a full refresh.
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasChallenge = false;
        com.torsavio.restapi.beans.user.Challenge challenge = mChallenge;
        java.lang.String tvAppVersionAndroidStringAppTitle = null;
        com.torsavio.restapi.beans.user.User user = mUser;
        int lMonthlyChallengeViewVISIBLEViewGONE = 0;

        // 0x14 means a new challenge or a full refresh; for example setChallenge(null) leaves
        // hasChallenge false, so the challenge card turns GONE and its include receives null,
        // while any non-null challenge makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {


            if (challenge != null) {
                // read challenge != null
                hasChallenge = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasChallenge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read challenge != null ? View.VISIBLE : View.GONE
                lMonthlyChallengeViewVISIBLEViewGONE = ((hasChallenge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The version text is a constant, so it is computed only on a full refresh.
                tvAppVersionAndroidStringAppTitle = "4.9.5";
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.lMonthlyChallenge.getRoot().setVisibility(lMonthlyChallengeViewVISIBLEViewGONE);
            this.lMonthlyChallenge.setChallenge(challenge);
        }
        // 0x18 means a new user or a full refresh; the user is only passed to the included layout,
        // which binds its own views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.lUserInfo.setUser(user);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, tvAppVersionAndroidStringAppTitle);
        }
        // The includes run after their variables are set above, so they apply the new challenge
        // and user in this same pass.
        executeBindingsOn(lUserInfo);
        executeBindingsOn(lMonthlyChallenge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
