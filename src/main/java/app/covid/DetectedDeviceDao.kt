package app.covid

import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.Completable
import io.reactivex.f0_2
import io.reactivex.g_2

interface DetectedDeviceDao {
    fun insert(detectedDevices: List<DetectedDevice>): Completable

    fun getAll(): f0_2<List<DetectedDevice>>

    /**
     * Emits the devices since timestamp, each time the set changes.
     */
    fun observeSince(timestamp: Long): g_2<List<DetectedDevice>>

    /**
     * Removes every stored device, not only old ones.
     */
    fun clear(): Completable
}
