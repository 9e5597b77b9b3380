// Stand-in for the mobile-keys vendor SDK (not served by any registry): the scan configuration and its builder.
package com.selbevia.origo.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** How readers are scanned for and opened: receivers, protocol versions, triggers and RSSI sensitivity. */
public class l_2 {
    private final List<d_2> triggers;
    private final List<Integer> protocolVersions;
    private final boolean allowBackgroundScanning;
    private final OrigoScanMode scanMode;
    private final OrigoBluetoothMode bluetoothMode;
    private OrigoRssiSensitivity rssiSensitivity = OrigoRssiSensitivity.NORMAL;

    l_2(b_2 builder) {
        triggers = new ArrayList<>(Arrays.asList(builder.receivers));
        protocolVersions = Arrays.asList(builder.protocolVersions);
        allowBackgroundScanning = builder.allowBackgroundScanning;
        scanMode = builder.scanMode;
        bluetoothMode = builder.bluetoothMode;
    }

    /** The opening trigger settings. */
    public l_2 b() {
        return this;
    }

    public void c(OrigoRssiSensitivity rssiSensitivity) {
        this.rssiSensitivity = rssiSensitivity;
    }

    /** Adds an opening trigger. */
    public void l(d_2 trigger) {
        if (!triggers.contains(trigger)) {
            triggers.add(trigger);
        }
    }

    /** The opening triggers, as a copy. */
    public List<d_2> n() {
        return new ArrayList<>(triggers);
    }

    /** Removes an opening trigger. */
    public void o(d_2 trigger) {
        triggers.remove(trigger);
    }

    public static class b_2 {
        final d_2[] receivers;
        final Integer[] protocolVersions;
        boolean allowBackgroundScanning;
        OrigoScanMode scanMode = OrigoScanMode.OPTIMIZE_PERFORMANCE;
        OrigoBluetoothMode bluetoothMode = OrigoBluetoothMode.DUAL;

        public b_2(d_2[] receivers, Integer[] protocolVersions) {
            this.receivers = receivers;
            this.protocolVersions = protocolVersions;
        }

        public b_2 b(boolean allowBackgroundScanning) {
            this.allowBackgroundScanning = allowBackgroundScanning;
            return this;
        }

        public b_2 c(OrigoBluetoothMode bluetoothMode) {
            this.bluetoothMode = bluetoothMode;
            return this;
        }

        public b_2 d(OrigoScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public l_2 a() {
            return new l_2(this);
        }
    }
}
