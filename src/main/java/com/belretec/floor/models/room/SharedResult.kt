/*
 * Maps one shared result, tying a username and office id to a date, to a Room row and Gson fields
 * keyed by id.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity(tableName = "shared_result")
data class SharedResult(
    @SerializedName("id") @PrimaryKey val id: Int,
    @SerializedName("office_id") val officeId: String,
    @SerializedName("username") val username: String,
    @SerializedName("date") val date: Date
)
