/*
 * Maps a scanned device to a DetectedDevice, multiplying elapsedSeconds by 1000 to get
 * milliseconds.
 */
package com.belretec.floor.coronaApp.scanning

import com.belretec.floor.coronaApp.room.model.DetectedDevice

fun ScannedDevice.toDetectedDevice() = DetectedDevice(
    detectionTimeStamp = lastSeen.time,
    distance = distance,
    detectionTimeStampElapsed = elapsedSeconds * 1000L,
    userId = userId,
    rssi = rssi

)
