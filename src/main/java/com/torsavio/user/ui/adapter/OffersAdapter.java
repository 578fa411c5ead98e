/*
 * Shows a list of Offer rows, each inflated from item_offer with its title, description and an
 * image loaded through Glide. The adapter reads from one list reference that the constructor or
 * updateOffers supplies, and updateOffers swaps that reference and redraws every row. Only offers
 * with a place id forward a row click to the ItemClickListener.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Offer;
import com.torsavio.user.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {
    private final Context mContext;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list by
     * reference, so changes the caller makes to that list show after the next notify.
     */
    private ArrayList<Offer> offers = new ArrayList<>();
    private final ItemClickListener itemClickListener;

    public OffersAdapter(Context mContext, ArrayList<Offer> offers, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.offers = offers;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public OffersAdapter.OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersAdapter.OfferViewHolder holder, int position) {
        holder.bindPlace(offers.get(position));
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ImageView ivOfferImage;
        private final TextView tvOfferTitle;
        private final TextView tvOfferDescription;
        private Offer offer;

        public OfferViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView adds the row to the parent
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false));
            context = itemView.getContext();
            ivOfferImage = itemView.findViewById(R.id.ivOffer);
            tvOfferTitle = itemView.findViewById(R.id.tvOfferTitle);
            tvOfferDescription = itemView.findViewById(R.id.tvOfferDescription);
        }

        public void bindPlace(Offer o) {
            offer = o;
            tvOfferTitle.setText(o.getTitle());
            tvOfferDescription.setText(o.getDescription());
            // centerCrop scales the image to fill the view and crops what overflows; the load is
            // tied to the row view's context.
            Glide.with(context).load(o.getImageUrl()).centerCrop().into(ivOfferImage);

            // A recycled holder may carry the listener from its previous offer, so it is cleared
            // for an offer without a place id.
            if (o.getPlaceId() != null) {
                itemView.setOnClickListener(view -> itemClickListener.onItemClick(o));
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Replaces the list reference instead of copying it. notifyDataSetChanged rebinds every
     * visible row because no per-item change is computed.
     */
    public void updateOffers(ArrayList<Offer> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(Offer offer);
    }
}
