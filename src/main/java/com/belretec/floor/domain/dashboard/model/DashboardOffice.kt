/*
 * Describes one office as the dashboard shows it, with its web apps, parking gates and optional
 * content; dashboardContent is the only field that can be reassigned after construction.
 */
package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.WebViewItem
import com.belretec.floor.models.room.DashboardContent
import com.belretec.floor.models.room.ParkingGate

data class DashboardOffice(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val isSelected: Boolean,
    val webApps: List<WebViewItem>,
    val gates: List<ParkingGate>,
    var dashboardContent: DashboardContent?,
)
