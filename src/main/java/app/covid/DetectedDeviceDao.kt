package app.covid

import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

interface DetectedDeviceDao {
    fun insert(detectedDevices: List<DetectedDevice>): Completable

    fun getAll(): Single<List<DetectedDevice>>

    /**
     * Emits the devices since timestamp, each time the set changes.
     */
    fun observeSince(timestamp: Long): Flowable<List<DetectedDevice>>

    /**
     * Removes every stored device, not only old ones.
     */
    fun clear(): Completable

    /**
     * Removes these devices, unless a detection stored since has replaced one.
     */
    fun delete(detectedDevices: List<DetectedDevice>): Completable
}
