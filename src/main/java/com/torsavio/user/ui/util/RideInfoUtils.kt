/*
 * Turns a RideInfo into UI values: string and color resource ids for ride and payment status, a
 * PaymentUIWrapper for the payment row, and flags for the ride history list. Most functions accept
 * a null RideInfo and fall back to a default.
 */
package com.torsavio.user.ui.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.enums.RideStatuses
import com.torsavio.user.R
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper
import java.util.Locale

@StringRes
fun RideInfo?.getRideStatusTitle(): Int {
    // Only DRIVER_FINISHING_PREVIOUS_RIDE gets its own title; any other status, or a null ride,
    // shows the in-ride title.
    return if (this?.rideStatus == RideStatuses.DRIVER_FINISHING_PREVIOUS_RIDE) {
        R.string.ride_info_driver_finishing_previous_ride
    } else {
        R.string.ride_info_user_in_ride
    }
}

@StringRes
fun RideInfo?.getRideStatusDescription(): Int {
    return when (this?.rideStatus) {
        // Both waiting states share the estimated-time description.
        RideStatuses.WAITING_DRIVER, RideStatuses.DRIVER_FINISHING_PREVIOUS_RIDE -> R.string.ride_info_estimated_time
        RideStatuses.DRIVER_ARRIVED -> R.string.ride_info_driver_arrived
        else -> R.string.ride_info_user_in_ride
    }
}

/**
 * Keyed on the paymentStatus string, not on rideStatus; null or unlisted values give yellow.
 */
@ColorRes
fun RideInfo?.getStatusColor(): Int = when (this?.paymentStatus) {
    "unpaid", "canceled" -> R.color.red
    "paid", "paid-prepaid" -> R.color.button_green_dark
    else -> R.color.yellow
}

/**
 * Unlike its neighbours, this takes a non-null RideInfo.
 */
@ColorRes
fun getStatusBackground(rideInfo: RideInfo): Int = when (rideInfo.paymentStatus) {
    "unpaid" -> R.color.unpaid_red
    else -> R.color.finish_ride_history
}

/**
 * Appends a bullet after the status, for example "Finished •"; a null ride or status prints "null
 * •".
 */
fun RideInfo?.formatStatusText() = String.format("%s %s", this?.status, "•")

/**
 * payOption picks the row layout; a null or unlisted payOption returns null. For card payments the
 * title masks three groups and appends cardNumber, and the subtitle falls back to a generic
 * paid-by-card label when there is no expiration date.
 */
fun getPayment(context: Context, rideInfo: RideInfo?): PaymentUIWrapper? = rideInfo?.payOption?.let {
    when (it) {
        "cash" -> PaymentUIWrapper(
            avatarInitials = context.getString(R.string.rsd),
            title = context.getString(R.string.profile_rides_history_label_paid_by_cash),
            subTitle = ""
        )

        "cargocredit" -> PaymentUIWrapper(
            R.drawable.logo_vertical,
            title = context.resources.getString(R.string.cargo_credit),
            subTitle = ""
        )

        "company" -> PaymentUIWrapper(
            avatarInitials = rideInfo?.company?.name?.getAvatarInitials() ?: "",
            title = rideInfo?.company?.name ?: "",
            subTitle = context.resources.getString(R.string.company)
        )

        "stripe", "fdcard" -> PaymentUIWrapper(
            icon = getResIdForBrand(rideInfo?.card?.brand),
            title = rideInfo?.card?.let { card -> "**** **** **** ${card.cardNumber}" } ?: "",
            subTitle = rideInfo?.card?.expirationDate
                ?: context.resources.getString(R.string.profile_rides_history_label_paid_by_card)
        )

        else -> null
    }
}

/**
 * Both forms compile to a static method taking (Context, RideInfo?), so the extension needs a
 * distinct JVM name.
 */
@JvmName("getPaymentExt")
fun Context.getPayment(rideInfo: RideInfo?): PaymentUIWrapper? = getPayment(this, rideInfo)

/**
 * Takes up to the first two characters and uppercases them: "acme" gives "AC", "a" gives "A", and
 * an empty string stays empty.
 */
fun String?.getAvatarInitials(): String? = this?.substring(
    startIndex = 0,
    endIndex = minOf(this.length, 2)
)?.uppercase(Locale.getDefault())

/**
 * Cancellation is read from paymentStatus, not rideStatus.
 */
fun RideInfo?.isRideCancelled() = this != null && paymentStatus == "canceled"

fun RideInfo?.canBeRatedOnHistory(): Boolean {
    if (this == null) {
        return false
    }
    // Rateable only while formattedRating is 0 and the ride is not cancelled.
    return formattedRating == 0 && paymentStatus != "canceled"
}

fun RideInfo?.showExtraChargeOnHistory(): Boolean {
    if (this == null) {
        return false
    }
    // An extra charge is shown only when one is present and the ride was not cancelled.
    return this.extraCharge != null && !isRideCancelled()
}
