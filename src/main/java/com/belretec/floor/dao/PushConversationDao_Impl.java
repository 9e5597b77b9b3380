package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.PushConversation;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushConversationDao_Impl extends PushConversationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<PushConversation> __insertionAdapterOfPushConversation;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyAndReceiver;

  public PushConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushConversation = new EntityInsertionAdapter<PushConversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_conversation` (`userId`,`email`,`groupTag`,`type`,`companyKey`,`receiverEmail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushConversation value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getGroupTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupTag());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyKey());
        }
        if (value.getReceiverEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiverEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteByCompanyAndReceiver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM push_conversation WHERE companyKey LIKE ? AND receiverEmail = ?";
      }
    };
  }

  @Override
  public PushConversation getConversation(final String companyKey, final String receiverEmail) {
    final String _sql = "SELECT * FROM push_conversation  WHERE companyKey LIKE ? AND receiverEmail = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (receiverEmail == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, receiverEmail);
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
  public void insert(final PushConversation pushConversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushConversation.insert(pushConversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyAndReceiver(final String companyKey, final String receiverEmail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCompanyAndReceiver.acquire();
    if (companyKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, companyKey);
    }
    if (receiverEmail == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, receiverEmail);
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
      __preparedStmtOfDeleteByCompanyAndReceiver.release(_stmt);
    }
  }

  @Override
  public void insertConversation(final String companyKey, final String receiverEmail, final PushConversation pushConversation) {
    __db.beginTransaction();
    try {
      super.insertConversation(companyKey, receiverEmail, pushConversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private PushConversation __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfGroupTag = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTag");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfReceiverEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEmail");
    final PushConversation _item = new PushConversation();
    _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    _item.setGroupTag(_cursor.isNull(_cursorIndexOfGroupTag) ? null : _cursor.getString(_cursorIndexOfGroupTag));
    _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    _item.setReceiverEmail(_cursor.isNull(_cursorIndexOfReceiverEmail) ? null : _cursor.getString(_cursorIndexOfReceiverEmail));
    return _item;
  }
}
