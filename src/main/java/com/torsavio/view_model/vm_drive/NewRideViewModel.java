/*
 * Builds and submits a ride order for a driver identified by id and token, using a single
 * QRRideRequest that stays alive for the lifetime of the model. fetchDriveInfo records the driver
 * id and app version in that request and posts the driver details. The setters add payment, card,
 * invoice company and coupon. requestRide sends the accumulated request and posts the resulting
 * RideInfo, or a null RideInfo plus an ErrorResponse. A payment option has to be set before
 * requestRide, because requestRide reads it first and only sends while it is non-empty.
 */
package com.torsavio.view_model.vm_drive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.drive.QRRideRequest;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.service.drive.DriveAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;

public class NewRideViewModel extends BaseViewModel {

    private final MutableLiveData<Driver> driverInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<RideInfo> rideInfoLiveData = new MutableLiveData<>();
    /**
     * Request errors arrive through a SingleLiveEvent, which is kept separate from the RideInfo
     * result.
     */
    private final MutableLiveData<ErrorResponse> errorDialogLiveData = new SingleLiveEvent<>();
    /**
     * Fields accumulate across setter calls, and clearRide does not reset them, so a later order
     * reuses the earlier payment, card and coupon values.
     */
    private final QRRideRequest rideRequest;

    public NewRideViewModel(@NonNull Application application) {
        super(application);
        rideRequest = new QRRideRequest();
    }

    /**
     * A driverId of 0 or an empty token skips everything, including the request fields.
     * driverToken must be non-null, because isEmpty is called on it.
     */
    public void fetchDriveInfo(int driverId, String driverToken, String appVersion) {
        if(driverId != 0 && !driverToken.isEmpty()){
            rideRequest.setDriverId(driverId);
            rideRequest.setAppVersion(appVersion);
            DriveAPI.getInstance().getDriverInfo(driverId, driverToken, new CallMapper<>(new ReducedRetrofitCallback<Driver>((errorCode, errorMessage) -> {
                // A failed lookup posts null, so observers see a failure as a null driver.
                driverInfoLiveData.postValue(null);
            }) {
                @Override
                public void onResponse(Driver responseBody) {
                    driverInfoLiveData.postValue(responseBody);
                }
            }));
        }
    }

    public void requestRide() {
        // The payment must already be set, because isEmpty is called on it. An empty payment sends
        // nothing and posts nothing.
        if(!rideRequest.getPayment().isEmpty()) {
            DriveAPI.getInstance().requestQRDrive(rideRequest, new CallMapper<>(new ReducedRetrofitCallback<RideInfo>(((errorCode, errorMessage) -> {
                // On failure the ride result is cleared first, then the error code and message are
                // posted for a dialog.
                rideInfoLiveData.postValue(null);
                errorDialogLiveData.postValue(new ErrorResponse(errorCode, errorMessage));
            })) {
                @Override
                public void onResponse(RideInfo rideInfoResult) {
                    rideInfoLiveData.postValue(rideInfoResult);
                }
            }));
        }
    }

    public LiveData<ErrorResponse> getErrorDialogLiveData() {
        return errorDialogLiveData;
    }

    public void setPayOption(String payOption) {
        rideRequest.setPayment(payOption);
    }

    public void setPaymentCardId(long id){
        rideRequest.setCardId(id);
    }

    public void setCompanyInvoice(String name){
        rideRequest.setCompanyInvoice(name);
    }

    public void setPromoCode(PromoCode promoCode){
        // Passing null clears any coupon already set on the request.
        rideRequest.setCouponId(promoCode == null ? null : promoCode.getCouponId());
    }

    public LiveData<Driver> getDriverInfoLiveData() {
        return driverInfoLiveData;
    }

    public LiveData<RideInfo> getRideInfoLiveData() {
        return rideInfoLiveData;
    }

    /**
     * Unlike requestRide, this also guards against null; for example, a payment of "" or null
     * gives false, and "cash" gives true.
     */
    public boolean isReadyToOrder() {
        return rideRequest.getPayment() != null && !rideRequest.getPayment().isEmpty();
    }

    /**
     * Posts null to both results. The request fields stay as they were.
     */
    public void clearRide() {
        rideInfoLiveData.postValue(null);
        driverInfoLiveData.postValue(null);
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
            if (modelClass.isAssignableFrom(NewRideViewModel.class)) {
                return (T) new NewRideViewModel(application);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

}
