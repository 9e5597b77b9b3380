/*
 * Carries an API failure as an Exception, with an optional message resource, a status code,
 * redirect data and field error messages.
 */
package com.belretec.floor.utils.error

import androidx.annotation.StringRes
import com.belretec.floor.models.RedirectModel

class ApiError(
    @StringRes val messageResId: Int? = null,
    message: String? = null,
    val code: Int,
    cause: Throwable? = null,
    val redirect: RedirectModel? = null,
    val errors: List<String> = emptyList()
) : Exception(message, cause){
    var passwordErrorType: String = ""
}
