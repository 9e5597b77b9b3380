/*
 * Stateless helpers for byte arrays read as big-endian numbers: hex formatting, integer packing,
 * element-wise AND/OR, whole-byte rotation, concatenation and multi-bit shifts. Array results are
 * fresh arrays, except that rotate hands back its input itself when it holds one byte. The two
 * shift methods read source bytes through byteAt, which treats indices outside the array as zero,
 * so bits entering from beyond either end are zero and the length never changes.
 */
package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.experimental.and
import kotlin.experimental.or

object ByteArrayOps {

    fun bytesToHex(data: ByteArray): String {
        val hexStr = StringBuilder()
        for (b in data)
            hexStr.append(byteToHex(b))
        return hexStr.toString()
    }

    fun byteToHex(data: Byte): String {
        // Masking with 0xff stops sign extension, so byte -1 prints as FF.
        return String.format("%02X", data.toInt() and 0xff)
    }

    fun stripLeadingZeros(input: ByteArray): ByteArray {
        var i = 0
        val len = input.size
        // Counts leading zero bytes; {0,0,5,1} stops at i=2 and yields {5,1}.
        while (i < len && input[i].toInt() == 0) i++
        // no non-zero byte at all (or empty input) gives a single zero byte
        if (i == len) return byteArrayOf(0)
        var cursor = 0
        val dest = ByteArray(len - i)
        while (i < len) dest[cursor++] = input[i++]
        return dest
    }

    /**
     * Reads the array as an unsigned big-endian number, so {0x01,0x02} gives 258 and an empty
     * array gives 0. Past eight bytes, the earliest bytes are shifted out of the Long.
     */
    fun bytesToLong(byteArray: ByteArray): Long {
        var result: Long = 0
        for (i in byteArray.indices) {
            result = result shl 8
            // The 0xFF mask keeps a negative byte from sign-extending over bits already
            // accumulated.
            result += byteArray[i].toLong() and 0xFF
        }
        return result
    }

    fun bitwiseAnd(data: ByteArray, that: ByteArray): ByteArray? {

        // Returns null rather than truncating to the shorter length.
        if (data.size != that.size) {
            return null
        }

        val result = ByteArray(data.size)

        for (x in result.indices) {
            result[x] = (data[x] and that[x])
        }

        return result

    }

    fun bitwiseOr(data: ByteArray, that: ByteArray): ByteArray? {

        if (data.size != that.size) {
            return null
        }

        val result = ByteArray(data.size)

        for (x in result.indices) {
            result[x] = (data[x] or that[x])
        }

        return result

    }


    /**
     * Needs a non-empty array, which rotate ensures; {1,2,3} becomes {2,3,1}.
     */
    private fun rotateLeft(bytes: ByteArray): ByteArray {
        val length = bytes.size
        val result = ByteArray(length)
        val first = bytes[0]
        System.arraycopy(bytes, 1, result, 0, length - 1)
        result[length - 1] = first
        return result
    }

    /**
     * {1,2,3} becomes {3,1,2}.
     */
    private fun rotateRight(bytes: ByteArray): ByteArray {
        val length = bytes.size
        val result = ByteArray(length)
        val last = bytes[bytes.size - 1]
        System.arraycopy(bytes, 0, result, 1, length - 1)
        result[0] = last
        return result
    }

    /**
     * Rotates by one whole byte; any direction other than LEFT rotates right.
     */
    fun rotate(bytes: ByteArray, direction: Rotation.RotationDirection): ByteArray? {
        if (bytes.isEmpty()) {
            return null
        }

        if (bytes.size == 1) {
            // Returned as is, so the caller shares this array with the result.
            return bytes
        }

        return if (direction == Rotation.RotationDirection.LEFT) {
            rotateLeft(bytes)
        } else {
            rotateRight(bytes)
        }
    }

    fun cloneArray(array: ByteArray?): ByteArray? {
        return if (array == null) null else array.copyOf()
    }

    /**
     * When one side is null the other is copied, so the result never aliases an input; both null
     * gives null.
     */
    fun concat(first: ByteArray?, second: ByteArray?): ByteArray? {
        if (first == null) {
            return cloneArray(second)
        }
        if (second == null) {
            return cloneArray(first)
        }

        val combined = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, combined, first.size, second.size)

        return combined
    }

    /**
     * ByteBuffer writes big-endian by default, so 1L gives seven zero bytes then 0x01.
     */
    fun longToBytes(number: Long): ByteArray {
        val bytes = ByteArray(8)
        val bb = ByteBuffer.wrap(bytes)
        bb.putLong(number)
        return bytes
    }

    fun intToBytes(n: Int): ByteArray {
        return ByteBuffer.allocate(4).putInt(n).array()
    }

    fun prependByte(first: Byte, second: ByteArray): ByteArray {
        val result = ByteArray(1 + second.size)

        System.arraycopy(second, 0, result, 1, second.size)
        result[0] = first

        return result
    }


    /**
     * Shifts the array right by bits as one big-endian number, dropping bits off the end. Each
     * output byte joins the upper bits of the source byte bi places back with low bits moved in
     * from the byte before that; bits=3 on {0x01,0x80} gives {0x00,0x30}.
     */
    fun shiftRight(bytes: ByteArray, bits: Int): ByteArray {
        val len = bytes.size
        var result = ByteArray(len)
        // A nonzero multiple of 8 becomes a full 8-bit shift here, paired with bi one lower below;
        // bits=0 keeps shiftBits 0 so every byte copies through unchanged.
        var shiftBits = bits % 8
        if (bits == 0) shiftBits = 0
        else if (shiftBits == 0) shiftBits = 8
        var byteShift = bits / 8
        var bitsFromShiftedIn = 8 - shiftBits
        // shiftMask keeps the bits that stay in the byte and bitsFromKept takes the ones moved in;
        // for bits=3 these are 0x1F and 0xE0.
        var shiftMask = ((1 shl bitsFromShiftedIn) - 1).toByte()
        var bitsFromKept = (shiftMask.toInt().inv()).toByte()
        for (i in 0 until byteShift) {
            result[i] = 0
        }
        //handle the edge case
        var bi = byteShift
        // For bits=8 the 8-bit shift already moves one byte, so bi drops to 0 and result[i] takes
        // bytes[i-1] whole.
        if (byteShift != 0 && shiftBits == 8) {
            bi = byteShift - 1
        }
        for (i in byteShift until len) {
            val t0 = byteAt(bytes, i - bi, 0)
            val t1 = byteAt(bytes, i - bi - 1, 0)
            val t2 = ((t0.toInt() shr shiftBits) and shiftMask.toInt())
            val t3 = ((t1.toInt() shl bitsFromShiftedIn) and bitsFromKept.toInt())
            result[i] = (t2 or t3).toByte()
        }

        return result
    }

    /**
     * Mirror of shiftRight toward index 0, with zeros entering at the end; a null array throws at
     * the !! operator. bits=3 on {0x01,0x80} gives {0x0C,0x00}.
     */
    fun shiftLeft(bytes: ByteArray?, bits: Int): ByteArray {
        val len = bytes!!.size
        var result = ByteArray(len)
        var shiftBits = bits % 8
        if (bits == 0) shiftBits = 0
        else if (shiftBits == 0) shiftBits = 8
        var byteShift = bits / 8
        var bitsFromShiftedIn = shiftBits
        var shiftMask = ((1 shl bitsFromShiftedIn) - 1).toByte()
        var bitsFromKept = (shiftMask.toInt().inv()).toByte()
        for (i in 0 until byteShift) {
            result[len - i - 1] = 0
        }
        var bi = byteShift
        if (byteShift != 0 && shiftBits == 8) {
            bi = byteShift - 1
        }
        for (i in len - byteShift - 1 downTo 0) {
            val t0 = byteAt(bytes, i + bi, 0)
            val t1 = byteAt(bytes, i + bi + 1, 0)
            val t2 = ((t0.toInt() shl bitsFromShiftedIn) and bitsFromKept.toInt())
            // Brings the top shiftBits bits of the following byte into the low end; the mask drops
            // everything above them.
            val t3 = ((t1.toInt() ushr (8 - bitsFromShiftedIn)) and shiftMask.toInt())
            result[i] = (t2 or t3).toByte()
        }
        return result
    }

    /**
     * Both shifts pass 0 as defaultTo, which supplies the zero fill.
     */
    private fun byteAt(bytes: ByteArray, index: Int, defaultTo: Byte): Byte {
        return if (index >= 0 && index < bytes.size) bytes[index] else defaultTo
    }


}
