package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.UserCompanyProfile;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the user_company_profile table. Every path maps the same 35 columns to and
 * from UserCompanyProfile. The column list in the insert SQL, the bind indexes and the three read
 * blocks must all change together when a column is added, removed or renamed.
 */
@SuppressWarnings("unchecked")
public final class UserCompanyProfileDao_Impl implements UserCompanyProfileDao {
  /**
   * This is the database all queries and the insert transaction run against. It is set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * The insert adapter is built once per DAO and reused for every insert, with its SQL and binding
   * fixed at construction.
   */
  private final EntityInsertionAdapter<UserCompanyProfile> __insertionAdapterOfUserCompanyProfile;

  /**
   * A single Converters instance is shared by the insert binding and all three read paths. Its
   * methods define the stored form of the booleans, dates, lists and maps, so both directions must
   * use this same instance.
   */
  private final Converters __converters = new Converters();

  /**
   * The database must be open enough for the adapter to be created against it. Nothing is queried
   * here; all work happens in the methods below.
   */
  public UserCompanyProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCompanyProfile = new EntityInsertionAdapter<UserCompanyProfile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key and write the new one. Inserting a profile that is already stored therefore
        // overwrites it completely; columns are not merged. The 35 placeholders map one-to-one, in
        // order, to the 35 column names listed.
        return "INSERT OR REPLACE INTO `user_company_profile` (`companyKey`,`companyId`,`companyName`,`companyShortName`,`currentDateTime`,`email`,`employeeDomain`,`name`,`eventCompanyName`,`roleId`,`status`,`surname`,`tagName`,`userHasCategoryAssigned`,`userHash`,`eventCategory`,`userId`,`userOfficeId`,`userRole`,`userAccessCardNumber`,`userPosition`,`userPhone`,`userPhotoMin`,`userPhoto`,`userDescription`,`acsUserCards`,`uuid`,`remoteWorkLimit`,`remoteWorkAddressConfirmed`,`averageDistanceToOffice`,`hasManagerPermissions`,`reservationRestrictionDate`,`language`,`testResultSettings`,`assignedParkingPOIs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCompanyProfile value) {
        // Nullable text fields bind an explicit NULL. A null passed to bindString is not used, so
        // every nullable getter gets this check.
        if (value.getCompanyKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompanyKey());
        }
        // companyId, employeeDomain, roleId, userId and userOfficeId are bound with no null check.
        // Their getters are read straight into bindLong.
        stmt.bindLong(2, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getCompanyShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyShortName());
        }
        if (value.getCurrentDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentDateTime());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getEmployeeDomain());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getEventCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventCompanyName());
        }
        stmt.bindLong(10, value.getRoleId());
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurname());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTagName());
        }
        final int _tmp;
        // Booleans are stored as integers through Converters.booleanToInt and read back with
        // intToBoolean. The two converter methods must stay inverse to each other, or a flag
        // written here will read back flipped or lost.
        _tmp = __converters.booleanToInt(value.isUserHasCategoryAssigned());
        stmt.bindLong(14, _tmp);
        if (value.getUserHash() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserHash());
        }
        if (value.getEventCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventCategory());
        }
        stmt.bindLong(17, value.getUserId());
        stmt.bindLong(18, value.getUserOfficeId());
        if (value.getUserRole() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserRole());
        }
        if (value.getUserAccessCardNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserAccessCardNumber());
        }
        if (value.getUserPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserPosition());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserPhone());
        }
        if (value.getUserPhotoMin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserPhotoMin());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserPhoto());
        }
        if (value.getUserDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserDescription());
        }
        final String _tmp_1;
        // List and map fields are stored as JSON text. If the converter returns null for a value,
        // the column is set to NULL. What it produces for an empty list or map is up to
        // Converters, and the read side must accept exactly that.
        _tmp_1 = __converters.acsUserCardsToJson(value.getAcsUserCards());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
        final String _tmp_2;
        _tmp_2 = __converters.remoteWorkLimitsToJson(value.getRemoteWorkLimit());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = __converters.booleanToInt(value.isRemoteWorkAddressConfirmed());
        stmt.bindLong(29, _tmp_3);
        // averageDistanceToOffice is the only boxed number. A null distance is stored as NULL
        // instead of being turned into 0, and the read side keeps that null.
        if (value.getAverageDistanceToOffice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getAverageDistanceToOffice());
        }
        final int _tmp_4;
        _tmp_4 = __converters.booleanToInt(value.hasManagerPermissions());
        stmt.bindLong(31, _tmp_4);
        final Long _tmp_5;
        // The date is stored as a Long from dateToLong. A null result becomes NULL, and longToDate
        // must map the same Long back to the same date.
        _tmp_5 = __converters.dateToLong(value.getReservationRestrictionDate());
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_5);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLanguage());
        }
        final String _tmp_6;
        _tmp_6 = __converters.mapToJson(value.getTestResultSettings());
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        final String _tmp_7;
        // The list of integers is stored as JSON text and rebuilt by jsonToIntegers. Changing the
        // format on one side breaks reading rows written by the other.
        _tmp_7 = __converters.integersToJson(value.getAssignedParkingPOIs());
        if (_tmp_7 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_7);
        }
      }
    };
  }

  @Override
  public void insertUserCompanyProfile(final UserCompanyProfile userCompanyProfile) {
    // This fails fast if called from a context that suspends inside a transaction, where blocking
    // here could deadlock.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCompanyProfile.insert(userCompanyProfile);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run even on failure. Otherwise the database stays inside an open
      // transaction and later work on this connection is affected.
      __db.endTransaction();
    }
  }

  /**
   * This returns the profile whose companyKey and email match the given patterns, or null when
   * none does. It blocks until the query finishes.
   */
  @Override
  public UserCompanyProfile getUserCompanyProfile(final String companyKey, final String email) {
    final String _sql = "SELECT * FROM user_company_profile WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. "column LIKE NULL" is never true, so a null companyKey or
    // email always yields no row and this method returns null. It does not match rows whose column
    // is NULL.
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    // The query is blocking and runs on the calling thread. This method must not be called where
    // blocking database I/O is not allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading any row. A missing column throws
      // straight away, so a table out of step with these names fails here rather than returning
      // half-filled objects.
      final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfCompanyShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyShortName");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmployeeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeDomain");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCompanyName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfUserHasCategoryAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasCategoryAssigned");
      final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
      final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCategory");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userOfficeId");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int _cursorIndexOfUserAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessCardNumber");
      final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserPhotoMin = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoMin");
      final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
      final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
      final int _cursorIndexOfAcsUserCards = CursorUtil.getColumnIndexOrThrow(_cursor, "acsUserCards");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRemoteWorkLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkLimit");
      final int _cursorIndexOfRemoteWorkAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkAddressConfirmed");
      final int _cursorIndexOfAverageDistanceToOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDistanceToOffice");
      final int _cursorIndexOfHasManagerPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManagerPermissions");
      final int _cursorIndexOfReservationRestrictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationRestrictionDate");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTestResultSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "testResultSettings");
      final int _cursorIndexOfAssignedParkingPOIs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedParkingPOIs");
      final UserCompanyProfile _result;
      // Only the first matching row is read. With LIKE, or with duplicates, several rows can
      // match, and without ORDER BY which one comes first is up to SQLite. An empty result returns
      // null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new UserCompanyProfile();
        final String _tmpCompanyKey;
        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
          _tmpCompanyKey = null;
        } else {
          _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
        }
        _result.setCompanyKey(_tmpCompanyKey);
        final int _tmpCompanyId;
        // int columns are read with getInt and no isNull check. A NULL stored in one of them
        // cannot come back as null; the int field always receives a number.
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpCompanyShortName;
        if (_cursor.isNull(_cursorIndexOfCompanyShortName)) {
          _tmpCompanyShortName = null;
        } else {
          _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
        }
        _result.setCompanyShortName(_tmpCompanyShortName);
        final String _tmpCurrentDateTime;
        if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
          _tmpCurrentDateTime = null;
        } else {
          _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
        }
        _result.setCurrentDateTime(_tmpCurrentDateTime);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final int _tmpEmployeeDomain;
        _tmpEmployeeDomain = _cursor.getInt(_cursorIndexOfEmployeeDomain);
        _result.setEmployeeDomain(_tmpEmployeeDomain);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEventCompanyName;
        if (_cursor.isNull(_cursorIndexOfEventCompanyName)) {
          _tmpEventCompanyName = null;
        } else {
          _tmpEventCompanyName = _cursor.getString(_cursorIndexOfEventCompanyName);
        }
        _result.setEventCompanyName(_tmpEventCompanyName);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _result.setRoleId(_tmpRoleId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final boolean _tmpUserHasCategoryAssigned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserHasCategoryAssigned);
        // The stored integer for userHasCategoryAssigned is turned back into a boolean only
        // through intToBoolean. Which integers count as true depends on that method.
        _tmpUserHasCategoryAssigned = __converters.intToBoolean(_tmp);
        _result.setUserHasCategoryAssigned(_tmpUserHasCategoryAssigned);
        final String _tmpUserHash;
        if (_cursor.isNull(_cursorIndexOfUserHash)) {
          _tmpUserHash = null;
        } else {
          _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
        }
        _result.setUserHash(_tmpUserHash);
        final String _tmpEventCategory;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEventCategory = null;
        } else {
          _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
        }
        _result.setEventCategory(_tmpEventCategory);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpUserOfficeId;
        _tmpUserOfficeId = _cursor.getInt(_cursorIndexOfUserOfficeId);
        _result.setUserOfficeId(_tmpUserOfficeId);
        final String _tmpUserRole;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUserRole = null;
        } else {
          _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        _result.setUserRole(_tmpUserRole);
        final String _tmpUserAccessCardNumber;
        if (_cursor.isNull(_cursorIndexOfUserAccessCardNumber)) {
          _tmpUserAccessCardNumber = null;
        } else {
          _tmpUserAccessCardNumber = _cursor.getString(_cursorIndexOfUserAccessCardNumber);
        }
        _result.setUserAccessCardNumber(_tmpUserAccessCardNumber);
        final String _tmpUserPosition;
        if (_cursor.isNull(_cursorIndexOfUserPosition)) {
          _tmpUserPosition = null;
        } else {
          _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
        }
        _result.setUserPosition(_tmpUserPosition);
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.setUserPhone(_tmpUserPhone);
        final String _tmpUserPhotoMin;
        if (_cursor.isNull(_cursorIndexOfUserPhotoMin)) {
          _tmpUserPhotoMin = null;
        } else {
          _tmpUserPhotoMin = _cursor.getString(_cursorIndexOfUserPhotoMin);
        }
        _result.setUserPhotoMin(_tmpUserPhotoMin);
        final String _tmpUserPhoto;
        if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
          _tmpUserPhoto = null;
        } else {
          _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        }
        _result.setUserPhoto(_tmpUserPhoto);
        final String _tmpUserDescription;
        if (_cursor.isNull(_cursorIndexOfUserDescription)) {
          _tmpUserDescription = null;
        } else {
          _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
        }
        _result.setUserDescription(_tmpUserDescription);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAcsUserCards)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAcsUserCards);
        }
        // A NULL JSON column reaches jsonToAcsUserCards as null. The profile receives whatever the
        // converter returns for null, which may be null itself. The same holds for
        // remoteWorkLimit, testResultSettings and assignedParkingPOIs below.
        _result.setAcsUserCards(__converters.jsonToAcsUserCards(_tmp_1));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRemoteWorkLimit)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRemoteWorkLimit);
        }
        _result.setRemoteWorkLimit(__converters.jsonToRemoteWorkLimits(_tmp_2));
        final boolean _tmpRemoteWorkAddressConfirmed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRemoteWorkAddressConfirmed);
        _tmpRemoteWorkAddressConfirmed = __converters.intToBoolean(_tmp_3);
        _result.setRemoteWorkAddressConfirmed(_tmpRemoteWorkAddressConfirmed);
        final Integer _tmpAverageDistanceToOffice;
        // Unlike the int columns, this one is null-checked first, so a missing distance stays null
        // on the profile instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfAverageDistanceToOffice)) {
          _tmpAverageDistanceToOffice = null;
        } else {
          _tmpAverageDistanceToOffice = _cursor.getInt(_cursorIndexOfAverageDistanceToOffice);
        }
        _result.setAverageDistanceToOffice(_tmpAverageDistanceToOffice);
        final boolean _tmpHasManagerPermissions;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasManagerPermissions);
        _tmpHasManagerPermissions = __converters.intToBoolean(_tmp_4);
        _result.setHasManagerPermissions(_tmpHasManagerPermissions);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfReservationRestrictionDate)) {
          _tmp_5 = null;
        } else {
          // The date column is read as a long and passed to longToDate. A NULL column is passed as
          // null, not 0, so no epoch-zero date appears for a missing value.
          _tmp_5 = _cursor.getLong(_cursorIndexOfReservationRestrictionDate);
        }
        _result.setReservationRestrictionDate(__converters.longToDate(_tmp_5));
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTestResultSettings)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTestResultSettings);
        }
        // testResultSettings is rebuilt with jsonToStringBooleanMap, so the map written by
        // mapToJson must use keys and values that this method can read back.
        _result.setTestResultSettings(__converters.jsonToStringBooleanMap(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAssignedParkingPOIs)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAssignedParkingPOIs);
        }
        _result.setAssignedParkingPOIs(__converters.jsonToIntegers(_tmp_7));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, because the cursor was produced
      // from it.
      _statement.release();
    }
  }

  /**
   * This has the same lookup and mapping as getUserCompanyProfile, but the query is deferred into
   * a Callable. Nothing touches the database until call() runs.
   */
  @Override
  public Maybe<UserCompanyProfile> loadUserCompanyProfile(final String companyKey,
      final String email) {
    // This must stay the same query as in getUserCompanyProfile, so all three lookups agree on
    // which row a given companyKey and email select. The same LIKE wildcard and case rules apply.
    final String _sql = "SELECT * FROM user_company_profile WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The arguments are bound now, when the method is called, not when call() runs. Later changes
    // to the caller's variables do not change what is queried.
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return Maybe.fromCallable(new Callable<UserCompanyProfile>() {
      @Override
      public UserCompanyProfile call() throws Exception {
        // This runs on whatever thread invokes call(). There is no assertNotSuspendingTransaction
        // check here, unlike the synchronous lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyShortName");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmployeeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeDomain");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCompanyName");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfUserHasCategoryAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasCategoryAssigned");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
          final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCategory");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userOfficeId");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfUserAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessCardNumber");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfUserPhotoMin = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoMin");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
          final int _cursorIndexOfAcsUserCards = CursorUtil.getColumnIndexOrThrow(_cursor, "acsUserCards");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteWorkLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkLimit");
          final int _cursorIndexOfRemoteWorkAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkAddressConfirmed");
          final int _cursorIndexOfAverageDistanceToOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDistanceToOffice");
          final int _cursorIndexOfHasManagerPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManagerPermissions");
          final int _cursorIndexOfReservationRestrictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationRestrictionDate");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTestResultSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "testResultSettings");
          final int _cursorIndexOfAssignedParkingPOIs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedParkingPOIs");
          final UserCompanyProfile _result;
          // When no row matches, call() returns null. What the caller sees for a null result
          // depends on how the returned object treats it.
          if(_cursor.moveToFirst()) {
            _result = new UserCompanyProfile();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpCompanyShortName;
            if (_cursor.isNull(_cursorIndexOfCompanyShortName)) {
              _tmpCompanyShortName = null;
            } else {
              _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
            }
            _result.setCompanyShortName(_tmpCompanyShortName);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final int _tmpEmployeeDomain;
            _tmpEmployeeDomain = _cursor.getInt(_cursorIndexOfEmployeeDomain);
            _result.setEmployeeDomain(_tmpEmployeeDomain);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpEventCompanyName;
            if (_cursor.isNull(_cursorIndexOfEventCompanyName)) {
              _tmpEventCompanyName = null;
            } else {
              _tmpEventCompanyName = _cursor.getString(_cursorIndexOfEventCompanyName);
            }
            _result.setEventCompanyName(_tmpEventCompanyName);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _result.setRoleId(_tmpRoleId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _result.setSurname(_tmpSurname);
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            _result.setTagName(_tmpTagName);
            final boolean _tmpUserHasCategoryAssigned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserHasCategoryAssigned);
            _tmpUserHasCategoryAssigned = __converters.intToBoolean(_tmp);
            _result.setUserHasCategoryAssigned(_tmpUserHasCategoryAssigned);
            final String _tmpUserHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpUserHash = null;
            } else {
              _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            _result.setUserHash(_tmpUserHash);
            final String _tmpEventCategory;
            if (_cursor.isNull(_cursorIndexOfEventCategory)) {
              _tmpEventCategory = null;
            } else {
              _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
            }
            _result.setEventCategory(_tmpEventCategory);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final int _tmpUserOfficeId;
            _tmpUserOfficeId = _cursor.getInt(_cursorIndexOfUserOfficeId);
            _result.setUserOfficeId(_tmpUserOfficeId);
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            _result.setUserRole(_tmpUserRole);
            final String _tmpUserAccessCardNumber;
            if (_cursor.isNull(_cursorIndexOfUserAccessCardNumber)) {
              _tmpUserAccessCardNumber = null;
            } else {
              _tmpUserAccessCardNumber = _cursor.getString(_cursorIndexOfUserAccessCardNumber);
            }
            _result.setUserAccessCardNumber(_tmpUserAccessCardNumber);
            final String _tmpUserPosition;
            if (_cursor.isNull(_cursorIndexOfUserPosition)) {
              _tmpUserPosition = null;
            } else {
              _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
            }
            _result.setUserPosition(_tmpUserPosition);
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _result.setUserPhone(_tmpUserPhone);
            final String _tmpUserPhotoMin;
            if (_cursor.isNull(_cursorIndexOfUserPhotoMin)) {
              _tmpUserPhotoMin = null;
            } else {
              _tmpUserPhotoMin = _cursor.getString(_cursorIndexOfUserPhotoMin);
            }
            _result.setUserPhotoMin(_tmpUserPhotoMin);
            final String _tmpUserPhoto;
            if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
              _tmpUserPhoto = null;
            } else {
              _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            }
            _result.setUserPhoto(_tmpUserPhoto);
            final String _tmpUserDescription;
            if (_cursor.isNull(_cursorIndexOfUserDescription)) {
              _tmpUserDescription = null;
            } else {
              _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
            }
            _result.setUserDescription(_tmpUserDescription);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcsUserCards)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAcsUserCards);
            }
            _result.setAcsUserCards(__converters.jsonToAcsUserCards(_tmp_1));
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkLimit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRemoteWorkLimit);
            }
            _result.setRemoteWorkLimit(__converters.jsonToRemoteWorkLimits(_tmp_2));
            final boolean _tmpRemoteWorkAddressConfirmed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoteWorkAddressConfirmed);
            _tmpRemoteWorkAddressConfirmed = __converters.intToBoolean(_tmp_3);
            _result.setRemoteWorkAddressConfirmed(_tmpRemoteWorkAddressConfirmed);
            final Integer _tmpAverageDistanceToOffice;
            if (_cursor.isNull(_cursorIndexOfAverageDistanceToOffice)) {
              _tmpAverageDistanceToOffice = null;
            } else {
              _tmpAverageDistanceToOffice = _cursor.getInt(_cursorIndexOfAverageDistanceToOffice);
            }
            _result.setAverageDistanceToOffice(_tmpAverageDistanceToOffice);
            final boolean _tmpHasManagerPermissions;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasManagerPermissions);
            _tmpHasManagerPermissions = __converters.intToBoolean(_tmp_4);
            _result.setHasManagerPermissions(_tmpHasManagerPermissions);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReservationRestrictionDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfReservationRestrictionDate);
            }
            _result.setReservationRestrictionDate(__converters.longToDate(_tmp_5));
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTestResultSettings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTestResultSettings);
            }
            _result.setTestResultSettings(__converters.jsonToStringBooleanMap(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssignedParkingPOIs)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssignedParkingPOIs);
            }
            _result.setAssignedParkingPOIs(__converters.jsonToIntegers(_tmp_7));
          } else {
            // No matching row gives a null result rather than an empty profile.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next call() and is
          // released in finalize.
          _cursor.close();
        }
      }

      // The statement is released here, not in the finally block of call(), because call() re-runs
      // the same bound statement each time it is invoked. Releasing it after the first run would
      // hand it back to the shared pool while later runs still use it. So it is kept until this
      // Callable is garbage-collected. Until then its two bound arguments never change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is the third copy of the same query and mapping, wrapped in a Callable. Changes to the
   * column handling must be repeated here.
   */
  @Override
  public Flowable<UserCompanyProfile> observeUserCompanyProfile(final String companyKey,
      final String email) {
    // The query text is identical to the other two lookups, so this one returns the same row for
    // the same arguments.
    final String _sql = "SELECT * FROM user_company_profile WHERE companyKey LIKE ? AND email LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are captured once. Every later run of call() reuses these two bound values.
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    _argIndex = 2;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // The table name array lists user_company_profile, the only table the query reads. It has to
    // stay in step with the FROM clause if the query is ever changed.
    return RxRoom.createFlowable(__db, false, new String[]{"user_company_profile"}, new Callable<UserCompanyProfile>() {
      @Override
      public UserCompanyProfile call() throws Exception {
        // Each run of call() opens a fresh cursor on the same bound statement. The statement
        // itself is never released inside call().
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyShortName");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmployeeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeDomain");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEventCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCompanyName");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final int _cursorIndexOfUserHasCategoryAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userHasCategoryAssigned");
          final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
          final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCategory");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "userOfficeId");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfUserAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessCardNumber");
          final int _cursorIndexOfUserPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userPosition");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfUserPhotoMin = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhotoMin");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfUserDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userDescription");
          final int _cursorIndexOfAcsUserCards = CursorUtil.getColumnIndexOrThrow(_cursor, "acsUserCards");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteWorkLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkLimit");
          final int _cursorIndexOfRemoteWorkAddressConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkAddressConfirmed");
          final int _cursorIndexOfAverageDistanceToOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "averageDistanceToOffice");
          final int _cursorIndexOfHasManagerPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManagerPermissions");
          final int _cursorIndexOfReservationRestrictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationRestrictionDate");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTestResultSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "testResultSettings");
          final int _cursorIndexOfAssignedParkingPOIs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedParkingPOIs");
          final UserCompanyProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new UserCompanyProfile();
            final String _tmpCompanyKey;
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _result.setCompanyId(_tmpCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
            final String _tmpCompanyShortName;
            if (_cursor.isNull(_cursorIndexOfCompanyShortName)) {
              _tmpCompanyShortName = null;
            } else {
              _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
            }
            _result.setCompanyShortName(_tmpCompanyShortName);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final int _tmpEmployeeDomain;
            _tmpEmployeeDomain = _cursor.getInt(_cursorIndexOfEmployeeDomain);
            _result.setEmployeeDomain(_tmpEmployeeDomain);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpEventCompanyName;
            if (_cursor.isNull(_cursorIndexOfEventCompanyName)) {
              _tmpEventCompanyName = null;
            } else {
              _tmpEventCompanyName = _cursor.getString(_cursorIndexOfEventCompanyName);
            }
            _result.setEventCompanyName(_tmpEventCompanyName);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            _result.setRoleId(_tmpRoleId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            _result.setSurname(_tmpSurname);
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            _result.setTagName(_tmpTagName);
            final boolean _tmpUserHasCategoryAssigned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserHasCategoryAssigned);
            _tmpUserHasCategoryAssigned = __converters.intToBoolean(_tmp);
            _result.setUserHasCategoryAssigned(_tmpUserHasCategoryAssigned);
            final String _tmpUserHash;
            if (_cursor.isNull(_cursorIndexOfUserHash)) {
              _tmpUserHash = null;
            } else {
              _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
            }
            _result.setUserHash(_tmpUserHash);
            final String _tmpEventCategory;
            if (_cursor.isNull(_cursorIndexOfEventCategory)) {
              _tmpEventCategory = null;
            } else {
              _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
            }
            _result.setEventCategory(_tmpEventCategory);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final int _tmpUserOfficeId;
            _tmpUserOfficeId = _cursor.getInt(_cursorIndexOfUserOfficeId);
            _result.setUserOfficeId(_tmpUserOfficeId);
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            _result.setUserRole(_tmpUserRole);
            final String _tmpUserAccessCardNumber;
            if (_cursor.isNull(_cursorIndexOfUserAccessCardNumber)) {
              _tmpUserAccessCardNumber = null;
            } else {
              _tmpUserAccessCardNumber = _cursor.getString(_cursorIndexOfUserAccessCardNumber);
            }
            _result.setUserAccessCardNumber(_tmpUserAccessCardNumber);
            final String _tmpUserPosition;
            if (_cursor.isNull(_cursorIndexOfUserPosition)) {
              _tmpUserPosition = null;
            } else {
              _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
            }
            _result.setUserPosition(_tmpUserPosition);
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _result.setUserPhone(_tmpUserPhone);
            final String _tmpUserPhotoMin;
            if (_cursor.isNull(_cursorIndexOfUserPhotoMin)) {
              _tmpUserPhotoMin = null;
            } else {
              _tmpUserPhotoMin = _cursor.getString(_cursorIndexOfUserPhotoMin);
            }
            _result.setUserPhotoMin(_tmpUserPhotoMin);
            final String _tmpUserPhoto;
            if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
              _tmpUserPhoto = null;
            } else {
              _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            }
            _result.setUserPhoto(_tmpUserPhoto);
            final String _tmpUserDescription;
            if (_cursor.isNull(_cursorIndexOfUserDescription)) {
              _tmpUserDescription = null;
            } else {
              _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
            }
            _result.setUserDescription(_tmpUserDescription);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcsUserCards)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAcsUserCards);
            }
            _result.setAcsUserCards(__converters.jsonToAcsUserCards(_tmp_1));
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkLimit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRemoteWorkLimit);
            }
            _result.setRemoteWorkLimit(__converters.jsonToRemoteWorkLimits(_tmp_2));
            final boolean _tmpRemoteWorkAddressConfirmed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoteWorkAddressConfirmed);
            _tmpRemoteWorkAddressConfirmed = __converters.intToBoolean(_tmp_3);
            _result.setRemoteWorkAddressConfirmed(_tmpRemoteWorkAddressConfirmed);
            final Integer _tmpAverageDistanceToOffice;
            if (_cursor.isNull(_cursorIndexOfAverageDistanceToOffice)) {
              _tmpAverageDistanceToOffice = null;
            } else {
              _tmpAverageDistanceToOffice = _cursor.getInt(_cursorIndexOfAverageDistanceToOffice);
            }
            _result.setAverageDistanceToOffice(_tmpAverageDistanceToOffice);
            final boolean _tmpHasManagerPermissions;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasManagerPermissions);
            _tmpHasManagerPermissions = __converters.intToBoolean(_tmp_4);
            _result.setHasManagerPermissions(_tmpHasManagerPermissions);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReservationRestrictionDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfReservationRestrictionDate);
            }
            _result.setReservationRestrictionDate(__converters.longToDate(_tmp_5));
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTestResultSettings)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTestResultSettings);
            }
            _result.setTestResultSettings(__converters.jsonToStringBooleanMap(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAssignedParkingPOIs)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAssignedParkingPOIs);
            }
            _result.setAssignedParkingPOIs(__converters.jsonToIntegers(_tmp_7));
          } else {
            _result = null;
          }
          // A null result is returned when no row matches, exactly as in the other two lookups.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later runs until
          // finalize.
          _cursor.close();
        }
      }

      // Same reasoning as in loadUserCompanyProfile. call() may run several times
      // against this one statement, so it is released only when the Callable is collected, never
      // after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is empty because Converters is created directly with new in this class rather than
   * supplied from outside.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    // Collections.emptyList() is immutable, so callers must not add to the returned list.
    return Collections.emptyList();
  }
}
