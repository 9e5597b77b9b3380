package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.ui.unit.dp

/**
 * Shared sizes for the reservation cards and the spacing around them.
 */
data object ReservationListDefaults {
    val CardWidth = 168.dp
    val CardHeight = 210.dp
    val ItemSpacing = 8.dp
    val HorizontalPadding = 16.dp
    val CornerRadius = 30.dp
}
