package app.coil.map

import coil3.Uri
import coil3.toUri
import coil3.request.Options

/**
 * A [Mapper] that converts [String]s to a [Uri].
 */
class StringMapper : Mapper<String, coil3.Uri> {

    override fun map(data: String, options: Options): Uri {
        // Every string is mapped, so this mapper never returns null.
        return data.toUri()
    }
}
