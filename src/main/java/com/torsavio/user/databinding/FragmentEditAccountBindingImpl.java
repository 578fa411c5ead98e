/*
 * Concrete binding for the edit-account screen. The constructor locates 25 views, stores them,
 * creates three click callbacks and calls invalidateAll, so the first executeBindings pass both
 * wires the clicks and fills the fields. setUser and setListener store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and applies only the updates they select. Clicks arrive through
 * _internalCallbackOnClick, which reads mListener at click time, so a listener set after binding
 * takes effect without re-attaching any click handler.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

/**
 * Implements the callback Listener so that the three OnClickListener instances can route clicks
 * back here by numeric source id.
 */
public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 12 to 24 are resolved through this
     * table, and slots 0 to 11 are the views the runtime finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, yet the constructor still binds profileAppBar by hand
        // from slot 12.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileAppBar, 12);
        sViewsWithIds.put(R.id.cvName, 13);
        sViewsWithIds.put(R.id.cvLastname, 14);
        sViewsWithIds.put(R.id.cvPhoneNumber, 15);
        sViewsWithIds.put(R.id.cvEmail, 16);
        sViewsWithIds.put(R.id.tvMailExplanation, 17);
        sViewsWithIds.put(R.id.tvMembershipCard, 18);
        sViewsWithIds.put(R.id.tvAssociation, 19);
        sViewsWithIds.put(R.id.tvMemberNumber, 20);
        sViewsWithIds.put(R.id.tvMemberFrom, 21);
        sViewsWithIds.put(R.id.tvAssociationPresident, 22);
        sViewsWithIds.put(R.id.tvAssociationPresidentValue, 23);
        sViewsWithIds.put(R.id.rvEditAccountMenu, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Callbacks for btnChangePhoto (source id 2), btnContinue (3) and ivUser (1). Each is created
     * once in the constructor and attached during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 25 slots, laid out by sViewsWithIds and the layout's tags,
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so only the public constructor, after running mapBindings, can supply the array.
     */
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: for example, slot 3 is btnChangePhoto, slot 11 is
        // btnContinue and slot 24 is rvEditAccountMenu. Slot 12 is wrapped by
        // AppBarProfileBinding.bind when present and passed as null otherwise. The 0 tells the
        // base class there are no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , bindings[12] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((android.view.View) bindings[12]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tag the runtime used to find each bound view. Only views reached by tag are
        // cleared; views found by id, such as tvAssociation, keep theirs.
        this.btnChangePhoto.setTag(null);
        this.btnContinue.setTag(null);
        this.cvMembershipCard.setTag(null);
        this.etEmail.setTag(null);
        this.etLastname.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMemberFromValue.setTag(null);
        this.tvMemberNumberValue.setTag(null);
        // Lets the runtime map the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback15 = new com.torsavio.user.generated.callback.OnClickListener(this, 2);
        // These source ids must match the cases in _internalCallbackOnClick: 1 is ivUser, 2 is
        // btnChangePhoto and 3 is btnContinue.
        mCallback16 = new com.torsavio.user.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them to the views when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4 alone. Since
                // 0x4 falls inside both masks tested in executeBindings (0x4 and 0x6), this one
                // bit forces every view update.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use. Any nonzero value means a
        // rebind is still owed.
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
        // Ids 41 and 73 are the same ids that setListener and setUser pass to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.profile.EditAccountClickListener) variable);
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
    public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.EditAccountClickListener Listener) {
        // Bit 0x1 on its own selects no view update in executeBindings, because the listener is
        // read at click time. The rebind requested here therefore changes no views unless other
        // bits are also set.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.torsavio.restapi.beans.user.User User) {
        // Bit 0x2 lies inside mask 0x6, so the next executeBindings rereads every user field.
        // Setting the same user again still refreshes all of them.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because zero observable fields are declared, so no local field can
        // change and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock means a setter running during this pass sets
        // fresh bits that cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userImage = null;
        com.torsavio.user.ui.fragment.profile.EditAccountClickListener listener = mListener;
        java.lang.String javaLangStringUserMemberFrom = null;
        java.lang.String userCreatedAt = null;
        java.lang.String userEmail = null;
        com.torsavio.restapi.beans.user.User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userProfileId = null;
        java.lang.String userLastName = null;
        java.lang.String userPhone = null;
        int userUserFromSerbiaViewVISIBLEViewGONE = 0;
        boolean userUserFromSerbia = false;

        // Runs when the user changed (0x2) or after a full invalidate (0x4). For example, a
        // snapshot of 0x2 enters here but skips the click wiring below, while 0x4 enters both
        // blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every string stays null and userFromSerbia stays false, so the
                // text fields are cleared and the membership card is hidden.
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.profileId
                    userProfileId = user.getProfileId();
                    // read user.createdAt
                    userCreatedAt = user.getCreatedAt();
                    // read user.image
                    userImage = user.getImage();
                    // read user.userFromSerbia
                    userUserFromSerbia = user.isUserFromSerbia();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userUserFromSerbia) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.torsavio.user.utils.GeneralUtil.getLocalTimeDayFromUTC(user.createdAt)
                javaLangStringUserMemberFrom = com.torsavio.user.utils.GeneralUtil.getLocalTimeDayFromUTC(userCreatedAt);
                // read userUserFromSerbia ? View.VISIBLE : View.GONE
                userUserFromSerbiaViewVISIBLEViewGONE = ((userUserFromSerbia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        }
        // Click handlers are attached only on a full invalidate, since the callback objects never
        // change; setListener does not need to reach this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChangePhoto.setOnClickListener(mCallback15);
            this.btnContinue.setOnClickListener(mCallback16);
            // ivUser gets mCallback14 (source id 1), so taps on the avatar reach the same listener
            // method as btnChangePhoto.
            this.ivUser.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The card is VISIBLE only when isUserFromSerbia returned true; otherwise it is GONE
            // and takes no layout space.
            this.cvMembershipCard.setVisibility(userUserFromSerbiaViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastname, userLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, userPhone);
            // Loads the avatar through the project's binding adapter, passing the image string as
            // it is, including null.
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewAvatar(this.ivUser, userImage);
            // The member-since text is GeneralUtil.getLocalTimeDayFromUTC applied to
            // user.createdAt, computed in the block above. It is called with a null argument when
            // there is no user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberFromValue, javaLangStringUserMemberFrom);
            // The profileId string is shown unchanged as the member number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNumberValue, userProfileId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torsavio.user.ui.fragment.profile.EditAccountClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        // The listener is captured once before the switch, so every case uses the same value. A
        // null listener makes every click a no-op.
        switch(sourceId) {
            case 2: {

                if (listenerJavaLangObjectNull) {

                    listener.onChangePhotoClicked();
                }
                break;
            }
            case 3: {

                if (listenerJavaLangObjectNull) {


                    // No arguments are passed, so the typed values are not delivered through this
                    // call.
                    listener.onSaveChangesClicked();
                }
                break;
            }
            // Tapping the avatar does the same as tapping the change-photo button: both call
            // onChangePhotoClicked.
            case 1: {

                if (listenerJavaLangObjectNull) {

                    listener.onChangePhotoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): user.userFromSerbia ? View.VISIBLE : View.GONE
        flag 4 (0x10L): user.userFromSerbia ? View.VISIBLE : View.GONE
    flag mapping end*/
}
