/*
 * Form for creating or editing a saved address: a street picked from search results or
 * reverse-geocoded from the device location, an optional nickname and a type icon. The coordinates
 * in lat and lng are set only by picking a result, by using my location, or by loading the edited
 * address. Typing in the street field clears them unless the text again equals the edited
 * address's name, so saving needs a fresh pick after any edit. Street text feeds
 * SearchAddressViewModel, and its results fill a list whose clicks come back to
 * onAddressSearchResultItemClicked. Saving goes through UserViewModel, and its success message
 * closes the screen.
 */
package com.torsavio.user.ui.fragment.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.map.LatLng
import com.torsavio.restapi.beans.location.Address
import com.torsavio.restapi.beans.location.GeocodeResult
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentAddressFormBinding
import com.torsavio.user.ui.adapter.AddressSearchResultClickListener
import com.torsavio.user.ui.adapter.GeolocationAdapter
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter
import com.torsavio.user.ui.fragment.profile.address.model.AIRPORT_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.AddressType
import com.torsavio.user.ui.fragment.profile.address.model.DOWNTOWN_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.FRIEND_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.HOME_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.LOVE_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.OTHER_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.SHOPPING_ADDRESS_TYPE
import com.torsavio.user.ui.fragment.profile.address.model.WORK_ADDRESS_TYPE
import com.torsavio.user.ui.util.getIconRes
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_search.SearchAddressViewModel
import com.torsavio.view_model.vm_user.UserViewModel

/**
 * Adds a saved address (street found by search or at the user's location, a name and an icon) or,
 * with the editingAddressId argument, edits one.
 */
class AddressFormFragment : BaseFragment(), AddressTypeAdapter.AddressTypeClickListener,
    AddressSearchResultClickListener {

    private lateinit var binding: FragmentAddressFormBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var searchAddressViewModel: SearchAddressViewModel
    private lateinit var addressTypeAdapter: AddressTypeAdapter
    private lateinit var searchResultsAdapter: GeolocationAdapter

    /**
     * The address being edited, found by id in the user's favourite list; null means saving
     * creates a new address.
     */
    private var editingAddress: Address? = null
    /**
     * Coordinates of the chosen street; saveAddress proceeds only when both are non-null.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    // Set while the street field is filled from a chosen result, so that text starts no search.
    private var isFillingStreet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user and location ViewModels are activity-scoped and shared with other screens; the
        // search ViewModel belongs to this fragment, so its results last only as long as the
        // fragment.
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
        locationViewModel = ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity()))[LocationViewModel::class.java]
        searchAddressViewModel = ViewModelProvider(this, SearchAddressViewModel.Factory(requireActivity().application))[SearchAddressViewModel::class.java]
        ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity))[AnalyticsViewModel::class.java]
            .logScreenEnter(javaClass.simpleName)

        // Order matters: setupUI creates the adapter that fillEditingAddress marks an icon in, and
        // it installs the text listener that setStreet mutes during the prefill.
        setupUI()
        fillEditingAddress()
        observe()
    }

    private fun setupUI() {
        binding.appBar.tvTitle.text = getString(R.string.profile_option_favorite_addresses)
        binding.appBar.btnBack.setOnClickListener { findNavController().navigateUp() }

        addressTypeAdapter = AddressTypeAdapter(this)
        addressTypeAdapter.submit(
            listOf(
                HOME_ADDRESS_TYPE, WORK_ADDRESS_TYPE, LOVE_ADDRESS_TYPE, FRIEND_ADDRESS_TYPE,
                AIRPORT_ADDRESS_TYPE, DOWNTOWN_ADDRESS_TYPE, SHOPPING_ADDRESS_TYPE, OTHER_ADDRESS_TYPE
            ).map { AddressType(it, getIconRes(it)) }
        )
        binding.rvAddressType.adapter = addressTypeAdapter

        searchResultsAdapter = GeolocationAdapter(listener = this)
        binding.rvAddressSearchResult.adapter = searchResultsAdapter

        binding.etStreet.doAfterTextChanged { text ->
            if (isFillingStreet) return@doAfterTextChanged
            // A typed street no longer matches the chosen place until a result is picked again.
            lat = editingAddress?.lat.takeIf { text.toString() == editingAddress?.name }
            // For example, while editing "Main St 5", deleting and retyping the last character
            // brings back the stored coordinates; any other text leaves both null until a result
            // is picked.
            lng = editingAddress?.lng.takeIf { text.toString() == editingAddress?.name }
            // Trimmed, so leading or trailing spaces affect neither the length check nor the
            // query.
            searchStreet(text?.toString()?.trim().orEmpty())
        }
        binding.ivClear.setOnClickListener {
            // Clearing the text also runs the text listener. The direct clearTmpData below still
            // empties the results when searchStreet returns early for lack of both a location and
            // a city.
            binding.etStreet.setText("")
            searchAddressViewModel.clearTmpData()
        }
        binding.resetToMyLocation.setOnClickListener { useMyLocation() }
        binding.btnSaveAddress.setOnClickListener { saveAddress() }
    }

    private fun fillEditingAddress() {
        // The id arrives as a string argument. A missing or non-numeric value, or an id absent
        // from the current user's list, leaves the form in create mode. Only the user already
        // cached in userLiveData is read, so an unloaded user also opens an empty form.
        val addressId = arguments?.getString("editingAddressId")?.toIntOrNull() ?: return
        val address = userViewModel.userLiveData.value?.favoriteAddressList?.firstOrNull { it.id == addressId } ?: return
        editingAddress = address
        lat = address.lat
        lng = address.lng
        // Goes through setStreet so the prefilled name starts no search and does not reset the
        // coordinates set just above.
        setStreet(address.name)
        binding.etNickname.setText(address.nickname)
        addressTypeAdapter.setSelected(address.icon)
    }

    private fun observe() {
        // A null result list is shown as empty and hides the results view.
        searchAddressViewModel.searchResults.observe(viewLifecycleOwner) { results ->
            searchResultsAdapter.submit(results ?: listOf())
            binding.rvAddressSearchResult.visibility = if (results.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // These message streams belong to the activity-scoped UserViewModel; a success message
        // leads back to the previous screen.
        userViewModel.updateUserSuccessMessageLiveData.observe(viewLifecycleOwner) { message ->
            showShortToast(requireActivity(), message)
            findNavController().navigateUp()
        }
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { message ->
            showLongToast(requireActivity(), message)
        }
    }

    private fun searchStreet(query: String) {
        // Without a location fix the search is made around the city's centre.
        val near = locationViewModel.currentLocation
            ?: locationViewModel.cityOptionsLiveData.value?.city?.let { LatLng(it.lat, it.lng) }
            ?: return
        // Queries shorter than MIN_QUERY_LENGTH clear earlier results instead of searching; for
        // example "Ma" clears and "Mai" searches. With neither a location nor a city, nothing
        // happens at all, not even clearing.
        if (query.length < MIN_QUERY_LENGTH) {
            searchAddressViewModel.clearTmpData()
            return
        }
        // The search is centred on the chosen point and also receives the city name and the user's
        // selected language.
        searchAddressViewModel.search(
            query, near, locationViewModel.cityOptionsLiveData.value?.city?.name, userViewModel.selectedLanguage
        )
    }

    private fun useMyLocation() {
        // Without a current location fix the button does nothing; otherwise the reverse-geocoded
        // address is handled exactly as if it had been picked from the search list.
        val myLocation = locationViewModel.currentLocation ?: return
        locationViewModel.getAddressFromLatLng(myLocation).observe(viewLifecycleOwner) { result ->
            result?.let { onAddressSearchResultItemClicked(it) }
        }
    }

    private fun setStreet(street: String?) {
        // The flag is up only for the synchronous setText call, during which the text listener
        // runs and returns at once.
        isFillingStreet = true
        binding.etStreet.setText(street)
        isFillingStreet = false
    }

    /**
     * The coordinates are stored before the street text is set, and the pick is then passed on to
     * the search ViewModel through addressSelected.
     */
    override fun onAddressSearchResultItemClicked(geolocation: GeocodeResult) {
        lat = geolocation.lat
        lng = geolocation.lng
        setStreet(geolocation.formattedAddress)
        searchAddressViewModel.addressSelected(geolocation)
    }

    override fun onAddressTypeClicked(addressType: AddressType) {
        addressTypeAdapter.setSelected(addressType.type)
        // The type's description fills the nickname only when none has been typed, so after
        // several type clicks the nickname keeps the first description.
        if (binding.etNickname.text.isNullOrBlank()) {
            binding.etNickname.setText(addressType.getDescription(requireContext()))
        }
    }

    private fun saveAddress() {
        val street = binding.etStreet.text?.toString()?.trim().orEmpty()
        val addressLat = lat
        val addressLng = lng
        // Text typed without picking a result has no coordinates, so it fails here with the
        // street-required toast even when it is not empty.
        if (street.isEmpty() || addressLat == null || addressLng == null) {
            showLongToast(requireActivity(), R.string.address_form_street_required)
            return
        }
        // A null id marks a new address. An empty nickname is stored as null, and with no type
        // selected the icon falls back to OTHER_ADDRESS_TYPE.
        val address = Address(
            id = editingAddress?.id,
            name = street,
            nickname = binding.etNickname.text?.toString()?.trim()?.ifEmpty { null },
            icon = addressTypeAdapter.selectedAddressType() ?: OTHER_ADDRESS_TYPE,
            lat = addressLat,
            lng = addressLng
        )
        // Edit or add is decided by editingAddress; the outcome arrives through the message
        // observers set up in observe.
        if (editingAddress != null) userViewModel.editAddress(address) else userViewModel.saveAddress(address)
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 3
    }
}
