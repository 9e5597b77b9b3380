package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.room.entity.ReservationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the reservations table. A single Converters instance handles every date, boolean
 * and JSON-list column, both when writing and when reading.
 */
public final class ReservationDao_Impl implements ReservationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReservationEntity> __insertionAdapterOfReservationEntity;

  private final Converters __datesConverters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

  public ReservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationEntity = new EntityInsertionAdapter<ReservationEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a conflicting row and writes the new one, so re-inserting an
        // existing reservation overwrites all 21 columns. The column order here fixes the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `reservations` (`id`,`name`,`startDate`,`endDate`,`username`,`isCyclic`,`isMine`,`companyId`,`poiId`,`poiKind`,`userId`,`poiName`,`description`,`isCheckIn`,`isReservationConfirmed`,`gatesId`,`phoneAttendees`,`attendees`,`isZoneReservation`,`deskZoneId`,`userCarsIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        _tmp = __datesConverters.dateToLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __datesConverters.dateToLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        stmt.bindLong(6, __datesConverters.booleanToInt(value.isCyclic()));
        stmt.bindLong(7, __datesConverters.booleanToInt(value.isMine()));
        stmt.bindLong(8, value.getCompanyId());
        stmt.bindLong(9, value.getPoiId());
        stmt.bindLong(10, value.getPoiKind());
        stmt.bindLong(11, value.getUserId());
        if (value.getPoiName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPoiName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        stmt.bindLong(14, __datesConverters.booleanToInt(value.isCheckIn()));
        stmt.bindLong(15, __datesConverters.booleanToInt(value.isReservationConfirmed()));
        final String _tmp_6;
        _tmp_6 = __datesConverters.integersToJson(value.getGatesId());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __datesConverters.attendeePhoneEmailsToJson(value.getPhoneAttendees());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __datesConverters.reservationAttendeesToJson(value.getAttendees());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        stmt.bindLong(19, __datesConverters.booleanToInt(value.isZoneReservation()));
        stmt.bindLong(20, value.getDeskZoneId());
        final String _tmp_10;
        _tmp_10 = __datesConverters.integersToJson(value.getUserCarsIds());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reservations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows lying wholly inside the range for one company. A row that merely
        // overlaps the range is kept.
        final String _query = "DELETE FROM reservations WHERE startDate >= ? AND endDate <= ? AND companyId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertReservations(final List<ReservationEntity> reservations) {
    // Throws when called inside a coroutine-based transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction, so a failure partway through rolls back the whole list.
    // Nothing is committed unless every row is inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationEntity.insert(reservations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released after the
    // transaction ends, even on failure, so it goes back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void clearReservations() {
    // Uses the same statement as deleteAll, so it clears the rows of every company, not just one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ReservationEntity>> observeReservations(final int companyId, final Date from,
      final Date to) {
    // Selects a company's reservations that overlap [from, to]. The three conditions cover a start
    // inside the window, an end inside it, and a reservation that spans it. For example, with
    // from=10 and to=20, the rows 15–25, 5–12 and 5–25 match and 1–9 does not. BETWEEN is
    // inclusive, so a reservation ending exactly at 10 matches.
    final String _sql = "\n"
            + "    SELECT * FROM reservations \n"
            + "    WHERE companyId == ? \n"
            + "    AND (\n"
            + "        (startDate BETWEEN ? AND ?)\n"
            + "        OR (endDate BETWEEN ? AND ?)\n"
            + "        OR (startDate <= ? AND endDate >= ?)\n"
            + "    )\n"
            + "       ORDER BY startDate ASC\n";
    // Seven arguments: companyId, then the from/to pair three times, once for each condition. Bind
    // order must follow the placeholders. If a date converts to null, NULL is bound, no condition
    // can be true, and the result is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = __datesConverters.dateToLong(from);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = __datesConverters.dateToLong(to);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2;
    _tmp_2 = __datesConverters.dateToLong(from);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3;
    _tmp_3 = __datesConverters.dateToLong(to);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 6;
    final Long _tmp_4;
    _tmp_4 = __datesConverters.dateToLong(from);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 7;
    final Long _tmp_5;
    _tmp_5 = __datesConverters.dateToLong(to);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // The flow watches the reservations table and re-runs the query each time that table changes,
    // for example after an insert or delete, emitting a fresh list. The false argument means the
    // read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reservations"}, new Callable<List<ReservationEntity>>() {
      @Override
      public List<ReservationEntity> call() throws Exception {
        // Every re-run reuses the same bound statement, so only the cursor is closed after each
        // read. The statement is released in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and a missing one throws. Renaming a column means
          // updating the entity and this query together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfIsCyclic = CursorUtil.getColumnIndexOrThrow(_cursor, "isCyclic");
          final int _cursorIndexOfIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "isMine");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
          final int _cursorIndexOfPoiKind = CursorUtil.getColumnIndexOrThrow(_cursor, "poiKind");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
          final int _cursorIndexOfIsReservationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReservationConfirmed");
          final int _cursorIndexOfGatesId = CursorUtil.getColumnIndexOrThrow(_cursor, "gatesId");
          final int _cursorIndexOfPhoneAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAttendees");
          final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
          final int _cursorIndexOfIsZoneReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoneReservation");
          final int _cursorIndexOfDeskZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "deskZoneId");
          final int _cursorIndexOfUserCarsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "userCarsIds");
          final List<ReservationEntity> _result = new ArrayList<ReservationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReservationEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpStartDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __datesConverters.longToDate(_tmp_6);
            final Date _tmpEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __datesConverters.longToDate(_tmp_7);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final boolean _tmpIsCyclic;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsCyclic);
            _tmpIsCyclic = __datesConverters.intToBoolean(_tmp_8);
            final boolean _tmpIsMine;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsMine);
            _tmpIsMine = __datesConverters.intToBoolean(_tmp_10);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpPoiId;
            _tmpPoiId = _cursor.getInt(_cursorIndexOfPoiId);
            final int _tmpPoiKind;
            _tmpPoiKind = _cursor.getInt(_cursorIndexOfPoiKind);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpPoiName;
            if (_cursor.isNull(_cursorIndexOfPoiName)) {
              _tmpPoiName = null;
            } else {
              _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsCheckIn;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCheckIn);
            _tmpIsCheckIn = __datesConverters.intToBoolean(_tmp_12);
            final boolean _tmpIsReservationConfirmed;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsReservationConfirmed);
            _tmpIsReservationConfirmed = __datesConverters.intToBoolean(_tmp_14);
            final List<Integer> _tmpGatesId;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfGatesId)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfGatesId);
            }
            _tmpGatesId = __datesConverters.jsonToIntegers(_tmp_16);
            final List<AttendeePhoneEmail> _tmpPhoneAttendees;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPhoneAttendees)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPhoneAttendees);
            }
            _tmpPhoneAttendees = __datesConverters.jsonToAttendeePhoneEmails(_tmp_17);
            final List<ReservationAttendee> _tmpAttendees;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfAttendees)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAttendees);
            }
            _tmpAttendees = __datesConverters.jsonToReservationAttendees(_tmp_18);
            final boolean _tmpIsZoneReservation;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsZoneReservation);
            _tmpIsZoneReservation = __datesConverters.intToBoolean(_tmp_19);
            final int _tmpDeskZoneId;
            _tmpDeskZoneId = _cursor.getInt(_cursorIndexOfDeskZoneId);
            final List<Integer> _tmpUserCarsIds;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfUserCarsIds)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfUserCarsIds);
            }
            _tmpUserCarsIds = __datesConverters.jsonToIntegers(_tmp_21);
            // Argument order must match the ReservationEntity constructor's parameter order.
            _item = new ReservationEntity(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpUsername,_tmpIsCyclic,_tmpIsMine,_tmpCompanyId,_tmpPoiId,_tmpPoiKind,_tmpUserId,_tmpPoiName,_tmpDescription,_tmpIsCheckIn,_tmpIsReservationConfirmed,_tmpGatesId,_tmpPhoneAttendees,_tmpAttendees,_tmpIsZoneReservation,_tmpDeskZoneId,_tmpUserCarsIds);
            _result.add(_item);
          }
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

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void replaceReservations(final List<ReservationEntity> reservations, final Date from,
      final Date to, final int companyId) {
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and every delete and insert made here
      // is rolled back together.
      ReservationDao.super.replaceReservations(reservations, from, to, companyId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
