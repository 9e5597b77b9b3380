/*
 * Retrofit interface for the backend calls. RegisterDevice, AddNearDevices and UpdateStatus send
 * an octet-stream body and return the raw response. GetStatus passes guid and region as query
 * parameters and returns a decoded StatusResponse. Every call carries a fixed signature header and
 * returns an RxJava Single, so nothing is sent until it is subscribed.
 */
package com.belretec.floor.coronaApp.network

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import app.status.StatusResponse

interface ApiService {

    @Headers(
        "Content-Type: application/octet-stream",
        "X-CorApp-Signature: YOUR_API_SIGNATURE"
    )
    @POST("RegisterDevice")
    fun registerDevice(@Body registerMessage: RequestBody): Single<ResponseBody>

    @Headers(
        "Content-Type: application/octet-stream",
        "X-CorApp-Signature: YOUR_API_SIGNATURE"
    )
    @POST("AddNearDevices")
    fun addNearDevices(
        @Body nearDevices: RequestBody
    ): Single<ResponseBody>

    /**
     * This call sends no body, so only the signature header is set, and the response is converted
     * to StatusResponse instead of being returned raw.
     */
    @GET("GetStatus")
    @Headers("X-CorApp-Signature: YOUR_API_SIGNATURE")
    fun getStatus(
        @Query("guid") guid: String,
        @Query("region") region: String
    ): Single<StatusResponse>

    @Headers(
        "Content-Type: application/octet-stream",
        "X-CorApp-Signature: YOUR_API_SIGNATURE"
    )
    @PUT("UpdateStatus")
    fun updateStatus(@Body status: RequestBody): Single<ResponseBody>
}
