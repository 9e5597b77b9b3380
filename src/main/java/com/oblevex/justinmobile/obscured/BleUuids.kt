package com.oblevex.justinmobile.obscured

/**
 * Dashes are stripped so the 36-character UUID text decodes to 16 bytes.
 */
internal object BleUuids {

    /**
     * Service UUID as raw bytes.
     */
    val serviceUuid: ByteArray = "B6E60001-E2E3-BC82-4C72-929D0D29CA17".replace("-", "").hexToBytes()

}
