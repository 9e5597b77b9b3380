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
import com.belretec.floor.models.room.SharedResult;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedResultDao_Impl implements SharedResultDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<SharedResult> __insertionAdapterOfSharedResult;
  private final Converters __converters = new Converters();
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SharedResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSharedResult = new EntityInsertionAdapter<SharedResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shared_result` (`id`,`officeId`,`username`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SharedResult value) {
        stmt.bindLong(1, value.getId());
        if (value.getOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfficeId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        final Long _tmp4 = __converters.dateToLong(value.getDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shared_result WHERE officeId == ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shared_result";
      }
    };
  }

  @Override
  public void insert(final List<SharedResult> results) {
    __db.beginTransaction();
    try {
      SharedResultDao.super.insert(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String officeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (officeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, officeId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SharedResult>> observeResults(final String officeId) {
    final String _sql = "SELECT * FROM shared_result WHERE officeId == ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (officeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, officeId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"shared_result"}, new Callable<List<SharedResult>>() {
      @Override
      public List<SharedResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SharedResult> _result = new ArrayList<SharedResult>(_cursor.getCount());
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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<SharedResult> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSharedResult.insert(results);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private SharedResult __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    return new SharedResult(
        _cursor.getInt(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfOfficeId) ? null : _cursor.getString(_cursorIndexOfOfficeId),
        _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername),
        __converters.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
  }
}
