/*
 * Gson-mapped wrapper that reads the JSON "compliments" array into a mutable list.
 */
package com.torsavio.restapi.beans.drive

data class ComplimentsResponse(
    @com.google.gson.annotations.SerializedName("compliments")
    var compliments: ArrayList<Compliment> = ArrayList()
)
