/*
 * Coroutine scope that works with use and close. Closing cancels the Job in its context, which
 * ends every coroutine launched in it. The secondary constructor shares another scope's context.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(override val coroutineContext: CoroutineContext): AutoCloseable, CoroutineScope {
    constructor(coroutineScope: CoroutineScope): this(coroutineScope.coroutineContext)

    override fun close() {
        coroutineContext.cancel()
    }
}
