/*
 * Gson-mapped parent topic read from the ID and Name JSON fields; Java-Serializable.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ParentTopic(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String
) : Serializable
