/*
 * Gson model for event info whose fields are private, so callers read them only through its three
 * accessor methods.
 */
package response

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class EventInfoResponse(
    @SerializedName("name")
    private val name: String,
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("expiration_date")
    private val expirationDate: Date?,
    @SerializedName("is_expired")
    private val isExpired: Boolean,
) {
    /**
     * Returns "-" for a null expiration date, otherwise formats it as day-month-year using the
     * default locale.
     */
    fun formatExpirationDate(): String =
        expirationDate?.let {
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it)
        } ?: "-"

    fun getFullName(): String = "$name $surname"

    fun isExpired(): Boolean = isExpired
}
