/*
 * Static entry point for view model factories: every provide method takes an Activity, gets its
 * Application and returns a new factory. Only DriveViewModel and UserViewModel also get
 * repositories. Repositories come from their companions' getInstance with the one executorService
 * kept here, and the widget reaches WidgetDataRepository the same way through a plain Context.
 * Factories are not cached: each call builds another, and reuse of the models is up to the
 * ViewModelProvider that uses them.
 */
package com.torsavio.view_model.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.torsavio.repository.ActiveRidesRepository;
import com.torsavio.repository.AnnouncementRepository;
import com.torsavio.repository.RidesHistoryRepository;
import com.torsavio.repository.WidgetDataRepository;
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel;
import com.torsavio.view_model.vm_auth.AuthViewModel;
import com.torsavio.view_model.vm_common.CommonViewModel;
import com.torsavio.view_model.vm_deeplink.DeepLinkViewModel;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_drive.NewRideViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_map.MapViewModel;
import com.torsavio.view_model.vm_notification.NotificationViewModel;
import com.torsavio.view_model.vm_tv.TvViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the ViewModel factories the screens use; the repositories are created once and shared.
 */
public class Injector {

    /**
     * Four threads are shared by every repository handed out here; tasks beyond four wait in the
     * pool's unbounded queue, and nothing here shuts the pool down.
     */
    private static final ExecutorService executorService = Executors.newFixedThreadPool(4);

    public static ExecutorService provideExecutorService() {
        return executorService;
    }

    public static AnalyticsViewModel.Factory provideAnalyticsViewModel(Activity activity) {
        return new AnalyticsViewModel.Factory(activity.getApplication());
    }

    public static AuthViewModel.Factory provideAuthViewModel(Activity activity) {
        return new AuthViewModel.Factory(activity.getApplication());
    }

    public static CommonViewModel.Factory provideCommonViewModel(Activity activity) {
        return new CommonViewModel.Factory(activity.getApplication());
    }

    public static DeepLinkViewModel.Factory provideDeepLinkViewModel(Activity activity) {
        return new DeepLinkViewModel.Factory(activity.getApplication());
    }

    public static DriveViewModel.Factory provideDriveViewModel(Activity activity) {
        Application application = activity.getApplication();
        // getInstance runs on every factory creation, always with the same pool.
        return new DriveViewModel.Factory(application,
                ActiveRidesRepository.Companion.getInstance(application, executorService));
    }

    public static LocationViewModel.Factory provideLocationViewModel(Activity activity) {
        // This is the only factory given the Activity itself rather than its Application.
        return new LocationViewModel.Factory(activity);
    }

    /**
     * The six ints go through unchanged and in the same order; since all are int, swapping two
     * still compiles but passes the wrong value.
     */
    public static MapViewModel.Factory provideMapViewModel(Activity activity, int mapPolylineColor, int mapRoutePadding,
                                                           int pickupDrawable, int destinationDrawable,
                                                           int carDrawable, int previousLocationPinDrawable) {
        return new MapViewModel.Factory(activity.getApplication(), mapPolylineColor, mapRoutePadding,
                pickupDrawable, destinationDrawable, carDrawable, previousLocationPinDrawable);
    }

    public static NewRideViewModel.Factory provideNewRideViewModel(Activity activity) {
        return new NewRideViewModel.Factory(activity.getApplication());
    }

    public static NotificationViewModel.Factory provideNotificationViewModel(Activity activity) {
        return new NotificationViewModel.Factory(activity.getApplication());
    }

    public static TvViewModel.Factory provideTvViewModel(Activity activity) {
        return new TvViewModel.Factory(activity.getApplication());
    }

    public static UserViewModel.Factory provideUserViewModel(Activity activity) {
        Application application = activity.getApplication();
        // Goes through provideWidgetDataRepository, so the screens and the widget get the
        // repository through the same call.
        return new UserViewModel.Factory(application,
                RidesHistoryRepository.Companion.getInstance(application, executorService),
                AnnouncementRepository.Companion.getInstance(application, executorService),
                provideWidgetDataRepository(application));
    }

    public static WidgetDataRepository provideWidgetDataRepository(Context context) {
        // Whatever context comes in, whether an Activity, a widget's context or the Application,
        // getInstance receives its application context, so no Activity is handed to the
        // repository.
        return WidgetDataRepository.Companion.getInstance(context.getApplicationContext(), executorService);
    }
}
