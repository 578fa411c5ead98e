/*
 * Receives the coupon whose use button was pressed in the coupon sheet.
 */
package com.torsavio.user.ui.fragment.profile.challenge

import com.torsavio.restapi.beans.user.ChallengeCoupon

interface ChallengeCouponDialogListener {
    fun onUseCodeClicked(coupon: ChallengeCoupon)
}
