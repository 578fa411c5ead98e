/*
 * Gson-mapped fare estimate that holds title, message, duration and price as strings, plus a
 * helper that formats the integer entrance price with an RSD suffix.
 */
package com.torsavio.restapi.beans.drive

data class FareEstimate (
    @com.google.gson.annotations.SerializedName("title")
    var title: String? = null,

    @com.google.gson.annotations.SerializedName("message")
    var message: String? = null,

    @com.google.gson.annotations.SerializedName("duration")
    var duration: String? = null,

    @com.google.gson.annotations.SerializedName("entrancePrice")
    var entrancePrice: Int? = null,

    @com.google.gson.annotations.SerializedName("price")
    var price: String? = null

){
    fun getAdditionalFee(): String {
        // An entrancePrice of 150 gives "150 RSD", and a null one gives "null RSD".
        return "$entrancePrice RSD"
    }

    override fun toString(): String {
        // Replaces the data-class toString and leaves entrancePrice out of the text.
        return "FareEstimate [ title='$title, message='$message, duration='$duration, price='$price' ]"
    }
}
