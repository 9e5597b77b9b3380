/*
 * Gson-mapped create, delete, edit and read flags for one permission key, serializable so it can
 * be carried inside Java-serialized objects.
 */
package com.belretec.floor.models.room

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupPermission(
    @SerializedName("can_create")
    val canCreate: Boolean,
    @SerializedName("can_delete")
    val canDelete: Boolean,
    @SerializedName("can_edit")
    val canEdit: Boolean,
    @SerializedName("can_read")
    val canRead: Boolean,
    @SerializedName("key_name")
    val keyName: String
) : Serializable
