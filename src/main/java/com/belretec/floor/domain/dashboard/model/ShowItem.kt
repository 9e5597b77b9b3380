/*
 * Singleton plain DashboardEffect paired with HideItem, printed as Show.
 */
package com.belretec.floor.domain.dashboard.model

data object ShowItem : DashboardEffect {
    override fun toString(): String = "Show"
}
