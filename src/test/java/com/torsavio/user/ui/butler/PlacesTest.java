/*
 * Checks how the butler home screen lists, filters and opens delivery places, both through the UI
 * under Robolectric and through the requests the server recorded. openWithPlaces seeds two
 * restaurants with their categories, an offer on one, and a shop just north of the user, then
 * opens the home screen and waits for the first restaurant. Most tests build on that state. The
 * tab layout switches by position between restaurants, shops, nearby and search, and categoryRow
 * finds a category section in the places list. Tests also check the query sent for places, so a
 * change to its type or search parameters fails here.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding a place: the restaurant and shop lists, their search box, offers, a whole category, nearby, search. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends ButlerTestBase {

    private View host;

    private ButlerActivity openWithPlaces() throws Exception {
        signInNearStreet();
        JsonObject napoli = restaurant("Pizzeria Napoli", 500, "Pizza");
        restaurant("Burger Bar", 500, "Burgers");
        // The offer belongs to Pizzeria Napoli, so tapping it should open that restaurant's menu.
        server.addDeliveryOffer(id(napoli), "Two for one", "Every pizza comes twice on Mondays");
        // Corner Market is seeded as a shop 0.001 north in latitude, so it belongs to the shops
        // tab and never the restaurant one.
        server.addDeliveryPlace("Corner Market", "shop", lat + 0.001, lng, 300, "Stores");
        ButlerActivity butler = openAtHome(BUTLER_LINK);
        host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> hasText(host, "Pizzeria Napoli"));
        return butler;
    }

    private void selectTab(int position) {
        TabLayout tabs = host.findViewById(R.id.tlButlerMain);
        // Tests rely on the tab order: 1 lists shops, 2 nearby places and 3 search, and idle lets
        // the selected page's fragment change run.
        tabs.getTabAt(position).select();
        idle();
    }

    /** The category row titled so (a card's cuisine chips show the same names). */
    private View categoryRow(String category) {
        RecyclerView rows = host.findViewById(R.id.rv_places);
        // Only rows currently laid out are checked, because getChildCount counts attached children
        // rather than adapter items, so a category scrolled out of view is reported missing.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tvCategoryName);
            // Rows without a category title are skipped, and the title must equal the name
            // exactly.
            if (title != null && category.contentEquals(title.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + category);
    }

    @Test
    public void browseRestaurantsByCategory() throws Exception {
        openWithPlaces();
        assertTrue(hasText(host, "Pizza"));
        assertTrue(hasText(host, "Burgers"));
        assertTrue(hasText(host, "Burger Bar"));
        assertTrue(hasText(host, "Two for one"));
        // The restaurant tab shows the categories, both restaurants and the offer, but never the
        // shop.
        assertFalse(hasText(host, "Corner Market"));
        assertTrue(server.lastRequest("GET", "delivery/places").query.contains("type=restaurant"));
    }

    @Test
    public void browseShops() throws Exception {
        openWithPlaces();
        selectTab(1);
        waitFor(() -> hasText(host, "Corner Market"));
        assertTrue(hasText(host, "Stores"));
        // Every recorded places request is searched for type=shop, since the restaurant tab's
        // earlier request is in the same history.
        assertNotNull(server.requests("GET", "delivery/places").stream().filter(c -> c.query.contains("type=shop")).findFirst().orElse(null));
    }

    @Test
    public void searchBoxFiltersTheListedPlaces() throws Exception {
        openWithPlaces();
        SearchView searchView = host.findViewById(R.id.ivRightAction);
        // The search box sits in the toolbar's right action and is expanded before a query is set.
        searchView.setIconified(false);
        // With submit false the list filters as the text is typed, and lowercase napoli still
        // finds Pizzeria Napoli, so matching ignores case.
        searchView.setQuery("napoli", false);
        waitFor(() -> !hasText(host, "Burger Bar"));
        assertTrue(hasText(host, "Pizzeria Napoli"));
        searchView.setQuery("burg", false);
        waitFor(() -> hasText(host, "Burger Bar"));
        assertFalse(hasText(host, "Pizzeria Napoli"));
        searchView.setQuery("", false);
        // An empty query brings back every listed place.
        waitFor(() -> hasText(host, "Pizzeria Napoli") && hasText(host, "Burger Bar"));
    }

    @Test
    public void openAnOffer() throws Exception {
        ButlerActivity butler = openWithPlaces();
        row(host, "Two for one").performClick();
        idle();
        waitFor(() -> destination(butler) == R.id.navigation_place_details);
        // Both the name and a place request are awaited, so the details screen has loaded the
        // place as well as navigated.
        waitFor(() -> hasText(host, "Pizzeria Napoli") && server.lastRequest("GET", "delivery/place/{id}") != null);
    }

    @Test
    public void seeAllPlacesOfACategory() throws Exception {
        ButlerActivity butler = openWithPlaces();
        // Show all is taken from inside the Pizza row, so the click opens that category and not
        // another.
        categoryRow("Pizza").findViewById(R.id.llShowAll).performClick();
        idle();
        // The category screen sits in the restaurants' inner nav host, so its destination is read
        // there, and back returns within that same host.
        waitFor(() -> destination(butler, R.id.nav_host_restaurants) == R.id.categoryPlacesFragment);
        View list = host.findViewById(R.id.rv_places);
        waitFor(() -> hasText(host, "Pizzeria Napoli") && !hasText(host, "Burger Bar"));
        // The category screen's header repeats the category's name, and only its own places are
        // listed.
        assertEquals("Pizza", ((android.widget.TextView) host.findViewById(R.id.tvCategoryName)).getText().toString());
        click(host, R.id.iv_back);
        waitFor(() -> destination(butler, R.id.nav_host_restaurants) == R.id.placesFragment);
    }

    @Test
    public void nearbyListsOpenPlacesNearestFirst() throws Exception {
        signInNearStreet();
        server.addDeliveryPlace("Far Grill", "restaurant", lat + 0.01, lng, 500, "Grill");
        server.addDeliveryPlace("Near Sushi", "restaurant", lat + 0.001, lng, 500, "Sushi");
        JsonObject closed = server.addDeliveryPlace("Closed Deli", "shop", lat + 0.0005, lng, 500, "Stores");
        // Closed Deli is the nearest at 0.0005 but closed, Near Sushi is at 0.001 and Far Grill at
        // 0.01, so two places should be listed with Near Sushi first.
        server.updateDeliveryPlace(id(closed), "closed", true);
        ButlerActivity butler = openAtHome(BUTLER_LINK);
        host = butler.findViewById(R.id.nav_host_fragment);
        selectTab(2);
        // The nearby tab's map is supplied before its list is awaited.
        deliverMap(host, R.id.mvNearBy);
        RecyclerView list = host.findViewById(R.id.rvPlaces);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        waitFor(() -> hasText(list, "Near Sushi"));
        assertFalse(hasText(list, "Closed Deli"));
        assertEquals("Near Sushi", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_place_name)).getText().toString());
        // The nearby request asks for both types together, so Closed Deli being a shop is not what
        // keeps it out.
        assertTrue(server.lastRequest("GET", "delivery/places").query.contains("type=restaurant,shop"));
    }

    @Test
    public void searchPlacesByName() throws Exception {
        ButlerActivity butler = openWithPlaces();
        selectTab(3);
        EditText field = host.findViewById(R.id.etSearchField);
        RecyclerView results = host.findViewById(R.id.rvSearchResults);
        // The tab asks for every place when it opens; typing before that answer is shown would let it come last.
        waitFor(() -> field.isShown() && results.getAdapter() != null);
        field.setText("burg");
        waitFor(() -> hasText(results, "Burger Bar"));
        assertFalse(hasText(results, "Pizzeria Napoli"));
        // The typed text reaches the server as search=burg, and only Burger Bar comes back.
        assertTrue(server.lastRequest("GET", "delivery/places").query.contains("search=burg"));
        // clickAround taps the card around the name, which opens the place details.
        clickAround(results, "Burger Bar", R.id.cv_place);
        waitFor(() -> destination(butler) == R.id.navigation_place_details);
    }
}
