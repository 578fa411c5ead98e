/*
 * Tests the service history reached from the profile menu. openHistory seeds numbered finished
 * rides, each with a price, a destination stop and a PNG receipt, then opens the history. openRide
 * picks one ride by its price and waits for the preview. The tests cover paging, the empty state,
 * the receipt download, help, removal and rating. Help is checked through a static counter on the
 * login tests' messenger shadow, read by reflection and compared before and after the click.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.auth.LoginTest;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The service history, from the profile menu: pages of past rides and one ride's preview. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.ShadowIntercom.class)
public class RidesHistoryTest extends StandInAppTest {

    /** A 4x4 PNG, as the server sends a receipt. */
    private static final String RECEIPT_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==";

    /**
     * Set by openHistory, so server-side checks can refer to this user.
     */
    private StoredUser user;

    /** How often Intercom's messenger was asked to open (the SDK's part, played by the login tests' shadow). */
    private static int intercomPresented() throws Exception {
        // The field is static, as getInt(null) requires, so counts carry over between tests;
        // callers compare values before and after a click, never an absolute count.
        Field presented = LoginTest.ShadowIntercom.class.getDeclaredField("presented");
        presented.setAccessible(true);
        return presented.getInt(null);
    }

    private DriveActivity openHistory(int rides) throws Exception {
        user = signedInUser();
        // Ride i gets day 10 + i, price 300 + i, destination "Stop i" and invoice "INV-i"; ride 2,
        // for example, is "302", "Stop 2", "INV-2".
        for (int i = 1; i <= rides; i++) {
            server.addRide(user.id, Json.obj("finished", true, "finished_at", "2026-11-" + (10 + i) + " 10:00:00",
                    "price", String.valueOf(300 + i), "location", "Slavija", "destination", "Stop " + i, "distance", 4.0, "duration", 0.2,
                    "charged_from", "cash", "invoices", Json.arr(Json.obj("id", "INV-" + i, "invoice", RECEIPT_PNG))));
        }
        DriveActivity activity = ProfileTest.openProfile(this);
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvMenu, activity.getString(R.string.profile_option_service_history));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.RidesHistoryFragment);
        return activity;
    }

    @Test
    public void theHistoryIsLoadedPageByPage() throws Exception {
        DriveActivity activity = openHistory(12);
        RecyclerView list = activity.findViewById(R.id.rvRideHistory);
        // The first page gives at least 10 rows, and the 12th ride's price is among them.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        assertTrue(hasText(list, "312 RSD"));

        // Scrolling to the last loaded row triggers the next page; 12 rides fill it to exactly 12.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        RecordedCall second = server.lastRequest("GET", "user/history-rides");
        assertEquals("page=2", second.query);
        // get(0) throws if no request was recorded, so this also shows that the first page came
        // from the server.
        assertNotNull(server.requests("GET", "user/history-rides").get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.clEmptyAddressList).getVisibility());
    }

    @Test
    public void anEmptyHistoryOffersToOrderAService() throws Exception {
        // With no rides, the empty-state layout becomes visible.
        DriveActivity activity = openHistory(0);
        View empty = activity.findViewById(R.id.clEmptyAddressList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Its button leads back to the ride home to order a service.
        activity.findViewById(R.id.btnOrderService).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
    }

    private DriveActivity openRide(String price) throws Exception {
        DriveActivity activity = openHistory(2);
        // price picks the ride, since every ride has its own price.
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvRideHistory, price);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.ridePreviewFragment);
        TextView pickup = activity.findViewById(R.id.pickupBodyText);
        // Pickup is "Slavija" for every seeded ride, so this only shows the preview has loaded.
        waitFor(() -> "Slavija".contentEquals(pickup.getText()));
        return activity;
    }

    /** The ride's ⋮ menu (a popup list) and one of its items. */
    private static void chooseFromRideMenu(DriveActivity activity, int item) throws Exception {
        activity.findViewById(R.id.btnDots).performClick();
        idle();
        // chooseFromPopupMenu picks the item from the popup that the dots button opened.
        chooseFromPopupMenu(item);
    }

    @Test
    public void aRideShowsItsRouteAndPaymentDownloadsItsReceiptAndOpensHelp() throws Exception {
        DriveActivity activity = openRide("302 RSD");
        // "302 RSD" is ride 2, so its destination is "Stop 2".
        assertEquals("Stop 2", ((TextView) activity.findViewById(R.id.destinationBodyText)).getText().toString());
        assertTrue(hasText(activity.findViewById(R.id.lPayment), activity.getString(R.string.profile_rides_history_label_paid_by_cash)));
        // The preview loads the ride's details from the server.
        assertNotNull(server.lastRequest("GET", "user/history/{ride_id}"));

        chooseFromRideMenu(activity, R.id.downloadReceipt);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.profile_rides_history_status_download),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // The receipt is saved to public Downloads under a name built from the invoice id, INV-2
        // for this ride.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "cargo_service-INV-2.png").exists());

        // The count is read just before the click, so only the increase this click causes is
        // checked.
        int before = intercomPresented();
        activity.findViewById(R.id.tvNeedHelp).performClick();
        idle();
        assertEquals(before + 1, intercomPresented());
    }

    @Test
    public void aRideIsRemovedFromTheHistory() throws Exception {
        DriveActivity activity = openRide("302 RSD");
        chooseFromRideMenu(activity, R.id.delete);
        // The delete confirmation is a dialog tagged "ridePreviewFragment" in the NavHost's child
        // fragment manager; its view is awaited before btnSecondary is clicked.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        waitFor(() -> screens.findFragmentByTag("ridePreviewFragment") != null
                && ((DialogFragment) screens.findFragmentByTag("ridePreviewFragment")).getView() != null);
        ((DialogFragment) screens.findFragmentByTag("ridePreviewFragment")).requireView().findViewById(R.id.btnSecondary).performClick();

        RecordedCall delete = server.awaitRequest("POST", "user/delete-ride-from-history", 15, TimeUnit.SECONDS);
        assertNotNull(delete);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.RidesHistoryFragment);
        RecyclerView list = activity.findViewById(R.id.rvRideHistory);
        // Of the two rides, one remains, and the removed ride's price is no longer shown.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !hasText(list, "302 RSD"));
        // drive_id from the request body finds the stored ride, which the server then marks with
        // deleted_from_history.
        assertTrue(Json.str(server.state().rides.get(Json.lng(delete.jsonObject(), "drive_id")), "deleted_from_history") != null);
    }

    @Test
    public void aRideIsRatedLaterFromItsPreview() throws Exception {
        DriveActivity activity = openRide("302 RSD");
        // Rating from the preview opens the rate screen for the ride.
        activity.findViewById(R.id.tvRateService).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.rateDriveFragment);
    }
}
