package coil3.network

/**
 * A HTTP request used by [NetworkClient]s to execute HTTP requests.
 */
data class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val body: RequestBody2?,
)
