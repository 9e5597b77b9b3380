/*
 * These functions build Coil NetworkFetcher factories backed by OkHttp, from either a new default
 * OkHttpClient or a caller-supplied Call.Factory. Both paths adapt the client through
 * asNetworkClient. Both public functions share the JVM name factory and are told apart by their
 * parameter lists.
 */
package app.network

import coil3.network.NetworkClient
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import okhttp3.Call
import okhttp3.OkHttpClient

private fun defaultClientFetcher(): NetworkClient {
    return OkHttpClient().toNetworkFetcher()
}

private fun fetcherFromFactory(callFactory: () -> Call.Factory): NetworkClient {
    return callFactory().toNetworkFetcher()
}

fun Call.Factory.toNetworkFetcher(): NetworkClient {
    return asNetworkClient()
}

@JvmName("factory")
fun defaultFactory(): NetworkFetcher.Factory {
    // The OkHttpClient is created only when the factory invokes this lambda, not when
    // defaultFactory is called.
    return NetworkFetcher.Factory({ defaultClientFetcher() })
}

@JvmName("factory")
fun factoryFrom(callFactory: () -> Call.Factory): NetworkFetcher.Factory {
    return NetworkFetcher.Factory({ fetcherFromFactory(callFactory) })
}
