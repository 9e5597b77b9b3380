package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import kotlin.ExperimentalUnsignedTypes

/**
 * Scans the environment looking for Justin mobile locks.
 */
@ExperimentalUnsignedTypes
internal open class BleScanner(
    @get:VisibleForTesting
    open val context: Context
) {

    /**
     * Holds the last started scanner so stopScan can reach it.
     */
    private var scanner: BaseScanner? = null

    /**
     * Open so tests can supply their own BlePermissionChecker.
     */
    @VisibleForTesting
    open fun createFilter(): BlePermissionChecker {
        return BlePermissionChecker(context)
    }

    /**
     * Launches a scanner for the given technology version.
     *
     * @param callback Function wrapper that includes callback methods for success and error
     */
    @Throws(JustinException::class)
    fun startScan(
        technologyVersion: TechnologyVersion,
        scanInterval: Int,
        callback: ScanCallback
    ) {
        // Every call builds a new scanner from the system Bluetooth manager.
        var scanner: BaseScanner = BleScanner3(
            context,
            technologyVersion,
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager,
            createFilter()
        )

        scanner.startScan (
            scanInterval,
            callback
        )

        // Stored only after startScan returns. If it throws, stopScan still targets the previous
        // scanner.
        this.scanner = scanner
    }

    /**
     * Does nothing if no scan was ever started.
     */
    fun stopScan() {
        scanner?.stopScan()
    }

    /**
     * Callbacks for the results of a scan.
     */
    interface ScanCallback {
        /**
         * Event called whenever a lock device is found.
         *
         * @param justinDevice Object with the device information
         */
        fun onDeviceFound(justinDevice: ScannedDevice?)

        /**
         * Event called if a failure occurs while trying to start or run the scan.
         *
         * @param justinException A JustinException with type, error codes and descriptions.
         */
        fun onScanError(justinException: JustinException)
    }
}
