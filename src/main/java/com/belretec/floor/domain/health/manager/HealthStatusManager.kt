package com.belretec.floor.domain.health.manager

import app.covid.DetectedDeviceDao
import app.health.model.UserHealthStatusStore
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import com.belretec.floor.models.SickDeviceModel
import disease.check.DiseaseCheckResult
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class HealthStatusManager @Inject constructor(
    private val storageUtil: UserHealthStatusStore,
    private val apiRepository: ApiRepository,
    private val detectedDeviceRepository: DetectedDeviceDao
) {
    /**
     * Performs a health status check for the user.
     *
     * - Only runs if at least 1 day has passed since the last check.
     * - Behavior depends on the current user health status:
     *     - Status "0" (healthy): checks if any detected devices match known sick devices.
     *     - Status "1" (at risk): checks if the quarantine period has expired.
     *     - Status "2" (infected): checks if the quarantine period has expired.
     *
     * @param companyKey A key used to fetch sick devices specific to a company.
     * @return A [DiseaseCheckResult] if a potential disease match is found, otherwise null.
     */
    suspend fun checkHealthStatus(companyKey: String): DiseaseCheckResult? =
        with(System.currentTimeMillis() - storageUtil.getLastHealthCheckTimestamp()) {
            // The return is non-local and exits checkHealthStatus, so the timestamp update below
            // is skipped. Integer division means 23 hours gives 0, so the check waits a full day.
            if ((this / ONE_DAY_MS) < 1) return null
        }.let {
            // The timestamp is stored for every status, including unknown ones and failed lookups.
            // Either way the next attempt comes a day later.
            when (storageUtil.getUserHealthStatus()) {
                "0" -> handleHealthyStatus(companyKey)
                "1" -> handleAtRiskStatus()
                "2" -> handleInfectionStatus()
                else -> null
            }
        }.also { storageUtil.setLastHealthCheckTimestamp(System.currentTimeMillis()) }

    /**
     * A detection earlier today gives 1, not 0. For example, 36 hours gives 1 and 3 days gives 3.
     * A future timestamp also gives 1.
     */
    private fun calculateDaysDifference(timestamp: Long): Long {
        return ((System.currentTimeMillis() - timestamp) / ONE_DAY_MS).coerceAtLeast(1L)
    }

    private suspend fun handleHealthyStatus(companyKey: String): DiseaseCheckResult? =
        runCatching {
            // A failure in either fetch is logged and turned into null rather than thrown.
            val sickDevices = apiRepository.getSickDevicesObservable(companyKey).awaitSingleOrNull().orEmpty()
            val detectedDevices = detectedDeviceRepository.getAll().await().orEmpty()
            checkSickDevices(sickDevices, detectedDevices)
        }.onFailure { Timber.e(it) }.getOrNull()

    /**
     * Only the first sick device, in server order, that matches a detected device is processed.
     * Matching compares detected userId with sick deviceId.
     */
    private fun checkSickDevices(sickDevices: List<SickDeviceModel>, detectedDevices: List<DetectedDevice>): DiseaseCheckResult? =
        sickDevices.takeIf { it.isNotEmpty() && detectedDevices.isNotEmpty() }?.firstNotNullOfOrNull { sickDevice ->
            detectedDevices.firstOrNull { it.userId == sickDevice.deviceId }?.let { detected -> processMatchedDevice(detected, sickDevice) }
        }

    /**
     * The at-risk quarantine ends 14 days after the stored date, and then the status resets to
     * "0". This always returns null.
     */
    private fun handleAtRiskStatus(): DiseaseCheckResult? = Calendar.getInstance().apply {
        time = storageUtil.getAtRiskStatusDate()
        add(Calendar.DAY_OF_YEAR, QUARANTINE_DAYS_AMOUNT)
    }.also { if (it < Calendar.getInstance()) storageUtil.saveUserHealthStatus("0", null) }.let { null }

    private fun handleInfectionStatus(): DiseaseCheckResult? =
        Calendar.getInstance().apply {
            // This follows the same 14-day rule as at-risk, counted from the infection date.
            time = storageUtil.getUserInfectionDate()
            add(Calendar.DAY_OF_YEAR, QUARANTINE_DAYS_AMOUNT)
        }.also {
            if (it < Calendar.getInstance()) storageUtil.saveUserHealthStatus("0", null)
        }.let { null }

    private fun processMatchedDevice(detectedDevice: DetectedDevice, sickDevice: SickDeviceModel): DiseaseCheckResult? {
        val status = "1"
        // The status date is the detection time, not now, so the quarantine counts from contact. A
        // missing timestamp falls back to 1 ms.
        val daysDifference = (detectedDevice.detectionTimeStamp ?: 1L).also {
            storageUtil.saveUserHealthStatus(status, Date(it))
        }.let { ts -> calculateDaysDifference(ts) }
        return DiseaseCheckResult(daysDifference, sickDevice.isInCurrentCompany)
    }

    companion object {
        /**
         * 86,400,000 ms.
         */
        private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L
        private const val QUARANTINE_DAYS_AMOUNT = 14
    }
}
