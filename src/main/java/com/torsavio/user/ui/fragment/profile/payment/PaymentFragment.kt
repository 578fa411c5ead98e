/*
 * Shows the user's payment methods for the current city and lets them add a card, delete a card or
 * choose a default method. When city options arrive from LocationViewModel, the fragment asks
 * UserViewModel for the user's methods, then flattens the result into one mixed list for
 * UserPaymentAdapter, which reports taps back through the listener overrides. Adding a card first
 * fetches a token, then opens a payment page in the WebView. When a page whose URL contains
 * "finished" starts loading, the WebView is hidden and the user details are fetched again.
 * initData must run before observe and setupUI, because both use the view models it assigns.
 */
package com.torsavio.user.ui.fragment.profile.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.location.PaymentOption
import com.torsavio.restapi.beans.user.CreditCard
import com.torsavio.restapi.beans.user.UserCityPaymentOptions
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentPaymentBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.payment.UserPaymentAdapter
import com.torsavio.user.ui.util.getUrlForPaymentOption
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import java.util.Locale

class PaymentFragment:
  BaseFragment(),
  UserPaymentAdapter.PaymentMethodMoreOptionsClickListener {

  private lateinit var binding: FragmentPaymentBinding
  private lateinit var userViewModel: UserViewModel
  private lateinit var locationViewModel: LocationViewModel
  private lateinit var analyticsViewModel: AnalyticsViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentPaymentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initData()
    observe()
    setupUI()
  }

  /**
   * The user and location view models are scoped to the activity, so these instances are shared
   * with other fragments in it. The analytics view model is scoped to this fragment only.
   */
  private fun initData() {
    userViewModel = ViewModelProvider(
      requireActivity(),
      Injector.provideUserViewModel(requireActivity()))
      .get(UserViewModel::class.java)

    locationViewModel = ViewModelProvider(
      requireActivity(),
      Injector.provideLocationViewModel(requireActivity()))
      .get(LocationViewModel::class.java)

    analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity)).get(AnalyticsViewModel::class.java)

    analyticsViewModel.logScreenEnter(javaClass.simpleName)
  }

  private fun observe() {
    userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner, Observer {
      showShortToast(requireActivity(), it)
    })

    // After a successful update the list is requested again using the current city's
    // paymentMethods. If city options have not loaded yet, no request is made and only the toast
    // is shown.
    userViewModel.updateUserSuccessMessageLiveData.observe(viewLifecycleOwner, Observer {
      val cityId = locationViewModel.cityOptionsLiveData.value?.paymentMethods
      cityId?.let { userViewModel.getPaymentMethodsForPaymentOptions(cityId) }
      showShortToast(requireActivity(), it)
    })

    userViewModel.paymentMethodChanged.observe(viewLifecycleOwner, Observer {
      val cityId = locationViewModel.cityOptionsLiveData.value?.paymentMethods
      cityId?.let { userViewModel.getPaymentMethodsForPaymentOptions(cityId) }
      // The runtime type of the emitted value picks the toast, using the same encoding as
      // onUserPaymentOptionsUpdated: String for company, Double for credit, CreditCard for a card
      // and Boolean for cash. Any other type shows no toast.
      when (it) {
        is String -> showLongToast(requireActivity(), R.string.toast_company_payment)
        is Double -> showLongToast(requireActivity(), R.string.toast_cargo_credit_payment)
        is CreditCard -> showLongToast(requireActivity(), R.string.toast_credit_card_payment)
        is Boolean -> showLongToast(requireActivity(), R.string.toast_cash_payment)
      }
    })

    userViewModel.userPaymentOptionsForCity.observe(viewLifecycleOwner, Observer { userCityPaymentOptions ->
      userCityPaymentOptions?.let { onUserPaymentOptionsUpdated(userCityPaymentOptions) }
    })

    // A null city option set skips the fetch and shows the empty list state instead.
    locationViewModel.cityOptionsLiveData.observe(viewLifecycleOwner, Observer { cityOptions ->
      cityOptions?.let { userViewModel.getPaymentMethodsForPaymentOptions(cityOptions.paymentMethods) }
        ?: run { emptyPaymentState() }
    })

    // A token is accepted only when it is non-null, marked successful and non-empty. Building the
    // URL reads currentPaymentOptionType, which handleAddNewPayment assigns before it requests the
    // token.
    userViewModel.userTokenLiveData.observe(viewLifecycleOwner, Observer {
      if (it != null && it.success && it.token.isNotEmpty()) {
        binding.wvPayment.loadUrl(getUrlForPaymentOption(currentPaymentOptionType, it, locationViewModel.cityOptionsLiveData.value?.city?.id))
        binding.wvPayment.visibility = View.VISIBLE
      } else {
        showLongToast(requireActivity(), R.string.try_re_login)
      }
    })

    // The click listener is replaced on every emission, so a tap always checks the latest method
    // list. While that list is null, a tap does nothing.
    locationViewModel.paymentMethods.observe(viewLifecycleOwner, Observer { methods ->

      binding.btnAddNewCards.setOnClickListener {
        methods?.let { methodList ->
          if (methodList.isEmpty()) {
            showLongToast(requireActivity(), R.string.add_credit_no_options)
          } else { // If not empty, check which options are allowed (stripe, first data or both)
            when {
              // When both providers are allowed, the user goes to a separate screen to choose one.
              // When only one is allowed, the token flow starts for it directly.
              methodList.contains(PaymentOption.stripe) && methodList.contains(PaymentOption.fdcard) -> {
                GeneralUtil.safeNavigate(
                  requireView(),
                  PaymentFragmentDirections.actionPaymentFragmentToAddNewPaymentFragment()
                )
              }
              methodList.contains(PaymentOption.stripe) -> handleAddNewPayment(PaymentOption.stripe)
              methodList.contains(PaymentOption.fdcard) -> handleAddNewPayment(PaymentOption.fdcard)
              else -> showLongToast(requireActivity(), R.string.add_credit_no_options)
            }
          }
        }
      }
    })
  }

  /**
   * The option is stored before the token request, so the token observer can build the URL for the
   * right provider.
   */
  private fun handleAddNewPayment(paymentOption: PaymentOption) {
    currentPaymentOptionType = paymentOption
    userViewModel.fetchToken()
  }

  private fun emptyPaymentState() {
    binding.isPaymentEmpty = true
    // The adapter gets an empty list but still receives the current default method.
    binding.rvPaymentOptions.adapter = UserPaymentAdapter(arrayListOf(), userViewModel.userDefaultPaymentMethod.value, this)
  }

  /**
   * Builds the list in this order: cards, then the company string, then true for cash, then the
   * credit amount. For example, two cards, no company, cash available and a credit of 0 give
   * [card, card, true], so isPaymentEmpty is false.
   */
  private fun onUserPaymentOptionsUpdated(userCityPaymentOptions: UserCityPaymentOptions) {
    val paymentOptionList = arrayListOf<Any>()
    paymentOptionList.addAll(userCityPaymentOptions.creditCardList)
    if(!userCityPaymentOptions.company.isNullOrEmpty()) {
      paymentOptionList.add(userCityPaymentOptions.company)
    }
    if (userCityPaymentOptions.isCashPaymentAvailable) {
      paymentOptionList.add(true)
    }
    if(userCityPaymentOptions.carGoCredit > 0) {
      paymentOptionList.add(userCityPaymentOptions.carGoCredit)
    }
    binding.rvPaymentOptions.adapter = UserPaymentAdapter(paymentOptionList, userViewModel.userDefaultPaymentMethod.value, this)
    binding.isPaymentEmpty = paymentOptionList.isEmpty()
  }

  private fun setupUI() {
    binding.appBar.btnBack.setOnClickListener { findNavController().navigateUp() }
    binding.appBar.tvTitle.text = context?.resources?.getString(R.string.profile_payment_title)
    // The custom client watches page starts to notice when the payment flow has finished.
    binding.wvPayment.setWebViewClient(NewPaymentWebView())
    binding.wvPayment.settings.javaScriptEnabled = true
  }

  override fun onDeleteCard(card: CreditCard) {
    Log.d(TAG, "Clicked delete on: $card")
    confirmCardDelete(card)
  }

  /**
   * "Yes" is the secondary button and is the only one that deletes. "No" has no listener, so
   * pressing it just closes the dialog.
   */
  private fun confirmCardDelete(paymentMethod: CreditCard) {
    CargoDialog.Builder()
      .setTitle(getString(R.string.profile_payment_delete_title))
      .setBody(getString(R.string.profile_payment_delete_text))
      .setSecondaryButton(getString(R.string.yes), object :  OnOneClickListener() {
        override fun onOneClick(v: View) {
          userViewModel.deletePaymentMethod(paymentMethod, locationViewModel.getCityId())
        }
      })
      .setPrimaryButton(getString(R.string.no), null)
      .build(parentFragmentManager, "delete_payment_dialog")
  }

  /**
   * Passes the current city id to the view model along with the card and its default flag.
   */
  override fun onSetCardAsDefaultPaymentMethod(creditCard: CreditCard, isDefaultCard: Boolean) {
    Log.d(TAG, "Clicked set card as default on: $creditCard")
    userViewModel.setCardAsDefault(creditCard, isDefaultCard, locationViewModel.getCityId())
  }

  override fun onSetAsDefaultPaymentMethod(paymentMethod: Any?) {
    Log.d(TAG, "Clicked set as default on: $paymentMethod")
    userViewModel.setPaymentMethodAsDefault(paymentMethod)
  }

  override fun navigateToCardInfoFragment(card: CreditCard) {
    GeneralUtil.safeNavigate(
      requireView(),
      PaymentFragmentDirections.actionPaymentFragmentToCardInfoFragment(card)
    )
  }
  
  /**
   * The URL is lowercased first, so "finished" matches in any letter case. Loading about:blank
   * clears the payment page before the view is shown again, and fetching the user details
   * refreshes the data after the new card is added.
   */
  private inner class NewPaymentWebView : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      val url = url.lowercase(Locale.getDefault())
      if (url.contains("finished")) {
        binding.wvPayment.visibility = View.GONE
        binding.wvPayment.loadUrl("about:blank")
        userViewModel.fetchUserDetails()
      }
    }
  }

  companion object {
    private const val TAG = "PaymentFragment"
    /**
     * This sits in the companion object, so it is shared by every instance of the fragment. It
     * keeps the value held most recently in the process.
     */
    private lateinit var currentPaymentOptionType: PaymentOption
  }
}
