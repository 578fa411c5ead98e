/*
 * Tests the promo code screens reached from the profile menu. openPromoCodes signs in, registers
 * two codes on the server, opens the profile and taps the promo codes option. addCode moves to the
 * add screen, types a code and submits it. Results are checked through the toast text, the
 * requests sent to coupon/add-new, and the coupons the server has tied to the user.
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

import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Promo codes, from the profile menu: the list, one code's details, adding a code. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodesTest extends StandInAppTest {

    /**
     * Set by openPromoCodes, so the tests can query the coupons held for this user.
     */
    private StoredUser user;

    private DriveActivity openPromoCodes() throws Exception {
        user = signedInUser();
        // The codes are known to the server but not yet tied to the user, which is why adding one
        // leaves exactly one coupon for the user.
        server.addCouponCode("WELCOME5", 5, "WELCOME5", "2027-03-01");
        server.addCouponCode("SUMMER24", 24, "SUMMER24", "2027-08-31");
        DriveActivity activity = ProfileTest.openProfile(this);
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvMenu, activity.getString(R.string.profile_option_promo_codes));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.promoCodes);
        return activity;
    }

    /**
     * Fails with "no toast" when nothing has been shown, then reads the app's R.id.text from the
     * toast's view.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Leaves the app on the add screen, with the submit click and its local checks already
     * processed.
     */
    private static void addCode(DriveActivity activity, String code) throws Exception {
        activity.findViewById(R.id.btnPromoCodeAddNew).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addPromoCodeFragment);
        ((EditText) activity.findViewById(R.id.etPromoCode)).setText(code);
        activity.findViewById(R.id.btnSubmit).performClick();
        idle();
    }

    @Test
    public void aCodeIsAddedAndListedWithItsDetails() throws Exception {
        DriveActivity activity = openPromoCodes();
        addCode(activity, "WELCOME5");

        assertNotNull(server.awaitRequest("POST", "coupon/add-new", 15, TimeUnit.SECONDS));
        // A successful add returns to the list, which then shows the new code.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.promoCodes);
        View list = activity.findViewById(R.id.rvPromoCodes);
        waitFor(() -> hasText(list, "WELCOME5"));
        assertEquals(1, server.state().coupons.where("user_id", user.id).size());

        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvPromoCodes, "WELCOME5");
        // The info sheet belongs to the current promo codes screen, so it is found through that
        // screen's child fragment manager.
        FragmentManager sheets = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        waitFor(() -> sheets.findFragmentByTag("promo_code_info_tag") != null
                && ((DialogFragment) sheets.findFragmentByTag("promo_code_info_tag")).getView() != null);
        assertTrue(hasText(((DialogFragment) sheets.findFragmentByTag("promo_code_info_tag")).requireView(), "WELCOME5"));
    }

    @Test
    public void emptyAndUnknownCodesAreRefused() throws Exception {
        DriveActivity activity = openPromoCodes();
        // An empty code is refused on the device: the required-field toast appears and no POST is
        // made.
        addCode(activity, "");
        assertEquals(activity.getString(R.string.profile_promo_codes_add_new_field_required), lastToast());
        assertTrue(server.requests("POST", "coupon/add-new").isEmpty());

        ((EditText) activity.findViewById(R.id.etPromoCode)).setText("NOPE");
        activity.findViewById(R.id.btnSubmit).performClick();

        assertNotNull(server.awaitRequest("POST", "coupon/add-new", 15, TimeUnit.SECONDS));
        // The server rejects the unknown code, and its message is checked only for containing "not
        // valid".
        waitFor(() -> lastToast().contains("not valid"));
        // After a server refusal the screen stays on the add form.
        assertEquals(R.id.addPromoCodeFragment, destination(activity, R.id.nav_host_fragment));
        assertTrue(server.state().coupons.where("user_id", user.id).isEmpty());
    }
}
