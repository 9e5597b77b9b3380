package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.CalendarMagicLinkData;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stores and reads calendar magic link data. Reads go through the row whose pk is 1.
 */
public final class CalendarMagicLinkDao_Impl implements CalendarMagicLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarMagicLinkData> __insertionAdapterOfCalendarMagicLinkData;

  public CalendarMagicLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarMagicLinkData = new EntityInsertionAdapter<CalendarMagicLinkData>(__db) {
      @Override
      public String createQuery() {
        // A second insert with the same pk replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `calendar_magic_link` (`pk`,`authentication`,`roomId`,`companyKey`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarMagicLinkData value) {
        stmt.bindLong(1, value.getPk());
        if (value.getAuthentication() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthentication());
        }
        stmt.bindLong(3, value.getRoomId());
        if (value.getCompanyKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyKey());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CalendarMagicLinkData calendarMagicLinkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarMagicLinkData.insert(calendarMagicLinkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CalendarMagicLinkData get() {
    // At most one row, the one with pk 1. The query takes no bound arguments.
    final String _sql = "SELECT * FROM calendar_magic_link WHERE pk LIKE 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "authentication");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final CalendarMagicLinkData _result;
      // An empty table yields null, so callers must handle a missing link.
      if(_cursor.moveToFirst()) {
        _result = new CalendarMagicLinkData();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpAuthentication;
        if (_cursor.isNull(_cursorIndexOfAuthentication)) {
          _tmpAuthentication = null;
        } else {
          _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication);
        }
        _result.setAuthentication(_tmpAuthentication);
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the statement is released right after the cursor closes,
      // including when reading throws.
      _statement.release();
    }
  }
}
