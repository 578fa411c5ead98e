/*
 * Shows the main list of offers and place categories for the cart's delivery address, with a
 * search box that filters the list. Each emission of the activity-scoped DeliveryViewModel's cart
 * triggers a fetch through the fragment-scoped PlacesViewModel. The published result is flattened
 * into one list, offers first and then each category, and handed to PlacesAdapter. The adapter
 * reports taps on a place, an offer or a category back to this fragment. Places and offers resolve
 * to a place that is handed to both models; a tapped category is stored and then opened on the
 * category places screen.
 */
package com.torsavio.user.ui.fragment.butler.explore.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.Offer;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.PlacesAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.PlacesViewModel;
import com.torsavio.user.ui.fragment.butler.cart.Cart;
import com.torsavio.user.utils.GeneralUtil;

import java.util.ArrayList;

public class PlacesFragment extends BaseFragment
{
    private DeliveryViewModel deliveryViewModel;

    private PlacesViewModel placesViewModel;

    private View rootView;

    private PlacesAdapter placesAdapter;

    private RecyclerView placesList;

    private ImageView ivAppBarLogo;

    private SearchView searchView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_places, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState)
    {
        // Only looks the views up; their listeners are attached later in setupPlacesSearch, which
        // depends on these fields being set first.
        ivAppBarLogo = view.findViewById(R.id.logo_text);
        searchView = rootView.findViewById(R.id.ivRightAction);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        setupViewModel();
        setupBackButton();
        setupPlacesList();
        setupPlacesSearch();
    }

    private void setupPlacesSearch ()
    {
        // Opening the search box hides the app bar logo and closing it shows the logo again, so
        // the two never occupy the bar together.
        searchView.setOnSearchClickListener(v -> ivAppBarLogo.setVisibility(View.INVISIBLE));

        searchView.setOnCloseListener(() -> {
            ivAppBarLogo.setVisibility(View.VISIBLE);
            // Returning false lets SearchView run its default close, which clears the query and
            // collapses the box.
            return false;
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit (String query)
            {
                if (getActivity() != null)
                {
                    GeneralUtil.hideKeyboard(getActivity());
                }

                if (placesAdapter != null)
                {
                    placesAdapter.getFilter().filter(query);
                }

                // Submitting hides the keyboard and filters once more; returning true tells
                // SearchView the submit was handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange (String newText)
            {
                // Filters on every keystroke, so the list narrows while the user types; returning
                // false leaves SearchView's own handling in place.
                if (placesAdapter != null)
                {
                    placesAdapter.getFilter().filter(newText);
                }

                return false;
            }
        });
    }

    private void resetSearchView ()
    {
        searchView.setQuery("", false);
        searchView.setIconified(true);
    }

    private void setupViewModel ()
    {
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        placesViewModel = new ViewModelProvider(this).get(PlacesViewModel.class);

        setupViewModelObservers();
    }

    private void setupViewModelObservers ()
    {
        placesViewModel.getPlacesAndOffers().observe(getViewLifecycleOwner(), placesAndOffers -> {
            if (placesAndOffers.getCategoryPlaces().isEmpty())
            {
                rootView.findViewById(R.id.rv_places).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            }
            else
            {
                // Offers go in as one item at position 0, followed by one item per category; for
                // example, 3 categories give a 4-item list whose entries the adapter must tell
                // apart by type.
                ArrayList<Object> collectionPlaces = new ArrayList<>();
                collectionPlaces.add(placesAndOffers.getOffers());
                collectionPlaces.addAll(placesAndOffers.getCategoryPlaces());

                updatePlacesAndOffers(collectionPlaces);
                rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            }
        });

        // Every cart emission, including the current value on first observation, refetches places
        // for the new delivery address.
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), this::fetchPlaces);
    }

    private void fetchPlaces (Cart cart)
    {
        PlacesType placesType = PlacesType.SHOP;
        if (getArguments() != null)
        {
            placesType = (PlacesType) getArguments().getSerializable("placesType");
        }

        placesViewModel.getPlacesAndOffers(cart.getDeliveryAddress().lat, cart.getDeliveryAddress().lng, placesType);
    }

    private void setupPlacesList ()
    {
        placesList = rootView.findViewById(R.id.rv_places);
        placesList.setLayoutManager(new LinearLayoutManager(getContext()));
        placesList.setAdapter(getPlacesAdapter());
    }

    private PlacesAdapter getPlacesAdapter ()
    {
        if (placesAdapter == null)
        {
            // Built once with three tap callbacks; keeping it in the field lets the search
            // listeners reach it and preserves it across view recreation.
            placesAdapter = new PlacesAdapter(requireContext(),
                                              new ArrayList<>(),
                                              this::navigateToPlaceDetails,
                                              this::navigateToOffer,
                                              this::navigateToCategoryPlaces);
        }

        return placesAdapter;
    }

    private void updatePlacesAndOffers (ArrayList<Object> collectionPlaces)
    {
        if (collectionPlaces.isEmpty())
        {
            rootView.findViewById(R.id.rv_places).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_loading).findViewById(View.GONE);
        }
        else
        {
            rootView.findViewById(R.id.rv_places).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.GONE);
            getPlacesAdapter().updatePlacesAndOffers(collectionPlaces);
        }
    }

    private void navigateToPlaceDetails (Place place)
    {
        deliveryViewModel.setAndNavigateCurrentPlace(place);
        placesViewModel.setPlaceOrCategory(place);
    }

    private void navigateToCategoryPlaces (CategoryPlaces categoryPlaces)
    {
        // The category is stored in the activity-scoped model before navigating, because the
        // destination's PlacesViewModel is scoped to that fragment and cannot see this one.
        deliveryViewModel.setCurrentCategory(categoryPlaces);
        placesViewModel.setPlaceOrCategory(categoryPlaces);

        navigate(R.id.action_placesFragment_to_categoryPlacesFragment);
    }

    private void navigateToOffer (Offer offer)
    {
        // An offer carries only a place id, so the place is looked up through PlacesViewModel by
        // that id and then handed on like a tapped place.
        Place place = placesViewModel.getPlaceById(offer.getPlaceId());

        deliveryViewModel.setAndNavigateCurrentPlace(place);
        placesViewModel.setPlaceOrCategory(place);
    }

    private void setupBackButton ()
    {
        // The back icon finishes the whole activity instead of popping navigation; no
        // OnBackPressedCallback is added here, so the system back button keeps its default
        // handling.
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
    }
}
