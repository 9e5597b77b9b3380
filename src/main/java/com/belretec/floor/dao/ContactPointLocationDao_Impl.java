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
import com.belretec.floor.models.room.ContactPointLocation;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactPointLocationDao_Impl implements ContactPointLocationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ContactPointLocation> __insertionAdapterOfContactPointLocation;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOfficeId;

  public ContactPointLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactPointLocation = new EntityInsertionAdapter<ContactPointLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contactPointLocations` (`rowGuid`,`name`,`code`,`officeId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactPointLocation value) {
        if (value.getRowGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRowGuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getOfficeId());
      }
    };
    this.__preparedStmtOfDeleteByOfficeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contactPointLocations where officeId like ?";
      }
    };
  }

  @Override
  public Flowable<List<ContactPointLocation>> observeLocations(final int officeId) {
    final String _sql = "SELECT * FROM contactPointLocations WHERE officeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, officeId);
    return RxRoom.createFlowable(__db, false, new String[]{"contactPointLocations"}, new Callable<List<ContactPointLocation>>() {
      @Override
      public List<ContactPointLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContactPointLocation> _result = new ArrayList<ContactPointLocation>(_cursor.getCount());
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
  public void deleteByOfficeId(final int officeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOfficeId.acquire();
    _stmt.bindLong(1, officeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByOfficeId.release(_stmt);
    }
  }

  @Override
  public void insert(final List<ContactPointLocation> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactPointLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceContactPointLocations(final List<ContactPointLocation> locations, final int officeId) {
    __db.beginTransaction();
    try {
      ContactPointLocationDao.super.replaceContactPointLocations(locations, officeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ContactPointLocation __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfRowGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowGuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
    return new ContactPointLocation(
        _cursor.isNull(_cursorIndexOfRowGuid) ? null : _cursor.getString(_cursorIndexOfRowGuid),
        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
        _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode),
        _cursor.getInt(_cursorIndexOfOfficeId));
  }
}
