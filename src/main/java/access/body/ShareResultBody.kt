/*
 * Gson-mapped result payload holding a result string, the caller's company role, an office id and
 * a user event number.
 */
package access.body

import com.google.gson.annotations.SerializedName

data class ShareResultBody(
    @SerializedName("result")
    val result: String,
    @SerializedName("authorized_user_company_role")
    val currentUserCompanyRole: Int,
    @SerializedName("office")
    val officeId: Int,
    @SerializedName("user_event")
    val user_event: Int
)
