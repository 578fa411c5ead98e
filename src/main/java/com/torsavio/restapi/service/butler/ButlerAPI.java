/*
 * Entry point for the delivery endpoints, shared through a lazily created singleton. Each method
 * passes its arguments to the inherited ButlerService proxy in service. Most methods enqueue the
 * call at once, so the result arrives later through the given CallMapper. The two rating methods
 * instead return the unsent Call and leave running it to the caller.
 */
package com.torsavio.restapi.service.butler;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.butler.DeliveryPriceRequest;
import com.torsavio.restapi.beans.butler.DeliveryPriceResponse;
import com.torsavio.restapi.beans.butler.Order;
import com.torsavio.restapi.beans.butler.OrderDeliveryResponse;
import com.torsavio.restapi.beans.butler.OrderStatus;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.beans.butler.PlacesResponse;
import com.torsavio.restapi.beans.butler.RateRequest;
import com.torsavio.restapi.beans.butler.Status;
import com.torsavio.restapi.beans.butler.UserOrder;
import com.torsavio.restapi.beans.user.CreditCard;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ButlerAPI extends BaseAPI<ButlerService> {
    /**
     * Null until the first getInstance call, and shared by every caller after that.
     */
    private static ButlerAPI INSTANCE;

    public ButlerAPI() {
        super(ButlerService.class);
    }

    /**
     * Double-checked creation: the outer test skips the lock once an instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static ButlerAPI getInstance() {
        if(INSTANCE == null) {
            synchronized (ButlerAPI.class) {
                if(INSTANCE == null) {
                    INSTANCE = new ButlerAPI();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Retrofit leaves a query parameter out when its value is null, so a null type or query drops
     * that filter from the URL.
     */
    public void fetchPlaces(Double latitude, Double longitude, String type, String query, CallMapper<PlacesResponse> responseHandler) {
        service.fetchPlaces(latitude, longitude, type, query).enqueue(responseHandler);
    }

    public void fetchPlaceDetails(Long placeId, double latitude, double longitude, CallMapper<Place> responseHandler) {
        service.fetchPlaceDetails(placeId, latitude, longitude).enqueue(responseHandler);
    }

    public void fetchUserCard(Long userId, Long cityId, CallMapper<CreditCard> responseHandler) {
        service.fetchUserCard(userId, cityId).enqueue(responseHandler);
    }

    public void postOrder(Order order, CallMapper<OrderDeliveryResponse> responseHandler) {
        service.postOrder(order).enqueue(responseHandler);
    }

    public void fetchUserOrders(CallMapper<List<UserOrder>> responseHandler) {
        service.fetchUserOrders().enqueue(responseHandler);
    }

    public void fetchDeliveryPrice(DeliveryPriceRequest request, CallMapper<DeliveryPriceResponse> responseHandler) {
        // Sends the place id taken from the request as the path segment and the whole request as
        // the body.
        service.fetchDeliveryPrice(request.getPlaceId(), request).enqueue(responseHandler);
    }

    public void getOrderStatus(Long orderId, CallMapper<OrderStatus> responseHandler) {
        service.getOrderStatus(orderId).enqueue(responseHandler);
    }

    /**
     * Not enqueued, so nothing is sent until the caller runs execute or enqueue; a Retrofit Call
     * can run only once.
     */
    public Call<ResponseBody> rateDelivery(Long orderId, RateRequest request) {
        return service.rateDelivery(orderId, request);
    }

    public Call<ResponseBody> rateStore(Long orderId, RateRequest request) {
        return service.rateStore(orderId, request);
    }

    public void getServiceStatus(CallMapper<Status> responseHandler) {
        service.getServiceStatus().enqueue(responseHandler);
    }
}
