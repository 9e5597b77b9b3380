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

import com.belretec.floor.models.room.Offices;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the offices table. The companyOffices column is stored as the string produced by
 * Converters.
 */
public final class OfficesDao_Impl implements OfficesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Offices> __insertionAdapterOfOffices;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public OfficesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffices = new EntityInsertionAdapter<Offices>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose key conflicts overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `offices` (`companyKey`,`currentDateTime`,`companyOffices`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offices value) {
        if (value.getCompanyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyKey());
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDateTime());
        }
        // The converter's output decides the binding, and a null result binds SQL NULL.
        final String _tmp = __converters.companyOfficesToJson(value.getCompanyOffices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offices";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Flowable<Offices> observeByCompanyKey(String companyKey) {
    // Arguments are bound once here, and every run of call() below reuses the same bound
    // statement.
    final String _sql = "SELECT * FROM offices WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL. LIKE NULL matches no row, so the result is null.
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"offices"}, new Callable<Offices>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Offices call() throws Exception {
        // The cursor is closed after each run, but the statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfCompanyOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOffices");
          final Offices _result;
          // Only the first matching row is mapped. Further matches are ignored, and no match gives
          // null.
          if (_cursor.moveToFirst()) {
            _result = new Offices();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompanyOffices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompanyOffices);
            }
            // A NULL column reaches the converter as null, and whatever it returns is stored.
            _result.setCompanyOffices(__converters.jsonToCompanyOffices(_tmp));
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
  public Maybe<Offices> loadOffices(String companyKey) {
    final String _sql = "SELECT * FROM offices WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // Maybe.fromCallable completes empty when call() returns null, so a missing row emits no item
    // rather than an error.
    return Maybe.fromCallable(new Callable<Offices>() {
      @Override
      protected void finalize() {
        // Released only on garbage collection, because the Maybe may run call() after this method
        // returns.
        _statement.release();
      }

      @Override
      public Offices call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfCompanyOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOffices");
          final Offices _result;
          if (_cursor.moveToFirst()) {
            _result = new Offices();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompanyOffices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompanyOffices);
            }
            _result.setCompanyOffices(__converters.jsonToCompanyOffices(_tmp));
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
  public void insertOffices(final Offices offices) {
    // Fails fast if a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfOffices.insert(offices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes the offices of every company, not just one key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Blocking lookup that returns null when no row matches.
   */
  @Override
  public Offices getOffices(String companyKey) {
    final String _sql = "SELECT * FROM offices WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfCompanyOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOffices");
      final Offices _result;
      if(_cursor.moveToFirst()) {
        _result = new Offices();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCompanyOffices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCompanyOffices);
        }
        _result.setCompanyOffices(__converters.jsonToCompanyOffices(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released even if mapping or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
