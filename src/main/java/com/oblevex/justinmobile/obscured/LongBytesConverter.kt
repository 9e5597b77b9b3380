package com.oblevex.justinmobile.obscured

/**
 * Byte order and length are whatever ByteArrayUtils.longToBytes produces.
 */
fun Long.toBytes(): ByteArray {
    return ByteArrayUtils.longToBytes(this)
}
