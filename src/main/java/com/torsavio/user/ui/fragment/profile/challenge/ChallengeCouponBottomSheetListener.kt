/*
 * Lets the host move back to the home screen after a coupon is used.
 */
package com.torsavio.user.ui.fragment.profile.challenge

interface ChallengeCouponBottomSheetListener {
    fun onNavigateToHome()
}
