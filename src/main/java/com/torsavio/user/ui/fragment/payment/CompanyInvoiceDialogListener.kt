/*
 * Callbacks from the company invoice sheet: submit, save for the card, and dismissal.
 */
package com.torsavio.user.ui.fragment.payment

interface CompanyInvoiceDialogListener {
    fun onSubmitButtonClicked(companyInvoice: String)

    fun onDismissCompanyInvoiceDialog()

    fun onSaveCompanyInvoiceChecked(companyInvoice: String)
}
