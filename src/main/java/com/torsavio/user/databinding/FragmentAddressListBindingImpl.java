/*
 * Concrete binding for the address-list layout, where a single value, the user, drives one view:
 * the empty-list panel. setUser stores the user, sets a dirty bit, notifies listeners and
 * schedules a rebind. executeBindings later takes the pending bits under a lock and reads the
 * user's favorite address list. It then shows clEmptyAddressList only when that list is empty or
 * missing. invalidateAll sets a separate bit that forces the same pass, which is how the first
 * pass happens from the constructor.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(R.id.tvEmptyText, 4);
        sViewsWithIds.put(R.id.rvAddresses, 5);
        sViewsWithIds.put(R.id.btnAddNewAddress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 for the root, 1 for the empty-list panel and 2 to 6 for the views in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar is wrapped only if a view was found for slot 2; otherwise the field is null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 1 was found by its tag, so the tag is cleared once mapping is done.
        this.clEmptyAddressList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; bit 0x1 is reserved for a user change, and
                // executeBindings acts on either through the mask 0x3.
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
        // Only the user variable is accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        // 73 is the id of the "user" variable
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
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setUser call made during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.User user = mUser;
        int user3 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize0 = false;
        java.util.List<com.torsavio.restapi.beans.location.Address> favoriteAddressList = null;

        // Runs when either the user changed (0x1) or a full refresh was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the list null, and safeUnbox turns the resulting null size
                // into 0. So a null user counts as having no addresses, the same as an empty list.
                if (user != null) {
                    // read user.favoriteAddressList
                    favoriteAddressList = user.getFavoriteAddressList();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getFavoriteAddressList().size())
                androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize = androidx.databinding.ViewDataBinding.safeUnbox(favoriteAddressList != null ? favoriteAddressList.size() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getFavoriteAddressList().size()) == 0
                androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize0 = (androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize) == (0);
            // Bits 0x4 and 0x8 record in the local copy which way the size test went.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a user with 3 addresses gives size 3, the test is false and the value
                // is 8, so the panel is hidden. A null user or an empty list gives size 0 and 0,
                // so it is shown.
                if(androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getFavoriteAddressList().size()) == 0 ? View.VISIBLE : View.GONE
                user3 = ((androidxDatabindingViewDataBindingSafeUnboxUser1FavoriteAddressListSize0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the empty-list panel reacts here; the list's contents are not set by this
            // binding.
            this.clEmptyAddressList.setVisibility(user3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, and invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
