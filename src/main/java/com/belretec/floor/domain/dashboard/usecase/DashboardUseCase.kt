/*
 * Builds the dashboard screen state and runs the dashboard's actions: office selection, presence,
 * door opening, logout and data refresh. observeDashboardData starts from the stored user data
 * and, for each value, combines offices, today's reservations and three in-memory flows (selected
 * office, presence, door-button enabled) into one DashboardState. A change to any of these inputs
 * rebuilds the whole state. selectOffice, setPresence, checkForPresence and openDoor write to
 * those flows, so their effects appear in the observed state without a reload. featureManager's
 * visibility checks read the company features and permissions last given to it, so
 * createDashboardState and refreshDashboardData set those before any check.
 */
package com.belretec.floor.domain.dashboard.usecase

import access.body.AcceptEventAccessBody
import app.door.BleCallback
import app.expiration.EventAccessResponse
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.authorization.AuthResult
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType.*
import com.belretec.floor.domain.dashboard.model.DashboardOffice
import com.belretec.floor.domain.dashboard.model.DashboardReservation
import com.belretec.floor.domain.dashboard.model.DashboardState
import com.belretec.floor.domain.dashboard.model.DynamicFeature
import com.belretec.floor.domain.dashboard.model.IntegrationSettings
import com.belretec.floor.domain.dashboard.model.ScanningRequirementState
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.belretec.floor.domain.dashboard.model.sortReservations
import com.belretec.floor.domain.health.manager.HealthStatusManager
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.Presence
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.UserProfileEmailCompanyPermission
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.DashboardContent
import com.belretec.floor.models.room.ExternalProviderToken
import com.belretec.floor.models.room.ExternalSystemIntegration
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.repository.reservations.ReservationRepository
import com.belretec.floor.services.PermissionChecker
import com.belretec.floor.services.SharedPrefService
import com.belretec.floor.utils.CalendarUtils
import dashboard.DashboardDao
import dashboard.DashboardUserData
import disease.check.DiseaseCheckResult
import app.doorcontrol.TerminalSession
import auth.AuthService
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * The three MutableStateFlow fields belong to the instance, so changes made through one instance
 * reach only collectors of that same instance's observeDashboardData.
 */
class DashboardUseCase @Inject constructor(
    private val repository: CompanyDataRepository,
    private val dashboardDao: DashboardDao,
    private val daoRepository: FloorRepository,
    private val sharedPrefService: SharedPrefService,
    private val featureManager: DashboardFeatureManager,
    private val reservationRepository: ReservationRepository,
    private val apiRepository: ApiRepository,
    private val userPermissionService: PermissionChecker,
    private val backgroundTaskRepository: TerminalSession,
    private val authProviderRepository: AuthService,
    private val healthStatusManager: HealthStatusManager,
) {

    /**
     * Used by flowOn in observeDashboardData and by getCompanySettings, so the dashboard assembly
     * and the settings read run on the IO pool.
     */
    private val coroutineDispatcher = Dispatchers.IO

    /**
     * Null means no office has been chosen through selectOffice on this instance.
     * getSelectedOfficeId then falls back to the stored preference and after that to the user's
     * own office.
     */
    private val selectedOfficeIdFlow = MutableStateFlow<Int?>(null)

    /**
     * Starts true. openDoor sets it false for the length of an attempt, and every resume path and
     * the failure path set it back to true.
     */
    private val doorOpenerButtonEnabledFlow = MutableStateFlow(true)

    /**
     * Null until setPresence or checkForPresence runs. While it is null, getPresence builds a
     * presence from the stored status instead.
     */
    private val presenceFlow = MutableStateFlow<Presence?>(null)

    /**
     * filterNotNull skips the time when no user data is stored. flatMapLatest drops the previous
     * combination whenever new user data arrives, so offices and reservations are always queried
     * for the current company and user.
     */
    fun observeDashboardData(): Flow<DashboardState> =
        dashboardDao.getDashboardData()
        .filterNotNull()
            .flatMapLatest { userData -> combineUserDashboardData(userData) }
            .catch { e ->
                Timber.e(e, "Critical error in dashboard flow")
                // catch replaces the failed upstream with this one empty state, and the flow then
                // completes. Later data changes are only seen by collecting again.
                emit(createEmptyDashboardState())
            }
            .flowOn(coroutineDispatcher)

    // Six flows are combined through the array form, so the values are cast back here.
    private fun combineUserDashboardData(
        userData: DashboardUserData
    ): Flow<DashboardState> = combine(
        flowOf(userData),
        dashboardDao.getOffices(userData.userProfile.companyKey).filterNotNull(),
        selectedOfficeIdFlow,
        observeTodayReservations(userData.userProfile.companyId, userData.userProfile.userId),
        presenceFlow,
        doorOpenerButtonEnabledFlow
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        createDashboardState(
            values[0] as DashboardUserData,
            values[1] as Offices,
            values[2] as Int?,
            values[3] as List<Reservation>,
            values[4] as Presence?,
            values[5] as Boolean
        )
    }

    /**
     * The try wraps the whole assembly, so an exception here becomes an empty state and does not
     * end the combined flow. Steps run in dependency order: features and permissions, then
     * offices, the resolved current office, grid features and reservations.
     */
    private suspend fun createDashboardState(
        user: DashboardUserData,
        offices: Offices,
        selectedOfficeId: Int?,
        todayReservations: List<Reservation>,
        presence: Presence?,
        doorOpenerButtonEnabled: Boolean
    ): DashboardState = try {
        // This must come before every featureManager call below, because those visibility checks
        // read the features and permissions set here.
        initializeFeatureManager(user)

        val companyOffices = offices.companyOffices
        val mappedOffices = mapOffices(companyOffices, user.userProfile.companyKey)
        // If no office matches, this falls back to the first mapped office. An empty office list
        // makes first() throw, and the catch at the end turns that into the empty state.
        val currentOffice = getCurrentOffice(mappedOffices, selectedOfficeId, user.userProfile)

        val features = calculateAvailableGridFeatures(
            currentOffice, companyOffices, user.userProfile
        )
        // The current office is passed so that each reservation's parking flag is checked against
        // that office's gates.
        val reservations = mapReservations(todayReservations, user, currentOffice)

        // checkIfCardsAreDisabled is called inline below. When it finds disabled cards, it also
        // switches off the stored door-opener preferences, so this happens on every rebuild of the
        // state.
        DashboardState(
            offices = mappedOffices,
            features = features,
            selectedOffice = currentOffice,
            userCompanyProfile = user.userProfile,
            todayReservations = reservations.sortReservations(),
            userCompanies = user.userCompanies,
            hasCarPermissions = hasCarPermissions(user),
            presence = getPresence(presence, user.userProfile),
            isPresenceChangingEnabled = isPresenceChangingEnabled(
                user.companyFeatures, user.permissions
            ),
            isDoorOpenerButtonVisible = isDoorOpenerButtonVisible(
                currentOffice.id, user.userProfile.acsUserCards,
                checkIfCardsAreDisabled(user.userProfile.acsUserCards, currentOffice.id)
            ),
            isDoorOpenerButtonEnabled = doorOpenerButtonEnabled,
            isAcsEnabled = featureManager
                .hasFeature(CompanyFeature.FeaturesEnum.EnableAccessControlSystem),
            isPresenceEnabled = featureManager.isPresenceVisible(user.userProfile.roleId),
            isCalendarAvailable = featureManager.isYourCalendarButtonVisible(
                user.userProfile.roleId, companyOffices
            )
        )
    } catch (e: Throwable) {
        Timber.e(e)
        // The empty state has no selected office and no profile. Consumers see a blank dashboard
        // rather than the error.
        createEmptyDashboardState()
    }

    /**
     * Fields not passed here, such as presence and the flags for ACS, presence and calendar, keep
     * the defaults declared by DashboardState.
     */
    private fun createEmptyDashboardState() = DashboardState(
        offices = emptyList(),
        features = emptyList(),
        selectedOffice = null,
        userCompanyProfile = null,
        todayReservations = emptyList(),
        userCompanies = null,
        hasCarPermissions = false,
        isDoorOpenerButtonVisible = false
    )

    /**
     * Reads today's reservations for one user in one company, as a flow from the reservation
     * repository.
     */
    private fun observeTodayReservations(
        companyId: Int,
        userId: Int
    ): Flow<List<Reservation>> {
        // The day window is computed once, when this is called, so it only moves to a new day when
        // flatMapLatest calls this again for new user data. For example, a flow started at 23:50
        // keeps covering that day after midnight.
        val calendarFrom = CalendarUtils.startOfDay(Date())
        val calendarTo = CalendarUtils.endOfDay(calendarFrom.time)

        return reservationRepository.observeReservations(
            companyId = companyId,
            userId = userId,
            startDate = calendarFrom.time,
            endDate = calendarTo.time
        )
    }

    /**
     * Null lists from the stored user data are passed as empty lists, so the feature manager
     * always receives a list.
     */
    private fun initializeFeatureManager(user: DashboardUserData) {
        featureManager.setCompanyFeatures(user.companyFeatures ?: emptyList())
        featureManager.setPermissions(user.permissions ?: emptyList())
    }

    /**
     * Only the office whose id equals the current selectedOfficeIdFlow value is marked selected
     * and gets its dashboard content. While that value is null, no office is marked, and
     * getCurrentOffice loads the content for the office it resolves.
     */
    private suspend fun mapOffices(
        offices: List<CompanyOffice>,
        companyKey: String
    ): List<DashboardOffice> = offices.map { office ->
        DashboardOffice(
            id = office.id,
            name = office.name,
            imageUrl = office.fullImageUrl,
            isSelected = office.id == selectedOfficeIdFlow.value,
            webApps = office.webView,
            gates = office.parkingGates,
            dashboardContent = if (office.id == selectedOfficeIdFlow.value) {
                // One stored read per dashboard build, only for the selected office. Null when
                // nothing is stored.
                daoRepository.getDashboardContent(companyKey, office.id)
                    .awaitSingleOrNull()
            } else null
        )
    }

    /**
     * The list order follows the order of the checks below, so that is the order of the static
     * grid items. The selected office's web views are then appended after all static items.
     */
    private fun calculateAvailableGridFeatures(
        selectedOffice: DashboardOffice,
        offices: List<CompanyOffice>,
        userCompanyProfile: UserCompanyProfile
    ): List<DashboardFeature> {
        val officeId = selectedOffice.id

        return buildList {
            // Each static item is added only when its check passes, and it is always added as
            // enabled, because no call here passes isEnabled.
            checkAndAddFeature(this, ROOM_BOOKING,
                featureManager.isRoomBookingButtonVisible(officeId, offices))
            checkAndAddFeature(this, MEETING_WITHOUT_ROOM,
                featureManager.isReservationWithoutRoomEnabled())
            checkAndAddFeature(this, DESK_BOOKING,
                featureManager.isDeskBookingButtonVisible(officeId, offices))
            checkAndAddFeature(this, PARKING_BOOKING,
                featureManager.isParkingBookingButtonVisible(officeId, offices))
            // Zone booking needs both the company-wide zone booking check and the office-level
            // button check.
            checkAndAddFeature(this, DESK_ZONE_BOOKING,
                featureManager.isDeskBookingByZoneEnabled() &&
                        featureManager.isZoneBookingButtonVisible(officeId, offices))
            checkAndAddFeature(this, PARKING_ASSIGNMENT,
                featureManager.isParkingAssignmentButtonVisible(officeId, offices))
            checkAndAddFeature(this, AMENITIES_RESERVATIONS,
                featureManager.isAmenitiesBookingButtonVisible(officeId, offices))
            checkAndAddFeature(this, SUGGEST_CHANGE,
                featureManager.isImproveOfficeButtonVisible())
            checkAndAddFeature(this, CONFERENCE_AGENDA,
                featureManager.isConferenceAgendaButtonVisible())
            checkAndAddFeature(this, CONFERENCE_MEETINGS,
                featureManager.isConferenceYourCalendarButtonVisible())
            checkAndAddFeature(this, OFFICE_MAP,
                featureManager.isOfficeMapButtonVisible())
            checkAndAddFeature(this, PEOPLE,
                featureManager.isPeopleButtonVisible())
            checkAndAddFeature(this, PARTICIPANTS,
                featureManager.isParticipantsButtonVisible())
            checkAndAddFeature(this, SPEAKERS,
                featureManager.isSpeakersButtonVisible())
            checkAndAddFeature(this, NOTIFICATIONS,
                featureManager.isNotificationsButtonVisible())
            checkAndAddFeature(this, CHAT,
                featureManager.isChatButtonVisible())
            checkAndAddFeature(this, FAQ,
                featureManager.isFaqButtonVisible())
            checkAndAddFeature(this, CANTEEN,
                featureManager.isCanteenButtonVisible())
            checkAndAddFeature(this, PROCEDURES,
                featureManager.isProceduresButtonVisible())
            checkAndAddFeature(this, DELEGATIONS,
                featureManager.isDelegationsButtonVisible())
            checkAndAddFeature(this, MATERIALS,
                featureManager.isMaterialsButtonVisible())
            checkAndAddFeature(this, QR,
                featureManager.isQrButtonVisible())
            checkAndAddFeature(this, PICTURE_CONTEST,
                featureManager.isPictureContestButtonVisible())
            checkAndAddFeature(this, ONE_TO_ONE,
                featureManager.isOneToOneButtonVisible())
            checkAndAddFeature(this, PARTNERS,
                featureManager.isPartnersButtonVisible())
            checkAndAddFeature(this, SURVEYS,
                featureManager.isSurveysButtonVisible())
            checkAndAddFeature(this, VEHICLE_SHARING,
                featureManager.isVehicleSharingVisible(officeId, offices))
            checkAndAddFeature(this, TEST_RESULTS,
                featureManager.isTestResultsButtonVisible(officeId, offices))
            checkAndAddFeature(this, DISTANCE_MODULE,
                featureManager.hasDistanceFeature())
            checkAndAddFeature(this, REMOTE_WORK,
                featureManager.isRemoteWorkModuleEnabled())
            checkAndAddFeature(this, TEST_RESULT_QR_SCANNER,
                featureManager.isTestResultQrScannerModuleVisible(userCompanyProfile))
            checkAndAddFeature(this, LOCKERS,
                featureManager.isLockersModuleVisible(officeId, offices))

            // Web views come from the raw CompanyOffice with the selected id. If no office has
            // that id, no dynamic items are added. Each dynamic item gets an empty action lambda.
            offices.firstOrNull { it.id == officeId }?.webView?.forEach { webView ->
                add(
                    DynamicFeature(
                        iconUrl = webView.iconLink,
                        name = webView.iconName,
                        link = webView.link,
                        appLink = webView.appLink
                    ) { }
                )
            }
        }
    }

    /**
     * Appends a StaticDashboardFeature marked visible when isVisible is true, and does nothing
     * otherwise. isEnabled defaults to true.
     */
    private fun checkAndAddFeature(
        list: MutableList<DashboardFeature>,
        feature: DashboardFeatureType,
        isVisible: Boolean,
        isEnabled: Boolean = true
    ) {
        if (isVisible) {
            list.add(StaticDashboardFeature(feature, true, isEnabled))
        }
    }

    /**
     * Wraps each reservation with a parking flag. The flag is true only when
     * enableParkCashIntegration is exactly true, not null, and getActiveGates for the current
     * office's gates at the current time returns a non-empty list. A null result counts as false.
     */
    private fun mapReservations(
        reservations: List<Reservation>,
        user: DashboardUserData,
        currentOffice: DashboardOffice
    ) = reservations.map { reservation ->
        val hasParkingFeature = user.enableParkCashIntegration == true &&
                reservation.getActiveGates(currentOffice.gates, Date())?.isNotEmpty() == true

        DashboardReservation(reservation, hasParkingFeature)
    }

    /**
     * Car permissions are granted by one of two paths. The first is the assign permission together
     * with the assign feature. The second is the parking space feature together with both
     * ParkingSpaceBooking and AddParkingSpaceBooking. For example, feature on, both booking
     * permissions, no assign permission gives true.
     */
    private fun hasCarPermissions(data: DashboardUserData): Boolean {
        val hasParkingSpaceAssignPermission = userPermissionService.hasPermission(
            "Permission.Mobile.ParkingSpaceBooking_Assign", data.permissions
        )
        val isParkingSpaceAssignFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationParkingSpace_Assign, data.companyFeatures
        )
        val isParkingSpaceFeatureEnabled = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableReservationParkingSpace, data.companyFeatures)
        val hasAddParkingSpacePermission = userPermissionService.hasPermission(
            "Permission.Mobile.ParkingSpaceBooking", data.permissions
        )
        // This already includes hasAddParkingSpacePermission, so the second path below holds only
        // when both permission strings are present.
        val hasAddParkingSpaceBookingPermission = hasAddParkingSpacePermission &&
                userPermissionService.hasPermission(
                    "Permission.Mobile.AddParkingSpaceBooking", data.permissions
                )
        return hasParkingSpaceAssignPermission && isParkingSpaceAssignFeatureEnabled
                || isParkingSpaceFeatureEnabled && (hasAddParkingSpacePermission && hasAddParkingSpaceBookingPermission)
    }

    /**
     * A presence pushed through presenceFlow wins. Otherwise the status id stored for this company
     * and email is used, with the update flag false.
     */
    fun getPresence(
        presence: Presence?,
        userProfile: UserCompanyProfile
    ): Presence? {
        if (presence != null) {
            return presence
        }

        val presenceId = sharedPrefService.getStatusType(userProfile.companyKey, userProfile.email)

        return Presence().apply {
            setPresenceStatus(presenceId)
            setPresence(false)
        }
    }

    /**
     * Resolves the office to show and loads its dashboard content. Example: selectedOfficeId null,
     * stored id 0 and userOfficeId 5 give office 5 if it is in the list, otherwise the first
     * office.
     */
    private suspend fun getCurrentOffice(
        mappedOffices: List<DashboardOffice>,
        selectedOfficeId: Int?,
        userProfile: UserCompanyProfile,
    ): DashboardOffice {
        val currentOfficeId = getSelectedOfficeId(selectedOfficeId, userProfile)
        val currentOffice = mappedOffices.firstOrNull { it.id == currentOfficeId }
            ?: mappedOffices.first()

        // Content is read for the office that is returned.
        val dashboardContent: DashboardContent? = daoRepository.getDashboardContent(
            userProfile.companyKey,
            currentOffice.id
        ).awaitSingleOrNull()

        // apply changes the object that sits in mappedOffices, so the same office inside
        // DashboardState.offices also carries this content.
        return currentOffice.apply { this.dashboardContent = dashboardContent }
    }

    /**
     * Priority is the in-memory selection, then the stored id, then the user's office. A stored id
     * of 0 or below counts as none. Example: null selection, stored 3 gives 3; null selection,
     * stored -1, userOfficeId 7 gives 7.
     */
    private fun getSelectedOfficeId(selectedOfficeId: Int?, userProfile: UserCompanyProfile) =
        selectedOfficeId ?: run {
            val storedId = sharedPrefService.getSelectedOfficeId(userProfile.companyKey, userProfile.email)
            if (storedId <= 0) userProfile.userOfficeId else storedId
        }

    /**
     * Both the EnablePresenceList company feature and the PresenceList mobile permission are
     * required.
     */
    fun isPresenceChangingEnabled(
        companyFeatures: List<CompanyFeature>?,
        permissions: List<UserProfileEmailCompanyPermission>?
    ): Boolean =
        FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnablePresenceList, companyFeatures)
                && userPermissionService.hasPermission("Permission.Mobile.PresenceList", permissions)

    /**
     * The button shows only when the office's cards are all of one supported type and that type's
     * opener is switched on. Salto needs the Salto opener preference. Roger needs BLE enabled and
     * the trigger type exactly "BUTTON". Disabled cards hide the button in every case.
     */
    private fun isDoorOpenerButtonVisible(
        officeId: Int,
        acsUserCards: List<ACSUserCard>,
        areCardsDisabled: Boolean
    ): Boolean {
        val isValidSaltoCard =
            ACSHelper.isOfficeContainsOnlyAcsCardsOfType(acsUserCards, TerminalType.SALTO, officeId) &&
                    sharedPrefService.isSaltoDoorOpenerEnabled
        val isValidRogerCard = ACSHelper.isOfficeContainsOnlyAcsCardsOfType(acsUserCards, TerminalType.ROGER, officeId) &&
                sharedPrefService.isRogerBleEnabled && sharedPrefService.rogerTriggerType == "BUTTON"
        return (isValidSaltoCard || isValidRogerCard) && !areCardsDisabled
    }

    /**
     * When the cards for this office are disabled, the five door-opener preferences are switched
     * off. Nothing here switches them back on when the cards are enabled again.
     */
    private fun checkIfCardsAreDisabled(acsUserCards: List<ACSUserCard>, officeId: Int): Boolean =
        ACSHelper.checkIfCardsAreDisabled(acsUserCards, officeId).also { isDisabled ->
            if (isDisabled) {
                sharedPrefService.run {
                    setHidDoorOpenerEnabled(false)
                    setSaltoDoorOpenerEnabled(false)
                    setHidNfcDoorOpenerEnabled(false)
                    setSaltoNfcDoorOpenerEnabled(false)
                    setRogerDoorOpenerEnabled(false)
                }
            }
        }

    /**
     * Each of the six last-update markers for the current company is set to Date(0), formatted
     * with the ISO date-time format, so every marker holds the earliest possible time.
     */
    suspend fun clearLastUpdateDates() {
        val userCredentials = getUserCredentials()
        val epochString = DateFormats.getIsoDateTimeFormat().format(Date(0))

        sharedPrefService.apply {
            setOfficesSyncDate(userCredentials.companyKey, epochString)
            setLevelsLastUpdate(userCredentials.companyKey, epochString)
            setPoisLastUpdate(userCredentials.companyKey, epochString)
            setBeaconsLastUpdate(userCredentials.companyKey, epochString)
            setPoiGroupsLastUpdate(userCredentials.companyKey, epochString)
            setPoiKindsLastUpdate(userCredentials.companyKey, epochString)
        }
    }

    suspend fun checkCompanyExists(company: UserCompany): CompanyExistsResponse? =
        apiRepository.checkIsCompanyExist(company.companyShortName).awaitSingleOrNull()

    suspend fun getRemoteWorkRequest(remoteWorkRequestId: Int) =
        daoRepository.getRemoteWorkRequest(remoteWorkRequestId).awaitSingleOrNull()

    /**
     * Fetches the remote work list for the company and stores it. Both steps are awaited, so an
     * error in either step propagates to the caller.
     */
    suspend fun fetchAndStoreRemoteWorkRequests(companyKey: String) {
        val remoteWorkRequests = apiRepository.getRemoteWorkApplicationList(companyKey).awaitSingle()
        daoRepository.insertRemoteWorkRequests(remoteWorkRequests, companyKey).await()
    }

    /**
     * First gets a token from the provider, then signs in with a magic link. Only a Registration
     * result stores the token and returns it.
     */
    suspend fun loginWithExternalProvider(
        userCompany: UserCompany,
        publicKey: String,
        authorizationType: AuthorizationType,
        companyLoginData: CompanyExistsResponse
    ): UserRegister {
        val token = authProviderRepository.authenticateWithProvider(
            userCompany, publicKey, authorizationType, companyLoginData)

        val authState = authProviderRepository.signInWithMagicLink(
            userCompany, token, publicKey
        )

        return if (authState is AuthResult.Registration) {
            daoRepository.storeExternalProviderToken(ExternalProviderToken(token)).await()
            token
        } else {
            // Every other sign-in result ends the call with UnknownError, which is a
            // java.lang.Error, not an Exception.
            throw UnknownError()
        }
    }

    /**
     * Provider sign-out errors are logged and swallowed, so clearData goes on to the API logout.
     */
    private suspend fun signOutProvider(
        userCredentials: UserCredentials,
        settings: CompanySettings
    ) {
        try {
            authProviderRepository.signOutOffice365(userCredentials, settings.authorizationTypeEnum)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * API logout errors are logged and swallowed for the same reason, so local data is still
     * cleared.
     */
    private suspend fun logoutFromApi() {
        try {
            apiRepository.logout().awaitSingleOrNull()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Order matters: credentials and settings are read before the globals are cleared. A failure
     * in getUserCredentials, getCompanySettings or clearGlobals skips every later step, and the
     * error is only logged.
     */
    suspend fun clearData() {
        try {
            val credentials = getUserCredentials()

            sharedPrefService.clearBranding()

            val settings = getCompanySettings(
                credentials.companyKey, credentials.userEmail)
            signOutProvider(credentials, settings)
            logoutFromApi()
            daoRepository.clearGlobals().awaitSingleOrNull()
            backgroundTaskRepository.shutdown()
            sharedPrefService.removeExternalToken()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Ten seconds, in milliseconds, for one door-opening attempt in openDoor.
         */
        private const val DOOR_OPENER_TIMEOUT = 10000L
    }

    /**
     * The button is disabled inside the coroutine and re-enabled by whichever path resumes it.
     * Salto, unknown types and errors inside the block all resume with Pending. Roger resumes with
     * NotMet when requirements fail, and otherwise waits for the onReady callback.
     */
    suspend fun openDoor(
        terminalType: TerminalType,
        acsUserCards: List<ACSUserCard>
    ): ScanningRequirementState = try {
        // If nothing resumes within the timeout, withTimeout cancels the suspension and throws
        // TimeoutCancellationException, which the catch below handles.
        withTimeout(DOOR_OPENER_TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                try {
                    disableDoorOpenerButton()

                    when (terminalType) {
                        TerminalType.SALTO -> handleSaltoDoorOpen(continuation)
                        TerminalType.ROGER -> handleRogerDoorOpen(continuation, acsUserCards)
                        else -> handleDefaultDoorOpen(continuation)
                    }
                } catch (e: Exception) {
                    // Errors thrown while starting an attempt are reported as Pending, the same
                    // result a success gives.
                    handleError(continuation, e)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        enableDoorOpenerButton()
        // The caller's own cancellation is rethrown after the button is re-enabled, so a cancelled
        // caller does not get a result.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        // Reached on timeout, because the timeout exception is an Exception, and on any other
        // failure except cancellation of the caller.
        ScanningRequirementState.Pending
    }

    private fun disableDoorOpenerButton() {
        doorOpenerButtonEnabledFlow.value = false
    }

    /**
     * reset is tried, and the attempt resumes with Pending whether or not it throws.
     */
    private fun handleSaltoDoorOpen(continuation: CancellableContinuation<ScanningRequirementState>) {
        try {
            backgroundTaskRepository.reset()
            resumeWithSuccess(continuation)
        } catch (e: Exception) {
            Timber.e(e)
            resumeWithSuccess(continuation)
        }
    }

    /**
     * The listener is created before the requirements check so that the check can deliver onReady
     * to it. When all requirements are fulfilled, this returns without resuming, and the result
     * comes from onReady or the timeout.
     */
    private fun handleRogerDoorOpen(
        continuation: CancellableContinuation<ScanningRequirementState>,
        acsUserCards: List<ACSUserCard>
    ) {
        val eventListener = createRogerEventListener(continuation)

        val scanningRequirementsState = backgroundTaskRepository.getScanningRequirements(
            acsUserCards, eventListener)

        if (scanningRequirementsState != ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            resumeWithRequirementsNotMet(continuation, scanningRequirementsState)
        }
    }

    /**
     * If onReady comes after the timeout, the continuation is already cancelled and the resume has
     * no effect, but the button is still re-enabled.
     */
    private fun createRogerEventListener(
        continuation: CancellableContinuation<ScanningRequirementState>
    ) = object : BleCallback {
        override fun onReady() {
            resumeWithSuccess(continuation)
        }
    }

    private fun handleDefaultDoorOpen(
        continuation: CancellableContinuation<ScanningRequirementState>
    ) {
        resumeWithSuccess(continuation)
    }

    private fun handleError(
        continuation: CancellableContinuation<ScanningRequirementState>,
        error: Exception
    ) {
        Timber.e(error)
        resumeWithSuccess(continuation)
    }

    /**
     * Re-enables the button and reports which requirement state blocked the attempt.
     */
    private fun resumeWithRequirementsNotMet(
        continuation: CancellableContinuation<ScanningRequirementState>,
        requirementsState: ScanningRequirementsResponseEnum
    ) {
        enableDoorOpenerButton()
        continuation.resume(ScanningRequirementState.NotMet(requirementsState)) { }
    }

    /**
     * Re-enables the button before resuming. This method is the only place a Pending result is
     * produced.
     */
    private fun resumeWithSuccess(
        continuation: CancellableContinuation<ScanningRequirementState>
    ) {
        enableDoorOpenerButton()
        continuation.resume(ScanningRequirementState.Pending) { }
    }

    private fun enableDoorOpenerButton() {
        doorOpenerButtonEnabledFlow.value = true
    }

    /**
     * From and to dates are sent as ISO dates and the start as an ISO date-time. Null dates are
     * sent as null. An error from the API propagates before anything is stored, so the stored
     * status and presenceFlow stay unchanged.
     */
    suspend fun setPresence(
        userCompanyProfile: UserCompanyProfile,
        presenceId: Int,
        dateFrom: Date? = null,
        dateTo: Date? = null,
        startTime: Date? = null
    ): BaseResponseBody? {
        val dateFormat = DateFormats.getIsoDateFormat()
        val formattedFromDate = dateFrom?.let { dateFormat.format(it) }
        val formattedToDate = dateTo?.let { dateFormat.format(it) }
        val formattedStartDate = startTime?.let { DateFormats.getIsoDateTimeFormat().format(it) }

        val response = apiRepository.setPresence(
            userCompanyProfile.companyKey,
            presenceId,
            formattedFromDate,
            formattedToDate,
            formattedStartDate
        ).awaitSingleOrNull()

        // The stored status and presenceFlow are updated whatever the response body contains, once
        // the call has returned.
        storePresence(presenceId, userCompanyProfile.companyKey, userCompanyProfile.email)

        presenceFlow.value = Presence().apply {
            setPresenceStatus(presenceId)
            setPresence(false)
        }

        return response
    }

    private fun storePresence(
        presenceStatus: Int,
        companyKey: String,
        email: String
    ) {
        sharedPrefService.saveStatusType(presenceStatus, companyKey, email)
    }

    suspend fun getUserCredentials(): UserCredentials =
        daoRepository.getUserCredentials().awaitSingle()

    /**
     * Moves the stored settings read onto the IO pool.
     */
    suspend fun getCompanySettings(companyKey: String, email: String): CompanySettings =
        withContext(coroutineDispatcher) {
            daoRepository.getCompanySettingsSingle(companyKey, email).await()
        }

    suspend fun getCompanyOffices(companyKey: String): Offices =
        daoRepository.getOfficesObservable(companyKey).awaitSingle()

    /**
     * For each terminal type that the ACS helper accepts as the only card type for the office,
     * initialize is called. The disabled flag is computed once, and that check also switches off
     * the opener preferences when the cards are disabled.
     */
    private suspend fun updateDoorOpeners(
        userCompanyProfile: UserCompanyProfile,
        userCredentials: UserCredentials,
        selectedOfficeId: Int,
        companyKey: String? = null
    ) {
        val acsUserCards = userCompanyProfile.acsUserCards
        val isCardDisabled = checkIfCardsAreDisabled(acsUserCards, selectedOfficeId)

        TerminalType.entries.forEach { type ->
            if (ACSHelper.isOfficeContainsOnlyAcsCardsOfType(acsUserCards, type, selectedOfficeId)) {
                backgroundTaskRepository.initialize(
                    type, acsUserCards, userCredentials, selectedOfficeId, isCardDisabled, companyKey
                )
            }
        }
    }

    suspend fun getExternalProviderToken(userEmail: String, authorizationType: AuthorizationType) =
        daoRepository.getExternalProviderTokenMaybe(userEmail, authorizationType.name).awaitSingleOrNull()

    suspend fun getExternalSystemSettings(companyKey: String): IntegrationSettings {
        val externalSystemIntegration = apiRepository.getExternalSystemSettings(companyKey).awaitSingle()
        return processIntegrations(externalSystemIntegration)
    }

    suspend fun acceptResultGroupAccess(
        body: AcceptEventAccessBody,
        companyKey: String
    ): EventAccessResponse? =
        apiRepository.acceptEventAccess(companyKey, body).awaitSingleOrNull()

    suspend fun getZones(companyKey: String, officeId: Int, isLimitationEnabled: Boolean): List<DeskZone> =
        repository.getDeskZones(companyKey, officeId, isLimitationEnabled).await()

    /**
     * hasAuthorization is true if any integration uses each_user or one_user, compared
     * case-insensitively, and isEachUserAuthorization is true if any uses each_user. Example:
     * [each_user with options, one_user without options] gives true, true, and hasNoRequestOptions
     * true from the last item. An empty list gives all false.
     */
    private fun processIntegrations(externalSystemIntegration: List<ExternalSystemIntegration>): IntegrationSettings {
        var hasAuthorization = false
        var isEachUserAuthorization = false
        var isRequestCommentsEnabled = false
        // Taken from the last integration only.
        var hasNoRequestOptions = false

        externalSystemIntegration.forEach { integration ->
            val settings = integration.settings
            hasNoRequestOptions = settings.requestOptions == null
            val isEachUser = settings.authorizationType.equals("each_user", ignoreCase = true)
            val isOneUser = settings.authorizationType.equals("one_user", ignoreCase = true)
            if (isEachUser || isOneUser) {
                hasAuthorization = true
            }
            if (isEachUser && !isOneUser) {
                isEachUserAuthorization = true
            }
            if (settings.isRequestCommentsEnable) {
                isRequestCommentsEnabled = true
            }
        }

        return IntegrationSettings(
            hasAuthorization, isEachUserAuthorization, isRequestCommentsEnabled, hasNoRequestOptions
        )
    }

    /**
     * The update flag is true only when the server presence asks for an update and presence is
     * visible for the user's role. The presence is pushed to the flow before the status is stored.
     * Any exception is logged, and the flow keeps its previous value.
     */
    suspend fun checkForPresence(userProfile: UserCompanyProfile) {
        try {
            val userCredentials = getUserCredentials()
            val presence = apiRepository.getPresenceObservable(userCredentials.companyKey).awaitSingle()

            val isPresenceVisible = featureManager.isPresenceVisible(userProfile.roleId)

            presence.setPresence(
                presence.haveToUpdatePresence() && isPresenceVisible
            )

            presenceFlow.value = presence

            storePresence(
                presence.presenceStatus,
                userCredentials.companyKey,
                userCredentials.userEmail
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns null when the distance module feature is off. The check uses whatever features
     * featureManager was last given.
     */
    suspend fun checkSickDevices(): DiseaseCheckResult? {
        if (!featureManager.hasFeature(CompanyFeature.FeaturesEnum.EnableDistanceModule)) {
            return null
        }

        val userCredentials = getUserCredentials()
        return healthStatusManager.checkHealthStatus(userCredentials.companyKey)
    }

    /**
     * Persisting first means a rebuild triggered by the flow emission and later calls to
     * getSelectedOfficeId agree. The door openers are then set up again for the new office.
     */
    suspend fun selectOffice(officeId: Int, companyKey: String, email: String) {
        sharedPrefService.setSelectedOfficeId(officeId, companyKey, email)
        selectedOfficeIdFlow.value = officeId
        refreshDoorOpeners()
    }

    suspend fun isParkingAssignmentEnabled(companyKey: String, selectedOfficeId: Int): Boolean =
        featureManager.isParkingAssignmentButtonVisible(selectedOfficeId, getCompanyOffices(companyKey).companyOffices)

    fun hasFeature(enum: CompanyFeature.FeaturesEnum) =
        featureManager.hasFeature(enum)

    /**
     * Returns quietly when no profile is stored for the current credentials. The office resolves
     * with the same priority the dashboard uses.
     */
    suspend fun refreshDoorOpeners() {
        val userCredentials = getUserCredentials()
        val userCompanyProfile = daoRepository.getUserCompanyProfile(
            userCredentials.companyKey, userCredentials.userEmail).awaitSingleOrNull() ?: return
        val selectedOfficeId = getSelectedOfficeId(selectedOfficeIdFlow.value, userCompanyProfile)

        updateDoorOpeners(userCompanyProfile, userCredentials, selectedOfficeId, userCredentials.companyKey)
    }

    suspend fun refreshExternalProviderToken() {
        authProviderRepository.clearSession()
    }

    /**
     * Returns quietly when no credentials are stored. Otherwise the company settings are read and
     * passed to the provider for reauthentication.
     */
    suspend fun reauthenticateExternalProvider() {
        val userCredentials = daoRepository.getUserCredentials().awaitSingleOrNull() ?: return
        val settings = getCompanySettings(userCredentials.companyKey, userCredentials.userEmail)
        authProviderRepository.reauthenticate(userCredentials, settings)
    }

    /**
     * toSingle makes the chain fail when no credentials are stored. Six company sources are zipped
     * into one dashboard data object, and the follow-up syncs then run together. await throws the
     * first error that reaches the end of the chain.
     */
    suspend fun refreshDashboardData() {
        return daoRepository.getUserCredentials()
            .toSingle()
            .flatMap { userCredentials ->
                val companyKey = userCredentials.companyKey
                // Used as the zip function, so it is only called after all six sources succeed.
                // Any single failure fails the zip.
                val transform = DashboardDataFactory(userCredentials)

                Single.zip(
                    repository.getUserCompanyProfile(companyKey, userCredentials.userEmail),
                    repository.getOffices(companyKey),
                    repository.getCompanySettings(companyKey, userCredentials.userEmail),
                    repository.getUserCompanies(companyKey),
                    repository.getDashboardContent(companyKey),
                    repository.getCompanyPois(companyKey),
                    transform
                )
            }
            .flatMapCompletable { dashboardData ->
                val calendarFrom = CalendarUtils.startOfDay(Date())
                // Today's window, from start to end of the day, computed each time a refresh runs.
                val calendarTo = CalendarUtils.endOfDay(calendarFrom.time)

                // Resolves the office with the same priority as the dashboard: the in-memory
                // selection, the stored id, then the user's office.
                val selectedOfficeId = getSelectedOfficeId(
                    selectedOfficeIdFlow.value, dashboardData.userCompanyProfile)

                // Set before the visibility checks below; null lists count as empty.
                featureManager.setCompanyFeatures(dashboardData.companySettings.companyFeatures ?: emptyList())
                featureManager.setPermissions(dashboardData.companySettings.permissions ?: emptyList())

                // Read after the features are set, so it reflects the freshly fetched settings.
                val isZoneBookingButtonVisible =
                    featureManager.isZoneBookingButtonVisible(selectedOfficeId, dashboardData.offices)

                // Levels are always synced. Desk zones are synced only when zone booking is
                // visible for the office. mergeArray subscribes to all of them at once and
                // completes when every one has completed.
                buildList {
                    add(
                        repository.getLevels(dashboardData.companySettings.companyKey)
                            .ignoreElement()
                    )
                    if (isZoneBookingButtonVisible) {
                        add(
                            repository.fetchDeskZones(dashboardData.companySettings.companyKey, dashboardData.userCompanyProfile.userId)
                                .ignoreElement()
                        )
                    }

                    // onErrorComplete means a failed reservation sync does not fail the refresh.
                    // Failures in levels or desk zones still do.
                    add(
                        reservationRepository.syncReservationsRx(
                            companyKey = dashboardData.companySettings.companyKey,
                            companyId = dashboardData.userCompanyProfile.companyId,
                            startDate = calendarFrom.time,
                            endDate = calendarTo.time,
                            isParkingAssignmentEnabled = featureManager.isParkingAssignmentButtonVisible(selectedOfficeId, dashboardData.offices),
                            selectedOfficeId = selectedOfficeId
                        )
                        .ignoreElement()
                        .onErrorComplete()
                    )
                }
                .let { completables -> Completable.mergeArray(*completables.toTypedArray()) }
            }
            .await()
    }
}
