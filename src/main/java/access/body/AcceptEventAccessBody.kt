/*
 * Gson-mapped body with an accept flag and an office id, which groupKey reads and withGroupAccess
 * replaces through copy.
 */
package access.body

import com.google.gson.annotations.SerializedName

data class AcceptEventAccessBody(
    @SerializedName("accept")
    val accept: Boolean,
    @SerializedName("office")
    val officeId: Int,
) {
    val groupKey: Int get() = officeId

    fun withGroupAccess(accept: Boolean, groupKey: Int) = copy(accept = accept, officeId = groupKey)
}
