/*
 * Exposes values as a sequence; by default count walks the whole sequence on every read.
 */
package app.sequence

interface CountableValues<T> {
    val count: Int get() = values.count()
    val values: Sequence<T>
}
