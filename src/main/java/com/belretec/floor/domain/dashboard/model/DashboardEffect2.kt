package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile

/**
 * Sealed, so a when over these four cases can be exhaustive without an else branch.
 */
sealed class DashboardEffect2 {
    data object NoAction : DashboardEffect2()
    data class ShowMessage(val message: String) : DashboardEffect2()
    data class ShowConfirmation(val message: String) : DashboardEffect2()
    /**
     * redirectId is an Int stored as given; no range is checked here.
     */
    data class NavigateToRemoteWork(
        val companySettings: CompanySettings,
        val userProfile: UserCompanyProfile,
        val redirectId: Int
    ) : DashboardEffect2()
}
