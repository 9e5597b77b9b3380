/*
 * Room database with a single DetectedDevices table at schema version 2, exposing its DAO through
 * an abstract accessor that Room implements.
 */
package com.belretec.floor.coronaApp.room.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import app.database.DetectedDeviceDao

@Database(
    entities = [DetectedDevice::class],
    version = 2
)
abstract class CoronaAppDB : RoomDatabase() {
    abstract fun detectedDeviceDao(): DetectedDeviceDao

    companion object
}
