/*
 * Re-exposes the same empty reservation card lambda under another name.
 */
package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.runtime.Composable

object ReservationCardComposables {
    val emptyCardLambda: @Composable () -> Unit = EmptyReservationCardLambda.instance
}
