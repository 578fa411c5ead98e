/*
 * Scans camera frames for barcodes and acts on each decoded value. processImage hands the frame to
 * VisionManager. Each decoded Uri is first parsed as a JSON QR payload, possibly sent to the
 * server, and then published through barcodesUriLiveData. Completion of a scan is reported to the
 * caller's listener.
 */
package com.torsavio.view_model.vm_ml_vision;

import android.annotation.SuppressLint;
import android.app.Application;
import android.media.Image;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.user.QRDetails;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.user.UserAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.utils.ScanQrListener;
import com.torsavio.vision.BarcodeUriListener;
import com.torsavio.vision.VisionManager;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

public class VisionViewModel extends BaseViewModel {
    private final MutableLiveData<Uri> barcodesUriLiveData = new MutableLiveData<>();

    public VisionViewModel(Application app) {
        super(app);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void processImage(Image mediaImage, int imageRotation, ScanQrListener listener) {
        // The listener can be invoked after this method returns, so the ScanQrListener must stay
        // valid until onBarcodeScanCompleted.
        VisionManager.INSTANCE.resolveBarcode(mediaImage, imageRotation, new BarcodeUriListener() {
            @Override
            public void onBarcodeUri(Uri uri) {
                // Submission catches its own exceptions, so the Uri is posted even when the text
                // is not a valid payload.
                submitQRDetails(uri);
                barcodesUriLiveData.postValue(uri);
            }

            @Override
            public void onBarcodeScanCompleted() {
                listener.onScanQrCompleted();
            }
        });
    }

    private void submitQRDetails(Uri qrDetailsUri) {
        try {
            Gson gson = new Gson();
            // The whole Uri text is treated as JSON. A malformed string throws, and a null result
            // or null type fails on the line below; the catch absorbs both.
            QRDetails details = gson.fromJson(qrDetailsUri.toString(), QRDetails.class);

            // Only the "auth-web-login" type is sent to UserAPI. Other types are parsed and
            // dropped.
            if (details.type.equals("auth-web-login")) {
                UserAPI.getInstance().sendQRDetails(details,
                        new CallMapper<>(new SuccessRetrofitCallback<ResponseBody>() {
                            @Override
                            public void onResponse(ResponseBody response) {

                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<Uri> getBarcodesUriLiveData() {
        return barcodesUriLiveData;
    }

    public static class Factory extends BaseViewFactory {
        public Factory(Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes such as ViewModel. Any unrelated class
            // falls through to the exception.
            if (modelClass.isAssignableFrom(VisionViewModel.class)) {
                return (T) new VisionViewModel(application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
