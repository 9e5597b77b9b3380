/*
 * Wraps an RxBleDevice together with a SignalReading and shares one BLE connection per device
 * among callers. Connection observables and subscription disposables live in companion-level maps
 * keyed by device and are guarded by locking on the companion, so every Peripheral for the same
 * device sees the same state. connect returns the cached replaying observable or creates one that
 * ends when disconnect fires its trigger, or 60 seconds after it was created. applyConnection
 * stores the caller's subscription so that disconnect and disposeAll can release it.
 */
package com.belretec.floor.coronaApp.scanning

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.jakewharton.rx.ReplayingShare
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class Peripheral(val distance: SignalReading, private val device: RxBleDevice) : RxBleDevice by device {
    override fun establishConnection(autoconnect: Boolean): Observable<RxBleConnection> {
        return device.establishConnection(autoconnect)
    }

    override fun getBluetoothDevice(): BluetoothDevice {
        return device.bluetoothDevice
    }

    override fun getConnectionState(): RxBleConnection.RxBleConnectionState {
        return device.connectionState
    }

    /**
     * Read once at construction from the underlying Bluetooth device.
     */
    val address: String = device.bluetoothDevice.address
    private val connecting: Boolean get() = getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTING
    private val connected: Boolean get() = getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED
    private val disconnectTrigger = PublishSubject.create<Unit>()

    fun connect(autoconnect: Boolean): Observable<RxBleConnection> {
        return synchronized(Companion) {
            val existingConnection = connectionObservables[device]
            if (existingConnection != null)
                existingConnection
            else {
                // takeUntil ends the connection when disconnect emits. ReplayingShare lets later
                // subscribers reuse the single connection and receive the last RxBleConnection
                // immediately.
                val connection = device.establishConnection(autoconnect)
                    .takeUntil(disconnectTrigger)
                    .compose(ReplayingShare.instance())
                connectionObservables[device] = connection
                // Drop the connection automatically after 60 seconds
                Observable.just(Unit).delay(60, TimeUnit.SECONDS).subscribe {
                    synchronized(Companion) {
                        // The identity check stops this timer from tearing down a newer connection
                        // that was created after this one was dropped.
                        if (connectionObservables[device] === connection) disconnect()
                    }
                }
                connection
            }
        }
    }

    fun disconnect() {
        // Acts only while the device is connecting or connected.
        synchronized(Companion) {
            if (connected || connecting) {
                disconnectTrigger.onNext(Unit)
                // Disposing the stored subscription and clearing the cached observable means the
                // next connect opens a fresh connection.
                disposables[device]?.dispose()
                disposables[device] = null
                connectionObservables[device] = null
            }
        }
    }

    fun applyConnection(p: (Peripheral) -> Disposable): Disposable {
        // The callback runs outside the lock, and only storing its result is synchronized. Any
        // disposable already stored for this device is replaced without being disposed.
        val disposable = p.invoke(this)
        synchronized(Companion) { disposables[device] = disposable }
        return disposable
    }

    companion object {
        val disposables = mutableMapOf<RxBleDevice, Disposable?>()
        private val connectionObservables = mutableMapOf<RxBleDevice, Observable<RxBleConnection>?>()

        /**
         * Disposes every stored subscription but leaves the cached connection observables in
         * place.
         */
        fun disposeAll() {
            synchronized(this) {
                disposables.values.forEach { it?.dispose() }
                disposables.clear()
            }
        }
    }

    /**
     * Two wrappers of the same device with different readings are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Peripheral) return false
        if (distance != other.distance) return false
        if (device != other.device) return false
        return true
    }

    override fun hashCode(): Int {
        var result = distance.hashCode()
        result = 31 * result + device.hashCode()
        return result
    }

    override fun toString(): String {
        return "Peripheral(distance=$distance, device=$device)"
    }
}
