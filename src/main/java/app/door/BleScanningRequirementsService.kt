package app.door

import android.app.Activity
import com.belretec.floor.models.ScanningRequirementsResponseEnum

/**
 * Interface for scanning requirements service.
 */
interface BleScanningRequirementsService {

    /**
     * Request permissions required for scanning.
     * @param activity activity from which the permissions are requested.
     */
    fun requestPermissions(activity: Activity)

    /**
     * Check if all scanning requirements are fulfilled.
     * @return [ScanningRequirementsResponseEnum] enum that contains information about scanning
     * requirements availability.
     */
    fun checkRequirements(): ScanningRequirementsResponseEnum
}
