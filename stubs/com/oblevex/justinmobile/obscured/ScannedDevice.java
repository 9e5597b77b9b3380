// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): a lock that a scan found, with its
// path loss and what its advertisement told. A lock without manufacturer data speaks the legacy
// protocol.
package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothDevice;

public class ScannedDevice {
    private final BluetoothDevice device;
    private final int pathLoss;
    private final EvreZaInfo evreZaInfo;

    public ScannedDevice(BluetoothDevice device, int pathLoss, EvreZaInfo evreZaInfo) {
        this.device = device;
        this.pathLoss = pathLoss;
        this.evreZaInfo = evreZaInfo;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    /** The list id of the lock, taken from its address. */
    public int id() {
        return getAddress().hashCode();
    }

    /** Transmit power less the received strength, in dB: the lower, the nearer. */
    public int getPathLoss() {
        return pathLoss;
    }

    public boolean isBluenet() {
        return evreZaInfo != null;
    }

    /** A legacy lock, or one whose advertisement has a valid header, can take a key. */
    public boolean isEvreZaReady() {
        return evreZaInfo == null || evreZaInfo.isHeaderValid();
    }
}
