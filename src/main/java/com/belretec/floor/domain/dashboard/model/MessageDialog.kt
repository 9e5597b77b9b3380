package com.belretec.floor.domain.dashboard.model

/** An error text to show as it is. */
data class MessageDialog(val message: String) : DashboardEffect
