/*
 * Shows a bottom sheet for starting a ride with one driver. It reads a token and a driver id from
 * the fragment arguments, asks NewRideViewModel for the driver's details, and lets the user choose
 * a payment method, promo code and company invoice before requesting the ride. Three
 * activity-scoped view models share the state: NewRideViewModel holds what goes into the order,
 * UserViewModel supplies payment methods, promo codes and blocked payments, and DriveViewModel
 * holds the chosen promo code, company invoice and ride request. Each promo code or invoice change
 * is written to both DriveViewModel and NewRideViewModel. onViewCreated creates the view models
 * before attaching observers, and only then starts the driver fetch.
 */
package com.torsavio.user.ui.fragment.drive;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;
import com.torsavio.user.common.DeviceUtils;
import com.torsavio.user.databinding.BottomSheetNewRideBinding;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.dialog.UnpaidServicesBottomSheet;
import com.torsavio.user.ui.fragment.drive.driver.DriverProfileBottomSheet;
import com.torsavio.user.ui.fragment.drive.promocode.PromoCodeDialogListener;
import com.torsavio.user.ui.fragment.drive.promocode.PromoCodesDialogFragment;
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogFragment;
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogListener;
import com.torsavio.user.ui.fragment.payment.PaymentDialogFragment;
import com.torsavio.user.ui.util.PaymentOptionsUtilsKt;
import com.torsavio.user.ui.util.RideInfoUtilsKt;
import com.torsavio.user.utils.IntercomUtils;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_drive.NewRideViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Acts as the payment picker's PaymentSelectionListener, and the three callbacks here only refresh
 * or clear blockedPaymentsResponse.
 */
public class NewRideDialogFragment extends BottomSheetDialogFragment implements PaymentDialogFragment.PaymentSelectionListener {

    private BottomSheetNewRideBinding binding;
    private NewRideViewModel viewModel;
    private UserViewModel userViewModel;
    private DriveViewModel driveViewModel;
    /**
     * Taken from the "token" argument, or an empty string when the key is absent, and passed to
     * fetchDriveInfo.
     */
    private String token;
    /**
     * Defaults to 0 when the "driver_id" argument is absent.
     */
    private int driverId;
    /**
     * A snapshot of UserViewModel's blocked payments, taken in onResume under card payment and
     * again when a card is picked, and set to null for company or credit payment. A non-empty list
     * makes the order button open UnpaidServicesBottomSheet instead of requesting the ride.
     */
    private BlockedPaymentsResponse blockedPaymentsResponse;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when there is no arguments bundle, and the sheet then dismisses
        // itself, but the layout below is still inflated and returned.
        try {
            token = requireArguments().getString("token", "");
            driverId = requireArguments().getInt("driver_id", 0);
        } catch (Exception e) {
            dismiss();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_new_ride, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupViews only attaches listeners that reach the view models at click time, so it can
        // run before setupViewModels, while observeViewModel must follow it because it reads the
        // view model fields straight away.
        setupViews();
        setupViewModels();
        observeViewModel();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Expanded state and skipCollapsed are applied once the dialog is shown, so the sheet
            // opens at full height and a downward drag hides it instead of stopping at the
            // collapsed height.
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                }
            });
        }

        // The observers are already attached, so the driver result reaches getDriverInfoLiveData's
        // observer when it arrives.
        viewModel.fetchDriveInfo(driverId, token, DeviceUtils.getAppVersion());
    }

    private void setupViews() {
        binding.layoutPayment.rlEstimatedPriceAndPromo.setVisibility(View.GONE);

        // The order button has three outcomes. Without a payment method (isReadyToOrder false) it
        // shows the no-payment error. With a non-empty blocked list it offers the unpaid-services
        // screen. Otherwise it calls requestRide, whose result comes back through
        // getRideInfoLiveData.
        binding.btnLetsGo.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                if (viewModel.isReadyToOrder()) {
                    boolean hasBlockedPayment = blockedPaymentsResponse != null
                            && !blockedPaymentsResponse.getBlockedPayments().isEmpty();

                    if (hasBlockedPayment) {
                        new UnpaidServicesBottomSheet(blockedPaymentsResponse.getBlockedPayments(), () -> {
                            // The sheet's own view lives in a separate dialog window, so the
                            // NavController is found through the parent fragment's view, and
                            // requireParentFragment throws if there is no parent.
                            NavController navController = Navigation.findNavController(requireParentFragment().getView());
                            navController.navigate(R.id.action_newRideDialogFragment_to_unpaidServicesFragment);
                        }).show(getChildFragmentManager(), "open_unpaid_dialog");
                    } else {
                        viewModel.requestRide();
                    }
                } else {
                    showErrorDialog(R.string.error_no_payment_method_title, R.string.error_no_payment_method_text);
                }
            }
        });
        binding.closeSheet.setOnClickListener(v -> dismiss());

        binding.tvNeedHelp.setOnClickListener(v -> IntercomUtils.openMessagingCenter());

        binding.layoutPayment.layoutPromoCode.rlPromoCode.setOnClickListener(view -> openPromoCodesDialog());
        // Passing null removes the promo code from both view models.
        binding.layoutPayment.layoutPromoCode.btnRemovePromoCode.setOnClickListener(view -> setPromoCode(null));
        binding.layoutPayment.layoutPromoCode.rlPromoCodeEmpty.setOnClickListener(view -> openPromoCodesDialog());

        // Passing null clears the invoice in both view models and in the bound layout.
        binding.layoutPayment.layoutCompanyInvoice.removeCompanyInvoice.setOnClickListener(v -> setCompanyInvoice(null));
    }

    /**
     * Rebinds the company-invoice row to the given card, or to null. Only the cash, credit and
     * card branches call it, so the company branch leaves the row's previous listener in place.
     */
    private void setupInvoiceClickListener(CreditCard creditCard) {

        binding.layoutPayment.layoutCompanyInvoice.rlCompanyInvoice.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {

                openCompanyInvoiceDialog(creditCard);
            }
        });
    }

    /**
     * The dialog receives whether a card is present. A checked "save" stores the invoice on that
     * card through UserViewModel's savePibForCard, and submit applies the invoice to the current
     * ride through setCompanyInvoice.
     */
    private void openCompanyInvoiceDialog(CreditCard creditCard) {
        CompanyInvoiceDialogFragment companyInvoiceDialog = new CompanyInvoiceDialogFragment(
                creditCard != null,
                new CompanyInvoiceDialogListener() {
                    @Override
                    public void onSaveCompanyInvoiceChecked(String companyInvoice) {
                        userViewModel.savePibForCard(creditCard, companyInvoice);
                    }

                    @Override
                    public void onSubmitButtonClicked(String companyInvoice) {
                        setCompanyInvoice(companyInvoice);
                    }

                    @Override
                    public void onDismissCompanyInvoiceDialog() {

                    }
                });
        companyInvoiceDialog.show(getChildFragmentManager(), "company_invoice_dialog");
    }

    /**
     * Opens the list starting from DriveViewModel's selected code. Picking a code goes through
     * setPromoCode, while adding a new one leaves this sheet for the add-promo-code screen through
     * the parent's NavController.
     */
    private void openPromoCodesDialog() {
        PromoCodesDialogFragment promoCodesDialog = new PromoCodesDialogFragment(
                driveViewModel.getSelectedPromoCode(),
                new PromoCodeDialogListener() {
                    @Override
                    public void onAddNewPromoCode() {
                        Navigation.findNavController(requireParentFragment().getView()).navigate(R.id.action_qrRideDialogFragment_to_addPromoCodeFragment);
                    }

                    @Override
                    public void setupPromoCode(PromoCode promoCode) {
                        setPromoCode(promoCode);
                    }
                });
        promoCodesDialog.show(getChildFragmentManager(), "promo_codes_dialog_tag");
    }

    /**
     * DriveViewModel's live data feeds onExistingCompanyInvoice, which shows the invoice in the
     * layout, and NewRideViewModel gets the same value, so the screen and the view model holding
     * the order agree.
     */
    private void setCompanyInvoice(String companyInvoice) {

        driveViewModel.updateCompanyInvoiceLiveData(companyInvoice);
        viewModel.setCompanyInvoice(companyInvoice);
    }

    /**
     * DriveViewModel's promo code live data feeds setupPromoCodeUI, and NewRideViewModel receives
     * the same code, with null meaning no code.
     */
    private void setPromoCode(PromoCode promoCode) {

        driveViewModel.setPromoCode(promoCode);
        viewModel.setPromoCode(promoCode);
    }

    private void observeViewModel() {

        // Observers are attached only when an activity exists, which is the same condition under
        // which setupViewModels creates the view models.
        if (getActivity() != null) {

            // Each non-null driver is wrapped in a RideInfo, which is bound to the layout and used
            // to make the driver card open that driver's profile.
            viewModel.getDriverInfoLiveData().observe(getViewLifecycleOwner(), driver -> {

                if (driver != null) {

                    RideInfo rideInfo = new RideInfo(driver);
                    // data binding variable id of the ride info
                    binding.setVariable(58, rideInfo);

                    setupDriverProfile(rideInfo);
                }
            });

            // A non-null ride info moves the user on to the drive screen, and null emissions are
            // ignored.
            viewModel.getRideInfoLiveData().observe(getViewLifecycleOwner(), rideInfo -> {

                if (rideInfo != null) {

                    NavController navController = Navigation.findNavController(requireParentFragment().getView());
                    navController.navigate(R.id.action_qrRideDialogFragment_to_drive);
                }
            });

            // The default and the last-used payment method feed the same handler, so whichever
            // emits last decides what the row shows and what NewRideViewModel pays with.
            userViewModel.getUserDefaultPaymentMethod().observe(getViewLifecycleOwner(), this::onDefaultPaymentOption);
            userViewModel.getUserLastPaymentMethodLiveData().observe(getViewLifecycleOwner(), this::onDefaultPaymentOption);

            // Runs initLastUsedPaymentForCity for each user emission, including the current value
            // that LiveData delivers when the observer is first attached.
            userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), user -> {

                userViewModel.initLastUsedPaymentForCity();
            });

            userViewModel.getPromoCodesLiveData().observe(getViewLifecycleOwner(), promoCodes -> {

                // The count is shown as text, so a list of 3 codes sets "3".
                binding.layoutPayment.setNumberOfPromoCodes(String.valueOf(promoCodes.size()));
            });

            viewModel.getErrorDialogLiveData().observe(getViewLifecycleOwner(), this::showErrorDialog);

            driveViewModel.getCompanyInvoiceLiveData().observe(getViewLifecycleOwner(), this::onExistingCompanyInvoice);
            driveViewModel.getRideRequestLiveData().observe(getViewLifecycleOwner(), this::onUpdateRideRequest);
            driveViewModel.getPromoCodeLiveData().observe(getViewLifecycleOwner(), this::setupPromoCodeUI);
        }
    }

    /**
     * When the ride info has no driver, the card's click handling is left unchanged. Otherwise a
     * tap opens DriverProfileBottomSheet for that driver's id.
     */
    private void setupDriverProfile(@NonNull RideInfo rideInfo) {

        if (rideInfo.getDriver() != null) {
            binding.driverInfo.getRoot().setOnClickListener(v -> new DriverProfileBottomSheet(rideInfo.getDriver().getId())
                    .show(getChildFragmentManager(), "driver_profile_tag"));
        }
    }

    @Override
    public void onResume() {
        // Promo codes are fetched again on every resume, for example after returning from the
        // add-promo-code screen.
        super.onResume();

        userViewModel.fetchPromoCodes();
        if (SharedPrefsData.isCardPayment(requireContext())) {

            // getValue reads the value only once. Later changes to the blocked payments are not
            // picked up until the next resume or card selection.
            blockedPaymentsResponse = userViewModel.getBlockedPaymentsLiveData().getValue();
        }
    }

    private void setupPromoCodeUI(PromoCode promoCode) {

        binding.layoutPayment.setPromoCode(promoCode);
    }

    /**
     * Only the request's location is bound to the layout.
     */
    private void onUpdateRideRequest(RideRequest rideRequest) {
        // data binding variable id of the location
        binding.setVariable(42, rideRequest.getLocation());
    }

    private void onExistingCompanyInvoice(String companyInvoice) {
        // data binding variable id of the company invoice
        binding.layoutPayment.setVariable(14, companyInvoice);
    }

    /**
     * All three view models are scoped to the activity, so any other fragment that asks the same
     * activity shares them, and they outlive this sheet. Without an activity the sheet dismisses
     * itself and the fields stay null.
     */
    private void setupViewModels() {

        if (getActivity() != null) {

            viewModel = new ViewModelProvider(getActivity(), Injector.provideNewRideViewModel(getActivity())).get(NewRideViewModel.class);

            userViewModel = new ViewModelProvider(getActivity(), Injector.provideUserViewModel(getActivity())).get(UserViewModel.class);

            driveViewModel = new ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel.class);
        } else {
            dismiss();
        }
    }

    /**
     * The option's runtime type selects the payment kind. A CreditCard pays with the card's
     * provider and id, a String is a company name, a Double is the credit balance, and a Boolean
     * means cash; anything else, null included, sets an empty pay option. For example, Double
     * 1500.0 shows that amount and sets "cargocredit".
     */
    private void onDefaultPaymentOption(Object paymentOption) {

        // data binding variable ids of the payment layout flags
        binding.layoutPayment.setVariable(61, !(paymentOption instanceof String));

        // The first flag is false only for a company (String) option and this one only for cash
        // (Boolean). Every other type, null included, leaves both true, because instanceof on null
        // is false.
        binding.layoutPayment.setVariable(62, !(paymentOption instanceof Boolean));

        if (paymentOption instanceof CreditCard) {
            CreditCard creditCard = (CreditCard) paymentOption;
            updateDefaultPaymentAsCard(creditCard);
            // The pay option is the card's own provider, not a fixed string like the other
            // branches.
            viewModel.setPayOption(creditCard.getProvider());
            viewModel.setPaymentCardId(creditCard.getId());

            // The card's stored invoice replaces the current one. The credit and cash branches
            // clear it, while the company and none branches leave it unchanged.
            setCompanyInvoice(creditCard.getInvoice());
        } else if (paymentOption instanceof String) {
            String companyName = (String) paymentOption;
            updateDefaultPaymentAsCompany(companyName);
            viewModel.setPayOption("company");
        } else if (paymentOption instanceof Double) {
            Double carGoCredit = (Double) paymentOption;
            updateDefaultPaymentAsCarGoCredit(carGoCredit);
            viewModel.setPayOption("cargocredit");
            setCompanyInvoice(null);
        } else if (paymentOption instanceof Boolean) {
            updateDefaultPaymentAsCash();
            viewModel.setPayOption("cash");
            setCompanyInvoice(null);
        } else {
            updateDefaultPaymentAsNone();
            viewModel.setPayOption("");
        }
    }

    /**
     * With no method, the row shows the payment dialog title and opens the picker with nothing
     * preselected. The invoice row is not rebound.
     */
    private void updateDefaultPaymentAsNone() {
        binding.layoutPayment.clAvatar.setVisibility(View.GONE);
        binding.layoutPayment.paymentIcon.setVisibility(View.GONE);
        binding.layoutPayment.tvPaymentTitle.setText(R.string.payment_dialog_title);
        binding.layoutPayment.tvPaymentDescription.setVisibility(View.GONE);
        binding.layoutPayment.rlPayment.setEnabled(true);
        binding.layoutPayment.rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(null);
            }
        });
    }

    /**
     * Cash shows R.string.rsd in the avatar and a description line, and resets the invoice row to
     * the no-card case.
     */
    private void updateDefaultPaymentAsCash() {

        binding.layoutPayment.clAvatar.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvAvatar.setText(R.string.rsd);

        // INVISIBLE keeps the icon's space in the layout, while the none state uses GONE.
        binding.layoutPayment.paymentIcon.setVisibility(View.INVISIBLE);
        binding.layoutPayment.tvPaymentTitle.setText(getString(R.string.payment_method_cash));
        binding.layoutPayment.tvPaymentTitle.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentDescription.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentDescription.setText(R.string.payment_method_cash_description);

        binding.layoutPayment.rlPayment.setEnabled(true);
        binding.layoutPayment.rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(true);
            }
        });

        setupInvoiceClickListener(null);
    }

    /**
     * The credit balance is formatted with R.string.rsd_amount_double, and a tap reopens the
     * picker with the same Double preselected.
     */
    private void updateDefaultPaymentAsCarGoCredit(Double carGoCredit) {

        binding.layoutPayment.clAvatar.setVisibility(View.GONE);
        binding.layoutPayment.paymentIcon.setVisibility(View.VISIBLE);
        binding.layoutPayment.paymentIcon.setImageResource(R.drawable.logo_vertical);
        binding.layoutPayment.tvPaymentTitle.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentTitle.setText(R.string.car_go_credit_payment);
        binding.layoutPayment.tvPaymentDescription.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentDescription.setText(getString(R.string.rsd_amount_double, carGoCredit));

        binding.layoutPayment.rlPayment.setEnabled(true);
        binding.layoutPayment.rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(carGoCredit);
            }
        });

        setupInvoiceClickListener(null);
    }

    /**
     * The avatar shows the initials from getAvatarInitials, and the company name becomes the
     * title.
     */
    private void updateDefaultPaymentAsCompany(String companyName) {

        binding.layoutPayment.clAvatar.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvAvatar.setText(RideInfoUtilsKt.getAvatarInitials(companyName));

        binding.layoutPayment.paymentIcon.setVisibility(View.INVISIBLE);
        binding.layoutPayment.tvPaymentTitle.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentTitle.setText(companyName);
        binding.layoutPayment.tvPaymentDescription.setVisibility(View.GONE);

        binding.layoutPayment.rlPayment.setEnabled(true);
        binding.layoutPayment.rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(companyName);
            }
        });
    }

    /**
     * The card brand picks the icon, and the title masks everything except getCardNumber's value.
     * For example, "4242" gives "**** **** **** 4242". The invoice row is bound to this card.
     */
    private void updateDefaultPaymentAsCard(CreditCard creditCard) {

        binding.layoutPayment.clAvatar.setVisibility(View.GONE);
        binding.layoutPayment.paymentIcon.setImageResource(PaymentOptionsUtilsKt.getResIdForBrand(creditCard.getBrand()));
        binding.layoutPayment.paymentIcon.setVisibility(View.VISIBLE);
        binding.layoutPayment.tvPaymentTitle.setText("**** **** **** " + creditCard.getCardNumber());
        binding.layoutPayment.tvPaymentTitle.setVisibility(View.VISIBLE);

        binding.layoutPayment.tvPaymentDescription.setVisibility(View.GONE);
        binding.layoutPayment.rlPayment.setEnabled(true);
        binding.layoutPayment.rlPayment.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                openPaymentDialog(creditCard);
            }
        });

        setupInvoiceClickListener(creditCard);
    }

    /**
     * This fragment receives the selection callbacks, and the first argument navigates to the
     * credits screen through the parent's NavController. The current option is passed along so the
     * picker can start from it.
     */
    private void openPaymentDialog(Object paymentOption) {

        PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(
                () -> {
                    NavController navController = Navigation.findNavController(requireParentFragment().getView());
                    navController.navigate(R.id.action_qrRideDialogFragment_to_credits);
                },
                NewRideDialogFragment.this,
                paymentOption);

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAYMENT_PURPOSE", 1);
        paymentDialogFragment.setArguments(bundle);

        paymentDialogFragment.show(getChildFragmentManager(), "payment_dialog");
    }

    /**
     * NewRideViewModel is scoped to the activity and outlives this sheet, so clearRide is called
     * when the sheet is destroyed.
     */
    @Override
    public void onDestroy() {
        viewModel.clearRide();
        super.onDestroy();
    }

    /**
     * Used for the missing-payment case and shown through the parent fragment manager, while
     * server errors below use the child manager.
     */
    private void showErrorDialog(int titleId, int textId) {
        new CargoDialog.Builder()
                .setTitle(getString(titleId))
                .setBody(getString(textId))
                .setOnlyButton(getString(R.string.ok), null)
                .build(getParentFragmentManager(), "no_payment_method_error_message_dialog");
    }

    /**
     * The title and body come straight from the ErrorResponse emitted by NewRideViewModel.
     */
    private void showErrorDialog(ErrorResponse error) {
        new CargoDialog.Builder()
                .setTitle(error.getTitle())
                .setBody(error.getMessage())
                .setOnlyButton(getString(R.string.ok), null)
                .build(getChildFragmentManager(), "error_dialog_tag");
    }

    @Override
    public void onCreditCardSelected(CreditCard creditCard) {
        // The snapshot is read again so the order button checks the blocked payments for the newly
        // chosen card.
        blockedPaymentsResponse = userViewModel.getBlockedPaymentsLiveData().getValue();
    }

    @Override
    public void onCompanySelected(String companyName) {
        // Company payment skips the unpaid-services check by clearing the snapshot, and the same
        // happens for credit below.
        blockedPaymentsResponse = null;
    }

    @Override
    public void onCarGoCreditSelected() {
        blockedPaymentsResponse = null;
    }
}
