/*
 * Turns the system Bluetooth adapter state broadcast into callbacks on two listener sets, one for
 * on and one for off. Callers register the receiver with the filter from getIntentFilter and may
 * add or remove listeners at any time. On each broadcast, onReceive records the latest state in
 * two flags and then walks the matching set. Intermediate states such as turning on or off set
 * both flags to false and notify no listener.
 */
package com.belretec.floor.broadcastReceivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

/**
 * This receiver allows everywhere in the app to register and unregister as a listener to bluetooth state changes.
 */
@SuppressWarnings("WeakerAccess")
public class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * These are HashSets, so adding the same listener twice keeps one entry and each listener is
     * called at most once per broadcast.
     */
    private Set<BluetoothOffListener> bluetoothOffListeners = new HashSet<>();

    private Set<BluetoothOnListener> bluetoothOnListeners = new HashSet<>();

    /**
     * Null until the first broadcast arrives; the notify helpers treat null as "no known state"
     * and call nothing.
     */
    private Boolean bluetoothOn = null;

    private Boolean bluetoothOff = null;

    private void notifyBluetoothOffListener(BluetoothOffListener listener) {
        // The flag is checked again for each listener, so a listener is told only while the last
        // broadcast said STATE_OFF.
        if (bluetoothOff != null && listener != null && bluetoothOff) {
            listener.onBluetoothOff();
        }
    }

    private void notifyAllBluetoothOffListeners() {
        for (BluetoothOffListener listener : bluetoothOffListeners) {
            notifyBluetoothOffListener(listener);
        }
    }

    private void notifyBluetoothOnListener(BluetoothOnListener listener) {
        if (bluetoothOn != null && listener != null && bluetoothOn) {
            listener.onBluetoothOn();
        }
    }

    private void notifyAllBluetoothOnListeners() {
        for (BluetoothOnListener listener : bluetoothOnListeners) {
            notifyBluetoothOnListener(listener);
        }
    }

    public void addBluetoothOffListener(BluetoothOffListener listener) {
        bluetoothOffListeners.add(listener);
    }

    public void addBluetoothOnListener(BluetoothOnListener listener) {
        bluetoothOnListeners.add(listener);
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    public void removeBluetoothOffListener(BluetoothOffListener listener) {
        bluetoothOffListeners.remove(listener);
    }

    public void removeBluetoothOnListener(BluetoothOnListener listener) {
        bluetoothOnListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

            // A missing extra falls back to BluetoothAdapter.ERROR, which matches neither STATE_ON
            // nor STATE_OFF, so both flags become false and no listener fires.
            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            bluetoothOn = bluetoothState == BluetoothAdapter.STATE_ON;
            bluetoothOff = bluetoothState == BluetoothAdapter.STATE_OFF;

            if (bluetoothOn) {
                notifyAllBluetoothOnListeners();
            } else if (bluetoothOff) {
                notifyAllBluetoothOffListeners();
            }

        }
    }

    public interface BluetoothOffListener {
        void onBluetoothOff();
    }

    public interface BluetoothOnListener {
        void onBluetoothOn();
    }
}
