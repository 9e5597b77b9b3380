/*
 * Issues the user-facing requests that come before Bluetooth scanning: the system enable-Bluetooth
 * prompt, the BLE scan requirements handled by BleScanningRequirementsService, and the location
 * settings request through LocationSettingsHelper. Each request first fetches the current activity
 * from ActivityHolder and silently does nothing when none is held.
 */
package bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.door.BleScanningRequirementsService
import app.holder.ActivityHolder
import com.belretec.floor.helpers.LocationSettingsHelper
import javax.inject.Inject

class BluetoothEnabler @Inject constructor(
    private val activityHolder: ActivityHolder,
    private val bleScanningRequirementsService: BleScanningRequirementsService
) {
    fun requestEnableBluetooth() {
        val activity = activityHolder.getActivity() ?: return
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // On Android 12 and above, without BLUETOOTH_CONNECT granted, the enable prompt is not
        // started and no permission request is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Started with startActivity, so the user's answer to the prompt is not reported back to
        // this class.
        activity.startActivity(intent)
    }
    fun requestBleScanRequirements() {
        val activity = activityHolder.getActivity() ?: return
        bleScanningRequirementsService.requestPermissions(activity)
    }

    fun requestPermissions() {
        val activity = activityHolder.getActivity() ?: return
        LocationSettingsHelper.requestLocationSettings(activity)
    }
}
