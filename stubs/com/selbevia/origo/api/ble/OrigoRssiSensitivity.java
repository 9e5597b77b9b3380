// Stand-in for the mobile-keys vendor SDK (not served by any registry): how near a reader must be.
package com.selbevia.origo.api.ble;

public enum OrigoRssiSensitivity {
    LOW,
    NORMAL,
    HIGH
}
