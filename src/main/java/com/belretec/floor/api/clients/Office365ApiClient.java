/*
 * Declares, for Retrofit, the backend's Office 365 reservation endpoints under reservations/2:
 * room availability, changing a reservation's end date, deleting a reservation and sending a QR
 * code invite. Dates, mails and ids travel as path segments that are filled by parameter name, so
 * the order of the method parameters does not set their order in the URL.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.Office365CalendarEvent;
import com.belretec.floor.models.Office365ReservationQrCode;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Singleton
public interface Office365ApiClient {

    @GET("reservations/2/roomAvailability/{start}/{end}/{userId}/{roomMail}")
    @Headers({"Content-Type: application/json"})
    Observable<List<Office365CalendarEvent>> getCalendarEvents(
            @Header("company_key") String companyKey,
            @Path("start") String startDate,
            @Path("end") String endDate,
            @Path("userId") String userMail,
            @Path("roomMail") String roomMail);

    /**
     * The path holds both the search window and the new end date; the PATCH is sent without a
     * body.
     */
    @PATCH("reservations/2/EditReservationEndDate/{searchStart}/{searchEnd}/{newEndDate}/{roomMail}/{userId}/{id}")
    Observable<ResponseBody> updateReservation(
            @Header("company_key") String companyKey,
            @Path("searchStart") String searchStart,
            @Path("searchEnd") String searchEnd,
            @Path("newEndDate") String newEndDate,
            @Path("roomMail") String roomMail,
            @Path("userId") String userMail,
            @Path("id") String id);

    /**
     * userMail is declared before roomMail, but the template puts roomMail first; isCyclic becomes
     * the text true or false in the path.
     */
    @Headers({"Content-Type: application/json"})
    @DELETE("reservations/2/delete/{start}/{end}/{roomMail}/{userMail}/{isCyclic}/{id}")
    Observable<ResponseBody> removeReservation(
            @Header("company_key") String companyKey,
            @Path("start") String startDate,
            @Path("end") String endDate,
            @Path("userMail") String userMail,
            @Path("roomMail") String roomMail,
            @Path("isCyclic") boolean isCyclic,
            @Path("id") String id);


    /**
     * Takes External-System-Token explicitly. Sent through a client built by
     * KeyData.newExternalClient, an empty string here makes refreshExternalToken fill in the
     * stored provider token, while null omits the header and leaves authInterceptor to add the
     * Office 365 token.
     */
    @POST("reservations/2/qrCode/{event_id}")
    Observable<ResponseBody> sendReservationQrCodeInvite(
            @Header("External-System-Token") String externalSystemToken,
            @Header("company_key") String companyKey,
            @Path("event_id") String eventId,
            @Body Office365ReservationQrCode body);
}
