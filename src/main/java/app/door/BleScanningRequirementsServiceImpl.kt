/*
 * Checks and requests the runtime permissions and device state that Bluetooth LE scanning needs.
 * requestPermissions asks the activity for a permission set chosen by API level. checkRequirements
 * reports the first unmet condition as an enum value. hasAdvertisePermission also requires the
 * advertise grant on Android 12 and later.
 */
package app.door

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belretec.floor.helpers.BluetoothUtils
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import javax.inject.Inject

class BleScanningRequirementsServiceImpl @Inject constructor(
    private val context: Context,
) : BleScanningRequirementsService {

    override fun requestPermissions(activity: Activity) {
        // Android 12 (S) and later use separate runtime CONNECT, SCAN and ADVERTISE permissions.
        // Both branches use request code 101, so the activity's result handler must match that
        // code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ),
                101
            )
        } else {
            // Before S, BLE scanning needs the legacy BLUETOOTH permission plus location access.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                101
            )
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, with permissions
     * granted but GPS and Bluetooth both off, the result is LOCATION_IS_NOT_ENABLED.
     */
    override fun checkRequirements(): ScanningRequirementsResponseEnum =
        when {
            !BluetoothUtils.hasBlePermissions() -> ScanningRequirementsResponseEnum.PERMISSIONS_ARE_NOT_GRANTED
            !BluetoothUtils.isGpsEnabled(context) -> ScanningRequirementsResponseEnum.LOCATION_IS_NOT_ENABLED
            !BluetoothUtils.isBleSupported(context) -> ScanningRequirementsResponseEnum.DEVICE_NOT_SUPPORT_BLE
            !BluetoothUtils.isBluetoothEnabled() -> ScanningRequirementsResponseEnum.BLE_IS_NOT_ENABLED
            else -> ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED
        }

    /**
     * On S and later, both the general BLE permissions and BLUETOOTH_ADVERTISE must be granted;
     * earlier versions need only the former.
     */
    fun hasAdvertisePermission(): Boolean {
        val hasBlePermissions = BluetoothUtils.hasBlePermissions()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBlePermissions &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_ADVERTISE
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            // BLUETOOTH_ADVERTISE permission doesn't exist for Android < S
            BluetoothUtils.hasBlePermissions()
        }
    }

}
