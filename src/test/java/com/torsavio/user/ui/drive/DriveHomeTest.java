/*
 * Runs the launcher activity on Robolectric with a signed-in user and checks what the ride home
 * shows from data put on the test server before launch. The cases are: a user with no active ride,
 * a user with two active rides, and an announcement aimed at the home screen. Each test seeds the
 * server first, because the activity fetches when it starts. It then waits for navigation to reach
 * the main fragment before reading any views.
 */
package com.torsavio.user.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.stubs.server.Json;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Ride home jobs, from the launcher activity with a signed-in user against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DriveHomeTest extends StandInAppTest {

    /**
     * Fixes the nav host this activity uses, so tests only compare the current destination id.
     */
    private static int destination(DriveActivity activity) {
        return destination(activity, R.id.nav_host_fragment);
    }

    @Test
    public void signedInUserWithoutActiveRideSeesTheRideHome() throws Exception {
        // Signing in before launch means the activity starts with a user and asks for active
        // rides, which is asserted below.
        signIn(server.createUser("+381601234567", "Ana", "Petrović", "ana@example.com"));
        server.city().temperature = "18°C";
        // Each call returns the city, so the three popular addresses chain; every title is checked
        // in the list below.
        server.city().addPopularAddress("Knez Mihailova 5", "Center", 44.8176, 20.4569)
                .addPopularAddress("Aerodrom Nikola Tesla", "Airport", 44.8184, 20.3091)
                .addPopularAddress("Bulevar kralja Aleksandra 73", "University", 44.8055, 20.4760);
        DriveActivity activity = launch(DriveActivity.class, null);
        // The ride home views exist only once the main fragment is shown, so this wait comes
        // before any findViewById on them.
        waitFor(() -> destination(activity) == R.id.driveMainFragment);
        waitFor(() -> "Ana".contentEquals(((TextView) activity.findViewById(R.id.tvUserName)).getText()));
        // Checks that the ride home asked for active rides within the 15-second window.
        assertNotNull(server.awaitRequest("GET", "user/active-rides", 15, TimeUnit.SECONDS));

        // The weather is read only after deliverCity, which the temperature wait below depends on.
        deliverCity(activity);
        TextView temperature = activity.findViewById(R.id.tvWeatherTemperature);
        waitFor(() -> "18°C".contentEquals(temperature.getText()));
        assertEquals(View.VISIBLE, temperature.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivAirQualityIcon).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.orderRideCard).getVisibility());
        // With no active ride the order card shows and the active ride list stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.rvActiveRides).getVisibility());
        View popular = activity.findViewById(R.id.rvPopularAddressList);
        // Only the first title is waited for; the other two are checked at once, which assumes all
        // three rows are bound together.
        waitFor(() -> hasText(popular, "Knez Mihailova 5"));
        assertTrue(hasText(popular, "Aerodrom Nikola Tesla"));
        assertTrue(hasText(popular, "Bulevar kralja Aleksandra 73"));
    }

    @Test
    public void userWithSeveralActiveRidesSeesThemOnTheRideHome() throws Exception {
        // Both rides exist before sign-in and launch, so the first active-rides fetch already
        // returns them.
        StoredUser user = server.createUser("+381607654321", "Marko", "Jović", "marko@example.com");
        server.addRide(user.id, Json.obj("location", "Knez Mihailova 5", "destination", "Slavija", "lat", 44.8176, "lng", 20.4569));
        server.addRide(user.id, Json.obj("location", "Slavija", "destination", "Aerodrom Nikola Tesla", "lat", 44.8023, "lng", 20.4665));
        signIn(user);
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity) == R.id.driveMainFragment);
        RecyclerView activeRides = activity.findViewById(R.id.rvActiveRides);
        // Waits for both visibility and two bound rows; the adapter count then shows no further
        // items exist beyond those on screen.
        waitFor(() -> activeRides.getVisibility() == View.VISIBLE && activeRides.getChildCount() == 2);
        assertEquals(2, activeRides.getAdapter().getItemCount());
        // lastRequest does not wait: the fetch must already have happened by the time the list
        // filled.
        assertNotNull(server.lastRequest("GET", "user/active-rides"));
    }

    @Test
    public void anAnnouncementForTheHomeScreenShowsItsSheet() throws Exception {
        signedInUser();
        // The announcement targets screen "home"; its id from the server's answer is needed to
        // build the fragment tag.
        long id = Json.lng(server.addAnnouncement("New in town", "Rides to the airport at a fixed price.", "screen", "home"), "id");
        DriveActivity activity = launch(DriveActivity.class, null);
        String tag = "announcement_" + id;
        // A fragment can be added before its view is created, so both are waited for before
        // requireView reads the text.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        assertTrue(hasText(activity.getSupportFragmentManager().findFragmentByTag(tag).requireView(), "Rides to the airport at a fixed price."));
    }
}
