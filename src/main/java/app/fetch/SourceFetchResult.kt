package app.fetch

import coil3.decode.DataSource
import coil3.decode.ImageSource

/**
 * A [FetchResult] holding a source of data.
 *
 * @param source The fetched source.
 * @param mimeType The mime type of the data in [source].
 * @param dataSource The [DataSource] of the data.
 */
class SourceFetchResult(
    val source: ImageSource,
    private val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult {

    /**
     * The private mimeType takes part, so the same source with different mime types is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceFetchResult) return false

        if (source != other.source) return false
        if (mimeType != other.mimeType) return false

        return dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mimeType adds 0; keep these fields in step with equals so that equal results hash
        // alike.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "SourceFetchResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
    }
}
