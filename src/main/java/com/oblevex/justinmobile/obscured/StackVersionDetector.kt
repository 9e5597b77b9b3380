/*
 * Validates a SELECT-by-name command APDU (ISO 7816-4) and maps its last two bytes to a
 * StackVersion. parseStackVersion throws on any header or length mismatch. getStackVersion logs
 * any such exception and returns STACK_UNKNOWN instead, the same value an unrecognized version
 * gets.
 */
package com.oblevex.justinmobile.obscured

class StackVersionDetector {
    private val claByte = 0x00.toByte()
    private val selectInstruction = 0xA4.toByte()
    private val logger = org.slf4j.LoggerFactory.getLogger(
        StackVersionDetector::class.java)


    /**
     * Only called once input is known to hold at least six bytes, so the copy stays in range.
     */
    private fun getLastTwoBytes(input: ByteArray): ByteArray {
        val lastTwoBytes = ByteArray(2)
        System.arraycopy(input, input.size - 2, lastTwoBytes, 0, 2)
        return lastTwoBytes
    }

    private fun parseStackVersion(input: ByteArray): StackVersion {
        if (input.size < 5) {
            throw RuntimeException("Invalid ISO-7816-4 packet length")
        }

        // Bytes 0 to 3 must be CLA 0x00, INS 0xA4 (SELECT), P1 0x04 (select by name) and P2 0x00.
        val cla = input[0]
        val ins = input[1]
        val p1 = input[2]
        val p2 = input[3]

        if (cla != claByte) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        if (ins != selectInstruction) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        if (p1 != 0x04.toByte()) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID P1 byte")
        }

        if (p2 != 0x00.toByte()) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID P2 byte")
        }

        // Lc is read unsigned, so 0x80 to 0xFF count as 128 to 255, not negative; zero is
        // rejected.
        val aidLen  = input[4].toInt() and 0xFF
        if(aidLen < 1){
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID Lc byte")
        }

        // No trailing Le byte is allowed: Lc 0x07 requires exactly 12 bytes.
        if (input.size != 5 + aidLen) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet length")
        }

        // The version comes from the last two AID bytes, matched by content against each
        // StackVersion's hex string.
        val lastTwoBytes = getLastTwoBytes(input)

        return if(lastTwoBytes.contentEquals(HexCodec.hexStringToBytes(StackVersion.STACK_0100.versionHex()))) {
            logger.debug("Select stack version is 0100")
            StackVersion.STACK_0100
        }
        else if (lastTwoBytes.contentEquals(HexCodec.hexStringToBytes(StackVersion.STACK_0200.versionHex()))) {
            logger.debug("Select stack version is 0200")
            StackVersion.STACK_0200
        }
        else {
            logger.debug("Unknown stack version announced: ${ByteArrayOps.bytesToHex(lastTwoBytes)}")
            StackVersion.STACK_UNKNOWN
        }
    }


    /***
     * Determine the stack version announced in the last two bytes of a SELECT AID packet
     *
     * @param input The data to parse
     * @return The announced stack version, or STACK_UNKNOWN if the packet is invalid
     */
    fun getStackVersion(input: ByteArray): StackVersion {
        try {
            return parseStackVersion(input)
        } catch (e: Exception){
            // Only the message is logged, not the stack trace.
            logger.error("Error determining stack version: ${e.localizedMessage}")
            return StackVersion.STACK_UNKNOWN
        }
    }
}
