package com.belretec.floor.domain.dashboard.model

/**
 * A dashboard button made from one of the office's web views: its icon and name come from the
 * server, and a click opens the link or the app link.
 */
class DynamicFeature(
    val iconUrl: String,
    val name: String,
    val link: String,
    val appLink: String?,
    val onClick: () -> Unit
) : DashboardFeature(DashboardFeatureType.EXTERNAL_APP)
