package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.CompanyTopicsOffice;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for company_topics_office. topicOffices is kept as a single text column that
 * Converters writes and reads back.
 */
public final class CompanyTopicsOfficeDao_Impl implements CompanyTopicsOfficeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyTopicsOffice> __insertionAdapterOfCompanyTopicsOffice;

  private final Converters __converters = new Converters();

  public CompanyTopicsOfficeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyTopicsOffice = new EntityInsertionAdapter<CompanyTopicsOffice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes an existing row that clashes on a unique key and writes the new one,
        // so insert also serves as update.
        return "INSERT OR REPLACE INTO `company_topics_office` (`companyKey`,`currentDateTime`,`topicOffices`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyTopicsOffice value) {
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
        final String _tmp;
        // The converter's result decides what is stored: a null result stores NULL, and anything
        // else stores the returned text.
        _tmp = __converters.topicOfficesToJson(value.getTopicOffices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insertCompanyTopicsOffice(CompanyTopicsOffice companyTopicsOffice) {
    __db.assertNotSuspendingTransaction();
    // If the bind or the insert throws, setTransactionSuccessful is skipped and nothing is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyTopicsOffice.insert(companyTopicsOffice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<CompanyTopicsOffice> getByCompanyKey(String companyKey) {
    final String _sql = "SELECT * FROM company_topics_office WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so every run of the callable then yields null.
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // The statement is bound once here and reused by every run of the callable, so every run uses
    // the same key. The array names the only table the query reads.
    return RxRoom.createFlowable(__db, false, new String[]{"company_topics_office"}, new Callable<CompanyTopicsOffice>() {
      @Override
      public CompanyTopicsOffice call() throws Exception {
        // Each run opens and closes its own cursor and leaves the statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfTopicOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "topicOffices");
          final CompanyTopicsOffice _result;
          // Only the first matching row is mapped. If the pattern matches several keys, the rest
          // are ignored. No row gives null.
          if(_cursor.moveToFirst()) {
            _result = new CompanyTopicsOffice();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopicOffices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopicOffices);
            }
            // A NULL column is passed to the converter as null, so the converter decides what a
            // missing topicOffices becomes.
            _result.setTopicOffices(__converters.jsonToTopicOffices(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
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

  @Override
  public CompanyTopicsOffice getCompanyTopicsOffice(String companyKey) {
    final String _sql = "SELECT * FROM company_topics_office WHERE companyKey LIKE ?";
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
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfTopicOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "topicOffices");
      final CompanyTopicsOffice _result;
      if(_cursor.moveToFirst()) {
        _result = new CompanyTopicsOffice();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTopicOffices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTopicOffices);
        }
        _result.setTopicOffices(__converters.jsonToTopicOffices(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back only after the cursor is closed, and it does so even if mapping
      // throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
