/*
 * Car charger statuses, each tied to four string resources: status text, button label, start text
 * and end text; Gson reads the status from the lowercase JSON names in the annotations.
 */
package com.belretec.floor.models.enums

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.belretec.officeapp.belretec.R

enum class CarChargerStatusEnum(
    @StringRes val statusResId: Int,
    @StringRes val btnResId: Int,
    @StringRes val startResId: Int,
    @StringRes val endResId: Int
) {
    /**
     * The resource order is always status, button, start, end, as the constructor declares.
     */
    @SerializedName("charging")
    CHARGING(R.string.view_40_text_42, R.string.view_40_text_45, R.string.view_40_text_54, R.string.view_40_text_55),

    @SerializedName("connected")
    CONNECTED(R.string.view_40_text_43, R.string.view_40_text_46, R.string.view_40_text_50, R.string.view_40_text_56),

    /**
     * CONNECTED, DISCONNECTED and NOTREADY share one button resource and differ only in the other
     * three.
     */
    @SerializedName("disconnected")
    DISCONNECTED(
        R.string.view_40_text_48,
        R.string.view_40_text_46,
        R.string.view_40_text_51,
        R.string.view_40_text_57
    ),

    /**
     * With no SerializedName, Gson matches this constant only by its name CHECKING, and it shows
     * one resource in all four places.
     */
    CHECKING(R.string.view_40_text_44, R.string.view_40_text_44, R.string.view_40_text_44, R.string.view_40_text_44),

    @SerializedName("notready")
    NOTREADY(
        R.string.view_40_text_47, R.string.view_40_text_46,
        R.string.view_40_text_52, R.string.view_40_text_58
    ),

    /**
     * Uses the same resource for its status text and its button.
     */
    @SerializedName("unavailable")
    UNAVAILABLE(
        R.string.view_40_text_49, R.string.view_40_text_49,
        R.string.view_40_text_53, R.string.view_40_text_59
    )

}
