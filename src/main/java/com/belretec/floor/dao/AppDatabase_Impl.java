/*
 * Defines the app's SQLite schema and hands out the data-access objects that work on it.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates one set of
 * tables, two reservations indexes and user_limit_view. Those three steps must list the same
 * columns, types, keys and defaults, and the same goes for the DELETE list in clearAllTables and
 * the table list in createInvalidationTracker. When the database opens, the delegate stores the
 * connection in mDatabase and starts the invalidation tracker before user callbacks run. Each DAO
 * getter builds its implementation at most once per database object and passes this, so every DAO
 * shares one open helper and one tracker.
 */
package com.belretec.floor.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dashboard.DashboardDao;
import dashboard.DashboardDao_Impl;

/**
 * The unchecked and deprecation warnings are silenced for the whole class, so any code added here
 * will not report those warnings either. The class is final and holds no state apart from the
 * cached DAO fields and what it inherits from AppDatabase. Schema work happens inside the open
 * helper's delegate, and the DAO getters are the only members that mutate fields of this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each cached DAO field starts null and is set the first time its getter runs. volatile lets the
  // getter's unlocked null check see an instance that another thread wrote inside
  // synchronized(this) with all its fields set. A field that is still null means only that its
  // getter has not yet been called on this database object. It says nothing about whether the
  // table has data.
  private volatile AmenitiesDao _amenitiesDao;

  private volatile BeaconsDao _beaconsDao;

  private volatile BusinessCardDao _businessCardDao;

  private volatile CalendarMagicLinkDao _calendarMagicLinkDao;

  private volatile ChatItemDao _chatItemDao;

  private volatile CompanyFeatureDao _companyFeatureDao;

  private volatile CompanyPoiDao _companyPoiDao;

  private volatile CompanySettingsDao _companySettingsDao;

  private volatile CompanyTopicsOfficeDao _companyTopicsOfficeDao;

  private volatile CompanyUserDao _companyUserDao;

  private volatile ContactPointLocationDao _contactPointLocationDao;

  private volatile DashboardContentDao _dashboardContentDao;

  // DashboardDao and DashboardDao_Impl are the only DAO types imported from the separate dashboard
  // package. Every other DAO resolves from this class's own package. The field is still cached and
  // filled the same way as the rest.
  private volatile DashboardDao _dashboardDao;

  private volatile DeskZoneDao _deskZoneDao;

  private volatile ExternalProviderTokenDao _externalProviderTokenDao;

  // This field is served by the getter levelsDao(), not levelDao(), so searching for a getter that
  // matches the field name finds nothing. The backing table is levels, which holds one row per
  // companyKey.
  private volatile LevelDao _levelDao;

  private volatile LoadingContentDao _loadingContentDao;

  private volatile ManagerTeamLimitDao _managerTeamLimitDao;

  private volatile NotificationDao _notificationDao;

  private volatile NotificationEventDao _notificationEventDao;

  private volatile OauthTokenDao _oauthTokenDao;

  private volatile OfficesDao _officesDao;

  private volatile ParkingSettingsDao _parkingSettingsDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile PoiEquipmentDao _poiEquipmentDao;

  private volatile PoiGroupsDao _poiGroupsDao;

  private volatile PoiKindsDao _poiKindsDao;

  private volatile PushConversationDao _pushConversationDao;

  private volatile PushMessageDao _pushMessageDao;

  private volatile RemoteWorkRequestDao _remoteWorkRequestDao;

  private volatile ReservationDao _reservationDao;

  private volatile RoomReservationDao _roomReservationDao;

  private volatile SharedResultDao _sharedResultDao;

  private volatile TeamRemoteWorkRequestDao _teamRemoteWorkRequestDao;

  private volatile UserCarDao _userCarDao;

  private volatile UserCompaniesDao _userCompaniesDao;

  private volatile UserCompanyProfileDao _userCompanyProfileDao;

  private volatile UserCompanySettingsDao _userCompanySettingsDao;

  private volatile UserCredentialsDao _userCredentialsDao;

  private volatile UserEventDao _userEventDao;

  // This field is filled by userLimitDao() in the same lazy way as the others.
  private volatile UserLimitDao _userLimitDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile ViewTranslationDao _viewTranslationDao;

  // Room calls this while building the database and keeps the returned helper for every
  // connection. Nothing is opened here. The callback only starts running create, upgrade, validate
  // and open work when code first asks the helper for a readable or writable database. The context
  // and file name come straight from configuration. A null name there makes the factory open an
  // in-memory database, and the same schema steps then run against it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets the schema version 70. RoomOpenHelper compares this with the file's stored
    // user_version to choose between creating, upgrading or just opening. The two hash strings
    // passed after the delegate are compared with the row in room_master_table. This lets an
    // already created file whose schema hash differs be rejected on open, even when the version
    // number is unchanged.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(70) {
      // RoomOpenHelper calls this for a file with no schema. It also calls it right after
      // dropAllTables when a destructive fallback replaces the schema. The statements run in
      // dependency order: all tables first, then the reservations indexes that need their table,
      // then user_limit_view, which reads manager_team_limit and company_user, and last the
      // room_master_table row. Moving the view above either of its tables would make CREATE VIEW
      // fail on a fresh file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE TABLE here has a matching block in onValidateSchema, which compares column
        // names, declared types, NOT NULL flags, primary key positions and defaults one by one.
        // For example, adding NOT NULL to userEmail here without changing its Column entry to
        // notNull=true makes the next open fail validation. Any change therefore has to be made in
        // both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_credentials` (`pk` INTEGER NOT NULL, `userName` TEXT, `companyKey` TEXT, `userEmail` TEXT, `publicKey` TEXT, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_magic_link` (`pk` INTEGER NOT NULL, `authentication` TEXT, `roomId` INTEGER NOT NULL, `companyKey` TEXT, PRIMARY KEY(`pk`))");
        // expiresIn is the only REAL column in the schema, so its validation entry is the only one
        // with type REAL. An integer such as 3600 written to it comes back as the floating value
        // 3600.0, because REAL affinity converts it on storage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oauth_token` (`pk` INTEGER NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` REAL NOT NULL, PRIMARY KEY(`pk`))");
        // The primary key is a TEXT id rather than an INTEGER, so it is not an alias of SQLite's
        // rowid. Uniqueness is enforced on the string itself. NOT NULL on id means an insert that
        // leaves id null is rejected and does not get a value assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `view_translation` (`id` TEXT NOT NULL, `langDesc` TEXT, `langNo` INTEGER NOT NULL, `text` TEXT, `textID` INTEGER NOT NULL, `viewID` INTEGER NOT NULL, `companyKey` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_feature` (`pk` TEXT NOT NULL, `companyKey` TEXT, `type` TEXT, `value` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // userId is the column user_limit_view joins on, while the row's real key is the separate
        // TEXT primaryKey. Several rows may therefore share one userId. Each such row then yields
        // its own joined view row for a matching manager_team_limit row. For example, two
        // company_user rows with userId 7 and one limit row for 7 give two view rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_user` (`primaryKey` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `dateFrom` TEXT, `dateTo` TEXT, `description` TEXT, `email` TEXT, `name` TEXT, `category` TEXT, `officeName` TEXT, `officeId` INTEGER NOT NULL, `photoUrl` TEXT, `photoMinUrl` TEXT, `position` TEXT, `company` TEXT, `eventUserRole` TEXT NOT NULL, `presence` TEXT, `surname` TEXT, `phone` TEXT, `loggedIn` INTEGER NOT NULL, `userEmailID` INTEGER NOT NULL, `isQrScanned` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `presenceType` INTEGER NOT NULL, `carRegistration` TEXT, PRIMARY KEY(`primaryKey`))");
        // id carries DEFAULT 0, so an insert that leaves out id stores 0. Because id is also the
        // primary key, a second insert that leaves it out hits the same key 0. The validation
        // entry for id repeats the default as the string "0". Dropping the default from either
        // side alone breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`authorName` TEXT, `message` TEXT, `date` INTEGER, `id` INTEGER NOT NULL DEFAULT 0, `tag` TEXT, `email` TEXT, `dateLife` TEXT, `image` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // poi_groups is keyed by companyKey alone, so it holds at most one groups value per
        // company. Its other column, currentDateTime, is nullable TEXT. offices, levels, beacons,
        // company_topics_office, company_devices and poi_kinds all follow the same
        // one-row-per-company pattern.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poi_groups` (`companyKey` TEXT NOT NULL, `groups` TEXT, `currentDateTime` TEXT, PRIMARY KEY(`companyKey`))");
        // The primary key is stringId, not the integer id. Two rows with the same id but different
        // stringId values can therefore both be stored. startReservation and endReservation are
        // nullable INTEGER columns, so queries that compare times need to handle null. The flag
        // columns are NOT NULL and have no defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_reservation` (`id` INTEGER NOT NULL, `stringId` TEXT NOT NULL, `reservationName` TEXT, `reservationDescription` TEXT, `poiId` INTEGER NOT NULL, `roomDesc` TEXT, `userId` INTEGER NOT NULL, `userDesc` TEXT, `startReservation` INTEGER, `endReservation` INTEGER, `isDeleted` INTEGER NOT NULL, `isCyclic` INTEGER NOT NULL, `externalCompany` INTEGER NOT NULL, `roomEmail` TEXT, `creatorEmail` TEXT, `rejected` INTEGER NOT NULL, PRIMARY KEY(`stringId`))");
        // Two of the provider setting columns are NOT NULL with no default, so every insert must
        // supply both or SQLite rejects the row. The token columns and expireDate accept null. The
        // primary key is a caller-supplied TEXT pk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `external_provider_token` (`pk` TEXT NOT NULL, `email` TEXT, `accessToken` TEXT, `refreshToken` TEXT, `expireDate` INTEGER, `providerKey` TEXT, `office365GraphAccessToken` TEXT, `oktaBaseUrl` TEXT NOT NULL, `oktaClientId` TEXT NOT NULL, `userRegister` TEXT, PRIMARY KEY(`pk`))");
        // id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid. show is a NOT NULL
        // INTEGER with no default, so inserts have to provide it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_parking_settings` (`show` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_car` (`id` INTEGER NOT NULL, `brand` TEXT, `registrationNumber` TEXT, `carType` INTEGER NOT NULL, `engineType` TEXT, PRIMARY KEY(`id`))");
        // The column is literally named _default, and the validation map looks it up under that
        // exact string. Renaming it means changing this statement, the Column entry and the entity
        // mapping together. userID is spelled with a capital D here, unlike the userId columns in
        // other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_card` (`id` INTEGER NOT NULL, `companyName` TEXT, `_default` INTEGER NOT NULL, `email` TEXT, `hash` TEXT, `name` TEXT, `phone` TEXT, `photo` TEXT, `photoMin` TEXT, `surname` TEXT, `userID` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (companyKey, email) allows one profile row per company and address
        // pair. For example, one email registered under two company keys gives two rows. language
        // and testResultSettings default to ''. assignedParkingPOIs is NOT NULL with no default,
        // so an insert that leaves it out fails even though the two columns before it have
        // defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_company_profile` (`companyKey` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT, `companyShortName` TEXT, `currentDateTime` TEXT, `email` TEXT NOT NULL, `employeeDomain` INTEGER NOT NULL, `name` TEXT, `eventCompanyName` TEXT, `roleId` INTEGER NOT NULL, `status` TEXT, `surname` TEXT, `tagName` TEXT, `userHasCategoryAssigned` INTEGER NOT NULL, `userHash` TEXT, `eventCategory` TEXT, `userId` INTEGER NOT NULL, `userOfficeId` INTEGER NOT NULL, `userRole` TEXT, `userAccessCardNumber` TEXT, `userPosition` TEXT, `userPhone` TEXT, `userPhotoMin` TEXT, `userPhoto` TEXT, `userDescription` TEXT, `acsUserCards` TEXT, `uuid` TEXT, `remoteWorkLimit` TEXT, `remoteWorkAddressConfirmed` INTEGER NOT NULL, `averageDistanceToOffice` INTEGER, `hasManagerPermissions` INTEGER NOT NULL, `reservationRestrictionDate` INTEGER, `language` TEXT NOT NULL DEFAULT '', `testResultSettings` TEXT NOT NULL DEFAULT '', `assignedParkingPOIs` TEXT NOT NULL, PRIMARY KEY(`companyKey`, `email`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_companies` (`pk` INTEGER NOT NULL, `companiesDateTime` TEXT, `userCompanies` TEXT, PRIMARY KEY(`pk`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_permissions` (`userId` INTEGER NOT NULL, `currentDateTime` INTEGER, `permissions` TEXT, PRIMARY KEY(`userId`))");
        // The composite key (companyKey, userEmail) keeps a separate settings row for each user of
        // a company, so one company seen by three users is stored three times. groupPermissions
        // and the two parkingDefaultReservation columns default to ''. absenceTimeSettingMessage
        // and workStartTimeConfirmationMessage are NOT NULL with no default and must always be
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_settings` (`companyKey` TEXT NOT NULL, `userEmail` TEXT NOT NULL, `address` TEXT, `beaconRegion` TEXT, `city` TEXT, `currentDateTime` TEXT, `description` TEXT, `canConfirmAmenitiesReservationsWithButton` INTEGER NOT NULL, `allowGuestInvitationsOnlyByAdmin` INTEGER NOT NULL, `canConfirmAmenitiesReservationsWithQR` INTEGER NOT NULL, `allowOngoingParkingReservationEdit` INTEGER NOT NULL, `email` TEXT, `providerData` TEXT, `companyFeatures` TEXT, `id` INTEGER NOT NULL, `companyType` INTEGER NOT NULL, `groupPermissions` TEXT NOT NULL DEFAULT '', `isSeeBuzz` INTEGER NOT NULL, `bookingAheadDayCount` INTEGER NOT NULL, `parkingDefaultReservationFrom` TEXT NOT NULL DEFAULT '', `parkingDefaultReservationTo` TEXT NOT NULL DEFAULT '', `isSeeTitlesMeetings` INTEGER NOT NULL, `name` TEXT, `parkingReservationCarsLimit` INTEGER NOT NULL, `permissions` TEXT, `phone` TEXT, `requiredLoginProvider` TEXT, `shortName` TEXT, `userDetailsEmail` INTEGER NOT NULL, `userDetailsPhone` INTEGER NOT NULL, `userByOffice` INTEGER NOT NULL, `zipCode` INTEGER NOT NULL, `conferenceChatVisibleLoggedInUsers` INTEGER NOT NULL, `conferenceOneToOneVisibleLoggedInUsers` INTEGER NOT NULL, `conferenceParticipantsVisibleLoggedInUsers` INTEGER NOT NULL, `absenceTimeSettingNumberDays` INTEGER NOT NULL, `absenceTimeSettingMessage` TEXT NOT NULL, `workStartTimeConfirmationMessage` TEXT NOT NULL, `brandingColorMain` TEXT, `brandingColorPrimaryBackground` TEXT, `brandingColorPrimaryForeground` TEXT, `brandingColorSecondaryBackground` TEXT, `brandingColorSecondaryForeground` TEXT, `brandingColorSelectedBackground` TEXT, `brandingColorSelectedForeground` TEXT, `brandingColorUnselectedBackground` TEXT, `brandingColorUnselectedForeground` TEXT, `brandingColorInactiveBackground` TEXT, `brandingColorInactiveForeground` TEXT, `brandingFontSizeTopBar` INTEGER NOT NULL, `brandingShowIconColorChange` INTEGER NOT NULL, `brandingIconColor` TEXT, `sendQrCodesBySms` INTEGER NOT NULL, `sendQRCodesByEmail` TEXT, `estimoteConfig` TEXT, `enableParkCashIntegration` INTEGER NOT NULL, `reservationsToFullHours` INTEGER NOT NULL, `reservationsHoursRestrictionToHalfPast` INTEGER NOT NULL, `reservationsHoursRestrictionToQuarterPast` INTEGER NOT NULL, `reservationsHoursRestrictionToQuarterTo` INTEGER NOT NULL, `timeWhenReservationsAreAllowedForTheNextDay` INTEGER NOT NULL, `parkingReservationsHoursRestrictionToFullHours` INTEGER NOT NULL, `parkingReservationsHoursRestrictionToHalfPast` INTEGER NOT NULL, `parkingReservationsHoursRestrictionToQuarterPast` INTEGER NOT NULL, `parkingReservationsHoursRestrictionToQuarterTo` INTEGER NOT NULL, `usersSeeWhoHasBookedParticularDesk` INTEGER NOT NULL, `usersCantManageTheirCarsInApplications` INTEGER NOT NULL, `usersSeeWhoHasBookedParticularParking` INTEGER NOT NULL, `numberOfDaysOfBookingAParking` INTEGER NOT NULL, PRIMARY KEY(`companyKey`, `userEmail`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offices` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `companyOffices` TEXT, PRIMARY KEY(`companyKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `levels` TEXT, PRIMARY KEY(`companyKey`))");
        // Rows are keyed by (id, officeId), so the same POI id can appear once in each office. For
        // example, id 12 in offices 1 and 2 is two rows. companyKey is nullable here, unlike the
        // per-company tables that use it as a key. maxDuration and amenityTypeID are the only
        // nullable INTEGER columns in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_poi` (`companyKey` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `kind` INTEGER NOT NULL, `type` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `parkingId` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `locationX1` INTEGER NOT NULL, `locationY1` INTEGER NOT NULL, `locationX2` INTEGER NOT NULL, `locationY2` INTEGER NOT NULL, `isForBooking` INTEGER NOT NULL, `showOnMap` INTEGER NOT NULL, `showOnlyWhenSearching` INTEGER NOT NULL, `roomMaxPerson` INTEGER NOT NULL, `roomMinPerson` INTEGER NOT NULL, `poiEmail` TEXT, `groupId` TEXT, `marker` TEXT, `details` TEXT, `area` TEXT, `coffeeServiceEnabled` INTEGER NOT NULL, `coffeeServiceTypeCoffeeEnabled` INTEGER NOT NULL, `coffeeServiceTypeSweetEnabled` INTEGER NOT NULL, `coffeeServiceTypeFruitEnabled` INTEGER NOT NULL, `coffeeServiceTypeHotMealsEnabled` INTEGER NOT NULL, `coffeeServiceTypeColdMealsEnabled` INTEGER NOT NULL, `poiFailureFacilitiesEnabled` INTEGER NOT NULL, `reservationQrCodeEnabled` INTEGER NOT NULL, `connectedRooms` TEXT, `transparentOnMap` INTEGER NOT NULL, `hideInSearchBar` INTEGER NOT NULL, `maxDuration` INTEGER, `amenityTypeID` INTEGER, `confirmWithButton` INTEGER NOT NULL, `confirmWithQrCode` INTEGER NOT NULL, `equipmentIdList` TEXT, `deskProperty` TEXT, `poiStatusType` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`, `officeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `companyBeacons` TEXT, PRIMARY KEY(`companyKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_topics_office` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `topicOffices` TEXT, PRIMARY KEY(`companyKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_devices` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `companyDevices` TEXT, PRIMARY KEY(`companyKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poi_kinds` (`companyKey` TEXT NOT NULL, `currentDateTime` TEXT, `poiKinds` TEXT, PRIMARY KEY(`companyKey`))");
        // pk is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ids that only go up and
        // records the highest one in its internal sqlite_sequence table. For example, after rows 1
        // to 5 are deleted, the next insert still gets 6. Neither DROP nor DELETE on this table is
        // followed by any statement that resets sqlite_sequence. In particular, clearAllTables
        // leaves the counter where it was.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_item` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alert` TEXT, `author` TEXT, `date` INTEGER, `email` TEXT, `companyKey` TEXT)");
        // push_conversation is keyed by userId alone, so there is one conversation row per user id
        // whatever its companyKey or type. Every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_conversation` (`userId` INTEGER NOT NULL, `email` TEXT, `groupTag` TEXT, `type` TEXT, `companyKey` TEXT, `receiverEmail` TEXT, PRIMARY KEY(`userId`))");
        // The pk column uses AUTOINCREMENT like chat_item, while image and companyKey are NOT
        // NULL. Inserts therefore need both strings but no key. Leaving pk as null or 0 in the
        // entity, depending on its declaration, lets SQLite pick the next number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loading_content` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `companyKey` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_event_model` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // pk uses AUTOINCREMENT. image, companyKey and websiteUrl are NOT NULL, while
        // navigationKey and shortcutType may be null. A row therefore always has a URL string,
        // which may be empty, even when it has no navigation key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_content` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `officeId` INTEGER NOT NULL, `image` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `modifyShortcut` INTEGER NOT NULL, `navigationKey` TEXT, `websiteUrl` TEXT NOT NULL, `shortcutType` TEXT)");
        // Unlike chat_item, id here is a plain INTEGER key supplied by the caller, so inserting
        // the same message id twice hits the same row key. dateTimestamp may be null, while
        // userId, conversationPartnerId and conversationId are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_message` (`id` INTEGER NOT NULL, `alert` TEXT, `author` TEXT, `dateTimestamp` INTEGER, `userId` INTEGER NOT NULL, `conversationPartnerId` INTEGER NOT NULL, `type` TEXT, `image` TEXT, `conversationId` INTEGER NOT NULL, `companyKey` TEXT, `receiverEmail` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // There is one row per companyKey, and all four columns are NOT NULL, so every field must
        // be filled on insert. changeDate is stored as TEXT, not as an INTEGER timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenities` (`companyKey` TEXT NOT NULL, `changeDate` TEXT NOT NULL, `amenityTypes` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`companyKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poiEquipment` (`id` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `poiKind` INTEGER NOT NULL, `companyKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All columns are NOT NULL. Unlike remote_work_request, date has no DEFAULT 0, so an
        // insert must always supply it. The table name is camelCase and must be spelled the same
        // in drop, delete, validation and tracker lists, or one of those steps will look up a name
        // that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userEvent` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `companyKey` TEXT NOT NULL, `email` TEXT NOT NULL, `registrationName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`syncEnabled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The three-part key (companyKey, email, permissionKey) stores one row per permission for
        // each user and company. For example, two permissions for one user in one company are two
        // rows that differ only in permissionKey. isGranted is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_company_settings` (`companyKey` TEXT NOT NULL, `email` TEXT NOT NULL, `permissionKey` TEXT NOT NULL, `isGranted` INTEGER NOT NULL, PRIMARY KEY(`companyKey`, `email`, `permissionKey`))");
        // officeId is TEXT here, while officeId is INTEGER in every other table that has it. The
        // validation entry matches TEXT, so changing the type means changing both. Joining this
        // table to another on officeId would compare text with numbers under SQLite's affinity
        // rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shared_result` (`id` INTEGER NOT NULL, `officeId` TEXT NOT NULL, `username` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One column is named primary, which is also part of the PRIMARY KEY clause syntax. The
        // backticks around every column name keep it read as a name, and an unquoted rewrite of
        // this line risks a parse error. All columns are NOT NULL, and the key is poiGroupId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `desk_zone` (`poiGroupId` INTEGER NOT NULL, `deskQuantity` INTEGER NOT NULL, `officeId` INTEGER NOT NULL, `primary` INTEGER NOT NULL, `zones` TEXT NOT NULL, `levelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `showOnMap` INTEGER NOT NULL, `hideInSearchBar` INTEGER NOT NULL, `isForBooking` INTEGER NOT NULL, PRIMARY KEY(`poiGroupId`))");
        // date has DEFAULT 0, so an insert that leaves it out stores 0. The validation entry
        // repeats "0". The other NOT NULL columns have no defaults, including reason and
        // rejectionReason, which must be given even when empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_work_request` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL DEFAULT 0, `reason` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `rejectionReason` TEXT NOT NULL, `isOverLimit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column list is identical to remote_work_request, including the DEFAULT 0 on date,
        // but the data is kept in a separate table. A change to one table's columns does not carry
        // over to the other. Each also has its own validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team_remote_work_request` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `status` INTEGER NOT NULL, `date` INTEGER NOT NULL DEFAULT 0, `reason` TEXT NOT NULL, `companyKey` TEXT NOT NULL, `rejectionReason` TEXT NOT NULL, `isOverLimit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column here has a default, including the primary key userId (0) and companyKey
        // (''). An insert that gives only companyKey therefore creates a row with userId 0, and a
        // second such insert hits that same key. limitLeft, currentUsed and usedOverLimit are the
        // columns user_limit_view exposes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manager_team_limit` (`userId` INTEGER NOT NULL DEFAULT 0, `userRoleId` INTEGER NOT NULL DEFAULT 0, `limitLeft` INTEGER NOT NULL DEFAULT 0, `currentUsed` INTEGER NOT NULL DEFAULT 0, `limitEnd` INTEGER NOT NULL DEFAULT 0, `usedOverLimit` INTEGER NOT NULL DEFAULT 0, `companyKey` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`userId`))");
        // Keyed by the TEXT rowGuid, with name, code and officeId all required. The table name is
        // camelCase, like userEvent and poiEquipment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contactPointLocations` (`rowGuid` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `officeId` INTEGER NOT NULL, PRIMARY KEY(`rowGuid`))");
        // The key is a TEXT id. Several list-like columns, such as attendees, phoneAttendees,
        // gatesId and userCarsIds, are NOT NULL TEXT. Writing a row with no attendees still needs
        // some string value, whatever the entity stores for an empty list. description is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservations` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `username` TEXT NOT NULL, `isCyclic` INTEGER NOT NULL, `isMine` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `poiId` INTEGER NOT NULL, `poiKind` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `poiName` TEXT NOT NULL, `description` TEXT, `isCheckIn` INTEGER NOT NULL, `isReservationConfirmed` INTEGER NOT NULL, `gatesId` TEXT NOT NULL, `phoneAttendees` TEXT NOT NULL, `attendees` TEXT NOT NULL, `isZoneReservation` INTEGER NOT NULL, `deskZoneId` INTEGER NOT NULL, `userCarsIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is a composite index with startDate first. It can serve range filters on startDate
        // alone or on startDate then endDate, but not a filter on endDate alone. Its name, its
        // column order and the ASC orders must match the TableInfo.Index entry in validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reservations_dates` ON `reservations` (`startDate`, `endDate`)");
        // Lookups by poiId, or by poiId and poiKind, can use this index. A query that filters only
        // on poiKind cannot use it, because poiKind is the second column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reservations_poi` ON `reservations` (`poiId`, `poiKind`)");
        // Unlike the tables, the view is created without IF NOT EXISTS, so this statement fails if
        // the view already exists. The SQL text must match the ViewInfo string in onValidateSchema
        // exactly, because ViewInfo compares the stored definition as text, and even a changed
        // space counts as a mismatch. The inner join drops manager_team_limit rows that have no
        // company_user with the same userId.
        _db.execSQL("CREATE VIEW `user_limit_view` AS SELECT manager_team_limit.limitLeft AS available, manager_team_limit.currentUsed AS used, manager_team_limit.usedOverLimit AS usedOverLimit, company_user.name AS name, company_user.surname AS surname, company_user.companyKey AS companyKey FROM manager_team_limit INNER JOIN company_user ON manager_team_limit.userId = company_user.userId");
        // room_master_table holds a single row whose identity_hash records which schema built this
        // file. The table is created after the schema so that the row only exists once all the DDL
        // above has succeeded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, overwriting any earlier
        // hash. The stored value must equal the identity hash passed to RoomOpenHelper after the
        // delegate. Otherwise the next open of this file fails the integrity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0a280b132d045f0b50fdf13e4b31cb6')");
      }

      // RoomOpenHelper calls this when an upgrade has no migration path and destructive fallback
      // is allowed, and calls createAllTables right after. It drops every table and then the view,
      // but not room_master_table, whose row is overwritten when createAllTables runs again. All
      // stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_credentials`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_magic_link`");
        _db.execSQL("DROP TABLE IF EXISTS `oauth_token`");
        _db.execSQL("DROP TABLE IF EXISTS `view_translation`");
        _db.execSQL("DROP TABLE IF EXISTS `company_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `company_user`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `poi_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `room_reservation`");
        _db.execSQL("DROP TABLE IF EXISTS `external_provider_token`");
        _db.execSQL("DROP TABLE IF EXISTS `user_parking_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `user_car`");
        _db.execSQL("DROP TABLE IF EXISTS `business_card`");
        _db.execSQL("DROP TABLE IF EXISTS `user_company_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `user_companies`");
        _db.execSQL("DROP TABLE IF EXISTS `user_permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `company_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `offices`");
        _db.execSQL("DROP TABLE IF EXISTS `levels`");
        _db.execSQL("DROP TABLE IF EXISTS `company_poi`");
        _db.execSQL("DROP TABLE IF EXISTS `beacons`");
        _db.execSQL("DROP TABLE IF EXISTS `company_topics_office`");
        _db.execSQL("DROP TABLE IF EXISTS `company_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `poi_kinds`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_item`");
        _db.execSQL("DROP TABLE IF EXISTS `push_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `loading_content`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_event_model`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_content`");
        _db.execSQL("DROP TABLE IF EXISTS `push_message`");
        _db.execSQL("DROP TABLE IF EXISTS `amenities`");
        _db.execSQL("DROP TABLE IF EXISTS `poiEquipment`");
        _db.execSQL("DROP TABLE IF EXISTS `userEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `user_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `user_company_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `shared_result`");
        _db.execSQL("DROP TABLE IF EXISTS `desk_zone`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_work_request`");
        _db.execSQL("DROP TABLE IF EXISTS `team_remote_work_request`");
        _db.execSQL("DROP TABLE IF EXISTS `manager_team_limit`");
        _db.execSQL("DROP TABLE IF EXISTS `contactPointLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `reservations`");
        // The view is dropped last. SQLite lets a table be dropped while a view still refers to
        // it, and the view stays until this statement removes it. Without this statement,
        // createAllTables would then fail on its CREATE VIEW.
        _db.execSQL("DROP VIEW IF EXISTS `user_limit_view`");
        // mCallbacks comes from the builder configuration and may be null when no callback was
        // registered. Hence the check before looping.
        if (mCallbacks != null) {
          // The size is read once before the loop. Callbacks run in registration order and each
          // one gets the same connection on which the tables were just dropped.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file and before the database is
      // handed out. It only forwards to user callbacks, for example to seed rows. No callback runs
      // when mCallbacks is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // This runs on every open, after creation, migration or validation have finished. The order
      // matters: mDatabase is set first, the invalidation tracker is set up on this connection
      // second, and only then do user callbacks run. Queries a callback makes here can therefore
      // already be observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase reads mDatabase for its transaction and isOpen checks, so it has to be set
        // before any other step can use this connection.
        mDatabase = _db;
        // This sets up the tracker's bookkeeping on the open connection, so later writes to the
        // tracked tables can notify observers. Skipping it would leave LiveData and other
        // observers without updates.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this before running migrations. Dropping FTS sync triggers keeps
      // migration SQL from firing them. createInvalidationTracker registers no shadow tables, so
      // the schema declares no FTS tables for these triggers to belong to.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrations. RoomOpenHelper still runs onValidateSchema on the
      // migrated file and updates the identity hash itself.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper runs this after migrations and when a file has no room_master_table. Each
      // table block follows the same steps: build the expected TableInfo from Column entries, read
      // the real one with TableInfo.read, and compare them with equals. The first mismatch returns
      // an invalid result, and tables after it are not checked. RoomOpenHelper then throws
      // IllegalStateException with the message, and the database never opens. Valid is returned
      // only after every table and the view have matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the table's column count, 5 here. Its only effect is to avoid a
        // rehash. Comparison is by column name, so the order of the put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsUserCredentials = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are the name, declared type, whether the column is NOT NULL, its
        // position in the primary key (1 for the first key column, 0 when not part of the key),
        // the default value as SQL text or null, and where the definition came from. pk is
        // therefore notNull=true at position 1, matching "pk INTEGER NOT NULL" with PRIMARY
        // KEY(pk).
        _columnsUserCredentials.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentials.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentials.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentials.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCredentials.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because this table declares no foreign keys and no indexes. Any index
        // added in createAllTables has to show up here too. Otherwise the real index list read
        // from the file will not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCredentials = new TableInfo("user_credentials", _columnsUserCredentials, _foreignKeysUserCredentials, _indicesUserCredentials);
        final TableInfo _existingUserCredentials = TableInfo.read(_db, "user_credentials");
        // equals compares columns, foreign keys and indexes. A mismatch in any one of them, such
        // as a column whose NOT NULL flag differs, is enough to fail.
        if (! _infoUserCredentials.equals(_existingUserCredentials)) {
          // The message names the table and the mapped entity class, then prints the expected and
          // found infos. A maintainer can diff those two printouts to see exactly which column
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "user_credentials(com.belretec.floor.models.room.UserCredentials).\n"
                  + " Expected:\n" + _infoUserCredentials + "\n"
                  + " Found:\n" + _existingUserCredentials);
        }
        // calendar_magic_link has four columns: pk as key position 1, roomId as a required
        // INTEGER, and two nullable TEXT columns. A migration that adds NOT NULL to authentication
        // would fail validation here.
        final HashMap<String, TableInfo.Column> _columnsCalendarMagicLink = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarMagicLink.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarMagicLink.put("authentication", new TableInfo.Column("authentication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarMagicLink.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarMagicLink.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarMagicLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarMagicLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarMagicLink = new TableInfo("calendar_magic_link", _columnsCalendarMagicLink, _foreignKeysCalendarMagicLink, _indicesCalendarMagicLink);
        final TableInfo _existingCalendarMagicLink = TableInfo.read(_db, "calendar_magic_link");
        if (! _infoCalendarMagicLink.equals(_existingCalendarMagicLink)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_magic_link(com.belretec.floor.models.room.CalendarMagicLinkData).\n"
                  + " Expected:\n" + _infoCalendarMagicLink + "\n"
                  + " Found:\n" + _existingCalendarMagicLink);
        }
        // oauth_token is validated the same way. The only type that differs from the other tables
        // is expiresIn's REAL.
        final HashMap<String, TableInfo.Column> _columnsOauthToken = new HashMap<String, TableInfo.Column>(5);
        _columnsOauthToken.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The type string must be exactly REAL. Declaring it INTEGER here, or in the CREATE TABLE,
        // changes the type affinity and the two sides no longer match.
        _columnsOauthToken.put("expiresIn", new TableInfo.Column("expiresIn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOauthToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOauthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOauthToken = new TableInfo("oauth_token", _columnsOauthToken, _foreignKeysOauthToken, _indicesOauthToken);
        final TableInfo _existingOauthToken = TableInfo.read(_db, "oauth_token");
        if (! _infoOauthToken.equals(_existingOauthToken)) {
          return new RoomOpenHelper.ValidationResult(false, "oauth_token(com.belretec.floor.models.room.OauthTokenModel).\n"
                  + " Expected:\n" + _infoOauthToken + "\n"
                  + " Found:\n" + _existingOauthToken);
        }
        // view_translation is keyed by a TEXT id, and langNo, textID and viewID are required
        // integers. The capacity 7 matches its seven columns.
        final HashMap<String, TableInfo.Column> _columnsViewTranslation = new HashMap<String, TableInfo.Column>(7);
        // id is TEXT at key position 1. A TEXT key is still declared NOT NULL explicitly, so
        // notNull=true is expected here.
        _columnsViewTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("langDesc", new TableInfo.Column("langDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("langNo", new TableInfo.Column("langNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("textID", new TableInfo.Column("textID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("viewID", new TableInfo.Column("viewID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewTranslation.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewTranslation = new TableInfo("view_translation", _columnsViewTranslation, _foreignKeysViewTranslation, _indicesViewTranslation);
        final TableInfo _existingViewTranslation = TableInfo.read(_db, "view_translation");
        if (! _infoViewTranslation.equals(_existingViewTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "view_translation(com.belretec.floor.models.room.ViewTranslation).\n"
                  + " Expected:\n" + _infoViewTranslation + "\n"
                  + " Found:\n" + _existingViewTranslation);
        }
        // company_feature has a TEXT pk and a required INTEGER value. companyKey and type are
        // nullable, so rows can exist without a company.
        final HashMap<String, TableInfo.Column> _columnsCompanyFeature = new HashMap<String, TableInfo.Column>(4);
        _columnsCompanyFeature.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFeature.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFeature.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFeature.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyFeature = new TableInfo("company_feature", _columnsCompanyFeature, _foreignKeysCompanyFeature, _indicesCompanyFeature);
        final TableInfo _existingCompanyFeature = TableInfo.read(_db, "company_feature");
        if (! _infoCompanyFeature.equals(_existingCompanyFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "company_feature(com.belretec.floor.models.room.CompanyFeature).\n"
                  + " Expected:\n" + _infoCompanyFeature + "\n"
                  + " Found:\n" + _existingCompanyFeature);
        }
        // company_user has 24 columns, matching the capacity. Only primaryKey is in the key.
        // companyKey and eventUserRole are the only required TEXT columns besides the key.
        final HashMap<String, TableInfo.Column> _columnsCompanyUser = new HashMap<String, TableInfo.Column>(24);
        _columnsCompanyUser.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("photoMinUrl", new TableInfo.Column("photoMinUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // eventUserRole is NOT NULL with no default, so it must be written on every insert. A
        // migration that adds this column to an existing table would need its own DEFAULT to fill
        // old rows, and that default would then have to appear here as well.
        _columnsCompanyUser.put("eventUserRole", new TableInfo.Column("eventUserRole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("presence", new TableInfo.Column("presence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("loggedIn", new TableInfo.Column("loggedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("userEmailID", new TableInfo.Column("userEmailID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("isQrScanned", new TableInfo.Column("isQrScanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("presenceType", new TableInfo.Column("presenceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyUser.put("carRegistration", new TableInfo.Column("carRegistration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyUser = new TableInfo("company_user", _columnsCompanyUser, _foreignKeysCompanyUser, _indicesCompanyUser);
        final TableInfo _existingCompanyUser = TableInfo.read(_db, "company_user");
        if (! _infoCompanyUser.equals(_existingCompanyUser)) {
          return new RoomOpenHelper.ValidationResult(false, "company_user(com.belretec.floor.models.room.CompanyUser).\n"
                  + " Expected:\n" + _infoCompanyUser + "\n"
                  + " Found:\n" + _existingCompanyUser);
        }
        // notification is the only table here where the primary key column has a default.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL text "0". This must match the DEFAULT 0 clause read from
        // the file, or validation fails even though column type and key position agree.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("dateLife", new TableInfo.Column("dateLife", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.belretec.floor.models.room.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // poi_groups: companyKey is the single key column at position 1, while groups and
        // currentDateTime are nullable.
        final HashMap<String, TableInfo.Column> _columnsPoiGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsPoiGroups.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiGroups.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiGroups.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiGroups = new TableInfo("poi_groups", _columnsPoiGroups, _foreignKeysPoiGroups, _indicesPoiGroups);
        final TableInfo _existingPoiGroups = TableInfo.read(_db, "poi_groups");
        if (! _infoPoiGroups.equals(_existingPoiGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_groups(com.belretec.floor.models.PoiGroups).\n"
                  + " Expected:\n" + _infoPoiGroups + "\n"
                  + " Found:\n" + _existingPoiGroups);
        }
        // room_reservation has 16 columns. Note the key mapping below: stringId is in the key,
        // while id is not.
        final HashMap<String, TableInfo.Column> _columnsRoomReservation = new HashMap<String, TableInfo.Column>(16);
        // id has primary key position 0 because it is not part of the key even though it is named
        // id. The stringId entry just below carries position 1.
        _columnsRoomReservation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("stringId", new TableInfo.Column("stringId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("reservationName", new TableInfo.Column("reservationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("reservationDescription", new TableInfo.Column("reservationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("roomDesc", new TableInfo.Column("roomDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("userDesc", new TableInfo.Column("userDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("startReservation", new TableInfo.Column("startReservation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("endReservation", new TableInfo.Column("endReservation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("isCyclic", new TableInfo.Column("isCyclic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("externalCompany", new TableInfo.Column("externalCompany", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("roomEmail", new TableInfo.Column("roomEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("creatorEmail", new TableInfo.Column("creatorEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomReservation.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomReservation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomReservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomReservation = new TableInfo("room_reservation", _columnsRoomReservation, _foreignKeysRoomReservation, _indicesRoomReservation);
        final TableInfo _existingRoomReservation = TableInfo.read(_db, "room_reservation");
        if (! _infoRoomReservation.equals(_existingRoomReservation)) {
          return new RoomOpenHelper.ValidationResult(false, "room_reservation(com.belretec.floor.models.room.RoomReservation).\n"
                  + " Expected:\n" + _infoRoomReservation + "\n"
                  + " Found:\n" + _existingRoomReservation);
        }
        // external_provider_token: 10 columns with a TEXT key. Only the two provider setting
        // columns are required.
        final HashMap<String, TableInfo.Column> _columnsExternalProviderToken = new HashMap<String, TableInfo.Column>(10);
        _columnsExternalProviderToken.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("providerKey", new TableInfo.Column("providerKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("office365GraphAccessToken", new TableInfo.Column("office365GraphAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These two required TEXT columns have no default. Rows written before they existed would
        // need values supplied by a migration before this check can pass.
        _columnsExternalProviderToken.put("oktaBaseUrl", new TableInfo.Column("oktaBaseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("oktaClientId", new TableInfo.Column("oktaClientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalProviderToken.put("userRegister", new TableInfo.Column("userRegister", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalProviderToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalProviderToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalProviderToken = new TableInfo("external_provider_token", _columnsExternalProviderToken, _foreignKeysExternalProviderToken, _indicesExternalProviderToken);
        final TableInfo _existingExternalProviderToken = TableInfo.read(_db, "external_provider_token");
        if (! _infoExternalProviderToken.equals(_existingExternalProviderToken)) {
          return new RoomOpenHelper.ValidationResult(false, "external_provider_token(com.belretec.floor.models.room.ExternalProviderToken).\n"
                  + " Expected:\n" + _infoExternalProviderToken + "\n"
                  + " Found:\n" + _existingExternalProviderToken);
        }
        // user_parking_settings has just show and id. Its map happens to list show first, which is
        // harmless because lookup is by name.
        final HashMap<String, TableInfo.Column> _columnsUserParkingSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsUserParkingSettings.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserParkingSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserParkingSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserParkingSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserParkingSettings = new TableInfo("user_parking_settings", _columnsUserParkingSettings, _foreignKeysUserParkingSettings, _indicesUserParkingSettings);
        final TableInfo _existingUserParkingSettings = TableInfo.read(_db, "user_parking_settings");
        if (! _infoUserParkingSettings.equals(_existingUserParkingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_parking_settings(com.belretec.floor.models.room.UserParkingSettings).\n"
                  + " Expected:\n" + _infoUserParkingSettings + "\n"
                  + " Found:\n" + _existingUserParkingSettings);
        }
        // user_car has id as its INTEGER key and carType as a required INTEGER. brand,
        // registrationNumber and engineType may be null.
        final HashMap<String, TableInfo.Column> _columnsUserCar = new HashMap<String, TableInfo.Column>(5);
        _columnsUserCar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCar.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCar.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCar.put("carType", new TableInfo.Column("carType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCar.put("engineType", new TableInfo.Column("engineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCar = new TableInfo("user_car", _columnsUserCar, _foreignKeysUserCar, _indicesUserCar);
        final TableInfo _existingUserCar = TableInfo.read(_db, "user_car");
        if (! _infoUserCar.equals(_existingUserCar)) {
          return new RoomOpenHelper.ValidationResult(false, "user_car(com.belretec.floor.models.room.UserCar).\n"
                  + " Expected:\n" + _infoUserCar + "\n"
                  + " Found:\n" + _existingUserCar);
        }
        // business_card has 11 columns. _default and userID are the required integers alongside
        // the key id.
        final HashMap<String, TableInfo.Column> _columnsBusinessCard = new HashMap<String, TableInfo.Column>(11);
        _columnsBusinessCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("_default", new TableInfo.Column("_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("photoMin", new TableInfo.Column("photoMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessCard.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessCard = new TableInfo("business_card", _columnsBusinessCard, _foreignKeysBusinessCard, _indicesBusinessCard);
        final TableInfo _existingBusinessCard = TableInfo.read(_db, "business_card");
        if (! _infoBusinessCard.equals(_existingBusinessCard)) {
          return new RoomOpenHelper.ValidationResult(false, "business_card(com.belretec.floor.models.room.BusinessCard).\n"
                  + " Expected:\n" + _infoBusinessCard + "\n"
                  + " Found:\n" + _existingBusinessCard);
        }
        // user_company_profile has 35 columns. The key has two columns, companyKey at position 1
        // and email at position 2.
        final HashMap<String, TableInfo.Column> _columnsUserCompanyProfile = new HashMap<String, TableInfo.Column>(35);
        _columnsUserCompanyProfile.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("companyShortName", new TableInfo.Column("companyShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks email as the second key column. Swapping the positions with companyKey
        // would describe PRIMARY KEY(email, companyKey), which does not match the table as
        // created.
        _columnsUserCompanyProfile.put("email", new TableInfo.Column("email", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("employeeDomain", new TableInfo.Column("employeeDomain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("eventCompanyName", new TableInfo.Column("eventCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userHasCategoryAssigned", new TableInfo.Column("userHasCategoryAssigned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userHash", new TableInfo.Column("userHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("eventCategory", new TableInfo.Column("eventCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userOfficeId", new TableInfo.Column("userOfficeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userAccessCardNumber", new TableInfo.Column("userAccessCardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userPosition", new TableInfo.Column("userPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userPhotoMin", new TableInfo.Column("userPhotoMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("userDescription", new TableInfo.Column("userDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("acsUserCards", new TableInfo.Column("acsUserCards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("remoteWorkLimit", new TableInfo.Column("remoteWorkLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("remoteWorkAddressConfirmed", new TableInfo.Column("remoteWorkAddressConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("averageDistanceToOffice", new TableInfo.Column("averageDistanceToOffice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("hasManagerPermissions", new TableInfo.Column("hasManagerPermissions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("reservationRestrictionDate", new TableInfo.Column("reservationRestrictionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the SQL literal '' written with its quotes as "''". A bare empty string
        // here would not equal the default read from the file.
        _columnsUserCompanyProfile.put("language", new TableInfo.Column("language", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanyProfile.put("testResultSettings", new TableInfo.Column("testResultSettings", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // assignedParkingPOIs is required but has no default, unlike the two columns above it.
        _columnsUserCompanyProfile.put("assignedParkingPOIs", new TableInfo.Column("assignedParkingPOIs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompanyProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCompanyProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCompanyProfile = new TableInfo("user_company_profile", _columnsUserCompanyProfile, _foreignKeysUserCompanyProfile, _indicesUserCompanyProfile);
        final TableInfo _existingUserCompanyProfile = TableInfo.read(_db, "user_company_profile");
        if (! _infoUserCompanyProfile.equals(_existingUserCompanyProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_company_profile(com.belretec.floor.models.room.UserCompanyProfile).\n"
                  + " Expected:\n" + _infoUserCompanyProfile + "\n"
                  + " Found:\n" + _existingUserCompanyProfile);
        }
        // user_companies stores one INTEGER pk with two nullable TEXT payload columns.
        final HashMap<String, TableInfo.Column> _columnsUserCompanies = new HashMap<String, TableInfo.Column>(3);
        _columnsUserCompanies.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanies.put("companiesDateTime", new TableInfo.Column("companiesDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanies.put("userCompanies", new TableInfo.Column("userCompanies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCompanies = new TableInfo("user_companies", _columnsUserCompanies, _foreignKeysUserCompanies, _indicesUserCompanies);
        final TableInfo _existingUserCompanies = TableInfo.read(_db, "user_companies");
        if (! _infoUserCompanies.equals(_existingUserCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "user_companies(com.belretec.floor.models.room.UserCompanies).\n"
                  + " Expected:\n" + _infoUserCompanies + "\n"
                  + " Found:\n" + _existingUserCompanies);
        }
        // user_permissions is keyed by userId. Its currentDateTime is an INTEGER here, while other
        // tables store a column of the same name as TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserPermissions = new HashMap<String, TableInfo.Column>(3);
        _columnsUserPermissions.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPermissions.put("currentDateTime", new TableInfo.Column("currentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPermissions.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPermissions = new TableInfo("user_permissions", _columnsUserPermissions, _foreignKeysUserPermissions, _indicesUserPermissions);
        final TableInfo _existingUserPermissions = TableInfo.read(_db, "user_permissions");
        if (! _infoUserPermissions.equals(_existingUserPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "user_permissions(com.belretec.floor.models.room.UserPermissions).\n"
                  + " Expected:\n" + _infoUserPermissions + "\n"
                  + " Found:\n" + _existingUserPermissions);
        }
        // company_settings is the widest table, with 69 columns matching the capacity. It has a
        // two-part key of companyKey and userEmail, and most flags are required integers with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsCompanySettings = new HashMap<String, TableInfo.Column>(69);
        _columnsCompanySettings.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("userEmail", new TableInfo.Column("userEmail", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("beaconRegion", new TableInfo.Column("beaconRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("canConfirmAmenitiesReservationsWithButton", new TableInfo.Column("canConfirmAmenitiesReservationsWithButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("allowGuestInvitationsOnlyByAdmin", new TableInfo.Column("allowGuestInvitationsOnlyByAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("canConfirmAmenitiesReservationsWithQR", new TableInfo.Column("canConfirmAmenitiesReservationsWithQR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("allowOngoingParkingReservationEdit", new TableInfo.Column("allowOngoingParkingReservationEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("providerData", new TableInfo.Column("providerData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("companyFeatures", new TableInfo.Column("companyFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("companyType", new TableInfo.Column("companyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // groupPermissions defaults to '', given as "''" with quotes. The two
        // parkingDefaultReservation entries further down use the same form.
        _columnsCompanySettings.put("groupPermissions", new TableInfo.Column("groupPermissions", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("isSeeBuzz", new TableInfo.Column("isSeeBuzz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("bookingAheadDayCount", new TableInfo.Column("bookingAheadDayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingDefaultReservationFrom", new TableInfo.Column("parkingDefaultReservationFrom", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingDefaultReservationTo", new TableInfo.Column("parkingDefaultReservationTo", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("isSeeTitlesMeetings", new TableInfo.Column("isSeeTitlesMeetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingReservationCarsLimit", new TableInfo.Column("parkingReservationCarsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("requiredLoginProvider", new TableInfo.Column("requiredLoginProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("userDetailsEmail", new TableInfo.Column("userDetailsEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("userDetailsPhone", new TableInfo.Column("userDetailsPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("userByOffice", new TableInfo.Column("userByOffice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("zipCode", new TableInfo.Column("zipCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("conferenceChatVisibleLoggedInUsers", new TableInfo.Column("conferenceChatVisibleLoggedInUsers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("conferenceOneToOneVisibleLoggedInUsers", new TableInfo.Column("conferenceOneToOneVisibleLoggedInUsers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("conferenceParticipantsVisibleLoggedInUsers", new TableInfo.Column("conferenceParticipantsVisibleLoggedInUsers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("absenceTimeSettingNumberDays", new TableInfo.Column("absenceTimeSettingNumberDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // absenceTimeSettingMessage and the next column are required TEXT columns with no default,
        // so their entries give notNull=true and a null default.
        _columnsCompanySettings.put("absenceTimeSettingMessage", new TableInfo.Column("absenceTimeSettingMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("workStartTimeConfirmationMessage", new TableInfo.Column("workStartTimeConfirmationMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorMain", new TableInfo.Column("brandingColorMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorPrimaryBackground", new TableInfo.Column("brandingColorPrimaryBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorPrimaryForeground", new TableInfo.Column("brandingColorPrimaryForeground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorSecondaryBackground", new TableInfo.Column("brandingColorSecondaryBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorSecondaryForeground", new TableInfo.Column("brandingColorSecondaryForeground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorSelectedBackground", new TableInfo.Column("brandingColorSelectedBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorSelectedForeground", new TableInfo.Column("brandingColorSelectedForeground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorUnselectedBackground", new TableInfo.Column("brandingColorUnselectedBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorUnselectedForeground", new TableInfo.Column("brandingColorUnselectedForeground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorInactiveBackground", new TableInfo.Column("brandingColorInactiveBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingColorInactiveForeground", new TableInfo.Column("brandingColorInactiveForeground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingFontSizeTopBar", new TableInfo.Column("brandingFontSizeTopBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingShowIconColorChange", new TableInfo.Column("brandingShowIconColorChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("brandingIconColor", new TableInfo.Column("brandingIconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("sendQrCodesBySms", new TableInfo.Column("sendQrCodesBySms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("sendQRCodesByEmail", new TableInfo.Column("sendQRCodesByEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("estimoteConfig", new TableInfo.Column("estimoteConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("enableParkCashIntegration", new TableInfo.Column("enableParkCashIntegration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("reservationsToFullHours", new TableInfo.Column("reservationsToFullHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("reservationsHoursRestrictionToHalfPast", new TableInfo.Column("reservationsHoursRestrictionToHalfPast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("reservationsHoursRestrictionToQuarterPast", new TableInfo.Column("reservationsHoursRestrictionToQuarterPast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("reservationsHoursRestrictionToQuarterTo", new TableInfo.Column("reservationsHoursRestrictionToQuarterTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("timeWhenReservationsAreAllowedForTheNextDay", new TableInfo.Column("timeWhenReservationsAreAllowedForTheNextDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingReservationsHoursRestrictionToFullHours", new TableInfo.Column("parkingReservationsHoursRestrictionToFullHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingReservationsHoursRestrictionToHalfPast", new TableInfo.Column("parkingReservationsHoursRestrictionToHalfPast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingReservationsHoursRestrictionToQuarterPast", new TableInfo.Column("parkingReservationsHoursRestrictionToQuarterPast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("parkingReservationsHoursRestrictionToQuarterTo", new TableInfo.Column("parkingReservationsHoursRestrictionToQuarterTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("usersSeeWhoHasBookedParticularDesk", new TableInfo.Column("usersSeeWhoHasBookedParticularDesk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("usersCantManageTheirCarsInApplications", new TableInfo.Column("usersCantManageTheirCarsInApplications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("usersSeeWhoHasBookedParticularParking", new TableInfo.Column("usersSeeWhoHasBookedParticularParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettings.put("numberOfDaysOfBookingAParking", new TableInfo.Column("numberOfDaysOfBookingAParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanySettings = new TableInfo("company_settings", _columnsCompanySettings, _foreignKeysCompanySettings, _indicesCompanySettings);
        final TableInfo _existingCompanySettings = TableInfo.read(_db, "company_settings");
        if (! _infoCompanySettings.equals(_existingCompanySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "company_settings(com.belretec.floor.models.room.CompanySettings).\n"
                  + " Expected:\n" + _infoCompanySettings + "\n"
                  + " Found:\n" + _existingCompanySettings);
        }
        // offices has one row per companyKey, and its payload companyOffices is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOffices = new HashMap<String, TableInfo.Column>(3);
        _columnsOffices.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("companyOffices", new TableInfo.Column("companyOffices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffices = new TableInfo("offices", _columnsOffices, _foreignKeysOffices, _indicesOffices);
        final TableInfo _existingOffices = TableInfo.read(_db, "offices");
        if (! _infoOffices.equals(_existingOffices)) {
          return new RoomOpenHelper.ValidationResult(false, "offices(com.belretec.floor.models.room.Offices).\n"
                  + " Expected:\n" + _infoOffices + "\n"
                  + " Found:\n" + _existingOffices);
        }
        // The table is named levels and also has a column named levels. Quoting in the CREATE
        // statement keeps the two apart. Here the column is matched by its map key.
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(3);
        _columnsLevels.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevels.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevels.put("levels", new TableInfo.Column("levels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevels = new TableInfo("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "levels");
        if (! _infoLevels.equals(_existingLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "levels(com.belretec.floor.models.room.Levels).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        // company_poi has 42 columns. Its two-part key is id at position 1 and officeId at
        // position 2, and companyKey is nullable.
        final HashMap<String, TableInfo.Column> _columnsCompanyPoi = new HashMap<String, TableInfo.Column>(42);
        _columnsCompanyPoi.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("parkingId", new TableInfo.Column("parkingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // officeId carries key position 2 even though it is listed after several other columns.
        // Position follows the PRIMARY KEY clause, not the order of the columns in the table.
        _columnsCompanyPoi.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("locationX1", new TableInfo.Column("locationX1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("locationY1", new TableInfo.Column("locationY1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("locationX2", new TableInfo.Column("locationX2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("locationY2", new TableInfo.Column("locationY2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("isForBooking", new TableInfo.Column("isForBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("showOnMap", new TableInfo.Column("showOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("showOnlyWhenSearching", new TableInfo.Column("showOnlyWhenSearching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("roomMaxPerson", new TableInfo.Column("roomMaxPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("roomMinPerson", new TableInfo.Column("roomMinPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("poiEmail", new TableInfo.Column("poiEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("marker", new TableInfo.Column("marker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceEnabled", new TableInfo.Column("coffeeServiceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceTypeCoffeeEnabled", new TableInfo.Column("coffeeServiceTypeCoffeeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceTypeSweetEnabled", new TableInfo.Column("coffeeServiceTypeSweetEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceTypeFruitEnabled", new TableInfo.Column("coffeeServiceTypeFruitEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceTypeHotMealsEnabled", new TableInfo.Column("coffeeServiceTypeHotMealsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("coffeeServiceTypeColdMealsEnabled", new TableInfo.Column("coffeeServiceTypeColdMealsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("poiFailureFacilitiesEnabled", new TableInfo.Column("poiFailureFacilitiesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("reservationQrCodeEnabled", new TableInfo.Column("reservationQrCodeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("connectedRooms", new TableInfo.Column("connectedRooms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("transparentOnMap", new TableInfo.Column("transparentOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("hideInSearchBar", new TableInfo.Column("hideInSearchBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("maxDuration", new TableInfo.Column("maxDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("amenityTypeID", new TableInfo.Column("amenityTypeID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("confirmWithButton", new TableInfo.Column("confirmWithButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("confirmWithQrCode", new TableInfo.Column("confirmWithQrCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("equipmentIdList", new TableInfo.Column("equipmentIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("deskProperty", new TableInfo.Column("deskProperty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("poiStatusType", new TableInfo.Column("poiStatusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPoi.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyPoi = new TableInfo("company_poi", _columnsCompanyPoi, _foreignKeysCompanyPoi, _indicesCompanyPoi);
        final TableInfo _existingCompanyPoi = TableInfo.read(_db, "company_poi");
        if (! _infoCompanyPoi.equals(_existingCompanyPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "company_poi(com.belretec.floor.models.room.CompanyPoi).\n"
                  + " Expected:\n" + _infoCompanyPoi + "\n"
                  + " Found:\n" + _existingCompanyPoi);
        }
        // beacons has one row per companyKey, and its companyBeacons payload is nullable.
        final HashMap<String, TableInfo.Column> _columnsBeacons = new HashMap<String, TableInfo.Column>(3);
        _columnsBeacons.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacons.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacons.put("companyBeacons", new TableInfo.Column("companyBeacons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeacons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeacons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeacons = new TableInfo("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
        final TableInfo _existingBeacons = TableInfo.read(_db, "beacons");
        if (! _infoBeacons.equals(_existingBeacons)) {
          return new RoomOpenHelper.ValidationResult(false, "beacons(com.belretec.floor.models.room.Beacons).\n"
                  + " Expected:\n" + _infoBeacons + "\n"
                  + " Found:\n" + _existingBeacons);
        }
        // company_topics_office has one row per companyKey, and its topicOffices payload is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCompanyTopicsOffice = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanyTopicsOffice.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTopicsOffice.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyTopicsOffice.put("topicOffices", new TableInfo.Column("topicOffices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyTopicsOffice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyTopicsOffice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyTopicsOffice = new TableInfo("company_topics_office", _columnsCompanyTopicsOffice, _foreignKeysCompanyTopicsOffice, _indicesCompanyTopicsOffice);
        final TableInfo _existingCompanyTopicsOffice = TableInfo.read(_db, "company_topics_office");
        if (! _infoCompanyTopicsOffice.equals(_existingCompanyTopicsOffice)) {
          return new RoomOpenHelper.ValidationResult(false, "company_topics_office(com.belretec.floor.models.room.CompanyTopicsOffice).\n"
                  + " Expected:\n" + _infoCompanyTopicsOffice + "\n"
                  + " Found:\n" + _existingCompanyTopicsOffice);
        }
        // company_devices follows the same one-row-per-company pattern, and its companyDevices
        // payload is nullable.
        final HashMap<String, TableInfo.Column> _columnsCompanyDevices = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanyDevices.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyDevices.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyDevices.put("companyDevices", new TableInfo.Column("companyDevices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyDevices = new TableInfo("company_devices", _columnsCompanyDevices, _foreignKeysCompanyDevices, _indicesCompanyDevices);
        final TableInfo _existingCompanyDevices = TableInfo.read(_db, "company_devices");
        if (! _infoCompanyDevices.equals(_existingCompanyDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "company_devices(com.belretec.floor.models.room.CompanyDevices).\n"
                  + " Expected:\n" + _infoCompanyDevices + "\n"
                  + " Found:\n" + _existingCompanyDevices);
        }
        // poi_kinds has one row per companyKey, and its poiKinds payload is nullable.
        final HashMap<String, TableInfo.Column> _columnsPoiKinds = new HashMap<String, TableInfo.Column>(3);
        _columnsPoiKinds.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiKinds.put("currentDateTime", new TableInfo.Column("currentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiKinds.put("poiKinds", new TableInfo.Column("poiKinds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiKinds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiKinds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiKinds = new TableInfo("poi_kinds", _columnsPoiKinds, _foreignKeysPoiKinds, _indicesPoiKinds);
        final TableInfo _existingPoiKinds = TableInfo.read(_db, "poi_kinds");
        if (! _infoPoiKinds.equals(_existingPoiKinds)) {
          return new RoomOpenHelper.ValidationResult(false, "poi_kinds(com.belretec.floor.models.room.PoiKinds).\n"
                  + " Expected:\n" + _infoPoiKinds + "\n"
                  + " Found:\n" + _existingPoiKinds);
        }
        // chat_item has six columns.
        final HashMap<String, TableInfo.Column> _columnsChatItem = new HashMap<String, TableInfo.Column>(6);
        // The Column entry has no AUTOINCREMENT flag, so validation checks pk only as a NOT NULL
        // INTEGER at key position 1. Removing AUTOINCREMENT from the CREATE statement would not be
        // caught here.
        _columnsChatItem.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatItem.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatItem.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatItem.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatItem.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatItem = new TableInfo("chat_item", _columnsChatItem, _foreignKeysChatItem, _indicesChatItem);
        final TableInfo _existingChatItem = TableInfo.read(_db, "chat_item");
        if (! _infoChatItem.equals(_existingChatItem)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_item(com.belretec.floor.models.room.ChatItem).\n"
                  + " Expected:\n" + _infoChatItem + "\n"
                  + " Found:\n" + _existingChatItem);
        }
        // push_conversation is keyed by userId, and all other columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPushConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsPushConversation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConversation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConversation.put("groupTag", new TableInfo.Column("groupTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConversation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConversation.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConversation.put("receiverEmail", new TableInfo.Column("receiverEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushConversation = new TableInfo("push_conversation", _columnsPushConversation, _foreignKeysPushConversation, _indicesPushConversation);
        final TableInfo _existingPushConversation = TableInfo.read(_db, "push_conversation");
        if (! _infoPushConversation.equals(_existingPushConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "push_conversation(com.belretec.floor.models.PushConversation).\n"
                  + " Expected:\n" + _infoPushConversation + "\n"
                  + " Found:\n" + _existingPushConversation);
        }
        // loading_content's pk is autoincremented by SQLite, and image and companyKey are
        // required.
        final HashMap<String, TableInfo.Column> _columnsLoadingContent = new HashMap<String, TableInfo.Column>(3);
        _columnsLoadingContent.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingContent.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoadingContent.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoadingContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoadingContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoadingContent = new TableInfo("loading_content", _columnsLoadingContent, _foreignKeysLoadingContent, _indicesLoadingContent);
        final TableInfo _existingLoadingContent = TableInfo.read(_db, "loading_content");
        if (! _infoLoadingContent.equals(_existingLoadingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "loading_content(com.belretec.floor.models.room.LoadingContent).\n"
                  + " Expected:\n" + _infoLoadingContent + "\n"
                  + " Found:\n" + _existingLoadingContent);
        }
        // notification_event_model has an INTEGER id and a required TEXT type, and nothing else.
        final HashMap<String, TableInfo.Column> _columnsNotificationEventModel = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationEventModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEventModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEventModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEventModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEventModel = new TableInfo("notification_event_model", _columnsNotificationEventModel, _foreignKeysNotificationEventModel, _indicesNotificationEventModel);
        final TableInfo _existingNotificationEventModel = TableInfo.read(_db, "notification_event_model");
        if (! _infoNotificationEventModel.equals(_existingNotificationEventModel)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_event_model(com.belretec.floor.models.room.NotificationEventModel).\n"
                  + " Expected:\n" + _infoNotificationEventModel + "\n"
                  + " Found:\n" + _existingNotificationEventModel);
        }
        // dashboard_content has eight columns, with an autoincremented pk. image, companyKey and
        // websiteUrl are required.
        final HashMap<String, TableInfo.Column> _columnsDashboardContent = new HashMap<String, TableInfo.Column>(8);
        _columnsDashboardContent.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("modifyShortcut", new TableInfo.Column("modifyShortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("navigationKey", new TableInfo.Column("navigationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardContent.put("shortcutType", new TableInfo.Column("shortcutType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardContent = new TableInfo("dashboard_content", _columnsDashboardContent, _foreignKeysDashboardContent, _indicesDashboardContent);
        final TableInfo _existingDashboardContent = TableInfo.read(_db, "dashboard_content");
        if (! _infoDashboardContent.equals(_existingDashboardContent)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_content(com.belretec.floor.models.room.DashboardContent).\n"
                  + " Expected:\n" + _infoDashboardContent + "\n"
                  + " Found:\n" + _existingDashboardContent);
        }
        // push_message has 12 columns, and id at position 1 is its only key column.
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsPushMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("dateTimestamp", new TableInfo.Column("dateTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("conversationPartnerId", new TableInfo.Column("conversationPartnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("companyKey", new TableInfo.Column("companyKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("receiverEmail", new TableInfo.Column("receiverEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessage = new TableInfo("push_message", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(_db, "push_message");
        if (! _infoPushMessage.equals(_existingPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "push_message(com.belretec.floor.models.PushMessage).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
        // amenities has four required columns keyed by companyKey.
        final HashMap<String, TableInfo.Column> _columnsAmenities = new HashMap<String, TableInfo.Column>(4);
        _columnsAmenities.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("changeDate", new TableInfo.Column("changeDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("amenityTypes", new TableInfo.Column("amenityTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmenities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenities = new TableInfo("amenities", _columnsAmenities, _foreignKeysAmenities, _indicesAmenities);
        final TableInfo _existingAmenities = TableInfo.read(_db, "amenities");
        if (! _infoAmenities.equals(_existingAmenities)) {
          return new RoomOpenHelper.ValidationResult(false, "amenities(com.belretec.floor.models.room.Amenities).\n"
                  + " Expected:\n" + _infoAmenities + "\n"
                  + " Found:\n" + _existingAmenities);
        }
        // poiEquipment is keyed by id, and all four other columns are required.
        final HashMap<String, TableInfo.Column> _columnsPoiEquipment = new HashMap<String, TableInfo.Column>(5);
        _columnsPoiEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiEquipment.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiEquipment.put("poiKind", new TableInfo.Column("poiKind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiEquipment.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiEquipment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiEquipment = new TableInfo("poiEquipment", _columnsPoiEquipment, _foreignKeysPoiEquipment, _indicesPoiEquipment);
        final TableInfo _existingPoiEquipment = TableInfo.read(_db, "poiEquipment");
        if (! _infoPoiEquipment.equals(_existingPoiEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "poiEquipment(com.belretec.floor.models.room.PoiEquipment).\n"
                  + " Expected:\n" + _infoPoiEquipment + "\n"
                  + " Found:\n" + _existingPoiEquipment);
        }
        // userEvent has every column required, with no defaults.
        final HashMap<String, TableInfo.Column> _columnsUserEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsUserEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvent.put("registrationName", new TableInfo.Column("registrationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEvent = new TableInfo("userEvent", _columnsUserEvent, _foreignKeysUserEvent, _indicesUserEvent);
        final TableInfo _existingUserEvent = TableInfo.read(_db, "userEvent");
        if (! _infoUserEvent.equals(_existingUserEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "userEvent(com.belretec.floor.models.room.UserEvent).\n"
                  + " Expected:\n" + _infoUserEvent + "\n"
                  + " Found:\n" + _existingUserEvent);
        }
        // user_settings holds syncEnabled and the key id. As in user_parking_settings, the flag is
        // listed before the key.
        final HashMap<String, TableInfo.Column> _columnsUserSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSettings.put("syncEnabled", new TableInfo.Column("syncEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettings = new TableInfo("user_settings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings);
        final TableInfo _existingUserSettings = TableInfo.read(_db, "user_settings");
        if (! _infoUserSettings.equals(_existingUserSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_settings(com.belretec.floor.models.room.UserSettings).\n"
                  + " Expected:\n" + _infoUserSettings + "\n"
                  + " Found:\n" + _existingUserSettings);
        }
        // user_company_settings uses key positions 1, 2 and 3 for companyKey, email and
        // permissionKey.
        final HashMap<String, TableInfo.Column> _columnsUserCompanySettings = new HashMap<String, TableInfo.Column>(4);
        _columnsUserCompanySettings.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanySettings.put("email", new TableInfo.Column("email", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 3 puts permissionKey last in the key. Reordering the PRIMARY KEY clause in
        // createAllTables would need these positions renumbered to match.
        _columnsUserCompanySettings.put("permissionKey", new TableInfo.Column("permissionKey", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCompanySettings.put("isGranted", new TableInfo.Column("isGranted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompanySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCompanySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCompanySettings = new TableInfo("user_company_settings", _columnsUserCompanySettings, _foreignKeysUserCompanySettings, _indicesUserCompanySettings);
        final TableInfo _existingUserCompanySettings = TableInfo.read(_db, "user_company_settings");
        if (! _infoUserCompanySettings.equals(_existingUserCompanySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "user_company_settings(com.belretec.floor.models.room.UserCompanySettings).\n"
                  + " Expected:\n" + _infoUserCompanySettings + "\n"
                  + " Found:\n" + _existingUserCompanySettings);
        }
        // shared_result is keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsSharedResult = new HashMap<String, TableInfo.Column>(4);
        _columnsSharedResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // officeId is declared TEXT here, so the entry expects TEXT, not the INTEGER used for
        // officeId in other tables.
        _columnsSharedResult.put("officeId", new TableInfo.Column("officeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedResult.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedResult.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharedResult = new TableInfo("shared_result", _columnsSharedResult, _foreignKeysSharedResult, _indicesSharedResult);
        final TableInfo _existingSharedResult = TableInfo.read(_db, "shared_result");
        if (! _infoSharedResult.equals(_existingSharedResult)) {
          return new RoomOpenHelper.ValidationResult(false, "shared_result(com.belretec.floor.models.room.SharedResult).\n"
                  + " Expected:\n" + _infoSharedResult + "\n"
                  + " Found:\n" + _existingSharedResult);
        }
        // desk_zone has 11 required columns keyed by poiGroupId. Its entity class is mapped from
        // an api package rather than the models packages that most other entities in this file
        // use.
        final HashMap<String, TableInfo.Column> _columnsDeskZone = new HashMap<String, TableInfo.Column>(11);
        _columnsDeskZone.put("poiGroupId", new TableInfo.Column("poiGroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("deskQuantity", new TableInfo.Column("deskQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the plain name primary. The backticks seen in createAllTables belong to
        // the SQL text only.
        _columnsDeskZone.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("zones", new TableInfo.Column("zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("showOnMap", new TableInfo.Column("showOnMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("hideInSearchBar", new TableInfo.Column("hideInSearchBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeskZone.put("isForBooking", new TableInfo.Column("isForBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeskZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeskZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeskZone = new TableInfo("desk_zone", _columnsDeskZone, _foreignKeysDeskZone, _indicesDeskZone);
        final TableInfo _existingDeskZone = TableInfo.read(_db, "desk_zone");
        if (! _infoDeskZone.equals(_existingDeskZone)) {
          return new RoomOpenHelper.ValidationResult(false, "desk_zone(com.belretec.floor.api.reponses.zoneModels.DeskZone).\n"
                  + " Expected:\n" + _infoDeskZone + "\n"
                  + " Found:\n" + _existingDeskZone);
        }
        // remote_work_request has eight columns keyed by id, and only date has a default.
        final HashMap<String, TableInfo.Column> _columnsRemoteWorkRequest = new HashMap<String, TableInfo.Column>(8);
        _columnsRemoteWorkRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default must match DEFAULT 0 in the CREATE statement, or validation fails.
        _columnsRemoteWorkRequest.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteWorkRequest.put("isOverLimit", new TableInfo.Column("isOverLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteWorkRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteWorkRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteWorkRequest = new TableInfo("remote_work_request", _columnsRemoteWorkRequest, _foreignKeysRemoteWorkRequest, _indicesRemoteWorkRequest);
        final TableInfo _existingRemoteWorkRequest = TableInfo.read(_db, "remote_work_request");
        if (! _infoRemoteWorkRequest.equals(_existingRemoteWorkRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_work_request(com.belretec.floor.models.room.RemoteWorkRequest).\n"
                  + " Expected:\n" + _infoRemoteWorkRequest + "\n"
                  + " Found:\n" + _existingRemoteWorkRequest);
        }
        // team_remote_work_request repeats remote_work_request's columns and default exactly, so
        // the two blocks must stay identical if the entities are meant to share a shape.
        final HashMap<String, TableInfo.Column> _columnsTeamRemoteWorkRequest = new HashMap<String, TableInfo.Column>(8);
        _columnsTeamRemoteWorkRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("date", new TableInfo.Column("date", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("rejectionReason", new TableInfo.Column("rejectionReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamRemoteWorkRequest.put("isOverLimit", new TableInfo.Column("isOverLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamRemoteWorkRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamRemoteWorkRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamRemoteWorkRequest = new TableInfo("team_remote_work_request", _columnsTeamRemoteWorkRequest, _foreignKeysTeamRemoteWorkRequest, _indicesTeamRemoteWorkRequest);
        final TableInfo _existingTeamRemoteWorkRequest = TableInfo.read(_db, "team_remote_work_request");
        if (! _infoTeamRemoteWorkRequest.equals(_existingTeamRemoteWorkRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "team_remote_work_request(com.belretec.floor.models.room.TeamRemoteWorkRequest).\n"
                  + " Expected:\n" + _infoTeamRemoteWorkRequest + "\n"
                  + " Found:\n" + _existingTeamRemoteWorkRequest);
        }
        // manager_team_limit gives every column a default, which the seven entries below repeat
        // one by one.
        final HashMap<String, TableInfo.Column> _columnsManagerTeamLimit = new HashMap<String, TableInfo.Column>(7);
        // Here the key column itself has default "0", so both key position 1 and the default are
        // checked.
        _columnsManagerTeamLimit.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerTeamLimit.put("userRoleId", new TableInfo.Column("userRoleId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerTeamLimit.put("limitLeft", new TableInfo.Column("limitLeft", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerTeamLimit.put("currentUsed", new TableInfo.Column("currentUsed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerTeamLimit.put("limitEnd", new TableInfo.Column("limitEnd", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsManagerTeamLimit.put("usedOverLimit", new TableInfo.Column("usedOverLimit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // companyKey is the one TEXT column with a default, written "''" like the other
        // empty-string defaults.
        _columnsManagerTeamLimit.put("companyKey", new TableInfo.Column("companyKey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManagerTeamLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManagerTeamLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManagerTeamLimit = new TableInfo("manager_team_limit", _columnsManagerTeamLimit, _foreignKeysManagerTeamLimit, _indicesManagerTeamLimit);
        final TableInfo _existingManagerTeamLimit = TableInfo.read(_db, "manager_team_limit");
        if (! _infoManagerTeamLimit.equals(_existingManagerTeamLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "manager_team_limit(com.belretec.floor.models.room.ManagerTeamLimit).\n"
                  + " Expected:\n" + _infoManagerTeamLimit + "\n"
                  + " Found:\n" + _existingManagerTeamLimit);
        }
        // contactPointLocations has a TEXT rowGuid key and three required columns.
        final HashMap<String, TableInfo.Column> _columnsContactPointLocations = new HashMap<String, TableInfo.Column>(4);
        _columnsContactPointLocations.put("rowGuid", new TableInfo.Column("rowGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPointLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPointLocations.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPointLocations.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPointLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactPointLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactPointLocations = new TableInfo("contactPointLocations", _columnsContactPointLocations, _foreignKeysContactPointLocations, _indicesContactPointLocations);
        final TableInfo _existingContactPointLocations = TableInfo.read(_db, "contactPointLocations");
        if (! _infoContactPointLocations.equals(_existingContactPointLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "contactPointLocations(com.belretec.floor.models.room.ContactPointLocation).\n"
                  + " Expected:\n" + _infoContactPointLocations + "\n"
                  + " Found:\n" + _existingContactPointLocations);
        }
        // reservations has 21 columns with a TEXT id key. It is the only table in this file whose
        // index set is not empty.
        final HashMap<String, TableInfo.Column> _columnsReservations = new HashMap<String, TableInfo.Column>(21);
        _columnsReservations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("isCyclic", new TableInfo.Column("isCyclic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("isMine", new TableInfo.Column("isMine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("poiKind", new TableInfo.Column("poiKind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("poiName", new TableInfo.Column("poiName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("isCheckIn", new TableInfo.Column("isCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("isReservationConfirmed", new TableInfo.Column("isReservationConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("gatesId", new TableInfo.Column("gatesId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("phoneAttendees", new TableInfo.Column("phoneAttendees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("attendees", new TableInfo.Column("attendees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("isZoneReservation", new TableInfo.Column("isZoneReservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("deskZoneId", new TableInfo.Column("deskZoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservations.put("userCarsIds", new TableInfo.Column("userCarsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservations = new HashSet<TableInfo.ForeignKey>(0);
        // The capacity 2 matches the two index entries added next. A third index in
        // createAllTables would also need its own add call here.
        final HashSet<TableInfo.Index> _indicesReservations = new HashSet<TableInfo.Index>(2);
        // The Index arguments are the name, whether it is unique (false here), the columns in
        // order, and each column's order. These must equal the definitions read from the file.
        // Declaring the same index UNIQUE would fail this check.
        _indicesReservations.add(new TableInfo.Index("index_reservations_dates", false, Arrays.asList("startDate","endDate"), Arrays.asList("ASC","ASC")));
        _indicesReservations.add(new TableInfo.Index("index_reservations_poi", false, Arrays.asList("poiId","poiKind"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoReservations = new TableInfo("reservations", _columnsReservations, _foreignKeysReservations, _indicesReservations);
        final TableInfo _existingReservations = TableInfo.read(_db, "reservations");
        if (! _infoReservations.equals(_existingReservations)) {
          return new RoomOpenHelper.ValidationResult(false, "reservations(com.belretec.floor.models.room.entity.ReservationEntity).\n"
                  + " Expected:\n" + _infoReservations + "\n"
                  + " Found:\n" + _existingReservations);
        }
        // A ViewInfo holds the view name and its full CREATE VIEW text. equals compares that text
        // with the sql stored in sqlite_master, so this string and the statement in
        // createAllTables must match exactly.
        final ViewInfo _infoUserLimitView = new ViewInfo("user_limit_view", "CREATE VIEW `user_limit_view` AS SELECT manager_team_limit.limitLeft AS available, manager_team_limit.currentUsed AS used, manager_team_limit.usedOverLimit AS usedOverLimit, company_user.name AS name, company_user.surname AS surname, company_user.companyKey AS companyKey FROM manager_team_limit INNER JOIN company_user ON manager_team_limit.userId = company_user.userId");
        // ViewInfo.read looks up the view's stored SQL by name. When the view is missing, the
        // found info has no SQL and the comparison fails.
        final ViewInfo _existingUserLimitView = ViewInfo.read(_db, "user_limit_view");
        if (! _infoUserLimitView.equals(_existingUserLimitView)) {
          return new RoomOpenHelper.ValidationResult(false, "user_limit_view(com.belretec.floor.models.room.views.UserLimit).\n"
                  + " Expected:\n" + _infoUserLimitView + "\n"
                  + " Found:\n" + _existingUserLimitView);
        }
        // The result is valid only when every table block and the view check above got through
        // without returning early.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0a280b132d045f0b50fdf13e4b31cb6", "925a7514efed553697bd138a33e7a6db");
    // The configuration carries the context and the database name from the Room configuration,
    // plus the RoomOpenHelper callback above. Through that callback, creating, upgrading and
    // opening the file all lead back to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the open helper implementation can be swapped
    // without touching this class. The helper it returns is the one RoomDatabase uses for every
    // query and transaction.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches each table named in the final argument. The view is kept out of that list
  // and handled through its map of base tables instead. Any table added to the schema must also be
  // added here, or changes to it will not reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table map means no FTS table maps onto another table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // This maps each view to the tables it reads. An observer of user_limit_view is then notified
    // when manager_team_limit or company_user changes. For example, an update to
    // company_user.surname marks the view as changed.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tables_user_limit_view = new HashSet<String>(2);
    _tables_user_limit_view.add("manager_team_limit");
    _tables_user_limit_view.add("company_user");
    _viewTables.put("user_limit_view", _tables_user_limit_view);
    // These names must match the created tables exactly. The order matters only for the tracker's
    // internal numbering of tables, which it sets up here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_credentials","calendar_magic_link","oauth_token","view_translation","company_feature","company_user","notification","poi_groups","room_reservation","external_provider_token","user_parking_settings","user_car","business_card","user_company_profile","user_companies","user_permissions","company_settings","offices","levels","company_poi","beacons","company_topics_office","company_devices","poi_kinds","chat_item","push_conversation","loading_content","notification_event_model","dashboard_content","push_message","amenities","poiEquipment","userEvent","user_settings","user_company_settings","shared_result","desk_zone","remote_work_request","team_remote_work_request","manager_team_limit","contactPointLocations","reservations");
  }

  // Deletes every row from every table in one transaction but keeps the schema, the view
  // definition and the room_master_table hash. It must not run on the main thread. Afterwards, the
  // write-ahead log is checkpointed and the file is vacuumed, so deleted pages are released.
  @Override
  public void clearAllTables() {
    // This throws when called from the main thread, unless the builder allowed main-thread
    // queries. The vacuum and checkpoint below can be slow.
    super.assertNotMainThread();
    // getWritableDatabase may open the file here, which triggers the create, migrate or validate
    // steps if this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using super.beginTransaction lets RoomDatabase run its own transaction handling, including
      // the invalidation tracker's sync. Observers then see the deletes as table changes.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these DELETE statements carries no
      // constraint. room_master_table is not in the list, which keeps the identity hash.
      _db.execSQL("DELETE FROM `user_credentials`");
      _db.execSQL("DELETE FROM `calendar_magic_link`");
      _db.execSQL("DELETE FROM `oauth_token`");
      _db.execSQL("DELETE FROM `view_translation`");
      _db.execSQL("DELETE FROM `company_feature`");
      _db.execSQL("DELETE FROM `company_user`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `poi_groups`");
      _db.execSQL("DELETE FROM `room_reservation`");
      _db.execSQL("DELETE FROM `external_provider_token`");
      _db.execSQL("DELETE FROM `user_parking_settings`");
      _db.execSQL("DELETE FROM `user_car`");
      _db.execSQL("DELETE FROM `business_card`");
      _db.execSQL("DELETE FROM `user_company_profile`");
      _db.execSQL("DELETE FROM `user_companies`");
      _db.execSQL("DELETE FROM `user_permissions`");
      _db.execSQL("DELETE FROM `company_settings`");
      _db.execSQL("DELETE FROM `offices`");
      _db.execSQL("DELETE FROM `levels`");
      _db.execSQL("DELETE FROM `company_poi`");
      _db.execSQL("DELETE FROM `beacons`");
      _db.execSQL("DELETE FROM `company_topics_office`");
      _db.execSQL("DELETE FROM `company_devices`");
      _db.execSQL("DELETE FROM `poi_kinds`");
      _db.execSQL("DELETE FROM `chat_item`");
      _db.execSQL("DELETE FROM `push_conversation`");
      _db.execSQL("DELETE FROM `loading_content`");
      _db.execSQL("DELETE FROM `notification_event_model`");
      _db.execSQL("DELETE FROM `dashboard_content`");
      _db.execSQL("DELETE FROM `push_message`");
      _db.execSQL("DELETE FROM `amenities`");
      _db.execSQL("DELETE FROM `poiEquipment`");
      _db.execSQL("DELETE FROM `userEvent`");
      _db.execSQL("DELETE FROM `user_settings`");
      _db.execSQL("DELETE FROM `user_company_settings`");
      _db.execSQL("DELETE FROM `shared_result`");
      _db.execSQL("DELETE FROM `desk_zone`");
      _db.execSQL("DELETE FROM `remote_work_request`");
      _db.execSQL("DELETE FROM `team_remote_work_request`");
      _db.execSQL("DELETE FROM `manager_team_limit`");
      _db.execSQL("DELETE FROM `contactPointLocations`");
      _db.execSQL("DELETE FROM `reservations`");
      // Marked successful only after the last DELETE. If any statement throws, this is skipped and
      // endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction closes on failure as well. The
      // checkpoint and vacuum below also run after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller was already in an outer
      // transaction, the connection is still in one here, and the vacuum is skipped rather than
      // letting it fail.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. RoomDatabase uses
  // this map to check that every required converter has been supplied. The map is keyed by
  // interface, while each list comes from the matching _Impl class, so both names must change
  // together.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation class for its list. A DAO that uses no converters still
    // gets an entry, with whatever list its implementation returns.
    _typeConvertersMap.put(UserCredentialsDao.class, UserCredentialsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfficesDao.class, OfficesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingSettingsDao.class, ParkingSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LevelDao.class, LevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyPoiDao.class, CompanyPoiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeaconsDao.class, BeaconsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManagerTeamLimitDao.class, ManagerTeamLimitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamRemoteWorkRequestDao.class, TeamRemoteWorkRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyFeatureDao.class, CompanyFeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyUserDao.class, CompanyUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationEventDao.class, NotificationEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoiEquipmentDao.class, PoiEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCarDao.class, UserCarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationDao.class, ReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalProviderTokenDao.class, ExternalProviderTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewTranslationDao.class, ViewTranslationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarMagicLinkDao.class, CalendarMagicLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCompanyProfileDao.class, UserCompanyProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCompaniesDao.class, UserCompaniesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanySettingsDao.class, CompanySettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyTopicsOfficeDao.class, CompanyTopicsOfficeDao_Impl.getRequiredConverters());
    // This entry lists CompanyDevicesDao, an interface for which this class declares no cached
    // field or getter.
    _typeConvertersMap.put(CompanyDevicesDao.class, CompanyDevicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoiGroupsDao.class, PoiGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatItemDao.class, ChatItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoiKindsDao.class, PoiKindsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushConversationDao.class, PushConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoadingContentDao.class, LoadingContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardContentDao.class, DashboardContentDao_Impl.getRequiredConverters());
    // DashboardDao resolves from the dashboard package import at the top, unlike the other
    // entries.
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OauthTokenDao.class, OauthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmenitiesDao.class, AmenitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEventDao.class, UserEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCompanySettingsDao.class, UserCompanySettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomReservationDao.class, RoomReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeskZoneDao.class, DeskZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushMessageDao.class, PushMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SharedResultDao.class, SharedResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLimitDao.class, UserLimitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactPointLocationDao.class, ContactPointLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteWorkRequestDao.class, RemoteWorkRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessCardDao.class, BusinessCardDao_Impl.getRequiredConverters());
    // A new HashMap is built on every call.
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration spec classes are declared. Room therefore
  // expects no spec instances from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so every version change relies on migrations given to the builder or on
  // the destructive fallback. The spec map argument is not read.
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array returns a fixed-size empty list, so callers cannot
    // add migrations to it.
    return Arrays.asList(new Migration[0]);
  }

  // All the DAO getters use the same double-checked lazy pattern. The first call creates the
  // implementation and later calls return that same object. For example, two threads that both see
  // null take the lock in turn: the first creates the DAO and the second finds the field set and
  // returns that instance. A database object therefore never holds two AmenitiesDao instances.
  @Override
  public AmenitiesDao amenitiesDao() {
    // This fast path reads the volatile field without locking, which is safe because the field is
    // only ever assigned a fully built object.
    if (_amenitiesDao != null) {
      return _amenitiesDao;
    } else {
      // The lock is this, so every DAO getter on one database object shares one monitor. Creating
      // any DAO briefly blocks others that are also being created for the first time.
      synchronized(this) {
        // The second check inside the lock stops a thread that lost the race from replacing the
        // instance another thread has just stored.
        if(_amenitiesDao == null) {
          // The implementation gets this database, so it runs its queries through this database's
          // open helper and reports changes through its invalidation tracker.
          _amenitiesDao = new AmenitiesDao_Impl(this);
        }
        return _amenitiesDao;
      }
    }
  }

  @Override
  public BeaconsDao beaconsDao() {
    if (_beaconsDao != null) {
      return _beaconsDao;
    } else {
      synchronized(this) {
        if(_beaconsDao == null) {
          _beaconsDao = new BeaconsDao_Impl(this);
        }
        return _beaconsDao;
      }
    }
  }

  @Override
  public BusinessCardDao businessCardDao() {
    if (_businessCardDao != null) {
      return _businessCardDao;
    } else {
      synchronized(this) {
        if(_businessCardDao == null) {
          _businessCardDao = new BusinessCardDao_Impl(this);
        }
        return _businessCardDao;
      }
    }
  }

  @Override
  public CalendarMagicLinkDao calendarMagicLinkDao() {
    if (_calendarMagicLinkDao != null) {
      return _calendarMagicLinkDao;
    } else {
      synchronized(this) {
        if(_calendarMagicLinkDao == null) {
          _calendarMagicLinkDao = new CalendarMagicLinkDao_Impl(this);
        }
        return _calendarMagicLinkDao;
      }
    }
  }

  @Override
  public ChatItemDao chatItemDao() {
    if (_chatItemDao != null) {
      return _chatItemDao;
    } else {
      synchronized(this) {
        if(_chatItemDao == null) {
          _chatItemDao = new ChatItemDao_Impl(this);
        }
        return _chatItemDao;
      }
    }
  }

  @Override
  public CompanyFeatureDao companyFeatureDao() {
    if (_companyFeatureDao != null) {
      return _companyFeatureDao;
    } else {
      synchronized(this) {
        if(_companyFeatureDao == null) {
          _companyFeatureDao = new CompanyFeatureDao_Impl(this);
        }
        return _companyFeatureDao;
      }
    }
  }

  @Override
  public CompanyPoiDao companyPoiDao() {
    if (_companyPoiDao != null) {
      return _companyPoiDao;
    } else {
      synchronized(this) {
        if(_companyPoiDao == null) {
          _companyPoiDao = new CompanyPoiDao_Impl(this);
        }
        return _companyPoiDao;
      }
    }
  }

  @Override
  public CompanySettingsDao companySettingsDao() {
    if (_companySettingsDao != null) {
      return _companySettingsDao;
    } else {
      synchronized(this) {
        if(_companySettingsDao == null) {
          _companySettingsDao = new CompanySettingsDao_Impl(this);
        }
        return _companySettingsDao;
      }
    }
  }

  @Override
  public CompanyTopicsOfficeDao companyTopicsOfficeDao() {
    if (_companyTopicsOfficeDao != null) {
      return _companyTopicsOfficeDao;
    } else {
      synchronized(this) {
        if(_companyTopicsOfficeDao == null) {
          _companyTopicsOfficeDao = new CompanyTopicsOfficeDao_Impl(this);
        }
        return _companyTopicsOfficeDao;
      }
    }
  }

  @Override
  public CompanyUserDao companyUserDao() {
    if (_companyUserDao != null) {
      return _companyUserDao;
    } else {
      synchronized(this) {
        if(_companyUserDao == null) {
          _companyUserDao = new CompanyUserDao_Impl(this);
        }
        return _companyUserDao;
      }
    }
  }

  @Override
  public ContactPointLocationDao contactPointLocationDao() {
    if (_contactPointLocationDao != null) {
      return _contactPointLocationDao;
    } else {
      synchronized(this) {
        if(_contactPointLocationDao == null) {
          _contactPointLocationDao = new ContactPointLocationDao_Impl(this);
        }
        return _contactPointLocationDao;
      }
    }
  }

  @Override
  public DashboardContentDao dashboardContentDao() {
    if (_dashboardContentDao != null) {
      return _dashboardContentDao;
    } else {
      synchronized(this) {
        if(_dashboardContentDao == null) {
          _dashboardContentDao = new DashboardContentDao_Impl(this);
        }
        return _dashboardContentDao;
      }
    }
  }

  // Built like the others, from DashboardDao_Impl in the dashboard package imported above.
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  @Override
  public DeskZoneDao deskZoneDao() {
    if (_deskZoneDao != null) {
      return _deskZoneDao;
    } else {
      synchronized(this) {
        if(_deskZoneDao == null) {
          _deskZoneDao = new DeskZoneDao_Impl(this);
        }
        return _deskZoneDao;
      }
    }
  }

  @Override
  public ExternalProviderTokenDao externalProviderTokenDao() {
    if (_externalProviderTokenDao != null) {
      return _externalProviderTokenDao;
    } else {
      synchronized(this) {
        if(_externalProviderTokenDao == null) {
          _externalProviderTokenDao = new ExternalProviderTokenDao_Impl(this);
        }
        return _externalProviderTokenDao;
      }
    }
  }

  // The getter name is levelsDao while the type and field use Level. Callers must use this name.
  @Override
  public LevelDao levelsDao() {
    if (_levelDao != null) {
      return _levelDao;
    } else {
      synchronized(this) {
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        return _levelDao;
      }
    }
  }

  @Override
  public LoadingContentDao loadingContentDao() {
    if (_loadingContentDao != null) {
      return _loadingContentDao;
    } else {
      synchronized(this) {
        if(_loadingContentDao == null) {
          _loadingContentDao = new LoadingContentDao_Impl(this);
        }
        return _loadingContentDao;
      }
    }
  }

  @Override
  public ManagerTeamLimitDao managerTeamLimitDao() {
    if (_managerTeamLimitDao != null) {
      return _managerTeamLimitDao;
    } else {
      synchronized(this) {
        if(_managerTeamLimitDao == null) {
          _managerTeamLimitDao = new ManagerTeamLimitDao_Impl(this);
        }
        return _managerTeamLimitDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public NotificationEventDao notificationEventDao() {
    if (_notificationEventDao != null) {
      return _notificationEventDao;
    } else {
      synchronized(this) {
        if(_notificationEventDao == null) {
          _notificationEventDao = new NotificationEventDao_Impl(this);
        }
        return _notificationEventDao;
      }
    }
  }

  @Override
  public OauthTokenDao oauthTokenDao() {
    if (_oauthTokenDao != null) {
      return _oauthTokenDao;
    } else {
      synchronized(this) {
        if(_oauthTokenDao == null) {
          _oauthTokenDao = new OauthTokenDao_Impl(this);
        }
        return _oauthTokenDao;
      }
    }
  }

  @Override
  public OfficesDao officesDao() {
    if (_officesDao != null) {
      return _officesDao;
    } else {
      synchronized(this) {
        if(_officesDao == null) {
          _officesDao = new OfficesDao_Impl(this);
        }
        return _officesDao;
      }
    }
  }

  @Override
  public ParkingSettingsDao parkingSettingsDao() {
    if (_parkingSettingsDao != null) {
      return _parkingSettingsDao;
    } else {
      synchronized(this) {
        if(_parkingSettingsDao == null) {
          _parkingSettingsDao = new ParkingSettingsDao_Impl(this);
        }
        return _parkingSettingsDao;
      }
    }
  }

  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  @Override
  public PoiEquipmentDao poiEquipmentDao() {
    if (_poiEquipmentDao != null) {
      return _poiEquipmentDao;
    } else {
      synchronized(this) {
        if(_poiEquipmentDao == null) {
          _poiEquipmentDao = new PoiEquipmentDao_Impl(this);
        }
        return _poiEquipmentDao;
      }
    }
  }

  @Override
  public PoiGroupsDao poiGroupsDao() {
    if (_poiGroupsDao != null) {
      return _poiGroupsDao;
    } else {
      synchronized(this) {
        if(_poiGroupsDao == null) {
          _poiGroupsDao = new PoiGroupsDao_Impl(this);
        }
        return _poiGroupsDao;
      }
    }
  }

  @Override
  public PoiKindsDao poiKindsDao() {
    if (_poiKindsDao != null) {
      return _poiKindsDao;
    } else {
      synchronized(this) {
        if(_poiKindsDao == null) {
          _poiKindsDao = new PoiKindsDao_Impl(this);
        }
        return _poiKindsDao;
      }
    }
  }

  @Override
  public PushConversationDao pushConversationDao() {
    if (_pushConversationDao != null) {
      return _pushConversationDao;
    } else {
      synchronized(this) {
        if(_pushConversationDao == null) {
          _pushConversationDao = new PushConversationDao_Impl(this);
        }
        return _pushConversationDao;
      }
    }
  }

  @Override
  public PushMessageDao pushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDao_Impl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  @Override
  public RemoteWorkRequestDao remoteWorkRequestDao() {
    if (_remoteWorkRequestDao != null) {
      return _remoteWorkRequestDao;
    } else {
      synchronized(this) {
        if(_remoteWorkRequestDao == null) {
          _remoteWorkRequestDao = new RemoteWorkRequestDao_Impl(this);
        }
        return _remoteWorkRequestDao;
      }
    }
  }

  @Override
  public ReservationDao reservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    } else {
      synchronized(this) {
        if(_reservationDao == null) {
          _reservationDao = new ReservationDao_Impl(this);
        }
        return _reservationDao;
      }
    }
  }

  @Override
  public RoomReservationDao roomReservationDao() {
    if (_roomReservationDao != null) {
      return _roomReservationDao;
    } else {
      synchronized(this) {
        if(_roomReservationDao == null) {
          _roomReservationDao = new RoomReservationDao_Impl(this);
        }
        return _roomReservationDao;
      }
    }
  }

  @Override
  public SharedResultDao sharedResultDao() {
    if (_sharedResultDao != null) {
      return _sharedResultDao;
    } else {
      synchronized(this) {
        if(_sharedResultDao == null) {
          _sharedResultDao = new SharedResultDao_Impl(this);
        }
        return _sharedResultDao;
      }
    }
  }

  @Override
  public TeamRemoteWorkRequestDao teamRemoteWorkRequestDao() {
    if (_teamRemoteWorkRequestDao != null) {
      return _teamRemoteWorkRequestDao;
    } else {
      synchronized(this) {
        if(_teamRemoteWorkRequestDao == null) {
          _teamRemoteWorkRequestDao = new TeamRemoteWorkRequestDao_Impl(this);
        }
        return _teamRemoteWorkRequestDao;
      }
    }
  }

  @Override
  public UserCarDao userCarDao() {
    if (_userCarDao != null) {
      return _userCarDao;
    } else {
      synchronized(this) {
        if(_userCarDao == null) {
          _userCarDao = new UserCarDao_Impl(this);
        }
        return _userCarDao;
      }
    }
  }

  @Override
  public UserCompaniesDao userCompaniesDao() {
    if (_userCompaniesDao != null) {
      return _userCompaniesDao;
    } else {
      synchronized(this) {
        if(_userCompaniesDao == null) {
          _userCompaniesDao = new UserCompaniesDao_Impl(this);
        }
        return _userCompaniesDao;
      }
    }
  }

  @Override
  public UserCompanyProfileDao userCompanyProfileDao() {
    if (_userCompanyProfileDao != null) {
      return _userCompanyProfileDao;
    } else {
      synchronized(this) {
        if(_userCompanyProfileDao == null) {
          _userCompanyProfileDao = new UserCompanyProfileDao_Impl(this);
        }
        return _userCompanyProfileDao;
      }
    }
  }

  @Override
  public UserCompanySettingsDao userCompanySettingsDao() {
    if (_userCompanySettingsDao != null) {
      return _userCompanySettingsDao;
    } else {
      synchronized(this) {
        if(_userCompanySettingsDao == null) {
          _userCompanySettingsDao = new UserCompanySettingsDao_Impl(this);
        }
        return _userCompanySettingsDao;
      }
    }
  }

  @Override
  public UserCredentialsDao userCredentialsDao() {
    if (_userCredentialsDao != null) {
      return _userCredentialsDao;
    } else {
      synchronized(this) {
        if(_userCredentialsDao == null) {
          _userCredentialsDao = new UserCredentialsDao_Impl(this);
        }
        return _userCredentialsDao;
      }
    }
  }

  @Override
  public UserEventDao userEventDao() {
    if (_userEventDao != null) {
      return _userEventDao;
    } else {
      synchronized(this) {
        if(_userEventDao == null) {
          _userEventDao = new UserEventDao_Impl(this);
        }
        return _userEventDao;
      }
    }
  }

  // This getter follows the same pattern. The schema's only view, user_limit_view, is tracked
  // through its base tables.
  @Override
  public UserLimitDao userLimitDao() {
    if (_userLimitDao != null) {
      return _userLimitDao;
    } else {
      synchronized(this) {
        if(_userLimitDao == null) {
          _userLimitDao = new UserLimitDao_Impl(this);
        }
        return _userLimitDao;
      }
    }
  }

  @Override
  public UserSettingsDao userSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  // The last getter follows the same lazy pattern. Any DAO added to AppDatabase needs its own
  // volatile field and getter here in this form, plus an entry in the converter map above.
  @Override
  public ViewTranslationDao viewTranslationDao() {
    if (_viewTranslationDao != null) {
      return _viewTranslationDao;
    } else {
      synchronized(this) {
        if(_viewTranslationDao == null) {
          _viewTranslationDao = new ViewTranslationDao_Impl(this);
        }
        return _viewTranslationDao;
      }
    }
  }
}
