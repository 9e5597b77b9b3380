/*
 * Maps each point-of-interest kind to four string resources. They cover the text shown while its
 * availability is being checked, the text for when no availability information exists, and the
 * text for whether it is available at the selected time.
 */
package com.belretec.floor.models

import androidx.annotation.StringRes

import com.belretec.officeapp.belretec.R

enum class PoiAvailabilityTranslations(
    @StringRes val checkingPoiAvailability: Int,
    @StringRes val noPoiAvailabilityInfo: Int,
    @StringRes val poiAvailableAtSelectedTime: Int,
    @StringRes val poiNotAvailableAtSelectedTime: Int
) {
    ROOM(
        checkingPoiAvailability = R.string.view_35_text_8,
        noPoiAvailabilityInfo = R.string.view_35_text_9,
        poiAvailableAtSelectedTime = R.string.view_35_text_10,
        poiNotAvailableAtSelectedTime = R.string.view_35_text_11
    ),
    DESK(
        checkingPoiAvailability = R.string.view_35_text_16,
        noPoiAvailabilityInfo = R.string.view_35_text_17,
        poiAvailableAtSelectedTime = R.string.view_35_text_18,
        poiNotAvailableAtSelectedTime = R.string.view_35_text_19
    ),
    /**
     * ZONE points at the same four resources as DESK. Editing those strings changes both entries,
     * while pointing one entry at new resources leaves the other unchanged.
     */
    ZONE(
        checkingPoiAvailability = R.string.view_35_text_16,
        noPoiAvailabilityInfo = R.string.view_35_text_17,
        poiAvailableAtSelectedTime = R.string.view_35_text_18,
        poiNotAvailableAtSelectedTime = R.string.view_35_text_19
    ),
    PARKING(
        checkingPoiAvailability = R.string.view_35_text_24,
        noPoiAvailabilityInfo = R.string.view_35_text_25,
        poiAvailableAtSelectedTime = R.string.view_35_text_26,
        poiNotAvailableAtSelectedTime = R.string.view_35_text_27
    )
}
