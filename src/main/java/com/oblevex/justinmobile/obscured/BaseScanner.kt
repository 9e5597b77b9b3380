/*
 * Checks the Bluetooth adapter, location state and permissions when constructed, then runs a timed
 * BLE scan that picks the device with the lowest path loss. startScan stores the callback, clears
 * the device list and posts tickRunnable on the main looper every 500 ms. Subclasses start the
 * platform scan in beginScanning, and incoming advertisements go through onDeviceFound, which
 * computes path loss as Tx power minus RSSI and stores qualifying devices in the DaoRepository.
 * Each tick reports the best device, reports null after the global timeout, or posts itself again.
 * Every ending calls resetScan before the callback fires.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import app.logging.LoggerFactory
import com.oblevex.justinmobile.obscured.BleScanner.ScanCallback
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.ExperimentalUnsignedTypes

/**
 * Abstract base class for Bluetooth LE scanners that manages the scanning process and device discovery.
 *
 * This class provides:
 * - BLE adapter initialization and permission checking
 * - Scanning lifecycle management
 * - Device filtering based on path loss thresholds
 * - Tick based timeout handling while scanning
 *
 * Concrete implementations provide the methods that start and stop the actual scan.
 */
@ExperimentalUnsignedTypes
internal abstract class BaseScanner(
    context: Context,
    technologyVersion: TechnologyVersion,
    bluetoothManager: BluetoothManager?,
    blePermissionUtils: BlePermissionChecker
) {
    /**
     * Non-null after construction, since init throws when the manager yields no adapter.
     */
    protected var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Holds devices accepted during the current scan; ticks read the lowest path-loss entry, and
     * every reset empties it.
     */
    private var deviceList: DaoRepository? = null
    /**
     * Set by startScan; receives the found device, null, or an error when the scan ends.
     */
    private var scanCallback: ScanCallback? = null
    private var handler: Handler? = null

    /**
     * Ticks elapsed since startScan; the direct run from onDeviceFound also advances it.
     */
    private var tickCount = 0
    /**
     * Example: a 3000 ms interval gives 6 ticks; 2700 ms gives 5.4, so the timeout fires on tick
     * 6.
     */
    private var scanTicks = 0f // scanInterval / tickTimeMs

    // Tx power used when the scan record carries none
    private val defPathLoss = -8
    /**
     * When the best device's path loss is below this value, the next tick reports it.
     */
    private val pathLossThreshold = if (technologyVersion == TechnologyVersion.V1) 50f else 60f // dBm
    /**
     * Below both thresholds, so a device this close triggers an immediate tick from onDeviceFound.
     */
    private val strongPathLoss = 45f // dBm
    private val tickTimeMs = 500f
    companion object {
        private val LOG = LoggerFactory.getLogger(BaseScanner::class.java)
    }

    // Number of ticks after which the best device found so far is used
    private val connectTicks = 10f
    /**
     * Guards ticks and incoming advertisements; while false, results are ignored and no tick
     * reschedules.
     */
    private val scanning = AtomicBoolean()

    /**
     * Each run either ends the scan or posts itself again after tickTimeMs.
     */
    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!scanning.get()) {
                return
            }

            LOG.debug("Ticker: $tickCount")
            tickCount++
            val lowestDevice =
                deviceList?.getLowestDevice()

            // Reports when the best device is under the threshold, or after 10 ticks (5 s)
            // whatever its path loss. Example: V2 threshold 60, best device at 70 dBm, 10000 ms
            // interval: ticks 1 to 9 reschedule, and tick 10 reports it.
            if (lowestDevice != null && (lowestDevice.pathLoss < pathLossThreshold || tickCount >= connectTicks)) {
                LOG.debug("We found some devices so we\u2019re connecting to the one which has better path loss: " + lowestDevice.pathLoss)
                notifyBestDevice(lowestDevice)
            } else if (tickCount >= scanTicks) {
                LOG.debug("Global timeout reached, no devices found below any path loss")
                // Clearing first makes notifyBestDevice see an empty list and report null even
                // when lowestDevice exists. With an interval under 5000 ms, devices that never
                // dropped below the threshold are therefore never reported.
                deviceList!!.clear()
                notifyBestDevice(lowestDevice)
            } else {
                handler?.postDelayed(this, tickTimeMs.toLong())
            }
        }

        // Reads the count before resetScan because resetScan empties the list; the scan is reset
        // before the callback, so the callback sees a stopped scanner.
        private fun notifyBestDevice(bestDevice: ScannedDevice?) {
            LOG.debug("Finished Scanning and calling success")
            if (scanCallback != null) {
                if (deviceList != null && deviceList!!.count > 0) {
                    resetScan()
                    scanCallback!!.onDeviceFound(bestDevice)
                } else {
                    resetScan()
                    scanCallback!!.onDeviceFound(null)
                }
            } else {
                resetScan()
            }
        }
    }

    /**
     * Checks run in order: missing adapter 403, disabled adapter 405, location needed with GPS off
     * 505 on Android 10 and later or 502 below, then any permission error. The first failure
     * aborts construction.
     */
    init {
        bluetoothAdapter = bluetoothManager?.adapter
        if (bluetoothAdapter == null) {
            // No Bluetooth adapter
            throw JustinException(403)
        } else if (!bluetoothAdapter!!.isEnabled) {

            // Bluetooth not enabled
            throw JustinException(405)
        } else if (blePermissionUtils.needsLocationPermission() &&
            !LocationStateChecker.isGpsEnabled(context)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw JustinException(505)
            } else {
                throw JustinException(502)
            }
        } else if (blePermissionUtils.isBluetoothAvailable()) {
            val justinException = blePermissionUtils.checkAllPermissions()
            if (justinException != null) {
                throw justinException
            }
        }
        // deviceList is still null here because its initializer runs before this block, so a new
        // repository is created.
        if (deviceList == null) {
            deviceList = DaoRepository()
        } else {
            deviceList!!.clear()
        }
    }

    /**
     * Stops without invoking the callback.
     */
    fun stopScan() {
        resetScan()
    }


    /**
     * Method to empty current list of devices
     */
    fun resetDeviceList() {
        // Replaces the repository object rather than clearing the existing one.
        deviceList = DaoRepository()
    }

    /**
     * Stops scanning before reporting error 416 to the callback, if one is set.
     */
    protected open fun onScanFailure() {
        resetScan()
        LOG.debug("Finished Scanning and calling failure")
        if (scanCallback != null) {
            scanCallback?.onScanError(JustinException(416))
        }
    }

    /**
     * Method to start scanner.
     * @param scanInterval scan interval
     */
    fun startScan(scanInterval: Int, callback: ScanCallback) {
        LOG.debug("Starting a $scanInterval ms scanning with a threshold of $pathLossThreshold dBm")
        this.scanCallback = callback
        deviceList?.clear()
        tickCount = 0
        scanTicks = (scanInterval / tickTimeMs)
        // Ticks always run on the main thread, whichever thread calls startScan.
        val scanHandler = Handler(Looper.getMainLooper())
        scanHandler.postDelayed(tickRunnable, tickTimeMs.toLong())
        this.handler = scanHandler
        // Set before beginScanning, so advertisements that arrive right away pass the scanning
        // check.
        scanning.set(true)
        beginScanning()
    }

    /**
     * Method to reset scanning variables and stopping scanning
     */
    private fun resetScan() {
        // Cleared first, so a tick or advertisement that races with the reset is ignored.
        scanning.set(false)
        endScanning()
        deviceList?.clear()
        if (handler != null) handler!!.removeCallbacks(tickRunnable)
    }

    abstract fun beginScanning()

    abstract fun endScanning()

    /**
     * Method called when a device is found by the scanner.
     * @param rssi the received signal strength
     * @param device the Bluetooth device
     * @param scanRecord the received scan record
     */
    @SuppressLint("MissingPermission")
    fun onDeviceFound(rssi: Int, device: BluetoothDevice, scanRecord: ByteArray) {
        // Ignores advertisements outside a scan and any with non-negative RSSI.
        if (scanning.get() && rssi < 0) {
            val scannedDevice = String.format(
                Locale.US,
                "New Device: %s @ %d %s",
                device.name,
                rssi,
                device.address
            )
            LOG.debug(scannedDevice)

            val allData = NotificationHandlerModule.parseScanRecord(scanRecord)
            // 0xa (10) holds the Tx power level
            val txPower = if (allData[0xa] != null) NotificationHandlerModule.getTxPowerLevel(allData[0xa]!!) else defPathLoss
            // Example: default Tx power -8 and RSSI -60 give path loss 52, under the V2 threshold
            // of 60 but not the V1 threshold of 50.
            val pathLoss = txPower - rssi
            if (allData.isEmpty()) {
                LOG.debug("Scan Record Empty")
            } else {

                LOG.debug(
                    "Scan Record: MAC=" + device.address + " PathLoss=" +
                        pathLoss + "dBm TxPower=" +
                        (if (allData[0xa] == null) "null" else NotificationHandlerModule.getTxPowerLevel(allData[0xa]!!)) + "dBm Rssi=" +
                        rssi + "dBm " + allData
                )
            }

            var isLegacy = false
            var isSmartAccess = false
            var isNearOnly = false
            var evreZaInfo: EvreZaInfo? = null
            // A type 0x7 record that matches BleUuids.serviceUuid after byte reversal marks a
            // legacy device.
            if (allData.containsKey(0x7) && Arrays.equals(
                    BleUuids.serviceUuid,
                    NotificationHandlerModule.getReversedUuid(allData[0x7]!!)
                )
            ) {
                LOG.debug("Found legacy device")
                isLegacy = true
            }

            // Manufacturer data with a valid header marks a smart-access device, and its near flag
            // makes it near-only.
            if (allData.containsKey(0xFF)) {
                evreZaInfo =
                    NotificationHandlerModule.parseManufacturerData(
                        allData[0xFF]!!
                    )
                if (evreZaInfo != null && evreZaInfo.isHeaderValid) {
                    val newDevicePotential =
                        ScannedDevice(
                            device,
                            pathLoss,
                            evreZaInfo
                        )
                    LOG.debug("New device found: mac=" + device.address + ", name=" + device.name + ", rssi=" + rssi + ", path_loss=" + pathLoss + ", tx_power=" + txPower + ", isEvreZaReady: " + newDevicePotential.isEvreZaReady + ", isNearOnly: " + evreZaInfo.isNear)
                    isSmartAccess = true
                    if (evreZaInfo.isNear) {
                        isNearOnly = true
                    }
                }
            }

            // Condition to ignore nodes:
            //    1. Not legacy device
            //    2. Device flagged as near only
            //    3. Path loss above the threshold
            if (!isLegacy && isNearOnly && pathLoss > pathLossThreshold) {
                LOG.debug("Near only device detected, ignoring device with path loss $pathLoss dBm")
            } else if (isLegacy || isSmartAccess) {
                // Scanning is checked again before and after building the device, so a result that
                // arrives while the scan resets is dropped.
                if (scanning.get()) {
                    val newDevice = ScannedDevice(device, pathLoss, evreZaInfo)
                    if (scanning.get()) {
                        // Only devices reporting isEvreZaReady enter the list; others are dropped.
                        if (newDevice.isEvreZaReady) {
                            val daoRepository = deviceList!!
                            daoRepository.addOrReplace(newDevice)
                            daoRepository.notifyDataSetChanged()
                            if (pathLoss < strongPathLoss) {
                                LOG.debug("\u04FF Found a device with a strong path loss ($pathLoss dBm), connect directly")
                                // Runs a tick at once instead of waiting for the next post; this
                                // also advances tickCount.
                                tickRunnable.run()
                            }
                        }
                    }
                }
            }
        }
    }
}
