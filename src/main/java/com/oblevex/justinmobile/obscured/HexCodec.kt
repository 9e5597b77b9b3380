/*
 * Converts hexadecimal text to bytes, either a whole even-length string or a single one- or
 * two-digit value, and checks strings by trying those conversions. Digits go through
 * Character.digit, so upper and lower case both parse, and a bad character throws
 * IllegalArgumentException naming its index.
 */
package com.oblevex.justinmobile.obscured

import kotlin.jvm.JvmStatic

object HexCodec {

    @Throws(IllegalArgumentException::class)
    private fun toDigit(ch: Char, index: Int): Int {
        val digit = Character.digit(ch, 16)
        if (digit == -1) {
            throw IllegalArgumentException("Illegal hexadecimal character $ch at index $index")
        }
        return digit
    }

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun hexStringToBytes(hexData: String): ByteArray {
        val hex = hexData.toCharArray()
        val length = hex.size
        if (length == 0) {
            throw IllegalArgumentException("Empty hex data.")
        }
        // Odd lengths are rejected rather than padded, so "ABC" throws.
        if (length and 1 != 0) {
            throw IllegalArgumentException("Odd number of characters.")
        }
        val out = ByteArray(length shr 1)

        // two characters form the hex value.
        var i = 0
        var j = 0
        while (j < length) {
            // The first character gives the high nibble: "3F" gives 3 shl 4 or 15, which is 0x3F.
            var f = toDigit(hex[j], j) shl 4
            j++
            f = f or toDigit(hex[j], j)
            j++
            out[i++] = (f and 0xFF).toByte()
        }
        return out
    }

    @Throws(IllegalArgumentException::class)
    fun hexStringToByte(hexData: String): Byte {

        // two characters form the hex value.
        val hexLength = hexData.length
        if (hexLength != 1 && hexLength != 2) throw IllegalArgumentException("Hex string must have length 1 or 2 in order to convert to byte")

        // A single digit becomes the low nibble, so "A" gives 0x0A.
        val intByte = if (hexLength == 1) toDigit(hexData[0], 0) else (toDigit(hexData[0], 0) shl 4) or toDigit(hexData[1], 1)

        return (intByte and 0xFF).toByte()
    }


    fun isValidHex(hexData: String): Boolean {
        return try {
            // Up to two characters go through the single-byte parser, so "A" is valid and "ABC" is
            // not; an empty string fails there as well.
            if (hexData.length <= 2) {
                hexStringToByte(hexData)
            } else {
                hexStringToBytes(hexData)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
