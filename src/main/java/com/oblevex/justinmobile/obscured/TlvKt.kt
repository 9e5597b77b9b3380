/*
 * Extension helpers that delegate TLV decoding and encoding to a new `BerTlvCodec` on each call.
 */
package com.oblevex.justinmobile.obscured

internal fun ByteArray.parseTlvs(offset: Int = 0, maxTlvs: Int = -1): List<TlvElement> =
    BerTlvCodec().decodeLimited(this, offset, maxTlvs)

internal fun List<TlvElement>.encodeTlvs(): ByteArray =
    BerTlvCodec().encode(this)
