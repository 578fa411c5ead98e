/*
 * Hosts the delivery flow and picks its first screen from the service status, the device location
 * and the user's saved addresses. onCreate attaches its observers and then asks for the service
 * status. If the service is available, location tracking starts and each location is geocoded; the
 * geocoded point selects the closest saved delivery address for the cart, and then the start
 * screen is navigated to. A missing location, a refused location permission or cancelling the GPS
 * dialog finishes the activity. Butler notifications arrive through a local broadcast receiver
 * that is registered only between onResume and onPause.
 */
package com.torsavio.user.ui;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_notification.NotificationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.List;
import java.util.Map;

public class ButlerActivity extends AppCompatActivity implements BaseFragment.BaseFragmentListener {

    private DeliveryViewModel deliveryViewModel;

    private UserViewModel userViewModel;

    private ProgressBar progressBar;

    private NotificationViewModel notificationViewModel;

    private LocationViewModel locationViewModel;

    /**
     * Holds the address-list LiveData that is currently observed, so a later geocode result can
     * remove its observers before observing a fresh one.
     */
    private LiveData<List<DeliveryAddress>> deliveryAddresses;

    private final BroadcastReceiver notificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra stored under NOTIFICATION is read as a Map and handed to the notification
            // model; a null value is ignored.
            final Map notification = (Map) intent.getExtras().getSerializable("NOTIFICATION");
            if (notification != null)
                notificationViewModel.handleButlerNotification(notification);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);

        progressBar = findViewById(R.id.progressBar);

        // DeliveryViewModel uses the default factory, while the other three models are built with
        // factories from Injector.
        deliveryViewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);

        locationViewModel = new ViewModelProvider(this, Injector.provideLocationViewModel(this)).get(LocationViewModel.class);
        userViewModel = new ViewModelProvider(this, Injector.provideUserViewModel(this)).get(UserViewModel.class);
        notificationViewModel = new ViewModelProvider(this, Injector.provideNotificationViewModel(this)).get(NotificationViewModel.class);

        // CALL SERVICE STATUS
        userViewModel.fetchUserDetails();
        deliveryViewModel.serviceLiveData.observe(this, serviceStatus -> {
            // Any status other than 1 sends the user to the out-of-order screen through a deep
            // link. A null status takes the else branch and starts location as if the service were
            // up.
            if (serviceStatus != null && serviceStatus.getStatus().intValue() != 1) {
                NavController navController = Navigation.findNavController(ButlerActivity.this, R.id.nav_host_fragment);
                GeneralUtil.handleDeepLink(navController, Uri.parse("https://deliveries.example/out_of_order/"));
            } else {
                // The position is tracked only once enabled, as the start screen does for its own model.
                locationViewModel.setLocationEnabled(true);
                locationViewModel.requestLocation(this);
            }
        });

        // CHECK LOCATION AND GET ADDRESS
        locationViewModel.locationLiveData().observe(this, location -> {
            // Each non-null location starts a geocode lookup and a fetch of city options; a null
            // location finishes the activity.
            if (location != null) {
                getAddressFromLocation(location.getLatitude(), location.getLongitude());
                locationViewModel.getAllCityOptions();
            } else
                finish();
        });
        locationViewModel.gpsLiveData().observe(this, gpsEnabled -> {
            // Only an explicit false opens the dialog, and a null value is ignored. OK opens the
            // system location settings, and Cancel closes the activity.
            if (gpsEnabled != null && !gpsEnabled) {
                new CargoDialog.Builder().setTitle(getString(R.string.gps_settings_title))
                        .setBody(getString(R.string.gps_settings_question))
                        .setPrimaryButton(getString(R.string.ok), new OnOneClickListener() {
                            @Override
                            public void onOneClick(View v) {
                                try {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                } catch (ActivityNotFoundException e) {
                                    // If no settings screen can handle the intent, the error is
                                    // only logged and the button does nothing more.
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setSecondaryButton(getString(R.string.cancel), new OnOneClickListener() {
                            @Override
                            public void onOneClick(View v) {
                                finish();
                            }
                        }).build(getSupportFragmentManager(), "gps_dialog");
            }
        });


        // Requested after every observer above is attached, so the status result reaches the
        // serviceLiveData observer and drives the rest of the chain.
        deliveryViewModel.getServiceStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so notifications are handled only while
        // this activity is in the foreground; ones sent in the meantime are not delivered to it.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(notificationBroadcastReceiver,
                        new IntentFilter("com.torsavio.notification.handle"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationBroadcastReceiver);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // When a finger lifts outside a focused EditText, focus is cleared and the soft keyboard
        // is hidden, so tapping elsewhere ends typing.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent( ev );
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language option before anything else uses it, so
        // resources load in that language.
        super.attachBaseContext(GeneralUtil.changeLang(newBase, SharedPrefsData.getLanguageOption(newBase)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location permission is the request this activity handles; a denied or cancelled
        // request closes it, as the flow needs a location.
        if (requestCode == LocationViewModel.FINE_LOCATION_PERMISSION_CODE) {
            // grantResults.length is checked first so that an empty array is never indexed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationViewModel.requestLocation(this);
            } else
                finish();
        }
    }

    private void setAddress(GeocodeResult geocodeResult) {
        // A null geocode result leaves the cart address and the current screen unchanged.
        if (geocodeResult != null) {
            DeliveryAddress currentAddress = new DeliveryAddress();
            currentAddress.setAddressType(3);
            currentAddress.setAddress(geocodeResult.getFormattedAddress());
            currentAddress.setLat(geocodeResult.getLat());
            currentAddress.setLng(geocodeResult.getLng());

            // Replaces any observer added by an earlier geocode result, so each address list
            // update resets the cart address and navigates only once. Each deliveryAddresses()
            // call gives a new LiveData, so the one observed is kept.
            if (deliveryAddresses != null)
                deliveryAddresses.removeObservers(this);
            deliveryAddresses = userViewModel.deliveryAddresses();
            deliveryAddresses.observe(this, deliveryAddresses -> {
                // The saved address closest to the geocoded point becomes the cart address, and
                // only then is the start screen chosen, so navigation here never happens before an
                // address is set.
                deliveryViewModel.cart.setDeliveryAddress(MapUtils.calculateClosestAddress(currentAddress, deliveryAddresses), false);
                setStartFragment();
            });
        }
    }

    private void getAddressFromLocation(double lat, double lng) {
        // The geocode LiveData is observed with this activity as owner, so setAddress is called
        // only while the activity is at least started.
        locationViewModel.getAddressFromLatLng(new LatLng(lat, lng)).observe(this, this::setAddress);
    }

    private void setStartFragment() {
        // An active order saved in ButlerSharedPrefs takes precedence and opens the order status
        // screen; otherwise the deepLink extra from the launching intent picks the screen.
        if (ButlerSharedPrefs.hasActiveOrder(getApplicationContext())) {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.orderStatusFragment);
        } else
            GeneralUtil.handleDeepLink(Navigation.findNavController(this, R.id.nav_host_fragment), (Uri) getIntent().getParcelableExtra("deepLink"));
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden bar frees its layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
