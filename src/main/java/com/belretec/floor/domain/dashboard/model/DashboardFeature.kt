/*
 * Builds a dashboard feature whose id, title and icon resources are copied from its
 * DashboardFeatureType, with open resource properties that subclasses may override.
 */
package com.belretec.floor.domain.dashboard.model

import androidx.annotation.DrawableRes

sealed class DashboardFeature(
    val type: DashboardFeatureType,
    private val visible: Boolean = true,
    val enabled: Boolean = true
) {
    private val id: String = type.id
    open val titleRes: Int = type.titleRes
    @DrawableRes open val iconRes: Int = type.defaultIconRes
    @DrawableRes open val selectedIconRes: Int = type.selectedIconRes
}
