package app.data.detected

import app.covid.DetectedDeviceDao
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.a_2
import io.reactivex.f0_2
import io.reactivex.g_2

class DetectedDeviceRepository(
    private val detectedDeviceDao: DetectedDeviceDao
) : DetectedDeviceDaoFloor {

    companion object {
        /**
         * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
         */
        private const val DETECTED_DEVICE_WEEK = 7L * 24L * 60L * 60L * 1000L
    }

    override fun observeSince(timestamp: Long): g_2<List<DetectedDevice>> {
        return detectedDeviceDao.observeDetectedSinceRx(timestamp)
    }

    override fun getAll(): f0_2<List<DetectedDevice>> {
        // Covers only the last two weeks (1,209,600,000 ms before the call time), not every stored
        // row.
        return detectedDeviceDao.observeDetectedSince(System.currentTimeMillis() - DETECTED_DEVICE_WEEK * 2L)
    }

    override fun clear(): a_2 {
        return detectedDeviceDao.clear()
    }

    override fun insert(detectedDevices: MutableList<DetectedDevice>): a_2 {
        return detectedDeviceDao.insert(detectedDevices)
    }
}
