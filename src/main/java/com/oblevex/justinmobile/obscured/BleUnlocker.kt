/*
 * Runs one Bluetooth LE unlock run from start to finish. First it binds JustinBleService. Then it
 * scans for a device, connects to it and authenticates with a digital key, and last it reports the
 * result through a main-looper Handler. startUnlocking stores the client callbacks, sets the
 * BleFlag running flag, schedules onTimeout and starts BleScanner. A found device goes to
 * connectToDevice, which builds a BleOperation whose UnlockCallback sends success, failure,
 * retries and key requests back to this instance. Success and most failures end in
 * finishExecutionTasks, which unbinds the service, clears the flag, drops pending posts and stops
 * the scanner.
 */
package com.oblevex.justinmobile.obscured

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import com.oblevex.justinmobile.sdk.ble.DeviceFoundCallback
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.ble.KeyRequestCallback
import com.oblevex.justinmobile.sdk.ble.UnlockSuccessCallback
import com.oblevex.justinmobile.sdk.ble.UnlockingCallback
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import logging.LoggerFactory
import model.DigitalKey
import params.KeyRequestParams

/**
 * Binding is requested after the Bluetooth permission check, so no bind is issued when the
 * constructor throws the check's JustinException.
 */
open class BleUnlocker @Throws(JustinException::class) protected constructor(private val context: Context) {
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; connectToDevice reports
     * error 500 while it is null.
     */
    private var bleService: JustinBleService? = null
    /**
     * Created again by each startUnlocking on the main looper; until then, reportFailure,
     * notifyPreDeviceFound and reportSuccessInternal post nothing.
     */
    private var handler: Handler? = null
    /**
     * Kept after authenticate so that reportFailure can cancel the connection in progress.
     */
    private var connectionPort: BleOperation? = null
    /**
     * Kept so that finishExecutionTasks can stop an ongoing scan.
     */
    private var bleScanner: BleScanner? = null

    /**
     * Supplied by startUnlocking; reportSuccessInternal clears it after delivering success.
     */
    private var serviceUnlockingCallback: UnlockingCallback? = null
    private var serviceKeyRequestCallback: KeyRequestCallback? = null

    /**
     * True from the moment a bind is requested until the connection arrives or drops, so
     * bindBleService does not issue a second bind meanwhile.
     */
    private var bleBound = false
    private val logger = LoggerFactory.getLogger(BleUnlocker::class.java)
    private val precheck: PermissionChecker

    /**
     * numberOfRetries is reset to this per run; with 3, failures that carry a retry key count 3→2
     * and reconnect, 2→1 and reconnect, then 1→0 and report the failure, so there are at most two
     * reconnects.
     */
    private val maxTriesConnection = 3

    /**
     * Passed to every BleOperation.authenticate call, including reconnects.
     */
    private val connectAttempts = 3

    /**
     * In milliseconds, 10000 = 10 s; used both as the scan duration and as the delay before
     * onTimeout fires.
     */
    private val scanTimeout = 10000

    private var numberOfRetries = 0

    /**
     * Default of STANDARD_MODE and V1, returned by getUnlockingParams; startUnlocking uses the
     * params passed to it instead.
     */
    private var unlockingParams = UnlockingParams.Builder().unlockingMode(UnlockingMode.STANDARD_MODE)
            .technologyVersion(TechnologyVersion.V1)
            .build()

    /**
     * The same connection object is passed to every bindService and to unbindService, which unbind
     * requires.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            bleService = (service as JustinBleService.LocalBinder).getService()
            val justinBleService = bleService
            // A failed initialize is only logged; bleService stays set and connectToDevice will
            // still use it.
            if (justinBleService != null && !justinBleService.initialize()) {
                logger.error("Unable to initialize Bluetooth")
            }
            // The bind is finished, and from here bindBleService returns early because bleService
            // is non-null.
            bleBound = false
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Clearing both lets the next bindBleService bind again.
            bleService = null
            bleBound = false
        }
    }

    init {
        this.precheck = PermissionChecker(context)

        // The check runs before binding, so a constructor that throws leaves no binding behind.
        val exception = precheck.checkBluetoothPermissions()
        if (exception != null) {
            throw exception
        }
        bindBleService()
    }

    private val finishExecutionTasks: Unit
        /**
         * This method is invoked from all methods intended to finish.
         */
        get() {
            //  Stop timers and log time consumption
            logger.debug("finishExecutionTasks")
            // Measured from ElapsedTimer.markStart in startUnlocking.
            logger.info("ӿ Elapsed time: " + ElapsedTimer.getElapsedSeconds() + " sec")

            bleService?.disconnect()
            // unbindService throws when no binding is registered; that is swallowed so the rest of
            // the teardown still runs.
            try {
                context.unbindService(serviceConnection)
            } catch (ignore: Throwable) {
            }

            setBleRunning(false)
            // Drops everything queued on handler, including the delayed onTimeout and any posts
            // not yet delivered.
            removeCallbacks()
            if (bleScanner != null) {
                bleScanner!!.stopScan()
            }
        }

    /**
     * Gates connectToDevice, notifyPreDeviceFound and reportSuccessInternal; startUnlocking treats
     * true as another run in progress.
     */
    private val bleEnabled: Boolean
        get() = BleFlag.verify(Technology.BLE)

    @Throws(JustinException::class)
    private fun startScanning(unlockingParams: UnlockingParams) {
        logger.debug("====== STARTING Bluetooth Low Energy SCANNING ======")

        val scanner = BleScanner(context)
        scanner.startScan(unlockingParams.technologyVersion, scanTimeout,
                object : BleScanner.ScanCallback {
                    override fun onDeviceFound(justinDevice: ScannedDevice?) {
                        // Null means the scan ran its full scanTimeout without a match, which is
                        // reported with the same code as onTimeout.
                        if (justinDevice != null) {
                            logger.debug("Success called with device: " + justinDevice.name + " - Address: " + justinDevice.address + " - Path " + "Loss: " + justinDevice.pathLoss)
                            notifyPreDeviceFound()
                            // No key is passed here, so UnlockCallback asks the client for one
                            // through onKeyRetrieveRequest.
                            connectToDevice(context, justinDevice, null, unlockingParams)
                        } else {
                            logger.debug("Timeout reached with no devices found")
                            reportFailure(JustinException(410))
                        }
                    }

                    override fun onScanError(justinException: JustinException) {
                        reportFailure(justinException)
                    }
                })
        bleScanner = scanner
    }

    /**
     * Actions to be taken if the operation timed out.
     */
    private fun onTimeout() {
        // Runs scanTimeout ms after startUnlocking unless removeCallbacks has already dropped it.
        logger.debug("Fired timeout of " + scanTimeout)
        reportFailure(JustinException(410))
    }

    private fun bindBleService() {
        // Check and flag set happen under one lock so concurrent callers cannot both request a
        // bind.
        synchronized(this) {
            // already connected OR in the middle of binding
            if (bleService != null || bleBound) {
                return
            }
            bleBound = true

            val gattServiceIntent = Intent(context, JustinBleService::class.java)
            context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun setBleRunning(state: Boolean) {
        BleFlag.setRunning(Technology.BLE, state)
    }

    private fun connectToDevice(
        context: Context,
        saltoDevice: ScannedDevice, evreZa: DigitalKey?,
        unlockingParams: UnlockingParams,
    ) {
        // Returns without reporting anything when the flag test fails.
        if (!bleEnabled) {
            logger.debug("Executed executeConnectDevice when Running = false")
            return
        }

        logger.debug("ӿ Connecting to " + saltoDevice.address + "...")
        logger.info("ӿ Scanning finished, connecting...")

        val justinBleService = bleService
        if (justinBleService == null) {
            reportFailure(JustinException(500))
            return
        }
        // A new BleOperation is created for every attempt, reconnects included.
        val connectionPort: BleOperation =
            ConnectionFactory.getConnection(context, justinBleService, saltoDevice)
        connectionPort.authenticate(evreZa, connectAttempts,
            UnlockCallback(evreZa, this, unlockingParams, context, saltoDevice)
        )

        this.connectionPort = connectionPort
    }

    private fun notifyPreDeviceFound() {
        if (!bleEnabled) {
            return
        }

        logger.info("ӿ Pre device Found: " + ElapsedTimer.getElapsedSeconds() + " sec")

        // The client callback always runs on the main looper, never on the scanner's thread.
        handler?.post { this.notifyDeviceFound() }
    }

    private fun notifyDeviceFound() {
        logger.info("ӿ Device Found: " + ElapsedTimer.getElapsedSeconds() + " sec")

        val serviceCb = serviceUnlockingCallback

        // Only callbacks that also implement DeviceFoundCallback are told about the device.
        if (serviceCb is DeviceFoundCallback) {
            serviceCb.onPeripheralFound()
        }
    }

    private fun reportFailure(e: JustinException) {
        logger.error(e.localizedMessage!!)

        handler?.post {
            // onError sits in try so that teardown still runs if the client callback throws.
            try {
                serviceUnlockingCallback?.onError(e)
            } finally {
                // Code 401 leaves the binding, flag, scanner and connection untouched; every other
                // code tears the run down and cancels the connection.
                if (e.errorCode != 401) {
                    finishExecutionTasks
                    connectionPort?.cancel()
                }
            }
        }
    }

    private fun reportSuccessInternal(opResultReportData: OpResultReport) {
        if (!bleEnabled) {
            return
        }

        // Teardown runs first, and its removeCallbacks happens before the success post below, so
        // that post is not dropped.
        finishExecutionTasks

        handler?.post {
            val success = serviceUnlockingCallback

            if (success is UnlockSuccessCallback) {
                success.onSuccess(opResultReportData.auditTrail)
            }
            serviceUnlockingCallback = null
        }
    }

    private fun removeCallbacks() {
        handler?.removeCallbacksAndMessages(null)
    }

    protected fun getUnlockingParams(): UnlockingParams {
        return unlockingParams
    }

    /**
     * Order matters: the busy check precedes any state change, and the running flag is set before
     * the permission check so that a failed check's reportFailure still clears it.
     */
    protected fun startUnlocking(
        keyCallback: KeyRequestCallback,
        callbacks: UnlockingCallback,
        unlockingParams: UnlockingParams,
    ) {
        bindBleService()
        logger.debug("ӿ Starting access point unlocking...")


        ElapsedTimer.markStart()
        if (bleEnabled) {
            val busy = JustinException(401)
            logger.error(busy.localizedMessage!!)
            // The busy error bypasses reportFailure, so the run already in progress keeps its
            // state.
            Handler(context.mainLooper).post { callbacks.onError(busy) }
            return
        }

        val gattServiceIntent = Intent(context, JustinBleService::class.java)
        context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        serviceUnlockingCallback = callbacks
        serviceKeyRequestCallback = keyCallback
        // Replacing the handler on each run means later posts go to this run's callbacks.
        handler = Handler(context.mainLooper)

        synchronized(this) {
            setBleRunning(true)
            val precheckException = precheck.checkAllPermissions()
            if (precheckException == null) {

                val timerHandler = handler!!
                timerHandler.postDelayed({ onTimeout() }, scanTimeout.toLong())
                numberOfRetries = maxTriesConnection
                try {
                    startScanning(unlockingParams)
                } catch (ble: JustinException) {
                    reportFailure(ble)
                } catch (error: Exception) {
                    // Any non-Justin exception while starting the scan is mapped to code 400.
                    reportFailure(JustinException(400))
                }
            } else {
                reportFailure(precheckException)
            }
        }
    }

    /**
     * One instance per connectToDevice call, holding the key used for that attempt and the device
     * to reconnect to.
     */
    private class UnlockCallback (
        private val evreZa: DigitalKey?, private val unlocker: BleUnlocker,
        private val unlockingParams: UnlockingParams, private val context: Context,
        private val scannedDevice: ScannedDevice
    ) : ProcessCallback {
        override fun onSuccess(opResultReportData: OpResultReport) {
            unlocker.logger.debug("Success startUnlocking with numberOfRetries: " + (unlocker.maxTriesConnection - unlocker.numberOfRetries))

            unlocker.reportSuccessInternal(opResultReportData)
        }

        override fun onFailure(ex: JustinException, retryWith: DigitalKey?) {
            unlocker.logger.debug("Error startUnlocking onFailure numberOfRetries: " + (unlocker.maxTriesConnection - unlocker.numberOfRetries))

            // A failure without a retry key ends the run at once, without using up retries.
            if (retryWith == null) {
                unlocker.reportFailure(ex)
                return
            }

            unlocker.numberOfRetries -= 1
            unlocker.bleScanner = null

            if (unlocker.numberOfRetries > 0) {
                unlocker.logger.warn("Retrying connection with previous device...")

                unlocker.connectToDevice(
                        context, scannedDevice,
                        retryWith, unlockingParams
                )
            } else {
                unlocker.reportFailure(ex)
            }
        }

        override fun onKeyRetrieveRequest(evreZaRetrieveParams: KeyRequestParams): DigitalKey? {
            // On a reconnect, the key from the failed attempt is reused rather than requested
            // again.
            if (evreZa != null) {
                unlocker.logger.debug("Retrying with digital key")
                return evreZa
            }

            var digKey: DigitalKey? = null
            // An exception from the client's key callback is swallowed and treated like a missing
            // key.
            try {
                if (unlocker.serviceKeyRequestCallback != null) {
                    digKey = unlocker.serviceKeyRequestCallback!!.onEvreZaRequested(evreZaRetrieveParams)
                }
            } catch (ignore: Throwable) {
            }

            // A null or invalid key reports 402 and returns null to the BleOperation.
            if (digKey == null || !digKey.isValid()) {
                unlocker.logger.error("Provided key is not valid")
                unlocker.reportFailure(JustinException(402))
            } else {
                // The key is tagged with the unlocking mode before it is handed back.
                EvreZaTags.addOfficeModeTag(digKey, unlockingParams.unlockingMode)
                return digKey
            }

            return null
        }
    }
}
