/*
 * Carries a messaging failure's category and text, and only the text is readable from outside.
 */
package com.belretec.floor.mqtt

data class MessagingProtocolError(private val type: Type, val message: String) {

    enum class Type { CONNECTION_ERROR, DISCONNECT_ERROR, SUBSCRIBE_TOPIC_ERROR, UNSUBSCRIBE_TOPIC_ERROR }
}
