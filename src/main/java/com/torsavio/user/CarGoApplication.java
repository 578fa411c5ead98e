/*
 * Application subclass whose onCreate sets up Firebase, Intercom and the data repository once per
 * process, before any activity runs.
 */
package com.torsavio.user;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.torsavio.repository.base.DataRepository;
import com.torsavio.user.common.DeviceUtils;
import com.torsavio.view_model.base.Injector;

import io.intercom.android.sdk.Intercom;

public class CarGoApplication extends Application {

    /**
     * Static, so any code can read or set these flags; they start false each time the process
     * starts.
     */
    public static boolean searchingRideVisible = false;
    public static boolean inDriveScreenVisible = false;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id));
        DataRepository.init(this, Injector.provideExecutorService(), DeviceUtils.getAppVersion());
    }
}
