/*
 * A coupon's id and value string, read from the JSON keys id and value.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class VehiclesToShareCouponModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String
)
