package com.belretec.floor.models.room;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.officeapp.belretec.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user of the company as the people list shows it.
 */
@Entity(tableName = "company_user")
public class CompanyUser implements Serializable {

    @NonNull
    @PrimaryKey
    private String primaryKey;

    @NonNull
    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("DateFrom")
    private String dateFrom;

    @SerializedName("DateTo")
    private String dateTo;

    @SerializedName("Description")
    private String description;

    @SerializedName("Email")
    private String email;

    @SerializedName("Name")
    private String name;

    @SerializedName("Category")
    private String category;

    @SerializedName("OfficeName")
    private String officeName;

    @SerializedName("OfficeID")
    private int officeId;

    @SerializedName("Photo")
    private String photoUrl;

    @SerializedName("PhotoMin")
    private String photoMinUrl;

    @SerializedName("Position")
    private String position;

    @SerializedName("Company")
    private String company;

    @NonNull
    @SerializedName("EventUserRole")
    private String eventUserRole = "";

    @SerializedName("Presence")
    private String presence;

    @SerializedName("SurName")
    private String surname;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("LoggedIn")
    private boolean loggedIn;

    @SerializedName("UserEmailID")
    private int userEmailID;

    @SerializedName("IsQrScanned")
    private boolean isQrScanned;

    @SerializedName("UserID")
    private int userId;

    @SerializedName("PresenceType")
    private int presenceType;

    @SerializedName("CarRegistration")
    private String carRegistration;

    @Ignore
    private boolean isWithCarCharger;

    @NonNull
    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(@NonNull String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public int getOfficeId() {
        return officeId;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoMinUrl() {
        return photoMinUrl;
    }

    public void setPhotoMinUrl(String photoMinUrl) {
        this.photoMinUrl = photoMinUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    @NonNull
    public String getEventUserRole() {
        return eventUserRole;
    }

    public void setEventUserRole(@NonNull String eventUserRole) {
        this.eventUserRole = eventUserRole;
    }

    public String getPresence() {
        return presence;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public int getUserEmailID() {
        return userEmailID;
    }

    public void setUserEmailID(int userEmailID) {
        this.userEmailID = userEmailID;
    }

    public boolean isQrScanned() {
        return isQrScanned;
    }

    public void setQrScanned(boolean isQrScanned) {
        this.isQrScanned = isQrScanned;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPresenceType() {
        return presenceType;
    }

    public void setPresenceType(int presenceType) {
        this.presenceType = presenceType;
    }

    public String getCarRegistration() {
        return carRegistration;
    }

    public void setCarRegistration(String carRegistration) {
        this.carRegistration = carRegistration;
    }

    public boolean isWithCarCharger() {
        return isWithCarCharger;
    }

    public void setWithCarCharger(boolean isWithCarCharger) {
        this.isWithCarCharger = isWithCarCharger;
    }

    /** The row key: the company key and the user id, so a user stands once per company. */
    public void setPrimaryKey(String companyKey, int userId) {
        this.primaryKey = companyKey + "_" + userId;
    }

    public String getFullName() {
        return (name == null ? "" : name) + " " + (surname == null ? "" : surname);
    }

    public String getFullPhotoUrl() {
        return ApiUrlProvider.getImageBaseUrl() + photoUrl;
    }

    /** Colour of the presence dot: 0 in the office, 1 remote, 3 absent, anything else unknown. */
    @ColorRes
    public int getColorForStatus() {
        switch (presenceType) {
            case 0:
                return R.color.green;
            case 1:
                return R.color.orange;
            case 3:
                return R.color.red;
            default:
                return R.color.grey_400;
        }
    }

}
