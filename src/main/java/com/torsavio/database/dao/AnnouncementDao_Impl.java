/*
 * Implements AnnouncementDao on the given RoomDatabase. The insert and delete adapters and the
 * shared close statement are compiled once in the constructor, and each write runs in its own
 * transaction. Each read acquires a pooled RoomSQLiteQuery, binds its argument, maps every row
 * into an AnnouncementEntity, and releases the cursor and query in finally. Every method blocks
 * its caller, so calls belong on a background thread such as the database executor.
 */
package com.torsavio.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.database.entity.AnnouncementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the announcement table: blocking reads of all or unread rows, batch insert and
 * delete, and closing one announcement by id.
 */
public final class AnnouncementDao_Impl implements AnnouncementDao {
  private final RoomDatabase __db;

  /**
   * Binds all seven columns in table order into the INSERT OR REPLACE statement built by
   * createQuery.
   */
  private final EntityInsertionAdapter<AnnouncementEntity> __insertionAdapterOfAnnouncementEntity;

  /**
   * Builds a delete keyed only on id, so a stale entity still removes the stored row with the same
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<AnnouncementEntity> __deletionAdapterOfAnnouncementEntity;

  /**
   * acquire hands out the cached compiled UPDATE and release returns it for reuse. Both calls must
   * stay paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfCloseAnnouncement;

  public AnnouncementDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementEntity = new EntityInsertionAdapter<AnnouncementEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AnnouncementEntity value) {
        // Placeholders are numbered from 1 in the column order of createQuery, and the int id is
        // widened to long. Null text fields are bound as NULL explicitly rather than passed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        // The entity's persistent and archive values are written as given. Writing back an entity
        // therefore replaces the stored archive flag: one carrying archive 0 makes a closed
        // announcement unread again.
        stmt.bindLong(4, value.getPersistent());
        stmt.bindLong(5, value.getArchive());
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `announcement` (`id`,`title`,`body`,`persistent`,`archive`,`type`,`value`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfAnnouncementEntity = new EntityDeletionOrUpdateAdapter<AnnouncementEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AnnouncementEntity value) {
        // Only the key is bound, which matches the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `announcement` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfCloseAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE announcement SET archive = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AnnouncementEntity> announcements) {
    // The whole list is inserted in one transaction, so a failure on any row rolls back the batch.
    // An empty list commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncementEntity.insert(announcements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AnnouncementEntity> announcements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the surrounding transaction. Ids not in the table
      // change nothing, and the summed row count is discarded.
      __deletionAdapterOfAnnouncementEntity.handleMultiple(announcements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void closeAnnouncement(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins. The outer finally returns the statement even
    // if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCloseAnnouncement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so closing an unknown or already closed id finishes
        // without any sign.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCloseAnnouncement.release(_stmt);
    }
  }

  @Override
  public List<AnnouncementEntity> getAllAnnouncements() {
    final String _sql = "SELECT * FROM announcement";
    // The query takes zero arguments. It comes from a pool and must be released after the cursor
    // closes, which the finally does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A column missing from the
      // result throws instead of mapping the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "persistent");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnnouncementEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // The text columns can hold NULL, so each one is tested and mapped to Java null. id,
        // persistent and archive are NOT NULL and are read directly.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final int _tmpPersistent;
        _tmpPersistent = _cursor.getInt(_cursorIndexOfPersistent);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The arguments follow the table's column order: id, title, body, persistent, archive,
        // type, value.
        _item = new AnnouncementEntity(_tmpId,_tmpTitle,_tmpBody,_tmpPersistent,_tmpArchive,_tmpType,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnnouncementEntity> getUnreadAnnouncementsOnScreen(final String screen) {
    // This is the same SQL as getUnreadAnnouncementsOnEvent; only the parameter name differs. A
    // screen and an event with the same string therefore return the same rows.
    final String _sql = "SELECT * FROM announcement WHERE archive = 0 AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null screen binds NULL, and value = NULL is never true in SQL, so the result is empty.
    // With 'home', only rows where archive is 0 and value is exactly 'home' come back.
    if (screen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screen);
    }
    __db.assertNotSuspendingTransaction();
    // Rows are mapped the same way as in getAllAnnouncements, including the NULL handling for text
    // columns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "persistent");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnnouncementEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final int _tmpPersistent;
        _tmpPersistent = _cursor.getInt(_cursorIndexOfPersistent);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new AnnouncementEntity(_tmpId,_tmpTitle,_tmpBody,_tmpPersistent,_tmpArchive,_tmpType,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnnouncementEntity> getUnreadAnnouncementsOnEvent(final String event) {
    final String _sql = "SELECT * FROM announcement WHERE archive = 0 AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as the screen lookup: a null event binds NULL and matches no row.
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPersistent = CursorUtil.getColumnIndexOrThrow(_cursor, "persistent");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnnouncementEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final int _tmpPersistent;
        _tmpPersistent = _cursor.getInt(_cursorIndexOfPersistent);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new AnnouncementEntity(_tmpId,_tmpTitle,_tmpBody,_tmpPersistent,_tmpArchive,_tmpType,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to an int or a String, so no converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
