/*
 * Ride states as a plain enum with no values attached, so ordinal() follows the order in which
 * they are declared.
 */
package com.torsavio.restapi.enums;

public enum  RideStatuses {
    IN_FUTURE,
    IDLE,
    REQUESTING,
    WAITING_DRIVER,
    DRIVER_FINISHING_PREVIOUS_RIDE,
    DRIVER_ARRIVED,
    IN_RIDE,
    FINISHED,
    CANCELED
}
