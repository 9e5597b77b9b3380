/*
 * Maps any throwable to an ApiException with a localized message, HTTP code, redirect and field
 * errors. The message starts as the default text and is replaced according to the error type. For
 * HTTP errors the parsed error body supplies the message, redirect and field errors. Other errors
 * get a localized text chosen by network connectivity.
 */
package com.belretec.floor.api

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.models.RedirectModel
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import java.net.ProtocolException
import java.net.UnknownHostException
import javax.inject.Inject
import timber.log.Timber
class ApiExceptionMapper @Inject constructor(
        private val context: Context,
        private val webLocalizationService: TranslationService
) {
    fun toApiException(error: Throwable?): ApiException {
        Timber.e(error)

        var message = webLocalizationService.provide(R.string.view_0_text_2)
        var redirect: RedirectModel? = null
        // Stays -1 for every error except an HTTP failure.
        var code = -1
        var fieldsErrors: List<String?> = listOf()

        when (error) {
            is ProtocolException -> {
                message = webLocalizationService.provide(R.string.view_57_text_4)
            }
            is HttpException -> {
                val apiErrorResponse = ApiErrorParser.parseErrorBody(error)
                message = apiErrorResponse?.message ?: message
                redirect = apiErrorResponse?.redirect
                code = error.code()
                fieldsErrors = apiErrorResponse?.errors ?: listOf()
            }
            is UnknownHostException -> {
                message = webLocalizationService.provide(R.string.view_0_text_1)
            }
            else -> if (!AppUtils.isNetworkConnected(context)) {
                message = webLocalizationService.provide(R.string.view_0_text_1)
            } else {
                // Cleared so the blank check below puts back the default text.
                message = ""
            }
        }

        // This also covers an HTTP error body whose message is blank.
        if (AppUtils.isBlank(message)) {
            message = webLocalizationService.provide(R.string.view_0_text_2)
        }

        return ApiException(message, code, error, redirect, fieldsErrors)
    }
}
