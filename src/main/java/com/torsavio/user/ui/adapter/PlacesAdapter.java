/*
 * Builds a vertical list of two kinds of rows: a CategoryPlaces row holding a titled horizontal
 * list of small place cards, and an offers row holding a snapping list of offers. Rows come from a
 * mixed list of objects. allPlacesAndOffers keeps the last full list while placesAndOffers holds
 * what is shown, so updateSearchedPlaces can narrow the rows and a later full update restores
 * them. Clicks on places, on offers and on a category's show-all link go to the three listeners
 * given at construction.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.Offer;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.LinePagerIndicatorDecoration;

import java.util.ArrayList;

public class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context mContext;
    private final PlaceClickListener placeClickListener;
    private final OfferClickListener offerClickListener;
    private final CategoryClickListener categoryClickListener;
    /**
     * Built from the first list and refreshed with each full update, so it works from the same
     * data as allPlacesAndOffers.
     */
    private final PlacesFilter filter;

    private final int TYPE_OFFERS = 0;
    private final int TYPE_PLACE = 1;
    /**
     * Each element must be a CategoryPlaces or an ArrayList of Offer; any other type is treated as
     * offers and fails the cast when bound.
     */
    private ArrayList<Object> placesAndOffers;
    private ArrayList<Object> allPlacesAndOffers;

    public PlacesAdapter(Context mContext, ArrayList<Object> placesAndOffers, PlaceClickListener placeClickListener, OfferClickListener offerClickListener, CategoryClickListener categoryClickListener) {
        this.mContext = mContext;
        this.placesAndOffers = placesAndOffers;
        this.allPlacesAndOffers = placesAndOffers;
        this.placeClickListener = placeClickListener;
        this.offerClickListener = offerClickListener;
        this.categoryClickListener = categoryClickListener;
        filter = new PlacesFilter(placesAndOffers, this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PLACE gets an offers holder.
        if (viewType == TYPE_PLACE)
            return new CategoryPlacesViewHolder(parent);

        return new OffersViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_PLACE) {
            CategoryPlaces categoryPlaces = (CategoryPlaces) placesAndOffers.get(position);
            ((CategoryPlacesViewHolder) holder).bindPlace(categoryPlaces);
        } else {
            // Unchecked cast: the element is taken to be an offer list because getItemViewType
            // found it is not a CategoryPlaces.
            ArrayList<Offer> offers = (ArrayList<Offer>) placesAndOffers.get(position);
            ((OffersViewHolder) holder).bindOffers(offers);
        }
    }

    @Override
    public int getItemCount() {
        return placesAndOffers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return placesAndOffers.get(position) instanceof CategoryPlaces ? TYPE_PLACE : TYPE_OFFERS;
    }

    public class CategoryPlacesViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final RecyclerView rvPlaces;
        private final TextView tvCategoryName;
        private final LinearLayout llShowAll;
        private CategoryPlaces categoryPlaces;

        public CategoryPlacesViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caterogy_places, parent, false));
            context = itemView.getContext();
            rvPlaces = itemView.findViewById(R.id.rvCategoryPlaces);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            llShowAll = itemView.findViewById(R.id.llShowAll);
        }

        public void bindPlace(CategoryPlaces categoryPlaces) {
            this.categoryPlaces = categoryPlaces;
            tvCategoryName.setText(categoryPlaces.getCategoryName());
            setupShowAll(categoryPlaces);
            setupPlaces(categoryPlaces.getPlaces());
        }

        private void setupShowAll(CategoryPlaces categoryPlaces) {
            // Exactly one place hides the link but keeps its space with INVISIBLE; zero or several
            // places show it.
            if(categoryPlaces.getPlaces().size() == 1) {
                llShowAll.setVisibility(View.INVISIBLE);
            } else {
                llShowAll.setVisibility(View.VISIBLE);
            }

            llShowAll.setOnClickListener(view -> categoryClickListener.onCategoryClickListener(categoryPlaces));
        }

        private void setupPlaces(ArrayList<Place> places) {
            // A new PlaceCardAdapter with the small card layout is built on every bind, so the
            // inner list reflects this row's places.
            rvPlaces.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvPlaces.setAdapter(new PlaceCardAdapter(places, R.layout.item_place_small, placeClickListener));
        }
    }

    public class OffersViewHolder extends RecyclerView.ViewHolder {
        private ArrayList<Offer> offers;
        private RecyclerView offersList;

        public OffersViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offers, parent, false));

            // These rows are never recycled, so each offers row keeps its own inner list.
            setIsRecyclable(false);
        }

        void bindOffers(ArrayList<Offer> offers) {
            this.offers = offers;
            setupOffersList();
        }

        private void setupOffersList() {
            offersList = itemView.findViewById(R.id.rv_offers);
            offersList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            offersList.setAdapter(getOffersAdapter());
            // PagerSnapHelper refuses to attach while a fling listener is already set, so the
            // listener from an earlier bind is cleared first.
            offersList.setOnFlingListener(null);
            // The snap helper makes each swipe settle on a single offer.
            new PagerSnapHelper().attachToRecyclerView(offersList);
            offersList.addItemDecoration(new LinePagerIndicatorDecoration());
        }

        private OffersAdapter getOffersAdapter() {
            // Each offer click is forwarded to the OfferClickListener given to this adapter.
            return new OffersAdapter(itemView.getContext(), offers, offer -> {
                offerClickListener.onOfferClicked(offer);
            });
        }
    }

    /**
     * Sets both the shown list and the full list to the new data, so any search narrowing is
     * dropped.
     */
    public void updatePlacesAndOffers(ArrayList<Object> placesAndOffers) {
        this.placesAndOffers = placesAndOffers;
        this.allPlacesAndOffers = placesAndOffers;
        filter.update(placesAndOffers);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Shows the rows of the last full list again, each category row keeping only the places found;
     * rows left empty are hidden, offers stay.
     */
    public void updateSearchedPlaces(ArrayList<Place> placesList) {
        ArrayList<Object> rows = new ArrayList<>();
        for (Object o : allPlacesAndOffers) {
            if (o instanceof CategoryPlaces) {
                ArrayList<Place> found = new ArrayList<>(((CategoryPlaces) o).getPlaces());
                // retainAll keeps the row's places that equal an entry of placesList, in the row's
                // own order. Example: a row of A, B and C searched with [C, A] becomes A, C.
                found.retainAll(placesList);
                // A row left with no places is dropped. Building a new CategoryPlaces leaves the
                // full list's rows untouched for later searches.
                if (!found.isEmpty())
                    rows.add(new CategoryPlaces(((CategoryPlaces) o).getCategoryName(), found));
            } else
                rows.add(o);
        }
        placesAndOffers = rows;
        notifyDataSetChanged();
    }
}
