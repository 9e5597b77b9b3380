/*
 * Gson-mapped record of one named desk time slot, with its start and end times kept as raw
 * strings.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class DeskSlotsData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("time_from")
    val timeFrom: String,

    @SerializedName("time_to")
    val timeTo: String,

    @SerializedName("is_available")
    val isAvailable: Boolean = true
)
