/*
 * Request body for reserving a desk zone over a date range, optionally repeating; Gson writes each
 * property under the snake_case key in its annotation.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

/**
 * All dates and the time zone are plain strings, and nothing here checks their format.
 */
data class ZoneReservationRequest(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("desk_zone")
    val deskZone: Long?,
    @SerializedName("is_cyclic")
    val isCyclic: Boolean,
    @SerializedName("cycle_type")
    val cycleType: Int,
    @SerializedName("cycle_end_date")
    val cycleEndDate: String,
    @SerializedName("clean_non_available_days")
    val skipDisabledDays: Boolean
)
