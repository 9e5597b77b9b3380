package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context

import com.oblevex.justinmobile.sdk.ble.JustinBleService

/**
 * Represents a running Ble process with BLE devices
 */
internal abstract class BleProcess(
    protected val context: Context,
    protected val justinBleService: JustinBleService,
    protected val mJustinProcessStatus: ProcessStatus
) : EvreZaListener2 {
    protected var receiver: BroadcastReceiver? = null

    protected var evreZa: EvreZa? = null
    var active = true
        protected set

    /**
     * This stops the process: clears the running and connected flags and unregisters the receiver.
     */
    open fun stop(){
        // The flags are cleared even if unregistering the receiver fails.
        mJustinProcessStatus.isRunning = false
        mJustinProcessStatus.isConnected = false
        unregisterReceiver()
    }

    /**
     * Any exception is reported as false, such as a receiver that was never registered or is null.
     * This lets stop() run more than once.
     */
    protected fun unregisterReceiver(): Boolean {
        return try {
            context.unregisterReceiver(receiver)
            true
        } catch (e: Exception) {
            false
        }
    }
}
