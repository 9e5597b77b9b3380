package app.coil.map

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import coil3.Uri
import coil3.toUri
import o2.l_2

/**
 * A [Mapper] that converts resource IDs to a [Uri] pointing to the resource.
 */
class DrawableResMapper : Mapper<Any, coil3.Uri> {

    /**
     * An ID counts as valid only if the context's resources can name it.
     */
    private fun isValidResource(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Any, options: l_2): Uri? {
        // Throws ClassCastException for non-Number data; a Long or Double is narrowed by toInt.
        return toResourceUri(data = (data as Number).toInt(), options = options)
    }

    fun toResourceUri(@DrawableRes data: Int, options: l_2): Uri? {
        return if (!isValidResource(data, options.c())) null
        else "android.resource://${options.c().packageName}/$data".toUri()
    }
}
