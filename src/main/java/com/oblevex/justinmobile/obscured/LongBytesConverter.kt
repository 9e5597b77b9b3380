package com.oblevex.justinmobile.obscured

/**
 * Byte order and length are whatever ByteArrayOps.longToBytes produces.
 */
fun Long.toBytes(): ByteArray {
    return ByteArrayOps.longToBytes(this)
}
