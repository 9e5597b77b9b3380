/*
 * Sends the HideItem value to the view model's _effect through a suspending call.
 */
package com.belretec.floor.ui.screens.dashboard

import com.belretec.floor.domain.dashboard.model.HideItem

internal class EmitSingletonEffect(
    private val model: DashboardViewModel,
) {
    suspend fun emit() {
        model._effect.send(HideItem)
    }
}
