/*
 * Shows a vertical list of place categories, each row holding a horizontal strip of that
 * category's places. updateItems replaces the content, and each bound row builds a nested
 * PlaceCardAdapter with the small card layout. Place clicks go to placeClickListener, and the
 * row's show-all control goes to categoryClickListener with the whole category.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.user.R;

import java.util.ArrayList;
import java.util.List;

public class ButlerOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps its own list and copies into it, so later changes to the caller's list do
     * not alter what is shown until updateItems is called again.
     */
    private final List<CategoryPlaces> items = new ArrayList<>();
    private final PlaceClickListener placeClickListener;
    private final CategoryClickListener categoryClickListener;

    public ButlerOfferAdapter(PlaceClickListener placeClickListener, CategoryClickListener categoryClickListener) {
        this.placeClickListener = placeClickListener;
        this.categoryClickListener = categoryClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ButlerOfferViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryPlaces place = items.get(position);
        ButlerOfferViewHolder placeViewHolder = (ButlerOfferViewHolder) holder;
        placeViewHolder.bindPlace(place);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<CategoryPlaces> items) {
        // Clearing before adding makes this a full replacement, and notifyDataSetChanged then
        // rebinds every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class ButlerOfferViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView rvPlaces;
        private final LinearLayout llShowAll;

        public ButlerOfferViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_butler_offer, parent, false));
            this.rvPlaces = itemView.findViewById(R.id.rvCategoryPlaces);
            this.llShowAll = itemView.findViewById(R.id.llShowAll);

        }

        public void bindPlace(CategoryPlaces categoryPlaces) {
            setupShowAll(categoryPlaces);
            setupPlaces(categoryPlaces.getPlaces());
        }

        private void setupShowAll(CategoryPlaces categoryPlaces) {
            // Show-all is hidden only when a category has exactly one place; INVISIBLE keeps its
            // space, so row heights stay even. Zero or two or more places leave it visible.
            if (categoryPlaces.getPlaces().size() == 1) {
                llShowAll.setVisibility(View.INVISIBLE);
            } else {
                llShowAll.setVisibility(View.VISIBLE);
            }
            // The click handler is set on every bind, so a reused row always reports the category
            // it currently shows.
            llShowAll.setOnClickListener(v -> categoryClickListener.onCategoryClickListener(categoryPlaces));
        }

        private void setupPlaces(ArrayList<Place> places) {
            // A new layout manager and nested adapter are created on each bind, so a reused row
            // never keeps the previous category's places.
            this.rvPlaces.setLayoutManager(new LinearLayoutManager(rvPlaces.getContext(), RecyclerView.HORIZONTAL, false));
            this.rvPlaces.setAdapter(new PlaceCardAdapter(places, R.layout.item_butler_small, true, placeClickListener));
        }
    }
}
