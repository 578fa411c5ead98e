/*
 * Lets the user type or scan a promo code and submits it through the activity-scoped
 * UserViewModel. Scanning launches ScanQrActivity and writes the returned data URI into the text
 * field, and submit sends the field's text. Outcomes come back on LiveData: a required-field flag
 * or an error message shows a toast, while a success message shows a banner and navigates back.
 * initData must run before observe, because observe reads the lateinit view model.
 */
package com.torsavio.user.ui.fragment.profile.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentAddPromoCodeBinding
import com.torsavio.user.ui.ScanQrActivity
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.showLongTopBanner
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class AddPromoCodeFragment : BaseFragment() {

    private lateinit var binding: FragmentAddPromoCodeBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    companion object {
        private const val TAG = "AddPromoCodeFragment"
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Only RESULT_OK is handled, so a cancelled scan leaves the
     * field unchanged.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val qrData = data?.data
            Log.d(TAG, "data: $qrData")

            binding.etPromoCode.setText(qrData.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        observe()

        setupUI()
    }

    private fun initData() {
        // Scoped to the activity, so its LiveData and state are shared with other fragments of the
        // same activity. The analytics model below is scoped to this fragment only.
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel::class.java)
        analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity)).get(AnalyticsViewModel::class.java)

        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun observe() {
        // Observers use viewLifecycleOwner, so they stop when this view is destroyed and are not
        // duplicated when it is recreated.
        userViewModel.fieldRequiredLiveData.observe(viewLifecycleOwner, { required: Boolean ->
            if (required) {
                showLongToast(requireActivity(), R.string.profile_promo_codes_add_new_field_required)
            }
        })

        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner, { message: String ->
            showLongToast(requireActivity(), message)
        })

        userViewModel.updateUserSuccessMessageLiveData.observe(viewLifecycleOwner, { message: String ->
            showLongTopBanner(requireActivity(), getString(R.string.profile_promo_codes_banner_title), message)
            // Leaves the screen only after a success message, so on failure the user stays and can
            // edit the code.
            navigateUp()
        })
    }

    private fun setupUI() {
        // Resizes the window for the soft keyboard so the input and submit button stay visible
        // while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.appBar.tvTitle.text = context?.resources?.getString(R.string.profile_promo_codes_add_new_title)
        binding.appBar.btnBack.setOnClickListener { navigateUp() }
        binding.btnSubmit.setOnClickListener { submitPromoCode() }

        binding.ivScanQR.setOnClickListener {
            startActivityForResult.launch(
                Intent(
                    requireContext(),
                    ScanQrActivity::class.java
                )
            )
        }
    }

    /**
     * Sends the text exactly as typed, with no trimming. The result arrives only through the
     * observers set up in observe.
     */
    private fun submitPromoCode() {
        val promoCode = binding.etPromoCode.text.toString()
        Log.d(TAG, "submitPromoCode: $promoCode")

        userViewModel.addPromoCodes(promoCode)
    }
}
