/*
 * Answers visibility questions for each dashboard button and module, mostly by pairing a company
 * feature flag with a named mobile permission. Booking-related entries are handed to
 * BookingFeatureManager so those rules sit in one place. It keeps its own feature and permission
 * lists, and the two setters pass each new list on to BookingFeatureManager too, so both answer
 * from the same data while updates go through this class. Other checks read per-office fields of
 * an office found by id, a stored presence status from AppSettings, or settings on the user's
 * company profile.
 */
package com.belretec.floor.activities.dashboard.dashboardButtons.featureManager

import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.AppSettings
import com.belretec.floor.services.PermissionChecker
import javax.inject.Inject

class DashboardFeatureManager @Inject constructor(
    private val sharedPrefService: AppSettings,
    private val userPermissionService: PermissionChecker,
    private val bookingFeatureManager: BookingFeatureManager,
) {

    /**
     * Set only through setCompanyFeatures, which also forwards the list to bookingFeatureManager.
     */
    private var companyFeatures: List<CompanyFeature> = emptyList()

    private var permissions: List<UserProfileEmailCompanyPermission> = emptyList()

    // A null office id matches no office
    private fun getCurrentOfficeOrNull(
        companyOffices: List<CompanyOffice>,
        officeId: Int?
    ): CompanyOffice? =
        companyOffices.firstOrNull { officeId != null && it.id == officeId }

    fun canEditPresence(
        companyKey: String,
        email: String,
        userRoleId: Int,
    ): Boolean {
        // Status is read per company key and email, so switching company or user changes the
        // result.
        val presence = sharedPrefService.getStatusType(companyKey, email)
        val isPresenceVisible = isPresenceVisible(userRoleId)
        // Editing needs presence to be visible and the stored status to be neither 4 nor 5; e.g.
        // visible with status 4 gives false, and visible with any other status gives true.
        val isHolidayOrSick = presence == 4 || presence == 5
        val result = isPresenceVisible && !isHolidayOrSick

        return result
    }

    fun hasDistanceFeature(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableDistanceModule, companyFeatures)

    /**
     * Generic flag lookup for callers needing a feature that has no dedicated method here.
     */
    fun hasFeature(feature: CompanyFeature.FeaturesEnum): Boolean =
        FloorDataHelper.isFeatureEnabled(feature, companyFeatures)

    /**
     * Delegated, so office resources, flag and permission are all decided in
     * BookingFeatureManager.
     */
    fun isAmenitiesBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isAmenitiesBookingButtonVisible(officeId, companyOffices)

    /**
     * Flag-only: no permission is needed to see the canteen.
     */
    fun isCanteenButtonVisible(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableCanteen, companyFeatures)

    fun isChatButtonVisible(): Boolean {
        val hasChatPermission = userPermissionService.hasPermission(
            "Permission.Mobile.Chat", permissions
        )
        val isFeatureEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableChat, companyFeatures)

        return hasChatPermission && isFeatureEnabled
    }

    /**
     * Permission-only: no feature flag is consulted for agenda events.
     */
    fun isConferenceAgendaButtonVisible(): Boolean = userPermissionService.hasPermission(
        "Permission.Mobile.AgendaEvents", permissions
    )

    fun isConferenceYourCalendarButtonVisible(): Boolean = userPermissionService.hasPermission(
        "Permission.Mobile.AgendaUsers", permissions
    )

    fun isDelegationsButtonVisible(): Boolean {
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableDelegationSettlement, companyFeatures
        )
        val hasPermission = userPermissionService.hasPermission(
            "Permission.Mobile.Delegation", permissions
        )

        return isFeatureEnabled && hasPermission
    }

    fun isDeskBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isDeskBookingButtonVisible(officeId, companyOffices)

    /**
     * Reports only the zone flag; isZoneBookingButtonVisible also requires zones in the office and
     * a desk permission.
     */
    fun isDeskBookingByZoneEnabled(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableDeskReservationInZone, companyFeatures)

    fun isDeviceSettingsVisible(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableAccessControlSystem, companyFeatures)

    fun isFaqButtonVisible(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableFaq, companyFeatures)

    fun isImproveOfficeButtonVisible(): Boolean {
        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.SendRequest", permissions)
        val isFeatureEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableSendRequests, companyFeatures)

        return hasPermission && isFeatureEnabled
    }

    /**
     * A null office list becomes empty, which matches no office and so yields false.
     */
    fun isLockersModuleVisible(officeId: Int?, companyOffices: List<CompanyOffice>?) =
        bookingFeatureManager.isLockersModuleEnabled(officeId, companyOffices ?: emptyList())

    /**
     * Permission-only, like the other conference-style buttons below that check no flag.
     */
    fun isMaterialsButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.Faq.Materials", permissions)

    fun isNotificationsButtonVisible(): Boolean {
        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.ReadNotification", permissions)
        val isFeatureEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableNotifications, companyFeatures)

        return hasPermission && isFeatureEnabled
    }

    fun isOfficeMapButtonVisible(): Boolean {
        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.OfficeMap", permissions)
        val isFeatureEnabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, companyFeatures)

        return hasPermission && isFeatureEnabled
    }

    fun isOneToOneButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.OneToOne", permissions)

    fun isParkingAssignmentButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isParkingAssignmentButtonVisible(officeId, companyOffices)

    fun isParkingBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isParkingBookingButtonVisible(officeId, companyOffices)

    fun isParticipantsButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.Participants", permissions)

    fun isPartnersButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.Faq.Partners", permissions)

    fun isPeopleButtonVisible(): Boolean {
        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.People", permissions)
        val isFeatureEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnablePeople, companyFeatures)

        return hasPermission && isFeatureEnabled
    }

    fun isPictureContestButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.PictureContest", permissions)

    /**
     * Needs both the presence-list flag and permission; canEditPresence builds on this result.
     */
    fun isPresenceVisible(userRoleId: Int): Boolean {
        val hasFeature =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnablePresenceList, companyFeatures)

        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.PresenceList", permissions)

        val result = hasPermission && hasFeature

        return result
    }

    fun isProceduresButtonVisible(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableProcedures, companyFeatures)

    fun isQrButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.QRcode", permissions)

    fun isRemoteWorkModuleEnabled(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableRemoteWorkManagement, companyFeatures)

    /**
     * Same flag that alone makes the calendar button visible in BookingFeatureManager.
     */
    fun isReservationWithoutRoomEnabled(): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMeetingsWithoutRoom, companyFeatures)

    fun isRoomBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isRoomBookingButtonVisible(officeId, companyOffices)

    fun isSpeakersButtonVisible(): Boolean =
        userPermissionService.hasPermission("Permission.Mobile.Speakers", permissions)

    fun isSurveysButtonVisible(): Boolean {
        val isFeatureEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableSurvey, companyFeatures)
        val hasPermission =
            userPermissionService.hasPermission("Permission.Mobile.Survey", permissions)

        return isFeatureEnabled && hasPermission
    }

    fun isTestResultQrScannerModuleVisible(userCompanyProfile: UserCompanyProfile?): Boolean {
        var isTestResultsFeatureEnabled = false
        val testResultSettings = userCompanyProfile?.testResultSettings
        // A null profile, null settings or empty settings keep the result false without reading
        // any key.
        if (userCompanyProfile != null && testResultSettings != null && !testResultSettings.isEmpty()) {
            // runCatching turns a missing key (null cast to Boolean) or a non-Boolean value into
            // false instead of an exception; e.g. a stored string "true" gives false.
            isTestResultsFeatureEnabled = runCatching {
                testResultSettings["EnableUsersToCheckTheValidityOfTestsInTheApplication"]
                        as Boolean
            }.getOrDefault(false)
        }

        return isTestResultsFeatureEnabled
    }

    fun isTestResultsButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>): Boolean {
        // With duplicate ids the first office in list order is used; an id not in the list gives
        // null and so false.
        val currentOffice = getCurrentOfficeOrNull(companyOffices, officeId)
        // Needs the office's own recording switch and the company flag; either missing gives
        // false.
        val isRecordingTestEnabled = currentOffice?.isRecordingOfTestResultsEnabled ?: false
        val hasEnableRecordingTests = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableRecordingOfTestsResults, companyFeatures
        )

        return isRecordingTestEnabled && hasEnableRecordingTests
    }

    fun isVehicleSharingVisible(officeId: Int, companyOffices: List<CompanyOffice>): Boolean {
        // The company car-sharing flag and the office's availability must both hold; an unknown
        // office counts as unavailable.
        val currentOffice = getCurrentOfficeOrNull(companyOffices, officeId)
        val isCarSharingEnabled =
            FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableCarSharing, companyFeatures)
        val isOfficeCarSharingAvailable = currentOffice?.isCarSharingAvailable ?: false

        return isCarSharingEnabled && isOfficeCarSharingAvailable
    }

    /**
     * A null office, a null webView or an empty webView all give false.
     */
    fun isWebViewItemVisible(office: CompanyOffice?): Boolean =
        office?.webView?.isNotEmpty() ?: false

    fun isYourCalendarButtonVisible(roleId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isYourCalendarButtonVisible(roleId, companyOffices)

    /**
     * Uses the desk-zone check with a concrete office id, so only that office's zones count.
     */
    fun isZoneBookingButtonVisible(officeId: Int, companyOffices: List<CompanyOffice>) =
        bookingFeatureManager.isDeskZoneBookingAllowed(officeId, companyOffices)

    /**
     * Both assignments are needed: skipping the forward would leave the booking checks on stale or
     * empty flags.
     */
    fun setCompanyFeatures(companyFeatures: List<CompanyFeature>) {
        this.companyFeatures = companyFeatures
        bookingFeatureManager.setCompanyFeatures(companyFeatures)
    }

    /**
     * Forwarded like the features, so booking checks use the same permissions as this class.
     */
    fun setPermissions(permissions: List<UserProfileEmailCompanyPermission>) {
        this.permissions = permissions
        bookingFeatureManager.setPermissions(permissions)
    }
}
