/*
 * Gson model whose expiration_date stays null when the JSON omits it.
 */
package app.expiration

import com.google.gson.annotations.SerializedName

data class ExpirationResponse(
    @SerializedName("expiration_date")
    val expirationDate: String? = null
)
