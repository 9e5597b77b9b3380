/*
 * A single-method contract that converts data of one type to another, possibly null.
 */
package app.coil.map

import coil3.request.Options

fun interface Mapper<T : Any, V : Any> {

    fun map(data: T, options: Options): V?
}
