package app.coil.map

import coil3.Uri
import coil3.toUri
import o2.l_2

/**
 * A [Mapper] that converts [String]s to a [Uri].
 */
class StringMapper : Mapper<String, coil3.Uri> {

    override fun map(data: String, options: l_2): Uri {
        // Every string is mapped, so this mapper never returns null.
        return data.toUri()
    }
}
