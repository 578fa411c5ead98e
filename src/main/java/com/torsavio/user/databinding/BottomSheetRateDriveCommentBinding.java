/*
 * Exposes the views of the bottom_sheet_rate_drive_comment layout, including an edit field, a
 * rating bar, a list and a button, and holds one bindable Integer rating. Instances come from the
 * static inflate and bind methods, each of which passes R.layout.bottom_sheet_rate_drive_comment
 * to ViewDataBinding. setRating is abstract; the concrete subclass stores the value in mRating for
 * getRating to return and pushes it to the rating bar.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class BottomSheetRateDriveCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarRateBinding appBarRate;

  @NonNull
  public final ConstraintLayout bottomSheetRateDriveComment;

  @NonNull
  public final AppCompatButton btnComment;

  @NonNull
  public final ConstraintLayout clCommentBlock;

  @NonNull
  public final AppCompatEditText driveComment;

  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  /**
   * Rating last passed to setRating; may be null, which the subclass shows as zero stars.
   */
  @Bindable
  protected Integer mRating;

  /**
   * The subclass supplies each view; _localFieldCount is the number of observable fields tracked,
   * which the subclass passes as zero.
   */
  protected BottomSheetRateDriveCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarRateBinding appBarRate,
      ConstraintLayout bottomSheetRateDriveComment, AppCompatButton btnComment,
      ConstraintLayout clCommentBlock, AppCompatEditText driveComment,
      AppCompatRatingBar rbRateStars, RecyclerView rvComments, AppCompatTextView tvLabel,
      AppCompatTextView tvNeedHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarRate = appBarRate;
    this.bottomSheetRateDriveComment = bottomSheetRateDriveComment;
    this.btnComment = btnComment;
    this.clCommentBlock = clCommentBlock;
    this.driveComment = driveComment;
    this.rbRateStars = rbRateStars;
    this.rvComments = rvComments;
    this.tvLabel = tvLabel;
    this.tvNeedHelp = tvNeedHelp;
  }

  /**
   * Implementations store the value in mRating and schedule an update of rbRateStars.
   */
  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  /**
   * Default component variant; attachToRoot is passed through, so true adds the inflated hierarchy
   * to root.
   */
  @NonNull
  public static BottomSheetRateDriveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static BottomSheetRateDriveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateDriveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveCommentBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive_comment, null, false, component);
  }

  /**
   * Builds the binding for an existing view of this layout instead of inflating one.
   */
  @NonNull
  public static BottomSheetRateDriveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result to this binding type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRateDriveCommentBinding)bind(component, view, R.layout.bottom_sheet_rate_drive_comment);
  }
}
