/*
 * Holds a single compile-time constant id, NO_ROOM_POI_ID, equal to zero.
 */
package com.belretec.floor.models

class PoiConstants {
    companion object {
        const val NO_ROOM_POI_ID = 0
    }
}
