/*
 * Maps one JSON object with the keys IconLink, IconName, Link and AppLink; only appLink may be
 * null, and Serializable allows Java serialization.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebViewItem(
    @SerializedName("IconLink")
    val iconLink: String,
    @SerializedName("IconName")
    val iconName: String,
    @SerializedName("Link")
    val link: String,
    @SerializedName("AppLink")
    val appLink: String?
) : Serializable
