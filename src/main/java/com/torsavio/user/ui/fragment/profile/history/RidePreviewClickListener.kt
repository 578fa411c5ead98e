/*
 * Callback for a help request about a given ride.
 */
package com.torsavio.user.ui.fragment.profile.history

import com.torsavio.restapi.beans.drive.RideInfo

interface RidePreviewClickListener {
    fun onNeedHelpClicked(rideInfo: RideInfo)
}
