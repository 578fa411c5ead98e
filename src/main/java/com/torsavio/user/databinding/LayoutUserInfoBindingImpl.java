/*
 * Copies the bound User's full name, image and profile id into tvName, ivUser and tvId. setUser
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads all three User values, and writes all three views in one
 * pass. A null User sends null to each of the three views.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the image, and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order. tvId comes from slot 3 and tvName from slot
        // 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate, so the first pass sets the views even when setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x2, which executeBindings' 0x3 mask accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, from setUser or invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 matches the id that setUser passes to notifyPropertyChanged. Other ids return false.
        if (73 == variableId) {
            setUser((com.torsavio.restapi.beans.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.torsavio.restapi.beans.user.User User) {
        // Stored before the flag and the rebind request, so the next pass sees this User.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock setUser takes, so a concurrent set leaves
            // its bit for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userFullName = null;
        java.lang.String userImage = null;
        java.lang.String userProfileId = null;
        com.torsavio.restapi.beans.user.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, a null User leaves userFullName, userImage and userProfileId all
                // null.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.image
                    userImage = user.getImage();
                    // read user.profileId
                    userProfileId = user.getProfileId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewAvatar(this.ivUser, userImage);
            // The avatar and both texts are written in the same pass, because one mask covers
            // every value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userProfileId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFullName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
