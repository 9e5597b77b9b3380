/*
 * Maps model values that Room cannot store directly to column types and back. List and object
 * models become JSON text via Gson, dates become epoch milliseconds, NavigationMode and
 * NavigationKey are stored by constant name, and booleans become 0/1 integers. Each reader/writer
 * pair must stay inverse so a row read back matches what was written. Most list readers go through
 * parseJsonList, which turns a null or malformed column into an empty list. Single-object readers
 * call Gson directly. No state is shared; every call builds its own Gson instance.
 */
package com.belretec.floor.dao;

import androidx.room.TypeConverter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.belretec.floor.api.reponses.zoneModels.Zone;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.AreaPoint;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.NavigationKey;
import com.belretec.floor.models.NavigationMode;
import com.belretec.floor.models.NotificationEventType;
import com.belretec.floor.models.PoiArea;
import com.belretec.floor.models.PoiDetail;
import com.belretec.floor.models.PoiGroup;
import com.belretec.floor.models.PoiKind;
import com.belretec.floor.models.PoiStatusType;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.RemoteWorkLimits;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.TopicOffice;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.AdjacentPoi;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.EstimoteConfig;
import com.belretec.floor.models.room.GroupPermission;
import com.belretec.floor.models.room.UserEventStatus;
import com.belretec.floor.models.room.UserRegister;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Coder for serializing models to db storage
 */
public class Converters {

    /**
     * Gson fills an array of the element type, which Arrays.asList wraps as a fixed-size list, so
     * callers cannot add or remove items on the result. A null column makes Gson return null,
     * which is replaced with a new empty ArrayList.
     */
    private <T> List<T> parseJsonList(String value, Class<T[]> modelArrayClass) {
        try {
            T[] objs = new Gson().fromJson(value, modelArrayClass);
            return objs != null ? Arrays.asList(objs) : new ArrayList<T>();
        } catch (JsonSyntaxException e) {
            // The raw column text is logged beside the parse error so the bad payload can be
            // inspected, and the row then reads as an empty list instead of failing the whole
            // query. Only JsonSyntaxException is caught here; any other runtime error still
            // propagates.
            String message = String.format("JsonSyntaxException: %s, Json details: %s", e.getMessage(), value);
            FirebaseCrashlytics.getInstance().log(message);
            return new ArrayList<>();
        }
    }

    /**
     * Dates are stored as epoch milliseconds, and null maps to null in both directions so nullable
     * date columns round-trip.
     */
    @TypeConverter
    public Date longToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public List<Zone> jsonToZoneModels(String value) {
        return parseJsonList(value, Zone[].class);
    }

    @TypeConverter
    public String zoneModelsToJson(List<Zone> objs) {
        // toArray makes Gson write a plain JSON array of the elements. Unlike
        // estimoteConfigsToJson, this writer has no null check, so the list passed in must be
        // non-null.
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public ProviderData jsonToProviderData(String value) {
        // Single-object readers skip parseJsonList, so a null column yields null and malformed
        // JSON surfaces as a JsonSyntaxException instead of a fallback value.
        return new Gson().fromJson(value, ProviderData.class);
    }

    @TypeConverter
    public RemoteWorkLimits jsonToRemoteWorkLimits(String value) {
        return new Gson().fromJson(value, RemoteWorkLimits.class);
    }

    @TypeConverter
    public String providerDataToJson(ProviderData obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public String remoteWorkLimitsToJson(RemoteWorkLimits obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public List<EstimoteConfig> jsonToEstimoteConfigs(String value) {
        return parseJsonList(value, EstimoteConfig[].class);
    }

    @TypeConverter
    public String estimoteConfigsToJson(List<EstimoteConfig> objs) {
        // A null list is stored as the empty JSON array "[]" rather than as null, so reading it
        // back through jsonToEstimoteConfigs gives an empty list. For example, null becomes "[]",
        // which reads back as a list of size 0.
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<EstimoteConfig>().toArray());
    }

    @TypeConverter
    public List<CompanyOffice> jsonToCompanyOffices(String value) {
        return parseJsonList(value, CompanyOffice[].class);
    }

    @TypeConverter
    public String companyOfficesToJson(List<CompanyOffice> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<CompanyFeature> jsonToCompanyFeatures(String value) {
        return parseJsonList(value, CompanyFeature[].class);
    }

    @TypeConverter
    public String companyFeaturesToJson(List<CompanyFeature> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<CompanyBeacon> jsonToCompanyBeacons(String value) {
        return parseJsonList(value, CompanyBeacon[].class);
    }

    @TypeConverter
    public String companyBeaconsToJson(List<CompanyBeacon> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<CompanyLevel> jsonToCompanyLevels(String value) {
        return parseJsonList(value, CompanyLevel[].class);
    }

    @TypeConverter
    public String companyLevelsToJson(List<CompanyLevel> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<TopicOffice> jsonToTopicOffices(String value) {
        return parseJsonList(value, TopicOffice[].class);
    }

    @TypeConverter
    public String topicOfficesToJson(List<TopicOffice> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public UserEventStatus jsonToUserEventStatus(String value) {
        return new Gson().fromJson(value, UserEventStatus.class);
    }

    @TypeConverter
    public String userEventStatusToJson(UserEventStatus obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public List<UserProfileEmailCompanyPermission> jsonToUserProfileEmailCompanyPermissions(String value) {
        return parseJsonList(value, UserProfileEmailCompanyPermission[].class);
    }

    @TypeConverter
    public String userProfileEmailCompanyPermissionsToJson(List<UserProfileEmailCompanyPermission> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public UserRegister jsonToUserRegister(String value) {
        return new Gson().fromJson(value, UserRegister.class);
    }

    @TypeConverter
    public String userRegisterToJson(UserRegister obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public List<PoiArea> jsonToPoiAreas(String value) {
        return parseJsonList(value, PoiArea[].class);
    }

    @TypeConverter
    public String poiAreasToJson(List<PoiArea> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<PoiArea>().toArray());
    }

    @TypeConverter
    public List<PoiKind> jsonToPoiKinds(String value) {
        return parseJsonList(value, PoiKind[].class);
    }

    @TypeConverter
    public String poiKindsToJson(List<PoiKind> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<PoiGroup> jsonToPoiGroups(String value) {
        return parseJsonList(value, PoiGroup[].class);
    }

    @TypeConverter
    public String poiGroupsToJson(List<PoiGroup> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<PoiDetail> jsonToPoiDetails(String value) {
        return parseJsonList(value, PoiDetail[].class);
    }

    @TypeConverter
    public String poiDetailsToJson(List<PoiDetail> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<PoiDetail>().toArray());
    }

    @TypeConverter
    public List<AmenityType> jsonToAmenityTypes(String value) {
        return parseJsonList(value, AmenityType[].class);
    }

    @TypeConverter
    public String amenityTypesToJson(List<AmenityType> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<AmenityType>().toArray());
    }

    @TypeConverter
    public List<AttendeePhoneEmail> jsonToAttendeePhoneEmails(String value) {
        return parseJsonList(value, AttendeePhoneEmail[].class);
    }

    @TypeConverter
    public String attendeePhoneEmailsToJson(List<AttendeePhoneEmail> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<AttendeePhoneEmail>().toArray());
    }

    @TypeConverter
    public List<ReservationAttendee> jsonToReservationAttendees(String value) {
        return parseJsonList(value, ReservationAttendee[].class);
    }

    @TypeConverter
    public String reservationAttendeesToJson(List<ReservationAttendee> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<ReservationAttendee>().toArray());
    }

    @TypeConverter
    public List<AdjacentPoi> jsonToAdjacentPois(String value) {
        return parseJsonList(value, AdjacentPoi[].class);
    }

    @TypeConverter
    public String adjacentPoisToJson(List<AdjacentPoi> objs) {
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<AdjacentPoi>().toArray());
    }

    @TypeConverter
    public Map<String, Boolean> jsonToStringBooleanMap(String value) {
        // The anonymous TypeToken subclass captures the full generic type Map<String, Boolean>,
        // which a Class literal cannot express, so Gson builds the map with Boolean values.
        Type type = new TypeToken<Map<String, Boolean>>() {
        }.getType();
        return new Gson().fromJson(value, type);
    }

    @TypeConverter
    public String mapToJson(Map<String, Boolean> obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public PoiStatusType jsonToPoiStatusType(String value) {
        return new Gson().fromJson(value, PoiStatusType.class);
    }

    @TypeConverter
    public String poiStatusTypeToJson(PoiStatusType obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public NotificationEventType jsonToNotificationEventType(String value) {
        return new Gson().fromJson(value, NotificationEventType.class);
    }

    @TypeConverter
    public String notificationEventTypeToJson(NotificationEventType obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public List<GroupPermission> jsonToGroupPermissions(String value) {
        return parseJsonList(value, GroupPermission[].class);
    }

    @TypeConverter
    public String groupPermissionsToJson(List<GroupPermission> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public AreaPoint[] jsonToAreaPoints(String value) {
        // The array comes straight from Gson without parseJsonList, so a null column yields a null
        // array and malformed JSON throws.
        return new Gson().fromJson(value, AreaPoint[].class);
    }

    @TypeConverter
    public String areaPointsToJson(AreaPoint[] obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public NavigationMode jsonToNavigationMode(String value) {
        // An empty string counts as no value because navigationModeToString writes "" for null;
        // null becomes "" and then null again on the way back. Any other text must exactly match a
        // constant name, or valueOf throws IllegalArgumentException.
        if (value == null || value.isEmpty()) {
            return null;
        }
        return NavigationMode.valueOf(value);
    }

    @TypeConverter
    public String navigationModeToString(NavigationMode value) {
        // Writes "" rather than null for a missing mode, which is the value jsonToNavigationMode
        // turns back into null.
        return value != null ? value.name() : "";
    }

    @TypeConverter
    public NavigationKey jsonToNavigationKey(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        // Mirrors jsonToNavigationMode: "" and null read as null, and unknown names make valueOf
        // throw.
        return NavigationKey.valueOf(value);
    }

    @TypeConverter
    public String navigationKeyToString(NavigationKey value) {
        return value != null ? value.name() : "";
    }

    @TypeConverter
    public List<ACSUserCard> jsonToAcsUserCards(String value) {
        return parseJsonList(value, ACSUserCard[].class);
    }

    @TypeConverter
    public String acsUserCardsToJson(List<ACSUserCard> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<UserCompany> jsonToUserCompanies(String value) {
        return parseJsonList(value, UserCompany[].class);
    }

    @TypeConverter
    public String userCompaniesToJson(List<UserCompany> objs) {
        return new Gson().toJson(objs.toArray());
    }

    @TypeConverter
    public List<Integer> jsonToIntegers(String value) {
        // Reading through Integer[] makes Gson produce Integer elements. For example, "[1,2]"
        // becomes a list of 1 and 2 rather than the doubles Gson gives for untyped numbers.
        return parseJsonList(value, Integer[].class);
    }

    @TypeConverter
    public String integersToJson(List<Integer> objs) {
        // As with the other guarded writers, a null list is stored as "[]" so it reads back as an
        // empty list.
        return objs != null ? new Gson().toJson(objs.toArray()) : new Gson().toJson(new ArrayList<Integer>().toArray());
    }

    @TypeConverter
    public boolean intToBoolean(int value) {
        // Any positive value reads as true, while zero and negatives read as false. booleanToInt
        // writes only 1 or 0, so values written here round-trip; for example, a stored 5 reads as
        // true and is written back as 1.
        return value > 0;
    }

    @TypeConverter
    public int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }
}
