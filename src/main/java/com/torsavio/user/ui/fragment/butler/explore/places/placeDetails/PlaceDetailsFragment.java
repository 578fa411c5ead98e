/*
 * Shows one place's details, menu and checkout button, taking all data from the cart in a
 * DeliveryViewModel shared across the activity. onActivityCreated gets that view model and may
 * start loading a place whose id came in the "placeId" argument. It also routes both the back icon
 * and the system back press through one handler. The cart observer does the rest: each time the
 * cart's place has groups, it rebinds the title, image, info texts and checkout button, but it
 * builds the product list only the first time. Leaving with items in the cart asks for
 * confirmation and empties the cart when confirmed.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Group;
import com.torsavio.restapi.beans.butler.Item;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.ProductsAdapter;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.cart.Cart;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.torsavio.user.ui.fragment.butler.explore.places.placeDetails.productDetails.optionsAndAddons.OptionsAndAddonsDialogFragment;
import com.torsavio.user.ui.util.StringUtils;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class PlaceDetailsFragment extends BaseFragment {
    private TextView tvPlaceName;
    private TextView tvDeliveryLocation;
    private TextView tvPlaceRating;
    private TextView tvPriceRange;
    private TextView tvTitle;
    private TextView tvPlaceDescription;
    private TextView tvClosingTime;
    private TextView tvDeliveryTime;
    private RecyclerView productList;
    private Button checkoutButton;
    /**
     * Inflated layout, kept so the setup methods can find views after onCreateView returns.
     */
    private View rootView;
    private DeliveryViewModel deliveryViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_place_details, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is set up first because the back handler and the cart observer both read
        // deliveryViewModel.
        setupViewModel();
        setupBackButton();

        // Looked up here but filled only later by setupPlaceProducts, once the cart's place has
        // groups.
        productList = rootView.findViewById(R.id.rv_products);
    }


    private void setupPlaceInfo() {
        // Views are looked up again on every cart update; the lookups return the same views, so
        // this only refreshes their contents.
        tvPlaceName = rootView.findViewById(R.id.tv_place_name);
        tvDeliveryLocation = rootView.findViewById(R.id.tvDeliveryLocation);
        tvPlaceDescription = rootView.findViewById(R.id.tv_place_description);
        tvPlaceRating = rootView.findViewById(R.id.tvPlaceRating);
        tvClosingTime = rootView.findViewById(R.id.tvClosingTime);
        tvDeliveryTime = rootView.findViewById(R.id.tvDeliveryTime);
        tvPriceRange = rootView.findViewById(R.id.tvPriceRange);
        checkoutButton = rootView.findViewById(R.id.checkoutButton);

        tvPlaceName.setText(deliveryViewModel.cart.getPlace().getName());
        tvPlaceDescription.setText(deliveryViewModel.cart.getPlace().getDescription());

        boolean isOffline = deliveryViewModel.cart.getPlace().getOffline() ||
                deliveryViewModel.cart.getPlace().getClosed();//Offline is shown the same as closed

        if (!isOffline) {
            // When the time string is empty, the formatted text is cut at its first '-' and only
            // the part before it is shown; otherwise the whole formatted text is used.
            if(deliveryViewModel.cart.getPlace().getCloseTime().isEmpty()) {
                String closingTime = String.format(getString(R.string.open_closes_at),
                        (deliveryViewModel.cart.getPlace().getCloseTime()));
                tvClosingTime.setText(closingTime.split("-")[0]);
            } else {
                tvClosingTime.setText(String.format(getString(R.string.open_closes_at),
                        (deliveryViewModel.cart.getPlace().getCloseTime())));
            }

        } else {
            if(deliveryViewModel.cart.getPlace().getOpenTime().isEmpty()) {
                String closingTime = String.format(getString(R.string.closed_opens_at),
                        (deliveryViewModel.cart.getPlace().getOpenTime()));
               tvClosingTime.setText(closingTime.split("-")[0]);
            } else {
                tvClosingTime.setText(String.format(getString(R.string.closed_opens_at),
                        (deliveryViewModel.cart.getPlace().getOpenTime())));
            }
        }

        tvPlaceRating.setText(String.format(getString(R.string.place_rating),
                deliveryViewModel.cart.getPlace().getRating()));

        tvDeliveryTime.setText(String.format(getString(R.string.delivery_time),
                deliveryViewModel.cart.getPlace().getDeliveryTime()));

        tvPriceRange.setText(getDollarSignsForPriceRange());
        // The address line is filled only when the cart has a delivery address; otherwise the
        // layout's own text stays.
        if(deliveryViewModel.cart.getDeliveryAddress() != null)
            tvDeliveryLocation.setText(deliveryViewModel.cart.getDeliveryAddress().address);

        ((ConstraintLayout) rootView.findViewById(R.id.llMoreInfo)).setOnClickListener(view -> GeneralUtil.safeNavigate(requireView(),
                PlaceDetailsFragmentDirections.actionNavigationPlaceDetailsToPlaceInfoTabFragment()));
        // Both taps go through GeneralUtil.safeNavigate with the current view: the one above opens
        // the place info tabs, this one the address list.
        rootView.findViewById(R.id.llEditDeliveryAddress).setOnClickListener(view -> GeneralUtil.safeNavigate(requireView(),
                PlaceDetailsFragmentDirections.actionNavigationPlaceDetailsToAddressesFragment()));


    }

    /**
     * Appends one "$" per unit of the price range, e.g. 3 gives "$$$"; a range of 0 or less gives
     * an empty string because the loop starts at 1.
     */
    private String getDollarSignsForPriceRange() {
        StringBuilder priceSignStringBuilder = new StringBuilder();
        for (int i = 1; i <= deliveryViewModel.cart.getPlace().getPriceRange().intValue(); i++) {
            priceSignStringBuilder.append("$");
        }
        return priceSignStringBuilder.toString();
    }

    private void setupTitle() {
        AppBarLayout appBarLayoutDetail = rootView.findViewById(R.id.app_bar_detail);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvTitle.setText(deliveryViewModel.cart.getPlace().getName());
        appBarLayoutDetail.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            boolean isShow = false;
            int scrollRange = appBarLayout.getTotalScrollRange();
            // Show the toolbar title only once the app bar is fully collapsed
            if (Math.abs(verticalOffset) - scrollRange == 0) {
                isShow = true;
            }
            // Example: with a scroll range of 300, offset -300 fades the title in, and any offset
            // from 0 to -299 fades it out.
            tvTitle.animate().alpha(isShow ? 1 : 0);
        });
    }

    private void setupBottomSheetDialog(ProductsAdapter.ProductViewHolder viewHolder) {
        // Option and add-on taps open the same bottom sheet, fed by the tapped row's provider and
        // attached to this fragment's child fragment manager.
        OptionsAndAddonsDialogFragment dialogFragment = new OptionsAndAddonsDialogFragment(viewHolder.getOptionAndAddonProvider());
        dialogFragment.show(getChildFragmentManager(), "OptionsAndAddonsBottomSheet");
    }

    private void setupViewModel() {
        // Scoped to the activity, so this screen sees the same cart as the other fragments of that
        // activity.
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        if(getArguments() != null){
            String placeId = getArguments().getString("placeId");
            // Only a non-empty "placeId" string triggers a load; it is parsed with Long.valueOf,
            // so a non-numeric id throws NumberFormatException.
            if(placeId != null && !placeId.isEmpty()) {
                Place.Builder placeBuilder = Place.Builder.aPlace();
                placeBuilder.setId(Long.valueOf(placeId));
                // Already on this screen: the place is loaded without posting the navigation event,
                // which the main screen would replay when the user comes back to it.
                deliveryViewModel.cart.setPlace(placeBuilder.build());
                // The load uses the cart's delivery address coordinates, so the cart must already
                // hold an address whenever a placeId is passed.
                deliveryViewModel.getPlace(Long.valueOf(placeId), new LatLng(deliveryViewModel.cart.getDeliveryAddress().lat,
                        deliveryViewModel.cart.getDeliveryAddress().lng));

                // Removing the argument means that a later onActivityCreated on this same
                // instance, as after its view is recreated, does not reset the place and load it
                // again.
                getArguments().remove("placeId");
            }
        }

        // Until the cart's place has groups, the observer does nothing, so the loading indicator
        // stays visible.
        setupViewModelObservers();
    }

    private void setupViewModelObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and never touch
        // views that no longer exist.
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {
            if (cart.getPlace() != null && cart.getPlace().getGroups() != null) {
                setupTitle();
                setupPlaceImage();
                setupPlaceInfo();
                setupPlaceProducts(cart);
                setupPlaceImage();
                rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_nothing_yet).setVisibility(cart.getPlace().getGroups().isEmpty() ?
                        View.VISIBLE : View.GONE);
                // Example: with a total of 12.00 and a minimum order of 15.00, the button is
                // disabled and shows the minimum; at 15.00 or more it is enabled and shows the
                // total. An empty cart is never enabled.
                boolean enabled = !cart.getCartItems().isEmpty() &&
                        cart.getTotalCartPrice() >= cart.getPlace().getMinimumOrder();
                // The listener captures enabled from this emission and is replaced on the next
                // cart change, so a tap always acts on the latest state.
                checkoutButton.setOnClickListener(v -> {
                    if (enabled) {
                        // A cart with alcohol needs an explicit yes in a dialog before opening the
                        // cart screen; cancel only closes the dialog.
                        if (!deliveryViewModel.cartContainsAlcohol()) {
                            GeneralUtil.safeNavigate(requireView(),
                                    PlaceDetailsFragmentDirections.actionNavigationPlaceDetailsToCartFragment2());
                        } else {
                            new CargoDialog.Builder()
                                    .setBody(getString(R.string.alcohol_question))
                                    .setPrimaryButton(getString(R.string.yes), new OnOneClickListener() {
                                        @Override
                                        public void onOneClick(View v) {
                                            GeneralUtil.safeNavigate(requireView(),
                                                    PlaceDetailsFragmentDirections.actionNavigationPlaceDetailsToCartFragment2());
                                        }
                                    })
                                    .setSecondaryButton(getString(R.string.cancel), null)
                                    .build(getParentFragmentManager(), "alcohol_dialog");
                        }
                    }
                });
                checkoutButton.setText(enabled ?
                        String.format("%s   %s", getString(R.string.cart),
                                StringUtils.getFormattedPrice(Double.valueOf(cart.getTotalCartPrice()))) :
                        String.format("%s:   %s", getString(R.string.minimumOrder),
                                StringUtils.getFormattedPrice(cart.getPlace().getMinimumOrder())));

                checkoutButton.setEnabled(enabled);
                // Hidden while the cart is empty, so the disabled minimum-order state is seen only
                // when items total less than the minimum.
                checkoutButton.setVisibility(cart.getCartItems().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }


    private void setupBackButton() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateBack());
        // An enabled callback, so every system back press goes through navigateBack while this
        // view exists.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        };

        // Registered with the view lifecycle owner, so it is removed when the view is destroyed
        // and does not outlive this screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void navigateBack() {
        // Leaving with items asks first, and the message includes the item count and the place
        // name.
        if (deliveryViewModel.cart == null || !deliveryViewModel.cart.getCartItems().isEmpty()) {
            new CargoDialog.Builder()
                    .setTitle(deliveryViewModel.cart.getPlace().getName())
                    .setBody(getString(R.string.cancel_ordering,
                            deliveryViewModel.cart.getCartItems().size(),
                            deliveryViewModel.cart.getPlace().getName()))
                    .setPrimaryButton(getString(R.string.yes), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            // The cart is cleared only on confirm; the secondary button leaves
                            // both the screen and the cart unchanged.
                            navigateUp();
                            deliveryViewModel.cleanCart();
                        }
                    })
                    .setSecondaryButton(getString(R.string.no), null)
                    .build(getParentFragmentManager(), "cancel_cart_dialog");
        } else {
            navigateUp();
        }
    }

    private void setupPlaceImage() {
        // The transition name is the place's image URL, so this view can pair with another view of
        // the same name in a shared-element transition.
        ViewCompat.setTransitionName(rootView.findViewById(R.id.iv_place),
                deliveryViewModel.cart.getPlace().getImageUrl());
        Glide.with(this)
                .load(deliveryViewModel.cart.getPlace().getImageUrl())
                .centerCrop()
                .into((ImageView) rootView.findViewById(R.id.iv_place));
    }


    private void setupPlaceProducts(Cart cart) {

        // The adapter is created once and later cart updates do not rebuild the list. An empty
        // group list leaves it without an adapter, so a later update tries again.
        if(productList.getAdapter() == null){
            productList.setLayoutManager(new LinearLayoutManager(getContext()));
            final ArrayList<Object> groupsAndProducts = getGroupsAndProducts(cart.getPlace(), cart.getCartItems());
            if(!groupsAndProducts.isEmpty()){
                // The adapter's callback scrolls to the given position with a 100 dp top offset,
                // converted to pixels for the list's context.
                productList.setAdapter(new ProductsAdapter(groupsAndProducts, position -> {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) productList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position,
                            (int) GeneralUtil.convertDpToPixel(100, productList.getContext()));
                }, new ProductsAdapter.ItemOptionsListener() {
                    @Override
                    public void onOptionClick(ProductsAdapter.ProductViewHolder viewHolder) {
                        setupBottomSheetDialog(viewHolder);
                    }

                    @Override
                    public void onAddonClick(ProductsAdapter.ProductViewHolder viewHolder) {
                        setupBottomSheetDialog(viewHolder);
                    }
                }));
            }
        }

    }

    /**
     * Flattens the menu into one list in which each Group is followed by its items, so the adapter
     * receives mixed Group and CartItem entries.
     */
    private ArrayList<Object> getGroupsAndProducts(Place currentPlace, List<CartItem> cartItems) {
        ArrayList<Object> resultList = new ArrayList<>();
        for (Group group : currentPlace.getGroups()) {
            resultList.add(group);
            resultList.addAll(convertToCartItem(group.getItems(), cartItems));
        }
        return resultList;
    }

    /**
     * Maps each menu item to every cart item with the same id, so choices already in the cart show
     * up, or to a new CartItem if none matches. Example: items A and B with A in the cart give
     * [cart item for A, new CartItem(B)]; two cart items with A's id are both added.
     */
    private List<CartItem> convertToCartItem(List<Item> items, List<CartItem> cartItems) {
        List<CartItem> result = new ArrayList<>();
        for (Item item : items) {
            boolean inCart = false;
            for (CartItem cartItem : cartItems) {
                if (cartItem.getItem().getId().equals(item.getId())) {
                    result.add(cartItem);
                    inCart = true;
                }
            }
            if (!inCart) {
                result.add(new CartItem(item));
            }
        }
        return result;
    }
}
