/*
 * Checks whether the API domain held by the CommonAPI singleton reports itself as available. When
 * it does not, or the call fails, the code asks CommonAPI to generate a new domain and checks
 * again. This continues until a domain is available or generateNewDomain returns false. Once a
 * domain is available, it requests an update action for this device type and posts that action to
 * applicationUpdateLiveData. The current domain is state shared with CommonAPI, so each step reads
 * it again instead of keeping a copy.
 */
package com.torsavio.view_model.vm_common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.common.CheckForUpdatesResponse;
import com.torsavio.restapi.beans.common.DomainRequest;
import com.torsavio.restapi.beans.common.DomainResponse;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.common.CommonAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.utils.DeviceUtilsKt;
import com.torsavio.view_model.utils.Utils;

public class CommonViewModel extends BaseViewModel {

    /**
     * Holds the update action string from the last successful update check. The value is posted,
     * so it can be written from whatever thread delivers the callback.
     */
    private final MutableLiveData<String> applicationUpdateLiveData = new MutableLiveData<>();

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts the chain from whichever domain CommonAPI currently holds.
     */
    public void checkDomain(){
        checkDomain(CommonAPI.getInstance().getCurrentDomain());
    }

    private void checkDomain(String mainUrl){
        // When the device is offline or no domain is known, nothing is requested and no update
        // value is ever posted.
        if(!Utils.isNetworkAvailable(getApplication()) || mainUrl == null)
            return;
        // The request carries the domain read from CommonAPI at call time. The error lambda
        // retries only when generateNewDomain reports true, so the retries stop once no new domain
        // can be generated.
        CommonAPI.getInstance().checkDomain(new DomainRequest(CommonAPI.getInstance().getCurrentDomain()), new CallMapper<>(new ReducedRetrofitCallback<DomainResponse>((i, s) -> {
            if(CommonAPI.getInstance().generateNewDomain(CommonAPI.getInstance().getCurrentDomain()))
                checkDomain(CommonAPI.getInstance().getCurrentDomain());
        }) {
            @Override
            public void onResponse(DomainResponse responseBody) {
                // Only an available domain moves the chain on to the update check. An unavailable
                // one triggers the same rotate-and-retry step as a failed call.
                if(responseBody.isAvailable())
                    checkForUpdates();
                else if(CommonAPI.getInstance().generateNewDomain(CommonAPI.getInstance().getCurrentDomain()))
                    checkDomain(CommonAPI.getInstance().getCurrentDomain());
            }

        }));
    }

    private void checkForUpdates(){
        // Only onResponse is overridden here, so a failed update check leaves the LiveData
        // unchanged.
        CommonAPI.getInstance().checkForUpdates(DeviceUtilsKt.getDeviceType(), new CallMapper<>(new SuccessRetrofitCallback<CheckForUpdatesResponse>() {
            @Override
            public void onResponse(CheckForUpdatesResponse responseBody) {
                applicationUpdateLiveData.postValue(responseBody.getAction());
            }
        }));
    }


    public LiveData<String> getApplicationUpdateLiveData() {
        return applicationUpdateLiveData;
    }

    public static class Factory extends BaseViewModel.BaseViewFactory {

        public Factory(@NonNull Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts this class or a supertype; any other class throws.
            if(modelClass.isAssignableFrom(CommonViewModel.class)) {
                return (T) new CommonViewModel(application);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

}
