/*
 * The activity lifecycle drives the camera. onResume starts a background HandlerThread and, with
 * permission, opens the back camera once the TextureView's surface exists. onPause closes the
 * session, device and reader, then stops the thread. Opening is a chain: openCamera, then
 * cameraStateCallback.onOpened, then startPreview, then onConfigured, which starts a repeating
 * request aimed at both the preview and an ImageReader. Frames reach onFrameAvailable on the
 * camera thread. There frameInScan, guarded by the activity's monitor, keeps at most one frame
 * with the view model until onScanQrCompleted releases it. The result arrives through the view
 * model's LiveData, not through the listener.
 */
package com.torsavio.user.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.user.R;
import com.torsavio.user.ui.util.ToastUtilsKt;
import com.torsavio.view_model.utils.ScanQrListener;
import com.torsavio.view_model.vm_ml_vision.VisionViewModel;

import java.util.Arrays;

/**
 * Shows the back camera and hands its frames to the QR scanner; the first scanned code is returned
 * as the result intent's data (RESULT_OK).
 */
public class ScanQrActivity extends AppCompatActivity implements ScanQrListener {

    private static final String TAG = "ScanQrActivity";
    /**
     * Matched in onRequestPermissionsResult. Any other code only reaches super.
     */
    private static final int CAMERA_PERMISSION_CODE = 17;
    /**
     * The ImageReader and the preview buffer both use this size, so the two capture targets
     * request the same frame size.
     */
    private static final int FRAME_WIDTH = 1280;
    private static final int FRAME_HEIGHT = 720;

    private VisionViewModel visionViewModel;
    private TextureView textureView;

    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    /**
     * Computed once in openCamera, from the display rotation at that moment, and sent with every
     * frame.
     */
    private int imageRotation;
    /**
     * Non-null while a frame is with the scanner. Only onScanQrCompleted closes and clears it.
     */
    private Image frameInScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);

        textureView = findViewById(R.id.textureView);
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.main_scan_qr_code);

        visionViewModel = new ViewModelProvider(this, new VisionViewModel.Factory(getApplication()))
                .get(VisionViewModel.class);
        // finish follows setResult right away, so the uri in the result is the first one observed.
        visionViewModel.getBarcodesUriLiveData().observe(this, uri -> {
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        });

        // Only asks for permission here. The camera opens from onResume or from the grant
        // callback.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The thread starts on every resume, even without permission. If the grant arrives while
        // the thread is stopped, openCamera sees no handler and returns, and the next onResume
        // opens the camera.
        startCameraThread();
        if (hasCameraPermission()) {
            startCameraWhenPreviewReady();
        }
    }

    @Override
    protected void onPause() {
        // The camera and reader close while their handler thread still runs, and only then does
        // the thread quit after its pending work.
        closeCamera();
        stopCameraThread();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grantResults counts as a denial: toast, RESULT_CANCELED, finish.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraWhenPreviewReady();
            } else {
                ToastUtilsKt.showShortToast(this, R.string.scan_qr_camera_permission_denied);
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCameraWhenPreviewReady() {
        // Opens at once if the surface exists. Otherwise the listener opens the camera when the
        // surface appears.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }
    }

    private void openCamera() {
        // Each guard makes the call a no-op: a device already open, no running handler thread
        // (paused), or no permission.
        if (cameraDevice != null || cameraHandler == null || !hasCameraPermission()) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String backCameraId = null;
            // The first back-facing camera wins. A missing SENSOR_ORIENTATION counts as 0.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    backCameraId = id;
                    Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    imageRotation = frameRotation(sensorOrientation == null ? 0 : sensorOrientation);
                    break;
                }
            }
            // With no back camera, a toast appears and the activity stays open without a preview.
            if (backCameraId == null) {
                ToastUtilsKt.showShortToast(this, R.string.scan_qr_no_camera);
                return;
            }
            // Two buffers let one frame stay with the scanner while the next is acquired and
            // dropped.
            imageReader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
            // Frames are delivered on the camera thread, not the main thread.
            imageReader.setOnImageAvailableListener(this::onFrameAvailable, cameraHandler);
            manager.openCamera(backCameraId, cameraStateCallback, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "Cannot open camera: " + e.getMessage());
        }
    }

    // Degrees the frame must turn to stand upright on the current screen.
    private int frameRotation(int sensorOrientation) {
        int displayDegrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                displayDegrees = 90;
                break;
            case Surface.ROTATION_180:
                displayDegrees = 180;
                break;
            case Surface.ROTATION_270:
                displayDegrees = 270;
                break;
            default:
                displayDegrees = 0;
        }
        // Adding 360 keeps the result non-negative. For example, sensor 90 with ROTATION_0 gives
        // 90, and sensor 90 with ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
        return (sensorOrientation - displayDegrees + 360) % 360;
    }

    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Takes the same lock as closeCamera. If closeCamera already cleared imageReader, a
            // camera that opens late is closed instead of kept.
            synchronized (ScanQrActivity.this) {
                if (imageReader == null) {
                    camera.close();
                    return;
                }
                cameraDevice = camera;
                startPreview();
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // Clearing cameraDevice lets a later openCamera call pass its guard and open again.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            Log.e(TAG, "Camera error " + error);
            camera.close();
            cameraDevice = null;
        }
    };

    private void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // The texture is null if the view's surface is already gone, and then no session is
        // created.
        if (cameraDevice == null || texture == null) {
            return;
        }
        // Matches the preview buffer to the reader's frame size.
        texture.setDefaultBufferSize(FRAME_WIDTH, FRAME_HEIGHT);
        Surface previewSurface = new Surface(texture);
        Surface frameSurface = imageReader.getSurface();
        try {
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, frameSurface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // A session that finishes configuring after closeCamera finds no
                            // device and is left unused.
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            try {
                                CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                request.addTarget(previewSurface);
                                request.addTarget(frameSurface);
                                // Continuous autofocus keeps codes at changing distances sharp
                                // while frames stream.
                                request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                // No capture callback is passed, because the frames themselves
                                // come through the ImageReader listener.
                                session.setRepeatingRequest(request.build(), null, cameraHandler);
                            } catch (CameraAccessException | IllegalStateException e) {
                                Log.e(TAG, "Cannot start preview: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            Log.e(TAG, "Camera session configuration failed");
                        }
                    }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "Cannot create camera session: " + e.getMessage());
        }
    }

    // One frame at a time goes to the scanner; frames arriving meanwhile are dropped.
    private void onFrameAvailable(ImageReader reader) {
        // Takes the newest frame and discards older queued ones. It returns null when none is
        // ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        synchronized (this) {
            if (frameInScan != null) {
                // Closing the dropped frame returns its buffer to the reader's two-image pool.
                image.close();
                return;
            }
            frameInScan = image;
        }
        // Called outside the lock. The scanner owns the frame until onScanQrCompleted.
        visionViewModel.processImage(image, imageRotation, this);
    }

    @Override
    public void onScanQrCompleted() {
        synchronized (this) {
            // Called by the scanner and by closeCamera. The null check makes a second call a
            // no-op.
            if (frameInScan != null) {
                frameInScan.close();
                frameInScan = null;
            }
        }
    }

    private synchronized void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // The held frame is released before the reader that owns its buffer is closed.
        onScanQrCompleted();
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private void startCameraThread() {
        // Each resume creates a fresh thread. stopCameraThread nulls the handler, which is what
        // openCamera's guard checks.
        cameraThread = new HandlerThread("ScanQrCamera");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
    }

    private void stopCameraThread() {
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }
}
