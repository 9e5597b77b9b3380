/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so each method describes
 * one request rather than running code. Annotations map each argument to a URL path segment, query
 * parameter, header, form field, multipart part or converted body. Calls return RxJava Maybe or
 * Observable values that are cold: nothing is sent until subscription, and each subscription sends
 * a fresh request that yields at most one result. The login and join calls near the top carry no
 * company key. Nearly every later call sends one as a header, some add an office id or external
 * system token header, and several endpoints are declared more than once with different parameter
 * sets.
 */
package com.belretec.floor.api.clients;

import com.belretec.floor.models.AvailableVehiclesToShareModel;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.BeaconApiModel;
import com.belretec.floor.models.CanteenDefinition;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.ConfirmHidInvitationCodeModel;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.DelegationAdd;
import com.belretec.floor.models.DelegationSettings;
import com.belretec.floor.models.ExternalSystemToken;
import com.belretec.floor.models.ExternalSystemWebView;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDefinition;
import com.belretec.floor.models.FindFreeDesksRequest;
import com.belretec.floor.models.FindFreeParkingRoomsRequest;
import com.belretec.floor.models.FindFreeRoomsRequest;
import com.belretec.floor.models.GoogleReservationQrCode;
import com.belretec.floor.models.GuestsParkingSpotsData;
import com.belretec.floor.models.HidInvitation;
import com.belretec.floor.models.MaterialsDefinition;
import com.belretec.floor.models.NotificationsResponse;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.models.ParkingReservationSettings;
import com.belretec.floor.models.ParkingReservationsResponse;
import com.belretec.floor.models.PartnersDefinition;
import com.belretec.floor.models.PoiGroups;
import com.belretec.floor.models.Presence;
import com.belretec.floor.models.PrivacyPolicy;
import com.belretec.floor.models.ProceduresDefinition;
import com.belretec.floor.models.PushConversationRest;
import com.belretec.floor.models.RegisterDiseaseModel;
import com.belretec.floor.models.Regulations;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.ReportRequestDefinition;
import com.belretec.floor.models.ReportStatusesDefinition;
import com.belretec.floor.models.ReservationQrCode;
import com.belretec.floor.models.RoomReservationStatusDefinition;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.models.SickDeviceModel;
import com.belretec.floor.models.TagsResponse;
import com.belretec.floor.models.UserSignIn;
import com.belretec.floor.models.VCard;
import com.belretec.floor.models.VehiclesToShareCouponModel;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.CompanyDevices;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.DashboardContent;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.LoadingContent;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiKinds;
import com.belretec.floor.models.room.Pois;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserParkingSettings;
import com.belretec.floor.models.room.ViewTranslation;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation, so the base URL, converters and call adapters come
 * from that Retrofit instance. Paths starting with a slash resolve from the host root and drop any
 * path in the base URL. Paths without one resolve relative to the base URL's path.
 */
@Singleton
public interface OAuthApiClient {

    @POST("/api/6/LogInEmployee")
    @FormUrlEncoded
    Maybe<UserSignIn> loginEmployee(
            @Field("company_short_name") String companyShortName);

    /**
     * Same single form field as loginEmployee, but it posts to the guest login endpoint.
     */
    @POST("/api/6/LogInGuest")
    @FormUrlEncoded
    Maybe<UserSignIn> loginGuest(@Field("company_short_name") String companyShortName);

    /**
     * The token travels as a header while the profile fields go in the form body. A null header
     * value is skipped by Retrofit, not sent empty.
     */
    @POST("/api/6/LogInEmployeeProvider")
    @FormUrlEncoded
    Maybe<UserSignIn> loginEmployeeProvider(
            @Header("External-System-Token") String externalSystemToken,
            @Field("company_short_name") String companyShortName,
            @Field("email") String email,
            @Field("name") String name,
            @Field("surname") String surname,
            @Field("provider_key") String provider);

    /**
     * Sends only the company short name and returns a CompanyExistsResponse; like the other calls
     * up to resetPassword, it carries no company_key header.
     */
    @POST("/api/6/IsCompanyExists")
    @FormUrlEncoded
    Maybe<CompanyExistsResponse> checkIsCompanyExist(
            @Field("company_short_name") String companyShortName);

    /**
     * Same profile fields as loginEmployeeProvider, minus the external token header, posted to the
     * employee join endpoint.
     */
    @POST("/api/6/JoinCompanyEmployee")
    @FormUrlEncoded
    Maybe<UserSignIn> joinCompanyEmployee
            (@Field("company_short_name") String companyShortName,
         @Field("email") String email, @Field("name") String name,
         @Field("surname") String surname,
         @Field("provider_key") String provider);

    /**
     * Posts to JoinCompanyGuest despite the method name. With Retrofit's default string
     * conversion, the boolean is written as "true" or "false" in the form body.
     */
    @POST("/api/6/JoinCompanyGuest")
    @FormUrlEncoded
    Maybe<UserSignIn> postCheckIsCompanyAcceptEmailGuest(
            @Field("company_short_name") String companyShortName,
                                                       @Field("email") String email,
                                                       @Field("provider_key") String
                                                               providerKey,
                                                       @Field("accepted_regulations") boolean
                                                                   acceptedRegulations);

    /**
     * Returns the raw ResponseBody, so the caller reads and interprets the reply itself.
     */
    @POST("/api/6/resetPassword")
    @FormUrlEncoded
    Maybe<ResponseBody> resetPassword(
            @Field("company_short_name") String companyShortName,
            @Field("email") String email);

    /**
     * The first of three overloads of the same relative path; it sends no company type and no
     * company key.
     */
    @GET("api/6/GetTranslations")
    Maybe<List<ViewTranslation>> getViewTranslations();

    /**
     * The int query parameter is always sent because a primitive cannot be null, e.g. companyType
     * 2 gives api/6/GetTranslations?company_type=2.
     */
    @GET("api/6/GetTranslations")
    Maybe<List<ViewTranslation>> getViewTranslations(
            @Query("company_type") int companyType
    );

    /**
     * Selects translations by the company_key header instead of the company_type query.
     */
    @GET("api/6/GetTranslations")
    Maybe<List<ViewTranslation>> getViewTranslations(
            @Header("company_key") String companyKey
    );

    /**
     * The BeaconApiModel is serialized into the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("/api/6/ReportBeaconsProximity")
    Maybe<ResponseBody> reportBeaconsProximity(
            @Header("company_key") String companyKey,
            @Body BeaconApiModel geoRequestModel);

    /**
     * Uses a separate API family (reservationsGS/1) from the api/6 calls. The event id is
     * substituted into the path, and a null id makes Retrofit throw when it builds the request.
     */
    @POST("/api/reservationsGS/1/qrCode/{event_id}")
    Maybe<ResponseBody> sendGoogleQrCodeReservationInvite(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Path("event_id") String eventId,
            @Body GoogleReservationQrCode googleEmailQrModel);

    /**
     * Both path values are inserted in order, e.g. reservationId 42 and isCyclic 1 give
     * api/6/reservation/42/1. The three headers go alongside.
     */
    @DELETE("api/6/reservation/{reservationId}/{isCyclic}")
    Maybe<ResponseBody> deleteRoomReservation(
            @Header("company_key") String companyKey,
            @Header("provider_token") String providerToken,
            @Header("provider_key") String providerKey,
            @Path("reservationId") long reservationId,
            @Path("isCyclic") int isCyclic);

    /**
     * The converted request body describes the search, and the reply is a list of desk ids.
     */
    @POST("api/6/findFreeDesks")
    Maybe<List<Long>> getFreeDesks(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String externalSystemToken,
            @Body FindFreeDesksRequest findFreeDesksRequest
    );

    /**
     * Same shape as getFreeDesks, with a room search body and a list of room ids in reply.
     */
    @POST("api/6/findFreeRooms")
    Maybe<List<Long>> getFreeRooms(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String externalSystemToken,
            @Body FindFreeRoomsRequest findFreeRoomsRequest
    );


    /**
     * The long reservation id fills the path, and the QR code model is sent as the converted body.
     */
    @POST("/api/6/reservationQrCode/{reservation_id}")
    Maybe<ResponseBody> sendQrCodeReservationInvite(
            @Header("company_key") String companyKey,
            @Path("reservation_id") long reservationId,
            @Body ReservationQrCode reservationQrCode);

    /**
     * Only the company_key header is sent; the reply is a list of integration settings.
     */
    @GET("/api/6/getExternalSystemSettings")
    Maybe<List<ExternalSystemIntegration>> getExternalSystemSettings
            (@Header("company_key") String companyKey);

    /**
     * Same header-only request as getExternalSystemSettings, but it returns a single web view
     * description.
     */
    @GET("/api/6/getExternalSystemWebView")
    Maybe<ExternalSystemWebView> getExternalSystemWebView
            (@Header("company_key") String companyKey);

    /**
     * Both token values are sent as query parameters, and either one is dropped from the URL when
     * null.
     */
    @GET("/api/6/getExternalSystemToken")
    Maybe<ExternalSystemToken> getExternalSystemToken(
            @Header("company_key") String companyKey,
            @Query("external_system_token") String externalSystemToken,
            @Query("external_system_token_secret") String externalSystemTokenSecret);

    /**
     * Header-only request returning a NotificationsResponse wrapper rather than a bare list.
     */
    @GET("api/6/GetNotificationList")
    Maybe<NotificationsResponse> getNotifications
            (@Header("company_key") String companyKey);



    /**
     * The Notification object is converted into the request body, and the raw reply is returned.
     */
    @POST("/api/6/SendNotification")
    Maybe<ResponseBody> sendNotification(
            @Header("company_key") String companyKey,
            @Body Notification notification);



    /**
     * Returned as an Observable that emits one page. paginate_count and paginate_date select the
     * page, and the email fills the path, so a null email throws before any request is sent.
     */
    @GET("/api/6/getNotificationDetails/{receiver_email}")
    Observable<PushConversationRest> getNotificationDetails(
            @Header("company_key") String companyKey,
            @Path("receiver_email") String receiver_email,
            @Query("paginate_count") int paginateCount,
            @Query("paginate_date") String paginateDate);

    /**
     * The email goes as a form field, not in the path as in getNotificationDetails.
     */
    @POST("/api/6/findMe")
    @FormUrlEncoded
    Maybe<ResponseBody> postFindMe(
            @Header("company_key") String companyKey,
            @Field("email") String email);

    /**
     * An Observable that emits the whole chat list once and then completes.
     */
    @GET("api/6/getChatList")
    Observable<List<ChatItem>> getChatList(@Header("company_key") String companyKey);

    /**
     * Sends many events in one request as a converted list body. An empty list still sends a
     * request. The trailing slash is kept in the URL.
     */
    @POST("/api/6/setMessageEvent/")
    Maybe<ResponseBody> setMessageEvent(
            @Header("company_key") String companyKey,
            @Body List<NotificationEventModel> notificationModelList);

    /**
     * Single-event form of setMessageEvent: the message id and event type go into the path instead
     * of a body, e.g. 7 and "read" give /api/6/setMessageEvent/7/read.
     */
    @POST("/api/6/setMessageEvent/{message_id}/{event_type}")
    Maybe<ResponseBody> setNotificationEvent(
            @Header("company_key") String companyKey,
            @Path("message_id") int messageId,
            @Path("event_type") String eventType);

    /**
     * Part of the apiDistance/1 family; the model is sent as the converted body.
     */
    @POST("/apiDistance/1/registerDisease")
    Maybe<ResponseBody> registerDisease(
            @Header("company_key") String companyKey,
            @Body RegisterDiseaseModel model);

    /**
     * Header-only request returning a list of SickDeviceModel entries.
     */
    @GET("/apiDistance/1/getSickDevicesInfo")
    Maybe<List<SickDeviceModel>> getSickDevices(@Header("company_key") String companyKey);

    /**
     * Relative path in the apiDelegation/1 family, so it resolves under the base URL's path.
     */
    @GET("apiDelegation/1/delegationSettings")
    Maybe<DelegationSettings> getDelegationSettings(@Header("company_key") String companyKey);

    /**
     * Filters by a single month query value. The overload below uses a date range instead, and the
     * two differ only in which query parameters are sent.
     */
    @GET("apiDelegation/1/myDelegations")
    Maybe<List<Delegation>> getDelegations(
            @Header("company_key") String companyKey,
            @Query("month") String month);

    /**
     * Sends date_from and date_to. A null bound is left out of the query rather than sent empty.
     */
    @GET("apiDelegation/1/myDelegations")
    Maybe<List<Delegation>> getDelegations(
            @Header("company_key") String companyKey,
            @Query("date_from") String startDate,
            @Query("date_to") String endDate);

    /**
     * Returns BaseResponseBody instead of a raw body, so the reply is parsed by the converter.
     */
    @POST("apiDelegation/1/addDelegation")
    Maybe<BaseResponseBody> addDelegation(
            @Header("company_key") String companyKey,
            @Body DelegationAdd delegation);

    /**
     * Header-only request for the currencies used by settlements.
     */
    @GET("apiDelegation/1/currencyList")
    Maybe<List<SettlmentCurrency>> getCurrencyList(
            @Header("company_key") String companyKey);

    /**
     * Same pattern as getFreeDesks and getFreeRooms: a search body in, a list of parking spot ids
     * out.
     */
    @POST("api/6/findFreeParkingSpots")
    Maybe<List<Long>> getFreeParkingSpots(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String externalSystemToken,
            @Body FindFreeParkingRoomsRequest findFreeParkingRoomsRequest);

    /**
     * The office id travels as an int header next to company_key, not as a query parameter.
     */
    @GET("/api/6/parkingReservationSettings")
    Maybe<ParkingReservationSettings> getParkingsReservationsSettings
            (@Header("office_id") int officeId, @Header("company_key") String companyKey);

    /**
     * Reads the settings that setUserParkingSettings writes on the same path with POST.
     */
    @GET("/api/6/userSettings")
    Maybe<UserParkingSettings> getUserParkingSettings
            (@Header("office_id") int officeId, @Header("company_key") String companyKey);

    /**
     * Office id and company key are both headers; there are no path or query values.
     */
    @GET("/api/6/getUserParkingReservationsDays")
    Maybe<ParkingReservationsResponse> getUserParkingReservations
            (@Header("office_id") int officeId, @Header("company_key") String companyKey);

    /**
     * The office id is sent twice, once as a header and once in the path, e.g. officeId 3 with
     * dates S and E gives /api/6/getAvailableGuestsParkingsCount/3/S/E. Each date string fills one
     * path segment.
     */
    @GET("/api/6/getAvailableGuestsParkingsCount/{officeId}/{startFormatted}/{endFormatted}")
    Maybe<GuestsParkingSpotsData> getFreeParkingSpotsData(
            @Header("office_id") int headerOfficeId,
            @Header("company_key") String headerCompanyKey,
            @Path("officeId") int officeId,
            @Path("startFormatted") String startDate,
            @Path("endFormatted") String endDate);

    /**
     * Same request as the overload above plus an event_id header, which Retrofit omits when the id
     * is null.
     */
    @GET("/api/6/getAvailableGuestsParkingsCount/{officeId}/{startFormatted}/{endFormatted}")
    Maybe<GuestsParkingSpotsData> getFreeParkingSpotsData(
            @Header("office_id") int headerOfficeId,
            @Header("company_key") String headerCompanyKey, @Header("event_id") String eventId,
            @Path("officeId") int officeId,
            @Path("startFormatted") String startDate,
            @Path("endFormatted") String endDate);

    /**
     * The single boolean form field is written as "true" or "false" under the given capitalised
     * field name. The reply is the updated settings.
     */
    @POST("/api/6/userSettings")
    @FormUrlEncoded
    Maybe<UserParkingSettings> setUserParkingSettings
            (@Header("office_id") int officeId, @Header("company_key") String companyKey,
         @Field("ShowParkingReservationNotifications") boolean showParkingReservationNotifications);

    /**
     * Sends no body fields. The multipart overload below adds car ids to the same path.
     */
    @POST("/api/6/requestForParkingReservations/{day}")
    Maybe<ParkingReservation> requestParkingReservationWithoutCar
            (@Header("office_id") int officeId, @Header("company_key") String companyKey,
         @Path("day") String startDate);

    /**
     * Each list element becomes its own part named CarId. An empty list leaves no parts, and
     * OkHttp refuses to build a multipart body with none, so the car-less variant above covers
     * that case.
     */
    @POST("/api/6/requestForParkingReservations/{day}")
    @Multipart
    Maybe<ParkingReservation> requestParkingReservation
            (@Header("office_id") int officeId, @Header("company_key") String companyKey,
         @Path("day") String startDate,
         @Part("CarId") List<RequestBody> carsIds);

    /**
     * Next-day counterpart of requestParkingReservationWithoutCar; the date fills the path after
     * the nextday segment.
     */
    @POST("/api/6/requestForParkingReservations/nextday/{date}")
    Maybe<ParkingReservation> requestNextDayParkingReservationWithoutCar
            (@Header("office_id") int officeId, @Header("company_key") String companyKey,
             @Path("date") String date);

    /**
     * Multipart next-day request; as in requestParkingReservation, each car id becomes a separate
     * CarId part and the list must not be empty.
     */
    @POST("/api/6/requestForParkingReservations/nextday/{date}")
    @Multipart
    Maybe<ParkingReservation> requestNextDayParkingReservation
            (@Header("office_id") int officeId, @Header("company_key") String companyKey,
             @Path("date") String date,
             @Part("CarId") List<RequestBody> carsIds);

    /**
     * Header-only read of the user's presence; set_presence below writes it.
     */
    @GET("api/6/get_presence")
    Maybe<Presence> getPresence(@Header("company_key") String companyKey);

    /**
     * Form-encoded. The int type is always sent, while any null date or time field is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("api/6/set_presence")
    Maybe<BaseResponseBody> setPresence(@Header("company_key") String companyKey,
                                   @Field("type") int type,
                                   @Field("date_from") String dateFrom,
                                   @Field("date_to") String dateTo,
                                   @Field("work_start_time") String workStartTime);

    /**
     * List call for materials. office_id and role_id are primitives, so both are always present in
     * the query string.
     */
    @GET("/api/6/getMaterialList")
    Maybe<MaterialsDefinition> getMaterialsList(
            @Header("company_key") String companyKey,
            @Query("office_id") int officeId,
            @Query("role_id") int roleId);

    /**
     * Detail calls for materials, partners, procedures, FAQ and canteen all return the same Faq
     * model, keyed by an int in the path.
     */
    @GET("/api/6/getMaterialDetail/{material_id}")
    Maybe<Faq> getMaterialDetails(
            @Header("company_key") String companyKey,
            @Path("material_id") int materialId);

    /**
     * Same office and role query pattern as getMaterialsList, for partners.
     */
    @GET("/api/6/getPartnerList")
    Maybe<PartnersDefinition> getPartnersList(
            @Header("company_key") String companyKey,
            @Query("office_id") int officeId,
            @Query("role_id") int roleId);

    /**
     * Partner detail, keyed by partner_id in the path.
     */
    @GET("/api/6/getPartnerDetail/{partner_id}")
    Maybe<Faq> getPartnerDetails(
            @Header("company_key") String companyKey,
            @Path("partner_id") int partnerId);

    /**
     * Same office and role query pattern as getMaterialsList, for procedures.
     */
    @GET("/api/6/getProceduresList")
    Maybe<ProceduresDefinition> getProceduresList(
            @Header("company_key") String companyKey,
            @Query("office_id") int officeId,
            @Query("role_id") int roleId);

    /**
     * The path placeholder is named material_id although the endpoint serves procedure details;
     * the int fills that segment.
     */
    @GET("/api/6/getProceduresDetail/{material_id}")
    Maybe<Faq> getProceduresDetails(
            @Header("company_key") String companyKey,
            @Path("material_id") int materialId);

    /**
     * Same office and role query pattern as the other list calls, for FAQ entries.
     */
    @GET("/api/6/getFaqList")
    Maybe<FaqDefinition> getFaqList(
            @Header("company_key") String companyKey,
            @Query("office_id") int officeId,
            @Query("role_id") int roleId);

    /**
     * FAQ detail, keyed by faqId in the path.
     */
    @GET("/api/6/FaqDetail/{faqId}")
    Maybe<Faq> getFaqDetails(
            @Header("company_key") String companyKey,
            @Path("faqId") int faqId);

    /**
     * Header-only read of the user's cars; the add, edit and delete calls below change this list.
     */
    @GET("/api/6/getUserCars")
    Maybe<List<UserCar>> getUserCars(@Header("company_key") String companyKey);

    /**
     * Brand, registration number, car type and engine type go as form fields, and a null string
     * field is omitted.
     */
    @POST("/api/6/addUserCar")
    @FormUrlEncoded
    Maybe<BaseResponseBody> addUserCar(@Header("company_key") String companyKey,
                                      @Field("Brand") String brand,
                                      @Field("RegistrationNumber") String registrationNumber,
                                      @Field("CarType") int carType,
                                      @Field("EngineType") String engineType);

    /**
     * Sends the same four fields as addUserCar, but the car id in the path selects which car is
     * replaced.
     */
    @POST("/api/6/editUserCar/{Id}")
    @FormUrlEncoded
    Maybe<BaseResponseBody> editCar(@Header("company_key") String companyKey, @Path("Id") int carId,
                                   @Field("Brand") String brand,
                                   @Field("RegistrationNumber") String registrationNumber,
                                   @Field("CarType") int carType,
                                   @Field("EngineType") String engineType);

    /**
     * DELETE with only the car id in the path and no body.
     */
    @DELETE("/api/6/deleteUserCar/{id}")
    Maybe<BaseResponseBody> deleteCar(@Header("company_key") String companyKey,
                                     @Path("id") int carId);

    /**
     * The office id is a header here, following the parking calls rather than the list calls that
     * use a query.
     */
    @GET("/api/6/getAvailableVehiclesToShareList")
    Maybe<List<AvailableVehiclesToShareModel>> getAvailableVehiclesToShareList(
            @Header("company_key") String companyKey, @Header("office_id") int officeId);

    /**
     * Same headers as getAvailableVehiclesToShareList; returns coupons instead of vehicles.
     */
    @GET("/api/6/getVehiclesToShareCouponsList")
    Maybe<List<VehiclesToShareCouponModel>> getVehiclesToShareCouponsList(
            @Header("company_key") String companyKey, @Header("office_id") int officeId);

    /**
     * Wrapped in Response, so a non-2xx reply arrives as a Response rather than an error. The
     * caller must check it and handle a null body.
     */
    @GET("/api/6/contentManagement/dashboard/")
    Observable<Response<List<DashboardContent>>> getDashboardContent(
            @Header("company_key") String companyKey);

    /**
     * An Observable that emits the office list once.
     */
    @GET("api/6/companyOffices")
    Observable<Offices> getCompanyOffices(@Header("company_key") String companyKey);

    /**
     * Each text value is a separate RequestBody part named as annotated. A null part is skipped,
     * and a null photo means no file part is sent.
     */
    @Multipart
    @POST("/api/6/userCompanyProfileComplete")
    Maybe<BaseResponseBody> userCompanyProfileComplete(
            @Header("company_key") String companyKey,
            @Part("name") RequestBody name,
            @Part("surname") RequestBody surname,
            @Part("description") RequestBody description,
            @Part("phone") RequestBody phone,
            @Part("access_card_number") RequestBody accessCardNumber,
            @Part("position") RequestBody position,
            @Part("office_id") RequestBody officeId,
            @Part("average_distance_to_office") RequestBody averageDistanceToOffice,
            @Part MultipartBody.Part uploadPhoto
    );

    /**
     * Same parts as userCompanyProfileComplete plus the two event company parts, posted to the
     * same path.
     */
    @Multipart
    @POST("/api/6/userCompanyProfileComplete")
    Maybe<BaseResponseBody> userCompanyProfileCompleteEvent(
            @Header("company_key") String companyKey,
            @Part("name") RequestBody name,
            @Part("surname") RequestBody surname,
            @Part("description") RequestBody description,
            @Part("phone") RequestBody phone,
            @Part("access_card_number") RequestBody accessCardNumber,
            @Part("position") RequestBody position,
            @Part("office_id") RequestBody officeId,
            @Part("event_company_name") RequestBody eventCompanyName,
            @Part("event_company_category") RequestBody eventCompanyCategory,
            @Part("average_distance_to_office") RequestBody averageDistanceToOffice,
            @Part MultipartBody.Part uploadPhoto
            );

    /**
     * Like getDashboardContent, a Response wrapper hands non-2xx replies to the caller instead of
     * signalling an error.
     */
    @GET("/api/6/contentManagement/loadingscreen/")
    Observable<Response<LoadingContent>> getLoadingContent(
            @Header("company_key") String companyKey);

    /**
     * The declared return type is the concrete ArrayList, so the converter must produce that type.
     */
    @GET("/api/6/getCompanyFeatures")
    Maybe<ArrayList<CompanyFeature>> getCompanyFeatures(
            @Header("company_key") String companyKey);

    /**
     * Same office and role query pattern as the other list calls, for canteens.
     */
    @GET("/api/6/getCanteenList")
    Maybe<CanteenDefinition> getCanteenList(
            @Header("company_key") String companyKey,
            @Query("office_id") int officeId,
            @Query("role_id") int roleId);

    /**
     * Canteen detail, keyed by the int that fills the material_id placeholder.
     */
    @GET("/api/6/getCanteenDetail/{material_id}")
    Maybe<Faq> getCanteenDetails(
            @Header("company_key") String companyKey,
            @Path("material_id") int materialId);

    /**
     * Pages through reports. start_number and limit select the slice, e.g. 20 and 10 request the
     * slice starting at 20 with at most 10 entries, and filter_type is omitted when null.
     */
    @GET("/api/6/getRequestList/{id}")
    Maybe<ReportRequestDefinition> getAllReports(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Path("id") int id,
            @Query("start_number") int startNumber,
            @Query("limit") int limit,
            @Query("filter_type") String filterType);

    /**
     * The message text is a form field, and the report id fills the path.
     */
    @POST("api/6/requestAddMessage/{id}")
    @FormUrlEncoded
    Maybe<ResponseBody> addRequestMessage(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Path("id") int id,
            @Field("message") String message);

    /**
     * extra_data is a map converted by the Retrofit converter into one part. A null extraFile is
     * skipped, which makes this send the same parts as the overload below.
     */
    @Multipart
    @POST("api/6/report")
    Maybe<ResponseBody> addReport(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Part("office_id") RequestBody office_id,
            @Part("topic_id") RequestBody topic_id,
            @Part("rooms") RequestBody rooms,
            @Part("description") RequestBody description,
            @Part("extra_data") Map<String, Object> extraData,
            @Part MultipartBody.Part extraFile);

    /**
     * Same parts as the overload above, without a file parameter.
     */
    @Multipart
    @POST("api/6/report")
    Maybe<ResponseBody> addReport(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Part("office_id") RequestBody office_id,
            @Part("topic_id") RequestBody topic_id,
            @Part("rooms") RequestBody rooms,
            @Part("description") RequestBody description,
            @Part("extra_data") Map<String, Object> extraData);


    /**
     * Releases the user's spot for the given date and returns the resulting ParkingReservation.
     */
    @POST("/api/6/releaseUserParkingSpot/{date}")
    Maybe<ParkingReservation> releaseParking
            (@Header("office-id") int officeId, @Header("company-key") String companyKey,
             @Path("date") String date);

    /**
     * The lastUpdateDate string fills the path. These incremental fetches return Observables that
     * emit one wrapper object.
     */
    @GET("api/6/poiKind/{lastUpdateDate}")
    Observable<PoiKinds> getPoiKind(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * office_id and level_id are boxed Integers, so a null leaves that parameter out, e.g. office
     * 5 with level null gives ?office_id=5.
     */
    @GET("api/6/companyPois/{lastUpdateDate}")
    Observable<Pois> getCompanyPois(@Header("company_key") String companyKey,
                                           @Path("lastUpdateDate") String lastUpdateDate,
                                           @Query("office_id") Integer office_id,
                                           @Query("level_id") Integer level_id);

    /**
     * Same path and optional query pattern as getCompanyPois, for beacons.
     */
    @GET("api/6/companyBeacons/{lastUpdateDate}")
    Observable<Beacons> getCompanyBeacons(@Header("company_key") String companyKey,
                                                 @Path("lastUpdateDate") String lastUpdateDate,
                                                 @Query("office_id") Integer office_id,
                                                 @Query("level_id") Integer level_id);

    /**
     * Same path and optional query pattern as getCompanyPois, for levels.
     */
    @GET("api/6/companyLevels/{lastUpdateDate}")
    Observable<Levels> getCompanyLevels(@Header("company_key") String companyKey,
                                               @Path("lastUpdateDate") String lastUpdateDate,
                                               @Query("office_id") Integer office_id,
                                               @Query("level_id") Integer level_id);

    /**
     * The first of four calls to CompanyUsersGet. The others add a Response wrapper, a topic
     * filter or a role filter.
     */
    @GET("api/6/CompanyUsersGet")
    Maybe<CompanyUsers> getCompanyUsers(@Header("company_key") String companyKey);

    /**
     * The Response wrapper exposes the status code and headers and does not signal an error on
     * non-2xx replies.
     */
    @GET("api/6/CompanyUsersGet")
    Maybe<Response<CompanyUsers>> getCompanyUsersWithResponse(@Header("company_key") String companyKey);

    /**
     * The lastUpdateDate string fills the path; returns the user's companies.
     */
    @GET("api/6/userCompanies/{lastUpdateDate}")
    Observable<UserCompanies> getUserCompanies(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * Same lastUpdateDate path pattern, for company topics per office.
     */
    @GET("api/6/companyTopicsOffice/{lastUpdateDate}")
    Observable<CompanyTopicsOffice> getCompanyTopicsOffice(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * Same lastUpdateDate path pattern, for company settings.
     */
    @GET("api/6/companySettings/{lastUpdateDate}")
    Observable<CompanySettings> getCompanySettings(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * Same lastUpdateDate path pattern, for company devices.
     */
    @GET("api/6/companyDevices/{lastUpdateDate}")
    Observable<CompanyDevices> getCompanyDevices(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * Returns the raw body for the caller to parse.
     */
    @GET("api/6/DevicesGet")
    Maybe<ResponseBody> getDevices(@Header("company_key") String companyKey);

    /**
     * Same lastUpdateDate path pattern, for the user's company profile.
     */
    @GET("api/6/userCompanyProfile/{lastUpdateDate}")
    Observable<UserCompanyProfile> getUserCompanyProfile(@Header("company_key") String companyKey, @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * Adds topic_id as an always-present int query parameter; the parameter order does not affect
     * the request.
     */
    @GET("api/6/CompanyUsersGet")
    Maybe<CompanyUsers> getTopicUsers(@Query("topic_id") int topic_id, @Header("company_key") String companyKey);

    /**
     * Header-only request returning a TagsResponse.
     */
    @GET("api/6/GetTags")
    Maybe<TagsResponse> getTags(@Header("company_key") String companyKey);


    /**
     * The role filter is a String query, so passing null sends the same request as
     * getCompanyUsers.
     */
    @GET("api/6/CompanyUsersGet")
    Maybe<CompanyUsers> getSpeakers(@Query("event_user_role") String event_user_role, @Header("company_key") String companyKey);

    /**
     * Both QR values are sent as query parameters, and either is omitted when null.
     */
    @GET("api/6/getVCard")
    Maybe<VCard> getVCard(@Header("company_key") String companyKey,
                        @Query("qr_code_company_key") String qrCodeCompanyKey,
                        @Query("qr_code_email") String qrCodeEmail);

    /**
     * Header-only request returning the company's regulations.
     */
    @GET("api/6/getRegulations")
    Maybe<Regulations> getRegulations(@Header("company_key") String companyKey);

    /**
     * Header-only request returning the company's privacy policy.
     */
    @GET("api/6/getPrivacyPolicy")
    Maybe<PrivacyPolicy> getPrivacyPolicy(@Header("company_key") String companyKey);

    /**
     * The file name fills the path. The raw bytes come back inside a Response, so failures must be
     * checked through the status.
     */
    @GET("api/6/image/{fileName}")
    Observable<Response<ResponseBody>> getImage(@Header("company_key") String companyKey, @Path("fileName") String filename);

    /**
     * The invitation code model is converted into the request body; the raw reply is returned.
     */
    @POST("/api/6/confirmHIDInvitationCode")
    Maybe<ResponseBody> confirmHIDInvitationCode(@Header("company_key") String companyKey,
                                                @Body ConfirmHidInvitationCodeModel invitationCodeModel);

    /**
     * A null Integer path value makes Retrofit throw when it builds the request.
     */
    @GET("/api/6/getHIDInvitationCode/{officeId}")
    Maybe<HidInvitation> getHIDInvitationCode(@Header("company_key") String companyKey,
                                                          @Path("officeId") Integer officeId);

    /**
     * Leading-slash variant of the lastUpdateDate pattern, so it resolves from the host root.
     */
    @GET("/api/6/getPoiGroup/{lastUpdateDate}")
    Observable<PoiGroups> getPoiGroups(@Header("company_key") String companyKey,
                                                          @Path("lastUpdateDate") String lastUpdateDate);

    /**
     * The reservation id is a String here, unlike the long used by deleteRoomReservation.
     */
    @GET("api/6/getReservationConfirmedStatus/{reservation_id}")
    Maybe<RoomReservationStatusDefinition> getPhoneReservationStatus(
            @Header("company_key") String companyKey, @Path("reservation_id") String reservationId);

    /**
     * The int time_option is always sent, while a null id or status field is omitted.
     */
    @FormUrlEncoded
    @POST("api/6/setReservationConfirmedStatus")
    Maybe<ResponseBody> setPhoneReservationStatus(
            @Header("company_key") String companyKey,
            @Header("External-System-Token") String externalSystemToken,
            @Field("reservation_id") String reservationId,
            @Field("status") String status,
            @Field("time_option") int timeOption
    );

    /**
     * PUT with form fields; only the path differs from editReservation below.
     */
    @FormUrlEncoded
    @PUT("api/6/editReservationConfirmed/{reservation_id}")
    Maybe<ResponseBody> editPhoneReservationStatus(
            @Header("company_key") String companyKey,
            @Path("reservation_id") String reservationId,
            @Field("start_reservation") String startReservation,
            @Field("end_reservation") String endReservation
    );

    /**
     * Sends the same start and end fields as editPhoneReservationStatus, to the general
     * reservation path.
     */
    @FormUrlEncoded
    @PUT("api/6/reservation/{reservation_id}")
    Maybe<ResponseBody> editReservation(
            @Header("company_key") String companyKey,
            @Path("reservation_id") String reservationId,
            @Field("start_reservation") String startReservation,
            @Field("end_reservation") String endReservation
    );

    /**
     * The long id fills the path; returns a single Settlement.
     */
    @GET("apiDelegation/1/getSettlement/{id}")
    Maybe<Settlement> getSettlement(@Header("company_key") String companyKey, @Path("id") long id);

    /**
     * The Settlement is converted into a part named data, and each list element is added as its
     * own raw part. An empty list sends only the data part.
     */
    @Multipart
    @POST("apiDelegation/1/createSettlement")
    Maybe<BaseResponseBody> addSettlement(
            @Header("company_key") String companyKey,
            @Part("data") Settlement uiSettlement,
            @Part List<MultipartBody.Part> fileList);

    /**
     * Same parts as addSettlement, sent with PUT, and the settlement id in the path selects the
     * record.
     */
    @Multipart
    @PUT("apiDelegation/1/editSettlement/{id}")
    Maybe<BaseResponseBody> editSettlement(
            @Header("company_key") String companyKey,
            @Path("id") long id,
            @Part("data") Settlement uiSettlement,
            @Part List<MultipartBody.Part> fileList);

    /**
     * DELETE with only the settlement id in the path and no body.
     */
    @DELETE("apiDelegation/1/deleteSettlement/{id}")
    Maybe<BaseResponseBody> deleteSettlement(
            @Header("company_key") String companyKey,
            @Path("id") long id);

    /**
     * Both headers and the report id are sent; returns the available statuses.
     */
    @GET("api/6/getRequestStatuses/{id}")
    Maybe<ReportStatusesDefinition> getRequestStatuses(
            @Header("company_key") String companyKey,
            @Header("external_system_token") String externalSystemToken,
            @Path("id") int id);

    /**
     * Parameter order differs from getRequestStatuses, but Retrofit builds identical headers
     * regardless of order.
     */
    @GET("api/6/requestDetail/{id}")
    Maybe<ReportRequest> getReportRequestDetails(
            @Path("id") int id,
            @Header("external_system_token") String externalSystemToken,
            @Header("company_key") String companyKey);

    /**
     * The user's email and the request id go as form fields. The reply is the updated
     * ReportRequest.
     */
    @FormUrlEncoded
    @POST("/api/6/assigUserReport")
    Maybe<ReportRequest> assignReportUser(
            @Header("company_key") String companyKey,
            @Field("email") String email,
            @Field("request_id") int requestId);

    /**
     * The status is sent as an int form field next to the request id.
     */
    @FormUrlEncoded
    @POST("/api/6/changeStatusReport")
    Maybe<ReportRequest> changeReportStatus(
            @Header("external_system_token") String externalSystemToken,
            @Header("company_key") String companyKey,
            @Field("request_id") int requestId,
            @Field("status") int reportState);


}
