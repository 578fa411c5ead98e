/*
 * Implements AppDatabase for schema version 1. createOpenHelper gives Room a delegate that
 * creates, drops and validates the three entity tables and records the identity hash that later
 * opens compare against. createInvalidationTracker names those tables so that observers re-query
 * after writes to them. clearAllTables empties every table in one transaction and then compacts
 * the file. The DAO getters each build one instance per database on first use, guarded by
 * double-checked locking on volatile fields.
 */
package com.torsavio.database.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torsavio.database.dao.ActiveRideDao;
import com.torsavio.database.dao.ActiveRideDao_Impl;
import com.torsavio.database.dao.AnnouncementDao;
import com.torsavio.database.dao.AnnouncementDao_Impl;
import com.torsavio.database.dao.DeliveryAddressDao;
import com.torsavio.database.dao.DeliveryAddressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 1: creates, validates and clears the
 * DeliveryAddress, announcement and active_ride tables and hands out one DAO of each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once, on the first call to deliveryAddressDao(). It is volatile so that the unlocked read
  // sees a fully built DAO; the next two fields work the same way.
  private volatile DeliveryAddressDao _deliveryAddressDao;

  private volatile AnnouncementDao _announcementDao;

  private volatile ActiveRideDao _activeRideDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1. RoomOpenHelper compares it with the file's version to
    // choose between creating, migrating, or, when destructive fallback is allowed, dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses the id of a deleted address. Every other column
        // allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryAddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressName` TEXT, `address` TEXT, `addressType` INTEGER, `instructions` TEXT, `lat` REAL, `lng` REAL, `floor` TEXT, `apartment` TEXT)");
        // Announcement ids are supplied by the entity rather than assigned by SQLite. persistent
        // and archive are NOT NULL integers, and the text columns allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `persistent` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `type` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // Holds nothing but ride ids, each one the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_ride` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row holding the identity hash. Room reads it on later
        // opens to detect a file whose schema does not match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bc0bb387314b2a59caafab49fe0156d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables later
        // overwrites its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `announcement`");
        _db.execSQL("DROP TABLE IF EXISTS `active_ride`");
        // The callback list may be null, so it is checked before each loop over it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The open connection is stored first. The invalidation tracker is then set up on it, so
        // change tracking exists before any onOpen callback runs a query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration. No table here uses FTS, so normally there
        // is nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each table is described as the entity expects it and compared with TableInfo.read on the
        // real file. The first mismatch returns a failed result listing the expected and found
        // layouts, and Room then refuses to open the database.
        final HashMap<String, TableInfo.Column> _columnsDeliveryAddress = new HashMap<String, TableInfo.Column>(9);
        // In each Column the boolean means NOT NULL and the next number is the 1-based primary-key
        // position, where 0 means not part of the key. So id is (true, 1), while addressName below
        // is (false, 0).
        _columnsDeliveryAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("addressType", new TableInfo.Column("addressType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // None of the tables declares foreign keys or indices, so these sets are empty for all
        // three.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryAddress = new TableInfo("DeliveryAddress", _columnsDeliveryAddress, _foreignKeysDeliveryAddress, _indicesDeliveryAddress);
        final TableInfo _existingDeliveryAddress = TableInfo.read(_db, "DeliveryAddress");
        if (! _infoDeliveryAddress.equals(_existingDeliveryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryAddress(com.torsavio.database.entity.DeliveryAddress).\n"
                  + " Expected:\n" + _infoDeliveryAddress + "\n"
                  + " Found:\n" + _existingDeliveryAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnouncement = new HashMap<String, TableInfo.Column>(7);
        _columnsAnnouncement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // persistent and archive are the only NOT NULL columns besides id, which matches the
        // CREATE statement above.
        _columnsAnnouncement.put("persistent", new TableInfo.Column("persistent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncement = new TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final TableInfo _existingAnnouncement = TableInfo.read(_db, "announcement");
        if (! _infoAnnouncement.equals(_existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement(com.torsavio.database.entity.AnnouncementEntity).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, TableInfo.Column> _columnsActiveRide = new HashMap<String, TableInfo.Column>(1);
        _columnsActiveRide.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveRide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveRide = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveRide = new TableInfo("active_ride", _columnsActiveRide, _foreignKeysActiveRide, _indicesActiveRide);
        final TableInfo _existingActiveRide = TableInfo.read(_db, "active_ride");
        if (! _infoActiveRide.equals(_existingActiveRide)) {
          return new RoomOpenHelper.ValidationResult(false, "active_ride(com.torsavio.database.entity.ActiveRideEntity).\n"
                  + " Expected:\n" + _infoActiveRide + "\n"
                  + " Found:\n" + _existingActiveRide);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4bc0bb387314b2a59caafab49fe0156d", "72ad745a73e40f924f5a8287e4c4e495");
    // The helper uses the configured file name and the callback above. The factory taken from the
    // configuration chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only the three entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeliveryAddress","announcement","active_ride");
  }

  @Override
  public void clearAllTables() {
    // Runs only off the main thread, because it deletes every row and may rewrite the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them fails, the transaction ends
      // without being marked successful and no table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DeliveryAddress`");
      _db.execSQL("DELETE FROM `announcement`");
      _db.execSQL("DELETE FROM `active_ride`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies pending pages into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped when
      // the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters it needs. All three return empty lists, so Room has no
    // converters to check.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeliveryAddressDao.class, DeliveryAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveRideDao.class, ActiveRideDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public DeliveryAddressDao deliveryAddressDao() {
    // Double-checked locking. Once the field is set, the volatile read skips the lock. Inside the
    // lock the check repeats, so two threads racing on the first call still get one shared DAO.
    if (_deliveryAddressDao != null) {
      return _deliveryAddressDao;
    } else {
      synchronized(this) {
        if(_deliveryAddressDao == null) {
          _deliveryAddressDao = new DeliveryAddressDao_Impl(this);
        }
        return _deliveryAddressDao;
      }
    }
  }

  @Override
  public AnnouncementDao announcementDao() {
    // Same lazy, locked creation as deliveryAddressDao, for the announcement DAO.
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  @Override
  public ActiveRideDao activeRideDao() {
    // Same lazy, locked creation, for the active-ride DAO.
    if (_activeRideDao != null) {
      return _activeRideDao;
    } else {
      synchronized(this) {
        if(_activeRideDao == null) {
          _activeRideDao = new ActiveRideDao_Impl(this);
        }
        return _activeRideDao;
      }
    }
  }
}
