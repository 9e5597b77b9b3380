/*
 * Computes how many milliseconds remain of a 14-day quarantine from a start timestamp, passed in
 * by the caller or read from the stored infection date. observeRemainingTime computes its value
 * when called, while observeInfectionDate reads storage when called but computes the remainder
 * when subscribed.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import app.health.model.UserHealthStatusStore
import com.belretec.floor.coronaApp.network.ApiService
import io.reactivex.Single
import java.util.Calendar

class QuarantineRepositoryImpl (
    private val apiService: ApiService,
    private val storageUtil: UserHealthStatusStore
) : QuarantineRepository {


    /**
     * Goes negative once the quarantine end has passed.
     */
    private fun getRemainingMillis(startOfQuarantine: Long) =
        computeQuarantineEnd(startOfQuarantine) - System.currentTimeMillis()

    // End of the 14-day quarantine counted from the given timestamp
    private fun computeQuarantineEnd(timestampOfUserStatus: Long): Long {
        val now = System.currentTimeMillis()
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, 14)
        // Now plus 14 days, minus the time since the start, gives start plus 14 days; a start 3
        // days ago ends 11 days from now.
        c.timeInMillis -= now - timestampOfUserStatus
        return c.timeInMillis
    }

    private fun infectionDateObservable() : Single<Long> {
        val infectionDate = storageUtil.getUserInfectionDate()
        return Single.just(infectionDate.time)
    }

    override fun observeRemainingTime(startOfQuarantine: Long): Single<Long> {
        return  Single.just(getRemainingMillis(startOfQuarantine))
    }

    override fun observeInfectionDate(): Single<Long> {
        // The infection timestamp is treated as the quarantine start, so this emits remaining
        // time, not the date itself.
        return infectionDateObservable().map { timestampOfUserStatus ->
            return@map getRemainingMillis(timestampOfUserStatus)
        }
    }

}
