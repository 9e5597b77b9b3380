/*
 * Gson model that maps the capitalized JSON keys Name, Code and RowGuid to string fields.
 */
package location.api

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Name") val name: String,
    @SerializedName("Code") val code: String,
    @SerializedName("RowGuid") val rowGuid: String
)
