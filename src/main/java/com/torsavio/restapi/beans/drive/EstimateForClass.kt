/*
 * Gson-mapped price estimate for one class, where the Kotlin names differ from the JSON keys, so
 * priceLabel is read from "price".
 */
package com.torsavio.restapi.beans.drive

/**
 * name has no annotation, so Gson matches it to the JSON key "name" by its field name.
 */
data class EstimateForClass (
        @com.google.gson.annotations.SerializedName("price")
        var priceLabel: String? = null,

        @com.google.gson.annotations.SerializedName("currency")
        var currency: String? = null,

        @com.google.gson.annotations.SerializedName("duration")
        var duration: String? = null,

        @com.google.gson.annotations.SerializedName("entrance_price")
        var entrancePrice: String? = null,

        var name: String? =  null
)
