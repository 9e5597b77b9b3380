/*
 * Outcome of an authorization: either calendar magic-link data, or registration credentials with
 * an optional API error attached.
 */
package com.belretec.floor.authorization

import com.belretec.floor.api.ApiException
import com.belretec.floor.models.room.CalendarMagicLinkData
import com.belretec.floor.models.room.UserCredentials

sealed class AuthResult {
    data class Calendar(val data: CalendarMagicLinkData) : AuthResult()

    data class Registration(val credentials: UserCredentials, val error: ApiException? = null) : AuthResult()
}
