package app.coil.map

import coil3.Uri
import o2.l_2
import java.io.File

class FileMapper : Mapper<File, coil3.Uri> {

    override fun map(data: File, options: l_2): Uri {
        // The file's path is used as given, so a relative path stays relative.
        return Uri(scheme = "file", path = data.path)
    }
}
