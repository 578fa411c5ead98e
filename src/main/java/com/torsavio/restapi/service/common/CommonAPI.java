/*
 * Entry point for shared endpoints such as base-domain checks, update checks and subscription
 * purchase, held in a lazily created singleton over CommonService. Request methods enqueue at once
 * and report through the given CallMapper. generateNewDomain moves the client to the next base URL
 * in the inherited additional_domains list, or to a fixed fallback host once that list runs out,
 * and tells the caller which of the two happened.
 */
package com.torsavio.restapi.service.common;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.common.CheckForUpdatesResponse;
import com.torsavio.restapi.beans.common.DomainRequest;
import com.torsavio.restapi.beans.common.DomainResponse;
import com.torsavio.restapi.beans.tv.requests.BuySubscriptionRequest;
import com.torsavio.restapi.beans.tv.responses.BuySubscriptionResponse;

public class CommonAPI extends BaseAPI<CommonService> {
    private static CommonAPI INSTANCE;

    public CommonAPI() {
        super(CommonService.class);
    }

    /**
     * Double-checked creation: the outer test skips the lock once an instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static CommonAPI getInstance() {
        if(INSTANCE == null) {
            synchronized (CommonAPI.class) {
                if(INSTANCE == null) {
                    INSTANCE = new CommonAPI();
                }
            }
        }

        return INSTANCE;
    }

    public void checkDomain(DomainRequest domainRequest, CallMapper<DomainResponse> responseHandler) {
        service.checkDomain(domainRequest).enqueue(responseHandler);
    }

    public void checkForUpdates(String platform, CallMapper<CheckForUpdatesResponse> responseHandler) {
        // Only the platform comes from the caller; the version value is the inherited versionName.
        service.checkForUpdates(platform, versionName).enqueue(responseHandler);
    }

    public void buySubscription(BuySubscriptionRequest request, CallMapper<BuySubscriptionResponse> responseHandler){
        service.buySubscription(request).enqueue(responseHandler);
    }

    /**
     * Example with domains [A, B, C]: current B gives index 1 and next index 2, so the client
     * switches to C and returns true. Current C gives next index 3, which is not below 3, so it
     * switches to the fallback host and returns false. An unknown URL gives index -1 and next
     * index 0, so the first domain is chosen. An empty list always leads to the fallback host.
     */
    public boolean generateNewDomain(String currentBaseUrl) {
        int index = additional_domains.indexOf(currentBaseUrl);
        int nextIndex = index + 1;
        if (nextIndex < additional_domains.size()) {
            generateNewService(CommonService.class, additional_domains.get(nextIndex));
        } else {
            generateNewService(CommonService.class, "https://api.delivery-host.example/");

            return false;
        }
        return true;
    }
}
