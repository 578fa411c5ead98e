package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service history, from the profile menu: pages of past rides. */
@RunWith(RobolectricTestRunner.class)
public class RidesHistoryTest extends StandInAppTest {

    private DriveActivity openHistory(int rides) throws Exception {
        StoredUser user = signedInUser();
        for (int i = 1; i <= rides; i++) {
            server.addRide(user.id, Json.obj("finished", true, "finished_at", "2026-11-" + (10 + i) + " 10:00:00",
                    "price", String.valueOf(300 + i), "location", "Slavija", "destination", "Stop " + i, "distance", 4.0, "duration", 0.2));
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
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        assertTrue(hasText(list, "312 RSD"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        RecordedCall second = server.lastRequest("GET", "user/history-rides");
        assertEquals("page=2", second.query);
        assertNotNull(server.requests("GET", "user/history-rides").get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.clEmptyAddressList).getVisibility());
    }

    @Test
    public void anEmptyHistoryOffersToOrderAService() throws Exception {
        DriveActivity activity = openHistory(0);
        View empty = activity.findViewById(R.id.clEmptyAddressList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btnOrderService).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
    }
}
