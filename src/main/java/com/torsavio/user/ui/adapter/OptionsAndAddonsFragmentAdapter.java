/*
 * Pages prebuilt OptionAddonFragment instances in a ViewPager2, returning the instance at each
 * position rather than creating one. Item ids are the fragments' hash codes, and containsItem
 * matches against them, so FragmentStateAdapter can tell which held fragments still belong to the
 * list.
 */
package com.torsavio.user.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torsavio.user.ui.fragment.butler.explore.places.placeDetails.productDetails.optionsAndAddons.OptionAddonFragment;

import java.util.ArrayList;
import java.util.List;

public class OptionsAndAddonsFragmentAdapter extends FragmentStateAdapter {
    private final List<OptionAddonFragment> fragments;

    public OptionsAndAddonsFragmentAdapter(@NonNull Fragment fragment, ArrayList<OptionAddonFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public OptionAddonFragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields no pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Must agree with containsItem, which compares the same hash codes.
        return fragments != null ? fragments.get(position).hashCode() : 0;
    }

    @Override
    public boolean containsItem(long itemId) {
        for(Fragment f : fragments)
        {
            if(f.hashCode() == itemId)
                return true;
        }

       return false;
    }
}
