/*
 * Room entity holding one amenities record per company, with Gson mapping the snake_case JSON
 * fields onto its properties.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * companyKey alone is the primary key, so rows are unique per company key.
 */
@Entity(tableName = "amenities")
data class Amenities(
    @PrimaryKey
    var companyKey: String,
    @SerializedName("change_date")
    val changeDate: String,
    @SerializedName("amenity_types")
    val amenityTypes: List<AmenityType>,
    @SerializedName("company_id")
    val companyId: Int
) : Serializable
