/*
 * Base type for the company invoice data binding. It holds two icons, a RelativeLayout and three
 * texts, plus one bindable string holding the invoice text that subclasses render. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_company_invoice. Overloads without a component fill in DataBindingUtil's default
 * component. Callers get this type back and update the view only through setCompanyInvoice.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class LayoutCompanyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowMoreCompanyInvoice;

  @NonNull
  public final AppCompatImageView removeCompanyInvoice;

  @NonNull
  public final RelativeLayout rlCompanyInvoice;

  @NonNull
  public final AppCompatTextView tvEmptyInvoiceForCompany;

  @NonNull
  public final AppCompatTextView tvInvoiceForCompany;

  @NonNull
  public final AppCompatTextView tvPibTitle;

  /**
   * In the implementation below, null selects the empty state and any non-null value selects the
   * filled state and is shown as text.
   */
  @Bindable
  protected String mCompanyInvoice;

  protected LayoutCompanyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowMoreCompanyInvoice, AppCompatImageView removeCompanyInvoice,
      RelativeLayout rlCompanyInvoice, AppCompatTextView tvEmptyInvoiceForCompany,
      AppCompatTextView tvInvoiceForCompany, AppCompatTextView tvPibTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMoreCompanyInvoice = arrowMoreCompanyInvoice;
    this.removeCompanyInvoice = removeCompanyInvoice;
    this.rlCompanyInvoice = rlCompanyInvoice;
    this.tvEmptyInvoiceForCompany = tvEmptyInvoiceForCompany;
    this.tvInvoiceForCompany = tvInvoiceForCompany;
    this.tvPibTitle = tvPibTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; this class never touches the views
   * itself.
   */
  public abstract void setCompanyInvoice(@Nullable String companyInvoice);

  @Nullable
  public String getCompanyInvoice() {
    // Returns the last value stored by the setter, or null if none was set.
    return mCompanyInvoice;
  }

  @NonNull
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<LayoutCompanyInvoiceBinding>inflateInternal(inflater, R.layout.layout_company_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view gets no parent layout params.
    return ViewDataBinding.<LayoutCompanyInvoiceBinding>inflateInternal(inflater, R.layout.layout_company_invoice, null, false, component);
  }

  @NonNull
  public static LayoutCompanyInvoiceBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, which is narrowed here to this
    // layout's type.
    return (LayoutCompanyInvoiceBinding)bind(component, view, R.layout.layout_company_invoice);
  }
}
