package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The profile screen, opened from the ride home's menu button: header, trivia, menu and what the menu leads to. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInAppTest {

    /** Launcher activity with a signed-in user, the location delivered, then the home screen's menu button. */
    static DriveActivity openProfile(StandInAppTest test) throws Exception {
        // launch is called on the given test, so any StandInAppTest subclass can reach the profile
        // through this helper.
        DriveActivity activity = test.launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // deliverCity hands the activity its city before the menu is opened.
        deliverCity(activity);
        openMenu(activity);
        return activity;
    }

    /** The home screen's menu button, once the languages and the user's own are in: the menu's language row is built with them. */
    public static void openMenu(DriveActivity activity) throws Exception {
        UserViewModel users = userViewModel(activity);
        // Both values are checked for null, because either may arrive later than the other.
        waitFor(() -> users.getAllLanguages() != null && users.getCurrentLanguageId() != null);
        activity.findViewById(R.id.menuButton).performClick();
        // Returns only once the profile is the current destination.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.profileFragment);
    }

    /** The row of a RecyclerView that shows {@code text}, clicked as a finger would. */
    static void clickRow(View root, int recyclerId, String text) throws Exception {
        // Waits for a bound row with the text, looks it up again, clicks it, then idles so the
        // click's work has run when the helper returns.
        RecyclerView list = root.findViewById(recyclerId);
        waitFor(() -> rowWith(list, text) != null);
        rowWith(list, text).performClick();
        idle();
    }

    /** The row showing {@code text}; inside a nested list (a carousel row), that list's row. */
    static View rowWith(ViewGroup list, String text) {
        // Looks only at the list's current children, which are the laid-out rows; a row scrolled
        // out of view is not a child and yields null. The first child whose text matches wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!hasText(child, text)) continue;
            RecyclerView inner = innerList(child);
            // If the matching child holds its own list, the search goes on inside it. If nothing
            // there matches, the outer child is returned. For a carousel row whose inner card
            // shows the text, the result is the inner card.
            View row = inner == null ? null : rowWith(inner, text);
            return row != null ? row : child;
        }
        return null;
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView found, so only the
     * first nested list in a row is ever searched.
     */
    private static RecyclerView innerList(View view) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            RecyclerView found = innerList(child);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Two finished rides: distances 12.4 and 7.6 add up to 20, and durations 1.2 and 0.8 add up to
     * 2.
     */
    private StoredUser userWithRides() {
        StoredUser user = signedInUser();
        server.addRide(user.id, Json.obj("finished", true, "distance", 12.4, "duration", 1.2, "location", "Slavija", "destination", "Dorćol"));
        server.addRide(user.id, Json.obj("finished", true, "distance", 7.6, "duration", 0.8, "location", "Dorćol", "destination", "Slavija"));
        return user;
    }

    @Test
    public void profileShowsTheHeaderTriviaAndMenu() throws Exception {
        StoredUser user = userWithRides();
        // The temperature is set on the server's city, so the trivia shows it once the city is
        // loaded.
        server.city().temperature = "18°C";
        DriveActivity activity = openProfile(this);
        View root = activity.findViewById(R.id.nav_host_fragment);

        waitFor(() -> hasText(root, "Ana Petrović"));
        // The header shows the user id with a leading '#'.
        assertTrue(hasText(root, "#" + user.id));
        View trivia = activity.findViewById(R.id.rvTrivia);
        waitFor(() -> hasText(trivia, "18°C"));
        // 2 is the number of rides; the durations also add up to 2, so this check does not tell
        // which of the two it saw.
        assertTrue(hasText(trivia, "2"));
        // 20 is the sum of the rides' distances, 12.4 + 7.6.
        assertTrue(hasText(trivia, "20"));
        View menu = activity.findViewById(R.id.rvMenu);
        for (int option : new int[]{R.string.profile_option_service_history, R.string.profile_option_payment_methods,
                R.string.profile_option_favorite_addresses, R.string.profile_friends_and_family_your,
                R.string.profile_option_promo_codes, R.string.profile_option_terms_and_conditions,
                R.string.profile_option_privacy_policy}) {
            // The option's text is the failure message, so a missing entry is named in the report.
            assertTrue(activity.getString(option), hasText(menu, activity.getString(option)));
        }
        // Both the user's own data and the challenge are fetched when the profile opens.
        assertNotNull(server.lastRequest("GET", "user/" + user.id));
        assertNotNull(server.lastRequest("GET", "user/monthly-challenge"));
    }

    @Test
    public void longPressOnTheIdCopiesIt() throws Exception {
        StoredUser user = signedInUser();
        DriveActivity activity = openProfile(this);
        TextView id = activity.findViewById(R.id.tvId);
        waitFor(() -> ("#" + user.id).contentEquals(id.getText()));

        // performLongClick returns true only if a listener consumed the long press.
        assertTrue(id.performLongClick());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the bare number, without the '#' that is shown on screen.
        assertEquals(String.valueOf(user.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void changingTheLanguageRestartsTheScreenInIt() throws Exception {
        StoredUser user = signedInUser();
        // The app starts in "sr", so the spinner is expected at position 0 out of two languages.
        SharedPrefsData.setLanguageOption(app, "sr");
        DriveActivity activity = openProfile(this);
        Spinner languages = activity.findViewById(R.id.sLanguages);
        // The adapter may still be unset when the screen appears, so the test waits for both
        // entries and the initial selection.
        waitFor(() -> languages != null && languages.getAdapter() != null && languages.getAdapter().getCount() == 2
                && languages.getSelectedItemPosition() == 0);

        // Picking the other entry sends the PUT; idle lets the selection listener run.
        languages.setSelection(1);
        idle();

        RecordedCall update = server.awaitRequest("PUT", "user/" + user.id, 15, TimeUnit.SECONDS);
        assertNotNull(update);
        // Changing the language finishes the activity, which then relaunches itself.
        waitFor(activity::isFinishing);
        assertEquals(2, server.user(user.id).languageId);
        // The server stores language 2 and the preference switches to "en", so the language is
        // saved in both places.
        assertEquals("en", SharedPrefsData.getLanguageOption(app));
        // The shadow only records the started intent; launching it here lets the test check the
        // new activity's locale.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(DriveActivity.class.getName(), restart.getComponent().getClassName());
        DriveActivity restarted = launch(DriveActivity.class, restart);
        assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void airportTransferOpensTheAddressScreenOfAScheduledRide() throws Exception {
        signedInUser();
        DriveActivity activity = openProfile(this);
        // The airport transfer is reached through the schedule-service option, which opens a
        // tagged modal rather than navigating.
        clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvMenu, activity.getString(R.string.profile_option_schedule_service));
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        waitFor(() -> screens.findFragmentByTag("schedule_ride_to_the_airport_tag") != null);
        View modal = screens.findFragmentByTag("schedule_ride_to_the_airport_tag").requireView();
        assertTrue(hasText(modal, activity.getString(R.string.schedule_ride_to_the_airport_modal_title)));

        // The modal's action button moves on to the order screen with the ride set up.
        modal.findViewById(R.id.btnAction).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        // The same activity as ViewModel owner returns the instance the screens used, so its flags
        // show what the modal set.
        DriveViewModel drive = new ViewModelProvider(activity, Injector.provideDriveViewModel(activity)).get(DriveViewModel.class);
        assertTrue(drive.isAirportTransfer());
        assertTrue(drive.isScheduleRide());
    }

    @Test
    public void termsAndPrivacyPagesOpenInTheUsersLanguage() throws Exception {
        // Setting language 2 before opening makes the legal pages load in English.
        server.user(signedInUser().id).languageId = 2;
        DriveActivity activity = openProfile(this);
        View root = activity.findViewById(R.id.nav_host_fragment);

        clickRow(root, R.id.rvMenu, activity.getString(R.string.profile_option_terms_and_conditions));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.legalFragment);
        WebView page = activity.findViewById(R.id.webview);
        // The terms page's URL depends on the language, while the privacy policy URL below does
        // not.
        assertEquals("https://api.rides.example/terms/terms-en.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(hasText(root, activity.getString(R.string.terms_conditions_label)));

        // The back button returns to the profile, so the same menu can be used again for the
        // second page.
        activity.findViewById(R.id.btnBack).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.profileFragment);
        clickRow(root, R.id.rvMenu, activity.getString(R.string.profile_option_privacy_policy));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.legalFragment);
        assertEquals("https://rides.example/privacy-policy/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(hasText(root, activity.getString(R.string.privacy_policy)));
    }
}
