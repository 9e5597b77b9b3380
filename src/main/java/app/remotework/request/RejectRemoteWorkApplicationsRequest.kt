/*
 * Gson request body rejecting several applications at once; message is serialized under the key
 * reason.
 */
package app.remotework.request

import com.google.gson.annotations.SerializedName

data class RejectRemoteWorkApplicationsRequest(
    @SerializedName("remote_work_applications")
    val remoteWorkApplications: List<Int>,
    @SerializedName("reason")
    val message: String
)
