/*
 * Sealed set of the four outcomes a presence check can produce, so a when over it must cover each
 * case.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile

sealed class PresenceResult {
    data object NoAction : PresenceResult()
    data class ShowMessage(val message: String) : PresenceResult()
    data class ShowConfirmation(val message: String) : PresenceResult()
    /**
     * The only outcome carrying navigation data: settings, user profile and a redirect id.
     */
    data class NavigateToRemoteWork(
        val companySettings: CompanySettings,
        val userProfile: UserCompanyProfile,
        val redirectId: Int
    ) : PresenceResult()
}
