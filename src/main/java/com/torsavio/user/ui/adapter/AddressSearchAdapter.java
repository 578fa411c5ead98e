/*
 * Supplies address suggestions for an autocomplete field by turning typed text into geocode
 * lookups. The filter sends the query, together with the language, city and an optional location,
 * to the location API. The response replaces the results list, capped at five entries, and count,
 * items and rows are all read from that list. Clicking a row hands its result to the registered
 * listener.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.map.LatLng;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.location.GeocodeRequest;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.location.LocationAPI;
import com.torsavio.user.R;
import com.torsavio.user.utils.OnOneClickListener;

import java.util.ArrayList;

public class AddressSearchAdapter extends ArrayAdapter<GeocodeResult> implements Filterable {
    private int resource;
    private String cityName;

    private String language;
    private LatLng latLng;

    /**
     * Backing list for getCount, getItem and getView; because those are overridden, the
     * superclass's own item storage plays no part in what is shown.
     */
    private ArrayList<GeocodeResult> results;

    private OnAddressClickListener onAddressClickListener;

    public AddressSearchAdapter(@NonNull Context context,
                                int resource, String cityName, String language, LatLng latLng) {
        super(context, resource);
        this.results = new ArrayList<>();
        this.cityName = cityName;
        this.resource = resource;
        this.language = language;
        this.latLng = latLng;
    }

    @Override
    public int getCount() {
        return this.results.size();
    }

    @Override
    public GeocodeResult getItem(int position) {
        return this.results.get(position);
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    public interface OnAddressClickListener {
        void onAddressClick(GeocodeResult addressResult);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row view is reused as is; only its text and click handler are set again
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        }

        TextView tvAddress = convertView.findViewById(R.id.tvAddress);
        tvAddress.setText(this.results.get(position).getFormattedAddress());

        // A row gets a click handler only if a listener was registered before the row was bound.
        if (onAddressClickListener != null) {
            convertView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // The position is captured at bind time, so the click reports whatever result
                    // sits at that index in the current list.
                    onAddressClickListener.onAddressClick(results.get(position));
                }
            });
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();

                // A null constraint sends no request and returns empty FilterResults, which
                // publishResults turns into an invalidate.
                if (constraint != null) {
                    GeocodeRequest.Builder builder = GeocodeRequest.Builder.aGeocodeRequest()
                            .setLang(language)
                            .setCity(cityName)
                            .setQuery(constraint.toString());


                    if (latLng != null)
                        builder.setLocation(latLng.getLatitude() + "," + latLng.getLongitude());

                    // The response is handled inside the callback, which assigns results and
                    // notifies the adapter itself, besides filling filterResults.
                    LocationAPI.getInstance()
                            .getGeocode(builder.build(), new CallMapper<>(new SuccessRetrofitCallback<ArrayList<GeocodeResult>>() {
                                @Override
                                public void onResponse(ArrayList<GeocodeResult> geocodeResults) {
                                    ArrayList<GeocodeResult> processedArray = geocodeResults;

                                    // keep at most the first five suggestions
                                    if (geocodeResults.size() > 4)
                                        processedArray = new ArrayList<GeocodeResult>(geocodeResults.subList(0, 5));

                                    results = processedArray;
                                    // An empty response invalidates the list rather than
                                    // signalling a change.
                                    if (!geocodeResults.isEmpty())
                                        notifyDataSetChanged();
                                    else notifyDataSetInvalidated();
                                    filterResults.values = processedArray;
                                    filterResults.count = processedArray.size();
                                }
                            }));

                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The outcome depends only on the count in the FilterResults object that
                // performFiltering returned.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
