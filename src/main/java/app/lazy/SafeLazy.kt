/*
 * Uses double-checked locking: the volatile value is read without the lock, then checked again
 * under it. The initializer therefore succeeds at most once, and the parameters of later calls are
 * ignored.
 */
package app.lazy

import kotlin.Function1 as Function1Callback

/** Thread-safe lazy value, computed once from the parameter of the first [getValue] call. */
class SafeLazy<in P, out T>(initializer: Function1Callback<@UnsafeVariance P, T>) {
    /**
     * A sentinel rather than null marks the empty state, so a null result is cached too.
     */
    @Volatile
    private var value: Any? = Uninitialized
    private var initializer: Function1Callback<@UnsafeVariance P, T>? = initializer

    fun getValue(parameter: P): T {
        val _v1 = value
        if (_v1 !== Uninitialized) {
            @Suppress("UNCHECKED_CAST")
            return _v1 as T
        }

        return synchronized(this) {
            val _v2 = value
            if (_v2 !== Uninitialized) {
                @Suppress("UNCHECKED_CAST") (_v2 as T)
            } else {
                val typedValue = initializer!!.invoke(parameter)
                value = typedValue
                initializer = null
                typedValue
            }
        }
    }
}
