/*
 * Collects first name, last name and email, plus a phone number for social sign-ups, to finish a
 * registration, then routes the user by the returned auth result. The screen reads an AuthResponse
 * as JSON from its "authResponse" argument, keeps it in a companion field and binds it to the
 * layout. On confirm, a stored response with a userId goes to completeAccount; one without goes to
 * the social-verification path. Both requests answer through AuthViewModel LiveData watched in
 * observe(), which picks the next screen. initData runs first because observe and the click
 * handlers use the view models it creates.
 */
package com.torsavio.user.ui.fragment.auth

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.user.R
import com.torsavio.user.common.DeviceUtils
import com.torsavio.user.databinding.FragmentAdditionalInfoBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_auth.AuthViewModel
import com.google.gson.Gson

class AdditionalInfoFragment : BaseFragment() {

    companion object {
        private val TAG = AdditionalInfoFragment::class.java.simpleName
        /**
         * Kept in the companion, so the parsed response outlives a single fragment instance and is
         * shared by all of them; it is not cleared when a later arguments bundle lacks the key.
         */
        private var authResponseFromArg: AuthResponse? = null
    }

    private lateinit var authViewModel: AuthViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var binding: FragmentAdditionalInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdditionalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupUI()
        observe()
    }

    private fun initData() {
        // Both view models are scoped to this fragment and built through Injector factories given
        // the host activity.
        authViewModel = ViewModelProvider(this, Injector.provideAuthViewModel(activity)).get(AuthViewModel::class.java)
        analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity)).get(AnalyticsViewModel::class.java)
        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun setupUI() {
        binding.appBar.tvTitle.text = context?.resources?.getString(R.string.registration_form_title)
        binding.appBar.cvBack.setOnClickListener { v -> findNavController().navigateUp() }
        binding.btnNext.setOnClickListener { v -> confirm() }

        // The stored response is replaced only when the key is present.
        arguments?.let {
            if (it.containsKey("authResponse")) {
                authResponseFromArg = Gson().fromJson(it.getString("authResponse"), AuthResponse::class.java)
                binding.authResponse = authResponseFromArg
            }
        }
        // Falls back to false when no response is stored.
        binding.isSocialLogin = authResponseFromArg?.isSocialConnect ?: false

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private fun confirm() {
        // A null text gives false here, so only present but empty text blocks the submit;
        // whitespace-only input passes because isEmpty does not trim.
        val isEmptyFirstName = binding.etFirstName.text?.isEmpty() ?: false
        val isEmptyLastname = binding.etLastname.text?.isEmpty() ?: false
        val isEmptyEmail = binding.etEmail.text?.isEmpty() ?: false

        if (isEmptyFirstName || isEmptyLastname || isEmptyEmail) {
            binding.tvAllFieldsRequirement.visibility = View.VISIBLE
            return
        }

        // With no stored response at all, the elvis after this let shows the generic error
        // instead.
        authResponseFromArg?.let { authResponseFromArg ->
            if (authResponseFromArg.userId != null) {
                // The network check guards only this account-completion path, not the social one.
                val userId = authResponseFromArg.userId!!.toLong()
                if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                    authViewModel.completeAccount(
                        userId,
                        binding.etFirstName.text.toString(),
                        binding.etLastname.text.toString(),
                        binding.etEmail.text.toString()
                    )
                } else {
                    requireActivity().showLongToast(getString(R.string.error_network_unavailable))
                }
            } else {
                // No userId means the account is finished through the social path.
                trySocialLogin(authResponseFromArg)
            }
        } ?: requireActivity().showLongToast(R.string.error_occured)
    }

    private fun trySocialLogin(authResponseFromArg: AuthResponse) {
        if (authResponseFromArg.isSocialConnect) {
            val countryCode = binding.phoneInfo.countryPicker.selectedCountryCodeWithPlus
            val phoneNumber = binding.phoneInfo.etPhoneNumber.text?.trim()
            // For example "+1" plus "5551234567" gives "+15551234567", 12 characters.
            val completeNumber = countryCode + phoneNumber

            // The full number, counting the plus and country code, must be 10 to 15 characters
            // long: "+1" plus "5551234" is 9 characters and is rejected even if it passes the
            // global-number check.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(completeNumber) || completeNumber.length <= 9 || completeNumber.length >= 16) {
                requireActivity().showLongToast(R.string.auth_valid_number_error)
            } else {
                // The phone is written into the shared stored response before sending, so the
                // companion value keeps it afterwards.
                authResponseFromArg.phone = completeNumber
                val firstName = binding.etFirstName.text.toString()
                val lastName = binding.etLastname.text.toString()
                val email = binding.etEmail.text.toString()
                val appVersion = DeviceUtils.getAppVersion()
                authViewModel.verifySocialAccount(authResponseFromArg, firstName, lastName, email, appVersion)
            }
        } else {
            requireActivity().showLongToast(R.string.error_occured)
        }
    }

    private fun observe() {
        // Errors from either request arrive here; the progress bar is hidden before the message is
        // shown.
        authViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            super.setProgressBarVisibility(false)
            requireActivity().showLongToast(it)
        })

        authViewModel.authResponse.observe(viewLifecycleOwner, Observer { result ->
            super.setProgressBarVisibility(false)
            // The checks run in order, so an unverified user goes to verification even when terms
            // are also unaccepted; the result travels on as JSON.
            if (!result.isUserVerified) {
                val gson = Gson()
                GeneralUtil.safeNavigate(
                    requireView(),
                    AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToVerificationFragment(
                        gson.toJson(result)
                    )
                )
            } else if (!result.isTosAccepted) {
                val gson = Gson()
                GeneralUtil.safeNavigate(
                    requireView(),
                    AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToAcceptTermsFragment(
                        gson.toJson(result)
                    )
                )
            } else {
                // Only a verified user who has accepted the terms reaches the main screen, and no
                // arguments are passed.
                GeneralUtil.safeNavigate(
                    requireView(),
                    AdditionalInfoFragmentDirections.actionAdditionalInfoFragmentToDriveMainFragment()
                )
            }
        })
    }
}
