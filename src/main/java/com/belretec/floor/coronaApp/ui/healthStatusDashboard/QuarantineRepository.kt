package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import io.reactivex.f0_2

interface QuarantineRepository {
    /**
     * startOfQuarantine is epoch millis. The remaining time turns negative once the end has
     * passed.
     */
    fun observeRemainingTime(startOfQuarantine : Long): f0_2<Long>
    fun observeInfectionDate(): f0_2<Long>
}
