/*
 * Gson request body listing application ids, sent under remote_work_applications.
 */
package app.remotework.request

import com.google.gson.annotations.SerializedName

data class AcceptRemoteWorkApplicationsRequest(
    @SerializedName("remote_work_applications")
    val remoteWorkApplications: List<Int>
)
