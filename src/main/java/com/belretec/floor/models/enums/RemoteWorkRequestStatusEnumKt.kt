/*
 * Top-level helpers that turn a raw numeric request status into a string resource and a color by
 * matching RemoteWorkRequestStatusEnum codes; JvmName fixes the class name Java callers see.
 */
@file:JvmName("RemoteWorkRequestStatusEnumKt")

package com.belretec.floor.models.enums

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.belretec.officeapp.belretec.R

/**
 * Unknown codes fall back to the NEW label, so status 9 gives view_94_text_11.
 */
@StringRes
fun getNameRes(status: Int, isOverLimit: Boolean): Int {
    return when (status) {
        RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT.status -> R.string.view_94_text_12
        // A NEW request (status 1) flagged over limit gets the same label as NEW_OVER_LIMIT
        // (status 2).
        RemoteWorkRequestStatusEnum.NEW.status -> {
            if (isOverLimit) {
                R.string.view_94_text_12
            } else {
                R.string.view_94_text_11
            }
        }
        RemoteWorkRequestStatusEnum.SUSPENDED.status -> R.string.view_94_text_13
        RemoteWorkRequestStatusEnum.REJECTED.status -> R.string.view_94_text_14
        RemoteWorkRequestStatusEnum.ACCEPTED.status -> R.string.view_94_text_15
        RemoteWorkRequestStatusEnum.CANCELED_BY_USER.status -> R.string.view_94_text_16
        RemoteWorkRequestStatusEnum.CANCELED_BY_MANAGER.status -> R.string.view_94_text_17

        else -> R.string.view_94_text_11
    }
}

/**
 * Red for rejected and manager-canceled, green for accepted, blue for every other code, unknown
 * ones included.
 */
@ColorInt
fun getStatusColor(status: Int): Int {
    return when (status) {
        RemoteWorkRequestStatusEnum.NEW.status,
        RemoteWorkRequestStatusEnum.NEW_OVER_LIMIT.status,
        RemoteWorkRequestStatusEnum.SUSPENDED.status -> Color.BLUE

        RemoteWorkRequestStatusEnum.REJECTED.status -> Color.RED

        RemoteWorkRequestStatusEnum.ACCEPTED.status -> Color.GREEN

        RemoteWorkRequestStatusEnum.CANCELED_BY_USER.status -> Color.BLUE

        RemoteWorkRequestStatusEnum.CANCELED_BY_MANAGER.status -> Color.RED

        else -> Color.BLUE
    }
}
