/*
 * Gson model pairing a device ID with its disease type names and a current-company flag.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class SickDeviceModel(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName ("disease_types")
    val diseaseType: List<String>,
    @SerializedName("in_current_company")
    val isInCurrentCompany: Boolean
)
