package com.belretec.floor.ui.themes

import androidx.compose.ui.unit.dp

/**
 * CloseInnerSize is half of CloseIconSize, so the 20.dp glyph sits 10.dp in from each side of the
 * 40.dp button.
 */
object ButtonDimens {
    // Close button
    val CloseIconSize = 40.dp
    val CloseIconPadding = 8.dp
    val CloseInnerSize = 20.dp

    // Dashboard
    val DashboardButtonWidth = 68.dp
    val DashboardButtonPadding = 4.dp
    val DashboardVerticalButtonPadding = 10.dp
    val DashboardButtonBorderSize = 56.dp
    val DashboardButtonIconSize = 24.dp
    val DashboardItemWidth = 75.dp
    val DashboardRowSpacing = 16.dp
    val DashboardTextHeight = 36.dp
    val DashboardTextTopPadding = 4.dp

    val AttendanceButtonIconSize = 24.dp

    val CloseButtonHeight = 44.dp

    // Status option
    val StatusOptionHeight = 56.dp
    val StatusOptionPadding = 16.dp
}
