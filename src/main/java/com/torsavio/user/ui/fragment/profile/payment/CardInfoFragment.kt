/*
 * Shows one saved credit card taken from the navigation arguments and lets the user change whether
 * it is the default card, add, edit or remove a company invoice number, or delete the card.
 * onViewCreated reads the card, gets activity-scoped view models, subscribes to their LiveData and
 * then wires the controls. Edits are held in cardInvoice and the switch states until Save is
 * pressed. Save then sends UserViewModel only the fields that differ from the stored card. A
 * success message from the update navigates up, while an error hides the progress bar and keeps
 * the screen open.
 */
package com.torsavio.user.ui.fragment.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torsavio.restapi.beans.user.CreditCard
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentCardInfoBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogFragment
import com.torsavio.user.ui.fragment.payment.CompanyInvoiceDialogListener
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class CardInfoFragment : BaseFragment() {
    private val args by navArgs<CardInfoFragmentArgs>()
    private lateinit var binding: FragmentCardInfoBinding
    private lateinit var card: CreditCard
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var driveViewModel: DriveViewModel
    /**
     * Holds the edited company invoice. It starts as the stored card.invoice in setupUI and is
     * replaced by dialog submissions, and it is compared with card.invoice to decide what Save
     * sends and whether Save is enabled.
     */
    private var cardInvoice: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleArguments must run first because the observers and setupUI read the lateinit card,
        // and the view models must exist before observeData subscribes to them.
        handleArguments()
        setupViewModels()
        observeData()
        setupUI()
    }

    private fun handleArguments() {
        card = args.card
    }

    private fun setupViewModels() {
        // All three providers use the activity as owner, so any fragment of the same activity that
        // asks for these classes gets the same instances.
        val mViewModelFactory = Injector.provideDriveViewModel(requireActivity())
        userViewModel =
            ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel::class.java)
        locationViewModel = ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity())).get(
            LocationViewModel::class.java
        )
        driveViewModel = ViewModelProvider(requireActivity(), mViewModelFactory).get(
            DriveViewModel::class.java
        )
    }

    private fun observeData() {
        // Fires for any payment method, and a value that is not a CreditCard also clears this
        // card's default flag.
        userViewModel.userDefaultPaymentMethod.observe(viewLifecycleOwner, { newSelectedCard ->
            // If new default card is current card -> set active as true, else false
            card.setDefault(newSelectedCard is CreditCard && newSelectedCard.id == card.id &&
                    newSelectedCard.isDefault)

            // Rebinding the card refreshes the view with the recalculated default flag.
            binding.creditCard = card
        })

        userViewModel.updateUserSuccessMessageLiveData.observe(
            viewLifecycleOwner,
            { successMessage ->
                setProgressBarVisibility(false)
                showShortToast(requireActivity(), successMessage)
                navigateUp()
            })

        userViewModel.updateUserErrorMessageLiveData.observe(
            viewLifecycleOwner,
            { errorMessage ->
                setProgressBarVisibility(false)
                showShortToast(requireActivity(), errorMessage)
            })
    }

    private fun setupUI() {
        binding.creditCard = card
        cardInvoice = card.invoice
        // A null or empty invoice both count as no invoice, so the company section stays hidden.
        binding.hasCompanyInvoice = !cardInvoice.isNullOrEmpty()
        binding.companyInvoice = cardInvoice
        with(binding.appBar) {
            tvTitle.text = getString(R.string.card_info_title)
            btnBack.setOnClickListener { findNavController().navigateUp() }
        }

        binding.clDeleteCard.setOnClickListener { showDialogForDeleteCard() }

        binding.btnSwitchDefault.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed)
                binding.isSaveChangesBtnEnabled = card.isDefault != isChecked
        }

        binding.btnSwitchCompany.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // Save is enabled when the switch differs from whether a stored invoice exists.
                // With a stored invoice and the switch turned off, true != false gives true.
                binding.isSaveChangesBtnEnabled = !card.invoice.isNullOrEmpty() != isChecked

                // Turning the switch on with no stored invoice asks for one through the dialog.
                // Otherwise only the section's visibility follows the switch, and cardInvoice is
                // left unchanged.
                if (card.invoice.isNullOrEmpty() && isChecked)
                    openCompanyInvoiceDialog()
                else
                    binding.hasCompanyInvoice = isChecked
            }
        }

        binding.rlCompanyPib.setOnClickListener {
            // Puts the current edited invoice into DriveViewModel before the dialog opens.
            driveViewModel.updateCompanyInvoiceLiveData(cardInvoice)
            openCompanyInvoiceDialog()
        }

        binding.removeCompanyPib.setOnClickListener {
            // Enables Save and clears the invoice in DriveViewModel before reopening the dialog,
            // but cardInvoice itself is not cleared here.
            binding.isSaveChangesBtnEnabled = true
            driveViewModel.updateCompanyInvoiceLiveData(null)
            openCompanyInvoiceDialog()
        }

        binding.btnSaveChangesCard.setOnClickListener {
            setProgressBarVisibility(true)

            // cardInvoice holds the edited value and card.invoice the stored one; with the switch
            // off a stored invoice is removed, otherwise a difference is sent as is.
            if (card.invoice != null && !binding.btnSwitchCompany.isChecked) {
                driveViewModel.updateCompanyInvoiceLiveData(null)
                userViewModel.savePibForCard(card, null)
            } else if (card.invoice != cardInvoice) {
                userViewModel.savePibForCard(card, cardInvoice)
            }

            // The default flag is sent separately from the invoice, so one Save can issue both a
            // PIB request and a default request.
            if (card.isDefault != binding.btnSwitchDefault.isChecked) {
                val isDefault = binding.btnSwitchDefault.isChecked
                userViewModel.setCardAsDefault(card, isDefault, locationViewModel.cityId)
            }
        }
    }

    private fun showDialogForDeleteCard() {
        CargoDialog.Builder()
            .setTitle(getString(R.string.profile_payment_delete_title))
            .setBody(getString(R.string.profile_payment_delete_text))
            .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // Deletion passes the city id currently held by the shared LocationViewModel.
                    userViewModel.deletePaymentMethod(card, locationViewModel.cityId)
                }
            })
            .setPrimaryButton(getString(R.string.no), null)
            .build(childFragmentManager, "card_info_fragment")
    }


    private fun openCompanyInvoiceDialog() {
        // The dialog's callbacks write back into this fragment's binding and cardInvoice.
        val companyInvoiceDialog = CompanyInvoiceDialogFragment(
            null,
            object : CompanyInvoiceDialogListener {
                override fun onSubmitButtonClicked(companyInvoice: String) {
                    binding.isSaveChangesBtnEnabled = true
                    setCompanyInvoice(companyInvoice)
                }

                override fun onDismissCompanyInvoiceDialog() {
                    // Dismissing without submitting sets the switch to whether an edited invoice
                    // exists. This undoes a switch-on when no invoice was entered, and Save is
                    // recomputed from both pending differences.
                    binding.btnSwitchCompany.isChecked = !cardInvoice.isNullOrEmpty()
                    binding.isSaveChangesBtnEnabled = card.invoice != cardInvoice ||
                            card.isDefault != binding.btnSwitchDefault.isChecked
                }

                override fun onSaveCompanyInvoiceChecked(companyInvoice: String) {

                }
            }
        )

        companyInvoiceDialog.show(parentFragmentManager, "company_invoice_dialog")
    }

    private fun setCompanyInvoice(companyInvoice: String) {
        // Only updates local state and the view, and nothing is sent until Save is pressed.
        cardInvoice = companyInvoice
        binding.hasCompanyInvoice = true
        binding.companyInvoice = cardInvoice
    }
}
