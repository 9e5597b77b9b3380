package charger

import com.google.gson.annotations.SerializedName

/**
 * Body of the three charger calls: the parking spot and the reservation date.
 */
data class ChargerRequest(
    @SerializedName("parkingSpotId")
    val parkingSpotId: Int?,
    @SerializedName("date")
    val date: String?
)
