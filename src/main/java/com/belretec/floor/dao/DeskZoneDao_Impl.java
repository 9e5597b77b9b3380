/*
 * Implements DeskZoneDao over a Room RoomDatabase for the desk_zone table. Writes use one
 * insertion adapter that binds all eleven DeskZone fields to an INSERT OR REPLACE, plus one
 * reusable delete statement filtered by company key. replaceDeskZones runs the interface's default
 * body inside a transaction. Reads bind a company key, office id or poiGroupId, run SELECT * and
 * rebuild each DeskZone from the cursor. They use the same Converters instance as the writer, so
 * booleans and the zone list come back through the matching conversions. The blocking readers
 * return a list, or one row or null, while the two loadDeskZones overloads defer the list query
 * into an RxJava Maybe or Single.
 */
package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.api.reponses.zoneModels.Zone;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds the database, one reusable insertion adapter, one shared delete statement and one
 * Converters instance; every method works through these, and none of the fields is reassigned
 * after the constructor.
 */
@SuppressWarnings("unchecked")
public final class DeskZoneDao_Impl implements DeskZoneDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every insert call, so the INSERT text is prepared per
   * database rather than per row.
   */
  private final EntityInsertionAdapter<DeskZone> __insertionAdapterOfDeskZone;

  /**
   * One instance serves both the bind step and every reader, so a value written through
   * booleanToInt or zoneModelsToJson is read back through intToBoolean or jsonToZoneModels of the
   * same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Handed out by acquire and returned by release in deleteByCompanyKey; the pair must stay
   * matched so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;

  public DeskZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeskZone = new EntityInsertionAdapter<DeskZone>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a primary or unique key
        // overwrite it instead of aborting the insert. Placeholders 1 to 11 stand for the listed
        // columns in this exact order.
        return "INSERT OR REPLACE INTO `desk_zone` (`poiGroupId`,`deskQuantity`,`officeId`,`primary`,`zones`,`levelId`,`name`,`companyKey`,`showOnMap`,`hideInSearchBar`,`isForBooking`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeskZone value) {
        stmt.bindLong(1, value.getPoiGroupId());
        stmt.bindLong(2, value.getDeskQuantity());
        stmt.bindLong(3, value.getOfficeId());
        final int _tmp;
        // Booleans are stored as whatever integer the converter returns, and every reader below
        // turns that integer back with intToBoolean.
        _tmp = __converters.booleanToInt(value.isPrimary());
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The whole zone list goes into one text column; if the converter returns null, it is
        // bound as SQL NULL because bindString cannot take null.
        _tmp_1 = __converters.zoneModelsToJson(value.getZones());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getLevelId());
        // Name and company key are nullable text. A row stored with a null company key is never
        // returned by the company-key queries, because NULL LIKE anything is not true in SQLite.
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyKey());
        }
        final int _tmp_2;
        _tmp_2 = __converters.booleanToInt(value.isShowOnMap());
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __converters.booleanToInt(value.isHideInSearchBar());
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = __converters.booleanToInt(value.isForBooking());
        stmt.bindLong(11, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteByCompanyKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound key is matched with LIKE and no added wildcards. In SQLite this is
        // case-insensitive for ASCII letters, and any % or _ inside the key acts as a wildcard, so
        // one call can delete rows of several keys.
        final String _query = "DELETE FROM desk_zone WHERE companyKey LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no converter instance is expected from outside; this class creates
   * its own Converters in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<DeskZone> deskZone) {
    // Room's guard that this blocking call is not made while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed inside one transaction, so a failure on any row rolls
      // back the rows written before it. An empty list commits nothing.
      __insertionAdapterOfDeskZone.insert(deskZone);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when setTransactionSuccessful was reached; after an
      // exception, the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceDeskZones(final List<DeskZone> deskZones, final String companyKey) {
    // DeskZoneDao.replaceDeskZones runs inside this transaction, so its steps commit together or, on any
    // exception, not at all. Unlike insert, this method does not first check for a suspending
    // transaction.
    __db.beginTransaction();
    try {
      // DeskZoneDao.super calls the interface's own default body, so whatever steps it takes run
      // on this DAO's methods inside the surrounding transaction.
      DeskZoneDao.super.replaceDeskZones(deskZones, companyKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyKey(final String companyKey) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and keeps its compiled SQL between calls; only the
    // bound argument changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyKey.acquire();
    int _argIndex = 1;
    // A null key is bound as SQL NULL. Since companyKey LIKE NULL is never true, such a call
    // deletes no rows.
    if (companyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyKey);
    }
    // The delete gets its own transaction. When a caller such as replaceDeskZones already holds
    // one, it nests and commits with the outer transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, whether or not the delete threw, so a failed call does not
      // keep the shared statement.
      __preparedStmtOfDeleteByCompanyKey.release(_stmt);
    }
  }

  @Override
  public List<DeskZone> getDeskZones(final String companyKey) {
    // Returns every row whose company key matches by LIKE, in no guaranteed order, since the query
    // has no ORDER BY.
    final String _sql = "SELECT * FROM desk_zone WHERE companyKey LIKE ?";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; rows are read
    // straight from the returned cursor.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop. A missing column makes
      // getColumnIndexOrThrow throw, rather than reading a wrong index.
      final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
      final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      // getCount only presizes the list. No matching rows give an empty list, never null.
      final List<DeskZone> _result = new ArrayList<DeskZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeskZone _item;
        final int _tmpPoiGroupId;
        _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
        final int _tmpDeskQuantity;
        _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        // A stored boolean integer goes back through the converter's intToBoolean, mirroring
        // booleanToInt in bind.
        _tmpPrimary = __converters.intToBoolean(_tmp);
        final List<Zone> _tmpZones;
        final String _tmp_1;
        // Text columns are tested with isNull first, so a SQL NULL reaches the converter or the
        // constructor as Java null.
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        // jsonToZoneModels receives null for a NULL column; what it returns in that case is
        // decided by the converter, not here.
        _tmpZones = __converters.jsonToZoneModels(_tmp_1);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        final boolean _tmpShowOnMap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
        final boolean _tmpHideInSearchBar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
        final boolean _tmpIsForBooking;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
        // Constructor arguments follow the same field order as the insert column list.
        _item = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a lookup or converter throws
      // midway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeskZone> getFilteredDeskZones(final String companyKey, final int officeId) {
    // The company key is matched by LIKE and the office by exact integer equality; for key "north"
    // and officeId 7, only rows of office 7 under that key come back.
    final String _sql = "SELECT * FROM desk_zone WHERE companyKey LIKE ? AND officeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // The second placeholder takes the office id as a long; an int always fits, so no value is
    // cut.
    _argIndex = 2;
    _statement.bindLong(_argIndex, officeId);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup and row mapping as getDeskZones; a change to the column set must be
      // made in every reader.
      final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
      final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final List<DeskZone> _result = new ArrayList<DeskZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeskZone _item;
        final int _tmpPoiGroupId;
        _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
        final int _tmpDeskQuantity;
        _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = __converters.intToBoolean(_tmp);
        final List<Zone> _tmpZones;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        _tmpZones = __converters.jsonToZoneModels(_tmp_1);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        final boolean _tmpShowOnMap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
        final boolean _tmpHideInSearchBar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
        final boolean _tmpIsForBooking;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
        _item = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one zone of one company by its poiGroupId.
   */
  @Override
  public DeskZone getDeskZone(final String companyKey, final int poiGroupId) {
    // poiGroupId is compared with LIKE, so SQLite compares the number as text. With no wildcards,
    // 42 matches a stored 42 but not 420.
    final String _sql = "SELECT * FROM desk_zone WHERE companyKey LIKE ? AND poiGroupId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    // The int id is bound as a long; SQLite applies LIKE to its text form.
    _statement.bindLong(_argIndex, poiGroupId);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
      final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final DeskZone _result;
      // Only the first row is read. Further matches are ignored, and with no match the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpPoiGroupId;
        _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
        final int _tmpDeskQuantity;
        _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = __converters.intToBoolean(_tmp);
        final List<Zone> _tmpZones;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        _tmpZones = __converters.jsonToZoneModels(_tmp_1);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        final boolean _tmpShowOnMap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
        final boolean _tmpHideInSearchBar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
        final boolean _tmpIsForBooking;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
        _result = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
      } else {
        // Callers must handle null here; no row means no DeskZone.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeskZone getDeskZoneById(final int poiGroupId) {
    // There is no company filter here, so a poiGroupId stored under several company keys returns
    // whichever matching row SQLite yields first.
    final String _sql = "SELECT * FROM desk_zone WHERE poiGroupId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poiGroupId);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
      final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final DeskZone _result;
      // Same single-row rule as getDeskZone: first row or null.
      if(_cursor.moveToFirst()) {
        final int _tmpPoiGroupId;
        _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
        final int _tmpDeskQuantity;
        _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = __converters.intToBoolean(_tmp);
        final List<Zone> _tmpZones;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfZones)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfZones);
        }
        _tmpZones = __converters.jsonToZoneModels(_tmp_1);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        final boolean _tmpShowOnMap;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
        final boolean _tmpHideInSearchBar;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
        final boolean _tmpIsForBooking;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
        _result = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Maybe<List<DeskZone>> loadDeskZones(final String companyKey) {
    // Same query as getDeskZones, but it runs later, once per subscription.
    final String _sql = "SELECT * FROM desk_zone WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound now, when the Maybe is built; each later subscription reuses this same
      // bound query.
      _statement.bindString(_argIndex, companyKey);
    }
    // Maybe.fromCallable runs the query on subscribe, on whatever thread the subscriber uses. The
    // callable returns a list or throws, so the Maybe emits a list, possibly empty, rather than
    // completing with no value.
    return io.reactivex.Maybe.fromCallable(new Callable<List<DeskZone>>() {
      @Override
      public List<DeskZone> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
          final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
          final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
          // An empty result yields an empty list here, which the Maybe delivers as a success.
          final List<DeskZone> _result = new ArrayList<DeskZone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeskZone _item;
            final int _tmpPoiGroupId;
            _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
            final int _tmpDeskQuantity;
            _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
            final int _tmpOfficeId;
            _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = __converters.intToBoolean(_tmp);
            final List<Zone> _tmpZones;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfZones);
            }
            _tmpZones = __converters.jsonToZoneModels(_tmp_1);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            final boolean _tmpShowOnMap;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
            final boolean _tmpHideInSearchBar;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
            _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
            final boolean _tmpIsForBooking;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
            _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
            _item = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query must stay usable for any
          // later subscription.
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DeskZone>> loadDeskZones(final String companyKey,
      final int officeId) {
    // Same filter as getFilteredDeskZones, deferred into a Single.
    final String _sql = "SELECT * FROM desk_zone WHERE companyKey LIKE ? AND officeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    // Both arguments are bound once here and reused each time the Single is subscribed.
    _statement.bindLong(_argIndex, officeId);
    // RxRoom.createSingle runs the callable when subscribed. A null result would become an error,
    // but this callable returns a list or throws, so subscribers get a list, possibly empty, or
    // the query's exception.
    return RxRoom.createSingle(new Callable<List<DeskZone>>() {
      @Override
      public List<DeskZone> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoiGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiGroupId");
          final int _cursorIndexOfDeskQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deskQuantity");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
          final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
          // No matches give an empty list, which the Single emits as a normal success.
          final List<DeskZone> _result = new ArrayList<DeskZone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeskZone _item;
            final int _tmpPoiGroupId;
            _tmpPoiGroupId = _cursor.getInt(_cursorIndexOfPoiGroupId);
            final int _tmpDeskQuantity;
            _tmpDeskQuantity = _cursor.getInt(_cursorIndexOfDeskQuantity);
            final int _tmpOfficeId;
            _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = __converters.intToBoolean(_tmp);
            final List<Zone> _tmpZones;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfZones);
            }
            _tmpZones = __converters.jsonToZoneModels(_tmp_1);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            final boolean _tmpShowOnMap;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = __converters.intToBoolean(_tmp_2);
            final boolean _tmpHideInSearchBar;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
            _tmpHideInSearchBar = __converters.intToBoolean(_tmp_3);
            final boolean _tmpIsForBooking;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsForBooking);
            _tmpIsForBooking = __converters.intToBoolean(_tmp_4);
            _item = new DeskZone(_tmpPoiGroupId,_tmpDeskQuantity,_tmpOfficeId,_tmpPrimary,_tmpZones,_tmpLevelId,_tmpName,_tmpCompanyKey,_tmpShowOnMap,_tmpHideInSearchBar,_tmpIsForBooking);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the bound statement is kept for further subscriptions.
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
