/*
 * Gson request body for editing a desk zone reservation; some property names differ from their
 * JSON keys, such as reservationId, sent as "event", and skipDisabledDays, sent as
 * "clean_non_available_days".
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class EditZoneReservationRequest (

    @SerializedName("start_date")
    val startDate: String,

    @SerializedName("end_date")
    val endDate: String,

    @SerializedName("timezone")
    val timeZone: String,

    @SerializedName("desk_zone")
    val deskZone: Long,

    @SerializedName("event")
    val reservationId: Int,

    @SerializedName("update_all")
    val updateAll: Boolean,

    @SerializedName("clean_non_available_days")
    val skipDisabledDays: Boolean
)
