/*
 * Gson body with snake_case keys; startDate's JSON text follows the date format of the Gson
 * instance used.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RegisterDiseaseModel(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("start_date")
    val startDate: Date,
    @SerializedName("token")
    val token: String
)
