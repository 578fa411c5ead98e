/*
 * Shows a bottom sheet that lists the user's payment options and reports the option they confirm.
 * The integer stored under KEY_PAYMENT_PURPOSE decides two things: which LiveData fills the list,
 * and what the confirm button does with the checked item. For a ride, the list holds cards plus
 * company, cash and credit entries, and the listener is notified according to the item's type. For
 * block-user, the checked card goes to the listener; every other purpose writes the card into the
 * delivery cart. The view models are scoped to the host activity, so this sheet shares the list
 * data and the cart with it.
 */
package com.torsavio.user.ui.fragment.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.restapi.beans.user.UserCityPaymentOptions;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PaymentDialogFragment extends BottomSheetDialogFragment {

    public static final int PAYMENT_PURPOSE_RIDE = 1;
    public static final int PAYMENT_PURPOSE_DELIVERY = 2;

    public static final int PAYMENT_PURPOSE_TV = 3;

    /**
     * Block-user purpose: the confirm handler casts the checked option to CreditCard and hands
     * it to paymentSelectionListener, if any.
     */
    public static final int PAYMENT_BLOCK_USER = 4;

    /**
     * Read with requireArguments().getInt, so arguments must be set before the sheet is shown. A
     * missing key reads as 0, which matches no constant, so it gets the cards-only list and the
     * cart path on confirm.
     */
    public static final String KEY_PAYMENT_PURPOSE = "KEY_PAYMENT_PURPOSE";

    private PaymentSelectionListener paymentSelectionListener;
    private DialogFragmentListener dialogFragmentListener;
    /**
     * Option to preselect, passed to every adapter built when data arrives. The confirm handler
     * never reads it; it takes the checked item from the adapter instead.
     */
    private Object selectedPaymentMethod;
    private RecyclerView rvPaymentOptions;
    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;
    private DeliveryViewModel deliveryViewModel;

    /**
     * The framework uses this constructor on recreation, which leaves both listeners null. The
     * add-card and block-user paths then skip the listener on click.
     */
    public PaymentDialogFragment() {
    }

    /**
     * Either listener may be null, because each click path checks it before calling.
     * selectedPaymentMethod can be any element type the list holds, such as a CreditCard or a
     * company String.
     */
    public PaymentDialogFragment(DialogFragmentListener dialogFragmentListener,
                                 PaymentSelectionListener paymentSelectionListener,
                                 Object selectedPaymentMethod) {
        this.dialogFragmentListener = dialogFragmentListener;
        this.paymentSelectionListener = paymentSelectionListener;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_payment_options, container);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // View lookups must run before setupViewModel. An observer can deliver the current value
        // as soon as it is registered, and the update handlers need rvPaymentOptions already
        // bound.
        setupCloseSheet(view);
        setupPaymentOptionsList(view);
        setupAddNewCardButton(view);
        setupConfirmButton(view);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Switches the sheet to the expanded state when the dialog shows, instead of leaving
            // it at the collapsed peek height.
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }

        setupViewModel();
    }

    /**
     * All three view models come from the activity's ViewModelProvider, so this sheet gets the
     * same instances as its host. With no activity, the sheet dismisses itself and registers no
     * observers.
     */
    private void setupViewModel() {
        if (getActivity() != null) {
            userViewModel = new ViewModelProvider(getActivity(), Injector.provideUserViewModel(getActivity())).get(UserViewModel.class);
            locationViewModel = new ViewModelProvider(getActivity(), Injector.provideLocationViewModel(getActivity())).get(LocationViewModel.class);
            deliveryViewModel = new ViewModelProvider(getActivity()).get(DeliveryViewModel.class);
            setupViewModelObservers();
        } else {
            dismiss();
        }
    }

    private void setupViewModelObservers() {
        // Observers are bound to the view lifecycle, so they stop when the sheet's view is
        // destroyed. Each non-null city update is handed to
        // userViewModel.getPaymentMethodsForPaymentOptions.
        locationViewModel.getCityOptionsLiveData().observe(getViewLifecycleOwner(), this::onCityOptionsUpdate);

        // A ride observes the per-city options; every other purpose observes the plain card list.
        // Each method reference binds to the onUserPaymentOptionsUpdated overload whose parameter
        // matches that LiveData's value type.
        if (requireArguments().getInt(KEY_PAYMENT_PURPOSE) == PAYMENT_PURPOSE_RIDE) {
            userViewModel.getUserPaymentOptionsForCity().observe(getViewLifecycleOwner(), this::onUserPaymentOptionsUpdated);
        } else {
            userViewModel.getUserCardsLiveData().observe(getViewLifecycleOwner(), this::onUserPaymentOptionsUpdated);
        }
    }

    private void setupCloseSheet(View view) {
        view.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
    }

    private void setupPaymentOptionsList(View view) {
        rvPaymentOptions = view.findViewById(R.id.rvPaymentMethods);
    }

    private void setupAddNewCardButton(View view) {
        view.findViewById(R.id.btnAddNewCard).setOnClickListener(view1 -> {
            if (dialogFragmentListener != null) {
                dialogFragmentListener.onAddNewCard();
            }
        });
    }

    private void setupConfirmButton(View view) {
        AppCompatButton btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(v -> {
            if (requireArguments().getInt(KEY_PAYMENT_PURPOSE) == PAYMENT_PURPOSE_RIDE) {
                UserPaymentAdapter adapter = (UserPaymentAdapter) rvPaymentOptions.getAdapter();
                Object selectedPaymentMethod = adapter.getCheckedPaymentMethod();
                // The checked option is stored as the last payment method before the listener
                // check, so it is recorded even when no listener is set.
                userViewModel.setUserLastPaymentMethodLiveData(selectedPaymentMethod);
                if (paymentSelectionListener != null) {
                    // Dispatch by runtime type. A CreditCard and a String company name each get
                    // their own callback; any other value, including a null checked option, goes
                    // to onCarGoCreditSelected.
                    if (selectedPaymentMethod instanceof CreditCard) {
                        paymentSelectionListener.onCreditCardSelected((CreditCard) selectedPaymentMethod);
                    } else if (selectedPaymentMethod instanceof String) {
                        paymentSelectionListener.onCompanySelected((String) selectedPaymentMethod);
                    } else {
                        paymentSelectionListener.onCarGoCreditSelected();
                    }
                }
            } else if(requireArguments().getInt(KEY_PAYMENT_PURPOSE) == PAYMENT_BLOCK_USER){
                UserPaymentAdapter adapter = (UserPaymentAdapter) rvPaymentOptions.getAdapter();
                CreditCard selectedPaymentMethod = (CreditCard) adapter.getCheckedPaymentMethod();
                if (paymentSelectionListener != null) {
                    paymentSelectionListener.onCreditCardSelected(selectedPaymentMethod);
                }
            }else{
                // Delivery, TV and any unmatched purpose write the checked card into the shared
                // delivery cart; this path never calls the listener.
                UserPaymentAdapter adapter = (UserPaymentAdapter) rvPaymentOptions.getAdapter();
                CreditCard selectedPaymentMethod = (CreditCard) adapter.getCheckedPaymentMethod();
                deliveryViewModel.cart.setUserCard(selectedPaymentMethod);
            }
            // Every purpose closes the sheet after handling the choice.
            dismiss();
        });


    }

    private void onCityOptionsUpdate(CityOptions cityOptions) {
        if (cityOptions != null) {
            userViewModel.getPaymentMethodsForPaymentOptions(cityOptions.getPaymentMethods());
        }
    }

    /**
     * Rebuilds the whole list on each update. Cards come first; for a ride only, it then adds a
     * non-empty company name, a Boolean marker when cash is available, and the credit amount when
     * above zero. For example, two cards, cash available and zero credit give three items: card,
     * card, true.
     */
    private void onUserPaymentOptionsUpdated(UserCityPaymentOptions userCityPaymentOptions) {
        ArrayList<Object> paymentOptions = new ArrayList<>(userCityPaymentOptions.getCreditCardList());
        if (requireArguments().getInt(KEY_PAYMENT_PURPOSE) == PAYMENT_PURPOSE_RIDE) {
            if (userCityPaymentOptions.getCompany() != null && !userCityPaymentOptions.getCompany().isEmpty()) {
                paymentOptions.add(userCityPaymentOptions.getCompany());
            }
            if (userCityPaymentOptions.isCashPaymentAvailable()) {
                paymentOptions.add(true); //represents cash payment option
            }
            if (userCityPaymentOptions.getCarGoCredit() > 0) {
                paymentOptions.add(userCityPaymentOptions.getCarGoCredit());
            }
        }

        // A new adapter replaces the old one on every update, starting again from
        // selectedPaymentMethod rather than from the previously checked item.
        rvPaymentOptions.setAdapter(new UserPaymentAdapter(paymentOptions, selectedPaymentMethod, null));
    }

    /**
     * Cards-only list used by every purpose except ride; no company, cash or credit entries are
     * added.
     */
    private void onUserPaymentOptionsUpdated(List<CreditCard> cards) {
        rvPaymentOptions.setAdapter(new UserPaymentAdapter(new ArrayList<>(cards), selectedPaymentMethod, null));
    }

    /**
     * Receives the ride or block-user choice; the block-user path only ever calls
     * onCreditCardSelected.
     */
    public interface PaymentSelectionListener {
        void onCreditCardSelected(CreditCard creditCard);

        void onCompanySelected(String companyName);

        void onCarGoCreditSelected();
    }

    public interface DialogFragmentListener {
        void onAddNewCard();
    }

}
