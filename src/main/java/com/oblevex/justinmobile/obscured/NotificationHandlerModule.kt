/*
 * Splits a Bluetooth LE advertising scan record into its length, type and data structures and
 * reads particular structure types. parseScanRecord builds one instance per structure, keyed by
 * type. The companion helpers take such an instance, check its type, then read mData. toString
 * names a structure from its type code.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import app.logging.Logger
import app.logging.LoggerFactory

@ExperimentalUnsignedTypes
class NotificationHandlerModule(private val length: Int, private val mType: Int, private val mData: ByteArray){

    override fun toString(): String {
        return when (mType) {
            0x01 -> "Flags"
            0x02, 0x03 -> "UUIDs"
            0x06, 0x07 -> "UUIDs"
            0x08, 0x09 -> "Name"
            0x0a -> "Transmit Power"
            0x12 -> "Connect Interval"
            0x16 -> "Service Data"
            0xff -> "Manufacturer Specific Data"
            else -> "Unknown Structure: $mType"
        }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(NotificationHandlerModule::class.java)

        /**
         * Reads a length byte, a type byte, then length-1 data bytes, repeating to the end; a
         * later structure of the same type replaces the earlier map entry. A zero length, a length
         * past the end or a zero type ends the walk, keeping what was parsed before.
         */
        @SuppressLint("UseSparseArrays")
        fun parseScanRecord(scanRecord: ByteArray): HashMap<Int, NotificationHandlerModule> {
            var nextSegment = 0
            val payload = HashMap<Int, NotificationHandlerModule>()
            while (nextSegment < scanRecord.size) {
                val len = scanRecord[nextSegment++].toInt() and 0xFF
                // Since len counts the type byte, this bound keeps the data copy inside the array;
                // {02,01,06} gives one entry, type 0x01 with data {06}.
                if (len < 1 || len > scanRecord.size - nextSegment)
                    break
                val type = scanRecord[nextSegment++].toInt() and 0xFF
                if (type < 1)
                    break
                // the length byte also counts the type byte
                val ele = NotificationHandlerModule(len, type,
                        scanRecord.copyOfRange(nextSegment, nextSegment + len - 1)
                )
                payload[type] = ele
                nextSegment += len - 1
            }
            return payload
        }

        /**
         * Returns null for any type but 0xff, or when EvreZaInfo rejects the bytes. It passes
         * a copy so mData stays unshared.
         */
        fun parseManufacturerData(serviceData: NotificationHandlerModule): EvreZaInfo? {
            return if (serviceData.mType and 0xff != 0xff) null
            else {
                val data = serviceData.mData.copyOf(serviceData.mData.size)

                try {
                    EvreZaInfo(data)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        /**
         * Reads the first data byte as signed, so 0xF4 gives -12; a structure with no data bytes
         * throws on index 0.
         */
        fun getTxPowerLevel(serviceData: NotificationHandlerModule): Int {
            if (serviceData.mType != 0x0a) throw IllegalArgumentException()
            return serviceData.mData[0].toInt()
        }

        /**
         * Returns a new array with the data bytes in reverse order; null for any type but 0x07.
         */
        fun getReversedUuid(serviceData: NotificationHandlerModule): ByteArray? {
            if (serviceData.mType != 0x07) return null
            return serviceData.mData.copyOf(serviceData.mData.size).reversedArray()
        }
    }
}
