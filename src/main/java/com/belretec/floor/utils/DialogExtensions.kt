/*
 * Suspends until onBlock delivers a Boolean and resumes with it; the flag ignores later callbacks,
 * since a continuation may resume only once.
 */
package com.belretec.floor.utils

import com.belretec.floor.dialogs.BooleanBlockListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BooleanBlockListener.awaitDialogResult(): Boolean = suspendCoroutine { continuation ->
    var resumed = false
    onBlock { result ->
        if (!resumed) {
            resumed = true
            continuation.resume(result)
        }
        result
    }
}
