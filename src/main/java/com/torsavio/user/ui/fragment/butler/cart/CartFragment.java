/*
 * Shows the checkout for the delivery cart held in an activity-scoped DeliveryViewModel. The
 * screen has a static map with the delivery pin, delivery time, address, items, comment,
 * contactless option, card or cash payment, promo code, price breakdown and a slide-to-order
 * control. onViewCreated binds the views and starts the map, and onActivityCreated fetches the
 * view models. Observers are attached and data first requested only once the map is ready, and
 * onResume requests data again. Each cart emission redraws every section. User actions write into
 * the cart (payment method, leave-outside flag) or navigate elsewhere. Submission and errors
 * arrive through separate LiveData that close the loading dialog.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.MapView;
import com.torsavio.map.MarkerOptions;
import com.torsavio.restapi.beans.butler.PromoCode;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.CartItemsAdapter;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.dialog.LoadingDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.payment.PaymentDialogFragment;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.ui.util.StringUtils;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.ncorti.slidetoact.SlideToActView;

import java.util.List;

public class CartFragment extends BaseFragment {

    private View rootView;
    private MapView mapView;
    /**
     * Assigned only inside the map-ready callback in setupMap.
     */
    private MapClient mapClient;
    private SlideToActView btnOrder;
    /**
     * Shown in place of btnOrder while the order is empty or below the place's minimum, carrying
     * the minimum-order text.
     */
    private Button disabledButton;
    private Button  commentButton;
    private Button promoCodeButton;
    private TextView commentBodyText;
    private CheckBox contactlessBodyCheckBox;
    private TextView addressBodyText;
    private TextView deliveryBodyText;
    private TextView cardBodyText;
    private TextView promoBodyText;
    private RadioButton cardRadioButton;
    private RadioButton cashRadioButton;
    private ConstraintLayout cardBlock;
    private ImageView cardImage;
    private DeliveryViewModel deliveryViewModel;
    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;
    private RecyclerView rvCartItems;
    private TextView itemsDiscount;
    private TextView itemSubtotal;
    private TextView deliveryDiscount;
    private TextView deliveryCost;
    private TextView totalDiscount;
    private TextView total;
    private RadioGroup rgCardCash;
    private ConstraintLayout deliveryAddressInnerBlock;
    private ConstraintLayout contactlessBlock;
    private ConstraintLayout commentBlock;
    private ConstraintLayout commentBody;
    private ConstraintLayout promoCodeBlock;
    /**
     * Shown when the slider completes, and hidden again when either orderSubmitted or cartError
     * fires.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        return rootView;
    }

    /**
     * Binds every view field that the cart observer later writes to; the observer itself is
     * registered only from the map callback started in setupMap.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        setupMap();
        setupAppBar();
        setupOrderDetails();
        setupOrderItems();
        setupOrderComment();
        setupPayment();
        setupPromoCode();
        setupCardCashRadioButtons(view);

        loadingDialog = new LoadingDialog(view.getContext());

        btnOrder = rootView.findViewById(R.id.btnOrder);
        disabledButton = rootView.findViewById(R.id.disabledButton);
    }

    /**
     * The view models are scoped to the host activity, so the cart is shared with the activity's
     * other screens; requestData and the observers dereference them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            setupViewModels(getActivity());
        }
    }

    /**
     * Re-requests card and price each time the screen resumes, on top of the first request made
     * from the map callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        requestData();
    }

    @Override
    public void onPause() {
        // Map pause and destroy are forwarded to the map view before the superclass call.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * rgCardCash is bound from rootView and the radio buttons from the view passed in, which is
     * that same inflated layout.
     */
    private void setupCardCashRadioButtons(@NonNull View view) {
        rgCardCash = rootView.findViewById(R.id.rgCardCash);
        cardRadioButton = view.findViewById(R.id.radioCard);
        cashRadioButton = view.findViewById(R.id.radioCash);

        ((RadioGroup) view.findViewById(R.id.rgCardCash)).setOnCheckedChangeListener((group, checkedId) -> {
            boolean isCard = checkedId == R.id.radioCard;
            deliveryViewModel.cart.setPaymentMethod(isCard);
        });
    }

    /**
     * Dereferences the current user and city-options values, so both LiveData must already hold
     * data. It asks for the user's card for that city, then for the order price. It runs from the
     * map callback and again from every onResume.
     */
    private void requestData() {
        deliveryViewModel.getUserCard(userViewModel.getUserLiveData().getValue().getId(),
                locationViewModel.getCityOptionsLiveData().getValue().getCity().getId());

        deliveryViewModel.getOrderPrice();
    }

    private void setupOrderDetails() {
        deliveryBodyText = rootView.findViewById(R.id.deliveryBodyText);
        deliveryAddressInnerBlock = rootView.findViewById(R.id.deliveryAddressInnerBlock);
        deliveryAddressInnerBlock.setOnClickListener( new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                GeneralUtil.safeNavigate(requireView(), CartFragmentDirections.actionCartFragmentToAddressesFragment());
            }
        });
        addressBodyText = rootView.findViewById(R.id.addressBodyText);

        contactlessBlock = rootView.findViewById(R.id.contactlessBlock);
        contactlessBodyCheckBox = rootView.findViewById(R.id.contactlessBodyCheckBox);
        // Stores the flag in the cart as 1 or 0; unchecking from code in enableContactlessDelivery
        // also passes through here.
        contactlessBodyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> deliveryViewModel.cart.setLeaveOutside(isChecked ? 1 : 0));
    }

    private void setupOrderItems() {
        rvCartItems = rootView.findViewById(R.id.rvCartItems);
        // No adapter is set here; updateCartItems and updatePrices create a new one from each
        // cart.
        rvCartItems.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    }

    private void setupOrderComment() {
        commentBlock = rootView.findViewById(R.id.commentBlock);
        commentBody = rootView.findViewById(R.id.commentBody);
        commentButton = rootView.findViewById(R.id.commentButton);
        commentBodyText = rootView.findViewById(R.id.commentBodyText);

        // The add-comment button and the existing comment body open the same comment dialog;
        // updateOrderComment shows only one of them at a time.
        commentButton.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                GeneralUtil.safeNavigate(requireView(), CartFragmentDirections.actionCartFragmentToOrderCommentDialogFragment());
            }
        });

        commentBody.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                GeneralUtil.safeNavigate(requireView(), CartFragmentDirections.actionCartFragmentToOrderCommentDialogFragment());
            }
        });
    }

    private void setupPayment() {
        cardBlock = rootView.findViewById(R.id.cardBlock);
        cardBodyText = rootView.findViewById(R.id.cardBodyText);
        cardImage = rootView.findViewById(R.id.cardImage);

        itemsDiscount= rootView.findViewById(R.id.itemsDiscount);
        itemSubtotal= rootView.findViewById(R.id.itemSubtotal);
        deliveryDiscount= rootView.findViewById(R.id.deliveryDiscount);
        deliveryCost= rootView.findViewById(R.id.deliveryCost);
        totalDiscount= rootView.findViewById(R.id.totalDiscount);
        total = rootView.findViewById(R.id.total);
    }

    private void setupMap() {
        mapView = rootView.findViewById(R.id.mapView);
        mapView.onCreate(null);
        // The observers and the first data request wait for the map client, because every cart
        // emission places a pin through mapClient.
        mapView.getMapAsynchronous(mapClient -> {
            CartFragment.this.mapClient = mapClient;

            setupMapUi(mapClient);

            setupObservers();
            requestData();
        });
    }

    /**
     * Makes the map a static preview: all gestures, the compass and the toolbar are turned off.
     */
    private void setupMapUi(MapClient mapClient) {
            mapClient.setMapStyle(new MapStyleOptions(rootView.getContext(), R.raw.silver_map));

            mapClient.getUiSettings().setAllGesturesEnabled(false);
            mapClient.setOnMapClickListener(latLng -> {

            });

            mapClient.getUiSettings().setCompassEnabled(false);
            mapClient.getUiSettings().setMapToolbarEnabled(false);
    }

    private void setupDeliveryAddressPin(DeliveryAddress deliveryAddress) {
        MarkerOptions marker = new MarkerOptions();
        marker.position(new LatLng(deliveryAddress.getLat(), deliveryAddress.getLng()));
        marker.icon(MapUtils.bitmapDescriptorFromVector(rootView.getContext(), R.drawable.ic_other_address_selected_large));

        // mapClient is non-null here because the cart observer that calls this method is
        // registered only after the map is ready. The camera is centred on the address at a fixed
        // zoom of 13.
        mapClient.addMarker(marker);
        mapClient.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 13f));
    }

    private void setupViewModels(FragmentActivity activity) {

        // With no factory, the default provider builds DeliveryViewModel; with the activity as
        // owner, every fragment asking the same activity gets the same instance and so the same
        // cart.
        deliveryViewModel = new ViewModelProvider(activity).get(DeliveryViewModel.class);

        {
            ViewModelProvider.Factory factory = Injector.provideLocationViewModel(activity);
            locationViewModel = new ViewModelProvider(activity, factory).get(LocationViewModel.class);
        }

        {
            ViewModelProvider.Factory factory = Injector.provideUserViewModel(activity);

            userViewModel =  new ViewModelProvider(activity, factory).get(UserViewModel.class);
        }
    }

    private void setupObservers() {
        userViewModel.getUserCardsLiveData().observe(getViewLifecycleOwner(), this::onUserCards);

        // Order matters here: updatePaymentMethod runs last, so its enableContactlessDelivery call
        // overrides the checkbox state set just above it when cash is selected.
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {

            updatePrices(cart);

            updatePlaceDetails(cart);

            updateDeliveryAddress(cart);

            updateUserCard(cart);

            updateCartItems(cart);

            updateOrderComment(cart.getOrderComment());

            contactlessBodyCheckBox.setChecked(cart.getLeaveOutside() == 1);
            contactlessBlock.setPressed(cart.getLeaveOutside() == 1);

            updatePaymentMethod(cart);
        });

        // Only a true value acts; the slider is reset after navigating.
        deliveryViewModel.orderSubmitted.observe(getViewLifecycleOwner(), isSubmitted -> {
            if (isSubmitted) {
                loadingDialog.hideLoadingDialog();
                GeneralUtil.safeNavigate(requireView(), CartFragmentDirections.actionCartFragmentToOrderStatusFragment());
                btnOrder.resetSlider();
            }
        });

        deliveryViewModel.cartError.observe(getViewLifecycleOwner(), errorResponse -> {
            // Swaps the completion icon to the delete drawable; the reset listener installed on
            // slide completion in setupOrderButton sets the check icon again.
            btnOrder.setCompleteIcon(R.drawable.ic_delete);
            btnOrder.resetSlider();
            loadingDialog.hideLoadingDialog();
            new CargoDialog.Builder()
                    .setTitle(errorResponse.getTitle())
                    .setBody(errorResponse.getMessage())
                    .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            if (getActivity() != null) {
                                // Closing the error restores the cart's initial address, but only
                                // while the fragment is still attached to an activity.
                                deliveryViewModel.cart.setInitialAddress();
                            }
                        }
                    }).build(getParentFragmentManager(), "cart_error_dialog");
        });
    }

    private void onUserCards(@NonNull List<CreditCard> userCards) {
        if (userCards.isEmpty()) {
        }
    }

    /**
     * For card-only places, card is forced and the choice is hidden. For places that accept cash,
     * the choice is shown and follows cart.getPaymentMethod(): only the exact string "cash"
     * selects cash, and any other value, null included, counts as card.
     */
    private void updatePaymentMethod(@NonNull Cart cart) {

        if (deliveryViewModel.cart.getPlace().isOrderCash()) {

            if (TextUtils.equals(cart.getPaymentMethod(), "cash")) {
                // setChecked fires the group listener from setupCardCashRadioButtons, which writes
                // the method back into the cart.
                if (!cashRadioButton.isChecked()) {
                    cashRadioButton.setChecked(true);
                }

                // Paying cash hides the card block and forces contactless delivery off and
                // untouchable; choosing card makes it touchable again.
                cardBlock.setVisibility(View.GONE);
                enableContactlessDelivery(false);
            } else {
                if (!cardRadioButton.isChecked()) {
                    cardRadioButton.setChecked(true);
                }

                cardBlock.setVisibility(View.VISIBLE);
                enableContactlessDelivery(true);
            }

            rgCardCash.setVisibility(View.VISIBLE);
        } else {
            // Card-only place: card is forced, the radio group is hidden and the card block is
            // shown.
            if (!cardRadioButton.isChecked()) {
                cardRadioButton.setChecked(true);
            }

            rgCardCash.setVisibility(View.GONE);
            cardBlock.setVisibility(View.VISIBLE);
        }
    }

    private void enableContactlessDelivery(boolean enabled) {
        if (!enabled) {
            // Unchecking triggers the checkbox listener, which sets leaveOutside to 0 in the cart.
            contactlessBodyCheckBox.setChecked(false);
            contactlessBlock.setPressed(false);
            // A touch listener returning true consumes the event. This one consumes every event,
            // so touches do not reach the checkbox.
            contactlessBodyCheckBox.setOnTouchListener((v, event) -> true);
        } else {
            // Removing the listener lets touches reach the checkbox again.
            contactlessBodyCheckBox.setOnTouchListener(null);
        }
    }

    private void updateCartItems(@NonNull Cart cart) {
        // An empty cart is cleared in the view model and the screen closes. Otherwise a new
        // adapter is built on every emission and the order button is re-evaluated.
        if (cart.getCartItems().isEmpty()) {
            deliveryViewModel.cleanCart();
            navigateUp();
        } else {
            rvCartItems.setAdapter(new CartItemsAdapter(cart));
            setupOrderButton(cart);
        }
    }

    private void updateOrderComment(String orderComment) {
        // orderComment must be non-null. An empty comment shows only the add-comment button; a
        // non-empty one shows only the comment block with its text.
        commentButton.setVisibility(orderComment.isEmpty() ? View.VISIBLE : View.GONE);
        commentBlock.setVisibility(orderComment.isEmpty() ? View.GONE : View.VISIBLE);
        commentBodyText.setText(orderComment);
    }

    private void updateUserCard(@NonNull Cart cart) {
        if (cart.getUserCard() != null) {
            // Only the value of getCardNumber follows the masked groups, e.g. "1234" gives "****
            // **** **** 1234". With no card in the cart, the text, icon and click handler keep
            // their earlier state.
            cardBodyText.setText(String.format("**** **** **** %s", cart.getUserCard().getCardNumber()));

            int resId;
            // The brand is lowercased and matched exactly: "VISA" picks the Visa icon, while
            // "American Express" becomes "american express", matches no case and gets the generic
            // card icon.
            switch (cart.getUserCard().getBrand().toLowerCase()) {
                case "visa":
                    resId = R.drawable.ic_visa_card;
                    break;
                case "maestro":
                    resId = R.drawable.ic_maestro_card;
                    break;
                case "mastercard":
                    resId = R.drawable.ic_mastercard;
                    break;
                case "american":
                    resId = R.drawable.ic_american_express_card;
                    break;
                default:
                    resId = R.drawable.ic_credit_card;
                    break;
            }
            cardImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resId, null));
            // The handler captures this emission's cart, so the dialog opens with the card current
            // at that time.
            cardBlock.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    openPaymentDialog(cart.getUserCard());
                }
            });
        }
    }

    /**
     * The first callback navigates to the credits screen and the second argument is passed as
     * null. KEY_PAYMENT_PURPOSE is set to 2 in the arguments before show, and the dialog is added
     * to this fragment's child fragment manager.
     */
    private void openPaymentDialog(@Nullable Object userCard) {
        PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(
                () -> GeneralUtil.safeNavigate(requireView(), CartFragmentDirections.actionCartFragmentToCredits()),
                null,
                userCard
        );
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAYMENT_PURPOSE", 2);
        paymentDialogFragment.setArguments(bundle);
        paymentDialogFragment.show(getChildFragmentManager(), "payment_dialog");
    }

    private void updateDeliveryAddress(@NonNull Cart cart) {
        // Shows only the text before the first comma, e.g. "5 Oak Road, Riverton" gives "5 Oak
        // Road". An address without a comma is shown whole.
        addressBodyText.setText(cart.getDeliveryAddress().getAddress().split(",")[0]);

        setupDeliveryAddressPin(cart.getDeliveryAddress());
    }

    private void updatePlaceDetails(@NonNull Cart cart) {
       // The place's delivery time fills the format placeholder of the delivery_time string.
       deliveryBodyText.setText(String.format(rootView.getResources().getString(R.string.delivery_time), cart.getPlace().getDeliveryTime()));
    }

    private void updatePrices(@NonNull Cart cart) {
        // Each emission first clears the three discount labels and resets the three amounts to the
        // normal colour, so a removed or changed promo leaves no red text or stale discount label
        // behind.
        itemsDiscount.setText("");
        itemSubtotal.setTextColor(getResources().getColor(R.color.checkout_text, null));

        deliveryDiscount.setText("");
        deliveryCost.setTextColor(getResources().getColor(R.color.checkout_text, null));

        totalDiscount.setText("");
        total.setTextColor(getResources().getColor(R.color.checkout_text, null));

        // Without a delivery price response only that reset happens, and the previously shown
        // amounts stay on screen.
        if(cart.getDeliveryPriceResponse() != null){
            // The subtotal starts from the cart's own item total, while delivery cost and total
            // come from the delivery price response.
            itemSubtotal.setText(StringUtils.getFormattedPrice(cart.getTotalCartPrice()));
            deliveryCost.setText(StringUtils.getFormattedPrice(cart.getDeliveryPriceResponse().getDeliveryPrice()));
            total.setText(StringUtils.getFormattedPrice(cart.getDeliveryPriceResponse().getTotalPrice()));
            if(cart.getPromoCode() != null){

                showPromoCode(cart.getPromoCode().getCode());

                // The promo type string picks which amount turns red and gets a discount label; an
                // unknown type only shows the code. For ITEMS_DISCOUNT the subtotal switches from
                // the cart total to the response's items price.
                switch (cart.getPromoCode().getType()) {
                    case "ITEMS_DISCOUNT":
                        itemSubtotal.setText(StringUtils.getFormattedPrice(cart.getDeliveryPriceResponse().getItemsPrice()));
                        itemSubtotal.setTextColor(getResources().getColor(R.color.red, null));

                        itemsDiscount.setText(getDiscountAmount(cart.getPromoCode()));
                        itemsDiscount.setTextColor(getResources().getColor(R.color.red, null));
                        break;
                    case "DELIVERY_DISCOUNT":
                        deliveryCost.setText(StringUtils.getFormattedPrice(cart.getDeliveryPriceResponse().getDeliveryPrice()));
                        deliveryCost.setTextColor(getResources().getColor(R.color.red, null));

                        deliveryDiscount.setText(getDiscountAmount(cart.getPromoCode()));
                        deliveryDiscount.setTextColor(getResources().getColor(R.color.red, null));
                        break;
                    case "TOTAL_DISCOUNT":
                        total.setTextColor(getResources().getColor(R.color.red, null));

                        totalDiscount.setText(getDiscountAmount(cart.getPromoCode()));
                        totalDiscount.setTextColor(getResources().getColor(R.color.red, null));
                        break;
                    default:
                        break;
                }
                // Total is written again after the switch with the same response value it already
                // held.
                total.setText(StringUtils.getFormattedPrice(cart.getDeliveryPriceResponse().getTotalPrice()));
            } else {
                // With no promo, the add-promo button returns and the item list is rebuilt from
                // this cart, as updateCartItems also does.
                showPromoCode("");
                rvCartItems.setAdapter(new CartItemsAdapter(cart));
            }
        }

    }

    private void showPromoCode(@NonNull String code){
        if(!code.isEmpty()){
            promoBodyText.setText(code);

            promoCodeButton.setVisibility(View.GONE);
            promoCodeBlock.setVisibility(View.VISIBLE);
        } else {
            promoCodeButton.setVisibility(View.VISIBLE);
            promoCodeBlock.setVisibility(View.GONE);
        }
    }

    private void setupAppBar() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateUp());
    }

    private void setupOrderButton(@NonNull Cart cart) {
        // Ordering needs at least one item and a cart total at or above the place minimum. For
        // example, a minimum of 15 and a total of 14.99 hide the slider and show the disabled
        // button.
        boolean isActive = !cart.getCartItems().isEmpty() && cart.getTotalCartPrice() >= cart.getPlace().getMinimumOrder();

        // Replaced on every cart emission. On completion it arms a reset listener that restores
        // the check icon after cartError swapped it, shows loading and submits; orderSubmitted or
        // cartError then ends the loading.
        btnOrder.setOnSlideCompleteListener(slideToActView -> {
            slideToActView.setOnSlideResetListener(slideToActView1 -> slideToActView1.setCompleteIcon(R.drawable.slidetoact_animated_ic_check));
            slideToActView.setText(getResources().getString(R.string.slide_to_order));
            slideToActView.completeSlider();
            loadingDialog.showLoadingDialog();
            deliveryViewModel.submitOrder();
        });

        disabledButton.setVisibility(isActive ? View.GONE : View.VISIBLE);
        // Set even while hidden: the minimum-order label, a colon, three spaces, then the
        // formatted minimum price.
        disabledButton.setText(
                String.format("%s:   %s", getString(R.string.minimumOrder), StringUtils.getFormattedPrice(cart.getPlace().getMinimumOrder()))
        );

        btnOrder.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }


    private void setupPromoCode(){
        promoCodeBlock = rootView.findViewById(R.id.promoCodeBlock);
        promoCodeButton = rootView.findViewById(R.id.promoCodeButton);
        promoBodyText = rootView.findViewById(R.id.promoBodyText);

        // The code block and the add button both open the promo dialog with KEY_PROMO_CODE_TYPE 2.
        // They use the raw action id with a bundle, unlike the argument-free factory in
        // CartFragmentDirections.
        rootView.findViewById(R.id.promoBody).setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_PROMO_CODE_TYPE", 2);
                navigate(R.id.action_cartFragment_to_promoCodeDialogFragment, bundle);
            }
        });

        rootView.findViewById(R.id.promoCodeButton).setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_PROMO_CODE_TYPE", 2);
                navigate(R.id.action_cartFragment_to_promoCodeDialogFragment, bundle);
            }
        });
    }

    private String getDiscountAmount(PromoCode promoCode){
        // Percentage promos show the raw amount with a percent sign, e.g. 10 gives "(-10%)". Fixed
        // promos show the amount formatted by getFormattedPriceWithoutDecimals inside "(-" and
        // ")".
        return promoCode.isPercentage() ? "(-" + promoCode.getAmount() + "%)" : "(-" + StringUtils.getFormattedPriceWithoutDecimals(promoCode.getAmount().doubleValue()) + ")";
    }
}
