/*
 * Base for screens that need fine location. requestLocationPermissions reports an existing grant
 * at once, or it launches the system prompt for fine and coarse location. A fine grant from either
 * path first marks location enabled in the activity-wide LocationViewModel and then calls the
 * permissionGranted hook. The launcher is registered as a field, so it exists before the fragment
 * is created, which the result API requires. grantedByRequest links the two paths so that one
 * grant is reported once.
 */
package com.torsavio.user.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_location.LocationViewModel

/**
 * Asks for the location permission. A grant calls permissionGranted; a refusal is remembered for
 * the life of the fragment and read through isRefused.
 */
open class BaseLocationFragment : BaseFragment() {

    protected lateinit var locationViewModel: LocationViewModel

    private var refused = false

    // The request's own grant already called permissionGranted; the resume that follows the
    // system prompt must not call it again.
    private var grantedByRequest = false

    private val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                grantedByRequest = true
                onLocationPermissionGranted()
            } else {
                refused = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideLocationViewModel(requireActivity())
        ).get(LocationViewModel::class.java)
    }

    protected fun isRefused(): Boolean = refused

    protected fun requestLocationPermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Consumes the flag: the first check after a grant from the prompt is skipped, and
            // later checks report the grant again.
            if (grantedByRequest) {
                grantedByRequest = false
            } else {
                onLocationPermissionGranted()
            }
        } else {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    private fun onLocationPermissionGranted() {
        locationViewModel.setLocationEnabled(true)
        permissionGranted()
    }

    protected open fun permissionGranted() {}
}
