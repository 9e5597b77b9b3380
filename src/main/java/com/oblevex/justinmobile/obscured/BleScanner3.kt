/*
 * Runs an Android Bluetooth LE scan in low-latency mode with no filters. Each result that carries
 * raw advertisement bytes is handed, with its RSSI and device, to onDeviceFound in the base class.
 * beginScanning and endScanning both pass the same callback through resetScan, so stopScan cancels
 * the scan that startScan began. When the adapter or its LE scanner is null, both methods quietly
 * do nothing. A scan failure logs its error code and calls onScanFailure.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import app.logging.LoggerFactory
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException

@SuppressLint("MissingPermission")
@OpenForTesting
internal open class BleScanner3 @Throws(JustinException::class) constructor(
    context: Context,
    technologyVersion: TechnologyVersion,
    bluetoothManager: BluetoothManager,
    blePermissionUtils: BlePermissionChecker
) : BaseScanner(context, technologyVersion, bluetoothManager, blePermissionUtils) {

    private val logger = LoggerFactory.getLogger(BleScanner3::class.java)

    /**
     * Kept as a single instance because stopScan must receive the same callback object that
     * startScan was given.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        private fun processScanResult(result: ScanResult) {
            val rssi = result.rssi
            val device = result.device
            val scanRecord = result.scanRecord
            // Results lacking a scan record or its raw bytes are dropped.
            if (scanRecord != null && scanRecord.bytes != null) {
                onDeviceFound(rssi, device, scanRecord.bytes)
            }
        }

        // Each batched result goes through the same path as a single result.
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            for (result in results) {
                processScanResult(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            logger.error("Scan failed with error code: $errorCode")
            onScanFailure()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            processScanResult(result)
        }
    }

    override fun beginScanning() {
        val bluetoothAdapter = bluetoothAdapter
        val bluetoothScanner = bluetoothAdapter?.bluetoothLeScanner

        val scanSettings = ScanSettings.Builder()
            .setScanMode(
                ScanSettings.SCAN_MODE_LOW_LATENCY
            )
            .build()

        // An empty filter list lets every advertising device through.
        val scanFilters: MutableList<ScanFilter> = ArrayList()
        logger.debug("Starting post Lollipop scanning...")
        // If the scanner is null, nothing starts and no failure is reported.
        bluetoothScanner?.startScan(scanFilters, scanSettings, resetScan())
    }

    override fun endScanning() {
        logger.debug("====== STOPPING Bluetooth Low Energy SCANNING ======")
        val bluetoothAdapter = bluetoothAdapter
        if (bluetoothAdapter != null) {
            val bluetoothScanner = bluetoothAdapter.bluetoothLeScanner
            bluetoothScanner?.stopScan(resetScan())
        }
    }

    /**
     * Returns the existing callback field on every call; it neither creates nor clears anything.
     */
    fun resetScan(): ScanCallback {
        return scanCallback
    }
}
