/*
 * Bottom sheet for entering a free-text order comment, stored on the cart that the activity-scoped
 * DeliveryViewModel shares. Views are bound in onViewCreated. The view model and its cart observer
 * are attached later, in onActivityCreated, so the observer can rely on the subtitle and input
 * already being found. The observer picks the subtitle by place type and pre-fills any saved
 * comment. The save button writes the text back to the cart and closes the sheet.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OrderCommentDialogFragment extends BottomSheetDialogFragment {

    private Button btnSave;
    private EditText etOrderComment;

    private DeliveryViewModel deliveryViewModel;
    private TextView commentSubtitle;

    public OrderCommentDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_order_comment, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupPromoCodeInput(view);
        setupSaveButton(view);
        setupInfoText(view);

        // When the dialog appears, the bottom sheet is forced into the expanded state, so the
        // whole form shows instead of a collapsed peek height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null)
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
    }

    private void setupViewModel() {
        if (getActivity() != null) {
            // Scoped to the activity, so this sheet reads and writes the same cart as the screen
            // that opened it.
            deliveryViewModel = new ViewModelProvider(getActivity()).get(DeliveryViewModel.class);

            deliveryViewModel.cart.observe(getViewLifecycleOwner(), cartViewData -> {
                if (cartViewData.getPlace() != null) {
                    // Only a place whose type equals SHOP gets the shop wording. Any other type,
                    // including null, gets the general description.
                    boolean isShopPlaceType = TextUtils.equals(cartViewData.getPlace().getType(),
                            "SHOP");
                    commentSubtitle.setText(getString(isShopPlaceType ?
                            R.string.order_comment_shop : R.string.order_comment_description));
                }
                // An empty saved comment leaves the field untouched, so it does not overwrite text
                // already typed.
                if(!cartViewData.getOrderComment().isEmpty()) etOrderComment.setText(cartViewData.getOrderComment());
            });

        } else {
            // Without an activity there is no shared view model to use, so the sheet closes
            // instead.
            dismiss();
        }
    }

    private void setupInfoText(View view) {
        commentSubtitle = view.findViewById(R.id.commentSubtitle);
    }

    private void setupPromoCodeInput(View view) {
        etOrderComment = view.findViewById(R.id.etOrderComment);

        etOrderComment.requestFocus();
    }

    private void setupSaveButton(View view) {

        btnSave = view.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(v -> {

            // Saves whatever is typed, including an empty string, which replaces any earlier
            // comment.
            deliveryViewModel.cart.setOrderComment(etOrderComment.getText().toString());

            dismiss();
        });
    }
}
