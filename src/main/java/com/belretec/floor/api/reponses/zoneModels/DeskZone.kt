/*
 * Describes one desk zone, read from JSON through Gson and stored as a Room row in desk_zone keyed
 * by poiGroupId; being Parcelable, it can be passed between Android components.
 */
package com.belretec.floor.api.reponses.zoneModels

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity(tableName = "desk_zone")
@Parcelize
data class DeskZone(
  @SerializedName("poi_group_id")
  @PrimaryKey
  val poiGroupId: Int,
  @SerializedName("desk_quantity")
  val deskQuantity: Int,
  @SerializedName("office_id")
  val officeId: Int,
  @SerializedName("primary")
  @get:JvmName("isPrimary")
  val primary: Boolean,
  @SerializedName("zones")
  val zones: List<Zone>,
  @SerializedName("level_id")
  val levelId: Int,
  @SerializedName("name")
  val name: String,
  @SerializedName("company_key")
  var companyKey: String,
  @SerializedName("show_on_map")
  @get:JvmName("isShowOnMap")
  val showOnMap: Boolean,
  @SerializedName("hide_in_search_bar")
  @get:JvmName("isHideInSearchBar")
  val hideInSearchBar: Boolean,
  @SerializedName("is_for_booking")
  val isForBooking: Boolean
) : Parcelable
