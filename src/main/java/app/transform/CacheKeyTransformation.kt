package app.transform

import android.graphics.Bitmap
import coil3.size.Size

/** A transformation that is identified by its cache key. */
abstract class CacheKeyTransformation {

    /** A key that uniquely identifies this transformation. */
    abstract val cacheKey: String

    /** Transform [input] given [size] of the image. */
    abstract suspend fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * Equality and hash depend only on cacheKey, so different subclasses with the same key compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKeyTransformation && cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun toString(): String {
        return "Transformation(cacheKey=$cacheKey)"
    }
}
