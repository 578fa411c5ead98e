package com.torsavio.database.entity

/**
 * Only id is required; every other field defaults to null or zero.
 */
data class AnnouncementEntity(
    val id: Int,

    val title: String? = null,
    val body: String? = null,
    val persistent: Int = 0,
    val archive: Int = 0,
    val type: String? = null,
    val value: String? = null
)
