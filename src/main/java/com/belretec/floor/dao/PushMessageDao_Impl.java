package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belretec.floor.models.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PushMessageDao over the push_message table. The insert and delete statements are
 * prepared once per instance and reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushMessageDao_Impl extends PushMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessage> __insertionAdapterOfPushMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPartner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter<PushMessage>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: id is 1 and url is 12. With INSERT OR
        // REPLACE, a row that clashes on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `push_message` (`id`,`alert`,`author`,`dateTimestamp`,`userId`,`conversationPartnerId`,`type`,`image`,`conversationId`,`companyKey`,`receiverEmail`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessage value) {
        // id, userId, conversationPartnerId and conversationId are bound as plain numbers with no
        // null check. Every other column binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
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
        if (value.getDateTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateTimestamp());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getConversationPartnerId());
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        stmt.bindLong(9, value.getConversationId());
        if (value.getCompanyKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyKey());
        }
        if (value.getReceiverEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiverEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteByPartner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With "= ?", a NULL companyKey or receiverEmail matches no row, since NULL = NULL is not
        // true in SQL.
        final String _query = "DELETE FROM push_message WHERE conversationPartnerId = ? AND companyKey = ? AND receiverEmail = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM push_message";
        return _query;
      }
    };
  }

  @Override
  public void insertMessages(List<? extends PushMessage> notifications) {
    // Blocking calls fail fast if they are made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All messages go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushMessage.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally, after
    // endTransaction. It goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PushMessage> getMessages(int conversationPartnerId, String companyKey,
      String receiverEmail) {
    // A null companyKey or receiverEmail is bound as NULL and so matches nothing, following the
    // same SQL rule as "= ?" elsewhere.
    final String _sql = "SELECT * FROM push_message WHERE conversationPartnerId = ? AND companyKey = ? AND receiverEmail = ?";
    // The pooled query object must be released, which the finally block does after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationPartnerId);
    _argIndex = 2;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 3;
    if (receiverEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiverEmail);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversationPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationPartnerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfReceiverEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEmail");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized from the row count so the list does not grow while filling.
      final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushMessage _item;
        _item = new PushMessage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        _item.setAlert(_tmpAlert);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        // dateTimestamp is the only nullable number, so isNull is checked first and a NULL stays
        // null instead of becoming a number.
        final Long _tmpDateTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateTimestamp)) {
          _tmpDateTimestamp = null;
        } else {
          _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        }
        _item.setDateTimestamp(_tmpDateTimestamp);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpConversationPartnerId;
        _tmpConversationPartnerId = _cursor.getInt(_cursorIndexOfConversationPartnerId);
        _item.setConversationPartnerId(_tmpConversationPartnerId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final int _tmpConversationId;
        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _item.setCompanyKey(_tmpCompanyKey);
        final String _tmpReceiverEmail;
        if (_cursor.isNull(_cursorIndexOfReceiverEmail)) {
          _tmpReceiverEmail = null;
        } else {
          _tmpReceiverEmail = _cursor.getString(_cursorIndexOfReceiverEmail);
        }
        _item.setReceiverEmail(_tmpReceiverEmail);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushMessage> getMessagesPage(int conversationPartnerId, String companyKey,
      String receiverEmail, int limit, long dateTimestamp) {
    // Returns at most limit messages strictly older than dateTimestamp, newest first. For paging
    // with limit 20, pass the oldest dateTimestamp of the current page to get the next 20 older
    // messages. Rows with a NULL dateTimestamp never match, and in SQLite a negative LIMIT means
    // no limit.
    final String _sql = "SELECT * FROM push_message WHERE conversationPartnerId = ? AND companyKey = ? AND receiverEmail = ? AND dateTimestamp < ? ORDER BY dateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationPartnerId);
    _argIndex = 2;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 3;
    if (receiverEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiverEmail);
    }
    _argIndex = 4;
    // The placeholders fix the bind order: dateTimestamp goes to 4 and limit to 5, the reverse of
    // the parameter order.
    _statement.bindLong(_argIndex, dateTimestamp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimestamp");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversationPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationPartnerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfReceiverEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEmail");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushMessage _item;
        _item = new PushMessage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlert;
        if (_cursor.isNull(_cursorIndexOfAlert)) {
          _tmpAlert = null;
        } else {
          _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        }
        _item.setAlert(_tmpAlert);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final Long _tmpDateTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateTimestamp)) {
          _tmpDateTimestamp = null;
        } else {
          _tmpDateTimestamp = _cursor.getLong(_cursorIndexOfDateTimestamp);
        }
        _item.setDateTimestamp(_tmpDateTimestamp);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final int _tmpConversationPartnerId;
        _tmpConversationPartnerId = _cursor.getInt(_cursorIndexOfConversationPartnerId);
        _item.setConversationPartnerId(_tmpConversationPartnerId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final int _tmpConversationId;
        _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _item.setCompanyKey(_tmpCompanyKey);
        final String _tmpReceiverEmail;
        if (_cursor.isNull(_cursorIndexOfReceiverEmail)) {
          _tmpReceiverEmail = null;
        } else {
          _tmpReceiverEmail = _cursor.getString(_cursorIndexOfReceiverEmail);
        }
        _item.setReceiverEmail(_tmpReceiverEmail);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, because every column binds as a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
