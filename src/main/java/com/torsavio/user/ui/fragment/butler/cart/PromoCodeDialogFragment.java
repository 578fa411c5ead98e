/*
 * Deprecated bottom sheet for entering a promo code for either a ride or a butler order, chosen by
 * an int argument. The type is read in onCreateView and the views are bound in onViewCreated. The
 * activity-scoped view models and their observers are attached in onActivityCreated. A ride code
 * is handed to DriveViewModel and the sheet closes at once. A butler code shows a progress bar and
 * waits for DeliveryViewModel to report success, which closes the sheet, or an error, which is
 * shown under the input. A QR scan screen can be opened instead and receives the same type.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.user.R;
import com.torsavio.user.ui.ScanQrActivity;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Deprecated
public class PromoCodeDialogFragment extends BottomSheetDialogFragment {

    /**
     * Values for KEY_PROMO_CODE_TYPE. Any other value, such as the default 0, makes the submit
     * button do nothing.
     */
    public static final int TYPE_PROMO_CODE_BUTLER = 2;
    public static final int TYPE_PROMO_CODE_RIDE = 1;
    public static final  String KEY_PROMO_CODE_TYPE = "KEY_PROMO_CODE_TYPE";

    private Button btnSubmit;
    private EditText etPromoCode;
    private TextView txtError;
    private ProgressBar pbLoading;
    private RelativeLayout rlScanQR;

    private DeliveryViewModel deliveryViewModel;
    private DriveViewModel driveViewModel;

    public PromoCodeDialogFragment() {
    }

    /**
     * Stays 0 when the argument is absent, and then submit does nothing.
     */
    private int promoCodeType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Without arguments, requireArguments throws. The sheet is then dismissed, but the
            // layout is still inflated and returned.
            promoCodeType = requireArguments().getInt(KEY_PROMO_CODE_TYPE, 0);
            Log.e("PROMO_CODE_TYPE", promoCodeType + "");
        } catch (Exception e) {
            dismiss();
        }

        return inflater.inflate(R.layout.dialog_fragment_promo_code, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupCloseSheet(view);
        setupScanQRCode(view);
        setupPromoCodeInput(view);
        setupSubmitButton(view);
        setupLoading(view);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null)
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }
    }

    private void setupScanQRCode(View view) {
        rlScanQR = view.findViewById(R.id.rlScan);
        rlScanQR.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {
                // The scan screen receives the same promo code type under the same key.
                Intent intent = new Intent(getContext(), ScanQrActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_PROMO_CODE_TYPE, promoCodeType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void setupCloseSheet(View view) {
        view.findViewById(R.id.btnClose).setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
    }

    private void setupViewModel() {
        if (getActivity() != null) {
            deliveryViewModel = new ViewModelProvider(getActivity()).get(DeliveryViewModel.class);
            driveViewModel = new ViewModelProvider(getActivity(), Injector.provideDriveViewModel(getActivity()))
                    .get(DriveViewModel.class);

            setupViewModelObservers();
        } else {
            dismiss();
        }
    }

    private void setupViewModelObservers() {
        // Both results end the loading state. Success also hides the keyboard and closes the
        // sheet. An error shows its message and leaves the sheet open for another try.
        deliveryViewModel.promoCodeSubmitted.observe(getViewLifecycleOwner(), isPromoSubmitted -> {
            loading(false);
            if (isPromoSubmitted) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                dismiss();
            }
        });

        deliveryViewModel.promoCodeError.observe(getViewLifecycleOwner(), errorResponse -> {
            loading(false);
            txtError.setText(errorResponse.getMessage());
        });
    }

    private void setupPromoCodeInput(View view) {
        txtError = view.findViewById(R.id.txtError);

        etPromoCode = view.findViewById(R.id.etPromoCode);
        etPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous error message.
                txtError.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing
            }
        });
    }

    private void setupSubmitButton(View view) {
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            // Only the two known types submit; for type 0 the click is ignored.
            switch (promoCodeType) {
                case TYPE_PROMO_CODE_RIDE:
                    submitRidePromoCode();
                    break;
                case TYPE_PROMO_CODE_BUTLER:
                    submitButlerPromoCode();
                    break;
            }

        });
    }

    /**
     * An empty field shows the enter-code hint instead of submitting. This path does not wait for
     * a result; it dismisses right after handing the code over.
     */
    private void submitRidePromoCode() {
        if (!etPromoCode.getText().toString().isEmpty()) {
            txtError.setText("");
            driveViewModel.checkPromoCode(etPromoCode.getText().toString());
            dismiss();
        } else {
            txtError.setText(R.string.enter_promo_code);
        }
    }

    /**
     * Shows the loading state and leaves the sheet open. The promoCodeSubmitted and promoCodeError
     * observers end the loading and decide whether the sheet closes.
     */
    private void submitButlerPromoCode() {
        if (!etPromoCode.getText().toString().isEmpty()) {
            loading(true);
            txtError.setText("");
            deliveryViewModel.submitPromoCode(etPromoCode.getText().toString());
        } else {
            txtError.setText(R.string.enter_promo_code);
        }
    }

    private void setupLoading(View view) {
        pbLoading = view.findViewById(R.id.pbLoading);
    }

    /**
     * The button keeps its space in the layout while it is INVISIBLE. It is also disabled, so it
     * cannot be tapped while a request is pending.
     */
    private void loading(boolean loading) {
        btnSubmit.setEnabled(!loading);
        btnSubmit.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }
}
