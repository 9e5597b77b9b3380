/*
 * Holds the current message as a state flow, with null meaning none, and launches every update on
 * the supplied scope.
 */
package message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MessageStore(private val scope: CoroutineScope) : MessageSink {
    private val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()

    override suspend fun showMessage(message: String) {
        // Returns before the value is set; collectors see it only once the launched job runs.
        scope.launch {
            mutableMessage.value = message
        }
    }

    suspend fun clearMessage() {
        scope.launch {
            mutableMessage.value = null
        }
    }
}
