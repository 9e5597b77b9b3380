package app.fetch

import coil3.decode.DataSource
import coil3.Image

/**
 * A [FetchResult] holding an image.
 *
 * @param image The fetched image.
 * @param isSampled Whether [image] is sampled.
 * @param dataSource The [DataSource] of the data.
 */
class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult {

    /**
     * Value equality over image, isSampled and dataSource.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFetchResult) return false

        if (image != other.image) return false
        if (isSampled != other.isSampled) return false

        return dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals so that equal results hash alike; keep both in
        // step.
        var result = image.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFetchResult(image=$image, isSampled=$isSampled, dataSource=$dataSource)"
    }
}
