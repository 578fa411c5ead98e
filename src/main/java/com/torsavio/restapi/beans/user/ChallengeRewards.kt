/*
 * Gson-mapped pair of optional coupons that getCoupons flattens into a list, with cargo first.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class ChallengeRewards(
        @SerializedName("cargo")
        var cargo: ChallengeCoupon? = null,
        @SerializedName("misterd")
        var misterd: ChallengeCoupon? = null
) {

    fun getCoupons(): List<ChallengeCoupon> {
        val list = mutableListOf<ChallengeCoupon>()
        cargo?.let {
            list.add(it)
        }
        misterd?.let {
            // This sets the flag on the held coupon object itself, so it stays set after the call
            // returns.
            it.isMisterD = true
            list.add(it)
        }
        return list
    }
}
