/*
 * Throwing helpers; only failNothing declares Nothing, so the compiler knows its callers never
 * continue past it.
 */
package app.checks

fun failIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun failIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun failNothing(message: String): Nothing {
    throw IllegalStateException(message)
}
