/*
 * Drives the saved-addresses screens of the profile under Robolectric against the test server's
 * address table. Two addresses are seeded for a signed-in user, and the list is opened from the
 * profile menu. Each test then edits, deletes or adds one through the UI and checks both the
 * request the app sent and the records the server holds. openAddresses must run first in every
 * test, because it sets user, which storedAddresses filters on. Navigation is checked through the
 * nav host's current destination, and the tests wait wherever the UI changes after a request.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Saved addresses, from the profile menu: the list, editing and deleting one, the form's refusals. */
@RunWith(RobolectricTestRunner.class)
public class SavedAddressesTest extends StandInAppTest {

    /**
     * Set by openAddresses and null until then, so storedAddresses can only be called after it.
     */
    private StoredUser user;

    /**
     * Seeds two addresses before the screen opens, so the list's first load can include them.
     * Their insertion order matters: the second one is the record storedAddresses().get(1) reads
     * after an edit. Returns once the address list is the destination and the first seeded street
     * is shown.
     */
    private DriveActivity openAddresses() throws Exception {
        user = signedInUser();
        server.state().addresses.insert(Json.obj("user_id", user.id, "name", "Knez Mihailova 5", "nickname", "Office",
                "icon", "WORK", "lat", 44.8176, "lng", 20.4569, "type", 0));
        server.state().addresses.insert(Json.obj("user_id", user.id, "name", "Slavija 1", "nickname", "Gym",
                "icon", "PIN", "lat", 44.8023, "lng", 20.4665, "type", 0));
        DriveActivity activity = ProfileTest.openProfile(this);
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvMenu, activity.getString(R.string.profile_option_favorite_addresses));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressListFragment);
        waitFor(() -> hasText(activity.findViewById(R.id.rvAddresses), "Knez Mihailova 5"));
        return activity;
    }

    /**
     * Reads this user's stored addresses from the server state, not from the UI. Tests index into
     * it by insertion position, so with two seeded records a newly added address is at index 2.
     */
    private List<JsonObject> storedAddresses() {
        return server.state().addresses.where("user_id", user.id);
    }

    /**
     * Fails with "no toast" when none was shown. Otherwise it returns the text of the TextView
     * with id text inside the latest toast's view.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The row's options card opens its popup menu; the item is chosen from the popup's list. */
    private static void chooseFromRowMenu(DriveActivity activity, String address, int item) throws Exception {
        // Finds the list row that shows the street, then opens its menu from the options card
        // inside that row. idle lets the popup appear before an item is chosen from it.
        View row = ProfileTest.rowWith(activity.findViewById(R.id.rvAddresses), address);
        row.findViewById(R.id.cvAddressMoreOptions).performClick();
        idle();
        chooseFromPopupMenu(item);
    }

    @Test
    public void aSavedAddressIsRenamedWithAnotherIcon() throws Exception {
        DriveActivity activity = openAddresses();
        assertTrue(hasText(activity.findViewById(R.id.rvAddresses), "Slavija 1"));
        chooseFromRowMenu(activity, "Slavija 1", R.id.edit);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressFormFragment);
        EditText street = activity.findViewById(R.id.etStreet);
        // The form fills the street field after it opens, so the test waits for the loaded value
        // instead of reading the field at once.
        waitFor(() -> "Slavija 1".contentEquals(street.getText()));

        ((EditText) activity.findViewById(R.id.etNickname)).setText("");
        // The icons row starts with the home icon.
        RecyclerView types = activity.findViewById(R.id.rvAddressType);
        // List items are bound only after layout, and the view holder at position 0 is null until
        // then. Clicking it earlier would throw.
        waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Clearing the nickname first shows that picking the home icon fills an empty nickname
        // with the home label.
        assertEquals(activity.getString(R.string.home), ((EditText) activity.findViewById(R.id.etNickname)).getText().toString());
        activity.findViewById(R.id.btnSaveAddress).performClick();

        // An edit goes out as a PUT on the address's own path, and awaitRequest is given 15
        // seconds to see it.
        assertNotNull(server.awaitRequest("PUT", "user/address/{address_id}", 15, TimeUnit.SECONDS));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressListFragment);
        // Index 1 is the second seeded address. Its street and coordinates must be unchanged, with
        // lat compared within 1e-9, while the nickname and icon take the new values.
        JsonObject saved = storedAddresses().get(1);
        assertEquals("Slavija 1", Json.str(saved, "name"));
        assertEquals(activity.getString(R.string.home), Json.str(saved, "nickname"));
        assertEquals("HOME", Json.str(saved, "icon"));
        assertEquals(44.8023, Json.dbl(saved, "lat"), 1e-9);
        waitFor(() -> hasText(activity.findViewById(R.id.rvAddresses), activity.getString(R.string.home)));
    }

    @Test
    public void aSavedAddressIsDeletedAfterConfirmation() throws Exception {
        DriveActivity activity = openAddresses();
        chooseFromRowMenu(activity, "Knez Mihailova 5", R.id.delete);
        // The confirmation dialog is added to the nav host fragment's child manager, not the
        // activity's.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // Both conditions are needed. The fragment can be found by its tag as soon as it is added,
        // but its view exists only after it has been created, and requireView on the next line
        // would throw before that.
        waitFor(() -> screens.findFragmentByTag("delete_address_dialog") != null
                && ((DialogFragment) screens.findFragmentByTag("delete_address_dialog")).getView() != null);
        ((DialogFragment) screens.findFragmentByTag("delete_address_dialog")).requireView().findViewById(R.id.btnSecondary).performClick();

        // The DELETE request that follows shows that btnSecondary is the button that confirms the
        // deletion.
        assertNotNull(server.awaitRequest("DELETE", "user/address/{address_id}", 15, TimeUnit.SECONDS));
        waitFor(() -> !hasText(activity.findViewById(R.id.rvAddresses), "Knez Mihailova 5"));
        // Exactly one record remains, and it is the other seeded address, so only the chosen row
        // was removed.
        assertEquals(1, storedAddresses().size());
        assertEquals("Slavija 1", Json.str(storedAddresses().get(0), "name"));
    }

    @Test
    public void aNewAddressNeedsAStreetFromTheSearch() throws Exception {
        DriveActivity activity = openAddresses();
        activity.findViewById(R.id.btnAddNewAddress).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressFormFragment);

        // With no street at all, saving is refused with the street-required toast.
        activity.findViewById(R.id.btnSaveAddress).performClick();
        idle();
        assertEquals(activity.getString(R.string.address_form_street_required), lastToast());
        ((EditText) activity.findViewById(R.id.etStreet)).setText("Bulevar kralja Aleksandra 73");
        // A street typed by hand, without picking a search result, is refused in the same way.
        activity.findViewById(R.id.btnSaveAddress).performClick();
        idle();
        assertEquals(activity.getString(R.string.address_form_street_required), lastToast());

        // Neither refusal reached the server: there is no POST, and the server still holds only
        // the two seeded addresses.
        assertTrue(server.requests("POST", "user/address").isEmpty());
        assertEquals(2, storedAddresses().size());
    }

    @Test
    public void aNewAddressIsFoundBySearchAndSaved() throws Exception {
        // Registered before the screen opens, so the geocoder search can return it as a result.
        server.city().addPopularAddress("Bulevar kralja Aleksandra 73", "University", 44.8055, 20.4760);
        DriveActivity activity = openAddresses();
        activity.findViewById(R.id.btnAddNewAddress).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressFormFragment);

        ((EditText) activity.findViewById(R.id.etStreet)).setText("Bulevar kralja");
        // Typing part of a street triggers the geocode search. The matching result row is then
        // clicked, and that choice fills the street.
        assertNotNull(server.awaitRequest("POST", "direction/geocoder/geocode", 15, TimeUnit.SECONDS));
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvAddressSearchResult, "Bulevar kralja Aleksandra 73");
        ((EditText) activity.findViewById(R.id.etNickname)).setText("Faculty");
        // Position 1 picks the work icon, which is checked below as the stored WORK icon.
        RecyclerView types = activity.findViewById(R.id.rvAddressType);
        // The second icon is work's.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        activity.findViewById(R.id.btnSaveAddress).performClick();

        assertNotNull(server.awaitRequest("POST", "user/address", 15, TimeUnit.SECONDS));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addressListFragment);
        waitFor(() -> hasText(activity.findViewById(R.id.rvAddresses), "Faculty"));
        // The new record is the third one, at index 2 after the two seeded. Its street and lat
        // come from the chosen search result.
        JsonObject saved = storedAddresses().get(2);
        assertEquals("Bulevar kralja Aleksandra 73", Json.str(saved, "name"));
        assertEquals("WORK", Json.str(saved, "icon"));
        assertEquals(44.8055, Json.dbl(saved, "lat"), 1e-9);
    }
}
