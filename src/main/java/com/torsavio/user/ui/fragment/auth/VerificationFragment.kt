/*
 * SMS code screen of the login flow. The AuthResponse arrives as JSON in the arguments. It
 * supplies the phone number for the explanation, and it is sent back with the typed code or with a
 * resend request. confirm joins the six fields into a code and sends it through AuthViewModel. The
 * authResponse LiveData then routes to profile details, terms or the main screen, passing the new
 * response on as JSON. Errors and resend successes re-enable the resend link, which stays disabled
 * while a resend is pending. The live-support button logs an unidentified user into Intercom
 * before opening its messenger.
 */
package com.torsavio.user.ui.fragment.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentVerificationBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.setupVerificationFields
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_auth.AuthViewModel
import com.google.gson.Gson
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class VerificationFragment : BaseFragment() {

    companion object {
        private const val TAG = "VerificationFragment"
        /**
         * The number of code fields, and also the minimum length that confirm accepts.
         */
        private const val CODE_LENGTH = 6
    }

    private lateinit var authViewModel: AuthViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var binding: FragmentVerificationBinding
    private var authResponse: AuthResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupUI()
        observe()
    }

    private fun initData() {
        authViewModel = ViewModelProvider(this, Injector.provideAuthViewModel(activity)).get(AuthViewModel::class.java)
        analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity)).get(AnalyticsViewModel::class.java)
        analyticsViewModel.logScreenEnter(javaClass.simpleName)
        // With no argument, authResponse stays null; confirm and resend then show an error toast
        // and send nothing.
        arguments?.getString("authResponse")?.let {
            authResponse = Gson().fromJson(it, AuthResponse::class.java)
        }
    }

    private fun setupUI() {
        binding.appBar.tvTitle.text = getString(R.string.verification_title)
        binding.appBar.cvBack.setOnClickListener { findNavController().navigateUp() }
        binding.explanation = getString(R.string.verification_explanation, authResponse?.phone ?: "")
        binding.resendCodeEnabled = true

        setupVerificationFields(
            binding.verifyNumber1.etNumberField,
            binding.verifyNumber2.etNumberField,
            binding.verifyNumber3.etNumberField,
            binding.verifyNumber4.etNumberField,
            binding.verifyNumber5.etNumberField,
            binding.verifyNumber6.etNumberField
        )

        binding.btnNext.setOnClickListener { confirm() }

        binding.tvResendCode.setOnClickListener {
            // The Elvis branch shows the toast, returns its Unit result and leaves the listener.
            val response = authResponse ?: return@setOnClickListener showLongToast(requireActivity(), R.string.error_occured)
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                // The link stays disabled until errorMessage or successResponse answers, so only
                // one resend is pending at a time.
                binding.resendCodeEnabled = false
                authViewModel.resendCode(response)
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }

        binding.fabLiveSupport.setOnClickListener {
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                // Both callbacks hide this progress; on failure, the SDK's error message is also
                // shown.
                setProgressBarVisibility(true)
                Intercom.client().loginUnidentifiedUser(object : IntercomStatusCallback {
                    override fun onFailure(p0: IntercomError) {
                        Log.d(TAG, "Failure login unidentified user: ${p0.errorMessage}")
                        setProgressBarVisibility(false)
                        showLongToast(requireActivity(), p0.errorMessage)
                    }

                    override fun onSuccess() {
                        setProgressBarVisibility(false)
                        IntercomUtils.openMessagingCenter()
                    }
                })
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }
    }

    private fun confirm() {
        // Missing text counts as empty, and each field is trimmed. Example: fields 1, 2, empty, 4,
        // 5, 6 give "12456", which has length 5 and is refused.
        val code = listOf(
            binding.verifyNumber1, binding.verifyNumber2, binding.verifyNumber3,
            binding.verifyNumber4, binding.verifyNumber5, binding.verifyNumber6
        ).joinToString("") { it.etNumberField.text?.toString()?.trim() ?: "" }

        // Only a code shorter than six is refused; a longer one is sent as it is.
        if (code.length < CODE_LENGTH) {
            showLongToast(requireActivity(), R.string.verification_code_incomplete)
            return
        }
        // This check comes after the length check, so an incomplete code is reported first.
        val response = authResponse ?: return showLongToast(requireActivity(), R.string.error_occured)
        if (NetworkAvailability.isNetworkAvailable(requireContext())) {
            setProgressBarVisibility(true)
            authViewModel.verifySMSCode(response, code)
        } else {
            showLongToast(requireActivity(), R.string.error_network_unavailable)
        }
    }

    private fun observe() {
        authViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            setProgressBarVisibility(false)
            // An error may answer either the verify call or the resend call, so both the progress
            // and the resend link are reset.
            binding.resendCodeEnabled = true
            showLongToast(requireActivity(), message)
        }

        // A resend success leaves the progress as it is; it only re-enables the link and shows the
        // success message.
        authViewModel.successResponse.observe(viewLifecycleOwner) { success ->
            binding.resendCodeEnabled = true
            showLongToast(requireActivity(), success.message)
        }

        // Same order as the other login screens: profile details, then terms, then the main screen.
        authViewModel.authResponse.observe(viewLifecycleOwner) { result ->
            setProgressBarVisibility(false)
            // The response is serialised again, so the next screens receive it in the same JSON
            // argument form that this screen read.
            val json = Gson().toJson(result)
            if (!result.isUserProfileCompleted) {
                GeneralUtil.safeNavigate(requireView(),
                    VerificationFragmentDirections.actionVerificationFragmentToAdditionalInfoFragment(json))
            } else if (!result.isTosAccepted) {
                GeneralUtil.safeNavigate(requireView(),
                    VerificationFragmentDirections.actionVerificationFragmentToAcceptTermsFragment(json))
            } else {
                GeneralUtil.safeNavigate(requireView(),
                    VerificationFragmentDirections.actionVerificationFragmentToDriveMainFragment())
            }
        }
    }
}
