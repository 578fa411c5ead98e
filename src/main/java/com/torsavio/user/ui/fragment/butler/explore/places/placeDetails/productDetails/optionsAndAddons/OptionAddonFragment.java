/*
 * A single page of the options-and-addons sheet that shows either the product's option list or one
 * addon group as a vertical list. Which constructor is used decides the mode through fragmentType,
 * and onViewCreated reads that mode to pick the title, the subtitle and the adapter. The listener
 * given to a constructor is handed unchanged to the adapter, so this page keeps no selection state
 * of its own.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails.productDetails.optionsAndAddons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.AddonGroup;
import com.torsavio.restapi.beans.butler.Option;
import com.torsavio.restapi.beans.butler.SelectedAddon;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.AddonsAdapter;
import com.torsavio.user.ui.adapter.OptionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionAddonFragment extends Fragment {
    private ArrayList<Option> options;
    private OptionsAdapter.OptionListener optionListener;
    private Option selectedOption;
    private AddonGroup addonGroup;
    private List<SelectedAddon> selectedAddons;
    private AddonsAdapter.AddonListener addonListener;

    public static final int TYPE_OPTION = 0;
    public static final int TYPE_ADDON_GROUP = 1;
    /**
     * Starts as TYPE_OPTION; only the addon-group constructor changes it, to 1, which equals
     * TYPE_ADDON_GROUP.
     */
    public int fragmentType = 0;

    /**
     * The system's path when it rebuilds the page with its sheet, which then closes.
     */
    public OptionAddonFragment() {
    }

    public OptionAddonFragment(List<Option> options, Option selectedOption, OptionsAdapter.OptionListener optionListener) {
        this.optionListener = optionListener;
        // The list is copied into a new ArrayList, so later changes to the caller's list don't
        // change this page's list, though the Option objects themselves are shared.
        this.options = new ArrayList<>(options);
        this.selectedOption = selectedOption;
    }

    public OptionAddonFragment(AddonGroup addonGroup, List<SelectedAddon> selectedAddons, AddonsAdapter.AddonListener addonListener) {
        fragmentType = 1;
        this.addonGroup = addonGroup;
        // Kept as given, covering any group; it is narrowed to this group only when the adapter is
        // built.
        this.selectedAddons = selectedAddons;
        this.addonListener = addonListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_option_addon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupTitleAndSubtitle(view);
        setupList(view);
    }

    private void setupTitleAndSubtitle(View view) {
        TextView tvOptionGroupTitle = view.findViewById(R.id.tvOptionGroupTitle);
        TextView tvOptionGroupSubTitle = view.findViewById(R.id.tvOptionGroupSubTitle);
        // In addon mode addonGroup must be non-null here, since its name and description are read
        // directly.
        tvOptionGroupTitle.setText(fragmentType == TYPE_OPTION ? getString(R.string.options) : addonGroup.getName());
        tvOptionGroupSubTitle.setText(fragmentType == TYPE_OPTION ? "" : addonGroup.getDescription());
    }

    private void setupList(View view) {
        RecyclerView rvOptionsOrAddons = view.findViewById(R.id.rvOptionsOrAddons);
        rvOptionsOrAddons.setLayoutManager(new LinearLayoutManager(getContext()));
        // The switch has no default, so a fragmentType other than the two constants leaves the
        // list without an adapter.
        switch (fragmentType) {
            case TYPE_OPTION:
                rvOptionsOrAddons.setAdapter(getOptionsAdapter());
                break;
            case TYPE_ADDON_GROUP:
                rvOptionsOrAddons.setAdapter(getAddonsAdapter());
                break;
        }
    }

    private OptionsAdapter getOptionsAdapter() {
        return new OptionsAdapter(options, selectedOption, optionListener);
    }

    /**
     * Builds a fresh adapter from the addons whose group equals this group's name; for example,
     * entries in groups Sauce, Size and Sauce, with the group Sauce, yield a list of two.
     */
    private AddonsAdapter getAddonsAdapter() {
        ArrayList<SelectedAddon> temp = new ArrayList<>();
        for (SelectedAddon sa : selectedAddons) {
            // getGroup() is called on every entry, so each entry needs a non-null group.
            if (sa.getGroup().equals(addonGroup.getName())) {
                temp.add(sa);
            }
        }
        return new AddonsAdapter(addonGroup, temp, addonListener);
    }


}
