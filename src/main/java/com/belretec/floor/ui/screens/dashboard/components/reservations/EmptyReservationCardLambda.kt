/*
 * Exposes one shared composable lambda that draws the empty reservation card in its refreshing
 * state.
 */
package com.belretec.floor.ui.screens.dashboard.components.reservations

import androidx.compose.runtime.Composable
import com.belretec.floor.domain.localization.rememberWebLocalizationService

object EmptyReservationCardLambda {
    val instance: @Composable () -> Unit = {
        EmptyReservationCard(isRefreshing = true, webLocalizationService = rememberWebLocalizationService(null))
    }
}
