/*
 * Gson-mapped amenity entry whose type code falls back to OTHER when it is absent.
 */
package com.belretec.floor.models.room

import com.google.gson.annotations.SerializedName
import com.belretec.floor.models.enums.AmenityTypeCodeEnum
import java.io.Serializable

data class AmenityType(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int,
    @SerializedName("code_name") private val type: AmenityTypeCodeEnum?
) : Serializable {
    /**
     * type is null when code_name is missing or matches no enum constant, so callers read OTHER
     * instead.
     */
    val amenityType: AmenityTypeCodeEnum
        get() = type ?: AmenityTypeCodeEnum.OTHER
}
