package app.coil.keys

import app.coil.ImageOptions
import coil3.Uri
import coil3.request.addLastModifiedToFileCacheKey
import coil3.util.isFileUri
import coil3.filePath
import okio.Path.Companion.toPath

class FileUriKeyer : Keyer<Uri> {

    /**
     * Return a value from the file's metadata as part of the cache key, or null if the key should not depend on the file
     */
    override fun key(data: Uri, options: ImageOptions): String? {
        // Both checks must pass; otherwise the key does not depend on the file.
        return if (data.isFileUri && options.addLastModifiedToFileCacheKey) {
            // Null here yields a null key; metadata is read on every call.
            data.filePath?.let { filePath ->
                val metadataValue = options.fileSystem.metadata(filePath.toPath()).lastModifiedAtMillis
                "$data-$metadataValue"
            }
        } else {
            null
        }
    }
}
