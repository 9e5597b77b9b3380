/*
 * Uses the URI's full string form as the cache key, so it never returns null.
 */
package app.coil.keys

import app.coil.ImageOptions
import coil3.Uri

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: ImageOptions): String {
        return data.toString()
    }
}
