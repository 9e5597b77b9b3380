package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.PoiGroups;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for the poi_groups table. Each row holds a company key, the groups stored as JSON text
 * through Converters, and a date-time string.
 */
public final class PoiGroupsDao_Impl implements PoiGroupsDao {
  private final RoomDatabase database;

  private final Converters converters = new Converters();

  private final EntityInsertionAdapter<PoiGroups> insertionAdapter;

  public PoiGroupsDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // Binding positions 1 to 3 must follow the column order in the INSERT text below. Adding a
    // column means changing both.
    this.insertionAdapter = new EntityInsertionAdapter<PoiGroups>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is overwritten instead of raising
        // an error. Inserting again for the same key therefore replaces the old groups.
        return "INSERT OR REPLACE INTO `poi_groups` (`companyKey`,`groups`,`currentDateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiGroups value) {
        if (value.getCompanyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyKey());
        }
        // Groups are written as the converter's JSON string. A null result from the converter is
        // stored as SQL NULL.
        final String _tmp = converters.poiGroupsToJson(value.getGroups());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentDateTime());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<PoiGroups> observeByCompanyKey(final String companyKey) {
    // LIKE compares ASCII letters without case and treats % and _ in the key as wildcards, so
    // several rows can match. Only the first is mapped. A null key never matches and gives a null
    // result.
    final String _sql = "SELECT * FROM poi_groups WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // The statement is bound once here and reused on every run of the callable, so call() does not
    // release it.
    return RxRoom.createFlowable(database, false, new String[] {"poi_groups"}, new Callable<PoiGroups>() {
      @Override
      public PoiGroups call() throws Exception {
        // Each run opens its own cursor and always closes it in finally, even when column lookup
        // or JSON conversion throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so a renamed or dropped column throws here rather than
          // reading the wrong data.
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final PoiGroups _result;
          // When no row matches, the result is null rather than an empty PoiGroups.
          if(_cursor.moveToFirst()) {
            _result = new PoiGroups();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroups);
            }
            _result.setGroups(converters.jsonToPoiGroups(_tmp));
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release happens only when the callable is collected, because the statement must stay bound
      // for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertPoiGroups(PoiGroups poiGroups) {
    // Throws if called from inside a suspending transaction on this thread.
    database.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(poiGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PoiGroups getPoiGroups(final String companyKey) {
    // Uses the same LIKE matching as observeByCompanyKey, but as one blocking read on the calling
    // thread.
    final String _sql = "SELECT * FROM poi_groups WHERE companyKey LIKE ?";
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
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final PoiGroups _result;
      if(_cursor.moveToFirst()) {
        _result = new PoiGroups();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        _result.setGroups(converters.jsonToPoiGroups(_tmp));
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
