/*
 * Runs the first BLE handshake as a state machine driven by broadcast intents. After services are
 * discovered, it writes an app-protocol TLV and waits for the write to finish. It then reads the
 * protocol info characteristic and parses it into BleVersionData. Finally it requests a key and
 * hands off to a version-specific process from ProtocolRouter. handleIntent turns GATT broadcasts
 * into events, and onExecute registers each state's action, so onPrepare must run before
 * onExecute, which dereferences stateMachine with !!. Failures record an error on the state before
 * firing disconnect, and the disconnect action turns that error into finishExecution.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.ConnectionFlow.ConnectEvent
import com.oblevex.justinmobile.obscured.ConnectionFlow.ConnectState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import java.util.UUID
import logging.LoggerFactory
import params.KeyRequestParams

/**
 * Process that manages connection over Bluetooth Low Energy (BLE).
 */
internal class BluenetConnection(
    context: Context,
    justinBleService: JustinBleService,
    justinBluetoothDevice: ScannedDevice
) : BaseProcess(context, justinBleService, justinBluetoothDevice) {

    private val log = LoggerFactory.getLogger(BluenetConnection::class.java)

    override fun onPrepare() {
        // This guard means calling onPrepare again keeps the existing machine and its current
        // state.
        if (stateMachine != null) {
            // Already prepared.
            return
        }

        // The nesting gives each state its events: CONNECTED_WITH_SERVICES accepts only
        // writeAppProtocol. WRITE_APP_PROTOCOL accepts readProtocolInfo or disconnect.
        // READ_PROTOCOL_INFO accepts receivedProtocolInfo or disconnect. HANDLE_PROTOCOL_VERSION
        // accepts disconnect, which returns to IDLE.
        stateMachine = StateMachineBuilder.from(ConnectState.IDLE)
            .withTransitions(
                StateMachineBuilder.on(ConnectEvent.connectedWithServices)
                    .to(ConnectState.CONNECTED_WITH_SERVICES)
                    .then(
                        StateMachineBuilder.on(ConnectEvent.writeAppProtocol)
                            .to(ConnectState.WRITE_APP_PROTOCOL)
                            .then(
                                StateMachineBuilder.on(ConnectEvent.readProtocolInfo)
                                    .to(ConnectState.READ_PROTOCOL_INFO)
                                    .then(
                                        StateMachineBuilder.on(ConnectEvent.receivedProtocolInfo)
                                            .to(ConnectState.HANDLE_PROTOCOL_VERSION)
                                            .then(
                                                StateMachineBuilder.on(ConnectEvent.disconnect)
                                                    .to(ConnectState.IDLE)
                                            ),
                                        StateMachineBuilder.on(ConnectEvent.disconnect)
                                            .to(ConnectState.IDLE)
                                    ),
                                StateMachineBuilder.on(ConnectEvent.disconnect)
                                    .to(ConnectState.IDLE)
                            )
                    )
            )
            .build(TransitionListener<ConnectState, ConnectEvent>())
    }

    override fun onExecute() {

        stateMachine!!.onEnter(ConnectState.IDLE,
            StateAction {
                // Do nothing.
            }
        )
        .onEvent(ConnectEvent.disconnect,
            StateAction { activeState: ActiveSessionState ->
                if (state.error != null) {
                    // evreZa is passed on only for error 409, or for 406 while the created process
                    // is still active. For example, a 402 error finishes with null.
                    val closeBleConnection = state.error!!.errorCode == 409
                            || (state.error!!.errorCode == 406 && process?.isActive == true)
                    finishExecution(state.error!!, true, if (closeBleConnection) evreZa else null)
                } else {
                    // A disconnect fired without a recorded error finishes with code 400.
                    finishExecution(JustinException(400), true)
                }
            }
        )
        .onState(ConnectState.CONNECTING,
            StateAction {
                // Do nothing.
            }
        )
        .onEnter(ConnectState.CONNECTED_WITH_SERVICES,
            StateAction { activeState: ActiveSessionState ->
                log.debug("onServicesDiscovered")
                // Entering this state moves straight on to writing the app protocol.
                activeState.fireOrThrow(ConnectEvent.writeAppProtocol)
            }
        )
        .onEnter(ConnectState.WRITE_APP_PROTOCOL,
            StateAction { activeState: ActiveSessionState ->
                // Activate the app protocol.
                val gattServices = bleService.supportedGattServices
                // The handshake goes on only when exactly one supported GATT service exists;
                // otherwise disconnect fires with no error set, which ends with 400.
                if (gattServices != null && gattServices.size == 1) {
                    val gattCharacteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                    // The activation payload is a single TLV with tag 0 and the one-byte value 1.
                    val id = encodeTlvs(listOf(TlvElement(0L, byteArrayOf(1))))
                    gattCharacteristic?.value = id
                    // A missing characteristic or a rejected write leads to disconnect. On
                    // success, the next step waits for ACTION_DATA_WRITE_FINISHED in handleIntent.
                    if (gattCharacteristic == null || !bleService.writeCharacteristic(gattCharacteristic)) {
                        log.debug("Write failed, calling disconnect")
                        activeState.fire(ConnectEvent.disconnect)
                    } else {
                        log.debug("SBAPS successfully activated: JustIN Mobile")
                    }
                } else {
                    activeState.fire(ConnectEvent.disconnect)
                }
            }
        )
        .onEnter(ConnectState.READ_PROTOCOL_INFO,
            StateAction { activeState: ActiveSessionState ->
                // Read protocol info.
                val gattServices = bleService.supportedGattServices
                if (gattServices != null && gattServices.size == 1) {
                    val gattCharacteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                    // This call only starts the read; the value arrives later as
                    // ACTION_DATA_AVAILABLE and is handled in handleIntent.
                    if (!bleService.readCharacteristic(gattCharacteristic)) {
                        log.debug("Read failed, calling disconnect")
                        activeState.fire(ConnectEvent.disconnect)
                    } else {
                        log.debug("Version info successfully read")
                    }
                } else {
                    // Unlike the write step, a wrong service count here records 409, which also
                    // makes the disconnect pass evreZa on.
                    activeState.error = JustinException(409)
                    activeState.fire(ConnectEvent.disconnect)
                }
            }
        )
        .onEnter(ConnectState.HANDLE_PROTOCOL_VERSION,
            StateAction { activeState: ActiveSessionState ->
                // Handle protocol version.
                val gattServices = bleService.supportedGattServices
                if (gattServices != null && gattServices.size == 1) {
                    log.debug("Handle protocol version. Device version: ${state.session?.deviceId}")
                    unregisterReceiverSafely()
                    // deviceId is the byte-swapped hex from BleVersionData. It must be non-empty
                    // and accepted by ProtocolRouter, or the result is 412.
                    if (!state.session?.deviceId.isNullOrEmpty() && ProtocolRouter.isSupportedVersion(state.session!!.deviceId)) {
                        log.debug("Finished Bluetooth Low Energy initialization")
                        // installationId and unitId come from the parsed parameters, so they are
                        // null when the version data had only six characters.
                        evreZa = state.session?.let {
                            internalCallback.requestEvreZa(KeyRequestParams(it.parameters?.installationId, it.parameters?.unitId))
                        }
                        // A null key records 402 and stops before any process is created.
                        if (evreZa == null) {
                            log.debug("Got null digital key")
                            activeState.error = JustinException(402)
                            activeState.fire(ConnectEvent.disconnect)
                            return@StateAction
                        }

                        process = ProtocolRouter.createProcess(state.session!!.deviceId, context, bleService, internalCallback, status)
                        // If no process is created, disconnect fires with no error set, which
                        // finishes with 400.
                        if (process == null) {
                            activeState.fire(ConnectEvent.disconnect)
                            return@StateAction
                        }
                        // The created process handles the protocol of the device version.
                        process!!.onEvreZa(evreZa!!)
                    } else {
                        log.debug("Error managing received version")
                        activeState.error = JustinException(412)
                        log.warn(activeState.error!!.message ?: "null")
                        activeState.fire(ConnectEvent.disconnect)
                    }
                } else {
                    activeState.error = JustinException(409)
                    activeState.fire(ConnectEvent.disconnect)
                }
            }
        )
    }

    override fun handleIntent(intent: Intent) {
        // Intents without an action are ignored.
        when (intent.action ?: return) {
            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> status.setConnected(true)

            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                // Service discovery is acted on only while status reports running and connected;
                // the connected flag is set by ACTION_GATT_CONNECTED.
                if (status.isRunning() && status.isConnected()) {
                    log.info("\u04ff Connected with services, elapsed: ${ElapsedTimer.elapsedSeconds} sec")
                    log.debug("Triggering connectedWithServices when: ${state.currentState.label}")
                    state.fire(ConnectEvent.connectedWithServices)
                } else {
                    log.warn("Triggered connectedWithServices when running: ${status.isRunning()} and connected: ${status.isConnected()}")
                }
            }

            "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                // Write-finished broadcasts in any other state are ignored, so only the
                // app-protocol write moves on to the read.
                if (state.currentState != ConnectState.WRITE_APP_PROTOCOL) {
                    return
                }
                state.fire(ConnectEvent.readProtocolInfo)
            }

            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                log.debug("Received data: ${data ?: "nulls"}")
                // Data is parsed only in READ_PROTOCOL_INFO; in other states the broadcast falls
                // through with no effect.
                if (state.currentState == ConnectState.READ_PROTOCOL_INFO) {
                    // Fewer than six characters cannot hold both the header and the device id.
                    if (data == null || data.length < 6) {
                        state.fire(ConnectEvent.disconnect)
                        return
                    }

                    val versionData = runCatching {
                        // Parsing as BLE 2 accepts data longer than six characters, so trailing
                        // parameters are kept.
                        BleVersionData(data, ProtocolVersion.VERSION_BLE_2)
                    }

                    // After a failure, getOrNull below returns null, so disconnect is the only
                    // effect.
                    if (versionData.isFailure) {
                        state.fire(ConnectEvent.disconnect)
                    }

                    versionData.getOrNull()?.let {
                        state.session = it
                        // Only header "01" moves on. Other headers store the session but leave the
                        // state in READ_PROTOCOL_INFO.
                        if (it.header.compareTo("01") == 0) {
                            state.fire(ConnectEvent.receivedProtocolInfo)
                        }
                    }

                    return
                }
            }

            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                // The flag is always cleared. Error 406 and disconnect follow only outside IDLE,
                // so in IDLE this broadcast just updates the flag.
                status.setConnected(false)
                if (state.currentState != ConnectState.IDLE) {
                    log.debug("ACTION_GATT_DISCONNECTED received")
                    state.error = JustinException(406)
                    state.fire(ConnectEvent.disconnect)
                }
            }
        }
    }

}
