/*
 * Abstract Collection of Any, whose toSet throws NullPointerException on every call.
 */
package collection.util

abstract class ObjectCollection : Collection<Any> {

    fun toSet(): Set<Any> {
        throw NullPointerException()
    }
}
