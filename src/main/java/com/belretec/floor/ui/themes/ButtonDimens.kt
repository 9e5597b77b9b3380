/*
 * Holds fixed dp sizes for the close button, dashboard buttons and status options as read-only
 * properties of a singleton object, so each value is created once and shared wherever it is read.
 */
package com.belretec.floor.ui.themes

import androidx.compose.ui.unit.dp

object ButtonDimens {
    // Close button
    val closeIconSize = 40.dp
    val closeIconPadding = 8.dp
    val closeInnerSize = 20.dp

    // Dashboard
    val DashboardButtonWidth = 68.dp
    val DashboardButtonPadding = 4.dp
    val DashboardVerticalButtonPadding = 10.dp
    val dashboardButtonBorderSize = 56.dp
    val dashboardButtonIconSize = 24.dp
    val dashboardItemWidth = 75.dp
    val dashboardRowSpacing = 16.dp
    val dashboardTextHeight = 36.dp
    val dashboardTextTopPadding = 4.dp

    val attendanceButtonIconSize = 24.dp

    val closeButtonHeight = 44.dp

    // Status option
    val statusOptionHeight = 56.dp
    val statusOptionPadding = 16.dp
}
