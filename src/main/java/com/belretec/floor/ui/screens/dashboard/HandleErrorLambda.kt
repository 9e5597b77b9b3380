/*
 * Logs an error through Timber, then forwards the same error to the view model's errorHandler.
 */
package com.belretec.floor.ui.screens.dashboard

import timber.log.Timber

internal class HandleErrorLambda(
    private val error: Throwable,
    private val model: DashboardViewModel,
) {
    fun handle() {
        Timber.e(error)
        model.errorHandler.handle(error)
    }
}
