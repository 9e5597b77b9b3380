package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.NavigationKey;
import com.belretec.floor.models.NavigationMode;
import com.belretec.floor.models.room.DashboardContent;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for dashboard_content. This class extends DashboardContentDao instead of
 * implementing it, so replaceDashboardContent can run the parent's body inside a transaction.
 */
public final class DashboardContentDao_Impl extends DashboardContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardContent> __insertionAdapterOfDashboardContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyKey;

  private final Converters __converters = new Converters();

  public DashboardContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardContent = new EntityInsertionAdapter<DashboardContent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a pk of 0 as NULL instead of 0, so 0 stands for a row with no key
        // yet. Any other pk targets that exact row, and OR REPLACE overwrites it.
        return "INSERT OR REPLACE INTO `dashboard_content` (`pk`,`officeId`,`image`,`companyKey`,`modifyShortcut`,`navigationKey`,`websiteUrl`,`shortcutType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardContent value) {
        // pk and officeId are always bound as numbers. modifyShortcut is stored in whatever
        // numeric form booleanToInt returns.
        stmt.bindLong(1, value.getPk());
        stmt.bindLong(2, value.getOfficeId());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyKey());
        }
        stmt.bindLong(5, __converters.booleanToInt(value.getModifyShortcut()));
        final String _tmp_1;
        // navigationKey and shortcutType are stored as the text their converters return. A null
        // result becomes SQL NULL.
        _tmp_1 = __converters.navigationKeyToString(value.getNavigationKey());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWebsiteUrl());
        }
        final String _tmp_2;
        _tmp_2 = __converters.navigationModeToString(value.getShortcutType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    // The delete statement is compiled once and shared, so every acquire must be matched by a
    // release, as deleteDashboardContent does.
    this.__preparedStmtOfDeleteByCompanyKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because of LIKE, a key containing % or _ deletes the rows of every key it matches, not
        // just one. A null key deletes nothing.
        final String _query = "DELETE FROM dashboard_content WHERE companyKey LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DashboardContent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row leaves the table as it was. An
      // empty list writes nothing.
      __insertionAdapterOfDashboardContent.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDashboardContent(String companyKey) {
    __db.assertNotSuspendingTransaction();
    // The key is bound before the transaction begins. The statement is handed back only after the
    // transaction has ended, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyKey.acquire();
    int _argIndex = 1;
    if (companyKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyKey);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped. Deleting nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCompanyKey.release(_stmt);
    }
  }

  @Override
  public void replaceDashboardContent(String companyKey,
      List<DashboardContent> dashboardContentList) {
    // Everything the parent method writes commits as one unit. If it throws, all of it rolls back.
    __db.beginTransaction();
    try {
      super.replaceDashboardContent(companyKey, dashboardContentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DashboardContent> getDashboardContent(String companyKey) {
    final String _sql = "SELECT * FROM dashboard_content WHERE companyKey LIKE ?";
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
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfModifyShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyShortcut");
      final int _cursorIndexOfNavigationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationKey");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
      final int _cursorIndexOfShortcutType = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutType");
      // The list is sized to the row count up front, so adding rows never resizes it.
      final List<DashboardContent> _result = new ArrayList<DashboardContent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DashboardContent _item;
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        final boolean _tmpModifyShortcut;
        final int _tmp;
        // modifyShortcut is read back as an int and handed to intToBoolean, the reverse of
        // booleanToInt on write.
        _tmp = _cursor.getInt(_cursorIndexOfModifyShortcut);
        _tmpModifyShortcut = __converters.intToBoolean(_tmp);
        final NavigationKey _tmpNavigationKey;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNavigationKey)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNavigationKey);
        }
        // A NULL column reaches the converter as null and is not skipped, so the converter decides
        // the resulting NavigationKey.
        _tmpNavigationKey = __converters.jsonToNavigationKey(_tmp_1);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        final NavigationMode _tmpShortcutType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShortcutType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShortcutType);
        }
        _tmpShortcutType = __converters.jsonToNavigationMode(_tmp_2);
        _item = new DashboardContent(_tmpPk,_tmpOfficeId,_tmpImage,_tmpCompanyKey,_tmpModifyShortcut,_tmpNavigationKey,_tmpWebsiteUrl,_tmpShortcutType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<DashboardContent> loadContent(final String companyKey,
      final int officeId) {
    final String _sql = "SELECT * FROM dashboard_content WHERE companyKey LIKE ? AND officeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, officeId);
    // Nothing is read here. The query runs only inside call().
    return Maybe.fromCallable(new Callable<DashboardContent>() {
      @Override
      public DashboardContent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfModifyShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyShortcut");
          final int _cursorIndexOfNavigationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationKey");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfShortcutType = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcutType");
          final DashboardContent _result;
          // Only the first matching row is mapped, and no row gives null. Several matches can
          // occur when the key pattern matches more than one company.
          if(_cursor.moveToFirst()) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final int _tmpOfficeId;
            _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            final boolean _tmpModifyShortcut;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModifyShortcut);
            _tmpModifyShortcut = __converters.intToBoolean(_tmp);
            final NavigationKey _tmpNavigationKey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNavigationKey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNavigationKey);
            }
            _tmpNavigationKey = __converters.jsonToNavigationKey(_tmp_1);
            final String _tmpWebsiteUrl;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpWebsiteUrl = null;
            } else {
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final NavigationMode _tmpShortcutType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShortcutType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShortcutType);
            }
            _tmpShortcutType = __converters.jsonToNavigationMode(_tmp_2);
            _result = new DashboardContent(_tmpPk,_tmpOfficeId,_tmpImage,_tmpCompanyKey,_tmpModifyShortcut,_tmpNavigationKey,_tmpWebsiteUrl,_tmpShortcutType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // The query stays bound until the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
