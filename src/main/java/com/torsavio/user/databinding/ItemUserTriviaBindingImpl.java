/*
 * Binds one UserTrivia item and an is-last flag to a row with an icon, a label, a value text and
 * an end margin on the root layout. Each setter stores its variable, sets a bit in mDirtyFlags
 * (0x1 for the trivia, 0x2 for the flag), sends its property id and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * the set bits feed. invalidateAll sets 0x4, which both masks (0x5 and 0x6) include, so the first
 * pass fills every view.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class ItemUserTriviaBindingImpl extends ItemUserTriviaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemUserTriviaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets four slots, 0 to 3, for the root, the icon, the value text and the
        // label. No included layouts and no views looked up only by id are passed in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserTriviaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slots 1 and 2 become the base class's ivTriviaIcon
        // and tvTriviaValue.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.ivTriviaIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTriviaValue.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the rebind it requests
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no single variable. It only marks a full refresh, and the 0x5 and
                // 0x6 masks both pick it up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is still waiting for executeBindings, including the
            // 0x4 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 72 and 32 match those the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (72 == variableId) {
            setTrivia((com.torsavio.user.ui.fragment.profile.model.UserTrivia) variable);
        }
        else if (32 == variableId) {
            setIsLastTrivia((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrivia(@Nullable com.torsavio.user.ui.fragment.profile.model.UserTrivia Trivia) {
        this.mTrivia = Trivia;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 block, which covers the icon, label and value. Bit 0x2
            // feeds the margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setIsLastTrivia(boolean IsLastTrivia) {
        this.mIsLastTrivia = IsLastTrivia;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during
            // binding therefore sets new bits and triggers another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.user.ui.fragment.profile.model.UserTrivia trivia = mTrivia;
        java.lang.String callLibraryValFormat2Mtrivia1 = null;
        boolean isLastTrivia = mIsLastTrivia;
        java.lang.String TriviaGetText3 = null;
        float isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12 = 0f;
        int TriviaIcon2 = 0;
        java.lang.Long TriviaValue4 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trivia, the icon resource 0 and a null label are still sent to the
                // views.
                if (trivia != null) {
                    // read trivia.icon
                    TriviaIcon2 = trivia.getIcon();
                    // read trivia.getText(getRoot().getContext())
                    TriviaGetText3 = trivia.getText(getRoot().getContext());
                    // read trivia.value
                    TriviaValue4 = trivia.getValue();
                }


                // trivia.value as text, a missing value shows as 0
                callLibraryValFormat2Mtrivia1 = Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(TriviaValue4));
        }
        // The 0x10 and 0x8 sub-bits record which branch was taken; nothing later in this method
        // reads them.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLastTrivia) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (isLastTrivia) ? @dimen/dimen24 : @dimen/dimen12
                isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12 = ((isLastTrivia) ? (mboundView0.getResources().getDimension(R.dimen.dimen24)) : (mboundView0.getResources().getDimension(R.dimen.dimen12)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivTriviaIcon, TriviaIcon2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TriviaGetText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTriviaValue, callLibraryValFormat2Mtrivia1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The margin comes from getDimension in pixels: dimen24 for the last item, dimen12
            // otherwise.
            com.torsavio.user.ui.util.BindingAdaptersKt.setConditionalMarginEnd(this.mboundView0, isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
