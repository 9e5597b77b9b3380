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
import com.belretec.floor.models.room.RemoteWorkRequest;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteWorkRequestDao_Impl implements RemoteWorkRequestDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RemoteWorkRequest> __insertionAdapterOfRemoteWorkRequest;
  private final Converters __converters = new Converters();
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;

  public RemoteWorkRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteWorkRequest = new EntityInsertionAdapter<RemoteWorkRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_work_request` (`id`,`username`,`status`,`date`,`reason`,`companyKey`,`rejectionReason`,`isOverLimit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteWorkRequest value) {
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        stmt.bindLong(3, value.getStatus());
        final Long _tmp4 = __converters.dateToLong(value.getDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReason());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyKey());
        }
        if (value.getRejectionReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRejectionReason());
        }
        stmt.bindLong(8, value.isOverLimit() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteByCompanyKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM remote_work_request WHERE companyKey == ?";
      }
    };
  }

  @Override
  public boolean replaceRemoteWorkRequests(final List<RemoteWorkRequest> remoteWorkRequests, final String companyKey) {
    __db.beginTransaction();
    try {
      final boolean _result = RemoteWorkRequestDao.super.replaceRemoteWorkRequests(remoteWorkRequests, companyKey);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyKey(final String companyKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyKey.acquire();
    if (companyKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, companyKey);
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
      __preparedStmtOfDeleteByCompanyKey.release(_stmt);
    }
  }

  @Override
  public Maybe<RemoteWorkRequest> loadRequest(final int id) {
    final String _sql = "SELECT * FROM remote_work_request WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<RemoteWorkRequest>() {
      @Override
      public RemoteWorkRequest call() throws Exception {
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
  public Flowable<List<RemoteWorkRequest>> observeAll() {
    final String _sql = "SELECT * FROM remote_work_request ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[]{"remote_work_request"}, new Callable<List<RemoteWorkRequest>>() {
      @Override
      public List<RemoteWorkRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RemoteWorkRequest> _result = new ArrayList<RemoteWorkRequest>(_cursor.getCount());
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
  public void insert(final List<RemoteWorkRequest> remoteWorkRequests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoteWorkRequest.insert(remoteWorkRequests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertAll(final List<RemoteWorkRequest> remoteWorkRequests) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteWorkRequest.insert(remoteWorkRequests);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private RemoteWorkRequest __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
    final int _cursorIndexOfIsOverLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverLimit");
    return new RemoteWorkRequest(
        _cursor.getInt(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername),
        _cursor.getInt(_cursorIndexOfStatus),
        __converters.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)),
        _cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason),
        _cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey),
        _cursor.isNull(_cursorIndexOfRejectionReason) ? null : _cursor.getString(_cursorIndexOfRejectionReason),
        _cursor.getInt(_cursorIndexOfIsOverLimit) != 0);
  }
}
