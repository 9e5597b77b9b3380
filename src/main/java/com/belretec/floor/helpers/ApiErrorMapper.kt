/*
 * Turns any throwable from an API call into an ApiException that carries a localized message, a
 * status code, a redirect and an error list. ApiException and ConsentDeniedException pass through
 * unchanged. HTTP errors take their details from the parsed error body. Other failures get a
 * message chosen by the exception type and the network state. Session-invalid codes and code 471
 * also fire broadcasts on the App.
 */
package com.belretec.floor.helpers

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.App
import com.belretec.floor.api.ApiErrorParser
import com.belretec.floor.api.ApiException
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.RedirectModel
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import java.net.ProtocolException
import java.net.UnknownHostException

object ApiErrorMapper {

    @JvmStatic
    fun mapToApiException(
            t: Throwable,
            webLocalizationService: TranslationService,
            context: App
    ): Throwable {
        // Only the HttpException branch assigns a real code, so the 471 handling below can match
        // only for HTTP errors.
        var code = -1
        var message = webLocalizationService.getText(R.string.view_0_text_2)
        var errorDescription: String = ""
        var redirect: RedirectModel? = null
        var errors: List<String> = emptyList()
        when (t) {
            is ApiException -> {
                return t
            }
            is ConsentDeniedException -> {
                return t
            }
            is ProtocolException -> {
                message = webLocalizationService.getText(R.string.view_57_text_4)
            }
            is HttpException -> {
                val error = ApiErrorParser.parseErrorBody(t)
                // Each parsed field keeps its default when the parser returns null or the field
                // itself is null.
                message = error?.message ?: message
                errorDescription = error?.errorDescription ?: errorDescription
                redirect = error?.redirect
                code = t.code()
                errors = error?.errors ?: emptyList()
                if (ApiErrorParser.isSessionInvalidCode(code)) {
                    context.broadcastShouldUpdate()
                }
            }
            // Catches every other throwable except UnknownHostException; when the device is
            // offline it gets the same message as UnknownHostException.
            !is UnknownHostException -> {
                if (AppUtils.isNetworkConnected(context)) {
                    if (ApiErrorParser.isSessionInvalidCode(code)) {
                        context.broadcastShouldUpdate()
                    }
                } else {
                    message = webLocalizationService.getText(R.string.view_0_text_1)
                }
            }
            else -> {
                message = webLocalizationService.getText(R.string.view_0_text_1)
            }
        }
        if (code == 471) {
            App.getInstance().broadcastUserDisabled()
        }
        // A blank message is replaced by the default text, for example when the error body gives
        // an empty message. For code 471, a non-blank errorDescription is also passed to
        // setPasswordErrorType.
        return ApiException(if (AppUtils.isBlank(message)) webLocalizationService.getText(R.string.view_0_text_2) else message, code, t, redirect, errors).apply {
            if (code == 471 && !AppUtils.isBlank(errorDescription)) setPasswordErrorType(errorDescription)
        }
    }

}
