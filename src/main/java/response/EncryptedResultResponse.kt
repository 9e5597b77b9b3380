/*
 * Gson model holding one string read from the JSON "result" field.
 */
package response

import com.google.gson.annotations.SerializedName

data class EncryptedResultResponse(
    @SerializedName("result")
    val result: String,
)
