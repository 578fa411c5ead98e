/*
 * Gives typed access to the views of the bottom_sheet_challange_announcement layout and to the two
 * values the layout reads, a Challenge and a ChallengeAnnouncement. A caller gets an instance from
 * inflate, which builds a fresh view tree from the layout resource, or from bind, which wraps a
 * view tree that is already inflated. Both paths go through ViewDataBinding, which picks the
 * concrete subclass for the layout. The caller then supplies data through setChallenge and
 * setAnnouncement, and the getters return only the last value stored.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.restapi.beans.user.ChallengeAnnouncement;
import com.torsavio.user.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BottomSheetChallangeAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivInfoBanner;

  @NonNull
  public final CircularProgressIndicator pbChallengeProgress;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFinished;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last value handed to setChallenge. It stays null until that call is made, and null is an
   * accepted value.
   */
  @Bindable
  protected Challenge mChallenge;

  /**
   * Last value handed to setAnnouncement. Like mChallenge, it is written by the implementing
   * subclass, so it is null until set.
   */
  @Bindable
  protected ChallengeAnnouncement mAnnouncement;

  /**
   * Receives views the subclass has already found in the inflated tree, so every view field is
   * final and non-null afterwards. _localFieldCount tells ViewDataBinding how many observable
   * slots to track for change listeners.
   */
  protected BottomSheetChallangeAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatImageView btnClose,
      AppCompatImageView ivInfoBanner, CircularProgressIndicator pbChallengeProgress,
      AppCompatTextView tvBalance, AppCompatTextView tvFinished, AppCompatTextView tvText,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivInfoBanner = ivInfoBanner;
    this.pbChallengeProgress = pbChallengeProgress;
    this.tvBalance = tvBalance;
    this.tvFinished = tvFinished;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing subclass decides how storing the value leads to a view update.
   * Passing null is allowed.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setAnnouncement(@Nullable ChallengeAnnouncement announcement);

  @Nullable
  public ChallengeAnnouncement getAnnouncement() {
    return mAnnouncement;
  }

  /**
   * Inflates with the default binding component. root supplies layout params and, when
   * attachToRoot is true, also becomes the parent of the new view.
   */
  @NonNull
  public static BottomSheetChallangeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallangeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding. The generic cast holds only
    // because this layout is mapped to this binding type.
    return ViewDataBinding.<BottomSheetChallangeAnnouncementBinding>inflateInternal(inflater, R.layout.bottom_sheet_challange_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChallangeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallangeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new tree gets no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<BottomSheetChallangeAnnouncementBinding>inflateInternal(inflater, R.layout.bottom_sheet_challange_announcement, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere. The view must be the root of this same layout for
   * the cast in the overload below to succeed.
   */
  public static BottomSheetChallangeAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChallangeAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for this layout id on the given view.
    return (BottomSheetChallangeAnnouncementBinding)bind(component, view, R.layout.bottom_sheet_challange_announcement);
  }
}
