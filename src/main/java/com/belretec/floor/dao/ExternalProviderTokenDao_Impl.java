package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.ExternalProviderToken;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalProviderTokenDao_Impl implements ExternalProviderTokenDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ExternalProviderToken> __insertionAdapterOfExternalProviderToken;
  private final Converters __converters = new Converters();
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ExternalProviderTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalProviderToken = new EntityInsertionAdapter<ExternalProviderToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `external_provider_token` (`pk`,`email`,`accessToken`,`refreshToken`,`expireDate`,`providerKey`,`office365GraphAccessToken`,`oktaBaseUrl`,`oktaClientId`,`userRegister`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalProviderToken value) {
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPk());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        final Long _tmp5 = __converters.dateToLong(value.getExpireDate());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getProviderKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProviderKey());
        }
        if (value.getOffice365GraphAccessToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOffice365GraphAccessToken());
        }
        if (value.getOktaBaseUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOktaBaseUrl());
        }
        if (value.getOktaClientId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOktaClientId());
        }
        final String _tmp10 = __converters.userRegisterToJson(value.getUserRegister());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM external_provider_token";
      }
    };
  }

  @Override
  public ExternalProviderToken getToken(final String key) {
    final String _sql = "SELECT * FROM external_provider_token WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<ExternalProviderToken> loadToken(final String key) {
    final String _sql = "SELECT * FROM external_provider_token WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return Maybe.fromCallable(new Callable<ExternalProviderToken>() {
      @Override
      public ExternalProviderToken call() throws Exception {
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
  public void insertToken(final ExternalProviderToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalProviderToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable saveToken(final ExternalProviderToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalProviderToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ExternalProviderToken __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
    final int _cursorIndexOfProviderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "providerKey");
    final int _cursorIndexOfOffice365GraphAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "office365GraphAccessToken");
    final int _cursorIndexOfOktaBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oktaBaseUrl");
    final int _cursorIndexOfOktaClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "oktaClientId");
    final int _cursorIndexOfUserRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegister");
    final ExternalProviderToken _item = new ExternalProviderToken();
    _item.setPk(_cursor.isNull(_cursorIndexOfPk) ? null : _cursor.getString(_cursorIndexOfPk));
    _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    _item.setAccessToken(_cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
    _item.setRefreshToken(_cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken));
    _item.setExpireDate(__converters.longToDate(_cursor.isNull(_cursorIndexOfExpireDate) ? null : _cursor.getLong(_cursorIndexOfExpireDate)));
    _item.setProviderKey(_cursor.isNull(_cursorIndexOfProviderKey) ? null : _cursor.getString(_cursorIndexOfProviderKey));
    _item.setOffice365GraphAccessToken(_cursor.isNull(_cursorIndexOfOffice365GraphAccessToken) ? null : _cursor.getString(_cursorIndexOfOffice365GraphAccessToken));
    _item.setOktaBaseUrl(_cursor.isNull(_cursorIndexOfOktaBaseUrl) ? null : _cursor.getString(_cursorIndexOfOktaBaseUrl));
    _item.setOktaClientId(_cursor.isNull(_cursorIndexOfOktaClientId) ? null : _cursor.getString(_cursorIndexOfOktaClientId));
    _item.setUserRegister(__converters.jsonToUserRegister(_cursor.isNull(_cursorIndexOfUserRegister) ? null : _cursor.getString(_cursorIndexOfUserRegister)));
    return _item;
  }
}
