/*
 * Binds the friends-and-family layout to a User by switching between an empty-state panel and a
 * contacts list. The constructor maps the inflated tree into a seven-slot array, passes the typed
 * views to the superclass and calls invalidateAll. setUser stores the user, sets a dirty bit and
 * asks for a rebind. executeBindings later copies and clears the dirty bits under the lock, then
 * sets both views' visibility from the contact count. mDirtyFlags is the shared state, and every
 * later read or write of it here happens inside synchronized(this).
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentFriendsAndFamilyBindingImpl extends FragmentFriendsAndFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are mapped to slots 3 to 6 of the bindings array.
        // Slots 0 to 2 hold the root, the empty panel and the list, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.tvEmptyTitle, 4);
        sViewsWithIds.put(R.id.tvEmptyText, 5);
        sViewsWithIds.put(R.id.btnFFAddNew, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFriendsAndFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, indexes 0 to 6, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsAndFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false. Slot 3 is wrapped with AppBarProfileBinding.bind
        // only when present, so appBar can be null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clEmptyFriendsAndFamily.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContacts.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings applies visibility
        // even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and 0x1 means the user changed. executeBindings
                // tests the mask 0x3, so either bit runs the visibility pass. Assigning replaces
                // any bits already set.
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
        // 73 is the id this binding accepts for the user. Any other id leaves state untouched and
        // returns false.
        if (73 == variableId) {
            setUser((com.torsavio.restapi.beans.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.torsavio.restapi.beans.user.User User) {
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
            mDirtyFlags = 0;
        }
        java.util.List<com.torsavio.restapi.beans.user.Contact> userContacts = null;
        int userContactsSize = 0;
        com.torsavio.restapi.beans.user.User user = mUser;
        int userContactsSize2 = 0;
        boolean userContactsSizeEqual0 = false;
        int clEmptyFriendsAndFamilyVISIBLEClEmptyFriendsAndFamilyGONE = 0;
        int rvContactsVISIBLERvContactsGONE = 0;

        // Example: a null user or null contacts leaves the size at 0, so the empty panel is
        // VISIBLE and the list GONE. A user with 3 contacts gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.contacts
                    userContacts = user.getContacts();
                }


                if (userContacts != null) {
                    // read user.contacts.size()
                    userContactsSize = userContacts.size();
                }

            userContactsSize2 = userContactsSize;

                userContactsSizeEqual0 = (userContactsSize2) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(userContactsSizeEqual0) {
                        // These branch bits go only into the local copy and are not read again in
                        // this method.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.contacts.size() == 0 ? View.VISIBLE : View.GONE
                clEmptyFriendsAndFamilyVISIBLEClEmptyFriendsAndFamilyGONE = ((userContactsSizeEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.contacts.size() == 0 ? View.GONE : View.VISIBLE
                rvContactsVISIBLERvContactsGONE = ((userContactsSizeEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clEmptyFriendsAndFamily.setVisibility(clEmptyFriendsAndFamilyVISIBLEClEmptyFriendsAndFamilyGONE);
            this.rvContacts.setVisibility(rvContactsVISIBLERvContactsGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
