/*
 * Coil CacheStrategy whose read always wraps the given cached response unchanged in
 * CacheStrategy.b_2. Its write wraps a response in CacheStrategy.c_2: either the network response,
 * or, for a 304 reply that has a cached entry, a copy with merged headers and no body.
 */
package app.lazy

import coil3.network.CacheStrategy
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.internal.plus
import request.Options

class NetworkCacheStrategy : CacheStrategy {

    override suspend fun read(
        cacheResponse: NetworkResponse,
        networkRequest: NetworkRequest,
        options: Options
    ): CacheStrategy.b_2 {
        return CacheStrategy.b_2(cacheResponse)
    }

    override suspend fun write(
        cacheResponse: NetworkResponse?,
        networkRequest: NetworkRequest,
        networkResponse: NetworkResponse,
        options: Options
    ): CacheStrategy.c_2 {
        // On 304 Not Modified, the cached headers are merged into the network response.
        if (networkResponse.code == 304 && cacheResponse != null) {
            val mergedHeaders = cacheResponse.headers + networkResponse.headers
            val mergedResponse = networkResponse.copy(headers = mergedHeaders, body = null)
            return CacheStrategy.c_2(mergedResponse)
        } else {
            // Every other status, and a 304 with no cached entry, passes through unchanged.
            return CacheStrategy.c_2(networkResponse)
        }
    }
}
