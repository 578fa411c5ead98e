/*
 * Shows the city services held by the activity-scoped LocationViewModel as a vertical list, and
 * turns a tapped service into either a ride destination or an opened link. onViewCreated obtains
 * both view models before observing, since observe() and later clicks read the lateinit fields.
 * Each emission of cityServices rebuilds the adapter with this fragment as its click listener. A
 * click opens CityServiceBottomSheet, whose confirm callback either stores the service address in
 * DriveViewModel and navigates back, or opens the service link.
 */
package com.torsavio.user.ui.fragment.drive.city_services

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.location.CityService
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentCityServicesBinding
import com.torsavio.user.ui.adapter.LayoutType
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.openLinkInBrowser
import com.torsavio.user.ui.util.openMisterD
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_location.LocationViewModel

class CityServicesFragment : BaseFragment(), CityServicesAdapter.CityServiceClickListener {

    private lateinit var binding: FragmentCityServicesBinding
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCityServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        observe()
        setupUI()
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener {
            navigateUp()
        }
        binding.appBar.tvTitle.text = resources.getString(R.string.cargo_recommends_title)
    }

    private fun observe() {
        // Observed with viewLifecycleOwner so that updates stop when the view is destroyed and
        // never touch a stale binding.
        locationViewModel.cityServices.observe(viewLifecycleOwner, ::updateCityServices)
    }

    /**
     * An empty list sends the user back instead of showing an empty screen. Otherwise, entries
     * named "ride" in any letter case are dropped. When the openLinksOnly navigation argument is
     * true, only services whose shouldOpenLink() is true remain; for example, Ride, Taxi and Shop,
     * where only Shop opens a link, keep just Shop. A list emptied by these filters is still
     * shown, as an empty adapter.
     */
    private fun updateCityServices(cityServices: List<CityService>) {
        if (cityServices.isNotEmpty()) {
            var showableCityServices = cityServices.filter {
                !it.name.equals("ride", ignoreCase = true)
            }.toMutableList()

            val onlyLinksServices = CityServicesFragmentArgs.fromBundle(requireArguments()).openLinksOnly
            if (onlyLinksServices) {
                showableCityServices = showableCityServices.filter {
                    it.shouldOpenLink()
                }.toMutableList()
            }
            binding.rvCityServices.adapter = CityServicesAdapter(
                showableCityServices,
                LayoutType.VERTICAL,
                this
            )
        } else {
            navigateUp()
        }
    }

    private fun setupViewModels() {
        // Both view models are scoped to the activity, so their instances are shared with other
        // screens of that activity, and the pending coordinates set below outlive this fragment.
        locationViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideLocationViewModel(requireActivity())
        ).get(LocationViewModel::class.java)

        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity())
        ).get(DriveViewModel::class.java)
    }

    override fun onServiceClicked(cityService: CityService) {
        val bottomSheet = CityServiceBottomSheet(
            cityService = cityService,
            listener = {
                Log.d(TAG, "onServiceClicked: $cityService")
                when {
                    // A ride request is checked before a link and needs an address; a ride service
                    // without one falls through to the link check and otherwise does nothing.
                    cityService.shouldRequestRide() && cityService.address != null -> {
                        driveViewModel.setPendingCoordinates(cityService.address)
                        navigateUp()
                    }
                    cityService.shouldOpenLink() -> {
                        // This name match is case-sensitive, unlike the "ride" filter above; every
                        // other link goes to the browser.
                        if ("misterd" == cityService.name) {
                            openMisterD(requireActivity())
                        } else {
                            openLinkInBrowser(requireActivity(), cityService.link)
                        }
                    }
                    else -> {}
                }
            },
        )
        bottomSheet.show(childFragmentManager, "city_service_bottom_shit_tag")
    }

    override fun onSeeMoreClicked() {}

    companion object {
        private const val TAG = "CityServicesFragment"
    }
}
