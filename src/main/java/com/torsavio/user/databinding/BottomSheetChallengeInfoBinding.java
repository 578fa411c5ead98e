/*
 * Declares the view handles and the bindable ChallengeInfo variable for the
 * bottom_sheet_challenge_info layout. It also provides static factories that inflate that layout
 * or bind to a view already inflated from it. A subclass locates the views, passes them to the
 * constructor and implements setInfo.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.ChallengeInfo;
import com.torsavio.user.R;

public abstract class BottomSheetChallengeInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvObjectives;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so that the subclass can write it. It stays null until setInfo is called.
   */
  @Bindable
  protected ChallengeInfo mInfo;

  /**
   * The views arrive already located by the subclass, in this parameter order.
   */
  protected BottomSheetChallengeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, RecyclerView rvObjectives,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvObjectives = rvObjectives;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChallengeInfo info);

  /**
   * Returns the stored info, or null if none was set.
   */
  @Nullable
  public ChallengeInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static BottomSheetChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChallengeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChallengeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_info, null, false, component);
  }

  @NonNull
  public static BottomSheetChallengeInfoBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from bottom_sheet_challenge_info.
    return (BottomSheetChallengeInfoBinding)bind(component, view, R.layout.bottom_sheet_challenge_info);
  }
}
