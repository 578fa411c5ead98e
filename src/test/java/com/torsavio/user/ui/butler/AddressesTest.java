/*
 * Tests the delivery address list reached from the header of the delivery main screen. Each test
 * starts from openAddresses, which stores one saved address and opens the list, and then works
 * through the navigation destinations of the nav host. The tests pick the saved address and check
 * the next places request. They add an address through the street search, the details form and the
 * type tabs, then edit and delete it. They also check that a house number typed after a suggestion
 * without one is kept.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.qr.QrCodeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delivery addresses: choosing a saved one, adding one from a street search, saving and deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QrCodeTest.ShadowRetrofitPlatform.class)
public class AddressesTest extends ButlerTestBase {

    /**
     * The nav host view, set by openAddresses; every lookup in a test searches under it.
     */
    private View host;

    /** A saved work address far from the user; the main screen shows the user's street, its header opens the list. */
    private ButlerActivity openAddresses() throws Exception {
        signInNearStreet();
        // Type 2 and a latitude 0.03 degrees north of the user keep this entry apart from the
        // user's own street, so choosing it visibly changes the address and the coordinates sent.
        saveAddress("Work", "Bulevar 73", 2, lat + 0.03, lng);
        restaurant("Pizzeria Napoli", 500, "Pizza");
        ButlerActivity butler = openAtHome(BUTLER_LINK);
        host = butler.findViewById(R.id.nav_host_fragment);
        // The header only opens the list once openAtHome has shown the main screen, so this click
        // must come after it.
        click(host, R.id.llEditDeliveryAddress);
        waitFor(() -> destination(butler) == R.id.addressesFragment);
        return butler;
    }

    @Test
    public void changeTheDeliveryAddress() throws Exception {
        ButlerActivity butler = openAddresses();
        // The row is bound asynchronously, so the test waits for it before clicking instead of
        // looking it up once.
        waitFor(() -> row(host, "Bulevar 73") != null);
        row(host, "Bulevar 73").performClick();
        idle();
        waitFor(() -> destination(butler) == R.id.butlerMainFragment);
        waitFor(() -> hasText(host, "Bulevar 73"));
        // The expected query uses Java's default double-to-string form of lat + 0.03, so the app
        // must send the chosen address's latitude in that same form.
        waitFor(() -> server.lastRequest("GET", "delivery/places").query.contains("lat=" + (lat + 0.03)));
    }

    @Test
    public void addSaveAndDeleteAnAddress() throws Exception {
        ButlerActivity butler = openAddresses();
        // The geocoder search below can only suggest places the server has been given, so this is
        // registered before any typing.
        server.addPlace("Bulevar kralja Aleksandra 73", lat + 0.01, lng);
        click(host, R.id.btnAddNewAddress);
        waitFor(() -> destination(butler) == R.id.addNewAddressFragment);
        // Pressing Next with an empty street must stop on the form and set the required-field
        // error rather than navigate.
        click(host, R.id.btnNext);
        assertEquals(butler.getString(R.string.error_field_required),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) host.findViewById(R.id.tilStreetName)).getError()));
        AutoCompleteTextView street = host.findViewById(R.id.actvStreetName);
        // Focus comes before the text so the field handles the change as user typing and starts
        // the geocode search.
        street.requestFocus();
        street.setText("Bulevar kralja");
        waitFor(() -> street.getAdapter().getCount() > 0);
        assertTrue(server.lastRequest("POST", "direction/geocoder/geocode").body.contains("Bulevar kralja"));
        // Calls the listener directly with a null parent and view at position 0, choosing the
        // first suggestion without a laid-out dropdown.
        street.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) host.findViewById(R.id.edAddressDetails)).setText("3/12");
        click(host, R.id.btnNext);
        waitFor(() -> destination(butler) == R.id.addressDetailsFragment);
        assertTrue(hasText(host, "Bulevar kralja Aleksandra 73"));
        // The details were typed as "3/12" but the details screen shows them with spaces around
        // the slash.
        assertTrue(hasText(host, "3 / 12"));
        TabLayout type = host.findViewById(R.id.tlAddressType);
        // Index 2 is the third tab; the name typed next is what the list row shows afterwards.
        type.getTabAt(2).select();
        ((EditText) host.findViewById(R.id.edAddressName)).setText("Gym");
        click(host, R.id.btnSave);
        waitFor(() -> destination(butler) == R.id.addressesFragment);
        waitFor(() -> row(host, "Gym") != null);

        // The row's edit icon, not the row itself, opens the details screen with the stored values
        // filled in.
        row(host, "Gym").findViewById(R.id.ivEditAddress).performClick();
        idle();
        waitFor(() -> destination(butler) == R.id.addressDetailsFragment);
        assertEquals("Gym", ((EditText) host.findViewById(R.id.edAddressName)).getText().toString());
        // The right-hand action on the details screen removes the address; the list then has only
        // the Work entry from openAddresses.
        click(host, R.id.ivRightAction);
        waitFor(() -> destination(butler) == R.id.addressesFragment);
        waitFor(() -> row(host, "Gym") == null);
        assertNotNull(row(host, "Bulevar 73"));
    }

    @Test
    public void theHouseNumberTypedAfterAStreetWithoutOneIsSaved() throws Exception {
        ButlerActivity butler = openAddresses();
        server.addPlace("Bulevar kralja Aleksandra, Beograd", lat + 0.01, lng);
        click(host, R.id.btnAddNewAddress);
        waitFor(() -> destination(butler) == R.id.addNewAddressFragment);
        AutoCompleteTextView street = host.findViewById(R.id.actvStreetName);
        street.requestFocus();
        street.setText("Bulevar kralja");
        waitFor(() -> street.getAdapter().getCount() > 0);
        street.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The suggestion has no house number, so the field keeps only the street and a trailing
        // space, which drops the city part.
        assertEquals("Bulevar kralja Aleksandra ", street.getText().toString());
        // append adds to the existing text, so the field reads "Bulevar kralja Aleksandra 73".
        street.append("73");
        click(host, R.id.btnNext);
        waitFor(() -> destination(butler) == R.id.addressDetailsFragment);
        assertTrue(hasText(host, "Bulevar kralja Aleksandra 73"));
    }
}
