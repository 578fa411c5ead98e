package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * @param rate [Int] holds rate value
 * @param message [String] holds comment
 * @param complimentIds [List<String>] holds a list of compliment ids
 */
data class SendRateRequest(
    @SerializedName(value = "rate")
    var rate: Int = 0,
    @SerializedName(value = "message")
    var message: String = "",
    @SerializedName(value = "compliment_ids")
    var complimentIds: List<String> = arrayListOf()
)
