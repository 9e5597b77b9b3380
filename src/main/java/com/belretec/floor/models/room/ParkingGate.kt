/*
 * Gate description parsed from JSON with capitalized keys. It can be passed as a Parcelable or a
 * Serializable, and since every property has a default, it can be built with no arguments.
 */
package com.belretec.floor.models.room

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingGate(
    @SerializedName("ID") val gateId: Int = 0,
    @SerializedName("GateName") val gateName: String = "",
    @SerializedName("OpenGateBefore") val openGateBefore: Int = 0,
    @SerializedName("OpenGateAfter") val openGateAfter: Int = 0,
    @SerializedName("GateType") val gateType: Int = 1,
) : Serializable, Parcelable
