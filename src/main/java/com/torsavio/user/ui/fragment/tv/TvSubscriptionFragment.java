/*
 * Offers the TV subscription: it shows the price, lets the user buy by sliding and confirming in a
 * dialog, and moves to the channel list once the user holds a TV subscription or a purchase
 * succeeds. Two activity-scoped view models drive it: user details trigger the subscription check
 * and load the price from the activity's intent into TvViewModel, whose price LiveData then
 * updates the text. Errors reported by TvViewModel appear as a one-button dialog.
 */
package com.torsavio.user.ui.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.user.Subscription;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;
import com.torsavio.user.databinding.FragmentTvSubscriptionBinding;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.util.StringUtils;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_tv.TvViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.ncorti.slidetoact.SlideToActView;

public class TvSubscriptionFragment extends BaseFragment {

  private FragmentTvSubscriptionBinding binder;
  private TvViewModel tvViewModel;
  private UserViewModel userViewModel;

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binder =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tv_subscription, container, false);
    return binder.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupViewModels();
    setupBackButton();
    setupBuyButton();
    // Shows the free-month text until a real price arrives, since 0 is not above 0.
    updateSubscriptionPrice(0d);
    observeData();
  }

  private void setupViewModels() {
    tvViewModel =
        new ViewModelProvider(requireActivity(), Injector.provideTvViewModel(requireActivity())).get(
            TvViewModel.class);
    userViewModel =
        new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(
            UserViewModel.class);
  }

  private void observeData() {
    userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::onUserDetails);
    tvViewModel.getSubscriptionPurchasedLiveData()
        .observe(getViewLifecycleOwner(), this::onSubscriptionPurchased);
    tvViewModel.getDialogLiveData().observe(getViewLifecycleOwner(), this::onDialog);
    tvViewModel.getSubscriptionPriceLiveData()
        .observe(getViewLifecycleOwner(), this::onSubscriptionPrice);
  }

  /**
   * Any subscription whose service equals "tv" ignoring case, such as "TV", navigates to the
   * channel list.
   */
  private void onUserDetails(User user) {
    for (Subscription subscription : user.getSubscriptions()) {
      if (subscription.getService().equalsIgnoreCase("tv")) {
        GeneralUtil.safeNavigate(requireView(),
            TvSubscriptionFragmentDirections.actionTvSubscriptionFragmentToTvChannelsFragment());
      }
    }
    // The price comes from the activity's launch extras under "CityServicePrice"; when the key is
    // missing the default -1 is stored, which updateSubscriptionPrice shows as the free month. The
    // value goes through the view model and comes back via onSubscriptionPrice.
    tvViewModel.setSubscriptionPrice(
        requireActivity().getIntent().getExtras().getDouble("CityServicePrice", -1d));
  }

  private void onSubscriptionPrice(Double price) {
    updateSubscriptionPrice(price);
  }

  /**
   * Shows the error's title and message with a single OK button that has no click action, attached
   * to the child fragment manager under the tag "error_dialog".
   */
  private void onDialog(ErrorResponse errorResponse) {
    new CargoDialog.Builder().setTitle(errorResponse.getTitle())
        .setBody(errorResponse.getMessage())
        .setOnlyButton(getString(R.string.ok), null)
        .build(getChildFragmentManager(), "error_dialog");
  }

  private void onSubscriptionPurchased(Boolean success) {
    // Only true navigates; false leaves the user on this screen.
    if (success) {
      GeneralUtil.safeNavigate(requireView(),
          TvSubscriptionFragmentDirections.actionTvSubscriptionFragmentToTvChannelsFragment());
    }
  }

  private void setupBackButton() {
    binder.cvBack.setOnClickListener(new OnOneClickListener() {
      @Override public void onOneClick(View v) {
        finishActivity();
      }
    });
  }

  /**
   * A price above 0 is formatted for both the label and the slider text, for example 4.5 through
   * StringUtils.getFormattedPrice; 0 or a negative value such as -1 shows the one-month-free
   * string in both places.
   */
  private void updateSubscriptionPrice(Double price) {
    binder.subscriptionPrice.setText(
        price > 0 ? StringUtils.getFormattedPrice(price) : getString(R.string.tv_one_month_free));
    binder.sliderBuySubscription.setText(
        price > 0 ? StringUtils.getFormattedPrice(price) : getString(R.string.tv_one_month_free));
  }

  private void setupBuyButton() {
    binder.sliderBuySubscription.setOnSlideCompleteListener(getSlideListener());
  }

  private SlideToActView.OnSlideCompleteListener getSlideListener() {
    // A finished slide only opens a confirmation dialog; the purchase starts from its OK button.
    return slideToActView -> {
      // Cancelling swaps the completion icon to a delete icon before resetting, so this listener
      // restores the check icon once the reset finishes, ready for the next slide.
      slideToActView.setOnSlideResetListener(
          view -> view.setCompleteIcon(R.drawable.slidetoact_animated_ic_check));
      new CargoDialog.Builder().setBody(getString(R.string.are_you_sure_tv_subscription))
          .setPrimaryButton(getString(R.string.ok), new OnOneClickListener() {
            @Override public void onOneClick(View view) {
              // Requests the purchase with a null argument; the outcome comes back through the
              // purchased and dialog LiveData observed above.
              tvViewModel.buySubscription(null);
              slideToActView.completeSlider();
            }
          })
          .setSecondaryButton(getString(R.string.cancel), new OnOneClickListener() {
            @Override public void onOneClick(View v) {
              slideToActView.setCompleteIcon(R.drawable.ic_delete);
              slideToActView.resetSlider();
            }
          })
          .build(getParentFragmentManager(), "tv_subscription_confirmation_dialog");
    };
  }
}
