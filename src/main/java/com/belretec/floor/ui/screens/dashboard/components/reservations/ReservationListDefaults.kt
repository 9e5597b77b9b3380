/*
 * Shared dp sizes, spacing, padding and corner radius for reservation list cards.
 */
package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.ui.unit.dp

data object ReservationListDefaults {
    val cardWidth = 168.dp
    val cardHeight = 210.dp
    val itemSpacing = 8.dp
    val horizontalPadding = 16.dp
    val cornerRadius = 30.dp
}
