package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.ChatItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatItemDao_Impl implements ChatItemDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ChatItem> __insertionAdapterOfChatItem;
  private final Converters __converters = new Converters();

  public ChatItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatItem = new EntityInsertionAdapter<ChatItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_item` (`pk`,`alert`,`author`,`date`,`email`,`companyKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItem value) {
        stmt.bindLong(1, value.getPk());
        if (value.getAlert() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlert());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        final Long _tmp4 = __converters.dateToLong(value.getDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyKey());
        }
      }
    };
  }

  @Override
  public void insertChatItems(final List<ChatItem> chatItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatItem.insert(chatItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatItem> getChatItems(final String companyKey) {
    final String _sql = "SELECT * FROM chat_item WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChatItem> _result = new ArrayList<ChatItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ChatItem __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final ChatItem _item = new ChatItem();
    _item.setPk(_cursor.getInt(_cursorIndexOfPk));
    _item.setAlert(_cursor.isNull(_cursorIndexOfAlert) ? null : _cursor.getString(_cursorIndexOfAlert));
    _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
    _item.setDate(__converters.longToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate)));
    _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    return _item;
  }
}
