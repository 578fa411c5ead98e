/*
 * Abstract binding for the layout_contact_small layout. It holds the green-circle image view and a
 * bindable Contact, and declares setContact for the implementing class to define. Each static
 * inflate and bind helper resolves R.layout.layout_contact_small, and the overloads without a
 * component argument pass DataBindingUtil's default component. getContact only returns the value
 * last stored.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class LayoutContactSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGreenCircle;

  @Bindable
  protected Contact mContact;

  protected LayoutContactSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGreenCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGreenCircle = ivGreenCircle;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static LayoutContactSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload; attachToRoot true adds the inflated view to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactSmallBinding>inflateInternal(inflater, R.layout.layout_contact_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so nothing is attached.
    return ViewDataBinding.<LayoutContactSmallBinding>inflateInternal(inflater, R.layout.layout_contact_small, null, false, component);
  }

  public static LayoutContactSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from layout_contact_small.
    return (LayoutContactSmallBinding)bind(component, view, R.layout.layout_contact_small);
  }
}
