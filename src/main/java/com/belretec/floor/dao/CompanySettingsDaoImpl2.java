/*
 * Stores and reads rows of the company_settings table through a Room database, mapping each
 * CompanySettings object to 69 columns. Writes go through one insertion adapter whose bind() fills
 * the INSERT OR REPLACE placeholders by position, using a shared Converters instance to turn flags
 * into integers and nested objects into JSON text. The four read methods undo that mapping: they
 * find columns by name and pass integers and JSON text back through the same converters. Lookups
 * by company key and user email come in three forms: a Maybe that completes empty on no match, a
 * Single that fails, and a blocking call that returns null, while loadAll returns every row.
 */
package com.belretec.floor.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belretec.floor.models.room.CompanySettings;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CompanySettingsDao2 over a single RoomDatabase. Every method works through the db
 * handle and the converters instance, and none keeps query results between calls, so each read
 * goes back to SQLite. The table layout is repeated in three kinds of code that must agree: the
 * column list in createQuery(), the positional binds in bind(), and the by-name index lookups and
 * setter calls in each of the four read methods.
 */
public final class CompanySettingsDaoImpl2 implements CompanySettingsDao2 {
    /**
     * Database that every statement in this class runs against. insertCompanySettings() opens its
     * transaction on it, and each read passes it to DBUtil.query(). The Callables built by the
     * reactive readers capture it, so they see the table as it is when they are subscribed, not as
     * it was when the Maybe or Single was created.
     */
    private final RoomDatabase db;

    /**
     * The only write path in this class. No delete or update statement exists here, so changing a
     * stored row means inserting a replacement object through this adapter, and removing a row
     * cannot be done through this DAO at all.
     */
    private final EntityInsertionAdapter<CompanySettings> insertionAdapter;

    /**
     * One Converters object is shared by bind() and all four readers, so a flag written as an
     * integer or an object written as JSON is read back by the matching method of the same object.
     * A field initializer runs before the constructor body, so this field is already set when the
     * adapter that uses it is built.
     */
    private final Converters converters = new Converters();

    /**
     * The insertion adapter is built once per DAO and tied to the given database. It holds the
     * INSERT text and the binding logic that insertCompanySettings() reuses for every call.
     */
    public CompanySettingsDaoImpl2(RoomDatabase database) {
        this.db = database;
        // The anonymous subclass reads the outer converters field from inside bind(), so every
        // write uses the same Converters object that the read methods use to decode.
        this.insertionAdapter = new EntityInsertionAdapter<CompanySettings>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when a row clashes with a stored one on the primary
                // key or on a unique constraint, the old row is deleted and this one is inserted.
                // So insertCompanySettings() also serves as update, and every field of the new object overwrites
                // the stored value, including nulls and false flags. The list has 69 columns and
                // 69 placeholders. The bind indexes below follow this column order exactly. A
                // column added, removed or moved here must be matched in bind(), and it also needs
                // its own read below, where columns are looked up by name.
                return "INSERT OR REPLACE INTO `company_settings` (`companyKey`,`userEmail`,`address`,`beaconRegion`,`city`,`currentDateTime`,`description`,`canConfirmAmenitiesReservationsWithButton`,`allowGuestInvitationsOnlyByAdmin`,`canConfirmAmenitiesReservationsWithQR`,`allowOngoingParkingReservationEdit`,`email`,`providerData`,`companyFeatures`,`id`,`companyType`,`groupPermissions`,`isSeeBuzz`,`bookingAheadDayCount`,`parkingDefaultReservationFrom`,`parkingDefaultReservationTo`,`isSeeTitlesMeetings`,`name`,`parkingReservationCarsLimit`,`permissions`,`phone`,`requiredLoginProvider`,`shortName`,`userDetailsEmail`,`userDetailsPhone`,`userByOffice`,`zipCode`,`conferenceChatVisibleLoggedInUsers`,`conferenceOneToOneVisibleLoggedInUsers`,`conferenceParticipantsVisibleLoggedInUsers`,`absenceTimeSettingNumberDays`,`absenceTimeSettingMessage`,`workStartTimeConfirmationMessage`,`brandingColorMain`,`brandingColorPrimaryBackground`,`brandingColorPrimaryForeground`,`brandingColorSecondaryBackground`,`brandingColorSecondaryForeground`,`brandingColorSelectedBackground`,`brandingColorSelectedForeground`,`brandingColorUnselectedBackground`,`brandingColorUnselectedForeground`,`brandingColorInactiveBackground`,`brandingColorInactiveForeground`,`brandingFontSizeTopBar`,`brandingShowIconColorChange`,`brandingIconColor`,`sendQrCodesBySms`,`sendQRCodesByEmail`,`estimoteConfig`,`enableParkCashIntegration`,`reservationsToFullHours`,`reservationsHoursRestrictionToHalfPast`,`reservationsHoursRestrictionToQuarterPast`,`reservationsHoursRestrictionToQuarterTo`,`timeWhenReservationsAreAllowedForTheNextDay`,`parkingReservationsHoursRestrictionToFullHours`,`parkingReservationsHoursRestrictionToHalfPast`,`parkingReservationsHoursRestrictionToQuarterPast`,`parkingReservationsHoursRestrictionToQuarterTo`,`usersSeeWhoHasBookedParticularDesk`,`usersCantManageTheirCarsInApplications`,`usersSeeWhoHasBookedParticularParking`,`numberOfDaysOfBookingAParking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders of createQuery() strictly by position, counting from 1 as
            // SQLite parameters do. Three patterns appear: nullable strings are tested and bound
            // with bindNull or bindString, flags go through booleanToInt and bindLong, and nested
            // objects are first turned into JSON text that may itself come back null. Plain
            // numeric getters are bound directly with bindLong, so those columns never receive
            // NULL from this method. A null value argument fails at the first getter call.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
                             CompanySettings value) {
                // Nullable text columns are tested first because SQLite statements on Android
                // reject a null passed to bindString. A null companyKey is stored as SQL NULL, and
                // such a row can never be found by the key lookups in this class, since NULL LIKE
                // anything is not true.
                if (value.getCompanyKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCompanyKey());
                }
                // userEmail is the second half of the lookup pair used by loadCompanySettings,
                // observeCompanySettings and getCompanySettings. Like companyKey it is compared
                // with LIKE, so the exact stored text, including any % or _ a caller searches
                // with, decides whether those reads find this row.
                if (value.getUserEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserEmail());
                }
                // address at 3 through description at 7 are nullable text bound the same way as
                // companyKey. A null becomes SQL NULL and every reader turns SQL NULL back into
                // null, so these fields survive a write and a read unchanged.
                if (value.getAddress() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAddress());
                }
                if (value.getBeaconRegion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBeaconRegion());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCity());
                }
                // currentDateTime is stored as whatever text the getter returns; nothing in this
                // class parses, formats or compares it as a date, so its format is set entirely by
                // the code that fills the object.
                if (value.getCurrentDateTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCurrentDateTime());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                // Columns 8 to 11 are flags. booleanToInt turns each into the number bound here,
                // and intToBoolean in the readers turns it back. The readers pass the stored
                // integer straight to the converter without an isNull check, which holds up
                // because this method always writes a number for these columns.
                stmt.bindLong(8, converters.booleanToInt(value.isCanConfirmAmenitiesReservationsWithButton()));
                stmt.bindLong(9, converters.booleanToInt(value.isAllowGuestInvitationsOnlyByAdmin()));
                stmt.bindLong(10, converters.booleanToInt(value.isCanConfirmAmenitiesReservationsWithQR()));
                stmt.bindLong(11, converters.booleanToInt(value.isAllowOngoingParkingReservationEdit()));
                // email at 12 is a separate column from userEmail at 2. The lookups filter on
                // userEmail only, so changing email on an object does not change which key and
                // email pair finds the row.
                if (value.getEmail() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmail());
                }
                // providerData is an object stored as JSON text. The converter's output is tested
                // rather than the getter's, because the converter decides what a missing object
                // becomes; a null result is bound as SQL NULL and anything else as text that
                // jsonToProviderData later parses.
                String _tmp;
                _tmp = converters.providerDataToJson(value.getProviderData());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                String _tmp_1;
                // companyFeatures follows the same path at position 14. The readers send the
                // stored text, or null for SQL NULL, to jsonToCompanyFeatures, so the JSON shape
                // produced here and the shape expected there must stay in step.
                _tmp_1 = converters.companyFeaturesToJson(value.getCompanyFeatures());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // id sits at position 15, its place in the column list, and is bound as a number
                // with no null check. With companyType at 16 it is one of the few plain numeric
                // columns between the text and JSON fields.
                stmt.bindLong(15, value.getId());
                stmt.bindLong(16, value.getCompanyType());
                String _tmp_2;
                // groupPermissions at 17 and permissions at 25 use different converters:
                // groupPermissionsToJson here and userProfileEmailCompanyPermissionsToJson below.
                // The readers pair them with jsonToGroupPermissions and
                // jsonToUserProfileEmailCompanyPermissions, so changing either converter on one
                // side only would make the stored text unreadable on the other.
                _tmp_2 = converters.groupPermissionsToJson(value.getGroupPermissions());
                if (_tmp_2 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_2);
                }
                // The column is named isSeeBuzz, and the readers fill it through setSeeBuzz;
                // likewise isSeeTitlesMeetings at 22 is read into setSeeTitlesMeetings. The column
                // names keep the is prefix while the setters drop it, so searching by setter name
                // does not find the column.
                stmt.bindLong(18, converters.booleanToInt(value.isSeeBuzz()));
                // bookingAheadDayCount is a whole number written as given. There is no range check
                // here or on read, so zero or a negative count is stored and returned unchanged.
                stmt.bindLong(19, value.getBookingAheadDayCount());
                // The default parking reservation bounds at 20 and 21 are plain nullable text.
                // Whatever time format the caller uses is kept as is; nothing in this class parses
                // or compares them.
                if (value.getParkingDefaultReservationFrom() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getParkingDefaultReservationFrom());
                }
                if (value.getParkingDefaultReservationTo() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getParkingDefaultReservationTo());
                }
                stmt.bindLong(22, converters.booleanToInt(value.isSeeTitlesMeetings()));
                // name at 23 and shortName at 28 are both nullable text. Only companyKey and
                // userEmail appear in the WHERE clauses of this class, so neither name is ever
                // used to find a row.
                if (value.getName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getName());
                }
                // parkingReservationCarsLimit is bound as a number at 24, between name at 23 and
                // permissions at 25. Its position follows the column list, not any grouping of the
                // parking fields by topic.
                stmt.bindLong(24, value.getParkingReservationCarsLimit());
                String _tmp_3;
                _tmp_3 = converters.userProfileEmailCompanyPermissionsToJson(value.getPermissions());
                if (_tmp_3 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_3);
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPhone());
                }
                // requiredLoginProvider at 27 is plain text. A null value becomes SQL NULL and the
                // readers turn SQL NULL back into null, so an object without a provider reads back
                // without one.
                if (value.getRequiredLoginProvider() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getRequiredLoginProvider());
                }
                if (value.getShortName() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getShortName());
                }
                // Positions 29 to 35 are seven consecutive flags. Inserting or removing one of
                // them shifts every later index by one, so after such a change the remaining
                // positions have to be rechecked against the column list, not just the names.
                stmt.bindLong(29, converters.booleanToInt(value.isUserDetailsEmail()));
                stmt.bindLong(30, converters.booleanToInt(value.isUserDetailsPhone()));
                stmt.bindLong(31, converters.booleanToInt(value.isUserByOffice()));
                // zipCode is a flag column: it passes through booleanToInt like its neighbours and
                // is read back with intToBoolean into setZipCode, so it holds 0 or 1 style values
                // rather than text.
                stmt.bindLong(32, converters.booleanToInt(value.isZipCode()));
                stmt.bindLong(33, converters.booleanToInt(value.isConferenceChatVisibleLoggedInUsers()));
                stmt.bindLong(34, converters.booleanToInt(value.isConferenceOneToOneVisibleLoggedInUsers()));
                stmt.bindLong(35, converters.booleanToInt(value.isConferenceParticipantsVisibleLoggedInUsers()));
                // absenceTimeSettingNumberDays at 36 is numeric, while absenceTimeSettingMessage
                // at 37 is nullable text. The two are bound separately, so either can be present
                // without the other.
                stmt.bindLong(36, value.getAbsenceTimeSettingNumberDays());
                if (value.getAbsenceTimeSettingMessage() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getAbsenceTimeSettingMessage());
                }
                // workStartTimeConfirmationMessage at 38 is nullable text kept exactly as given,
                // line breaks and all, since bindString stores the string without changing it.
                if (value.getWorkStartTimeConfirmationMessage() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getWorkStartTimeConfirmationMessage());
                }
                // Positions 39 to 49 hold eleven branding colours, all nullable text bound the
                // same way: the main colour first, then background and foreground pairs for
                // primary, secondary, selected, unselected and inactive. The strings are stored
                // unparsed, so any colour notation the caller supplies comes back unchanged.
                if (value.getBrandingColorMain() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getBrandingColorMain());
                }
                if (value.getBrandingColorPrimaryBackground() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getBrandingColorPrimaryBackground());
                }
                if (value.getBrandingColorPrimaryForeground() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getBrandingColorPrimaryForeground());
                }
                if (value.getBrandingColorSecondaryBackground() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getBrandingColorSecondaryBackground());
                }
                if (value.getBrandingColorSecondaryForeground() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getBrandingColorSecondaryForeground());
                }
                if (value.getBrandingColorSelectedBackground() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getBrandingColorSelectedBackground());
                }
                if (value.getBrandingColorSelectedForeground() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getBrandingColorSelectedForeground());
                }
                if (value.getBrandingColorUnselectedBackground() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getBrandingColorUnselectedBackground());
                }
                if (value.getBrandingColorUnselectedForeground() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getBrandingColorUnselectedForeground());
                }
                if (value.getBrandingColorInactiveBackground() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getBrandingColorInactiveBackground());
                }
                if (value.getBrandingColorInactiveForeground() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getBrandingColorInactiveForeground());
                }
                // brandingFontSizeTopBar is the only numeric branding value. It is bound at 50
                // with bindLong and read back with getInt, with no null check in either direction.
                stmt.bindLong(50, value.getBrandingFontSizeTopBar());
                // This flag is read through getBrandingShowIconColorChange rather than an
                // is-prefixed getter, as is getReservationsToFullHours at 57. Both still pass
                // through booleanToInt, so the getter name does not change how the value is
                // stored.
                stmt.bindLong(51, converters.booleanToInt(value.getBrandingShowIconColorChange()));
                // brandingIconColor at 52 is nullable text separate from the flag at 51. Each is
                // written from its own getter, so setting a colour here does not switch the flag
                // on, and the reverse holds too.
                if (value.getBrandingIconColor() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getBrandingIconColor());
                }
                stmt.bindLong(53, converters.booleanToInt(value.isSendQrCodesBySms()));
                // sendQRCodesByEmail at 54 is nullable text, while sendQrCodesBySms at 53 is a
                // flag. The two names differ mainly in letter case, so check which one a change is
                // aimed at before editing either bind or read.
                if (value.getSendQRCodesByEmail() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getSendQRCodesByEmail());
                }
                String _tmp_4;
                // estimoteConfig uses the plural-named converter pair, estimoteConfigsToJson here
                // and jsonToEstimoteConfigs in the readers. A null result from the converter is
                // stored as SQL NULL, as with the other JSON columns.
                _tmp_4 = converters.estimoteConfigsToJson(value.getEstimoteConfig());
                if (_tmp_4 == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, _tmp_4);
                }
                // enableParkCashIntegration at 56 is a flag. It is followed by two groups of
                // time-rounding flags, one for reservations at 57 to 60 and one for parking at 62
                // to 65, with the numeric column 61 between them.
                stmt.bindLong(56, converters.booleanToInt(value.isEnableParkCashIntegration()));
                // The reservation group at 57 to 60 binds four independent flags: full hours, half
                // past, quarter past and quarter to. Nothing here stops more than one of them from
                // being true at once; any rule about which one applies is not enforced in this
                // class.
                stmt.bindLong(57, converters.booleanToInt(value.getReservationsToFullHours()));
                stmt.bindLong(58, converters.booleanToInt(value.isReservationsHoursRestrictionToHalfPast()));
                stmt.bindLong(59, converters.booleanToInt(value.isReservationsHoursRestrictionToQuarterPast()));
                stmt.bindLong(60, converters.booleanToInt(value.isReservationsHoursRestrictionToQuarterTo()));
                // timeWhenReservationsAreAllowedForTheNextDay is a plain number at 61, not a flag,
                // so it skips booleanToInt even though it sits between two flag groups.
                stmt.bindLong(61, value.getTimeWhenReservationsAreAllowedForTheNextDay());
                // The parking group at 62 to 65 follows the same order as the reservation group at
                // 57 to 60: full hours, half past, quarter past, quarter to. Keeping both in that
                // order makes each easy to check against the column list and against the other.
                stmt.bindLong(62, converters.booleanToInt(value.isParkingReservationsHoursRestrictionToFullHours()));
                stmt.bindLong(63, converters.booleanToInt(value.isParkingReservationsHoursRestrictionToHalfPast()));
                stmt.bindLong(64, converters.booleanToInt(value.isParkingReservationsHoursRestrictionToQuarterPast()));
                stmt.bindLong(65, converters.booleanToInt(value.isParkingReservationsHoursRestrictionToQuarterTo()));
                // Positions 66 to 68 are the last flags. usersCantManageTheirCarsInApplications is
                // stored as the getter returns it, so true in the object is 1-style true in the
                // column; no negation happens on the way in or out.
                stmt.bindLong(66, converters.booleanToInt(value.isUsersSeeWhoHasBookedParticularDesk()));
                stmt.bindLong(67, converters.booleanToInt(value.isUsersCantManageTheirCarsInApplications()));
                stmt.bindLong(68, converters.booleanToInt(value.isUsersSeeWhoHasBookedParticularParking()));
                // The last bind. The positions run 1 to 69 with no gaps or repeats; a position
                // bound twice would keep only the later value, and a column left without a bind
                // would not receive this object's value.
                stmt.bindLong(69, value.getNumberOfDaysOfBookingAParking());
            }
        };
    }

    /**
     * Returns an immutable empty list, so no extra classes are listed for this DAO. The caller
     * gets the shared Collections instance, and any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getEmptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Writes one settings row inside its own transaction. To change a single setting, load the
     * row, change the field on that object and pass the whole object back here; an object built
     * from scratch carries whatever its other fields hold into every other column.
     */
    @Override
    public void insertCompanySettings(final CompanySettings item) {
        // Called before the transaction starts, so a blocking call made from inside a suspending
        // Room transaction fails at once with an exception instead of waiting on the database.
        db.assertNotSuspendingTransaction();
        // Opens the transaction on the calling thread, so this method blocks that thread until the
        // write is done. If an outer transaction is already open on it, this one nests inside and
        // the row is committed only when the outer one ends successfully.
        db.beginTransaction();
        try {
            // The adapter acquires its statement, calls bind() with the item and executes the
            // insert. An exception here, for example from a converter or from a constraint SQLite
            // rejects, skips setTransactionSuccessful, so the table stays unchanged.
            insertionAdapter.insert(item);
            // Marks the work as done; only after this does endTransaction commit instead of
            // rolling back. Anything placed between the insert and this call that can throw would
            // cause the already written row to be undone.
            db.setTransactionSuccessful();
        } finally {
            // Runs whether or not the insert threw, so the transaction is always closed. Without
            // setTransactionSuccessful having run, closing it rolls the insert back and the
            // exception continues to the caller.
            db.endTransaction();
        }
    }

    /**
     * Looks up one row by company key and user email and wraps it in a Maybe. The query does not
     * run here: the arguments are bound now, and call() runs on the subscriber's thread, once per
     * subscription. A match emits a new CompanySettings built from the first row; no match
     * completes the Maybe without a value, because Maybe.fromCallable treats a null return that
     * way.
     */
    @Override
    public io.reactivex.Maybe<CompanySettings> loadCompanySettings(
            final String companyKey, final String email) {
        // acquire takes a statement with room for 2 arguments from Room's shared pool. Both
        // conditions use LIKE, so % and _ in the arguments act as wildcards and ASCII letters
        // compare without regard to case: a key of ab_c matches a stored abXc, and Office matches
        // office.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM company_settings WHERE companyKey LIKE ? AND userEmail LIKE ?", 2);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. companyKey LIKE NULL evaluates to NULL, which WHERE
        // treats as false, so no row can match and the Maybe completes empty.
        if (companyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyKey);
        }
        // Arguments are numbered from 1 in the order the ? marks appear, so the email must go to
        // position 2; swapping the two would compare the key against userEmail and the email
        // against companyKey.
        _argIndex = 2;
        if (email == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, email);
        }
        // Everything inside this Callable runs later, at subscription. The Callable keeps
        // _statement reachable, which is why the statement is released from finalize() rather than
        // after the query.
        return io.reactivex.Maybe.fromCallable(new Callable<CompanySettings>() {
            @Override
            public CompanySettings call() throws Exception {
                // Runs the query on the current thread with the arguments bound above; the null
                // last argument means no cancellation signal is passed. An SQLite error thrown
                // here leaves call() and reaches the subscriber through onError.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are located by name, so the order in which SELECT * returns them
                    // need not match the INSERT column list. getColumnIndexOrThrow throws if a
                    // name is missing from the table, so a schema mismatch becomes an error for
                    // the subscriber instead of a wrong value.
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
                    // Declared final and assigned on both branches below, so the compiler checks
                    // that no path returns without choosing between a mapped row and null.
                    final CompanySettings _result;
                    // moveToFirst reads at most one row. With LIKE patterns more than one row can
                    // match, and since the query has no ORDER BY, SQLite decides which of them
                    // comes first.
                    if (_cursor.moveToFirst()) {
                        _result = new CompanySettings();
                        // Each text column is tested with isNull before getString, so SQL NULL
                        // becomes Java null; the other string reads in this block follow the same
                        // pattern.
                        _result.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
                        _result.setUserEmail(_cursor.isNull(_cursorIndexOfUserEmail) ? null : _cursor.getString(_cursorIndexOfUserEmail));
                        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                        _result.setBeaconRegion(_cursor.isNull(_cursorIndexOfBeaconRegion) ? null : _cursor.getString(_cursorIndexOfBeaconRegion));
                        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
                        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
                        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                        // Flag columns are read as int and handed to intToBoolean, the counterpart
                        // of booleanToInt in bind(). For example, the number bind() wrote at
                        // position 8 for canConfirmAmenitiesReservationsWithButton is found here
                        // by its column name and turned back into a boolean.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithButton);
                        _result.setCanConfirmAmenitiesReservationsWithButton(converters.intToBoolean(_tmp));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowGuestInvitationsOnlyByAdmin);
                        _result.setAllowGuestInvitationsOnlyByAdmin(converters.intToBoolean(_tmp_1));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithQR);
                        _result.setCanConfirmAmenitiesReservationsWithQR(converters.intToBoolean(_tmp_2));
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOngoingParkingReservationEdit);
                        _result.setAllowOngoingParkingReservationEdit(converters.intToBoolean(_tmp_3));
                        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
                        // JSON columns are read as text, or null for SQL NULL, and decoded by the
                        // matching jsonTo method. How malformed text is handled depends on that
                        // converter; any exception it throws ends call(), and the finally block
                        // still closes the cursor.
                        final String _tmp_4;
                        _tmp_4 = _cursor.isNull(_cursorIndexOfProviderData) ? null : _cursor.getString(_cursorIndexOfProviderData);
                        _result.setProviderData(converters.jsonToProviderData(_tmp_4));
                        final String _tmp_5;
                        _tmp_5 = _cursor.isNull(_cursorIndexOfCompanyFeatures) ? null : _cursor.getString(_cursorIndexOfCompanyFeatures);
                        _result.setCompanyFeatures(converters.jsonToCompanyFeatures(_tmp_5));
                        // id and companyType are read with getInt without a null check, matching
                        // bind(), which always writes a number for them.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setCompanyType(_cursor.getInt(_cursorIndexOfCompanyType));
                        final String _tmp_6;
                        _tmp_6 = _cursor.isNull(_cursorIndexOfGroupPermissions) ? null : _cursor.getString(_cursorIndexOfGroupPermissions);
                        _result.setGroupPermissions(converters.jsonToGroupPermissions(_tmp_6));
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSeeBuzz);
                        _result.setSeeBuzz(converters.intToBoolean(_tmp_7));
                        _result.setBookingAheadDayCount(_cursor.getInt(_cursorIndexOfBookingAheadDayCount));
                        _result.setParkingDefaultReservationFrom(_cursor.isNull(_cursorIndexOfParkingDefaultReservationFrom) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationFrom));
                        _result.setParkingDefaultReservationTo(_cursor.isNull(_cursorIndexOfParkingDefaultReservationTo) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationTo));
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeTitlesMeetings);
                        _result.setSeeTitlesMeetings(converters.intToBoolean(_tmp_8));
                        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _result.setParkingReservationCarsLimit(_cursor.getInt(_cursorIndexOfParkingReservationCarsLimit));
                        final String _tmp_9;
                        _tmp_9 = _cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getString(_cursorIndexOfPermissions);
                        // The null check only guards the getString call; the setter receives
                        // whatever jsonToUserProfileEmailCompanyPermissions returns for null,
                        // which may or may not be null itself.
                        _result.setPermissions(converters.jsonToUserProfileEmailCompanyPermissions(_tmp_9));
                        _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
                        _result.setRequiredLoginProvider(_cursor.isNull(_cursorIndexOfRequiredLoginProvider) ? null : _cursor.getString(_cursorIndexOfRequiredLoginProvider));
                        _result.setShortName(_cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName));
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfUserDetailsEmail);
                        _result.setUserDetailsEmail(converters.intToBoolean(_tmp_10));
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfUserDetailsPhone);
                        _result.setUserDetailsPhone(converters.intToBoolean(_tmp_11));
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfUserByOffice);
                        _result.setUserByOffice(converters.intToBoolean(_tmp_12));
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfZipCode);
                        _result.setZipCode(converters.intToBoolean(_tmp_13));
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfConferenceChatVisibleLoggedInUsers);
                        _result.setConferenceChatVisibleLoggedInUsers(converters.intToBoolean(_tmp_14));
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfConferenceOneToOneVisibleLoggedInUsers);
                        _result.setConferenceOneToOneVisibleLoggedInUsers(converters.intToBoolean(_tmp_15));
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfConferenceParticipantsVisibleLoggedInUsers);
                        _result.setConferenceParticipantsVisibleLoggedInUsers(converters.intToBoolean(_tmp_16));
                        _result.setAbsenceTimeSettingNumberDays(_cursor.getInt(_cursorIndexOfAbsenceTimeSettingNumberDays));
                        _result.setAbsenceTimeSettingMessage(_cursor.isNull(_cursorIndexOfAbsenceTimeSettingMessage) ? null : _cursor.getString(_cursorIndexOfAbsenceTimeSettingMessage));
                        _result.setWorkStartTimeConfirmationMessage(_cursor.isNull(_cursorIndexOfWorkStartTimeConfirmationMessage) ? null : _cursor.getString(_cursorIndexOfWorkStartTimeConfirmationMessage));
                        _result.setBrandingColorMain(_cursor.isNull(_cursorIndexOfBrandingColorMain) ? null : _cursor.getString(_cursorIndexOfBrandingColorMain));
                        _result.setBrandingColorPrimaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryBackground));
                        _result.setBrandingColorPrimaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryForeground));
                        _result.setBrandingColorSecondaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryBackground));
                        _result.setBrandingColorSecondaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryForeground));
                        _result.setBrandingColorSelectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedBackground));
                        _result.setBrandingColorSelectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedForeground));
                        _result.setBrandingColorUnselectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedBackground));
                        _result.setBrandingColorUnselectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedForeground));
                        _result.setBrandingColorInactiveBackground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveBackground));
                        _result.setBrandingColorInactiveForeground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveForeground));
                        _result.setBrandingFontSizeTopBar(_cursor.getInt(_cursorIndexOfBrandingFontSizeTopBar));
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfBrandingShowIconColorChange);
                        _result.setBrandingShowIconColorChange(converters.intToBoolean(_tmp_17));
                        _result.setBrandingIconColor(_cursor.isNull(_cursorIndexOfBrandingIconColor) ? null : _cursor.getString(_cursorIndexOfBrandingIconColor));
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(_cursorIndexOfSendQrCodesBySms);
                        _result.setSendQrCodesBySms(converters.intToBoolean(_tmp_18));
                        _result.setSendQRCodesByEmail(_cursor.isNull(_cursorIndexOfSendQRCodesByEmail) ? null : _cursor.getString(_cursorIndexOfSendQRCodesByEmail));
                        final String _tmp_19;
                        _tmp_19 = _cursor.isNull(_cursorIndexOfEstimoteConfig) ? null : _cursor.getString(_cursorIndexOfEstimoteConfig);
                        // estimoteConfig is the last JSON column in the row. After it only flags
                        // and plain numbers remain, and none of them are null-checked before
                        // getInt.
                        _result.setEstimoteConfig(converters.jsonToEstimoteConfigs(_tmp_19));
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
                        _result.setEnableParkCashIntegration(converters.intToBoolean(_tmp_20));
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfReservationsToFullHours);
                        _result.setReservationsToFullHours(converters.intToBoolean(_tmp_21));
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToHalfPast);
                        _result.setReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_22));
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterPast);
                        _result.setReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_23));
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterTo);
                        _result.setReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_24));
                        _result.setTimeWhenReservationsAreAllowedForTheNextDay(_cursor.getInt(_cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay));
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToFullHours);
                        _result.setParkingReservationsHoursRestrictionToFullHours(converters.intToBoolean(_tmp_25));
                        final int _tmp_26;
                        _tmp_26 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToHalfPast);
                        _result.setParkingReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_26));
                        final int _tmp_27;
                        _tmp_27 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast);
                        _result.setParkingReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_27));
                        final int _tmp_28;
                        _tmp_28 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo);
                        _result.setParkingReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_28));
                        final int _tmp_29;
                        _tmp_29 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularDesk);
                        _result.setUsersSeeWhoHasBookedParticularDesk(converters.intToBoolean(_tmp_29));
                        final int _tmp_30;
                        _tmp_30 = _cursor.getInt(_cursorIndexOfUsersCantManageTheirCarsInApplications);
                        _result.setUsersCantManageTheirCarsInApplications(converters.intToBoolean(_tmp_30));
                        final int _tmp_31;
                        _tmp_31 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularParking);
                        _result.setUsersSeeWhoHasBookedParticularParking(converters.intToBoolean(_tmp_31));
                        // The last setter, for the column that closes the INSERT column list; once
                        // it runs the object holds every stored field.
                        _result.setNumberOfDaysOfBookingAParking(_cursor.getInt(_cursorIndexOfNumberOfDaysOfBookingAParking));
                    } else {
                        // No row matched, so null is returned. Maybe.fromCallable turns that into
                        // an empty completion, not an error, so subscribers see the not-found case
                        // as onComplete with no value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a converter
                    // throws. The statement is not released here because a later subscription to
                    // the same Maybe runs it again.
                    _cursor.close();
                }
            }

            // finalize runs only when the garbage collector reclaims this Callable, so the pooled
            // statement goes back to the pool at an unpredictable time after the Maybe is no
            // longer referenced.
            @Override
            protected void finalize() {
                // release hands the statement back to Room's pool. It must not be queried
                // afterwards, which holds because this Callable is unreachable by the time
                // finalize runs.
                _statement.release();
            }
        });
    }

    /**
     * This is the same lookup as loadCompanySettings, but here no match is an error.
     * call() throws EmptyResultSetException instead of returning null. The same LIKE pattern rules
     * apply, so several rows can match and only the first is used.
     */
    @Override
    public Single<CompanySettings> observeCompanySettings(final String companyKey,
                                                          final String email) {
        // The same SQL and argument binding as loadCompanySettings. A null key or email again
        // matches nothing, which here leads to EmptyResultSetException rather than an empty
        // result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM company_settings WHERE companyKey LIKE ? AND userEmail LIKE ?", 2);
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
        // As in loadCompanySettings, the query is deferred into call() and may run more
        // than once on the kept statement. Arguments bound above stay fixed for every run.
        return RxRoom.createSingle(new Callable<CompanySettings>() {
            @Override
            public CompanySettings call() throws Exception {
                // Runs on the subscriber's thread at subscription. A Single emits at most once, so
                // an insert made after a subscriber got its row is not pushed to that subscriber;
                // it must subscribe again to see it.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The column lookups and row mapping from here to the null test repeat those
                    // in loadCompanySettings. A column added to the table has to be added here
                    // too, with the same name string and converter call.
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
                    final CompanySettings _result;
                    // A false result here is the only path to the exception below. A row whose
                    // text columns are all NULL still yields a non-null object, so it is returned
                    // rather than treated as missing.
                    if (_cursor.moveToFirst()) {
                        _result = new CompanySettings();
                        _result.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
                        _result.setUserEmail(_cursor.isNull(_cursorIndexOfUserEmail) ? null : _cursor.getString(_cursorIndexOfUserEmail));
                        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                        _result.setBeaconRegion(_cursor.isNull(_cursorIndexOfBeaconRegion) ? null : _cursor.getString(_cursorIndexOfBeaconRegion));
                        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
                        _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
                        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithButton);
                        _result.setCanConfirmAmenitiesReservationsWithButton(converters.intToBoolean(_tmp));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowGuestInvitationsOnlyByAdmin);
                        _result.setAllowGuestInvitationsOnlyByAdmin(converters.intToBoolean(_tmp_1));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithQR);
                        _result.setCanConfirmAmenitiesReservationsWithQR(converters.intToBoolean(_tmp_2));
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOngoingParkingReservationEdit);
                        _result.setAllowOngoingParkingReservationEdit(converters.intToBoolean(_tmp_3));
                        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
                        final String _tmp_4;
                        _tmp_4 = _cursor.isNull(_cursorIndexOfProviderData) ? null : _cursor.getString(_cursorIndexOfProviderData);
                        // An exception from jsonToProviderData, or from any other converter in
                        // this block, ends call() before the null test; the Single then fails with
                        // that exception instead of EmptyResultSetException.
                        _result.setProviderData(converters.jsonToProviderData(_tmp_4));
                        final String _tmp_5;
                        _tmp_5 = _cursor.isNull(_cursorIndexOfCompanyFeatures) ? null : _cursor.getString(_cursorIndexOfCompanyFeatures);
                        _result.setCompanyFeatures(converters.jsonToCompanyFeatures(_tmp_5));
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setCompanyType(_cursor.getInt(_cursorIndexOfCompanyType));
                        final String _tmp_6;
                        _tmp_6 = _cursor.isNull(_cursorIndexOfGroupPermissions) ? null : _cursor.getString(_cursorIndexOfGroupPermissions);
                        _result.setGroupPermissions(converters.jsonToGroupPermissions(_tmp_6));
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSeeBuzz);
                        _result.setSeeBuzz(converters.intToBoolean(_tmp_7));
                        _result.setBookingAheadDayCount(_cursor.getInt(_cursorIndexOfBookingAheadDayCount));
                        _result.setParkingDefaultReservationFrom(_cursor.isNull(_cursorIndexOfParkingDefaultReservationFrom) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationFrom));
                        _result.setParkingDefaultReservationTo(_cursor.isNull(_cursorIndexOfParkingDefaultReservationTo) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationTo));
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeTitlesMeetings);
                        _result.setSeeTitlesMeetings(converters.intToBoolean(_tmp_8));
                        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _result.setParkingReservationCarsLimit(_cursor.getInt(_cursorIndexOfParkingReservationCarsLimit));
                        final String _tmp_9;
                        _tmp_9 = _cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getString(_cursorIndexOfPermissions);
                        _result.setPermissions(converters.jsonToUserProfileEmailCompanyPermissions(_tmp_9));
                        _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
                        _result.setRequiredLoginProvider(_cursor.isNull(_cursorIndexOfRequiredLoginProvider) ? null : _cursor.getString(_cursorIndexOfRequiredLoginProvider));
                        _result.setShortName(_cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName));
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfUserDetailsEmail);
                        _result.setUserDetailsEmail(converters.intToBoolean(_tmp_10));
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfUserDetailsPhone);
                        _result.setUserDetailsPhone(converters.intToBoolean(_tmp_11));
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfUserByOffice);
                        _result.setUserByOffice(converters.intToBoolean(_tmp_12));
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfZipCode);
                        _result.setZipCode(converters.intToBoolean(_tmp_13));
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfConferenceChatVisibleLoggedInUsers);
                        _result.setConferenceChatVisibleLoggedInUsers(converters.intToBoolean(_tmp_14));
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfConferenceOneToOneVisibleLoggedInUsers);
                        _result.setConferenceOneToOneVisibleLoggedInUsers(converters.intToBoolean(_tmp_15));
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfConferenceParticipantsVisibleLoggedInUsers);
                        _result.setConferenceParticipantsVisibleLoggedInUsers(converters.intToBoolean(_tmp_16));
                        _result.setAbsenceTimeSettingNumberDays(_cursor.getInt(_cursorIndexOfAbsenceTimeSettingNumberDays));
                        _result.setAbsenceTimeSettingMessage(_cursor.isNull(_cursorIndexOfAbsenceTimeSettingMessage) ? null : _cursor.getString(_cursorIndexOfAbsenceTimeSettingMessage));
                        _result.setWorkStartTimeConfirmationMessage(_cursor.isNull(_cursorIndexOfWorkStartTimeConfirmationMessage) ? null : _cursor.getString(_cursorIndexOfWorkStartTimeConfirmationMessage));
                        _result.setBrandingColorMain(_cursor.isNull(_cursorIndexOfBrandingColorMain) ? null : _cursor.getString(_cursorIndexOfBrandingColorMain));
                        _result.setBrandingColorPrimaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryBackground));
                        _result.setBrandingColorPrimaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryForeground));
                        _result.setBrandingColorSecondaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryBackground));
                        _result.setBrandingColorSecondaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryForeground));
                        _result.setBrandingColorSelectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedBackground));
                        _result.setBrandingColorSelectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedForeground));
                        _result.setBrandingColorUnselectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedBackground));
                        _result.setBrandingColorUnselectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedForeground));
                        _result.setBrandingColorInactiveBackground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveBackground));
                        _result.setBrandingColorInactiveForeground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveForeground));
                        _result.setBrandingFontSizeTopBar(_cursor.getInt(_cursorIndexOfBrandingFontSizeTopBar));
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfBrandingShowIconColorChange);
                        _result.setBrandingShowIconColorChange(converters.intToBoolean(_tmp_17));
                        _result.setBrandingIconColor(_cursor.isNull(_cursorIndexOfBrandingIconColor) ? null : _cursor.getString(_cursorIndexOfBrandingIconColor));
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(_cursorIndexOfSendQrCodesBySms);
                        _result.setSendQrCodesBySms(converters.intToBoolean(_tmp_18));
                        _result.setSendQRCodesByEmail(_cursor.isNull(_cursorIndexOfSendQRCodesByEmail) ? null : _cursor.getString(_cursorIndexOfSendQRCodesByEmail));
                        final String _tmp_19;
                        _tmp_19 = _cursor.isNull(_cursorIndexOfEstimoteConfig) ? null : _cursor.getString(_cursorIndexOfEstimoteConfig);
                        _result.setEstimoteConfig(converters.jsonToEstimoteConfigs(_tmp_19));
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
                        _result.setEnableParkCashIntegration(converters.intToBoolean(_tmp_20));
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfReservationsToFullHours);
                        _result.setReservationsToFullHours(converters.intToBoolean(_tmp_21));
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToHalfPast);
                        _result.setReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_22));
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterPast);
                        _result.setReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_23));
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterTo);
                        _result.setReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_24));
                        _result.setTimeWhenReservationsAreAllowedForTheNextDay(_cursor.getInt(_cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay));
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToFullHours);
                        _result.setParkingReservationsHoursRestrictionToFullHours(converters.intToBoolean(_tmp_25));
                        final int _tmp_26;
                        _tmp_26 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToHalfPast);
                        _result.setParkingReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_26));
                        final int _tmp_27;
                        _tmp_27 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast);
                        _result.setParkingReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_27));
                        final int _tmp_28;
                        _tmp_28 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo);
                        _result.setParkingReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_28));
                        final int _tmp_29;
                        _tmp_29 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularDesk);
                        _result.setUsersSeeWhoHasBookedParticularDesk(converters.intToBoolean(_tmp_29));
                        final int _tmp_30;
                        _tmp_30 = _cursor.getInt(_cursorIndexOfUsersCantManageTheirCarsInApplications);
                        _result.setUsersCantManageTheirCarsInApplications(converters.intToBoolean(_tmp_30));
                        final int _tmp_31;
                        _tmp_31 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularParking);
                        _result.setUsersSeeWhoHasBookedParticularParking(converters.intToBoolean(_tmp_31));
                        // After the last setter the object is complete, and this branch is the
                        // only one that leaves _result non-null for the test below.
                        _result.setNumberOfDaysOfBookingAParking(_cursor.getInt(_cursorIndexOfNumberOfDaysOfBookingAParking));
                    } else {
                        // Setting null here routes the empty case through the single test just
                        // below, so there is one place where the no-match error is raised.
                        _result = null;
                    }
                    // A Single must deliver either a value or an error, so a missing row becomes
                    // EmptyResultSetException. Throwing inside the try still runs the finally
                    // block, so the cursor is closed before the error reaches the subscriber.
                    if(_result == null) {
                        // getSql returns the SQL text with its ? marks, so the message reads Query
                        // returned empty result set: SELECT * FROM company_settings WHERE
                        // companyKey LIKE ? AND userEmail LIKE ? and does not contain the key or
                        // email that were searched for.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Runs on both exits: after a successful mapping and after the empty-result
                    // exception.
                    _cursor.close();
                }
            }

            // Each Single built by observeCompanySettings holds its own pooled statement until
            // this runs, so many calls whose Singles are still referenced hold that many
            // statements at once.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every row of company_settings with no filter and returns them as a list inside a
     * Maybe. call() always returns a list, never null, so an empty table emits an empty list
     * rather than completing the Maybe empty as loadCompanySettings does.
     */
    @Override
    public io.reactivex.Maybe<List<CompanySettings>> loadAll() {
        // The query has no ? marks, so the statement is acquired for 0 arguments and nothing is
        // bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM company_settings", 0);
        return io.reactivex.Maybe.fromCallable(new Callable<List<CompanySettings>>() {
            @Override
            public List<CompanySettings> call() throws Exception {
                // Each subscription runs this query again, so the list reflects the table at
                // subscription time; rows inserted afterwards are not added to a list already
                // emitted.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The same by-name column lookups as the single-row readers, done once before
                    // the loop and reused for every row.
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
                    // getCount sizes the list to the number of result rows before the loop, so
                    // adding never resizes it; for 3 matching rows the list starts with capacity 3
                    // and ends holding 3 items in cursor order.
                    final List<CompanySettings> _result = new ArrayList<CompanySettings>(_cursor.getCount());
                    // A fresh cursor is positioned before the first row, so moveToNext visits the
                    // first row on its first call and returns false after the last. An empty table
                    // skips the loop and the empty list is returned.
                    while(_cursor.moveToNext()) {
                        final CompanySettings _item;
                        // A new CompanySettings is created for each row, so the objects in the
                        // list share no fields with one another.
                        _item = new CompanySettings();
                        // Here the null check is written as if/else into a local before the
                        // setter, while other columns use the ?: form; both give null for SQL NULL
                        // and the stored text otherwise.
                        final String _tmpCompanyKey;
                        if (_cursor.isNull(_cursorIndexOfCompanyKey)) {
                            _tmpCompanyKey = null;
                        } else {
                            _tmpCompanyKey = _cursor.getString(_cursorIndexOfCompanyKey);
                        }
                        _item.setCompanyKey(_tmpCompanyKey);
                        _item.setUserEmail(_cursor.isNull(_cursorIndexOfUserEmail) ? null : _cursor.getString(_cursorIndexOfUserEmail));
                        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                        _item.setBeaconRegion(_cursor.isNull(_cursorIndexOfBeaconRegion) ? null : _cursor.getString(_cursorIndexOfBeaconRegion));
                        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
                        _item.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
                        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithButton);
                        _item.setCanConfirmAmenitiesReservationsWithButton(converters.intToBoolean(_tmp));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowGuestInvitationsOnlyByAdmin);
                        _item.setAllowGuestInvitationsOnlyByAdmin(converters.intToBoolean(_tmp_1));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithQR);
                        _item.setCanConfirmAmenitiesReservationsWithQR(converters.intToBoolean(_tmp_2));
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOngoingParkingReservationEdit);
                        _item.setAllowOngoingParkingReservationEdit(converters.intToBoolean(_tmp_3));
                        _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
                        // providerData is decoded once per row, so a table of N rows calls
                        // jsonToProviderData N times, and the same holds for each JSON column
                        // below.
                        final String _tmpProviderData;
                        if (_cursor.isNull(_cursorIndexOfProviderData)) {
                            _tmpProviderData = null;
                        } else {
                            _tmpProviderData = _cursor.getString(_cursorIndexOfProviderData);
                        }
                        _item.setProviderData(converters.jsonToProviderData(_tmpProviderData));
                        final String _tmpCompanyFeatures;
                        if (_cursor.isNull(_cursorIndexOfCompanyFeatures)) {
                            _tmpCompanyFeatures = null;
                        } else {
                            _tmpCompanyFeatures = _cursor.getString(_cursorIndexOfCompanyFeatures);
                        }
                        _item.setCompanyFeatures(converters.jsonToCompanyFeatures(_tmpCompanyFeatures));
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setCompanyType(_cursor.getInt(_cursorIndexOfCompanyType));
                        final String _tmpGroupPermissions;
                        if (_cursor.isNull(_cursorIndexOfGroupPermissions)) {
                            _tmpGroupPermissions = null;
                        } else {
                            _tmpGroupPermissions = _cursor.getString(_cursorIndexOfGroupPermissions);
                        }
                        _item.setGroupPermissions(converters.jsonToGroupPermissions(_tmpGroupPermissions));
                        // The _tmp numbering in this loop differs from the single-row readers:
                        // here _tmp_4 holds isSeeBuzz, while there it holds providerData text. The
                        // values still reach the same setters, so compare blocks by setter name,
                        // not by variable name.
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeeBuzz);
                        _item.setSeeBuzz(converters.intToBoolean(_tmp_4));
                        _item.setBookingAheadDayCount(_cursor.getInt(_cursorIndexOfBookingAheadDayCount));
                        final String _tmpParkingDefaultReservationFrom;
                        if (_cursor.isNull(_cursorIndexOfParkingDefaultReservationFrom)) {
                            _tmpParkingDefaultReservationFrom = null;
                        } else {
                            _tmpParkingDefaultReservationFrom = _cursor.getString(_cursorIndexOfParkingDefaultReservationFrom);
                        }
                        _item.setParkingDefaultReservationFrom(_tmpParkingDefaultReservationFrom);
                        final String _tmpParkingDefaultReservationTo;
                        if (_cursor.isNull(_cursorIndexOfParkingDefaultReservationTo)) {
                            _tmpParkingDefaultReservationTo = null;
                        } else {
                            _tmpParkingDefaultReservationTo = _cursor.getString(_cursorIndexOfParkingDefaultReservationTo);
                        }
                        _item.setParkingDefaultReservationTo(_tmpParkingDefaultReservationTo);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSeeTitlesMeetings);
                        _item.setSeeTitlesMeetings(converters.intToBoolean(_tmp_5));
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setParkingReservationCarsLimit(_cursor.getInt(_cursorIndexOfParkingReservationCarsLimit));
                        final String _tmpPermissions;
                        if (_cursor.isNull(_cursorIndexOfPermissions)) {
                            _tmpPermissions = null;
                        } else {
                            _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
                        }
                        _item.setPermissions(converters.jsonToUserProfileEmailCompanyPermissions(_tmpPermissions));
                        _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
                        final String _tmpRequiredLoginProvider;
                        if (_cursor.isNull(_cursorIndexOfRequiredLoginProvider)) {
                            _tmpRequiredLoginProvider = null;
                        } else {
                            _tmpRequiredLoginProvider = _cursor.getString(_cursorIndexOfRequiredLoginProvider);
                        }
                        _item.setRequiredLoginProvider(_tmpRequiredLoginProvider);
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        _item.setShortName(_tmpShortName);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfUserDetailsEmail);
                        _item.setUserDetailsEmail(converters.intToBoolean(_tmp_6));
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfUserDetailsPhone);
                        _item.setUserDetailsPhone(converters.intToBoolean(_tmp_7));
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfUserByOffice);
                        _item.setUserByOffice(converters.intToBoolean(_tmp_8));
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfZipCode);
                        _item.setZipCode(converters.intToBoolean(_tmp_9));
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfConferenceChatVisibleLoggedInUsers);
                        _item.setConferenceChatVisibleLoggedInUsers(converters.intToBoolean(_tmp_10));
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfConferenceOneToOneVisibleLoggedInUsers);
                        _item.setConferenceOneToOneVisibleLoggedInUsers(converters.intToBoolean(_tmp_11));
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfConferenceParticipantsVisibleLoggedInUsers);
                        _item.setConferenceParticipantsVisibleLoggedInUsers(converters.intToBoolean(_tmp_12));
                        _item.setAbsenceTimeSettingNumberDays(_cursor.getInt(_cursorIndexOfAbsenceTimeSettingNumberDays));
                        final String _tmpAbsenceTimeSettingMessage;
                        if (_cursor.isNull(_cursorIndexOfAbsenceTimeSettingMessage)) {
                            _tmpAbsenceTimeSettingMessage = null;
                        } else {
                            _tmpAbsenceTimeSettingMessage = _cursor.getString(_cursorIndexOfAbsenceTimeSettingMessage);
                        }
                        _item.setAbsenceTimeSettingMessage(_tmpAbsenceTimeSettingMessage);
                        final String _tmpWorkStartTimeConfirmationMessage;
                        if (_cursor.isNull(_cursorIndexOfWorkStartTimeConfirmationMessage)) {
                            _tmpWorkStartTimeConfirmationMessage = null;
                        } else {
                            _tmpWorkStartTimeConfirmationMessage = _cursor.getString(_cursorIndexOfWorkStartTimeConfirmationMessage);
                        }
                        _item.setWorkStartTimeConfirmationMessage(_tmpWorkStartTimeConfirmationMessage);
                        final String _tmpBrandingColorMain;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorMain)) {
                            _tmpBrandingColorMain = null;
                        } else {
                            _tmpBrandingColorMain = _cursor.getString(_cursorIndexOfBrandingColorMain);
                        }
                        _item.setBrandingColorMain(_tmpBrandingColorMain);
                        final String _tmpBrandingColorPrimaryBackground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorPrimaryBackground)) {
                            _tmpBrandingColorPrimaryBackground = null;
                        } else {
                            _tmpBrandingColorPrimaryBackground = _cursor.getString(_cursorIndexOfBrandingColorPrimaryBackground);
                        }
                        _item.setBrandingColorPrimaryBackground(_tmpBrandingColorPrimaryBackground);
                        final String _tmpBrandingColorPrimaryForeground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorPrimaryForeground)) {
                            _tmpBrandingColorPrimaryForeground = null;
                        } else {
                            _tmpBrandingColorPrimaryForeground = _cursor.getString(_cursorIndexOfBrandingColorPrimaryForeground);
                        }
                        _item.setBrandingColorPrimaryForeground(_tmpBrandingColorPrimaryForeground);
                        final String _tmpBrandingColorSecondaryBackground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorSecondaryBackground)) {
                            _tmpBrandingColorSecondaryBackground = null;
                        } else {
                            _tmpBrandingColorSecondaryBackground = _cursor.getString(_cursorIndexOfBrandingColorSecondaryBackground);
                        }
                        _item.setBrandingColorSecondaryBackground(_tmpBrandingColorSecondaryBackground);
                        final String _tmpBrandingColorSecondaryForeground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorSecondaryForeground)) {
                            _tmpBrandingColorSecondaryForeground = null;
                        } else {
                            _tmpBrandingColorSecondaryForeground = _cursor.getString(_cursorIndexOfBrandingColorSecondaryForeground);
                        }
                        _item.setBrandingColorSecondaryForeground(_tmpBrandingColorSecondaryForeground);
                        final String _tmpBrandingColorSelectedBackground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorSelectedBackground)) {
                            _tmpBrandingColorSelectedBackground = null;
                        } else {
                            _tmpBrandingColorSelectedBackground = _cursor.getString(_cursorIndexOfBrandingColorSelectedBackground);
                        }
                        _item.setBrandingColorSelectedBackground(_tmpBrandingColorSelectedBackground);
                        final String _tmpBrandingColorSelectedForeground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorSelectedForeground)) {
                            _tmpBrandingColorSelectedForeground = null;
                        } else {
                            _tmpBrandingColorSelectedForeground = _cursor.getString(_cursorIndexOfBrandingColorSelectedForeground);
                        }
                        _item.setBrandingColorSelectedForeground(_tmpBrandingColorSelectedForeground);
                        final String _tmpBrandingColorUnselectedBackground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorUnselectedBackground)) {
                            _tmpBrandingColorUnselectedBackground = null;
                        } else {
                            _tmpBrandingColorUnselectedBackground = _cursor.getString(_cursorIndexOfBrandingColorUnselectedBackground);
                        }
                        _item.setBrandingColorUnselectedBackground(_tmpBrandingColorUnselectedBackground);
                        final String _tmpBrandingColorUnselectedForeground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorUnselectedForeground)) {
                            _tmpBrandingColorUnselectedForeground = null;
                        } else {
                            _tmpBrandingColorUnselectedForeground = _cursor.getString(_cursorIndexOfBrandingColorUnselectedForeground);
                        }
                        _item.setBrandingColorUnselectedForeground(_tmpBrandingColorUnselectedForeground);
                        final String _tmpBrandingColorInactiveBackground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorInactiveBackground)) {
                            _tmpBrandingColorInactiveBackground = null;
                        } else {
                            _tmpBrandingColorInactiveBackground = _cursor.getString(_cursorIndexOfBrandingColorInactiveBackground);
                        }
                        _item.setBrandingColorInactiveBackground(_tmpBrandingColorInactiveBackground);
                        final String _tmpBrandingColorInactiveForeground;
                        if (_cursor.isNull(_cursorIndexOfBrandingColorInactiveForeground)) {
                            _tmpBrandingColorInactiveForeground = null;
                        } else {
                            _tmpBrandingColorInactiveForeground = _cursor.getString(_cursorIndexOfBrandingColorInactiveForeground);
                        }
                        _item.setBrandingColorInactiveForeground(_tmpBrandingColorInactiveForeground);
                        _item.setBrandingFontSizeTopBar(_cursor.getInt(_cursorIndexOfBrandingFontSizeTopBar));
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfBrandingShowIconColorChange);
                        _item.setBrandingShowIconColorChange(converters.intToBoolean(_tmp_13));
                        _item.setBrandingIconColor(_cursor.isNull(_cursorIndexOfBrandingIconColor) ? null : _cursor.getString(_cursorIndexOfBrandingIconColor));
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfSendQrCodesBySms);
                        _item.setSendQrCodesBySms(converters.intToBoolean(_tmp_14));
                        _item.setSendQRCodesByEmail(_cursor.isNull(_cursorIndexOfSendQRCodesByEmail) ? null : _cursor.getString(_cursorIndexOfSendQRCodesByEmail));
                        final String _tmpEstimoteConfig;
                        if (_cursor.isNull(_cursorIndexOfEstimoteConfig)) {
                            _tmpEstimoteConfig = null;
                        } else {
                            _tmpEstimoteConfig = _cursor.getString(_cursorIndexOfEstimoteConfig);
                        }
                        _item.setEstimoteConfig(converters.jsonToEstimoteConfigs(_tmpEstimoteConfig));
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
                        _item.setEnableParkCashIntegration(converters.intToBoolean(_tmp_15));
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfReservationsToFullHours);
                        _item.setReservationsToFullHours(converters.intToBoolean(_tmp_16));
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToHalfPast);
                        _item.setReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_17));
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterPast);
                        _item.setReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_18));
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterTo);
                        _item.setReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_19));
                        _item.setTimeWhenReservationsAreAllowedForTheNextDay(_cursor.getInt(_cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay));
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToFullHours);
                        _item.setParkingReservationsHoursRestrictionToFullHours(converters.intToBoolean(_tmp_20));
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToHalfPast);
                        _item.setParkingReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_21));
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast);
                        _item.setParkingReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_22));
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo);
                        _item.setParkingReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_23));
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularDesk);
                        _item.setUsersSeeWhoHasBookedParticularDesk(converters.intToBoolean(_tmp_24));
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(_cursorIndexOfUsersCantManageTheirCarsInApplications);
                        _item.setUsersCantManageTheirCarsInApplications(converters.intToBoolean(_tmp_25));
                        final int _tmp_26;
                        _tmp_26 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularParking);
                        _item.setUsersSeeWhoHasBookedParticularParking(converters.intToBoolean(_tmp_26));
                        _item.setNumberOfDaysOfBookingAParking(_cursor.getInt(_cursorIndexOfNumberOfDaysOfBookingAParking));
                        // The item is added only after all 69 setters have run, so an exception
                        // partway through a row leaves that item out and fails the whole call
                        // instead of returning a partial list.
                        _result.add(_item);
                    }
                    // The returned ArrayList was created inside this call and nothing in this
                    // class keeps a reference to it, so the subscriber can change it freely.
                    return _result;
                } finally {
                    // Closes the cursor after the whole list is built, or after a failure on any
                    // row.
                    _cursor.close();
                }
            }

            // As in the other reactive readers, the statement is returned to the pool only when
            // this Callable is collected, because every subscription reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of loadCompanySettings: the query runs on the calling thread before
     * this method returns, and no match is reported as a null return instead of an empty Maybe.
     * Callers must test the result for null; the same LIKE matching applies to both arguments.
     */
    @Override
    public CompanySettings getCompanySettings(final String companyKey, final String userEmail) {
        // The SQL text is identical to that of the two reactive lookups, so all three find the
        // same row for the same arguments.
        final String _sql = "SELECT * FROM company_settings WHERE companyKey LIKE ? AND userEmail LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null companyKey or userEmail is bound as SQL NULL, which matches no row, so this
        // method then returns null rather than throwing.
        if (companyKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyKey);
        }
        _argIndex = 2;
        if (userEmail == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userEmail);
        }
        // The check comes after binding, which only touches the pooled statement, and before the
        // cursor opens; a call from inside a suspending Room transaction fails here with an
        // exception and nothing is read.
        db.assertNotSuspendingTransaction();
        // This method blocks the calling thread until SQLite has produced the cursor, and the row
        // mapping below also runs on that thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Same name-based lookups as the other readers, computed and used within this one call
            // because the cursor is read only once.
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
            final CompanySettings _result;
            // As in the reactive lookups, only the first matching row is mapped, and with no ORDER
            // BY SQLite decides which row that is.
            if (_cursor.moveToFirst()) {
                _result = new CompanySettings();
                _result.setCompanyKey(_cursor.isNull(_cursorIndexOfCompanyKey) ? null : _cursor.getString(_cursorIndexOfCompanyKey));
                _result.setUserEmail(_cursor.isNull(_cursorIndexOfUserEmail) ? null : _cursor.getString(_cursorIndexOfUserEmail));
                _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _result.setBeaconRegion(_cursor.isNull(_cursorIndexOfBeaconRegion) ? null : _cursor.getString(_cursorIndexOfBeaconRegion));
                _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
                _result.setCurrentDateTime(_cursor.isNull(_cursorIndexOfCurrentDateTime) ? null : _cursor.getString(_cursorIndexOfCurrentDateTime));
                _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithButton);
                _result.setCanConfirmAmenitiesReservationsWithButton(converters.intToBoolean(_tmp));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowGuestInvitationsOnlyByAdmin);
                _result.setAllowGuestInvitationsOnlyByAdmin(converters.intToBoolean(_tmp_1));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanConfirmAmenitiesReservationsWithQR);
                _result.setCanConfirmAmenitiesReservationsWithQR(converters.intToBoolean(_tmp_2));
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowOngoingParkingReservationEdit);
                _result.setAllowOngoingParkingReservationEdit(converters.intToBoolean(_tmp_3));
                _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
                // JSON decoding happens on the calling thread too, so the time any converter takes
                // is added to the time this method blocks.
                final String _tmp_4;
                _tmp_4 = _cursor.isNull(_cursorIndexOfProviderData) ? null : _cursor.getString(_cursorIndexOfProviderData);
                _result.setProviderData(converters.jsonToProviderData(_tmp_4));
                final String _tmp_5;
                _tmp_5 = _cursor.isNull(_cursorIndexOfCompanyFeatures) ? null : _cursor.getString(_cursorIndexOfCompanyFeatures);
                _result.setCompanyFeatures(converters.jsonToCompanyFeatures(_tmp_5));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setCompanyType(_cursor.getInt(_cursorIndexOfCompanyType));
                final String _tmp_6;
                _tmp_6 = _cursor.isNull(_cursorIndexOfGroupPermissions) ? null : _cursor.getString(_cursorIndexOfGroupPermissions);
                _result.setGroupPermissions(converters.jsonToGroupPermissions(_tmp_6));
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsSeeBuzz);
                _result.setSeeBuzz(converters.intToBoolean(_tmp_7));
                _result.setBookingAheadDayCount(_cursor.getInt(_cursorIndexOfBookingAheadDayCount));
                _result.setParkingDefaultReservationFrom(_cursor.isNull(_cursorIndexOfParkingDefaultReservationFrom) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationFrom));
                _result.setParkingDefaultReservationTo(_cursor.isNull(_cursorIndexOfParkingDefaultReservationTo) ? null : _cursor.getString(_cursorIndexOfParkingDefaultReservationTo));
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeTitlesMeetings);
                _result.setSeeTitlesMeetings(converters.intToBoolean(_tmp_8));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setParkingReservationCarsLimit(_cursor.getInt(_cursorIndexOfParkingReservationCarsLimit));
                final String _tmp_9;
                _tmp_9 = _cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getString(_cursorIndexOfPermissions);
                _result.setPermissions(converters.jsonToUserProfileEmailCompanyPermissions(_tmp_9));
                _result.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
                _result.setRequiredLoginProvider(_cursor.isNull(_cursorIndexOfRequiredLoginProvider) ? null : _cursor.getString(_cursorIndexOfRequiredLoginProvider));
                _result.setShortName(_cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName));
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfUserDetailsEmail);
                _result.setUserDetailsEmail(converters.intToBoolean(_tmp_10));
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfUserDetailsPhone);
                _result.setUserDetailsPhone(converters.intToBoolean(_tmp_11));
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfUserByOffice);
                _result.setUserByOffice(converters.intToBoolean(_tmp_12));
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfZipCode);
                _result.setZipCode(converters.intToBoolean(_tmp_13));
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfConferenceChatVisibleLoggedInUsers);
                _result.setConferenceChatVisibleLoggedInUsers(converters.intToBoolean(_tmp_14));
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfConferenceOneToOneVisibleLoggedInUsers);
                _result.setConferenceOneToOneVisibleLoggedInUsers(converters.intToBoolean(_tmp_15));
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfConferenceParticipantsVisibleLoggedInUsers);
                _result.setConferenceParticipantsVisibleLoggedInUsers(converters.intToBoolean(_tmp_16));
                _result.setAbsenceTimeSettingNumberDays(_cursor.getInt(_cursorIndexOfAbsenceTimeSettingNumberDays));
                _result.setAbsenceTimeSettingMessage(_cursor.isNull(_cursorIndexOfAbsenceTimeSettingMessage) ? null : _cursor.getString(_cursorIndexOfAbsenceTimeSettingMessage));
                _result.setWorkStartTimeConfirmationMessage(_cursor.isNull(_cursorIndexOfWorkStartTimeConfirmationMessage) ? null : _cursor.getString(_cursorIndexOfWorkStartTimeConfirmationMessage));
                _result.setBrandingColorMain(_cursor.isNull(_cursorIndexOfBrandingColorMain) ? null : _cursor.getString(_cursorIndexOfBrandingColorMain));
                _result.setBrandingColorPrimaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryBackground));
                _result.setBrandingColorPrimaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorPrimaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorPrimaryForeground));
                _result.setBrandingColorSecondaryBackground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryBackground));
                _result.setBrandingColorSecondaryForeground(_cursor.isNull(_cursorIndexOfBrandingColorSecondaryForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSecondaryForeground));
                _result.setBrandingColorSelectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedBackground));
                _result.setBrandingColorSelectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorSelectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorSelectedForeground));
                _result.setBrandingColorUnselectedBackground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedBackground));
                _result.setBrandingColorUnselectedForeground(_cursor.isNull(_cursorIndexOfBrandingColorUnselectedForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorUnselectedForeground));
                _result.setBrandingColorInactiveBackground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveBackground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveBackground));
                _result.setBrandingColorInactiveForeground(_cursor.isNull(_cursorIndexOfBrandingColorInactiveForeground) ? null : _cursor.getString(_cursorIndexOfBrandingColorInactiveForeground));
                _result.setBrandingFontSizeTopBar(_cursor.getInt(_cursorIndexOfBrandingFontSizeTopBar));
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfBrandingShowIconColorChange);
                _result.setBrandingShowIconColorChange(converters.intToBoolean(_tmp_17));
                _result.setBrandingIconColor(_cursor.isNull(_cursorIndexOfBrandingIconColor) ? null : _cursor.getString(_cursorIndexOfBrandingIconColor));
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfSendQrCodesBySms);
                _result.setSendQrCodesBySms(converters.intToBoolean(_tmp_18));
                _result.setSendQRCodesByEmail(_cursor.isNull(_cursorIndexOfSendQRCodesByEmail) ? null : _cursor.getString(_cursorIndexOfSendQRCodesByEmail));
                final String _tmp_19;
                _tmp_19 = _cursor.isNull(_cursorIndexOfEstimoteConfig) ? null : _cursor.getString(_cursorIndexOfEstimoteConfig);
                _result.setEstimoteConfig(converters.jsonToEstimoteConfigs(_tmp_19));
                final int _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfEnableParkCashIntegration);
                _result.setEnableParkCashIntegration(converters.intToBoolean(_tmp_20));
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfReservationsToFullHours);
                _result.setReservationsToFullHours(converters.intToBoolean(_tmp_21));
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToHalfPast);
                _result.setReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_22));
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterPast);
                _result.setReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_23));
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfReservationsHoursRestrictionToQuarterTo);
                _result.setReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_24));
                _result.setTimeWhenReservationsAreAllowedForTheNextDay(_cursor.getInt(_cursorIndexOfTimeWhenReservationsAreAllowedForTheNextDay));
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToFullHours);
                _result.setParkingReservationsHoursRestrictionToFullHours(converters.intToBoolean(_tmp_25));
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToHalfPast);
                _result.setParkingReservationsHoursRestrictionToHalfPast(converters.intToBoolean(_tmp_26));
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterPast);
                _result.setParkingReservationsHoursRestrictionToQuarterPast(converters.intToBoolean(_tmp_27));
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfParkingReservationsHoursRestrictionToQuarterTo);
                _result.setParkingReservationsHoursRestrictionToQuarterTo(converters.intToBoolean(_tmp_28));
                final int _tmp_29;
                _tmp_29 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularDesk);
                _result.setUsersSeeWhoHasBookedParticularDesk(converters.intToBoolean(_tmp_29));
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfUsersCantManageTheirCarsInApplications);
                _result.setUsersCantManageTheirCarsInApplications(converters.intToBoolean(_tmp_30));
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfUsersSeeWhoHasBookedParticularParking);
                _result.setUsersSeeWhoHasBookedParticularParking(converters.intToBoolean(_tmp_31));
                _result.setNumberOfDaysOfBookingAParking(_cursor.getInt(_cursorIndexOfNumberOfDaysOfBookingAParking));
            } else {
                _result = null;
            }
            // A null return means no row matched or an argument was null; the return value alone
            // does not tell these cases apart.
            return _result;
        } finally {
            // Cursor and statement are both freed in finally, so they are released even if a
            // lookup or converter throws during mapping.
            _cursor.close();
            // Unlike the reactive readers, the statement is released as soon as the query
            // finishes, since nothing can run it again after this method returns.
            _statement.release();
        }
    }
}
