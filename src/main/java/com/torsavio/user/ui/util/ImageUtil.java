/*
 * Writes bitmaps to files: a JPEG copy in the app cache returned as a file Uri, and a PNG decoded
 * from Base64 into the public Downloads folder, reporting success as a boolean.
 */
package com.torsavio.user.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtil {
    private static final String TAG = "ImageUtil";

    public static Uri saveTemporaryBitmap(Context context, Bitmap bitmap) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // The name is the current time to the second with US-locale digits, so two calls within
        // the same second write the same file.
        File destinationFile = new File(context.getCacheDir().getAbsolutePath(), simpleDateFormat.format(new Date()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(destinationFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            // A write failure is logged and yields null instead of a Uri.
            return null;
        }
        return Uri.fromFile(destinationFile);
    }

    public static boolean downloadPNGFromBase64String(String base64String, String fileName) {
        // Base64.DEFAULT accepts standard Base64 with line breaks; malformed input makes decode
        // throw IllegalArgumentException.
        byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (directory != null && !directory.exists()) {
            boolean created = directory.mkdir();
            if (created) {
                Log.d(TAG, "Directory created successfully.");
            } else {
                Log.d(TAG, "Failed to create directory.");
            }
        }

        File file = new File(directory, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The quality value has no effect for lossless PNG, and an existing file of the same
            // name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            Log.d(TAG, "Error downloading file '" + fileName + "': " + e.getMessage());
            return false;
        }
        return true;
    }
}
