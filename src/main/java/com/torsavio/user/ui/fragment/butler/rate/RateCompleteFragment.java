/*
 * Shows a completion screen after rating, then switches the navigation graph to the delivery flow
 * when the delivery model's thank-you timer reports finished or when the user presses back.
 */
package com.torsavio.user.ui.fragment.butler.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;

public class RateCompleteFragment extends BaseFragment
{
    private DeliveryViewModel deliveryViewModel;

    //<editor-fold desc="Lifecycle">
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Back press leads to the same exit as the timer. The callback is registered with this
        // fragment as owner, so it is active only while the fragment is started and is dropped
        // when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                navigateNext();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_rate_complete, viewGroup, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);

        deliveryViewModel.thankYouTimer().observe(getViewLifecycleOwner(), finished -> {
            // A false value is ignored; only a finished timer leaves the screen.
            if (finished)
                navigateNext();
        });
    }
    //</editor-fold>

    private void navigateNext()
    {
        setGraph(R.navigation.delivery_navigation);
    }
}
