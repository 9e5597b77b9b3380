/*
 * Static factory that wraps an initializer function in a new SafeLazy instance.
 */
package app.lazy

import kotlin.Function1 as Function1Callback

object LazyFactory {
    @JvmStatic
    fun <P, T> create(initializer: Function1Callback<P, T>): SafeLazy<P, T> {
        return SafeLazy(initializer)
    }
}
