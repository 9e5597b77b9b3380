// Stand-in for the mobile-keys vendor SDK (not served by any registry): a reader near the device.
package com.selbevia.origo.api.ble;

public class g_2 {
}
