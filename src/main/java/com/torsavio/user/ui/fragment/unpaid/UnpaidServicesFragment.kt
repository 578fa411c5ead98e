/*
 * Screen for settling blocked rides. On start it asks UserViewModel for the blocked payments and
 * the user details. The blocked list fills an adapter that reports the checked ride ids and the
 * new total back through updateListUnpaidRides and updateTotalPrice. A card is chosen
 * automatically from the default payment method or the first non-expired card, or by hand through
 * PaymentDialogFragment, and pay now sends the checked ids with that card to unblockPayments. The
 * result message asks for the blocked list again and leads to the main drive screen.
 */
package com.torsavio.user.ui.fragment.unpaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse
import com.torsavio.restapi.beans.user.CreditCard
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentUnpaidServicesBinding
import com.torsavio.user.ui.adapter.UnpaidServiceDetailsAdapter
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.payment.PaymentDialogFragment
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper
import com.torsavio.user.ui.util.getResIdForBrand
import com.torsavio.user.ui.util.round
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_user.UserViewModel

/**
 * The rides whose payment failed: every one starts checked, the total follows the checked rows,
 * and "pay now" charges them to the chosen card.
 */
class UnpaidServicesFragment : BaseFragment(),
    UnpaidServiceDetailsAdapter.UpdateServiceDetailsListener,
    PaymentDialogFragment.PaymentSelectionListener {

    private lateinit var binding: FragmentUnpaidServicesBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Null until a card is chosen; once set, later card list updates no longer replace it.
     */
    private var selectedCard: CreditCard? = null
    /**
     * Ids of the rides to pay: at first every blocked ride with an id, later the list the adapter
     * reports.
     */
    private var listUnpaidRides = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnpaidServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
        setupUI()
        observe()
        userViewModel.getBlockedPayments()
        userViewModel.fetchUserDetails()
    }

    private fun setupUI() = with(binding) {
        appBarRate.tvTitle.text = getString(R.string.unpaid_services_title)
        appBarRate.btnSkip.visibility = View.GONE
        appBarRate.btnBack.setOnClickListener { findNavController().navigateUp() }
        canSelect = true
        // Shows the "choose card" placeholder until a card is chosen.
        setCard(null)
        lPayment.rlPayment.setOnClickListener { openPaymentDialog() }
        btnPayNow.setOnClickListener { payNow() }
    }

    private fun observe() {
        userViewModel.blockedPaymentsLiveData.observe(viewLifecycleOwner) { response ->
            response?.let { showUnpaidServices(it) }
        }
        userViewModel.userCardsLiveData.observe(viewLifecycleOwner) { cards ->
            if (selectedCard == null) {
                val default = userViewModel.userDefaultPaymentMethod.value
                // A non-expired default card wins. Otherwise the first non-expired card in the
                // list is used, or null, which keeps the placeholder, when every card is expired
                // or the list is null.
                setCard(if (default is CreditCard && !default.expired) default else cards?.firstOrNull { !it.expired })
            }
        }
        userViewModel.unblockPaymentsResponseLiveData.observe(viewLifecycleOwner) { success ->
            setProgressBarVisibility(false)
            showShortToast(requireActivity(), success?.message)
            // Asking again lets the ordering screens see that nothing is blocked any more.
            userViewModel.getBlockedPayments()
            GeneralUtil.safeNavigate(requireView(), UnpaidServicesFragmentDirections.actionUnpaidServicesFragmentToDriveMainFragment())
        }
        // Errors leave the user on this screen with the same selection and card, so pay now can be
        // tried again.
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { errorMessage ->
            setProgressBarVisibility(false)
            showShortToast(requireActivity(), errorMessage)
        }
    }

    private fun showUnpaidServices(response: BlockedPaymentsResponse) {
        // Rides without an id are left out and cannot be paid from here; every remaining ride
        // starts selected.
        listUnpaidRides = ArrayList(response.blockedPayments.mapNotNull { it.id })
        // Both the shown total and the adapter receive the total after round(2).
        updateTotalPrice(response.totalAmount.round(2))
        // A new adapter is built for every response and receives the same listUnpaidRides instance
        // held here.
        binding.rvUnpaidServices.adapter =
            UnpaidServiceDetailsAdapter(response.blockedPayments, response.totalAmount.round(2), this, listUnpaidRides)
    }

    private fun setCard(card: CreditCard?) {
        selectedCard = card
        binding.payment = if (card != null) {
            // The icon comes from the card brand, and the title puts a mask in front of the stored
            // card number.
            PaymentUIWrapper(icon = getResIdForBrand(card.brand), title = "**** ${card.cardNumber}", subTitle = card.expirationDate)
        } else {
            PaymentUIWrapper(title = getString(R.string.unpaid_services_choose_card), subTitle = null)
        }
    }

    private fun openPaymentDialog() {
        // The lambda, when the dialog calls it, opens the payment screens; the choice comes back
        // through PaymentSelectionListener, and the current card is passed in as well.
        val paymentDialogFragment = PaymentDialogFragment(
            { GeneralUtil.safeNavigate(requireView(), UnpaidServicesFragmentDirections.actionUnpaidServicesFragmentToPaymentNavigation()) },
            this,
            selectedCard
        )
        paymentDialogFragment.arguments = Bundle().apply {
            putInt(PaymentDialogFragment.KEY_PAYMENT_PURPOSE, PaymentDialogFragment.PAYMENT_BLOCK_USER)
        }
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        paymentDialogFragment.show(childFragmentManager, "payment_dialog")
    }

    private fun payNow() {
        val card = selectedCard
        // Checked in order: an empty selection does nothing, a chosen card pays at once, no saved
        // cards at all sends the user to add one, and otherwise the card dialog opens so one can
        // be picked, for example when every card is expired.
        when {
            listUnpaidRides.isEmpty() -> return
            card != null -> {
                setProgressBarVisibility(true)
                userViewModel.unblockPayments(card, listUnpaidRides)
            }
            userViewModel.userCardsLiveData.value.isNullOrEmpty() ->
                GeneralUtil.safeNavigate(requireView(), UnpaidServicesFragmentDirections.actionUnpaidServicesFragmentToPaymentNavigation())
            else -> openPaymentDialog()
        }
    }

    override fun updateTotalPrice(newPrice: Double) {
        // Shown through Double.toString, so 12.5 appears as "12.5".
        binding.totalPrice = newPrice.toString()
    }

    override fun updateListUnpaidRides(newListUnpaidRides: ArrayList<String>) {
        listUnpaidRides = newListUnpaidRides
        // The button is disabled while no ride is checked, and payNow also returns early for an
        // empty list.
        binding.btnPayNow.isEnabled = newListUnpaidRides.isNotEmpty()
    }

    override fun onCreditCardSelected(creditCard: CreditCard?) {
        // A null selection keeps the current card.
        creditCard?.let { setCard(it) }
    }

    /**
     * Choosing a company or the app credit has no effect on this screen.
     */
    override fun onCompanySelected(companyName: String?) {
    }

    override fun onCarGoCreditSelected() {
    }
}
