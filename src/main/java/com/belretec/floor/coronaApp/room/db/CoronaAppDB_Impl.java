/*
 * Implements a Room database holding one DetectedDevices table keyed by userId. Room calls
 * createOpenHelper to wrap the platform SQLite helper in a RoomOpenHelper, whose delegate creates,
 * drops, checks and opens the schema at version 2. When the database opens, the delegate stores it
 * and starts the invalidation tracker, which watches DetectedDevices so observers learn of writes.
 * The DAO is built lazily and shared between threads, and clearAllTables empties the table before
 * compacting the file.
 */
package com.belretec.floor.coronaApp.room.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DetectedDeviceDao;
import app.database.DetectedDeviceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CoronaAppDB_Impl extends CoronaAppDB {
  /**
   * Volatile so the double-checked lazy setup in detectedDeviceDao hands a fully built DAO to
   * other threads.
   */
  private volatile DetectedDeviceDao deviceDao;

  @NonNull
  @Override
  public DetectedDeviceDao detectedDeviceDao() {
    // Once the DAO exists, this path returns it without locking. The second null check under the
    // lock stops two racing threads from each building one, so every caller gets the same
    // instance.
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized (this) {
        if(deviceDao == null) {
          deviceDao = new DetectedDeviceDao_Impl(this);
        }
        return deviceDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the delete
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw _db ones, so the invalidation
      // tracker sees the DELETE and notifies observers.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DetectedDevices`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE threw. Without setTransactionSuccessful the transaction rolls
      // back.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file so VACUUM can reclaim
      // their space. The cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped while a caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only DetectedDevices
    // is watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DetectedDevices");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version that RoomOpenHelper compares with the file's stored version to
    // choose between create, migrate or destructive reset.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DetectedDevices` (`detectionTimeStamp` INTEGER, `distance` REAL, `detectionTimeElapsed` INTEGER, `userId` TEXT NOT NULL, `rssi` INTEGER, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. It matches the first hash passed to RoomOpenHelper,
        // which compares the two on open to catch a schema change made without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8720a8c130e71593f2bc6adcc7465bf7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DetectedDevices`");
        // Builder callbacks hear of a destructive migration only after the drop. RoomOpenHelper
        // then recreates the table through createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape. TableInfo.read then gets the actual one from the file,
        // and any mismatch fails with both shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsDetectedDevices = new HashMap<String, TableInfo.Column>(5);
        _columnsDetectedDevices.put("detectionTimeStamp", new TableInfo.Column("detectionTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetectedDevices.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetectedDevices.put("detectionTimeElapsed", new TableInfo.Column("detectionTimeElapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is the only NOT NULL column and sits at primary-key position 1, matching PRIMARY
        // KEY(userId) in createAllTables. Change both together.
        _columnsDetectedDevices.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetectedDevices.put("rssi", new TableInfo.Column("rssi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetectedDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetectedDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetectedDevices = new TableInfo("DetectedDevices", _columnsDetectedDevices, _foreignKeysDetectedDevices, _indicesDetectedDevices);
        final TableInfo _existingDetectedDevices = TableInfo.read(_db, "DetectedDevices");
        if (! _infoDetectedDevices.equals(_existingDetectedDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "DetectedDevices(com.belretec.floor.coronaApp.room.model.DetectedDevice).\n"
                  + " Expected:\n" + _infoDetectedDevices + "\n"
                  + " Found:\n" + _existingDetectedDevices);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8720a8c130e71593f2bc6adcc7465bf7", "874b18327bc743a201edfeb4b4b48c7f");
    // Registers RoomOpenHelper as the SQLite callback, so create, upgrade and open events reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so upgrades rely only on migrations given to the builder.
    return Arrays.asList();
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DetectedDeviceDao.class, DetectedDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
