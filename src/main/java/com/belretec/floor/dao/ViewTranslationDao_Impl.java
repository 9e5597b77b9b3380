package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.ViewTranslation;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewTranslationDao_Impl implements ViewTranslationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ViewTranslation> __insertionAdapterOfViewTranslation;

  public ViewTranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewTranslation = new EntityInsertionAdapter<ViewTranslation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `view_translation` (`id`,`langDesc`,`langNo`,`text`,`textID`,`viewID`,`companyKey`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewTranslation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLangDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangDesc());
        }
        stmt.bindLong(3, value.getLangNo());
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        stmt.bindLong(5, value.getTextID());
        stmt.bindLong(6, value.getViewID());
        if (value.getCompanyKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyKey());
        }
      }
    };
  }

  @Override
  public void insert(final List<ViewTranslation> translations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewTranslation.insert(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ViewTranslation> getTranslations(final String companyKey) {
    final String _sql = "SELECT * FROM view_translation WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ViewTranslation> _result = new ArrayList<ViewTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ViewTranslation> getAllTranslations() {
    final String _sql = "SELECT * FROM view_translation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ViewTranslation> _result = new ArrayList<ViewTranslation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<ViewTranslation>> loadTranslations(final String companyKey) {
    final String _sql = "SELECT * FROM view_translation WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    return Maybe.fromCallable(new Callable<List<ViewTranslation>>() {
      @Override
      public List<ViewTranslation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ViewTranslation> _result = new ArrayList<ViewTranslation>(_cursor.getCount());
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
  public Maybe<List<ViewTranslation>> loadTranslationsFor(final String companyKey, final Integer viewId) {
    final String _sql = "SELECT * FROM view_translation WHERE companyKey LIKE ? AND viewID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (viewId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, viewId);
    }
    return Maybe.fromCallable(new Callable<List<ViewTranslation>>() {
      @Override
      public List<ViewTranslation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ViewTranslation> _result = new ArrayList<ViewTranslation>(_cursor.getCount());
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

  private ViewTranslation __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLangDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "langDesc");
    final int _cursorIndexOfLangNo = CursorUtil.getColumnIndexOrThrow(_cursor, "langNo");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfTextID = CursorUtil.getColumnIndexOrThrow(_cursor, "textID");
    final int _cursorIndexOfViewID = CursorUtil.getColumnIndexOrThrow(_cursor, "viewID");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final ViewTranslation _item = new ViewTranslation(_cursor.getInt(_cursorIndexOfViewID), _cursor.getInt(_cursorIndexOfTextID), _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
    _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
    _item.setLangDesc(_cursor.isNull(_cursorIndexOfLangDesc) ? null : _cursor.getString(_cursorIndexOfLangDesc));
    _item.setLangNo(_cursor.getInt(_cursorIndexOfLangNo));
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    return _item;
  }
}
