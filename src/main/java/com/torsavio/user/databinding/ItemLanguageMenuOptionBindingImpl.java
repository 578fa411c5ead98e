/*
 * Binds a MenuOption to a language row by writing option.getText(context) into the name view
 * whenever the option or the whole binding is marked dirty. Setters record which variable changed
 * as a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views those bits affect. The listener is stored, but nothing
 * here reads it, so setting it schedules no work.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemLanguageMenuOptionBindingImpl extends ItemLanguageMenuOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the spinner is looked up by id and lands in slot 2; the root and name view fill slots 0
    // and 1.
    sViewsWithIds.put(R.id.sLanguages, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemLanguageMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is sized for three views, matching indices 0 to 2 used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLanguageMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOptionName.setTag(null);
    setRootTag(root);
    // Marking everything dirty ensures the first binding pass writes the text even if no option is
    // ever set, leaving it null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any earlier bits; 0x4 lies inside the 0x6 mask, so the next pass
        // refreshes the text.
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
    // Stores without setting a dirty bit or requesting a rebind, since executeBindings never reads
    // the listener.
    this.mListener = Listener;
  }
  @Override
  public void setOption(@Nullable com.torsavio.user.ui.fragment.profile.model.MenuOption Option) {
    this.mOption = Option;
    synchronized(this) {
      // Bit 0x2 marks the option; the lock keeps this OR from racing with executeBindings clearing
      // the flags.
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
      // Copying and zeroing under the lock means setter calls made during the pass set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torsavio.user.ui.fragment.profile.model.MenuOption option = mOption;
    java.lang.String textOptionGetTextGetRootContext = null;

    // After setOption alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is recomputed;
    // with a null option the text stays null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (option != null) {
                // read option.getText(getRoot().getContext())
                textOptionGetTextGetRootContext = option.getText(getRoot().getContext());
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionName, textOptionGetTextGetRootContext);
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
