/*
 * Carries the same fields, Gson names and Parcelable support as RemoteWorkRequest, but in its own
 * Room table. Besides the display date, it can report the last day of the request's month as a
 * dd.MM.yyyy string.
 */
package com.belretec.floor.models.room

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Entity(tableName = "team_remote_work_request")
@Parcelize
data class TeamRemoteWorkRequest(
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
    val dateString: String?
        get() = SimpleDateFormat(
            "dd MMM, EEEE", Locale.getDefault()
        ).format(date)

    // Last day of the month the request's date falls in.
    val limitValidityPeriod: String?
        get() {
            val sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // The calendar uses the default time zone, so the month is judged by local time.
            val cal = Calendar.getInstance()
            cal.time = date
            // getActualMaximum gives the real length of that month, so day 14 of a 30-day month
            // moves to day 30, and February gives 28 or 29 depending on the year.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
            return sdf.format(cal.time)
        }
}
