/*
 * Lets a profile screen pick a photo, show it through the subclass's loadPhotoIntoView and upload
 * it later. A pick starts at onAddPictureClick, which below Android R first asks for storage
 * permission and then opens the ImageChooserManager. In onActivityResult, Android R and later
 * decode the returned URI into a temporary file, while older versions hand the result to the
 * chooser, which calls onImageChosen. Both paths end in saveAndLoadPhoto, which records filePath.
 * uploadPictureIfNeeded sends that file through UserViewModel, and the result comes back on its
 * photo live data. isInProgress blocks new picks during an upload and makes the observer ignore
 * results it did not start.
 */
package com.torsavio.user.ui.fragment.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.util.ImageUtil;
import com.torsavio.user.ui.util.ToastUtilsKt;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.io.IOException;

public abstract class BaseAddPictureFragment extends BaseFragment implements ImageChooserListener {

    private static final String TAG = "BaseAddPictureFragment";
    /**
     * Request code used both for the chooser and for the storage permission request.
     */
    private static final int CHOOSER_TYPE = 291;
    private static final String FOLDER_NAME = "torsavio";
    protected UserViewModel userViewModel;
    private ImageChooserManager imageChooserManager;
    private String filePath;
    private boolean isInProgress = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewModelProvider provider = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()));
        userViewModel = provider.get(UserViewModel.class);
        userViewModel.getUserPhotoLiveData().observe(getViewLifecycleOwner(), isSuccessful -> {
            // Results that arrive while no upload is pending are ignored, such as a value
            // redelivered when the observer attaches.
            if (!isInProgress) return;
            if (isSuccessful) {
                setUploadInProgress(false);
                // Saving the uploaded path lets uploadPictureIfNeeded skip the same file next
                // time.
                SharedPrefsData.setProfilePicturePath(requireActivity().getApplication(), filePath);
            } else {
                showUploadErrorToast("Uploading image failed");
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts the chooser's request code and one other code; a cancelled or other result only
        // clears the progress state.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSER_TYPE || requestCode == 294)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                handleNewPhotoForRPlus(data.getData());
            } else {
                // The manager is null when chooseImage did not run on this instance, so it is
                // rebuilt from filePath before the result is submitted.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        } else {
            setUploadInProgress(false);
        }
    }

    void onAddPictureClick() {
        if (isUploadFinished()) checkPermissionsAndProceed();
        else
            ToastUtilsKt.showLongToast(requireActivity(), R.string.please_wait_until_processed);
    }

    private void checkPermissionsAndProceed() {
        // The storage permission is requested only below Android R; this branch asks for it and
        // does not open the chooser.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CHOOSER_TYPE);
        } else {
            chooseImage();
        }
    }

    public void chooseImage() {
        imageChooserManager = new ImageChooserManager(this, CHOOSER_TYPE, FOLDER_NAME, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            imageChooserManager.choose();
        } catch (Exception e) {
            showUploadErrorToast(e.getMessage());
        }
    }

    private void handleNewPhotoForRPlus(Uri uri) {
        try {
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireActivity().getContentResolver(), uri));
            // The decoded bitmap is written to a temporary file, because the upload later works
            // from a file path.
            Uri fileUri = ImageUtil.saveTemporaryBitmap(requireActivity(), bitmap);
            if (fileUri != null) {
                saveAndLoadPhoto(fileUri.getEncodedPath());
            } else {
                showUploadErrorToast("Saving temp image failed");
            }
        } catch (IOException e) {
            showUploadErrorToast(e.getMessage());
        }
    }

    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, CHOOSER_TYPE, FOLDER_NAME, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    @Override
    public void onImageChosen(ChosenImage image) {
        saveAndLoadPhoto(image.getFilePathOriginal());
    }

    private void saveAndLoadPhoto(String image) {
        // Posted to the UI thread because it touches views and is reached from both chooser
        // callbacks and onActivityResult.
        requireActivity().runOnUiThread(() -> {
            filePath = image;
            loadPhotoIntoView(image);
        });
    }

    abstract void loadPhotoIntoView(String path);

    public void uploadPictureIfNeeded() {
        String currentPhotoPath = SharedPrefsData.getProfilePicturePath(requireActivity().getApplication());
        // Uploads only when a photo was picked and its path differs from the one saved after the
        // last successful upload.
        if (filePath != null && !filePath.isEmpty() && !currentPhotoPath.equals(filePath)) {
            setUploadInProgress(true);
            File file = new File(filePath);
            userViewModel.uploadUserPhoto(file);
        }
    }

    @Override
    public void onError(String reason) {
        showUploadErrorToast(reason);
    }

    /**
     * The toast is generic; the specific reason only goes to the log.
     */
    private void showUploadErrorToast(String reason) {
        requireActivity().runOnUiThread(() -> {
            setUploadInProgress(false);
            ToastUtilsKt.showLongToast(requireActivity(), R.string.upload_photo_error);
        });
        Log.e(TAG, reason);
    }

    /**
     * Also toggles the base fragment's progress bar, so the flag and the spinner stay in step.
     */
    private void setUploadInProgress(boolean isInProgress) {
        this.isInProgress = isInProgress;
        setProgressBarVisibility(isInProgress);
    }

    protected boolean isUploadFinished() {
        return !isInProgress;
    }

}
