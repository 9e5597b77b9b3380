/*
 * Declares suspend Retrofit calls that fetch the regulations and the privacy policy, each sending
 * the company key as a header; Retrofit leaves the header out when the key is null.
 */
package com.belretec.floor.api.clients

import com.belretec.floor.models.PrivacyPolicy
import com.belretec.floor.models.Regulations
import retrofit2.http.GET
import retrofit2.http.Header

interface RegulationsApiClient {

    @GET("api/6/getRegulations")
    suspend fun getRegulations(@Header("company_key") companyKey: String?): Regulations

    @GET("api/6/getPrivacyPolicy")
    suspend fun getPrivacyPolicy(@Header("company_key") companyKey: String?): PrivacyPolicy
}
