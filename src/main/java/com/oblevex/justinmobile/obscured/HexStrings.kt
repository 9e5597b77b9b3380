package com.oblevex.justinmobile.obscured

/**
 * Extension function to convert a hex string to a byte.
 */
fun String.parseHexByte(): Byte = HexCodec.hexStringToByte(this)

/**
 * Extension function to check if a string is a valid hex string.
 */
fun String.isValidHex(): Boolean = HexCodec.isValidHex(this)

/**
 * Extension function to convert a hex string to a byte array.
 */
@Throws(IllegalArgumentException::class)
fun String.hexToBytes(): ByteArray = HexCodec.hexStringToBytes(this)
