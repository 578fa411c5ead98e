/*
 * Filters the adapter's places by typed text, matching a place's name or any of its category names
 * regardless of case and accents. performFiltering stores the narrowed list in a field and returns
 * only a Boolean flag, and publishResults passes that field to PlacesAdapter.updateSearchedPlaces
 * when the flag is true.
 */
package com.torsavio.user.ui.adapter;

import android.widget.Filter;

import com.torsavio.restapi.beans.butler.Category;
import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.Place;

import java.text.Normalizer;
import java.util.ArrayList;

public class PlacesFilter extends Filter {

    private final PlacesAdapter placesAdapter;

    /**
     * Holds the last computed result, because the FilterResults object carries only a flag.
     */
    private ArrayList<Place> filteredPlaces;
    private ArrayList<Place> places;

    public PlacesFilter(ArrayList<Object> unFilteredValues, PlacesAdapter placesAdapter) {
        this.placesAdapter = placesAdapter;
        initAllPlaces(unFilteredValues);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        boolean hasResults = true;

        // filteredPlaces stays null until a non-empty search has run, so clearing the text before
        // any search leaves the adapter untouched.
        if (constraint.length() == 0) {
            // Only restore the full list when a narrower one is currently shown
            hasResults = places != null &&
                    filteredPlaces != null &&
                    filteredPlaces.size() < places.size();

            if (hasResults) {
                filteredPlaces = new ArrayList<Place>(places);
            }
        } else {
            String filterPattern = constraint.toString().toLowerCase();
            filteredPlaces = filterPlacesByNameAndCategory(filterPattern);
        }

        FilterResults results = new FilterResults();
        // A non-empty search always reports true, even when it matched nothing, so the adapter can
        // show an empty list.
        results.values = hasResults;

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
            if (Boolean.parseBoolean(results.values.toString())) {
                placesAdapter.updateSearchedPlaces(filteredPlaces);
            }
        }
    }

    private ArrayList<Place> filterPlacesByNameAndCategory(String constraint) {
        ArrayList<Place> filteredPlaces = new ArrayList<Place>();

        // Accents are stripped after NFD decomposition, so "café" becomes "cafe" and matches the
        // name "CAFÉ Bar", which is reduced the same way to "cafe bar".
        constraint = Normalizer.normalize(constraint, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

        for (Place place : places) {
            String name = Normalizer.normalize(place.getName().toLowerCase(), Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            if (name.contains(constraint)) {
                filteredPlaces.add(place);
            } else {
                // A place whose name did not match can still match through a category name; the
                // break stops it from being added once per matching category.
                for (Category category : place.getCategories()) {
                    String categoryName = Normalizer.normalize(category.getName().toLowerCase(), Normalizer.Form.NFD);
                    categoryName = categoryName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    if (categoryName.contains(constraint)) {
                        filteredPlaces.add(place);
                        break;
                    }
                }
            }
        }

        return filteredPlaces;
    }

    /**
     * Collects the Place entries and the places of the category rows, so places only ever holds
     * Place objects.
     */
    private void initAllPlaces(ArrayList<Object> objects) {
        // The list is rebuilt from scratch, so update changes the source without refiltering, and
        // only the next filtering run sees it.
        places = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof Place) {
                places.add((Place) object);
            }
            // Places shown inside category rows, each once.
            if (object instanceof CategoryPlaces) {
                for (Place place : ((CategoryPlaces) object).getPlaces())
                    if (!places.contains(place)) places.add(place);
            }
        }
    }

    public void update(ArrayList<Object> objects) {
        initAllPlaces(objects);
    }
}
