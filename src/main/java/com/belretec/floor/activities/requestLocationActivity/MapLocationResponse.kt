/*
 * Parcelable value holding a map location id and integer x, y coordinates.
 */
package com.belretec.floor.activities.requestLocationActivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocationResponse(val id: String, val x: Int, val y: Int): Parcelable
