/*
 * Serializable Gson model for one survey list entry; name and description are nullable.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyListItemModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?
) : Serializable
