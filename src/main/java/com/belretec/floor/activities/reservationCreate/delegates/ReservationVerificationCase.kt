/*
 * Names the four ways a reservation is matched against a parking window.
 */
package com.belretec.floor.activities.reservationCreate.delegates

enum class ReservationVerificationCase {
    SAME_DAY_CHECK,
    OVERNIGHT_CHECK,
    ONLY_START_CHECK,
    NOT_ALLOWED
}
