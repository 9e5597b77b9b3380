// Stand-in for the mobile-keys vendor SDK (not served by any registry): how readers are scanned for.
package com.selbevia.origo.api.ble;

public enum OrigoScanMode {
    OPTIMIZE_PERFORMANCE
}
