/*
 * Declares a one-method callback that passes a company invoice string to its implementer.
 */
package com.torsavio.user.ui.fragment.payment

interface OnSubmitClick {
    /**
     * Despite the get prefix, this returns nothing and only receives the string.
     */
    fun getCompanyInvoice(companyInvoice: String)

}
