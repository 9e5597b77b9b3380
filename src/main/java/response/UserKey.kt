/*
 * Gson model pairing a "user_company_role" integer with a "public_key" string.
 */
package response

import com.google.gson.annotations.SerializedName

data class UserKey(
    @SerializedName("user_company_role")
    val userRole: Int,
    @SerializedName("public_key")
    val publicKey: String
)
