/*
 * Room entity and Gson model for an equipment entry keyed by its JSON id and tagged with a company
 * key; its stored icon path becomes a full address on demand.
 */
package com.belretec.floor.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.belretec.floor.api.ApiUrlProvider

import java.io.Serializable

@Entity(tableName = "poiEquipment")
data class PoiEquipment(
    @SerializedName("id") @PrimaryKey val id: Int,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("poi_kind") val poiKind: Int,
    val companyKey: String
) : Serializable {

    /**
     * This property has no backing field, so it is recomputed from the current image base URL on
     * every read and is never stored with the row.
     */
    val iconFullUrl: String
        get() {
            return ApiUrlProvider.getImageBaseUrl() + iconUrl
        }

}
