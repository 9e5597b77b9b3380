/*
 * Wraps the view model's logout as a plain () -> Unit callback.
 */
package com.belretec.floor.ui.screens.dashboard

internal class LogoutFunction(
    private val viewModel: DashboardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
