/*
 * A logout effect whose message is optional and null when omitted.
 */
package com.belretec.floor.domain.dashboard.model

data class Logout(val message: String? = null) : DashboardResultEffect
