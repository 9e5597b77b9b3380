/*
 * Wraps a single UserConsentResponseBody, and data class equality compares only that body.
 */
package app.event

import com.belretec.floor.models.UserConsentResponseBody

data class UserConsentEvent(val responseBody: UserConsentResponseBody)
