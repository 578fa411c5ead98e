/*
 * Shows Place cards in either a reduced or a full form, chosen once per adapter by reducedLayout;
 * both forms inflate the caller's layoutId. The reduced holder binds the name, the image, a
 * horizontal list of cuisine categories and a click handler, and dims offline or closed places.
 * The full holder extends it and adds delivery time, delivery cost with an optional discount, and
 * rating. updatePlacesAndOffers swaps the list and redraws every card.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Category;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.MathUtil;
import com.torsavio.user.ui.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PlaceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Place> places = new ArrayList<>();
    private final PlaceClickListener placeClickListener;
    private final int layoutId;
    /**
     * Fixed for the adapter's life, so every holder is of one type and the casts in
     * onBindViewHolder hold.
     */
    private final boolean reducedLayout;

    public PlaceCardAdapter(ArrayList<Place> places, int layoutId, PlaceClickListener placeClickListener) {
        // Defaults to the full card.
        this(places, layoutId, false, placeClickListener);
    }

    public PlaceCardAdapter(ArrayList<Place> places, int layoutId, boolean reducedLayout, PlaceClickListener placeClickListener) {
        this.places = places;
        this.placeClickListener = placeClickListener;
        this.layoutId = layoutId;
        this.reducedLayout = reducedLayout;

        // RecyclerView waits until the list has items before restoring saved scroll state, so a
        // list filled later still returns to its earlier position.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (reducedLayout)
            return new ReducedPlaceCardViewHolder(parent);

        // The full holder also looks up delivery and rating views, so layoutId must contain them
        // when reducedLayout is false.
        return new PlaceCardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (reducedLayout)
            ((ReducedPlaceCardViewHolder) holder).bindPlace(places.get(position));
        else
            ((PlaceCardViewHolder) holder).bindPlace(places.get(position));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public class ReducedPlaceCardViewHolder extends RecyclerView.ViewHolder {
        protected final Context context;
        protected final CardView cvPlace;
        protected final ImageView ivPlaceImage;
        protected final TextView tvPlaceName;
        protected final RecyclerView rvCuisines;
        protected Place place;

        public ReducedPlaceCardViewHolder(@NonNull ViewGroup parent) {
            // Because the caller supplies layoutId, one holder class serves several card layouts
            // as long as each layout has these ids.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            context = itemView.getContext();
            cvPlace = itemView.findViewById(R.id.cv_place);
            ivPlaceImage = itemView.findViewById(R.id.iv_place);
            tvPlaceName = itemView.findViewById(R.id.tv_place_name);
            rvCuisines = itemView.findViewById(R.id.rvCuisines);
        }

        public void bindPlace(Place p) {
            place = p;
            tvPlaceName.setText(place.getName());

            setupPlaceCuisines(place.getCategories());

            Glide.with(context).load(place.getImageUrl()).centerCrop().into(ivPlaceImage);
            // The image URL doubles as the transition name, giving each card's image a distinct
            // name for shared-element transitions when URLs differ.
            ViewCompat.setTransitionName(ivPlaceImage, place.getImageUrl());

            cvPlace.setOnClickListener(
                    v -> {
                        Log.e("PlaceCard", "Item clicked");
                        PlaceCardAdapter.this.placeClickListener.onPlaceClicked(p);
                    }
            );

            setEnabled();
        }

        private void setupPlaceCuisines(List<Category> cuisines) {
            // Expects a non-null list. A holder hidden for an empty list is made visible again
            // when it is bound to a place with cuisines.
            if (!cuisines.isEmpty()) {
                rvCuisines.setVisibility(View.VISIBLE);
                // A fresh layout manager and PlaceCuisinesAdapter are set on every bind, so the
                // inner list shows this place's categories.
                rvCuisines.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                rvCuisines.setAdapter(new PlaceCuisinesAdapter(cuisines));
            } else {
                rvCuisines.setVisibility(View.GONE);
            }
        }

        private void setEnabled() {
            // Offline or closed places are drawn at 40% opacity. The alpha is reset to full
            // otherwise because a holder may be reused, and the click handler stays set either
            // way.
            if (place.getOffline() || place.getClosed()) {
                itemView.setAlpha(0.4f);
            } else {
                itemView.setAlpha(1f);
            }
        }
    }

    public class PlaceCardViewHolder extends ReducedPlaceCardViewHolder {
        private final TextView tvDeliveryTime;
        private final TextView tvDeliveryCost;
        private final TextView tvDiscountDeliveryCost;
        private final TextView tvRating;

        public PlaceCardViewHolder(@NonNull ViewGroup parent) {
            super(parent);

            tvDeliveryTime = itemView.findViewById(R.id.tvDeliveryTime);
            tvDeliveryCost = itemView.findViewById(R.id.tvDeliveryCost);
            tvDiscountDeliveryCost = itemView.findViewById(R.id.deliveryDiscount);
            tvRating = itemView.findViewById(R.id.tvRating);
        }

        @Override
        public void bindPlace(Place p) {
            // The parent binds the shared views and sets place, which the lines below read.
            super.bindPlace(p);

            // Example: a delivery time of 30 shows "30 min".
            tvDeliveryTime.setText(place.getDeliveryTime() + " min");
            if (place.getDeliveryDiscount() != null && place.getDeliveryDiscount() > 0) {
                tvDeliveryCost.setText(StringUtils.getFormattedPriceWithoutDecimalsAndCurrency(place.getDeliveryCost()));

                // The strike-through flag is cleared again for a place with no discount.
                tvDeliveryCost.setPaintFlags(tvDeliveryCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The value MathUtil.getPercentageValue returns for the cost and the discount is
                // shown as the discounted delivery price. The struck-through original above uses a
                // formatter without currency.
                Double calculatedDeliveryPrice = MathUtil.getPercentageValue(place.getDeliveryCost(), place.getDeliveryDiscount());
                String formattedDeliveryPrice = StringUtils.getFormattedPriceWithoutDecimals(calculatedDeliveryPrice);
                tvDiscountDeliveryCost.setText(formattedDeliveryPrice);
            } else {
                tvDeliveryCost.setText(StringUtils.getFormattedPriceWithoutDecimals(place.getDeliveryCost()));
                tvDeliveryCost.setPaintFlags(tvDeliveryCost.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Clearing the discounted text keeps a reused card from showing an earlier place's
                // discount.
                tvDiscountDeliveryCost.setText("");
            }
            tvRating.setText(String.valueOf(place.getRating()));
        }
    }

    /**
     * Replaces the list reference rather than copying it.
     */
    public void updatePlacesAndOffers(ArrayList<Place> places) {
        this.places = places;
        notifyDataSetChanged();
    }
}
