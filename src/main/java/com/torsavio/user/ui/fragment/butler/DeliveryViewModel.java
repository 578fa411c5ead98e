package com.torsavio.user.ui.fragment.butler;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.DeliveryPriceRequest;
import com.torsavio.restapi.beans.butler.DeliveryPriceResponse;
import com.torsavio.restapi.beans.butler.OffersAndCategoryPlaces;
import com.torsavio.restapi.beans.butler.Order;
import com.torsavio.restapi.beans.butler.OrderDeliveryResponse;
import com.torsavio.restapi.beans.butler.OrderStatus;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.beans.butler.RateRequest;
import com.torsavio.restapi.beans.butler.Status;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.butler.ButlerAPI;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.butler.cart.Cart;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.view_model.base.SingleLiveEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Activity-wide state for the butler order flow: the cart, place lookups, pricing, order
 * submission, status polling and rating.
 */
public class DeliveryViewModel extends AndroidViewModel {

    public static final int RATE_TYPE_DELIVERY = 0;
    public static final int RATE_TYPE_STORE = 1;

    /**
     * Single-thread scheduler used only for order status polling; stopOrderStatusTracking replaces
     * it after shutdown.
     */
    private ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> scheduledFuture;
    private boolean showThankYouForRating = false;

    // Butler related LiveData observable objects
    public MutableLiveData<OffersAndCategoryPlaces> placesAndOffers = new MutableLiveData<>();

    public MutableLiveData<CategoryPlaces> categoryPlaces = new MutableLiveData<>();

    public MutableLiveData<Status> serviceLiveData = new MutableLiveData<>();

    public SingleLiveEvent<ErrorResponse> promoCodeError = new SingleLiveEvent<>();
    public SingleLiveEvent<ErrorResponse> cartError = new SingleLiveEvent<>();
    public SingleLiveEvent<ErrorResponse> placeDetailsError = new SingleLiveEvent<>();
    public SingleLiveEvent<ErrorResponse> orderRateError = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> orderSubmitted = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> promoCodeSubmitted = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> orderRated = new SingleLiveEvent<>();

    // Navigation action to perform, e.g. to the place details after a place is clicked
    private final SingleLiveEvent<Integer> destination = new SingleLiveEvent<>();

    // The cart of the current order
    public Cart cart = new Cart();

    public DeliveryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Gets the place's details.
     */
    public void getPlace(Long placeId, LatLng deliveryAddress) {
        ButlerAPI.getInstance().fetchPlaceDetails(placeId, deliveryAddress.getLatitude(), deliveryAddress.getLongitude(),
                new CallMapper<Place>(new ReducedRetrofitCallback<Place>((errorCode, errorMsg) -> {
                    placeDetailsError.postValue(new ErrorResponse(errorCode, errorMsg));
                    // Clears the place when the fetch fails so screens do not keep showing stale
                    // details.
                    cart.setPlace(null);
                }) {
                    @Override
                    public void onResponse(Place response) {
                        cart.setPlace(response);
                        ButlerSharedPrefs.setLastPlaceImageURL(DeliveryViewModel.this.getApplication(), response.getImageUrl());
                    }
                })
        );
    }

    /**
     * Sets the current place (cart.place) and navigates to the place details fragment(details activity)
     *
     * @param place - the currently selected place.
     */
    public void setAndNavigateCurrentPlace(Place place) {
        cart.setPlace(place);
        // The navigation is posted before the details request, so the screen opens on the place
        // already set and is refreshed when the details arrive.
        destination.postValue(R.id.action_butlerMainFragment_to_navigation_place_details);
        // Requires a delivery address in the cart; lat and lng are read without a null check.
        getPlace(cart.getPlace().getId(), new LatLng(cart.getDeliveryAddress().lat, cart.getDeliveryAddress().lng));
    }

    /**
     * Sets the currently selected place category.
     *
     * @param categoryPlaces - the selected category places.
     */
    public void setCurrentCategory(CategoryPlaces categoryPlaces) {
        this.categoryPlaces.postValue(categoryPlaces);
    }

    /**
     * Sets the current delivery address in the model.
     *
     * @param deliveryAddress - the selected delivery address.
     */
    public void setCurrentDeliveryAddress(DeliveryAddress deliveryAddress) {
        cart.setDeliveryAddress(deliveryAddress, true);
    }

    /**
     * Cleans all cart objects (this should be invoked on any page that the order creation ends.).
     */
    public void cleanCart() {
        cart.clear();
    }

    /**
     * Gets the order delivery status periodically.
     *
     * @param orderId - the given order ID.
     */
    public LiveData<OrderStatus> getOrderStatusLiveData(long orderId) {
        // A new live data to emit the status changes
        MutableLiveData<OrderStatus> orderStatusLiveData = new MutableLiveData<>();
        // Earlier polling is replaced so the returned live data receives the status of this order
        if (scheduledFuture != null) {
            stopOrderStatusTracking();
        }
        // Schedule the task
        if (scheduledFuture == null) {
            Runnable orderStatusRunnable = () -> {
                // Call the endpoint for the progress periodically
                ButlerAPI.getInstance().getOrderStatus(orderId,
                        new CallMapper<>(new SuccessRetrofitCallback<OrderStatus>() {
                            @Override
                            public void onResponse(OrderStatus response) {
                                orderStatusLiveData.postValue(response);
                                // If delivered - stop the scheduled task
                                if (response.getDriver() != null && TextUtils.equals(response.getDriver().getStatus(), "DELIVERED")) {
                                    stopOrderStatusTracking();
                                }
                            }
                        }));
            };
            // The task is scheduled to run each 10 seconds
            scheduledFuture = scheduledExecutorService.scheduleAtFixedRate(
                    orderStatusRunnable,
                    0,
                    10,
                    TimeUnit.SECONDS
            );
        }
        return orderStatusLiveData;
    }

    /**
     * Stops any order status tracking.
     */
    public void stopOrderStatusTracking() {
        // shutdown lets a request already started finish; that request can still post to the
        // LiveData.
        scheduledExecutorService.shutdown();
        // A shut down executor can't be reused, so a new one is created for later tracking
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledFuture = null;
    }

    /**
     * Gets payment card for a specific user id and card id.
     *
     * @param userId - the logged in user ID.
     * @param cardId - the card ID.
     */
    public void getUserCard(Long userId, Long cardId) {
        ButlerAPI.getInstance().fetchUserCard(userId, cardId, new CallMapper<CreditCard>(new ReducedRetrofitCallback<CreditCard>((errorCode, errorMsg) -> {
            cartError.postValue(new ErrorResponse(errorCode, errorMsg));
            cart.setUserCard(null);
        }) {
            @Override
            public void onResponse(CreditCard response) {
                cart.setUserCard(response);
            }
        }));
    }

    /**
     * Posts the order.
     */
    public void submitOrder() {
        Order order = cart.createOrder();
        ButlerAPI.getInstance().postOrder(order, new CallMapper<>(new ReducedRetrofitCallback<OrderDeliveryResponse>((errorCode, errorMsg) -> {
            cartError.postValue(new ErrorResponse(errorCode, errorMsg));
        }) {
            @Override
            public void onResponse(OrderDeliveryResponse response) {
                ButlerSharedPrefs.setOrderId(DeliveryViewModel.this.getApplication(), response.getOrderId());
                // The order id is stored before the event fires, so observers reacting to it can
                // read the saved id.
                orderSubmitted.postValue(true);
            }
        }));
    }

    /**
     * Submits the promo code with all of the order details.
     *
     * @param promoCode - the given promo code
     */
    public void submitPromoCode(String promoCode) {
        DeliveryPriceRequest deliveryPriceRequest = createDeliveryPriceRequest();
        deliveryPriceRequest.setPromoCode(promoCode);
        ButlerAPI.getInstance().fetchDeliveryPrice(deliveryPriceRequest, new CallMapper<DeliveryPriceResponse>(new ReducedRetrofitCallback<DeliveryPriceResponse>((errorCode, errorMsg) ->
                promoCodeError.postValue(new ErrorResponse(errorCode, errorMsg))) {
            @Override
            public void onResponse(DeliveryPriceResponse response) {
                // The submitted event fires before the cart takes the new price, so observers of
                // it still read the old price.
                promoCodeSubmitted.postValue(true);
                cart.setDeliveryPriceResponse(response);
            }
        }));
    }

    /**
     * Posts the order items, delivery details and current delivery address on every(almost) modification of the
     * cart items, cart totals, delivery details, delivery address etc. to get the updated order price.
     */
    public void getOrderPrice() {
        DeliveryPriceRequest deliveryPriceRequest = createDeliveryPriceRequest();
        // Reuses the cart's applied promo code so repricing keeps the discount.
        if (cart.getPromoCode() != null) {
            deliveryPriceRequest.setPromoCode(cart.getPromoCode().getCode());
        }
        ButlerAPI.getInstance().fetchDeliveryPrice(deliveryPriceRequest, new CallMapper<DeliveryPriceResponse>(new ReducedRetrofitCallback<DeliveryPriceResponse>((errorCode, errorMsg) -> {
            cartError.postValue(new ErrorResponse(errorCode, errorMsg));
        }) {
            @Override
            public void onResponse(DeliveryPriceResponse deliveryPriceResponse) {
                cart.setDeliveryPriceResponse(deliveryPriceResponse);
            }
        }));
    }

    /**
     * Rates an order.
     *
     * @param rateType - the given rate type (RATE_TYPE_DELIVERY or RATE_TYPE_STORE).
     * @param orderId  - the rated order ID.
     * @param rating   - the given rating.
     * @param feedback - the given feedback.
     */
    public void rateOrder(int rateType, Long orderId, Integer rating, String feedback) {
        RateRequest rateRequest = new RateRequest(rating, feedback);
        Call<ResponseBody> call = rateType == RATE_TYPE_DELIVERY ?
                ButlerAPI.getInstance().rateDelivery(orderId, rateRequest) : ButlerAPI.getInstance().rateStore(orderId, rateRequest);
        call.enqueue(new CallMapper<ResponseBody>(new ReducedRetrofitCallback<ResponseBody>((errorCode, errorMsg) -> {
            orderRateError.postValue(new ErrorResponse(errorCode, errorMsg));
        }) {
            @Override
            public void onResponse(ResponseBody response) {
                orderRated.postValue(true);
                // Stays true until orderComplete resets it, so the thank-you popup can be shown
                // across screens.
                showThankYouForRating = true;
            }
        }));
    }

    /**
     * Gets the service status.
     */
    public void getServiceStatus() {
        ButlerAPI.getInstance().getServiceStatus(new CallMapper<>(new ReducedRetrofitCallback<Status>((errorCode, errorMsg) ->
                serviceLiveData.postValue(null)) {
            @Override
            public void onResponse(Status response) {
                serviceLiveData.postValue(response);
            }
        }));
    }

    /**
     * Creates the delivery price request object.
     *
     * @return the delivery price request object.
     */
    private DeliveryPriceRequest createDeliveryPriceRequest() {
        DeliveryPriceRequest.Builder deliveryPriceRequestBuilder = DeliveryPriceRequest.Builder.aDeliveryPriceRequest();
        // Needs a place and a delivery address already set on the cart, or this throws a
        // NullPointerException.
        deliveryPriceRequestBuilder.setPlaceId(cart.getPlace().getId());
        deliveryPriceRequestBuilder.setLat(cart.getDeliveryAddress().getLat());
        deliveryPriceRequestBuilder.setLng(cart.getDeliveryAddress().getLng());
        deliveryPriceRequestBuilder.setApartment(cart.getDeliveryAddress().getApartment());
        deliveryPriceRequestBuilder.setFloor(cart.getDeliveryAddress().getFloor());
        deliveryPriceRequestBuilder.setLocation(cart.getDeliveryAddress().getAddress());
        deliveryPriceRequestBuilder.setItems(cart.prepareItemsForOrder());
        return deliveryPriceRequestBuilder.build();
    }

    /**
     * Indicates a "thank you" popup after submitting the rating can be shown.
     *
     * @return true if an order was rated and the order cycle has not been completed yet, false otherwise.
     */
    public boolean shouldShowThankYouForRating() {
        return showThankYouForRating;
    }

    /**
     * Invoked at the end of a whole order cycle.
     */
    public void orderComplete() {
        // Ends the cycle by clearing the cart, the rating flag and the stored order id together.
        cleanCart();
        showThankYouForRating = false;
        ButlerSharedPrefs.deleteOrderId(getApplication());
    }

    /**
     * Creates a timer to show the thank you popup for a few seconds after rating an order.
     *
     * @return - emits true when the time elapsed
     */
    public LiveData<Boolean> thankYouTimer() {
        MutableLiveData<Boolean> timerEnded = new MutableLiveData<>();
        // Finishes after 2.5 s; with a 1 s interval, ticks arrive at about 2.5 s and 1.5 s, and
        // onFinish posts true.
        new CountDownTimer(2500L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            @Override
            public void onFinish() {
                timerEnded.postValue(true);
            }
        }.start();

        return timerEnded;
    }

    /**
     * Checks if the order cart contains items with alcohol.
     *
     * @return true if there are alcohol items, false if not.
     */
    public boolean cartContainsAlcohol() {
        // Runs on a cart that is never reassigned, so the null check guards only against a null
        // assigned from outside the class.
        if (cart != null) {
            for (CartItem cartItem : cart.getCartItems()) {
                if (cartItem.getItem().isAlcohol()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        // Stops polling and releases the executor's thread when the owning activity is finished.
        stopOrderStatusTracking();
        super.onCleared();
    }

    public SingleLiveEvent<Integer> getDestination() {
        return destination;
    }
}
