/*
 * Turns any throwable from a network call into an ApiError. processError first sorts the throwable
 * into a NetworkError, and createApiError then builds the ApiError from it. For HTTP failures the
 * error body is read and parsed, and some status codes also trigger app-wide broadcasts through
 * App before the error is returned. Non-HTTP failures get code -1.
 */
package com.belretec.floor.utils.error

import com.belretec.floor.App
import com.belretec.floor.api.ApiErrorParser
import com.belretec.floor.api.ApiException
import com.belretec.floor.helpers.GsonFactory
import com.belretec.floor.models.AltResponseBody
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.utils.AppUtils
import response.ErrorResponseBody
import timber.log.Timber
import java.net.ProtocolException
import java.net.UnknownHostException
import javax.inject.Inject
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ErrorProcessor @Inject constructor(
    private val application: App
) {

    fun processError(throwable: Throwable): ApiError {
        return createApiError(
            when (throwable) {
                is ApiException -> NetworkError.ApiError(throwable)
                is ProtocolException -> NetworkError.ProtocolError()
                is HttpException -> NetworkError.HttpError(errorBody = getHttpErrorResponseBody(throwable), code = throwable.code())
                is UnknownHostException -> NetworkError.NoInternetError()
                else -> if (AppUtils.isNetworkConnected(application)) {
                    NetworkError.UnknownError(throwable = throwable)
                } else {
                    NetworkError.NoInternetError()
                }
            }
        )
    }


    private fun createApiError(errorType: NetworkError): ApiError {
        return when (errorType) {
            is NetworkError.ApiError -> convertApiExceptionToApiError(errorType.apiException)
            is NetworkError.ProtocolError -> ApiError(errorType.stringResId, code = -1)
            is NetworkError.NoInternetError -> ApiError(errorType.stringResId, code = -1)
            is NetworkError.UnknownError -> ApiError(errorType.stringResId, code = -1, cause = errorType.throwable)
            is NetworkError.HttpError -> {
                val errorBody = errorType.errorBody
                val code = errorType.code
                // These broadcasts run as side effects each time an HTTP error with a matching
                // code is processed, before the ApiError is built.
                handleUpdateIfRequired(errorType.code)
                handlePasswordError(errorType.code)
                ApiError(
                    messageResId = errorType.defaultMessageResId,
                    message = errorBody?.message,
                    code = errorType.code,
                    redirect = errorBody?.redirect,
                    errors = errorBody?.errors ?: emptyList()
                ).apply {
                    // Only status 471 carries the error type from the body, which comes from
                    // errorDescription. It stays empty when the body could not be parsed.
                    if(code == 471){
                        this.passwordErrorType = errorBody?.errorType ?: ""
                    }
                }
            }
        }
    }

    private fun convertApiExceptionToApiError(apiException: ApiException): ApiError {
        return apiException.let {
            ApiError(
                message = it.message,
                redirect = it.redirect,
                errors = it.errors,
                code = it.code,
                cause = it.cause
            )
        }
    }

    private fun getHttpErrorResponseBody(exception: HttpException): ErrorResponseBody? {
        try {
            val errorBody = exception.response()?.errorBody() ?: return null
            val gson = GsonFactory.createGson()
            // The response body can be read only once, so its text is kept for both parse
            // attempts.
            val errorBodyString = errorBody.string()
            return try {
                val errorResponseBody = gson.fromJson(errorBodyString, BaseResponseBody::class.java)
                errorResponseBody.code = exception.code()
                errorResponseBody.toErrorResponseBody()
            } catch (e1: Exception) {
                val altResponseBody = gson.fromJson(errorBodyString, AltResponseBody::class.java)
                return altResponseBody?.toBaseResponseBody()?.run {
                    this.code = exception.code()
                    this.toErrorResponseBody()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse error response body")
        }
        return null
    }

    private fun handleUpdateIfRequired(code: Int) {
        if (ApiErrorParser.isSessionInvalidCode(code)) {
            application.broadcastShouldUpdate()
        }
    }

    private fun handlePasswordError(code: Int) {
        if(code == 471) {
            application.broadcastUserDisabled()
        }
    }

    /**
     * A missing errorDescription or errors list becomes an empty string or empty list, so callers
     * need no null checks on those two.
     */
    private fun BaseResponseBody.toErrorResponseBody() = ErrorResponseBody(
        message = this.message,
        errorType = this.errorDescription ?: "",
        redirect = this.redirect,
        errors = this.errors ?: emptyList()
    )

}
