/*
 * Does the same as EmitDashboardEffect: it sends the given DashboardEffect to the view model's
 * _effect with a suspending call.
 */
package com.belretec.floor.ui.screens.dashboard

import com.belretec.floor.domain.dashboard.model.DashboardEffect

internal class EmitDashboardModel(
    private val model: DashboardViewModel,
    private val effect: DashboardEffect,
) {
    suspend fun emit() {
        model._effect.send(effect)
    }
}
