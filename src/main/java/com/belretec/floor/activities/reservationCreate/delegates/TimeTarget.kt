/*
 * Chooses which picker, start, end or both, gets the default hour.
 */
package com.belretec.floor.activities.reservationCreate.delegates

enum class TimeTarget {
    START,
    END,
    BOTH
}
