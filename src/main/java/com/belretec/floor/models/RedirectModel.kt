/*
 * Holds a redirect target that Gson reads from the id, screen and type keys, and maps its screen
 * name to a string resource.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import com.belretec.officeapp.belretec.R

data class RedirectModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("screen")
    val screen: String,
    @SerializedName("type")
    val type: String
) {
    companion object {
        const val CARS_SCREEN_KEY = "UserCars"
        const val PROFILE_SCREEN = "UserProfile"
    }

    /**
     * Case-insensitive match, so "userprofile" gives view_91_text_11, "USERCARS" gives
     * view_91_text_12, and any other screen gives view_91_text_8.
     */
    val translationKey
        get() = if (screen.equals(PROFILE_SCREEN, true)) {
            R.string.view_91_text_11
        } else if (screen.equals(CARS_SCREEN_KEY, true)) {
            R.string.view_91_text_12
        } else {
            R.string.view_91_text_8
        }
}
