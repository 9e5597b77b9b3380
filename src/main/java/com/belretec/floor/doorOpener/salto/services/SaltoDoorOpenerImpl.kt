/*
 * Front for Salto door opening that gates BLE calls on BleScanningRequirementsService and reads
 * the mobile key from SharedPrefService on each call. The BLE manager is resolved through
 * dagger.Lazy, so it is created only when a BLE call first gets past the gate. NFC calls go
 * straight to SaltoNfcManager without any requirements check.
 */
package com.belretec.floor.doorOpener.salto.services

import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.services.SharedPrefService
import dagger.Lazy
import app.door.BleScanningRequirementsService
import javax.inject.Inject

class SaltoDoorOpenerImpl @Inject constructor(
    private val bleManager: Lazy<SaltoBleManager>,
    private val nfcManager: SaltoNfcManager,
    private val sharedPrefService: SharedPrefService,
    private val scanningRequirementsService: BleScanningRequirementsService
) : SaltoDoorOpener {

    /**
     * Lets stopScanning skip the requirements check after a successful start, so a scan can still
     * be stopped once requirements no longer hold.
     */
    private var scanningStarted = false

    override fun stopScanning() {
        // Every BLE call except stopping a started scan reruns checkRequirements; when the check
        // fails, the call is skipped without any signal.
        if (scanningStarted || shouldExecuteFunction()) {
            bleManager.get().stopScanning()
            scanningStarted = false
        }
    }

    override fun startScanning() {
        if (shouldExecuteFunction()) {
            val mobileKey = sharedPrefService.getSaltoMobileKey()
            // A stored Salto key is a precondition here and in unlock and startNfc, since !!
            // throws when none is saved.
            bleManager.get().startScanning(mobileKey!!)
            scanningStarted = true
        }
    }

    override fun unlock() {
        if (shouldExecuteFunction()) {
            val mobileKey = sharedPrefService.getSaltoMobileKey()
            bleManager.get().unlock(mobileKey!!)
        }
    }

    /**
     * Reports false whenever requirements fail, even if the BLE manager still considers itself
     * scanning.
     */
    override fun isBleScanning(): Boolean = if (shouldExecuteFunction()) bleManager.get().isBleScanning() else false

    override fun startNfc() {
        nfcManager.startNfc(getMobileKey())
    }

    override fun stopNfc() {
        nfcManager.stopNfc()
    }

    private fun shouldExecuteFunction(): Boolean {
        val requirementsResponse = scanningRequirementsService.checkRequirements()
        return requirementsResponse == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED
    }

    private fun getMobileKey(): String = sharedPrefService.getSaltoMobileKey()!!
}
