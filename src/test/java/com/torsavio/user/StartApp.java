/*
 * A single test used as a start command. It starts a StandInServer, grants location permission and
 * launches DriveActivity. It then waits while navigation stays on splashFragment, for up to 300
 * passes of looper idling with a 50 ms sleep each, about 15 seconds. Afterwards it prints the
 * resource name of the destination reached and every visible non-empty text, and writes the drawn
 * decor view to target/start-screen.png. try-with-resources closes the server when the test ends.
 */
package com.torsavio.user;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.torsavio.stubs.server.StandInServer;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in server, launches the launcher activity as the
 * host would, and shows what the screen holds once start-up has routed: its texts on stdout and a
 * screenshot in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            // If start-up never leaves the splash, the loop simply ends and whatever is shown gets
            // reported; no assertion fails.
            for (int i = 0; i < 300 && navController.getCurrentDestination().getId() == R.id.splashFragment; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen: " + activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The decor view has been laid out by setup, and under native graphics mode drawing it
            // produces real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  text: " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
