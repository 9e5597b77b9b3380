/*
 * Handles the GATT events of one door-opener connection in a fixed sequence. Connecting triggers
 * service discovery. Discovery requests the MTU and enables notifications by writing the notify
 * descriptor. The descriptor-write callback then sends "READY 2" on the write characteristic. Each
 * notification goes to the opener's RogerLSAuth: a success result starts a TokenWriteThread to
 * write the reply packet, and a done result stops the opener. Session state is shared through the
 * BleRogerDoorOpener fields, and inputCharacteristic is shared with TokenWriteThread.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.belretec.floor.doorOpener.ServiceCallbacks;
import com.belretec.floor.helpers.ThreadSleeper;

import timber.log.Timber;

class GattCallback extends BluetoothGattCallback {
    /**
     * Write characteristic, set in onServicesDiscovered; null until discovery succeeds, in which
     * case handleTokenReceived refuses to write.
     */
    BluetoothGattCharacteristic inputCharacteristic;
    final BleRogerDoorOpener doorOpener;

    /**
     * Runs after the notify descriptor write. Only then does the device send notifications, so the
     * "READY 2" greeting starts the exchange. The status argument is not checked.
     */
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int s) {
        super.onDescriptorWrite(g, d, s);
        inputCharacteristic.setValue("READY 2");
        g.writeCharacteristic(inputCharacteristic);
    }

    /**
     * n is the new connection state. Connected records the GATT object and starts discovery.
     * Disconnected closes it and reports onServiceStopped followed by onServiceStarted. Other
     * states are ignored.
     */
    public void onConnectionStateChange(BluetoothGatt g, int s, int n) {
        if (n == 2) { // BluetoothProfile.STATE_CONNECTED
            doorOpener.currentConnectedDevice = g;
            g.discoverServices();
        } else if (n == 0) { // BluetoothProfile.STATE_DISCONNECTED
            g.close();
            if (doorOpener.doorOpenerBleClosedCallback != null) {
                doorOpener.doorOpenerBleClosedCallback.onServiceStopped();
                doorOpener.doorOpenerBleClosedCallback.onServiceStarted();
            } else {
                Timber.w("DOOR-OPENER: doorOpenerBleClosedCallback is null in onConnectionStateChange");
            }
        }
        super.onConnectionStateChange(g, s, n);
    }

    public void onServicesDiscovered(BluetoothGatt g, int s) {
        // The 80 ms sleep runs only when the MTU request was accepted and is not a wait for
        // onMtuChanged. It gives the request time before the descriptor write.
        if (g.requestMtu(RogerUuids.MTU_SIZE)) {
            ThreadSleeper.sleep(80L);
        }

        // The lookups are not null-checked, so the device must expose the service, both
        // characteristics and the descriptor 0x2902.
        if (s == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattService service = g.getService(RogerUuids.SERVICE_UUID);
            BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(RogerUuids.NOTIFY_CHARACTERISTIC_UUID);
            g.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(RogerUuids.DESCRIPTOR_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(descriptor);
            inputCharacteristic = g.getService(RogerUuids.SERVICE_UUID).getCharacteristic(RogerUuids.WRITE_CHARACTERISTIC_UUID);
        }
    }

    GattCallback(BleRogerDoorOpener doorOpener) {
        super();
        this.doorOpener = doorOpener;
    }

    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
        super.onCharacteristicChanged(g, c);

        StringBuilder stringBuilder = new StringBuilder();
        byte[] data = c.getValue();
        String message = "";

        if (data != null && data.length > 0) {
            stringBuilder.ensureCapacity(data.length);
            for (byte b : data) {

                stringBuilder.append(String.format("%02X ", b));
            }
            message = new String(data);
        }

        // After stop rogerLSAuth is null, so notifications arriving during teardown are dropped
        // here.
        if (doorOpener.rogerLSAuth == null) {
            // Authorization object not initialized
            Timber.d("DOOR-OPENER: rogerLSAuth is null in onCharacteristicChanged");
            return;
        }



        try {
            // A null notification value is passed to the auth as an empty array.
            com.belretec.floor.doorOpener.roger.auth.RogerLSAuth.AuthResult ar = doorOpener.rogerLSAuth.processResponse(data != null ? data : new byte[0]);

            switch (ar.status) {
                // The callback is captured first because stop nulls it. The caller therefore sees
                // stop's onServiceStopped followed by onServiceStarted here, the same pair as a
                // disconnect.
                case ERR_DONE_MESSAGE_RECEIVED:
                    // Store callback reference before stopping
                    ServiceCallbacks callback = doorOpener.doorOpenerBleClosedCallback;

                    // Stop the BLE operation
                    doorOpener.stop();

                    // Close the GATT connection
                    if (g != null) {
                        g.close();
                    }

                    // Notify done
                    if (callback != null) {
                        callback.onServiceStarted();
                    } else {
                        Timber.w("DOOR-OPENER: doorOpenerBleClosedCallback is null in onCharacteristicChanged");
                    }
                    break;
                case ERR_SUCCESS:
                    // Token received; write the reply packet back to the device
                    new StringBuilder().append("DOOR-OPENER: ").append(message).append(" token received");
                    handleTokenReceived(g, ar);
                    break;
                // Any other status writes nothing and waits for the next notification.
                default:
                    break;
            }
        } catch (Exception e) {
            Timber.e(e, "DOOR-OPENER: Exception in onCharacteristicChanged");
        }
    }

    /**
     * Checks the GATT object, the result and the write characteristic. It then hands the write to
     * a separate thread so the sleeps in TokenWriteThread do not block this GATT callback.
     */
    private void handleTokenReceived(BluetoothGatt g, com.belretec.floor.doorOpener.roger.auth.RogerLSAuth.AuthResult ar) {
        if (g == null) {
            Timber.d("DOOR-OPENER: BluetoothGatt is null in handleTokenReceived");
            return;
        }

        if (ar == null) {
            Timber.d("DOOR-OPENER: Result is null in handleTokenReceived");
            return;
        }

        if (inputCharacteristic == null) {
            Timber.d("DOOR-OPENER: Input characteristic is null in handleTokenReceived");
            return;
        }

        // Write the packet on a background thread
        new TokenWriteThread(this, ar, g).start();
    }
}
