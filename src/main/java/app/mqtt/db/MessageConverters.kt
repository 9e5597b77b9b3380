/*
 * Lets Room store MQTT payloads as text and QoS levels as integers, converting in each direction.
 */
package app.mqtt.db

import androidx.room.TypeConverter
import app.mqtt.MessagePayload
import info.mqtt.android.service.QoS

class MessageConverters {
    @TypeConverter
    fun stringToPayload(value: String): MessagePayload {
        // Uses the same charset as payloadToString, so stored text maps back to the exact original
        // bytes.
        return MessagePayload(value.toByteArray(Charsets.ISO_8859_1))
    }

    @TypeConverter
    fun payloadToString(value: MessagePayload): String {
        // ISO-8859-1 maps each byte to one character and back, so any payload round-trips.
        return String(value.payload, Charsets.ISO_8859_1)
    }

    @TypeConverter
    fun intToQoS(value: Int): QoS {
        // Looks the value up by enum ordinal, while qosToInt stores value, so the two agree only
        // where each constant's value equals its ordinal. An out-of-range number throws.
        return QoS.values()[value]
    }

    @TypeConverter
    fun qosToInt(value: QoS): Int {
        return value.value
    }
}
