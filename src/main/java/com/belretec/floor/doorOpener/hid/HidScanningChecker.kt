package com.belretec.floor.doorOpener.hid

import app.door.BleScanningRequirementsService
import com.belretec.floor.doorOpener.AvailabilityChecker
import com.belretec.floor.doorOpener.NfcHelper
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.services.SharedPrefService
import javax.inject.Inject

class HidScanningChecker @Inject constructor(
    private val sharedPrefService: SharedPrefService,
    private val bleScanningRequirementsService: BleScanningRequirementsService,
    private val nfcHelper: NfcHelper
) : AvailabilityChecker {

    private val isBleRequirementsFulfilled: Boolean
        get() = bleScanningRequirementsService.checkRequirements() == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED

    private val isNfcAvailable: Boolean
        get() = nfcHelper.isNfcEnabled()

    private val isScanningEnabledInPrefs: Boolean
        get() = sharedPrefService.isHidDoorOpenerEnabled

    private val isNfcEnabledInPrefs: Boolean
        get() = sharedPrefService.isHidNfcDoorOpenerEnabled

    /**
     * True only if BLE requirements are not all fulfilled, the HID door opener flag is set, and either
     * the HID NFC door opener flag is off or NFC is not enabled on the device.
     */
    override fun isAvailable(): Boolean =
        run {
            return if (isBleRequirementsFulfilled) {
                false
            } else {
                val nfcEnabledInPrefs = isNfcEnabledInPrefs
                isScanningEnabledInPrefs && (!nfcEnabledInPrefs || (nfcEnabledInPrefs && !isNfcAvailable))
            }
        }
}
