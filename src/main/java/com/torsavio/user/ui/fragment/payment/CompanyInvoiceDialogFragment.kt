/*
 * Bottom sheet that collects a company tax number and hands it to a CompanyInvoiceDialogListener.
 * The field is prefilled from the activity-scoped DriveViewModel's companyInvoiceLiveData. The
 * submit button is enabled only while the text is not blank. Submitting passes the trimmed value
 * to onSubmitButtonClicked and then, when the save row is shown and checked, to
 * onSaveCompanyInvoiceChecked. Every close of the sheet ends in onDismiss, so after a submit the
 * listener hears the submit first and the dismissal last.
 */
package com.torsavio.user.ui.fragment.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.torsavio.user.databinding.DialogFragmentCompanyInvoiceBinding
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the company tax number. [showSaveInvoiceForCard] shows the "save for this card" row
 * (a card is the chosen payment); null or false hides it.
 */
class CompanyInvoiceDialogFragment(
    private val showSaveInvoiceForCard: Boolean? = null,
    private val listener: CompanyInvoiceDialogListener? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentCompanyInvoiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentCompanyInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.showSaveInvoiceForCard = showSaveInvoiceForCard == true

        // Scoped to the activity, so this is the same DriveViewModel instance the activity's other
        // screens use, and any companyInvoice value already stored there is shown in the field.
        val driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
        driveViewModel.companyInvoiceLiveData.value?.let { binding.etCompanyInvoice.setText(it) }
        // Set once here because the text listener below is registered after the prefill and so
        // never runs for the prefilled text.
        binding.isEnabledButton = !binding.etCompanyInvoice.text.isNullOrBlank()

        binding.etCompanyInvoice.doAfterTextChanged { binding.isEnabledButton = !it.isNullOrBlank() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnSubmitCompanyInvoice.setOnClickListener {
            // Trimmed, so spaces alone count as empty, in line with the isNullOrBlank check that
            // enables the button; for example "  123 " is passed on as "123".
            val companyInvoice = binding.etCompanyInvoice.text?.toString()?.trim()
            if (companyInvoice.isNullOrEmpty()) return@setOnClickListener
            listener?.onSubmitButtonClicked(companyInvoice)
            // The checkbox is ignored while its row is hidden, so only a visible, checked row
            // leads to a save.
            if (showSaveInvoiceForCard == true && binding.btnSaveCardPib.isChecked) {
                listener?.onSaveCompanyInvoiceChecked(companyInvoice)
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after a successful submit, because dismiss() ends here too.
        listener?.onDismissCompanyInvoiceDialog()
    }
}
