// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the versions of the Bluetooth lock
// protocol.
package com.oblevex.justinmobile.obscured;

public enum ProtocolVersion {
    VERSION_BLE_1,
    VERSION_BLE_2
}
