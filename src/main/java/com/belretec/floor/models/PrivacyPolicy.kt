/*
 * Gson-mapped wrapper around the text of the PrivacyPolicy JSON field.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("PrivacyPolicy")
    val privacyPolicy: String
)
