/*
 * Maps integer attendance codes to named states and gives each state a status color, falling back
 * to UNKNOWN, which is drawn transparent.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.ui.graphics.Color

enum class AttendanceType(val value: Int) {
    IN_OFFICE(0),
    IN_HOME(1),
    DELEGATION(2),
    NOT_HERE(3),
    VACATION(4),
    SICK(5),
    NOT_IN_OFFICE(6),
    UNKNOWN(666);

    companion object {
        fun fromValue(value: Int): AttendanceType {
            // Searches every entry in turn, so fromValue(7) or any negative code finds no match
            // and returns UNKNOWN.
            return AttendanceType.entries.find { it.value == value } ?: UNKNOWN
        }
    }

    val statusColor: Color
        get() = when (this) {
            IN_OFFICE -> Color(0xFF006400)
            IN_HOME, DELEGATION -> Color(0xFFF5A623)
            NOT_HERE, NOT_IN_OFFICE, VACATION, SICK -> Color(0xFF4A4A4A)
            UNKNOWN -> Color.Transparent
        }
}
