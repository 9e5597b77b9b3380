package com.belretec.floor.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belretec.floor.models.room.CompanyUser;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyUserDao_Impl extends CompanyUserDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<CompanyUser> __insertionAdapterOfCompanyUser;
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyUsers;

  public CompanyUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyUser = new EntityInsertionAdapter<CompanyUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company_user` (`primaryKey`,`companyKey`,`dateFrom`,`dateTo`,`description`,`email`,`name`,`category`,`officeName`,`officeId`,`photoUrl`,`photoMinUrl`,`position`,`company`,`eventUserRole`,`presence`,`surname`,`phone`,`loggedIn`,`userEmailID`,`isQrScanned`,`userId`,`presenceType`,`carRegistration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyUser value) {
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        if (value.getCompanyKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyKey());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTo());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategory());
        }
        if (value.getOfficeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOfficeName());
        }
        stmt.bindLong(10, value.getOfficeId());
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhotoUrl());
        }
        if (value.getPhotoMinUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoMinUrl());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPosition());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompany());
        }
        if (value.getEventUserRole() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventUserRole());
        }
        if (value.getPresence() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPresence());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSurname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhone());
        }
        stmt.bindLong(19, value.isLoggedIn() ? 1 : 0);
        stmt.bindLong(20, value.getUserEmailID());
        stmt.bindLong(21, value.isQrScanned() ? 1 : 0);
        stmt.bindLong(22, value.getUserId());
        stmt.bindLong(23, value.getPresenceType());
        if (value.getCarRegistration() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCarRegistration());
        }
      }
    };
    this.__preparedStmtOfDeleteCompanyUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM company_user WHERE companyKey LIKE ?";
      }
    };
  }

  @Override
  public List<CompanyUser> getCompanyUsers(final String companyKey) {
    final String _sql = "SELECT * FROM company_user WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CompanyUser> _result = new ArrayList<CompanyUser>(_cursor.getCount());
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
  public void insertAll(final List<CompanyUser> companyUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyUser.insert(companyUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompanyUsers(final String companyKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyUsers.acquire();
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
      __preparedStmtOfDeleteCompanyUsers.release(_stmt);
    }
  }

  @Override
  public CompanyUser findByPhone(final String phone) {
    final String _sql = "SELECT * FROM company_user WHERE phone LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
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
  public void replaceCompanyUsers(final String companyKey, final List<CompanyUser> companyUsers) {
    __db.beginTransaction();
    try {
      super.replaceCompanyUsers(companyKey, companyUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer countUsers(final String companyKey) {
    final String _sql = "SELECT COUNT(*) FROM company_user WHERE companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompanyUser getCompanyUser(final int userId, final String companyKey, final String email) {
    final String _sql = "SELECT * FROM company_user WHERE UserID = ? AND companyKey LIKE ? AND email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    if (companyKey == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, companyKey);
    }
    if (email == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, email);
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
  public List<CompanyUser> getUsersByRole(final String companyKey, final String eventUserRole) {
    final String _sql = "SELECT * FROM company_user WHERE companyKey LIKE ? AND eventUserRole LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (eventUserRole == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, eventUserRole);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CompanyUser> _result = new ArrayList<CompanyUser>(_cursor.getCount());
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
  public Single<List<CompanyUser>> observeWithPhone() {
    final String _sql = "SELECT * FROM company_user WHERE NULLIF(phone, '') IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return RxRoom.createSingle(new Callable<List<CompanyUser>>() {
      @Override
      public List<CompanyUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CompanyUser> _result = new ArrayList<CompanyUser>(_cursor.getCount());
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
  public String getPhotoMinUrlByEmail(final String email, final String companyKey) {
    final String _sql = "SELECT photoMinUrl FROM company_user WHERE email LIKE ? AND companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (email == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, email);
    }
    if (companyKey == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPhotoMinUrlByPhone(final String phone, final String companyKey) {
    final String _sql = "SELECT photoMinUrl FROM company_user WHERE phone LIKE ? AND companyKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    if (companyKey == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, companyKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompanyUser> getUsersByLevel(final String companyKey, final int officeId) {
    final String _sql = "SELECT * FROM company_user WHERE companyKey LIKE ? AND officeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    _statement.bindLong(2, officeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CompanyUser> _result = new ArrayList<CompanyUser>(_cursor.getCount());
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
  public String getUserRole(final String companyKey, final String email) {
    final String _sql = "SELECT eventUserRole FROM company_user WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (email == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUserName(final String companyKey, final String email) {
    final String _sql = "SELECT name FROM company_user WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (companyKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, companyKey);
    }
    if (email == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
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

  private CompanyUser __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
    final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
    final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
    final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
    final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
    final int _cursorIndexOfPhotoMinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMinUrl");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
    final int _cursorIndexOfEventUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUserRole");
    final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
    final int _cursorIndexOfUserEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmailID");
    final int _cursorIndexOfIsQrScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScanned");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfPresenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "presenceType");
    final int _cursorIndexOfCarRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegistration");
    final CompanyUser _item = new CompanyUser();
    _item.setPrimaryKey(_cursor.isNull(_cursorIndexOfPrimaryKey) ? null : _cursor.getString(_cursorIndexOfPrimaryKey));
    _item.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
    _item.setDateFrom(_cursor.isNull(_cursorIndexOfDateFrom) ? null : _cursor.getString(_cursorIndexOfDateFrom));
    _item.setDateTo(_cursor.isNull(_cursorIndexOfDateTo) ? null : _cursor.getString(_cursorIndexOfDateTo));
    _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
    _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
    _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
    _item.setOfficeName(_cursor.isNull(_cursorIndexOfOfficeName) ? null : _cursor.getString(_cursorIndexOfOfficeName));
    _item.setOfficeId(_cursor.getInt(_cursorIndexOfOfficeId));
    _item.setPhotoUrl(_cursor.isNull(_cursorIndexOfPhotoUrl) ? null : _cursor.getString(_cursorIndexOfPhotoUrl));
    _item.setPhotoMinUrl(_cursor.isNull(_cursorIndexOfPhotoMinUrl) ? null : _cursor.getString(_cursorIndexOfPhotoMinUrl));
    _item.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition));
    _item.setCompany(_cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany));
    _item.setEventUserRole(_cursor.isNull(_cursorIndexOfEventUserRole) ? null : _cursor.getString(_cursorIndexOfEventUserRole));
    _item.setPresence(_cursor.isNull(_cursorIndexOfPresence) ? null : _cursor.getString(_cursorIndexOfPresence));
    _item.setSurname(_cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname));
    _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
    _item.setLoggedIn(_cursor.getInt(_cursorIndexOfLoggedIn) != 0);
    _item.setUserEmailID(_cursor.getInt(_cursorIndexOfUserEmailID));
    _item.setQrScanned(_cursor.getInt(_cursorIndexOfIsQrScanned) != 0);
    _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    _item.setPresenceType(_cursor.getInt(_cursorIndexOfPresenceType));
    _item.setCarRegistration(_cursor.isNull(_cursorIndexOfCarRegistration) ? null : _cursor.getString(_cursorIndexOfCarRegistration));
    return _item;
  }
}
