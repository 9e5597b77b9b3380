package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One company feature flag: type names a FeaturesEnum constant (or a reservation day), value tells
 * whether it is on.
 */
@Entity(tableName = "company_feature")
public class CompanyFeature implements Serializable {

    @NonNull
    @PrimaryKey
    private String pk;

    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("Type")
    private String type;

    @SerializedName("Value")
    private boolean value;

    @NonNull
    public String getPk() {
        return pk;
    }

    public void setPk(@NonNull String pk) {
        this.pk = pk;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public enum FeaturesEnum {
        CancelingReservationDayBefore,
        EnableAbilityToIntegrateAmenityWithLockers,
        EnableAbilityToSubmitApplicationsOverTheLimit,
        EnableAbsenceTimeSetting,
        EnableAccessControlSystem,
        EnableAmenitiesReservations,
        EnableCallerNumberRecognition,
        EnableCancelingReservationDayBefore,
        EnableCanteen,
        EnableCarSharing,
        EnableChat,
        EnableCoffeeService,
        EnableConfirmDeskReservationWithButton,
        EnableConnectedRooms,
        EnableDelegationSettlement,
        EnableDeskReservationCheckInCheckOut,
        EnableDeskReservationInZone,
        EnableDesksAccessibilityByGroup,
        EnableDistanceModule,
        EnableFailureFacilities,
        EnableFaq,
        EnableMaps,
        EnableMeetingsWithoutRoom,
        EnableNotifications,
        EnableParkingReservationCheckInCheckOut,
        EnableParkingReservationsHoursRestriction,
        EnableParkingSpotsAccessibilityByGroup,
        EnablePeople,
        EnablePoiGroups,
        EnablePresenceList,
        EnableProcedures,
        EnableRecordingOfTestsResults,
        EnableRemoteWorkApplicationsOnlyForUsersWithApprovedWorkAddress,
        EnableRemoteWorkManagement,
        EnableReservationParkingSpace,
        EnableReservationParkingSpace_Assign,
        EnableReservationQrCode,
        EnableReservationSingleDesk,
        EnableReservationSingleRoom,
        EnableReservationsDaysRestriction,
        EnableReservationsHoursRestriction,
        EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead,
        EnableRestrictionOfReservationToSpecifiedDaysAhead,
        EnableRoomBookingConfirmationWithQRCode,
        EnableSendRequests,
        EnableSurvey,
        EnableTheManagementOfParkingHours,
        EnableUsersReservationLimitationToAssignedDeskZones,
        EnableWorkStartTimeConfirmation
    }
}
