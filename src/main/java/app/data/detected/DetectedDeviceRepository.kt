/*
 * Adapts the app.database DetectedDeviceDao to the app.covid.DetectedDeviceDao interface by
 * forwarding each call. getAll narrows rows to a two-week window, and delete issues one DAO delete
 * per device.
 */
package app.data.detected

import app.database.DetectedDeviceDao
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

class DetectedDeviceRepository(
    private val detectedDeviceDao: DetectedDeviceDao
) : app.covid.DetectedDeviceDao {

    companion object {
        /**
         * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
         */
        private const val DETECTED_DEVICE_WEEK = 7L * 24L * 60L * 60L * 1000L
    }

    override fun observeSince(timestamp: Long): Flowable<List<DetectedDevice>> {
        return detectedDeviceDao.observeDetectedSinceRx(timestamp)
    }

    override fun getAll(): Single<List<DetectedDevice>> {
        // Looks back two weeks from now, which is 1,209,600,000 ms before the current time.
        return detectedDeviceDao.observeDetectedSince(System.currentTimeMillis() - DETECTED_DEVICE_WEEK * 2L)
    }

    override fun clear(): Completable {
        return detectedDeviceDao.clear()
    }

    override fun delete(detectedDevices: List<DetectedDevice>): Completable {
        // Deletes run one after another in list order, each keyed by user ID and detection
        // timestamp. An empty list completes at once, and the first failure stops the rest.
        return Completable.concat(detectedDevices.map { detectedDeviceDao.delete(it.userId, it.detectionTimeStamp) })
    }

    override fun insert(detectedDevices: List<DetectedDevice>): Completable {
        return detectedDeviceDao.insert(detectedDevices)
    }
}
