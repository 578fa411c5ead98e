package com.torsavio.user.ui.fragment.drive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.common.Announcement;
import com.torsavio.restapi.beans.drive.AdditionalChargeInfoResponse;
import com.torsavio.restapi.beans.drive.CarSpecialService;
import com.torsavio.restapi.beans.drive.EstimateForClass;
import com.torsavio.restapi.beans.drive.FareEstimate;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.restapi.beans.location.CarsAvailability;
import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;
import com.torsavio.user.common.DeviceUtils;
import com.torsavio.user.databinding.BottomSheetDriveDetailsBinding;
import com.torsavio.user.databinding.LayoutPaymentBinding;
import com.torsavio.user.ui.adapter.CarClassOptionsAdapter;
import com.torsavio.user.ui.adapter.CarSpecialServiceAdapter;
import com.torsavio.user.ui.adapter.LayoutType;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.dialog.UnpaidServicesBottomSheet;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.announcement.AnnouncementBottomSheet;
import com.torsavio.user.ui.fragment.drive.contact.AddContactsDialogFragment;
import com.torsavio.user.ui.fragment.drive.contact.AddContactsDialogListener;
import com.torsavio.user.ui.fragment.drive.contact.ContactsDialogFragment;
import com.torsavio.user.ui.fragment.drive.contact.ContactsDialogListener;
import com.torsavio.user.ui.fragment.drive.promocode.PromoCodeDialogListener;
import com.torsavio.user.ui.fragment.drive.promocode.PromoCodesDialogFragment;
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogFragment;
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogListener;
import com.torsavio.user.ui.fragment.payment.PaymentDialogFragment;
import com.torsavio.user.ui.util.PaymentOptionsUtilsKt;
import com.torsavio.user.ui.util.RideInfoUtilsKt;
import com.torsavio.user.ui.util.ToastUtilsKt;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.view_model.vm_map.MapViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for drive details - Second step of order
 * <p>
 * Implements bottom sheet functionality and updates map element positions
 */
public class DriveDetailsFragment extends BaseFragment
        implements BaseFragment.BackButtonCallback, ContactsDialogListener,
        AddContactsDialogListener, PaymentDialogFragment.PaymentSelectionListener,
        CarClassOptionsAdapter.CarClassInteractionListener {

    private static final int BOTTOM_SHEET_VISIBILITY_CORRECTION = 160;
    private final CarClassOptionsAdapter carClassOptionsAdapter = new CarClassOptionsAdapter();
    private final CarSpecialServiceAdapter carSpecialServiceAdapter = new CarSpecialServiceAdapter();
    private DriveViewModel driveViewModel;
    private LocationViewModel locationViewModel;
    private UserViewModel userViewModel;
    private MapViewModel mapViewModel;
    private BlockedPaymentsResponse blockedPaymentsResponse;
    // Views
    private ConstraintLayout bottomSheet;
    private AppCompatImageView bottomSheetArrow;
    private AppCompatButton btnEstimatedPrice;
    private AppCompatTextView tvPaymentTitle;
    private AppCompatTextView tvPaymentDescription;
    private AppCompatImageView paymentIcon;
    private ConstraintLayout clPaymentAvatar;
    private AppCompatTextView tvAvatar;
    private RelativeLayout rlPayment;
    private BottomSheetDriveDetailsBinding binding;
    // Bottom sheet behavior
    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

    /**
     * Inflates the binding that every other method reads; binding must be set before onViewCreated
     * runs any setup step.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = BottomSheetDriveDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupBackButton();
        setupBottomSheet();
        setupSpecialServices();
        setupOrderForSomeone();
        setupPayment();
        setupLetsGo();

        // View models are obtained here, after the click handlers are wired but before anything
        // reads driveViewModel, userViewModel or mapViewModel; setupCarClassesList,
        // getAnnouncements and checkAdditionalFee all dereference them, so they must stay after
        // this call.
        setupViewModels();
        getAnnouncements();
        checkAdditionalFee();
        setupCarClassesList();
    }

    private void setupBackButton() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void setupBottomSheet() {
        bottomSheet = binding.bottomSheetDriveDetails;
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetArrow = binding.topLine;

        // Set up default layout
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Draw config after window is drawn
        bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Peek height is the top of the payment block plus 160dp converted to pixels, so
                // the collapsed sheet shows everything above the payment row and a fixed band
                // below it. Example: a payment top of 600px on a density 2.0 screen gives 600 +
                // 320 = 920px.
                int bottomSheetTopPosition = binding.layoutPayment.getRoot().getTop() + getVisibilityCorrection();

                // The same value becomes the map's bottom padding, so the route is drawn in the
                // part of the map the collapsed sheet leaves visible.
                bottomSheetBehavior.setPeekHeight(bottomSheetTopPosition, true);
                setMapPositionVerticalPadding(0, bottomSheetTopPosition);
                // The listener removes itself after the first layout pass; without this the peek
                // height and the map padding would be recomputed, and the route redrawn, on every
                // layout.
                bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Make sure that bottomsheet will be limited when scrolling/sliding
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull final View bottomSheet, int newState) {

                // Expanded locks dragging and collapsed disables the price button; every
                // intermediate state, such as dragging or settling, unlocks dragging again and
                // resets the inner scroll.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        onBottomSheetExtended();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        onBottomSheetCollapsed();
                        break;
                    default:
                        unlockedMotionBottomSheet();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                onSlideUpdateBottomSheetArrow(slideOffset);
                onSlideUpdatePaymentInfo(slideOffset);
            }
        });

        bottomSheetArrow.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                toggleBottomSheet();
            }
        });
    }

    /**
     * Scrolls the inner content back to the top and turns off its nested scrolling so that, while
     * the sheet moves, drag gestures move the sheet rather than scroll the content.
     */
    private void unlockedMotionBottomSheet() {
        bottomSheetBehavior.setDraggable(true);
        binding.nestedScrollView.smoothScrollTo(0, 0);
        binding.nestedScrollView.setNestedScrollingEnabled(false);
    }

    private void toggleBottomSheet() {
        // Only the two resting states toggle; a tap on the arrow while the sheet is dragging or
        // settling is ignored.
        switch (bottomSheetBehavior.getState()) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            default:
                break;
        }
    }

    private void setupCarClassesList() {
        boolean scheduleRide = driveViewModel.isScheduleRide();

        // Scheduled rides list car classes vertically and immediate rides list them horizontally;
        // handleCarClasses picks the matching LayoutType for the adapter in the same way.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), scheduleRide ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
        binding.rvCarClasses.setLayoutManager(layoutManager);
        binding.rvCarClasses.setAdapter(carClassOptionsAdapter);
    }

    /**
     * Update the payment option based on selected car class and previously selected payment method.
     *
     * @param carClass - Selected car class.
     */
    private void updatePaymentIfTaxi(CarClass carClass) {
        // Taxi class is cash only
        if (carClass.isCarType(10)) {
            rlPayment.setEnabled(false);
            updatePaymentAsCashOnly();
            return;
        }

        rlPayment.setEnabled(true);
        // For every other class the payment row is enabled again and the current default payment
        // value is applied anew, which undoes a cash-only override left by a previously selected
        // class. A null value falls through to the "no payment" state.
        onDefaultPaymentOption(userViewModel.getUserDefaultPaymentMethod().getValue());
    }

    private void setupSpecialServices() {
        RecyclerView rvCarSpecialService = binding.layoutSpecialService.rvCarSpecialService;

        carSpecialServiceAdapter.setOnOptionCheckedListener((cb, isChecked) -> {
            // Checkboxes without a tag are ignored; the tag holds the CarSpecialService id built
            // in updateCarSpecialServiceList.
            if (cb.getTag() == null)
                return;

            int id = (int) cb.getTag();
            // Ids map as follows: 0 is pet friendly, 1 is child seat, 2 is priority and 3 is extra
            // baggage. They must match the ids passed to CarSpecialService in
            // updateCarSpecialServiceList, and an unknown id is ignored.
            switch (id) {
                case 0:
                    driveViewModel.setPetFriendly(isChecked ? 1 : 0);
                    break;
                case 1:
                    driveViewModel.setChildSeat(isChecked ? 1 : 0);
                    break;
                case 2:
                    driveViewModel.setPriority(isChecked ? 1 : 0);
                    break;
                case 3:
                    driveViewModel.setExtraBaggage(isChecked ? 1 : 0);
                    break;
            }
        });
        rvCarSpecialService.setAdapter(carSpecialServiceAdapter);
    }

    private void setupOrderForSomeone() {
        binding.layoutContact.ivRemoveContact.setOnClickListener(v -> driveViewModel.setOrderForSomeoneElse(null));
        binding.layoutContact.clEmptyOrderForSomeone.setOnClickListener(v -> openContactsDialog());
        binding.layoutContact.clOrderForSomeoneContact.setOnClickListener(v -> openContactsDialog());
    }

    private void setupPayment() {
        rlPayment = binding.layoutPayment.rlPayment;

        binding.layoutPayment.layoutPromoCode.rlPromoCode.setOnClickListener(v -> openPromoCodesListDialog());
        binding.layoutPayment.layoutPromoCode.btnRemovePromoCode.setOnClickListener(v -> driveViewModel.setPromoCode(null));
        binding.layoutPayment.layoutPromoCode.rlPromoCodeEmpty.setOnClickListener(v -> openPromoCodesListDialog());

        binding.layoutPayment.layoutCompanyInvoice.removeCompanyInvoice.setOnClickListener(v -> setCompanyInvoice(null));

        paymentIcon = binding.layoutPayment.paymentIcon;
        clPaymentAvatar = binding.layoutPayment.clAvatar;
        tvAvatar = binding.layoutPayment.tvAvatar;
        tvPaymentTitle = binding.layoutPayment.tvPaymentTitle;
        tvPaymentDescription = binding.layoutPayment.tvPaymentDescription;
        btnEstimatedPrice = binding.layoutPayment.btnEstimatePrice;
    }

    private void setupPromoCodeUI(PromoCode promoCode) {
        binding.layoutPayment.setPromoCode(promoCode);
    }

    private void openPromoCodesListDialog() {
        new PromoCodesDialogFragment(driveViewModel.getSelectedPromoCode(), new PromoCodeDialogListener() {
            @Override
            public void onAddNewPromoCode() {
                GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToAddPromoCode());
            }

            @Override
            public void setupPromoCode(PromoCode promoCode) {
                driveViewModel.setPromoCode(promoCode);
            }
        }).show(getChildFragmentManager(), "promo_codes_list_dialog_tag");
    }

    private void setupLetsGo() {
        binding.btnLetsGo.setOnClickListener(v -> {
            mapViewModel.clearPolygon();
            orderRide();
        });
    }

    private void orderRide() {
        // The checks run in a fixed order and each one stops the order: unpaid blocked payments,
        // then a pending request_ride announcement, then confirmation for a second immediate ride,
        // and finally the payment check. A null response or an empty blocked list does not block
        // the order.
        boolean showUnpaidServicesBottomSheet = blockedPaymentsResponse != null && !blockedPaymentsResponse.getBlockedPayments().isEmpty();
        if (showUnpaidServicesBottomSheet) {
            new UnpaidServicesBottomSheet(
                    blockedPaymentsResponse.getBlockedPayments(),
                    () -> GeneralUtil.safeNavigate(requireView(),
                            DriveDetailsFragmentDirections.actionDriveDetailsFragmentToUnpaidServicesFragment())
            ).show(getParentFragmentManager(), "open_unpaid_dialog");
            return;
        }

        // The announcement is pushed instead of ordering. orderRide runs again when the
        // announcement is closed, through the getOnRideRequestAnnouncementClosed observer.
        if (userViewModel.hasEventAnnouncement("request_ride")) {
            userViewModel.pushAnnouncementsForEvent("request_ride");
            return;
        }

        // This asks only when exactly one unfinished ride exists and the new ride is not
        // scheduled. "No" opens the active ride and "Yes" continues to searching without running
        // the payment check below.
        if (driveViewModel.getUnfinishedActiveRidesCount() == 1 && !driveViewModel.getRideRequest().isScheduledRide()) {
            new CargoDialog.Builder()
                    .setTitle(getString(R.string.confirmation_for_second_ride_title))
                    .setBody(getString(R.string.confirmation_for_second_ride_body))
                    .setPrimaryButton(getString(R.string.no), new OnOneClickListener() {
                        @Override
                        public void onOneClick(final View v) {
                            GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToInDriveNavigation());
                        }
                    })
                    .setSecondaryButton(getString(R.string.yes), new OnOneClickListener() {
                        @Override
                        public void onOneClick(final View v) {
                            GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToDriveSearchingFragment());
                        }
                    })
                    .setNeutralColorsButtons(true)
                    .build(getChildFragmentManager(), "second_ride_dialog");
            return;
        }

        // isReadyToOrder being false is reported as a missing payment method. Scheduled rides are
        // sent from this screen, while immediate rides move on to the searching screen.
        if (driveViewModel.isReadyToOrder()) {
            if (driveViewModel.getRideRequest().isScheduledRide()) {
                scheduleRide();
            } else {
                GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToDriveSearchingFragment());
            }
        } else {
            showErrorDialog(R.string.error_no_payment_method_title, R.string.error_no_payment_method_text);
        }
    }

    private void setupViewModels() {
        // All view models are scoped to the activity, so the ride request, the selected payment
        // and the car type are shared with the other order steps.
        locationViewModel = new ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity())).get(LocationViewModel.class);
        driveViewModel = new ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel.class);

        int routeColor = requireActivity().getColor(R.color.cargo_green);
        int border = (int) getResources().getDimension(R.dimen.map_route_padding);
        mapViewModel = new ViewModelProvider(requireActivity(),
                Injector.provideMapViewModel(requireActivity(),
                        routeColor,
                        border,
                        R.drawable.ic_pickup_pin,
                        R.drawable.ic_destination_pin,
                        R.drawable.ic_car,
                        R.drawable.ic_secondary_pin)
        ).get(MapViewModel.class);
        observeData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no pickup location in the ride request this screen cannot work, for example after
        // process recreation, so the activity is restarted instead.
        if (isDataValid()) {
            driveViewModel.fetchActiveRides();
            userViewModel.fetchPromoCodes();
            // Blocked payments are fetched only when card payment is flagged; otherwise
            // blockedPaymentsResponse keeps its earlier value.
            if (SharedPrefsData.isCardPayment(requireContext())) {
                userViewModel.getBlockedPayments();
            }
        } else {
            restartActivity(requireActivity());
        }
    }

    private boolean isDataValid() {
        return driveViewModel.getRideRequest().getLocation() != null;
    }

    private void observeData() {
        driveViewModel.getFareEstimateLiveData().observe(getViewLifecycleOwner(), this::updateEstimatedPrice);
        driveViewModel.getDialogLiveData().observe(getViewLifecycleOwner(), this::onError);
        driveViewModel.getCompanyInvoiceLiveData().observe(getViewLifecycleOwner(), this::onExistingCompanyInvoice);

        locationViewModel.getCarClassesInfoLiveData().observe(getViewLifecycleOwner(), this::handleCarClasses);
        locationViewModel.getCityOptionsLiveData().observe(getViewLifecycleOwner(), this::onCityOptions);
        // Both the default and the last used payment go through the same handler, so whichever one
        // emits last decides the shown payment option.
        userViewModel.getUserDefaultPaymentMethod().observe(getViewLifecycleOwner(), this::onDefaultPaymentOption);
        userViewModel.getUserLastPaymentMethodLiveData().observe(getViewLifecycleOwner(), this::onDefaultPaymentOption);
        // Fires orderRide again on every emission, which continues the order after the
        // request_ride announcement has been dismissed.
        userViewModel.getOnRideRequestAnnouncementClosed().observe(getViewLifecycleOwner(), aBoolean -> orderRide());
        driveViewModel.getOrderForSomeone().observe(getViewLifecycleOwner(), this::onOrderForSomeoneUpdated);

        driveViewModel.getPromoCodeLiveData().observe(getViewLifecycleOwner(), this::setupPromoCodeUI);
        // Assumes a non-null list; an empty list shows "0".
        userViewModel.getPromoCodesLiveData().observe(getViewLifecycleOwner(), promoCodes -> binding.layoutPayment.setNumberOfPromoCodes(String.valueOf(promoCodes.size())));
        userViewModel.getBlockedPaymentsLiveData().observe(getViewLifecycleOwner(), this::handleBlockedPayments);
        driveViewModel.getAdditionalChargeInfoLiveData().observe(getViewLifecycleOwner(), this::onAdditionalFeeInfo);
        driveViewModel.getEstimatePerClassLiveData().observe(getViewLifecycleOwner(), this::handleEstimationsPerClass);
        driveViewModel.getScheduledRideSuccessfullyLiveData().observe(getViewLifecycleOwner(), this::requestedRideSuccess);
        userViewModel.getUpdateUserSuccessMessageLiveData().observe(getViewLifecycleOwner(), message -> ToastUtilsKt.showShortToast(requireActivity(), message));
    }

    private void onAdditionalFeeInfo(AdditionalChargeInfoResponse additionalChargeInfoResponse) {
        // The fee applies only when the response says the ride is in a charged area; null or a
        // false flag removes any drawn polygon instead.
        boolean hasAdditionalFee = additionalChargeInfoResponse != null && Boolean.TRUE.equals(additionalChargeInfoResponse.getInChargedArea());

        if (hasAdditionalFee) {
            // The start and destination areas are both drawn in orange with the 15 variant as
            // fill; each shape is a list of strings that getLatLngArray splits on a space.
            drawAdditionalChargeZoneShape(additionalChargeInfoResponse.getStartAreaShape());
            drawAdditionalChargeZoneShape(additionalChargeInfoResponse.getDestinationAreaShape());

            new AnnouncementBottomSheet(
                    new Announcement(additionalChargeInfoResponse.getTitle(),
                            additionalChargeInfoResponse.getMessage(),
                            requireContext().getString(R.string.general_continue)),
                    null,
                    true
            ).show(getParentFragmentManager(), "additional_fee_info_announcement");
        } else {
            mapViewModel.clearPolygon();
        }
    }

    private void drawAdditionalChargeZoneShape(ArrayList<String> areaShape) {
        mapViewModel.drawPolygon(MapUtils.getLatLngArray(areaShape, " "), requireActivity().getColor(R.color.orange), requireActivity().getColor(R.color.orange_15));
    }

    private void handleBlockedPayments(BlockedPaymentsResponse blockedPaymentsResponse) {
        this.blockedPaymentsResponse = blockedPaymentsResponse;
    }

    private void onExistingCompanyInvoice(String companyInvoice) {
        // Binding variable id of the company invoice
        binding.layoutPayment.setVariable(14, companyInvoice);
    }

    /**
     * The payment value's runtime type selects the method: CreditCard is a card, String is a
     * company name, Double is the credit balance, Boolean is cash, and anything else, null
     * included, means none is selected.
     */
    private void onDefaultPaymentOption(Object o) {
        // Binding variable ids of the company and cash selection flags
        binding.layoutPayment.setVariable(61, !(o instanceof String));
        binding.layoutPayment.setVariable(62, !(o instanceof Boolean));

        if (o instanceof CreditCard) {
            CreditCard creditCard = (CreditCard) o;
            updateDefaultPaymentAsCard(creditCard);
            driveViewModel.setPayOption(creditCard.getProvider());
            driveViewModel.setPaymentCardId(creditCard.getId());
            // A card carries its own saved invoice id, which replaces the current one. Company
            // leaves the invoice unchanged, while credit and cash clear it.
            setCompanyInvoice(creditCard.getInvoice());
        } else if (o instanceof String) {
            updateDefaultPaymentAsCompany((String) o);
            driveViewModel.setPayOption("company");
        } else if (o instanceof Double) {
            updateDefaultPaymentAsCarGoCredit((Double) o);
            driveViewModel.setPayOption("cargocredit");
            setCompanyInvoice(null);
        } else if (o instanceof Boolean) {
            updateDefaultPaymentAsCash();
            driveViewModel.setPayOption("cash");
            setCompanyInvoice(null);
        } else {
            updateDefaultPaymentAsNone();
        }
    }

    private void updateDefaultPaymentAsNone() {
        clPaymentAvatar.setVisibility(View.GONE);
        paymentIcon.setVisibility(View.GONE);
        tvPaymentDescription.setVisibility(View.GONE);
        tvPaymentTitle.setText(R.string.drive_details_please_select_payment_method);
        rlPayment.setEnabled(true);
        rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(null);
            }
        });
    }

    /**
     * Sets the pay option to cash but leaves the click listener from the previous state in place;
     * the disabled row is what stops it from opening the dialog.
     */
    private void updatePaymentAsCashOnly() {
        tvPaymentDescription.setVisibility(View.GONE);
        paymentIcon.setVisibility(View.GONE);
        clPaymentAvatar.setVisibility(View.GONE);
        tvPaymentTitle.setText(R.string.cash_label);
        rlPayment.setEnabled(false);
        driveViewModel.setPayOption("cash");
    }

    private void updateDefaultPaymentAsCarGoCredit(final Double carGoCredit) {
        paymentIcon.setVisibility(View.VISIBLE);
        paymentIcon.setImageResource(R.drawable.logo_vertical);
        clPaymentAvatar.setVisibility(View.GONE);
        tvPaymentTitle.setVisibility(View.VISIBLE);
        tvPaymentTitle.setText(R.string.car_go_credit_payment);
        tvPaymentDescription.setVisibility(View.VISIBLE);
        tvPaymentDescription.setText(getString(R.string.rsd_amount_double, carGoCredit));
        rlPayment.setEnabled(true);
        rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(final View v) {
                openPaymentDialog(carGoCredit);
            }
        });

        setupOnCompanyInvoiceClickListener(null);
    }

    private void updateDefaultPaymentAsCompany(final String company) {
        paymentIcon.setVisibility(View.INVISIBLE);
        clPaymentAvatar.setVisibility(View.VISIBLE);
        tvAvatar.setText(RideInfoUtilsKt.getAvatarInitials(company));
        tvPaymentTitle.setVisibility(View.VISIBLE);
        tvPaymentTitle.setText(company);
        tvPaymentDescription.setVisibility(View.GONE);
        rlPayment.setEnabled(true);
        rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(final View v) {
                openPaymentDialog(company);
            }
        });
    }

    private void updateDefaultPaymentAsCash() {
        paymentIcon.setVisibility(View.INVISIBLE);
        clPaymentAvatar.setVisibility(View.VISIBLE);
        tvAvatar.setText(getString(R.string.rsd));
        tvPaymentTitle.setVisibility(View.VISIBLE);
        tvPaymentTitle.setText(getString(R.string.payment_method_cash));
        tvPaymentDescription.setVisibility(View.VISIBLE);
        tvPaymentDescription.setText(R.string.payment_method_cash_description);
        rlPayment.setEnabled(true);
        rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(final View v) {
                openPaymentDialog(true);
            }
        });

        setupOnCompanyInvoiceClickListener(null);
    }

    private void updateDefaultPaymentAsCard(CreditCard creditCard) {
        clPaymentAvatar.setVisibility(View.GONE);
        // Only the value from getCardNumber is shown after the masked groups.
        tvPaymentTitle.setText("**** **** **** " + creditCard.getCardNumber());
        tvPaymentTitle.setVisibility(View.VISIBLE);
        tvPaymentDescription.setVisibility(View.GONE);
        paymentIcon.setImageResource(PaymentOptionsUtilsKt.getResIdForBrand(creditCard.getBrand()));
        paymentIcon.setVisibility(View.VISIBLE);
        rlPayment.setEnabled(true);
        rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(final View v) {
                openPaymentDialog(creditCard);
            }
        });

        // Passing the card lets the invoice dialog offer to save the invoice for it; credit and
        // cash pass null.
        setupOnCompanyInvoiceClickListener(creditCard);
    }

    private void onOrderForSomeoneUpdated(final Contact orderForSomeone) {
        // Binding variable id of the contact
        binding.layoutContact.setVariable(16, orderForSomeone);
        binding.layoutContact.tvContactName.requestLayout();
    }

    @Override
    public void onAddNewContact() {
        new AddContactsDialogFragment(this).show(getParentFragmentManager(), "add_contacts_dialog");
    }

    @Override
    public void setupOrderForSomeone(Contact contact) {
        driveViewModel.setOrderForSomeoneElse(contact);
    }

    private void onCityOptions(CityOptions cityOptions) {
        userViewModel.initLastUsedPaymentForCity();
    }

    private void handleEstimationsPerClass(ArrayList<EstimateForClass> estimatedPricePerClass) {
        carClassOptionsAdapter.updateEstimationsPerClass(estimatedPricePerClass);
    }

    private void handleCarClasses(CarsAvailability carClasses) {
        boolean scheduleRide = driveViewModel.getRideRequest().isScheduledRide();
        List<CarClass> carClassOptions = scheduleRide ? carClasses.getScheduleClasses() : carClasses.getClasses();
        LayoutType layoutType = scheduleRide ? LayoutType.VERTICAL : LayoutType.HORIZONTAL;

        updateCarClassesList(carClassOptions, layoutType);
    }

    private void updateCarClassesList(List<CarClass> carClasses, LayoutType layoutType) {
        // If the last used type is not in this list it is reset to -1, and then the first class is
        // chosen. An empty list would throw at get(0).
        boolean isExistingSelectedCarType = carClasses.stream().anyMatch(carClass -> carClass.isCarType(userViewModel.getLastUsedCarType()));
        if (!isExistingSelectedCarType) {
            userViewModel.setLastUsedCarType(-1);
        }

        if (userViewModel.getLastUsedCarType() == -1) {
            userViewModel.setLastUsedCarType(carClasses.get(0).getCarType());
        }

        carClassOptionsAdapter.updateOptions(carClasses, userViewModel.getLastUsedCarType(), this, layoutType);
        driveViewModel.getCarClasses(locationViewModel.getCityId());

        // Payment and special services are updated only for the class that matches the selected
        // type, which after the fallback above is always present.
        for (CarClass cc : carClasses) {
            if (cc.isCarType(userViewModel.getLastUsedCarType())) {
                updatePaymentIfTaxi(cc);
                updateCarSpecialServiceList(cc);
            }
        }

        driveViewModel.setupCarType(userViewModel.getLastUsedCarType());
    }

    private void updateCarSpecialServiceList(CarClass carClassOption) {

        // The order added is priority, extra baggage, child seat and pet friendly, which is the
        // order shown. No options means no services and the section is hidden.
        List<CarSpecialService> carSpecialServices = new ArrayList<>();

        if (carClassOption.getOptions() != null) {
            if (carClassOption.hasPriority()) {
                carSpecialServices.add(new CarSpecialService(2,
                        getString(R.string.special_service_priority),
                        getString(R.string.special_service_priority_description, carClassOption.getOptions().getPriorityPrice()),
                        driveViewModel.isPriority()));
            }

            if (carClassOption.hasExtraBaggage()) {
                carSpecialServices.add(new CarSpecialService(3,
                        getString(R.string.special_service_extra_baggage),
                        getString(R.string.special_service_extra_baggage_description),
                        driveViewModel.hasExtraBaggage()));
            }

            if (carClassOption.hasChildSeat()) {
                carSpecialServices.add(new CarSpecialService(1,
                        getString(R.string.special_service_child_seat),
                        getString(R.string.special_service_child_seat_description),
                        driveViewModel.isChildSeatNeeded()));
            }

            if (carClassOption.isPetFriendly()) {
                carSpecialServices.add(new CarSpecialService(0,
                        getString(R.string.special_service_pet_friendly),
                        getString(R.string.special_service_pet_friendly_description),
                        driveViewModel.isPetFriendly()));
            }
        }

        if (carSpecialServices.isEmpty()) {
            binding.layoutSpecialService.getRoot().setVisibility(View.GONE);
        } else {
            // More than one service is listed horizontally; a single service uses the vertical
            // layout.
            LayoutType layoutType = carSpecialServices.size() > 1 ? LayoutType.HORIZONTAL : LayoutType.VERTICAL;
            carSpecialServiceAdapter.updateCarSpecialService(carSpecialServices, layoutType);

            binding.layoutSpecialService.getRoot().setVisibility(View.VISIBLE);
        }

        // Trigger UI calculations
        bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bottomSheetTopPosition = binding.layoutPayment.getRoot().getTop() + getVisibilityCorrection();

                bottomSheetBehavior.setPeekHeight(bottomSheetTopPosition, true);
                setMapPositionVerticalPadding(0, bottomSheetTopPosition);
                bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Forces a layout pass so the one-shot listener above runs even when nothing else would
        // trigger one.
        bottomSheet.requestLayout();
    }

    private void updateEstimatedPrice(FareEstimate fareEstimate) {
        // The button is enabled only when both price and duration are present; the listener is
        // still set, and the dialog receives the estimate as it is, even if null.
        btnEstimatedPrice.setEnabled(fareEstimate != null && (fareEstimate.getPrice() != null && fareEstimate.getDuration() != null));
        btnEstimatedPrice.setOnClickListener(v -> openFareEstimateDialog(fareEstimate));
    }

    private void onError(ErrorResponse error) {
        showErrorDialog(error.getTitle(), error.getMessage());
    }

    private void showErrorDialog(int titleResource, int messageResource) {
        showErrorDialog(getString(titleResource), getString(messageResource));
    }

    private void showErrorDialog(String title, String message) {
        new CargoDialog.Builder()
                .setTitle(title)
                .setBody(message)
                .setOnlyButton(getString(R.string.ok), null)
                .build(getParentFragmentManager(), "error_dialog");
    }

    private void openFareEstimateDialog(FareEstimate fareEstimate) {
        new FareEstimateDialogFragment(fareEstimate).show(getChildFragmentManager(), "fare_estimate_dialog");
    }

    private void setupOnCompanyInvoiceClickListener(CreditCard creditCard) {
        binding.layoutPayment.layoutCompanyInvoice.rlCompanyInvoice.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openCompanyInvoiceDialog(creditCard);
            }
        });
    }

    private void openCompanyInvoiceDialog(CreditCard creditCard) {
        new CompanyInvoiceDialogFragment(creditCard != null, new CompanyInvoiceDialogListener() {
            @Override
            public void onSubmitButtonClicked(final String companyInvoice) {
                setCompanyInvoice(companyInvoice);
            }

            @Override
            public void onSaveCompanyInvoiceChecked(String companyInvoice) {
                userViewModel.savePibForCard(creditCard, companyInvoice);
            }

            @Override
            public void onDismissCompanyInvoiceDialog() {
            }
        }).show(getChildFragmentManager(), "company_invoice_dialog");
    }

    private void setCompanyInvoice(String companyInvoice) {
        driveViewModel.setCompanyInvoice(companyInvoice);
    }

    private void openPaymentDialog(Object currentPaymentOption) {
        PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(
                () -> GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToPaymentFragment()),
                this,
                currentPaymentOption);
        Bundle bundle = new Bundle();
        // Purpose 1 tells the payment dialog it was opened from the order flow.
        bundle.putInt("KEY_PAYMENT_PURPOSE", 1);
        paymentDialogFragment.setArguments(bundle);
        paymentDialogFragment.show(getChildFragmentManager(), "payment_dialog");
    }

    private void openContactsDialog() {
        new ContactsDialogFragment(this).show(getChildFragmentManager(), "contacts_dialog");
    }

    private void setMapPositionVerticalPadding(int top, int bottom) {
        mapViewModel.setPadding(0, top, 0, bottom);
        mapViewModel.drawRideRoute();
    }

    // Returns the 160dp in pixels
    private int getVisibilityCorrection() {
        // Converts the 160 dp constant to pixels. Example: a density of 3.0 gives 480px, after
        // truncation to an int.
        float bottomSheetVisibilityCorrection = ((int) BOTTOM_SHEET_VISIBILITY_CORRECTION * getResources().getDisplayMetrics().density);
        return (int) bottomSheetVisibilityCorrection;
    }

    // Adjusting visibility of the UI elements after bottom sheet is totally visible
    private void onBottomSheetExtended() {
        btnEstimatedPrice.setEnabled(true);
        // The expanded sheet cannot be dragged down by a gesture; the arrow toggle collapses it,
        // and any non-resting state unlocks dragging again.
        bottomSheetBehavior.setDraggable(false);
    }

    // Adjusting visibility of the UI elements after bottom sheet is collapsed
    private void onBottomSheetCollapsed() {
        btnEstimatedPrice.setEnabled(false);
    }

    // Adjusting arrow and back button during the bottom sheet sliding
    private void onSlideUpdateBottomSheetArrow(float slideOffset) {
        bottomSheetArrow.setScaleType(ImageView.ScaleType.CENTER);
        // The offset runs from 0 when collapsed to 1 when expanded. The arrow turns up to 180
        // degrees, the back button fades out, and the horizontal scale is 1 - offset below 0.5 and
        // offset above it, so it is smallest, at 0.5, halfway.
        bottomSheetArrow.setRotation(slideOffset * 180);
        binding.btnBack.setAlpha(1 - slideOffset);

        if (slideOffset < (float) 0.5) {
            bottomSheetArrow.setScaleX(1 - slideOffset);
        } else {
            bottomSheetArrow.setScaleX(slideOffset);
        }
    }

    // Adjusting payment info visibility during the bottom sheet sliding
    private void onSlideUpdatePaymentInfo(float slideOffset) {
        // The payment rows fade in as the sheet expands and are fully transparent when it is
        // collapsed.
        binding.layoutPayment.rlPayment.setAlpha(slideOffset);
        binding.layoutPayment.layoutPromoCode.rlPromoCodeBar.setAlpha(slideOffset);
        binding.layoutPayment.layoutCompanyInvoice.rlCompanyInvoice.setAlpha(slideOffset);
        binding.layoutPayment.rlEstimatedPriceAndPromo.setAlpha(slideOffset);
    }

    // Check if the warning announcement needs to be displayed
    private void getAnnouncements() {
        userViewModel.getAnnouncementForEvent("request_ride");
    }

    private void checkAdditionalFee() {
        driveViewModel.checkForAdditionalFeed();
    }

    @Override
    public void onBackPressed() {
        // Reset address type to none
        driveViewModel.setAddressType(DriveViewModel.NONE_ADDRESS_TYPE);

        if (driveViewModel.getRideRequest().isScheduledRide()) {
            // Go back to ScheduleDriveFragment
            GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToScheduleDriveFragment());
        } else {
            // Go back to OrderDriveFragment
            GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToOrderDriveFragment());
        }
    }

    @Override
    public void onCreditCardSelected(@NonNull final CreditCard creditCard) {
        // A card was chosen, so blocked payments are fetched again; company and credit choices
        // clear them, so they never block an order.
        userViewModel.getBlockedPayments();
    }

    @Override
    public void onCompanySelected(@NonNull final String company) {
        blockedPaymentsResponse = null;
    }

    @Override
    public void onCarGoCreditSelected() {
        blockedPaymentsResponse = null;
    }

    /**
     * Opens the form to create a new contact manually.
     */
    @Override
    public void onSaveContactManuallyClicked() {
        GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToContactForm());
    }

    private void scheduleRide() {
        driveViewModel.scheduleRide(DeviceUtils.getAppVersion());
    }

    private void requestedRideSuccess(Boolean requestSuccess) {
        if (requestSuccess) {
            GeneralUtil.safeNavigate(requireView(), DriveDetailsFragmentDirections.actionDriveDetailsFragmentToDriveMainFragment());
        } else {
            showErrorDialog(R.string.app_name, R.string.error_occurred);
        }
    }

    @Override
    public void onClassOptionSelected(CarClass carClass, int pos) {
        // Changing class resets special services and disables the price button until a new
        // estimate arrives. It then reapplies the taxi cash-only rule and rebuilds the services
        // list.
        binding.rvCarClasses.smoothScrollToPosition(pos);
        btnEstimatedPrice.setEnabled(false);

        driveViewModel.setupCarType(carClass.getCarType());
        userViewModel.setLastUsedCarType(carClass.getCarType());
        driveViewModel.resetSpecialServices();

        updatePaymentIfTaxi(carClass);
        updateCarSpecialServiceList(carClass);
    }

    @Override
    public void confirmCashOnlyClass(CarClass carClass, int pos) {
        new CargoDialog.Builder()
                .setTitle(getString(R.string.cargo_title))
                .setBody(getString(R.string.dialog_request_taxi))
                .setPrimaryButton(getString(R.string.yes), new OnOneClickListener() {
                    @Override
                    public void onOneClick(final View v) {
                        // The class is selected only after the user confirms; "No" leaves the
                        // earlier selection as it was.
                        carClassOptionsAdapter.setSelectedClass(carClass, pos);
                    }
                })
                .setSecondaryButton(getString(R.string.no), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // Nothing to do
                    }
                })
                .build(getChildFragmentManager(), "taxi_dialog");
    }
}
