/*
 * Drives the unpaid-services payment screen end to end against the in-process test server. Helpers
 * seed a user with two unpaid rides, launch the ride activity, navigate to the screen and wait
 * until it has fetched and bound its own rows. Each test then clicks rows, the pay button or the
 * card picker, and checks three things together: the total text, the request body sent to an
 * unblock endpoint, and whether the server marked the blocked payments with deleted_at. The server
 * refuses charges until a test calls setPaymentsAllowed(true), so both a decline and a success can
 * be reached on the same screen.
 */
package com.torsavio.user.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.view_model.vm_user.UserViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unpaid rides: listed with their total, paid with a card (unpaid unless the test lets payments through). */
@RunWith(RobolectricTestRunner.class)
public class UnpaidServicesTest extends StandInAppTest {

    /**
     * Set by whichever setup path a test uses; the assertions read the server's blocked payments
     * by this user's id.
     */
    private StoredUser user;
    /**
     * The card stored on the server, whose id goes into the expected request bodies; only the
     * no-argument setup assigns it.
     */
    private JsonObject card;

    /** A user with a Stripe card and two unpaid rides (#101 700 RSD, #102 550.5 RSD), on the unpaid services screen. */
    private DriveActivity openUnpaidServices() throws Exception {
        user = signedInUser();
        card = server.addCard(user.id, "stripe", "visa", "4242", "12/30");
        // The rides are charged to this card's id, so the screen preselects it and the wait below
        // holds until its label is shown.
        DriveActivity activity = openUnpaidServices(user, Json.lng(card, "id"));
        waitFor(() -> hasText(activity.findViewById(R.id.lPayment), "**** 4242"));
        return activity;
    }

    /**
     * Rides are added before launch so the activity's first fetch already sees them. Both use
     * cardId even when no card with that id exists. Order matters: as the request-body assertions
     * show, #101 gets blocked id "1" and #102 gets "2".
     */
    private DriveActivity openUnpaidServices(StoredUser user, long cardId) throws Exception {
        server.addUnpaidRide(user.id, cardId, 101, 700.0);
        server.addUnpaidRide(user.id, cardId, 102, 550.5);
        DriveActivity activity = launch(DriveActivity.class, null);
        // The ride home must be showing first, since the navigation action below starts from
        // driveMainFragment.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // The activity asks for the blocked payments at start and the screen asks again: its rows are from its own answer.
        LiveData<BlockedPaymentsResponse> blocked = userViewModel(activity).getBlockedPaymentsLiveData();
        waitFor(() -> blocked.getValue() != null);
        // Kept by reference because the wait below compares identity, not content, so it notices
        // when the screen's own fetch posts a new response even if that response holds the same
        // rides.
        BlockedPaymentsResponse atStart = blocked.getValue();
        // The ride screens' unpaid sheet leads here; the ride home declares the same action.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_driveMainFragment_to_unpaidServicesFragment);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.unpaidServicesFragment);
        RecyclerView rides = activity.findViewById(R.id.rvUnpaidServices);
        // Two children means both rows are bound, so tests can click getChildAt(0) for #101 and
        // getChildAt(1) for #102.
        waitFor(() -> blocked.getValue() != atStart && rides.getChildCount() == 2);
        return activity;
    }

    /**
     * Reads the message from the toast's own view and fails with "no toast" when none was shown.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static String total(DriveActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTotalPrice)).getText().toString();
    }

    @Test
    public void unpaidRidesAreListedWithTheirTotalAndPaidOnlyWhenTheChargeGoesThrough() throws Exception {
        DriveActivity activity = openUnpaidServices();
        RecyclerView rides = activity.findViewById(R.id.rvUnpaidServices);
        assertTrue(hasText(rides, "#101") && hasText(rides, "700.0 RSD"));
        assertTrue(hasText(rides, "#102") && hasText(rides, "550.5 RSD"));
        // Both rides are checked by default: 700.0 + 550.5 = 1250.5.
        assertEquals("1250.5 RSD", total(activity));

        // The provider declines (billing is the test's to allow): the rides stay unpaid.
        activity.findViewById(R.id.btnPayNow).performClick();
        // A decline only shows a toast, so the test waits on the toast count rather than on
        // navigation.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("The card was declined", lastToast());
        // The server answers the refused charge with 402, and the screen stays where it is.
        assertEquals(402, server.lastRequest("POST", "stripe/unblock-payments").status);
        assertEquals(R.id.unpaidServicesFragment, destination(activity, R.id.nav_host_fragment));
        // Index 0 is ride #101; without deleted_at it is still blocked.
        assertFalse(server.blockedPayments(user.id).get(0).has("deleted_at"));

        // Same screen and same checked rides; now the charge succeeds and the screen returns to
        // the ride home.
        server.setPaymentsAllowed(true);
        activity.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertEquals("{\"card_id\":" + Json.lng(card, "id") + ",\"blocked_ids\":[\"1\",\"2\"]}",
                server.lastRequest("POST", "stripe/unblock-payments").body);
        // Every blocked row now carries deleted_at, which is how the server records a paid ride.
        for (JsonObject row : server.blockedPayments(user.id)) assertTrue(row.has("deleted_at"));
        // Ordering is no longer blocked: the blocked payments the ride screens read are empty.
        UserViewModel userViewModel = userViewModel(activity);
        // The fresh, empty response shows the view model fetched the blocked payments again after
        // paying.
        waitFor(() -> userViewModel.getBlockedPaymentsLiveData().getValue() != null
                && userViewModel.getBlockedPaymentsLiveData().getValue().getBlockedPayments().isEmpty());
    }

    @Test
    public void uncheckedRidesLeaveTheTotalAndThePaymentAndNoneCheckedPaysNothing() throws Exception {
        DriveActivity activity = openUnpaidServices();
        server.setPaymentsAllowed(true);
        RecyclerView rides = activity.findViewById(R.id.rvUnpaidServices);
        // Unchecking row 0 (#101, 700.0) leaves 1250.5 - 700.0 = 550.5.
        rides.getChildAt(0).performClick();
        idle();
        assertEquals("550.5 RSD", total(activity));
        rides.getChildAt(1).performClick();
        idle();
        // With both rows unchecked the total is 0.0 and the pay button is disabled, so no request
        // can be sent.
        assertEquals("0.0 RSD", total(activity));
        assertFalse(activity.findViewById(R.id.btnPayNow).isEnabled());

        // Checking #102 again brings back 550.5, and only its id "2" is sent.
        rides.getChildAt(1).performClick();
        idle();
        assertEquals("550.5 RSD", total(activity));
        activity.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertEquals("{\"card_id\":" + Json.lng(card, "id") + ",\"blocked_ids\":[\"2\"]}",
                server.lastRequest("POST", "stripe/unblock-payments").body);
        // Index 0 (#101) stays blocked while index 1 (#102) is paid.
        assertFalse(server.blockedPayments(user.id).get(0).has("deleted_at"));
        assertTrue(server.blockedPayments(user.id).get(1).has("deleted_at"));
        // A payment with the stripe card never goes through the fd endpoint.
        assertNull(server.lastRequest("POST", "fd/unblock-payments"));
    }

    @Test
    public void withoutACardPayingOpensThePaymentMethodsAndThePickerChoosesTheCardThatPays() throws Exception {
        user = signedInUser();
        // No card was added for this user before the rides point at id 9, so the screen has no
        // card to show and paying first opens the payment methods screen.
        DriveActivity activity = openUnpaidServices(user, 9);
        assertTrue(hasText(activity.findViewById(R.id.lPayment), "Choose a card"));
        activity.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.paymentFragment);

        // Cards are added on the server while the payment methods screen is open; going back
        // reloads them, and the first one, ending 4242, is shown.
        server.addCard(user.id, "stripe", "visa", "4242", "12/30");
        JsonObject master = server.addCard(user.id, "fdcard", "mastercard", "5555", "01/29");
        activity.onBackPressed();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.unpaidServicesFragment);
        waitFor(() -> hasText(activity.findViewById(R.id.lPayment), "**** 4242"));
        activity.findViewById(R.id.lPayment).performClick();
        // The picker sheet is held by the current screen's child fragment manager, not by the
        // activity's.
        Fragment unpaid = screen(activity);
        waitFor(() -> unpaid.getChildFragmentManager().findFragmentByTag("payment_dialog") != null
                && unpaid.getChildFragmentManager().findFragmentByTag("payment_dialog").getView() != null);
        View sheet = unpaid.getChildFragmentManager().findFragmentByTag("payment_dialog").requireView();
        RecyclerView cards = sheet.findViewById(R.id.rvPaymentMethods);
        // Only cards pay unpaid rides.
        waitFor(() -> cards.getChildCount() == 2);
        // Index 1 is the second card, the mastercard ending 5555; its check box selects it and
        // confirm applies it to the screen.
        cards.getChildAt(1).findViewById(R.id.paymentCheckBox).performClick();
        idle();
        sheet.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> hasText(activity.findViewById(R.id.lPayment), "**** 5555"));

        server.setPaymentsAllowed(true);
        // The fdcard card is charged through fd/unblock-payments with its own id and both rides,
        // and the stripe endpoint receives nothing.
        activity.findViewById(R.id.btnPayNow).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertEquals("{\"card_id\":" + Json.lng(master, "id") + ",\"blocked_ids\":[\"1\",\"2\"]}",
                server.lastRequest("POST", "fd/unblock-payments").body);
        assertNull(server.lastRequest("POST", "stripe/unblock-payments"));
    }

    /**
     * The navigation host's primary fragment is the screen currently shown.
     */
    private static Fragment screen(DriveActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
