/*
 * Gson model holding a valid_till Date and the Location entries under the JSON key lists.
 */
package location.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ContactPointLocationsResponse(
    @SerializedName("valid_till") val validTill: Date,
    @SerializedName("lists") val locations: List<Location>
)
