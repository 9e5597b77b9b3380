/*
 * Gson-mapped parking record: an id plus reservation_range, read as a list of lists of strings.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Parking(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reservation_range")
    val reservationRange: List<List<String>>
) : Serializable
