/*
 * Shows a ride's details in a bottom sheet, built from a ride preview that is fetched by the
 * ride's id and then observed. onViewCreated runs initDialog first, which styles the views and
 * wires the help link, and then initData, which gets the activity-scoped UserViewModel, starts the
 * fetch and binds each emitted preview. The userViewModel field is only assigned inside initData
 * when a rideInfo was passed in; without one the sheet dismisses itself.
 */
package com.torsavio.user.ui.fragment.drive.rate

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetServiceInfoBinding
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter
import com.torsavio.user.ui.fragment.drive.driver.DriverProfileBottomSheet
import com.torsavio.user.ui.util.getSpecialServicesFromRide
import com.torsavio.user.ui.util.getPayment
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ServiceInfoDialogFragment(private val rideInfo: RideInfo? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetServiceInfoBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetServiceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initData()
    }

    private fun initDialog() {
        // Once the dialog is showing, the sheet container (the parent of the inflated root) is
        // forced to expanded and sized to its content, so it opens at full height rather than in a
        // peek state.
        dialog?.setOnShowListener { _ ->
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isFitToContents = true
        }
        with(binding) {
            tvNeedHelp.apply {
                // OR-ing with the current flags adds the underline without clearing flags already
                // set on the paint.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        // Sends the current user value and the ride id, under the key
                        // "service_id", to the messaging center; it reads userViewModel at click
                        // time.
                        IntercomUtils.openMessagingCenter(userViewModel.userLiveData.value, mapOf("service_id" to rideInfo?.id))
                    }
                })
            }
            // Strike-through marks this price as the superseded one in the receipt layout.
            lRideReceipt.tvOriginalPrice.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    private fun initData() {
        rideInfo?.let {
            // Scoping to requireActivity() shares the view model instance with the host activity
            // and any fragment scoped the same way.
            userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel::class.java)
            userViewModel.fetchRidePreview(it.id)
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Every
            // emission rebinds all fields, resets the click listeners and builds a new
            // special-services adapter.
            userViewModel.ridePreviewLiveData.observe(viewLifecycleOwner, { rideInfo ->
                binding.apply {
                    this.rideInfo = rideInfo
                    payment = getPayment(requireContext(), rideInfo)
                    tvTitle.text = getString(R.string.rate_drive_service_info_title, rideInfo.serviceId)
                    btnClose.setOnClickListener { this@ServiceInfoDialogFragment.dismiss() }
                    btnContinue.setOnClickListener { this@ServiceInfoDialogFragment.dismiss() }

                    val specialServices = getSpecialServicesFromRide(rideInfo)
                    val specialServiceAdapter = SpecialServicesAdapter(specialServices)
                    lRideInfo.lBubbles.rvSpecialServices.adapter = specialServiceAdapter

                    lDriverInfo.root.setOnClickListener {
                        // Reads the driver from the binding's rideInfo, which is the latest
                        // preview that was emitted, at the moment of the click; a null id is
                        // passed through unchanged.
                        val driverId = this.rideInfo?.driver?.id
                        DriverProfileBottomSheet(driverId).show(childFragmentManager, "driver_profile_tag")
                    }
                }
            })
        } ?: kotlin.run { dismiss() }
    }
}
