/*
 * Value object for one tag with content-based equality, where flags compare as a set.
 */
package com.oblevex.justinmobile.obscured

class TagRecord(val identifier: ByteKey, var rawData: ByteArray, val flags: List<AccessFlag>?,
                val isLegacyTag: Boolean) {
    /**
     * Each value is one bit of the general-purpose flag byte, bit 5 down to bit 0.
     */
    enum class AccessFlag(var value: Byte) {
        WRITE_WITHOUT_SECURITY((1 shl 5).toByte()),
        READ_WITHOUT_SECURITY((1 shl 4).toByte()),
        WRITABLE((1 shl 3).toByte()),
        READABLE((1 shl 2).toByte()),
        REMOVE_IF_ABSENT((1 shl 1).toByte()),
        OVERWRITE_IF_PRESENT((1 shl 0).toByte()),
    }

    fun getRawDataHex(): String {
        return ByteArrayOps.bytesToHex(rawData)
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false

        if(other !is TagRecord) {
            return false
        }

        if(identifier != other.identifier) {
            return false
        }

        if(!rawData.contentEquals(other.rawData)) {
            return false
        }

        // A null flag list equals only another null list; non-null lists compare as sets, ignoring
        // order and repeats, e.g. [READABLE, WRITABLE] equals [WRITABLE, READABLE, READABLE].
        if((this.flags == null && other.flags != null) || (this.flags != null && other.flags == null)) {
            return false
        }

        if(this.flags != null && other.flags != null) {
            if(!SetEquality.haveSameElements(this.flags, other.flags)) {
                return false
            }
        }

        if(this.isLegacyTag != other.isLegacyTag) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // rawData is hashed by content and flags as a set, matching equals.
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + (flags?.toSet()?.hashCode() ?: 0)
        result = 31 * result + isLegacyTag.hashCode()
        return result
    }

    override fun toString(): String {
        // Produces identifier-hexdata followed by each flag name in parentheses.
        val logLine = StringBuilder(identifier.toString() + "-" + ByteArrayOps.bytesToHex(rawData))
        for (flag in flags.orEmpty()) {
            logLine.append(" (").append(flag.name).append(")")
        }
        return logLine.toString()
    }
}
