/*
 * Holds the string from the JSON key result in a field named encryptedResult.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class UserEventResult(
    @SerializedName("result")
    val encryptedResult: String
)
