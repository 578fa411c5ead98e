/*
 * Shows each Category of a place as a text row from item_place_cuisine, displaying only its name.
 * The list is kept by reference, must be non-null and cannot be replaced, so a new adapter is
 * built whenever a card is bound to a place.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Category;
import com.torsavio.user.R;

import java.util.List;

public class PlaceCuisinesAdapter extends RecyclerView.Adapter<PlaceCuisinesAdapter.CuisineViewHolder> {
    private final List<Category> cuisines;

    public PlaceCuisinesAdapter(List<Category> cuisines) {
        this.cuisines = cuisines;
    }

    @NonNull
    @Override
    public CuisineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CuisineViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CuisineViewHolder holder, int position) {
        holder.bind(cuisines.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; PlaceCardAdapter hides the whole list in that case.
        return cuisines.size();
    }

    public class CuisineViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCuisineName;

        public CuisineViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_cuisine, parent, false));
            tvCuisineName = itemView.findViewById(R.id.tvCuisineName);
        }

        public void bind(Category c) {
            tvCuisineName.setText(c.getName());
        }
    }
}
