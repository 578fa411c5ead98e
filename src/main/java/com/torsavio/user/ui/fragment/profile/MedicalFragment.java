/*
 * Shows the user's medical card screen: a two-sided card that flips on tap, and a slide control to
 * buy a card when the user has none. onViewCreated binds the views and loads the two animator
 * sets. onActivityCreated then subscribes to the shared UserViewModel, whose user data decides
 * whether the cover and slider are shown or the filled-in card with its QR code. Sliding the
 * control opens a confirmation dialog whose OK button calls buyMedical, and the result comes back
 * through a second LiveData that shows a success or error toast. flipCard swaps the sides using
 * mIsBackVisible as its only record of which side faces the user.
 */
package com.torsavio.user.ui.fragment.profile;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.util.ToastUtilsKt;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.ncorti.slidetoact.SlideToActView;

import net.glxn.qrgen.android.QRCode;

public class MedicalFragment extends BaseFragment {

    /**
     * Hides the card while the user has no medical card; the user observer shows or hides it.
     */
    private View cover;
    private FrameLayout rotationFrame;
    private TextView cardExpireTW, cardHolderTW, cardIDTW, tvTitle;
    private View mCardBackLayout, mCardFrontLayout;
    private ImageView qrImageView;
    /**
     * True after an odd number of flips; flipCard reads it to choose which side animates out, so
     * it must change only there.
     */
    private boolean mIsBackVisible = false;
    /**
     * mSetRightOut always runs on the side being hidden and mSetLeftIn on the side being revealed;
     * their targets are reassigned on every flip.
     */
    private AnimatorSet mSetRightOut, mSetLeftIn;
    private UserViewModel userViewModel;
    private SlideToActView btnOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here: changeCameraDistance uses the card layouts found by
        // setupRotationViews, and the observers registered in onActivityCreated use the views
        // bound here.
        setupTitle(view);
        setupRotationViews(view);
        setupDescription(view);

        loadAnimations(view);
        setupButtonOrder(view);

        changeCameraDistance();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The ViewModel is scoped to the activity, so this fragment shares user state with
            // other fragments of the same activity.
            userViewModel = new ViewModelProvider(getActivity(), Injector.provideUserViewModel(getActivity())).get(UserViewModel.class);
            userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), user -> {
                // A null user changes nothing, and the views keep their current state.
                if (user != null) {
                    if (user.getMedicalCard() != null) {
                        cover.setVisibility(View.GONE);
                        btnOrder.setVisibility(View.INVISIBLE);
                        // Tapping flips the card only while a card exists; the else branch removes
                        // the listener so the cover cannot be flipped.
                        rotationFrame.setOnClickListener(new OnOneClickListener(1200L) {
                            @Override
                            public void onOneClick(View v) {
                                flipCard();
                            }
                        });

                        // The QR image and the ID text both come from the card serial, so the code
                        // encodes the same value that is printed.
                        qrImageView.setImageBitmap(QRCode.from(user.getMedicalCard().getSerial()).bitmap());
                        cardIDTW.setText(user.getMedicalCard().getSerial());
                        cardHolderTW.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
                        cardExpireTW.setText(String.format("%s %s", getString(R.string.expires_at), extractDate(user.getMedicalCard().getExpiresAt())));

                    } else {
                        // Resetting the slider lets the user slide again to order a card.
                        btnOrder.resetSlider();
                        cover.setVisibility(View.VISIBLE);
                        rotationFrame.setOnClickListener(null);

                    }
                }
            });

            userViewModel.getUserMedicalLiveData().observe(getViewLifecycleOwner(), isSuccess -> {
                if (getActivity() != null) {
                    // Both toasts call requireActivity only after the null check above, so they
                    // are skipped once the fragment has left its activity.
                    if (isSuccess) {
                        ToastUtilsKt.showShortToast(requireActivity(), R.string.medical_successfully_purchased);
                    } else {
                        ToastUtilsKt.showShortToast(requireActivity(), R.string.error_occured);
                    }
                }
            });
        }
    }

    private void changeCameraDistance() {
        // Camera distance is given in pixels, so it is scaled by density to keep the same
        // perspective on every screen; with density 2.0 the distance is 16000.
        float scale = getResources().getDisplayMetrics().density * 8000;
        mCardFrontLayout.setCameraDistance(scale);
        mCardBackLayout.setCameraDistance(scale);
    }

    private void loadAnimations(View view) {
        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.out_animation);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.in_animation);
    }

    private void setupRotationViews(View view) {
        rotationFrame = view.findViewById(R.id.rotationFrame);
        mCardBackLayout = view.findViewById(R.id.card_back);
        mCardFrontLayout = view.findViewById(R.id.card_front);
        cover = view.findViewById(R.id.cover);
        qrImageView = view.findViewById(R.id.qrImageView);

        cardHolderTW = view.findViewById(R.id.cardHolderTW);
        cardIDTW = view.findViewById(R.id.cardIDTW);
        cardExpireTW = view.findViewById(R.id.cardExpireTW);
    }

    private void setupButtonOrder(View view) {
        btnOrder = view.findViewById(R.id.btnOrder);
        btnOrder.setOnSlideCompleteListener(getButtonListener());
    }

    private void setupTitle(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.medical_title);
        view.findViewById(R.id.btnBack).setOnClickListener(backView -> Navigation.findNavController(view).navigateUp());

    }

    private void setupDescription(View view) {
        TextView textMedical = view.findViewById(R.id.textMedical);
        textMedical.setText(Html.fromHtml(getString(R.string.cargo_medical), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        textMedical.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void flipCard() {
        // When the front is visible, the front animates out and the back animates in; otherwise
        // the reverse happens. Both sets start together so the two sides move at once.
        if (!mIsBackVisible) {
            mSetRightOut.setTarget(mCardFrontLayout);
            mSetLeftIn.setTarget(mCardBackLayout);
            mSetRightOut.start();
            mSetLeftIn.start();
            mIsBackVisible = true;
        } else {
            mSetRightOut.setTarget(mCardBackLayout);
            mSetLeftIn.setTarget(mCardFrontLayout);
            mSetRightOut.start();
            mSetLeftIn.start();
            mIsBackVisible = false;
        }
    }

    /**
     * Turns a dash-separated string whose first part has four characters into month/two-digit
     * year, so "YYYY-MM-DD" gives "MM/YY". A string with fewer than two parts, or with a first
     * part of another length, is returned unchanged. expireDate must be non-null because split is
     * called on it.
     */
    private String extractDate(String expireDate) {
        String[] dateArray = expireDate.split("-");
        if (dateArray.length >= 2) {
            if (dateArray[0].length() == 4) {
                return String.format("%s/%s",
                        dateArray[1],
                        dateArray[0].substring(2, 4));
            }
        }
        return expireDate;
    }

    private SlideToActView.OnSlideCompleteListener getButtonListener() {
        return slideToActView -> {
            // After any reset this listener puts the check icon back, so the delete icon set on
            // cancel does not carry over to the next completed slide.
            slideToActView.setOnSlideResetListener(view -> {
                view.setCompleteIcon(R.drawable.slidetoact_animated_ic_check);
            });

            new CargoDialog.Builder()
                    .setBody(getString(R.string.are_you_sure_medical))
                    .setPrimaryButton(getString(R.string.ok), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            // OK starts the purchase and keeps the slider in its completed state;
                            // the result arrives through getUserMedicalLiveData.
                            slideToActView.setText(getResources().getString(R.string.slide_to_order));
                            userViewModel.buyMedical();
                            slideToActView.completeSlider();
                        }
                    }).setSecondaryButton(getString(R.string.cancel), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            // Cancel shows the delete icon and slides the control back, so the
                            // user can try again.
                            slideToActView.setCompleteIcon(R.drawable.ic_delete);
                            slideToActView.resetSlider();
                        }
                    }).build(getParentFragmentManager(), "medical_dialog");

        };
    }

}
