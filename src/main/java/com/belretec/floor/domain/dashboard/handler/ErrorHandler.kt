/*
 * Turns any thrown error into a single dashboard reaction: a logout, or one message effect sent
 * through onEffect. It first normalizes the throwable via ErrorProcessor, then checks the cases in
 * a fixed order, where the first match wins and returns.
 */
package com.belretec.floor.domain.dashboard.handler

import com.belretec.floor.domain.dashboard.error.DashboardError
import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.MessageDialog
import com.belretec.floor.domain.dashboard.model.ResourceMessage
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.error.ErrorProcessor
import com.belretec.officeapp.belretec.R
import kotlin.Function1 as Function1Callback

class ErrorHandler(
    private val errorProcessor: ErrorProcessor,
    private val onLogout: () -> Unit,
    private val webLocalizationService: TranslationService,
    private val onEffect: Function1Callback<DashboardEffect, Unit>
) {
    fun handle(throwable: Throwable) {
        val error = errorProcessor.processError(throwable)
        // A 401 code logs out without showing any message, even if the throwable is a
        // WrongAccountError.
        if (error.code == UNAUTHORIZED_CODE) {
            onLogout()
            return
        }

        if (throwable is DashboardError.WrongAccountError) {
            val email = throwable.email
            val message = "${webLocalizationService.getText(R.string.view_0_text_8)} $email"
            onEffect.invoke(MessageDialog(message))
            return
        }

        // An empty message counts as absent, so it falls through to the resource fallback.
        val rawMessage = error.message?.takeIf { it.isNotEmpty() }
        if (rawMessage != null) {
            onEffect.invoke(MessageDialog(rawMessage))
            return
        }

        onEffect.invoke(ResourceMessage(error.messageResId ?: R.string.view_0_text_6))
    }

    companion object {
        private const val UNAUTHORIZED_CODE = 401
    }
}
