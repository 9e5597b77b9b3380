/*
 * Drives the test-results screen. It turns a stored or fetched test expiration date into a
 * countdown message, uploads the user's public key, and mirrors the server's authorization status
 * into locally stored sharing settings. On creation it first shows the cached date, then starts
 * the key upload, the settings observer and the status check. Each resume refetches the expiration
 * date, caches it and renders it again. All subscriptions are added to backgroundDisposables.
 */
package com.belretec.floor.activities.testResults

import app.expiration.ExpirationResponse
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.UpdateKeyBody
import com.belretec.floor.models.enums.AuthorizationStatusEnum
import com.belretec.floor.models.room.UserCompanySettings
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.officeapp.belretec.R
import response.StatusResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import keys.KeyProvider
import okhttp3.ResponseBody
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

/**
 * userRsaKeyPairManager is used only to supply the PEM public key that sendUserPublicKey uploads.
 */
class TestResultsPresenter @Inject constructor(
    view: TestResultsView,
    private val userRsaKeyPairManager: KeyProvider
) : BasePresenter<TestResultsView>(view), TestResultsPresenterContract {

    /**
     * A null date hides the banner. The countdown uses only the millisecond difference, so the UTC
     * calendar matters just for the year check: any date falling in 1970 UTC shows the
     * never-tested text instead of a countdown.
     */
    private fun verifyLastTestDate(expirationDate: Date?) {
        if (expirationDate != null) {
            val today = Calendar.getInstance()
            today[Calendar.SECOND] = 0
            today[Calendar.MILLISECOND] = 0

            val testDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            testDate.time = expirationDate

            val result = if (testDate[Calendar.YEAR] == NEVER_TESTED_YEAR) {
                webLocalizationService.getString(R.string.view_84_text_20)
            } else getTextExpirationMessage(testDate, today)

            view.showTestValidityInfo(result)
        } else {
            view.hideTestValidityInfo()
        }
    }

    /**
     * Clears the cached date, which onFailure and onActivityCreated read back, and hides the
     * banner.
     */
    private fun onNullResponse() {
        sharedPrefService.setTestExpirationDate(null)
        view.hideTestValidityInfo()
    }

    /**
     * Statuses are matched by enum ordinal, so reordering AuthorizationStatusEnum changes this
     * mapping. No authorization or rejected revokes sharing, accepted grants it, sent asks the
     * user through a dialog, and any other value does nothing.
     */
    private fun setTabLayoutVisibility(statusResponse: StatusResponse, officeId: Int) {
        when (statusResponse.status) {
            AuthorizationStatusEnum.NO_AUTHORIZATION.ordinal,
            AuthorizationStatusEnum.REJECTED.ordinal -> {
                setPermissionStatus(false, officeId)
            }
            AuthorizationStatusEnum.ACCEPTED.ordinal -> {
                setPermissionStatus(true, officeId)
            }
            AuthorizationStatusEnum.SENT.ordinal -> {
                view.showAcceptanceDialog()
            }
        }
    }

    // -1 marks a missing expiration date
    private fun checkTestDate(dateMillis: Long) {
        verifyLastTestDate(if (dateMillis == -1L) null else Date(dateMillis))
    }

    /**
     * retryWhen with onRetry resubscribes one second after each error, and the delayed stream
     * never fails, so the upload repeats until it succeeds or backgroundDisposables is disposed.
     */
    private fun sendUserPublicKey() {
        val publicKey = userRsaKeyPairManager.getPublicKeyPem()
        val updateKeyBody = UpdateKeyBody(publicKey)
        apiRepository.updateKey(view.companyKey, updateKeyBody)
            .retryWhen { onRetry(it) }
            .subscribe({ onKeySent(it) }, {
                Timber.e(it)
            })
            .addTo(backgroundDisposables)
    }

    /**
     * Only a denial deletes the office's shared resource; a grant keeps existing data.
     */
    private fun clearResults(isGranted: Boolean, officeId: Int) {
        if (!isGranted) {
            daoRepository.deleteSharedResource(officeId.toString())
        }
    }

    /**
     * Writes under the same companyKey, email and SHARED_RESULTS key that
     * observeUserCompanySettings reads.
     */
    private fun setUserSettings(isGranted: Boolean) {
        daoRepository.storeUserCompanySettings(
            UserCompanySettings(
                view.companyKey,
                view.companySettings.userEmail,
                SHARED_RESULTS,
                isGranted
            )
        )
    }

    /**
     * Converts the gap to whole minutes (TimeUnit truncates toward zero), then to hours. Under one
     * hour, including negative gaps, it keeps one decimal rounded away from zero: 45 min gives 0.8
     * and -30 min gives -0.5. Otherwise 30 or more spare minutes round up (90 min gives 2) and
     * fewer round down (80 min gives 1).
     */
    private fun getHours(testDate: Calendar, currentDate: Calendar): BigDecimal {
        val differenceInMillis = testDate.timeInMillis - currentDate.timeInMillis
        val difference = TimeUnit.MINUTES.convert(differenceInMillis, TimeUnit.MILLISECONDS)
        val hours = difference / 60.0
        return when {
            hours < 1 -> {
                BigDecimal(hours.toString()).setScale(1, RoundingMode.UP)
            }
            // at least 30 minutes past the full hour rounds up
            difference - hours.toInt() * 60 >= 30 -> {
                val roundedDownValue = BigDecimal(hours.toString()).setScale(0, RoundingMode.DOWN)
                roundedDownValue.add(BigDecimal.ONE)
            }
            else -> {
                BigDecimal(hours.toString()).setScale(0, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * Any started day past the first full one counts: 24 hours gives 1, 25 gives 2, and under 24
     * gives 0, so the caller falls back to hours.
     */
    private fun getDays(hours: Int): Int {
        val daysValue = hours / 24.0
        return if (daysValue >= 1) {
            ceil(daysValue).toInt()
        } else 0
    }

    /**
     * Non-positive counts show the expired text; 1 takes the singular unit string and anything
     * else takes the plural.
     */
    private fun getMessageBasedOnDaysDifference(daysDiff: Long): String {
        return if (daysDiff > 0L) {
            with(webLocalizationService) {
                val daysString =
                    getString(if (daysDiff == 1L) R.string.view_84_text_22 else R.string.view_84_text_19)
                getString(R.string.view_84_text_18) + " " + daysDiff + " " + daysString
            }
        } else webLocalizationService.getString(R.string.view_84_text_21)
    }

    /**
     * compareTo is used because BigDecimal.equals treats 1 and 1.0 as different. Fractional values
     * such as 0.8 take the plural unit.
     */
    private fun getMessageBasedOnHoursDifference(hoursDiff: BigDecimal): String {
        return when {
            hoursDiff <= BigDecimal.ZERO -> {
                webLocalizationService.getString(R.string.view_84_text_21)
            }
            hoursDiff > BigDecimal.ZERO -> {
                with(webLocalizationService) {
                    val hoursString =
                        getString(if (hoursDiff.compareTo(BigDecimal.ONE) == 0) R.string.view_84_text_25 else R.string.view_84_text_26)
                    getString(R.string.view_84_text_18) + " " + hoursDiff + " " + hoursString
                }
            }
            else -> {
                webLocalizationService.getString(R.string.view_84_text_27)
            }
        }
    }

    /**
     * hours.toInt() truncates, so any gap under 24 hours (0.8 or 23) is shown in hours, while 24
     * or more switches to days.
     */
    private fun getTextExpirationMessage(testDate: Calendar, currentDate: Calendar): String {
        val hours = getHours(testDate, currentDate)
        val days = getDays(hours.toInt())
        return if (days > 0) {
            getMessageBasedOnDaysDifference(days.toLong())
        } else {
            getMessageBasedOnHoursDifference(hours)
        }
    }

    /**
     * Each emitted setting toggles the visibility of the results tab.
     */
    private fun observeUserCompanySettings() {
        daoRepository.getUserCompanySettings(
            view.companyKey,
            view.companySettings.userEmail,
            SHARED_RESULTS
        )
            .subscribe {
                view?.setTabVisibility(it.isGranted)
            }.addTo(backgroundDisposables)
    }

    /**
     * Results are moved to the main thread because the SENT branch opens a dialog.
     */
    override fun checkRegistrationStatus() {
        apiRepository.getAuthorizationStatus(view.companyKey, view.officeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setTabLayoutVisibility(it, view.officeId)
            }, {
                Timber.e(it)
            }).addTo(backgroundDisposables)
    }

    /**
     * Runs on the io scheduler. The settings are stored before the office's shared resource is
     * deleted on denial.
     */
    override fun setPermissionStatus(isGranted: Boolean, officeId: Int) {
        Completable.fromAction {
            setUserSettings(isGranted)
            clearResults(isGranted, officeId)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addTo(backgroundDisposables)
    }

    /**
     * On success the new date is cached and shown; on failure the cached one is shown instead.
     */
    override fun checkTestExpirationDate() {
        apiRepository.getExpirationDetail(view.companyKey)
            .subscribe({
                processResponse(it)
            }, {
                onFailure(it)
            })
            .addTo(backgroundDisposables)
    }

    /**
     * The sent flag is stored per company and only when a body arrived. A null body returns null
     * and leaves the flag unset.
     */
    fun onKeySent(responseBody: ResponseBody?): Unit? {
        return responseBody?.run {
            sharedPrefService.setPublicKeySent(true, view.companyKey)
        }
    }

    /**
     * Logs the error, then renders the last cached date instead.
     */
    fun onFailure(it: Throwable) {
        Timber.e(it)
        checkTestDate(sharedPrefService.testExpirationDate)
    }

    /**
     * Server dates are read as UTC. The parsed date is cached before display so that onFailure can
     * reuse it. A null response or a null expiration date goes to onNullResponse.
     */
    fun processResponse(response: ExpirationResponse?) {
        response?.expirationDate?.let {
            val stringDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
            stringDate.timeZone = TimeZone.getTimeZone("UTC")

            val date = DateTimeUtils.parseDate(stringDate, it)
            sharedPrefService.setTestExpirationDate(date)
            verifyLastTestDate(date)
        } ?: onNullResponse()
    }

    /**
     * The cached date is rendered first, so the banner shows before any network call; the fresh
     * date is fetched on resume.
     */
    override fun onActivityCreated() {
        super.onActivityCreated()
        checkTestDate(sharedPrefService.testExpirationDate)
        sendUserPublicKey()
        observeUserCompanySettings()
        checkRegistrationStatus()
    }

    /**
     * Delays each error by RETRY_DELAY seconds; each delayed item makes retryWhen resubscribe.
     */
    fun onRetry(it: Flowable<Throwable>): Flowable<Throwable> = it.delay(
        RETRY_DELAY,
        TimeUnit.SECONDS
    )

    override fun checkIfKeyIsSent(companyKey:String): Boolean {
        return sharedPrefService.getPublicKeySentValue(companyKey)
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        checkTestExpirationDate()
    }

    /**
     * NEVER_TESTED_YEAR is the UTC year treated as no test, RETRY_DELAY is in seconds, and
     * SHARED_RESULTS is the settings key.
     */
    companion object {
        private const val NEVER_TESTED_YEAR = 1970
        private const val RETRY_DELAY = 1L
        private const val SHARED_RESULTS = "SHARED_RESULTS"
        private const val ANOTHER_TRANSLATION_DAY_COUNT = 5
    }
}
