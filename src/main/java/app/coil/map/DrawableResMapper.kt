/*
 * Turns a numeric drawable resource ID into an android.resource URI built from the app's package
 * name. It returns null when the ID does not resolve to a resource entry.
 */
package app.coil.map

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import coil3.Uri
import coil3.toUri
import coil3.request.Options

/**
 * A [Mapper] that converts resource IDs to a [Uri] pointing to the resource.
 */
class DrawableResMapper : Mapper<Any, coil3.Uri> {

    private fun isValidResource(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            // A missing ID raises Resources.NotFoundException, which is caught and treated as
            // invalid.
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Any, options: Options): Uri? {
        // Any data that is not a Number fails this cast, and toInt truncates a Long or Double.
        return toResourceUri(data = (data as Number).toInt(), options = options)
    }

    fun toResourceUri(@DrawableRes data: Int, options: Options): Uri? {
        return if (!isValidResource(data, options.context)) null
        else "android.resource://${options.context.packageName}/$data".toUri()
    }
}
