/*
 * Declares the typed view-holder for the company-invoice dialog layout. It exposes its widgets and
 * two nullable Boolean variables: one for whether the submit button looks enabled, one for whether
 * the save-for-card row is shown. The setters are abstract. The concrete subclass stores the
 * value, marks it dirty and schedules a rebind that updates the views. The static inflate and bind
 * methods create or attach the binding for this one layout resource.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class DialogFragmentCompanyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The switch inside the saveCardPib row.
   */
  @NonNull
  public final SwitchCompat btnSaveCardPib;

  /**
   * Its text color is driven by mIsEnabledButton when bindings execute.
   */
  @NonNull
  public final AppCompatButton btnSubmitCompanyInvoice;

  @NonNull
  public final AppCompatEditText etCompanyInvoice;

  /**
   * The row whose visibility is driven by mShowSaveInvoiceForCard.
   */
  @NonNull
  public final LinearLayout saveCardPib;

  @NonNull
  public final AppCompatTextView tvCompanyInvoiceDesc;

  @NonNull
  public final AppCompatTextView tvCompanyInvoiceTitle;

  @NonNull
  public final AppCompatTextView tvSaveCardPibTitle;

  /**
   * Stays null until set. The subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mIsEnabledButton;

  /**
   * Null here also reads as false, which hides the saveCardPib row.
   */
  @Bindable
  protected Boolean mShowSaveInvoiceForCard;

  /**
   * The subclass passes 0 for _localFieldCount because neither variable is an observable field.
   */
  protected DialogFragmentCompanyInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, SwitchCompat btnSaveCardPib,
      AppCompatButton btnSubmitCompanyInvoice, AppCompatEditText etCompanyInvoice,
      LinearLayout saveCardPib, AppCompatTextView tvCompanyInvoiceDesc,
      AppCompatTextView tvCompanyInvoiceTitle, AppCompatTextView tvSaveCardPibTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSaveCardPib = btnSaveCardPib;
    this.btnSubmitCompanyInvoice = btnSubmitCompanyInvoice;
    this.etCompanyInvoice = etCompanyInvoice;
    this.saveCardPib = saveCardPib;
    this.tvCompanyInvoiceDesc = tvCompanyInvoiceDesc;
    this.tvCompanyInvoiceTitle = tvCompanyInvoiceTitle;
    this.tvSaveCardPibTitle = tvSaveCardPibTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The view updates later,
   * not inside this call.
   */
  public abstract void setIsEnabledButton(@Nullable Boolean isEnabledButton);

  @Nullable
  public Boolean getIsEnabledButton() {
    return mIsEnabledButton;
  }

  public abstract void setShowSaveInvoiceForCard(@Nullable Boolean showSaveInvoiceForCard);

  @Nullable
  public Boolean getShowSaveInvoiceForCard() {
    return mShowSaveInvoiceForCard;
  }

  @NonNull
  public static DialogFragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFragmentCompanyInvoiceBinding>inflateInternal(inflater, R.layout.dialog_fragment_company_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogFragmentCompanyInvoiceBinding>inflateInternal(inflater, R.layout.dialog_fragment_company_invoice, null, false, component);
  }

  public static DialogFragmentCompanyInvoiceBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_fragment_company_invoice layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCompanyInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentCompanyInvoiceBinding)bind(component, view, R.layout.dialog_fragment_company_invoice);
  }
}
