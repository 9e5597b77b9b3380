/*
 * Wraps an okio Path as a file-scheme URI that uses the path's string form.
 */
package app.coil.map

import coil3.Uri
import coil3.request.Options
import okio.Path

class PathMapper : Mapper<Path, coil3.Uri> {

    override fun map(data: Path, options: Options): Uri {
        return Uri(scheme = "file", path = data.toString())
    }
}
