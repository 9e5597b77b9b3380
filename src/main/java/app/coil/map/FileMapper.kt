/*
 * Wraps a java.io.File as a file-scheme URI that keeps the file's path unchanged.
 */
package app.coil.map

import coil3.Uri
import coil3.request.Options
import java.io.File

class FileMapper : Mapper<File, coil3.Uri> {

    override fun map(data: File, options: Options): Uri {
        return Uri(scheme = "file", path = data.path)
    }
}
