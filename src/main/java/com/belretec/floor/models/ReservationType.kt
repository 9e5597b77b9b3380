/*
 * Reservation categories, with a Java-static companion helper that picks the
 * PoiAvailabilityTranslations entry for each.
 */
package com.belretec.floor.models

import timber.log.Timber

enum class ReservationType {
    ROOM, DESK, PARKING, AMENITIES, ZONE;

    companion object {

        @JvmStatic
        fun getPoiAvailabilityTranslation(reservationType: ReservationType): PoiAvailabilityTranslations {

            return when (reservationType) {
                DESK -> PoiAvailabilityTranslations.DESK
                ROOM -> PoiAvailabilityTranslations.ROOM
                ZONE -> PoiAvailabilityTranslations.ZONE
                PARKING -> PoiAvailabilityTranslations.PARKING
                else -> {
                    Timber.d("Only reservationType: DESK or ROOM are handling availability info")
                    PoiAvailabilityTranslations.ROOM
                }
            }
        }
    }
}
