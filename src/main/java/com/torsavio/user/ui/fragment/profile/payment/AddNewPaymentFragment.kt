/*
 * Lets the user add a payment method by listing the payment options available in the location view
 * model and, for stripe or fdcard, loading a payment page into an embedded web view. A click goes
 * through onNewPaymentOptionClicked to handleAddNewPayment, which records the chosen option and
 * sets awaitingToken before asking the user view model for a token. The token observer then builds
 * the page URL from that option, the token and the selected city id. The web view client watches
 * page loads and closes the flow once a "finished" URL starts. The user and location view models
 * are obtained from the activity, so their LiveData is shared with other screens; the analytics
 * view model is scoped to this fragment.
 */
package com.torsavio.user.ui.fragment.profile.payment

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.location.PaymentOption
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentAddNewPaymentBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter
import com.torsavio.user.ui.util.getUrlForPaymentOption
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import java.util.Locale

class AddNewPaymentFragment : BaseFragment(), NewPaymentOptionsAdapter.NewPaymentOptionClickListener {

    private lateinit var binding: FragmentAddNewPaymentBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    private lateinit var newPaymentOptionsAdapter: NewPaymentOptionsAdapter

    /**
     * A LiveData hands its latest value to each new observer, so without this flag a token already
     * held by the activity-scoped user view model would open the web view as soon as the screen
     * appears.
     */
    private var awaitingToken = false

    companion object {
        /**
         * Living in the companion, this value is shared by every instance of the fragment and
         * outlasts any one of them. It is read only after handleAddNewPayment has set it, because
         * the observer acts only while awaitingToken is true.
         */
        private lateinit var currentPaymentOptionType: PaymentOption
        private const val TAG = "AddNewPaymentFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first so the view models exist before observe subscribes. Observers
        // fire only once the view lifecycle is started, which is after setupUI has created the
        // adapter they use.
        initData()
        observe()
        setupUI()
    }

    private fun initData() {
        val userViewModelFactory = Injector.provideUserViewModel(requireActivity() as Activity)
        userViewModel =
            ViewModelProvider(requireActivity(), userViewModelFactory).get(UserViewModel::class.java)

        val locationViewModelFactory =
            Injector.provideLocationViewModel(requireActivity() as Activity)
        locationViewModel = ViewModelProvider(
            requireActivity(),
            locationViewModelFactory
        ).get(LocationViewModel::class.java)

        val analyticsViewModelFactory =
            Injector.provideAnalyticsViewModel(activity)
        // Unlike the other two view models, this one uses the fragment as its owner, so it is
        // discarded along with the fragment.
        analyticsViewModel =
            ViewModelProvider(this, analyticsViewModelFactory).get(AnalyticsViewModel::class.java)

        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun observe() {
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { errorMsg ->
            showShortToast(requireActivity() as Activity, errorMsg)
        }

        userViewModel.updateUserSuccessMessageLiveData.observe(viewLifecycleOwner) { successMsg ->
            showShortToast(requireActivity() as Activity, successMsg)
        }

        userViewModel.userTokenLiveData.observe(viewLifecycleOwner) { userToken ->
            if (!awaitingToken) return@observe
            // The flag is cleared before the result is checked, so a failed or empty token also
            // ends the request; the next option click sets it again.
            awaitingToken = false
            if (userToken != null && userToken.success && userToken.token.isNotEmpty()) {
                // currentPaymentOptionType is set in handleAddNewPayment before the token is
                // requested, and tokens not requested from this screen are ignored above.
                binding.wvPayment.loadUrl(
                    getUrlForPaymentOption(
                        currentPaymentOptionType,
                        userToken,
                        locationViewModel.cityOptionsLiveData.value?.city?.id
                    )
                )
                binding.wvPayment.visibility = View.VISIBLE
            } else {
                showLongToast(requireActivity() as Activity, R.string.try_re_login)
            }
        }

        locationViewModel.paymentMethods.observe(viewLifecycleOwner) { availablePaymentMethods ->
            availablePaymentMethods?.apply {
                // The list is rebuilt in a fixed order whatever the input order is. For example,
                // [fdcard, company, other] becomes [company, fdcard], and unknown options are
                // dropped. A null list submits nothing and requests the city options instead.
                val displayedPaymentOptions = arrayListOf<PaymentOption>()
                if (this.contains(PaymentOption.company)) {
                    displayedPaymentOptions.add(PaymentOption.company)
                }
                if (this.contains(PaymentOption.stripe)) {
                    displayedPaymentOptions.add(PaymentOption.stripe)
                }
                if (this.contains(PaymentOption.fdcard)) {
                    displayedPaymentOptions.add(PaymentOption.fdcard)
                }
                newPaymentOptionsAdapter.submit(displayedPaymentOptions)
            } ?: locationViewModel.getAllCityOptions()
        }
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.appBar.tvTitle.text =
            this.context?.resources?.getString(R.string.profile_payment_add_new_payment_title)

        newPaymentOptionsAdapter = NewPaymentOptionsAdapter(listener = this)
        binding.rvPaymentOptions.adapter = newPaymentOptionsAdapter

        binding.wvPayment.webViewClient = NewPaymentWebView()
        binding.wvPayment.settings.javaScriptEnabled = true
    }

    private inner class NewPaymentWebView : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Once the payment flow reaches its final page, hide the web view and refresh the user
            if (url.lowercase(Locale.getDefault()).contains("finished")) {
                binding.wvPayment.visibility = View.GONE
                binding.wvPayment.loadUrl("about:blank")

                userViewModel.fetchUserDetails()
            }
        }
    }

    override fun onNewPaymentOptionClicked(paymentOption: PaymentOption) {
        Log.d(TAG, "Clicked on: $paymentOption")
        when (paymentOption) {
            PaymentOption.company -> {
                // A company account cannot be added here, so no token is requested.
                showLongToast(requireActivity() as Activity, R.string.no_company_account_dialog)
            }
            PaymentOption.stripe -> {
                handleAddNewPayment(PaymentOption.stripe)
            }
            PaymentOption.fdcard -> {
                handleAddNewPayment(PaymentOption.fdcard)
            }
            else -> {}
        }
    }

    private fun handleAddNewPayment(paymentOption: PaymentOption) {
        // The option and flag are set before fetchToken, so they are already in place when the
        // token arrives.
        currentPaymentOptionType = paymentOption
        awaitingToken = true
        userViewModel.fetchToken()
    }
}
