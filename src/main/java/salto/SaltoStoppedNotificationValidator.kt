package salto

import app.door.BleScanningRequirementsService
import com.belretec.floor.doorOpener.AvailabilityChecker
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.services.SharedPrefService

/**
 * Tells whether the user is to be told that Salto door opening stopped: only while scanning is
 * enabled in the preferences and the BLE requirements are not all fulfilled.
 */
class SaltoStoppedNotificationValidator(
    private val sharedPrefService: SharedPrefService,
    private val bleScanningRequirementsService: BleScanningRequirementsService
) : AvailabilityChecker {

    override fun isAvailable(): Boolean =
        sharedPrefService.isHidDoorOpenerEnabled &&
            bleScanningRequirementsService.checkRequirements() !=
            ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED
}
