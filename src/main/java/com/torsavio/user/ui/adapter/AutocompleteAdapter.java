/*
 * Shows geocoding results as a list of address rows, each with a favourite icon. The host passes
 * in the result list and registers an OnAutocompleteClickListener. Each row's view holder forwards
 * taps on the address text and on the favourite icon to that listener, along with the row position
 * and its GeocodeResult. A favourite-places caption appears only above the first row, and only
 * when that row is a favourite.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.user.R;

import java.util.ArrayList;

public class AutocompleteAdapter extends RecyclerView.Adapter<AutocompleteAdapter.AutocompleteViewHolder> {

    Context context;
    OnAutocompleteClickListener onAutocompleteClickListener;
    /**
     * This is the caller's own list instance, so entries added to or removed from it there must be
     * followed by a notify call on this adapter.
     */
    ArrayList<GeocodeResult> results;

    public void setOnAutocompleteClickListener(OnAutocompleteClickListener onAutocompleteClickListener) {
        this.onAutocompleteClickListener = onAutocompleteClickListener;
    }

    public AutocompleteAdapter(Context context, ArrayList<GeocodeResult> results) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public AutocompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new AutocompleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutocompleteViewHolder holder, int position) {
        GeocodeResult result = results.get(position);
        holder.tvAddress.setText(result.getFormattedAddress());

        // Only the first row can carry the caption, so favourites are expected at the top. For
        // example, a list starting with two favourites shows the caption once, above position 0.
        // The else branch hides it again on recycled views.
        if (position == 0 && result.getFavorite()) {
            holder.tvFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.tvFavorite.setVisibility(View.GONE);
        }

        // The activated state mirrors the favourite flag, so the icon's drawable can show either
        // state.
        holder.ivFavorite.setActivated(result.getFavorite());

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class AutocompleteViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddress;
        TextView tvFavorite;
        View divider;
        ImageView ivFavorite;

        public AutocompleteViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvFavorite = itemView.findViewById(R.id.tvFavoritePlaces);
            divider = itemView.findViewById(R.id.divider);
            ivFavorite = itemView.findViewById(R.id.ivFavorite);

            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAutocompleteClickListener != null) {
                        // -1 is RecyclerView's NO_POSITION, returned while the holder is being
                        // removed or a data change is not yet laid out. The tap is dropped then
                        // rather than indexing the list with -1.
                        if (getAdapterPosition() != -1) {
                            onAutocompleteClickListener.onItemClick(itemView, getAdapterPosition(), results.get(getAdapterPosition()));
                        }
                    }
                }
            });

            ivFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAutocompleteClickListener != null) {
                        if (getAdapterPosition() != -1) {
                            onAutocompleteClickListener.onFavoriteClick(itemView, getAdapterPosition(), results.get(getAdapterPosition()));
                        }
                    }
                }
            });

        }
    }

    public interface OnAutocompleteClickListener {
        void onItemClick(View view, int position, GeocodeResult result);

        void onFavoriteClick(View view, int position, GeocodeResult result);
    }

}
