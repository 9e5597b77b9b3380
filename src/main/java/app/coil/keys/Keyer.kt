package app.coil.keys

import app.coil.ImageOptions

/**
 * A custom cache key for [data].
 */
interface Keyer<T : Any> {

    /**
     * Implementations here return null when the data is not one they key.
     */
    fun key(data: T, options: ImageOptions): String?
}
