/*
 * Declares the Retrofit HTTP calls for room calendar data. Each method fills the @Path segments of
 * its relative URL from its arguments and returns an RxJava Maybe that sends the request only when
 * it is subscribed.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.Office365CalendarEvent;

import io.reactivex.Maybe;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Singleton
public interface Office365KioskApiClient {

    @GET("reservations/roomAvailability/{start}/{end}/{userId}/{roomMail}")
    Maybe<List<Office365CalendarEvent>> getCalendarEvents(@Path("start") String start, @Path("end") String end,
                                                                    @Path("userId") String userId, @Path("roomMail") String roomMail);

    /**
     * Arguments are matched to URL segments by annotation name, not position, so userMail (third
     * argument) fills the fourth segment and roomMail the third; isCyclic is written as true or
     * false.
     */
    @GET("reservations/delete-test/{start}/{end}/{roomMail}/{userMail}/{isCyclic}/{id}")
    @Headers("Content-Type: application/json")
    Maybe<ResponseBody> removeReservation(@Path("start") String start, @Path("end") String end, @Path("userMail") String userMail,
                                               @Path("roomMail") String roomMail, @Path("isCyclic") boolean isCyclic, @Path("id") String id);

    /**
     * A POST that sends no body; every input, including the new end date, travels as a path
     * segment.
     */
    @POST("reservations/EditReservationEndDate/{searchStart}/{searchEnd}/{newEndDate}/{roomMail}/{userId}/{id}")
    Maybe<ResponseBody> updateReservation(@Path("searchStart") String searchStart, @Path("searchEnd") String searchEnd,
                                                       @Path("newEndDate") String newEndDate, @Path("roomMail") String roomMail, @Path("userId") String userId,
                                                       @Path("id") String id);

}
