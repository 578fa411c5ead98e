/*
 * Shows the add-ons of one group as checkboxes and keeps a list of the chosen ones within the
 * group's limit. The selected list given to the constructor is changed in place by checkbox
 * clicks, exposed through getSelectedAddons, and every change is also reported to the listener.
 * Inactive add-ons are disabled and covered by an overlay.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.Addon;
import com.torsavio.restapi.beans.butler.AddonGroup;
import com.torsavio.restapi.beans.butler.SelectedAddon;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.StringUtils;

import java.util.ArrayList;

public class AddonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Upper bound on the size of the shared selected list; a check that would exceed it is undone.
     */
    private final int limit;
    private final ArrayList<Addon> addons;
    private final ArrayList<SelectedAddon> selectedAddons;
    private final AddonListener addonListener;
    /**
     * Copied into every SelectedAddon built by this adapter as its group.
     */
    private String addonGroupName = "";

    public AddonsAdapter(AddonGroup addonGroup, ArrayList<SelectedAddon> selectedAddons, AddonListener addonListener) {
        this.limit = addonGroup.getLimit();
        this.addons = addonGroup.getAddons();
        this.addonGroupName = addonGroup.getName();
        this.selectedAddons = selectedAddons;
        this.addonListener = addonListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_option_layout, parent, false);
        return new AddonsAdapter.AddonsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are kept out of recycling because bindItem only ever sets a checkbox to checked and
        // never clears it, so a reused row could show another add-on's tick.
        holder.setIsRecyclable(false);
        AddonsAdapter.AddonsViewHolder vHolder = (AddonsAdapter.AddonsViewHolder) holder;
        Addon addon = this.addons.get(position);

        vHolder.bindItem(addon, position);
    }

    @Override
    public int getItemCount() {
        return this.addons.size();
    }

    public interface AddonListener {
        void onAddonSelected(SelectedAddon addon);
        void onAddonUnselected(SelectedAddon addon);
    }

    public class AddonsViewHolder extends RecyclerView.ViewHolder {
        CheckBox addonCheckBox;
        TextView totalItemPrice;
        View addonOverlay;

        public AddonsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.addonCheckBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            this.totalItemPrice = (TextView) itemView.findViewById(R.id.optionPrice);
            this.addonOverlay = itemView.findViewById(R.id.addonOverlay);

        }

        public void bindItem(Addon addon, int position) {
            this.itemView.setEnabled(addon.getActive());
            // A fresh SelectedAddon is built on each bind, and removal later passes this new
            // object to ArrayList.remove, which matches entries through SelectedAddon's equals.
            SelectedAddon.Builder builder = SelectedAddon.Builder.aSelectedAddon();
            builder.setName(addon.getName());
            builder.setPrice(addon.getPrice());
            builder.setGroup(addonGroupName);
            SelectedAddon selectedAddon = builder.build();

            // Earlier choices are restored by name, so any entry in the shared list with the same
            // name ticks this row.
            if (!selectedAddons.isEmpty()) {
                for (SelectedAddon sAddon : selectedAddons)
                    if (sAddon.getName().equals(addon.getName()))
                        addonCheckBox.setChecked(true);
            }

            addonCheckBox.setText(addon.getName());
            totalItemPrice.setText(StringUtils.getFormattedPrice(addon.getPrice()));

            addonCheckBox.setOnClickListener(view -> {
                CheckBox c = (CheckBox) view;
                if (c.isChecked()) {
                    // With a limit of 2 and two entries already in the list, a third tick is
                    // reverted at once and the listener is not called.
                    if (selectedAddons.size() < limit) {
                        selectedAddons.add(selectedAddon);
                        addonListener.onAddonSelected(selectedAddon);
                    } else c.setChecked(false);
                } else {
                    selectedAddons.remove(selectedAddon);
                    addonListener.onAddonUnselected(selectedAddon);
                }
            });

            // The overlay is shown exactly when the add-on is inactive, matching the disabled
            // state set at the top of bindItem.
            addonOverlay.setVisibility(addon.getActive() ? View.GONE : View.VISIBLE);
        }
    }

    public ArrayList<SelectedAddon> getSelectedAddons() {
        return selectedAddons;
    }
}
