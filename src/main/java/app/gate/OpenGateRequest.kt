/*
 * Gson-serialised request body that names the office and gate to open, under the keys officeId and
 * gateId.
 */
package app.gate

import com.google.gson.annotations.SerializedName

data class OpenGateRequest(
    @SerializedName("officeId")
    val officeId: Int,
    @SerializedName("gateId")
    val gateId: Int
)
