/*
 * Sealed Exception subtypes for dashboard failures; ErrorHandler checks WrongAccountError to show
 * the affected email.
 */
package com.belretec.floor.domain.dashboard.error

sealed class DashboardError : Exception() {
    data class InvalidCredentials(override val message: String) : DashboardError()
    data class WrongAccountError(val email: String) : DashboardError()
    data class RefreshFailed(override val cause: Throwable) : DashboardError()
}
