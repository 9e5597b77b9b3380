package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.UserCredentials;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCredentialsDao_Impl implements UserCredentialsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<UserCredentials> __insertionAdapterOfUserCredentials;
  private final SharedSQLiteStatement __preparedStmtOfClear;
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public UserCredentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCredentials = new EntityInsertionAdapter<UserCredentials>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_credentials` (`pk`,`userName`,`companyKey`,`userEmail`,`publicKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCredentials value) {
        stmt.bindLong(1, value.getPk());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyKey());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserEmail());
        }
        if (value.getPublicKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublicKey());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_credentials";
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_credentials";
      }
    };
  }

  @Override
  public Maybe<UserCredentials> observeUserCredentials() {
    final String _sql = "SELECT * FROM user_credentials LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Maybe.fromCallable(new Callable<UserCredentials>() {
      @Override
      public UserCredentials call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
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
  public void insert(final UserCredentials credentials) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCredentials.insert(credentials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public UserCredentials getUserCredentials() {
    final String _sql = "SELECT * FROM user_credentials LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserCredentials __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
    final UserCredentials _item = new UserCredentials(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName), _cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    _item.pk = _cursor.getInt(_cursorIndexOfPk);
    _item.setUserEmail(_cursor.isNull(_cursorIndexOfUserEmail) ? null : _cursor.getString(_cursorIndexOfUserEmail));
    _item.setPublicKey(_cursor.isNull(_cursorIndexOfPublicKey) ? null : _cursor.getString(_cursorIndexOfPublicKey));
    return _item;
  }
}
