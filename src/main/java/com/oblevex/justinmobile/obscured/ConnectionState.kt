/*
 * Holds two independent atomic flags, connected and running, so different threads can set and read
 * each one without locking.
 */
package com.oblevex.justinmobile.obscured

import java.util.concurrent.atomic.AtomicBoolean

internal class ConnectionState {
    private val connected = AtomicBoolean()
    private val running = AtomicBoolean()

    fun setConnected(connected: Boolean) {
        this.connected.set(connected)
    }

    fun isConnected(): Boolean = this.connected.get()

    fun setRunning(running: Boolean) {
        this.running.set(running)
    }

    fun isRunning(): Boolean = this.running.get()
}
