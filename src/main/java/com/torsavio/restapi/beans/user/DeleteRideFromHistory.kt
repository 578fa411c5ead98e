/*
 * Carries the drive id sent under the drive_id JSON key; it defaults to 0.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class DeleteRideFromHistory(
    @SerializedName("drive_id")
    val driveId: Long = 0
)
