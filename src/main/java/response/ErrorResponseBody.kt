package response

import com.belretec.floor.models.RedirectModel

/**
 * The server's error body as the error handling shows it: its message, the error type taken from
 * the error description, an optional redirect and the listed errors.
 */
data class ErrorResponseBody(
    val message: String?,
    val errorType: String,
    val redirect: RedirectModel?,
    val errors: List<String>
)
