package com.belretec.floor.utils.error

import androidx.annotation.StringRes
import com.belretec.floor.api.ApiException
import com.belretec.officeapp.belretec.R
import errorbody.ErrorResponseBody

/**
 * Each case carries either its source (API exception, HTTP code with optional parsed body,
 * throwable) or a string resource to show the user.
 */
sealed class NetworkError {

    data class Api(val exception: ApiException) : NetworkError()
    data class NoInternet(@StringRes val stringResId: Int = R.string.view_0_text_1) : NetworkError()
    data class Protocol(@StringRes val stringResId: Int = R.string.view_57_text_4) : NetworkError()
    data class Http(val code: Int, val errorBody: ErrorResponseBody?, @StringRes val defaultMessageResId: Int = R.string.view_0_text_2) : NetworkError()
    data class Unknown(val throwable: Throwable, @StringRes val stringResId: Int = R.string.view_0_text_2) : NetworkError()

}
