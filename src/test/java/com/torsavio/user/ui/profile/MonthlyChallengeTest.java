/*
 * Exercises the monthly challenge screen, reached by tapping the profile's challenge card.
 * openChallenge seeds a chosen number of finished rides and a challenge with one cargo reward,
 * then opens the profile and waits for the challenge request before tapping the card. The tests
 * click the reward row in rvRewards and find the bottom sheets in the current screen's child
 * fragment manager through screen. With three rides the reward opens its coupon sheet; with one,
 * no sheet appears and only the info sheet can be opened.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The monthly challenge, opened from the profile's challenge card: progress, rewards, a reward coupon. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyChallengeTest extends StandInAppTest {

    /**
     * Shown on the reward sheet; REWARD_TEASER is the text that identifies the reward's row in the
     * list.
     */
    private static final String REWARD_TITLE = "10% off your next ride";
    private static final String REWARD_TEASER = "Take 3 rides";

    /**
     * ridesTaken decides the outcome: 3 finished rides complete the challenge set up below with 3,
     * while 1 leaves its reward locked, as the two tests show.
     */
    private DriveActivity openChallenge(int ridesTaken) throws Exception {
        StoredUser user = signedInUser();
        for (int i = 0; i < ridesTaken; i++) {
            // Each ride is marked finished, so the server can count it toward the challenge.
            server.addRide(user.id, Json.obj("finished", true, "distance", 5.0, "duration", 0.3));
        }
        // The reward carries its coupon; the coupon's name, CHALLENGE10, is what the sheet shows
        // and copies.
        JsonObject coupon = Json.obj("title", REWARD_TITLE, "text", "Valid until the end of the month", "value", "10%",
                "teaser_text", REWARD_TEASER, "coupon", Json.obj("coupon_id", 7, "coupon_value", 10, "name", "CHALLENGE10", "expire_date", "2027-01-31"));
        JsonObject info = Json.obj("title", "Monthly challenge", "text", "Ride to earn rewards",
                "mini_desc", Json.obj("title", "Mini", "text", "Every mini ride counts"));
        // The reward map is keyed "cargo"; info feeds the info sheet, including the mini
        // description that the second test waits for.
        server.setMonthlyChallenge(user.id, 3, Json.obj("cargo", coupon), info);
        DriveActivity activity = ProfileTest.openProfile(this);
        View card = activity.findViewById(R.id.lMonthlyChallenge);
        // Tapping the card before its data request has gone out could open the screen without
        // challenge data, so the test waits for the GET first.
        waitFor(() -> server.lastRequest("GET", "user/monthly-challenge") != null);
        card.performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.monthlyChallenge);
        return activity;
    }

    /**
     * Gives the NavHost's current screen, whose child fragment manager holds the bottom sheets the
     * tests look for.
     */
    private static Fragment screen(DriveActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aCompletedChallengeGivesItsRewardCoupon() throws Exception {
        DriveActivity activity = openChallenge(3);
        View root = activity.findViewById(R.id.nav_host_fragment);
        // The reward row is awaited first, because the rewards list fills in only after the
        // challenge data is bound.
        waitFor(() -> ProfileTest.rowWith(activity.findViewById(R.id.rvRewards), REWARD_TEASER) != null);

        ProfileTest.clickRow(root, R.id.rvRewards, REWARD_TEASER);
        FragmentManager sheets = screen(activity).getChildFragmentManager();
        waitFor(() -> sheets.findFragmentByTag("challenge_reward_bottom_sheet") != null
                && ((DialogFragment) sheets.findFragmentByTag("challenge_reward_bottom_sheet")).getView() != null);
        View sheet = ((DialogFragment) sheets.findFragmentByTag("challenge_reward_bottom_sheet")).requireView();
        assertTrue(hasText(sheet, REWARD_TITLE));
        assertTrue(hasText(sheet, "CHALLENGE10"));

        sheet.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the coupon name on the clipboard, as its first clip
        // item.
        assertEquals("CHALLENGE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.btnUsePromoCode).performClick();
        // Using the promo code leaves the challenge and returns to the ride home.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
    }

    @Test
    public void rewardsStayClosedUntilTheChallengeIsDone() throws Exception {
        DriveActivity activity = openChallenge(1);
        View root = activity.findViewById(R.id.nav_host_fragment);
        waitFor(() -> ProfileTest.rowWith(activity.findViewById(R.id.rvRewards), REWARD_TEASER) != null);

        ProfileTest.clickRow(root, R.id.rvRewards, REWARD_TEASER);

        // clickRow has already idled the looper, so a sheet that was going to open would exist by
        // now; null means the locked reward refused to open.
        assertNull(screen(activity).getChildFragmentManager().findFragmentByTag("challenge_reward_bottom_sheet"));
        activity.findViewById(R.id.btnInfo).performClick();
        // Lets the info click's work run before the sheet is looked up.
        idle();
        FragmentManager sheets = screen(activity).getChildFragmentManager();
        waitFor(() -> sheets.findFragmentByTag("challenge_info_bottom_sheet") != null
                && ((DialogFragment) sheets.findFragmentByTag("challenge_info_bottom_sheet")).getView() != null);
        View info = ((DialogFragment) sheets.findFragmentByTag("challenge_info_bottom_sheet")).requireView();
        // The mini description comes from the info object seeded in openChallenge, so its text
        // proves the sheet shows the server's data.
        waitFor(() -> hasText(info, "Every mini ride counts"));
        assertNotNull(server.lastRequest("GET", "user/monthly-challenge"));
    }
}
