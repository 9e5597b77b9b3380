/*
 * Room entity and Gson-mapped, serializable record of one user event, with a derived fetch-ready
 * flag and a display-formatted date.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "userEvent")
data class UserEvent(
    @PrimaryKey
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: UserEventStatus,
    @SerializedName("date")
    val date: Date,
    @SerializedName("office_id")
    val officeId: Int,
    @SerializedName("is_shared")
    val isShared: Boolean,
    val companyKey: String,
    val email: String,
    @SerializedName("registration_name")
    val registrationName: String,

    ) : Serializable {

    /**
     * Set once at construction from status and not stored by Room; true only for RECEIVED,
     * REGISTERED or SHARED.
     */
    @Ignore
    var resultReadyToFetch =
        status == UserEventStatus.RECEIVED || status == UserEventStatus.REGISTERED || status == UserEventStatus.SHARED

    fun getFormattedDate(): String {
        // Uses the default locale and time zone, e.g. "14:05, 03 Mar, Monday".
        return SimpleDateFormat("HH:mm, dd MMM, EEEE", Locale.getDefault()).format(date)
    }
}
