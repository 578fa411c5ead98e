/*
 * Covers the friends-and-family contact list reached from the profile menu. Setup stores one
 * contact, Mama, for the signed-in user directly in the server's state, opens the profile, picks
 * the menu row and waits until the list shows her. Tests add a contact through the add sheet and
 * form, or edit or delete Mama through her row's popup menu, and check both the list and the
 * server's stored contacts. The form helper always sets country code 381 before the local number,
 * so each stored phone is that code joined with the typed digits.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Friends and family, from the profile menu: list, add, edit and delete a contact. */
@RunWith(RobolectricTestRunner.class)
public class FriendsAndFamilyTest extends StandInAppTest {

    /**
     * Set by openContacts; storedContacts filters by its id.
     */
    private StoredUser user;

    private DriveActivity openContacts() throws Exception {
        user = signedInUser();
        // Inserted on the server before the profile opens, so the list's first load already
        // includes it.
        server.state().contacts.insert(Json.obj("user_id", user.id, "name", "Mama", "phone", "+381601112223", "safety", 0));
        DriveActivity activity = ProfileTest.openProfile(this);
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvMenu, activity.getString(R.string.profile_friends_and_family_your));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.friends_and_family);
        waitFor(() -> hasText(activity.findViewById(R.id.rvContacts), "Mama"));
        return activity;
    }

    /**
     * Dialogs the contacts screen shows are held by the navigation host's child fragment manager.
     */
    private static FragmentManager screens(DriveActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    /**
     * The country is set before the number, and the saved phone is +381 followed by the digits,
     * e.g. 641234567 becomes +381641234567.
     */
    private static void fillForm(DriveActivity activity, String name, String number) {
        ((EditText) activity.findViewById(R.id.etFriendName)).setText(name);
        ((CountryCodePicker) activity.findViewById(R.id.countryPicker)).setCountryForPhoneCode(381);
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText(number);
    }

    /** The row's options button opens its popup menu; the item is chosen from the popup's list. */
    private static void chooseFromRowMenu(DriveActivity activity, String contact, int item) throws Exception {
        View row = ProfileTest.rowWith(activity.findViewById(R.id.rvContacts), contact);
        row.findViewById(R.id.btnOptions).performClick();
        // Lets the popup appear before chooseFromPopupMenu selects the item by its id.
        idle();
        chooseFromPopupMenu(item);
    }

    /**
     * Contacts in insertion order, so Mama is at index 0 and a newly added one at index 1.
     */
    private List<JsonObject> storedContacts() {
        return server.state().contacts.where("user_id", user.id);
    }

    @Test
    public void aContactIsAddedByHand() throws Exception {
        DriveActivity activity = openContacts();
        activity.findViewById(R.id.btnFFAddNew).performClick();
        // The add sheet is a dialog whose view must exist before its button can be clicked.
        waitFor(() -> screens(activity).findFragmentByTag("add_contacts_dialog") != null
                && ((DialogFragment) screens(activity).findFragmentByTag("add_contacts_dialog")).getView() != null);
        View sheet = ((DialogFragment) screens(activity).findFragmentByTag("add_contacts_dialog")).requireView();
        sheet.findViewById(R.id.addManuelContacts).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.contactForm);

        fillForm(activity, "Tata", "641234567");
        activity.findViewById(R.id.btnCreate).performClick();

        // Creating posts to user/contact and then returns to the list.
        assertNotNull(server.awaitRequest("POST", "user/contact", 15, TimeUnit.SECONDS));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.friends_and_family);
        waitFor(() -> hasText(activity.findViewById(R.id.rvContacts), "Tata"));
        // Mama plus Tata make two stored contacts.
        assertEquals(2, storedContacts().size());
        assertEquals("+381641234567", Json.str(storedContacts().get(1), "phone"));
    }

    @Test
    public void aContactIsEdited() throws Exception {
        DriveActivity activity = openContacts();
        chooseFromRowMenu(activity, "Mama", R.id.edit);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.contactForm);
        EditText name = activity.findViewById(R.id.etFriendName);
        // The form is prefilled from the chosen contact, so fillForm runs only after that prefill.
        waitFor(() -> "Mama".contentEquals(name.getText()));

        fillForm(activity, "Majka", "601112224");
        activity.findViewById(R.id.btnCreate).performClick();

        // Editing updates Mama in place with a PUT, so she stays at index 0 with the new name and
        // number.
        assertNotNull(server.awaitRequest("PUT", "user/contact/{contact_id}", 15, TimeUnit.SECONDS));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.friends_and_family);
        waitFor(() -> hasText(activity.findViewById(R.id.rvContacts), "Majka"));
        assertEquals("Majka", Json.str(storedContacts().get(0), "name"));
        assertEquals("+381601112224", Json.str(storedContacts().get(0), "phone"));
    }

    @Test
    public void aContactIsDeletedAfterConfirmation() throws Exception {
        DriveActivity activity = openContacts();
        chooseFromRowMenu(activity, "Mama", R.id.delete);
        // The delete confirmation is a dialog, and its btnSecondary confirms the deletion.
        waitFor(() -> screens(activity).findFragmentByTag("delete_contact_dialog") != null
                && ((DialogFragment) screens(activity).findFragmentByTag("delete_contact_dialog")).getView() != null);
        ((DialogFragment) screens(activity).findFragmentByTag("delete_contact_dialog")).requireView().findViewById(R.id.btnSecondary).performClick();

        // After the DELETE request the row leaves the list and the user has no stored contacts.
        assertNotNull(server.awaitRequest("DELETE", "user/contact/{contact_id}", 15, TimeUnit.SECONDS));
        waitFor(() -> !hasText(activity.findViewById(R.id.rvContacts), "Mama"));
        assertTrue(storedContacts().isEmpty());
    }

    @Test
    public void aContactWithoutANameIsRefused() throws Exception {
        DriveActivity activity = openContacts();
        chooseFromRowMenu(activity, "Mama", R.id.edit);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.contactForm);
        waitFor(() -> "Mama".contentEquals(((EditText) activity.findViewById(R.id.etFriendName)).getText()));

        // A name of only spaces counts as empty.
        fillForm(activity, "  ", "601112224");
        activity.findViewById(R.id.btnCreate).performClick();
        idle();

        // The form shows its all-fields-required note, sends no PUT and stays open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvAllFieldsRequired).getVisibility());
        assertTrue(server.requests("PUT", "user/contact/{contact_id}").isEmpty());
        assertEquals(R.id.contactForm, destination(activity, R.id.nav_host_fragment));
    }
}
