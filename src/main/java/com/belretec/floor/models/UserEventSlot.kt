/*
 * One time slot whose start and end dates come from the JSON keys start and end; noSlotMessage is
 * mutable and defaults to empty.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserEventSlot(
    @SerializedName("start")
    val startDate: Date,
    @SerializedName("end")
    val endDate: Date,
    var noSlotMessage: String = ""
)
