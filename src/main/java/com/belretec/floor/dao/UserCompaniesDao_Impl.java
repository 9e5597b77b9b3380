package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.UserCompanies;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the user_companies table. The userCompanies column is stored as the string
 * produced by Converters.
 */
public final class UserCompaniesDao_Impl implements UserCompaniesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCompanies> __insertionAdapterOfUserCompanies;

  private final Converters __converters = new Converters();

  public UserCompaniesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCompanies = new EntityInsertionAdapter<UserCompanies>(__db) {
      @Override
      public String createQuery() {
        // The column is named companiesDateTime, but it maps onto the currentDateTime property.
        return "INSERT OR REPLACE INTO `user_companies` (`pk`,`companiesDateTime`,`userCompanies`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCompanies value) {
        // pk is bound with no null check. A row with the same pk is overwritten by OR REPLACE.
        stmt.bindLong(1, value.pk);
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDateTime());
        }
        // A null converter result binds SQL NULL instead of a string.
        final String _tmp = __converters.userCompaniesToJson(value.getUserCompanies());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Maybe<UserCompanies> loadUserCompanies() {
    final String _sql = "SELECT * FROM user_companies LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Completes empty when no row exists, because call() then returns null.
    return Maybe.fromCallable(new Callable<UserCompanies>() {
      @Override
      protected void finalize() {
        // Kept until garbage collection, since call() may run after loadUserCompanies returns.
        _statement.release();
      }

      @Override
      public UserCompanies call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          // Looked up as companiesDateTime. Renaming only the property or only the column breaks
          // this lookup.
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "companiesDateTime");
          final int _cursorIndexOfUserCompanies = CursorUtil.getColumnIndexOrThrow(_cursor, "userCompanies");
          final UserCompanies _result;
          if (_cursor.moveToFirst()) {
            _result = new UserCompanies();
            // pk is read straight into the field, while the other columns go through setters.
            _result.pk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserCompanies)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserCompanies);
            }
            _result.setUserCompanies(__converters.jsonToUserCompanies(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public UserCompanies getUserCompanies() {
    final String _sql = "SELECT * FROM user_companies LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if a suspending transaction is open on this thread, since the query blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "companiesDateTime");
      final int _cursorIndexOfUserCompanies = CursorUtil.getColumnIndexOrThrow(_cursor, "userCompanies");
      final UserCompanies _result;
      if(_cursor.moveToFirst()) {
        _result = new UserCompanies();
        _result.pk = _cursor.getInt(_cursorIndexOfPk);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserCompanies)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserCompanies);
        }
        // A NULL column reaches the converter as null.
        _result.setUserCompanies(__converters.jsonToUserCompanies(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUserCompanies(final UserCompanies userCompanies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside a transaction, so a failure in the converter or the insert leaves the table
      // unchanged.
      __insertionAdapterOfUserCompanies.insert(userCompanies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
