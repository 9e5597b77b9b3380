package app.door

import com.belretec.floor.doorOpener.ScanningRequirementsListener

/**
 * A class responsible for monitoring BLE status and turning DoorOpener on/off.
 *
 */
interface DoorOpenerMonitorApi {

    /**
     * Register Bluetooth state and location receivers.
     */
    fun registerAllReceivers()

    /**
     * Unregister Bluetooth state and location receivers.
     */
    fun unregisterAllReceivers()

    /**
     * Start observe scanning preconditions changes and register all necessary receivers
     */
    fun startMonitoring()

    /**
     * Stop observing scanning preconditions changes and unregister all receivers.
     */
    fun stopMonitoring()

    /**
     * Set listener for [ScanningRequirementsListener].
     * @param listener - [ScanningRequirementsListener] that will be called when scanning requirements are no longer fulfilled.
     */
    fun setListener(listener: ScanningRequirementsListener?)
}
