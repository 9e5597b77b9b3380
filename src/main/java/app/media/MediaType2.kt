package app.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.internal.StabilityInferred

@ExperimentalFoundationApi
@StabilityInferred(parameters = 1)
class MediaType2 (val representation: String) {
    /**
     * Equality and hash use only the exact representation text, so "text/plain" and "TEXT/PLAIN"
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaType2) return false

        return representation == other.representation
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }

    companion object {
        /**
         * Getters return shared instances built once with the companion.
         */
        val text: MediaType2
            get() = TEXT_ANY
        val any: MediaType2
            get() = ANY

        private val ANY = MediaType2("*/*")
        private val IMAGE_ANY = MediaType2("image/*")
        private val PLAIN_TEXT = MediaType2("text/plain")
        private val HTML = MediaType2("text/html")
        private val TEXT_ANY = MediaType2("text/*")
    }
}
