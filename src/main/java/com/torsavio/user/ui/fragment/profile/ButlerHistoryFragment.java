/*
 * Shows a history list of either rides or orders, chosen by the "historyType" argument: 0 selects
 * rides and 1 selects orders. It asks the activity-scoped UserViewModel to fetch the data and
 * observes only the matching live data. The first emission hides the progress bar and, if the list
 * is not empty, fills the RecyclerView with a RidesAdapter. Missing arguments or any other type
 * open an error dialog whose button navigates back up. An analytics event is also logged on entry.
 */
package com.torsavio.user.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.RidesAdapter;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.ArrayList;

public class ButlerHistoryFragment extends BaseFragment {

    private RecyclerView rvHistory;
    private TextView tvTitle;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        setupBackButton(view);
        // tvTitle is assigned here and must be set before the switch below writes the title.
        setupTitle(view);

        progressBar = view.findViewById(R.id.progress_history);

        rvHistory = view.findViewById(R.id.list1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvHistory.setLayoutManager(linearLayoutManager);

        // Shown until the first matching emission; when no observer is registered it stays
        // visible.
        progressBar.setVisibility(View.VISIBLE);

        // Both view models are scoped to the activity, so they are shared with other fragments of
        // the same activity.
        ViewModelProvider analyticsProvider = new ViewModelProvider(requireActivity(),
                Injector.provideAnalyticsViewModel(requireActivity()));

        AnalyticsViewModel analyticsVM = analyticsProvider.get(AnalyticsViewModel.class);

        ViewModelProvider userProvider = new ViewModelProvider(requireActivity(),
                Injector.provideUserViewModel(requireActivity()));

        UserViewModel userVM = userProvider.get(UserViewModel.class);

        // -1 stands for missing arguments or a missing key and falls into the default branch.
        final int historyType = getArguments() != null ? getArguments().getInt("historyType", -1) : -1;
        if (getArguments() != null) {

            switch (historyType) {

                case 0: {
                    tvTitle.setText(R.string.history);
                    userVM.fetchUserRides();
                    break;
                }

                case 1: {
                    tvTitle.setText(R.string.butler_history);
                    userVM.fetchUserOrders();
                    break;
                }

                default:
                    // An unknown type starts no fetch and registers no observer, so only the
                    // dialog follows.
                    openNullRidesDialog();
            }

        } else {

            openNullRidesDialog();

        }

        if (getActivity() != null) {

            // Only the observer for the requested type is registered, so data of the other kind
            // cannot fill the list.
            if (historyType == 1) userVM.getUserOrdersLiveData().observe(getViewLifecycleOwner(),
                    orders -> {
                        progressBar.setVisibility(View.INVISIBLE);
                        // A null or empty result hides the progress bar but leaves the list
                        // without an adapter.
                        if (isAdded() && orders != null && !orders.isEmpty()) {
                            RidesAdapter ridesAdapter = new RidesAdapter(new ArrayList<>(orders));
                            rvHistory.setAdapter(ridesAdapter);
                        }
                    });

            if (historyType == 0) userVM.getUserRidesLiveData().observe(getViewLifecycleOwner(),
                    rides -> {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (!rides.isEmpty()) {
                            RidesAdapter ridesAdapter = new RidesAdapter(new ArrayList<>(rides));
                            rvHistory.setAdapter(ridesAdapter);
                        }
                    });

            // The event id and name both come from the class's simple name.
            analyticsVM.logEvent("id-" + this.getClass().getSimpleName(),
                    this.getClass().getSimpleName(), "Enter view controller");

        }

    }

    private void setupTitle(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
    }

    private void setupBackButton(View view) {
        View btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                closeFragmentHistory();
            }
        });
    }

    public void openNullRidesDialog() {

        // Without a context the fragment is detached, so no dialog is built.
        if (getContext() == null) return;

        new CargoDialog.Builder()
                .setTitle(getString(R.string.cargo_title))
                .setBody(getString(R.string.try_again_error))
                .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        closeFragmentHistory();
                    }
                })
                .build(getParentFragmentManager(), "null_rides_dialog");

    }

    public void closeFragmentHistory() {
        // Guards navigation when the fragment is detached or its view is gone, for example when
        // the dialog button is tapped late.
        if (!isAdded() || getView() == null) return;
        NavController navController = Navigation.findNavController(getView());
        navController.navigateUp();
    }

}
