/*
 * Builds closeable scopes, either a new main-thread scope with its own SupervisorJob or a wrapper
 * that makes an existing scope closeable.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun createMainScope(): CloseableScope = CloseableScope(coroutineContext = mainCoroutineContext)

/**
 * Reuses the receiver's context, so closing the wrapper also cancels the original scope's job.
 */
inline val CoroutineScope.closeable: CloseableScope
    get() = CloseableScope(coroutineScope = this)

/**
 * A fresh SupervisorJob is added on each read, so each scope gets an independent job where one
 * failing child does not cancel the others.
 */
private inline val mainCoroutineContext: CoroutineContext
    get() = try {
            // Fall back to an empty context where no Main dispatcher is available.
            (Dispatchers.Main.immediate)
        } catch (exception: Throwable) {
            // Only these two errors fall back to the empty context, and any other error is
            // rethrown.
            when (exception) {
                is NotImplementedError,
                is IllegalStateException -> EmptyCoroutineContext

                else -> throw exception
            }
        } +
        SupervisorJob()
