package charger

import com.belretec.floor.models.enums.CarChargerStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * The charger's state after a status, start or stop call; null when the server sends an unknown
 * value.
 */
data class ChargerStatusResponse(
    @SerializedName("status")
    val status: CarChargerStatusEnum?
)
