package app.expiration

import com.google.gson.annotations.SerializedName

/**
 * Answer to a request to join an event's group; resultKey is an AddToGroupResult key, null when
 * absent.
 */
data class EventAccessResponse(
    @SerializedName("result_key")
    val resultKey: String? = null
)
