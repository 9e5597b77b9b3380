/*
 * Room entity holding one office's dashboard shortcut parsed from JSON. Through NavigationConfig,
 * navigation code reads its module key, website URL, shortcut mode and default-shortcut flag
 * without depending on this class.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.belretec.floor.api.ApiUrlProvider
import com.belretec.floor.dao.NavigationConfig
import com.belretec.floor.models.NavigationKey
import com.belretec.floor.models.NavigationMode
import java.io.Serializable

/**
 * pk is generated by Room, and a pk of 0, which Gson leaves when the field is absent, makes Room
 * assign a new id on insert.
 */
@Entity(tableName = "dashboard_content")
data class DashboardContent(
    @PrimaryKey(autoGenerate = true)
    val pk: Int,
    @SerializedName("office")
    val officeId: Int,
    @SerializedName("image")
    val image: String,
    var companyKey: String,
    @SerializedName("modify_default_shortcut")
    override val modifyShortcut: Boolean = false,
    @SerializedName("zonifero_module")
    override val navigationKey: NavigationKey?,
    @SerializedName("website_url")
    override val websiteUrl: String,
    @SerializedName("shortcut_type")
    override val shortcutType: NavigationMode?
) : NavigationConfig, Serializable {
    /**
     * Built on each read, so it follows the base URL ApiUrlProvider returns at that moment.
     */
    val fullImageUrl: String
        get() = ApiUrlProvider.getImageBaseUrl() + image
}
