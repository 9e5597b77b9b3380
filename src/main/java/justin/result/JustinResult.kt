package justin.result

import com.oblevex.justinmobile.sdk.common.OpResult

/**
 * Result of executing Justin OS SDK operation.
 *
 * @property opResult Code which returned as result of the operation.
 * @property auditTrailEvents Audit trail events.
 */
data class JustinResult @JvmOverloads constructor(val opResult: Int, var auditTrailEvents: String? = null) {
    /**
     * auditTrailEvents defaults to null and is mutable, so until it is set it prints as null.
     */
    override fun toString(): String =
        "JustinResult(opResult=$opResult, group=${OpResult.a.a(opResult)}, auditTrailEvents=$auditTrailEvents)"
}
