package app.coil.map

import android.net.Uri
import coil3.toCoilUri
import o2.l_2

class UriMapper : Mapper<Uri, coil3.Uri> {

    override fun map(data: Uri, options: l_2): coil3.Uri {
        // Converts the Android Uri into Coil's Uri; options are not used.
        return data.toCoilUri()
    }
}
