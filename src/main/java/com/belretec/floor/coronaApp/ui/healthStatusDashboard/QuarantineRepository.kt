/*
 * Supplies quarantine timing as single-value RxJava streams of Long milliseconds.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import io.reactivex.Single

interface QuarantineRepository {
    fun observeRemainingTime(startOfQuarantine : Long): Single<Long>
    fun observeInfectionDate(): Single<Long>
}
