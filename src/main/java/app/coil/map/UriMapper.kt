/*
 * Converts an Android platform Uri into Coil's own Uri type through toCoilUri.
 */
package app.coil.map

import android.net.Uri
import coil3.toCoilUri
import coil3.request.Options

class UriMapper : Mapper<Uri, coil3.Uri> {

    override fun map(data: Uri, options: Options): coil3.Uri {
        return data.toCoilUri()
    }
}
