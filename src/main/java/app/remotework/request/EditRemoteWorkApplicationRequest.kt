/*
 * Gson request body naming an existing application by id, with its replacement dates and reason.
 */
package app.remotework.request

import com.google.gson.annotations.SerializedName

data class EditRemoteWorkApplicationRequest(
    @SerializedName("remote_work_application")
    val id: Int,
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("date_to")
    val dateTo: String,
    @SerializedName("reason")
    val reason: String
)
