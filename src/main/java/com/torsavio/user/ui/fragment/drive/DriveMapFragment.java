/*
 * Hosts the map for the drive screens. It puts the base map view inside a TouchableMapWrapper and
 * builds an activity-scoped MapViewModel with the route color, padding and pin drawables. It also
 * recenters the camera on each non-null location from an activity-scoped LocationViewModel. The
 * fragment registers itself as the wrapper's UpdateMapAfterUserInteraction listener and forwards
 * both of that listener's calls to the same MapViewModel.
 */
package com.torsavio.user.ui.fragment.drive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.map.CameraUpdate;
import com.torsavio.map.MapClient;
import com.torsavio.map.SupportMapFragment;
import com.torsavio.user.R;
import com.torsavio.user.ui.widget.TouchableMapWrapper;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_map.MapViewModel;

import io.intercom.android.sdk.Intercom;

public class DriveMapFragment extends SupportMapFragment implements TouchableMapWrapper.UpdateMapAfterUserInteraction {

    private MapViewModel mapViewModel;
    private TouchableMapWrapper touchableWrapper;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Wrap the map view so user touches on the map can be intercepted
        touchableWrapper = new TouchableMapWrapper(inflater.getContext());
        // The map view becomes a child of the wrapper, and the wrapper is returned as this
        // fragment's root view in its place.
        touchableWrapper.addView(view);
        return touchableWrapper;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null)
            return;

        Integer pathColor = getActivity().getColor(R.color.cargo_green);
        // getDimension returns pixels as a float, and the int cast truncates, so 40.7 becomes 40.
        Integer pathPadding = (int)getResources().getDimension(R.dimen.map_route_padding);
        ViewModelProvider.Factory factory = Injector.provideMapViewModel(getActivity(), pathColor, pathPadding, R.drawable.ic_pickup_pin, R.drawable.ic_destination_pin, R.drawable.ic_car, R.drawable.ic_secondary_pin);
        // The view model is scoped to the activity. Other callers with the same activity and class
        // get the same MapViewModel, and this factory's colors and drawables apply only when no
        // instance exists yet.
        ViewModelProvider provider = new ViewModelProvider(getActivity(), factory);
        mapViewModel = provider.get(MapViewModel.class);
        // The listener is registered only after mapViewModel is assigned, because the forwarded
        // callbacks dereference it.
        touchableWrapper.setUpdateMapAfterUserInteraction(this);

        ViewModelProvider locationProvider = new ViewModelProvider(getActivity(), Injector.provideLocationViewModel(getActivity()));
        LocationViewModel locationViewModel = locationProvider.get(LocationViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each non-null
        // fix recenters the camera at zoom 17.
        locationViewModel.locationLiveData().observe(getViewLifecycleOwner(), location -> {
            if (location != null) {
                mapViewModel.moveCamera(location, 17.0f);
            }
        });

        Intercom.client().handlePushMessage();

        getMapAsynchronous(mapViewModel);
    }

    @Override
    public void animateCamera(CameraUpdate cu, int duration, @Nullable MapClient.CancelableCallback callback) {
        // Only the update and duration go to the view model; the callback parameter is not passed
        // on.
        mapViewModel.animateCamera(cu, duration);
    }

    @Override
    public void gesturesEnabled(boolean enable) {
        mapViewModel.gesturesEnabled(enable);
    }




}
