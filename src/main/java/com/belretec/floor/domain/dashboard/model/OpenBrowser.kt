/*
 * Carries one link string and nothing else as a DashboardResultEffect.
 */
package com.belretec.floor.domain.dashboard.model

data class OpenBrowser(val link: String) : DashboardResultEffect
