/*
 * Stand-in for the kbeanie image-chooser library (com.kbeanie:image-chooser-library), which no
 * registry serves: only the members the app calls. choose() opens the system's image picker
 * (ACTION_GET_CONTENT, image/*) from the fragment; submit() copies the picked image into a file of
 * the app's folder and reports its path to the listener from a worker thread, as the library does.
 */
package com.kbeanie.imagechooser.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageChooserManager {

    private final Fragment fragment;
    private final int type;
    private final String folderName;
    private ImageChooserListener listener;
    private String filePath;

    /**
     * shouldCreateThumbnails is ignored here, so no thumbnails are ever made, unlike the library,
     * which creates them when it is true.
     */
    public ImageChooserManager(Fragment fragment, int type, String folderName, boolean shouldCreateThumbnails) {
        this.fragment = fragment;
        this.type = type;
        this.folderName = folderName;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    public String choose() throws Exception {
        if (listener == null) {
            throw new IllegalStateException("ImageChooserListener cannot be null");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Opens the gallery picker for every type, unlike the library, which launches the camera
        // for a capture type.
        fragment.startActivityForResult(intent, type);
        return filePath;
    }

    public void reinitialize(String path) {
        filePath = path;
    }

    public void submit(int requestCode, Intent data) {
        if (requestCode != type) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            if (listener != null) listener.onError("No image was picked");
            return;
        }
        Context context = fragment.requireContext().getApplicationContext();
        new Thread(() -> {
            try {
                File folder = new File(context.getExternalFilesDir(null) != null
                        ? context.getExternalFilesDir(null) : context.getFilesDir(), folderName);
                if (!folder.exists() && !folder.mkdirs()) {
                    throw new IllegalStateException("Cannot create " + folder);
                }
                File file = new File(folder, System.currentTimeMillis() + ".jpg");
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) throw new IllegalStateException("Cannot read " + uri);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                filePath = file.getAbsolutePath();
                if (listener != null) listener.onImageChosen(new ChosenImage(filePath));
            } catch (Exception e) {
                if (listener != null) listener.onError(e.getMessage());
            }
        }).start();
    }
}
