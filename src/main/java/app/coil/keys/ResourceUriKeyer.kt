/*
 * Builds cache keys for android.resource URIs by appending the night-mode configuration, so one
 * mode's cached image is not reused under another; other schemes yield null.
 */
package app.coil.keys

import android.content.ContentResolver
import app.coil.ImageOptions
import coil3.Uri
import coil3.util.nightMode

class ResourceUriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: ImageOptions): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data:${options.context.resources.configuration.nightMode}"
        } else {
            null
        }
    }
}
