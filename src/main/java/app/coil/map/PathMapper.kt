package app.coil.map

import coil3.Uri
import o2.l_2
import okio.Path

class PathMapper : Mapper<Path, coil3.Uri> {

    override fun map(data: Path, options: l_2): Uri {
        // The Okio path's string form becomes the path of a file-scheme Uri.
        return Uri(scheme = "file", path = data.toString())
    }
}
