package sdk.result

import com.microsoft.identity.common.java.nativeauth.util.ILoggable

/**
 * Outcome of an SDK call, traced by its correlation id.
 */
interface SdkResult : ILoggable {
    val correlationId: String
}
