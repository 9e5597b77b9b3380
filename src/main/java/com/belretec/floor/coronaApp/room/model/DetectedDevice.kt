/*
 * Room entity with one row per detected user, keyed by the userId string, so saving the same id
 * again addresses the same row. Every column except the key is nullable.
 */
package com.belretec.floor.coronaApp.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DetectedDevices")
class DetectedDevice {

    @PrimaryKey(autoGenerate = false)
    var userId: String

    @ColumnInfo(name = "detectionTimeStamp")
    var detectionTimeStamp: Long?

    @ColumnInfo(name = "detectionTimeElapsed")
    var detectionTimeElapsed: Long?

    @ColumnInfo(name = "distance")
    var distance: Float?

    @ColumnInfo(name = "rssi")
    var rssi: Int?

    constructor(
        detectionTimeStamp: Long?,
        distance: Float?,
        detectionTimeStampElapsed: Long?,
        userId: String,
        rssi: Int?
    ) {
        // Constructor parameters are in a different order from the fields, and
        // detectionTimeStampElapsed fills detectionTimeElapsed.
        this.detectionTimeStamp = detectionTimeStamp
        this.distance = distance
        this.detectionTimeElapsed = detectionTimeStampElapsed
        this.userId = userId
        this.rssi = rssi
    }
}
