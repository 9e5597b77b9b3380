package sdk.result

/**
 * An SDK outcome that failed, with the server's error, its description and its codes.
 */
abstract class SdkErrorResult(
    open val error: String,
    open val errorDescription: String,
    open val errorCodes: List<Int>,
    override val correlationId: String
) : SdkResult
