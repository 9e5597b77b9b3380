package com.belretec.floor.ui.screens.dashboard

import com.belretec.floor.models.enums.AddToGroupResult
import app.expiration.EventAccessResponse

internal class AddToGroupResultLambda(
    private val callback: (AddToGroupResult) -> Unit,
    private val response: EventAccessResponse?,
) {
    fun emitResult() {
        // A missing response or any key other than the accepted one counts as rejected
        val result =
            if (response?.resultKey.equals(AddToGroupResult.ACCEPTED.key, ignoreCase = true)) {
                AddToGroupResult.ACCEPTED
            } else {
                AddToGroupResult.REJECTED
            }
        // The callback runs once per emitResult call.
        callback.invoke(result)
    }
}
