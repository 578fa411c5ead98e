/*
 * Converts a RideRequest into a RideInfo, copying both places and coordinates and wrapping the
 * combined schedule string in ScheduleInfo.
 */
@file:JvmName("RideRequestKt")

package com.torsavio.restapi.beans.drive

fun RideRequest.toRideInfo(): RideInfo {
    return RideInfo(location = location, destination = destination,
        lng = lng, lat = lat, destinationLng = destinationLng, destinationLat = destinationLat,
        scheduleInfo = ScheduleInfo(timeAndDate = scheduledTimeAndDate))
}
