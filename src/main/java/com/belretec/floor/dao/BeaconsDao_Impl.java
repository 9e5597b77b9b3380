package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.Beacons;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconsDao_Impl implements BeaconsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Beacons> __insertionAdapterOfBeacons;
  private final Converters __converters = new Converters();

  public BeaconsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeacons = new EntityInsertionAdapter<Beacons>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `beacons` (`companyKey`,`currentDateTime`,`companyBeacons`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beacons value) {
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
        final String _tmp3 = __converters.companyBeaconsToJson(value.getCompanyBeacons());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
      }
    };
  }

  @Override
  public void insertBeacons(final Beacons beacons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeacons.insert(beacons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Beacons getBeacons(final String companyKey) {
    final String _sql = "SELECT * FROM beacons WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Beacons __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
    final int _cursorIndexOfCompanyBeacons = CursorUtil.getColumnIndexOrThrow(_cursor, "companyBeacons");
    final Beacons _item = new Beacons();
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
    _item.setCompanyBeacons(__converters.jsonToCompanyBeacons(_cursor.isNull(_cursorIndexOfCompanyBeacons) ? null : _cursor.getString(_cursorIndexOfCompanyBeacons)));
    return _item;
  }
}
