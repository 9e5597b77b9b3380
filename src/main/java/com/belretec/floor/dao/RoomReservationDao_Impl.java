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

import com.belretec.floor.models.room.RoomReservation;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the room_reservation table. The shared Converters instance maps dates to
 * longs and booleans to ints in both directions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomReservationDao_Impl extends RoomReservationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RoomReservation> insertAdapter;

  private final Converters converters = new Converters();

  private final SharedSQLiteStatement deleteStatement;

  public RoomReservationDao_Impl(RoomDatabase database) {
    this.database = database;
    // Bind indices 1 to 16 follow the column list in createQuery one to one. Adding, removing or
    // reordering a column means changing both together.
    this.insertAdapter = new EntityInsertionAdapter<RoomReservation>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a reservation whose primary key already exists overwrites the stored
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `room_reservation` (`id`,`stringId`,`reservationName`,`reservationDescription`,`poiId`,`roomDesc`,`userId`,`userDesc`,`startReservation`,`endReservation`,`isDeleted`,`isCyclic`,`externalCompany`,`roomEmail`,`creatorEmail`,`rejected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomReservation value) {
        stmt.bindLong(1, value.getId());
        if (value.getStringId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStringId());
        }
        if (value.getReservationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReservationName());
        }
        if (value.getReservationDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReservationDescription());
        }
        stmt.bindLong(5, value.getPoiId());
        if (value.getRoomDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomDesc());
        }
        stmt.bindLong(7, value.getUserId());
        if (value.getUserDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserDesc());
        }
        // A null start date is stored as SQL NULL. Otherwise the converter's long value is stored.
        final Long _tmp = converters.dateToLong(value.getStartReservation());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1 = converters.dateToLong(value.getEndReservation());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Boolean flags are stored as integers through the converters. The read side turns them
        // back with intToBoolean.
        stmt.bindLong(11, converters.booleanToInt(value.isDeleted()));
        stmt.bindLong(12, converters.booleanToInt(value.isCyclic()));
        stmt.bindLong(13, converters.booleanToInt(value.isExternalCompany()));
        if (value.getRoomEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoomEmail());
        }
        if (value.getCreatorEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatorEmail());
        }
        stmt.bindLong(16, converters.booleanToInt(value.isRejected()));
      }
    };
    // One compiled statement is shared across calls. Each call must acquire it and release it when
    // done.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every reservation row.
        return "DELETE FROM room_reservation";
      }
    };
  }

  // Returns an empty list because the converters are created inside this class rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<RoomReservation> reservations) {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, none of the rows are kept.
      insertAdapter.insert(reservations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Wraps the inherited replaceRoomReservations in one transaction. Inner transactions opened by insertAll or
  // deleteAll join this one, so a throw anywhere rolls back every step.
  @Override
  public void replaceRoomReservations(final List<RoomReservation> reservations) {
    database.beginTransaction();
    try {
      super.replaceRoomReservations(reservations);
      // Skipped when super.replaceRoomReservations throws, so endTransaction rolls back instead of committing.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally after the
    // transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  // Returns every reservation as a fresh list. An empty table gives an empty list, never null.
  @Override
  public List<RoomReservation> getRoomReservations() {
    final String _sql = "SELECT * FROM room_reservation";
    // The query object is pooled. Zero is the number of bind arguments, and the object must be
    // released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false means rows are read straight from the cursor, not copied into memory first. null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. A missing column throws
      // here rather than giving wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringId");
      final int _cursorIndexOfReservationName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationName");
      final int _cursorIndexOfReservationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDescription");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfRoomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "roomDesc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
      final int _cursorIndexOfStartReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "startReservation");
      final int _cursorIndexOfEndReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "endReservation");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsCyclic = CursorUtil.getColumnIndexOrThrow(_cursor, "isCyclic");
      final int _cursorIndexOfExternalCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCompany");
      final int _cursorIndexOfRoomEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "roomEmail");
      final int _cursorIndexOfCreatorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorEmail");
      final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
      // The list is sized to the row count up front, so it never grows during the loop.
      final List<RoomReservation> _result = new ArrayList<RoomReservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomReservation _item;
        _item = new RoomReservation();
        final Integer _tmpId;
        // isNull is checked first because getInt returns 0 for SQL NULL, which would turn an
        // absent id into id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpStringId;
        if (_cursor.isNull(_cursorIndexOfStringId)) {
          _tmpStringId = null;
        } else {
          _tmpStringId = _cursor.getString(_cursorIndexOfStringId);
        }
        _item.setStringId(_tmpStringId);
        final String _tmpReservationName;
        if (_cursor.isNull(_cursorIndexOfReservationName)) {
          _tmpReservationName = null;
        } else {
          _tmpReservationName = _cursor.getString(_cursorIndexOfReservationName);
        }
        _item.setReservationName(_tmpReservationName);
        final String _tmpReservationDescription;
        if (_cursor.isNull(_cursorIndexOfReservationDescription)) {
          _tmpReservationDescription = null;
        } else {
          _tmpReservationDescription = _cursor.getString(_cursorIndexOfReservationDescription);
        }
        _item.setReservationDescription(_tmpReservationDescription);
        final Integer _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getInt(_cursorIndexOfPoiId);
        }
        _item.setPoiId(_tmpPoiId);
        final String _tmpRoomDesc;
        if (_cursor.isNull(_cursorIndexOfRoomDesc)) {
          _tmpRoomDesc = null;
        } else {
          _tmpRoomDesc = _cursor.getString(_cursorIndexOfRoomDesc);
        }
        _item.setRoomDesc(_tmpRoomDesc);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserDesc;
        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
          _tmpUserDesc = null;
        } else {
          _tmpUserDesc = _cursor.getString(_cursorIndexOfUserDesc);
        }
        _item.setUserDesc(_tmpUserDesc);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartReservation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartReservation);
        }
        _item.setStartReservation(converters.longToDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndReservation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndReservation);
        }
        _item.setEndReservation(converters.longToDate(_tmp_1));
        final Boolean _tmpIsDeleted;
        // The boolean columns are read without a null check. A NULL value reaches intToBoolean as
        // 0.
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = converters.intToBoolean(_tmp_2);
        _item.setDeleted(_tmpIsDeleted);
        final Boolean _tmpIsCyclic;
        final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsCyclic);
        _tmpIsCyclic = converters.intToBoolean(_tmp_3);
        _item.setCyclic(_tmpIsCyclic);
        final Boolean _tmpExternalCompany;
        final int _tmp_4 = _cursor.getInt(_cursorIndexOfExternalCompany);
        _tmpExternalCompany = converters.intToBoolean(_tmp_4);
        _item.setExternalCompany(_tmpExternalCompany);
        final String _tmpRoomEmail;
        if (_cursor.isNull(_cursorIndexOfRoomEmail)) {
          _tmpRoomEmail = null;
        } else {
          _tmpRoomEmail = _cursor.getString(_cursorIndexOfRoomEmail);
        }
        _item.setRoomEmail(_tmpRoomEmail);
        final String _tmpCreatorEmail;
        if (_cursor.isNull(_cursorIndexOfCreatorEmail)) {
          _tmpCreatorEmail = null;
        } else {
          _tmpCreatorEmail = _cursor.getString(_cursorIndexOfCreatorEmail);
        }
        _item.setCreatorEmail(_tmpCreatorEmail);
        final Boolean _tmpRejected;
        final int _tmp_5 = _cursor.getInt(_cursorIndexOfRejected);
        _tmpRejected = converters.intToBoolean(_tmp_5);
        _item.setRejected(_tmpRejected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if mapping a row throws. The cursor closes before its query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAll, but only rows whose poiId equals the argument are returned.
  @Override
  public List<RoomReservation> getReservations(final int poiId) {
    final String _sql = "SELECT * FROM room_reservation WHERE poiId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 matches the single ? in the query. The int is widened to long for binding.
    _statement.bindLong(_argIndex, poiId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringId");
      final int _cursorIndexOfReservationName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationName");
      final int _cursorIndexOfReservationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDescription");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfRoomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "roomDesc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
      final int _cursorIndexOfStartReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "startReservation");
      final int _cursorIndexOfEndReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "endReservation");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsCyclic = CursorUtil.getColumnIndexOrThrow(_cursor, "isCyclic");
      final int _cursorIndexOfExternalCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCompany");
      final int _cursorIndexOfRoomEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "roomEmail");
      final int _cursorIndexOfCreatorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorEmail");
      final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
      final List<RoomReservation> _result = new ArrayList<RoomReservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomReservation _item;
        _item = new RoomReservation();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpStringId;
        if (_cursor.isNull(_cursorIndexOfStringId)) {
          _tmpStringId = null;
        } else {
          _tmpStringId = _cursor.getString(_cursorIndexOfStringId);
        }
        _item.setStringId(_tmpStringId);
        final String _tmpReservationName;
        if (_cursor.isNull(_cursorIndexOfReservationName)) {
          _tmpReservationName = null;
        } else {
          _tmpReservationName = _cursor.getString(_cursorIndexOfReservationName);
        }
        _item.setReservationName(_tmpReservationName);
        final String _tmpReservationDescription;
        if (_cursor.isNull(_cursorIndexOfReservationDescription)) {
          _tmpReservationDescription = null;
        } else {
          _tmpReservationDescription = _cursor.getString(_cursorIndexOfReservationDescription);
        }
        _item.setReservationDescription(_tmpReservationDescription);
        final Integer _tmpPoiId;
        if (_cursor.isNull(_cursorIndexOfPoiId)) {
          _tmpPoiId = null;
        } else {
          _tmpPoiId = _cursor.getInt(_cursorIndexOfPoiId);
        }
        _item.setPoiId(_tmpPoiId);
        final String _tmpRoomDesc;
        if (_cursor.isNull(_cursorIndexOfRoomDesc)) {
          _tmpRoomDesc = null;
        } else {
          _tmpRoomDesc = _cursor.getString(_cursorIndexOfRoomDesc);
        }
        _item.setRoomDesc(_tmpRoomDesc);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserDesc;
        if (_cursor.isNull(_cursorIndexOfUserDesc)) {
          _tmpUserDesc = null;
        } else {
          _tmpUserDesc = _cursor.getString(_cursorIndexOfUserDesc);
        }
        _item.setUserDesc(_tmpUserDesc);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartReservation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartReservation);
        }
        _item.setStartReservation(converters.longToDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndReservation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndReservation);
        }
        _item.setEndReservation(converters.longToDate(_tmp_1));
        final Boolean _tmpIsDeleted;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = converters.intToBoolean(_tmp_2);
        _item.setDeleted(_tmpIsDeleted);
        final Boolean _tmpIsCyclic;
        final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsCyclic);
        _tmpIsCyclic = converters.intToBoolean(_tmp_3);
        _item.setCyclic(_tmpIsCyclic);
        final Boolean _tmpExternalCompany;
        final int _tmp_4 = _cursor.getInt(_cursorIndexOfExternalCompany);
        _tmpExternalCompany = converters.intToBoolean(_tmp_4);
        _item.setExternalCompany(_tmpExternalCompany);
        final String _tmpRoomEmail;
        if (_cursor.isNull(_cursorIndexOfRoomEmail)) {
          _tmpRoomEmail = null;
        } else {
          _tmpRoomEmail = _cursor.getString(_cursorIndexOfRoomEmail);
        }
        _item.setRoomEmail(_tmpRoomEmail);
        final String _tmpCreatorEmail;
        if (_cursor.isNull(_cursorIndexOfCreatorEmail)) {
          _tmpCreatorEmail = null;
        } else {
          _tmpCreatorEmail = _cursor.getString(_cursorIndexOfCreatorEmail);
        }
        _item.setCreatorEmail(_tmpCreatorEmail);
        final Boolean _tmpRejected;
        final int _tmp_5 = _cursor.getInt(_cursorIndexOfRejected);
        _tmpRejected = converters.intToBoolean(_tmp_5);
        _item.setRejected(_tmpRejected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Flowable emits the full table once on subscription. It emits again whenever
  // room_reservation is changed through this database.
  @Override
  public Flowable<List<RoomReservation>> getAllReactive() {
    final String _sql = "SELECT * FROM room_reservation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room watches for invalidation. A query that reads another table
    // needs that name added here, or its changes are missed.
    return RxRoom.createFlowable(database, false, new String[]{"room_reservation"}, new Callable<List<RoomReservation>>() {
      @Override
      public List<RoomReservation> call() throws Exception {
        // The same query object is run again on every emission, so it is not released after each
        // run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringId");
          final int _cursorIndexOfReservationName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationName");
          final int _cursorIndexOfReservationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationDescription");
          final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
          final int _cursorIndexOfRoomDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "roomDesc");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userDesc");
          final int _cursorIndexOfStartReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "startReservation");
          final int _cursorIndexOfEndReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "endReservation");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsCyclic = CursorUtil.getColumnIndexOrThrow(_cursor, "isCyclic");
          final int _cursorIndexOfExternalCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "externalCompany");
          final int _cursorIndexOfRoomEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "roomEmail");
          final int _cursorIndexOfCreatorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorEmail");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final List<RoomReservation> _result = new ArrayList<RoomReservation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomReservation _item;
            _item = new RoomReservation();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpStringId;
            if (_cursor.isNull(_cursorIndexOfStringId)) {
              _tmpStringId = null;
            } else {
              _tmpStringId = _cursor.getString(_cursorIndexOfStringId);
            }
            _item.setStringId(_tmpStringId);
            final String _tmpReservationName;
            if (_cursor.isNull(_cursorIndexOfReservationName)) {
              _tmpReservationName = null;
            } else {
              _tmpReservationName = _cursor.getString(_cursorIndexOfReservationName);
            }
            _item.setReservationName(_tmpReservationName);
            final String _tmpReservationDescription;
            if (_cursor.isNull(_cursorIndexOfReservationDescription)) {
              _tmpReservationDescription = null;
            } else {
              _tmpReservationDescription = _cursor.getString(_cursorIndexOfReservationDescription);
            }
            _item.setReservationDescription(_tmpReservationDescription);
            final Integer _tmpPoiId;
            if (_cursor.isNull(_cursorIndexOfPoiId)) {
              _tmpPoiId = null;
            } else {
              _tmpPoiId = _cursor.getInt(_cursorIndexOfPoiId);
            }
            _item.setPoiId(_tmpPoiId);
            final String _tmpRoomDesc;
            if (_cursor.isNull(_cursorIndexOfRoomDesc)) {
              _tmpRoomDesc = null;
            } else {
              _tmpRoomDesc = _cursor.getString(_cursorIndexOfRoomDesc);
            }
            _item.setRoomDesc(_tmpRoomDesc);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpUserDesc;
            if (_cursor.isNull(_cursorIndexOfUserDesc)) {
              _tmpUserDesc = null;
            } else {
              _tmpUserDesc = _cursor.getString(_cursorIndexOfUserDesc);
            }
            _item.setUserDesc(_tmpUserDesc);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartReservation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartReservation);
            }
            _item.setStartReservation(converters.longToDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndReservation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndReservation);
            }
            _item.setEndReservation(converters.longToDate(_tmp_1));
            final Boolean _tmpIsDeleted;
            final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = converters.intToBoolean(_tmp_2);
            _item.setDeleted(_tmpIsDeleted);
            final Boolean _tmpIsCyclic;
            final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsCyclic);
            _tmpIsCyclic = converters.intToBoolean(_tmp_3);
            _item.setCyclic(_tmpIsCyclic);
            final Boolean _tmpExternalCompany;
            final int _tmp_4 = _cursor.getInt(_cursorIndexOfExternalCompany);
            _tmpExternalCompany = converters.intToBoolean(_tmp_4);
            _item.setExternalCompany(_tmpExternalCompany);
            final String _tmpRoomEmail;
            if (_cursor.isNull(_cursorIndexOfRoomEmail)) {
              _tmpRoomEmail = null;
            } else {
              _tmpRoomEmail = _cursor.getString(_cursorIndexOfRoomEmail);
            }
            _item.setRoomEmail(_tmpRoomEmail);
            final String _tmpCreatorEmail;
            if (_cursor.isNull(_cursorIndexOfCreatorEmail)) {
              _tmpCreatorEmail = null;
            } else {
              _tmpCreatorEmail = _cursor.getString(_cursorIndexOfCreatorEmail);
            }
            _item.setCreatorEmail(_tmpCreatorEmail);
            final Boolean _tmpRejected;
            final int _tmp_5 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = converters.intToBoolean(_tmp_5);
            _item.setRejected(_tmpRejected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The shared query stays alive for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, because any emission
        // may still need it.
        _statement.release();
      }
    });
  }
}
