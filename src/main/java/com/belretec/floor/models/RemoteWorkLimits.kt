/*
 * Gson maps the used and remaining limit counts from PascalCase keys; limitEnd may be null, and
 * Serializable lets it pass through Bundles.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class RemoteWorkLimits(
    @SerializedName("CurrentLimitUsed")
    val currentLimitUsed: Int,
    @SerializedName("LimitLeft")
    val limitLeft: Int,
    @SerializedName("LimitEnd")
    val limitEnd: Date?
) : Serializable
