/*
 * Declares the Retrofit endpoints of the integrator backend for remote-work applications, room,
 * desk, parking and zone reservations, QR confirmations, surveys, contests, ratings and one-to-one
 * meetings. Each method maps to one HTTP request. @Path values are substituted into the relative
 * URL, @Query values are appended, @Header values are sent as headers and @Body objects are
 * serialized by the converter configured on the Retrofit instance. Every call sends company_key,
 * and most also send External-System-Token. A request is made only when the returned Maybe, Single
 * or Observable is subscribed.
 */
package com.belretec.floor.api.clients.integrator;

import app.remotework.request.AcceptRemoteWorkApplicationsRequest;
import app.remotework.request.CancelRemoteWorkRequest;
import app.remotework.request.CreateRemoteWorkApplicationRequest;
import app.remotework.request.EditRemoteWorkApplicationRequest;
import app.remotework.request.RejectRemoteWorkApplicationsRequest;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.AddToMyAgendaModel;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.DateRange;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.EditZoneReservationRequest;
import com.belretec.floor.models.GetContestPicturesResponse;
import com.belretec.floor.models.OneToOneMeeting;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.OneToOneRequest;
import com.belretec.floor.models.OneToOneReservationStatus;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiAvailabilityRequest;
import com.belretec.floor.models.Rating;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationRequest;
import com.belretec.floor.models.RoomDefectBody;
import com.belretec.floor.models.SurveyListItemModel;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyStatusChange;
import com.belretec.floor.models.SurveyUserAnswer;
import com.belretec.floor.models.UpdateKeyBody;
import com.belretec.floor.models.ZoneReservationRequest;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.ManagerTeamLimit;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;

import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import location.api.ContactPointLocationsResponse;
import location.api.LocationRowGuidResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IntegratorApiClient {

    /**
     * lastUpdateDate is a single path segment, so Retrofit percent-encodes any slash in the value
     * instead of splitting the path; only company_key is sent here.
     */
    @GET("Poi/amenityTypeList/{lastUpdateDate}")
    Observable<Amenities> getAmenityTypeList(
            @Header("company_key") String companyKey,
            @Path("lastUpdateDate") String lastUpdateDate);

    @GET("RemoteWork/managerTeamLimits/")
    Maybe<List<ManagerTeamLimit>> getManagerRemoteWorkLimit(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token
    );

    @GET("RemoteWork/remoteWorkApplicationList/")
    Maybe<List<RemoteWorkRequest>> getRemoteWorkApplicationList(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token
    );

    /**
     * Takes the same headers as the two calls above, but yields TeamRemoteWorkRequest items
     * instead of RemoteWorkRequest.
     */
    @GET("RemoteWork/managerRemoteWorkApplicationList/")
    Maybe<List<TeamRemoteWorkRequest>> getTeamRemoteWorkApplicationList(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token
    );

    /**
     * Create and update both respond with a list of RemoteWorkRequest rather than a single record;
     * a null request body makes Retrofit fail the call with IllegalArgumentException.
     */
    @POST("RemoteWork/createRemoteWorkApplication/")
    Maybe<List<RemoteWorkRequest>> createRemoteWorkApplication(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body CreateRemoteWorkApplicationRequest request
    );

    @POST("RemoteWork/updateRemoteWorkApplication/")
    Maybe<List<RemoteWorkRequest>> editRemoteWorkApplication(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body EditRemoteWorkApplicationRequest request
    );

    /**
     * Cancel answers with a BaseResponseBody instead of the list that create and update return.
     */
    @POST("RemoteWork/cancelRemoteWorkApplication/")
    Maybe<BaseResponseBody> cancelRemoteWorkApplication(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body CancelRemoteWorkRequest request
    );

    /**
     * Accept and reject use Single rather than Maybe, so a subscriber receives either exactly one
     * BaseResponseBody or an error, never an empty completion.
     */
    @POST("RemoteWork/acceptRemoteWorkApplications/")
    Single<BaseResponseBody> acceptRemoteWorkApplication(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body AcceptRemoteWorkApplicationsRequest request
    );

    @POST("RemoteWork/rejectRemoteWorkApplications/")
    Single<BaseResponseBody> rejectRemoteWorkApplication(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body RejectRemoteWorkApplicationsRequest request
    );

    /**
     * The three availability calls post the same PoiAvailabilityRequest type and differ only in
     * endpoint (room, parking spot, desk), each yielding a list of PoiAvailability.
     */
    @POST("RoomReservations/roomAvailability/")
    Maybe<List<PoiAvailability>> checkRoomsAvailability(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body PoiAvailabilityRequest poiAvailabilityRequest
    );

    @POST("RoomReservations/parkingSpotAvailability/")
    Maybe<List<PoiAvailability>> checkParkingSpotsAvailability(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body PoiAvailabilityRequest poiAvailabilityRequest
    );

    @POST("RoomReservations/deskAvailability/")
    Maybe<List<PoiAvailability>> checkDesksAvailability(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body PoiAvailabilityRequest poiAvailabilityRequest
    );

    /**
     * poiId is written into the URL in decimal, so 42 gives
     * RoomReservations/createReservation/42/; the createOfficeEvent call below posts the same body
     * type with no poi segment.
     */
    @POST("RoomReservations/createReservation/{poiId}/")
    Maybe<ResponseBody> createUserReservation(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Path("poiId") long poiId,
            @Body ReservationRequest reservationRequest
    );

    @POST("RoomReservations/createOfficeEvent/")
    Maybe<ResponseBody> createUserReservationWithoutRoom(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body ReservationRequest reservationRequest
    );

    /**
     * reservationId is a String here, while the confirmation calls further down take int ids; a
     * null id fails the request because Retrofit does not accept null path values.
     */
    @POST("RoomReservations/editReservation/{reservationId}/")
    Maybe<ResponseBody> updateUserReservation(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Path("reservationId") String reservationId,
            @Body ReservationRequest reservationRequest
    );

    /**
     * Query values are appended in parameter order, so deleteAll 1 and poiKind 2 give
     * delete_all=1&start_date=S&end_date=E&timezone=T&poi_kind=2 for strings S, E, T; a null
     * String among them is left out.
     */
    @DELETE("RoomReservations/deleteReservation/{reservationId}/")
    Maybe<ResponseBody> deleteUserReservation(
            @Header("company_key") String company_key,
            @Header("External-System-Token") String token,
            @Path("reservationId") String reservationId,
            @Query("delete_all") int deleteAll,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("timezone") String timezone,
            @Query("poi_kind") int poiKind);

    /**
     * The start and end dates fill consecutive path segments, so a slash inside either is
     * percent-encoded rather than read as a separator.
     */
    @GET("RoomReservations/getUserReservations/{startDate}/{endDate}/")
    Maybe<List<Reservation>> getUserReservations(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Path("startDate") String startDate,
            @Path("endDate") String endDate);

    /**
     * Both eventType and id are strings placed into the path in that order, and the result is one
     * Reservation, not a list.
     */
    @GET("RoomReservations/getUserReservationDetails/{event_type}/{event_id}/")
    Maybe<Reservation> getReservationById(@Header("company_key") String companyKey,
                                                @Header("External-System-Token") String token,
                                                @Path("event_type") String eventType,
                                                @Path("event_id") String id);

    /**
     * Shares the getRoomReservations prefix with getRoomReservationsByPoiId below, and the segment
     * count tells them apart: two dates here, or a poi id plus two dates there. This one returns
     * an Observable instead of a Maybe.
     */
    @GET("RoomReservations/getRoomReservations/{start_date}/{end_date}/")
    Observable<List<Reservation>> getAllRoomReservations(@Header("company_key") String company_key,
                                              @Header("External-System-Token") String token,
                                              @Path("start_date") String dateStart,
                                              @Path("end_date") String dateEnd);

    @GET("RoomReservations/getRoomReservations/{poiId}/{startDate}/{endDate}/")
    Maybe<List<Reservation>> getRoomReservationsByPoiId(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Path("poiId") long poiId,
            @Path("startDate") String startDate,
            @Path("endDate") String endDate);

    @GET("RoomReservations/getAllReservations/{startDate}/{endDate}/")
    Maybe<List<Reservation>> getAllReservations(
            @Header("company_key") String company_key,
            @Header("External-System-Token") String token,
            @Path("startDate") String startDate,
            @Path("endDate") String endDate);

    /**
     * date and reservation_id go into the query string, and a null reservationId removes that
     * parameter from the URL entirely.
     */
    @GET("RoomReservations/deskReservationSlot/{poi_id}/")
    Maybe<List<DeskSlotsData>> getDesksSlots(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Path("poi_id") long poiId,
            @Query("date") String date,
            @Query("reservation_id") String reservationId);

    /**
     * The DeskZone calls take the same two headers as the reservation calls; create and update
     * post different request types.
     */
    @GET("DeskZone/deskZones/")
    Maybe<List<DeskZone>> getDeskZones(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token);

    @POST("DeskZone/createReservation/")
    Maybe<ResponseBody> createZoneUserReservation(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body ZoneReservationRequest reservationRequest
    );

    @POST("DeskZone/updateReservation/")
    Maybe<ResponseBody> updateUserDeskZoneReservation(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String token,
            @Body EditZoneReservationRequest reservationRequest
    );

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "DeskZone/deleteReservation/", hasBody = true)
    Maybe<ResponseBody> deleteUserDeskZoneReservation(
            @Header("company_key") String company_key,
            @Header("External-System-Token") String token,
            @Field("event") int event,
            @Field("delete_all") boolean deleteAll);

    /**
     * eventId is an int path value here, while most reservation ids elsewhere in this interface
     * are Strings.
     */
    @GET("RoomReservations/deskReservationConfirm/{event_id}/")
    Maybe<BaseResponseBody> deskReservationEventId(@Header("company_key") String companyKey,
                                                         @Header("External-System-Token") String token,
                                                         @Path("event_id") int eventId);

    /**
     * The scanned code becomes one percent-encoded path segment, so characters such as a slash or
     * space in it cannot change the URL structure; the same applies to both QR calls below.
     */
    @POST("RoomReservations/deskReservationCheckInCheckOut/{qr_code}/")
    Maybe<BaseResponseBody> deskReservationCheckInCheckOut(@Header("company_key") String companyKey,
                                                                 @Header("External-System-Token") String token,
                                                                 @Path("qr_code") String qrCode);

    /**
     * The parking and amenity confirmations post no body, so the int id in the path is their only
     * input besides the headers.
     */
    @POST("Parking/parkingReservationConfirmationView/{reservation_id}/")
    Maybe<BaseResponseBody> confirmParkingReservation(@Header("company_key") String companyKey,
                                                            @Header("External-System-Token") String token,
                                                            @Path("reservation_id") int reservationId);

    @POST("RoomReservations/amenityReservationConfirm/{reservation_id}/")
    Maybe<BaseResponseBody> confirmAmenityReservation(@Header("company_key") String companyKey,
                                                            @Header("External-System-Token") String token,
                                                            @Path("reservation_id") int reservationId);

    @POST("RoomReservations/roomReservationQRCodeConfirmation/{qr_code}/")
    Maybe<BaseResponseBody> requestRoomReservationWithQr(@Header("company_key") String companyKey,
                                                               @Header("External-System-Token") String token,
                                                               @Path("qr_code") String qrCode);

    @POST("RoomReservations/amenityReservationConfirmQRCode/{qr_code}/")
    Maybe<BaseResponseBody> requestAmenityReservationWithQr(@Header("company_key") String companyKey,
                                                                  @Header("External-System-Token") String token,
                                                                  @Path("qr_code") String qrCode);

    /**
     * Sends only company_key, with no External-System-Token, and returns a Single.
     */
    @GET("RoomReservations/confirmParkingReservationShortenedByACS/{event_id}/")
    Single<BaseResponseBody> confirmReservationShortenedByACS(@Header("company_key") String companyKey,
                                                                  @Path("event_id") String eventId);

    /**
     * A PATCH with a form-encoded body holding only language, so "en" is sent as language=en; a
     * null language is omitted from the form.
     */
    @FormUrlEncoded
    @PATCH("User/updateUser/")
    Single<BaseResponseBody> updateUser(@Header("company_key") String companyKey,
                                            @Field("language") String language);

    /**
     * Adds a third header, External-System-Refresh-Token, taken from hwToken. The reply is a raw
     * ResponseBody, which the subscriber must read or close so OkHttp can release the connection.
     */
    @GET("Synchronizer/qrCodes/")
    Maybe<ResponseBody> syncReservationQrCodes(@Header("company_key") String companyKey,
                                                     @Header("External-System-Token") String token,
                                                     @Header("External-System-Refresh-Token") String hwToken);

    @GET("Contest/")
    Maybe<GetContestPicturesResponse> getContestImages(@Header("company_key") String companyKey);

    /**
     * Only company_key is sent; the AddToMyAgendaModel body carries all other input.
     */
    @POST("RoomReservations/createReservationInvitedUsers/")
    Maybe<BaseResponseBody> addToMyAgenda(@Header("company_key") String companyKey,
                                                       @Body AddToMyAgendaModel addToMyAgendaModel);

    /**
     * The image id is written into the path in decimal, so 15 gives Contest/vote/15; this path has
     * no trailing slash, unlike most here.
     */
    @GET("Contest/vote/{image_id}")
    Maybe<ResponseBody> sendPictureContestVote(@Header("company_key") String companyKey,
                                                            @Path("image_id") long imageId);
    @POST("User/updateKey/")
    Maybe<ResponseBody> updateKey(@Header("company_key") String companyKey,
                                               @Body UpdateKeyBody updateKeyBody);

    /**
     * Returned as an Observable, which for a Retrofit call emits the single list and then
     * completes.
     */
    @GET("RoomReservations/equipmentList/")
    Observable<List<PoiEquipment>> getPoiEquipmentList(@Header("company_key") String companyKey);

    /**
     * The list of map identifiers is serialized as the request body (a JSON array under a JSON
     * converter), and the reply is a map from string keys to LocationRowGuidResponse.
     */
    @POST("ContactPoint/maps/{office_id}")
    Single<Map<String, LocationRowGuidResponse>> getContactPointMaps(
            @Header("company_key") String companyKey,
            @Path("office_id") int officeId,
            @Body List<String> maps);

    /**
     * officeId is the only input besides company_key, and the reply is a single
     * ContactPointLocationsResponse.
     */
    @GET("ContactPoint/locations/{office_id}")
    Single<ContactPointLocationsResponse> getContactPointLocations(
            @Header("company_key") String companyKey,
            @Path("office_id") int officeId);

    @POST("RoomReservations/setPoiFailureFacilities/")
    Maybe<BaseResponseBody> sendRoomDefect(
            @Header("company_key") String companyKey,
            @Body RoomDefectBody roomDefectBody);

    @POST("Rating/vote/")
    Maybe<BaseResponseBody> sendRating(@Header("company_key") String companyKey,
                                                    @Body Rating rating);

    @GET("Survey/getSurveyList")
    Maybe<List<SurveyListItemModel>> getSurveyList(
            @Header("company_key") String companyKey
    );

    /**
     * surveyId is written into the path in decimal, and only company_key is sent as a header.
     */
    @GET("Survey/getUnansweredQuestionsList/{survey_id}")
    Maybe<List<SurveyQuestion>> getUnansweredQuestionsListById(
            @Header("company_key") String companyKey,
            @Path("survey_id") long surveyId
    );

    @POST("Survey/sendSurveyAnswers/")
    Maybe<ResponseBody> sendSurveyAnswers(@Header("company_key") String companyKey,
                                                @Body SurveyUserAnswer answer);

    /**
     * The whole list of SurveyStatusChange goes in one request body, so several statuses are sent
     * in a single call.
     */
    @POST("Survey/setSurveyQuestionStatus/")
    Maybe<ResponseBody> setSurveyQuestionStatus(@Header("company_key") String companyKey,
                                                             @Body List<SurveyStatusChange> statusList);

    @POST("One2One/create/")
    Maybe<ResponseBody> createOneToOneReservation(@Header("company_key") String companyKey,
                                                            @Body OneToOneRequest reservationRequest);

    @GET("One2One/")
    Maybe<List<OneToOneMeeting>> getOneToOneMeetings(
            @Header("company_key") String companyKey
    );

    @GET("One2One/participants/")
    Maybe<List<OneToOneParticipant>> getOneToOneParticipants(
            @Header("company_key") String companyKey
    );

    /**
     * Both invitee ids are primitive longs and so can never be null; ids 3 and 9 give
     * invitee_user_email_id=3&invitee_user_id=9.
     */
    @GET("One2One/freeHours/")
    Maybe<List<DateRange>> getOneToOneFreeHours(
            @Header("company_key") String companyKey,
            @Query("invitee_user_email_id") long inviteeUserEmailId,
            @Query("invitee_user_id") long inviteeUserId
    );

    /**
     * The only PUT in this interface: the id goes into the path and the new status object into the
     * body.
     */
    @PUT("One2One/updateStatus/{id}/")
    Maybe<BaseResponseBody> changeOneToOneReservationStatus(
            @Header("company_key") String companyKey,
            @Path("id") String id,
            @Body OneToOneReservationStatus updateReservationStatus
    );
}
