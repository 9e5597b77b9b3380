/*
 * Implements OfficeNavigator by turning each navigation request into the launch of one screen
 * through the injected ActivityNavigator. Most methods build an argument Bundle with the target
 * activity's own factory (createArguments, getInstanceBundle, newArguments and similar) and pass
 * it with the activity class to openActivity. A few choose the target at run time: showMessage by
 * build flavor and message, showImproveOffice by integration flags, showOfficeDetails by the
 * terminal type of the user's access cards, and openLink by whether an app link opens. The class
 * keeps no state besides the navigator, so calls may come in any order. Several methods reuse
 * ReservationCreateActivity or ReservationPoiListActivity and differ only in reservation type, a
 * flag or an extra bundle key.
 */
package app.navigation

import com.belretec.floor.activities.canteen.CanteenActivity
import com.belretec.floor.activities.conference.agenda.AgendaConferenceActivity
import com.belretec.floor.activities.conference.chatList.ChatListActivity
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceActivity
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity
import com.belretec.floor.activities.conference.participants.ParticipantsActivity
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivity
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity
import com.belretec.floor.activities.conference.qr.QrActivity
import com.belretec.floor.activities.conference.speakers.SpeakersActivity
import com.belretec.floor.activities.delegationsList.DelegationsListActivity
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity
import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivity
import com.belretec.floor.activities.faqList.FaqActivity
import com.belretec.floor.activities.gateListActivity.GatesListActivity
import com.belretec.floor.activities.hidSettings.HidSettingsActivity
import com.belretec.floor.activities.loading.LoadingActivity
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity
import com.belretec.floor.activities.meetingList.MeetingListActivity
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity
import com.belretec.floor.activities.notificationList.NotificationListActivity
import com.belretec.floor.activities.officeMap.OfficeMapActivity
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity
import com.belretec.floor.activities.peopleList.PeopleListActivity
import com.belretec.floor.activities.procedures.ProceduresActivity
import com.belretec.floor.activities.profileCars.ProfileCarsActivity
import com.belretec.floor.activities.profileEditor.EditProfileActivity
import com.belretec.floor.activities.remoteWork.RemoteWorkActivity
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity
import com.belretec.floor.activities.requestCreate.RequestCreateActivity
import com.belretec.floor.activities.requestList.RequestListActivity
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity
import com.belretec.floor.activities.salto.SaltoSettingsActivity
import com.belretec.floor.activities.splash.SplashActivity
import com.belretec.floor.activities.surveyList.SurveyListActivity
import com.belretec.floor.activities.testResults.TestResultsActivity
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerActivity
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivity
import com.belretec.floor.domain.dashboard.model.IntegrationSettings
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.getReservationType
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.ParkingGate
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.utils.AppLinkOpener
import com.belretec.floor.utils.VersionUtils
import io.flutter.embedding.android.FlutterActivity
import java.util.Calendar

/**
 * Every method either reaches the screen system through navigationService or hands
 * navigationService.activity to another helper, so the class cannot open anything before the
 * navigator has an activity to work with.
 */
class AppNavigatorImpl(
    private val navigationService: ActivityNavigator
) : OfficeNavigator {
    /**
     * Opens CanteenActivity and passes all five inputs unchanged to
     * CanteenActivity.createArguments.
     */
    override fun openOfficeProfile(
        officeId: Int,
        companyKey: String,
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        navigationService.openActivity(
            CanteenActivity::class.java,
            CanteenActivity.createArguments(
                officeId,
                companyKey,
                userCompanyProfile,
                userCredentials,
                companySettings
            )
        )
    }

    /**
     * Opens TestResultsQrCodeScannerActivity with a bundle built from companyKey alone; this
     * method removes no data itself.
     */
    override fun clearCompanyData(companyKey: String) {
        navigationService.openActivity(
            TestResultsQrCodeScannerActivity::class.java,
            TestResultsQrCodeScannerActivity.getInstanceBundle(companyKey),
        )
    }


    /**
     * Opens ChatListActivity with a bundle built from the credentials and company settings.
     */
    override fun showSettings(
        userCredentials: UserCredentials, companySettings: CompanySettings
    ) {
        val args = ChatListActivity.getInstanceBundle(userCredentials, companySettings)

        navigationService.openActivity(
            ChatListActivity::class.java,
            args,
        )
    }

    /**
     * Opens ProfileCarsActivity, whose arguments are keyed by the company key taken from the
     * settings object itself.
     */
    override fun showSettingsSummary(companySettings: CompanySettings) {
        val args = ProfileCarsActivity.newArguments(companySettings.companyKey, companySettings)
        // The branding is added after the factory runs, so it replaces any value that newArguments
        // may already have stored under "branding".
        args.putSerializable("branding", companySettings.branding)
        navigationService.openActivity(
            ProfileCarsActivity::class.java,
            args,
        )
    }

    /**
     * Opens ReservationCreateActivity as a zone reservation starting from the current time
     * (Calendar.getInstance()), with zoneId and ReservationType.ZONE; showCredentials builds the
     * same argument list but passes 0 in the zone slot, ROOM as the type and true for the first
     * boolean.
     */
    override fun showZone(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        zoneId: Int
    ) {
        navigationService.openActivity(
            ReservationCreateActivity::class.java,
            ReservationCreateActivity.buildCyclicArgs(
                Calendar.getInstance(),
                null,
                null,
                officeId,
                zoneId,
                ReservationType.ZONE,
                userCredentials.companyKey,
                null,
                userCredentials.userEmail,
                companySettings,
                false,
                false,
                null,
                false,
                0,
                null
            )
        )
    }

    /**
     * Opens QrActivity; currentUserEmailTag is passed through as the fourth factory argument and
     * is not checked here.
     */
    override fun showProfileByEmail(
        officeId: Int,
        companyKey: String,
        userCompanyProfile: UserCompanyProfile,
        currentUserEmailTag: String
    ) {
        navigationService.openActivity(
            QrActivity::class.java,
            QrActivity.createArguments(
                officeId,
                companyKey,
                userCompanyProfile,
                currentUserEmailTag
            ),
        )
    }

    /**
     * Starts ZoniferoFlutterActivity through Flutter's NewEngineIntentBuilder, which builds an
     * intent asking for a fresh Flutter engine. The intent uses navigationService.activity as its
     * context and is sent with startIntent rather than openActivity.
     */
    override fun applyBranding(userCredentials: UserCredentials, branding: Branding) {
        navigationService.startIntent(
            FlutterActivity.NewEngineIntentBuilder(
                ZoniferoFlutterActivity::class.java
            ).build(navigationService.activity).apply {
                // The extras are attached to the built intent before it is started, so the
                // receiving screen has to read these exact keys, "branding" and
                // "USER_CREDENTIALS_KEY".
                putExtra("branding", branding)
                putExtra("USER_CREDENTIALS_KEY", userCredentials)
            }
        )
    }

    /**
     * Opens VehicleSharingActivity with a bundle made from the company key and user email.
     */
    override fun showUserEmail(companyKey: String, userEmail: String) {
        navigationService.openActivity(
            VehicleSharingActivity::class.java,
            VehicleSharingActivity.getInstanceBundle(companyKey, userEmail)
        )
    }

    /**
     * Opens PeopleListActivity; the bundle is built through the Companion explicitly, with the
     * same four inputs in order.
     */
    override fun showOffices(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        offices: Offices

    ) {
        val args = PeopleListActivity.Companion.getInstanceBundle(
            officeId, userCredentials, companySettings, offices
        )
        navigationService.openActivity(
            PeopleListActivity::class.java,
            args,
        )
    }

    /**
     * Opens SurveyListActivity with a bundle made only from companyKey.
     */
    override fun refreshCompany(companyKey: String) {
        navigationService.openActivity(
            SurveyListActivity::class.java,
            SurveyListActivity.getInstanceBundle(companyKey),
        )
    }

    /**
     * Opens ParkingReservationActivity. Its first argument is the branding colour string taken
     * from companySettings, so a settings object with branding must be passed.
     */
    override fun showCompanyOffices(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        companyOffices: Offices
    ) {
        navigationService.openActivity(
            ParkingReservationActivity::class.java,
            ParkingReservationActivity.createArguments(
                companySettings.branding.colorString,
                userCredentials,
                companySettings,
                officeId,
                ArrayList(companyOffices.companyOffices)
            ),
        )
    }

    /**
     * Opens LoadingActivity with the company key and name taken from company, plus the register
     * and credentials objects.
     */
    override fun showRegistration(
        company: UserCompany,
        credentials: UserCredentials,
        register: UserRegister
    ) {
        val args = LoadingActivity.createArguments(
            company.companyKey, company.companyName, register, credentials
        )
        // clearAndOpen is used here instead of openActivity, the same call that the splash and
        // login paths below use.
        navigationService.clearAndOpen(
            LoadingActivity::class.java,
            args
        )
    }

    /**
     * Opens OfficeMapActivity with the base arguments built from the current office, credentials
     * and settings.
     */
    override fun showCurrentOffice(
        currentOffice: CompanyOffice,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = OfficeMapActivity.createBaseArgs(
            currentOffice, userCredentials, companySettings
        )
        navigationService.openActivity(
            OfficeMapActivity::class.java,
            args
        )
    }

    /**
     * A null or empty message takes the path without a message bundle. For example,
     * showMessage("") opens the splash or login screen with no extras, while showMessage("x")
     * passes "x" along in the bundle.
     */
    override fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            openSplashOrLogin()
        } else {
            openSplashOrLoginWithMessage(message)
        }
    }

    /**
     * The build flavor decides the target: when VersionUtils.isImpactFlavor() is true,
     * SplashActivity is opened, otherwise LogInProvideCompanyNameActivity.
     */
    private fun openSplashOrLogin() {
        if (VersionUtils.isImpactFlavor()) {
            navigationService.clearAndOpen(SplashActivity::class.java)
        } else {
            navigationService.clearAndOpen(LogInProvideCompanyNameActivity::class.java)
        }
    }

    /**
     * Makes the same flavor choice as openSplashOrLogin, but attaches the message through each
     * activity's getInstanceBundle. It is only reached with a non-empty message.
     */
    private fun openSplashOrLoginWithMessage(message: String) {
        if (VersionUtils.isImpactFlavor()) {
            navigationService.clearAndOpen(
                SplashActivity::class.java,
                SplashActivity.getInstanceBundle(message)
            )
        } else {
            navigationService.clearAndOpen(
                LogInProvideCompanyNameActivity::class.java,
                LogInProvideCompanyNameActivity.getInstanceBundle(message)
            )
        }
    }


    /**
     * Opens PartnersConferenceActivity; the company key is read from companySettings because this
     * method has no separate key parameter.
     */
    override fun showOfficeProfile(
        officeId: Int,
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        navigationService.openActivity(
            PartnersConferenceActivity::class.java,
            PartnersConferenceActivity.createArguments(
                officeId,
                companySettings.companyKey,
                userCompanyProfile,
                userCredentials,
                companySettings,
            ),
        )
    }

    /**
     * Opens ReservationPoiListActivity for ReservationType.AMENITIES with a final flag of true.
     * showOfficeInfo opens the same screen for DESK and adds an extra key.
     */
    override fun showOfficeList(
        officeId: Int,
        offices: Offices,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        navigationService.openActivity(
            ReservationPoiListActivity::class.java,
            ReservationPoiListActivity.createArguments(
                officeId,
                offices,
                ReservationType.AMENITIES,
                userCredentials,
                companySettings,
                true
            ),
        )
    }

    /**
     * Opens DelegationsListActivity with arguments built from the company key and the user id.
     */
    override fun showUserDetails(companyKey: String, userId: Int) {
        navigationService.openActivity(
            DelegationsListActivity::class.java,
            DelegationsListActivity.buildArguments(companyKey, userId)
        )
    }

    /**
     * Opens MeetingDetailsActivity for an existing reservation, forwarding the offices and
     * officeId as well.
     */
    override fun showReservationDetails(
        officeId: Int,
        reservation: Reservation,
        companySettings: CompanySettings,
        userCredentials: UserCredentials,
        offices: Offices
    ) {
        val args = MeetingDetailsActivity.createArguments(
            reservation,
            if (reservation.isZoneReservation) ReservationType.ZONE else reservation.getReservationType(),
            userCredentials,
            companySettings,
            offices,
            officeId
        )
        navigationService.openActivity(
            MeetingDetailsActivity::class.java,
            args,
        )
    }

    /**
     * Chooses between creating a request and listing requests, based on the integration settings.
     */
    override fun showImproveOffice(
        selectedOfficeId: Int,
        improveOfficeData: IntegrationSettings,
        userCredentials: UserCredentials,
        userCompanyProfile: UserCompanyProfile,
        offices: Offices
    ) {
        // RequestCreateActivity is opened only when both flags are true. For example, with hasJira
        // true but requestOptionsNull false, the request list opens instead, with hasJira,
        // hasJiraSettings and allowComments forwarded as they are.
        if (improveOfficeData.requestOptionsNull && improveOfficeData.hasJira) {
            navigationService.openActivity(
                RequestCreateActivity::class.java,
                RequestCreateActivity.createArguments(selectedOfficeId, offices, userCredentials.companyKey),
            )
        } else {
            val args = RequestListActivity.createArguments(
                selectedOfficeId,
                userCredentials,
                improveOfficeData.hasJira,
                improveOfficeData.hasJiraSettings,
                improveOfficeData.allowComments,
                userCompanyProfile,
            )
            navigationService.openActivity(
                RequestListActivity::class.java,
                args
            )
        }
    }

    /**
     * Picks a settings screen from the user's access cards for this office.
     */
    override fun showOfficeDetails(
        officeId: Int,
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials
    ) {
        // acsUserCards must be non-null here; a null value throws a NullPointerException before
        // any screen opens.
        val acsUserCards = userCompanyProfile.acsUserCards!!
        // The branches are tested in order HID, SALTO, DUMMY, and the first match wins. A user
        // with both HID and SALTO cards for the office gets HidSettingsActivity.
        // SaltoSettingsActivity is opened without any arguments.
        when {
            ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.HID, officeId) -> {
                navigationService.openActivity(
                    HidSettingsActivity::class.java,
                    HidSettingsActivity.getInstanceBundle(userCompanyProfile.companyKey)
                )
            }

            ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.SALTO, officeId) -> {
                navigationService.openActivity(
                    SaltoSettingsActivity::class.java,
                )
            }

            ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.DUMMY, officeId) -> {
                navigationService.openActivity(
                    DummyCardSettingsActivity::class.java,
                    DummyCardSettingsActivity.getInstanceBundle(userCompanyProfile.companyKey)
                )
            }

            else -> {
                // The ROGER check runs only when none of the three earlier types matched. Its
                // result goes to DeviceSettingsActivity as a flag, so DeviceSettingsActivity opens
                // in both cases, with isRogerCard true or false.
                val isRogerCard =
                    ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.ROGER, officeId)
                navigationService.openActivity(
                    DeviceSettingsActivity::class.java,
                    DeviceSettingsActivity.newArguments(userCredentials, isRogerCard)
                )
            }
        }
    }

    /**
     * The trailing 0 is a fixed argument of RemoteWorkActivity.getInstanceBundle and does not depend
     * on the caller.
     */
    override fun showOfficeSettings(
        officeId: Int,
        companySettings: CompanySettings,
        companyProfile: UserCompanyProfile
    ) {
        // Opens RemoteWorkActivity with the office id, company settings and profile, forwarded
        // unchanged.
        navigationService.openActivity(
            RemoteWorkActivity::class.java,
            RemoteWorkActivity.getInstanceBundle(officeId, companySettings, companyProfile, 0)
        )
    }

    /**
     * Tries to open appLink, which may be null, through AppLinkOpener bound to the current
     * activity.
     */
    override fun openLink(
        link: String,
        appLink: String?,
        name: String,
        companySettings: CompanySettings
    ) {
        // The trailing lambda opens ExternalAppActivity with the web link and display name;
        // AppLinkOpener decides whether and when that lambda runs.
        AppLinkOpener(navigationService.activity).openAppLink(appLink) {
            navigationService.openActivity(
                ExternalAppActivity::class.java,
                ExternalAppActivity.build(companySettings, link, name)
            )
        }
    }

    /**
     * Opens SpeakersActivity with a bundle of office id, credentials, settings and offices.
     */
    override fun showOfficeEdit(
        officeId: Int, userCredentials: UserCredentials,
        companySettings: CompanySettings, offices: Offices
    ) {
        val args = SpeakersActivity.getInstanceBundle(officeId, userCredentials, companySettings, offices)
        navigationService.openActivity(
            SpeakersActivity::class.java,
            args,
        )
    }

    /**
     * Opens AgendaConferenceActivity; the factory expects offices second, ahead of the
     * credentials.
     */
    override fun showOfficeSummary(
        officeId: Int,
        offices: Offices,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = AgendaConferenceActivity.createArguments(officeId, offices, userCredentials, companySettings)
        navigationService.openActivity(
            AgendaConferenceActivity::class.java,
            args,
        )
    }

    /**
     * Opens ParticipantsActivity with a bundle of the office id, credentials, settings and
     * offices.
     */
    override fun showOfficeMap(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        offices: Offices
    ) {
        val args = ParticipantsActivity.getInstanceBundle(officeId, userCredentials, companySettings, offices)
        navigationService.openActivity(
            ParticipantsActivity::class.java,
            args
        )
    }

    /**
     * Opens ReservationPoiListActivity for desks, the same call as showOfficeList but with
     * ReservationType.DESK.
     */
    override fun showOfficeInfo(
        officeId: Int,
        offices: Offices,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = ReservationPoiListActivity.createArguments(
            officeId,
            offices,
            ReservationType.DESK,
            userCredentials,
            companySettings,
            true
        ).apply { putString("alternative_statistic_presenter_name", "DeskListScreen"); }
        navigationService.openActivity(
            ReservationPoiListActivity::class.java,
            args,
        )
    }

    /**
     * Opens ReservationCreateActivity for a new parking reservation starting from the current
     * time, with the final flag false.
     */
    override fun showOfficeSchedule(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = ReservationCreateActivity.buildNewReservationArgs(
            Calendar.getInstance(),
            ReservationType.PARKING,
            userCredentials.companyKey,
            userCredentials,
            companySettings,
            officeId,
            false,
        ).apply {
            // Tags the bundle with "ParkingListScreen" under the same key that showOfficeInfo uses
            // for "DeskListScreen"; showOfficeCredentials builds the same kind of args for ROOM
            // without this key.
            putString(
                "alternative_statistic_presenter_name", "ParkingListScreen"
            )
        }
        navigationService.openActivity(
            ReservationCreateActivity::class.java,
            args,
        )
    }

    /**
     * Opens FaqActivity with the office id, company key and profile.
     */
    override fun showCompanyProfile(
        officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile
    ) {
        navigationService.openActivity(
            FaqActivity::class.java,
            FaqActivity.createArguments(officeId, companyKey, userCompanyProfile)
        )
    }

    /**
     * Opens HealthStatusDashboardActivity through its own start function rather than through
     * openActivity.
     */
    override fun showProfileSettings(
        userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings
    ) {
        HealthStatusDashboardActivity.start(
            activity = navigationService.activity ?: return,
            userId = userCompanyProfile.userId,
            companyKey = companySettings.companyKey,
            branding = companySettings.branding
        )
    }

    /**
     * Opens GatesListActivity; currentActiveGates is passed as given, so an empty list reaches the
     * screen as an empty list.
     */
    override fun showParkingGates(
        officeId: Int,
        companySettings: CompanySettings,
        userCompanyProfile: UserCompanyProfile,
        currentActiveGates: List<ParkingGate>
    ) {
        val args = GatesListActivity.getInstanceBundle(
            officeId, companySettings, userCompanyProfile, currentActiveGates
        )
        navigationService.openActivity(
            GatesListActivity::class.java,
            args,
        )
    }

    /**
     * Opens PictureContestActivity with the office id, company key and profile.
     */
    override fun showCompanyInfo(
        officeId: Int,
        companyKey: String,
        userCompanyProfile: UserCompanyProfile
    ) {
        val args = PictureContestActivity.createArguments(officeId, companyKey, userCompanyProfile)
        navigationService.openActivity(
            PictureContestActivity::class.java,
            args
        )
    }

    /**
     * Opens ReservationCreateActivity for a ROOM reservation starting from the current time, with
     * 0 in the zone slot that showZone fills with zoneId.
     */
    override fun showCredentials(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = ReservationCreateActivity.buildCyclicArgs(
            Calendar.getInstance(),
            null,
            null,
            officeId,
            0,
            ReservationType.ROOM,
            userCredentials.companyKey,
            null,
            userCredentials.userEmail,
            companySettings,
            true,
            false,
            null,
            false,
            0,
            null
        )
        navigationService.openActivity(
            ReservationCreateActivity::class.java,
            args,
        )
    }

    /**
     * Opens MaterialsConferenceActivity with the office id, company key and profile.
     */
    override fun showCompanyDetails(
        officeId: Int, companyKey: String, userCompanyProfile: UserCompanyProfile
    ) {
        val args = MaterialsConferenceActivity.createArguments(officeId, companyKey, userCompanyProfile)
        navigationService.openActivity(
            MaterialsConferenceActivity::class.java,
            args,
        )
    }

    /**
     * Hands the link to navigationService.openUrl unchanged, with no check or fallback here.
     */
    override fun openWebLink(link: String) {
        navigationService.openUrl(link)
    }

    /**
     * Opens TestResultsActivity with a bundle of the office id and company settings.
     */
    override fun showSettingsForOffice(officeId: Int, companySettings: CompanySettings) {
        navigationService.openActivity(
            TestResultsActivity::class.java,
            TestResultsActivity.getInstanceBundle(officeId, companySettings),
        )
    }

    /**
     * Opens OneToOneListActivity with a bundle of the credentials and company settings.
     */
    override fun showCredentialSettings(userCredentials: UserCredentials, companySettings: CompanySettings) {
        val args = OneToOneListActivity.createArguments(userCredentials, companySettings)
        navigationService.openActivity(
            OneToOneListActivity::class.java,
            args,
        )
    }

    /**
     * Opens MeetingListConferenceActivity, passing offices ahead of the credentials as
     * newArguments expects.
     */
    override fun showConference(
        officeId: Int,
        offices: Offices,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = MeetingListConferenceActivity.newArguments(officeId, offices, userCredentials, companySettings)
        navigationService.openActivity(
            MeetingListConferenceActivity::class.java,
            args,
        )
    }

    /**
     * Opens MeetingListComposeActivity with the bundle built by newBundle.
     */
    override fun showOfficeUsers(
        officeId: Int,
        companySettings: CompanySettings,
        userCredentials: UserCredentials,
        offices: Offices
    ) {
        // The arguments for the older meeting list are built but not used
        MeetingListActivity.createArguments(officeId, offices, userCredentials, companySettings, false, "", false, null)
        val args = MeetingListComposeActivity.newBundle(officeId, offices, userCredentials, companySettings)

        navigationService.openActivity(
            MeetingListComposeActivity::class.java,
            args
        )
    }

    /**
     * Opens ExternalSystemsListActivity with a bundle made only from the company key.
     */
    override fun showCompanyUsers(companyKey: String) {
        navigationService.openActivity(
            ExternalSystemsListActivity::class.java,
            ExternalSystemsListActivity.getInstanceBundle(companyKey),
        )
    }

    /**
     * Opens ProceduresActivity, forwarding all five inputs in order.
     */
    override fun showCompanyBilling(
        officeId: Int,
        companyKey: String,
        companyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = ProceduresActivity.createArguments(
                officeId,
                companyKey,
                companyProfile,
                userCredentials,
                companySettings
            )
        navigationService.openActivity(
            ProceduresActivity::class.java,
            args,
        )
    }

    /**
     * Opens ReservationCreateActivity for a new ROOM reservation starting from the current time,
     * without the presenter-name key that showOfficeSchedule adds.
     */
    override fun showOfficeCredentials(
        officeId: Int,
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val args = ReservationCreateActivity.buildNewReservationArgs(
            Calendar.getInstance(),
            ReservationType.ROOM,
            userCredentials.companyKey,
            userCredentials,
            companySettings,
            officeId,
            false
        )
        navigationService.openActivity(
            ReservationCreateActivity::class.java,
            args,
        )
    }

    /**
     * Opens RemoteWorkRequestDetailsActivity for a single request.
     */
    override fun showRemoteWorkRequest(
        settings: CompanySettings,
        profile: UserCompanyProfile,
        request: RemoteWorkRequest
    ) {
        navigationService.openActivity(
            RemoteWorkRequestDetailsActivity::class.java,
            RemoteWorkRequestDetailsActivity.getInstanceBundle(
                officeId = 0,
                companySettings = settings,
                userCompanyProfile = profile,
                remoteWorkRequest = request
            )
        )
    }

    /**
     * Opens EditProfileActivity pre-filled from the profile; the boolean false is passed first and
     * null third.
     */
    override fun showOfficeRecords(
        profile: UserCompanyProfile,
        userCredentials: UserCredentials,
        companySettings: CompanySettings,
        offices: Offices
    ) {
        val args = EditProfileActivity.createArguments(
            false,
            UserRegister().apply {
                email = profile.email
                name = profile.name
                surname = profile.surname
            },
            null,
            offices,
            companySettings,
            userCredentials
        )
        navigationService.openActivity(
            EditProfileActivity::class.java,
            args,
        )
    }

    /**
     * Opens NotificationListActivity with a bundle of the credentials and company settings.
     */
    override fun showUserSettings(
        userCredentials: UserCredentials, companySettings: CompanySettings
    ) {
        val args = NotificationListActivity.getInstanceBundle(userCredentials, companySettings)
        navigationService.openActivity(
            NotificationListActivity::class.java,
            args,
        )
    }

    companion object
}
