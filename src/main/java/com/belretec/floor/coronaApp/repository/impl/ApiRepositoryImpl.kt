/*
 * Implements the backend calls by turning app data into protobuf messages, serializing them to
 * bytes and passing them to ApiService as octet-stream bodies. Base58 text ids are decoded to raw
 * bytes before they go into a message; this covers both the caller's guid and each
 * DetectedDevice.userId. Timestamps are sent as whole Unix seconds with nanos cleared. Each public
 * method builds its body and returns the service's Single unchanged. No scheduler from
 * baseSchedulers is applied here, so threading is up to the subscriber.
 */
package com.belretec.floor.coronaApp.repository.impl

import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import com.belretec.floor.coronaApp.ContactReport
import com.belretec.floor.coronaApp.HealthReport
import com.belretec.floor.coronaApp.Messages.Status
import com.belretec.floor.coronaApp.UserRecord
import com.belretec.floor.coronaApp.network.ApiService
import com.belretec.floor.coronaApp.room.model.DetectedDevice
import io.github.novacrypto.base58.Base58
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import app.covid.CovidService
import app.common.SchedulerProvider
import app.status.StatusResponse

@Suppress("SameParameterValue")
class ApiRepositoryImpl(private val apiService: ApiService, val baseSchedulers: SchedulerProvider) :
    CovidService {
    /**
     * Builds the registration record: the guid is Base58-decoded to bytes, the company user id is
     * sent as text, and the code is a fixed constant.
     */
    private fun buildRegisterDeviceMessage(guid: String, token: String, companyUserId: Int): UserRecord {
        return UserRecord.newBuilder()
            .setToken(token)
            .setGuid(ByteString.copyFrom(Base58.base58Decode(guid)))
            .setToken(token)
            .setCode("YOUR_REGISTRATION_CODE")
            .setCompanyUserId(companyUserId.toString())
            .build()
    }

    private fun constructNearDevices(
        locationCode: String,
        guid: String,
        detectedDevices: List<DetectedDevice>
    ): RequestBody {
        // Current time in seconds, used as the report time and as the fallback for any device that
        // has no detection time.
        val currentTimeStamp = System.currentTimeMillis() / 1000
        return ContactReport.newBuilder()
            .setData(ByteString.copyFrom(Base58.base58Decode(guid)))
            .setTimestamp(Timestamp.newBuilder().clearNanos().setSeconds(currentTimeStamp).build())
            .addAllContacts(
                detectedDevices.map {
                    // One entry per detected device. detectionTimeStamp is treated as milliseconds
                    // and divided by 1000, so 5000 becomes 5 seconds, and a null rssi is sent as a
                    // count of 0.
                    ContactReport.ContactEntry.newBuilder()
                        .setId(ByteString.copyFrom(Base58.base58Decode(it.userId)))
                        .setTimestamp(
                            Timestamp.newBuilder().clearNanos()
                                .setSeconds(it.detectionTimeStamp?.let { it1 -> it1 / 1000 } ?: (currentTimeStamp))
                                .build()
                        )
                        .setCount(it.rssi ?: 0)
                        .build()
                }
            )
            .setLabel(locationCode)
            .build()
            .toByteArray()
            .toRequestBody(OCTET_STREAM_MEDIA_TYPE.toMediaTypeOrNull())
    }

    /**
     * Has the same shape as constructNearDevices, but the report is always marked SICK and its
     * entries carry no signal count.
     */
    private fun constructSetStatus(locationCode: String, guid: String, endangered: List<DetectedDevice>): RequestBody {
        val currentTimeStamp = System.currentTimeMillis() / 1000
        return HealthReport.newBuilder()
            .setPayload(ByteString.copyFrom(Base58.base58Decode(guid)))
            .setTimestamp(Timestamp.newBuilder().clearNanos().setSeconds(currentTimeStamp).build())
            .setStatus(Status.SICK)
            .addAllEntries(
                endangered.map {
                    HealthReport.ReportEntry.newBuilder()
                        .setPayload(ByteString.copyFrom(Base58.base58Decode(it.userId)))
                        .setTimestamp(
                            Timestamp.newBuilder().clearNanos()
                                .setSeconds(it.detectionTimeStamp?.let { it1 -> it1 / 1000 } ?: (currentTimeStamp))
                                .build()
                        )
                        .build()
                }
            ).setLabel(locationCode)
            .build()
            .toByteArray()
            .toRequestBody(OCTET_STREAM_MEDIA_TYPE.toMediaTypeOrNull())
    }

    /**
     * An empty list still sends a report, with no contacts in it.
     */
    override fun addNearDevices(locationCode: String, guid: String, endangered: List<DetectedDevice>): Single<ResponseBody> {
        return apiService.addNearDevices(constructNearDevices(locationCode, guid, endangered))
    }

    /**
     * Argument order differs: ApiService.getStatus takes guid first and then the location code as
     * the region.
     */
    override fun getUserStatus(locationCode: String, guid: String): Single<StatusResponse> {
        return apiService.getStatus(guid, locationCode)
    }

    override fun registerDevice(guid: String, token: String, companyUserId: Int): Single<ResponseBody> {
        return apiService.registerDevice(
            buildRegisterDeviceMessage(
                guid,
                token,
                companyUserId
            ).toByteArray().toRequestBody(OCTET_STREAM_MEDIA_TYPE.toMediaTypeOrNull())
        )
    }

    /**
     * Not part of CovidService; sends a SICK health report that lists the devices in endangered.
     */
    fun updateStatus(locationCode: String, guid: String, endangered: List<DetectedDevice>): Single<ResponseBody> {
        return apiService.updateStatus(constructSetStatus(locationCode, guid, endangered))
    }

    companion object {
        /**
         * Media type attached to every protobuf request body built here.
         */
        private const val OCTET_STREAM_MEDIA_TYPE = "application/octet-stream"
    }
}
