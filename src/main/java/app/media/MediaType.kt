/*
 * Wraps a media type string and gives it value semantics, so instances with the same
 * representation are equal and hash alike. The companion holds shared constants, two of which are
 * exposed through getters.
 */
package app.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.internal.StabilityInferred

@ExperimentalFoundationApi
@StabilityInferred(parameters = 1)
class MediaType (val representation: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaType) return false

        // Comparison is an exact string match, so "text/plain" and "TEXT/PLAIN" count as different
        // types.
        return representation == other.representation
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    companion object {
        val text: MediaType
            get() = TEXT_ANY
        val any: MediaType
            get() = ANY

        private val ANY = MediaType("*/*")
        private val IMAGE_ANY = MediaType("image/*")
        private val PLAIN_TEXT = MediaType("text/plain")
        private val HTML = MediaType("text/html")
        private val TEXT_ANY = MediaType("text/*")
    }
}
