/*
 * Request body holding an office id and a date string, sent as JSON keys office and date.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class UserEventFreeSlotsBody(
    @SerializedName("office")
    val officeId: Int,
    @SerializedName("date")
    val date: String
)
