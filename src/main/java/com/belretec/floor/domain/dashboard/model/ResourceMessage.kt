package com.belretec.floor.domain.dashboard.model

import androidx.annotation.StringRes

/** An error whose text is a string resource, translated before it is shown. */
data class ResourceMessage(@StringRes val stringRes: Int) : DashboardEffect
