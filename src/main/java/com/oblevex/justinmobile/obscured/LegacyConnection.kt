package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import params.KeyRequestParams
import logging.Logger
import logging.LoggerFactory
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import java.util.UUID

/**
 * This class is in charge of managing the digital key transactions with the locks.
 */
internal class LegacyConnection(
    context: Context,
    justinBleService: JustinBleService,
    justinBluetoothDevice: ScannedDevice
) :
    BaseProcess(context, justinBleService, justinBluetoothDevice) {

    private val logger: Logger = LoggerFactory.getLogger(LegacyConnection::class.java)

    override fun onPrepare() {
        // The flow is built only once. Later calls keep the existing listener and the actions
        // registered on it.
        if (this.stateListener != null) return
        val stateListener = TransitionBuilder.from(ConnectState.IDLE)
        val connected =
            TransitionBuilder.on(ConnectEvent.connectedWithServices)
                .to(ConnectState.CONNECTED_WITH_SERVICES)
        val readProtocolInfo = TransitionBuilder.on(ConnectEvent.readProtocolInfo)
            .to(ConnectState.READ_PROTOCOL_INFO)
        val version =
            TransitionBuilder.on(ConnectEvent.receivedProtocolInfo)
                .to(ConnectState.HANDLE_PROTOCOL_VERSION)
        // Each non-idle state has its own disconnect transition back to IDLE, so any step can end
        // the session. The forward path is CONNECTED_WITH_SERVICES, then READ_PROTOCOL_INFO, then
        // HANDLE_PROTOCOL_VERSION.
        this.stateListener = stateListener.withTransitions(
            connected.withChildren(
                readProtocolInfo.withChildren(
                    version.withChildren(
                        TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
                    ),
                    TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
                ),
                TransitionBuilder.on(ConnectEvent.disconnect).to(ConnectState.IDLE)
            )
        )
            .createFlow(DefaultFlowErrorHandler())
    }

    override fun onExecute() {
        // onPrepare must run first. Until it does, stateListener is null and this throws.
        stateListener!!
            .whenEnter(ConnectState.IDLE) { onIdle() }
            .whenEvent(ConnectEvent.disconnect) { onDisconnect() }
            .whenState(ConnectState.CONNECTING) { onConnecting() }
            .whenEnter(ConnectState.CONNECTED_WITH_SERVICES) { onConnectedWithServices(it) }
            .whenEnter(ConnectState.READ_PROTOCOL_INFO, object : StateAction<ActiveSessionState> {

                /**
                 * Performed when the state [ConnectState.READ_PROTOCOL_INFO] is notified. Search in the lock the
                 * characteristic that it needs to read to know the protocol version of that lock.
                 *
                 * @param context The flow context [ActiveSessionState]
                 */
                override fun execute(context: ActiveSessionState) {
                    logger.debug("READ_PROTOCOL_INFO")
                    val gattServices: List<BluetoothGattService>? = bleService.supportedGattServices
                    // Exactly one GATT service is expected. A null list, an empty one or several
                    // services all count as missing services and end the session with error 409.
                    if (gattServices != null && gattServices.size == 1) {
                        val mBluetoothGattCharacteristic: BluetoothGattCharacteristic? =
                            gattServices[0].getCharacteristic(
                                UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17")
                            )
                        // This only issues the read request. The value arrives later as
                        // ACTION_DATA_AVAILABLE and is parsed in handleIntent. A refused request
                        // disconnects with no error set, so onDisconnect reports 400.
                        if (mBluetoothGattCharacteristic == null ||
                            !bleService.readCharacteristic(mBluetoothGattCharacteristic)
                        ) {
                            context.trigger(ConnectEvent.disconnect)
                        } else {
                            logger.debug("VERSION INFO SUCCESSFULLY READ")
                        }
                    } else {
                        logger.debug("NO_SERVICES_FOUND_ERROR")
                        context.error = JustinException(409)
                        context.trigger(ConnectEvent.disconnect)
                    }
                }
            })
            .whenEnter(ConnectState.HANDLE_PROTOCOL_VERSION, object : StateAction<ActiveSessionState> {

                /**
                 * Performed when the state [ConnectState.HANDLE_PROTOCOL_VERSION] is triggered. Requests the digital
                 * key for the lock that is interacting. After that it creates the process for the received protocol
                 * version and sends the digital key to that process.
                 *
                 * @param context The flow context [ActiveSessionState]
                 */
                override fun execute(context: ActiveSessionState) {
                    logger.debug("HANDLE_PROTOCOL_VERSION")
                    logger.debug("Device version: ${this@LegacyConnection.state.session?.deviceId}")

                    unregisterReceiverSafely()

                    // deviceId comes from the BleVersionData stored in handleIntent. An empty or
                    // unsupported value ends the session with error 412.
                    if (state.session?.deviceId.isNullOrEmpty() || !ProtocolRouter.isSupportedVersion(
                            state.session!!.deviceId
                        )
                    ) {
                        logger.debug("Error managing received version")
                        context.error = JustinException(412)
                        logger.warn(context.error!!.message!!)
                        context.trigger(ConnectEvent.disconnect)
                    } else {
                        // The key is requested with the session's installation and unit ids. A
                        // null session or a null result ends the session with error 402.
                        evreZa = state.session?.let { session ->
                            internalCallback.requestEvreZa(
                                KeyRequestParams(
                                session.parameters?.installationId,
                                session.parameters?.unitId)
                            )
                        }
                        if (evreZa == null) {
                            logger.debug("Got null digital key")
                            context.error = JustinException(402)
                            context.trigger(ConnectEvent.disconnect)
                        } else {
                            // The process is chosen by the reported version and is given this
                            // connection's status. It then receives the key below.
                            process = ProtocolRouter.createProcess(
                                state.session?.deviceId!!,
                                this@LegacyConnection.context,
                                bleService,
                                this@LegacyConnection.internalCallback,
                                status
                            )

                            if (process == null) {
                                context.trigger(ConnectEvent.disconnect)
                                return
                            }
                            process!!.onEvreZa(evreZa!!)
                        }
                    }
                }
            })
    }

    /**
     * Function called when the state [ConnectState.CONNECTED_WITH_SERVICES] is reached in the FSM. It sends the next
     * event [ConnectEvent.readProtocolInfo] to trigger the version read.
     */
    private fun onConnectedWithServices(session: ActiveSessionState) {
        logger.debug("CONNECTED AND GOT SERVICES")
        session.triggerOrThrow(ConnectEvent.readProtocolInfo)
    }

    /**
     * Manage the different received actions:
     * - ACTION_GATT_DISCONNECTED: Sets the connected status to false and, when not idle, triggers the FSM event
     *   [ConnectEvent.disconnect]
     * - ACTION_GATT_CONNECTED: Sets the connected status to true
     * - ACTION_GATT_SERVICES_DISCOVERED: Triggers the FSM event [ConnectEvent.connectedWithServices] when running and
     *   connected
     * - ACTION_DATA_AVAILABLE: Check the received data and process it.
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.action
        logger.debug("Action: $action State: " + state.currentState())
        when (action) {
            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                val data: String? = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                logger.debug("Received data: $data ${LegacyConnection::class.java.name}")
                // Data is parsed only while the version read is pending. Data arriving in any
                // other state is logged and dropped.
                if (state.currentState() === ConnectState.READ_PROTOCOL_INFO) {
                    // The version payload must be exactly 6 characters long. A null payload or any
                    // other length ends the session through disconnect.
                    if (data != null && data.length == 6) {
                        val versionData: Result<BleVersionData> =
                            runCatching { BleVersionData(data, BleProtocolVersion.VERSION_BLE_1) }
                        if (versionData.isFailure) {
                            state.trigger(ConnectEvent.disconnect)
                        }

                        // After a parse failure this is null, so nothing beyond the disconnect
                        // happens.
                        val bleVersionData = versionData.getOrNull()
                        if (bleVersionData != null) {
                            state.session = bleVersionData
                            // Only header "01" advances to HANDLE_PROTOCOL_VERSION. Any other
                            // header still replaces the session but leaves the flow in
                            // READ_PROTOCOL_INFO.
                            if (bleVersionData.header.compareTo("01") == 0) {
                                state.trigger(ConnectEvent.receivedProtocolInfo)
                            }
                        }
                    } else {
                        state.trigger(ConnectEvent.disconnect)
                    }
                } else {
                    logger.debug("New data and not in READ_PROTOCOL_INFO")
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                status.setConnected(false)
                // A drop while idle only updates the status. In any other state it ends the
                // session with error 406.
                if (state.currentState() !== ConnectState.IDLE) {
                    logger.debug("ACTION_GATT_DISCONNECTED received")
                    state.error = JustinException(406)
                    state.trigger(ConnectEvent.disconnect)
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> status.setConnected(true)
            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                // A discovery event that arrives while not running, or before
                // ACTION_GATT_CONNECTED, is only logged. The flow never advances without both
                // flags set.
                if (status.isRunning() && status.isConnected()) {
                    logger.debug("Triggering connectedWithServices when: ${state.currentState().label()}")
                    state.trigger(ConnectEvent.connectedWithServices)
                } else {
                    logger.warn(
                        String.format(
                            "Triggered connectedWithServices when running: %s and connected: %s",
                            status.isRunning(),
                            status.isConnected()
                        )
                    )
                }
            }
        }
    }

    /** Function called whenever the FSM is in the state [ConnectState.IDLE]. */
    private fun onIdle() {
    }

    /** Function called whenever the FSM is in the state [ConnectState.CONNECTING]. */
    private fun onConnecting() {
    }

    /**
     * Function that is called whenever the [ConnectEvent.disconnect] is triggered. It check if there is an error
     * triggered and use the code of this error to execute the finishExecution method.
     */
    private fun onDisconnect() {
        // When no error was recorded, the session finishes with 400. This happens, for example,
        // after a refused characteristic read.
        if (state.error != null) {
            val errorCode: Int = state.error!!.errorCode
            // The digital key is passed to finishExecution only for 409, or for 406 while the
            // protocol process is still active. All other errors pass null.
            val closeEngine =
                errorCode == 409 ||
                    (errorCode == 406 && process != null && process!!.isActive)

            finishExecution(
                state.error!!,
                true,
                if (closeEngine) { evreZa } else { null }
            )
        } else {
            finishExecution(JustinException(400), true)
        }
    }
}
