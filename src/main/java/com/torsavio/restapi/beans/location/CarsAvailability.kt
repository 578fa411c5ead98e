/*
 * Groups car locations with the regular and scheduled class lists, each empty by default.
 */
package com.torsavio.restapi.beans.location

import com.torsavio.restapi.beans.drive.CarLocation

data class CarsAvailability(
    var cars: MutableList<CarLocation> = ArrayList(),
    val classes: List<CarClass> = ArrayList(),
    val scheduleClasses: List<CarClass> = ArrayList(),
)
