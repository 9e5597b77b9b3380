package app.mqtt

/**
 * The raw bytes of a stored MQTT message.
 */
class MessagePayload(val payload: ByteArray)
