/*
 * Gson request body with one optional value sent under the key pib.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class SavePibForCard(
    @SerializedName("pib")val pib: String? = null
)
