package coil3.network

/**
 * A client that executes [NetworkRequest]s and produces [NetworkResponse]s.
 */
interface NetworkClient {

    suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T,
    ): T
}
