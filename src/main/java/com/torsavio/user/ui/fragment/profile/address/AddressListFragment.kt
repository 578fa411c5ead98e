/*
 * Screen listing the user's saved addresses from the activity-scoped UserViewModel. The list is
 * redrawn whenever userLiveData emits a non-null user, so changes published there appear without
 * reloading here. Editing opens the address form with the address id as a string argument, adding
 * opens it with a null argument, and deleting first asks for confirmation in a dialog.
 */
package com.torsavio.user.ui.fragment.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.location.Address
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentAddressListBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.address.adapter.AddressListAdapter
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

/**
 * The user's saved addresses; each row's menu edits or deletes it, the button opens an empty form.
 */
class AddressListFragment : BaseFragment(), AddressListAdapter.AddressClickListener {

    private lateinit var binding: FragmentAddressListBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var addressListAdapter: AddressListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope shares the user and its address list with the address form, so changes
        // the form makes show here on return.
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
        ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity))[AnalyticsViewModel::class.java]
            .logScreenEnter(javaClass.simpleName)

        setupUI()
        observe()
    }

    private fun setupUI() {
        binding.appBar.tvTitle.text = getString(R.string.profile_option_favorite_addresses)
        binding.appBar.btnBack.setOnClickListener { findNavController().navigateUp() }
        // A null id reaches the form as a null argument, which the form treats as create mode.
        binding.btnAddNewAddress.setOnClickListener { openAddressForm(null) }
        addressListAdapter = AddressListAdapter(listener = this)
        binding.rvAddresses.adapter = addressListAdapter
    }

    private fun observe() {
        userViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            // The whole user is bound to the layout, and its address list is also submitted to the
            // adapter.
            binding.user = user
            addressListAdapter.submit(user.favoriteAddressList)
        }
        // Success and error messages from the shared UserViewModel are shown as toasts, and this
        // screen stays open either way.
        userViewModel.updateUserSuccessMessageLiveData.observe(viewLifecycleOwner) { message ->
            showShortToast(requireActivity(), message)
        }
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { message ->
            showLongToast(requireActivity(), message)
        }
    }

    private fun openAddressForm(addressId: Int?) {
        // The id is turned into a string because the navigation argument is a string;
        // AddressFormFragment parses it back with toIntOrNull.
        GeneralUtil.safeNavigate(
            requireView(),
            AddressListFragmentDirections.actionAddressListFragmentToAddressFormFragment(addressId?.toString())
        )
    }

    override fun onAddressEditClicked(address: Address) {
        openAddressForm(address.id)
    }

    override fun onAddressDeleteClicked(address: Address) {
        // Yes is the secondary button and the only one that deletes; No, the primary button, is
        // given no listener.
        CargoDialog.Builder()
            .setTitle(getString(R.string.address_list_delete_title))
            .setBody(getString(R.string.address_list_delete_text))
            .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    userViewModel.deleteAddress(address.id)
                }
            })
            .setPrimaryButton(getString(R.string.no), null)
            .build(parentFragmentManager, "delete_address_dialog")
    }
}
