/*
 * Gson model carrying one integer read from the JSON "status" field.
 */
package response

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("status")
    val status: Int
)
