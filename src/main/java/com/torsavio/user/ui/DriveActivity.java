/*
 * Hosts the main navigation screen and wires four view models, each obtained from an Injector
 * factory. It reacts to GPS being off with a dialog, applies the user's language to the resources
 * when user data arrives, and shows each announcement as a bottom sheet. Incoming deep links go
 * either to ButlerActivity or to the nav graph. The launch intent's links and widget extras are
 * read only on first creation, and later intents bring widget extras and in-app links through
 * onNewIntent. Ride notifications arrive through in-app deep link live data or through a local
 * broadcast that is registered only between onResume and onPause.
 */
package com.torsavio.user.ui;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.beans.common.Announcement;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.user.R;
import com.torsavio.user.api.CommonService;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.announcement.AnnouncementBottomSheet;
import com.torsavio.user.ui.util.UserUtil;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.IntercomUtils;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_deeplink.DeepLinkViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_notification.NotificationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DriveActivity extends AppCompatActivity implements BaseFragment.BaseFragmentListener {

    /**
     * Tag used for every Log call in this activity.
     */
    private static final String TAG = "DriveActivity";
    private UserViewModel userViewModel;
    /**
     * Shown and hidden by fragments through setProgressVisibility.
     */
    private ProgressBar progressBar;
    private LocationViewModel locationViewModel;
    private NotificationViewModel notificationViewModel;
    private DeepLinkViewModel deepLinkViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive);
        progressBar = findViewById(R.id.progressBar);
        // Each provider is scoped to this activity, so all four view models outlive configuration
        // changes and keep their live data.
        locationViewModel =
                new ViewModelProvider(this, Injector.provideLocationViewModel(this))
                        .get(LocationViewModel.class);
        deepLinkViewModel =
                new ViewModelProvider(this, Injector.provideDeepLinkViewModel(this))
                        .get(DeepLinkViewModel.class);
        userViewModel =
                new ViewModelProvider(this, Injector.provideUserViewModel(this))
                        .get(UserViewModel.class);
        notificationViewModel =
                new ViewModelProvider(this, Injector.provideNotificationViewModel(this))
                        .get(NotificationViewModel.class);

        // Only an explicit false opens the dialog, and a null value is ignored. Each false
        // emission builds another dialog under the same tag.
        locationViewModel.gpsLiveData().observe(
                this,
                gpsEnabled -> {
                    if (gpsEnabled != null && !gpsEnabled) {
                        buildAlertMessageNoGps();
                    }
                });

        // In-app links arrive as notification maps and reach the same ride handler that the
        // broadcast receiver uses.
        deepLinkViewModel.getInAppDeepLinkLiveData().observe(this,
                notificationMap -> notificationViewModel.handleRideNotification(notificationMap));

        // Dynamic links resolved by the view model are routed through processDeepLink, as the
        // intent's data is.
        deepLinkViewModel.getDynamciDeepLinkLiveData().observe(this,
                dynamicDeepLinkUri -> processDeepLink(dynamicDeepLinkUri));

        // On recreation savedInstanceState is non-null, so the launch intent's links are not
        // handled a second time.
        if (savedInstanceState == null) {
            deepLinkViewModel.checkForDynamicDeepLinks(this, getIntent());
            processDeepLink(getIntent().getData());
        }

        userViewModel.getUserLiveData().observe(this,
                user -> {
                    // Receives every emission, null included; everything below runs only for a
                    // non-null user.
                    UserUtil.setUser(user);
                    if (user != null) {
                        IntercomUtils.initUser(getApplication(), user);
                        // Fallback when getLanguage throws. For example, if the lookup fails on a
                        // device whose default language is "de", the check below switches
                        // resources to the locale built from "en".
                        String currentLang = "en";
                        try {
                            currentLang = CommonService.getInstance().getLanguage(user.getLanguageId());
                        } catch (Exception e) {
                            Log.d(TAG, "Fetching language failed with exception: " + e.getMessage());
                        }

                        // Only the language code is compared; when it already matches, no
                        // configuration is touched.
                        if (!Locale.getDefault().getLanguage().equals(currentLang)) {
                            Locale newLocale = GeneralUtil.getFixedLang(currentLang);
                            // This changes the process-wide default that the check above reads on
                            // the next user emission.
                            Locale.setDefault(newLocale);
                            Configuration configuration = new Configuration();
                            configuration.locale = newLocale;
                            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                        }
                    }
                });

        userViewModel.getAnnouncements().observe(this, this::onAnnouncements);
        // Called for its effect only; nothing here reads a result.
        userViewModel.getBlockedPayments();

        // Same first-creation guard, applied to the widget extras.
        if (savedInstanceState == null) {
            handleWidgetIntent(getIntent());
        }
    }

    /**
     * Opens one bottom sheet per announcement, all at once. When a sheet's callback fires, that
     * announcement is invalidated with a flag that is true only for index 0. For example, three
     * announcements give three sheets, and only the first reports first=true.
     */
    private void onAnnouncements(List<Announcement> announcements) {
        for (int i = 0; i < announcements.size(); i++) {
            Announcement announcement = announcements.get(i);
            boolean first = i == 0;
            AnnouncementBottomSheet announcementBottomSheet = new AnnouncementBottomSheet(
                    announcement,
                    dynamicDeepUri -> {
                        userViewModel.invalidateAnnouncement(announcement, first);
                        // A null uri means the sheet carried no link; the announcement is still
                        // invalidated first.
                        if (dynamicDeepUri != null) {
                            deepLinkViewModel.checkForDynamicDeepLinks(this, dynamicDeepUri);
                        }
                    },
                    false);
            // The tag is built from the id, so announcements that share an id also share a tag.
            announcementBottomSheet.show(getSupportFragmentManager(), "announcement_" + announcement.getId());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language option before any resources load, so
        // strings follow the stored choice even before user data arrives.
        super.attachBaseContext(GeneralUtil.changeLang(newBase, SharedPrefsData.getLanguageOption(newBase)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager manager =
                (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, on each resume.
        manager.cancelAll();

        // Paired with the unregister in onPause, so broadcasts sent while the activity is paused
        // are not delivered to this receiver.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(notificationBroadcastReceiver, new IntentFilter("com.torsavio.notification.handle"));
        // Location and city options are refreshed on every resume, not just at creation.
        locationViewModel.requestLocation(this);
        locationViewModel.getAllCityOptions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationBroadcastReceiver);
    }

    /**
     * Forwards ride notification maps sent to the local action registered in onResume.
     */
    private final BroadcastReceiver notificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The cast is unchecked, so the sender must put a Map<String, String> under
            // "NOTIFICATION". A null map is dropped.
            Map<String, String> notificationMap = (Map<String, String>) intent.getExtras().getSerializable("NOTIFICATION");
            if (notificationMap != null) {
                notificationViewModel.handleRideNotification(notificationMap);
            }
        }
    };

    /**
     * Message shown when GPS is off
     */
    private void buildAlertMessageNoGps() {
        // The primary button opens the system location settings. The secondary button closes this
        // activity.
        new CargoDialog.Builder()
                .setTitle(getString(R.string.gps_settings_title))
                .setBody(getString(R.string.gps_settings_question))
                .setPrimaryButton(getString(R.string.ok), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        try {
                            // On a device with no activity for this settings action, the tap does
                            // nothing.
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        } catch (ActivityNotFoundException ex) {
                        }
                    }
                })
                .setSecondaryButton(getString(R.string.cancel), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        finish();
                    }
                })
                .build(getSupportFragmentManager(), "gps_dialog");
    }

    /**
     * Ignores null. Every non-null link is saved in the view model before routing. Routing matches
     * substrings of the whole URI: "butler" or "?placeId=" opens ButlerActivity, "cargomedical"
     * goes to the nav graph, and any other link is only saved. For example, a link ending
     * "x?placeId=42" gives a bundle holding the link and placeId "42", while "x?a=1&placeId=42"
     * matches neither pattern unless it contains "butler".
     */
    private void processDeepLink(Uri deepLinkUri) {
        if (deepLinkUri != null) {
            deepLinkViewModel.saveDynamicDeepLinkForLater(deepLinkUri);
            Bundle bundle = new Bundle();
            bundle.putParcelable("deepLink", deepLinkUri);
            if (deepLinkUri.toString().contains("butler") || deepLinkUri.toString().contains("?placeId=")) {
                String placeId = deepLinkUri.getQueryParameter("placeId");
                // An empty or absent placeId is left out of the bundle, and ButlerActivity still
                // starts.
                if (placeId != null && !placeId.isEmpty()) {
                    bundle.putString("placeId", placeId);
                }
                startButlerActivity(bundle);
            } else if (deepLinkUri.toString().contains("cargomedical")){
                // Needs the nav_host_fragment that the layout set in onCreate provides.
                NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                handleDeepLink(navController, deepLinkUri);
            }
        }
    }

    /**
     * Navigates to the link when the graph declares it; otherwise falls back to home, but only if
     * the current destination has a home action, else nothing happens. The nav host has already
     * opened a declared link that came as the activity's data, so the link's screen is not stacked twice.
     */
    public static void handleDeepLink(NavController navController, Uri deepLinkUri) {
        if (deepLinkUri != null && navController.getGraph().hasDeepLink(deepLinkUri)) {
            // Single top keeps the link's destination from being added again when it is already on
            // top.
            navController.navigate(deepLinkUri, new NavOptions.Builder().setLaunchSingleTop(true).build());
        } else if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getAction(R.id.home) != null) {
            // Navigates by the action id that the current destination defines.
            navController.navigate(R.id.home);
        }

    }

    /**
     * Hands widget extras to deepLinkViewModel and removes each one from the intent so it is
     * handled only once. An intent without extras is ignored. If both extras are present, the
     * "where_to_clicked" step runs second and leaves the pending address null.
     */
    private void handleWidgetIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) return;

        String addressJson = intent.getStringExtra("widget_address");
        if (addressJson != null) {
            // Gson builds the Address from the JSON string that the widget placed under
            // "widget_address".
            Address address = new Gson().fromJson(addressJson, Address.class);
            Log.d(TAG, "handleWidgetIntent: " + address);
            deepLinkViewModel.setPendingWidgetAddress(address);
            intent.removeExtra("widget_address");
        }

        boolean whereToClicked = intent.getBooleanExtra("where_to_clicked", false);
        if (whereToClicked) {
            Log.d(TAG, "handleWidgetIntent: where to clicked");
            deepLinkViewModel.setPendingWidgetAddress(null);
            intent.removeExtra("where_to_clicked");
        }
    }

    /**
     * A null bundle starts ButlerActivity without extras. The custom transition replaces the
     * default animation.
     */
    private void startButlerActivity(Bundle bundle) {
        Intent intent = new Intent(this, ButlerActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // On finger lift outside the focused EditText's visible rect, focus is cleared and the
        // keyboard hidden. The event is still passed to super, so the touched view receives it.
        if (event.getAction() == MotionEvent.ACTION_UP && v instanceof EditText) {
            Rect outRect = new Rect();
            v.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent still returns the launch intent, so this intent is handled directly: widget
        // extras first, then in-app deep links.
        super.onNewIntent(intent);
        handleWidgetIntent(intent);
        deepLinkViewModel.checkForInAppDeepLinks(intent);
    }

}
