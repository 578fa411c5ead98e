package com.torsavio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id of a ride this device still treats as active.
 */
@Entity(tableName = "active_ride")
data class ActiveRideEntity(
    @PrimaryKey val id: Long
)
