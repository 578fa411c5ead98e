/*
 * Lists the places in one category and reloads them whenever the shared cart changes. The
 * activity-scoped DeliveryViewModel supplies the cart and the chosen category. A fragment-scoped
 * PlacesViewModel fetches places for the cart's delivery coordinates and publishes the places of
 * the current category. Each result either fills the card list and the title or shows an info
 * label, and the loading spinner is hidden in both cases. Both the toolbar arrow and the system
 * back button lead to navigateUp.
 */
package com.torsavio.user.ui.fragment.butler.explore.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.PlaceCardAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.PlacesViewModel;
import com.torsavio.user.ui.fragment.butler.cart.Cart;

import java.util.ArrayList;

public class CategoryPlacesFragment extends BaseFragment
{
    /**
     * Obtained from the activity, so other fragments of the same activity share this instance, and
     * with it the cart and the selected category.
     */
    private DeliveryViewModel deliveryViewModel;

    private PlacesViewModel placesViewModel;

    private View rootView;

    private PlaceCardAdapter placeCardAdapter;

    private RecyclerView placesList;

    private TextView tvCategoryName;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_category_places, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Observers are registered first, but LiveData delivers values only once the view
        // lifecycle is started, so the title view and the list set up by the calls below are
        // assigned before any callback runs.
        setupViewModel();
        setupBackButton();
        setupCategoryName();
        setupPlacesList();
    }

    private void setupCategoryName()
    {
        tvCategoryName = rootView.findViewById(R.id.tvCategoryName);
    }

    private void setupViewModel()
    {
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        placesViewModel = new ViewModelProvider(this).get(PlacesViewModel.class);

        setupViewModelObservers();
    }

    private void setupViewModelObservers()
    {
        // An empty result hides the list and shows the info label; the category title is written
        // only when places exist.
        placesViewModel.getCurrentCategoryPlaces().observe(getViewLifecycleOwner(), categoryPlaces -> {
            if (categoryPlaces.getPlaces().isEmpty())
            {
                rootView.findViewById(R.id.rv_places).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            }
            else
            {
                updatePlacesAndOffers(categoryPlaces.getPlaces());
                tvCategoryName.setText(categoryPlaces.getCategoryName());
                rootView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            }
        });

        // Every cart emission, including the current value delivered on first observation, first
        // points PlacesViewModel at the category held in DeliveryViewModel and then reloads places
        // for the cart's delivery address.
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {
            placesViewModel.setPlaceOrCategory(deliveryViewModel.categoryPlaces.getValue());
            fetchPlaces(cart);
        });
    }

    private void fetchPlaces(Cart cart)
    {
        PlacesType placesType = PlacesType.SHOP;
        // Falls back to SHOP only when the fragment has no arguments bundle; otherwise the value
        // stored under placesType is cast and used.
        if (getArguments() != null)
        {
            placesType = (PlacesType) getArguments().getSerializable("placesType");
        }

        placesViewModel.getPlacesAndOffers(cart.getDeliveryAddress().lat, cart.getDeliveryAddress().lng, placesType);
    }

    private void setupPlacesList()
    {
        placesList = rootView.findViewById(R.id.rv_places);
        placesList.setLayoutManager(new LinearLayoutManager(getContext()));
        placesList.setAdapter(getPlaceCardAdapter());
    }

    private PlaceCardAdapter getPlaceCardAdapter()
    {
        // Created once and kept in the field, so a recreated view reattaches the same adapter
        // along with its current items.
        if (placeCardAdapter == null)
        {
            placeCardAdapter = new PlaceCardAdapter(new ArrayList<>(), R.layout.item_place, this::navigateToPlaceDetails);
        }

        return placeCardAdapter;
    }

    private void updatePlacesAndOffers(ArrayList<Place> places)
    {
        if (places.isEmpty())
        {
            rootView.findViewById(R.id.rv_places).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pb_loading).findViewById(View.GONE);
        }
        else
        {
            rootView.findViewById(R.id.rv_places).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tv_info_lbl).setVisibility(View.GONE);
            getPlaceCardAdapter().updatePlacesAndOffers(places);
        }
    }

    private void navigateToPlaceDetails(Place place)
    {
        deliveryViewModel.setAndNavigateCurrentPlace(place);
        placesViewModel.setPlaceOrCategory(place);
    }

    private void setupBackButton()
    {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateBack());

        // Enabled from the start, so while this view exists the system back press is intercepted
        // and routed through navigateBack.
        OnBackPressedCallback callback = new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed ()
            {
                navigateBack();
            }
        };

        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and does not pile up across view recreations.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void navigateBack()
    {
        // Skips navigation when the fragment is detached or its view is gone, because a click or a
        // back press can arrive during teardown.
        if (isAdded() && getView() != null)
        {
            navigateUp();
        }
    }
}
