/*
 * Declares the typed view fields and the one bindable flag of the rides-history screen, plus
 * static factories that inflate or bind the fragment_rides_history layout. A subclass fills the
 * fields through the protected constructor and implements setIsEmptyHistory, while the getter only
 * returns the stored flag. The overloads that take no component pass DataBindingUtil's default
 * component. The overloads that do take one delegate straight to ViewDataBinding.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentRidesHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.torsavio.user.databinding.AppBarProfileBinding appBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOrderService;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyAddressList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRideHistory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyTitle;

  @NonNull
  public final android.view.View vHistoryFadeContainer;

  @Bindable
  protected boolean mIsEmptyHistory;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected FragmentRidesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.torsavio.user.databinding.AppBarProfileBinding appBar,
      androidx.appcompat.widget.AppCompatButton btnOrderService,
      androidx.constraintlayout.widget.ConstraintLayout clEmptyAddressList,
      androidx.recyclerview.widget.RecyclerView rvRideHistory,
      androidx.appcompat.widget.AppCompatTextView tvEmptyText,
      androidx.appcompat.widget.AppCompatTextView tvEmptyTitle, android.view.View vHistoryFadeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnOrderService = btnOrderService;
    this.clEmptyAddressList = clEmptyAddressList;
    this.rvRideHistory = rvRideHistory;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
    this.vHistoryFadeContainer = vHistoryFadeContainer;
  }

  public abstract void setIsEmptyHistory(boolean IsEmptyHistory);

  public boolean getIsEmptyHistory() {
    return mIsEmptyHistory;
  }

  @NonNull
  public static FragmentRidesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding attached to the new
    // views.
    return ViewDataBinding.<FragmentRidesHistoryBinding>inflateInternal(inflater, com.torsavio.user.R.layout.fragment_rides_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRidesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentRidesHistoryBinding>inflateInternal(inflater, com.torsavio.user.R.layout.fragment_rides_history, null, false, component);
  }

  @NonNull
  public static FragmentRidesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (FragmentRidesHistoryBinding)bind(component, view, com.torsavio.user.R.layout.fragment_rides_history);
  }
}
