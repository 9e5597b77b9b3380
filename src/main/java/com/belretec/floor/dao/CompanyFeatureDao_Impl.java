package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.belretec.floor.models.room.CompanyFeature;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyFeatureDao_Impl implements CompanyFeatureDao {
  private final RoomDatabase __db;

  public CompanyFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<CompanyFeature>> observeAll() {
    final String _sql = "SELECT * FROM company_feature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createFlowable(__db, false, new String[]{"company_feature"}, new Callable<List<CompanyFeature>>() {
      @Override
      public List<CompanyFeature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CompanyFeature> _result = new ArrayList<CompanyFeature>(_cursor.getCount());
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private CompanyFeature __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final CompanyFeature _item = new CompanyFeature();
    _item.setPk(_cursor.isNull(_cursorIndexOfPk) ? null : _cursor.getString(_cursorIndexOfPk));
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    _item.setValue(_cursor.getInt(_cursorIndexOfValue) != 0);
    return _item;
  }
}
