/*
 * Hosts the butler home screen: a delivery-address bar above a four-page pager whose tabs are the
 * only way to switch pages. Views are looked up in onViewCreated, and only afterwards, in
 * onActivityCreated, are the view models fetched and observed, so the observers can safely write
 * to the view fields. The activity-scoped DeliveryViewModel drives three things here. Its service
 * status shows or hides the address bar and tabs, the cart's delivery address sets the bar's text
 * and icon, and a destination event triggers navigation. Tapping the address bar opens the
 * addresses screen.
 */
package com.torsavio.user.ui.fragment.butler;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.explore.RestaurantsFragment;
import com.torsavio.user.ui.fragment.butler.explore.ShopsFragment;
import com.torsavio.user.ui.fragment.butler.nearby.NearbyFragment;
import com.torsavio.user.ui.fragment.butler.search.SearchPlacesFragment;
import com.torsavio.user.utils.GeneralUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ButlerMainFragment extends BaseFragment {

    private TabLayout tlButlerMain;
    private ViewPager2 vpButlerMainTabsContainer;

    private LinearLayout llAddress;
    private TextView tvAddress;
    private ImageView ivAddress;

    /**
     * Obtained from the activity's ViewModelProvider, so the cart, service status and destination
     * events are shared with other fragments of the same activity; the places model below is
     * scoped to this fragment only.
     */
    private DeliveryViewModel deliveryViewModel;
    private PlacesViewModel placesViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_butler_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both setup calls have to run before the observers registered in onActivityCreated fire,
        // because those observers write to llAddress, tlButlerMain, tvAddress and ivAddress.
        setupLocation(view);
        setupTabs(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        placesViewModel = new ViewModelProvider(this).get(PlacesViewModel.class);
        setupViewModelObservers();
    }

    private void setupViewModelObservers() {
        // Service turned off
        deliveryViewModel.serviceLiveData.observe(getViewLifecycleOwner(), status -> {
            // Only a non-null status equal to 0 hides the controls. A null value, which
            // getServiceStatus posts when its request fails, leaves them visible. INVISIBLE keeps
            // their layout space.
            if (status != null && status.getStatus() == 0) {
                // Hide the address container and the tabs
                llAddress.setVisibility(View.INVISIBLE);
                tlButlerMain.setVisibility(View.INVISIBLE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
                tlButlerMain.setVisibility(View.VISIBLE);
            }
        });
        // Delivery address observer
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> updateAddress(cart.getDeliveryAddress()));
        // Place clicked navigation
        deliveryViewModel.getDestination().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                navigate(integer);
            }
        });
    }

    /**
     * Tabs setup.
     *
     * @param view - the main view.
     */
    private void setupTabs(@NonNull View view) {
        vpButlerMainTabsContainer = view.findViewById(R.id.vpButlerMainContainer);
        // Swiping is disabled, so the page changes only through a tab tap or setCurrentItem.
        vpButlerMainTabsContainer.setUserInputEnabled(false);
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position creates a fresh fragment: 0 restaurants (labelled explore), 1
                // shops, 2 nearby, 3 search. Since getItemCount returns 4, the pager never asks
                // for the default branch.
                switch (position) {
                    case 0:
                        return new RestaurantsFragment();
                    case 1:
                        return new ShopsFragment();
                    case 2:
                        return new NearbyFragment();
                    case 3:
                        return new SearchPlacesFragment();
                    default:
                        return new Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        };

        vpButlerMainTabsContainer.setAdapter(pagerAdapter);

        tlButlerMain = view.findViewById(R.id.tlButlerMain);

        // When attach runs, the mediator calls this for every tab and pairs tab i with page i, so
        // labels and selector icons must stay in the same order as createFragment.
        new TabLayoutMediator(tlButlerMain, vpButlerMainTabsContainer, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.explore));
                    tab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_explore_tab_icon, null));
                    // While the first tab is being configured, the pager is also moved to page 0
                    // with a smooth scroll.
                    vpButlerMainTabsContainer.setCurrentItem(position, true);
                    break;
                case 1:
                    tab.setText(getString(R.string.shops));
                    tab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_shops_tab_icon, null));
                    break;
                case 2:
                    tab.setText(getString(R.string.nearby));
                    tab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_nearby_tab_icon, null));
                    break;
                case 3:
                    tab.setText(getString(R.string.search));
                    tab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_search_tab_icon, null));
                    break;
                default:
                    tab.setText("");
            }
        }).attach();
    }

    /**
     * Location setup.
     *
     * @param view - the used view.
     */
    private void setupLocation(@NonNull View view) {
        ivAddress = view.findViewById(R.id.ivAddressIcon);
        tvAddress = view.findViewById(R.id.tvAddress);
        llAddress = view.findViewById(R.id.llEditDeliveryAddress);
        // requireView is evaluated at click time, when the fragment has a view; the argument-less
        // action to the addresses screen is passed to safeNavigate.
        llAddress.setOnClickListener(view1 -> GeneralUtil.safeNavigate(requireView(),
                ButlerMainFragmentDirections.actionButlerMainFragmentToAddressesFragment()));
    }

    /**
     * Updates the address depending on address type.
     *
     * @param address - the new address.
     */
    private void updateAddress(DeliveryAddress address) {
        tvAddress.setText(address.getAddress());
        int addressDrawableID;
        // Types 1 and 2 get their selected icons tinted with the secondaryBackground colour. Any
        // other value, for example 3, clears the tint and shows the generic icon. Clearing matters
        // because a tint set for an earlier home or work address would otherwise stay on the view.
        switch (address.getAddressType()) {
            case 1: // home
                ImageViewCompat.setImageTintList(ivAddress, ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                        R.color.secondaryBackground)));
                addressDrawableID = R.drawable.ic_home_address_selected;
                break;
            case 2: // work
                ImageViewCompat.setImageTintList(ivAddress, ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                        R.color.secondaryBackground)));
                addressDrawableID = R.drawable.ic_work_address_selected;
                break;
            default:
                if (getView() != null) {
                    ImageViewCompat.setImageTintList(ivAddress, null);
                }
                addressDrawableID = R.drawable.ic_other_delivery_address;
                break;
        }
        // The drawable is set after the tint so that one call covers all three branches.
        ivAddress.setImageResource(addressDrawableID);
    }

}
