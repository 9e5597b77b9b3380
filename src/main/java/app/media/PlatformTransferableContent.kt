/*
 * Holds an optional link Uri and a Bundle of extras, and compares, hashes and prints instances by
 * both fields so that equal contents behave as equal values.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.internal.StabilityInferred

@ExperimentalFoundationApi
@StabilityInferred(parameters = 0)
class PlatformTransferableContent(
    private val linkUri: Uri?,
    private val extras: Bundle
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlatformTransferableContent

        if (linkUri != other.linkUri) return false
        // Uses Bundle.equals as it is, so this check is only as deep as that method.
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        // A null linkUri contributes 0, then the 31 multiplier mixes in the extras hash so both
        // fields affect the result.
        var result = linkUri?.hashCode() ?: 0
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlatformTransferableContent(linkUri=$linkUri, extras=$extras)"
    }
}
