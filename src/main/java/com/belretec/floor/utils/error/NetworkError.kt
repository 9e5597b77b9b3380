/*
 * Models the failures a network call can end in as a closed set of cases, so a `when` over them
 * can be exhaustive; every case except ApiError carries a string resource id for its message, with
 * a default preset.
 */
package com.belretec.floor.utils.error

import androidx.annotation.StringRes
import com.belretec.floor.api.ApiException
import com.belretec.officeapp.belretec.R
import response.ErrorResponseBody

sealed class NetworkError {

    data class ApiError(val apiException: ApiException) : NetworkError()
    data class NoInternetError(@StringRes val stringResId: Int = R.string.view_0_text_1) : NetworkError()
    data class ProtocolError(@StringRes val stringResId: Int = R.string.view_57_text_4) : NetworkError()
    /**
     * Keeps the status code and the error body, which may be null, next to a default message
     * resource.
     */
    data class HttpError(val code: Int, val errorBody: ErrorResponseBody?, @StringRes val defaultMessageResId: Int = R.string.view_0_text_2) : NetworkError()
    data class UnknownError(val throwable: Throwable, @StringRes val stringResId: Int = R.string.view_0_text_2) : NetworkError()

}
