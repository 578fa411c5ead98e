/*
 * Callbacks through which the promo code picker returns a chosen code or asks to add one.
 */
package com.torsavio.user.ui.fragment.drive.promocode

import com.torsavio.restapi.beans.drive.PromoCode

interface PromoCodeDialogListener {
    fun setupPromoCode(promoCode: PromoCode)
    fun onAddNewPromoCode()
}
