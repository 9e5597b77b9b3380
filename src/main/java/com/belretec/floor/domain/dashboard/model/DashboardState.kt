/*
 * Holds the dashboard's whole UI state as one immutable value, so updates replace it through copy.
 * A default-constructed state has empty office, feature and reservation lists, no selected office,
 * and every flag false except isDoorOpenerButtonEnabled, which starts true.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Presence
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile

data class DashboardState(
    val offices: List<DashboardOffice> = emptyList(),
    val features: List<DashboardFeature> = emptyList(),
    val selectedOffice: DashboardOffice? = null,
    val isOfficeListVisible: Boolean = false,
    val userCompanyProfile: UserCompanyProfile? = null,
    val todayReservations: List<DashboardReservation> = emptyList(),
    val userCompanies: UserCompanies? = null,
    val hasCarPermissions: Boolean = false,
    val presence: Presence? = null,
    val isPresenceChangingEnabled: Boolean = false,
    val isDoorOpenerButtonVisible: Boolean = false,
    val isDoorOpenerButtonEnabled: Boolean = true,
    val isAcsEnabled: Boolean = false,
    val isPresenceEnabled: Boolean = false,
    val isCalendarAvailable: Boolean = false,
) {
    /**
     * Computed on each read, never stored: the office's dashboard content image wins, otherwise
     * the office imageUrl is used. It is null when no office is selected or when both are null.
     */
    val image: String? get() {
        return selectedOffice?.dashboardContent?.image ?: selectedOffice?.imageUrl
    }
}
