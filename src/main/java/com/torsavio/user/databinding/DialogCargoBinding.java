/*
 * Declares the binding type for the dialog_cargo layout: six view fields, one bindable Boolean
 * called neutralButtons, and static factories. The inflate and bind factories go through
 * ViewDataBinding's inflate and bind helpers, keyed by R.layout.dialog_cargo, so callers get this
 * abstract type while a subclass does the actual binding. setNeutralButtons is left abstract; the
 * subclass stores the value and schedules a rebind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class DialogCargoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOnly;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Boxed so it can be null, meaning not set; subclasses write it through setNeutralButtons, and
   * getNeutralButtons returns it as stored.
   */
  @Bindable
  protected Boolean mNeutralButtons;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already resolved, so this constructor only stores them.
   */
  protected DialogCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOnly, AppCompatButton btnPrimary, AppCompatButton btnSecondary,
      Guideline glCenter, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnly = btnOnly;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.glCenter = glCenter;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  public abstract void setNeutralButtons(@Nullable Boolean neutralButtons);

  @Nullable
  public Boolean getNeutralButtons() {
    return mNeutralButtons;
  }

  @NonNull
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCargoBinding>inflateInternal(inflater, R.layout.dialog_cargo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCargoBinding>inflateInternal(inflater, R.layout.dialog_cargo, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, again with the default
   * component.
   */
  public static DialogCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCargoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from dialog_cargo, since that layout id is what
    // the helper is asked to bind.
    return (DialogCargoBinding)bind(component, view, R.layout.dialog_cargo);
  }
}
