/*
 * Binds item_tip to a single AppCompatButton. The text variable becomes its label, the selected
 * flag picks between two StyleType values, and clicks are forwarded to the listener with the tip
 * value. Each setter stores its field, ORs in its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the view properties
 * whose masks match. Clicks go through the OnClickListener created in the constructor with source
 * id 1, which calls _internalCallbackOnClick, so tipInt and callback are read at click time rather
 * than bound to the view.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTipBindingImpl extends ItemTipBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array holding the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full refresh because every view check in
                // executeBindings includes that bit in its mask: 0x12, 0x10 and 0x11.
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
        // An id not listed below returns false; a value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setTipInt((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.drive.rate.adapter.TipsAdapter.TipClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTipInt(@Nullable java.lang.Integer TipInt) {
        this.mTipInt = TipInt;
        synchronized(this) {
            // The tipInt and callback bits, 0x4 and 0x8, appear in no mask in executeBindings, so
            // changing only them triggers a pass that updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.drive.rate.adapter.TipsAdapter.TipClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
        java.lang.String text = mText;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedBoolean = false;
        com.torsavio.user.ui.util.StyleType isSelectedStyle = null;

        // Mask 0x12 is the selected bit or the full-refresh bit. After setIsSelected(true) the
        // flags are 0x2, so 0x2 & 0x12 is nonzero and the style becomes SMALL_BLACK_BUTTON.
        // Meanwhile 0x2 & 0x10 and 0x2 & 0x11 are zero, so the listener and text are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(isSelected)
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                // read isSelected ? StyleType.SMALL_BLACK_BUTTON : StyleType.SMALL_WHITE_BUTTON
                isSelectedStyle = ((isSelectedBoolean) ? (com.torsavio.user.ui.util.StyleType.SMALL_BLACK_BUTTON) : (com.torsavio.user.ui.util.StyleType.SMALL_WHITE_BUTTON));
        }
        // The listener is attached only on a full refresh, since the listener object itself never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.torsavio.user.ui.util.BindingAdaptersKt.setCustomStyle(this.mboundView0, isSelectedStyle);
        }
        // Mask 0x11 refreshes the label when the text changed or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    /**
     * The sourceId and view arguments are not consulted, since this binding has a single click
     * source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.torsavio.user.ui.fragment.drive.rate.adapter.TipsAdapter.TipClickListener callback = mCallback;
        java.lang.Integer tipInt = mTipInt;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // safeUnbox maps a null tipInt to 0, so a click before setTipInt reports a tip of 0.
            callback.onTipClicked(androidx.databinding.ViewDataBinding.safeUnbox(tipInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): tipInt
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
