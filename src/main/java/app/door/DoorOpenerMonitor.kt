/*
 * Watches Bluetooth and location state through two broadcast receivers and stops or restarts the
 * door opener in response. When Bluetooth or GPS turns off, it shows a stopped notification if the
 * availability checker allows it, closes the door controller, and reports the unmet requirement to
 * the optional listener. When either turns back on, it restarts HID scanning, but only if the
 * opener preference is on and every scanning requirement passes. Each receiver object is
 * registered once for its off-listener and once for its on-listener, so startMonitoring and
 * stopMonitoring each pair two registration or unregistration steps.
 */
package app.door

import android.content.Context
import android.os.Build
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver
import com.belretec.floor.doorOpener.AvailabilityChecker
import com.belretec.floor.doorOpener.DoorController
import com.belretec.floor.doorOpener.ScanningRequirementsListener
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.services.SharedPrefService
import hid.DoorOpenerCallback
import javax.inject.Inject
import timber.log.Timber

class DoorOpenerMonitor @Inject constructor(
    private val appContext: Context,
    private val sharedPrefService: SharedPrefService,
    private val hidUpdateHandlerService: DoorOpenerCallback,
    private val bleScanningRequirementsService: BleScanningRequirementsService,
    private val doorOpenerNotificationManager: DoorOpenerNotificationManager,
    private val stopDoorOpener: DoorController,
    private val doorOpenerStoppedNotificationValidator: AvailabilityChecker,
) : DoorOpenerMonitorApi,
    BluetoothStateReceiver.BluetoothOffListener,
    BluetoothStateReceiver.BluetoothOnListener,
    LocationProvidersReceiver.GpsDisabledListener,
    LocationProvidersReceiver.GpsEnabledListener {

    /**
     * Nullable and set through setListener. Only the off paths notify it; the on paths report
     * nothing.
     */
    private var listener: ScanningRequirementsListener? = null
    private val bleStateReceiver = BluetoothStateReceiver()
    private val locationReceiver = LocationProvidersReceiver()

    /**
     * Read once when the monitor is constructed, so refreshHidUpdates does not see later changes
     * to the stored preference.
     */
    private val isDoorOpenerEnabled =
        sharedPrefService.isHidDoorOpenerEnabled()

    /**
     * Evaluated on every read, so each refresh queries the current permission, GPS, support and
     * adapter state.
     */
    private val isBleReady: Boolean
        get() = bleScanningRequirementsService.checkRequirements() ==
                ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED

    /**
     * Attaches the Bluetooth-off listener, then registers the receiver with the app context,
     * passing RECEIVER_NOT_EXPORTED on the newer branch.
     */
    private fun registerBleStateReceiver() {
        bleStateReceiver.addBluetoothOffListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(
                bleStateReceiver,
                bleStateReceiver.getIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            appContext.registerReceiver(
                bleStateReceiver,
                bleStateReceiver.getIntentFilter()
            )
        }
    }

    /**
     * Uses the same receiver instance as registerBleStateReceiver but attaches the on-listener;
     * startMonitoring calls both.
     */
    private fun registerBleAdapterReceiver() {
        bleStateReceiver.addBluetoothOnListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(
                bleStateReceiver,
                bleStateReceiver.getIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            appContext.registerReceiver(
                bleStateReceiver,
                bleStateReceiver.getIntentFilter()
            )
        }
    }

    /**
     * Attaches the GPS-disabled listener to the shared location receiver before registering it.
     */
    private fun registerLocationReceiver() {
        locationReceiver.addGpsDisabledListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(
                locationReceiver,
                locationReceiver.getIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            appContext.registerReceiver(
                locationReceiver,
                locationReceiver.getIntentFilter()
            )
        }
    }

    /**
     * Attaches the GPS-enabled listener to the same location receiver instance.
     */
    private fun registerLocationProviderReceiver() {
        locationReceiver.addGpsEnabledListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.registerReceiver(
                locationReceiver,
                locationReceiver.getIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            appContext.registerReceiver(
                locationReceiver,
                locationReceiver.getIntentFilter()
            )
        }
    }

    /**
     * Registers the on-side listeners; startMonitoring runs this before registerAllReceivers adds
     * the off-side ones.
     */
    private fun registerBleReceivers() {
        registerBleAdapterReceiver()
        registerLocationProviderReceiver()
    }

    /**
     * Only the notification depends on the checker; callers close the controller either way.
     */
    private fun notifyDoorOpenerStopped() {
        if (doorOpenerStoppedNotificationValidator.isAvailable()) {
            doorOpenerNotificationManager.notifyTerminal(stopDoorOpener.terminalType)
        }
    }

    /**
     * Both conditions must hold. For example, with the preference on but GPS disabled,
     * checkRequirements returns LOCATION_IS_NOT_ENABLED and no scan starts.
     */
    private fun refreshHidUpdates() {
        if (isDoorOpenerEnabled && isBleReady) {
            hidUpdateHandlerService.startScanning(true)
        }
    }

    private fun stopDoorOpener() {
        stopDoorOpener.close()
    }

    /**
     * Detaches the listener before unregistering, and logs instead of rethrowing if the context
     * rejects the call, as when the receiver is no longer registered.
     */
    private fun unregisterBleStateReceiver() {
        bleStateReceiver.removeBluetoothOffListener(this)
        try {
            appContext.unregisterReceiver(bleStateReceiver)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Same pattern for the on-listener on the shared Bluetooth receiver; a rejected unregister is
     * only logged.
     */
    private fun unregisterBleAdapterReceiver() {
        bleStateReceiver.removeBluetoothOnListener(this)
        try {
            appContext.unregisterReceiver(bleStateReceiver)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    private fun unregisterLocationReceiver() {
        locationReceiver.removeGpsDisabledListener(this)
        try {
            appContext.unregisterReceiver(locationReceiver)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    private fun unregisterLocationProviderReceiver() {
        locationReceiver.removeGpsEnabledListener(this)
        try {
            appContext.unregisterReceiver(locationReceiver)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * An IllegalArgumentException escaping either helper is swallowed, so stopMonitoring goes on
     * to unregisterAllReceivers.
     */
    private fun unregisterAdapterReceivers() = try {
        unregisterBleAdapterReceiver()
        unregisterLocationProviderReceiver()
    } catch (exception: IllegalArgumentException) {
        // Ignored
    }

    /**
     * Order: the notification check first, then closing the controller, then telling the listener
     * the reason.
     */
    override fun onGpsDisabled() {
        notifyDoorOpenerStopped()
        stopDoorOpener()
        listener?.onScanningRequirementsResponse(ScanningRequirementsResponseEnum.LOCATION_IS_NOT_ENABLED)
    }

    /**
     * Same sequence as onGpsDisabled but reports BLE_IS_NOT_ENABLED.
     */
    override fun onBluetoothOff() {
        notifyDoorOpenerStopped()
        stopDoorOpener.close()
        listener?.onScanningRequirementsResponse(ScanningRequirementsResponseEnum.BLE_IS_NOT_ENABLED)
    }

    override fun setListener(listener: ScanningRequirementsListener?) {
        this.listener = listener
    }

    override fun unregisterAllReceivers() = try {
        unregisterBleStateReceiver()
        unregisterLocationReceiver()
    } catch (exception: IllegalArgumentException) {
        // Ignored
    }

    /**
     * Enabling GPS only attempts a restart; nothing is reported to the listener.
     */
    override fun onGpsEnabled() {
        refreshHidUpdates()
    }

    override fun onBluetoothOn() {
        refreshHidUpdates()
    }

    /**
     * Registers the on-listeners first, then the off-listeners; each step registers a shared
     * receiver with the context again.
     */
    override fun startMonitoring() {
        registerBleReceivers()
        registerAllReceivers()
    }

    override fun registerAllReceivers() {
        registerBleStateReceiver()
        registerLocationReceiver()
    }

    /**
     * Mirrors startMonitoring by detaching the on-side listeners first, then the off-side ones.
     */
    override fun stopMonitoring() {
        unregisterAdapterReceivers()
        unregisterAllReceivers()
    }
}
