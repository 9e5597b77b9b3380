/*
 * Holds one remote work request as a Room row, a Gson-mapped object and a Parcelable. From its
 * fields it derives a display string for its date, and it decides whether the request can still be
 * edited by matching its numeric status against the status enum.
 */
package com.belretec.floor.models.room

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Entity(tableName = "remote_work_request")
@Parcelize
data class RemoteWorkRequest(
    @SerializedName("id") @PrimaryKey
    val id: Int,
    @SerializedName("username")
    val username: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("date") @ColumnInfo(defaultValue = "0")
    val date: Date = Date(),
    @SerializedName("reason")
    val reason: String,
    @SerializedName("companyKey")
    var companyKey: String,
    @SerializedName("rejection_reason")
    var rejectionReason: String,
    @SerializedName("over_limit")
    val isOverLimit: Boolean
) : Parcelable {

    /**
     * Builds a new formatter on each read and uses the device locale, so in English a date renders
     * like "05 Mar, Tuesday".
     */
    val dateString: String?
        get() = SimpleDateFormat(
            "dd MMM, EEEE", Locale.getDefault()
        ).format(date)

    // A status without a matching enum entry counts as editable.
    fun isEditable(): Boolean {
        // Takes the first enum entry whose status number equals this request's status and returns
        // that entry's isEditable flag.
        return RemoteWorkRequestStatusEnum.values().find { status == it.status }?.isEditable
            ?: true
    }
}
