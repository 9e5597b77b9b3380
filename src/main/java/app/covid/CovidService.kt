/*
 * Reactive contract for registering a device, looking up a user's status and uploading nearby
 * detected devices; each call yields one result or error through an RxJava Single.
 */
package app.covid

import app.status.StatusResponse
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.reactivex.Single
import okhttp3.ResponseBody

interface CovidService {
    fun registerDevice(
        guid: String,
        token: String,
        companyUserId: Int
    ): Single<ResponseBody>

    fun getUserStatus(locationCode: String, guid: String): Single<StatusResponse>

    fun addNearDevices(
        locationCode: String,
        guid: String,
        endangered: List<DetectedDevice>
    ): Single<ResponseBody>
}
