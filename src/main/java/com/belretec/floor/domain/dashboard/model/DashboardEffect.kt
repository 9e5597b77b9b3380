package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.Presence
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile

/**
 * One-shot events from the dashboard to its screen. DashboardEffectHandler sends navigation results to
 * the navigator, ShowEffect to the dialog manager and Requirements to the Bluetooth enabler.
 */
interface DashboardEffect {
    /** A destination built by a navigation handler, carrying all its screen needs. */
    interface DashboardResultEffect : DashboardEffect

    sealed interface ShowEffect : DashboardEffect {
        data class Message(val title: String? = null, val message: String) : ShowEffect
        data class WorkStatus(val presence: Presence) : ShowEffect
        data class WorkStartConfirmation(val message: String) : ShowEffect
        data class Offices(
            val selectedOffice: DashboardOffice?,
            val offices: List<DashboardOffice>,
            val userCompanies: UserCompanies,
            val companyKey: String
        ) : ShowEffect
        data class Profile(
            val userCompanyProfile: UserCompanyProfile?,
            val hasCarPermissions: Boolean,
            val presence: Presence,
            val isPresenceEnabled: Boolean
        ) : ShowEffect
        data class AbsenceDatePicker(val daysLimit: Int) : ShowEffect
        data class WorkStartTimeConfirmationDialog(val presenceId: Int) : ShowEffect
        data object Logout : ShowEffect
    }

    /** What the door opener needs from the system before it can scan. */
    sealed interface Requirements : DashboardEffect {
        sealed interface Request : Requirements {
            data object RequestPermissions : Request
            data object EnableBle : Request
            data object LocationDialog : Request
        }
    }
}

typealias DashboardResultEffect = DashboardEffect.DashboardResultEffect
