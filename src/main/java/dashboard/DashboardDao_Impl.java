package dashboard;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.dao.Converters;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  private final RoomDatabase __db;

  // One Converters instance is shared by every query of this DAO and by every emission of its
  // Flows.
  private final Converters __converters = new Converters();

  public DashboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Converters is created by this class itself, so the database builder does not have to supply
  // any converter instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<DashboardUserData> getDashboardData() {
    // LIKE in the joins and WHERE compares case-insensitively for ASCII, so emails or keys that
    // differ only in letter case still match. Without ORDER BY, LIMIT 1 returns an unspecified row
    // when several profiles match. company_settings and user_companies are LEFT JOINed, so their
    // columns may all be NULL while the profile row is still returned.
    final String _sql = "\n"
            + "    SELECT \n"
            + "        ucp.*,\n"
            + "        cs.companyFeatures,\n"
            + "        cs.permissions,\n"
            + "        cs.enableParkCashIntegration,\n"
            + "        uc2.*\n"
            + "    FROM user_company_profile ucp\n"
            + "    JOIN user_credentials uc ON ucp.companyKey LIKE uc.companyKey\n"
            + "    LEFT JOIN company_settings cs ON cs.companyKey = uc.companyKey\n"
            + "    LEFT JOIN user_companies uc2 ON uc2.pk = 1\n"
            + "    WHERE uc.userEmail LIKE ucp.email\n"
            + "    LIMIT 1\n"
            + "";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true wraps each run of the query in a transaction, so all four tables are read from
    // one consistent state. The table array decides which writes make the Flow run again. It must
    // list every table in the SQL, or changes to a missing table never emit a new value.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_company_profile",
        "user_credentials",
        "company_settings",
        "user_companies"}, new Callable<DashboardUserData>() {
      @Override
      @Nullable
      public DashboardUserData call() throws Exception {
        __db.beginTransaction();
        try {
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
            final int _cursorIndexOfCompanyFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFeatures");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
            final int _cursorIndexOfEnableParkCashIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "enableParkCashIntegration");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            // user_companies stores its timestamp as companiesDateTime, so its name does not clash
            // with ucp.currentDateTime in the combined row. getColumnIndexOrThrow fails on every
            // emission if either column is renamed without updating the other side.
            final int _cursorIndexOfCurrentDateTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "companiesDateTime");
            final int _cursorIndexOfUserCompanies = CursorUtil.getColumnIndexOrThrow(_cursor, "userCompanies");
            final DashboardUserData _result;
            // A query with no rows makes the Flow emit null instead of throwing.
            if (_cursor.moveToFirst()) {
              final List<CompanyFeature> _tmpCompanyFeatures;
              final String _tmp;
              // cs.companyFeatures is NULL when there is no company_settings row, so the converter
              // must accept a null string.
              if (_cursor.isNull(_cursorIndexOfCompanyFeatures)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCompanyFeatures);
              }
              _tmpCompanyFeatures = __converters.jsonToCompanyFeatures(_tmp);
              final List<UserProfileEmailCompanyPermission> _tmpPermissions;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
              }
              // Like companyFeatures, this is NULL when no company_settings row joined.
              _tmpPermissions = __converters.jsonToUserProfileEmailCompanyPermissions(_tmp_1);
              final Boolean _tmpEnableParkCashIntegration;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnableParkCashIntegration)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
              }
              // A NULL column stays null rather than becoming false. Any non-zero value maps to
              // true: 0 gives false, and 1 or 2 give true.
              _tmpEnableParkCashIntegration = _tmp_2 == null ? null : _tmp_2 != 0;
              final UserCompanyProfile _tmpUserCompanyProfile;
              // The profile is left null only when every one of its columns is NULL. A row with
              // just one non-null profile column still produces an object, with its other fields
              // at their null or primitive defaults.
              if (! (_cursor.isNull(_cursorIndexOfCompanyKey) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyShortName) && _cursor.isNull(_cursorIndexOfCurrentDateTime) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmployeeDomain) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfEventCompanyName) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSurname) && _cursor.isNull(_cursorIndexOfTagName) && _cursor.isNull(_cursorIndexOfUserHasCategoryAssigned) && _cursor.isNull(_cursorIndexOfUserHash) && _cursor.isNull(_cursorIndexOfEventCategory) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserOfficeId) && _cursor.isNull(_cursorIndexOfUserRole) && _cursor.isNull(_cursorIndexOfUserAccessCardNumber) && _cursor.isNull(_cursorIndexOfUserPosition) && _cursor.isNull(_cursorIndexOfUserPhone) && _cursor.isNull(_cursorIndexOfUserPhotoMin) && _cursor.isNull(_cursorIndexOfUserPhoto) && _cursor.isNull(_cursorIndexOfUserDescription) && _cursor.isNull(_cursorIndexOfAcsUserCards) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfRemoteWorkLimit) && _cursor.isNull(_cursorIndexOfRemoteWorkAddressConfirmed) && _cursor.isNull(_cursorIndexOfAverageDistanceToOffice) && _cursor.isNull(_cursorIndexOfHasManagerPermissions) && _cursor.isNull(_cursorIndexOfReservationRestrictionDate) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTestResultSettings) && _cursor.isNull(_cursorIndexOfAssignedParkingPOIs))) {
                _tmpUserCompanyProfile = new UserCompanyProfile();
                final String _tmpCompanyKey;
                if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
                  _tmpCompanyKey = null;
                } else {
                  _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
                }
                _tmpUserCompanyProfile.setCompanyKey(_tmpCompanyKey);
                final int _tmpCompanyId;
                // This is a primitive int with no NULL check, unlike the String fields. Changing
                // the entity field to a nullable type would need an isNull branch here.
                _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                _tmpUserCompanyProfile.setCompanyId(_tmpCompanyId);
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                _tmpUserCompanyProfile.setCompanyName(_tmpCompanyName);
                final String _tmpCompanyShortName;
                if (_cursor.isNull(_cursorIndexOfCompanyShortName)) {
                  _tmpCompanyShortName = null;
                } else {
                  _tmpCompanyShortName = _cursor.getString(_cursorIndexOfCompanyShortName);
                }
                _tmpUserCompanyProfile.setCompanyShortName(_tmpCompanyShortName);
                final String _tmpCurrentDateTime;
                if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
                  _tmpCurrentDateTime = null;
                } else {
                  _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
                }
                _tmpUserCompanyProfile.setCurrentDateTime(_tmpCurrentDateTime);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _tmpUserCompanyProfile.setEmail(_tmpEmail);
                final int _tmpEmployeeDomain;
                _tmpEmployeeDomain = _cursor.getInt(_cursorIndexOfEmployeeDomain);
                _tmpUserCompanyProfile.setEmployeeDomain(_tmpEmployeeDomain);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpUserCompanyProfile.setName(_tmpName);
                final String _tmpEventCompanyName;
                if (_cursor.isNull(_cursorIndexOfEventCompanyName)) {
                  _tmpEventCompanyName = null;
                } else {
                  _tmpEventCompanyName = _cursor.getString(_cursorIndexOfEventCompanyName);
                }
                _tmpUserCompanyProfile.setEventCompanyName(_tmpEventCompanyName);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                _tmpUserCompanyProfile.setRoleId(_tmpRoleId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpUserCompanyProfile.setStatus(_tmpStatus);
                final String _tmpSurname;
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                  _tmpSurname = null;
                } else {
                  _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                }
                _tmpUserCompanyProfile.setSurname(_tmpSurname);
                final String _tmpTagName;
                if (_cursor.isNull(_cursorIndexOfTagName)) {
                  _tmpTagName = null;
                } else {
                  _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
                }
                _tmpUserCompanyProfile.setTagName(_tmpTagName);
                final Boolean _tmpUserHasCategoryAssigned;
                final int _tmp_3;
                // The column is read as a plain int without a NULL check before intToBoolean. A
                // nullable column would need an isNull branch like the one at
                // enableParkCashIntegration.
                _tmp_3 = _cursor.getInt(_cursorIndexOfUserHasCategoryAssigned);
                _tmpUserHasCategoryAssigned = __converters.intToBoolean(_tmp_3);
                _tmpUserCompanyProfile.setUserHasCategoryAssigned(_tmpUserHasCategoryAssigned);
                final String _tmpUserHash;
                if (_cursor.isNull(_cursorIndexOfUserHash)) {
                  _tmpUserHash = null;
                } else {
                  _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
                }
                _tmpUserCompanyProfile.setUserHash(_tmpUserHash);
                final String _tmpEventCategory;
                if (_cursor.isNull(_cursorIndexOfEventCategory)) {
                  _tmpEventCategory = null;
                } else {
                  _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
                }
                _tmpUserCompanyProfile.setEventCategory(_tmpEventCategory);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _tmpUserCompanyProfile.setUserId(_tmpUserId);
                final int _tmpUserOfficeId;
                _tmpUserOfficeId = _cursor.getInt(_cursorIndexOfUserOfficeId);
                _tmpUserCompanyProfile.setUserOfficeId(_tmpUserOfficeId);
                final String _tmpUserRole;
                if (_cursor.isNull(_cursorIndexOfUserRole)) {
                  _tmpUserRole = null;
                } else {
                  _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
                }
                _tmpUserCompanyProfile.setUserRole(_tmpUserRole);
                final String _tmpUserAccessCardNumber;
                if (_cursor.isNull(_cursorIndexOfUserAccessCardNumber)) {
                  _tmpUserAccessCardNumber = null;
                } else {
                  _tmpUserAccessCardNumber = _cursor.getString(_cursorIndexOfUserAccessCardNumber);
                }
                _tmpUserCompanyProfile.setUserAccessCardNumber(_tmpUserAccessCardNumber);
                final String _tmpUserPosition;
                if (_cursor.isNull(_cursorIndexOfUserPosition)) {
                  _tmpUserPosition = null;
                } else {
                  _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
                }
                _tmpUserCompanyProfile.setUserPosition(_tmpUserPosition);
                final String _tmpUserPhone;
                if (_cursor.isNull(_cursorIndexOfUserPhone)) {
                  _tmpUserPhone = null;
                } else {
                  _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
                }
                _tmpUserCompanyProfile.setUserPhone(_tmpUserPhone);
                final String _tmpUserPhotoMin;
                if (_cursor.isNull(_cursorIndexOfUserPhotoMin)) {
                  _tmpUserPhotoMin = null;
                } else {
                  _tmpUserPhotoMin = _cursor.getString(_cursorIndexOfUserPhotoMin);
                }
                _tmpUserCompanyProfile.setUserPhotoMin(_tmpUserPhotoMin);
                final String _tmpUserPhoto;
                if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
                  _tmpUserPhoto = null;
                } else {
                  _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                }
                _tmpUserCompanyProfile.setUserPhoto(_tmpUserPhoto);
                final String _tmpUserDescription;
                if (_cursor.isNull(_cursorIndexOfUserDescription)) {
                  _tmpUserDescription = null;
                } else {
                  _tmpUserDescription = _cursor.getString(_cursorIndexOfUserDescription);
                }
                _tmpUserCompanyProfile.setUserDescription(_tmpUserDescription);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAcsUserCards)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfAcsUserCards);
                }
                // acsUserCards is stored as a JSON string and turned back into objects by the
                // shared converter; a NULL column passes null to it.
                _tmpUserCompanyProfile.setAcsUserCards(__converters.jsonToAcsUserCards(_tmp_4));
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _tmpUserCompanyProfile.setUuid(_tmpUuid);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRemoteWorkLimit)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfRemoteWorkLimit);
                }
                // remoteWorkLimit is stored as a JSON string, and a NULL column passes null to
                // jsonToRemoteWorkLimits.
                _tmpUserCompanyProfile.setRemoteWorkLimit(__converters.jsonToRemoteWorkLimits(_tmp_5));
                final Boolean _tmpRemoteWorkAddressConfirmed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfRemoteWorkAddressConfirmed);
                _tmpRemoteWorkAddressConfirmed = __converters.intToBoolean(_tmp_6);
                _tmpUserCompanyProfile.setRemoteWorkAddressConfirmed(_tmpRemoteWorkAddressConfirmed);
                final Integer _tmpAverageDistanceToOffice;
                if (_cursor.isNull(_cursorIndexOfAverageDistanceToOffice)) {
                  _tmpAverageDistanceToOffice = null;
                } else {
                  // averageDistanceToOffice keeps NULL as null, unlike the int columns read
                  // without a check.
                  _tmpAverageDistanceToOffice = _cursor.getInt(_cursorIndexOfAverageDistanceToOffice);
                }
                _tmpUserCompanyProfile.setAverageDistanceToOffice(_tmpAverageDistanceToOffice);
                final Boolean _tmpHasManagerPermissions;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasManagerPermissions);
                _tmpHasManagerPermissions = __converters.intToBoolean(_tmp_7);
                _tmpUserCompanyProfile.setHasManagerPermissions(_tmpHasManagerPermissions);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfReservationRestrictionDate)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfReservationRestrictionDate);
                }
                // The restriction date is stored as a long and turned into a date by longToDate;
                // NULL passes through as null.
                _tmpUserCompanyProfile.setReservationRestrictionDate(__converters.longToDate(_tmp_8));
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _tmpUserCompanyProfile.setLanguage(_tmpLanguage);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTestResultSettings)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfTestResultSettings);
                }
                // testResultSettings is stored as JSON and decoded into a String-to-Boolean map.
                _tmpUserCompanyProfile.setTestResultSettings(__converters.jsonToStringBooleanMap(_tmp_9));
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAssignedParkingPOIs)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfAssignedParkingPOIs);
                }
                // assignedParkingPOIs is stored as JSON and decoded into a list of integers.
                _tmpUserCompanyProfile.setAssignedParkingPOIs(__converters.jsonToIntegers(_tmp_10));
              } else {
                _tmpUserCompanyProfile = null;
              }
              final UserCompanies _tmpUserCompanies;
              // This is null when no user_companies row has pk = 1, because the LEFT JOIN then
              // fills pk, companiesDateTime and userCompanies with NULL.
              if (! (_cursor.isNull(_cursorIndexOfPk) && _cursor.isNull(_cursorIndexOfCurrentDateTime_1) && _cursor.isNull(_cursorIndexOfUserCompanies))) {
                _tmpUserCompanies = new UserCompanies();
                final int _tmpPk;
                _tmpPk = _cursor.getInt(_cursorIndexOfPk);
                // pk is assigned directly to the field, while the other two values go through
                // setters.
                _tmpUserCompanies.pk = _tmpPk;
                final String _tmpCurrentDateTime_1;
                if (_cursor.isNull(_cursorIndexOfCurrentDateTime_1)) {
                  _tmpCurrentDateTime_1 = null;
                } else {
                  _tmpCurrentDateTime_1 = _cursor.getString(_cursorIndexOfCurrentDateTime_1);
                }
                _tmpUserCompanies.setCurrentDateTime(_tmpCurrentDateTime_1);
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUserCompanies)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfUserCompanies);
                }
                // userCompanies is stored as JSON; NULL passes null to jsonToUserCompanies.
                _tmpUserCompanies.setUserCompanies(__converters.jsonToUserCompanies(_tmp_11));
              } else {
                _tmpUserCompanies = null;
              }
              // The argument order differs from the SELECT order, with permissions passed last.
              // Reordering the constructor parameters means this call must change too.
              _result = new DashboardUserData(_tmpUserCompanyProfile, _tmpUserCompanies, _tmpCompanyFeatures, _tmpEnableParkCashIntegration, _tmpPermissions);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after every converter has run. If a
            // converter throws, endTransaction closes it without success. The query only reads, so
            // no data is lost in that case.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always released before
            // endTransaction runs, even when mapping throws.
            _cursor.close();
          }
        } finally {
          // This runs on both the success and the exception path; a transaction left open would
          // block later writes on this connection.
          __db.endTransaction();
        }
      }

      // The same statement is reused for every re-run of the Flow, so it cannot be released after
      // each call. It goes back to the pool only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // companyKey is used as a LIKE pattern, matched case-insensitively for ASCII. A null key binds
  // SQL NULL, and LIKE NULL matches no row, so the Flow then emits null.
  @Override
  public Flow<Offices> getOffices(@Nullable final String companyKey) {
    final String _sql = "SELECT * FROM offices WHERE companyKey LIKE ?";
    // The query has one placeholder, and bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyKey);
    }
    // false means the query runs without a transaction; a single-table read needs no shared
    // snapshot. Writes to offices trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"offices"}, new Callable<Offices>() {
      @Override
      @Nullable
      public Offices call() throws Exception {
        // This is a single read with no transaction; the cursor is closed in finally even if a
        // converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfCompanyOffices = CursorUtil.getColumnIndexOrThrow(_cursor, "companyOffices");
          final Offices _result;
          // Only the first matching row is mapped. With no ORDER BY, which row that is depends on
          // SQLite when several offices rows match.
          if (_cursor.moveToFirst()) {
            _result = new Offices();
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
            if (_cursor.isNull(_cursorIndexOfCompanyOffices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompanyOffices);
            }
            // companyOffices is stored as a JSON string; a NULL column passes null to
            // jsonToCompanyOffices.
            _result.setCompanyOffices(__converters.jsonToCompanyOffices(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by all emissions and released only when this Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
