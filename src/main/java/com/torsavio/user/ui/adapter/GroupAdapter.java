/*
 * Shows menu groups by name, dimming and disabling groups that are not active. The constructor
 * takes the DeliveryViewModel from the activity passed as lifecycleOwner, which therefore has to
 * be a ButlerActivity. updateProducts swaps in a new group list and redraws every row.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Group;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

    private final ProductsAdapter.ItemOptionsListener itemOptionsListener;
    private final LifecycleOwner lifecycleOwner;
    private final DeliveryViewModel deliveryViewModel;
    /**
     * The empty list is replaced in the constructor by the caller's list.
     */
    private ArrayList<Group> groups = new ArrayList<>();

    public GroupAdapter(LifecycleOwner lifecycleOwner, ArrayList<Group> groups, ProductsAdapter.ItemOptionsListener itemOptionsListener) {
        this.lifecycleOwner = lifecycleOwner;
        // Throws ClassCastException if the owner is not a ButlerActivity; the view model is scoped
        // to that activity, the same one CartItemsAdapter looks up.
        this.deliveryViewModel = new ViewModelProvider(((ButlerActivity) lifecycleOwner)).get(DeliveryViewModel.class);
        this.groups = groups;
        this.itemOptionsListener = itemOptionsListener;
    }

    public void updateProducts(ArrayList<Group> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        holder.bindData(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroupName;
        RecyclerView rvItems;
        private final Context context;
        private Group group;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            context = itemView.getContext();
            // rvItems is never looked up from the view, so it is only configured when set.
            if (rvItems != null) {
                rvItems.setNestedScrollingEnabled(false);
            }
        }

        public void bindData(Group group) {
            this.group = group;
            tvGroupName.setText(group.getName());
            setEnabled();
        }

        private void setEnabled() {
            // Both branches set enabled and alpha because a recycled holder keeps the previous
            // group's state; an inactive group shows at 40% opacity.
            if (group.getActive()) {
                itemView.setEnabled(true);
                itemView.setAlpha(1f);
            } else {
                itemView.setEnabled(false);
                itemView.setAlpha(0.4f);
            }
        }
    }
}
