/*
 * Runs the sign-in screen, which sends either a phone number with its country code or a Google ID
 * token to the auth view model, then uses the returned auth response to pick the next screen.
 * onViewCreated sets things up in a fixed order: view models first, then click listeners, then
 * LiveData observers, and last the Google client that the Google button uses. Each request shows a
 * progress indicator, and that indicator is hidden by whichever callback ends the request: the
 * error observer, the auth response observer, the Google result launcher or the Intercom status
 * callback. Live support logs into Intercom as an unidentified user before opening the messaging
 * center.
 */
package com.torsavio.user.ui.fragment.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.torsavio.restapi.beans.auth.AuthResponse
import com.torsavio.user.R
import com.torsavio.user.common.DeviceUtils
import com.torsavio.user.databinding.FragmentAuthBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_auth.AuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class AuthFragment : BaseFragment() {
    private lateinit var authViewModel: AuthViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var binding: FragmentAuthBinding
    /**
     * Assigned only in initSocial, which runs last in onViewCreated, so it is set before any click
     * can reach signInWithGoogle.
     */
    private lateinit var googleSignInClient: GoogleSignInClient


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before observe, because observe reads authViewModel.
        initData()
        setupUI()
        observe()
        initSocial()
    }

    private fun initData() {
        // The provider is scoped to this fragment, so these view models live as long as the
        // fragment rather than the activity.
        authViewModel = ViewModelProvider(
            this,
            Injector.provideAuthViewModel(activity as Activity)
        ).get(AuthViewModel::class.java)

        analyticsViewModel = ViewModelProvider(
            this,
            Injector.provideAnalyticsViewModel(activity as Activity)
        ).get(AnalyticsViewModel::class.java)

        // Logs the screen under the class simple name, which is "AuthFragment".
        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun setupUI() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Logs out of Intercom on each view setup, so any earlier Intercom session is cleared
        // before live support logs in as unidentified.
        Intercom.client().logout()
        // True only when getMobileService returns exactly "fcm". The layout reads this binding
        // variable.
        binding.isFcm = DeviceUtils.getMobileService() == "fcm"

        binding.btnContinue.setOnClickListener {
            // Builds the number from the country code with its plus sign and the trimmed input.
            // For example, "+44" and "7911123456" give "+447911123456", which is 13 characters.
            val phoneNumber: String =
                binding.phoneInfo.countryPicker.selectedCountryCodeWithPlus + binding.phoneInfo.etPhoneNumber.text?.trim();
            // The length limits of 10 to 15 count the plus sign and the country code. For example,
            // "+1" and "555123" give 8 characters and are rejected before any network check.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber) || phoneNumber.length < 10 || phoneNumber.length > 15) {
                showLongToast(requireActivity(), R.string.auth_valid_number_error)
                return@setOnClickListener
            }

            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                // This shows progress only when a request is actually sent. The errorMessage or
                // authResponse observer hides it again.
                setProgressBarVisibility(true)
                val appVersion = DeviceUtils.getAppVersion()
                authViewModel.phoneConnect(
                    phone = phoneNumber,
                    appVersion = appVersion,
                )
                // The event is tagged with the binding class's simple name, not the fragment's.
                analyticsViewModel.logEvent(binding.javaClass.simpleName, "User login")
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }

        binding.cvContinueWithGoogle.setOnClickListener {
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                signInWithGoogle()
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }

        binding.fabLiveSupport.setOnClickListener {
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                setProgressBarVisibility(true)

                // Both branches hide the progress shown above. Only a successful login opens the
                // messaging center.
                Intercom.client().loginUnidentifiedUser(object: IntercomStatusCallback {
                    override fun onFailure(p0: IntercomError) {
                        Log.d(TAG, "Failure login unidentified user: ${p0.errorMessage}")
                        setProgressBarVisibility(false)
                        showLongToast(requireActivity(), p0.errorMessage)
                    }

                    override fun onSuccess() {
                        Log.d(TAG, "Success login unidentified user.")
                        setProgressBarVisibility(false)
                        IntercomUtils.openMessagingCenter()
                    }
                })
            } else {
                showLongToast(requireActivity(), R.string.error_network_unavailable)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires. Progress is hidden
     * first because signInWithGoogle showed it, whatever the result turns out to be.
     */
    private val continueWithGoogleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            super.setProgressBarVisibility(false)
            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(
                    result.data
                )
                // Reading result from a failed task throws, so isSuccessful is checked first. A
                // failed task and an account without an ID token both end in the same generic
                // error toast.
                val idToken = if (task.isSuccessful) task.result?.idToken else null
                if (idToken == null) {
                    showLongToast(requireActivity(), R.string.error_occured)
                    return@registerForActivityResult
                }

                val appVersion = DeviceUtils.getAppVersion()
                // The ID token is sent with the platform name "google". The reply arrives through
                // authResponse or errorMessage.
                authViewModel.socialConnect(
                    token = idToken,
                    platformName = GOOGLE,
                    appVersion = appVersion,
                )
            } else {
                showLongToast(requireActivity(), R.string.error_occured)
            }
        }

    private fun signInWithGoogle() {
        // This is hidden again in the continueWithGoogleLauncher callback.
        setProgressBarVisibility(true);

        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        continueWithGoogleLauncher.launch(signInIntent)
    }

    private fun observe() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again when it is recreated.
        authViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            super.setProgressBarVisibility(false)
            showLongToast(requireActivity(), message)
        }

        authViewModel.authResponse.observe(
            viewLifecycleOwner
        ) { authData: AuthResponse ->
            super.setProgressBarVisibility(false)
            // The checks run in order, and the first one that matches picks the screen. An
            // unverified response counts only when userId is non-null, so an unverified response
            // with a null userId falls through to the profile check. For example, verified with a
            // completed profile but ToS not accepted leads to AcceptTermsFragment.
            if (!authData.isUserVerified && (authData.userId != null)) {
                Log.d(TAG, "User is verified, navigating to VerificationFragment")
                val action: NavDirections =
                    AuthFragmentDirections.actionAuthFragmentToVerificationFragment(
                        Gson().toJson(authData)
                    )
                GeneralUtil.safeNavigate(requireView(), action)
            } else if (!authData.isUserProfileCompleted) {
                Log.d(TAG, "User profile is not completed, navigating to AdditionalInfoFragment")
                val action: NavDirections =
                    AuthFragmentDirections.actionAuthFragmentToAdditionalInfoFragment(
                        Gson().toJson(authData)
                    )
                GeneralUtil.safeNavigate(requireView(), action)
            } else if (!authData.isTosAccepted) {
                Log.d(TAG, "User did not accept ToS, navigating to AcceptTermsFragment")
                val action: NavDirections =
                    AuthFragmentDirections.actionAuthFragmentToAcceptTermsFragment(
                        Gson().toJson(authData)
                    )
                GeneralUtil.safeNavigate(requireView(), action)
            } else {
                Log.d(TAG, "User can proceed to DriveMainFragment")
                val action: NavDirections =
                    AuthFragmentDirections.actionAuthFragmentToDriveMainFragment()
                // This branch is reached only when verification, profile and ToS all pass, and it
                // passes no argument.
                GeneralUtil.safeNavigate(requireView(), action)
            }
        }
    }

    private fun initSocial() {
        //google
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        // The client is built with the hosting activity and used only by signInWithGoogle.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    companion object {
        private const val TAG: String = "AuthFragment"
        /**
         * Sent as platformName in socialConnect.
         */
        private const val GOOGLE: String = "google"
    }
}
