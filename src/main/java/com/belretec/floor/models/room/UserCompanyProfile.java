/*
 * Holds one user's profile within one company. Gson reads it from JSON, with each @SerializedName
 * giving the server key, and Room stores it as a row of user_company_profile. The class is a
 * passive record: Gson, Room or the setters fill the fields, and the getters return the stored
 * references unchanged. Only two getters compute anything: getFullName joins the name parts, and
 * getRemoteWorkLimitValidityPeriodText formats the end of the remote work limit for display.
 * Implementing Serializable lets a whole instance, including its nested cards and limit object,
 * pass through Java serialization.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.RemoteWorkLimits;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Entity(tableName = "user_company_profile", primaryKeys = {"companyKey", "email"})
public class UserCompanyProfile implements Serializable {

    @NonNull
    @SerializedName(value = "Email")
    private String email;
    @SerializedName(value = "UserPhoto")
    private String userPhoto;
    @SerializedName(value = "UserPhotoMin")
    private String userPhotoMin;
    @SerializedName(value = "SurName")
    private String surname;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "CompanyName")
    private String companyName;
    @SerializedName(value = "CompanyShortName")
    private String companyShortName;
    @SerializedName(value = "UUID")
    private String uuid;
    @SerializedName(value = "Status")
    private String status;
    // Primitive ints such as this one stay 0 when the JSON omits the key, so 0 cannot be told
    // apart from a missing value.
    @SerializedName(value = "CompanyId")
    private int companyId;
    @SerializedName(value = "UserOfficeID")
    private int userOfficeId;
    @SerializedName(value = "RoleID")
    private int roleId;
    @SerializedName(value = "EmployeeDomain")
    private int employeeDomain;
    @SerializedName(value = "UserID")
    private int userId;
    @SerializedName(value = "UserRole")
    private String userRole;
    @SerializedName(value = "UserPosition")
    private String userPosition;
    @SerializedName(value = "UserDescription")
    private String userDescription;
    @SerializedName(value = "UserPhone")
    private String userPhone;
    @SerializedName(value = "UserHash")
    private String userHash;
    @SerializedName(value = "UserAccessCardNumber")
    private String userAccessCardNumber;
    @SerializedName(value = "CompanyKey")
    @NonNull
    private String companyKey;
    // Starts as an empty string in a new object, and through defaultValue also in the database
    // column. Objects built from JSON that lacks the key, and rows added by SQL that omits the
    // column, therefore read as empty instead of null.
    @SerializedName(value = "Language")
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String language = "";
    // A boxed Integer rather than an int, so null can mean the server sent no distance, unlike the
    // 0 that the int fields fall back to.
    @SerializedName(value = "UserAverageDistanceToOffice")
    private Integer averageDistanceToOffice;
    // Java serialization of this object also serializes this list and remoteWorkLimit, so their
    // element and object types need to be serializable whenever these fields are set.
    @SerializedName(value = "ACSUserCards")
    private List<ACSUserCard> acsUserCards;
    @SerializedName(value = "RemoteWorkLimits")
    private RemoteWorkLimits remoteWorkLimit;
    @SerializedName(value = "RemoteWorkAddressConfirmed")
    private boolean remoteWorkAddressConfirmed;
    @SerializedName(value = "Current_DateTime")
    private String currentDateTime;
    @SerializedName(value = "UserHasCategoryAssigned")
    private boolean userHasCategoryAssigned;
    @SerializedName(value = "EventCompanyName")
    private String eventCompanyName;
    @SerializedName(value = "EventCompanyCategory")
    private String eventCategory;
    @SerializedName(value = "ManagerPermissions")
    private boolean hasManagerPermissions;
    @SerializedName(value = "TagName")
    private String tagName;
    // Gson parses this straight into a Date, so the date text it accepts depends on how the Gson
    // instance handles dates.
    @SerializedName(value = "UserRestriction")
    private Date reservationRestrictionDate;
    // Both collections start empty rather than null, so code reading a freshly built object, or
    // one parsed from JSON without these keys, has a collection to iterate.
    @SerializedName(value = "AssignedParkingPOIs")
    @NonNull
    private List<Integer> assignedParkingPOIs = new ArrayList<>();
    // Maps a setting name to a flag; the server supplies the key set, and nothing here restricts
    // it.
    @SerializedName(value = "TestResultsSettings")
    @NonNull
    @ColumnInfo(defaultValue = "")
    private Map<String, Boolean> testResultSettings = new HashMap<>();

    // The collection getters hand back the stored list or map itself, so callers that modify the
    // result change this profile's state.
    public List<ACSUserCard> getAcsUserCards() {
        return acsUserCards;
    }

    public List<Integer> getAssignedParkingPOIs() {
        return assignedParkingPOIs;
    }

    public Integer getAverageDistanceToOffice() {
        return averageDistanceToOffice;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public String getEmail() {
        return email;
    }

    public int getEmployeeDomain() {
        return employeeDomain;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventCompanyName() {
        return eventCompanyName;
    }

    // Joins name and surname with a single space. String concatenation turns a null part into the
    // text null, so name X with no surname gives "X null", while X and Y give "X Y".
    public String getFullName() {
        return name + " " + surname;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public RemoteWorkLimits getRemoteWorkLimit() {
        return remoteWorkLimit;
    }

    // Returns the limit's end as a two-digit day, two-digit month and four-digit year separated by
    // dots. It returns the fixed text " - " when there is no limit object or the limit has no end.
    // Both null checks are needed, because either missing level would otherwise throw while the
    // end is read.
    public String getRemoteWorkLimitValidityPeriodText() {
        if (remoteWorkLimit != null && remoteWorkLimit.getLimitEnd() != null) {
            // A new formatter is built on each call because SimpleDateFormat keeps mutable state
            // and is not safe to share between threads; it uses the device's default locale.
            final SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            return formatter.format(remoteWorkLimit.getLimitEnd());
        }
        return " - ";
    }

    public Date getReservationRestrictionDate() {
        return reservationRestrictionDate;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getStatus() {
        return status;
    }

    public String getSurname() {
        return surname;
    }

    public String getTagName() {
        return tagName;
    }

    @NonNull
    public Map<String, Boolean> getTestResultSettings() {
        return testResultSettings;
    }

    public String getUserAccessCardNumber() {
        return userAccessCardNumber;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public String getUserHash() {
        return userHash;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserOfficeId() {
        return userOfficeId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserPhotoMin() {
        return userPhotoMin;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean hasManagerPermissions() {
        return hasManagerPermissions;
    }

    public boolean isRemoteWorkAddressConfirmed() {
        return remoteWorkAddressConfirmed;
    }

    public boolean isUserHasCategoryAssigned() {
        return userHasCategoryAssigned;
    }

    // Setters store the argument as is, with no copying and no checks, so the caller's list or map
    // becomes shared with this profile.
    public void setAcsUserCards(List<ACSUserCard> acsUserCards) {
        this.acsUserCards = acsUserCards;
    }

    public void setAssignedParkingPOIs(List<Integer> assignedParkingPOIs) {
        this.assignedParkingPOIs = assignedParkingPOIs;
    }

    public void setAverageDistanceToOffice(Integer averageDistanceToOffice) {
        this.averageDistanceToOffice = averageDistanceToOffice;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    // Email and company key form the row's key, so changing either on an object loaded from the
    // database makes a later save address a different row.
    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeDomain(int employeeDomain) {
        this.employeeDomain = employeeDomain;
    }

    public void setEventCategory(String eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventCompanyName(String eventCompanyName) {
        this.eventCompanyName = eventCompanyName;
    }

    public void setHasManagerPermissions(boolean hasManagerPermissions) {
        this.hasManagerPermissions = hasManagerPermissions;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteWorkAddressConfirmed(boolean remoteWorkAddressConfirmed) {
        this.remoteWorkAddressConfirmed = remoteWorkAddressConfirmed;
    }

    public void setRemoteWorkLimit(RemoteWorkLimits remoteWorkLimit) {
        this.remoteWorkLimit = remoteWorkLimit;
    }

    public void setReservationRestrictionDate(Date reservationRestrictionDate) {
        this.reservationRestrictionDate = reservationRestrictionDate;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTestResultSettings(Map<String, Boolean> testResultSettings) {
        this.testResultSettings = testResultSettings;
    }

    public void setUserAccessCardNumber(String userAccessCardNumber) {
        this.userAccessCardNumber = userAccessCardNumber;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public void setUserHasCategoryAssigned(boolean userHasCategoryAssigned) {
        this.userHasCategoryAssigned = userHasCategoryAssigned;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserOfficeId(int userOfficeId) {
        this.userOfficeId = userOfficeId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserPhotoMin(String userPhotoMin) {
        this.userPhotoMin = userPhotoMin;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
