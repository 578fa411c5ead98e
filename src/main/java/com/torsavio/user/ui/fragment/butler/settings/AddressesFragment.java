/*
 * Lists the user's delivery addresses and leads to adding, editing or choosing one. The list
 * observes UserViewModel's delivery addresses for the lifetime of the view, replacing the adapter
 * contents on each update and toggling an empty placeholder. The fragment is both of the adapter's
 * listeners. Editing opens the details screen with the address in a bundle. Choosing stores the
 * address in the activity-scoped DeliveryViewModel and goes back.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.DeliveryAddressAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.ArrayList;

public class AddressesFragment extends BaseFragment
        implements DeliveryAddressAdapter.EditAddressListener,
                    DeliveryAddressAdapter.ChooseAddressListener {

    private DeliveryViewModel deliveryViewModel;
    private UserViewModel userViewModel;
    private View rootView;

    public AddressesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_addresses, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViewModels();
        setupAppBar();
        // View models come first because setupAddressList observes userViewModel immediately.
        setupAddressList();
        setupAddNewAddressButton();
    }

    private void setupViewModels() {
        deliveryViewModel = new ViewModelProvider(requireActivity())
                .get(DeliveryViewModel.class);
        userViewModel = new ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity()))
                .get(UserViewModel.class);
    }

    private void setupAppBar() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateUp());
        TextView titleTv = rootView.findViewById(R.id.tvTitle);
        titleTv.setText(R.string.title_my_addresses);
        titleTv.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.logo_text).setVisibility(View.INVISIBLE);
    }

    private void setupAddressList() {
        RecyclerView rvAddresses = rootView.findViewById(R.id.rvAddresses);
        rvAddresses.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts empty, and the observer below fills it once the LiveData delivers a
        // value.
        rvAddresses.setAdapter(new DeliveryAddressAdapter(new ArrayList<>(), this, this));

        // Tied to the view lifecycle owner so updates stop after onDestroyView and a recreated
        // view does not register twice.
        userViewModel.deliveryAddresses().observe(getViewLifecycleOwner(), deliveryAddresses -> {
            // An empty list shows the placeholder and clears the adapter's previous items.
            if (deliveryAddresses.isEmpty()) {
                rootView.findViewById(R.id.llNoAddresses).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the placeholder's space in the layout, unlike GONE.
                rootView.findViewById(R.id.llNoAddresses).setVisibility(View.INVISIBLE);
            }
            ((DeliveryAddressAdapter) rvAddresses.getAdapter()).updateAddress(new ArrayList<>(deliveryAddresses));
        });
    }

    private void setupAddNewAddressButton() {
        rootView.findViewById(R.id.btnAddNewAddress).setOnClickListener(v -> GeneralUtil.safeNavigate(requireView(), AddressesFragmentDirections.actionAddressesFragmentToAddNewAddressFragment()));
    }

    @Override
    public void onEditAddress(DeliveryAddress deliveryAddress) {
        Bundle bundle = new Bundle();
        // Same key that AddressDetailsFragment reads in setupArgs.
        bundle.putParcelable("address", deliveryAddress);
        navigate(R.id.action_addressesFragment_to_addressDetailsFragment, bundle);
    }

    @Override
    public void onAddressChosen(DeliveryAddress deliveryAddress) {
        // Stored in the activity-scoped DeliveryViewModel, so the screen reached by navigateUp can
        // read the choice.
        deliveryViewModel.setCurrentDeliveryAddress(deliveryAddress);
        navigateUp();
    }
}
