/*
 * Drives one lock exchange over Bluetooth Low Energy. `begin` stores the key, creates a
 * `JustinStack`, registers a broadcast receiver and enables indications on the first GATT service.
 * Each `ACTION_DATA_AVAILABLE` broadcast carries a hex string, which `processCommand` decodes,
 * runs through the stack and writes back to a characteristic. Any error in that step records an
 * error code and calls `reset`. `reset` drops the stack, unregisters the receiver, reports the
 * outcome through `deliverResponse` and clears the shared `ConnectionState` flags. A disconnect
 * broadcast, or `stop` while the run is still marked running, also ends in `reset`.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import logging.LoggerFactory
import model.DigitalKey
import java.util.UUID

/**
 * Manages the Bluetooth Low Energy communication with the lock.
 *
 * Reads characteristic indications and uses [JustinStack] to produce the
 * subsequent commands.
 */
internal class BleStackProcess(
    context: Context,
    justinBleService: JustinBleService,
    private val processCallback: ProcessCallback,
    justinProcessStatus: ConnectionState
) : BleProcess(context, justinBleService, justinProcessStatus), KeyDataHandler, BleMarker {

    private val logger = LoggerFactory.getLogger(
        BleStackProcess::class.java
    )
    private var stackCoordinator: JustinStack? = null
    /**
     * A value of 400 means no error has been recorded. `deliverResponse` reads the key's result
     * tag only while it is still 400, and `begin` sets it back for each run.
     */
    private var errorCode = 400
    override fun getKey(): DigitalKey? = evreZa

    /**
     * This always throws `UnsupportedOperationException`, so any caller that reaches it through
     * `KeyDataHandler` gets that exception.
     */
    override fun parseResponse(data: ByteArray): Pair<DigitalKey, Boolean> = throw UnsupportedOperationException("This version only supports non RW keys")

    override fun begin(evreZa: DigitalKey) {
        this.evreZa = evreZa
        active = true
        errorCode = 400
        // Passes this object for both constructor arguments, since it implements both
        // `KeyDataHandler` and `BleMarker`.
        this.stackCoordinator = JustinStack(this, this)
        // Unregisters first because `startListening` reuses the same receiver object and registers
        // it again.
        unregisterReceiver()
        startListening()
        enableIndication()
    }

    override fun stop() {
        super.stop()
        // Resets only while the run is still marked running. `reset` clears that flag, so a `stop`
        // after an earlier `reset` does not report the outcome a second time.
        if (processStatus.running) {
            reset()
        }
    }

    fun deliverResponse() {
        val keyTag = evreZa?.getKeyTag(TagId(
            ResultTag.opResultTagId()))

        // Any recorded error wins over the key's content. For example, after a 412 the callback
        // gets `JustinException(412)` even if the result tag is present.
        if (errorCode != 400 || keyTag == null) {
            processCallback.onFailure(JustinException(errorCode))
            return
        }

        val resultReport = OpResultReport(keyTag.rawData)

        val group = OpResult.groupOf(
            resultReport.auditTrail.resultCode
        )
        // Both ACCEPTED and REJECTED count as a completed exchange and go to `onSuccess`. Every
        // other group is turned into an exception by `JustinErrorMapper`.
        if (group == OpResult.Group.ACCEPTED || group == OpResult.Group.REJECTED) {
            processCallback.onSuccess(resultReport)
        } else {
            processCallback.onFailure(
                JustinErrorMapper.mapFirmwareError(
                    resultReport.auditTrail.resultCode
                )
            )
        }
    }

    fun updateErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }

    private fun processCommand(cmdHex: String) {
        // Failures map to codes as follows: `CoordinatorException` gives 413,
        // `UnknownStackVersionException` gives 412, `InvalidKeyException` gives 402 and any other
        // exception gives 413. Each then calls `reset`, which reports a failure because the code
        // is no longer 400.
        try {
            if (stackCoordinator == null) {
                throw CoordinatorException("StackCoordinator error: NO stack initialized")
            }

            if (!isValidHex(cmdHex)) {
                throw CoordinatorException("StackCoordinator error: Received non-hex data!")
            }

            val result = stackCoordinator!!.process(
                hexToBytes(cmdHex)
            )
            // Exactly one supported GATT service is required. Zero or several both fall into the
            // generic `Exception` branch and end with code 413.
            val services = bleService.supportedGattServices
            if (services == null || services.size != 1) {
                throw Exception("Gatt service not found")
            }
            val characteristic = services[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
            characteristic.value = result
            if (!bleService.writeCharacteristic(characteristic)) {
                throw CoordinatorException("StackCoordinator error: Couldn't write Bluetooth Low Energy characteristic")
            }
        } catch (e: CoordinatorException) {
            logger.error("Unrecoverable stack error: ${e.localizedMessage!!}")
            updateErrorCode(413)
            reset()
        } catch (e: UnknownStackVersionException) {
            logger.error("Unknown stack version identified")
            updateErrorCode(412)
            reset()
        } catch (e: InvalidKeyException) {
            logger.error("Invalid key: ${e.localizedMessage!!}")
            updateErrorCode(402)
            reset()
        } catch (e: Exception) {
            logger.error("Unknown Bluetooth Low Energy error")
            updateErrorCode(413)
            reset()
        }
    }

    /**
     * Tries to enable Bluetooth Low Energy indication service.
     */
    private fun enableIndication() {
        val services = bleService.supportedGattServices
        if (services != null && services.isEmpty()) {
            return
        }
        val charTxData =
            services!![0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
        // Turns on notification for this characteristic of the first service, so data from the
        // lock can reach the receiver registered in `startListening`.
        bleService.enableCharacteristicNotification(charTxData, true)
    }

    private fun reset() {
        // The stack is dropped and the receiver unregistered before the outcome is reported. Both
        // status flags are cleared only after that.
        stackCoordinator = null
        unregisterReceiver()
        deliverResponse()
        processStatus.connected = false
        processStatus.running = false
    }

    /*************************
     * Broadcast Receiver    *
     *************************/
    private fun startListening() {
            // The receiver is created once and reused by later calls to `begin`.
            if (receiver == null) {
                receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // A broadcast that arrives after the run has ended is ignored and reported
                        // as failure 407.
                        if(!processStatus.running) {
                            processCallback.onFailure(JustinException(407))
                            return
                        }
                        when (intent.action) {
                            "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                                logger.debug("Data correctly written")
                                // Clears the flag that `begin` set when the exchange started.
                                active = false
                            }

                            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                                val data: String? = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                                if (data == null) {
                                    throw CoordinatorException("StackCoordinator error: Received null data!")
                                }
                                logger.debug("Data received")
                                logger.debug("ACTION_DATA_AVAILABLE: $data")
                                processCommand(data)
                            }

                            "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR" -> logger.debug("Descriptor write received")
                            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                                logger.debug("ACTION_GATT_DISCONNECTED received")
                                reset()
                            }

                            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                                logger.debug("ACTION_GATT_CONNECTED received")
                                processStatus.connected = true
                            }
                        }
                    }
                }
            }
        // Registers on every call, including when the receiver object was reused.
        registerReceiverCompat(context, receiver, ProtocolRouter.createIntentFilter())
    }
}
