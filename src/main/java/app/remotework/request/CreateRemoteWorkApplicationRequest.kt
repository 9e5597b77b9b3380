/*
 * Gson request body for a new application: string dates and reason, an address-confirmation flag
 * and a numeric status.
 */
package app.remotework.request

import com.google.gson.annotations.SerializedName

data class CreateRemoteWorkApplicationRequest(
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("date_to")
    val dateTo: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("confirm_address")
    val confirmAddress: Boolean,
    @SerializedName("status")
    val status: Int
)
