package com.oblevex.justinmobile.obscured

import android.content.Context

import com.oblevex.justinmobile.sdk.ble.JustinBleService

import java.util.concurrent.ConcurrentHashMap

/**
 * BleOperation cache and selection for legacy/bluenet devices.
 */
internal object ConnectionFactory {

    /**
     * Holds one connection per type, shared by every device of that type.
     */
    private val connectionCache = ConcurrentHashMap<ConnectionType, BleOperation>()

    private enum class ConnectionType {
        LEGACY,
        BLUENET
    }

    /**
     * This creates (and caches) a connection object and returns it
     * Future calls for the same device type return the same object
     */
    fun getConnection(
        context: Context,
        justinBleService: JustinBleService,
        justinBluetoothDevice: ScannedDevice
    ): BleOperation {
        // A new connection is built on every call. putIfAbsent keeps only the first one stored,
        // and the read below returns that one.
        val connection = if (!justinBluetoothDevice.isBluenet) {
            connectionCache.putIfAbsent(
                ConnectionType.LEGACY,
                LegacyConnection(context, justinBleService, justinBluetoothDevice)
            )
            connectionCache[ConnectionType.LEGACY]
        } else {
            connectionCache.putIfAbsent(
                ConnectionType.BLUENET,
                BluenetConnection(context, justinBleService, justinBluetoothDevice)
            )
            connectionCache[ConnectionType.BLUENET]
        }!!
        // The cached connection gets the current device passed again
        connection.connect(justinBluetoothDevice)
        return connection
    }
}
