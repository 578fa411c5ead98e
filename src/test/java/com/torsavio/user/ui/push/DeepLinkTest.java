/*
 * Opens the launcher activity as a browser would, with a VIEW intent carrying a link, and checks
 * where each kind of link ends up. A link can lead to a separate delivery activity with the link
 * and its place id as extras, to a screen of the launcher's own nav graph, or to the home screen
 * as a fallback. open first resolves the intent through the package manager, so every launch also
 * checks that the manifest routes the link to DriveActivity. Pages the app must not claim are
 * checked to resolve to no activity at all.
 */
package com.torsavio.user.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_deeplink.DeepLinkViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links that open the app: the launcher activity started with the link as its data (the dynamic-link service is gone). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends StandInAppTest {

    /** The link as a browser sends it: the manifest's filters must give it to the launcher activity. */
    private DriveActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution goes through the manifest's intent filters, so a link the filters do not
        // match fails here instead of being launched directly.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(DriveActivity.class.getName(), target.activityInfo.name);
        return launch(DriveActivity.class, intent);
    }

    @Test
    public void butlerAndPlaceLinksStartTheDeliveryService() throws Exception {
        signedInUser();
        // The launcher hands the link off to another activity. The next started intent carries the
        // whole link as a Uri extra and the placeId query value as a string.
        Intent started = shadowOf(open("https://deliveries.example/place?placeId=42")).getNextStartedActivity();
        assertEquals(ButlerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("https://deliveries.example/place?placeId=42"), started.getParcelableExtra("deepLink"));
        assertEquals("42", started.getStringExtra("placeId"));

        // The service's own link, without a place.
        started = shadowOf(open("https://deliveries.example/butler")).getNextStartedActivity();
        assertEquals(ButlerActivity.class.getName(), started.getComponent().getClassName());
        // When the link has no place query parameter, the placeId extra is absent rather than
        // empty.
        assertNull(started.getStringExtra("placeId"));
    }

    @Test
    public void medicalLinkOpensTheMedicalCard() throws Exception {
        StoredUser user = signedInUser();
        // The card is stored on the user before launch, so the screen has data to show once the
        // link opens it.
        user.medicalCard = Json.obj("id", 1, "user_id", user.id, "serial", "MC-000042", "expires_at", "2027-07-31 10:00:00");
        DriveActivity activity = open("https://rides.example/cargomedical");
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.medicalFragment);
        // The medical screen is a destination inside the same activity, so no other activity is
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView serial = activity.findViewById(R.id.cardIDTW);
        waitFor(() -> "MC-000042".contentEquals(serial.getText()));
        assertEquals("Ana Petrović", ((TextView) activity.findViewById(R.id.cardHolderTW)).getText().toString());
        // The nav host opens a declared link itself: back leaves the card at once, it is not stacked twice.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Either outcome passes: back may finish the activity or move the nav host off the medical
        // screen. What fails is the card being shown again.
        assertTrue(activity.isFinishing() || destination(activity, R.id.nav_host_fragment) != R.id.medicalFragment);
    }

    @Test
    public void unknownLinkFallsBackHome() throws Exception {
        signedInUser();
        DriveActivity activity = open("https://link.rides.example/x7Kp");
        // An unrecognised link still opens the app, on its home destination.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The link is kept in the DeepLinkViewModel. With the activity as owner, the provider
        // returns the instance already made for it, and its value must equal the opened Uri.
        DeepLinkViewModel deepLinks = new ViewModelProvider(activity, Injector.provideDeepLinkViewModel(activity)).get(DeepLinkViewModel.class);
        assertEquals(Uri.parse("https://link.rides.example/x7Kp"), deepLinks.getDynamicDeepLinkData().getValue());

        // A medical-card link the graph does not declare goes home through the graph's fallback.
        DriveActivity other = open("https://rides.example/cargomedical/renewal");
        waitFor(() -> destination(other, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertNull(shadowOf(other).getNextStartedActivity());

        // The sites' own pages (the privacy policy the app shows in a browser, the delivery service's
        // out-of-order page) are not taken by the app.
        for (String page : new String[]{"https://rides.example/privacy-policy/", "https://deliveries.example/out_of_order/"}) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page)).addCategory(Intent.CATEGORY_BROWSABLE);
            // null means no activity in the app matches, so these pages stay with the browser.
            assertNull(app.getPackageManager().resolveActivity(intent, 0));
        }
    }
}
