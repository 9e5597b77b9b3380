// Stand-in for the mobile-keys vendor SDK (not served by any registry): how a reader was opened.
package com.selbevia.origo.api.ble;

public enum OrigoOpeningType {
}
