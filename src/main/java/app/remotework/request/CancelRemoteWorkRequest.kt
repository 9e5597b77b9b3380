/*
 * Gson request body holding one application id, sent as remote_work_application.
 */
package app.remotework.request

import com.google.gson.annotations.SerializedName

data class CancelRemoteWorkRequest(
    @SerializedName("remote_work_application")
    val remoteWorkRequest: Int
)
