/*
 * Display data for a payment row: optional icon or initials, title and subtitle.
 */
package com.torsavio.user.ui.fragment.profile.payment.model

import androidx.annotation.DrawableRes

data class PaymentUIWrapper(
    @DrawableRes val icon: Int? = null,
    val avatarInitials: String? = null,
    val title: String?,
    val subTitle: String?
)
