package app.buffer

import okio.Buffer
import java.io.EOFException

/**
 *  Returns `true` when the first code points of the buffer (at most 16, read
 *  from at most its first 64 bytes) contain no ISO control characters other
 *  than whitespace.
 *
 *  Returns `false` if a code point is cut off at the end of that preview.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val preview = Buffer()
        // Copies so the buffer itself is not consumed; 64 bytes cover 16 code points of up to 4
        // bytes each.
        this.copyTo(preview, 0, this.size.coerceAtMost(64))
        var i = 0
        // Checked before incrementing, so at most 16 code points are read.
        while (i++ < 16 && !preview.exhausted()) {
            val codePoint: Int = preview.readUtf8CodePoint() //Throws EOFException if a code point is cut off

            // control characters that are not whitespace mark binary data
            if (
                Character.isISOControl(codePoint) &&
                !Character.isWhitespace(codePoint)
            ) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
