/*
 * Bundles a PushConversation with its list of PushMessage entries as one value.
 */
package com.belretec.floor.models

data class PushFullConversation(val pushConversation: PushConversation,
                                val pushMessage: List<PushMessage>) {
}
