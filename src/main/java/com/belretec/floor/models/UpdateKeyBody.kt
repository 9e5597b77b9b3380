/*
 * Gson request body sending a public key under the JSON name "public_key".
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class UpdateKeyBody(
    @SerializedName("public_key")
    val publicKey: String,
)
