/*
 * Retrofit interface for shared endpoints that are not tied to delivery, used only through
 * CommonAPI, which enqueues each returned Call.
 */
package com.torsavio.restapi.service.common;

import com.torsavio.restapi.base.BaseService;
import com.torsavio.restapi.beans.common.CheckForUpdatesResponse;
import com.torsavio.restapi.beans.common.DomainRequest;
import com.torsavio.restapi.beans.common.DomainResponse;
import com.torsavio.restapi.beans.tv.requests.BuySubscriptionRequest;
import com.torsavio.restapi.beans.tv.responses.BuySubscriptionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface CommonService extends BaseService {
    String ACTIVE_DOMAIN = "activeUri";
    String APP_VERSION = "app/version";
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the two relative paths above.
     */
    String BUY_SERVICE_SUBSCRIPTION = "/services/subscriptions";

    @POST(ACTIVE_DOMAIN)
    Call<DomainResponse> checkDomain(@Body DomainRequest domainRequest);

    /**
     * These query values are percent-encoded normally, and a null platform or version is left out
     * of the URL.
     */
    @GET(APP_VERSION)
    Call<CheckForUpdatesResponse> checkForUpdates(@Query("platform") String platform, @Query("version") String appVersion);

    @POST(BUY_SERVICE_SUBSCRIPTION)
    Call<BuySubscriptionResponse> buySubscription(@Body BuySubscriptionRequest request);
}
