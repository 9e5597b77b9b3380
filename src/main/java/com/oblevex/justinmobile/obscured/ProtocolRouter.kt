/*
 * Maps a device's protocol version string to the BleProcess that handles it, and builds the intent
 * filter for the GATT broadcasts. Version 0100 gets a KeyActivationProcess and 0200 a
 * BluenetProcess; every other string gets null.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.IntentFilter

import com.oblevex.justinmobile.sdk.ble.JustinBleService

internal object ProtocolRouter {
    private val logger = LoggerFactory.getLogger(ProtocolRouter::class.java)

    private val supportedVersions = arrayOf(VERSION_0100, VERSION_0200)

    /**
     * Both constants are digits only, so the case-insensitive match behaves like an exact one.
     */
    fun isSupportedVersion(deviceVersion: String): Boolean =
        supportedVersions.any { it.equals(deviceVersion, ignoreCase = true) }

    /**
     * Creates a new process on each call; callers must handle null for unsupported versions.
     */
    fun createProcess(
        version: String,
        context: Context,
        justinBleService: JustinBleService,
        processCallback: ProcessCallback,
        justinProcessStatus: ProcessStatus
    ): BleProcess? = when (version) {
        VERSION_0100 -> {
            logger.debug("Acme Bluetooth version 0100")
            KeyActivationProcess(context, justinBleService, processCallback, justinProcessStatus)
        }

        VERSION_0200 -> {
            logger.debug("Acme Bluetooth version 0200")
            BluenetProcess(context, justinBleService, processCallback, justinProcessStatus)
        }

        else -> null
    }

    /**
     * Covers the six GATT broadcast actions: connect, disconnect, service discovery, descriptor
     * write, incoming data and finished write.
     */
    fun createIntentFilter() = IntentFilter().apply {
        addAction("com.oblevex.bluetooth.ACTION_GATT_CONNECTED")
        addAction("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED")
        addAction("com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED")
        addAction("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR")
        addAction("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE")
        addAction("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED")
    }

    // Version constants
    const val VERSION_0100 = "0100"
    const val VERSION_0200 = "0200"
}
