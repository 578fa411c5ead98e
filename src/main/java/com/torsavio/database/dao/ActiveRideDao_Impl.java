/*
 * Implements ActiveRideDao on the given RoomDatabase. An insertion adapter and a shared delete
 * statement are compiled once in the constructor. Each write runs in its own transaction, and the
 * read maps each row's id into an ActiveRideEntity. Every method blocks its caller.
 */
package com.torsavio.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.database.entity.ActiveRideEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the active_ride table: blocking read of all ride ids, insert, and delete by id.
 */
public final class ActiveRideDao_Impl implements ActiveRideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActiveRideEntity> __insertionAdapterOfActiveRideEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveRideById;

  public ActiveRideDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveRideEntity = new EntityInsertionAdapter<ActiveRideEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ActiveRideEntity value) {
        // The single placeholder takes the ride id. The REPLACE clause turns a duplicate id into a
        // rewrite of the same row instead of a constraint error.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `active_ride` (`id`) VALUES (?)";
      }
    };
    this.__preparedStmtOfDeleteActiveRideById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM active_ride WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActiveRideEntity activeRide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls the write back.
      __insertionAdapterOfActiveRideEntity.insert(activeRide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteActiveRideById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. The outer finally hands the shared statement
    // back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveRideById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count is captured before setTransactionSuccessful, and the inner finally ends the
        // transaction before the value reaches the caller.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActiveRideById.release(_stmt);
    }
  }

  @Override
  public List<ActiveRideEntity> getActiveRides() {
    final String _sql = "SELECT * FROM active_ride";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ActiveRideEntity> _result = new ArrayList<ActiveRideEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActiveRideEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new ActiveRideEntity(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ids are plain longs, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
