package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * Price estimates per ride class; a reply without the key leaves the list empty.
 */
data class PriceEstimateByClassResponse(
    @SerializedName("estimations_per_class")
    val estimationsPerClass: ArrayList<EstimateForClass> = ArrayList()
)
