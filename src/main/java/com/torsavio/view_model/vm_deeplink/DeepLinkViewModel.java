/*
 * Collects deep-link input for the screens and exposes each kind through its own LiveData. Dynamic
 * links from an Intent or a Uri go through DynamicLinkManager, and the result lands in
 * dynamicDeepLinkLiveData. A link can also be parked in dynamicDeepLinkData, a plain
 * MutableLiveData that keeps its value until it is replaced. Notification payloads are read from
 * the "NOTIFICATION_DATA" Intent extra, and a pending widget address is published through its own
 * field. Dynamic links are written with setValue, while notification data and widget addresses are
 * posted.
 */
package com.torsavio.view_model.vm_deeplink;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.dynamic.DynamicLinkManager;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;

import java.util.Map;

public class DeepLinkViewModel extends BaseViewModel {

    private static final String TAG = "DeepLinkViewModel";
    public static final String DEEP_LINK = "deepLink";
    /**
     * The method reference passes setValue as the callback, so LiveData requires
     * DynamicLinkManager to invoke it on the main thread.
     */
    private final SingleLiveEvent<Uri> dynamicDeepLinkLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<Uri> dynamicDeepLinkData = new MutableLiveData<>();
    /**
     * The field is typed as MutableLiveData but holds a SingleLiveEvent. Its getter returns the
     * mutable type, so callers can write to it as well.
     */
    private final MutableLiveData<Map<String, String>> inAppDeepLinkLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<Address> pendingWidgetAddressLiveData = new SingleLiveEvent<>();



    public DeepLinkViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkForDynamicDeepLinks(Activity activity, Intent intent){
        // Both overloads feed the same LiveData; one resolves from an Intent and the other from a
        // raw Uri.
        DynamicLinkManager.getDynamicLink(activity, intent, dynamicDeepLinkLiveData::setValue);
    }

    public void checkForDynamicDeepLinks(Activity activity, Uri deeplink){
        DynamicLinkManager.getDynamicLink(activity, deeplink, dynamicDeepLinkLiveData::setValue);
    }

    /**
     * Uses setValue, so it must be called on the main thread. The Uri stays available until it is
     * replaced.
     */
    public void saveDynamicDeepLinkForLater(Uri deeplink){
        dynamicDeepLinkData.setValue(deeplink);
    }
    public void setPendingWidgetAddress(Address address){
        // postValue lets this be called from any thread; observers receive the address on the main
        // thread.
        pendingWidgetAddressLiveData.postValue(address);
    }

    /**
     * Exposes the resolved dynamic link read-only; the method name is used as it stands by
     * callers.
     */
    public LiveData<Uri> getDynamciDeepLinkLiveData(){
        return dynamicDeepLinkLiveData;
    }

    public LiveData<Uri> getDynamicDeepLinkData() {
        return dynamicDeepLinkData;
    }

    @SuppressWarnings("unchecked")
    public void checkForInAppDeepLinks(Intent intent){
        // Both checks must pass. Without extras, or without the "NOTIFICATION_DATA" key, nothing
        // is posted.
        if(intent.getExtras()!=null && intent.hasExtra("NOTIFICATION_DATA")) {
            // The cast is unchecked, and a serializable extra that is not a Map makes it throw
            // ClassCastException.
            Map<String, String> notificationData = (Map<String, String>) intent.getExtras().getSerializable("NOTIFICATION_DATA");
            Log.d(TAG, "checkForInAppDeepLinks: " +notificationData);
            // A key that is present but holds null posts nothing, so observers only ever see
            // non-null maps.
            if(notificationData != null) inAppDeepLinkLiveData.postValue(notificationData);
        }
    }

    public MutableLiveData<Map<String, String>> getInAppDeepLinkLiveData() {
        return inAppDeepLinkLiveData;
    }

    public MutableLiveData<Address> getPendingWidgetAddressLiveData() {
        return pendingWidgetAddressLiveData;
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
            if(modelClass.isAssignableFrom(DeepLinkViewModel.class)) {
                return (T) new DeepLinkViewModel(application);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }
}
