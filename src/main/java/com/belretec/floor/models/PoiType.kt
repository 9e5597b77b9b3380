/*
 * Lists the point-of-interest kinds with their numeric id, Compose display color, icon drawable
 * and title string. fromId maps a numeric id back to its kind.
 */
package com.belretec.floor.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.belretec.officeapp.belretec.R

enum class PoiType(
    val id: Int,
    val color: Color,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
) {
    PARKING(
        id = 9,
        color = Color(0xFF4A2A3A),
        icon = R.drawable.car,
        title = R.string.view_2_text_108
    ),
    DESK(
        id = 8,
        color = Color(0xFF347EA9),
        icon = R.drawable.desk,
        title = R.string.view_2_text_109
    ),
    DESK_ZONE(
        id = 11,
        color = Color(0xFF276AB3),
        icon = R.drawable.zone,
        title = R.string.view_2_text_135
    ),
    ROOM(
        id = 2,
        color = Color(0xFFC86F21),
        icon = R.drawable.meeting_room,
        title = R.string.view_2_text_110
    ),
    AMENITY(
        id = 10,
        color = Color(0xFF9E6B53),
        icon = R.drawable.headphones,
        title = R.string.view_2_text_111
    ),
    ;

    companion object {
        /**
         * Scans the entries in order for a matching id. An unknown id such as 3 matches nothing
         * and falls back to DESK instead of failing, so a caller cannot tell it apart from id 8.
         */
        fun fromId(id: Int): PoiType = PoiType.entries.firstOrNull { it.id == id } ?: DESK
    }
}
