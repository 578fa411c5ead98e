/*
 * Room row for the announcement table, keyed by an integer id.
 */
package com.torsavio.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is required; the other fields default to null or 0.
 */
@Entity(tableName = "announcement")
data class AnnouncementEntity(
    @PrimaryKey val id: Int,

    val title: String? = null,
    val body: String? = null,
    val persistent: Int = 0,
    val archive: Int = 0,
    val type: String? = null,
    val value: String? = null
)
