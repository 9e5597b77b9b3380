/*
 * Turns dashboard effects into calls on injected services: result effects become navigator calls,
 * show effects become dialog or sheet calls, and requirement effects become Bluetooth and
 * permission requests. Loading effects switch the loading controller, and message effects go to
 * the message sink, with resource messages translated first. handleEffect is the single public
 * entry and sorts each effect into one of these paths. Each private handler runs one `when` that
 * copies the effect's fields into the named arguments of exactly one call. The handler keeps no
 * state between effects, and only the dialog path suspends, so handleEffect must run in a
 * coroutine.
 */
package app.dashboard.effects

import app.navigation.OfficeNavigator
import bluetooth.BluetoothEnabler
import com.belretec.floor.domain.dashboard.model.AccessControlSystem
import com.belretec.floor.domain.dashboard.model.AgendaDetails
import com.belretec.floor.domain.dashboard.model.AuthJira
import com.belretec.floor.domain.dashboard.model.CarSettings
import com.belretec.floor.domain.dashboard.model.Canteen
import com.belretec.floor.domain.dashboard.model.CompanyProfileDetails
import com.belretec.floor.domain.dashboard.model.CompanyQrScan
import com.belretec.floor.domain.dashboard.model.ConferenceItem
import com.belretec.floor.domain.dashboard.model.CredentialsConfig
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardEffect.DashboardResultEffect
import com.belretec.floor.domain.dashboard.model.DashboardEffect.Requirements
import com.belretec.floor.domain.dashboard.model.DashboardEffect.Requirements.Request.EnableBle
import com.belretec.floor.domain.dashboard.model.DashboardEffect.Requirements.Request.LocationDialog
import com.belretec.floor.domain.dashboard.model.DashboardEffect.Requirements.Request.RequestPermissions
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.AbsenceDatePicker
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.Message
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.Offices
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.Profile
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.WorkStartConfirmation
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.WorkStartTimeConfirmationDialog
import com.belretec.floor.domain.dashboard.model.DashboardEffect.ShowEffect.WorkStatus
import com.belretec.floor.domain.dashboard.model.Delegations
import com.belretec.floor.domain.dashboard.model.DeskZone2
import com.belretec.floor.domain.dashboard.model.Desk
import com.belretec.floor.domain.dashboard.model.DistanceModule
import com.belretec.floor.domain.dashboard.model.ExternalApp
import com.belretec.floor.domain.dashboard.model.Faq
import com.belretec.floor.domain.dashboard.model.HideItem
import com.belretec.floor.domain.dashboard.model.LoadingActivity
import com.belretec.floor.domain.dashboard.model.Logout
import com.belretec.floor.domain.dashboard.model.Materials
import com.belretec.floor.domain.dashboard.model.MeetingWithoutRoom
import com.belretec.floor.domain.dashboard.model.MessageDialog
import com.belretec.floor.domain.dashboard.model.OfficeCompanyInfo
import com.belretec.floor.domain.dashboard.model.OfficeContext
import com.belretec.floor.domain.dashboard.model.OfficeSettings
import com.belretec.floor.domain.dashboard.model.OfficeTestResults
import com.belretec.floor.domain.dashboard.model.OneToOne
import com.belretec.floor.domain.dashboard.model.OpenBrowser
import com.belretec.floor.domain.dashboard.model.OpenGate
import com.belretec.floor.domain.dashboard.model.Parking
import com.belretec.floor.domain.dashboard.model.ParkingAssignment
import com.belretec.floor.domain.dashboard.model.Participants
import com.belretec.floor.domain.dashboard.model.Partners
import com.belretec.floor.domain.dashboard.model.PeopleDetails
import com.belretec.floor.domain.dashboard.model.PictureContest
import com.belretec.floor.domain.dashboard.model.RemoteWorkDetails
import com.belretec.floor.domain.dashboard.model.RemoteWorkRequestDetails
import com.belretec.floor.domain.dashboard.model.ReservationDetails
import com.belretec.floor.domain.dashboard.model.ResourceMessage
import com.belretec.floor.domain.dashboard.model.Settings
import com.belretec.floor.domain.dashboard.model.ShowItem
import com.belretec.floor.domain.dashboard.model.Speakers
import com.belretec.floor.domain.dashboard.model.SurveysCompanyKey
import com.belretec.floor.domain.dashboard.model.SuggestChange
import com.belretec.floor.domain.dashboard.model.UserBranding
import com.belretec.floor.domain.dashboard.model.UserCompanyConfig
import com.belretec.floor.domain.dashboard.model.VehicleSharing
import com.belretec.floor.domain.dashboard.model.YourSettings
import com.belretec.floor.domain.dashboard.model.AmenitiesItem
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.common.dialog.DialogManager
import com.belretec.floor.ui.common.loading.LoadingController
import message.MessageSink

/**
 * Every injected dependency is used only to forward a call, so one instance can handle any number
 * of effects in a row, and the calls are made in the order the effects are handed in.
 */
class DashboardEffectHandler(
    private val navigationManager: OfficeNavigator,
    private val loadingManager: LoadingController,
    private val errorHandler: MessageSink,
    private val localizationService: TranslationService,
    private val dialogManager: DialogManager,
    private val systemManager: BluetoothEnabler
) {

    /**
     * The effect is sorted by family first (navigation results, show effects, requirements), and
     * loading and message effects are handled inline. The function is suspend because
     * handleDialogEffect is, so callers need a coroutine even for effects that never reach the
     * dialog path.
     */
    suspend fun handleEffect(effect: DashboardEffect) {
        // `when` takes the first matching branch, so an effect whose type belongs to one of the
        // three families is handled there and never reaches the single-type branches below.
        when (effect) {
            is DashboardResultEffect -> handleNavigationEffect(effect)
            is DashboardEffect.ShowEffect -> handleDialogEffect(effect)
            is Requirements -> handleSystemEffect(effect)
            is ShowItem -> loadingManager.showLoading()
            is HideItem -> loadingManager.hideLoading()
            is MessageDialog -> errorHandler.showMessage(effect.message)
            is ResourceMessage -> {
                // The string resource id is turned into text by the translation service before
                // display, so both message effects end in the same showMessage call.
                val message = localizationService.provide(effect.stringRes)
                errorHandler.showMessage(message)
            }
        }
    }

    /**
     * Maps each result effect to one navigator call with no suspension. Most branches pass the
     * office id, user credentials and company settings, and several also pass the office list.
     * Adding a field to an effect means updating its branch here, or the field is never forwarded.
     */
    private fun handleNavigationEffect(effect: DashboardResultEffect) {
        when (effect) {
            is Faq -> {
                // Faq opens the company profile with the office id, company key and user profile,
                // but sends no credentials or settings.
                navigationManager.showCompanyProfile(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    userCompanyProfile = effect.userCompanyProfile
                )
            }

            is UserCompanyConfig -> {
                // UserCompanyConfig, CredentialsConfig and OneToOne carry the same two fields but
                // go to different navigator calls: showSettings, showUserSettings and
                // showCredentialSettings.
                navigationManager.showSettings(
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is DeskZone2 -> {
                // DeskZone2 is the only effect here that forwards a zone id.
                navigationManager.showZone(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    zoneId = effect.zoneId
                )
            }

            is AgendaDetails -> {
                // AgendaDetails, AmenitiesItem and Desk all pass the same four arguments and
                // differ only in which navigator call they make.
                navigationManager.showOfficeSummary(
                    officeId = effect.officeId,
                    offices = effect.offices,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }


            is Parking -> {
                // Parking goes to the office schedule without the office list.
                navigationManager.showOfficeSchedule(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is AmenitiesItem -> {
                navigationManager.showOfficeList(
                    officeId = effect.officeId,
                    offices = effect.offices,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is Desk -> {
                navigationManager.showOfficeInfo(
                    officeId = effect.officeId,
                    offices = effect.offices,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is SurveysCompanyKey -> {
                // Only the company key is forwarded to refreshCompany, with no office or user
                // data.
                navigationManager.refreshCompany(companyKey = effect.companyKey)
            }

            is SuggestChange -> {
                // The effect's officeId is sent under the name selectedOfficeId.
                navigationManager.showImproveOffice(
                    selectedOfficeId = effect.officeId,
                    improveOfficeData = effect.improveOfficeData,
                    userCredentials = effect.userCredentials,
                    userCompanyProfile = effect.userCompanyProfile,
                    offices = effect.offices
                )
            }

            is Canteen -> {
                // Canteen and Partners both reach an office profile. Canteen calls
                // openOfficeProfile and also sends the company key, while Partners calls
                // showOfficeProfile without it.
                navigationManager.openOfficeProfile(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    userCompanyProfile = effect.userCompanyProfile,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is Partners -> {
                navigationManager.showOfficeProfile(
                    officeId = effect.officeId,
                    userCompanyProfile = effect.userCompanyProfile,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is OpenGate -> {
                // OpenGate is the only branch that forwards the currently active gates.
                navigationManager.showParkingGates(
                    officeId = effect.officeId,
                    companySettings = effect.companySettings,
                    userCompanyProfile = effect.userCompanyProfile,
                    currentActiveGates = effect.currentActiveGates
                )
            }

            is CompanyQrScan -> {
                // The QR-scan effect passes its company key to clearCompanyData.
                navigationManager.clearCompanyData(effect.companyKey)
            }

            is Logout -> {
                // This Logout is the imported model type and only forwards its message to the
                // navigator. The logout dialog comes from the separate
                // DashboardEffect.ShowEffect.Logout, handled in handleDialogEffect.
                navigationManager.showMessage(effect.message)
            }


            is UserBranding -> {
                // Branding is applied together with the user credentials and without any office
                // id.
                navigationManager.applyBranding(
                    userCredentials = effect.userCredentials,
                    branding = effect.branding,
                )
            }

            is DistanceModule -> {
                // DistanceModule opens profile settings with only the profile and the company
                // settings.
                navigationManager.showProfileSettings(
                    userCompanyProfile = effect.userCompanyProfile,
                    companySettings = effect.companySettings
                )
            }

            is YourSettings -> {
                // YourSettings opens the office users screen with the id, settings, credentials
                // and office list.
                navigationManager.showOfficeUsers(
                    officeId = effect.officeId,
                    companySettings = effect.companySettings,
                    userCredentials = effect.userCredentials,
                    offices = effect.offices,
                )
            }

            is CarSettings -> {
                // Only the company settings are forwarded here.
                navigationManager.showSettingsSummary(
                    companySettings = effect.companySettings
                )
            }

            is PictureContest -> {
                // PictureContest and Materials take the same three fields as Faq, each with a
                // different navigator call.
                navigationManager.showCompanyInfo(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    userCompanyProfile = effect.userCompanyProfile
                )
            }

            is RemoteWorkDetails -> {
                // The effect's companyProfile, not a user profile, is sent under the name
                // companyProfile.
                navigationManager.showOfficeSettings(
                    officeId = effect.officeId,
                    companySettings = effect.companySettings,
                    companyProfile = effect.companyProfile
                )
            }

            is Speakers -> {
                navigationManager.showOfficeEdit(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    offices = effect.offices,
                )
            }

            is OpenBrowser -> {
                // OpenBrowser hands the raw link to openWebLink. ExternalApp below also sends an
                // app link, a name and the settings, through openLink.
                navigationManager.openWebLink(effect.link)
            }

            is Materials -> {
                navigationManager.showCompanyDetails(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    userCompanyProfile = effect.userCompanyProfile
                )
            }

            is ExternalApp -> {
                navigationManager.openLink(
                    link = effect.link,
                    appLink = effect.appLink,
                    name = effect.name,
                    companySettings = effect.companySettings
                )
            }

            is CredentialsConfig -> {
                navigationManager.showUserSettings(
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is AccessControlSystem -> {
                // The companyProfile field is sent as userCompanyProfile, and no company settings
                // are passed.
                navigationManager.showOfficeDetails(
                    officeId = effect.officeId,
                    userCompanyProfile = effect.companyProfile,
                    userCredentials = effect.userCredentials
                )
            }

            is OfficeCompanyInfo -> {
                // This is the only branch that forwards the current user's email tag.
                navigationManager.showProfileByEmail(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    userCompanyProfile = effect.userCompanyProfile,
                    currentUserEmailTag = effect.currentUserEmailTag
                )
            }

            is AuthJira -> {
                // This branch sends only the company key to showCompanyUsers.
                navigationManager.showCompanyUsers(effect.companyKey)
            }

            is VehicleSharing -> {
                // The user is identified by company key and email.
                navigationManager.showUserEmail(
                    companyKey = effect.companyKey,
                    userEmail = effect.userEmail
                )
            }

            is OfficeTestResults -> {
                // Only the office id and settings are sent to the office-specific settings screen.
                navigationManager.showSettingsForOffice(
                    officeId = effect.officeId,
                    companySettings = effect.companySettings
                )
            }

            is LoadingActivity -> {
                // The field names change on the way through: userCompany, userCredentials and
                // userRegister become company, credentials and register.
                navigationManager.showRegistration(
                    company = effect.userCompany,
                    credentials = effect.userCredentials,
                    register = effect.userRegister,
                )
            }

            is ParkingAssignment -> {
                // ParkingAssignment forwards companyOffices rather than the offices field used by
                // most branches.
                navigationManager.showCompanyOffices(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    companyOffices = effect.companyOffices
                )
            }

            is PeopleDetails -> {
                // The offices field is sent as officeDetails.
                navigationManager.showOffices(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    officeDetails = effect.offices
                )
            }

            is CompanyProfileDetails -> {
                // The company key and company profile go to the billing screen along with the
                // credentials and settings.
                navigationManager.showCompanyBilling(
                    officeId = effect.officeId,
                    companyKey = effect.companyKey,
                    companyProfile = effect.companyProfile,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                )
            }

            is Participants -> {
                // Participants opens the office map with the id, credentials, settings and office
                // list.
                navigationManager.showOfficeMap(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    offices = effect.offices
                )
            }

            is OneToOne -> {
                navigationManager.showCredentialSettings(
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is OfficeContext -> {
                // A whole currentOffice value is sent instead of an office id.
                navigationManager.showCurrentOffice(
                    currentOffice = effect.currentOffice,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is OfficeSettings -> {
                // OfficeSettings and MeetingWithoutRoom carry the same three fields and differ
                // only in calling showOfficeCredentials or showCredentials.
                navigationManager.showOfficeCredentials(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is MeetingWithoutRoom -> {
                navigationManager.showCredentials(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings
                )
            }

            is ConferenceItem -> {
                // The effect's offices field is passed as the conferenceItem argument.
                navigationManager.showConference(
                    officeId = effect.officeId,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    conferenceItem = effect.offices
                )
            }

            is Delegations -> {
                // The target user is identified by company key and user id.
                navigationManager.showUserDetails(
                    companyKey = effect.companyKey,
                    userId = effect.userId
                )
            }

            is RemoteWorkRequestDetails -> {
                // The fields are renamed to settings, profile and request for the remote work
                // request screen.
                navigationManager.showRemoteWorkRequest(
                    settings = effect.companySettings,
                    profile = effect.userCompanyProfile,
                    request = effect.remoteWorkRequest
                )
            }

            is ReservationDetails -> {
                // The reservation is sent as reservationDetail and the offices as officeDetails.
                navigationManager.showReservationDetails(
                    officeId = effect.officeId,
                    reservationDetail = effect.reservation,
                    companySettings = effect.companySettings,
                    userCredentials = effect.userCredentials,
                    officeDetails = effect.offices
                )
            }

            is Settings -> {
                // The user profile is sent as profile to showOfficeRecords, with no office id.
                navigationManager.showOfficeRecords(
                    profile = effect.userCompanyProfile,
                    userCredentials = effect.userCredentials,
                    companySettings = effect.companySettings,
                    offices = effect.offices
                )
            }
        }
    }

    /**
     * Each show effect becomes one dialog-manager call. This is the only suspend handler, so the
     * coroutine running handleEffect may suspend here.
     */
    private suspend fun handleDialogEffect(effect: DashboardEffect.ShowEffect) {
        when (effect) {

            is Message -> {
                dialogManager.showMessage(effect.title, effect.message)
            }

            is WorkStatus -> {
                // WorkStatus sends only presence data. Profile below also sends whether presence
                // is enabled and whether the user has car permissions.
                dialogManager.showWorkStatusDialog(effect.presence)
            }

            is WorkStartConfirmation -> {
                dialogManager.showWorkStartConfirmation(effect.message)
            }

            is Offices -> {
                // The fields are renamed on the way through: selectedOffice becomes currentOffice
                // and companyKey becomes currentCompanyKey.
                dialogManager.showOfficesSheet(
                    currentOffice = effect.selectedOffice,
                    offices = effect.offices,
                    userCompanies = effect.userCompanies,
                    currentCompanyKey = effect.companyKey
                )
            }

            is Profile -> {
                dialogManager.showProfileSheet(
                    userCompanyProfile = effect.userCompanyProfile,
                    hasCarPermissions = effect.hasCarPermissions,
                    presence = effect.presence,
                    isPresenceEnabled = effect.isPresenceEnabled
                )
            }

            is AbsenceDatePicker -> {
                // daysLimit is passed as daysAhead, and the handler does not check its range.
                dialogManager.showAbsenceDatePicker(daysAhead = effect.daysLimit)
            }

            is WorkStartTimeConfirmationDialog -> {
                // presenceId is passed under the name presenceStatus.
                dialogManager.showWorkHourDialog(presenceStatus = effect.presenceId)
            }

            is DashboardEffect.ShowEffect.Logout -> {
                // This name is fully qualified to tell it apart from the imported model Logout,
                // which handleNavigationEffect sends to the navigator instead.
                dialogManager.showLogoutDialog()
            }
        }
    }

    /**
     * Requirement cases are matched by equality rather than `is`, so each one must be a single
     * value such as an object. The three cases lead to three different enabler calls, none of them
     * suspending.
     */
    private fun handleSystemEffect(effect: Requirements) {
        when (effect) {

            RequestPermissions -> {
                // RequestPermissions asks for the BLE scan requirements; it does not call
                // requestPermissions.
                systemManager.requestBleScanRequirements()
            }

            EnableBle -> {
                systemManager.requestEnableBluetooth()
            }

            LocationDialog -> {
                // LocationDialog is the case that calls requestPermissions.
                systemManager.requestPermissions()
            }
        }
    }


}
