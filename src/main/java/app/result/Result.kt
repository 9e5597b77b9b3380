/*
 * A sealed wrapper for optional data and a message; success() builds a Success with no message.
 */
package app.result

sealed class Result<out T>(open val data: T?, private val message: String?) {
    companion object {
        fun <T> success(data: T): Result<T> = Success(data, null)
    }
}
