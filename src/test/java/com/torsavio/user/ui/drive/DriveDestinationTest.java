/*
 * Tests the ride address screen of DriveActivity and the routes into it: the home screen's order
 * card, a widget address in the launch intent, a city service, and saved addresses, plus the
 * profile menu and a start with an active ride. Each test signs a user in and launches the
 * activity through launch, which turns fragment classes that can't be found into empty fragments.
 * Where needed, a test delivers the device fix by setting the LocationViewModel's live data.
 * seedStreets gives the geocoder four streets, one at the home fix so the pickup is named Terazije
 * 27. Assertions read the fields, the DriveViewModel's RideRequest and the server's recorded
 * requests, and closeActivity ends the activity after each test.
 */
package com.torsavio.user.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.user.ui.profile.ProfileTest;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** Address picking and the ways into it, from the launcher activity with a signed-in user against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DriveDestinationTest extends StandInAppTest {

    /**
     * The fix delivered in every test equals the coordinates seeded for Terazije 27, which is why
     * the reverse geocoder names the pickup that street.
     */
    private static final double HOME_LAT = 44.8125;
    private static final double HOME_LNG = 20.4612;

    /** The activity goes away, so its ride tracking writes nothing into the next test's database. */
    @After
    public void closeActivity() throws InterruptedException {
        // launch stores its controller in OrderRideDetailsTest.controller, so this shared close
        // can reach the activity.
        OrderRideDetailsTest.closeLauncher();
    }

    @Before
    public void seedStreets() {
        // These names and coordinates are what the geocoder can return: tests pick addresses by
        // their shown name and check their coordinates in the RideRequest.
        server.addPlace("Knez Mihailova 5", 44.8176, 20.4569);
        server.addPlace("Knez Mihailova 30", 44.8196, 20.4552);
        server.addPlace("Bulevar kralja Aleksandra 73", 44.8055, 20.4760);
        server.addPlace("Terazije 27", 44.8125, 20.4612);
    }

    @Test
    public void pickingPickupAndDestinationByStreetReachesTheRideDetails() throws Exception {
        signedInUser();
        DriveActivity activity = openAddressScreen(launch(new Intent()));
        View confirm = activity.findViewById(R.id.btnConfirm);
        // Right after opening, only the pickup is known, so confirm stays disabled until a
        // destination is picked.
        assertFalse(confirm.isEnabled());

        pick(activity, R.id.etPickupAddress, "bulevar kralja", "Bulevar kralja Aleksandra 73");
        RecordedCall geocode = server.lastRequest("POST", "direction/geocoder/geocode");
        // The geocode body carries the typed text as query and the current city's name as city.
        JsonObject sent = Json.parse(geocode.body).getAsJsonObject();
        assertEquals("bulevar kralja", Json.str(sent, "query"));
        assertEquals(server.city().name, Json.str(sent, "city"));
        pick(activity, R.id.etDestinationAddress, "Knez Mihailova", "Knez Mihailova 30");
        waitFor(confirm::isEnabled);

        // Swapping exchanges both the field texts and the request's coordinates: the pickup lat
        // becomes 44.8196 from Knez Mihailova 30 and the destination lat 44.8055 from the
        // boulevard.
        activity.findViewById(R.id.btnSwapAddresses).performClick();
        waitFor(() -> "Knez Mihailova 30".contentEquals(text(activity, R.id.etPickupAddress)));
        assertEquals("Bulevar kralja Aleksandra 73", text(activity, R.id.etDestinationAddress));
        RideRequest rideRequest = driveViewModel(activity).getRideRequest();
        assertEquals(44.8196, rideRequest.getLat(), 1e-9);
        assertEquals(44.8055, rideRequest.getDestinationLat(), 1e-9);

        confirm.performClick();
        // The navigation to the ride details screen is what is asserted here.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);
    }

    @Test
    public void aPickedPickupStaysWhenTheHomeScreenComesBack() throws Exception {
        signedInUser();
        DriveActivity activity = openAddressScreen(launch(new Intent()));
        pick(activity, R.id.etPickupAddress, "bulevar kralja", "Bulevar kralja Aleksandra 73");
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // idle lets the home screen's startup work run before the request is read.
        idle();
        RideRequest rideRequest = driveViewModel(activity).getRideRequest();
        // The picked pickup survives the return home in the activity-scoped DriveViewModel, so its
        // location and its lat of 44.8055 still belong to the boulevard.
        assertEquals("Bulevar kralja Aleksandra 73", rideRequest.getLocation());
        assertEquals(44.8055, rideRequest.getLat(), 1e-9);
    }

    @Test
    public void emptySearchShowsNoResultsAndStays() throws Exception {
        signedInUser();
        DriveActivity activity = openAddressScreen(launch(new Intent()));
        EditText destinationField = activity.findViewById(R.id.etDestinationAddress);
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);

        // Two characters send no geocode request at all.
        destinationField.setText("Kn");
        idle();
        assertEquals(0, server.requests("POST", "direction/geocoder/geocode").size());

        // Text the geocoder doesn't know sends exactly one request and shows the no-results label
        // over an empty list.
        destinationField.setText("Nepostojeća ulica 99");
        waitFor(() -> activity.findViewById(R.id.tvNoResults).getVisibility() == View.VISIBLE);
        assertEquals(1, server.requests("POST", "direction/geocoder/geocode").size());
        assertEquals(0, results.getAdapter().getItemCount());
        assertTrue(hasText(activity.findViewById(R.id.tvNoResults), "No addresses found"));

        // Clearing the field hides the label again without sending another request.
        destinationField.setText("");
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoResults).getVisibility());
        assertEquals(1, server.requests("POST", "direction/geocoder/geocode").size());
        // Confirm without a destination leaves the address screen in place.
        activity.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals(R.id.orderDriveFragment, destination(activity, R.id.nav_host_fragment));

        activity.findViewById(R.id.btnBack).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
    }

    @Test
    public void widgetAddressIsTheDestinationCarriedIntoOrdering() throws Exception {
        signedInUser();
        Address widgetAddress = new Address(44.8184, 20.3091, "Aerodrom Nikola Tesla");
        // The widget address travels as Gson JSON in the widget_address extra.
        Intent intent = new Intent().putExtra("widget_address", new com.google.gson.Gson().toJson(widgetAddress));
        // The device has no fix yet when the home screen hands the widget's address on: the address screen opens without a pickup.
        DriveActivity activity = launch(intent);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        waitFor(() -> "Aerodrom Nikola Tesla".contentEquals(text(activity, R.id.etDestinationAddress)));
        assertEquals("", text(activity, R.id.etPickupAddress));

        // The fix comes later: the address screen takes it as the pickup, named by the stand-in's reverse geocoder.
        deliverLocation(activity);
        waitFor(() -> "Terazije 27".contentEquals(text(activity, R.id.etPickupAddress)));
        // The reverse geocode request carries HOME_LAT, showing that the pickup came from the
        // device fix and not from the widget.
        JsonObject reverse = Json.parse(server.lastRequest("POST", "direction/geocoder/reverse").body).getAsJsonObject();
        assertEquals(HOME_LAT, Json.dbl(reverse, "lat"), 1e-9);
        waitFor(() -> activity.findViewById(R.id.btnConfirm).isEnabled());
        RideRequest rideRequest = driveViewModel(activity).getRideRequest();
        // The widget's coordinates reach the ride request's destination unchanged: 44.8184 and
        // 20.3091.
        assertEquals(44.8184, rideRequest.getDestinationLat(), 1e-9);
        assertEquals(20.3091, rideRequest.getDestinationLng(), 1e-9);
    }

    @Test
    public void cityServiceRideDestinationIsCarriedIntoOrdering() throws Exception {
        signedInUser();
        // Both lists show this service by its short_title, Airport, and its action_lat, action_lng
        // and action_address_name are what the test expects to become the destination.
        server.city().services.add(Json.obj("name", "airport", "action", "request_ride", "status", "active",
                "title", "Airport transfer", "message", "A ride to the airport", "short_title", "Airport",
                "short_message", "To the airport", "button_text", "Request a ride",
                "action_lat", 44.8184, "action_lng", 20.3091, "action_address_name", "Aerodrom Nikola Tesla"));
        DriveActivity activity = launch(new Intent());
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        deliverLocation(activity);
        RecyclerView cityServices = activity.findViewById(R.id.rvCityServices);
        waitFor(() -> hasText(cityServices, "Airport"));
        clickText(cityServices, "Airport");
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.cityServicesFragment);

        // The services screen has its own list with the same id, so it is searched within the
        // current fragment's view so the lookup can't land on another list.
        RecyclerView list = OrderRideDetailsTest.currentFragment(activity).requireView().findViewById(R.id.rvCityServices);
        waitFor(() -> hasText(list, "Airport"));
        clickText(list, "Airport");
        Fragment servicesScreen = OrderRideDetailsTest.currentFragment(activity);
        FragmentManager sheets = servicesScreen.getChildFragmentManager();
        // The sheet is a child fragment of the services screen, found by its tag, and its view
        // must exist before the button inside it can be clicked.
        waitFor(() -> sheets.findFragmentByTag("city_service_bottom_shit_tag") != null
                && sheets.findFragmentByTag("city_service_bottom_shit_tag").getView() != null);
        sheets.findFragmentByTag("city_service_bottom_shit_tag").requireView().findViewById(R.id.btnAction).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        waitFor(() -> "Aerodrom Nikola Tesla".contentEquals(text(activity, R.id.etDestinationAddress)));
        // The action's coordinates become the ride's destination, with lat 44.8184.
        assertEquals(44.8184, driveViewModel(activity).getRideRequest().getDestinationLat(), 1e-9);
    }

    @Test
    public void menuOpensTheProfileGraph() throws Exception {
        signedInUser();
        DriveActivity activity = launch(new Intent());
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // The profile screens belong to the profile issue: the navigation into its graph is what is asserted.
        ProfileTest.openMenu(activity);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Checking the parent graph rather than a screen shows that the menu entered
        // profile_navigation, whatever its start screen is.
        assertEquals(R.id.profile_navigation, navController.getCurrentDestination().getParent().getId());
    }

    @Test
    public void userWithOneActiveRideStartsOnTheInRideScreen() throws Exception {
        StoredUser user = signedInUser();
        // A stored ride for this user is returned by the active-rides request, and the launch goes
        // to the in-ride screen without any location fix.
        server.addRide(user.id, Json.obj("location", "Terazije 27", "destination", "Slavija", "lat", HOME_LAT, "lng", HOME_LNG));
        DriveActivity activity = launch(new Intent());
        // The in-ride screen belongs to its own issue: the navigation to the in-ride graph's start is what is asserted.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        assertNotNull(server.lastRequest("GET", "user/active-rides"));
    }

    @Test
    public void savedAddressesAreOfferedUntilTheUserTypes() throws Exception {
        StoredUser user = signedInUser();
        // The insert locks the server state object, so it can't overlap a request that reads the
        // same state.
        synchronized (server.state()) {
            server.state().addresses.insert(Json.obj("user_id", user.id, "name", "Knez Mihailova 5", "nickname", "Work",
                    "icon", "WORK", "lat", 44.8176, "lng", 20.4569));
        }
        DriveActivity activity = openAddressScreen(launch(new Intent()));
        RecyclerView saved = activity.findViewById(R.id.rvSavedAddresses);
        // Before anything is typed, the saved list shows the address under a Favorite places
        // heading.
        waitFor(() -> hasText(saved, "Knez Mihailova 5") && hasText(saved, "Favorite places"));

        // A search lists the saved address first, marked as a favourite.
        ((EditText) activity.findViewById(R.id.etDestinationAddress)).setText("knez mihailova");
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        // Knez Mihailova 5 and 30 both match, and waiting on both the adapter count and the
        // attached children ensures both rows are laid out before their icons are read.
        waitFor(() -> results.getAdapter().getItemCount() == 2 && results.getChildCount() == 2);
        // Typing hides the saved list, and only the first row's favourite icon is activated.
        assertEquals(View.GONE, saved.getVisibility());
        assertTrue(results.getChildAt(0).findViewById(R.id.ivFavorite).isActivated());
        assertFalse(results.getChildAt(1).findViewById(R.id.ivFavorite).isActivated());

        ((EditText) activity.findViewById(R.id.etDestinationAddress)).setText("");
        // Clearing the field shows the saved list again, and tapping an entry fills the
        // destination with its stored coordinates, lng 20.4569.
        waitFor(() -> saved.getVisibility() == View.VISIBLE);
        clickText(saved, "Knez Mihailova 5");
        waitFor(() -> "Knez Mihailova 5".contentEquals(text(activity, R.id.etDestinationAddress)));
        assertEquals(20.4569, driveViewModel(activity).getRideRequest().getDestinationLng(), 1e-9);
    }

    @Test
    public void searchListsAtMostFiveAddresses() throws Exception {
        signedInUser();
        // Seven matching streets, Resavska 1 to 7, each 0.001 further north, so the list must cut
        // them to five.
        for (int number = 1; number <= 7; number++) server.addPlace("Resavska " + number, 44.805 + number / 1000.0, 20.465);
        DriveActivity activity = openAddressScreen(launch(new Intent()));
        ((EditText) activity.findViewById(R.id.etDestinationAddress)).setText("Resavska");
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        // All seven matches come from one request, and only five of them reach the list.
        assertEquals(1, server.requests("POST", "direction/geocoder/geocode").size());
        assertEquals(5, results.getAdapter().getItemCount());
    }

    /** Screens whose classes aren't in the build open blank: the navigation to them is what those tests assert. */
    private static DriveActivity launch(Intent intent) {
        ActivityController<DriveActivity> controller = Robolectric.buildActivity(DriveActivity.class, intent);
        // Stored so that closeActivity can end this activity after the test.
        OrderRideDetailsTest.controller = controller;
        // The factory is set before setup, because setup creates the activity and its first
        // fragments.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    // Only a class that can't be found turns into an empty Fragment, so navigation
                    // to it still completes, and any other failure is rethrown.
                    if (!(e.getCause() instanceof ClassNotFoundException)) throw e;
                    return new Fragment();
                }
            }
        });
        return controller.setup().get();
    }

    /** Home, with the device's fix, then the order card: the pickup is the device location, named by the reverse geocoder. */
    private static DriveActivity openAddressScreen(DriveActivity activity) throws InterruptedException {
        // The fix comes first, and the order card is tapped only once home is shown.
        deliverLocation(activity);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        activity.findViewById(R.id.orderRideCard).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        // The pickup text is awaited because the reverse geocode answers after the navigation.
        waitFor(() -> "Terazije 27".contentEquals(text(activity, R.id.etPickupAddress)));
        return activity;
    }

    /** The fused location provider is Play services' part: the test delivers the fix, and the city it lies in. */
    @SuppressWarnings("unchecked")
    private static void deliverLocation(DriveActivity activity) throws InterruptedException {
        LocationViewModel locationViewModel = locationViewModel(activity);
        LatLng fix = new LatLng(HOME_LAT, HOME_LNG);
        ((MutableLiveData<LatLng>) locationViewModel.locationLiveData()).setValue(fix);
        // The city options request must arrive within 15 seconds or the test fails, and only then
        // is the city delivered for the same fix.
        assertNotNull(server.awaitRequest("GET", "allCityOptions", 15, TimeUnit.SECONDS));
        deliverCity(activity, fix);
    }

    private static void pick(DriveActivity activity, int field, String typed, String address) throws InterruptedException {
        ((EditText) activity.findViewById(field)).setText(typed);
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        waitFor(() -> hasText(results, address));
        clickText(results, address);
        // Waiting for the field's text ensures the choice has been applied before the caller
        // asserts anything.
        waitFor(() -> address.contentEquals(text(activity, field)));
    }

    private static LocationViewModel locationViewModel(DriveActivity activity) {
        return new ViewModelProvider(activity, Injector.provideLocationViewModel(activity)).get(LocationViewModel.class);
    }

    private static DriveViewModel driveViewModel(DriveActivity activity) {
        return new ViewModelProvider(activity, Injector.provideDriveViewModel(activity)).get(DriveViewModel.class);
    }

    private static String text(DriveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search for the first shown TextView whose text equals the argument exactly,
        // so text in hidden views never matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
