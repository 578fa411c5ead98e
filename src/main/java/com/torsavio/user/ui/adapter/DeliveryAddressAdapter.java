/*
 * Shows saved delivery addresses, each with a name, the address text and an icon for its type, and
 * reports two actions to the caller. Tapping the row chooses the address, and tapping the edit
 * icon asks to edit it. Both listeners come in through the constructor and cannot change later.
 * The list can be swapped with updateAddress, which redraws all rows.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.user.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.DeliveryAddressViewHolder> {

    /**
     * Holds the caller's list itself; updateAddress replaces it with another list.
     */
    private ArrayList<DeliveryAddress> deliveryAddresses;
    private final EditAddressListener editAddressListener;
    private final ChooseAddressListener chooseAddressListener;

    public DeliveryAddressAdapter(ArrayList<DeliveryAddress> deliveryAddresses,
                                  ChooseAddressListener chooseAddressListener,
                                  EditAddressListener editAddressListener) {
        this.deliveryAddresses = deliveryAddresses;
        this.chooseAddressListener = chooseAddressListener;
        this.editAddressListener = editAddressListener;
    }

    @NonNull
    @Override
    public DeliveryAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false);
        return new DeliveryAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryAddressViewHolder holder, int position) {
        holder.bindData(deliveryAddresses.get(position));
    }

    @Override
    public int getItemCount() {
        return deliveryAddresses.size();
    }

    public class DeliveryAddressViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        ImageView ivAddressIcon, ivEditAddress;
        private DeliveryAddress deliveryAddress;
        TextView tvAddressName, tvAddress;

        public DeliveryAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAddressIcon = itemView.findViewById(R.id.ivAddressIcon);
            tvAddressName = itemView.findViewById(R.id.tvAddressName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            ivEditAddress = itemView.findViewById(R.id.ivEditAddress);
            context = itemView.getContext();
            // Set once per holder and reads the deliveryAddress field at click time, so it reports
            // the address most recently bound to this row.
            itemView.setOnClickListener(view -> {
                DeliveryAddressAdapter.this.chooseAddressListener.onAddressChosen(deliveryAddress);
            });
        }

        public void bindData(DeliveryAddress deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
            // This name stays only for types other than 1 and 2; the switch below overwrites it
            // for home and work.
            tvAddressName.setText(deliveryAddress.getAddressName());
            tvAddress.setText(deliveryAddress.getAddress());
            int addressType = deliveryAddress.getAddressType();
            // 1 = home, 2 = work, anything else = other
            switch (addressType) {
                case 1: {
                    tvAddressName.setText(context.getString(R.string.home));
                    // Glide loads the already-resolved drawable into the icon view.
                    Glide.with(context).load(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_home_address_unselected, null)).into(ivAddressIcon);
                    break;
                }
                case 2: {
                    tvAddressName.setText(context.getString(R.string.work));
                    Glide.with(context).load(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_work_address_unselected, null)).into(ivAddressIcon);
                    break;
                }
                default:
                    Glide.with(context).load(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_other_address_unselected, null)).into(ivAddressIcon);
                    break;
            }
            // Reassigned on every bind; the lambda captures this bind's address parameter.
            ivEditAddress.setOnClickListener(view -> {
                editAddressListener.onEditAddress(deliveryAddress);
            });
        }
    }

    public void updateAddress(ArrayList<DeliveryAddress> deliveryAddresses){
        this.deliveryAddresses = deliveryAddresses;
        // Full refresh, since the whole list may differ.
        notifyDataSetChanged();
    }

    public interface ChooseAddressListener {
        void onAddressChosen(DeliveryAddress deliveryAddress);
    }

    public interface EditAddressListener {
        void onEditAddress(DeliveryAddress deliveryAddress);
    }
}
