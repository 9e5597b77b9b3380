package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.PoiKinds;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for poi_kinds. Each row holds a company key, a date-time string, and the kinds list stored
 * as JSON text through Converters.
 */
public final class PoiKindsDao_Impl implements PoiKindsDao {
  private final RoomDatabase database;

  private final Converters converters = new Converters();

  private final EntityInsertionAdapter<PoiKinds> insertionAdapter;

  public PoiKindsDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // Here currentDateTime is position 2 and poiKinds position 3, the reverse of poi_groups.
    // Positions must follow this INSERT's column list.
    this.insertionAdapter = new EntityInsertionAdapter<PoiKinds>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `poi_kinds` (`companyKey`,`currentDateTime`,`poiKinds`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiKinds value) {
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
        // A null JSON result from the converter is stored as SQL NULL.
        final String _tmp = converters.poiKindsToJson(value.getPoiKinds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<PoiKinds> observeByCompanyKey(final String companyKey) {
    // LIKE ignores ASCII case and treats % and _ as wildcards, so several rows may match but only
    // the first is mapped. A null key matches nothing.
    final String _sql = "SELECT * FROM poi_kinds WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // The bound statement outlives each run of the callable, so call() closes only its cursor.
    return RxRoom.createFlowable(database, false, new String[] {"poi_kinds"}, new Callable<PoiKinds>() {
      @Override
      public PoiKinds call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Name lookup throws if a column is missing after a schema change.
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfPoiKinds = CursorUtil.getColumnIndexOrThrow(_cursor, "poiKinds");
          final PoiKinds _result;
          // When no row matches, the result is null, not an empty PoiKinds.
          if(_cursor.moveToFirst()) {
            _result = new PoiKinds();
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
            if (_cursor.isNull(_cursorIndexOfPoiKinds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPoiKinds);
            }
            _result.setPoiKinds(converters.jsonToPoiKinds(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released once, when the callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertPoiKinds(PoiKinds poiKinds) {
    // Throws if called inside a suspending transaction on this thread.
    database.assertNotSuspendingTransaction();
    // A throwing insert skips setTransactionSuccessful, so endTransaction rolls back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(poiKinds);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PoiKinds getPoiKinds(final String companyKey) {
    // A blocking single read with the same LIKE matching as observeByCompanyKey.
    final String _sql = "SELECT * FROM poi_kinds WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfPoiKinds = CursorUtil.getColumnIndexOrThrow(_cursor, "poiKinds");
      final PoiKinds _result;
      if(_cursor.moveToFirst()) {
        _result = new PoiKinds();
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
        if (_cursor.isNull(_cursorIndexOfPoiKinds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPoiKinds);
        }
        _result.setPoiKinds(converters.jsonToPoiKinds(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This one-shot statement is released together with the cursor in finally, even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
