/*
 * Exposes the views of the bottom_sheet_rate_drive_tips layout and holds two bindable variables, a
 * String tipText and an Integer rating. The views include a rating bar, a tips list, plus and
 * minus cards, a tip text view and a tip button. As in the other sheets, callers get an instance
 * from inflate or bind with R.layout.bottom_sheet_rate_drive_tips and then supply values through
 * the abstract setters. A concrete subclass decides how those values reach the views, storing them
 * in the protected fields the getters read.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class BottomSheetRateDriveTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarRateBinding appBarRate;

  @NonNull
  public final ConstraintLayout bottomSheetRateDriveTips;

  @NonNull
  public final AppCompatButton btnTipDriver;

  @NonNull
  public final CardView cvMinus;

  @NonNull
  public final CardView cvPlus;

  @NonNull
  public final CardView cvTipCorrection;

  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final AppCompatTextView tvCustomTipsLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Tip text from setTipText; may be null, and getTipText returns it as stored.
   */
  @Bindable
  protected String mTipText;

  /**
   * Rating from setRating, kept boxed so it can be null.
   */
  @Bindable
  protected Integer mRating;

  /**
   * Assigns each view found by the subclass; _localFieldCount sizes the base class's observer
   * slots for change callbacks.
   */
  protected BottomSheetRateDriveTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarRateBinding appBarRate,
      ConstraintLayout bottomSheetRateDriveTips, AppCompatButton btnTipDriver, CardView cvMinus,
      CardView cvPlus, CardView cvTipCorrection, AppCompatRatingBar rbRateStars,
      RecyclerView rvTips, AppCompatTextView tvCustomTipsLabel, AppCompatTextView tvLabel,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarRate = appBarRate;
    this.bottomSheetRateDriveTips = bottomSheetRateDriveTips;
    this.btnTipDriver = btnTipDriver;
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
    this.cvTipCorrection = cvTipCorrection;
    this.rbRateStars = rbRateStars;
    this.rvTips = rvTips;
    this.tvCustomTipsLabel = tvCustomTipsLabel;
    this.tvLabel = tvLabel;
    this.tvTip = tvTip;
  }

  /**
   * Implementations keep mTipText in step so getTipText reflects the last value set.
   */
  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public String getTipText() {
    return mTipText;
  }

  /**
   * Implementations keep mRating in step so getRating returns the last value set.
   */
  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  /**
   * Uses the default component and passes attachToRoot through to the inflater.
   */
  @NonNull
  public static BottomSheetRateDriveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; inflateInternal inflates this sheet's layout and
   * returns its binding.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveTipsBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root view.
   */
  @NonNull
  public static BottomSheetRateDriveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateDriveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveTipsBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive_tips, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  @NonNull
  public static BottomSheetRateDriveTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result to this type, keyed on R.layout.bottom_sheet_rate_drive_tips.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRateDriveTipsBinding)bind(component, view, R.layout.bottom_sheet_rate_drive_tips);
  }
}
