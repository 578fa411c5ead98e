/*
 * Maps announcements between REST beans and database entities in both directions.
 */
package com.torsavio.repository.util

import com.torsavio.database.entity.AnnouncementEntity
import com.torsavio.restapi.beans.common.Announcement

/**
 * A null persistent value is stored as 0, and achieve defaults to 0.
 */
fun Announcement.toEntity(achieve: Int = 0) = AnnouncementEntity(id, title, body, persistent ?: 0, achieve, type, value)

fun AnnouncementEntity.toAnnouncement() = Announcement(id, title, body, persistent, type = type, value = value)
