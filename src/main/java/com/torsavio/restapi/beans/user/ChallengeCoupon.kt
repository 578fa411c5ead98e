/*
 * Gson-mapped coupon reward of a challenge, with images, texts and a PromoCode read from the
 * "coupon" key. isMisterD has no SerializedName, so Gson matches it by its own field name.
 */
package com.torsavio.restapi.beans.user

import com.torsavio.restapi.beans.drive.PromoCode
import com.google.gson.annotations.SerializedName

data class ChallengeCoupon(
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("banner")
    var banner: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("teaser_text")
    var teaserText: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("coupon")
    var promoCode: PromoCode? = null,
    var isMisterD: Boolean = false
)
