/*
 * Terms screen with three checkboxes: terms, privacy policy and private-data consent. All three
 * must be ticked before the next button is enabled and before its click sends acceptance through
 * AuthViewModel. Each box runs allChecked again when it changes, and the agree-to-all label ticks
 * the boxes one by one, so the button turns on with the third. The link labels open an in-app page
 * by navigation, with the address as its argument. A successful auth response leads to the main
 * screen; an error hides the progress and shows its message.
 */
package com.torsavio.user.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentAcceptTermsBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_auth.AuthViewModel

class AcceptTermsFragment : BaseFragment() {

    companion object {
        private const val TERMS_URL = "https://api.rides.example/terms/terms-%s.html"
        private const val PRIVACY_POLICY_URL = "https://rides.example/privacy-policy/"
    }

    private lateinit var authViewModel: AuthViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var binding: FragmentAcceptTermsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAcceptTermsBinding.inflate(inflater, container, false)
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
        // Logs the screen by class name once for each view creation.
        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun setupUI() {
        binding.appBar.tvTitle.text = getString(R.string.accept_terms_title)
        // Starts disabled until the listeners below see all three boxes ticked.
        binding.isEnabledButton = false

        listOf(binding.cbTerms, binding.cbPrivacyPolicy, binding.cbPrivateData).forEach { checkBox ->
            checkBox.setOnCheckedChangeListener { _, _ -> binding.isEnabledButton = allChecked() }
        }

        binding.tvAgreeToAll.setOnClickListener {
            binding.cbTerms.isChecked = true
            binding.cbPrivacyPolicy.isChecked = true
            binding.cbPrivateData.isChecked = true
        }

        binding.tvTermsAndConditionLink.setOnClickListener { openLink(TERMS_URL) }
        binding.tvPrivacyPolicyLink.setOnClickListener { openLink(PRIVACY_POLICY_URL) }

        binding.btnNext.setOnClickListener {
            // The click checks the boxes again as well as relying on the button's state. If a box
            // is unticked, a toast asks for all of them; with no network, nothing is sent.
            if (!allChecked()) {
                showLongToast(requireActivity(), R.string.accept_terms_required)
            } else if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                // Either observer below hides this progress, whichever answer arrives first.
                setProgressBarVisibility(true)
                authViewModel.acceptToS()
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }
    }

    private fun allChecked() =
        binding.cbTerms.isChecked && binding.cbPrivacyPolicy.isChecked && binding.cbPrivateData.isChecked

    private fun openLink(url: String) {
        GeneralUtil.safeNavigate(requireView(),
            AcceptTermsFragmentDirections.actionAcceptTermsFragmentToTermsAndConditionsFragment(url))
    }

    private fun observe() {
        authViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            setProgressBarVisibility(false)
            showLongToast(requireActivity(), message)
        }

        // Any response counts as success here; its content is not read.
        authViewModel.authResponse.observe(viewLifecycleOwner) {
            setProgressBarVisibility(false)
            GeneralUtil.safeNavigate(requireView(),
                AcceptTermsFragmentDirections.actionAcceptTermsFragmentToDriveMainFragment())
        }
    }
}
