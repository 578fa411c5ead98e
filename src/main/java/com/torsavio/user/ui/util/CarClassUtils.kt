/*
 * Maps a numeric car type to a localized class label and an icon, and builds lists of special
 * services from a ride's or a driver's flags. Both list builders check the child seat, pet and
 * extra baggage flags in the same order, so their items come out in matching order.
 */
package com.torsavio.user.ui.util

import android.content.Context
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.location.CarClass
import com.torsavio.restapi.beans.user.Driver
import com.torsavio.user.R
import com.torsavio.user.ui.fragment.drive.model.SpecialService
import com.torsavio.user.ui.fragment.drive.model.SpecialServiceType
import java.util.ArrayList

/**
 * A null rideInfo passes a null car type on, which yields an empty label.
 */
fun getCarClassText(context: Context, rideInfo: RideInfo?) = getCarClassText(context, rideInfo?.carType)

/**
 * Unknown or null types give an empty string here, while getCarClassResIcon falls back to the mini
 * icon; for example, carType 3 gives "" here but ic_car_class_mini there.
 */
fun getCarClassText(context: Context, carType: Int?) = when (carType) {
    2 -> context.resources.getString(R.string.class_eco)
    1 -> context.resources.getString(R.string.class_mini)
    4 -> context.resources.getString(R.string.class_biz)
    10 -> context.resources.getString(R.string.class_taxi)
    else -> ""
}

fun getCarClassResIcon(carType: Int?) = when (carType) {
    1 -> R.drawable.ic_car_class_mini
    2 -> R.drawable.ic_car_class_eco
    4 -> R.drawable.ic_car_class_biz
    10 -> R.drawable.ic_car_class_taxi
    else -> R.drawable.ic_car_class_mini
}

/**
 * Returns a new mutable list, which is empty when none of the three ride flags is set.
 */
fun getSpecialServicesFromRide(rideInfo: RideInfo): ArrayList<SpecialService> {
    val specialServices: ArrayList<SpecialService> = arrayListOf()
    if (rideInfo.needsChildSeat()) specialServices.add( SpecialService(SpecialServiceType.ChildSeat) )
    if (rideInfo.isPetFriendly()) specialServices.add( SpecialService(SpecialServiceType.PetFriendly) )
    if (rideInfo.hasExtraBaggage()) specialServices.add( SpecialService(SpecialServiceType.ExtraBaggage) )
    return specialServices
}

fun getSpecialServicesFromDriver(driver: Driver): ArrayList<SpecialService> {
    val specialServices: ArrayList<SpecialService> = arrayListOf()
    if (driver.hasChildSeat) specialServices.add( SpecialService(SpecialServiceType.ChildSeat) )
    if (driver.isPetFriendly) specialServices.add( SpecialService(SpecialServiceType.PetFriendly) )
    if (driver.hasExtraBaggage) specialServices.add( SpecialService(SpecialServiceType.ExtraBaggage) )
    return specialServices
}

/**
 * Matching ignores case and returns the first hit, or -1 if none. A null name matches the first
 * entry whose carClass is also null, because null?.lowercase() is null on both sides.
 */
fun getIndexOfCarClassWithName(list: List<CarClass>, name: String?): Int {
    list.forEachIndexed { index, cc ->
        if (cc.carClass?.lowercase() == name?.lowercase()) return index
    }
    return -1
}

// Economy (2) is upsold to business (4); every other class to economy
fun getUpsellCarType(carType: Int?) = when (carType) {
    2 -> 4
    else -> 2
}
