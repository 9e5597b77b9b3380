/*
 * Holds one company's settings in two roles: Gson fills it from a server JSON payload using the
 * @SerializedName keys, and Room stores it as a row of company_settings, keyed by company key plus
 * user email, so each signed-in user keeps a separate copy. Most members are plain accessor pairs
 * over the received values. The logic sits in a few derived reads: getBranding turns the stored
 * color strings into a Branding object, and the ReservationType methods choose between desk and
 * parking fields. getPermission searches the group permissions by enum name, and hasFeature hands
 * the feature list to FloorDataHelper after a null and empty guard. Serializable lets an instance
 * be written with standard Java serialization.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.enums.GroupPermissionsEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

@Entity(
        tableName = "company_settings",
        primaryKeys = {"companyKey", "userEmail"}
)
public class CompanySettings implements Serializable {
    // Starts as an empty list, so a payload without "Features" leaves it empty. An explicit JSON
    // null replaces it with null, and hasFeature checks for that case before reading it.
    @SerializedName("Features")
    private List<CompanyFeature> companyFeatures = new ArrayList<>();

    // The server's numeric ID is kept as an ordinary column and is not part of the primary key.
    @SerializedName("ID")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("ShortName")
    private String shortName;

    // First half of the primary key; it must be non-null before the row is stored.
    @SerializedName("CompanyKey")
    @NonNull
    private String companyKey;

    @SerializedName("UserDetailsPhone")
    private boolean userDetailsPhone;

    @SerializedName("UserDetailsEmail")
    private boolean userDetailsEmail;

    @SerializedName("ZipCode")
    private boolean zipCode;

    @SerializedName("CompanyType")
    private int companyType;

    // Returned by getBookingAheadDayCountByReservationType for both DESK and ZONE reservations.
    @SerializedName("NumberOfDaysOfBookingADeskAhead")
    private int bookingAheadDayCount;

    // Returned by getBookingAheadDayCountByReservationType only for PARKING.
    @SerializedName("NumberOfDaysOfBookingAParking")
    private int numberOfDaysOfBookingAParking;

    @SerializedName("UsersByOffice")
    private boolean userByOffice;

    @SerializedName("UsersSeeWhoHasBookedParticularDesk")
    private boolean usersSeeWhoHasBookedParticularDesk;

    @SerializedName("UsersSeeWhoHasBookedParticularParking")
    private boolean usersSeeWhoHasBookedParticularParking;

    @SerializedName("ConferenceOneToOneVisibleLoggedInUsers")
    private boolean conferenceOneToOneVisibleLoggedInUsers;

    @SerializedName("ConferenceParticipantsVisibleLoggedInUsers")
    private boolean conferenceParticipantsVisibleLoggedInUsers;

    @SerializedName("ConferenceChatVisibleLoggedInUsers")
    private boolean conferenceChatVisibleLoggedInUsers;

    @SerializedName("AllowConfirmationAmenitiesReservationWithQRCode")
    private boolean canConfirmAmenitiesReservationsWithQR;

    @SerializedName("AllowConfirmationAmenitiesReservationWithButton")
    private boolean canConfirmAmenitiesReservationsWithButton;

    // Initialized to an empty string so the non-null column has a value when the payload omits
    // this key.
    @SerializedName("AbsenceTimeSettingMessage")
    @NonNull
    private String absenceTimeSettingMessage = "";

    @SerializedName("AbsenceTimeSettingNumberDays")
    private int absenceTimeSettingNumberDays;

    @SerializedName("AllowGuestInvitationsOnlyByAdmin")
    private boolean allowGuestInvitationsOnlyByAdmin;

    @SerializedName("IsSeeTitlesMeetings")
    private boolean isSeeTitlesMeetings;

    @SerializedName("IsSeeBuzz")
    private boolean isSeeBuzz;

    @SerializedName("Address")
    private String address;

    @SerializedName("City")
    private String city;

    @SerializedName("Description")
    private String description;

    @SerializedName("Email")
    private String email;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("SendQrCodesByEmail")
    private String sendQRCodesByEmail;

    @SerializedName("SendQrCodesBySms")
    private boolean sendQrCodesBySms;

    @SerializedName("BeaconRegion")
    private String beaconRegion;

    // Has no initializer, so it stays null when the payload has no "Estimote" key.
    @SerializedName("Estimote")
    private List<EstimoteConfig> estimoteConfig;

    // The branding colors are kept as the raw strings the server sent. getBranding parses all of
    // them again on every call, so a setter change shows up in the next Branding it builds.
    @SerializedName("BrandingColorMain")
    private String brandingColorMain;

    @SerializedName("BrandingColorPrimaryBackground")
    private String brandingColorPrimaryBackground;

    @SerializedName("BrandingColorPrimaryForeground")
    private String brandingColorPrimaryForeground;

    @SerializedName("BrandingColorSecondaryBackground")
    private String brandingColorSecondaryBackground;

    @SerializedName("BrandingColorSecondaryForeground")
    private String brandingColorSecondaryForeground;

    @SerializedName("BrandingColorSelectedBackground")
    private String brandingColorSelectedBackground;

    @SerializedName("BrandingColorSelectedForeground")
    private String brandingColorSelectedForeground;

    @SerializedName("BrandingColorUnselectedBackground")
    private String brandingColorUnselectedBackground;

    @SerializedName("BrandingColorUnselectedForeground")
    private String brandingColorUnselectedForeground;

    @SerializedName("BrandingColorInactiveBackground")
    private String brandingColorInactiveBackground;

    @SerializedName("BrandingColorInactiveForeground")
    private String brandingColorInactiveForeground;

    @SerializedName("BrandingIconColor")
    private String brandingIconColor;

    // Copied into Branding as an integer without any parsing.
    @SerializedName("BrandingFontSizeTopBar")
    private int brandingFontSizeTopBar;

    @SerializedName("Provider")
    private ProviderData providerData;

    // Read by getAuthorizationTypeEnum, which needs the text to match an AuthorizationType
    // constant name exactly.
    @SerializedName("RequiredLoginProvider")
    private String requiredLoginProvider;

    // Stored as the server's raw text; nothing in this class parses it.
    @SerializedName("Current_DateTime")
    private String currentDateTime;

    @SerializedName("BrandingShowIconColorChange")
    private boolean brandingShowIconColorChange;

    @SerializedName("TimeWhenReservationsAreAllowedForTheNextDay")
    private int timeWhenReservationsAreAllowedForTheNextDay;

    // Non-parking full-hour flag; isReservationsRestrictedToFullHours returns it for every type
    // except PARKING.
    @SerializedName("ReservationsHoursRestrictionToFullHours")
    private boolean reservationsToFullHours;

    @SerializedName("ReservationsHoursRestrictionToHalfPast")
    private boolean reservationsHoursRestrictionToHalfPast;

    @SerializedName("ReservationsHoursRestrictionToQuarterPast")
    private boolean reservationsHoursRestrictionToQuarterPast;

    @SerializedName("ReservationsHoursRestrictionToQuarterTo")
    private boolean reservationsHoursRestrictionToQuarterTo;

    // These four parking flags mirror the four general restriction flags. The ReservationType
    // overloads below pick this set only when the type is PARKING.
    @SerializedName("ParkingReservationsHoursRestrictionToFullHours")
    private boolean parkingReservationsHoursRestrictionToFullHours;

    @SerializedName("ParkingReservationsHoursRestrictionToHalfPast")
    private boolean parkingReservationsHoursRestrictionToHalfPast;

    @SerializedName("ParkingReservationsHoursRestrictionToQuarterPast")
    private boolean parkingReservationsHoursRestrictionToQuarterPast;

    @SerializedName("ParkingReservationsHoursRestrictionToQuarterTo")
    private boolean parkingReservationsHoursRestrictionToQuarterTo;

    @SerializedName("UsersCantManageTheirCarsInApplications")
    private boolean usersCantManageTheirCarsInApplications;

    @SerializedName("AllowOngoingParkingReservationEdit")
    private boolean allowOngoingParkingReservationEdit;

    @SerializedName("EnableParkCashIntegration")
    private boolean enableParkCashIntegration;

    @SerializedName("WorkStartTimeConfirmationMessage")
    @NonNull
    private String workStartTimeConfirmationMessage = "";

    // The empty column default gives a schema default for rows that have no value. The field
    // default Collections.emptyList() is immutable, so callers must replace the list through
    // setGroupPermissions rather than add to it.
    @SerializedName("GroupPermissions")
    @NonNull
    @ColumnInfo(defaultValue = "")
    private List<GroupPermission> groupPermissions = Collections.emptyList();

    // Both parking default times start as empty strings so their non-null columns never receive
    // null from a payload that omits them.
    @SerializedName("ParkingDefaultReservationFrom")
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String parkingDefaultReservationFrom = "";

    @SerializedName("ParkingDefaultReservationTo")
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String parkingDefaultReservationTo = "";

    // Stays 1 when the payload does not carry "ParkingReservationCarsLimit", because Gson keeps
    // field initializers when it builds the object through the default constructor.
    @SerializedName("ParkingReservationCarsLimit")
    private int parkingReservationCarsLimit = 1;

    // Per-user company permissions, kept separate from groupPermissions; getPermission does not
    // look at this list.
    @SerializedName("Permissions")
    private List<UserProfileEmailCompanyPermission> permissions = new ArrayList<>();

    // Has no @SerializedName, so Gson only fills it from a "userEmail" key. The caller sets it
    // through setUserEmail before the row is stored, because it is the second half of the primary
    // key.
    @NonNull
    private String userEmail;

    // Returns an empty string rather than null when no message was received.
    public String getAbsenceTimeSettingMessage() {
        return absenceTimeSettingMessage;
    }

    public int getAbsenceTimeSettingNumberDays() {
        return absenceTimeSettingNumberDays;
    }

    public String getAddress() {
        return address;
    }

    // Uses Enum.valueOf, so the stored text must equal a constant name with the same letter case.
    // A null value throws NullPointerException, and an unknown name throws
    // IllegalArgumentException.
    public AuthorizationType getAuthorizationTypeEnum() {
        return AuthorizationType.valueOf(requiredLoginProvider);
    }

    public String getBeaconRegion() {
        return beaconRegion;
    }

    public int getBookingAheadDayCount() {
        return bookingAheadDayCount;
    }

    // Maps the reservation type to a booking window. DESK and ZONE share bookingAheadDayCount,
    // PARKING uses numberOfDaysOfBookingAParking, and every other value falls through to 100.
    // Because the checks use ==, a null type does not throw and also returns 100. Example: with
    // bookingAheadDayCount 7 and a parking count of 14, ZONE gives 7 and PARKING gives 14.
    public int getBookingAheadDayCountByReservationType(ReservationType reservationType) {
        if (reservationType == ReservationType.DESK || reservationType == ReservationType.ZONE) {
            return bookingAheadDayCount;
        } else if (reservationType == ReservationType.PARKING) {
            return numberOfDaysOfBookingAParking;
        } else {
            // Fixed window for every type that has no configured day count.
            return 100;
        }
    }

    // Builds a new Branding on each call, so changing the returned object does not touch the
    // stored strings. Each color goes through Branding.parseColor. The fields are read directly,
    // so brandingColorMain reaches parseColor untrimmed, unlike the value from
    // getBrandingColorMain. brandingShowIconColorChange is not copied into the result.
    public Branding getBranding() {
        Branding branding = new Branding();
        branding.setColorMain(Branding.parseColor(brandingColorMain));
        branding.setColorPrimaryBackground(Branding.parseColor(brandingColorPrimaryBackground));
        branding.setColorPrimaryForeground(Branding.parseColor(brandingColorPrimaryForeground));
        branding.setColorSecondaryBackground(Branding.parseColor(brandingColorSecondaryBackground));
        branding.setColorSecondaryForeground(Branding.parseColor(brandingColorSecondaryForeground));
        branding.setColorSelectedBackground(Branding.parseColor(brandingColorSelectedBackground));
        branding.setColorSelectedForeground(Branding.parseColor(brandingColorSelectedForeground));
        branding.setColorUnselectedBackground(Branding.parseColor(brandingColorUnselectedBackground));
        branding.setColorUnselectedForeground(Branding.parseColor(brandingColorUnselectedForeground));
        branding.setColorInactiveBackground(Branding.parseColor(brandingColorInactiveBackground));
        branding.setColorInactiveForeground(Branding.parseColor(brandingColorInactiveForeground));
        branding.setColorIcon(Branding.parseColor(brandingIconColor));
        branding.setTopBarFontSize(brandingFontSizeTopBar);
        return branding;
    }

    public String getBrandingColorInactiveBackground() {
        return brandingColorInactiveBackground;
    }

    public String getBrandingColorInactiveForeground() {
        return brandingColorInactiveForeground;
    }

    // Trims surrounding whitespace: " #FFFFFF " comes back as "#FFFFFF". A null value is returned
    // as null.
    public String getBrandingColorMain() {
        return brandingColorMain != null ? brandingColorMain.trim() : brandingColorMain;
    }

    public String getBrandingColorPrimaryBackground() {
        return brandingColorPrimaryBackground;
    }

    public String getBrandingColorPrimaryForeground() {
        return brandingColorPrimaryForeground;
    }

    public String getBrandingColorSecondaryBackground() {
        return brandingColorSecondaryBackground;
    }

    public String getBrandingColorSecondaryForeground() {
        return brandingColorSecondaryForeground;
    }

    public String getBrandingColorSelectedBackground() {
        return brandingColorSelectedBackground;
    }

    public String getBrandingColorSelectedForeground() {
        return brandingColorSelectedForeground;
    }

    public String getBrandingColorUnselectedBackground() {
        return brandingColorUnselectedBackground;
    }

    public String getBrandingColorUnselectedForeground() {
        return brandingColorUnselectedForeground;
    }

    public int getBrandingFontSizeTopBar() {
        return brandingFontSizeTopBar;
    }

    public String getBrandingIconColor() { return brandingIconColor; }

    // Only reachable through this getter; getBranding does not include it.
    public boolean getBrandingShowIconColorChange() { return brandingShowIconColorChange; }

    public String getCity() {
        return city;
    }

    // Returns the stored list itself, so changes made by a caller affect later hasFeature results.
    public List<CompanyFeature> getCompanyFeatures() {
        return companyFeatures;
    }

    // Never null for a stored row, since it is part of the primary key.
    @NonNull
    public String getCompanyKey() {
        return companyKey;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getCurrentDateTime() {return currentDateTime;}

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public List<EstimoteConfig> getEstimoteConfig() {
        return estimoteConfig;
    }

    // Can be the immutable empty default, so callers should not change the returned list in place.
    public List<GroupPermission> getGroupPermissions() {
        return groupPermissions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfDaysOfBookingAParking() {
        return numberOfDaysOfBookingAParking;
    }

    public String getParkingDefaultReservationFrom() {
        return parkingDefaultReservationFrom;
    }

    public String getParkingDefaultReservationTo() {
        return parkingDefaultReservationTo;
    }

    public int getParkingReservationCarsLimit() {
        return parkingReservationCarsLimit;
    }

    // Scans groupPermissions in order and returns the first entry whose keyName equals the enum
    // constant's name, ignoring letter case. With duplicates, the earliest one wins. When nothing
    // matches, including when the list is empty, it returns null, so callers must handle a missing
    // permission.
    @Nullable
    public GroupPermission getPermission(GroupPermissionsEnum groupPermissionsEnum) {
        for (GroupPermission permission : groupPermissions) {
            if (permission.getKeyName().equalsIgnoreCase(groupPermissionsEnum.name())) {
                return permission;
            }
        }
        return null;
    }

    public List<UserProfileEmailCompanyPermission> getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public ProviderData getProviderData() {
        return providerData;
    }

    public String getRequiredLoginProvider() {
        return requiredLoginProvider;
    }

    // Returns only the non-parking flag; use isReservationsRestrictedToFullHours to get the
    // parking one.
    public boolean getReservationsToFullHours() {
        return reservationsToFullHours;
    }

    public String getSendQRCodesByEmail() {
        return sendQRCodesByEmail;
    }

    public String getShortName() { return shortName; }

    public int getTimeWhenReservationsAreAllowedForTheNextDay() {
        return timeWhenReservationsAreAllowedForTheNextDay;
    }

    // The caller is expected to have set this value, because Gson fills it only when the payload
    // has a "userEmail" key.
    @NonNull
    public String getUserEmail() {
        return userEmail;
    }

    @NonNull
    public String getWorkStartTimeConfirmationMessage() {
        return workStartTimeConfirmationMessage;
    }

    // Returns false straight away for a null or empty feature list, so
    // FloorDataHelper.isFeatureEnabled only ever receives a non-empty list. Whether a feature
    // counts as enabled is decided in that helper.
    public boolean hasFeature(CompanyFeature.FeaturesEnum features) {
        if (companyFeatures == null || companyFeatures.isEmpty()) {
            return false;
        }
        return FloorDataHelper.isFeatureEnabled(features, companyFeatures);
    }

    public boolean isAllowGuestInvitationsOnlyByAdmin() {
        return allowGuestInvitationsOnlyByAdmin;
    }

    public boolean isAllowOngoingParkingReservationEdit() { return allowOngoingParkingReservationEdit; }

    public boolean isCanConfirmAmenitiesReservationsWithButton() {
        return canConfirmAmenitiesReservationsWithButton;
    }

    public boolean isCanConfirmAmenitiesReservationsWithQR() {
        return canConfirmAmenitiesReservationsWithQR;
    }

    public boolean isConferenceChatVisibleLoggedInUsers() {
        return conferenceChatVisibleLoggedInUsers;
    }

    public boolean isConferenceOneToOneVisibleLoggedInUsers() {
        return conferenceOneToOneVisibleLoggedInUsers;
    }

    public boolean isConferenceParticipantsVisibleLoggedInUsers() {
        return conferenceParticipantsVisibleLoggedInUsers;
    }

    public boolean isEnableParkCashIntegration() { return enableParkCashIntegration; }

    // Each of these fixed getters returns one flag regardless of reservation type; the overloads
    // that take a ReservationType choose between the parking and general sets.
    public boolean isParkingReservationsHoursRestrictionToFullHours() {
        return parkingReservationsHoursRestrictionToFullHours;
    }

    public boolean isParkingReservationsHoursRestrictionToHalfPast() {
        return parkingReservationsHoursRestrictionToHalfPast;
    }

    public boolean isParkingReservationsHoursRestrictionToQuarterPast() {
        return parkingReservationsHoursRestrictionToQuarterPast;
    }

    public boolean isParkingReservationsHoursRestrictionToQuarterTo() {
        return parkingReservationsHoursRestrictionToQuarterTo;
    }

    // PARKING reads the parking quarter-to flag. Any other type, including null, reads the general
    // one. Example: with only the parking flag true, PARKING gives true and DESK gives false.
    public boolean isReservationsHoursRestrictedToQuarterTo(ReservationType reservationType) {
        return reservationType == ReservationType.PARKING ?
                parkingReservationsHoursRestrictionToQuarterTo
                :
                reservationsHoursRestrictionToQuarterTo;
    }

    // General half-past flag; isReservationsRestrictedToHalfPast returns it for every type except
    // PARKING.
    public boolean isReservationsHoursRestrictionToHalfPast() {
        return reservationsHoursRestrictionToHalfPast;
    }

    public boolean isReservationsHoursRestrictionToQuarterPast() {
        return reservationsHoursRestrictionToQuarterPast;
    }

    public boolean isReservationsHoursRestrictionToQuarterTo() {
        return reservationsHoursRestrictionToQuarterTo;
    }

    // Same choice as the quarter-to overload: PARKING gets the parking full-hour flag, and
    // everything else gets reservationsToFullHours.
    public boolean isReservationsRestrictedToFullHours(ReservationType reservationType) {
        return reservationType == ReservationType.PARKING ?
                parkingReservationsHoursRestrictionToFullHours
                :
                reservationsToFullHours;
    }

    // PARKING gets the parking half-past flag; every other type, including null, gets the general
    // one.
    public boolean isReservationsRestrictedToHalfPast(ReservationType reservationType) {
        return reservationType == ReservationType.PARKING ?
                parkingReservationsHoursRestrictionToHalfPast
                :
                reservationsHoursRestrictionToHalfPast;
    }

    // PARKING gets the parking quarter-past flag; every other type, including null, gets the
    // general one.
    public boolean isReservationsRestrictedToQuarterPast(ReservationType reservationType) {
        return reservationType == ReservationType.PARKING ?
                parkingReservationsHoursRestrictionToQuarterPast
                :
                reservationsHoursRestrictionToQuarterPast;
    }

    // The field and this getter share the name isSeeBuzz; setSeeBuzz is the matching writer.
    public boolean isSeeBuzz() {
        return isSeeBuzz;
    }

    public boolean isSeeTitlesMeetings() {
        return isSeeTitlesMeetings;
    }

    public boolean isSendQrCodesBySms() {
        return sendQrCodesBySms;
    }

    public boolean isUserByOffice() {
        return userByOffice;
    }

    public boolean isUserDetailsEmail() {
        return userDetailsEmail;
    }

    public boolean isUserDetailsPhone() {
        return userDetailsPhone;
    }

    public boolean isUsersCantManageTheirCarsInApplications() { return usersCantManageTheirCarsInApplications; }

    public boolean isUsersSeeWhoHasBookedParticularDesk() {
        return usersSeeWhoHasBookedParticularDesk;
    }

    public boolean isUsersSeeWhoHasBookedParticularParking() { return usersSeeWhoHasBookedParticularParking; }

    public boolean isZipCode() {
        return zipCode;
    }

    // Setters store the given value without checks, so the non-null defaults above hold only until
    // a setter replaces them.
    public void setAbsenceTimeSettingMessage(String absenceTimeSettingMessage) {
        this.absenceTimeSettingMessage = absenceTimeSettingMessage;
    }

    public void setAbsenceTimeSettingNumberDays(int absenceTimeSettingNumberDays) {
        this.absenceTimeSettingNumberDays = absenceTimeSettingNumberDays;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowGuestInvitationsOnlyByAdmin(boolean allowGuestInvitationsOnlyByAdmin) {
        this.allowGuestInvitationsOnlyByAdmin = allowGuestInvitationsOnlyByAdmin;
    }

    public void setAllowOngoingParkingReservationEdit(boolean allowOngoingParkingReservationEdit) { this.allowOngoingParkingReservationEdit = allowOngoingParkingReservationEdit; }

    public void setBeaconRegion(String beaconRegion) {
        this.beaconRegion = beaconRegion;
    }

    // Changes the result of getBookingAheadDayCountByReservationType for both DESK and ZONE.
    public void setBookingAheadDayCount(int bookingAheadDayCount) {
        this.bookingAheadDayCount = bookingAheadDayCount;
    }

    public void setBrandingColorInactiveBackground(String brandingColorInactiveBackground) {
        this.brandingColorInactiveBackground = brandingColorInactiveBackground;
    }

    public void setBrandingColorInactiveForeground(String brandingColorInactiveForeground) {
        this.brandingColorInactiveForeground = brandingColorInactiveForeground;
    }

    // Stores the text as given; trimming happens only when getBrandingColorMain reads it.
    public void setBrandingColorMain(String brandingColorMain) {
        this.brandingColorMain = brandingColorMain;
    }

    public void setBrandingColorPrimaryBackground(String brandingColorPrimaryBackground) {
        this.brandingColorPrimaryBackground = brandingColorPrimaryBackground;
    }

    public void setBrandingColorPrimaryForeground(String brandingColorPrimaryForeground) {
        this.brandingColorPrimaryForeground = brandingColorPrimaryForeground;
    }

    public void setBrandingColorSecondaryBackground(String brandingColorSecondaryBackground) {
        this.brandingColorSecondaryBackground = brandingColorSecondaryBackground;
    }

    public void setBrandingColorSecondaryForeground(String brandingColorSecondaryForeground) {
        this.brandingColorSecondaryForeground = brandingColorSecondaryForeground;
    }

    public void setBrandingColorSelectedBackground(String brandingColorSelectedBackground) {
        this.brandingColorSelectedBackground = brandingColorSelectedBackground;
    }

    public void setBrandingColorSelectedForeground(String brandingColorSelectedForeground) {
        this.brandingColorSelectedForeground = brandingColorSelectedForeground;
    }

    public void setBrandingColorUnselectedBackground(String brandingColorUnselectedBackground) {
        this.brandingColorUnselectedBackground = brandingColorUnselectedBackground;
    }

    public void setBrandingColorUnselectedForeground(String brandingColorUnselectedForeground) {
        this.brandingColorUnselectedForeground = brandingColorUnselectedForeground;
    }

    public void setBrandingFontSizeTopBar(int brandingFontSizeTopBar) {
        this.brandingFontSizeTopBar = brandingFontSizeTopBar;
    }

    public void setBrandingIconColor(String brandingIconColor) { this.brandingIconColor = brandingIconColor; }

    public void setBrandingShowIconColorChange(boolean brandingShowIconColorChange) { this.brandingShowIconColorChange = brandingShowIconColorChange; }

    public void setCanConfirmAmenitiesReservationsWithButton(boolean canConfirmAmenitiesReservationsWithButton) {
        this.canConfirmAmenitiesReservationsWithButton = canConfirmAmenitiesReservationsWithButton;
    }

    public void setCanConfirmAmenitiesReservationsWithQR(boolean canConfirmAmenitiesReservationsWithQR) {
        this.canConfirmAmenitiesReservationsWithQR = canConfirmAmenitiesReservationsWithQR;
    }

    public void setCity(String city) {
        this.city = city;
    }

    // Stores the list by reference. Passing null or an empty list makes every hasFeature call
    // return false.
    public void setCompanyFeatures(List<CompanyFeature> companyFeatures) {
        this.companyFeatures = companyFeatures;
    }

    // Part of the primary key. Room update and delete match rows by key, so after a change they
    // target a different row than the one originally loaded.
    public void setCompanyKey(@NonNull String companyKey) {
        this.companyKey = companyKey;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setConferenceChatVisibleLoggedInUsers(boolean conferenceChatVisibleLoggedInUsers) {
        this.conferenceChatVisibleLoggedInUsers = conferenceChatVisibleLoggedInUsers;
    }

    public void setConferenceOneToOneVisibleLoggedInUsers(boolean conferenceOneToOneVisibleLoggedInUsers) {
        this.conferenceOneToOneVisibleLoggedInUsers = conferenceOneToOneVisibleLoggedInUsers;
    }

    public void setConferenceParticipantsVisibleLoggedInUsers(boolean conferenceParticipantsVisibleLoggedInUsers) {
        this.conferenceParticipantsVisibleLoggedInUsers = conferenceParticipantsVisibleLoggedInUsers;
    }

    public void setCurrentDateTime(String currentDateTime) { this.currentDateTime = currentDateTime; }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableParkCashIntegration(boolean enableParkCashIntegration) { this.enableParkCashIntegration = enableParkCashIntegration; }

    public void setEstimoteConfig(List<EstimoteConfig> estimoteConfig) {
        this.estimoteConfig = estimoteConfig;
    }

    // Replacing the whole list is the way to move off the immutable empty default.
    public void setGroupPermissions(List<GroupPermission> groupPermissions) {
        this.groupPermissions = groupPermissions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Changes only the PARKING result of getBookingAheadDayCountByReservationType.
    public void setNumberOfDaysOfBookingAParking(int numberOfDaysOfBookingAParking) {
        this.numberOfDaysOfBookingAParking = numberOfDaysOfBookingAParking;
    }

    public void setParkingDefaultReservationFrom(String parkingDefaultReservationFrom) {
        this.parkingDefaultReservationFrom = parkingDefaultReservationFrom;
    }

    public void setParkingDefaultReservationTo(String parkingDefaultReservationTo) {
        this.parkingDefaultReservationTo = parkingDefaultReservationTo;
    }

    // Overrides the default of 1 set at construction.
    public void setParkingReservationCarsLimit(int parkingReservationCarsLimit) {
        this.parkingReservationCarsLimit = parkingReservationCarsLimit;
    }

    public void setParkingReservationsHoursRestrictionToFullHours(boolean parkingReservationsHoursRestrictionToFullHours) {
        this.parkingReservationsHoursRestrictionToFullHours = parkingReservationsHoursRestrictionToFullHours;
    }

    public void setParkingReservationsHoursRestrictionToHalfPast(boolean parkingReservationsHoursRestrictionToHalfPast) {
        this.parkingReservationsHoursRestrictionToHalfPast = parkingReservationsHoursRestrictionToHalfPast;
    }

    public void setParkingReservationsHoursRestrictionToQuarterPast(boolean parkingReservationsHoursRestrictionToQuarterPast) {
        this.parkingReservationsHoursRestrictionToQuarterPast = parkingReservationsHoursRestrictionToQuarterPast;
    }

    public void setParkingReservationsHoursRestrictionToQuarterTo(boolean parkingReservationsHoursRestrictionToQuarterTo) {
        this.parkingReservationsHoursRestrictionToQuarterTo = parkingReservationsHoursRestrictionToQuarterTo;
    }

    public void setPermissions(List<UserProfileEmailCompanyPermission> permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProviderData(ProviderData providerData) {
        this.providerData = providerData;
    }

    // The new text must match an AuthorizationType constant name for getAuthorizationTypeEnum to
    // succeed.
    public void setRequiredLoginProvider(String requiredLoginProvider) {
        this.requiredLoginProvider = requiredLoginProvider;
    }

    public void setReservationsHoursRestrictionToHalfPast(boolean reservationsHoursRestrictionToHalfPast) {
        this.reservationsHoursRestrictionToHalfPast = reservationsHoursRestrictionToHalfPast;
    }

    public void setReservationsHoursRestrictionToQuarterPast(boolean reservationsHoursRestrictionToQuarterPast) {
        this.reservationsHoursRestrictionToQuarterPast = reservationsHoursRestrictionToQuarterPast;
    }

    public void setReservationsHoursRestrictionToQuarterTo(boolean reservationsHoursRestrictionToQuarterTo) {
        this.reservationsHoursRestrictionToQuarterTo = reservationsHoursRestrictionToQuarterTo;
    }

    // Sets the non-parking full-hour flag, which isReservationsRestrictedToFullHours returns for
    // every type except PARKING.
    public void setReservationsToFullHours(boolean reservationsToFullHours) {
        this.reservationsToFullHours = reservationsToFullHours;
    }

    // Writes the field isSeeBuzz, which the getter of the same name reads.
    public void setSeeBuzz(boolean seeBuzz) {
        isSeeBuzz = seeBuzz;
    }

    public void setSeeTitlesMeetings(boolean seeTitlesMeetings) {
        isSeeTitlesMeetings = seeTitlesMeetings;
    }

    public void setSendQRCodesByEmail(String sendQRCodesByEmail) {
        this.sendQRCodesByEmail = sendQRCodesByEmail;
    }

    public void setSendQrCodesBySms(boolean sendQrCodesBySms) {
        this.sendQrCodesBySms = sendQrCodesBySms;
    }

    public void setShortName(String shortName) { this.shortName = shortName; }

    public void setTimeWhenReservationsAreAllowedForTheNextDay(int timeWhenReservationsAreAllowedForTheNextDay) {
        this.timeWhenReservationsAreAllowedForTheNextDay = timeWhenReservationsAreAllowedForTheNextDay;
    }

    public void setUserByOffice(boolean userByOffice) {
        this.userByOffice = userByOffice;
    }

    public void setUserDetailsEmail(boolean userDetailsEmail) {
        this.userDetailsEmail = userDetailsEmail;
    }

    public void setUserDetailsPhone(boolean userDetailsPhone) {
        this.userDetailsPhone = userDetailsPhone;
    }

    // Completes the primary key together with companyKey and must be called before the row is
    // inserted.
    public void setUserEmail(@NonNull String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUsersCantManageTheirCarsInApplications(boolean usersCantManageTheirCarsInApplications) { this.usersCantManageTheirCarsInApplications = usersCantManageTheirCarsInApplications; }

    public void setUsersSeeWhoHasBookedParticularDesk(boolean usersSeeWhoHasBookedParticularDesk) {
        this.usersSeeWhoHasBookedParticularDesk = usersSeeWhoHasBookedParticularDesk;
    }

    public void setUsersSeeWhoHasBookedParticularParking(boolean usersSeeWhoHasBookedParticularParking) { this.usersSeeWhoHasBookedParticularParking = usersSeeWhoHasBookedParticularParking; }

    // Marked @NonNull, which keeps the non-null promise of the matching getter.
    public void setWorkStartTimeConfirmationMessage(@NonNull String workStartTimeConfirmationMessage) { this.workStartTimeConfirmationMessage = workStartTimeConfirmationMessage; }

    // ZIP code setting, stored as a boolean flag and returned unchanged by isZipCode.
    public void setZipCode(boolean zipCode) {
        this.zipCode = zipCode;
    }

}
