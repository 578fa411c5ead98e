/*
 * Shows either the promo-code list or an empty-state panel, depending on how many codes the bound
 * User holds. setUser stores the user, sets a dirty bit and requests a rebind; executeBindings
 * takes and clears the bits, counts the codes and sets the two visibilities so that exactly one of
 * the panel and the list is shown. The dirty word is only read or written inside
 * synchronized(this), so a setter and a binding pass cannot interleave on it.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentPromoCodesBindingImpl extends FragmentPromoCodesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; the app bar is located by id in slot 3 and wrapped afterwards.
        sIncludes = null;
        // Slots 3 to 6 are views found by id; slots 0, 1 and 2 come from binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.tvEmptyTitle, 4);
        sViewsWithIds.put(R.id.tvEmptyText, 5);
        sViewsWithIds.put(R.id.btnPromoCodeAddNew, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPromoCodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array in that slot order before the private constructor
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPromoCodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed locally, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            // the app bar is mapped as a plain view and bound here
            , bindings[3] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags used during mapping on the two views whose visibility is bound,
        // and on the root below.
        this.clEmptyPromoCodes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPromoCodes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which executeBindings treats like a new user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 73 goes to setUser; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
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
            // Bit 0x1 marks the user as changed before observers are told and a rebind is
            // scheduled.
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
        // Copying and clearing in one locked step keeps a change made during this pass for the
        // next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean promoCodesEmpty = false;
        java.util.List<com.torsavio.restapi.beans.drive.PromoCode> userPromoCodes = null;
        com.torsavio.restapi.beans.user.User user = mUser;
        int userPromoCodesSize = 0;
        int lUserPromoCodesSizeViewVISIBLEViewGONE = 0;
        int rvPromoCodesVfalseVgoneVvisible = 0;

        // 0x3 means a new user or a full refresh; a null user or null list counts as size 0, so
        // the panel becomes VISIBLE and the list GONE, while a user with 3 codes gives size 3,
        // hiding the panel and showing the list.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.promoCodes
                userPromoCodes = user.getPromoCodes();
            }


                // read user.promoCodes.size()
                userPromoCodesSize = userPromoCodes != null ? userPromoCodes.size() : 0;

                // read user.promoCodes.size() == 0
                promoCodesEmpty = (userPromoCodesSize) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (promoCodesEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.promoCodes.size() == 0 ? View.VISIBLE : View.GONE
                lUserPromoCodesSizeViewVISIBLEViewGONE = ((promoCodesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.promoCodes.size() == 0 ? View.GONE : View.VISIBLE
                rvPromoCodesVfalseVgoneVvisible = ((promoCodesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both visibilities are written together, so exactly one of the empty panel and the list
        // is visible after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clEmptyPromoCodes.setVisibility(lUserPromoCodesSizeViewVISIBLEViewGONE);
            this.rvPromoCodes.setVisibility(rvPromoCodesVfalseVgoneVvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
