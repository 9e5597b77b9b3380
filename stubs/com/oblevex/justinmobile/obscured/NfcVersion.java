// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the layouts of a lock's installation
// data, by protocol and version.
package com.oblevex.justinmobile.obscured;

public enum NfcVersion {
    VERSION_NFC_1,
    VERSION_NFC_2,
    VERSION_BLE_1,
    VERSION_BLE_2
}
