/*
 * Stores and reads DeliveryAddress rows through Room. The constructor builds one statement adapter
 * for each kind of write: insert, delete by id, full update and clear table. Each write method
 * wraps its adapter call in its own transaction. Reads either map every row into a LiveData list
 * that re-queries when the table changes, or map one row by id synchronously. Both read paths
 * convert columns field by field and keep SQL NULL as Java null. The insert and update statements
 * bind the nine columns by position in the same order, so a new entity column must be placed at
 * the same position in both.
 */
package com.torsavio.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.database.entity.DeliveryAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeliveryAddressDao_Impl implements DeliveryAddressDao {
  /**
   * Every statement here runs on this database; each write method brackets its work in a
   * transaction on it, and the list query registers its table with its invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryAddress> __insertionAdapterOfDeliveryAddress;

  private final EntityDeletionOrUpdateAdapter<DeliveryAddress> __deletionAdapterOfDeliveryAddress;

  /**
   * Writes every column, including id, and matches the row by that same id, so an entity whose id
   * has no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<DeliveryAddress> __updateAdapterOfDeliveryAddress;

  private final SharedSQLiteStatement __preparedStmtOfClearAddresses;

  public DeliveryAddressDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binding positions follow the column list in createQuery; null boxed fields go in as SQL NULL
    // instead of being unboxed, which would throw.
    this.__insertionAdapterOfDeliveryAddress = new EntityInsertionAdapter<DeliveryAddress>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeliveryAddress value) {
        // id is a primitive, so it is always bound; this position feeds the nullif in the query.
        stmt.bindLong(1, value.id);
        if (value.addressName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.addressName);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        if (value.addressType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.addressType);
        }
        if (value.instructions == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.instructions);
        }
        if (value.lat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.lng);
        }
        if (value.floor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.floor);
        }
        if (value.apartment == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.apartment);
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 itself is never written as a key; an id
        // such as 7 that already has a row makes OR REPLACE remove row 7 and write the new values
        // in its place.
        return "INSERT OR REPLACE INTO `DeliveryAddress` (`id`,`addressName`,`address`,`addressType`,`instructions`,`lat`,`lng`,`floor`,`apartment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDeliveryAddress = new EntityDeletionOrUpdateAdapter<DeliveryAddress>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeliveryAddress value) {
        // Only the key is bound; the other fields of the passed entity play no part in which row
        // is removed.
        stmt.bindLong(1, value.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `DeliveryAddress` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfDeliveryAddress = new EntityDeletionOrUpdateAdapter<DeliveryAddress>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeliveryAddress value) {
        // Position 1 sets the id column and position 10, bound to the same value, selects the row;
        // if they differed the row would be moved to a new key.
        stmt.bindLong(1, value.id);
        if (value.addressName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.addressName);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        if (value.addressType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.addressType);
        }
        if (value.instructions == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.instructions);
        }
        if (value.lat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lat);
        }
        if (value.lng == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.lng);
        }
        if (value.floor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.floor);
        }
        if (value.apartment == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.apartment);
        }
        stmt.bindLong(10, value.id);
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; the finally block in
        // update then ends the transaction without marking it successful.
        return "UPDATE OR ABORT `DeliveryAddress` SET `id` = ?,`addressName` = ?,`address` = ?,`addressType` = ?,`instructions` = ?,`lat` = ?,`lng` = ?,`floor` = ?,`apartment` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfClearAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, as there is no WHERE clause; SQLite matches table names without
        // regard to case, so this is the table the adapters write.
        final String _query = "DELETE FROM deliveryAddress";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeliveryAddress deliveryAddresses) {
    // Rejects a call made while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryAddress.insert(deliveryAddresses);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws; setTransactionSuccessful was then skipped, so the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeliveryAddress deliveryAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting an entity
      // that has no matching row is silent.
      __deletionAdapterOfDeliveryAddress.handle(deliveryAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DeliveryAddress deliveryAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeliveryAddress.handle(deliveryAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAddresses() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it is released in the outer finally even if
    // beginning the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAddresses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAddresses.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DeliveryAddress>> getAllDeliveryAddresses() {
    final String _sql = "SELECT * FROM deliveryAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs while the LiveData is active and again after writes touch deliveryAddress;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"deliveryAddress"}, false, new Callable<List<DeliveryAddress>>() {
      @Override
      public List<DeliveryAddress> call() throws Exception {
        // Re-runs reuse the same pooled query, which is why it is released only in finalize rather
        // than after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<DeliveryAddress> _result = new ArrayList<DeliveryAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeliveryAddress _item;
            _item = new DeliveryAddress();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // Each nullable column is checked first because getInt or getDouble on NULL gives 0,
            // so a NULL lat would otherwise read as 0.0.
            if (_cursor.isNull(_cursorIndexOfAddressName)) {
              _item.addressName = null;
            } else {
              _item.addressName = _cursor.getString(_cursorIndexOfAddressName);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.address = null;
            } else {
              _item.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _item.addressType = null;
            } else {
              _item.addressType = _cursor.getInt(_cursorIndexOfAddressType);
            }
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _item.instructions = null;
            } else {
              _item.instructions = _cursor.getString(_cursorIndexOfInstructions);
            }
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _item.lat = null;
            } else {
              _item.lat = _cursor.getDouble(_cursorIndexOfLat);
            }
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _item.lng = null;
            } else {
              _item.lng = _cursor.getDouble(_cursorIndexOfLng);
            }
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _item.floor = null;
            } else {
              _item.floor = _cursor.getString(_cursorIndexOfFloor);
            }
            if (_cursor.isNull(_cursorIndexOfApartment)) {
              _item.apartment = null;
            } else {
              _item.apartment = _cursor.getString(_cursorIndexOfApartment);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool when the garbage collector finalizes this callable.
        _statement.release();
      }
    });
  }

  @Override
  public DeliveryAddress getAddress(final long id) {
    final String _sql = "SELECT * FROM deliveryAddress WHERE id = ?";
    // Pooled query with one argument slot; the finally block at the end releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
      final DeliveryAddress _result;
      // Only the first row is read; if no address has this id, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new DeliveryAddress();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAddressName)) {
          _result.addressName = null;
        } else {
          _result.addressName = _cursor.getString(_cursorIndexOfAddressName);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _result.addressType = null;
        } else {
          _result.addressType = _cursor.getInt(_cursorIndexOfAddressType);
        }
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _result.instructions = null;
        } else {
          _result.instructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _result.lat = null;
        } else {
          _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _result.lng = null;
        } else {
          _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        }
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _result.floor = null;
        } else {
          _result.floor = _cursor.getString(_cursorIndexOfFloor);
        }
        if (_cursor.isNull(_cursorIndexOfApartment)) {
          _result.apartment = null;
        } else {
          _result.apartment = _cursor.getString(_cursorIndexOfApartment);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, whether the mapping succeeded or threw.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a string, a number or a nullable
   * wrapper.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
