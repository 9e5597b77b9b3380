// Stand-in for the mobile-keys vendor SDK (not served by any registry): which Bluetooth the readers use.
package com.selbevia.origo.api.ble;

public enum OrigoBluetoothMode {
    DUAL
}
