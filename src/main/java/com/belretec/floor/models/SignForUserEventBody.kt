/*
 * Gson request body carrying an office ID and event time, serialized as "office" and "event_time".
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SignForUserEventBody(
    @SerializedName("office")
    val officeId: Int,
    @SerializedName("event_time")
    val eventTime: Date
)
