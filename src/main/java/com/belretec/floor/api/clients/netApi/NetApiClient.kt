/*
 * Declares Retrofit POST calls that open a gate and that query, start and stop a charger. Each
 * call needs both the company key and an External-System-Token header. Each returns a Single, so
 * the request runs only on subscription and delivers one response or an error.
 */
package com.belretec.floor.api.clients.netApi

import charger.ChargerRequest
import charger.ChargerStatusResponse
import app.gate.OpenGateRequest
import com.belretec.floor.models.BaseResponseBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NetApiClient {

    @POST("Main/OpenTheGate")
    fun openGate(
        @Header("company_key") companyKey: String,
        @Header("External-System-Token") externalSystemToken: String,
        @Body requestBody: OpenGateRequest
    ): Single<BaseResponseBody>

    /**
     * The three charger calls share ChargerRequest as the body and ChargerStatusResponse as the
     * result, and differ only in path.
     */
    @POST("main/charger/GetChargerStatus")
    fun getChargerStatus(
        @Header("company_key") companyKey: String,
        @Header("External-System-Token") externalSystemToken: String,
        @Body requestBody: ChargerRequest
    ): Single<ChargerStatusResponse>

    @POST("main/charger/StartCharging")
    fun startCharging(
        @Header("company_key") companyKey: String,
        @Header("External-System-Token") externalSystemToken: String,
        @Body requestBody: ChargerRequest
    ): Single<ChargerStatusResponse>

    @POST("main/charger/StopCharging")
    fun stopCharging(
        @Header("company_key") companyKey: String,
        @Header("External-System-Token") externalSystemToken: String,
        @Body requestBody: ChargerRequest
    ): Single<ChargerStatusResponse>
}
