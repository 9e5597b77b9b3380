// Stand-in for the mobile-keys vendor SDK (not served by any registry): why an opening failed.
package com.selbevia.origo.api.ble;

public enum OrigoOpeningStatus {
}
