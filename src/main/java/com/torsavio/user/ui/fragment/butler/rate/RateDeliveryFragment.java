/*
 * Collects a rating from 1 to 5 for the delivery, set through five emoticons that each run their
 * own motion transition, plus a comment, and submits it through the activity-scoped delivery
 * model. A rating below 3 needs a non-blank comment before it is sent. A successful rate result or
 * the skip button moves on to the store rating screen, a rate error shows a dialog, and back press
 * closes the activity. A layout listener scrolls the form when the on-screen keyboard takes more
 * than 500 pixels.
 */
package com.torsavio.user.ui.fragment.butler.rate;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.utils.GeneralUtil;

public class RateDeliveryFragment extends BaseFragment
{
    //region Globals
    private Integer rate = null;            // Rating value from 1 - 5 chosen by the user
    private EditText edComment;             // Comment, required when rate is < 3
    private MotionLayout motionLayout;      // Layout animation controller

    private DeliveryViewModel deliveryViewModel;

    /* Blocks new rate selections until the running transition completes */
    private boolean isTransitionInProgress = false;
    //endregion

    //<editor-fold desc="Lifecycle">
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                // Back leaves the whole activity instead of returning to an earlier step.
                requireActivity().finish();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_rate_delivery, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initMotionLayout(view);
        initRateEmoticons(view);
        initComment(view);
        initSubmitButton(view);
        initSkipButton(view);

        setupKeyboardListener(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);

        // Loading is hidden on any result; only a true value moves on to the store rating.
        deliveryViewModel.orderRated.observe(getViewLifecycleOwner(), rated -> {
            showLoading(false);
            if (rated) navigateNext();
        });

        deliveryViewModel.orderRateError.observe(getViewLifecycleOwner(),this::showError);
    }
    //</editor-fold>

    private void showError(ErrorResponse response)
    {
        // Called both for server errors and for the local validation messages built in submitRate,
        // so loading is cleared in either case.
        showLoading(false);
        new CargoDialog.Builder()
                .setTitle(response.getTitle())
                .setBody(response.getMessage())
                .setOnlyButton(getString(R.string.ok), null)
                .build(getParentFragmentManager(), "error_dialog");
    }

    //<editor-fold desc="Setup">
    private void initMotionLayout(@NonNull View view)
    {
        motionLayout = view.findViewById(R.id.motion_container);
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener()
        {
            @Override public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId)
            {
                Log.e("TRANSTION", "STARTED");
            }
            @Override public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress)
            {
                Log.e("TRANSTION", "CHANGED");
            }
            @Override public void onTransitionCompleted(MotionLayout motionLayout, int currentId)
            {
                Log.e("TRANSTION", "COMPLETED");
                // Only completion clears the flag, so taps on other emoticons during an animation
                // are ignored.
                isTransitionInProgress = false;
            }
            @Override public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress)
            {
                Log.e("TRANSTION", "TRIGGERED");
            }
        });
    }

    private void initRateEmoticons(final @NonNull View view)
    {
        // rate belongs to the fragment, not the view, so when the view is created again the
        // earlier choice is animated back onto the new layout.
        if (rate != null)
            setRate(rate);

        view.findViewById(R.id.ivTerrible)  .setOnClickListener(v -> setRate(1));
        view.findViewById(R.id.ivBad)       .setOnClickListener(v -> setRate(2));
        view.findViewById(R.id.ivSoSo)      .setOnClickListener(v -> setRate(3));
        view.findViewById(R.id.ivGood)      .setOnClickListener(v -> setRate(4));
        view.findViewById(R.id.ivStunning)  .setOnClickListener(v -> setRate(5));
    }

    private void initComment(@NonNull View view)
    {
        edComment = view.findViewById(R.id.edComment);
    }

    private void initSubmitButton(@NonNull View view)
    {
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> submitRate());
    }

    private void initSkipButton(@NonNull View view)
    {
        view.findViewById(R.id.btnSkip).setOnClickListener(v -> navigateNext());
    }
    //</editor-fold>

    //<editor-fold desc="Rate">
    private void setRate(final int rating)
    {
        // Example: tapping Bad (2) while Good's transition still runs does nothing; after
        // completion the same tap sets rate to 2 and runs the bad transition.
        if (!isTransitionInProgress) {
            isTransitionInProgress = true;
            this.rate = rating;

            if (isAdded()) {
                int transition = 0;
                switch (rate) {
                    case 1: transition = R.id.terrible; break;
                    case 2: transition = R.id.bad;      break;
                    case 3: transition = R.id.soso;     break;
                    case 4: transition = R.id.good;     break;
                    case 5: transition = R.id.stunning; break;
                }

                // The transition starts from the layout's current state rather than a fixed start,
                // so one emoticon can change straight to another.
                motionLayout.setTransition(motionLayout.getCurrentState(), transition);
                motionLayout.setTransitionDuration(200);
                motionLayout.transitionToEnd();
            }
        }
    }

    private void submitRate()
    {
        // Three outcomes: no rating shows a choose-a-smiley error, a rating of 1 or 2 with a blank
        // comment shows a leave-a-comment error, and otherwise the rating is sent with the order
        // id stored in ButlerSharedPrefs.
        if (rate != null) {
            if (rate < 3) {
                // Trimmed only for the check, so a comment of spaces counts as empty; the
                // untrimmed text is what gets sent.
                String comment = edComment.getText().toString().trim();
                if (comment.isEmpty()) {
                    ErrorResponse response = new ErrorResponse();
                    response.setTitle("CAR:GO Butler");
                    response.setMessage(getString(R.string.leave_a_comment_message));
                    showError(response);
                }
                else {
                    long orderId = ButlerSharedPrefs.getOrderId(getContext());
                    showLoading(true);
                    deliveryViewModel.rateOrder(0, orderId, rate, edComment.getText().toString());
                }
            } else {
                long orderId = ButlerSharedPrefs.getOrderId(getContext());
                showLoading(true);
                deliveryViewModel.rateOrder(0, orderId, rate, edComment.getText().toString());
            }
        } else {
            ErrorResponse response = new ErrorResponse();
            response.setTitle("CAR:GO Butler");
            response.setMessage(getString(R.string.choose_rating_smiley_message));
            showError(response);
        }
    }
    //</editor-fold>

    private void showLoading(boolean show)
    {
        // Guards against a rate result arriving after the fragment is detached.
        if (isAdded()) setProgressBarVisibility(show);
    }

    private void navigateNext()
    {
        NavDirections action = RateDeliveryFragmentDirections.actionRateDeliveryFragmentToRateStoreFragment();
        // Reached from both the skip button and a successful rate result.
        GeneralUtil.safeNavigate(requireView(), action);
    }

    private void setupKeyboardListener(@NonNull View view)
    {
        view.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                () -> {
                    // Keyboard height is the root view height minus the visible window frame.
                    // Example: a root of 2000 px with a frame from 0 to 1200 gives 800, which is
                    // above 500, so the form scrolls to y 1200.
                    Rect r = new Rect();

                    view.getWindowVisibleDisplayFrame(r);
                    int screenHeight = view.getRootView().getHeight();

                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    // The listener is never removed, so it runs on every layout pass while this
                    // view exists and requests the scroll again each time the threshold is
                    // exceeded.
                    if (keypadHeight > 500)
                        onKeyboardShow(view, r.bottom);
                });
    }

    private void onKeyboardShow(@NonNull View view, int keyboardTopPos)
    {
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        // The keyboard's top edge in window coordinates is used directly as the scroll view's y
        // offset.
        scrollView.smoothScrollTo(0, keyboardTopPos);
    }
}
