/*
 * Pairs a string resource id with a drawable resource id, the text and icon for one status.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PresenceStatusResources(
    @param:StringRes val textResId: Int,
    @param:DrawableRes val iconResId: Int
)
