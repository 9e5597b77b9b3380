/*
 * Backs the dashboard screen. It turns the use case's dashboard data into a StateFlow, sends
 * one-shot UI effects through a buffered channel, and exposes two refresh flags. Most user actions
 * start a coroutine on an IO scope whose exception handler passes uncaught errors to ErrorHandler,
 * and their results reach the UI only as DashboardEffect values. ErrorHandler and PresenceHandler
 * send their effects into the same channel. Profile, companies and the selected office are read
 * from the latest dashboardState snapshot on each use, so actions that need them return early
 * until the flow has emitted data holding them.
 */
package com.belretec.floor.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belretec.floor.domain.dashboard.handler.ErrorHandler
import com.belretec.floor.domain.dashboard.handler.PresenceHandler
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardEffect.Requirements.Request as BluetoothAction
import com.belretec.floor.domain.dashboard.model.DashboardFeature
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.DashboardOffice
import com.belretec.floor.domain.dashboard.model.DashboardState
import com.belretec.floor.domain.dashboard.model.HideItem
import com.belretec.floor.domain.dashboard.model.LoadingActivity
import com.belretec.floor.domain.dashboard.model.Logout
import com.belretec.floor.domain.dashboard.model.OpenBrowser
import com.belretec.floor.domain.dashboard.model.ScanningRequirementState
import com.belretec.floor.domain.dashboard.model.Settings
import com.belretec.floor.domain.dashboard.model.ShowItem
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.NavigationKey
import com.belretec.floor.models.NavigationMode
import com.belretec.floor.models.Presence
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.enums.AddToGroupResult
import com.belretec.floor.models.room.DashboardContent
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.navigation.NavigationCoordinator
import com.belretec.floor.navigation.NavigationParams
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.error.ErrorProcessor
import com.belretec.officeapp.belretec.R
import access.body.AcceptEventAccessBody
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * errorProcessor is a plain constructor parameter rather than a property because it is only needed
 * to build the ErrorHandler below.
 */
class DashboardViewModel @Inject constructor(
    private val dashboardUseCase: DashboardUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    errorProcessor: ErrorProcessor,
    private val webLocalizationService: TranslationService
) : ViewModel() {

    /**
     * The effect lambda launches on viewModelScope so ErrorHandler can emit from non-suspending
     * code; it reads _effect, declared further down, only when invoked, so it must not be invoked
     * while the view model is still being constructed.
     */
    private val errorHandler = ErrorHandler(
        errorProcessor = errorProcessor,
        onLogout = ::logout,
        webLocalizationService = webLocalizationService,
        onEffect = { effect ->
            viewModelScope.launch {
                _effect.send(effect)
            }
        }
    )

    /**
     * Shares the view model's effect channel and errorHandler, so presence failures and presence
     * effects reach the UI the same way as the view model's own.
     */
    private val presenceHandler = PresenceHandler(
        dashboardUseCase = dashboardUseCase,
        onEffect = { viewModelScope.launch { _effect.send(it) } },
        errorHandler = errorHandler
    )

    /**
     * With BUFFERED capacity, send suspends only when the buffer is full, and effects sent while
     * nobody collects wait in the buffer; receiveAsFlow hands each effect to a single collector
     * rather than broadcasting it.
     */
    private val _effect = Channel<DashboardEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()
    /**
     * Both refresh paths set _isRefreshing, but only onPullRefresh sets _isPullRefreshing, so the
     * UI can tell a pull-to-refresh apart from a programmatic refresh.
     */
    private val _isRefreshing = MutableStateFlow(false)
    private val _isPullRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()
    val isPullRefreshing = _isPullRefreshing.asStateFlow()

    /**
     * onEach runs on every upstream emission, so a WorkStatus effect is sent each time an emitted
     * state carries a presence that reports it must be updated, even when that presence is
     * unchanged. Until the first emission the value is a default DashboardState().
     */
    val dashboardState: StateFlow<DashboardState> = dashboardUseCase.observeDashboardData()
        .onEach { state ->
            state.presence?.let { presence ->
                if (presence.haveToUpdatePresence()) {
                    _effect.send(DashboardEffect.ShowEffect.WorkStatus(presence))
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(SUBSCRIPTION_STOP_TIMEOUT),
            initialValue = DashboardState()
        )

    /**
     * Computed on every read from the current snapshot; nothing is cached here, and with no active
     * subscriber the upstream may be stopped, so the value can be stale.
     */
    val userCompanyProfile: UserCompanyProfile?
        get() = dashboardState.value.userCompanyProfile

    private val userCompanies: UserCompanies?
        get() = dashboardState.value.userCompanies

    /**
     * Holds the latest feature navigation so that a newer click can cancel an earlier one still
     * running.
     */
    private var navigationJob: Job? = null

    /**
     * Only handles exceptions that escape coroutines launched in viewModelIOScope; cancellation is
     * not passed to it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.handle(throwable)
    }

    /**
     * Keeps viewModelScope's job, so these coroutines are cancelled when the view model is
     * cleared, but runs them on the IO dispatcher and routes their uncaught failures to
     * errorHandler.
     */
    private val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO + exceptionHandler

    /**
     * Returns SALTO when the selected office holds only SALTO cards, else ROGER when it holds only
     * ROGER cards, else null. An office with both kinds, or with no profile or no selected office,
     * gives null, and then onDoorOpenClicked does nothing.
     */
    private fun getTerminalType(): TerminalType? {
        val acsUserCards = (userCompanyProfile ?: return null).acsUserCards
        val currentOfficeId = dashboardState.value.selectedOffice?.id ?: return null

        return when {
            ACSHelper.isOfficeContainsOnlyAcsCardsOfType(acsUserCards!!, TerminalType.SALTO, currentOfficeId) -> TerminalType.SALTO
            ACSHelper.isOfficeContainsOnlyAcsCardsOfType(acsUserCards, TerminalType.ROGER, currentOfficeId) -> TerminalType.ROGER
            else -> null
        }
    }

    fun authorizeExternalProvider() {
        viewModelIOScope.launch { dashboardUseCase.reauthenticateExternalProvider() }
    }

    /**
     * A null result from the use case means nothing is shown. daysDifference is truncated, not
     * rounded: 3.7 days becomes "3 " followed by the translated text, and that text depends on
     * whether the devices belong to the current company.
     */
    suspend fun checkSickDevices() {
        val sickDevicesDto = dashboardUseCase.checkSickDevices() ?: return
        val textId = if (sickDevicesDto.isInCurrentCompany) R.string.view_78_text_29 else R.string.view_78_text_30
        val message = "${sickDevicesDto.daysDifference.toInt()} ${webLocalizationService.getText(textId)}"
        _effect.send(DashboardEffect.ShowEffect.Message(message = message))
    }

    fun clearLastUpdateDates() {
        viewModelIOScope.launch { dashboardUseCase.clearLastUpdateDates() }
    }

    /**
     * The steps run in sequence, so an exception in one skips the rest. The presence check uses
     * whatever profile the state snapshot holds at that moment and is skipped when it is null.
     */
    suspend fun executeRefresh() {
        dashboardUseCase.refreshDashboardData()
        userCompanyProfile?.let { dashboardUseCase.checkForPresence(it) }
        dashboardUseCase.refreshDoorOpeners()
        checkSickDevices()
    }

    /**
     * ShowItem is sent before the data is cleared and Logout after it. HideItem is sent from the
     * completion handler, so it follows success, failure or cancellation. It uses viewModelScope
     * because the IO job has already finished, and it will not run once the view model is cleared.
     */
    fun logout() {
        viewModelIOScope.launch {
            _effect.send(ShowItem)
            dashboardUseCase.clearData()
            _effect.send(Logout())
        }.invokeOnCompletion {
            viewModelScope.launch { _effect.send(HideItem) }
        }
    }

    /**
     * The provider chosen by getAuthenticationData is replaced by providerData.type whenever that
     * is present. valueOf throws for a name that matches no AuthorizationType, and that throw is
     * handed to errorHandler like any other failure. Guest access and a stored external token both
     * go straight to the loading screen; anything else goes through the external login. The
     * finally block sends HideItem on every path, including the early return for a company that
     * does not exist.
     */
    private suspend fun handleAuth(userCompany: UserCompany) {
        try {
            val authData = getAuthenticationData(userCompany) ?: return
            val companyLoginData = authData.companyLoginData
            val userCredentials = authData.userCredentials
            var requiredLoginProvider = authData.requiredLoginProvider
            val type = companyLoginData.providerData?.type
            if (type != null) {
                requiredLoginProvider = AuthorizationType.valueOf(type)
            }
            if (isGuestAccess(requiredLoginProvider)) {
                navigateToLoadingActivity(userCompany, userCredentials)
            } else if (hasValidExternalToken(userCompany.email, requiredLoginProvider)) {
                navigateToLoadingActivity(userCompany, userCredentials)
            } else {
                handleExternalProviderLogin(userCompany, userCredentials, requiredLoginProvider, companyLoginData)
            }
        } catch (throwable: Throwable) {
            errorHandler.handle(throwable)
        } finally {
            _effect.send(HideItem)
        }
    }

    /**
     * Returns null when the use case reports no login data for the company. The public key from
     * that data is copied onto the new credentials so that handleExternalProviderLogin can read it
     * later.
     */
    private suspend fun getAuthenticationData(userCompany: UserCompany): AuthData? {
        val companyLoginData = dashboardUseCase.checkCompanyExists(userCompany) ?: return null
        // Role 1 always signs in without an external provider.
        val requiredLoginProvider =
            if (userCompany.userRoleId == 1) AuthorizationType.none else companyLoginData.authorizationType
        val userCredentials = UserCredentials(userCompany.email, userCompany.companyKey).apply {
            publicKey = companyLoginData.publicKey
        }
        return AuthData(companyLoginData, userCredentials, requiredLoginProvider!!)
    }

    /**
     * Same sequence and HideItem handling as logout, except the message is carried inside the
     * Logout effect.
     */
    fun logoutWithMessage(message: String) {
        viewModelIOScope.launch {
            _effect.send(ShowItem)
            dashboardUseCase.clearData()
            _effect.send(Logout(message))
        }.invokeOnCompletion {
            viewModelScope.launch { _effect.send(HideItem) }
        }
    }

    fun onCompanySelected(userCompany: UserCompany) {
        viewModelIOScope.launch {
            val userCompanyProfile = this@DashboardViewModel.userCompanyProfile ?: return@launch
            val userCredentials = dashboardUseCase.getUserCredentials()
            if (isSameCompany(userCompany, userCompanyProfile)) return@launch
            if (hasToChangeAccount(userCompany, userCredentials)) {
                val message = webLocalizationService.getText(R.string.view_0_text_8) + " " + userCompany.email
                _effect.send(DashboardEffect.ShowEffect.Message(message = message))
                return@launch
            }
            handleAuth(userCompany)
        }
    }

    /**
     * External-website shortcuts open the browser with websiteUrl; every other shortcut type is
     * resolved through its navigation key.
     */
    private fun handleShortcutNavigation(dashboardContents: DashboardContent) {
        if (dashboardContents.shortcutType == NavigationMode.EXTERNAL_WEBSITE) onOpenLinkClick(dashboardContents.websiteUrl) else navigateByKey(dashboardContents)
    }

    /**
     * Each known key becomes a static feature and goes through onFeatureClick, so that method's
     * enabled check and job cancellation apply. Keys not listed are ignored.
     */
    private fun navigateByKey(dashboardContents: DashboardContent) {
        when (dashboardContents.navigationKey) {
            NavigationKey.BOOK_A_ROOM -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.ROOM_BOOKING))
            NavigationKey.BOOK_A_DESK -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.DESK_BOOKING))
            NavigationKey.REQUESTS -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.SUGGEST_CHANGE))
            NavigationKey.CALENDAR -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.YOUR_MEETINGS))
            NavigationKey.OFFICE_MAP -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.OFFICE_MAP))
            NavigationKey.PEOPLE -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.PEOPLE))
            NavigationKey.NOTIFICATIONS -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.NOTIFICATIONS))
            NavigationKey.CHAT -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.CHAT))
            NavigationKey.FAQ -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.FAQ))
            NavigationKey.CANTEEN -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.CANTEEN))
            NavigationKey.PROCEDURES -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.PROCEDURES))
            NavigationKey.SURVEY -> onFeatureClick(StaticDashboardFeature(DashboardFeatureType.SURVEYS))
            else -> Unit
        }
    }

    /**
     * A null office is ignored. Content that modifies the shortcut takes over the tap; otherwise
     * the tap opens the office map.
     */
    fun onDashboardImageClicked(dashboardOffice: DashboardOffice?) {
        dashboardOffice ?: return
        val dashboardContents = dashboardOffice.dashboardContent
        if (dashboardContents != null && dashboardContents.modifyShortcut) {
            handleShortcutNavigation(dashboardContents)
            return
        }
        onFeatureClick(StaticDashboardFeature(DashboardFeatureType.OFFICE_MAP))
    }

    /**
     * Nothing happens unless getTerminalType can name a single terminal type for the selected
     * office.
     */
    fun onDoorOpenClicked() {
        viewModelIOScope.launch {
            val terminalType = getTerminalType() ?: return@launch
            handleDoorOpening(terminalType)
        }
    }

    /**
     * Only the two unmet states produce an effect. Satisfied and any other state send nothing
     * here.
     */
    private suspend fun handleDoorOpening(terminalType: TerminalType) {
        val acsUserCards = userCompanyProfile?.acsUserCards ?: return
        when (val state = dashboardUseCase.openDoor(terminalType, acsUserCards)) {
            is ScanningRequirementState.Satisfied -> Unit
            is ScanningRequirementState.BleNotEnabled -> handleBleNotEnabled()
            is ScanningRequirementState.NotMet -> handleRequirementsNotMet(state.requirement)
            else -> Unit
        }
    }

    private suspend fun handleBleNotEnabled() {
        _effect.send(BluetoothAction.EnableBle)
    }

    /**
     * A BLE_IS_NOT_ENABLED requirement sends the same EnableBle request as the BleNotEnabled state
     * above. Requirements not listed are ignored.
     */
    private suspend fun handleRequirementsNotMet(response: ScanningRequirementsResponseEnum) {
        when (response) {
            ScanningRequirementsResponseEnum.LOCATION_IS_NOT_ENABLED -> _effect.send(BluetoothAction.LocationDialog)
            ScanningRequirementsResponseEnum.BLE_IS_NOT_ENABLED -> _effect.send(BluetoothAction.EnableBle)
            ScanningRequirementsResponseEnum.PERMISSIONS_ARE_NOT_GRANTED -> _effect.send(BluetoothAction.RequestPermissions)
            else -> Unit
        }
    }

    /**
     * Disabled features return before the cancel, so clicking one leaves a pending navigation
     * running. runCatching also catches CancellationException; it is rethrown so that a run
     * cancelled by a newer click is not reported as an error. The return@launch inside the block
     * ends the coroutine when no office is selected, and a null result from navigate sends no
     * effect.
     */
    fun onFeatureClick(feature: DashboardFeature) {
        if (!feature.enabled) return
        navigationJob?.cancel()
        navigationJob = viewModelIOScope.launch {
            runCatching {
                val selectedOffice = dashboardState.value.selectedOffice ?: return@launch
                val officeKey = selectedOffice.id
                val userCredentials = dashboardUseCase.getUserCredentials()
                val companySettings = dashboardUseCase.getCompanySettings(userCredentials.companyKey, userCredentials.userEmail)
                val navigationParams = NavigationParams(
                    selectedOfficeId = officeKey,
                    userCredentials = userCredentials,
                    companySettings = companySettings,
                    userCompanyProfile = userCompanyProfile,
                    userCompanies = userCompanies
                )
                navigationCoordinator.navigate(feature, navigationParams)?.let {
                    _effect.send(it)
                }
            }.onFailure {
                if (it is CancellationException) throw it
                errorHandler.handle(it)
            }
        }
    }

    /**
     * Needs a loaded profile for the company key and email. The selection is passed to the use
     * case and no effect is sent from here.
     */
    fun onOfficeSelected(office: DashboardOffice) {
        viewModelIOScope.launch {
            val companyKey = userCompanyProfile?.companyKey ?: return@launch
            val email = userCompanyProfile?.email ?: return@launch
            dashboardUseCase.selectOffice(office.id, companyKey, email)
        }
    }

    /**
     * Uses viewModelScope directly because no IO is needed, only a send on the effect channel.
     */
    fun onOpenLinkClick(link: String) {
        viewModelScope.launch { _effect.send(OpenBrowser(link)) }
    }

    /**
     * The email comparison ignores case.
     */
    private fun hasToChangeAccount(userCompany: UserCompany, userCredentials: UserCredentials): Boolean =
        !userCompany.email.equals(userCredentials.userEmail, ignoreCase = true)

    /**
     * All three fields must match, and here the email comparison is case-sensitive, unlike
     * hasToChangeAccount.
     */
    private fun isSameCompany(userCompany: UserCompany, userCompanyProfile: UserCompanyProfile) =
        userCompany.companyKey == userCompanyProfile.companyKey && userCompany.email == userCompanyProfile.email && userCompany.userRoleId == userCompanyProfile.roleId

    /**
     * A null companyKey falls back to the profile's own key. Nothing happens when presence
     * changing is disabled for that company's features and permissions, or when no presence is
     * returned. checkForPresence runs before getPresence is read.
     */
    fun onPresenceListNotification(companyKey: String?) {
        viewModelIOScope.launch {
            val userCompanyProfile = userCompanyProfile ?: return@launch
            val backendCompanyKey = companyKey ?: userCompanyProfile.companyKey
            val company = userCompanyProfile.email
            val companySettingsResult = dashboardUseCase.getCompanySettings(backendCompanyKey, company)
            if (!dashboardUseCase.isPresenceChangingEnabled(companySettingsResult.companyFeatures, companySettingsResult.permissions)) return@launch
            dashboardUseCase.checkForPresence(userCompanyProfile)
            val presence = dashboardUseCase.getPresence(null, userCompanyProfile) ?: return@launch
            withContext(Dispatchers.Main) { _effect.send(DashboardEffect.ShowEffect.WorkStatus(presence)) }
        }
    }

    /**
     * Bundles profile, credentials, company settings and offices into a single Settings effect;
     * without a loaded profile nothing is sent.
     */
    fun onProfileSettingsClicked() {
        viewModelIOScope.launch {
            val userCompanyProfile = userCompanyProfile ?: return@launch
            val userCredentials = dashboardUseCase.getUserCredentials()
            val settings = dashboardUseCase.getCompanySettings(userCredentials.companyKey, userCredentials.userEmail)
            val companyOffices = dashboardUseCase.getCompanyOffices(userCredentials.companyKey)
            _effect.send(Settings(userCompanyProfile, userCredentials, settings, companyOffices))
        }
    }

    /**
     * Intentionally does nothing.
     */
    fun onBeaconListUpdated() = Unit

    /**
     * Both flags go up before the refresh starts, and the completion handler clears both on
     * success, failure or cancellation.
     */
    fun onPullRefresh() {
        viewModelIOScope
            .launch {
                _isPullRefreshing.value = true
                _isRefreshing.value = true
                executeRefresh()
            }.invokeOnCompletion {
                _isPullRefreshing.value = false
                _isRefreshing.value = false
            }
    }

    fun onShowLogoutDialog() {
        viewModelScope.launch { _effect.send(DashboardEffect.ShowEffect.Logout) }
    }

    /**
     * Nothing is sent until the state holds userCompanies. The fourth argument is the profile's
     * company key, or an empty string when no profile is loaded.
     */
    fun onShowOffices() {
        viewModelScope.launch {
            val selectedOffice = dashboardState.value.selectedOffice
            val offices = dashboardState.value.offices
            val userCompanies = dashboardState.value.userCompanies ?: return@launch
            val acsUserCards = userCompanyProfile?.companyKey ?: ""
            _effect.send(DashboardEffect.ShowEffect.Offices(selectedOffice, offices, userCompanies, acsUserCards))
        }
    }

    /**
     * The profile is passed even when it is null, but a missing presence stops the effect from
     * being sent.
     */
    fun onShowProfile() {
        viewModelScope.launch {
            val userCompanyProfile = userCompanyProfile
            val hasCarPermissions: Boolean = dashboardState.value.hasCarPermissions
            val presence: Presence = dashboardState.value.presence ?: return@launch
            val isPresenceEnabled: Boolean = dashboardState.value.isPresenceEnabled
            _effect.send(DashboardEffect.ShowEffect.Profile(userCompanyProfile, hasCarPermissions, presence, isPresenceEnabled))
        }
    }

    fun onShowWorkStatus(presence: Presence) {
        viewModelScope.launch { _effect.send(DashboardEffect.ShowEffect.WorkStatus(presence)) }
    }

    /**
     * The callback runs on the main dispatcher and is skipped when it is null. If
     * acceptResultGroupAccess throws, the callback is never called and the error goes to
     * errorHandler.
     */
    fun onTestResultGroupAccess(
        model: AcceptEventAccessBody,
        companyKey: String,
        callback: ((AddToGroupResult) -> Unit)?
    ) {
        viewModelIOScope.launch {
            val result = dashboardUseCase.acceptResultGroupAccess(model, companyKey)
            callback?.let { cb -> withContext(Dispatchers.Main) { AddToGroupResultLambda(cb, result).emitResult() } }
        }
    }

    /**
     * Returns the handle of the completion handler, not the Job: disposing it only stops the flag
     * reset, while the refresh keeps running. _isPullRefreshing is left untouched.
     */
    fun refreshData(): DisposableHandle =
        viewModelIOScope
            .launch {
                _isRefreshing.value = true
                executeRefresh()
            }.invokeOnCompletion {
                _isRefreshing.value = false
            }

    fun refreshExternalProviderToken() {
        viewModelIOScope.launch { dashboardUseCase.refreshExternalProviderToken() }
    }

    /**
     * Forwards both dates with the fixed presence type 3 to PresenceHandler; without a loaded
     * profile nothing happens.
     */
    fun setAbsenceTime(
        startDate: Date,
        endDate: Date
    ) {
        viewModelIOScope.launch {
            val userCompanyProfile = userCompanyProfile
            if (userCompanyProfile != null) {
                presenceHandler.setPresence(
                    userCompanyProfile,
                    3,
                    startDate,
                    endDate
                )
            }
        }
    }

    /**
     * The profile is passed even when null; what happens then is left to PresenceHandler.
     */
    fun setPresence(presenceType: Int) {
        viewModelIOScope.launch { presenceHandler.handlePresenceChange(presenceType, userCompanyProfile) }
    }

    /**
     * Only the calendar's instant is passed, as a single date with no end date.
     */
    fun setWorkTime(
        calendar: Calendar,
        presenceType: Int
    ) {
        viewModelIOScope.launch {
            val userCompanyProfile = userCompanyProfile
            if (userCompanyProfile != null) {
                presenceHandler.setPresence(userCompanyProfile, presenceType, calendar.time)
            }
        }
    }

    /**
     * Any non-null token counts as valid; this method does not check expiry.
     */
    private suspend fun hasValidExternalToken(
        email: String,
        requiredLoginProvider: AuthorizationType
    ): Boolean = dashboardUseCase.getExternalProviderToken(email, requiredLoginProvider) != null

    /**
     * The guest and stored-token paths rely on the default empty UserRegister; only the external
     * login supplies one.
     */
    private suspend fun navigateToLoadingActivity(
        userCompany: UserCompany,
        userCredentials: UserCredentials,
        userRegister: UserRegister = UserRegister()
    ) {
        _effect.send(LoadingActivity(userCompany, userCredentials, userRegister))
    }

    /**
     * Identity comparison is equivalent to equality for enum entries.
     */
    private fun isGuestAccess(requiredLoginProvider: AuthorizationType): Boolean = requiredLoginProvider === AuthorizationType.none

    /**
     * ShowItem is sent before the external login starts; the matching HideItem comes from
     * handleAuth's finally block. The public key was set on the credentials in
     * getAuthenticationData.
     */
    private suspend fun handleExternalProviderLogin(
        userCompany: UserCompany,
        userCredentials: UserCredentials,
        requiredLoginProvider: AuthorizationType,
        companyLoginData: CompanyExistsResponse
    ) {
        _effect.send(ShowItem)
        val publicKey = userCredentials.publicKey
        val userRegister =
            dashboardUseCase.loginWithExternalProvider(userCompany, publicKey, requiredLoginProvider, companyLoginData)
        navigateToLoadingActivity(userCompany, userCredentials, userRegister)
    }

    companion object {
        /**
         * Milliseconds that dashboardState keeps its upstream active after the last subscriber
         * leaves.
         */
        private const val SUBSCRIPTION_STOP_TIMEOUT = 5000L
    }
}
