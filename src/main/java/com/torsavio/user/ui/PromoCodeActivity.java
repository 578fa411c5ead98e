/*
 * Lets the user type or scan a promo code and checks it with the server using the stored user id
 * and the position from the launch intent. An accepted promo's id and value are stored in
 * ButlerSharedPrefs. Typed codes pass through the button, which checks for a network and for
 * non-empty text and disables itself until the call returns; scanned codes come back from
 * ScanQrActivity as result data and skip both checks. Camera permission is requested before
 * scanning, requested again while a rationale applies, and otherwise the app's settings page
 * opens.
 */
package com.torsavio.user.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.user.Promo;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.service.user.UserAPI;
import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.ui.util.NetworkAvailability;
import com.torsavio.user.ui.util.ToastUtilsKt;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel;

public class PromoCodeActivity extends AppCompatActivity {

    private AnalyticsViewModel analyticsViewModel;

    private ProgressBar appProgressBar;
    private EditText promoCodeEditText;
    private Button checkPromoCodeBtn;

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; they only need to
     * differ from each other.
     */
    private static final int SCAN_REQUEST_CODE = 42;
    private static final int CAMERA_PERMISSION_CODE = 16;
    private Button scanQrButton;

    /**
     * Sent with every check; both stay 0 when the launch intent lacks "lat" or "lng".
     */
    private double lat;
    private double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_code_activity);

        analyticsViewModel = new ViewModelProvider(this, Injector.provideAnalyticsViewModel(this))
                .get(AnalyticsViewModel.class);
        // Logs entry with the class's simple name used as both event id and name.
        analyticsViewModel.logEvent("id-"+getClass().getSimpleName(), getClass().getSimpleName(), "Enter view controller");

        Intent intent = getIntent();
        this.lng = intent.getDoubleExtra("lng", 0);
        this.lat = intent.getDoubleExtra("lat", 0);

        checkPromoCodeBtn = findViewById(R.id.check_promo_code_btn);
        promoCodeEditText = findViewById(R.id.promo_code_edit);
        scanQrButton = findViewById(R.id.qr_scan_button);
        // promo_code_activity holds no progress bar: this one is never attached.
        appProgressBar = new ProgressBar(this);

        checkPromoCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!NetworkAvailability.isNetworkAvailable(PromoCodeActivity.this)) {
                    ToastUtilsKt.showShortToast(PromoCodeActivity.this, R.string.error_network_unavailable);
                } else {
                    // Only an exactly empty string is rejected; a code of spaces is sent as typed.
                    if (!promoCodeEditText.getText().toString().equals("")) {
                        appProgressBar.setVisibility(View.VISIBLE);
                        checkPromoCode(promoCodeEditText.getText().toString());
                        // Disabled after the call starts; both the error and response callbacks
                        // enable it again.
                        checkPromoCodeBtn.setEnabled(false);
                    } else {
                        ToastUtilsKt.showShortToast(PromoCodeActivity.this, R.string.promo_code_enter_code_first);
                    }
                }
            }
        });

        scanQrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScanActivity();
            }
        });

        setupAppbar();
    }

    private void setupAppbar() {
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        TextView titleTv = findViewById(R.id.tvTitle);
        titleTv.setText(R.string.promo_code_label);
    }

    /**
     * With the permission granted it opens the scanner. Otherwise it asks, and
     * onRequestPermissionsResult calls this method again after a grant.
     */
    private void openScanActivity() {
        // request camera permission if needed
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_CODE);
        } else {
            startActivityForResult(new Intent(getBaseContext(), ScanQrActivity.class), SCAN_REQUEST_CODE);
        }
    }

    /**
     * Null or empty codes do nothing, and the button state is left unchanged. Scanned codes enter
     * here directly, so the network check and the button disabling do not apply to them.
     */
    private void checkPromoCode(String code) {
        if (code != null && !code.isEmpty()) {
            long userId = SharedPrefsData.getUserId(this);
            // The lambda handles failures: it hides the bar, enables the button and shows a
            // generic error toast without the server message.
            UserAPI.getInstance().promoCheck(code, userId, lat, lng, new CallMapper<>(new ReducedRetrofitCallback<Promo>(
                    (errorMsgCode, errorMessage) -> {
                        appProgressBar.setVisibility(View.GONE);
                        checkPromoCodeBtn.setEnabled(true);
                        ToastUtilsKt.showShortToast(PromoCodeActivity.this, R.string.promo_code_error);
                    }) {
                @Override
                public void onResponse(Promo response) {
                    appProgressBar.setVisibility(View.GONE);
                    checkPromoCodeBtn.setEnabled(true);
                    Long id = response.getId();
                    Integer value = response.getValue();
                    String message = response.getMessage();
                    String title = response.getTitle();
                    String error = response.getError();
                    // A promo with both id and value is stored, then the success dialog opens.
                    // Without them, a server error opens the error dialog; otherwise the server's
                    // message is shown as success with nothing stored. For example, id 7 with
                    // value 10 stores both numbers.
                    if (id != null && value != null) {
                        ButlerSharedPrefs.setPromoCodeId(PromoCodeActivity.this, id);
                        ButlerSharedPrefs.setPromoCodeValue(PromoCodeActivity.this, value);
                        openDialogMessageSuccess(message, title);
                    } else {
                        if (response.getError() != null) {
                            openDialogMessageError(error);
                        } else {
                            openDialogMessageSuccess(message, title);
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide after the default back handling.
        overridePendingTransition(R.anim.translate_back_in, R.anim.translate_back_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The whole URI string from the scanner is sent as the code.
            checkPromoCode(data.getData().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // A grant restarts the scan flow.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openScanActivity();
            } else {
                // After a denial where a rationale should be shown, permission is requested again
                // at once. Otherwise the app's details page in system settings opens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_PERMISSION_CODE);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The button closes this activity only when the title equals "Bravo!"; with any other title
     * the screen stays open.
     */
    private void openDialogMessageSuccess(String message, String title) {
        new CargoDialog.Builder()
                .setTitle(title)
                .setBody(message)
                .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        if ("Bravo!".equals(title)) {
                            finish();
                        }
                    }
                })
                .build(getSupportFragmentManager(), "open_success_dialog");
    }

    /**
     * Shows the server's error text with a button that has no listener, under the same tag as the
     * success dialog.
     */
    private void openDialogMessageError(String error) {
        new CargoDialog.Builder()
                .setTitle(getString(R.string.error_occurred))
                .setBody(error)
                .setOnlyButton(getString(R.string.ok), null)
                .build(getSupportFragmentManager(), "open_success_dialog");
    }

}
