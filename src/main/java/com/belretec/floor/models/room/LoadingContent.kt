/*
 * Room entity and Gson model for a loading-screen image scoped by company key; only the image path
 * is stored, and the full address is built when needed.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.belretec.floor.api.ApiUrlProvider

import java.io.Serializable

@Entity(tableName = "loading_content")
data class LoadingContent (
    @PrimaryKey(autoGenerate = true) val pk: Int,
    @SerializedName("image") val image: String,
    var companyKey: String,
) : Serializable {
    /**
     * Plain concatenation with no separator added, so a base ending in '/' plus image 'a.png'
     * gives that base followed by 'a.png'; one side must supply the slash.
     */
    fun getFullImageUrl() = ApiUrlProvider.getImageBaseUrl() + image
}
