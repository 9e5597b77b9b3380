package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.LoadingContent;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoadingContentDao_Impl extends LoadingContentDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<LoadingContent> __insertionAdapterOfLoadingContent;
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadingContent;

  public LoadingContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoadingContent = new EntityInsertionAdapter<LoadingContent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loading_content` (`pk`,`image`,`companyKey`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoadingContent value) {
        stmt.bindLong(1, value.getPk());
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyKey());
        }
      }
    };
    this.__preparedStmtOfDeleteLoadingContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM loading_content WHERE companyKey LIKE ?";
      }
    };
  }

  @Override
  public void replaceLoadingContent(final String companyKey, final LoadingContent loadingContent) {
    __db.beginTransaction();
    try {
      super.replaceLoadingContent(companyKey, loadingContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoadingContent getLoadingContent(final String companyKey) {
    final String _sql = "SELECT * FROM loading_content WHERE companyKey LIKE ?";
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

  @Override
  public void deleteLoadingContent(final String companyKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadingContent.acquire();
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
      __preparedStmtOfDeleteLoadingContent.release(_stmt);
    }
  }

  @Override
  public void insertLoadingContent(final LoadingContent loadingContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoadingContent.insert(loadingContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private LoadingContent __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    return new LoadingContent(
        _cursor.getInt(_cursorIndexOfPk),
        _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
        _cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
  }
}
