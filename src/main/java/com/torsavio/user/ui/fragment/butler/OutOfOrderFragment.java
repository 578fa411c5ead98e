/*
 * A full-screen notice that the service is unavailable, which the user can only leave by closing
 * the host activity. The system back gesture, the top icon and the bottom button all call finish
 * on the activity when it is still attached. The title, message and image views are looked up once
 * the layout exists. They are then filled from the status LiveData of a DeliveryViewModel shared
 * at activity scope. This relies on onViewCreated binding the fields before the observer
 * registered in onActivityCreated can fire.
 */
package com.torsavio.user.ui.fragment.butler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.restapi.beans.butler.Status;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.bumptech.glide.Glide;

public class OutOfOrderFragment extends BaseFragment {

    private Button button;
    private ImageView image;
    private TextView title;
    private TextView message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is enabled from the start and tied to this fragment's lifecycle. While the
        // fragment is alive, system back closes the whole activity instead of popping the back
        // stack, and the dispatcher drops the callback when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The fragment may already be detached when the event arrives, in which case there
                // is nothing to finish.
                if (getActivity() != null)
                    getActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_out_of_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // These calls must run before onActivityCreated, because the observer there writes into
        // title, message and image without null checks.
        setupBackButton(view);
        setupTitle(view);
        setMessage(view);
        setImage(view);
        setBackButton(view);
    }

    private void setBackButton(View view) {
        button = view.findViewById(R.id.btBack);
        button.setOnClickListener(view1 -> {
            if (getActivity() != null)
                getActivity().finish();
        });
    }

    private void setImage(View view) {
        image = view.findViewById(R.id.image);
    }

    private void setMessage(View view) {
        message = view.findViewById(R.id.message);
    }

    private void setupTitle(View view) {
        title = view.findViewById(R.id.title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The provider is keyed by the activity, so this is the same DeliveryViewModel
            // instance the activity and its other fragments see, and a status posted by any of
            // them appears here.
            DeliveryViewModel deliveryViewModel
                    = new ViewModelProvider(getActivity()).get(DeliveryViewModel.class);
            deliveryViewModel.serviceLiveData
                    .observe(getViewLifecycleOwner(), new Observer<Status>() {
                        @Override
                        public void onChanged(Status status) {
                            // A null status is ignored and the previously shown text and image
                            // stay on screen.
                            if (status != null) {
                                title.setText(status.getTitle());
                                message.setText(status.getMessage());
                                // The image is loaded asynchronously from the status URL into the
                                // bound ImageView, using the view's own context.
                                Glide.with(image.getContext())
                                        .load(status.getImageUrl())
                                        .into(image);
                            }
                        }
                    });
        }
    }

    private void setupBackButton(@NonNull View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(view12 -> {
            if (getActivity() != null)
                getActivity().finish();
        });
    }
}
