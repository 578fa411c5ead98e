/*
 * Shows car special services as checkable rows in one of two item layouts picked by LayoutType.
 * updateCarSpecialService replaces the list and the layout type together and redraws every row.
 * Both creating and binding switch on that same adapter-wide layoutType, so the holder built for a
 * row matches the cast used when binding it. The one check-change listener set through
 * setOnOptionCheckedListener is attached to each bound row's checkbox, and tapping anywhere on a
 * row toggles that checkbox. updateCarSpecialService must run before the list is first laid out,
 * since layoutType has no value until then.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.drive.CarSpecialService;
import com.torsavio.user.databinding.ItemSpecialServiceHorizontalBinding;
import com.torsavio.user.databinding.ItemSpecialServiceVerticalBinding;

import java.util.ArrayList;
import java.util.List;

public class CarSpecialServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first update; updateCarSpecialService then
     * stores the caller's list itself.
     */
    private List<CarSpecialService> carSpecialServiceList;
    /**
     * Shared by all rows, but a row only picks it up when it is bound, so setting it later reaches
     * only rows bound afterwards.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private LayoutType layoutType;

    public CarSpecialServiceAdapter() {
        carSpecialServiceList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Uses the adapter-wide layoutType rather than viewType, so all rows share one layout.
        switch (layoutType) {
            case HORIZONTAL: {
                ItemSpecialServiceHorizontalBinding binding = ItemSpecialServiceHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new CarSpecialServiceHorizontalViewHolder(binding);
                break;
            }
            case VERTICAL: {
                ItemSpecialServiceVerticalBinding binding = ItemSpecialServiceVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new CarSpecialServiceVerticalViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (layoutType) {
            // The cast relies on this holder having been created under the same layoutType.
            case HORIZONTAL: ((CarSpecialServiceHorizontalViewHolder) holder).bind(carSpecialServiceList.get(position));
                break;
            case VERTICAL: ((CarSpecialServiceVerticalViewHolder) holder).bind(carSpecialServiceList.get(position));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return carSpecialServiceList.size();
    }

    public void updateCarSpecialService(List<CarSpecialService> carSpecialServices, LayoutType layoutType) {
        this.carSpecialServiceList = carSpecialServices;
        this.layoutType = layoutType;
        // Full refresh, since both the items and the layout may have changed.
        notifyDataSetChanged();
    }

    public void setOnOptionCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public class CarSpecialServiceHorizontalViewHolder extends RecyclerView.ViewHolder {

        private final ItemSpecialServiceHorizontalBinding binding;

        public CarSpecialServiceHorizontalViewHolder(@NonNull ItemSpecialServiceHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CarSpecialService carSpecialService) {
            // Keeps RecyclerView from reusing this holder for another position, so a checkbox the
            // user changed is not shown on a different service.
            setIsRecyclable(false);
            binding.setSpecialService(carSpecialService);
            // Attached on every bind so the row reports to whatever listener is current at that
            // time.
            binding.specialServiceBox.setOnCheckedChangeListener(onCheckedChangeListener);
            binding.getRoot().setOnClickListener(view -> {
                // Toggling the box fires the box's listener too, so a row tap and a box tap are
                // reported the same way.
                binding.specialServiceBox.setChecked(!binding.specialServiceBox.isChecked());
            });
        }
    }

    public class CarSpecialServiceVerticalViewHolder extends RecyclerView.ViewHolder {

        private final ItemSpecialServiceVerticalBinding binding;

        public CarSpecialServiceVerticalViewHolder(@NonNull ItemSpecialServiceVerticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CarSpecialService carSpecialService) {
            // Same bind steps as the horizontal holder, against the vertical layout's binding.
            setIsRecyclable(false);
            binding.setSpecialService(carSpecialService);
            binding.specialServiceBox.setOnCheckedChangeListener(onCheckedChangeListener);
            binding.getRoot().setOnClickListener(view -> {
                binding.specialServiceBox.setChecked(!binding.specialServiceBox.isChecked());
            });
        }
    }
}
