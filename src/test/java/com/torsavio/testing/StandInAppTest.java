package com.torsavio.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torsavio.database.base.AppDatabase;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.map.LatLng;
import com.torsavio.stubs.server.StandInServer;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.ui.util.SharedPrefsUtil;
import com.torsavio.user.ui.util.UserUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** What the app's UI tests share: the stand-in server, a clean database, a signed-in user, waiting on the main looper. */
public abstract class StandInAppTest {

    protected static StandInServer server;
    protected Application app;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.close();
        server = null;
    }

    @Before
    public void startStandIn() throws Exception {
        // Started after Robolectric has set up the test's environment (TLS fails from @BeforeClass).
        if (server == null) server = StandInServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        clearDatabase();
        // The app keeps its preferences and user in static fields, which would hold the previous test's: the
        // preferences are this test's application's (also for readers that keep an earlier context).
        for (Class<?> prefs : new Class<?>[]{SharedPrefsData.class, SharedPrefsUtil.class, ButlerSharedPrefs.class}) {
            ReflectionHelpers.setStaticField(prefs, "sharedPrefs", app.getSharedPreferences(SharedPrefsData.PERF_FILE_KEY, 0));
        }
        ReflectionHelpers.setStaticField(UserUtil.class, "user", null);
        // So is Glance's store of placed widgets, which runs an update in its caller's context: an update that an
        // earlier test left on the main looper (whose queue goes after each test) would hold the store for good.
        ReflectionHelpers.setStaticField(GlanceAppWidgetManager.class, "dataStoreSingleton", null);
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(GlanceAppWidgetManager.class, "appManagerDataStore$delegate"), "INSTANCE", null);
        ReflectionHelpers.<Set<?>>getStaticField(Class.forName("androidx.datastore.core.SingleProcessDataStore"), "activeFiles").clear();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void cleanUp() throws Exception {
        for (ActivityController<?> controller : launched) controller.close();
        clearDatabase();
        // The signed-in user's language is applied at start-up.
        SharedPrefsData.setLanguageOption(app, "en");
    }

    /** The database outlives a test (a process-wide instance, which the repositories keep). */
    protected void clearDatabase() throws InterruptedException {
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).clearAllTables());
        clear.start();
        clear.join();
    }

    /** Sets up the activity, which goes away after the test, so what it started doesn't run on into the next test. */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** The system rebuilds the activity from its saved state, as on a rotation. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : launched) if (controller.get() == activity) return (T) controller.recreate().get();
        throw new IllegalArgumentException("not launched here");
    }

    protected StoredUser signIn(StoredUser user) {
        SharedPrefsData.setToken(app, server.issueToken(user.id));
        SharedPrefsData.setUserId(app, user.id);
        return user;
    }

    protected StoredUser signedInUser() {
        return signIn(server.createUser("+381601234567", "Ana", "Petrović", "ana@example.com"));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Up to 15 s: a slow machine's background threads (network, database) may lag behind the looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The fused location provider is Play services' part: the test delivers a fix (by default the stand-in city's
     * centre), again until the city list has come and the city options are known.
     */
    public static LocationViewModel deliverCity(FragmentActivity activity, LatLng fix) throws InterruptedException {
        LocationViewModel location = new ViewModelProvider(activity, Injector.provideLocationViewModel(activity)).get(LocationViewModel.class);
        waitFor(() -> {
            if (location.getCityOptionsLiveData().getValue() == null) location.determineCity(fix);
            return location.getCityOptionsLiveData().getValue() != null;
        });
        return location;
    }

    /** The activity's UserViewModel, the one its screens share. */
    public static UserViewModel userViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity, Injector.provideUserViewModel(activity)).get(UserViewModel.class);
    }

    public static LocationViewModel deliverCity(FragmentActivity activity) throws InterruptedException {
        return deliverCity(activity, new LatLng(server.city().lat, server.city().lng));
    }

    public static int destination(Activity activity, int navHostId) {
        NavController navController = Navigation.findNavController(activity, navHostId);
        return navController.getCurrentDestination() == null ? 0 : navController.getCurrentDestination().getId();
    }

    /** Chooses the item with this id from the popup menu shown last. */
    public static void chooseFromPopupMenu(int item) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = firstIn(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no such menu item");
    }

    /** The first view of this type in the view's tree (a popup's list, a widget's progress bar), or null. */
    public static <T extends View> T firstIn(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown()) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
