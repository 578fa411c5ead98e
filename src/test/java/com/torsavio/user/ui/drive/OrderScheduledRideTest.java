/*
 * Tests the scheduled-ride path, from the home screen's schedule button through the address screen
 * into the schedule form, then the details screen and the booking request. One test fills every
 * field, using the real date and time picker dialogs. It checks each field of the POST drive body
 * and that the booked ride reaches the in-ride screen and the view model's active rides. The other
 * test triggers the form's validation messages in turn and checks that nothing is sent. The picker
 * helpers open each dialog by tapping a form row and find it by tag in the current fragment's
 * child manager.
 */
package com.torsavio.user.ui.drive;

import static com.torsavio.user.ui.drive.OrderRideDetailsTest.body;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.click;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.currentFragment;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.driveViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Scheduling a ride: the form (date, time, passengers, luggage, flight, comment) and the booking. */
@RunWith(RobolectricTestRunner.class)
public class OrderScheduledRideTest extends StandInAppTest {

    private DriveActivity activity;
    private StoredUser user;

    @Before
    public void answersOnTheMainThread() {
        OrderRideDetailsTest.answerOnMainThread();
    }

    @After
    public void closeActivity() throws Exception {
        OrderRideDetailsTest.closeLauncher();
    }

    /** The home screen's schedule button, the address screen with both addresses picked, then the form. */
    private View openScheduleForm() throws Exception {
        // A signed-in cash rider; openAddressScreen runs an empty setup callback and enters the
        // flow through btnScheduleRide instead of the normal order button.
        user = signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        activity = OrderRideDetailsTest.openAddressScreen(() -> {
        }, R.id.btnScheduleRide);
        // Entered from the schedule button, confirming the picked addresses leads to the schedule
        // form instead of straight to the details screen.
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.scheduleDriveFragment);
        // The form fragment's root view is what the helpers below search for fields.
        return currentFragment(activity).requireView();
    }

    /**
     * Writes text straight into the field without key events; the id must belong to an EditText or
     * the cast throws.
     */
    private static void set(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * The picker is a DialogFragment added under date_picker_tag to the form fragment's child
     * manager, so the helper waits until it exists before reading its dialog.
     */
    private void pickDate(View form, LocalDate date) throws Exception {
        click(form, R.id.clDate);
        waitFor(() -> currentFragment(activity).getChildFragmentManager().findFragmentByTag("date_picker_tag") != null);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) currentFragment(activity)
                .getChildFragmentManager().findFragmentByTag("date_picker_tag")).getDialog();
        // The platform picker counts months from zero, so LocalDate's 1 to 12 is reduced by one;
        // for example March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing the positive button hands the date back to the form, and idle() lets the form
        // apply it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The same pattern as pickDate, with hour and minute passed in 24-hour form, so 18 means 6 pm.
     */
    private void pickTime(View form, int hour, int minute) throws Exception {
        click(form, R.id.clTime);
        waitFor(() -> currentFragment(activity).getChildFragmentManager().findFragmentByTag("time_picker_tag") != null);
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) currentFragment(activity)
                .getChildFragmentManager().findFragmentByTag("time_picker_tag")).getDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void fillTheScheduleFormAndSubmitAScheduledRideThatShowsOnTheHomeScreen() throws Exception {
        View form = openScheduleForm();
        // A date two days ahead keeps the picked 9:30 in the future whatever the current time.
        LocalDate day = LocalDate.now().plusDays(2);
        pickDate(form, day);
        pickTime(form, 9, 30);
        set(form, R.id.etPersonNumber, "2");
        set(form, R.id.etLuggageNumber, "3");
        set(form, R.id.etFlightNumber, "JU500");
        set(form, R.id.tvComment, "Terminal 2");
        click(form, R.id.btnContinue);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);

        // After clearing, the only POST drive recorded is the booking made by Let's go.
        server.clearRequests();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        waitFor(() -> server.lastRequest("POST", "drive") != null);
        JsonObject request = body(server.lastRequest("POST", "drive"));
        assertEquals(1, request.get("scheduled").getAsInt());
        assertEquals("Knez Mihailova 5", request.get("location").getAsString());
        assertEquals("Slavija", request.get("destination").getAsString());
        // The form sends the combined value as "yyyy-MM-dd HH:mm:ss": the LocalDate prints as
        // yyyy-MM-dd and 9:30 becomes "09:30:00".
        assertEquals(day + " 09:30:00", request.get("scheduled_time").getAsString());
        assertEquals(2, request.get("num_of_passengers").getAsInt());
        assertEquals(3, request.get("num_of_baggage").getAsInt());
        assertEquals("JU500", request.get("flight_number").getAsString());
        assertEquals("Terminal 2", request.get("additional_comment").getAsString());

        // Booked: the home screen opens the booked ride from the rider's active rides.
        long rideId = Json.lng(server.rides(user.id).get(0), "id");
        // Once booked, the app lands on the in-ride screen, and the view model then holds the ride
        // with scheduled set to 1.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        waitFor(() -> driveViewModel(activity).getActiveRideById(rideId) != null);
        assertEquals(1, driveViewModel(activity).getActiveRideById(rideId).getScheduled());
    }

    @Test
    public void theScheduleFormRefusesAMissingDateAndBadCounts() throws Exception {
        View form = openScheduleForm();
        // With no date or time picked, Continue only shows the date and time error.
        click(form, R.id.btnContinue);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvDateTimeError).getVisibility());

        pickDate(form, LocalDate.now().plusDays(1));
        pickTime(form, 18, 0);
        set(form, R.id.etPersonNumber, "5");
        set(form, R.id.etLuggageNumber, "1");
        // Five passengers with one bag is refused with the persons error.
        click(form, R.id.btnContinue);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvNumOfPersonsError).getVisibility());

        set(form, R.id.etPersonNumber, "1");
        set(form, R.id.etLuggageNumber, "5");
        // One passenger with five bags is refused with the luggage error instead.
        click(form, R.id.btnContinue);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvNumOfLuggageError).getVisibility());
        // Every refusal kept the form open, and no booking request was ever recorded.
        assertEquals(R.id.scheduleDriveFragment, destination(activity, R.id.nav_host_fragment));
        assertNull(server.lastRequest("POST", "drive"));
    }
}
