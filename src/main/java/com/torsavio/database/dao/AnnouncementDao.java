/*
 * Declares Room access to the announcement table: full reads, batch writes and deletes, and unread
 * lookups filtered on the value column. closeAnnouncement only sets archive to 1. The row then
 * drops out of both unread queries but still appears in getAllAnnouncements.
 */
package com.torsavio.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavio.database.entity.AnnouncementEntity;

import java.util.List;

@Dao
public interface AnnouncementDao {
    @Query("SELECT * FROM announcement")
    List<AnnouncementEntity> getAllAnnouncements();

    /**
     * Rows with an id already stored replace the old row, so known announcements can be written back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AnnouncementEntity> announcements);

    /**
     * Rows are matched on the id primary key alone; the other fields are not compared.
     */
    @Delete
    void deleteAll(List<AnnouncementEntity> announcements);

    /**
     * Unread announcements are those not closed yet (archive = 0); the value holds the screen name.
     */
    @Query("SELECT * FROM announcement WHERE archive = 0 AND value = :screen")
    List<AnnouncementEntity> getUnreadAnnouncementsOnScreen(String screen);

    /**
     * Same as the screen query, with the value holding the event name.
     */
    @Query("SELECT * FROM announcement WHERE archive = 0 AND value = :event")
    List<AnnouncementEntity> getUnreadAnnouncementsOnEvent(String event);

    @Query("UPDATE announcement SET archive = 1 WHERE id = :id")
    void closeAnnouncement(int id);
}
