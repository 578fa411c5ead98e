/*
 * Implements the cancellation-reason row binding. Setters record which variable changed as a bit
 * in mDirtyFlags and schedule a rebind, and executeBindings later pushes only the changed values
 * into the views. The reason's text goes to a text view, isSelected checks the radio button, and
 * isSelectionMode swaps the radio button and forward arrow between visible and gone. A click on
 * the row calls the current listener with the current reason. Setters and executeBindings share
 * mDirtyFlags under synchronized(this), so values set during a pass are picked up by the next one.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCancellationReasonBindingImpl extends ItemCancellationReasonBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ItemCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views; mapBindings returns them in an array indexed 0 to 3:
        // root first, then the arrow, the text view and the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags used for mapping are cleared once each view is captured, and setRootTag links the
        // root to this binding.
        this.clCancellationReason.setTag(null);
        this.ivForward.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every section of executeBindings tests it
                // alongside its own bit, so all views are set on the first pass.
                mDirtyFlags = 0x10L;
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
        // Returns false for IDs this layout does not declare, so callers know the value went
        // unused; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // isSelected
        if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        // reason
        else if (55 == variableId) {
            setReason((com.torsavio.restapi.beans.drive.CancellationReason) variable);
        }
        // listener
        else if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter.ReasonClickListener) variable);
        }
        // isSelectionMode
        else if (38 == variableId) {
            setIsSelectionMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean Selected) {
        // Each setter marks its bit even when the value is unchanged: isSelected 0x1, reason 0x2,
        // listener 0x4, isSelectionMode 0x8.
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row cost one pass.
        super.requestRebind();
    }
    public void setReason(@Nullable com.torsavio.restapi.beans.drive.CancellationReason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setListener(@Nullable com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter.ReasonClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setIsSelectionMode(@Nullable java.lang.Boolean SelectionMode) {
        this.mIsSelectionMode = SelectionMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.torsavio.restapi.beans.drive.CancellationReason reason = mReason;
        com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter.ReasonClickListener listener = mListener;
        java.lang.Boolean isSelectionMode = mIsSelectionMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode = false;
        java.lang.String reasonText = null;
        boolean isSelectedJavaLangObjectNull = false;
        int isSelectionModeViewVISIBLEViewGONE = 0;
        int ivForwardVisibility = 0;

        // Mask 0x11 is the isSelected bit or a full refresh; safeUnbox turns a null Boolean into
        // false, so a null isSelected leaves the radio button unchecked.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // A null reason leaves reasonText null, so the text is cleared rather than throwing; for
        // example, setReason(null) alone gives flags 0x2, passes this test and sets null text.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read (reason) != null
                    isSelectedJavaLangObjectNull = (reason) != null;
            if (isSelectedJavaLangObjectNull) {




                // read reason.getText()
                reasonText = reason.getText();
            }
        }
        // A null isSelectionMode also unboxes to false, giving the radio button GONE and the arrow
        // VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectionMode)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode = androidx.databinding.ViewDataBinding.safeUnbox(isSelectionMode);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode ? View.VISIBLE : View.GONE
                isSelectionModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // the forward arrow shows when the radio button is hidden, and hides otherwise
            ivForwardVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsSelectionMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is set only on a full refresh because mCallback2 never changes.
            this.clCancellationReason.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivForward.setVisibility(ivForwardVisibility);
            this.mboundView3.setVisibility(isSelectionModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    /**
     * sourceId is not checked since only callback 1 exists; the reason passed on may be null if
     * none was set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter.ReasonClickListener listener = mListener;
        // reason
        com.torsavio.restapi.beans.drive.CancellationReason reason = mReason;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != null;
        if (listenerJavaLangObjectNull) {


            listener.onReasonClicked(reason);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; this binding was built
        // with 0 local fields to watch.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
