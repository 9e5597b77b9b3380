/*
 * Opens the screen a tapped notification points to, switching the signed-in company first when the
 * notification names another one. getData runs on an IO coroutine and either navigates at once or
 * calls switchCompany, which checks the login provider's token and stores updated credentials.
 * Translations and company settings follow, then either a fixed chain of Rx fetches refreshes
 * company data step by step or cached data is used, before navigateToTargetScreen runs. Each Rx
 * step starts the next on success and logs the user out on error. companyKey and email, written by
 * switchCompany, are shared by the whole chain, and failed coroutines end in a failure dialog that
 * closes the activity.
 */
package com.belretec.floor.activities.notificationHandlerActivity

import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity
import com.belretec.floor.activities.remoteWork.RemoteWorkActivity
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.CompanyUsers
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.ViewTranslation
import com.belretec.floor.utils.azureNotifications.NotificationNavigationKey
import com.belretec.floor.utils.startContactWorker
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber

/**
 * Acts as its own CoroutineScope, so each launch here runs on the IO dispatcher and sends uncaught
 * failures to coroutineExceptionHandler; starting an activity must switch to Main explicitly.
 */
class DeskReservationHandlerPresenter @Inject constructor(
        view: NotificationHandlerView,
        private val repository: CompanyDataRepository
) : BasePresenter<NotificationHandlerView>(view), NotificationHandlerPresenter, CoroutineScope {

    /**
     * Handles failures of launched coroutines only, not of the Rx chain. Each of the two
     * handler-data exceptions gets its own localized text, ConsentDeniedException is swallowed
     * with no dialog, and anything else goes through ApiErrorMapper, with an empty message if the
     * mapped exception has none.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        when (exception) {
            is InvalidHandlerDataException -> {
                onCoroutineError(webLocalizationService.getText(R.string.view_93_text_1))
            }
            is MissingHandlerDataException -> {
                onCoroutineError(webLocalizationService.getText(R.string.view_93_text_2))
            }
            is ConsentDeniedException -> {

            }
            else -> onCoroutineError(ApiErrorMapper.mapToApiException(exception, webLocalizationService, App.getInstance()).message ?: "")
        }
    }

    /**
     * Built on first use and shared by getData and navigateToTargetScreen, so the blocking calls
     * inside those coroutines never run on the main thread.
     */
    override val coroutineContext by lazy { Dispatchers.IO + coroutineExceptionHandler }

    /**
     * Filled in by the reload chain as each response arrives.
     */
    private var companySettings: CompanySettings? = null
    private var offices: Offices? = null
    private var userCompanies: UserCompanies? = null
    private var userCompanyProfile: UserCompanyProfile? = null
    /**
     * Written only by switchCompany and otherwise left empty; the methods that read these fields
     * and companyKey are reached only from the switch path, through storeUserCredentials.
     */
    private var email = ""
    private var companyKey = ""
    private var currentCompanyKey = ""

    /**
     * The flow starts here because getData reads the notification's handler data from the view.
     */
    override fun onActivityCreated() {
        super.onActivityCreated()
        getData()
    }

    /**
     * Last fetch of the full reload. On success the users are stored and the chain continues. On
     * failure the user is logged out only when no users are cached for this company, so a stale
     * cache still leads to room reservations and the target screen.
     */
    private fun fetchCompanyUsersGet() {
        backgroundDisposables.add(apiRepository.getCompanyUsers(companyKey, object : ApiRepository.ApiCallback<CompanyUsers> {
            override fun onSuccess(result: CompanyUsers) {
                storeCompanyUsers(result.users)
            }

            override fun onError(e: ApiException) {
                Timber.e(e, "company users fetching failed")
                daoRepository.isCompanyUsersCacheEmpty(companyKey) {
                    if (it) logoutUser() else handleRoomReservations(companyKey)
                }
            }
        }))
    }

    /**
     * Both outcomes end in restoreTranslations: success passes no error, while failure passes the
     * API throwable so that a timeout can choose the cached-settings path.
     */
    private fun fetchTranslations(companyKey: String) {
        backgroundDisposables.add(apiRepository.getViewTranslationsByKey(companyKey, object : ApiRepository.ApiCallback<List<ViewTranslation>> {
            override fun onSuccess(result: List<ViewTranslation>) {
                storeTranslations(result, companyKey)
            }

            override fun onError(e: ApiException) {
                Timber.e(e, "Fetching translation error")
                restoreTranslations(companyKey, e.throwable)
            }
        }))
    }

    private fun getData() = launch {
        val notificationData = view.getHandlerData()
        val credentials = daoRepository.getUserCredentials2()
        // Saved so that the profile and meeting lookups can fall back to it when the notification
        // carries no target company key.
        currentCompanyKey = credentials.companyKey
        // Example: credentials hold company A and the notification targets B, so switchCompany
        // runs; if the target is empty or equal to A, the screen opens directly.
        if (notificationData.targetCompanyKey.isNotEmpty() && credentials.companyKey != notificationData.targetCompanyKey) {
            switchCompany(notificationData)
        } else {
            navigateToTargetScreen()
        }
    }

    /**
     * Maps a reservation's poiKind to the type MeetingDetailsActivity receives: 8 to DESK, 11 to
     * ZONE, 2 to ROOM and 9 to PARKING; any other value falls back to ZONE.
     */
    private fun getReservationTypeByPoiKind(poiKind: Int): ReservationType {
        return when (poiKind) {
            8 -> ReservationType.DESK
            11 -> ReservationType.ZONE
            2 -> ReservationType.ROOM
            9 -> ReservationType.PARKING
            else -> ReservationType.ZONE
        }
    }

    /**
     * Uses the notification's company, or the current one when the notification names none,
     * together with the settings' email. blockingGet holds the calling thread until the cache
     * answers; every caller here runs on an IO coroutine.
     */
    private fun getUserCompanyProfile(notificationHandlerData: NotificationHandlerData) = daoRepository.getUserCompanyProfile(notificationHandlerData.targetCompanyKey.takeIf { it.isNotEmpty() }
            ?: currentCompanyKey, notificationHandlerData.companySettings.userEmail).blockingGet()

    /**
     * Finds the request whose id equals extraId among the user's own remote-work requests. A null
     * response or no match throws MissingHandlerDataException, which the handler turns into a
     * failure dialog that closes the activity.
     */
    private suspend fun goRemoteWorkDetailsScreen() {
        val notificationHandlerData = view.getHandlerData()
        val remoteWorkRequests = repository.getRemoteWorkRequests(notificationHandlerData.companyKey).awaitSingleOrNull() ?: throw MissingHandlerDataException
        val targetRemoteWorkRequest = remoteWorkRequests.firstOrNull { it.id == notificationHandlerData.extraId }
                ?: throw MissingHandlerDataException
        val officeId = notificationHandlerData.officeId.toInt()
        val companySettings = notificationHandlerData.companySettings
        val userCompanyProfile = getUserCompanyProfile(notificationHandlerData)
        val bundle = RemoteWorkRequestDetailsActivity.getInstanceBundle(officeId, companySettings, userCompanyProfile, targetRemoteWorkRequest)
        // The details activity has to be started on Main, because this coroutine runs on IO.
        withContext(Dispatchers.Main) {
            navigationService.startActivity(RemoteWorkRequestDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Same lookup as goRemoteWorkDetailsScreen, but over the team's requests, and it opens the
     * manager's details screen.
     */
    private suspend fun goToManagerRemoteWorkDetailsScreen() {
        val notificationHandlerData = view.getHandlerData()
        val remoteWorkRequests = repository.getTeamRemoteWorkRequests(notificationHandlerData.companyKey).awaitSingleOrNull()
                ?: throw MissingHandlerDataException
        val targetRemoteWorkRequest = remoteWorkRequests.firstOrNull { it.id == notificationHandlerData.extraId }
                ?: throw MissingHandlerDataException
        val officeId = notificationHandlerData.officeId.toInt()
        val companySettings = notificationHandlerData.companySettings
        val userCompanyProfile = getUserCompanyProfile(notificationHandlerData)
        val bundle = ManagerRemoteWorkRequestDetailsActivity.getInstanceBundle(officeId, companySettings, userCompanyProfile, targetRemoteWorkRequest)
        withContext(Dispatchers.Main) {
            navigationService.startActivity(ManagerRemoteWorkRequestDetailsActivity::class.java, bundle)
        }
    }

    /**
     * The reservation is fetched from the API by id and POI type, and a null result throws
     * InvalidHandlerDataException. The !! on cached credentials and offices throw
     * NullPointerException when nothing is cached, and the handler reports that through
     * ApiErrorMapper.
     */
    private suspend fun goToMeetingDetailsActivity() {
        val handlerData = view.getHandlerData()
        val userCredentials = daoRepository.getUserCredentials().awaitSingleOrNull()!!
        val offices = daoRepository.getOffices(handlerData.targetCompanyKey.takeIf { it.isNotEmpty() }
                ?: currentCompanyKey).awaitFirstOrNull()!!

        val reservation = apiRepository.getReservationById(handlerData.targetCompanyKey.takeIf { it.isNotEmpty() }
                ?: currentCompanyKey, handlerData.poiType.toString(), handlerData.reservationId)
                .awaitSingleOrNull() ?: throw InvalidHandlerDataException
        val bundle = MeetingDetailsActivity.createArguments(
                reservation,
                if (reservation.isZoneReservation) ReservationType.ZONE else getReservationTypeByPoiKind(reservation.poiKind),
                userCredentials,
                handlerData.companySettings,
                offices.value,
                handlerData.officeId.toInt()
        )
        bundle.putSerializable("branding", handlerData.companySettings.branding)
        withContext(Dispatchers.Main) {
            navigationService.startActivity(MeetingDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Opens the remote-work list at page 1 with the notification's office, settings and the
     * profile from getUserCompanyProfile.
     */
    private suspend fun goToRemoteWorkApplicationList() {
        val notificationHandlerData = view.getHandlerData()
        repository.getManagerTeamLimits(notificationHandlerData.companyKey)
        val bundle = RemoteWorkActivity.getInstanceBundle(
                officeId = notificationHandlerData.officeId.toInt(),
                companySettings = notificationHandlerData.companySettings,
                userCompanyProfile = getUserCompanyProfile(notificationHandlerData),
                page = 1
        )
        withContext(Dispatchers.Main) {
            navigationService.startActivity(RemoteWorkActivity::class.java, bundle)
        }
    }

    /**
     * Like every step of the chain, the request runs on the IO scheduler and its callbacks run on
     * the main thread. Any error logs the user out, so one failed step stops the whole reload.
     */
    private fun handleBeacons(companyKey: String) {
        backgroundDisposables.add(repository.getBeacons(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handlePois(companyKey) }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Saves the settings and stores their branding before choosing the path. When a full reload is
     * due, the chain starts at handleUserCompanies; otherwise cached company data is used and the
     * target screen opens directly.
     */
    private fun handleCompanySettings(companyKey: String, email: String) {
        backgroundDisposables.add(repository.getCompanySettings(companyKey, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ companySettings ->
                    this@DeskReservationHandlerPresenter.companySettings = companySettings
                    storeCurrentCompanyColor(companySettings.branding)
                    if (shouldLaunchLongLoading()) {
                        handleUserCompanies(companyKey)
                    } else {
                        navigateToTargetScreen()
                    }
                }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Levels, then beacons, pois and poi groups are loaded strictly one after another, each
     * starting only after the previous one succeeds.
     */
    private fun handleLevels(companyKey: String) {
        backgroundDisposables.add(repository.getLevels(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleBeacons(companyKey) }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Keeps the offices response and moves on to levels.
     */
    private fun handleOffices(companyKey: String) {
        backgroundDisposables.add(repository.getOffices(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offices ->
                    this@DeskReservationHandlerPresenter.offices = offices
                    handleLevels(companyKey)
                }, { Timber.e(it); logoutUser() }))
    }

    private fun handlePoiGroups(companyKey: String) {
        backgroundDisposables.add(repository.getPoiGroups(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fetchCompanyUsersGet() }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Passes the email field set by switchCompany, so the profile fetched next belongs to the
     * switched company's user.
     */
    private fun handlePoiKinds(companyKey: String) {
        backgroundDisposables.add(repository.getPoiKinds(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.handleUserCompanyProfile(companyKey, email) }, { Timber.e(it); logoutUser() }))
    }

    private fun handlePois(companyKey: String) {
        backgroundDisposables.add(repository.getCompanyPois(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handlePoiGroups(companyKey) }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Final step of both the full chain and the users-fetch fallback; navigation starts only after
     * reservations have loaded.
     */
    private fun handleRoomReservations(companyKey: String) {
        backgroundDisposables.add(repository.getRoomReservations(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigateToTargetScreen()
                    Timber.d("Loading end${Date()}")
                }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Start of the full reload, whose order is: user companies, poi kinds, profile, offices,
     * levels, beacons, pois, poi groups, company users, room reservations, then navigation. It
     * continues only when the user still belongs to companyKey; otherwise the user is logged out.
     */
    private fun handleUserCompanies(companyKey: String) {
        backgroundDisposables.add(repository.getUserCompanies(companyKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userCompanies ->
                    val userCompany = userCompanies.getUserCompanyOrNull(companyKey)
                    if (userCompany != null) {
                        this@DeskReservationHandlerPresenter.userCompanies = userCompanies
                        handlePoiKinds(companyKey)
                    } else {
                        logoutUser()
                    }
                }, { Timber.e(it); logoutUser() }))
    }

    private fun handleUserCompanyProfile(companyKey: String, email: String) {
        backgroundDisposables.add(repository.getUserCompanyProfile(companyKey, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userCompanyProfile ->
                    this@DeskReservationHandlerPresenter.userCompanyProfile = userCompanyProfile
                    handleOffices(companyKey)
                }, { Timber.e(it); logoutUser() }))
    }

    /**
     * Any difference between the stored version and the running one counts as an update and forces
     * the full reload.
     */
    private fun isAppUpdate(currentAppVersion: String): Boolean {
        val preferencesAppVersion = sharedPrefService.getAppVersion()
        return preferencesAppVersion != currentAppVersion
    }

    private fun isEditProfileEdited(companyKey: String, email: String): Boolean {
        return sharedPrefService.isEditProfileEdited(companyKey, email)
    }

    /**
     * Launches its own IO coroutine, so it can be called from the Rx main-thread callbacks.
     * targetScreen is compared with NotificationNavigationKey ordinals, and any unmatched value
     * opens meeting details.
     */
    private fun navigateToTargetScreen() = launch {
        when (view.getHandlerData().targetScreen) {
            NotificationNavigationKey.MANAGER_REMOTE_WORK_REQUEST.ordinal -> {
                goToManagerRemoteWorkDetailsScreen()
            }
            NotificationNavigationKey.MANAGER_REMOTE_WORK_APPLICATION_LIST.ordinal -> {
                goToRemoteWorkApplicationList()
            }
            NotificationNavigationKey.REMOTE_WORK_APPLICATION_DETAILS.ordinal -> {
                goRemoteWorkDetailsScreen()
            }
            else -> {
                goToMeetingDetailsActivity()
            }
        }
    }

    /**
     * Dismissing the dialog finishes the activity, so every reported coroutine failure closes the
     * handler screen.
     */
    private fun onCoroutineError(message: String) {
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message)
                .setDismissListener { view.getActivity().finish() }
    }

    /**
     * Used only after a translations timeout when no full reload is due. It navigates with cached
     * settings for companyKey and email; if none are cached, nothing further happens.
     */
    private fun restoreCompanySettings() {
        daoRepository.subscribeCompanySettings(companyKey, email) { companySettingsOptional ->
            if (companySettingsOptional != null && companySettingsOptional.value != null) {
                companySettings = companySettingsOptional.value
                navigateToTargetScreen()
            }
        }
    }

    /**
     * Stored translations are loaded first. Only a SocketTimeoutException with no full reload due
     * falls back to cached settings. Every other case, including success, where throwable is null,
     * fetches settings from the server.
     */
    private fun restoreTranslations(companyKey: String, throwable: Throwable?) {
        webLocalizationService.loadTranslations(companyKey) {
            if (throwable is SocketTimeoutException) {
                if (shouldLaunchLongLoading()) {
                    handleCompanySettings(companyKey, email)
                } else {
                    restoreCompanySettings()
                }
            } else {
                handleCompanySettings(companyKey, email)
            }
        }
    }

    /**
     * True when the profile-edited flag is not set for this company and email, or when the app
     * version has changed. Example: flag set and the same version gives false, so cached data is
     * used.
     */
    private fun shouldLaunchLongLoading(): Boolean {
        return !isEditProfileEdited(companyKey, email) || isAppUpdate(App.getInstance().versionName)
    }

    /**
     * Once the users are saved, starts the contact worker and continues the chain with room
     * reservations.
     */
    private fun storeCompanyUsers(users: List<CompanyUser>) {
        daoRepository.subscribeCompanyUsers(users, companyKey) {
            startContactWorker(App.getInstance())
            handleRoomReservations(companyKey)
        }
    }

    /**
     * Falls back to the app's own branding when the company settings carry none, so some branding
     * is stored either way.
     */
    private fun storeCurrentCompanyColor(branding: Branding?) {
        if (branding != null) {
            sharedPrefService.setCurrentCompanyBranding(branding)
        } else {
            sharedPrefService.setCurrentCompanyBranding(App.getInstance().branding)
        }
    }

    /**
     * The callback calls restoreTranslations with no error whatever value was saved, which leads
     * to handleCompanySettings.
     */
    private fun storeTranslations(translations: List<ViewTranslation>, companyKey: String) {
        daoRepository.saveViewTranslations(translations, companyKey) { viewTranslationsOptional ->
            viewTranslationsOptional.value.let {
                restoreTranslations(companyKey, null)
            }
        }
    }

    /**
     * Moves on to fetching translations once the credentials are saved; the stored value itself is
     * not checked.
     */
    private fun storeUserCredentials(userCredentials: UserCredentials, companyKey: String) {
        daoRepository.subscribeUserCredentialsStore(userCredentials) { userCredentialsOptional ->
            userCredentialsOptional.value.let {
                fetchTranslations(companyKey)
            }
        }
    }

    /**
     * If credentials, the user's companies or membership in the target company are missing from
     * the cache, the switch returns silently, with no navigation and no dialog.
     */
    private suspend fun switchCompany(notificationData: NotificationHandlerData) {

        val credentials = daoRepository.getUserCredentials().awaitSingleOrNull() ?: return
        companyKey = notificationData.targetCompanyKey

        val userCompaniesNew = daoRepository.getUserCompanies().awaitSingleOrNull()
                ?: return
        val targetUserCompany = userCompaniesNew.getUserCompanyOrNull(notificationData.targetCompanyKey)
                ?: return

        // A null response leaves the public key empty and passes null authorization data to the
        // login calls below.
        val checkCompany = apiRepository.checkIsCompanyExist(targetUserCompany.companyShortName).awaitSingleOrNull()

        val profile = daoRepository.getUserCompanyProfile(notificationData.targetCompanyKey, notificationData.companySettings.userEmail).blockingGet()
        email = profile.email
        // Credentials are only changed in memory here; storeUserCredentials persists them once the
        // provider check passes.
        credentials.companyKey = companyKey
        credentials.userEmail = profile.email
        credentials.publicKey = checkCompany?.publicKey ?: ""

        // Role id 1 skips the provider login and goes straight to storing credentials.
        val authProvider = if (targetUserCompany.userRoleId == 1) "none" else targetUserCompany.requiredLoginProvider

        // For each external provider, a stored token for this email lets the switch continue, and
        // without one that provider's login starts instead. Any unrecognised provider returns
        // without navigating.
        when (authProvider) {

            "office365", "office365_with_places" -> {
                daoRepository.subscribeExternalTokenByKey(email, "office365") {
                    if (it.value != null) {
                        storeUserCredentials(credentials, notificationData.targetCompanyKey)
                    } else {
                        loginOffice(targetUserCompany, checkCompany?.publicKey ?: "", checkCompany?.authorizationType, checkCompany?.providerData)
                    }
                }
            }
            "google" -> {
                daoRepository.subscribeExternalTokenByKey(email, "google") {
                    if (it.value == null) {
                        loginGoogle(targetUserCompany, checkCompany?.publicKey ?: "", checkCompany?.providerData)
                    } else {
                        storeUserCredentials(credentials, notificationData.targetCompanyKey)
                    }
                }
            }
            "okta" -> {
                daoRepository.subscribeExternalTokenByKey(email, "okta") {
                    if (it.value == null) {
                        // For Okta the company is checked again through a callback, because
                        // loginOkta needs the full response. Consent denial just closes the
                        // activity; other errors show a dialog that closes it when dismissed.
                        apiRepository.checkIsCompanyExistWithCallback(targetUserCompany.companyShortName, object : ApiRepository.ApiCallback<CompanyExistsResponse> {
                            override fun onSuccess(result: CompanyExistsResponse) {
                                loginOkta(targetUserCompany, result)
                            }

                            override fun onError(e: ApiException) {
                                if (e.throwable is ConsentDeniedException) view.getActivity().finish() else {
                                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e) {
                                        view.getActivity().finish()
                                    }
                                    Timber.e(e)
                                }
                            }
                        })
                    } else {
                        storeUserCredentials(credentials, notificationData.targetCompanyKey)
                    }
                }
            }
            "none" -> {
                storeUserCredentials(credentials, notificationData.targetCompanyKey)
            }
            else -> return
        }
    }
}
