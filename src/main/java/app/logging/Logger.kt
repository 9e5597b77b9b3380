/*
 * Declares leveled logging calls, where info and error can also take a Throwable cause.
 */
package app.logging

interface Logger {
    fun info(msg: String)
    fun info(msg: String, cause: Throwable)
    fun warn(msg: String)
    fun error(msg: String)
    fun error(msg: String, cause: Throwable)
    fun debug(msg: String)
}
