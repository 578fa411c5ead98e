/*
 * Places each widget receiver through Robolectric's AppWidgetManager shadow, then renders its
 * GlanceAppWidget again and again through renderWidget until a wanted text appears. The
 * RemoteViews are inflated into a host view, which the test searches and taps. startProcess runs
 * first and rebuilds androidx.startup and WorkManager for the fresh Application. After that, each
 * test calls place, waitForText and tap in that order, and placed links each widget id to the
 * GlanceAppWidget rendered for it. A tap is checked by the activity intent it starts, and some
 * tests launch that intent to follow the home screen's response.
 */
package com.torsavio.user.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import androidx.glance.appwidget.action.InvisibleActionTrampolineActivity;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.torsavio.push.core.GmsPushService;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.stubs.server.Json;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.user.widget.WidgetUtilsKt;
import com.torsavio.user.widget.big.CarGoWidgetReceiver;
import com.torsavio.user.widget.ride_progress.RideProgressWidget;
import com.torsavio.user.widget.ride_progress.RideProgressWidgetReceiver;
import com.torsavio.user.widget.small.SmallCarGoWidgetReceiver;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home-screen widgets, the test playing the launcher: it binds a provider in Robolectric's AppWidgetManager, sends
 * the update the system sends, and reads the views Glance's RemoteViews produce; taps go through their PendingIntents.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends StandInAppTest {

    /**
     * Static, so ids keep rising across the tests of a run and a new widget never reuses an
     * earlier id.
     */
    private static int nextWidgetId = 1;
    private AppWidgetManager manager;
    /**
     * Maps each widget id to the GlanceAppWidget taken from a fresh receiver instance in place.
     * waitForText renders from this map.
     */
    private final java.util.Map<Integer, GlanceAppWidget> placed = new java.util.HashMap<>();
    /**
     * Robolectric's shadow of manager, used to install providers and to permit binding.
     */
    private ShadowAppWidgetManager widgets;

    /**
     * The system starts the app's process: its process name, and androidx.startup's provider from the manifest,
     * which starts WorkManager (Glance runs its sessions there). Each test has a new Application, so the
     * process-wide instances of the previous one go first.
     */
    @Before
    public void startProcess() {
        // The default process name equals the package name, so the app now appears to run in its
        // main process.
        app.getApplicationInfo().processName = app.getPackageName();
        // The AppInitializer singleton and WorkManager's delegate and default instance are
        // cleared. The provider below then initialises them again for this test's Application
        // instead of reusing the previous one's.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // Creating the provider under the authority androidx.startup declares runs its
        // initializers, WorkManager among them.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // RideProgressWidget is a process-wide object. An empty list keeps an earlier test's ride
        // data off this test's widget.
        RideProgressWidget.INSTANCE.updateData(new ArrayList<>());
        manager = AppWidgetManager.getInstance(app);
        widgets = shadowOf(manager);
        // Without this, the shadow's bindAppWidgetIdIfAllowed returns false and place's assertion
        // fails.
        widgets.setAllowedToBindAppWidgets(true);
    }

    /** The launcher places the receiver's widget (as declared in the manifest with its appwidget-provider XML) and the system asks it to update. */
    private int place(Class<?> receiver) throws Exception {
        ComponentName provider = new ComponentName(app, receiver);
        ActivityInfo receiverInfo = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        // Fails early if the manifest receiver lacks its appwidget-provider meta-data.
        assertNotNull(receiverInfo.metaData.get(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        info.providerInfo = receiverInfo;
        // Installs a provider info built by hand from the receiver's manifest entry, so binding to
        // this component is accepted.
        widgets.addInstalledProvider(info);
        int id = nextWidgetId++;
        // The receiver is constructed only to read its GlanceAppWidget. The broadcast below
        // reaches a receiver the framework creates itself.
        placed.put(id, ((GlanceAppWidgetReceiver) receiver.newInstance()).getGlanceAppWidget());
        Bundle size = new Bundle();
        // Size options in dp run from 250 to 320 on each axis. waitForText later renders at 320 by
        // 250, the widest width and shortest height in this range.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 320);
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, provider, size));
        // setComponent sends the update only to this provider's receiver, and the id array limits
        // it to the one widget placed.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        return id;
    }

    /**
     * What the home screen shows of the widget once it shows the text, laid out at the size of a 4x2 cell. The data a
     * widget reads may still be on its way (the app's coroutines, the placed widget's ids in Glance's store): the
     * widget is composed again until it shows the text.
     */
    private View waitForText(int id, String text) throws InterruptedException {
        // Allows thirty seconds of wall time. The check only runs after a whole round, so the last
        // round may run past the deadline.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            // Each round gets a new queue and a new composition, so RemoteViews from a cancelled
            // round are never read.
            java.util.concurrent.LinkedBlockingQueue<RemoteViews> produced = new java.util.concurrent.LinkedBlockingQueue<>();
            kotlinx.coroutines.Job composing = GlanceRenderKt.renderWidget(app, placed.get(id), id, 320, 250, produced::add);
            try {
                // Glance's session runs on the main thread with delays (its frame clock): the main looper's clock moves on.
                for (int i = 0; i < 100; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(20);
                    // Drains every RemoteViews emitted so far. The first one whose inflated tree
                    // shows the text ends the wait, even if earlier ones did not show it.
                    for (RemoteViews views; (views = produced.poll()) != null; ) {
                        View view = shown(views);
                        if (find(view, text) != null) return view;
                    }
                }
            } finally {
                // Cancels the composition whether the text was found, the round ran out or an
                // exception escaped, so no renderer outlives its round.
                composing.cancel(null);
            }
            // Fails only after a full round without the text and past the deadline. Otherwise the
            // loop idles and composes again.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
        }
    }

    private View shown(RemoteViews views) {
        // Uses a fresh host for each RemoteViews. apply inflates the views with the host as
        // parent, and the result becomes the host's only child.
        AppWidgetHostView host = new AppWidgetHostView(app);
        host.addView(views.apply(app, host));
        // Measures and lays out at exactly 1000 by 1000 px, so views sized by weight or fill get
        // real bounds before the search.
        host.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 1000, 1000);
        return host;
    }

    private static TextView find(View view, String text) {
        // An invisible or gone view is skipped with its whole subtree, so text the widget hides
        // never counts as shown.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Searches depth first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text's tap target (the nearest clickable view holding it) and returns the activity the tap started. */
    private Intent tap(View widget, String text) throws InterruptedException {
        // Callers only tap text that waitForText has already seen. The click goes to that text
        // view or to its nearest clickable ancestor, which holds the widget's click action.
        View target = find(widget, text);
        while (!target.isClickable()) target = (View) target.getParent();
        // performClick runs the click handler that RemoteViews attached, which sends the widget's
        // PendingIntent.
        target.performClick();
        // peek waits without consuming the intent. getNextStartedActivity then takes it off the
        // queue, so a later tap sees only its own intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A list item's tap goes through Glance's trampoline activity, which hands it on to the action's receiver.
        if (started.getComponent().getClassName().equals(InvisibleActionTrampolineActivity.class.getName())) {
            // Only create runs: the trampoline's onCreate handles the intent and starts the real
            // target, which is then read from the same queue.
            Robolectric.buildActivity(InvisibleActionTrampolineActivity.class, started).create();
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    private static void assertOpensTheHomeScreen(Intent started) {
        assertEquals(DriveActivity.class.getName(), started.getComponent().getClassName());
        // Each flag is tested by masking, so other flags may be set too.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private String text(int res) {
        return app.getString(res);
    }

    @Test
    public void smallWidgetOfASignedOutUserOpensTheApp() throws Exception {
        // No user is signed in here, so the small widget shows the sign-in prompt.
        int id = place(SmallCarGoWidgetReceiver.class);
        View widget = waitForText(id, text(R.string.widget_sign_in));
        assertNotNull(find(widget, text(R.string.widget_send_package)));
        assertNull(find(widget, text(R.string.widget_new_order)));

        Intent started = tap(widget, text(R.string.widget_sign_in));
        assertOpensTheHomeScreen(started);
        // A sign-in tap carries neither an address nor the where-to flag.
        assertNull(started.getStringExtra("widget_address"));
        assertFalse(started.getBooleanExtra("where_to_clicked", false));
    }

    @Test
    public void smallWidgetOfASignedInUserAsksWhereTo() throws Exception {
        signedInUser();
        int id = place(SmallCarGoWidgetReceiver.class);
        View widget = waitForText(id, text(R.string.widget_new_order));
        assertNull(find(widget, text(R.string.widget_sign_in)));

        Intent started = tap(widget, text(R.string.widget_new_order));
        assertOpensTheHomeScreen(started);
        // The new-order tap differs from the sign-in tap only by the where-to flag.
        assertTrue(started.getBooleanExtra("where_to_clicked", false));
        // The home screen takes it as "no address chosen": it stays on the ride home.
        DriveActivity activity = launch(DriveActivity.class, started);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // The activity removes the flag from its intent once it has handled it.
        assertFalse(activity.getIntent().hasExtra("where_to_clicked"));
    }

    @Test
    public void loggingOutTurnsTheWidgetToSignIn() throws Exception {
        com.torsavio.stubs.server.StoredUser user = signedInUser();
        int id = place(SmallCarGoWidgetReceiver.class);
        waitForText(id, text(R.string.widget_new_order));
        // The account was deactivated: the start-up check logs the user out and updates the widgets.
        server.user(user.id).active = 0;
        // Launched with a null intent, as a plain start of the home screen.
        launch(DriveActivity.class, null);
        View widget = waitForText(id, text(R.string.widget_sign_in));
        assertNull(find(widget, text(R.string.widget_new_order)));
    }

    @Test
    public void bigWidgetListsTheSavedAddressesAndATileOrdersARideThere() throws Exception {
        signedInUser();
        // The addresses are written to the widget data repository before placing, so the first
        // render can already list them.
        Injector.provideWidgetDataRepository(app).updatePopularAddresses(app, Arrays.asList(
                new Address(null, "Knez Mihailova 5", "Center", "PIN", 44.8176, 20.4569, 0),
                new Address(null, "Aerodrom Nikola Tesla", "Airport", "AIRPORT", 44.8184, 20.3091, 0)));
        int id = place(CarGoWidgetReceiver.class);
        View widget = waitForText(id, "Knez Mihailova 5");
        assertNotNull(find(widget, "Aerodrom Nikola Tesla"));
        assertNotNull(find(widget, "Center"));
        assertNotNull(find(widget, text(R.string.where_to)));

        Intent started = tap(widget, "Aerodrom Nikola Tesla");
        assertOpensTheHomeScreen(started);
        // The extra's full value is the failure message. The test only needs the tile's address
        // name to appear inside it.
        assertTrue(started.getStringExtra("widget_address"), started.getStringExtra("widget_address").contains("Aerodrom Nikola Tesla"));
        // The home screen orders a ride to the tile's address.
        DriveActivity activity = launch(DriveActivity.class, started);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        // ViewModelProvider returns the instance already in the activity's store, so this reads
        // the ride request the activity built from the extra.
        DriveViewModel driveViewModel = new ViewModelProvider(activity, Injector.provideDriveViewModel(activity)).get(DriveViewModel.class);
        assertEquals("Aerodrom Nikola Tesla", driveViewModel.getRideRequestLiveData().getValue().getDestination());
    }

    @Test
    public void rideProgressWidgetShowsTheLiveRide() throws Exception {
        com.torsavio.stubs.server.StoredUser user = signedInUser();
        // addDriver and addRide answer with JSON objects, and Json.lng reads their id fields.
        long driverId = Json.lng(server.addDriver(Json.obj("firstName", "Petar", "lastName", "Ilić", "plates", "BG-123-AB",
                "car", Json.obj("name", "Skoda Octavia"))), "id");
        // This pickup_time of "4" is what the widget later shows as "4 min".
        long rideId = Json.lng(server.addRide(user.id, Json.obj("location", "Knez Mihailova 5", "destination", "Slavija",
                "lat", 44.8176, "lng", 20.4569, "pickup_time", "4")), "id");
        // The ride is accepted before the widget is placed, so the pushes below describe a live
        // ride.
        server.driverAccepts(rideId, driverId);
        int id = place(RideProgressWidgetReceiver.class);
        // Glance keeps the placed widget's ids in its own store, written after the update.
        waitFor(() -> {
            try {
                // isRideProgressWidgetAdded is declared to throw InterruptedException, which the
                // lambda cannot pass on, so it is wrapped in an AssertionError.
                return WidgetUtilsKt.isRideProgressWidgetAdded(app);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Firebase hands the ride's pushes to the messaging service.
        push(server.ridePush("drive-nearby", rideId));
        // Waits for the time from the nearby push, and the status and car lines must appear in the
        // same render.
        View widget = waitForText(id, "4 min");
        assertNotNull(find(widget, "Your driver is on the way"));
        assertNotNull(find(widget, "Skoda Octavia BG-123-AB"));
        // The tap starts the home screen, as the other widgets' taps do.
        assertOpensTheHomeScreen(tap(widget, "4 min"));

        server.driverArrives(rideId);
        push(server.ridePush("drive-arrived", rideId));
        ProgressBar progress = firstIn(waitForText(id, "Your driver has arrived"), ProgressBar.class);
        // The percentage uses integer division: for example, progress 1 of max 3 gives 100 / 3 =
        // 33.
        assertEquals(33, progress.getProgress() * 100 / progress.getMax());
    }

    private static void push(java.util.Map<String, String> data) {
        // The service is created through Robolectric and handed the message directly, as the
        // messaging framework would deliver it, with no network involved.
        Robolectric.buildService(GmsPushService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(data).build());
    }
}
