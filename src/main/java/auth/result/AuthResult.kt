package auth.result

import com.microsoft.identity.nativeauth.AuthMethod
import sdk.result.SdkErrorResult
import sdk.result.SdkResult

/**
 * Every outcome is an SdkResult. toString is the sanitized form for logs, and toUnsanitizedString
 * is the fuller form.
 */
sealed interface AuthResult : SdkResult {
    /**
     * Authorization was successful.
     *
     * @property correlationId ID of the correlation.
     * @property continuationToken Token to continue the operation execution.
     * @property methods AuthMethods that are needed for completion.
     */
    data class SuccessResult(
        override val correlationId: String,
        val continuationToken: String,
        val methods: List<AuthMethod>
    ) : AuthResult {
        /**
         * toString keeps only correlationId. toUnsanitizedString adds methods, but neither form
         * ever prints continuationToken.
         */
        override fun toString(): String = "Success(correlationId=$correlationId)"
        override fun toUnsanitizedString(): String =
            "Success(correlationId=$correlationId, methods=$methods)"
    }

    /**
     * Authorization resulted in an unknown error.
     *
     * @property error An error code related to the result.
     * @property errorDescription An error description related to the result.
     * @property errorCodes Error codes.
     * @property correlationId ID of the correlation.
     */
    data class UnknownErrorResult(
        override val correlationId: String,
        override val error: String,
        override val errorDescription: String,
        override val errorCodes: List<Int>
    ) : SdkErrorResult(
        error = error,
        errorDescription = errorDescription,
        errorCodes = errorCodes,
        correlationId = correlationId
    ), AuthResult {
        /**
         * The sanitized form hides the error, its description and its codes; only
         * toUnsanitizedString includes them.
         */
        override fun toString(): String = "UnknownError(correlationId=$correlationId)"
        override fun toUnsanitizedString(): String =
            "UnknownError(correlationId=$correlationId, error=$error, errorDescription=$errorDescription, errorCodes=$errorCodes)"
    }

    /**
     * Specify that flow has shifted to another authorization flow.
     *
     * @property correlationId ID of the correlation.
     * @property redirectReason Reason for the redirect.
     */
    data class RedirectResult(
        override val correlationId: String,
        val redirectReason: String
    ) : AuthResult {
        /**
         * Both forms are identical here, so redirectReason also appears in the sanitized toString.
         */
        override fun toString(): String = toUnsanitizedString()
        override fun toUnsanitizedString(): String =
            "Redirect(correlationId=$correlationId, redirectReason=$redirectReason)"
    }
}
