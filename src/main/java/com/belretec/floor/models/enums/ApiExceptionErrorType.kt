/*
 * Pairs each API error type constant with its string; one is defined.
 */
package com.belretec.floor.models.enums

enum class ApiExceptionErrorType(val type: String) {
    PARKING_SPOT_RESERVATION_REQUIRED("parking_spot_reservation_required")
}
