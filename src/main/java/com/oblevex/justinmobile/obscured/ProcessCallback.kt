package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import model.DigitalKey
import params.KeyRequestParams

/**
 * Handles the outcome of lock operations:
 *
 * - Values corresponding to a successful completion, delivered as [OpResultReport].
 * - [JustinException] containing all relevant data about an operation that didn't
 *   complete successfully.
 *
 * This interface bridges the decoupled [BaseProcess] and its consumers.
 */
interface ProcessCallback {

    /**
     * Notifies that an operation has finished successfully.
     *
     * @param opResultReportData The result delivered by the operation.
     */
    fun onSuccess(
        opResultReportData: OpResultReport,
    )

    /**
     * Event called if a failure occurs while operating the lock.
     *
     * @param ex The JustinException containing all relevant information of the operation
     * that failed.
     */
    fun onFailure(
        ex: JustinException,
        retryWith: DigitalKey? = null
    )

    /** Requests a key matching the given parameters. */
    fun onKeyRetrieveRequest(
        evreZaRetrieveParams: KeyRequestParams
    ): DigitalKey?
}
