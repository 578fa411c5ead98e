/*
 * Runs the QR scanner activity on its own, with no caller. One test publishes a scanned value
 * through the activity's VisionViewModel and checks that the activity finishes with that value as
 * its result data. The other denies the camera permission and checks that the activity closes
 * cancelled and shows a toast. The view model is fetched with the activity as owner, so an
 * instance already created for that activity is returned, not a new one.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.ScanQrActivity;
import com.torsavio.view_model.vm_ml_vision.VisionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The QR scanner activity that the profile, the promo-code screens and the cart start for a result. */
@RunWith(RobolectricTestRunner.class)
public class ScanQrTest extends StandInAppTest {

    @Test
    public void scannedCodeIsReturnedAsTheResultData() {
        // Granted before launch so the activity can show its scanning hint without asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQrActivity activity = launch(ScanQrActivity.class, null);
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.scan_qr_hint)));

        // ML Kit (a Play services host) plays its part: the scanner publishes the code it read.
        VisionViewModel vision = new ViewModelProvider(activity, new VisionViewModel.Factory(app)).get(VisionViewModel.class);
        ((MutableLiveData<Uri>) vision.getBarcodesUriLiveData()).setValue(Uri.parse("SUMMER24"));
        idle();

        ShadowActivity shadow = shadowOf(activity);
        // Finishing with RESULT_OK and the code as the intent's data is how a caller receives what
        // was scanned.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("SUMMER24", shadow.getResultIntent().getData().toString());
    }

    @Test
    public void deniedCameraPermissionClosesTheScannerWithoutResult() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // setup runs create, start and resume, and during these the denied permission makes the
        // activity request it.
        ActivityController<ScanQrActivity> controller = Robolectric.buildActivity(ScanQrActivity.class).setup();
        ScanQrActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The answer is delivered by hand with the same request code, as a denial from the user.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        assertTrue(activity.isFinishing());
        // Nothing was scanned, so the result is RESULT_CANCELED, and a toast explains the denial.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.scan_qr_camera_permission_denied),
                ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
    }
}
