/*
 * Abstract binding for layout item_challenge_reward that exposes its icon, card and two text views
 * as public final fields. It holds two bindable variables: a ChallengeCoupon to show and a
 * ChallengeRewardsAdapter.ChallengeRewardsClickListener to notify. The static inflate and bind
 * overloads produce instances, and the subclass implements the two setters that turn new values
 * into view updates and click handling.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.ChallengeCoupon;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter;

public abstract class ItemChallengeRewardBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivCouponIcon;

  @NonNull
  public final ConstraintLayout serviceCard;

  @NonNull
  public final AppCompatTextView tvCouponText;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  /**
   * The coupon whose icon, value and teaser text are displayed, written only by setCoupon.
   */
  @Bindable
  protected ChallengeCoupon mCoupon;

  /**
   * The listener handed the coupon when the card is clicked, written only by setCallback.
   */
  @Bindable
  protected ChallengeRewardsAdapter.ChallengeRewardsClickListener mCallback;

  /**
   * The views arrive in the order icon, card, coupon text, coupon title, and the subclass must
   * pass its mapped views in that order.
   */
  protected ItemChallengeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCouponIcon, ConstraintLayout serviceCard, AppCompatTextView tvCouponText,
      AppCompatTextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponIcon = ivCouponIcon;
    this.serviceCard = serviceCard;
    this.tvCouponText = tvCouponText;
    this.tvCouponTitle = tvCouponTitle;
  }

  public ChallengeCoupon getCoupon() {
    return mCoupon;
  }

  public ChallengeRewardsAdapter.ChallengeRewardsClickListener getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the coupon and schedule a rebind.
   */
  public abstract void setCoupon(ChallengeCoupon coupon);

  /**
   * Implementations store the listener for use at click time.
   */
  public abstract void setCallback(
      ChallengeRewardsAdapter.ChallengeRewardsClickListener callback);

  @NonNull
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is also added to root.
    return ViewDataBinding.<ItemChallengeRewardBinding>inflateInternal(inflater, R.layout.item_challenge_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemChallengeRewardBinding>inflateInternal(inflater, R.layout.item_challenge_reward, null, false, component);
  }

  public static ItemChallengeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_challenge_reward is this type.
    return (ItemChallengeRewardBinding)bind(component, view, R.layout.item_challenge_reward);
  }
}
