/*
 * Single-method contract for showing a text message from a coroutine.
 */
package message

interface MessageSink {
    suspend fun showMessage(message: String)
}
