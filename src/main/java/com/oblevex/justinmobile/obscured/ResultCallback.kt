package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import justin.result.JustinResult

/**
 * Handles the results of an operation:
 *
 * - Values corresponding to a successful completion, delivered as [JustinResult].
 * - [JustinException] containing all relevant data about an operation that didn't
 * complete successfully.
 */
interface ResultCallback {

    /**
     * Notifies that an operation has finished successfully.
     *
     * @param justinResult The result delivered by the operation.
     */
    fun onResult(
        justinResult: JustinResult
    )

    /**
     * Event called if a failure occurs.
     *
     * @param ex The JustinException containing all relevant information of the operation
     * that failed.
     */
    fun onError(
        ex: JustinException
    )
}
