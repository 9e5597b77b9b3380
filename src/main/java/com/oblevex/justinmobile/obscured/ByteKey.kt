package com.oblevex.justinmobile.obscured

/**
 * Byte array wrapper compared by content and ordered by its numeric value.
 */
class ByteKey(val bytes: ByteArray) : Comparable<ByteKey> {
    /**
     * Both sides go through ByteArrayOps.bytesToLong, so ordering follows the numeric value it
     * yields rather than a byte-by-byte comparison.
     */
    override fun compareTo(other: ByteKey): Int {
        val current = ByteArrayOps.bytesToLong(bytes)
        val comparison = ByteArrayOps.bytesToLong(other.bytes)
        return if (current < comparison) {
            -1
        } else if (current > comparison) {
            1
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ByteKey) return false
        return bytes.contentEquals(other.bytes)
    }

    /**
     * Equal contents always give equal hashes, so this agrees with equals. Bytes are signed: [1,
     * 2] gives (1*17+1)*17+2 = 308, and a negative byte lowers the sum.
     */
    override fun hashCode(): Int {
        var hash = 1
        for (b in bytes) {
            hash = hash * 17 + b
        }
        return hash
    }

    override fun toString(): String {
        return ByteArrayOps.bytesToHex(bytes)
    }
}
