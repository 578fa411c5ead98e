/*
 * Binds a PaymentOption to a row offering a new payment method: helper functions in
 * PaymentOptionsUtilsKt produce the title and description texts, toString of the option becomes
 * the root's content description, and a root click forwards the current option to the listener.
 * Setters OR a bit into mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits, recomputes texts when the option bit or the full-refresh bit is set, and attaches the
 * click handler only on full refresh. Here the option uses bit 0x1 and the listener 0x2.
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

public class ItemNewPaymentOptionBindingImpl extends ItemNewPaymentOptionBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the plus image is found by id and lands in slot 3; slots 0 to 2 hold the root, name and
    // description views.
    sViewsWithIds.put(R.id.cvPlus, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public ItemNewPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is sized for four views, matching indices 0 to 3 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNewPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to the description view and slot 1 to the name view, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPaymentOptionDescription.setTag(null);
    this.tvPaymentOptionName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    // Marks everything dirty so the first pass fills all texts and attaches the click handler.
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
    // Ids other than 49 and 41 return false, telling the caller this layout does not declare that
    // variable.
    if (49 == variableId) {
      setPaymentOption((com.torsavio.restapi.beans.location.PaymentOption) variable);
    }
    else if (41 == variableId) {
      setListener((com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter.NewPaymentOptionClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentOption(@Nullable com.torsavio.restapi.beans.location.PaymentOption PaymentOption) {
    this.mPaymentOption = PaymentOption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter.NewPaymentOptionClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is outside both masks in executeBindings, so this pass changes no view; clicks
      // read the listener field directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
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
      // Zeroing under the lock keeps bits set by setters during this pass for the next one.
      mDirtyFlags = 0;
    }
    com.torsavio.restapi.beans.location.PaymentOption paymentOption = mPaymentOption;
    java.lang.String audoPaymentOptionDescription = null;
    java.lang.String paymentOptionToString = null;
    com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter.NewPaymentOptionClickListener listener = mListener;
    java.lang.String audoPaymentOptionTitle = null;

    // Mask 0x5 covers the option bit and the full-refresh bit: after setPaymentOption alone the
    // flags are 0x1, and 0x1 & 0x5 = 0x1, so all three values are recomputed. Only toString is
    // guarded by the null check; the two helpers receive the option even when it is null.
    if ((dirtyFlags & 0x5L) != 0) {

            if (paymentOption != null) {
                // read paymentOption.toString()
                paymentOptionToString = paymentOption.toString();
            }



                // read PaymentOptionsUtilsKt.getNewPaymentOptionDescription(getRoot().getContext(), paymentOption)
                audoPaymentOptionDescription = com.torsavio.user.ui.util.PaymentOptionsUtilsKt.getNewPaymentOptionDescription(getRoot().getContext(), paymentOption);



                // read PaymentOptionsUtilsKt.getNewPaymentOptionTitle(getRoot().getContext(), paymentOption)
                audoPaymentOptionTitle = com.torsavio.user.ui.util.PaymentOptionsUtilsKt.getNewPaymentOptionTitle(getRoot().getContext(), paymentOption);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The content description is set only when the build SDK level is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(paymentOptionToString);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentOptionDescription, audoPaymentOptionDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentOptionName, audoPaymentOptionTitle);
    }
    // Only the full-refresh bit attaches the handler, so option and listener changes never
    // reattach it.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback6);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // paymentOption
    com.torsavio.restapi.beans.location.PaymentOption paymentOption = mPaymentOption;
    // listener
    com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter.NewPaymentOptionClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // A null listener makes a click do nothing, while a null option is still passed through when a
    // listener exists.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onNewPaymentOptionClicked(paymentOption);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paymentOption
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
