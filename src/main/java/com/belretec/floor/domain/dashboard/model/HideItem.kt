/*
 * Singleton plain DashboardEffect, not a result effect, printed as Hide.
 */
package com.belretec.floor.domain.dashboard.model

data object HideItem : DashboardEffect {
    override fun toString(): String = "Hide"
}
