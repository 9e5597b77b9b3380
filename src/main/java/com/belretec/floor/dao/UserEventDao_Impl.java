package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.UserEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventDao_Impl implements UserEventDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<UserEvent> __insertionAdapterOfUserEvent;
  private final Converters __converters = new Converters();

  public UserEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEvent = new EntityInsertionAdapter<UserEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `userEvent` (`id`,`status`,`date`,`officeId`,`isShared`,`companyKey`,`email`,`registrationName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEvent value) {
        stmt.bindLong(1, value.getId());
        final String _tmp2 = __converters.userEventStatusToJson(value.getStatus());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        final Long _tmp3 = __converters.dateToLong(value.getDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        stmt.bindLong(4, value.getOfficeId());
        stmt.bindLong(5, value.isShared() ? 1 : 0);
        if (value.getCompanyKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyKey());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getRegistrationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegistrationName());
        }
      }
    };
  }

  @Override
  public void insert(final List<UserEvent> userEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEvent.insert(userEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserEvent> getUserEventList(final String companyKey, final String email) {
    final String _sql = "SELECT * FROM userEvent WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (email == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserEvent> _result = new ArrayList<UserEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserEvent __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfRegistrationName = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationName");
    return new UserEvent(
        _cursor.getInt(_cursorIndexOfId),
        __converters.jsonToUserEventStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)),
        __converters.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)),
        _cursor.getInt(_cursorIndexOfOfficeId),
        _cursor.getInt(_cursorIndexOfIsShared) != 0,
        _cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey),
        _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail),
        _cursor.isNull(_cursorIndexOfRegistrationName) ? null : _cursor.getString(_cursorIndexOfRegistrationName));
  }
}
