package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.CompanyPoi;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CompanyPoiDao_Impl extends CompanyPoiDao {
  /**
   * All reads, writes and transactions go through this database. The DAO holds no state of its own
   * beyond prepared statements and the converter instance.
   */
  private final RoomDatabase __db;

  /**
   * This is built once per DAO. Each insert call reuses the compiled INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<CompanyPoi> __insertionAdapterOfCompanyPoi;

  /**
   * One converter instance serves every bind and every read in this DAO. Any state it kept would
   * be shared across threads and calls.
   */
  private final Converters __converters = new Converters();

  /**
   * The compiled DELETE is kept and lent out per call through acquire and release, not recompiled
   * each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;

  public CompanyPoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyPoi = new EntityInsertionAdapter<CompanyPoi>(__db) {
      @Override
      public String createQuery() {
        // This lists 42 columns and 42 placeholders. The bind() below fills the placeholders by
        // position, so adding, removing or reordering a column here means shifting every later
        // index in bind(). OR REPLACE means a row that collides on the table's primary key or a
        // unique constraint is deleted and the new row inserted in its place. An update is never
        // attempted.
        return "INSERT OR REPLACE INTO `company_poi` (`companyKey`,`id`,`description`,`name`,`kind`,`type`,`levelId`,`parkingId`,`officeId`,`locationX1`,`locationY1`,`locationX2`,`locationY2`,`isForBooking`,`showOnMap`,`showOnlyWhenSearching`,`roomMaxPerson`,`roomMinPerson`,`poiEmail`,`groupId`,`marker`,`details`,`area`,`coffeeServiceEnabled`,`coffeeServiceTypeCoffeeEnabled`,`coffeeServiceTypeSweetEnabled`,`coffeeServiceTypeFruitEnabled`,`coffeeServiceTypeHotMealsEnabled`,`coffeeServiceTypeColdMealsEnabled`,`poiFailureFacilitiesEnabled`,`reservationQrCodeEnabled`,`connectedRooms`,`transparentOnMap`,`hideInSearchBar`,`maxDuration`,`amenityTypeID`,`confirmWithButton`,`confirmWithQrCode`,`equipmentIdList`,`deskProperty`,`poiStatusType`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyPoi value) {
        if (value.getCompanyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyKey());
        }
        stmt.bindLong(2, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getKind());
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getLevelId());
        stmt.bindLong(8, value.getParkingId());
        stmt.bindLong(9, value.getOfficeId());
        if (value.getLocationX1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocationX1());
        }
        if (value.getLocationY1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocationY1());
        }
        if (value.getLocationX2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocationX2());
        }
        if (value.getLocationY2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLocationY2());
        }
        // Booleans are stored as integers through the shared converter and read back with
        // intToBoolean. Both directions must stay in step, or stored flags would be read back
        // inverted or lost.
        final int _tmp;
        _tmp = __converters.booleanToInt(value.isForBooking());
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = __converters.booleanToInt(value.isShowOnMap());
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __converters.booleanToInt(value.isShowOnlyWhenSearching());
        stmt.bindLong(16, _tmp_2);
        stmt.bindLong(17, value.getRoomMaxPerson());
        stmt.bindLong(18, value.getRoomMinPerson());
        if (value.getPoiEmail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPoiEmail());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGroupId());
        }
        // Structured fields are stored as JSON text. When the converter yields null, the column
        // gets SQL NULL rather than a string. On read, a NULL column is passed as null to the
        // matching jsonTo... converter.
        final String _tmp_3;
        _tmp_3 = __converters.areaPointsToJson(value.getMarker());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.poiDetailsToJson(value.getDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.poiAreasToJson(value.getArea());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = __converters.booleanToInt(value.isCoffeeServiceEnabled());
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = __converters.booleanToInt(value.isCoffeeServiceTypeCoffeeEnabled());
        stmt.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = __converters.booleanToInt(value.isCoffeeServiceTypeSweetEnabled());
        stmt.bindLong(26, _tmp_8);
        final int _tmp_9;
        _tmp_9 = __converters.booleanToInt(value.isCoffeeServiceTypeFruitEnabled());
        stmt.bindLong(27, _tmp_9);
        final int _tmp_10;
        _tmp_10 = __converters.booleanToInt(value.isCoffeeServiceTypeHotMealsEnabled());
        stmt.bindLong(28, _tmp_10);
        final int _tmp_11;
        _tmp_11 = __converters.booleanToInt(value.isCoffeeServiceTypeColdMealsEnabled());
        stmt.bindLong(29, _tmp_11);
        final int _tmp_12;
        _tmp_12 = __converters.booleanToInt(value.isPoiFailureFacilitiesEnabled());
        stmt.bindLong(30, _tmp_12);
        final int _tmp_13;
        _tmp_13 = __converters.booleanToInt(value.isReservationQrCodeEnabled());
        stmt.bindLong(31, _tmp_13);
        final String _tmp_14;
        _tmp_14 = __converters.adjacentPoisToJson(value.getConnectedRooms());
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = __converters.booleanToInt(value.isTransparentOnMap());
        stmt.bindLong(33, _tmp_15);
        final int _tmp_16;
        _tmp_16 = __converters.booleanToInt(value.isHideInSearchBar());
        stmt.bindLong(34, _tmp_16);
        if (value.getMaxDuration() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getMaxDuration());
        }
        if (value.getAmenityTypeID() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAmenityTypeID());
        }
        final int _tmp_17;
        _tmp_17 = __converters.booleanToInt(value.isConfirmWithButton());
        stmt.bindLong(37, _tmp_17);
        final int _tmp_18;
        _tmp_18 = __converters.booleanToInt(value.isConfirmWithQrCode());
        stmt.bindLong(38, _tmp_18);
        final String _tmp_19;
        _tmp_19 = __converters.integersToJson(value.getEquipmentIdList());
        if (_tmp_19 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_19);
        }
        if (value.getDeskProperty() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDeskProperty());
        }
        final String _tmp_20;
        _tmp_20 = __converters.poiStatusTypeToJson(value.getPoiStatusType());
        if (_tmp_20 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_20);
        }
        // userId is the last placeholder, 42. Its index must equal the number of columns in
        // createQuery.
        stmt.bindLong(42, value.getUserId());
      }
    };
    // A SharedSQLiteStatement compiles the query lazily on first acquire and reuses it while no
    // other call holds it.
    this.__preparedStmtOfDeleteByCompanyKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement uses the same LIKE rule as the queries. Matching is case-insensitive for
        // ASCII, and % or _ in the key widen the match. A delete for "a%" therefore removes the
        // rows of every key that starts with "a" or "A".
        final String _query = "DELETE FROM company_poi WHERE companyKey LIKE ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so either every entity is stored or, if any
   * insert throws, none are. Because of OR REPLACE, two entities in the same list with the same
   * key leave only the later one in the table.
   */
  @Override
  public void insertAll(List<CompanyPoi> entities) {
    // Room throws here if called from inside a coroutine-suspending transaction, where this
    // blocking call could deadlock. The call is therefore only valid on a plain thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyPoi.insert(entities);
      // endTransaction commits only if this line ran. An exception in insert skips it, so the
      // finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This removes every row whose companyKey matches the pattern under LIKE. A null key binds NULL,
   * and LIKE NULL is never true, so nothing is deleted.
   */
  @Override
  public void deleteByCompanyKey(String companyKey) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and lent out here. It must be handed back with
    // release() on every path, which the finally block guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyKey.acquire();
    int _argIndex = 1;
    if (companyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyKey);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned. Deleting a key that has no rows is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it is never returned to the pool
      // while still executing. This also runs when the delete throws.
      __preparedStmtOfDeleteByCompanyKey.release(_stmt);
    }
  }

  /**
   * The parent implementation runs inside one transaction. Whatever it changes is committed
   * together, and an exception from it rolls everything back. Other readers never see a state that
   * is half replaced. A Flowable from getByCompanyKey is told of the change once, at
   * commit.
   */
  @Override
  public void replaceCompanyPois(String companyKey, List<CompanyPoi> items) {
    __db.beginTransaction();
    try {
      // The setTransactionSuccessful call below is reached only if this returns normally.
      super.replaceCompanyPois(companyKey, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows of one company, office and kind as a list. The list is empty, never null,
   * when nothing matches. Matching follows the LIKE rules noted on the query.
   */
  @Override
  public List<CompanyPoi> getPage(String companyKey, int officeId, int kind) {
    // Each LIKE compares the text form of both sides. For an integer column with an integer
    // argument this behaves as equality: officeId 12 LIKE 12 compares '12' with '12'. For
    // companyKey, the match ignores ASCII case, and any % or _ inside the key acts as a wildcard.
    // For example, the key "a_c" also matches a stored "abc". Callers must not rely on these
    // methods to match a single company exactly when keys can contain those characters.
    final String _sql = "SELECT * FROM company_poi WHERE companyKey LIKE ? AND officeId LIKE ? AND kind LIKE ?";
    // The pooled query is acquired with room for 3 arguments, one per placeholder. The count must
    // change with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // Indices follow placeholder order in the SQL: company key, then office, then kind.
    _argIndex = 2;
    _statement.bindLong(_argIndex, officeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kind);
    // The query blocks, so it is rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and closed in the finally block below. No cancellation signal is
    // passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the row loop, not once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if SELECT * no longer returns a
      // column of that name. A rename in the table therefore fails here, not silently.
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfLocationX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX1");
      final int _cursorIndexOfLocationY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY1");
      final int _cursorIndexOfLocationX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX2");
      final int _cursorIndexOfLocationY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY2");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfShowOnlyWhenSearching = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyWhenSearching");
      final int _cursorIndexOfRoomMaxPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMaxPerson");
      final int _cursorIndexOfRoomMinPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMinPerson");
      final int _cursorIndexOfPoiEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiEmail");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfCoffeeServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceEnabled");
      final int _cursorIndexOfCoffeeServiceTypeCoffeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeCoffeeEnabled");
      final int _cursorIndexOfCoffeeServiceTypeSweetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeSweetEnabled");
      final int _cursorIndexOfCoffeeServiceTypeFruitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeFruitEnabled");
      final int _cursorIndexOfCoffeeServiceTypeHotMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeHotMealsEnabled");
      final int _cursorIndexOfCoffeeServiceTypeColdMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeColdMealsEnabled");
      final int _cursorIndexOfPoiFailureFacilitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "poiFailureFacilitiesEnabled");
      final int _cursorIndexOfReservationQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationQrCodeEnabled");
      final int _cursorIndexOfConnectedRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedRooms");
      final int _cursorIndexOfTransparentOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
      final int _cursorIndexOfAmenityTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityTypeID");
      final int _cursorIndexOfConfirmWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithButton");
      final int _cursorIndexOfConfirmWithQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithQrCode");
      final int _cursorIndexOfEquipmentIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentIdList");
      final int _cursorIndexOfDeskProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "deskProperty");
      final int _cursorIndexOfPoiStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiStatusType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is pre-sized to the row count, so adding rows never grows it.
      final List<CompanyPoi> _result = new ArrayList<CompanyPoi>(_cursor.getCount());
      // Every row becomes a new CompanyPoi filled through its setters. Column reads mirror bind():
      // strings and boxed Integers check isNull first, and booleans go through intToBoolean.
      while(_cursor.moveToNext()) {
        final CompanyPoi _item;
        _item = new CompanyPoi();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _item.setCompanyKey(_tmpCompanyKey);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        _item.setLevelId(_tmpLevelId);
        final int _tmpParkingId;
        _tmpParkingId = _cursor.getInt(_cursorIndexOfParkingId);
        _item.setParkingId(_tmpParkingId);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        _item.setOfficeId(_tmpOfficeId);
        final int _tmpLocationX1;
        _tmpLocationX1 = _cursor.getInt(_cursorIndexOfLocationX1);
        _item.setLocationX1(_tmpLocationX1);
        final int _tmpLocationY1;
        _tmpLocationY1 = _cursor.getInt(_cursorIndexOfLocationY1);
        _item.setLocationY1(_tmpLocationY1);
        final int _tmpLocationX2;
        _tmpLocationX2 = _cursor.getInt(_cursorIndexOfLocationX2);
        _item.setLocationX2(_tmpLocationX2);
        final int _tmpLocationY2;
        _tmpLocationY2 = _cursor.getInt(_cursorIndexOfLocationY2);
        _item.setLocationY2(_tmpLocationY2);
        final boolean _tmpIsForBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp);
        _item.setForBooking(_tmpIsForBooking);
        final boolean _tmpShowOnMap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_1);
        _item.setShowOnMap(_tmpShowOnMap);
        final boolean _tmpShowOnlyWhenSearching;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyWhenSearching);
        _tmpShowOnlyWhenSearching = __converters.intToBoolean(_tmp_2);
        _item.setShowOnlyWhenSearching(_tmpShowOnlyWhenSearching);
        final int _tmpRoomMaxPerson;
        _tmpRoomMaxPerson = _cursor.getInt(_cursorIndexOfRoomMaxPerson);
        _item.setRoomMaxPerson(_tmpRoomMaxPerson);
        final int _tmpRoomMinPerson;
        _tmpRoomMinPerson = _cursor.getInt(_cursorIndexOfRoomMinPerson);
        _item.setRoomMinPerson(_tmpRoomMinPerson);
        final String _tmpPoiEmail;
        if (_cursor.isNull(_cursorIndexOfPoiEmail)) {
          _tmpPoiEmail = null;
        } else {
          _tmpPoiEmail = _cursor.getString(_cursorIndexOfPoiEmail);
        }
        _item.setPoiEmail(_tmpPoiEmail);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        // A NULL JSON column reaches the converter as null. What the field becomes in that case is
        // decided by the converter, not here.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMarker)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMarker);
        }
        _item.setMarker(__converters.jsonToAreaPoints(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(__converters.jsonToPoiDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(__converters.jsonToPoiAreas(_tmp_5));
        final boolean _tmpCoffeeServiceEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCoffeeServiceEnabled);
        _tmpCoffeeServiceEnabled = __converters.intToBoolean(_tmp_6);
        _item.setCoffeeServiceEnabled(_tmpCoffeeServiceEnabled);
        final boolean _tmpCoffeeServiceTypeCoffeeEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeCoffeeEnabled);
        _tmpCoffeeServiceTypeCoffeeEnabled = __converters.intToBoolean(_tmp_7);
        _item.setCoffeeServiceTypeCoffeeEnabled(_tmpCoffeeServiceTypeCoffeeEnabled);
        final boolean _tmpCoffeeServiceTypeSweetEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeSweetEnabled);
        _tmpCoffeeServiceTypeSweetEnabled = __converters.intToBoolean(_tmp_8);
        _item.setCoffeeServiceTypeSweetEnabled(_tmpCoffeeServiceTypeSweetEnabled);
        final boolean _tmpCoffeeServiceTypeFruitEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeFruitEnabled);
        _tmpCoffeeServiceTypeFruitEnabled = __converters.intToBoolean(_tmp_9);
        _item.setCoffeeServiceTypeFruitEnabled(_tmpCoffeeServiceTypeFruitEnabled);
        final boolean _tmpCoffeeServiceTypeHotMealsEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeHotMealsEnabled);
        _tmpCoffeeServiceTypeHotMealsEnabled = __converters.intToBoolean(_tmp_10);
        _item.setCoffeeServiceTypeHotMealsEnabled(_tmpCoffeeServiceTypeHotMealsEnabled);
        final boolean _tmpCoffeeServiceTypeColdMealsEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeColdMealsEnabled);
        _tmpCoffeeServiceTypeColdMealsEnabled = __converters.intToBoolean(_tmp_11);
        _item.setCoffeeServiceTypeColdMealsEnabled(_tmpCoffeeServiceTypeColdMealsEnabled);
        final boolean _tmpPoiFailureFacilitiesEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPoiFailureFacilitiesEnabled);
        _tmpPoiFailureFacilitiesEnabled = __converters.intToBoolean(_tmp_12);
        _item.setPoiFailureFacilitiesEnabled(_tmpPoiFailureFacilitiesEnabled);
        final boolean _tmpReservationQrCodeEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfReservationQrCodeEnabled);
        _tmpReservationQrCodeEnabled = __converters.intToBoolean(_tmp_13);
        _item.setReservationQrCodeEnabled(_tmpReservationQrCodeEnabled);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfConnectedRooms)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfConnectedRooms);
        }
        _item.setConnectedRooms(__converters.jsonToAdjacentPois(_tmp_14));
        final boolean _tmpTransparentOnMap;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfTransparentOnMap);
        _tmpTransparentOnMap = __converters.intToBoolean(_tmp_15);
        _item.setTransparentOnMap(_tmpTransparentOnMap);
        final boolean _tmpHideInSearchBar;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_16);
        _item.setHideInSearchBar(_tmpHideInSearchBar);
        // maxDuration and amenityTypeID are boxed Integers. A NULL column yields null rather than
        // 0, so callers can tell "unset" from zero.
        final Integer _tmpMaxDuration;
        if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
          _tmpMaxDuration = null;
        } else {
          _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
        }
        _item.setMaxDuration(_tmpMaxDuration);
        final Integer _tmpAmenityTypeID;
        if (_cursor.isNull(_cursorIndexOfAmenityTypeID)) {
          _tmpAmenityTypeID = null;
        } else {
          _tmpAmenityTypeID = _cursor.getInt(_cursorIndexOfAmenityTypeID);
        }
        _item.setAmenityTypeID(_tmpAmenityTypeID);
        final boolean _tmpConfirmWithButton;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfConfirmWithButton);
        _tmpConfirmWithButton = __converters.intToBoolean(_tmp_17);
        _item.setConfirmWithButton(_tmpConfirmWithButton);
        final boolean _tmpConfirmWithQrCode;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfConfirmWithQrCode);
        _tmpConfirmWithQrCode = __converters.intToBoolean(_tmp_18);
        _item.setConfirmWithQrCode(_tmpConfirmWithQrCode);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfEquipmentIdList)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfEquipmentIdList);
        }
        _item.setEquipmentIdList(__converters.jsonToIntegers(_tmp_19));
        final String _tmpDeskProperty;
        if (_cursor.isNull(_cursorIndexOfDeskProperty)) {
          _tmpDeskProperty = null;
        } else {
          _tmpDeskProperty = _cursor.getString(_cursorIndexOfDeskProperty);
        }
        _item.setDeskProperty(_tmpDeskProperty);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfPoiStatusType)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfPoiStatusType);
        }
        _item.setPoiStatusType(__converters.jsonToPoiStatusType(_tmp_20));
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even if a
      // column read or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose companyKey matches under LIKE, with the case and wildcard rules noted
   * on the queries. The list is empty, never null. A null key matches nothing.
   */
  @Override
  public List<CompanyPoi> getCompanyPois(String companyKey) {
    final String _sql = "SELECT * FROM company_poi WHERE companyKey LIKE ?";
    // One argument, one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfLocationX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX1");
      final int _cursorIndexOfLocationY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY1");
      final int _cursorIndexOfLocationX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX2");
      final int _cursorIndexOfLocationY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY2");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfShowOnlyWhenSearching = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyWhenSearching");
      final int _cursorIndexOfRoomMaxPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMaxPerson");
      final int _cursorIndexOfRoomMinPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMinPerson");
      final int _cursorIndexOfPoiEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiEmail");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfCoffeeServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceEnabled");
      final int _cursorIndexOfCoffeeServiceTypeCoffeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeCoffeeEnabled");
      final int _cursorIndexOfCoffeeServiceTypeSweetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeSweetEnabled");
      final int _cursorIndexOfCoffeeServiceTypeFruitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeFruitEnabled");
      final int _cursorIndexOfCoffeeServiceTypeHotMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeHotMealsEnabled");
      final int _cursorIndexOfCoffeeServiceTypeColdMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeColdMealsEnabled");
      final int _cursorIndexOfPoiFailureFacilitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "poiFailureFacilitiesEnabled");
      final int _cursorIndexOfReservationQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationQrCodeEnabled");
      final int _cursorIndexOfConnectedRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedRooms");
      final int _cursorIndexOfTransparentOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
      final int _cursorIndexOfAmenityTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityTypeID");
      final int _cursorIndexOfConfirmWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithButton");
      final int _cursorIndexOfConfirmWithQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithQrCode");
      final int _cursorIndexOfEquipmentIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentIdList");
      final int _cursorIndexOfDeskProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "deskProperty");
      final int _cursorIndexOfPoiStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiStatusType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized from the cursor's row count, as in the other list queries.
      final List<CompanyPoi> _result = new ArrayList<CompanyPoi>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyPoi _item;
        _item = new CompanyPoi();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _item.setCompanyKey(_tmpCompanyKey);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        _item.setLevelId(_tmpLevelId);
        final int _tmpParkingId;
        _tmpParkingId = _cursor.getInt(_cursorIndexOfParkingId);
        _item.setParkingId(_tmpParkingId);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        _item.setOfficeId(_tmpOfficeId);
        final int _tmpLocationX1;
        _tmpLocationX1 = _cursor.getInt(_cursorIndexOfLocationX1);
        _item.setLocationX1(_tmpLocationX1);
        final int _tmpLocationY1;
        _tmpLocationY1 = _cursor.getInt(_cursorIndexOfLocationY1);
        _item.setLocationY1(_tmpLocationY1);
        final int _tmpLocationX2;
        _tmpLocationX2 = _cursor.getInt(_cursorIndexOfLocationX2);
        _item.setLocationX2(_tmpLocationX2);
        final int _tmpLocationY2;
        _tmpLocationY2 = _cursor.getInt(_cursorIndexOfLocationY2);
        _item.setLocationY2(_tmpLocationY2);
        final boolean _tmpIsForBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp);
        _item.setForBooking(_tmpIsForBooking);
        final boolean _tmpShowOnMap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_1);
        _item.setShowOnMap(_tmpShowOnMap);
        final boolean _tmpShowOnlyWhenSearching;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyWhenSearching);
        _tmpShowOnlyWhenSearching = __converters.intToBoolean(_tmp_2);
        _item.setShowOnlyWhenSearching(_tmpShowOnlyWhenSearching);
        final int _tmpRoomMaxPerson;
        _tmpRoomMaxPerson = _cursor.getInt(_cursorIndexOfRoomMaxPerson);
        _item.setRoomMaxPerson(_tmpRoomMaxPerson);
        final int _tmpRoomMinPerson;
        _tmpRoomMinPerson = _cursor.getInt(_cursorIndexOfRoomMinPerson);
        _item.setRoomMinPerson(_tmpRoomMinPerson);
        final String _tmpPoiEmail;
        if (_cursor.isNull(_cursorIndexOfPoiEmail)) {
          _tmpPoiEmail = null;
        } else {
          _tmpPoiEmail = _cursor.getString(_cursorIndexOfPoiEmail);
        }
        _item.setPoiEmail(_tmpPoiEmail);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMarker)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMarker);
        }
        _item.setMarker(__converters.jsonToAreaPoints(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
        }
        _item.setDetails(__converters.jsonToPoiDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(__converters.jsonToPoiAreas(_tmp_5));
        final boolean _tmpCoffeeServiceEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCoffeeServiceEnabled);
        _tmpCoffeeServiceEnabled = __converters.intToBoolean(_tmp_6);
        _item.setCoffeeServiceEnabled(_tmpCoffeeServiceEnabled);
        final boolean _tmpCoffeeServiceTypeCoffeeEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeCoffeeEnabled);
        _tmpCoffeeServiceTypeCoffeeEnabled = __converters.intToBoolean(_tmp_7);
        _item.setCoffeeServiceTypeCoffeeEnabled(_tmpCoffeeServiceTypeCoffeeEnabled);
        final boolean _tmpCoffeeServiceTypeSweetEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeSweetEnabled);
        _tmpCoffeeServiceTypeSweetEnabled = __converters.intToBoolean(_tmp_8);
        _item.setCoffeeServiceTypeSweetEnabled(_tmpCoffeeServiceTypeSweetEnabled);
        final boolean _tmpCoffeeServiceTypeFruitEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeFruitEnabled);
        _tmpCoffeeServiceTypeFruitEnabled = __converters.intToBoolean(_tmp_9);
        _item.setCoffeeServiceTypeFruitEnabled(_tmpCoffeeServiceTypeFruitEnabled);
        final boolean _tmpCoffeeServiceTypeHotMealsEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeHotMealsEnabled);
        _tmpCoffeeServiceTypeHotMealsEnabled = __converters.intToBoolean(_tmp_10);
        _item.setCoffeeServiceTypeHotMealsEnabled(_tmpCoffeeServiceTypeHotMealsEnabled);
        final boolean _tmpCoffeeServiceTypeColdMealsEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeColdMealsEnabled);
        _tmpCoffeeServiceTypeColdMealsEnabled = __converters.intToBoolean(_tmp_11);
        _item.setCoffeeServiceTypeColdMealsEnabled(_tmpCoffeeServiceTypeColdMealsEnabled);
        final boolean _tmpPoiFailureFacilitiesEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPoiFailureFacilitiesEnabled);
        _tmpPoiFailureFacilitiesEnabled = __converters.intToBoolean(_tmp_12);
        _item.setPoiFailureFacilitiesEnabled(_tmpPoiFailureFacilitiesEnabled);
        final boolean _tmpReservationQrCodeEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfReservationQrCodeEnabled);
        _tmpReservationQrCodeEnabled = __converters.intToBoolean(_tmp_13);
        _item.setReservationQrCodeEnabled(_tmpReservationQrCodeEnabled);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfConnectedRooms)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfConnectedRooms);
        }
        _item.setConnectedRooms(__converters.jsonToAdjacentPois(_tmp_14));
        final boolean _tmpTransparentOnMap;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfTransparentOnMap);
        _tmpTransparentOnMap = __converters.intToBoolean(_tmp_15);
        _item.setTransparentOnMap(_tmpTransparentOnMap);
        final boolean _tmpHideInSearchBar;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_16);
        _item.setHideInSearchBar(_tmpHideInSearchBar);
        final Integer _tmpMaxDuration;
        if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
          _tmpMaxDuration = null;
        } else {
          _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
        }
        _item.setMaxDuration(_tmpMaxDuration);
        final Integer _tmpAmenityTypeID;
        if (_cursor.isNull(_cursorIndexOfAmenityTypeID)) {
          _tmpAmenityTypeID = null;
        } else {
          _tmpAmenityTypeID = _cursor.getInt(_cursorIndexOfAmenityTypeID);
        }
        _item.setAmenityTypeID(_tmpAmenityTypeID);
        final boolean _tmpConfirmWithButton;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfConfirmWithButton);
        _tmpConfirmWithButton = __converters.intToBoolean(_tmp_17);
        _item.setConfirmWithButton(_tmpConfirmWithButton);
        final boolean _tmpConfirmWithQrCode;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfConfirmWithQrCode);
        _tmpConfirmWithQrCode = __converters.intToBoolean(_tmp_18);
        _item.setConfirmWithQrCode(_tmpConfirmWithQrCode);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfEquipmentIdList)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfEquipmentIdList);
        }
        _item.setEquipmentIdList(__converters.jsonToIntegers(_tmp_19));
        final String _tmpDeskProperty;
        if (_cursor.isNull(_cursorIndexOfDeskProperty)) {
          _tmpDeskProperty = null;
        } else {
          _tmpDeskProperty = _cursor.getString(_cursorIndexOfDeskProperty);
        }
        _item.setDeskProperty(_tmpDeskProperty);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfPoiStatusType)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfPoiStatusType);
        }
        _item.setPoiStatusType(__converters.jsonToPoiStatusType(_tmp_20));
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row, or null when none matches. Callers must handle null.
   */
  @Override
  public CompanyPoi getPoi(String companyKey, int id) {
    // id LIKE ? with a bound integer compares text forms, so id 7 matches only a stored 7. The
    // companyKey comparison can match several keys that differ in case or through wildcards.
    final String _sql = "SELECT * FROM company_poi WHERE companyKey LIKE ? AND id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfLocationX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX1");
      final int _cursorIndexOfLocationY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY1");
      final int _cursorIndexOfLocationX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX2");
      final int _cursorIndexOfLocationY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY2");
      final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
      final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
      final int _cursorIndexOfShowOnlyWhenSearching = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyWhenSearching");
      final int _cursorIndexOfRoomMaxPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMaxPerson");
      final int _cursorIndexOfRoomMinPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMinPerson");
      final int _cursorIndexOfPoiEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiEmail");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfCoffeeServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceEnabled");
      final int _cursorIndexOfCoffeeServiceTypeCoffeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeCoffeeEnabled");
      final int _cursorIndexOfCoffeeServiceTypeSweetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeSweetEnabled");
      final int _cursorIndexOfCoffeeServiceTypeFruitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeFruitEnabled");
      final int _cursorIndexOfCoffeeServiceTypeHotMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeHotMealsEnabled");
      final int _cursorIndexOfCoffeeServiceTypeColdMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeColdMealsEnabled");
      final int _cursorIndexOfPoiFailureFacilitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "poiFailureFacilitiesEnabled");
      final int _cursorIndexOfReservationQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationQrCodeEnabled");
      final int _cursorIndexOfConnectedRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedRooms");
      final int _cursorIndexOfTransparentOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentOnMap");
      final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
      final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
      final int _cursorIndexOfAmenityTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityTypeID");
      final int _cursorIndexOfConfirmWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithButton");
      final int _cursorIndexOfConfirmWithQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithQrCode");
      final int _cursorIndexOfEquipmentIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentIdList");
      final int _cursorIndexOfDeskProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "deskProperty");
      final int _cursorIndexOfPoiStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiStatusType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final CompanyPoi _result;
      // Only the first row is mapped. If several rows match, which one is returned depends on the
      // order SQLite yields them, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new CompanyPoi();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        _result.setLevelId(_tmpLevelId);
        final int _tmpParkingId;
        _tmpParkingId = _cursor.getInt(_cursorIndexOfParkingId);
        _result.setParkingId(_tmpParkingId);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        _result.setOfficeId(_tmpOfficeId);
        final int _tmpLocationX1;
        _tmpLocationX1 = _cursor.getInt(_cursorIndexOfLocationX1);
        _result.setLocationX1(_tmpLocationX1);
        final int _tmpLocationY1;
        _tmpLocationY1 = _cursor.getInt(_cursorIndexOfLocationY1);
        _result.setLocationY1(_tmpLocationY1);
        final int _tmpLocationX2;
        _tmpLocationX2 = _cursor.getInt(_cursorIndexOfLocationX2);
        _result.setLocationX2(_tmpLocationX2);
        final int _tmpLocationY2;
        _tmpLocationY2 = _cursor.getInt(_cursorIndexOfLocationY2);
        _result.setLocationY2(_tmpLocationY2);
        final boolean _tmpIsForBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForBooking);
        _tmpIsForBooking = __converters.intToBoolean(_tmp);
        _result.setForBooking(_tmpIsForBooking);
        final boolean _tmpShowOnMap;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnMap);
        _tmpShowOnMap = __converters.intToBoolean(_tmp_1);
        _result.setShowOnMap(_tmpShowOnMap);
        final boolean _tmpShowOnlyWhenSearching;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyWhenSearching);
        _tmpShowOnlyWhenSearching = __converters.intToBoolean(_tmp_2);
        _result.setShowOnlyWhenSearching(_tmpShowOnlyWhenSearching);
        final int _tmpRoomMaxPerson;
        _tmpRoomMaxPerson = _cursor.getInt(_cursorIndexOfRoomMaxPerson);
        _result.setRoomMaxPerson(_tmpRoomMaxPerson);
        final int _tmpRoomMinPerson;
        _tmpRoomMinPerson = _cursor.getInt(_cursorIndexOfRoomMinPerson);
        _result.setRoomMinPerson(_tmpRoomMinPerson);
        final String _tmpPoiEmail;
        if (_cursor.isNull(_cursorIndexOfPoiEmail)) {
          _tmpPoiEmail = null;
        } else {
          _tmpPoiEmail = _cursor.getString(_cursorIndexOfPoiEmail);
        }
        _result.setPoiEmail(_tmpPoiEmail);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMarker)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMarker);
        }
        _result.setMarker(__converters.jsonToAreaPoints(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
        }
        _result.setDetails(__converters.jsonToPoiDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfArea);
        }
        _result.setArea(__converters.jsonToPoiAreas(_tmp_5));
        final boolean _tmpCoffeeServiceEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCoffeeServiceEnabled);
        _tmpCoffeeServiceEnabled = __converters.intToBoolean(_tmp_6);
        _result.setCoffeeServiceEnabled(_tmpCoffeeServiceEnabled);
        final boolean _tmpCoffeeServiceTypeCoffeeEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeCoffeeEnabled);
        _tmpCoffeeServiceTypeCoffeeEnabled = __converters.intToBoolean(_tmp_7);
        _result.setCoffeeServiceTypeCoffeeEnabled(_tmpCoffeeServiceTypeCoffeeEnabled);
        final boolean _tmpCoffeeServiceTypeSweetEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeSweetEnabled);
        _tmpCoffeeServiceTypeSweetEnabled = __converters.intToBoolean(_tmp_8);
        _result.setCoffeeServiceTypeSweetEnabled(_tmpCoffeeServiceTypeSweetEnabled);
        final boolean _tmpCoffeeServiceTypeFruitEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeFruitEnabled);
        _tmpCoffeeServiceTypeFruitEnabled = __converters.intToBoolean(_tmp_9);
        _result.setCoffeeServiceTypeFruitEnabled(_tmpCoffeeServiceTypeFruitEnabled);
        final boolean _tmpCoffeeServiceTypeHotMealsEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeHotMealsEnabled);
        _tmpCoffeeServiceTypeHotMealsEnabled = __converters.intToBoolean(_tmp_10);
        _result.setCoffeeServiceTypeHotMealsEnabled(_tmpCoffeeServiceTypeHotMealsEnabled);
        final boolean _tmpCoffeeServiceTypeColdMealsEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeColdMealsEnabled);
        _tmpCoffeeServiceTypeColdMealsEnabled = __converters.intToBoolean(_tmp_11);
        _result.setCoffeeServiceTypeColdMealsEnabled(_tmpCoffeeServiceTypeColdMealsEnabled);
        final boolean _tmpPoiFailureFacilitiesEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPoiFailureFacilitiesEnabled);
        _tmpPoiFailureFacilitiesEnabled = __converters.intToBoolean(_tmp_12);
        _result.setPoiFailureFacilitiesEnabled(_tmpPoiFailureFacilitiesEnabled);
        final boolean _tmpReservationQrCodeEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfReservationQrCodeEnabled);
        _tmpReservationQrCodeEnabled = __converters.intToBoolean(_tmp_13);
        _result.setReservationQrCodeEnabled(_tmpReservationQrCodeEnabled);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfConnectedRooms)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfConnectedRooms);
        }
        _result.setConnectedRooms(__converters.jsonToAdjacentPois(_tmp_14));
        final boolean _tmpTransparentOnMap;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfTransparentOnMap);
        _tmpTransparentOnMap = __converters.intToBoolean(_tmp_15);
        _result.setTransparentOnMap(_tmpTransparentOnMap);
        final boolean _tmpHideInSearchBar;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
        _tmpHideInSearchBar = __converters.intToBoolean(_tmp_16);
        _result.setHideInSearchBar(_tmpHideInSearchBar);
        final Integer _tmpMaxDuration;
        if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
          _tmpMaxDuration = null;
        } else {
          _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
        }
        _result.setMaxDuration(_tmpMaxDuration);
        final Integer _tmpAmenityTypeID;
        if (_cursor.isNull(_cursorIndexOfAmenityTypeID)) {
          _tmpAmenityTypeID = null;
        } else {
          _tmpAmenityTypeID = _cursor.getInt(_cursorIndexOfAmenityTypeID);
        }
        _result.setAmenityTypeID(_tmpAmenityTypeID);
        final boolean _tmpConfirmWithButton;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfConfirmWithButton);
        _tmpConfirmWithButton = __converters.intToBoolean(_tmp_17);
        _result.setConfirmWithButton(_tmpConfirmWithButton);
        final boolean _tmpConfirmWithQrCode;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfConfirmWithQrCode);
        _tmpConfirmWithQrCode = __converters.intToBoolean(_tmp_18);
        _result.setConfirmWithQrCode(_tmpConfirmWithQrCode);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfEquipmentIdList)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfEquipmentIdList);
        }
        _result.setEquipmentIdList(__converters.jsonToIntegers(_tmp_19));
        final String _tmpDeskProperty;
        if (_cursor.isNull(_cursorIndexOfDeskProperty)) {
          _tmpDeskProperty = null;
        } else {
          _tmpDeskProperty = _cursor.getString(_cursorIndexOfDeskProperty);
        }
        _result.setDeskProperty(_tmpDeskProperty);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfPoiStatusType)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfPoiStatusType);
        }
        _result.setPoiStatusType(__converters.jsonToPoiStatusType(_tmp_20));
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        // No matching row gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns a stream that emits the company's rows now and again after every change to
   * company_poi. Each emission is a new list, empty when nothing matches.
   */
  @Override
  public Flowable<List<CompanyPoi>> getByCompanyKey(String companyKey) {
    final String _sql = "SELECT * FROM company_poi WHERE companyKey LIKE ?";
    // The statement is bound once here and shared by every emission of the Flowable. The arguments
    // cannot change for the lifetime of the returned stream; a different company key needs a new
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // Room re-runs the Callable on subscription and again whenever the company_poi table is
    // invalidated. Any write to that table triggers a fresh query, including writes for other
    // company keys. Adding a join to another table would require naming that table here too, or
    // changes to it would not trigger a re-query. The false flag means the query is not wrapped in
    // its own transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"company_poi"}, new Callable<List<CompanyPoi>>() {
      @Override
      public List<CompanyPoi> call() throws Exception {
        // No assertNotSuspendingTransaction here, because this runs later on Room's thread, not
        // inside the caller's call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfLocationX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX1");
          final int _cursorIndexOfLocationY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY1");
          final int _cursorIndexOfLocationX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX2");
          final int _cursorIndexOfLocationY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY2");
          final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final int _cursorIndexOfShowOnlyWhenSearching = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyWhenSearching");
          final int _cursorIndexOfRoomMaxPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMaxPerson");
          final int _cursorIndexOfRoomMinPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMinPerson");
          final int _cursorIndexOfPoiEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiEmail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfCoffeeServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceEnabled");
          final int _cursorIndexOfCoffeeServiceTypeCoffeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeCoffeeEnabled");
          final int _cursorIndexOfCoffeeServiceTypeSweetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeSweetEnabled");
          final int _cursorIndexOfCoffeeServiceTypeFruitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeFruitEnabled");
          final int _cursorIndexOfCoffeeServiceTypeHotMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeHotMealsEnabled");
          final int _cursorIndexOfCoffeeServiceTypeColdMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeColdMealsEnabled");
          final int _cursorIndexOfPoiFailureFacilitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "poiFailureFacilitiesEnabled");
          final int _cursorIndexOfReservationQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationQrCodeEnabled");
          final int _cursorIndexOfConnectedRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedRooms");
          final int _cursorIndexOfTransparentOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentOnMap");
          final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
          final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
          final int _cursorIndexOfAmenityTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityTypeID");
          final int _cursorIndexOfConfirmWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithButton");
          final int _cursorIndexOfConfirmWithQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithQrCode");
          final int _cursorIndexOfEquipmentIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentIdList");
          final int _cursorIndexOfDeskProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "deskProperty");
          final int _cursorIndexOfPoiStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiStatusType");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // The list is pre-sized from the row count, as in the other list queries.
          final List<CompanyPoi> _result = new ArrayList<CompanyPoi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPoi _item;
            _item = new CompanyPoi();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _item.setCompanyKey(_tmpCompanyKey);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            _item.setKind(_tmpKind);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item.setLevelId(_tmpLevelId);
            final int _tmpParkingId;
            _tmpParkingId = _cursor.getInt(_cursorIndexOfParkingId);
            _item.setParkingId(_tmpParkingId);
            final int _tmpOfficeId;
            _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
            _item.setOfficeId(_tmpOfficeId);
            final int _tmpLocationX1;
            _tmpLocationX1 = _cursor.getInt(_cursorIndexOfLocationX1);
            _item.setLocationX1(_tmpLocationX1);
            final int _tmpLocationY1;
            _tmpLocationY1 = _cursor.getInt(_cursorIndexOfLocationY1);
            _item.setLocationY1(_tmpLocationY1);
            final int _tmpLocationX2;
            _tmpLocationX2 = _cursor.getInt(_cursorIndexOfLocationX2);
            _item.setLocationX2(_tmpLocationX2);
            final int _tmpLocationY2;
            _tmpLocationY2 = _cursor.getInt(_cursorIndexOfLocationY2);
            _item.setLocationY2(_tmpLocationY2);
            final boolean _tmpIsForBooking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForBooking);
            _tmpIsForBooking = __converters.intToBoolean(_tmp);
            _item.setForBooking(_tmpIsForBooking);
            final boolean _tmpShowOnMap;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = __converters.intToBoolean(_tmp_1);
            _item.setShowOnMap(_tmpShowOnMap);
            final boolean _tmpShowOnlyWhenSearching;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyWhenSearching);
            _tmpShowOnlyWhenSearching = __converters.intToBoolean(_tmp_2);
            _item.setShowOnlyWhenSearching(_tmpShowOnlyWhenSearching);
            final int _tmpRoomMaxPerson;
            _tmpRoomMaxPerson = _cursor.getInt(_cursorIndexOfRoomMaxPerson);
            _item.setRoomMaxPerson(_tmpRoomMaxPerson);
            final int _tmpRoomMinPerson;
            _tmpRoomMinPerson = _cursor.getInt(_cursorIndexOfRoomMinPerson);
            _item.setRoomMinPerson(_tmpRoomMinPerson);
            final String _tmpPoiEmail;
            if (_cursor.isNull(_cursorIndexOfPoiEmail)) {
              _tmpPoiEmail = null;
            } else {
              _tmpPoiEmail = _cursor.getString(_cursorIndexOfPoiEmail);
            }
            _item.setPoiEmail(_tmpPoiEmail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMarker)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMarker);
            }
            _item.setMarker(__converters.jsonToAreaPoints(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
            }
            _item.setDetails(__converters.jsonToPoiDetails(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(__converters.jsonToPoiAreas(_tmp_5));
            final boolean _tmpCoffeeServiceEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCoffeeServiceEnabled);
            _tmpCoffeeServiceEnabled = __converters.intToBoolean(_tmp_6);
            _item.setCoffeeServiceEnabled(_tmpCoffeeServiceEnabled);
            final boolean _tmpCoffeeServiceTypeCoffeeEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeCoffeeEnabled);
            _tmpCoffeeServiceTypeCoffeeEnabled = __converters.intToBoolean(_tmp_7);
            _item.setCoffeeServiceTypeCoffeeEnabled(_tmpCoffeeServiceTypeCoffeeEnabled);
            final boolean _tmpCoffeeServiceTypeSweetEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeSweetEnabled);
            _tmpCoffeeServiceTypeSweetEnabled = __converters.intToBoolean(_tmp_8);
            _item.setCoffeeServiceTypeSweetEnabled(_tmpCoffeeServiceTypeSweetEnabled);
            final boolean _tmpCoffeeServiceTypeFruitEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeFruitEnabled);
            _tmpCoffeeServiceTypeFruitEnabled = __converters.intToBoolean(_tmp_9);
            _item.setCoffeeServiceTypeFruitEnabled(_tmpCoffeeServiceTypeFruitEnabled);
            final boolean _tmpCoffeeServiceTypeHotMealsEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeHotMealsEnabled);
            _tmpCoffeeServiceTypeHotMealsEnabled = __converters.intToBoolean(_tmp_10);
            _item.setCoffeeServiceTypeHotMealsEnabled(_tmpCoffeeServiceTypeHotMealsEnabled);
            final boolean _tmpCoffeeServiceTypeColdMealsEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeColdMealsEnabled);
            _tmpCoffeeServiceTypeColdMealsEnabled = __converters.intToBoolean(_tmp_11);
            _item.setCoffeeServiceTypeColdMealsEnabled(_tmpCoffeeServiceTypeColdMealsEnabled);
            final boolean _tmpPoiFailureFacilitiesEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPoiFailureFacilitiesEnabled);
            _tmpPoiFailureFacilitiesEnabled = __converters.intToBoolean(_tmp_12);
            _item.setPoiFailureFacilitiesEnabled(_tmpPoiFailureFacilitiesEnabled);
            final boolean _tmpReservationQrCodeEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfReservationQrCodeEnabled);
            _tmpReservationQrCodeEnabled = __converters.intToBoolean(_tmp_13);
            _item.setReservationQrCodeEnabled(_tmpReservationQrCodeEnabled);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfConnectedRooms)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfConnectedRooms);
            }
            _item.setConnectedRooms(__converters.jsonToAdjacentPois(_tmp_14));
            final boolean _tmpTransparentOnMap;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfTransparentOnMap);
            _tmpTransparentOnMap = __converters.intToBoolean(_tmp_15);
            _item.setTransparentOnMap(_tmpTransparentOnMap);
            final boolean _tmpHideInSearchBar;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
            _tmpHideInSearchBar = __converters.intToBoolean(_tmp_16);
            _item.setHideInSearchBar(_tmpHideInSearchBar);
            final Integer _tmpMaxDuration;
            if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
              _tmpMaxDuration = null;
            } else {
              _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
            }
            _item.setMaxDuration(_tmpMaxDuration);
            final Integer _tmpAmenityTypeID;
            if (_cursor.isNull(_cursorIndexOfAmenityTypeID)) {
              _tmpAmenityTypeID = null;
            } else {
              _tmpAmenityTypeID = _cursor.getInt(_cursorIndexOfAmenityTypeID);
            }
            _item.setAmenityTypeID(_tmpAmenityTypeID);
            final boolean _tmpConfirmWithButton;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfConfirmWithButton);
            _tmpConfirmWithButton = __converters.intToBoolean(_tmp_17);
            _item.setConfirmWithButton(_tmpConfirmWithButton);
            final boolean _tmpConfirmWithQrCode;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfConfirmWithQrCode);
            _tmpConfirmWithQrCode = __converters.intToBoolean(_tmp_18);
            _item.setConfirmWithQrCode(_tmpConfirmWithQrCode);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfEquipmentIdList)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfEquipmentIdList);
            }
            _item.setEquipmentIdList(__converters.jsonToIntegers(_tmp_19));
            final String _tmpDeskProperty;
            if (_cursor.isNull(_cursorIndexOfDeskProperty)) {
              _tmpDeskProperty = null;
            } else {
              _tmpDeskProperty = _cursor.getString(_cursorIndexOfDeskProperty);
            }
            _item.setDeskProperty(_tmpDeskProperty);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfPoiStatusType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfPoiStatusType);
            }
            _item.setPoiStatusType(__converters.jsonToPoiStatusType(_tmp_20));
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The pooled statement stays bound for the
          // next emission and is released in finalize().
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is a one-shot lookup filtered by company, office, kind and amenity type. Note the
   * parameter order (kind before amenityTypeId before officeId), which differs from the order the
   * values are bound.
   */
  @Override
  public Maybe<List<CompanyPoi>> loadPage(String companyKey, int kind,
      int amenityTypeId, int officeId) {
    // The amenity type uses ==, unlike the LIKE comparisons before it. A row whose amenityTypeID
    // is NULL never matches, whatever is bound. SQLite column names are case-insensitive, so
    // amenityTypeId here refers to the amenityTypeID column read below.
    final String _sql = "SELECT * FROM company_poi WHERE companyKey LIKE ? AND officeId LIKE ? AND kind LIKE ? AND amenityTypeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // The placeholders are bound in the order they appear in the SQL (office, then kind, then
    // amenity type), not in the order of the method's parameters (company key, kind, amenity type,
    // office). If the WHERE clause is reordered, these indices must be reordered with it, or
    // office and kind values will be compared against the wrong columns without any error.
    _argIndex = 2;
    _statement.bindLong(_argIndex, officeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, kind);
    _argIndex = 4;
    _statement.bindLong(_argIndex, amenityTypeId);
    // The Maybe runs the query once per subscription, with the arguments bound above, and does not
    // watch the table for later changes. The statement is bound before subscription, so every
    // subscriber sees the same arguments. If the query throws, the Maybe ends with that error.
    return Maybe.fromCallable(new Callable<List<CompanyPoi>>() {
      @Override
      public List<CompanyPoi> call() throws Exception {
        // Each subscription opens a fresh cursor with the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfParkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingId");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfLocationX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX1");
          final int _cursorIndexOfLocationY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY1");
          final int _cursorIndexOfLocationX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationX2");
          final int _cursorIndexOfLocationY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationY2");
          final int _cursorIndexOfIsForBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "isForBooking");
          final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnMap");
          final int _cursorIndexOfShowOnlyWhenSearching = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyWhenSearching");
          final int _cursorIndexOfRoomMaxPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMaxPerson");
          final int _cursorIndexOfRoomMinPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "roomMinPerson");
          final int _cursorIndexOfPoiEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "poiEmail");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfCoffeeServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceEnabled");
          final int _cursorIndexOfCoffeeServiceTypeCoffeeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeCoffeeEnabled");
          final int _cursorIndexOfCoffeeServiceTypeSweetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeSweetEnabled");
          final int _cursorIndexOfCoffeeServiceTypeFruitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeFruitEnabled");
          final int _cursorIndexOfCoffeeServiceTypeHotMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeHotMealsEnabled");
          final int _cursorIndexOfCoffeeServiceTypeColdMealsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "coffeeServiceTypeColdMealsEnabled");
          final int _cursorIndexOfPoiFailureFacilitiesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "poiFailureFacilitiesEnabled");
          final int _cursorIndexOfReservationQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationQrCodeEnabled");
          final int _cursorIndexOfConnectedRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedRooms");
          final int _cursorIndexOfTransparentOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentOnMap");
          final int _cursorIndexOfHideInSearchBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideInSearchBar");
          final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
          final int _cursorIndexOfAmenityTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "amenityTypeID");
          final int _cursorIndexOfConfirmWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithButton");
          final int _cursorIndexOfConfirmWithQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmWithQrCode");
          final int _cursorIndexOfEquipmentIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentIdList");
          final int _cursorIndexOfDeskProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "deskProperty");
          final int _cursorIndexOfPoiStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiStatusType");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // The list is pre-sized from the row count, as in the other list queries.
          final List<CompanyPoi> _result = new ArrayList<CompanyPoi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanyPoi _item;
            _item = new CompanyPoi();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _item.setCompanyKey(_tmpCompanyKey);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpKind;
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
            _item.setKind(_tmpKind);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item.setLevelId(_tmpLevelId);
            final int _tmpParkingId;
            _tmpParkingId = _cursor.getInt(_cursorIndexOfParkingId);
            _item.setParkingId(_tmpParkingId);
            final int _tmpOfficeId;
            _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
            _item.setOfficeId(_tmpOfficeId);
            final int _tmpLocationX1;
            _tmpLocationX1 = _cursor.getInt(_cursorIndexOfLocationX1);
            _item.setLocationX1(_tmpLocationX1);
            final int _tmpLocationY1;
            _tmpLocationY1 = _cursor.getInt(_cursorIndexOfLocationY1);
            _item.setLocationY1(_tmpLocationY1);
            final int _tmpLocationX2;
            _tmpLocationX2 = _cursor.getInt(_cursorIndexOfLocationX2);
            _item.setLocationX2(_tmpLocationX2);
            final int _tmpLocationY2;
            _tmpLocationY2 = _cursor.getInt(_cursorIndexOfLocationY2);
            _item.setLocationY2(_tmpLocationY2);
            final boolean _tmpIsForBooking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForBooking);
            _tmpIsForBooking = __converters.intToBoolean(_tmp);
            _item.setForBooking(_tmpIsForBooking);
            final boolean _tmpShowOnMap;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowOnMap);
            _tmpShowOnMap = __converters.intToBoolean(_tmp_1);
            _item.setShowOnMap(_tmpShowOnMap);
            final boolean _tmpShowOnlyWhenSearching;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyWhenSearching);
            _tmpShowOnlyWhenSearching = __converters.intToBoolean(_tmp_2);
            _item.setShowOnlyWhenSearching(_tmpShowOnlyWhenSearching);
            final int _tmpRoomMaxPerson;
            _tmpRoomMaxPerson = _cursor.getInt(_cursorIndexOfRoomMaxPerson);
            _item.setRoomMaxPerson(_tmpRoomMaxPerson);
            final int _tmpRoomMinPerson;
            _tmpRoomMinPerson = _cursor.getInt(_cursorIndexOfRoomMinPerson);
            _item.setRoomMinPerson(_tmpRoomMinPerson);
            final String _tmpPoiEmail;
            if (_cursor.isNull(_cursorIndexOfPoiEmail)) {
              _tmpPoiEmail = null;
            } else {
              _tmpPoiEmail = _cursor.getString(_cursorIndexOfPoiEmail);
            }
            _item.setPoiEmail(_tmpPoiEmail);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMarker)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMarker);
            }
            _item.setMarker(__converters.jsonToAreaPoints(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDetails);
            }
            _item.setDetails(__converters.jsonToPoiDetails(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(__converters.jsonToPoiAreas(_tmp_5));
            final boolean _tmpCoffeeServiceEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCoffeeServiceEnabled);
            _tmpCoffeeServiceEnabled = __converters.intToBoolean(_tmp_6);
            _item.setCoffeeServiceEnabled(_tmpCoffeeServiceEnabled);
            final boolean _tmpCoffeeServiceTypeCoffeeEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeCoffeeEnabled);
            _tmpCoffeeServiceTypeCoffeeEnabled = __converters.intToBoolean(_tmp_7);
            _item.setCoffeeServiceTypeCoffeeEnabled(_tmpCoffeeServiceTypeCoffeeEnabled);
            final boolean _tmpCoffeeServiceTypeSweetEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeSweetEnabled);
            _tmpCoffeeServiceTypeSweetEnabled = __converters.intToBoolean(_tmp_8);
            _item.setCoffeeServiceTypeSweetEnabled(_tmpCoffeeServiceTypeSweetEnabled);
            final boolean _tmpCoffeeServiceTypeFruitEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeFruitEnabled);
            _tmpCoffeeServiceTypeFruitEnabled = __converters.intToBoolean(_tmp_9);
            _item.setCoffeeServiceTypeFruitEnabled(_tmpCoffeeServiceTypeFruitEnabled);
            final boolean _tmpCoffeeServiceTypeHotMealsEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeHotMealsEnabled);
            _tmpCoffeeServiceTypeHotMealsEnabled = __converters.intToBoolean(_tmp_10);
            _item.setCoffeeServiceTypeHotMealsEnabled(_tmpCoffeeServiceTypeHotMealsEnabled);
            final boolean _tmpCoffeeServiceTypeColdMealsEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCoffeeServiceTypeColdMealsEnabled);
            _tmpCoffeeServiceTypeColdMealsEnabled = __converters.intToBoolean(_tmp_11);
            _item.setCoffeeServiceTypeColdMealsEnabled(_tmpCoffeeServiceTypeColdMealsEnabled);
            final boolean _tmpPoiFailureFacilitiesEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPoiFailureFacilitiesEnabled);
            _tmpPoiFailureFacilitiesEnabled = __converters.intToBoolean(_tmp_12);
            _item.setPoiFailureFacilitiesEnabled(_tmpPoiFailureFacilitiesEnabled);
            final boolean _tmpReservationQrCodeEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfReservationQrCodeEnabled);
            _tmpReservationQrCodeEnabled = __converters.intToBoolean(_tmp_13);
            _item.setReservationQrCodeEnabled(_tmpReservationQrCodeEnabled);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfConnectedRooms)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfConnectedRooms);
            }
            _item.setConnectedRooms(__converters.jsonToAdjacentPois(_tmp_14));
            final boolean _tmpTransparentOnMap;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfTransparentOnMap);
            _tmpTransparentOnMap = __converters.intToBoolean(_tmp_15);
            _item.setTransparentOnMap(_tmpTransparentOnMap);
            final boolean _tmpHideInSearchBar;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHideInSearchBar);
            _tmpHideInSearchBar = __converters.intToBoolean(_tmp_16);
            _item.setHideInSearchBar(_tmpHideInSearchBar);
            final Integer _tmpMaxDuration;
            if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
              _tmpMaxDuration = null;
            } else {
              _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
            }
            _item.setMaxDuration(_tmpMaxDuration);
            final Integer _tmpAmenityTypeID;
            if (_cursor.isNull(_cursorIndexOfAmenityTypeID)) {
              _tmpAmenityTypeID = null;
            } else {
              _tmpAmenityTypeID = _cursor.getInt(_cursorIndexOfAmenityTypeID);
            }
            _item.setAmenityTypeID(_tmpAmenityTypeID);
            final boolean _tmpConfirmWithButton;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfConfirmWithButton);
            _tmpConfirmWithButton = __converters.intToBoolean(_tmp_17);
            _item.setConfirmWithButton(_tmpConfirmWithButton);
            final boolean _tmpConfirmWithQrCode;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfConfirmWithQrCode);
            _tmpConfirmWithQrCode = __converters.intToBoolean(_tmp_18);
            _item.setConfirmWithQrCode(_tmpConfirmWithQrCode);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfEquipmentIdList)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfEquipmentIdList);
            }
            _item.setEquipmentIdList(__converters.jsonToIntegers(_tmp_19));
            final String _tmpDeskProperty;
            if (_cursor.isNull(_cursorIndexOfDeskProperty)) {
              _tmpDeskProperty = null;
            } else {
              _tmpDeskProperty = _cursor.getString(_cursorIndexOfDeskProperty);
            }
            _item.setDeskProperty(_tmpDeskProperty);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfPoiStatusType)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfPoiStatusType);
            }
            _item.setPoiStatusType(__converters.jsonToPoiStatusType(_tmp_20));
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          // The Callable always returns a list, empty when nothing matches and never null. So this
          // Maybe always succeeds with a value and never completes empty. Subscribers that need to
          // detect "no rows" must check isEmpty().
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This returns an empty list because the converter instance is created directly in this class,
   * so no converter object has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
