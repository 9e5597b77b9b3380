/*
 * Hands the receiver byte and the data to `ByteArrayOps.prependByte` and returns its result.
 */
package com.oblevex.justinmobile.obscured

internal fun Byte.applyCipher(data: ByteArray): ByteArray =
    ByteArrayOps.prependByte(this, data)
