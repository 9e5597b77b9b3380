package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.UserCompanySettings;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for user_company_settings. There is one row per company, email and permission key, with the
 * granted flag stored as an integer.
 */
public final class UserCompanySettingsDao_Impl implements UserCompanySettingsDao {
  private final RoomDatabase database;

  private final Converters converters = new Converters();

  private final EntityInsertionAdapter<UserCompanySettings> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public UserCompanySettingsDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserCompanySettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row, so insert also serves to change
        // isGranted for an existing entry.
        return "INSERT OR REPLACE INTO `user_company_settings` (`companyKey`,`email`,`permissionKey`,`isGranted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCompanySettings value) {
        if (value.getCompanyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyKey());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPermissionKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermissionKey());
        }
        final int _tmp;
        // The boolean is stored as an integer through Converters. intToBoolean on read must be its
        // inverse for the flag to round-trip.
        _tmp = converters.booleanToInt(value.isGranted());
        stmt.bindLong(4, _tmp);
      }
    };
    // A shared statement, compiled once and reused by every deleteAll call.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_company_settings";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<UserCompanySettings> observeSettings(final String companyKey,
      final String email, final String permissionKey) {
    // All three keys use exact == matching, unlike the LIKE in the poi DAOs. A null argument makes
    // its comparison NULL, so no row comes back and the result is null. LIMIT 1 keeps a single row
    // if duplicates exist.
    final String _sql = "SELECT * FROM user_company_settings WHERE companyKey == ? AND email == ? AND permissionKey == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 3;
    if (permissionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionKey);
    }
    // The bound statement is reused on every run and released only in finalize below.
    return RxRoom.createFlowable(database, false, new String[] {"user_company_settings"}, new Callable<UserCompanySettings>() {
      @Override
      public UserCompanySettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPermissionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionKey");
          final int _cursorIndexOfIsGranted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGranted");
          final UserCompanySettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPermissionKey;
            if (_cursor.isNull(_cursorIndexOfPermissionKey)) {
              _tmpPermissionKey = null;
            } else {
              _tmpPermissionKey = _cursor.getString(_cursorIndexOfPermissionKey);
            }
            final boolean _tmpIsGranted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGranted);
            _tmpIsGranted = converters.intToBoolean(_tmp);
            // Built through the constructor, so all four columns are read before the object is
            // created.
            _result = new UserCompanySettings(_tmpCompanyKey,_tmpEmail,_tmpPermissionKey,_tmpIsGranted);
          } else {
            _result = null;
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

  @Override
  public void insert(UserCompanySettings settings) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(settings);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and returned in finally after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row with no filter. A failure leaves the table as it was, because
      // endTransaction rolls back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }
}
