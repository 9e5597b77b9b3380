package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.CompanySettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanySettingsDao_Impl implements CompanySettingsDao {
  // The database is passed in by the caller and is used for both query execution and change
  // tracking.
  private final RoomDatabase __db;

  // One converter instance is shared by every query this object runs. It turns stored ints and
  // JSON text into model values.
  private final Converters __converters = new Converters();

  // The object keeps a reference to the database and does no other setup. No query runs until a
  // Flow is collected.
  public CompanySettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__dao2 = new CompanySettingsDaoImpl2(__db);
  }

  // The queries that CompanySettingsDao inherits from CompanySettingsDao2 run in its generated class.
  private final CompanySettingsDaoImpl2 __dao2;

  @Override
  public io.reactivex.Maybe<List<CompanySettings>> loadAll() {
    return __dao2.loadAll();
  }

  @Override
  public io.reactivex.Maybe<CompanySettings> loadCompanySettings(String companyKey, String email) {
    return __dao2.loadCompanySettings(companyKey, email);
  }

  @Override
  public void insertCompanySettings(CompanySettings companySettings) {
    __dao2.insertCompanySettings(companySettings);
  }

  @Override
  public CompanySettings getCompanySettings(String companyKey, String email) {
    return __dao2.getCompanySettings(companyKey, email);
  }

  @Override
  public io.reactivex.Single<CompanySettings> observeCompanySettings(String companyKey, String email) {
    return __dao2.observeCompanySettings(companyKey, email);
  }

  // Returns an empty list because Converters is created directly in this class rather than
  // supplied through the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Emits null when no row matches, for example when user_credentials is empty, so collectors must
  // handle a null value. Otherwise it emits the first matching row on every change to
  // company_settings or user_credentials.
  @Override
  public Flow<CompanySettings> observeCompanySettings() {
    // SELECT cs.* returns only company_settings columns, so every column name looked up below must
    // exist in that table. The join compares companyKey with LIKE. In SQLite that match ignores
    // ASCII case, and a % or _ stored in uc.companyKey acts as a wildcard. LIMIT 1 has no ORDER
    // BY, so if several rows match, SQLite chooses which one is kept.
    final String _sql = "\n"
        + "        SELECT cs.*\n"
        + "        FROM company_settings cs\n"
        + "        JOIN user_credentials uc ON cs.companyKey LIKE uc.companyKey\n"
        + "        WHERE cs.userEmail LIKE uc.userEmail\n"
        + "        LIMIT 1\n"
        + "    ";
    // The query has zero bind arguments. The statement is taken from a pool once per call of this
    // method and is shared by every re-run of the returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table list decides which writes trigger a new emission. If a table is added to the
    // query but left out of this list, changes to that table will not refresh the Flow. The query
    // runs on a background dispatcher, not on the collector's thread.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"company_settings","user_credentials"}, new Callable<CompanySettings>() {
      @Override
      @Nullable
      public CompanySettings call() throws Exception {
        // The cursor is read directly, with no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The finally block closes the cursor on every path, including a missing column or a
        // converter throwing partway through mapping.
        try {
          // Column indexes are resolved by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing from the table. A renamed column
          // therefore fails on the first emission rather than silently reading the wrong data.
          final int _cursorIndexOfCompanyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "companyKey");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBeaconRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconRegion");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCanConfirmAmenitiesReservationsWithButton = CursorUtil.getColumnIndexOrThrow(_cursor, "canConfirmAmenitiesReservationsWithButton");
          final int _cursorIndexOfAllowGuestInvitationsOnlyByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "allowGuestInvitationsOnlyByAdmin");
          final int _cursorIndexOfCanConfirmAmenitiesReservationsWithQR = CursorUtil.getColumnIndexOrThrow(_cursor, "canConfirmAmenitiesReservationsWithQR");
          final int _cursorIndexOfAllowOngoingParkingReservationEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOngoingParkingReservationEdit");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProviderData = CursorUtil.getColumnIndexOrThrow(_cursor, "providerData");
          final int _cursorIndexOfCompanyFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "companyFeatures");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyType");
          final int _cursorIndexOfGroupPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPermissions");
          final int _cursorIndexOfIsSeeBuzz = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeeBuzz");
          final int _cursorIndexOfBookingAheadDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAheadDayCount");
          final int _cursorIndexOfParkingDefaultReservationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingDefaultReservationFrom");
          final int _cursorIndexOfParkingDefaultReservationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingDefaultReservationTo");
          final int _cursorIndexOfIsSeeTitlesMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeeTitlesMeetings");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParkingReservationCarsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingReservationCarsLimit");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRequiredLoginProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredLoginProvider");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfUserDetailsEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetailsEmail");
          final int _cursorIndexOfUserDetailsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetailsPhone");
          final int _cursorIndexOfUserByOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "userByOffice");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfConferenceChatVisibleLoggedInUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceChatVisibleLoggedInUsers");
          final int _cursorIndexOfConferenceOneToOneVisibleLoggedInUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceOneToOneVisibleLoggedInUsers");
          final int _cursorIndexOfConferenceParticipantsVisibleLoggedInUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceParticipantsVisibleLoggedInUsers");
          final int _cursorIndexOfAbsenceTimeSettingNumberDays = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceTimeSettingNumberDays");
          final int _cursorIndexOfAbsenceTimeSettingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceTimeSettingMessage");
          final int _cursorIndexOfWorkStartTimeConfirmationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "workStartTimeConfirmationMessage");
          final int _cursorIndexOfBrandingColorMain = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorMain");
          final int _cursorIndexOfBrandingColorPrimaryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorPrimaryBackground");
          final int _cursorIndexOfBrandingColorPrimaryForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorPrimaryForeground");
          final int _cursorIndexOfBrandingColorSecondaryBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorSecondaryBackground");
          final int _cursorIndexOfBrandingColorSecondaryForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorSecondaryForeground");
          final int _cursorIndexOfBrandingColorSelectedBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorSelectedBackground");
          final int _cursorIndexOfBrandingColorSelectedForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorSelectedForeground");
          final int _cursorIndexOfBrandingColorUnselectedBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorUnselectedBackground");
          final int _cursorIndexOfBrandingColorUnselectedForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorUnselectedForeground");
          final int _cursorIndexOfBrandingColorInactiveBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorInactiveBackground");
          final int _cursorIndexOfBrandingColorInactiveForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingColorInactiveForeground");
          final int _cursorIndexOfBrandingFontSizeTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingFontSizeTopBar");
          final int _cursorIndexOfBrandingShowIconColorChange = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingShowIconColorChange");
          final int _cursorIndexOfBrandingIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingIconColor");
          final int _cursorIndexOfSendQrCodesBySms = CursorUtil.getColumnIndexOrThrow(_cursor, "sendQrCodesBySms");
          final int _cursorIndexOfSendQRCodesByEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendQRCodesByEmail");
          final int _cursorIndexOfEstimoteConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "estimoteConfig");
          final int _cursorIndexOfEnableParkCashIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "enableParkCashIntegration");
          final int _cursorIndexOfReservationsToFullHours = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationsToFullHours");
          final int _cursorIndexOfReservationsHoursRestrictionToHalfPast = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationsHoursRestrictionToHalfPast");
          final int _cursorIndexOfReservationsHoursRestrictionToQuarterPast = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationsHoursRestrictionToQuarterPast");
          final int _cursorIndexOfReservationsHoursRestrictionToQuarterTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationsHoursRestrictionToQuarterTo");
          final int _cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWhenReservationsAreAllowedForTheNextDay");
          final int _cursorIndexOfParkingReservationsHoursRestrictionToFullHours = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingReservationsHoursRestrictionToFullHours");
          final int _cursorIndexOfParkingReservationsHoursRestrictionToHalfPast = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingReservationsHoursRestrictionToHalfPast");
          final int _cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingReservationsHoursRestrictionToQuarterPast");
          final int _cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingReservationsHoursRestrictionToQuarterTo");
          final int _cursorIndexOfUsersSeeWhoHasBookedParticularDesk = CursorUtil.getColumnIndexOrThrow(_cursor, "usersSeeWhoHasBookedParticularDesk");
          final int _cursorIndexOfUsersCantManageTheirCarsInApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "usersCantManageTheirCarsInApplications");
          final int _cursorIndexOfUsersSeeWhoHasBookedParticularParking = CursorUtil.getColumnIndexOrThrow(_cursor, "usersSeeWhoHasBookedParticularParking");
          final int _cursorIndexOfNumberOfDaysOfBookingAParking = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDaysOfBookingAParking");
          // Only the first row is mapped. Any further rows are ignored, although LIMIT 1 already
          // prevents them.
          final CompanySettings _result;
          // moveToFirst returns false for an empty result, which leads to the null emission below.
          if (_cursor.moveToFirst()) {
            _result = new CompanySettings();
            final String _tmpCompanyKey;
            // Text columns are checked for SQL NULL first, so a NULL column reaches the setter as
            // null rather than as an empty string.
            if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
              _tmpCompanyKey = null;
            } else {
              _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
            }
            _result.setCompanyKey(_tmpCompanyKey);
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            _result.setUserEmail(_tmpUserEmail);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpBeaconRegion;
            if (_cursor.isNull(_cursorIndexOfBeaconRegion)) {
              _tmpBeaconRegion = null;
            } else {
              _tmpBeaconRegion = _cursor.getString(_cursorIndexOfBeaconRegion);
            }
            _result.setBeaconRegion(_tmpBeaconRegion);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _result.setCity(_tmpCity);
            final String _tmpCurrentDateTime;
            if (_cursor.isNull(_cursorIndexOfCurrentDateTime)) {
              _tmpCurrentDateTime = null;
            } else {
              _tmpCurrentDateTime = _cursor.getString(_cursorIndexOfCurrentDateTime);
            }
            _result.setCurrentDateTime(_tmpCurrentDateTime);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            // Flag columns are read with getInt and no NULL check. A NULL value comes back as 0
            // from the cursor before it reaches intToBoolean.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithButton);
            _result.setCanConfirmAmenitiesReservationsWithButton(__converters.intToBoolean(_tmp));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowGuestInvitationsOnlyByAdmin);
            _result.setAllowGuestInvitationsOnlyByAdmin(__converters.intToBoolean(_tmp_1));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithQR);
            _result.setCanConfirmAmenitiesReservationsWithQR(__converters.intToBoolean(_tmp_2));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOngoingParkingReservationEdit);
            _result.setAllowOngoingParkingReservationEdit(__converters.intToBoolean(_tmp_3));
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            // JSON-backed columns pass null to the converter when the column is NULL. The jsonTo
            // methods must therefore accept null input.
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProviderData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProviderData);
            }
            _result.setProviderData(__converters.jsonToProviderData(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompanyFeatures)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompanyFeatures);
            }
            _result.setCompanyFeatures(__converters.jsonToCompanyFeatures(_tmp_5));
            // id and companyType are read as plain ints with no NULL check, so a NULL in either
            // column becomes 0.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setCompanyType(_cursor.getInt(_cursorIndexOfCompanyType));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGroupPermissions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGroupPermissions);
            }
            _result.setGroupPermissions(__converters.jsonToGroupPermissions(_tmp_6));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSeeBuzz);
            _result.setSeeBuzz(__converters.intToBoolean(_tmp_7));
            // Count and limit columns are also read without a NULL check, so NULL is stored as 0
            // rather than as a missing value.
            _result.setBookingAheadDayCount(_cursor.getInt(_cursorIndexOfBookingAheadDayCount));
            final String _tmpParkingDefaultReservationFrom;
            if (_cursor.isNull(_cursorIndexOfParkingDefaultReservationFrom)) {
              _tmpParkingDefaultReservationFrom = null;
            } else {
              _tmpParkingDefaultReservationFrom = _cursor.getString(_cursorIndexOfParkingDefaultReservationFrom);
            }
            _result.setParkingDefaultReservationFrom(_tmpParkingDefaultReservationFrom);
            final String _tmpParkingDefaultReservationTo;
            if (_cursor.isNull(_cursorIndexOfParkingDefaultReservationTo)) {
              _tmpParkingDefaultReservationTo = null;
            } else {
              _tmpParkingDefaultReservationTo = _cursor.getString(_cursorIndexOfParkingDefaultReservationTo);
            }
            _result.setParkingDefaultReservationTo(_tmpParkingDefaultReservationTo);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeTitlesMeetings);
            _result.setSeeTitlesMeetings(__converters.intToBoolean(_tmp_8));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            _result.setParkingReservationCarsLimit(_cursor.getInt(_cursorIndexOfParkingReservationCarsLimit));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _result.setPermissions(__converters.jsonToUserProfileEmailCompanyPermissions(_tmp_9));
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpRequiredLoginProvider;
            if (_cursor.isNull(_cursorIndexOfRequiredLoginProvider)) {
              _tmpRequiredLoginProvider = null;
            } else {
              _tmpRequiredLoginProvider = _cursor.getString(_cursorIndexOfRequiredLoginProvider);
            }
            _result.setRequiredLoginProvider(_tmpRequiredLoginProvider);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUserDetailsEmail);
            _result.setUserDetailsEmail(__converters.intToBoolean(_tmp_10));
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfUserDetailsPhone);
            _result.setUserDetailsPhone(__converters.intToBoolean(_tmp_11));
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfUserByOffice);
            _result.setUserByOffice(__converters.intToBoolean(_tmp_12));
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfZipCode);
            _result.setZipCode(__converters.intToBoolean(_tmp_13));
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfConferenceChatVisibleLoggedInUsers);
            _result.setConferenceChatVisibleLoggedInUsers(__converters.intToBoolean(_tmp_14));
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfConferenceOneToOneVisibleLoggedInUsers);
            _result.setConferenceOneToOneVisibleLoggedInUsers(__converters.intToBoolean(_tmp_15));
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfConferenceParticipantsVisibleLoggedInUsers);
            _result.setConferenceParticipantsVisibleLoggedInUsers(__converters.intToBoolean(_tmp_16));
            _result.setAbsenceTimeSettingNumberDays(_cursor.getInt(_cursorIndexOfAbsenceTimeSettingNumberDays));
            final String _tmpAbsenceTimeSettingMessage;
            if (_cursor.isNull(_cursorIndexOfAbsenceTimeSettingMessage)) {
              _tmpAbsenceTimeSettingMessage = null;
            } else {
              _tmpAbsenceTimeSettingMessage = _cursor.getString(_cursorIndexOfAbsenceTimeSettingMessage);
            }
            _result.setAbsenceTimeSettingMessage(_tmpAbsenceTimeSettingMessage);
            final String _tmpWorkStartTimeConfirmationMessage;
            if (_cursor.isNull(_cursorIndexOfWorkStartTimeConfirmationMessage)) {
              _tmpWorkStartTimeConfirmationMessage = null;
            } else {
              _tmpWorkStartTimeConfirmationMessage = _cursor.getString(_cursorIndexOfWorkStartTimeConfirmationMessage);
            }
            _result.setWorkStartTimeConfirmationMessage(_tmpWorkStartTimeConfirmationMessage);
            final String _tmpBrandingColorMain;
            if (_cursor.isNull(_cursorIndexOfBrandingColorMain)) {
              _tmpBrandingColorMain = null;
            } else {
              _tmpBrandingColorMain = _cursor.getString(_cursorIndexOfBrandingColorMain);
            }
            _result.setBrandingColorMain(_tmpBrandingColorMain);
            final String _tmpBrandingColorPrimaryBackground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorPrimaryBackground)) {
              _tmpBrandingColorPrimaryBackground = null;
            } else {
              _tmpBrandingColorPrimaryBackground = _cursor.getString(_cursorIndexOfBrandingColorPrimaryBackground);
            }
            _result.setBrandingColorPrimaryBackground(_tmpBrandingColorPrimaryBackground);
            final String _tmpBrandingColorPrimaryForeground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorPrimaryForeground)) {
              _tmpBrandingColorPrimaryForeground = null;
            } else {
              _tmpBrandingColorPrimaryForeground = _cursor.getString(_cursorIndexOfBrandingColorPrimaryForeground);
            }
            _result.setBrandingColorPrimaryForeground(_tmpBrandingColorPrimaryForeground);
            final String _tmpBrandingColorSecondaryBackground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorSecondaryBackground)) {
              _tmpBrandingColorSecondaryBackground = null;
            } else {
              _tmpBrandingColorSecondaryBackground = _cursor.getString(_cursorIndexOfBrandingColorSecondaryBackground);
            }
            _result.setBrandingColorSecondaryBackground(_tmpBrandingColorSecondaryBackground);
            final String _tmpBrandingColorSecondaryForeground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorSecondaryForeground)) {
              _tmpBrandingColorSecondaryForeground = null;
            } else {
              _tmpBrandingColorSecondaryForeground = _cursor.getString(_cursorIndexOfBrandingColorSecondaryForeground);
            }
            _result.setBrandingColorSecondaryForeground(_tmpBrandingColorSecondaryForeground);
            final String _tmpBrandingColorSelectedBackground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorSelectedBackground)) {
              _tmpBrandingColorSelectedBackground = null;
            } else {
              _tmpBrandingColorSelectedBackground = _cursor.getString(_cursorIndexOfBrandingColorSelectedBackground);
            }
            _result.setBrandingColorSelectedBackground(_tmpBrandingColorSelectedBackground);
            final String _tmpBrandingColorSelectedForeground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorSelectedForeground)) {
              _tmpBrandingColorSelectedForeground = null;
            } else {
              _tmpBrandingColorSelectedForeground = _cursor.getString(_cursorIndexOfBrandingColorSelectedForeground);
            }
            _result.setBrandingColorSelectedForeground(_tmpBrandingColorSelectedForeground);
            final String _tmpBrandingColorUnselectedBackground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorUnselectedBackground)) {
              _tmpBrandingColorUnselectedBackground = null;
            } else {
              _tmpBrandingColorUnselectedBackground = _cursor.getString(_cursorIndexOfBrandingColorUnselectedBackground);
            }
            _result.setBrandingColorUnselectedBackground(_tmpBrandingColorUnselectedBackground);
            final String _tmpBrandingColorUnselectedForeground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorUnselectedForeground)) {
              _tmpBrandingColorUnselectedForeground = null;
            } else {
              _tmpBrandingColorUnselectedForeground = _cursor.getString(_cursorIndexOfBrandingColorUnselectedForeground);
            }
            _result.setBrandingColorUnselectedForeground(_tmpBrandingColorUnselectedForeground);
            final String _tmpBrandingColorInactiveBackground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorInactiveBackground)) {
              _tmpBrandingColorInactiveBackground = null;
            } else {
              _tmpBrandingColorInactiveBackground = _cursor.getString(_cursorIndexOfBrandingColorInactiveBackground);
            }
            _result.setBrandingColorInactiveBackground(_tmpBrandingColorInactiveBackground);
            final String _tmpBrandingColorInactiveForeground;
            if (_cursor.isNull(_cursorIndexOfBrandingColorInactiveForeground)) {
              _tmpBrandingColorInactiveForeground = null;
            } else {
              _tmpBrandingColorInactiveForeground = _cursor.getString(_cursorIndexOfBrandingColorInactiveForeground);
            }
            _result.setBrandingColorInactiveForeground(_tmpBrandingColorInactiveForeground);
            // The top bar font size is read as a raw int and passed through with no range check.
            _result.setBrandingFontSizeTopBar(_cursor.getInt(_cursorIndexOfBrandingFontSizeTopBar));
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfBrandingShowIconColorChange);
            _result.setBrandingShowIconColorChange(__converters.intToBoolean(_tmp_17));
            final String _tmpBrandingIconColor;
            if (_cursor.isNull(_cursorIndexOfBrandingIconColor)) {
              _tmpBrandingIconColor = null;
            } else {
              _tmpBrandingIconColor = _cursor.getString(_cursorIndexOfBrandingIconColor);
            }
            _result.setBrandingIconColor(_tmpBrandingIconColor);
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfSendQrCodesBySms);
            _result.setSendQrCodesBySms(__converters.intToBoolean(_tmp_18));
            final String _tmpSendQRCodesByEmail;
            if (_cursor.isNull(_cursorIndexOfSendQRCodesByEmail)) {
              _tmpSendQRCodesByEmail = null;
            } else {
              _tmpSendQRCodesByEmail = _cursor.getString(_cursorIndexOfSendQRCodesByEmail);
            }
            _result.setSendQRCodesByEmail(_tmpSendQRCodesByEmail);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfEstimoteConfig)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfEstimoteConfig);
            }
            _result.setEstimoteConfig(__converters.jsonToEstimoteConfigs(_tmp_19));
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
            _result.setEnableParkCashIntegration(__converters.intToBoolean(_tmp_20));
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfReservationsToFullHours);
            _result.setReservationsToFullHours(__converters.intToBoolean(_tmp_21));
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToHalfPast);
            _result.setReservationsHoursRestrictionToHalfPast(__converters.intToBoolean(_tmp_22));
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterPast);
            _result.setReservationsHoursRestrictionToQuarterPast(__converters.intToBoolean(_tmp_23));
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterTo);
            _result.setReservationsHoursRestrictionToQuarterTo(__converters.intToBoolean(_tmp_24));
            // This value is stored as a raw int from the column, with no conversion applied.
            _result.setTimeWhenReservationsAreAllowedForTheNextDay(_cursor.getInt(_cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay));
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToFullHours);
            _result.setParkingReservationsHoursRestrictionToFullHours(__converters.intToBoolean(_tmp_25));
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToHalfPast);
            _result.setParkingReservationsHoursRestrictionToHalfPast(__converters.intToBoolean(_tmp_26));
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast);
            _result.setParkingReservationsHoursRestrictionToQuarterPast(__converters.intToBoolean(_tmp_27));
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo);
            _result.setParkingReservationsHoursRestrictionToQuarterTo(__converters.intToBoolean(_tmp_28));
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularDesk);
            _result.setUsersSeeWhoHasBookedParticularDesk(__converters.intToBoolean(_tmp_29));
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfUsersCantManageTheirCarsInApplications);
            _result.setUsersCantManageTheirCarsInApplications(__converters.intToBoolean(_tmp_30));
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularParking);
            _result.setUsersSeeWhoHasBookedParticularParking(__converters.intToBoolean(_tmp_31));
            // This is the last field mapped. Any new entity column needs its own index lookup
            // above and a matching read here, or it stays at the model's default.
            _result.setNumberOfDaysOfBookingAParking(_cursor.getInt(_cursorIndexOfNumberOfDaysOfBookingAParking));
          } else {
            // No row found: the Flow emits null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected. It is not
      // released after each query, because every re-run of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
