/*
 * Gson model wrapping the list of strings under the JSON key "tokens".
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class LoginKeyResponse(
        @SerializedName("tokens")
        val tokens: List<String>)
