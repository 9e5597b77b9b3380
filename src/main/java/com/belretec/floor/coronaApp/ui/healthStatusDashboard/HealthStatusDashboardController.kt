/*
 * Drives the health-status dashboard by reading the locally stored health status, syncing it with
 * the server and pushing the result to the view model. processUserStatus chooses a path by the
 * stored code. A healthy user's detected devices are matched against the server's sick-device list
 * and can be promoted to at risk. An at-risk or infected status reverts to healthy once 14 days
 * have passed since its stored date. An infected status instead starts a countdown whose remaining
 * days are formatted into the posted text. Subscriptions are collected in one CompositeDisposable
 * that clearSubscriptions empties.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.text.format.DateUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.belretec.floor.App
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import com.belretec.floor.coronaApp.scanning.ScanStatusController
import com.belretec.floor.coronaApp.utils.storage.UserHealth
import com.belretec.floor.models.RegisterDiseaseModel
import com.belretec.floor.models.SickDeviceModel
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.officeapp.belretec.R
import app.common.SchedulerProvider
import app.common.StringResources
import app.covid.CovidService
import app.covid.DetectedDeviceDao
import app.health.model.UserHealthStatusStore
import identity.UserIdProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import app.result.Result
import timber.log.Timber

class HealthStatusDashboardController(
    private val viewModel: HealthStatusDashboardViewModel,
    private val scanningFacade: ScanStatusController,
    private val storageUtil: UserHealthStatusStore,
    private val distanceApiRepository: CovidService,
    private val baseSchedulers: SchedulerProvider,
    private val userIdRepository: UserIdProvider,
    private val deviceRepository: DetectedDeviceDao,
    private val quarantineRepository: QuarantineRepository,
    private val stringProvider: StringResources,
    private val detectedDeviceRepository: DetectedDeviceDao,
) {

    /**
     * Filled by the inject call in init rather than by the constructor, so it is usable only after
     * construction completes.
     */
    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var webLocalizationService: TranslationService

    private val disposables = CompositeDisposable()

    init {
        // Must run during construction because fetchSickDevices, registerDisease and
        // formatRemainingDays read the field-injected members.
        App.getInstance().appComponent.inject(this)
    }

    /**
     * Loads the server's sick devices, then reads every locally detected device on the io
     * scheduler and runs the match there. AT_RISK is posted on the main thread only when a match
     * is found. No match changes nothing, and failures at either stage are only logged.
     */
    private fun fetchSickDevices(companyKey: String) {
        apiRepository.getSickDevices(companyKey, object : ApiRepository.ApiCallback<List<SickDeviceModel>> {
            override fun onSuccess(sickDeviceModels: List<SickDeviceModel>) {
                detectedDeviceRepository.getAll()
                    .subscribeOn(Schedulers.io())
                    .map { detectedDevicesList -> checkSickDevices(sickDeviceModels, detectedDevicesList) }
                    .observeOn(baseSchedulers.mainThread())
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = { isAtRisk: Boolean -> if (isAtRisk) handleStatus(AT_RISK) }
                    )
                    .addTo(disposables)
            }

            override fun onError(e: ApiException) {
                Timber.e(e)
            }
        })
    }

    /**
     * Adds 14 days to the stored infection date and compares the result with now. An infection
     * recorded 15 days ago gives a deadline one day in the past, so the status is reset to healthy
     * with no date and posted. One recorded 13 days ago leaves the status unchanged.
     */
    private fun checkInfectionExpired() {
        val calendar = Calendar.getInstance()
        val now = Calendar.getInstance()
        calendar.time = storageUtil.getUserInfectionDate()
        calendar.add(Calendar.DAY_OF_YEAR, DAYS_IN_QUARANTINE)
        if (calendar < now) {
            storageUtil.saveUserHealthStatus(HEALTHY, null)
            handleStatus(HEALTHY)
        }
    }

    /**
     * The first detected device whose userId equals a sick deviceId decides the result. It saves
     * AT_RISK with the detection time, or the current time when that is missing, posts the
     * quarantine days and returns true. A null or empty list on either side returns false without
     * saving. Because it runs inside the map in fetchSickDevices, the storage write happens on the
     * io thread.
     */
    private fun checkSickDevices(sickDevicesList: List<SickDeviceModel>?, detectedDevicesList: List<DetectedDevice>?): Boolean {
        if (!sickDevicesList.isNullOrEmpty() && !detectedDevicesList.isNullOrEmpty()) {
            for (sickDevice in sickDevicesList) {
                for (detectedDevice in detectedDevicesList) {
                    if (detectedDevice.userId == sickDevice.deviceId) {
                        storageUtil.saveUserHealthStatus(AT_RISK, Date(detectedDevice.detectionTimeStamp ?: System.currentTimeMillis()))
                        val timeDifference: Long =
                            (System.currentTimeMillis() - (if (detectedDevice.detectionTimeStamp != null) detectedDevice.detectionTimeStamp!! else 1L))
                        // 86,400,000 ms per day, and the integer division truncates. 36 hours
                        // elapsed gives 1 day, while 20 hours gives 0, which the call below raises
                        // to 1.
                        val millisInDay = 86400000
                        val days = timeDifference / millisInDay
                        viewModel.postQuarantineDays(
                            if (days >= 1) days.toInt() else 1,
                            sickDevice.isInCurrentCompany
                        )
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only INFECTED starts the countdown, which reads its start from the repository. Every other
     * code is posted directly without remaining-time text.
     */
    private fun handleStatus(status: String) {
        if (status == INFECTED) {
            startQuarantineCountdown(status)
        } else {
            viewModel.postQuarantineStatus(status)
        }
    }

    /**
     * Takes the date explicitly because reportDisease saves the new status and date only after
     * calling this.
     */
    private fun handleStatusWithDate(status: String, infectionDate: Date) {
        if (status == INFECTED) {
            startRemainingCountdown(status, infectionDate)
        } else {
            viewModel.postQuarantineStatus(status)
        }
    }

    private fun registerDisease(
        companyKey: String,
        userId: String,
        infectionDate: Date,
        confirmationCode: String
    ): Single<ResponseBody> {
        // Adapts the callback API to a Single, so an ApiException reaches reportDisease's error
        // handler.
        return Single.create { emitter ->
            apiRepository.registerDisease(
                companyKey,
                RegisterDiseaseModel(userId, infectionDate, confirmationCode),
                object : ApiRepository.ApiCallback<ResponseBody> {
                    override fun onError(e: ApiException) {
                        emitter.onError(e)
                    }

                    override fun onSuccess(responseBody: ResponseBody?) {
                        responseBody?.let { emitter.onSuccess(it) }
                    }
                }
            )
        }
    }

    private fun startQuarantineCountdown(status: String) {
        observeQuarantineDuration(status, quarantineRepository.observeInfectionDate())
    }

    private fun startRemainingCountdown(status: String, infectionDate: Date) {
        observeQuarantineDuration(status, quarantineRepository.observeRemainingTime(infectionDate.time))
    }

    /**
     * Computes the duration on the io scheduler and delivers it on the main thread. A duration of
     * zero or more posts the status together with the "quarantine" text holding the formatted
     * days. A negative duration posts the status alone.
     */
    private fun observeQuarantineDuration(status: String, durationToQuarantineEnding: Single<Long>) {
        durationToQuarantineEnding
            .subscribeOn(baseSchedulers.ioThread())
            .observeOn(baseSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { duration ->
                    if (duration >= 0) {
                        viewModel.postStatusResult(
                            status,
                            stringProvider.getString(R.string.quarantine_d, formatRemainingDays(duration))
                        )
                    } else {
                        viewModel.postQuarantineStatus(status)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * A duration under 14 days gains one day before being truncated to whole days. For example,
     * 2.5 days becomes 3.5 and shows as 3, while exactly 14 days stays 14. More than one day uses
     * one label and a single day uses the other.
     */
    private fun formatRemainingDays(duration: Long): String {
        // Durations shorter than the full quarantine are rounded up by one day
        val mDuration = if (duration < 14 * DateUtils.DAY_IN_MILLIS) duration + DateUtils.DAY_IN_MILLIS else duration
        val days = TimeUnit.MILLISECONDS.toDays(mDuration)
        return if (days > 1) {
            "$days ${webLocalizationService.getText(R.string.view_78_text_10)}"
        } else {
            "$days ${webLocalizationService.getText(R.string.view_78_text_9)}"
        }
    }

    /**
     * Mirrors checkInfectionExpired but counts the 14 days from the stored at-risk date.
     */
    private fun checkAtRiskExpired() {
        val calendar = Calendar.getInstance()
        val now = Calendar.getInstance()
        calendar.time = storageUtil.getAtRiskStatusDate()
        calendar.add(Calendar.DAY_OF_YEAR, DAYS_IN_QUARANTINE)
        if (calendar < now) {
            storageUtil.saveUserHealthStatus(HEALTHY, null)
            handleStatus(HEALTHY)
        }
    }

    /**
     * Resolves the user id, then emits the stored status immediately so the dashboard shows
     * something before the network answers. The server status is then normalised, saved with its
     * timestamp as both the status date and last sync time, and emitted second. On success
     * handleStatus therefore runs twice, while a server failure is only logged and the stored
     * status stays displayed.
     */
    fun refreshUserStatus() {
        userIdRepository.getUserId()
            .subscribeOn(baseSchedulers.ioThread())
            .flatMapObservable { userId ->
                // Emits the locally stored status first, then the one synced from the server
                Observable.create<Result<String>> { emitter ->
                    val healthStatus = storageUtil.getUserHealthStatus()
                    emitter.onNext(Result.success(healthStatus))
                    distanceApiRepository.getUserStatus("537\$206", userId)
                        .subscribeOn(baseSchedulers.ioThread())
                        .doOnSuccess { userStatus ->
                            val syncedStatus = UserHealth.normalizeStatus(userStatus.status)
                            // The server timestamp becomes the status date, so the 14-day expiry
                            // checks count from it.
                            storageUtil.saveUserHealthStatus(syncedStatus, Date(userStatus.timestamp))
                            storageUtil.saveLastStatusChangeSync(userStatus.timestamp)
                            emitter.onNext(Result.success(syncedStatus))
                        }
                        .subscribe({ }, Timber::e)
                }
            }
            .observeOn(baseSchedulers.mainThread())
            .subscribe(
                {
                    val status = it.data
                    // A result without data is treated as healthy.
                    handleStatus(status ?: HEALTHY)
                },
                Timber::e
            ).addTo(disposables)
    }

    /**
     * Registers the disease under the user id. A failure posts an error state carrying the
     * exception message. On success the UI is updated first and the error state is cleared, and
     * only then are the status and infection date persisted.
     */
    fun reportDisease(
        status: String,
        companyKey: String,
        infectionDate: Date,
        confirmationCode: String
    ) {
        userIdRepository.getUserId()
            .subscribeOn(baseSchedulers.ioThread())
            .flatMap { userId ->
                registerDisease(companyKey, userId, infectionDate, confirmationCode)
            }
            .observeOn(baseSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewModel.postErrorState(ErrorState.ErrorMessageState(it.message))
                    Timber.e(it)
                },
                onSuccess = { success ->
                    Timber.d("registerDisease - success: $success")

                    handleStatusWithDate(status, infectionDate)
                    viewModel.postErrorState(ErrorState.NoErrorState)
                    storageUtil.saveUserHealthStatus(status, infectionDate)
                })
            .addTo(disposables)
    }

    /**
     * Does nothing once the registered flag is set. Otherwise it chains user id, then the Firebase
     * messaging token, then server registration. The flag is set only after registration succeeds,
     * so a failed attempt runs again on the next call.
     */
    fun registerDeviceIfNeeded(companyUserId: Int) {
        if (!storageUtil.isRegistered()) {
            userIdRepository.getUserId()
                .subscribeOn(baseSchedulers.ioThread())
                .flatMap { id ->
                    Single.create<Pair<String, String>> { emitter ->
                        FirebaseMessaging.getInstance().token
                            .addOnSuccessListener { emitter.onSuccess(id to it) }
                            .addOnFailureListener { emitter.onError(it) }
                    }
                }
                .flatMap { (id, token) ->
                    distanceApiRepository.registerDevice(id, token, companyUserId)
                        .subscribeOn(baseSchedulers.ioThread())
                }
                .observeOn(baseSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = { storageUtil.setRegistered(true) }
                )
                .addTo(disposables)
        }
    }

    /**
     * Stored values other than the three known codes lead to no action.
     */
    fun processUserStatus(companyKey: String) {
        when (storageUtil.getUserHealthStatus()) {
            HEALTHY -> fetchSickDevices(companyKey)
            AT_RISK -> checkAtRiskExpired()
            INFECTED -> checkInfectionExpired()
        }
    }

    fun clearSubscriptions() {
        // clear disposes the current subscriptions but keeps the container usable, so later calls
        // can still add to it.
        disposables.clear()
    }

    fun getNewDetectedDevices() {
        // Watches only detections from this moment onward and posts each one as a line of text
        // with its formatted time and user id.
        detectedDeviceRepository.observeSince(System.currentTimeMillis())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { list ->
                    list.forEach {
                        viewModel.postDetectedDevice(it.detectionTimeStamp?.let { time -> DateTimeUtils.formatDate(Date(time)) } + " Device detected: ${it.userId}")
                    }
                }).addTo(disposables)
    }

    /**
     * Status codes are stored and compared as strings. DAYS_IN_QUARANTINE sets the window for both
     * expiry checks.
     */
    companion object {
        private const val HEALTHY = "0"
        private const val AT_RISK = "1"
        private const val INFECTED = "2"
        private const val DAYS_IN_QUARANTINE = 14
    }
}
