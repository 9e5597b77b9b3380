/*
 * Parses the hex string read from the device into a two-character header, a four-character device
 * id and optional installation parameters taken from the remaining characters. The length rules
 * depend on the protocol version. Any parse failure surfaces as IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

/**
 * Holds BLE version data.
 */
internal class BleVersionData(data: String, bleVersion: ProtocolVersion) {
    val data: String

    val header: String
    var deviceId: String = ""
        private set

    var parameters: InstallationInfo? = null
        private set

    init {
        // Lengths count characters. BLE 1 needs exactly six; BLE 2 accepts six or more, with
        // anything past the sixth character treated as parameters.
        if (bleVersion == ProtocolVersion.VERSION_BLE_1 && data.length != 6) {
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 bytes and got ${data.length}")
        } else if (bleVersion == ProtocolVersion.VERSION_BLE_2 && data.length < 6) {
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 or more bytes and got ${data.length}")
        }
        this.data = data
        this.header = data.substring(0, 2)
        // For example, "01ABCD" gives header "01", device id characters "ABCD" and empty
        // paramData.
        val deviceID = data.substring(2, 6)
        val paramData = data.substring(6)

        runCatching {
            val deviceIdBytes = deviceID.hexToBytes()

            // Reverse the data.
            deviceIdBytes.reverse()
            this.deviceId = ByteArrayOps.bytesToHex(deviceIdBytes)

            // parameters stays null when there is nothing after the sixth character.
            if (paramData.isNotEmpty()) {
                this.parameters = InstallationInfo(
                    if (paramData.isEmpty()) byteArrayOf(0x00) else paramData.hexToBytes(),
                    if (bleVersion == ProtocolVersion.VERSION_BLE_1) NfcVersion.VERSION_BLE_1 else NfcVersion.VERSION_BLE_2
                )
            }
        }.onFailure {
            // Errors that are not IllegalArgumentException are wrapped, so callers need to catch
            // only that one type.
            throw (it as? IllegalArgumentException ?: IllegalArgumentException(it))
        }
    }

}
