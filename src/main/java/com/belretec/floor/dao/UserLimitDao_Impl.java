package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.belretec.floor.models.room.views.UserLimit;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLimitDao_Impl implements UserLimitDao {
  private final RoomDatabase __db;

  public UserLimitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<UserLimit>> observeLimits(final String companyKey) {
    final String _sql = "SELECT * FROM user_limit_view WHERE companyKey == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"user_limit_view"}, new Callable<List<UserLimit>>() {
      @Override
      public List<UserLimit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserLimit> _result = new ArrayList<UserLimit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserLimit __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
    final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfUsedOverLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "usedOverLimit");
    return new UserLimit(
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname),
        _cursor.getInt(_cursorIndexOfAvailable),
        _cursor.getInt(_cursorIndexOfUsed),
        _cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey),
        _cursor.getInt(_cursorIndexOfUsedOverLimit));
  }
}
