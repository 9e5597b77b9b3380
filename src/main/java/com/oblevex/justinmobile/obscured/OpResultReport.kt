/*
 * Parses a raw operation result in which the first byte is an op code and the remaining bytes are
 * TLV elements. Only the values of tags 1 and 2 are kept. auditTrail joins them into
 * Base64-encoded JSON and returns it with the op code as a JustinResult.
 */
package com.oblevex.justinmobile.obscured

import android.util.Base64
import app.logging.LoggerFactory
import justin.result.JustinResult
import org.json.JSONObject

class OpResultReport(rawData: ByteArray) {
    private val logger = LoggerFactory.getLogger(OpResultReport::class.java)

    private var opCode: Byte = 0
    val rawData: ByteArray

    private var tag1Data: ByteArray? = null
    private var tag2Data: ByteArray? = null

    init {
        // Input shorter than 4 bytes skips TLV parsing: empty input gives op code 0 and rawData
        // [0,0], while [5,1,2] gives op code 5 and rawData [5,0].
        when {
            rawData.isEmpty() -> {
                opCode = 0
                this.rawData = byteArrayOf(0, 0)
            }
            rawData.size < 4 -> {
                opCode = rawData[0]
                this.rawData = byteArrayOf(opCode, 0)
            }
            else -> {
                this.rawData = rawData
                opCode = rawData[0]
                val bb = ByteArray(rawData.size - 1)
                System.arraycopy(rawData, 1, bb, 0, rawData.size - 1)

                val tlvs: List<TlvElement> = bb.parseTlvs()

                // If a tag repeats, the last value wins.
                for (tlv in tlvs) {
                    if (tlv.tagNumber == 1L) {
                        tag1Data = tlv.value
                    } else if (tlv.tagNumber == 2L) {
                        tag2Data = tlv.value
                    }
                }
            }
        }
    }

    private val auditData: ByteArray?
        get() {
            // Both tags are required, and they are joined with tag 2 first, then tag 1.
            return if (tag2Data == null || tag1Data == null) {
                null
            } else ByteArrayOps.concat(tag2Data!!, tag1Data!!)
        }

    val auditTrail: JustinResult
        get() {
            var auditTrail: String? = null
            try {
                val ade = auditData

                if (ade != null) {
                    val json = JSONObject()
                    // The audit bytes are Base64-encoded inside the JSON, and the whole UTF-8 JSON
                    // is then Base64-encoded again.
                    json.put("data", Base64.encodeToString(ade, Base64.NO_WRAP))
                    json.put("version", "v1")
                    val jsonString = json.toString()
                    val utf8Encoded = jsonString.toByteArray(charset("UTF-8"))
                    auditTrail = Base64.encodeToString(utf8Encoded, Base64.NO_WRAP)
                }
            } catch (ex: Exception) {
                // On error the trail stays null, but the op code is still returned.
                logger.error("Error parsing audit trail information")
            }

            return JustinResult(opCode.toInt(), auditTrail)
        }

    companion object
}
