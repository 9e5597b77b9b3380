package coil3.network

import okio.d_2

/**
 * Create a [NetworkResponseBody] from an Okio source.
 */
fun toResponseBody(source: d_2): NetworkResponseBody {
    return SourceResponseBody(source)
}
