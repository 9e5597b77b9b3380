/*
 * Declares, for Retrofit, the Google calendar reservation calls to list, update and delete, each
 * addressed by a full URL and carrying its Authorization header as an argument.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.GoogleReservation;
import com.belretec.floor.models.GoogleReservationDefinition;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface GoogleApiClient {

    @GET
    Observable<GoogleReservationDefinition> getGoogleReservations(@Url String url, @Header("Authorization") String auth);

    /**
     * The GoogleReservation body is serialized by whichever converter the Retrofit instance was
     * built with.
     */
    @PUT
    Observable<GoogleReservation> updateGoogleReservations(@Url String url, @Body GoogleReservation body, @Header("Authorization") String auth);

    @DELETE
    Observable<ResponseBody> deleteGoogleReservation(@Url String url, @Header("Authorization") String auth);
}
