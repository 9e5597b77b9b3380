/*
 * Dashboard feature with no payload that forwards visible2 and enabled2, both true by default, to
 * the base visible and enabled.
 */
package com.belretec.floor.domain.dashboard.model

data class StaticDashboardFeature(
    val featureType: DashboardFeatureType,
    val visible2: Boolean = true,
    val enabled2: Boolean = true
) : DashboardFeature(
    type = featureType,
    visible = visible2,
    enabled = enabled2
) {
    /**
     * Relabels visible2 and enabled2 under the base names visible and enabled.
     */
    override fun toString(): String =
        "StaticDashboardFeature(featureType=$featureType, visible=$visible2, enabled=$enabled2)"
}
