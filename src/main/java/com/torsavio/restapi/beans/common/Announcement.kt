/*
 * Kotlin data class that Gson fills from the announcement keys. Its defaults mean any missing key
 * leaves id at 0 and every other field null. The secondary constructor builds one from just a
 * title, a body and a button text.
 */
package com.torsavio.restapi.beans.common

import com.google.gson.annotations.SerializedName

/**
 * value names the screen or event the announcement belongs to; persistent 1 keeps it from being
 * closed for good.
 */
data class Announcement(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("persistent")
    val persistent: Int? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
) {
    /**
     * A local announcement that is not stored, so its id stays 0.
     */
    constructor(title: String?, body: String?, buttonText: String?) : this(
        id = 0,
        title = title,
        body = body,
        buttonText = buttonText
    )

    /**
     * Only the exact value 1 counts; null or any other number gives false.
     */
    fun isPersistent(): Boolean = persistent == 1
}
