/*
 * Relays push-notification payloads, received as string maps, to observers. Ride payloads and
 * delivery payloads go through separate events, so each screen observes only its own kind. The
 * public constants hold the type strings, split into ride values and delivery values. No payload
 * is inspected here: the handlers log the map and post it unchanged.
 */
package com.torsavio.view_model.vm_notification;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;

import java.util.Map;

public class NotificationViewModel extends BaseViewModel {
    public static final String TAG = "NotificationViewModel";

    /**
     * The ride-related type values, including the two scheduled-ride values that share this group.
     */
    public static final String NOTIFICATION_TYPE_DRIVE_REQUEST = "drive-request";
    public static final String NOTIFICATION_TYPE_DRIVE_CANCELED = "drive-canceled";
    public static final String NOTIFICATION_TYPE_DRIVE_STARTED = "drive-started";
    public static final String NOTIFICATION_TYPE_DRIVE_FINISHING = "drive-finishing";
    public static final String NOTIFICATION_TYPE_DRIVE_SCHEDULED = "scheduled-ride";
    public static final String NOTIFICATION_TYPE_DRIVE_SCHEDULED_ACTIVATED = "scheduled-ride-activated";

    public static final String NOTIFICATION_TYPE_DRIVE_ARRIVED = "drive-arrived";
    public static final String NOTIFICATION_TYPE_DRIVE_SECOND = "drive-second";
    public static final String NOTIFICATION_TYPE_DRIVE_FINISHED = "drive-finished";
    public static final String NOTIFICATION_TYPE_DRIVE_NEARBY = "drive-nearby";


    /**
     * The delivery-related type values, grouped under the BUTLER prefix.
     */
    public static final String NOTIFICATION_TYPE_BUTLER_PLACE_ACCEPTED = "delivery_paid";
    public static final String NOTIFICATION_TYPE_BUTLER_PICKED_UP = "delivery_order_pickup";
    public static final String NOTIFICATION_TYPE_BUTLER_NEAR = "delivery_order_near";
    public static final String NOTIFICATION_TYPE_BUTLER_DELIVERED = "delivery_order_delivered";

    private final SingleLiveEvent<Map<String, String>> rideNotificationSingleEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Map<String, String>> butlerNotificationSingleEvent = new SingleLiveEvent<>();

    public NotificationViewModel(Application app) {
        super(app);
    }

    public LiveData<Map<String, String>> getRideNotificationSingleEvent() {
        return rideNotificationSingleEvent;
    }

    public LiveData<Map<String, String>> getButlerNotificationSingleEvent() {
        return butlerNotificationSingleEvent;
    }

    public void handleRideNotification(Map<String, String> remoteMassage) {
        // The map is logged before posting, so a null map throws NullPointerException here and
        // nothing is posted.
        Log.d(TAG, "Handling ride notification: " + remoteMassage.toString());
        // postValue can be called off the main thread; observers receive the map on the main
        // thread.
        rideNotificationSingleEvent.postValue(remoteMassage);

    }

    public void handleButlerNotification(Map<String, String> remoteMassage) {
        Log.d(TAG, "Handling notification: " + remoteMassage.toString());

        // Goes to the delivery event only. A payload sent to the wrong handler reaches the wrong
        // observers.
        butlerNotificationSingleEvent.postValue(remoteMassage);
    }

    public static class Factory extends BaseViewFactory {
        public Factory(Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // A supertype such as ViewModel also passes this check. Any unrelated class throws.
            if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
                return (T) new NotificationViewModel(application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
