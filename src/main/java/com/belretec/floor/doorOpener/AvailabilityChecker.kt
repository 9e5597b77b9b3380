/*
 * A single yes-or-no availability query for implementers to answer.
 */
package com.belretec.floor.doorOpener

interface AvailabilityChecker {
    fun isAvailable(): Boolean
}
