/*
 * Extension helpers for promo code expiry text, density-based pixel sizes, Gson map parsing,
 * half-up rounding and creating an Editable.
 */
package com.torsavio.user.ui.util

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.user.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

fun PromoCode?.validTo(context: Context) =
    context.getString(R.string.profile_promo_codes_list_valid_to, this?.expireDate)

/**
 * The result is truncated toward zero, so 10.px at density 2.75 gives 27.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun String?.toStringStringMap(): Map<String, String> =
    Gson().fromJson<Map<String, String>>(
        this ?: "",
        object : TypeToken<Map<String, String>>() {}.type
    )

/**
 * Rounds the decimal string form, so 2.675.round(2) gives 2.68.
 */
fun Double.round(decimals: Int): Double = BigDecimal(this.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
