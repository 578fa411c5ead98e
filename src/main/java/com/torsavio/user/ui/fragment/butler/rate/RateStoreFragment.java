/*
 * Runs the rate-the-order screen: the user taps one of five faces to pick a score from 1 to 5, may
 * type a comment, and submits it or skips. Setup in onViewCreated wires the views, and
 * onActivityCreated then attaches observers on the activity-scoped DeliveryViewModel. The cart
 * observer switches the wording between item and food. The orderRated observer moves on after a
 * successful submit, and orderRateError opens an error dialog. The rate field and
 * isTransitionInProgress are shared between the face taps and the MotionLayout listener, and
 * submitRate reads rate.
 */
package com.torsavio.user.ui.fragment.butler.rate;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.utils.GeneralUtil;
import com.bumptech.glide.Glide;

public class RateStoreFragment extends BaseFragment {

    /**
     * Null until a face is tapped; submitRate treats null as no rating chosen.
     */
    private Integer rate = null;
    private EditText edComment;
    private DeliveryViewModel deliveryViewModel;
    private MotionLayout motionLayout;
    private TextView textView7;
    private TextView textView8;
    private TextView textView9;
    private TextView textView10;
    private TextView textView11;
    private TextView textView12;
    private TextView textView13;
    /**
     * Set by performTransition and cleared only in onTransitionCompleted, so face taps are ignored
     * while an animation runs.
     */
    private boolean isTransitionInProgress = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate_store, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The text views must be bound here, before onActivityCreated adds the cart observer that
        // writes into them.
        initTextViews(rootView);
        initMotionLayout(rootView);
        initPlaceImage(rootView);
        initBackButton(rootView);
        initRateEmoticons(rootView);
        initComment(rootView);
        initSubmitButton(rootView);
        initSkipButton(rootView);
        setupKeyboardListener(rootView);
    }

    private void initTextViews(View rootView) {
        textView7 = rootView.findViewById(R.id.textView7);
        textView8 = rootView.findViewById(R.id.textView8);
        textView9 = rootView.findViewById(R.id.textView9);
        textView10 = rootView.findViewById(R.id.textView10);
        textView11 = rootView.findViewById(R.id.textView11);
        textView12 = rootView.findViewById(R.id.textView12);
        textView13 = rootView.findViewById(R.id.textView13);

    }

    private void initBackButton(View rootView) {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            navigateBack();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the cart, rating result and error LiveData are the same
        // instance the other delivery screens use.
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        deliveryViewModel.orderRated.observe(getViewLifecycleOwner(), isOK -> {
            // The spinner is hidden on every result, and the screen moves on only when the result
            // is true.
            showLoading(false);
            if (isOK) {
                navigateNext();
            }
        });

        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {
            if(cart.getPlace() != null){
                // TextUtils.equals accepts null, so a place with a null or other type gets the
                // food wording. When the cart has no place, the texts keep their layout values.
                if(TextUtils.equals(cart.getPlace().getType(),"SHOP")){
                    textView7.setText(getString(R.string.are_you_satisfied));
                    textView8.setText(getString(R.string.by_rating_items));
                    textView9.setText(getString(R.string.terrible_item));
                    textView11.setText(getString(R.string.bad_item));
                    textView10.setText(getString(R.string.so_so_item));
                    textView12.setText(getString(R.string.good_item));
                    textView13.setText(getString(R.string.stunning_item));
                }else{
                    textView7.setText(getString(R.string.how_was_the_food));
                    textView8.setText(getString(R.string.how_was_the_food_description));
                    textView9.setText(getString(R.string.terrible_food));
                    textView11.setText(getString(R.string.bad_food));
                    textView10.setText(getString(R.string.so_so_food));
                    textView12.setText(getString(R.string.good_food));
                    textView13.setText(getString(R.string.stunning_food));
                }

            }
        });

        deliveryViewModel.orderRateError.observe(getViewLifecycleOwner(), this::showError);
    }

    private void initMotionLayout(View rootView) {

        motionLayout = rootView.findViewById(R.id.motion_container);
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Re-arms face taps after the animation ends; the four other callbacks are left
                // empty.
                isTransitionInProgress = false;
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    private void initPlaceImage(View rootView) {
        ImageView imageView = rootView.findViewById(R.id.imageView12);
        String lastPlaceImageURL = ButlerSharedPrefs.getLastPlaceImageURL(getContext());
        // Loads the image URL saved in shared preferences and shows ic_butler_rate if that load
        // fails.
        Glide.with(this).load(lastPlaceImageURL).error(R.drawable.ic_butler_rate).centerCrop().into(imageView);
    }

    private void initRateEmoticons(View rootView) {
        rootView.findViewById(R.id.ivTerrible).setOnClickListener(v -> {
            // Each face passes its MotionLayout end state together with its score, from terrible =
            // 1 up to stunning = 5.
            performTransition(R.id.terrible, 1);
        });
        rootView.findViewById(R.id.ivBad).setOnClickListener(v -> {
            performTransition(R.id.bad, 2);
        });
        rootView.findViewById(R.id.ivSoSo).setOnClickListener(v -> {
            performTransition(R.id.soso, 3);
        });
        rootView.findViewById(R.id.ivGood).setOnClickListener(v -> {
            performTransition(R.id.good, 4);
        });
        rootView.findViewById(R.id.ivStunning).setOnClickListener(v -> {
            performTransition(R.id.stunning, 5);
        });
    }

    private void initComment(View rootView) {
        edComment = rootView.findViewById(R.id.edComment);
    }

    private void initSubmitButton(View rootView) {
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            submitRate();
        });
    }

    private void initSkipButton(View rootView) {
        rootView.findViewById(R.id.btnSkip).setOnClickListener(v -> {
            // Skipping runs the same exit path as a successful rating, but no rate request is
            // sent.
            navigateNext();
        });
    }

    private void performTransition(int transitionId, int rateValue) {
        if (!isTransitionInProgress) {
            isTransitionInProgress = true;
            // The score is stored before the animation starts, so it counts even if the fragment
            // is detached and no animation runs.
            rate = rateValue;
            if (isAdded()) {
                // The transition is built from whatever state is showing now to the tapped face's
                // state, so the user can go from any face to any other. It runs for 200 ms.
                motionLayout.setTransition(motionLayout.getCurrentState(), transitionId);
                motionLayout.setTransitionDuration(200);
                motionLayout.transitionToEnd();
            }
        }
    }


    private void submitRate() {
        if (rate != null) {
            // Low ratings require a comment
            if (rate < 3 && edComment.getText().toString().trim().isEmpty()) {
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setTitle("CAR:GO Butler");
                errorResponse.setMessage(getString(R.string.leave_a_comment_message));
                showError(errorResponse);
            } else {
                long orderId = ButlerSharedPrefs.getOrderId(getContext());
                showLoading(true);
                // The comment is sent untrimmed. The spinner stays up until the orderRated or
                // orderRateError observer calls showLoading(false).
                deliveryViewModel.rateOrder(1, orderId, rate, edComment.getText().toString());
            }
        } else {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setTitle("CAR:GO Butler");
            errorResponse.setMessage(getString(R.string.choose_rating_smiley_message));
            showError(errorResponse);
        }

    }

    private void showLoading(boolean shouldShow) {
        // Does nothing once the fragment is detached, so late LiveData callbacks do not touch the
        // progress bar.
        if (isAdded()) setProgressBarVisibility(shouldShow);
    }

    private void navigateBack() {
        navigateUp();
    }

    private void navigateNext() {
        // Either opens the thank-you screen or resets the navigation graph to delivery_navigation.
        // In both cases orderComplete is then called on the shared view model.
        if (deliveryViewModel.shouldShowThankYouForRating()) {
            GeneralUtil.safeNavigate(requireView(), RateStoreFragmentDirections.actionRateStoreFragmentToRateCompleteFragment());
        } else {
            setGraph(R.navigation.delivery_navigation);
        }
        deliveryViewModel.orderComplete();
    }

    private void showError(ErrorResponse errorResponse) {
        // Hides any spinner left over from a pending submit before the dialog opens.
        showLoading(false);

        new CargoDialog.Builder()
                .setTitle(errorResponse.getTitle())
                .setBody(errorResponse.getMessage())
                .setOnlyButton(getString(R.string.ok), null)
                .build(getChildFragmentManager(), "error_dialog");

    }

    private void setupKeyboardListener(View rootView) {
        // The listener runs on every layout pass of the tree and is never removed, so the scroll
        // can repeat while the keyboard stays open.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            // Estimates the keyboard height as the part of the root view not covered by the
            // visible frame. For example, a root height of 2000 with a frame from 0 to 1200 gives
            // 800, which is over 500 and triggers a scroll to 1200.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            // A large hidden area means the soft keyboard is shown
            if (keypadHeight > 500) {

                onKeyboardShow(rootView, r.bottom);
            }
        });
    }

    private void onKeyboardShow(View rootView, int activeViewBottom) {
        ScrollView scrollView = rootView.findViewById(R.id.scrollView);
        // Scrolls the ScrollView to the bottom edge of the visible frame, so the lower content,
        // including the comment box, comes into view above the keyboard.
        scrollView.smoothScrollTo(0, activeViewBottom);
    }
}
