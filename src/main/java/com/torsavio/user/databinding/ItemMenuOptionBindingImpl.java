/*
 * Binds a MenuOption to a menu row: the option text goes into the first text view, the company
 * into tvCompanyName, and a click on the root forwards the current option to the listener. Setters
 * set a dirty bit and request a rebind; executeBindings copies and clears the bits, recomputes
 * both texts on an option change or full refresh, and attaches the click handler only on a full
 * refresh. Clicks read mListener and mOption at click time, so later setter calls take effect
 * without reattaching the handler.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.generated.callback.OnClickListener;

public class ItemMenuOptionBindingImpl extends ItemMenuOptionBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow image is found by id and lands in slot 3; slots 0 to 2 hold the root and the
    // two text views.
    sViewsWithIds.put(R.id.ivArrowForward, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  public ItemMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is sized for four views, matching indices 0 to 3 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvCompanyName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 1);
    // Marks everything dirty so the first pass both fills the texts and attaches the click
    // handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces earlier bits and selects both the text refresh and the click
        // attachment.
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
    // Ids other than 41 and 47 return false, telling the caller this layout does not declare that
    // variable.
    if (41 == variableId) {
      setListener((com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener) variable);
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
  public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is outside both masks in executeBindings, so the pass it triggers changes no view;
      // clicks still see the new listener because they read the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock means bits set by setters during this pass survive for the next
      // one.
      mDirtyFlags = 0;
    }
    com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener listener = mListener;
    com.torsavio.user.ui.fragment.profile.model.MenuOption option = mOption;
    java.lang.String optionCompany = null;
    java.lang.String optionGetTextGetRootContext = null;

    // After setOption alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so both texts are recomputed;
    // a null option leaves them null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (option != null) {
                // read option.company
                optionCompany = option.getCompany();
                // read option.getText(getRoot().getContext())
                optionGetTextGetRootContext = option.getText(getRoot().getContext());
            }
    }
    // Only the full-refresh bit attaches the handler, so option and listener changes never
    // reattach it.
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionGetTextGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, optionCompany);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // listener
    com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter.MenuOptionsClickListener listener = mListener;
    // option
    com.torsavio.user.ui.fragment.profile.model.MenuOption option = mOption;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // A null listener makes a click do nothing, while a null option is still passed through when a
    // listener exists.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onMenuOptionClicked(option);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): option
      flag 2 (0x4L): null
    flag mapping end*/
}
