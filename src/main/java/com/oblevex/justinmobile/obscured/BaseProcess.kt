package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.SessionMachine.ConnectEvent
import com.oblevex.justinmobile.obscured.SessionMachine.ConnectState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import logging.LoggerFactory
import model.DigitalKey
import params.KeyRequestParams

/**
 * Base flow for opening a lock: connects to the device, listens for Bluetooth Low Energy
 * broadcasts and reports the outcome through [ProcessCallback].
 *
 * Subclasses handle the received intents.
 */
abstract class BaseProcess(
    /* Context for receivers */
    val context: Context,
    /* Bluetooth Low Energy connection to the device */
    val bleService: JustinBleService,
    /* The device we're trying to open */
    private var device: ScannedDevice
) : BleOperation {

    protected var evreZa: DigitalKey? = null
    var process: BleProcess? = null

    private val logger = LoggerFactory.getLogger(BaseProcess::class.java)

    private var receiver: BroadcastReceiver? = null

    var stateListener : StateMachine<ActiveSessionState>? = null
    val state: ActiveSessionState = ActiveSessionState()
    val status: ConnectionState = ConnectionState()

    // Device-specific configuration to be implemented by subclasses
    protected abstract fun onPrepare()
    protected abstract fun onExecute()
    protected abstract fun handleIntent(intent: Intent)

    // Listeners for communication to other components
    private var callback: ProcessCallback ? = null

    /**
     * Each run reports at most one outcome. Whichever of onSuccess or onFailure comes first clears
     * running, so any later report is dropped.
     */
    val internalCallback: ProcessCallback = object : ProcessCallback {
        override fun onSuccess(opResultReportData: OpResultReport) {
            if (status.running) {
                status.running = false
                callback?.onSuccess(opResultReportData)
            }
        }

        override fun onFailure(ex: JustinException, retryWith: DigitalKey?) {
            if (status.running) {
                status.running = false
                callback?.onFailure(ex, retryWith)
            }
        }

        override fun onKeyRetrieveRequest(evreZaRetrieveParams: KeyRequestParams): DigitalKey? {
            // Once the run has ended, key requests get null and never reach the client callback.
            if (!status.running) return null

            return callback?.onKeyRetrieveRequest(evreZaRetrieveParams)
        }
    }

    override fun connect(justinBluetoothDevice: ScannedDevice) {
        device = justinBluetoothDevice
    }

    override fun authenticate(
        evreZa: DigitalKey?,
        retryCount: Int,
        callback: ProcessCallback
    ) {
        // The flags are set before anything can report, so internalCallback passes this run's
        // outcome through.
        status.running = true
        status.connected = false
        this.evreZa = evreZa

        this.callback = callback
        process = null
        logger.debug("Starting flow version ")
        onPrepare()
        onExecute()

        state.reset()
        state.updateState(ConnectState.IDLE)
        stateListener?.update(
            true,
            state
        )

        // An empty address or a refused connect counts as an immediate disconnect. A failure is
        // reported only if the state machine does not handle that event. Either way the run ends
        // here, so no receiver is registered.
        if (device.getAddress().isEmpty() || !bleService.connect(device.getAddress())) {
            if(!state.handleEvent(ConnectEvent.disconnect)){
                finishExecution(JustinException(400))
            }
            return
        }

        // Drops any receiver from an earlier run so that two receivers never both feed
        // handleIntent.
        unregisterReceiverSafely()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleIntent(intent)
            }
        }
        registerReceiverCompat(
            context, receiver, ProtocolRouter.createIntentFilter()
        )
    }

    /**
     * Finishes the process, reporting [justinException] as a failure.
     *
     * @param justinException Exception reported to the callback
     * @param forceDisconnect Indicates if the connection should be forcefully closed
     */
    @JvmOverloads
    fun finishExecution(justinException: JustinException, forceDisconnect: Boolean = true, retryWith: DigitalKey? = null) {
        logger.debug("Finishing execution with $justinException and force $forceDisconnect")
        evreZa = null
        unregisterReceiverSafely()
        state.updateState(ConnectState.IDLE)
        if (forceDisconnect) {
            disconnectGatt()
        }
        // This goes through internalCallback, so the failure is dropped if the run already
        // reported or was cancelled.
        internalCallback.onFailure(justinException, retryWith)
    }

    fun unregisterReceiverSafely(): Boolean {
        // Android throws when the receiver is not registered. That case returns false, so callers
        // can call this on every path.
        return try {
            context.unregisterReceiver(receiver)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun cancel() {
        logger.debug("Canceling MasterDeviceManager processes...")
        status.running = false
        status.connected = false
        unregisterReceiverSafely()
        // Clearing the callback and running means nothing reported after cancel reaches the
        // client.
        callback = null
        evreZa = null
        disconnectGatt()
        state.updateState(ConnectState.IDLE)
        process?.stop()
        logger.debug("MasterDeviceManager processes cancelled")
    }

    /**
     * If there's a connection open, make sure it is closed. No feedback is provided.
     */
    private fun disconnectGatt() {
        logger.debug("tryDisconnectGattIfConnected")
        // Disconnect comes before close. Any error is swallowed because the only goal is that no
        // connection stays open.
        try {
            bleService.disconnect()
            bleService.close()
        } catch (ignored: Exception) {
            // we don't care if we catch something here, we just make sure no connections are kept open
        }
    }
}
