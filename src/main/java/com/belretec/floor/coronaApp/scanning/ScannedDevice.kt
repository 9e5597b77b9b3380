/*
 * Immutable record of one scanned device's last sighting; elapsedSeconds defaults to 0 and status
 * defaults to null.
 */
package com.belretec.floor.coronaApp.scanning

import java.util.Date

data class ScannedDevice(
    val lastSeen: Date,
    val userId: String,
    val distance: Float,
    val macAddress: String,
    val rssi: Int,
    val elapsedSeconds: Int = 0,
    val status: String? = null
)
