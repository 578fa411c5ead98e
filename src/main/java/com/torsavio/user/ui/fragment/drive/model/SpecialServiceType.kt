/*
 * Closed set of three special service options, each one a singleton.
 */
package com.torsavio.user.ui.fragment.drive.model

sealed class SpecialServiceType{
    object PetFriendly: SpecialServiceType()

    object ChildSeat: SpecialServiceType()

    object ExtraBaggage: SpecialServiceType()
}
