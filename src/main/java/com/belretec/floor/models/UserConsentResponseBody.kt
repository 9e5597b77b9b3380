/*
 * Serializable Gson response holding a message and the list of items still needing acceptance.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserConsentResponseBody(
    @SerializedName("message") val message: String,
    @SerializedName("needs_acceptance") val needsAcceptance: List<String>
) : Serializable
