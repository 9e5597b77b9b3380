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
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamRemoteWorkRequestDao_Impl implements TeamRemoteWorkRequestDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<TeamRemoteWorkRequest> __insertionAdapterOfTeamRemoteWorkRequest;
  private final Converters __converters = new Converters();
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;

  public TeamRemoteWorkRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamRemoteWorkRequest = new EntityInsertionAdapter<TeamRemoteWorkRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `team_remote_work_request` (`id`,`username`,`status`,`date`,`reason`,`companyKey`,`rejectionReason`,`isOverLimit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamRemoteWorkRequest value) {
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
        return "DELETE FROM team_remote_work_request WHERE companyKey == ?";
      }
    };
  }

  @Override
  public void replaceTeamRemoteWorkRequests(final List<TeamRemoteWorkRequest> teamRemoteWorkRequests, final String companyKey) {
    __db.beginTransaction();
    try {
      TeamRemoteWorkRequestDao.super.replaceTeamRemoteWorkRequests(teamRemoteWorkRequests, companyKey);
      __db.setTransactionSuccessful();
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
  public Flowable<List<TeamRemoteWorkRequest>> observeRequests(final List<Integer> statuses) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM team_remote_work_request WHERE status IN (");
    final int _inputSize = statuses.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append(_i == 0 ? "?" : ",?");
    }
    _stringBuilder.append(") ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"team_remote_work_request"}, new Callable<List<TeamRemoteWorkRequest>>() {
      @Override
      public List<TeamRemoteWorkRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeamRemoteWorkRequest> _result = new ArrayList<TeamRemoteWorkRequest>(_cursor.getCount());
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
  public void insert(final List<TeamRemoteWorkRequest> remoteWorkRequests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamRemoteWorkRequest.insert(remoteWorkRequests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private TeamRemoteWorkRequest __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfRejectionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionReason");
    final int _cursorIndexOfIsOverLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverLimit");
    return new TeamRemoteWorkRequest(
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
