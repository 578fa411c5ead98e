/*
 * Shows the waiting screen while a ride request is being matched. On view creation it wires the
 * cancel link, binds activity-scoped view models, subscribes to their live data, then sends the
 * ride request and starts staggered fade-ins. While the requesting-in-progress flag is true, a
 * main-thread handler polls the ride status every two seconds. An accepted ride navigates to the
 * in-drive graph; a refused one opens an upsell modal that changes car type and priority and
 * requests again. Errors open either a card-unblock modal or a plain dialog that leaves the
 * screen, and after the last fade-in a second handler rotates info texts every six seconds until
 * onDestroy removes both loops.
 */
package com.torsavio.user.ui.fragment.drive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.CarGoApplication;
import com.torsavio.user.R;
import com.torsavio.user.common.DeviceUtils;
import com.torsavio.user.databinding.FragmentDriveSearchingBinding;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.dialog.CargoModal;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter;
import com.torsavio.user.ui.util.AnimationUtil;
import com.torsavio.user.ui.util.CarClassUtilsKt;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.base.SingleLiveEvent;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_notification.NotificationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DriveSearchingFragment extends BaseFragment implements BaseFragment.BackButtonCallback {
    private static final String TAG = "DriveSearchingFragment";
    /**
     * Milliseconds between checkRideStatus calls; the polling runnable reposts itself with this
     * delay.
     */
    private static final int RIDE_REQUEST_FETCHING_INTERVAL = 2000;
    /**
     * Runs the info-text rotation on the main thread, separate from requestingRideHandler so each
     * loop can be removed on its own.
     */
    Handler messagesHandler = new Handler(Looper.getMainLooper());
    private FragmentDriveSearchingBinding binding;
    private DriveViewModel driveViewModel;
    private NotificationViewModel notificationViewModel;
    private LocationViewModel locationViewModel;
    private UserViewModel userViewModel;
    /**
     * Kept in a field because removeCallbacks in observeRequest and onDestroy matches this exact
     * instance; the lambda also reads the field to repost itself.
     */
    private Runnable runnable;
    private Runnable messagesRunnable;

    private final Handler requestingRideHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted from the last fade-in's listener; because it is observed with the view lifecycle
     * owner, animateInfoText runs only while the view exists.
     */
    private final MutableLiveData<Boolean> startAnimation = new SingleLiveEvent<>();

    public DriveSearchingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriveSearchingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViewModels must run before observeData and requestRide, which read the view model
        // fields. The cancel click only reads driveViewModel when tapped, so it can be wired
        // first. Observers are attached before requestRide starts the request.
        setupCancelRequestButton();
        setupViewModels();
        observeData();
        requestRide();
    }

    private void setupCancelRequestButton() {
        binding.tvCancelRide.setPaintFlags(binding.tvCancelRide.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Cancelling tells the view model first and then leaves. Polling ends only when the
        // in-progress flag turns false or onDestroy runs.
        binding.tvCancelRide.setOnClickListener(v -> {
            driveViewModel.cancelRideRequest();
            navigateUp();
        });
    }

    private void setupViewModels() {
        // Every view model is scoped to the activity, so the ride request, priority and city
        // options are shared with other fragments of that activity.
        driveViewModel = new ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel.class);
        notificationViewModel = new ViewModelProvider(requireActivity(), Injector.provideNotificationViewModel(requireActivity())).get(NotificationViewModel.class);
        locationViewModel = new ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity())).get(LocationViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel.class);
    }

    private void observeData() {
        driveViewModel.clearRideRequestingNotificationLiveData();
        driveViewModel.getRequestingInProgressLiveData().observe(getViewLifecycleOwner(), this::observeRequest);
        driveViewModel.getDialogLiveData().observe(getViewLifecycleOwner(), this::onError);
        driveViewModel.getRideRequestLiveData().observe(getViewLifecycleOwner(), this::onRideRequest);
        driveViewModel.getRideAcceptedLiveData().observe(getViewLifecycleOwner(), this::onRideAccepted);
        userViewModel.getUnblockCardsMessage().observe(getViewLifecycleOwner(), this::onUnblockCardsMessage);
        startAnimation.observe(getViewLifecycleOwner(), start -> animateInfoText());
        // Ride notifications are only logged here; this screen reacts through the drive view
        // model's live data instead.
        notificationViewModel.getRideNotificationSingleEvent().observe(getViewLifecycleOwner(), messageMap -> {
            Log.d(TAG, "observeData: " + messageMap.toString());
            Log.d(TAG, "observeData: DO NOTHING ON THIS SCREEN");
        });
    }

    private void observeRequest(Boolean startRequesting) {
        // True starts polling with a first run at delay 0, after which each run calls
        // checkRideStatus and reposts itself. False removes the pending post, which ends the loop.
        if (startRequesting) {
            Log.d(TAG, "observeRequest: observing ride requesting");
            runnable = () -> {
                driveViewModel.checkRideStatus();
                requestingRideHandler.postDelayed(runnable, RIDE_REQUEST_FETCHING_INTERVAL);
            };
            requestingRideHandler.postDelayed(runnable, 0);
        } else {
            Log.d(TAG, "observeRequest: observing ride request stopped");
            requestingRideHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Receives the result message of an unblock call; its only button leaves the screen.
     */
    private void onUnblockCardsMessage(String message) {
        new CargoDialog.Builder()
                .setTitle(getString(R.string.cargo_title))
                .setBody(message)
                .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        navigateUp();
                    }
                })
                .build(getChildFragmentManager(), "error_dialog");
    }

    private void onRideAccepted(Boolean accepted) {
        // A null value is ignored. True navigates to the in-drive graph; false offers the user
        // another option.
        if (accepted != null) {
            if (accepted) {
                GeneralUtil.safeNavigate(requireView(), DriveSearchingFragmentDirections.actionDriveSearchingFragmentToInDriveGraph());
            } else {
                Integer carType = driveViewModel.getRideRequest().getCarType();
                // With priority already set, the offer is the upsell class of the current carType.
                // Without priority it keeps carType, or 2 when carType is null, and offers
                // priority instead.
                int tryClassCarType = (driveViewModel.isPriority()) ?
                        CarClassUtilsKt.getUpsellCarType(carType) :
                        carType != null ? carType : 2;
                String tryClassCarName = CarClassUtilsKt.getCarClassText(requireContext(), tryClassCarType);
                // The offer flips priority: a ride without priority is offered priority, and a
                // priority ride is offered another class without it.
                boolean tryPriority = !driveViewModel.isPriority();
                // Price for the offered class; only the priority message uses it.
                Integer priorityPrice = locationViewModel.getPriorityPrice(false, tryClassCarType);

                showUpsellDialog(tryClassCarType, tryClassCarName, tryPriority, priorityPrice);
            }
        }
    }

    /**
     * tryPriority picks between the priority texts, whose message includes priorityPrice, and the
     * class texts built around classText. Accepting applies the choice as priority 1 or 0 and
     * sends a new request, which replays the fade-ins; closing leaves the screen.
     */
    private void showUpsellDialog(int tryClassCarType, String classText, boolean tryPriority, Integer priorityPrice) {
        String tvTitle = tryPriority ? getString(R.string.upsell_try_with_priority_title) :
                getString(R.string.upsell_try_class_title, classText);

        String tvMessage = tryPriority ? getString(R.string.upsell_try_with_priority_message, priorityPrice) :
                getString(R.string.upsell_try_class_message, classText);

        String buttonButton = tryPriority ? getString(R.string.upsell_try_with_priority_button) :
                getString(R.string.upsell_try_class_button, classText);

        new CargoModal.Builder()
                .setTitle(tvTitle)
                .setBody(tvMessage)
                .setButton(buttonButton, new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        changeCarType(tryClassCarType, tryPriority ? 1 : 0);
                        requestRide();
                    }
                })
                .setCloseAction(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        navigateUp();
                    }
                })
                .build(getChildFragmentManager(), "upsell_dialog_tag");
    }

    private void onRideRequest(RideRequest rideRequest) {
        // The contact is looked up by the request's contact id and bound next to the ride info.
        Contact contact = userViewModel.getSelectedContact(rideRequest.getContactId());
        // binding variable ids: ride info and contact
        binding.setVariable(58, new RideInfo(rideRequest));
        binding.setVariable(16, contact);
        // The adapter is rebuilt on every request update, so the list follows the latest request.
        setupSpecialServices(rideRequest);
    }

    private void setupSpecialServices(RideRequest request) {
        SpecialServicesAdapter adapter = new SpecialServicesAdapter(CarClassUtilsKt.getSpecialServicesFromRide(new RideInfo(request)));
        binding.lRideInfo.lBubbles.rvSpecialServices.setAdapter(adapter);
    }

    private void onError(ErrorResponse errorResponse) {
        // Matched by substring on the error code, with the fd card checked first, so an error
        // containing both substrings takes the fd path. Card dialogs use only the message; any
        // other error shows its title and message and leaves the screen on OK.
        if (errorResponse.getError().contains("blocked_fd_card")) {
            openResponseDialogBlockedCard(errorResponse.getMessage(), "fdcard");
        } else if (errorResponse.getError().contains("blocked_stripe_card")) {
            openResponseDialogBlockedCard(errorResponse.getMessage(), "stripe");
        } else {
            new CargoDialog.Builder()
                    .setTitle(errorResponse.getTitle())
                    .setBody(errorResponse.getMessage())
                    .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            navigateUp();
                        }
                    })
                    .build(getChildFragmentManager(), "error_dialog");
        }
    }

    private void openResponseDialogBlockedCard(String messageToSent, String cardType) {
        // The amount is the text after the first colon, and the limit of 2 keeps any later colons
        // in it. For example, "Debt:12:50" gives "12:50", and a message with no colon shows
        // "0.00".
        String[] parts = messageToSent.split(":", 2);
        String part2 = (parts.length > 1) ? parts[1] : null;

        String amount = part2 != null ? part2 : "0.00";
        new CargoModal.Builder()
                .setTitle(getString(R.string.cargo_title))
                .setBody(getResources().getString(R.string.card_unblock_msg, amount))
                .setButton(getString(R.string.card_unblock_yes), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // "fdcard" unblocks with no arguments; any other type passes the id of the
                        // city in the current city options. The screen stays open, and the outcome
                        // arrives through getUnblockCardsMessage.
                        if ("fdcard".equals(cardType)) {
                            userViewModel.unblockFdCards();
                        } else {
                            userViewModel.unblockStripeCards(locationViewModel
                                    .getCityOptionsLiveData().getValue().getCity().getId());
                        }
                    }
                })
                .setCloseAction(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        navigateUp();
                    }
                })
                .build(getChildFragmentManager(), "unblock_card_dialog");
    }

    /**
     * Sets car type and priority, then recomputes special services against the car classes for the
     * request's scheduled state. The upsell button calls this before requestRide, so the new
     * request is sent after these changes.
     */
    private void changeCarType(int carType, int priority) {
        driveViewModel.setupCarType(carType);
        driveViewModel.setPriority(priority);
        driveViewModel.updateSpecialServicesForCarType(carType, locationViewModel.getCarClasses(driveViewModel.getRideRequest().isScheduledRide()));
    }

    private void requestRide() {
        // Every call restarts the fade-in chain, so a request from the upsell modal replays it.
        driveViewModel.requestRide(DeviceUtils.getAppVersion());
        setupAnimations();
    }

    private void setupAnimations() {
        // Every view gets the same second argument, while the third grows in steps of 800 (400 up
        // to 3600), staggering the views. Only the last fade carries a listener.
        AnimationUtil.fadeIn(binding.lRideInfo.locationViews, 800, 400);
        AnimationUtil.fadeIn(binding.lRideInfo.lBubbles.getRoot(), 800, 1200);
        AnimationUtil.fadeIn(binding.lRideInfo.clOrderForSomeoneContact, 800, 2000);
        AnimationUtil.fadeIn(binding.tvCancelRide, 800, 2800);
        AnimationUtil.fadeIn(binding.tvInfoText, 800, 3600, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // postValue hands the event to the main thread, starting the text rotation once
                // this last fade ends.
                startAnimation.postValue(true);
            }
        });
    }

    private void animateInfoText() {
        // The index lives in a holder because the lambda captures it. Each tick shows the next
        // text, fades it in and reposts after 6000 ms; once every text has been shown, the loop
        // stops on the last one. With three texts they appear at 6, 12 and 18 seconds, and the
        // check at 24 seconds ends the loop.
        ArrayList<String> infoTexts = AnimationUtil.getRequestingRideInfoTexts(requireContext());
        AtomicInteger index = new AtomicInteger(0);
        messagesRunnable = () -> {
            if (index.get() < infoTexts.size()) {
                binding.tvInfoText.setText(infoTexts.get(index.getAndIncrement()));
                AnimationUtil.fadeIn(binding.tvInfoText, 800, 0);
                messagesHandler.postDelayed(messagesRunnable, 6000);
            } else {
                messagesHandler.removeCallbacks(messagesRunnable);
            }
        };
        messagesHandler.postDelayed(messagesRunnable, 6000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets an application-wide static flag that is true only between onResume and onPause of
        // this screen.
        CarGoApplication.searchingRideVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        CarGoApplication.searchingRideVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: stopped observing ride request");
        // Without these removals both self-reposting loops would keep posting to the main looper
        // after the fragment is gone.
        requestingRideHandler.removeCallbacks(runnable);
        messagesHandler.removeCallbacks(messagesRunnable);
    }

    // Back navigation is disabled while searching for a ride.
    @Override
    public void onBackPressed() {
    }
}
