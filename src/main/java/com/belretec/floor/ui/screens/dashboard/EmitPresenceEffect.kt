/*
 * Wraps a Presence in a WorkStatus show effect and sends it to the view model's _effect,
 * suspending the caller.
 */
package com.belretec.floor.ui.screens.dashboard

import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.models.Presence

internal class EmitPresenceEffect(
    private val model: DashboardViewModel,
    private val presence: Presence,
) {
    suspend fun emit() {
        model._effect.send(DashboardEffect.ShowEffect.WorkStatus(presence))
    }
}
