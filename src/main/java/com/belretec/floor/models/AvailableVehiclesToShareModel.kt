/*
 * Gson model for one shareable vehicle offer. JSON keys map to properties through @SerializedName;
 * for example, application_link becomes url.
 */
package com.belretec.floor.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.belretec.officeapp.belretec.R

data class AvailableVehiclesToShareModel(
  @SerializedName("id") val id: Int,
  @SerializedName("max_vehicles") val maxVehicles: Int,
  @SerializedName("name") val name: String,
  @SerializedName("type") val type: Type,
  @SerializedName("vehicles_count") val vehiclesCount: Int,
  @SerializedName("application_link") val url: String
) {

  /**
   * The JSON type values "1" and "2" select these constants. Each constant carries an icon, a
   * title and an operator string resource.
   */
  enum class Type(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val operatorRes: Int
  ) {
    @SerializedName("1")
    TRAFICAR(R.drawable.ic_traficar, R.string.view_81_text_1, R.string.view_81_text_2),
    @SerializedName("2")
    HOP_CITY(R.drawable.ic_hop_city, R.string.view_81_text_3, R.string.view_81_text_4)
  }
}
