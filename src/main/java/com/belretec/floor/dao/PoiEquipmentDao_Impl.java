package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.room.PoiEquipment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the poiEquipment table. Every lookup matches companyKey with LIKE, so % and _ in
 * a key act as wildcards, and ASCII letters match regardless of case.
 */
public final class PoiEquipmentDao_Impl implements PoiEquipmentDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<PoiEquipment> __insertionAdapterOfPoiEquipment;

  public PoiEquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoiEquipment = new androidx.room.EntityInsertionAdapter<PoiEquipment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and the new one written,
        // so insert also works as update.
        return "INSERT OR REPLACE INTO `poiEquipment` (`id`,`iconUrl`,`name`,`poiKind`,`companyKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiEquipment value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL. id and poiKind are primitives and are always bound
        // as numbers.
        if (value.getIconUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIconUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPoiKind());
        if (value.getCompanyKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyKey());
        }
      }
    };
  }

  @Override
  public void insert(List<PoiEquipment> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list is one transaction, so if any row throws, none of the list is kept. An empty
    // list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoiEquipment.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PoiEquipment> getPoiEquipmentList(String companyKey) {
    final String _sql = "SELECT * FROM poiEquipment WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and LIKE NULL is never true, so the result is then an empty list, not
    // every row.
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws here instead
      // of filling the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPoiKind = CursorUtil.getColumnIndexOrThrow(_cursor, "poiKind");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final List<PoiEquipment> _result = new ArrayList<PoiEquipment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoiEquipment _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpPoiKind;
        _tmpPoiKind = _cursor.getInt(_cursorIndexOfPoiKind);
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _item = new PoiEquipment(_tmpId,_tmpIconUrl,_tmpName,_tmpPoiKind,_tmpCompanyKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both given back even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
