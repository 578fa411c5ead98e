/*
 * Retrofit interface for the delivery endpoints. Its paths are relative, so they resolve against
 * whatever base URL the Retrofit instance was built with. Each method returns an unsent Call, and
 * ButlerAPI either enqueues it or hands it back to its caller.
 */
package com.torsavio.restapi.service.butler;

import com.torsavio.restapi.base.BaseService;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Package-private, so other code reaches these endpoints only through ButlerAPI.
 */
interface ButlerService extends BaseService {
    String DELIVERY_ORDERS = "delivery/orders";
    String PLACES = "delivery/places";
    String DELIVERY_PLACE = "delivery/place/{placeId}";
    String USER_CARD = "user/{userId}/card";
    String ORDER = "delivery/order";
    String ORDER_STATUS = "delivery/order/{orderID}/status";
    String PRICE = "delivery/place/{placeId}/price";
    String RATE_DELIVERY = "delivery/order/{orderId}/review/delivery";
    String RATE_STORE = "delivery/order/{orderId}/review/store";
    String DELIVERY_STATUS = "delivery/service/status";

    /**
     * With encoded = true Retrofit copies the values into the URL without percent-encoding them,
     * so a search text must already be URL-encoded; for example, a space or & would otherwise end
     * up raw in the query.
     */
    @GET(PLACES)
    Call<PlacesResponse> fetchPlaces(
            @Query(encoded = true, value = "lat") Double latitude,
            @Query(encoded = true, value = "lng") Double longitude,
            @Query(encoded = true, value = "type") String type,
            @Query(encoded = true, value = "search") String query);

    /**
     * placeId fills the {placeId} segment, and lat and lng follow as query parameters.
     */
    @GET(DELIVERY_PLACE)
    Call<Place> fetchPlaceDetails(
            @Path("placeId") Long placeId,
            @Query(encoded = true, value = "lat") Double latitude,
            @Query(encoded = true, value = "lng") Double longitude
    );

    @GET(USER_CARD)
    Call<CreditCard> fetchUserCard(
            @Path("userId") Long userId,
            @Query(encoded = true, value = "city_id") Long cityId
    );

    /**
     * The Order is serialized as the request body by the converter configured on the Retrofit
     * instance.
     */
    @POST(ORDER)
    Call<OrderDeliveryResponse> postOrder(@Body Order orderModel);

    @GET(DELIVERY_ORDERS)
    Call<List<UserOrder>> fetchUserOrders();

    /**
     * POST rather than GET because the price query travels as a body; the placeId path value
     * should match the place id inside that body.
     */
    @POST(PRICE)
    Call<DeliveryPriceResponse> fetchDeliveryPrice(@Path("placeId") Long placeId, @Body DeliveryPriceRequest request);

    @GET(ORDER_STATUS)
    Call<OrderStatus> getOrderStatus(@Path("orderID")Long orderID);

    /**
     * ResponseBody keeps the reply raw and unconverted, since only success or failure matters
     * here.
     */
    @POST(RATE_DELIVERY)
    Call<ResponseBody> rateDelivery(@Path("orderId") Long orderId, @Body RateRequest request);

    @POST(RATE_STORE)
    Call<ResponseBody> rateStore(@Path("orderId") Long orderId, @Body RateRequest request);

    @GET(DELIVERY_STATUS)
    Call<Status> getServiceStatus();
}
