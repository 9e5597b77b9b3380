/*
 * Gson model with fullmap and hash strings and splitted_map, whose Any values Gson fills with
 * generic maps, lists, strings or numbers.
 */
package location.api

import com.google.gson.annotations.SerializedName

data class LocationRowGuidResponse(
    @SerializedName("fullmap") val fullmap: String,
    @SerializedName("hash") val hash: String,
    @SerializedName("splitted_map") val splittedMap: Map<String, Any>
)
