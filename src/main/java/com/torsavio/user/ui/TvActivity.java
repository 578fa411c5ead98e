/*
 * Loads the user's details, requests the location and turns each location update into a city
 * lookup. onCreate wires the view models, then the observer, then the requests, so the observer is
 * already in place when the first location arrives.
 */
package com.torsavio.user.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.map.LatLng;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

public class TvActivity extends AppCompatActivity implements BaseFragment.BaseFragmentListener {

    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        initViewModels();
        observeData();
        purgeData();
    }

    private void initViewModels() {
        userViewModel = new ViewModelProvider(this, Injector.provideUserViewModel(this)).get(UserViewModel.class);
        locationViewModel = new ViewModelProvider(this, Injector.provideLocationViewModel(this)).get(LocationViewModel.class);
    }

    private void observeData() {
        // Each emitted position goes to onLocationUpdate.
        locationViewModel.locationLiveData().observe(this, this::onLocationUpdate);
    }

    private void purgeData() {
        userViewModel.fetchUserDetails();
        locationViewModel.requestLocation(this);
    }

    private void onLocationUpdate(LatLng latLng) {
        // Passes each update on for a city lookup.
        locationViewModel.determineCity(latLng);
    }

    /**
     * Progress requests from fragments have no effect here.
     */
    @Override
    public void setProgressVisibility(boolean visible) {

    }
}
