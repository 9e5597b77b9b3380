/*
 * Declares Retrofit endpoints for user events, free slots, sign-up, authorization status,
 * expiration, QR-code lookup, and sharing results and user keys, each taking the company key as a
 * header. Every call except getUsersKeys returns an RxJava type, so no request is sent until
 * subscription; getUsersKeys is a suspend call.
 */
package com.belretec.floor.api.clients.integrator

import access.body.AcceptEventAccessBody
import access.body.ShareResultBody
import app.expiration.EventAccessResponse
import app.expiration.ExpirationResponse
import com.belretec.floor.models.SignForUserEventBody
import com.belretec.floor.models.UserEventFreeSlotsBody
import com.belretec.floor.models.UserEventResult
import com.belretec.floor.models.UserEventSlot
import com.belretec.floor.models.room.SharedResult
import com.belretec.floor.models.room.UserEvent
import response.EncryptedResultResponse
import response.EventInfoResponse
import response.StatusResponse
import response.UserKey
import io.reactivex.Single
import io.reactivex.Maybe
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UserEventApiClient {

    @GET("events/")
    fun getUserEvents(@Header("company_key") companyKey: String): Observable<List<UserEvent>>

    /**
     * The id fills the path segment, and Retrofit URL-encodes path values by default.
     */
    @GET("events/{user_event_id}")
    fun getUserEventResult(
        @Header("company_key") companyKey: String,
        @Path("user_event_id") userEventId: Int
    ): Observable<UserEventResult>

    /**
     * Uses POST, so the query criteria travel as the serialized UserEventFreeSlotsBody rather than
     * as URL parameters.
     */
    @POST("getFreeSlots/")
    fun getUserEventFreeSlots(@Header("company_key") companyKey: String, @Body body: UserEventFreeSlotsBody): Observable<List<UserEventSlot>>

    /**
     * Returns the raw ResponseBody and leaves any parsing of the sign-up reply to the subscriber.
     */
    @POST("signForEvent/")
    fun signForEvent(
        @Header("company_key") companyKey: String,
        @Body body: SignForUserEventBody
    ): Observable<ResponseBody>

    @GET("authorizationStatus/{office_id}/")
    fun getAuthorizationStatus(
        @Header("company_key") companyKey: String,
        @Path("office_id") officeId: Int
    ): Single<StatusResponse>

    @GET("eventsExpirationDetail/")
    fun getExpirationDetail(
        @Header("company_key") companyKey: String,
    ): Maybe<ExpirationResponse>

    /**
     * Form-encoded, so the uuid is sent as a uuid field in an application/x-www-form-urlencoded
     * body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("eventsLastEventInfoFromQRCode/")
    fun getEventsLastEventInfoFromQrCode(
        @Header("company_key") companyKey: String,
        @Field("uuid") uuid: String): Single<EventInfoResponse>

    /**
     * Several results can be shared in one request, because the body is a serialized list of
     * ShareResultBody entries.
     */
    @POST("shareEventResults/")
    fun shareResult(
        @Header("company_key") companyKey: String,
        @Body body: List<ShareResultBody>
    ): Maybe<EventAccessResponse>

    @GET("sharedEvents/{office_id}/")
    fun getSharedResuls(
        @Header("company_key") companyKey: String,
        @Path("office_id") officeId: Int
    ): Single<List<SharedResult>>

    @POST("acceptEventAccess/")
    fun acceptEventAccess(
        @Header("company_key") companyKey: String,
        @Body body: AcceptEventAccessBody
    ): Maybe<EventAccessResponse>

    /**
     * Uses the same path as getUsersKeys below, but returns a typed Maybe of UserKey objects for
     * Rx callers.
     */
    @GET("getUserKeys/{office_id}/")
    fun getUserKeys(
        @Header("company_key") companyKey: String,
        @Path("office_id") officeId: Int
    ): Maybe<List<UserKey>>

    @GET("sharedEventsDetail/{id}/")
    fun getSharedResultDetails(
        @Header("company_key") companyKey: String,
        @Path("id") sharedResultId: Int
    ): Single<EncryptedResultResponse>

    /**
     * Calls the same getUserKeys endpoint as the Rx method above, but as a suspend call whose
     * elements stay untyped as List<Any>.
     */
    @GET("getUserKeys/{office_id}/")
    suspend fun getUsersKeys(
        @Header("company_key") companyKey: String,
        @Path("office_id") officeId: Int
    ): List<Any>
}
