/*
 * Fills a menu row from a MenuOption and routes clicks on it to a MenuOptionsClickListener, using
 * a dirty-flag bitmask. setCallback and setOption store a value, set bit 0x1 or 0x2 and request a
 * rebind. executeBindings then refreshes the icon and the two texts when the option or the refresh
 * bit 0x4 is set. The row's click listener is fixed and attached only on a full refresh. At click
 * time it passes the current option to the current callback.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppServiceBindingImpl extends ItemAppServiceBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; all four views are located through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemAppServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row layout, 1 the icon, 2 the text view and 3 the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit is 0x4 here because the two variables hold bits 0x1 and 0x2.
                // Assigning it also discards any pending bits.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener) variable);
        }
        else if (47 == variableId) {
            setOption((com.torsavio.user.ui.fragment.profile.model.MenuOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.torsavio.user.ui.fragment.profile.model.MenuOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock keeps a concurrent setter's bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener callback = mCallback;
        com.torsavio.user.ui.fragment.profile.model.MenuOption option = mOption;
        java.lang.String optionDescription = null;
        int optionIcon = 0;
        java.lang.String optionText = null;

        // Mask 0x6 is the option bit 0x2 plus 0x4. The callback bit 0x1 is absent, because the
        // callback is read only at click time. For example, setOption(o) gives flags 0x2; 0x2 &
        // 0x6 is non-zero, so all three views refresh, while 0x2 & 0x4 is zero, so the listener is
        // not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null option the icon stays 0 and both texts stay null, and these values
                // are still applied below.
                if (option != null) {
                    // read option.getDescription(getRoot().getContext())
                    optionDescription = option.getDescription(getRoot().getContext());
                    // read option.getText(getRoot().getContext())
                    optionText = option.getText(getRoot().getContext());
                    // read option.getIcon()
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback4 never changes, so attaching it once per full refresh is enough.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.mboundView1, optionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, optionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, optionDescription);
        }
    }
    /**
     * Reads mCallback and mOption when the click happens. A null callback drops the click, while a
     * null option is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener listener = mCallback;
        // option
        com.torsavio.user.ui.fragment.profile.model.MenuOption option = mOption;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onMenuOptionClicked(option);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
