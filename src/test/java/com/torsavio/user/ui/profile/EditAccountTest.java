/*
 * Exercises the edit-account screen reached from the profile. Helpers sign in a user, open the
 * profile through ProfileTest, tap the edit button and wait until the form is filled from the
 * server. Tests then type into the form or pick menu rows, and check the server's requests and
 * stored user, the toast text, local preferences and where navigation ends. Dialogs are found by
 * tag in the navigation host's child fragment manager once their views exist. Deleting the account
 * and logging out both end with the activity finishing and the stored user id reset to -1.
 */
package com.torsavio.user.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Edit account, opened from the profile header's edit button: names and e-mail, photo, delete account, log out. */
@RunWith(RobolectricTestRunner.class)
public class EditAccountTest extends StandInAppTest {

    /**
     * The signed-in user; tests read it back from the server by id to see what was saved.
     */
    private StoredUser user;

    private DriveActivity openEditAccount() throws Exception {
        user = signedInUser();
        DriveActivity activity = ProfileTest.openProfile(this);
        activity.findViewById(R.id.btnEditProfile).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.editAccountFragment);
        EditText name = activity.findViewById(R.id.etName);
        // The form fills asynchronously, and waiting for the stored first name means the typing
        // that follows happens after the form is populated.
        waitFor(() -> "Ana".contentEquals(name.getText()));
        return activity;
    }

    /**
     * Sets the text directly, with no key events, which is what the screen reads when saving.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fails with "no toast" when nothing was shown, rather than with a null pointer.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** A dialog the edit-account screen shows, by its tag, once it is on screen. */
    private static View dialog(DriveActivity activity, String tag) throws Exception {
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // The instanceof check also covers a failed lookup, and the view exists only once the
        // dialog is created, so requireView below cannot throw.
        waitFor(() -> screens.findFragmentByTag(tag) instanceof DialogFragment && ((DialogFragment) screens.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) screens.findFragmentByTag(tag)).requireView();
    }

    @Test
    public void editedNamesAndEmailAreSavedAndShownOnTheProfile() throws Exception {
        DriveActivity activity = openEditAccount();
        type(activity, R.id.etName, "Ana Marija");
        type(activity, R.id.etLastname, "Jovanović");
        type(activity, R.id.etEmail, "ana.marija@example.com");

        activity.findViewById(R.id.btnContinue).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.profileFragment);
        // Success shows the updated toast and returns to the profile, whose header then shows both
        // names joined.
        assertEquals(activity.getString(R.string.updated), lastToast());
        StoredUser saved = server.user(user.id);
        assertEquals("Ana Marija", saved.firstName);
        assertEquals("Jovanović", saved.lastName);
        assertEquals("ana.marija@example.com", saved.email);
        waitFor(() -> hasText(activity.findViewById(R.id.lUserInfo), "Ana Marija Jovanović"));
    }

    @Test
    public void emptyNameAndInvalidEmailAreRefused() throws Exception {
        DriveActivity activity = openEditAccount();
        // An empty first name is refused on the device: a toast is shown and no PUT request is
        // sent.
        type(activity, R.id.etName, "");
        activity.findViewById(R.id.btnContinue).performClick();
        idle();
        assertEquals(activity.getString(R.string.first_last_name_empty_error), lastToast());
        assertTrue(server.requests("PUT", "user/{id}").isEmpty());

        type(activity, R.id.etName, "Ana");
        // This e-mail has no top-level domain but still passes the device check. The PUT is sent
        // and the server refuses it, so the stored e-mail keeps its earlier value and the screen
        // does not leave.
        type(activity, R.id.etEmail, "ana@example");
        activity.findViewById(R.id.btnContinue).performClick();

        assertNotNull(server.awaitRequest("PUT", "user/{id}", 15, TimeUnit.SECONDS));
        waitFor(() -> ShadowToast.getLatestToast() != null && lastToast().contains("valid e-mail"));
        assertEquals("ana@example.com", server.user(user.id).email);
        assertEquals(R.id.editAccountFragment, destination(activity, R.id.nav_host_fragment));
    }

    /**
     * Native graphics mode lets Bitmap really encode a PNG, so the picked file holds a readable
     * image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoIsUploadedOnSave() throws Exception {
        DriveActivity activity = openEditAccount();
        activity.findViewById(R.id.btnChangePhoto).performClick();
        idle();

        // The system picker is the host's part: it hands back a real image file.
        ShadowActivity shadow = shadowOf(activity);
        // The button starts a GET_CONTENT chooser for any image type; the test checks the intent
        // and answers it itself.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        File picked = new File(app.getCacheDir(), "picked.png");
        // A 16 by 16 solid blue PNG is enough for the screen to read and upload.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's URI back as the chooser's result, as if the user had picked it.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();

        activity.findViewById(R.id.btnContinue).performClick();

        // The upload is multipart, and the image_type form field marks it.
        RecordedCall upload = server.awaitRequest("POST", "user/{id}/image/upload", 15, TimeUnit.SECONDS);
        assertNotNull(upload);
        assertTrue(upload.body.contains("name=\"image_type\""));
        // After the upload the app saves a local copy and stores its path, and that file must
        // exist.
        waitFor(() -> !SharedPrefsData.getProfilePicturePath(app).isEmpty());
        assertNotNull(server.user(user.id).image);
        assertTrue(new File(SharedPrefsData.getProfilePicturePath(app)).exists());
    }

    @Test
    public void deletingTheAccountSignsOut() throws Exception {
        DriveActivity activity = openEditAccount();
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvEditAccountMenu,
                activity.getString(R.string.profile_option_delete_account));
        // In this dialog, btnSecondary confirms the deletion.
        dialog(activity, "delete_account_dialog").findViewById(R.id.btnSecondary).performClick();

        // The deletion is a GET request, and the success dialog appears only after it.
        assertNotNull(server.awaitRequest("GET", "user/{id}/delete-account", 15, TimeUnit.SECONDS));
        View done = dialog(activity, "delete_account_success_dialog");
        assertTrue(hasText(done, "Your account has been deleted"));
        // Dismissing the success dialog finishes the activity; the server no longer has the user
        // and the stored id is -1.
        done.findViewById(R.id.btnOnly).performClick();

        waitFor(activity::isFinishing);
        assertNull(server.user(user.id));
        assertEquals(-1, SharedPrefsData.getUserId(app));
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        DriveActivity activity = openEditAccount();
        ProfileTest.clickRow(activity.findViewById(R.id.nav_host_fragment), R.id.rvEditAccountMenu,
                activity.getString(R.string.profile_option_logout));
        // Logging out sends no deletion, so the server keeps the user while the stored id is
        // cleared to -1 and DriveActivity is started again.
        dialog(activity, "logout_dialog").findViewById(R.id.btnSecondary).performClick();

        waitFor(activity::isFinishing);
        assertEquals(-1, SharedPrefsData.getUserId(app));
        assertNotNull(server.user(user.id));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(DriveActivity.class.getName(), restart.getComponent().getClassName());
    }
}
