/*
 * Contract for turning a dashboard feature plus navigation context into an optional dashboard
 * effect, suspending while it works.
 */
package com.belretec.floor.navigation

import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.DashboardFeature

interface NavigationHandler {
    suspend fun navigate(
        feature: DashboardFeature,
        navigationParams: NavigationParams
    ): DashboardEffect?
}
