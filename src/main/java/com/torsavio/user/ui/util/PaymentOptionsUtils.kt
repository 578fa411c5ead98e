/*
 * Maps PaymentOption values to localized add-payment titles and descriptions, builds the address
 * of the add-card page, and picks a drawable for a card brand. Titles and descriptions come from
 * string resources through the given Context. The address is built by appending the user's Token
 * to a fixed per-option endpoint, so a fresh token must be fetched before calling
 * getUrlForPaymentOption.
 */
package com.torsavio.user.ui.util

import android.content.Context
import androidx.annotation.DrawableRes
import com.torsavio.restapi.beans.location.PaymentOption
import com.torsavio.restapi.beans.user.Token
import com.torsavio.user.R
import java.util.Locale

const val ENDPOINT_FD_ADD_CARD = "https://api.company.example/fd/add-card/"
const val ENDPOINT_STRIPE_ADD_CARD = "https://api.company.example/stripe/add-card/"

/**
 * A null option, or any option other than the three listed, yields an empty title; the description
 * function below follows the same rule.
 */
fun getNewPaymentOptionTitle(context: Context, paymentMethod: PaymentOption?): String = when (paymentMethod) {
    PaymentOption.fdcard -> context.resources.getString(R.string.profile_payment_add_new_payment_fdcard_title)
    PaymentOption.stripe -> context.resources.getString(R.string.profile_payment_add_new_payment_stripe_title)
    PaymentOption.company -> context.resources.getString(R.string.profile_payment_add_new_payment_company_title)
    else -> ""
}

fun getNewPaymentOptionDescription(context: Context, paymentMethod: PaymentOption?): String = when (paymentMethod) {
    PaymentOption.fdcard -> context.resources.getString(R.string.profile_payment_add_new_payment_fdcard_description)
    PaymentOption.stripe -> context.resources.getString(R.string.profile_payment_add_new_payment_stripe_description)
    PaymentOption.company -> context.resources.getString(R.string.profile_payment_add_new_payment_company_description)
    else -> ""
}

/**
 * Only fdcard and stripe have an add-card page, and any other option throws, so the company flow
 * must be routed elsewhere before calling.
 */
fun getUrlForPaymentOption(
    paymentOption: PaymentOption,
    token: Token,
    cityId: Long?,
) = when (paymentOption) {
    PaymentOption.fdcard -> "$ENDPOINT_FD_ADD_CARD${token.token}"
    // Only the stripe address carries the city as a query parameter, and a null cityId is written
    // into it as the text null.
    PaymentOption.stripe -> "$ENDPOINT_STRIPE_ADD_CARD${token.token}?city_id=$cityId"
    else -> throw Exception("Payment method $paymentOption is not handled")
}

/**
 * The brand is lowercased and must equal a key exactly: "VISA" gives the visa icon, but "American
 * Express" matches nothing. Null or unknown brands return 0, which is not a valid resource id.
 */
@DrawableRes
fun getResIdForBrand(brand: String?): Int = when (brand?.lowercase(Locale.getDefault())) {
    "mastercard" -> R.drawable.ic_master_card_payment
    "american" -> R.drawable.ic_american_express_card
    "dinacard" -> R.drawable.ic_dina
    "maestro" -> R.drawable.ic_maestro_card
    "visa" -> R.drawable.ic_visa_card_payment
    else -> 0
}
