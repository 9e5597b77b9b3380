/*
 * Reads one flags byte through BitUtils.isBitSet. Index 0 set gives Range.REMOTE, otherwise NEAR,
 * and index 1 reports pending messages; both are recomputed on every read.
 */
package com.oblevex.justinmobile.obscured

@Suppress("MagicNumber")
class ProximityStatus(private val flags: Byte) {

    val range: Range
        get() = if (BitUtils.isBitSet(flags, 0)) Range.REMOTE else Range.NEAR

    fun hasMessages(): Boolean = BitUtils.isBitSet(flags, 1)

    enum class Range {
        NEAR, REMOTE
    }

    @Suppress("unused")
    enum class MessageState {
        NO_MESSAGES, WITH_MESSAGES
    }

    @Suppress("unused")
    enum class Rf3State {
        RF3_OFF, RF3_INI, RF3_LINK, RF3_LOST
    }
}
