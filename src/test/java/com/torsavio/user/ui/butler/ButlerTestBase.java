/*
 * Shared setup and view helpers for the delivery tests, run on a tall screen. signInNearStreet
 * must run first, because it fills user, lat and lng, which restaurant, saveAddress and openAtHome
 * use. The way in goes through DriveActivity with a link to ButlerActivity. The test then supplies
 * the location fix and the map that Play services would give. The remaining static helpers search
 * the view tree and the fragment managers by text, id, tag or class. Tests use them to find list
 * rows and dialogs that live outside the nav host.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.torsavio.database.base.AppDatabase;
import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.LatLng;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.MapsHost;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.user.ui.util.UserUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** What the delivery tests share (on a tall phone, so the lists show several rows): a signed-in user, places on the stand-in, the way into ButlerActivity. */
@Config(qualifiers = "w400dp-h2400dp")
abstract class ButlerTestBase extends StandInAppTest {

    /**
     * Opening this link leads to the delivery main screen; openAtHome and the order tests use it.
     */
    static final String BUTLER_LINK = "https://deliveries.example/butler";
    /** Where the user stands: a street the stand-in's geocoder knows, in the served city. */
    static final String HERE = "Knez Mihailova 10";

    /**
     * Set by signInNearStreet and read by tests for card and order ids.
     */
    protected StoredUser user;
    /**
     * The served city's centre; offsets from it place restaurants and saved addresses.
     */
    protected double lat;
    protected double lng;

    protected void signInNearStreet() {
        user = signedInUser();
        lat = server.city().lat;
        lng = server.city().lng;
        // Registers the user's own street at the city centre, so the fix delivered by openAtHome
        // resolves to HERE.
        server.addPlace(HERE, lat, lng);
    }

    protected JsonObject restaurant(String name, double minimumOrder, String... categories) {
        // The place sits 0.002 degrees north and east of the user, close enough to be offered from
        // the user's position.
        return server.addDeliveryPlace(name, "restaurant", lat + 0.002, lng + 0.002, minimumOrder, categories);
    }

    protected static long id(JsonObject row) {
        // Server rows carry their id under "id"; tests pass it to server calls and links.
        return Json.lng(row, "id");
    }

    /** The app's way in: DriveActivity gets the link and starts ButlerActivity, which then gets the device's position. */
    protected ButlerActivity openButler(String link) throws Exception {
        DriveActivity drive = launch(DriveActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Robolectric records the started intent instead of starting it, so the test checks its
        // target and launches it itself.
        Intent started = shadowOf(drive).getNextStartedActivity();
        assertEquals(ButlerActivity.class.getName(), started.getComponent().getClassName());
        // Waits until the signed-in user is loaded before ButlerActivity is created.
        waitFor(() -> UserUtil.getUser() != null);
        ButlerActivity butler = launch(ButlerActivity.class, started);
        // The service status request shows that the activity has started its network work; idle()
        // then lets the responses reach the screen.
        waitFor(() -> server.lastRequest("GET", "delivery/service/status") != null);
        idle();
        return butler;
    }

    /** The fused location provider is Play services' part: the test delivers the fix. */
    @SuppressWarnings("unchecked")
    protected static void deliverLocation(ButlerActivity activity, double lat, double lng) throws Exception {
        // With the activity as owner, ViewModelProvider returns the instance held in the
        // activity's store. The value set here therefore reaches the same LocationViewModel the
        // screens observe. Renaming the private locationLiveData field breaks this reflection.
        LocationViewModel locationViewModel = new ViewModelProvider(activity, Injector.provideLocationViewModel(activity)).get(LocationViewModel.class);
        Field field = LocationViewModel.class.getDeclaredField("locationLiveData");
        field.setAccessible(true);
        ((MutableLiveData<LatLng>) field.get(locationViewModel)).setValue(new LatLng(lat, lng));
        idle();
    }

    /** Opens the delivery service at the user's position and waits for the main screen with its address. */
    protected ButlerActivity openAtHome(String link) throws Exception {
        ButlerActivity butler = openButler(link);
        deliverLocation(butler, lat, lng);
        // The main screen shows the street geocoded from the fix, which proves that both the
        // location and the address lookup have arrived.
        waitFor(() -> hasText(butler.findViewById(R.id.nav_host_fragment), HERE));
        return butler;
    }

    protected int destination(ButlerActivity activity) {
        // Reads the current destination id of the nav_host_fragment graph.
        return destination(activity, R.id.nav_host_fragment);
    }

    protected void saveAddress(String name, String address, int type, double lat, double lng) throws InterruptedException {
        DeliveryAddress a = new DeliveryAddress();
        a.setAddressName(name);
        a.setAddress(address);
        a.setAddressType(type);
        a.setLat(lat);
        a.setLng(lng);
        // The insert runs on a separate thread and join() blocks until it ends, so the row exists
        // before any screen reads the address list.
        Thread insert = new Thread(() -> AppDatabase.getInstance(app).deliveryAddressDao().insert(a));
        insert.start();
        insert.join();
    }

    /** Google Maps is Play services' part: the test hands the screen's map view a map. */
    protected static void deliverMap(View root, int mapViewId) throws Exception {
        waitFor(() -> root.findViewById(mapViewId) != null);
        // A one-element array is used because the lambda cannot assign a local variable. Once true
        // it stays true, so the map is handed over at most once.
        boolean[] delivered = {false};
        waitFor(() -> {
            try {
                // Asked once more after the last idle, when the screen may have moved on.
                if (!delivered[0]) delivered[0] = MapsHost.deliverMap(root.findViewById(mapViewId));
            } catch (Exception e) {
                // Any failure of the handover becomes a test failure instead of being retried.
                throw new AssertionError(e);
            }
            return delivered[0];
        });
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        // Throws NullPointerException if no view with this id is under root.
        v.performClick();
        idle();
    }

    /** The shown TextView with exactly this text, or null. */
    protected static TextView textView(View view, String text) {
        // Only shown views count, and the whole text must match, so a text that is only part of a
        // longer label is not found.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    protected static View row(View root, String text) {
        View v = textView(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the view with this id that holds (or is) the text's view: a card, a row part. */
    protected static void clickAround(View root, String text, int id) {
        View v = textView(root, text);
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no view " + id + " around " + text);
        v.performClick();
        idle();
    }

    /** A dialog fragment shown under this tag anywhere in the activity. */
    protected static DialogFragment dialog(FragmentActivity activity, String tag) {
        return dialog(activity.getSupportFragmentManager(), tag);
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        // The tag is checked first in this manager, then in the child managers of each added
        // fragment, so dialogs shown from nested fragments are found too.
        Fragment f = manager.findFragmentByTag(tag);
        if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        for (Fragment child : manager.getFragments()) {
            if (!child.isAdded()) continue;
            DialogFragment d = dialog(child.getChildFragmentManager(), tag);
            if (d != null) return d;
        }
        return null;
    }

    /** The shown dialog fragment of this class (a navigation dialog's tag is its back stack id). */
    protected static DialogFragment dialogOf(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isAdded()) continue;
            // Requires a created dialog, so a fragment that is added but not yet showing is
            // skipped.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
            DialogFragment d = dialogOf(f.getChildFragmentManager(), type);
            if (d != null) return d;
        }
        return null;
    }

    protected static View waitForDialog(FragmentActivity activity, Class<?> type) throws InterruptedException {
        waitFor(() -> dialogOf(activity.getSupportFragmentManager(), type) != null);
        // Dialog views live in their own window, so searches must start at the dialog's decor view
        // rather than the nav host.
        return dialogOf(activity.getSupportFragmentManager(), type).getDialog().getWindow().getDecorView();
    }

    /** The first list row whose texts include this piece. */
    protected static View rowContaining(RecyclerView list, String piece) {
        // Only currently attached children are checked, so rows scrolled out of view are not
        // found; the tall screen keeps more rows attached.
        for (int i = 0; i < list.getChildCount(); i++) if (contains(list.getChildAt(i), piece)) return list.getChildAt(i);
        return null;
    }

    private static boolean contains(View v, String piece) {
        // Matches a substring, unlike textView, and does not require the view to be shown.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(piece)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), piece)) return true;
        return false;
    }

    protected static View waitForDialog(FragmentActivity activity, String tag) throws InterruptedException {
        // Both conditions are needed: the fragment may be found by tag before its dialog exists.
        waitFor(() -> dialog(activity, tag) != null && dialog(activity, tag).getDialog() != null);
        return dialog(activity, tag).getDialog().getWindow().getDecorView();
    }
}
