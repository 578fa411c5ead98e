/*
 * Closed set of states that Driver.status maps from the raw code, with Unknown covering unmapped
 * codes.
 */
package com.torsavio.restapi.beans.user

sealed class DriverStatus {
    data object Waiting : DriverStatus()
    data object InRide : DriverStatus()
    data object Arriving : DriverStatus()
    data object Finishing : DriverStatus()
    data object Unknown : DriverStatus()
}
