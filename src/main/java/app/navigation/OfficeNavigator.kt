/*
 * Declares the screen-opening and link-opening requests that callers can make; no implementation
 * is given here. Every input a destination needs, such as an office id, company key,
 * UserCredentials, CompanySettings or Offices, is passed as an argument. The interface therefore
 * keeps no shared state and requires no order of calls. Several methods take values of the same
 * type in differing positions, so callers and implementers must follow each declaration's own
 * order.
 */
package app.navigation

import com.belretec.floor.domain.dashboard.model.IntegrationSettings
import com.belretec.floor.models.Branding
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.ParkingGate
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister

interface OfficeNavigator {
    /**
     * Needs both the numeric office id and the string company key, followed by the three model
     * objects in this fixed order.
     */
    fun openOfficeProfile(
        officeId: Int,
        companyKey: String,
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    )

    /**
     * Identifies the company solely by its key string.
     */
    fun clearCompanyData(companyKey: String)
    fun showProfileSettings(userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings)
    fun showOfficeProfile(
        officeId: Int,
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    )

    fun showOfficeCredentials(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showSettings(userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showCredentialSettings(userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showSettingsSummary(companySettings: CompanySettings)
    fun showOfficeDetails(officeId: Int, userCompanyProfile: UserCompanyProfile, userCredentials: UserCredentials)
    fun showCompanyDetails(officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile)
    /**
     * The profile comes after CompanySettings here, the reverse of showProfileSettings, so
     * positional calls must follow this declaration.
     */
    fun showOfficeSettings(officeId: Int, companySettings: CompanySettings, companyProfile: UserCompanyProfile)
    fun showOfficeSchedule(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showOfficeList(officeId: Int, offices: Offices, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showSettingsForOffice(officeId: Int, companySettings: CompanySettings)
    fun showOfficeInfo(officeId: Int, offices: Offices, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showOfficeMap(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        offices: Offices
    )

    /**
     * The company key and user id arrive as plain values rather than as model objects.
     */
    fun showUserDetails(companyKey: String, userId: Int)
    /**
     * The message parameter is nullable, so every implementation has to accept a null message.
     */
    fun showMessage(message: String?)
    fun showCurrentOffice(currentOffice: CompanyOffice, userCredentials: UserCredentials, companySettings: CompanySettings)
    /**
     * Only appLink may be null; link, name and companySettings are required.
     */
    fun openLink(link: String, appLink: String?, name: String, companySettings: CompanySettings)
    fun openWebLink(link: String)
    /**
     * currentActiveGates is declared non-null, so a caller with no gates passes an empty list.
     */
    fun showParkingGates(
        officeId: Int,
        companySettings: CompanySettings,
        userCompanyProfile: UserCompanyProfile,
        currentActiveGates: List<ParkingGate>
    )

    fun showUserEmail(companyKey: String, userEmail: String)
    fun refreshCompany(companyKey: String)
    /**
     * officeId and zoneId are both Int at opposite ends of the list, so swapping them still
     * compiles; named arguments avoid that.
     */
    fun showZone(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings, zoneId: Int)
    fun showOfficeSummary(officeId: Int, offices: Offices, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showCompanyOffices(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        companyOffices: Offices
    )

    fun showCompanyUsers(companyKey: String)
    /**
     * CompanySettings precedes UserCredentials here, the opposite of showConference and
     * showOfficeSummary, so check the argument order.
     */
    fun showOfficeUsers(officeId: Int, companySettings: CompanySettings, userCredentials: UserCredentials, offices: Offices)
    /**
     * The conference item is typed as Offices, the same type used for office lists elsewhere in
     * this interface.
     */
    fun showConference(officeId: Int, conferenceItem: Offices, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showRegistration(company: UserCompany, credentials: UserCredentials, register: UserRegister)
    fun showCompanyInfo(officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile)
    fun showCredentials(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showCompanyProfile(officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile)
    fun showRemoteWorkRequest(settings: CompanySettings, profile: UserCompanyProfile, request: RemoteWorkRequest)
    /**
     * Combines one Reservation with the office id, settings, credentials and an Offices value.
     */
    fun showReservationDetails(officeId: Int, reservationDetail: Reservation, companySettings: CompanySettings, userCredentials: UserCredentials, officeDetails: Offices)
    fun showUserSettings(userCredentials: UserCredentials, companySettings: CompanySettings)
    fun applyBranding(userCredentials: UserCredentials, branding: Branding)
    fun showOfficeEdit(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings, offices: Offices)
    fun showOffices(officeId: Int, userCredentials: UserCredentials, companySettings: CompanySettings, officeDetails: Offices)
    fun showOfficeRecords(profile: UserCompanyProfile, userCredentials: UserCredentials, companySettings: CompanySettings, offices: Offices)
    fun showCompanyBilling(officeId: Int, companyKey: String, companyProfile: UserCompanyProfile, userCredentials: UserCredentials, companySettings: CompanySettings)
    fun showImproveOffice(selectedOfficeId: Int, improveOfficeData: IntegrationSettings, userCredentials: UserCredentials, userCompanyProfile: UserCompanyProfile, offices: Offices)
    /**
     * The email tag is a plain String supplied by the caller, alongside the office id and company
     * key.
     */
    fun showProfileByEmail(officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile, currentUserEmailTag: String)
}
