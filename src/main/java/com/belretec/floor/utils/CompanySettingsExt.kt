package com.belretec.floor.utils

import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import java.util.Calendar

/**
 * Extension function on CompanySettings.
 *
 * Calculates the appropriate parking reservation day limit considering:
 * - The original numberOfDaysOfBookingAParking setting
 * - Whether the current hour has reached timeWhenReservationsAreAllowedForTheNextDay
 *
 * If that hour has been reached, the day limit is extended by 1 day
 * to allow users to book parking for the next day.
 *
 * @return The adjusted number of days allowed for parking reservations
 */
fun CompanySettings.calculateAdjustedParkingReservationDays(): Int {
    // With 3 days and an hour of 16, the limit is 4 from 16:00 onward and 3 before that.
    val baseReservationDays = numberOfDaysOfBookingAParking
    // Treat non-positive values as unset and use 24 (end of day) as default
    val reservationHour =
        timeWhenReservationsAreAllowedForTheNextDay.takeIf { it > 0 } ?: 24

    // Uses the device's default time zone and locale.
    val currentCalendar = Calendar.getInstance()
    val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)

    // If current time is past the allowed reservation time, extend the limit by 1 day
    return if (currentHour >= reservationHour) {
        baseReservationDays + 1
    } else {
        baseReservationDays
    }
}

/**
 * Extension function on List<CompanySettings>.
 *
 * Checks if a specific feature is enabled (true) in at least one of the CompanySettings
 * in the list. The feature is checked in the companyFeatures collection of each settings object.
 *
 * @param feature The feature to check
 * @return true if the feature is enabled in at least one CompanySettings, false otherwise
 */
fun List<CompanySettings>.featureAvailable(feature: CompanyFeature.FeaturesEnum): Boolean {
    // A null companyFeatures list counts as not enabled; an empty receiver list returns false.
    return this.any { settings ->
        settings.companyFeatures?.any { it.type == feature.name && it.isValue } == true
    }
}

/**
 * The same check over a feature list, as the dashboard observes it.
 */
fun Iterable<CompanyFeature>.featureAvailable(feature: CompanyFeature.FeaturesEnum): Boolean =
    any { it.type == feature.name && it.isValue }

/**
 * Returns true unless poiKind is 9 and the restriction feature is on. In that case the target's
 * calendar day may be at most the adjusted limit ahead of today. With a limit of 3, today plus 3
 * passes and today plus 4 fails.
 */
fun CompanySettings.isParkingReservationAllowedForDate(
    targetDate: Calendar,
    poiKind: Int,
): Boolean {
    // Only apply restriction logic to parking reservations (kind = 9)
    if (poiKind != 9) {
        return true // Not a parking reservation, no restriction applies
    }

    // Check if the feature for restricting parking reservations is enabled
    val isRestrictionEnabled =
        hasFeature(CompanyFeature.FeaturesEnum.EnableRestrictionOfParkingReservationsToSpecifiedDaysAhead)

    if (!isRestrictionEnabled) {
        return true // Feature is disabled, no restriction applies
    }

    // Get the adjusted limit considering the allowed reservation time
    val limitDays = calculateAdjustedParkingReservationDays()

    Calendar.getInstance()

    // Normalize dates to start of day for accurate comparison
    val targetNormalized = Calendar.getInstance().apply {
        // Only the instant is copied; this Calendar's default time zone decides which day it falls
        // on.
        timeInMillis = targetDate.timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val todayNormalized = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    // Calculate the difference in days
    val diffInMillis = targetNormalized.timeInMillis - todayNormalized.timeInMillis
    // Rounding to the nearest day absorbs daylight-saving shifts; any past target day gives a
    // negative value and is allowed.
    val diffInDays = Math.round(diffInMillis.toDouble() / (24 * 60 * 60 * 1000)).toInt()

    // Parking reservation is allowed if the difference is less than or equal to the limit
    return diffInDays <= limitDays
}
