/*
 * Orders RideInfo objects for a list of active rides, using isInFuture, the schedule time string
 * and the id.
 */
package com.torsavio.restapi.beans.drive

/**
 * Rides under way come before scheduled ones; scheduled rides follow in order of their
 * "date time", and rides of the same kind keep id order.
 */
class ActiveRidesComparator : Comparator<RideInfo> {
    override fun compare(first: RideInfo, second: RideInfo): Int {
        if (first.isInFuture() != second.isInFuture()) {
            return if (first.isInFuture()) 1 else -1
        }
        if (first.isInFuture()) {
            // Plain String order, so a missing schedule counts as the empty string and sorts
            // before every scheduled time.
            val byTime = (first.scheduleInfo?.timeAndDate ?: "").compareTo(second.scheduleInfo?.timeAndDate ?: "")
            if (byTime != 0) return byTime
        }
        return first.id.compareTo(second.id)
    }
}
