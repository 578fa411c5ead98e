package com.torsavio.user.ui.fragment.butler.nearby;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.map.MapClient;
import com.torsavio.map.Marker;
import com.torsavio.user.R;

/**
 * One shared inflated view serves every marker, so each call must reset both the text and the
 * visibility.
 */
public class PlaceMarkerInfoWindowAdapter implements MapClient.InfoWindowAdapter
{
    private final Context myContext;
    private final View view;

    public PlaceMarkerInfoWindowAdapter(Context context)
    {
        myContext = context;
        // A null parent is used because the map hosts the view, not a layout.
        view = LayoutInflater.from(myContext).inflate(R.layout.layout_place_marker_info, null);
    }

    @Nullable
    @Override
    public View getInfoContents(Marker marker)
    {
        // getInfoWindow supplies the whole window, so the map does not use this for content.
        // Hiding and then showing it again makes the map redraw the open window.
        if (marker != null && marker.isInfoWindowShown()) {
            // Refresh the info window when it is already shown
            marker.hideInfoWindow();
            marker.showInfoWindow();
        }

        return null;
    }

    @Override
    public View getInfoWindow(@NonNull Marker marker)
    {
        //load marker title and populate
        String titleStr = marker.getTitle();
        TextView title = view.findViewById(R.id.title);
        if (titleStr != null) {
            title.setText(titleStr);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setText("");
            // The view is reused, so a field set to GONE here is made visible again when a
            // later marker has a value.
            title.setVisibility(View.GONE);
        }

        //load snippet up to the first "/"
        String addressStr = marker.getSnippet();
        TextView address = view.findViewById(R.id.snippet);
        if (addressStr != null) {
            address.setVisibility(View.VISIBLE);
            // Shows the text before the first "/", for example "Main St 5/2" shows as "Main St 5".
            // A snippet with no "/" is shown whole.
            addressStr = addressStr.split("/")[0];
            address.setText(addressStr);
        } else {
            address.setText("");
            address.setVisibility(View.GONE);
        }

        return view;
    }
}
