/*
 * Declares, for Retrofit, the backend's single-room reservation endpoints under api/6: reading and
 * updating a room's reservation and confirmation status, its room status, provider and calendar
 * details, and its banner image. Every method takes company_key and Authorization as explicit
 * arguments rather than relying on interceptors, and returns an Rx Single or Observable. Paths
 * that start with a slash resolve from the host root and drop any path in the base URL, while the
 * others resolve relative to it, so the two groups reach the same place only when the base URL has
 * no path.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.CalendarRoomDetails;
import com.belretec.floor.models.CompanyProviderResponse;
import com.belretec.floor.models.RoomReservationDefinition;
import com.belretec.floor.models.RoomReservationStatusDefinition;
import com.belretec.floor.models.RoomStatusResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Singleton
public interface CustomApiClient {

    /**
     * Sent as a POST but returns a status definition. The room goes in the path, and the
     * reservation, provider, time range and email go as form fields.
     */
    @FormUrlEncoded
    @POST("api/6/confirmedSingleRoom/{poiId}")
    Single<RoomReservationStatusDefinition> getReservationStatus(
            @Header("Authorization") String authorize,
            @Header("lang") String lang,
            @Header("company_key") String companyKey,
            @Path("poiId") int poiId,
            @Field("reservation_id") String reservationId,
            @Field("provider") String provider,
            @Field("start_reservation") String startReservation,
            @Field("end_reservation") String endReservation,
            @Field("email") String mail);

    /**
     * Same path as getReservationStatus, sent as a PUT without the email field.
     */
    @FormUrlEncoded
    @PUT("api/6/confirmedSingleRoom/{poiId}")
    Single<ResponseBody> updateReservationStatus(
            @Header("Authorization") String authorize,
            @Header("lang") String lang,
            @Header("company_key") String companyKey,
            @Path("poiId") int poiId,
            @Field("reservation_id") String reservationId,
            @Field("provider") String provider,
            @Field("start_reservation") String startReservation,
            @Field("end_reservation") String endReservation);

    /**
     * Posts a status value for a reservation to the separate confirmedSingleRoomStatus path; no
     * lang header is sent here.
     */
    @FormUrlEncoded
    @POST("api/6/confirmedSingleRoomStatus/{poiId}")
    Observable<ResponseBody> setReservationStatus(
            @Header("Authorization") String authorize,
            @Header("company_key") String companyKey,
            @Path("poiId") int poiId,
            @Field("reservation_id") String reservationId,
            @Field("status") String status,
            @Field("email") String mail);

    @GET("/api/6/RoomStatus/{roomId}")
    Observable<RoomStatusResponse> getRoomStatus(@Header("company_key") String companyKey,
                                                 @Header("Authorization") String authHeader,
                                                 @Path("roomId") int roomId);

    @GET("/api/6/CompanyProvider/{roomId}")
    Observable<CompanyProviderResponse> getCompanyProvider(@Header("company_key") String companyKey,
                                                           @Header("Authorization") String authHeader,
                                                           @Path("roomId") int roomId);

    @GET("/api/6/reservationSingleRoomData/{roomId}")
    Observable<CalendarRoomDetails> getCalendarRoomDetails(@Header("company_key") String companyKey,
                                                           @Header("Authorization") String authHeader,
                                                           @Path("roomId") int roomId);

    @GET("api/6/reservationSingleRoom/{roomId}")
    Single<RoomReservationDefinition> getSingleRoomReservationDefinition(
            @Header("Authorization") String authHeader,
            @Header("company_key") String companyKey,
            @Path("roomId") int roomId);

    /**
     * poi_id and reservation_id fill the two path segments by name; only the start and end times
     * go in the body.
     */
    @FormUrlEncoded
    @PUT("api/6/reservationSingleRoom/{poi_id}/{reservation_id}")
    Observable<RoomReservationDefinition> updateSingleRoomReservationDefinition(
            @Header("Authorization") String authHeader,
            @Header("company_key") String companyKey,
            @Path("poi_id") int poiId,
            @Path("reservation_id") String reservationId,
            @Field("start_reservation") String startDate,
            @Field("end_reservation") String endDate
    );

    /**
     * A DELETE built from headers and path only, with no body.
     */
    @DELETE("api/6/reservationSingleRoom/{poiId}/{reservationId}")
    Observable<RoomReservationDefinition> removeSingleRoomReservationDefinition(
            @Header("Authorization") String authHeader,
            @Header("company_key") String companyKey,
            @Path("poiId") int poiId,
            @Path("reservationId") int reservationId
    );

    /**
     * Returns the raw image body; the caller must close the ResponseBody after reading it, as with
     * any OkHttp body.
     */
    @GET("/api/6/imageSingleRoom/{roomId}/{imageName}")
    Single<ResponseBody> getTabletBanner(@Header("company_key") String companyKey,
                                         @Header("Authorization") String token,
                                         @Path("roomId") int roomId,
                                         @Path("imageName") String imageName);


}
