package app.coil.map

import o2.l_2

fun interface Mapper<T : Any, V : Any> {

    /**
     * A null result is allowed; DrawableResMapper returns one for unknown resource IDs.
     */
    fun map(data: T, options: l_2): V?
}
