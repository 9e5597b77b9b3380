/*
 * Statuses a user event can hold, each paired with a string resource used for display.
 */
package com.belretec.floor.models.room

import androidx.annotation.StringRes
import com.belretec.officeapp.belretec.R

enum class UserEventStatus(@StringRes var translation: Int) {
    UNAVAILABLE(R.string.view_84_text_6),

    TESTING(R.string.view_84_text_8),

    REGISTERED(R.string.view_84_text_7),

    RECEIVED(R.string.view_84_text_9),

    /**
     * Unlike the other statuses, SHARED carries 0 rather than a string resource id.
     */
    SHARED(0)
}
