/*
 * Declares one suspend Retrofit POST that accepts a user consent; returning Response means non-2xx
 * codes come back as values instead of being thrown.
 */
package com.belretec.floor.api.clients

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserConsentsApiClient {

    @POST("User/acceptRegulations/")
    suspend fun acceptUserConsent(
        @Header("company_key") companyKey: String,
        @Body body: Any,
    ): Response<ResponseBody>
}
