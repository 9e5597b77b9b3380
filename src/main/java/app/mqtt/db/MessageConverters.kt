package app.mqtt.db

import androidx.room.TypeConverter
import app.mqtt.MessagePayload
import info.mqtt.android.service.QoS

class MessageConverters {
    @TypeConverter
    fun stringToPayload(value: String): MessagePayload {
        return MessagePayload(value.toByteArray())
    }

    @TypeConverter
    fun payloadToString(value: MessagePayload): String {
        // Kotlin's String and toByteArray use UTF-8, so payloads that are not valid UTF-8 may not
        // round-trip.
        return String(value.payload)
    }

    @TypeConverter
    fun intToQoS(value: Int): QoS {
        // This looks up by position, while qosToInt stores value, so the two agree only when they
        // match. An out-of-range number throws.
        return QoS.values()[value]
    }

    @TypeConverter
    fun qosToInt(value: QoS): Int {
        return value.value
    }
}
