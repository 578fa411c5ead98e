/*
 * Shows the details of one ride. The ride id comes from the arguments and is fetched through the
 * activity-scoped UserViewModel, and each value posted to ridePreviewLiveData rebinds the layout,
 * the special services list and the click handlers. onViewCreated runs initData before observe,
 * because observe needs the view models that initData creates. The dots menu offers a receipt
 * download, which saves each invoice as a PNG, and deletion after a confirmation dialog; a value
 * on the deletion success LiveData then closes the screen. The fragment is also the layout's
 * RidePreviewClickListener and opens Intercom for help.
 */
package com.torsavio.user.ui.fragment.profile.history

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.Invoice
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentRidePreviewBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.dialog.CargoModal
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter
import com.torsavio.user.ui.fragment.drive.driver.DriverProfileBottomSheet
import com.torsavio.user.ui.util.ImageUtil
import com.torsavio.user.ui.util.getPayment
import com.torsavio.user.ui.util.getSpecialServicesFromRide
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class RidePreviewFragment : BaseFragment(), RidePreviewClickListener {

    private lateinit var binding: FragmentRidePreviewBinding

    private lateinit var userViewModel: UserViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRidePreviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

        setupUI()
        observe()
    }

    private fun initData() {
        // Scoped to the activity, so this fragment shares one UserViewModel instance with the
        // activity's other screens, while the analytics view model below is scoped to this
        // fragment.
        userViewModel =
            ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(
                UserViewModel::class.java
            )

        analyticsViewModel = ViewModelProvider(
            this,
            Injector.provideAnalyticsViewModel(activity)
        ).get(AnalyticsViewModel::class.java)

        analyticsViewModel.logScreenEnter(this::class.java.simpleName)

        // rideId arrives as a String and is parsed with toLong, which throws on non-numeric text.
        // It is checked first, so historyRideId is read only when rideId is absent, and when
        // neither key is present nothing is fetched.
        if (arguments != null && requireArguments().containsKey("rideId")) {
            requireArguments().getString("rideId")?.toLong()?.let { rideId ->
                userViewModel.fetchRidePreview(rideId)
            }
        } else if (arguments != null && requireArguments().containsKey("historyRideId")) {
            // The rating and tips screens send the ride as historyRideId (a long).
            userViewModel.fetchRidePreview(requireArguments().getLong("historyRideId"))
        }
    }

    private fun observe() {
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { errorMsg ->
            Log.d(TAG, "Error fetching ride: $errorMsg")
            // Each message posted here becomes a short toast while the view is alive.
            requireActivity().showShortToast(errorMsg)
        }

        userViewModel.successDeleteRideFromHistoryLiveData
            .observe(viewLifecycleOwner) {
                // Any value posted here closes the screen, whatever the value is.
                navigateUp()
            }

        userViewModel.ridePreviewLiveData.observe(viewLifecycleOwner) { rideInfo ->
            binding.apply {
                this.rideInfo = rideInfo
                payment = requireContext().getPayment(rideInfo)

                // From here on rideInfo is treated as non-null, and a null emission throws. Each
                // emission builds a new adapter and replaces the click listeners set by the
                // previous one.
                val specialServices = getSpecialServicesFromRide(rideInfo!!)
                val adapter = SpecialServicesAdapter(specialServices)
                binding.lRideInfo.lBubbles.rvSpecialServices.adapter = adapter

                // Set click listener on driver info
                lDriverInfo.root.setOnClickListener {
                    // The driver id may be null when the ride has no driver, and it is passed on
                    // as is.
                    DriverProfileBottomSheet(rideInfo.driver?.id)
                        .show(childFragmentManager, "driver_profile_tag")
                }

                btnDots.setOnClickListener {
                    showPopupMenu(it, rideInfo)
                }

                lRideReceipt.tvRateService.setOnClickListener {
                    GeneralUtil.safeNavigate(
                        requireView(),
                        this@apply.rideInfo?.let {
                            RidePreviewFragmentDirections.actionRidePreviewFragmentToRateDriveFragment(it.id)
                        }
                    )
                }
            }
        }
    }

    private fun showMessageDialog() {
        CargoModal.Builder()
            .setTitle(getString(R.string.profile_rides_history_receipt_title))
            .setBody(getString(R.string.profile_rides_history_receipt_desc))
            .setButton(getString(R.string.general_continue), null)
            .build(childFragmentManager, "receipt_dialog")
    }

    private fun showPopupMenu(
        view: View,
        rideInfo: RideInfo
    ) {
        val popup = PopupMenu(requireContext(), view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.ride_history_menu, popup.menu)

        // Hide the receipt download option for canceled rides
        if (rideInfo.canceled) {
            popup.menu.findItem(R.id.downloadReceipt).isVisible = false
        }

        // handled is always true, so every menu click counts as consumed, including ids with no
        // branch below.
        popup.setOnMenuItemClickListener { item ->
            val handled = true
            when (item.itemId) {
                R.id.downloadReceipt -> {
                    setupDownloadButton(rideInfo.invoices)
                }

                R.id.delete -> {
                    setupDeleteButton(rideId = rideInfo.id)
                }
            }
            return@setOnMenuItemClickListener handled
        }

        popup.setForceShowIcon(true)
        popup.gravity = Gravity.END
        popup.show()
    }

    private fun setupDownloadButton(invoices: List<Invoice>) {
        if (invoices.isNotEmpty()) {
            // Each invoice is saved on its own and gets its own toast. The file name comes from
            // the invoice id, so invoice 42 becomes cargo_service-42.png, and a failed save only
            // changes that invoice's toast.
            invoices.forEach { invoice ->
                val fileName = "cargo_service-${invoice.id}.png"
                if (ImageUtil.downloadPNGFromBase64String(invoice.invoice, fileName))
                    activity.showLongToast(R.string.profile_rides_history_status_download)
                else activity.showShortToast(R.string.error_occured)
            }
        } else {
            // No invoices: explain it in a dialog
            showMessageDialog()
        }
    }

    private fun setupDeleteButton(rideId: Long) {
        // Yes is the secondary button and is the only path that deletes; No has no listener and
        // only closes the dialog. This dialog goes to parentFragmentManager, while the receipt
        // modal uses childFragmentManager.
        CargoDialog.Builder()
            .setTitle(getString(R.string.profile_rides_history_confirm_remove_service))
            .setBody(getString(R.string.profile_rides_history_remove_service_explanation))
            .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // The deletion is not awaited here; its result arrives through
                    // successDeleteRideFromHistoryLiveData in observe.
                    userViewModel.deleteRideFromHistory(rideId)
                }
            })
            .setPrimaryButton(getString(R.string.no), null)
            .build(parentFragmentManager, "ridePreviewFragment")
    }

    private fun setupUI() {
        binding.apply {
            appBar.btnBack.setOnClickListener {
                this@RidePreviewFragment.findNavController().navigateUp()
            }

            // The flags are ORed into the existing ones so earlier paint settings stay in place:
            // need help and rate service get an underline, and the original price gets a
            // strike-through.
            tvNeedHelp.paintFlags = binding.tvNeedHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            lRideReceipt.tvOriginalPrice.paintFlags =
                lRideReceipt.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            lRideReceipt.tvRateService.paintFlags =
                lRideReceipt.tvRateService.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Hands the fragment to the layout as its RidePreviewClickListener, so layout bindings
            // can call onNeedHelpClicked with the ride being shown.
            listener = this@RidePreviewFragment
        }
    }

    /**
     * Passes the user currently held by userLiveData, which is null if it was never loaded,
     * together with the ride id under the key service_id.
     */
    override fun onNeedHelpClicked(rideInfo: RideInfo) {
        Log.d(TAG, "Opening intercom...")

        // Open Intercom messaging center
        IntercomUtils.openMessagingCenter(
            userViewModel.userLiveData.value,
            mapOf("service_id" to rideInfo.id)
        )
    }

    companion object {
        private const val TAG = "RidePreviewFragment"
    }
}
