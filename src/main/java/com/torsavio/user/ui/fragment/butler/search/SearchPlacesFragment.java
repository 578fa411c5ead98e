/*
 * Lets the user search restaurants and shops near the cart's delivery address. Each edit of the
 * search field asks PlacesViewModel for matching places, and a new cart value from
 * DeliveryViewModel also repeats the query. An observer on the place list rebuilds the
 * RecyclerView adapter, and it shows the empty-state graphic whenever the field is empty or
 * nothing matches. Tapping a result hands the place to both view models. Observers are attached in
 * onActivityCreated, after onViewCreated has bound the views they use.
 */
package com.torsavio.user.ui.fragment.butler.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.PlaceCardAdapter;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.PlacesViewModel;
import com.torsavio.user.utils.GeneralUtil;

import java.util.ArrayList;

public class SearchPlacesFragment extends Fragment {

    private EditText etSearchField;
    private DeliveryViewModel deliveryViewModel;
    private PlacesViewModel placesViewModel;
    private RecyclerView rvSearchResults;
    private ImageView ivSearchGraphics;
    private ImageView ivClearSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_places, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        ivSearchGraphics = rootView.findViewById(R.id.ivSearchGraphics);
        setupBackButton(rootView);
        setupSearchField(rootView);
        setupSearchResults(rootView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        // PlacesViewModel is scoped to this fragment, while DeliveryViewModel is shared with the
        // activity's other fragments.
        placesViewModel = new ViewModelProvider(this).get(PlacesViewModel.class);
        setupObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the layout from resizing for the keyboard while this screen is visible. onPause
        // restores resize mode for other screens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void setupObservers() {
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {
            // A new cart value repeats the search with the current field text, both place types
            // and the new delivery coordinates.
            placesViewModel.getPlacesAndOffers(cart.getDeliveryAddress().lat, cart.getDeliveryAddress().lng, etSearchField.getText().toString(), PlacesType.RESTAURANT, PlacesType.SHOP);
        });
        placesViewModel.getAllPlaces().observe(getViewLifecycleOwner(), places -> {
            // Show no results while the search field is empty
            if (!etSearchField.getText().toString().isEmpty()) {
                updateSearchResults(places);
            } else {
                updateSearchResults(new ArrayList<>());
            }
        });
    }

    private void setupBackButton(View rootView) {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            // Finishes the whole activity instead of popping back within the navigation graph.
            requireActivity().finish();
        });
    }

    private void setupSearchField(View rootView) {
        etSearchField = rootView.findViewById(R.id.etSearchField);
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action, such as search or done, only hides the keyboard and is consumed.
            // The search itself is driven by text changes.
            GeneralUtil.hideKeyboard(requireActivity());
            return true;
        });
        etSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text. ivClearSearch is bound by
                // setupClearSearch at the end of this method, before any typing can fire this
                // callback.
                if(s.toString().isEmpty()){
                    ivClearSearch.setVisibility(View.GONE);
                }else{
                    ivClearSearch.setVisibility(View.VISIBLE);
                }
                // Every keystroke, including a change to empty, sends a new query for both
                // restaurants and shops.
                placesViewModel.getPlacesAndOffers(deliveryViewModel.cart.getDeliveryAddress().lat, deliveryViewModel.cart.getDeliveryAddress().lng, s.toString(), PlacesType.RESTAURANT, PlacesType.SHOP);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupClearSearch(rootView);
    }

    private void setupClearSearch(View rootView) {
        ivClearSearch = rootView.findViewById(R.id.ivClearSearch);
        ivClearSearch.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged, which hides this icon and re-queries. The
            // list observer then shows an empty result, because the field is empty.
            etSearchField.setText("");
        });
    }

    private void setupSearchResults(View rootView) {
        rvSearchResults = rootView.findViewById(R.id.rvSearchResults);
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void updateSearchResults(ArrayList<Place> places) {
        // A new adapter is created on each update. An empty list keeps the same item layout and
        // click handler, so the list is cleared while the graphic shows.
        if (places.isEmpty()) {
            ivSearchGraphics.setVisibility(View.VISIBLE);
            rvSearchResults.setAdapter(new PlaceCardAdapter(new ArrayList<Place>(), R.layout.item_place, this::navigateToPlaceDetails));
        } else {
            // INVISIBLE keeps the graphic's space in the layout, so the list does not shift when
            // results appear.
            ivSearchGraphics.setVisibility(View.INVISIBLE);
            rvSearchResults.setAdapter(new PlaceCardAdapter(places, R.layout.item_place, this::navigateToPlaceDetails));
        }
    }

    private void navigateToPlaceDetails(Place place) {
        // The place goes first to the shared delivery view model, which also handles the
        // navigation, and is then recorded in the local PlacesViewModel.
        deliveryViewModel.setAndNavigateCurrentPlace(place);
        placesViewModel.setPlaceOrCategory(place);
    }

}
