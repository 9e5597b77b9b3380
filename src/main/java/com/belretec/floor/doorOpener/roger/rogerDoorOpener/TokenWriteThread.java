/*
 * Writes the reply packet from an AuthResult to the shared write characteristic away from the GATT
 * callback thread. It waits 20 ms and writes the packet. If that write starts, it waits 35 ms and
 * writes the same value again, but only while this GATT object is still the opener's current
 * connected device. All failures are logged and end the thread without notifying anyone.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import android.bluetooth.BluetoothGatt;

import com.belretec.floor.helpers.ThreadSleeper;

import timber.log.Timber;

class TokenWriteThread extends Thread {

    final GattCallback callback;
    final com.belretec.floor.doorOpener.roger.auth.RogerLSAuth.AuthResult result;
    final BluetoothGatt gatt;


    public void run() {
        try {
            // Short delay before writing
            ThreadSleeper.sleep(20);

            byte[] packetBytes = result.getData();

            // An empty or null packet leaves the characteristic untouched.
            if (packetBytes == null || packetBytes.length == 0) {
                Timber.d("DOOR-OPENER: Invalid packet bytes in handleTokenReceived");
                return;
            }

            callback.inputCharacteristic.setValue(packetBytes);
            // writeCharacteristic returns false when the write cannot be started, and then the
            // repeat write is skipped.
            if (gatt.writeCharacteristic(callback.inputCharacteristic)) {
                ThreadSleeper.sleep(35);

                // Verify gatt is still the connected device
                BluetoothGatt currentDevice = callback.doorOpener.currentConnectedDevice;
                // Reference comparison: after stop nulls currentConnectedDevice, or another
                // connection replaces it, the repeat write is skipped.
                if (currentDevice == gatt) {
                    // Write the characteristic again
                    gatt.writeCharacteristic(callback.inputCharacteristic);
                } else {
                    Timber.w("DOOR-OPENER: BluetoothGatt is no longer the current connected device");
                }
            } else {
                Timber.d("DOOR-OPENER: Failed to write characteristic in handleTokenReceived");
            }
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception in handleTokenReceived");
        }
    }

    TokenWriteThread(GattCallback callback, com.belretec.floor.doorOpener.roger.auth.RogerLSAuth.AuthResult result, BluetoothGatt gatt) {
        super();
        this.callback = callback;
        this.result = result;
        this.gatt = gatt;
    }
}
