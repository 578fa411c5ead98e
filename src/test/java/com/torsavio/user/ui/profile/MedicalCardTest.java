package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ncorti.slidetoact.SlideToActView;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_deeplink.DeepLinkViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The medical card screen, opened by its dynamic link: the card with its QR code, buying it (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MedicalCardTest extends StandInAppTest {

    /**
     * Waits for the home destination before delivering the link, so the link reaches an activity
     * whose navigation host is already in place.
     */
    private DriveActivity openMedicalCard() throws Exception {
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // Firebase Dynamic Links is Play services' part: the test hands over the link it resolved.
        DeepLinkViewModel links = new ViewModelProvider(activity, Injector.provideDeepLinkViewModel(activity)).get(DeepLinkViewModel.class);
        ((MutableLiveData<Uri>) links.getDynamciDeepLinkLiveData()).setValue(Uri.parse("https://rides.example/cargomedical"));
        // Returns only once navigation has reached medicalFragment, so callers can look up the
        // card's views straight away.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.medicalFragment);
        return activity;
    }

    @Test
    public void theCardShowsItsHolderAndAReadableQrCode() throws Exception {
        StoredUser user = signedInUser();
        // The card is stored before the screen opens, so the screen's first load already finds it.
        user.medicalCard = Json.obj("id", 1, "user_id", user.id, "serial", "MC-000042", "expires_at", "2027-07-31 10:00:00");
        DriveActivity activity = openMedicalCard();
        TextView serial = activity.findViewById(R.id.cardIDTW);
        // The serial appearing shows the card has loaded, and the assertions below run against
        // filled views rather than empty ones.
        waitFor(() -> "MC-000042".contentEquals(serial.getText()));

        assertEquals("Ana Petrović", ((TextView) activity.findViewById(R.id.cardHolderTW)).getText().toString());
        // The expiry reads as the expires_at label, a space, then the month and two-digit year of
        // the stored expires_at.
        assertEquals(activity.getString(R.string.expires_at) + " 07/27", ((TextView) activity.findViewById(R.id.cardExpireTW)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cover).getVisibility());
        // Takes the bitmap behind the QR ImageView; the cast holds only if the screen set a
        // BitmapDrawable.
        android.graphics.Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrImageView)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the ARGB pixels: RGBLuminanceSource turns them into luminance and
        // HybridBinarizer into black and white. The test passes only if the image holds exactly
        // the stored serial.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("MC-000042", decoded);
    }

    @Test
    public void buyingIsRefusedWhileThePaymentDoesNotGoThrough() throws Exception {
        StoredUser user = signedInUser();
        DriveActivity activity = openMedicalCard();
        // With no card on the server, the cover hides the card before any purchase.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cover).getVisibility());

        // Payments are not enabled here, unlike in aPaidPurchaseShowsTheCard, so the purchase ends
        // in the generic error toast.
        assertEquals(activity.getString(R.string.error_occured), buy(activity));
        // A fresh read from the server confirms that the failed payment stored no card.
        assertNull(server.user(user.id).medicalCard);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cover).getVisibility());
    }

    @Test
    public void aPaidPurchaseShowsTheCard() throws Exception {
        StoredUser user = signedInUser();
        // Set before the screen opens, so the POST that buy makes is answered as paid.
        server.setPaymentsAllowed(true);
        DriveActivity activity = openMedicalCard();
        assertEquals(activity.getString(R.string.medical_successfully_purchased), buy(activity));
        TextView serial = activity.findViewById(R.id.cardIDTW);
        // The serial is whatever the server generated, read back from its stored card, so the test
        // does not hard-code it.
        waitFor(() -> Json.str(server.user(user.id).medicalCard, "serial").contentEquals(serial.getText()));
        assertEquals(View.GONE, activity.findViewById(R.id.cover).getVisibility());
    }

    /** Slide, confirm, and the toast's text once the stand-in has answered. */
    private String buy(DriveActivity activity) throws Exception {
        SlideToActView slider = activity.findViewById(R.id.btnOrder);
        // completeSlider finishes the slide as if the user had dragged it to the end.
        slider.completeSlider();
        // Advances the paused main looper by two seconds, so the slider's delayed work runs before
        // the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The confirmation dialog is a child of the NavHost fragment, not of the activity's own
        // fragment manager.
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // The view is awaited as well as the fragment, because a DialogFragment is added before
        // its view exists and requireView would throw.
        waitFor(() -> screens.findFragmentByTag("medical_dialog") != null
                && ((DialogFragment) screens.findFragmentByTag("medical_dialog")).getView() != null);
        ((DialogFragment) screens.findFragmentByTag("medical_dialog")).requireView().findViewById(R.id.btnPrimary).performClick();
        // awaitRequest gives up after 15 seconds and returns null, so a missing POST fails here
        // rather than in the toast wait.
        assertNotNull(server.awaitRequest("POST", "medical/buy", 15, TimeUnit.SECONDS));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // Reads the app's own R.id.text from the toast's view, so this depends on the toast being
        // built from a layout that has that id.
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}
