package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.UserCar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the user_car table. Every write runs inside a transaction on the shared
 * database.
 */
public final class UserCarDao_Impl implements UserCarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCar> __insertionAdapterOfUserCar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserCarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five columns in the order the statement lists them. Nullable strings bind SQL
    // NULL, while id and carType always bind as integers.
    this.__insertionAdapterOfUserCar = new EntityInsertionAdapter<UserCar>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a car with an existing id overwrites the stored row rather than raising
        // a constraint error.
        return "INSERT OR REPLACE INTO `user_car` (`id`,`brand`,`registrationNumber`,`carType`,`engineType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCar value) {
        stmt.bindLong(1, value.getId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistrationNumber());
        }
        stmt.bindLong(4, value.getCarType());
        if (value.getEngineType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEngineType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_car";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<UserCar> userCar) {
    // Fails fast if a suspending transaction is open on this thread, since this call blocks.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. Either every car is written or, if one insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCar.insert(userCar);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. If setTransactionSuccessful was not reached, the whole batch
      // is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<UserCar> getAll() {
    final String _sql = "SELECT * FROM user_car ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indices are looked up by name, so the column order of SELECT * does not matter. A
    // missing column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
      final int _cursorIndexOfEngineType = CursorUtil.getColumnIndexOrThrow(_cursor, "engineType");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<UserCar> _result = new ArrayList<UserCar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpRegistrationNumber;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistrationNumber = null;
        } else {
          _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        final int _tmpCarType;
        _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
        final String _tmpEngineType;
        if (_cursor.isNull(_cursorIndexOfEngineType)) {
          _tmpEngineType = null;
        } else {
          _tmpEngineType = _cursor.getString(_cursorIndexOfEngineType);
        }
        _item = new UserCar(_tmpBrand,_tmpRegistrationNumber,_tmpId,_tmpCarType,_tmpEngineType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
