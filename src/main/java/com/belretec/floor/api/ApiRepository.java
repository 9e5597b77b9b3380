/*
 * Sends the app's network requests through one object that holds the authorization, OAuth,
 * integrator, user-event, Google, Office 365, kiosk, custom and net clients. Callback methods
 * build the client stream, hand it to the inner ApiCall and subscribe at once. ApiCall turns an
 * empty Maybe into onSuccess(null) and wraps other failures in an ApiException with a translated
 * message, broadcasting should-update, user-disabled and unauthorized events through App. Stream
 * methods return the client's Single, Maybe or Observable, some with schedulers added. Before the
 * client call, many methods reorder arguments, format dates, fill fixed values or build multipart
 * parts.
 */
package com.belretec.floor.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.remotework.request.AcceptRemoteWorkApplicationsRequest;
import app.remotework.request.CancelRemoteWorkRequest;
import app.remotework.request.CreateRemoteWorkApplicationRequest;
import app.remotework.request.EditRemoteWorkApplicationRequest;
import app.remotework.request.RejectRemoteWorkApplicationsRequest;
import app.gate.OpenGateRequest;
import app.expiration.ExpirationResponse;
import app.expiration.EventAccessResponse;
import access.body.AcceptEventAccessBody;
import access.body.ShareResultBody;
import location.api.LocationRowGuidResponse;
import response.EncryptedResultResponse;
import response.EventInfoResponse;
import response.StatusResponse;
import response.UserKey;
import charger.ChargerRequest;
import charger.ChargerStatusResponse;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.belretec.floor.App;
import com.belretec.floor.activities.requestLocationActivity.MapLocationResponse;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.authorization.GoogleCredentials;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.AddToMyAgendaModel;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.BeaconApiModel;
import com.belretec.floor.models.CalendarRoomDetails;
import com.belretec.floor.models.CanteenDefinition;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.CompanyProviderResponse;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.ConferenceUserRole;
import com.belretec.floor.models.ConfirmHidInvitationCodeModel;
import com.belretec.floor.models.DateRange;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.DelegationAdd;
import com.belretec.floor.models.DelegationMonthScopeEnum;
import com.belretec.floor.models.DelegationSettings;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.EditZoneReservationRequest;
import com.belretec.floor.models.Email;
import com.belretec.floor.models.ExternalSystemToken;
import com.belretec.floor.models.ExternalSystemWebView;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDefinition;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.FindFreeDesksRequest;
import com.belretec.floor.models.FindFreeParkingRoomsRequest;
import com.belretec.floor.models.FindFreeRoomsRequest;
import com.belretec.floor.models.GetContestPicturesResponse;
import com.belretec.floor.models.GoogleOAuthTokenRequestModel;
import com.belretec.floor.models.GoogleOauthTokenModel;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.GoogleReservation;
import com.belretec.floor.models.GoogleReservationDefinition;
import com.belretec.floor.models.GoogleReservationQrCode;
import com.belretec.floor.models.GuestsParkingSpotsData;
import com.belretec.floor.models.HidInvitation;
import com.belretec.floor.models.LoginKeyResponse;
import com.belretec.floor.models.MaterialsDefinition;
import com.belretec.floor.models.NotificationsResponse;
import com.belretec.floor.models.Office365CalendarEvent;
import com.belretec.floor.models.Office365ReservationQrCode;
import com.belretec.floor.models.OneToOneMeeting;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.OneToOneRequest;
import com.belretec.floor.models.OneToOneReservationStatus;
import com.belretec.floor.models.ParkingDayEnum;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.models.ParkingReservationSettings;
import com.belretec.floor.models.ParkingReservationsResponse;
import com.belretec.floor.models.PartnersDefinition;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiAvailabilityRequest;
import com.belretec.floor.models.Presence;
import com.belretec.floor.models.PrivacyPolicy;
import com.belretec.floor.models.ProceduresDefinition;
import com.belretec.floor.models.Rating;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.RegisterDiseaseModel;
import com.belretec.floor.models.Regulations;
import com.belretec.floor.models.Report;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.ReportRequestDefinition;
import com.belretec.floor.models.ReportStatusesDefinition;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.ReservationQrCode;
import com.belretec.floor.models.ReservationRequest;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.RoomDefectBody;
import com.belretec.floor.models.RoomReservationDefinition;
import com.belretec.floor.models.RoomReservationStatusDefinition;
import com.belretec.floor.models.RoomStatusResponse;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.models.SickDeviceModel;
import com.belretec.floor.models.SignForUserEventBody;
import com.belretec.floor.models.SurveyListItemModel;
import com.belretec.floor.models.SurveyQuestion;
import com.belretec.floor.models.SurveyStatusChange;
import com.belretec.floor.models.SurveyUserAnswer;
import com.belretec.floor.models.UpdateKeyBody;
import com.belretec.floor.models.UserEventFreeSlotsBody;
import com.belretec.floor.models.UserEventResult;
import com.belretec.floor.models.UserEventSlot;
import com.belretec.floor.models.UserSignIn;
import com.belretec.floor.models.VCard;
import com.belretec.floor.models.ZoneReservationRequest;
import com.belretec.floor.models.enums.CarChargerStatusEnum;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.SharedResult;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.models.room.UserCredentialsRequest;
import com.belretec.floor.models.room.UserParkingSettings;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.FileHelper;
import com.belretec.officeapp.belretec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import java.io.File;
import java.net.ProtocolException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

/**
 * Wraps the API clients behind one entry point. Methods that take an ApiCallback start the request
 * at once through ApiCall, and deliver the result on AndroidSchedulers.mainThread(). Methods that return a
 * stream only build it: nothing is sent until the caller subscribes, and each method states which
 * schedulers, if any, it already applies.
 */
public class ApiRepository {

    /**
     * Receives the outcome of one callback-style request. For a Single or Maybe source ApiCall
     * calls at most one of these methods. onSuccess gets null when a Maybe completes without a
     * value, so any callback used with a Maybe-returning client must accept null. onError gets
     * either the ApiException the stream failed with, or one that ApiCall.handleError built from
     * another Throwable.
     */
    public interface ApiCallback<T> {
        void onError(ApiException exception);

        void onSuccess(T t);
    }

    private final AuthorizationApiClient authorizationClient;
    private final OAuthApiClient oauthClient;
    private final IntegratorApiClient integratorClient;
    private final UserEventApiClient userEventClient;
    private final GoogleApiClient googleClient;
    private final Office365ApiClient office365Client;
    private final CustomApiClient customClient;
    /**
     * Used only inside ApiCall.handleError, to look up the user-facing error messages by string
     * resource id.
     */
    private final TranslationService textService;
    private final Office365KioskApiClient office365KioskClient;
    /**
     * handleError uses this for the network-connected check and for broadcastShouldUpdate. The 471
     * and 1111 broadcasts go through App.getInstance() instead of this field.
     */
    private final App app;
    private final NetApiClient netClient;

    /**
     * Only stores the dependencies. No request is made until one of the methods below is called.
     */
    public ApiRepository(
        App app,
        AuthorizationApiClient authorizationClient,
        OAuthApiClient oauthClient,
        IntegratorApiClient integratorClient,
        UserEventApiClient userEventClient,
        GoogleApiClient googleClient,
        Office365ApiClient office365Client,
        CustomApiClient customClient,
        Office365KioskApiClient office365KioskClient,
        TranslationService textService,
        NetApiClient netClient
    ) {
        this.authorizationClient = authorizationClient;
        this.oauthClient = oauthClient;
        this.integratorClient = integratorClient;
        this.userEventClient = userEventClient;
        this.googleClient = googleClient;
        this.office365Client = office365Client;
        this.customClient = customClient;
        this.textService = textService;
        this.office365KioskClient = office365KioskClient;
        this.app = app;
        this.netClient = netClient;
    }

    /**
     * Asks the Google token endpoint for a new access token. The token URL, client id, refresh
     * grant type and client secret all come from GoogleCredentials. Only the refresh token comes
     * from externalProviderToken, which is read at once, so it must not be null.
     */
    public Disposable refreshGoogleOauthToken(
        ExternalProviderToken externalProviderToken,
        ApiCallback<GoogleRefreshedToken> apiCallback
    ) {
        return new ApiCall<>(
            authorizationClient.refreshOauthTokenGoogleObservable(
                GoogleCredentials.getTokenUrl(),
                GoogleCredentials.getClientId(),
                GoogleCredentials.getRefreshGrantType(),
                GoogleCredentials.getClientSecret(),
                externalProviderToken.getRefreshToken()
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Exchanges an authorization code for Google tokens. Only the token URL comes from
     * GoogleCredentials. Client id, grant type, secret, redirect URI, code and id token are all
     * read from the model, so it must be fully filled before the call.
     */
    public Disposable requestGoogleOauthToken(
        GoogleOAuthTokenRequestModel model,
        ApiCallback<GoogleOauthTokenModel> apiCallback
    ) {
        return new ApiCall<>(
            authorizationClient.oauthTokenGoogle(
                GoogleCredentials.getTokenUrl(),
                model.getWebClientId(),
                model.getGrantType(),
                model.getClientSecret(),
                model.getRedirectUri(),
                model.getCode(),
                model.getIdToken()
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Gets an app token for a user name and password. The client id is ApiConfig.oauthClientId and
     * the last two arguments are fixed strings, so callers only choose the grant type and the
     * credentials. The inner callback forwards without a null check, so apiCallback must not be
     * null.
     */
    public Disposable requestPasswordToken(
        String grantType,
        UserCredentialsRequest request,
        ApiCallback<OauthTokenModel> apiCallback
    ) {
        return new ApiCall<>(
            authorizationClient.passwordToken(
                grantType,
                request.getUserName(),
                request.getPassword(),
                ApiConfig.oauthClientId,
                "password",
                "all"
            ),
            new ApiCallback<OauthTokenModel>() {
                @Override
                public void onSuccess(OauthTokenModel oauthTokenModel) {
                    apiCallback.onSuccess(oauthTokenModel);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Same token request shape as requestPasswordToken, but the user is identified by a signature
     * and its date instead of a name and password. The client id and the two fixed strings are the
     * same. apiCallback must be non-null because the wrapper forwards to it unchecked.
     */
    public Disposable requestMbyOauthToken(
        String grantType,
        String authTokenSignature,
        String authDate,
        ApiCallback<OauthTokenModel> apiCallback
    ) {
        return new ApiCall<>(
            authorizationClient.oauth2TokenMby(
                grantType,
                authTokenSignature,
                authDate,
                ApiConfig.oauthClientId,
                "password",
                "all"
            ),
            new ApiCallback<OauthTokenModel>() {
                @Override
                public void onSuccess(OauthTokenModel oauthTokenModel) {
                    apiCallback.onSuccess(oauthTokenModel);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Loads view translations with no company scope. The three getViewTranslations methods differ
     * only in what they pass to the overloaded client method: nothing, a numeric company id, or a
     * company key string. Each forwards to apiCallback without a null check.
     */
    public Disposable getViewTranslations(ApiCallback<List<ViewTranslation>> apiCallback) {
        return new ApiCall<>(
            oauthClient.getViewTranslations(),
            new ApiCallback<List<ViewTranslation>>() {
                @Override
                public void onSuccess(List<ViewTranslation> viewTranslations) {
                    apiCallback.onSuccess(viewTranslations);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Company-scoped by numeric id. Otherwise identical to getViewTranslations.
     */
    public Disposable getViewTranslationsById(
        int companyId,
        ApiCallback<List<ViewTranslation>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getViewTranslations(companyId),
            new ApiCallback<List<ViewTranslation>>() {
                @Override
                public void onSuccess(List<ViewTranslation> viewTranslations) {
                    apiCallback.onSuccess(viewTranslations);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Company-scoped by key string. The client overload is picked by the String argument type.
     */
    public Disposable getViewTranslationsByKey(
        String companyKey,
        ApiCallback<List<ViewTranslation>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getViewTranslations(companyKey),
            new ApiCallback<List<ViewTranslation>>() {
                @Override
                public void onSuccess(List<ViewTranslation> viewTranslations) {
                    apiCallback.onSuccess(viewTranslations);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Requests the login key, passing an empty string as the client's only argument. The wrapper
     * forwards both outcomes without a null check.
     */
    public Disposable getLoginKey(ApiCallback<LoginKeyResponse> apiCallback) {
        return new ApiCall<>(
            authorizationClient.getLoginKey(""),
            new ApiCallback<LoginKeyResponse>() {
                @Override
                public void onSuccess(LoginKeyResponse loginKeyResponse) {
                    apiCallback.onSuccess(loginKeyResponse);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Null-tolerant variant of checkIsCompanyExist below. A null apiCallback still sends the
     * request, and its result or error is dropped. The other method returns the same request as a
     * bare Maybe with no schedulers.
     */
    public Disposable checkIsCompanyExistWithCallback(
        String accessKey,
        ApiCallback<CompanyExistsResponse> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.checkIsCompanyExist(accessKey),
            new ApiCallback<CompanyExistsResponse>() {
                @Override
                public void onSuccess(CompanyExistsResponse value) {
                    if (apiCallback != null) apiCallback.onSuccess(value);
                }

                @Override
                public void onError(ApiException exception) {
                    if (apiCallback != null) apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }


    /**
     * Asks whether the company accepts the user's e-mail as a guest. Only the e-mail and the
     * provider key are read from userModel, and the last client argument is always true.
     */
    public Disposable checkCompanyAcceptEmailGuest(
        String companyKey,
        UserRegister userModel,
        ApiCallback<UserSignIn> basicApiCallback
    ) {
        String email = userModel.getEmail();
        return new ApiCall<>(
            oauthClient.postCheckIsCompanyAcceptEmailGuest(companyKey, email, userModel.getProviderKey(), true),
            basicApiCallback
        ).subscribe();
    }

    /**
     * The disease model is passed through unchanged as the request content, together with the key.
     */
    public Disposable registerDisease(
        String key,
        RegisterDiseaseModel disease,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.registerDisease(key, disease),
            apiCallback
        ).subscribe();
    }

    /**
     * Starts the sick-device request at once. getSickDevicesObservable below builds the same
     * request without starting it.
     */
    public Disposable getSickDevices(
        String key,
        ApiCallback<List<SickDeviceModel>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getSickDevices(key),
            apiCallback
        ).subscribe();
    }

    /**
     * Returns the client's Maybe with no schedulers added, so whoever subscribes chooses the
     * threads.
     */
    public Maybe<List<SickDeviceModel>> getSickDevicesObservable(
        String key
    ) {
        return oauthClient.getSickDevices(key);
    }

    /**
     * Bare Maybe with no schedulers. getExternalSystemSettingsWithCallback sends the same request
     * through ApiCall.
     */
    public Maybe<List<ExternalSystemIntegration>> getExternalSystemSettings(
        String key
    ) {
        return oauthClient.getExternalSystemSettings(key);
    }

    /**
     * Same request as getExternalSystemSettings, started at once with results delivered through
     * ApiCall.
     */
    public Disposable getExternalSystemSettingsWithCallback(
        String key,
        ApiCallback<List<ExternalSystemIntegration>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getExternalSystemSettings(key),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads the web-view settings of the external system for the key.
     */
    public Disposable getExternalSystemWebView(
        String key,
        ApiCallback<ExternalSystemWebView> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getExternalSystemWebView(key),
            apiCallback
        ).subscribe();
    }

    /**
     * The client takes credential first, then key and then externalSystem. This method's parameter
     * order differs, so keep the mapping in step when either side changes.
     */
    public Disposable getExternalSystemToken(
        String key,
        String externalSystem,
        String credential,
        ApiCallback<ExternalSystemToken> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getExternalSystemToken(credential, key, externalSystem),
            apiCallback
        ).subscribe();
    }

    /**
     * Sends the whole list of status changes in one request through integratorClient.
     */
    public Disposable setSurveyQuestionStatus(
        String key,
        List<SurveyStatusChange> changes,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.setSurveyQuestionStatus(key, changes),
            apiCallback
        ).subscribe();
    }

    /**
     * Sets a reservation status through the custom client. The client receives the two reservation
     * identifiers first and the company, space, key and status after them, so the order here
     * differs from this method's parameters.
     */
    public Disposable setReservationStatus(
        int companyId,
        String spaceCode,
        String key,
        String status,
        String reservationEid,
        String reservationKey,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            customClient.setReservationStatus(
                reservationEid,
                reservationKey,
                companyId,
                spaceCode,
                key,
                status
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads one reservation's status for a date and time window. The language argument is always
     * "pl". date, timeFrom and timeTo are sent exactly as given, with no formatting here, so
     * callers must supply the form the client expects.
     */
    public Disposable getReservationStatus(
        int companyId,
        String key,
        String spaceCode,
        String reservationEid,
        String reservationKey,
        String date,
        String timeFrom,
        String timeTo,
        ApiCallback<RoomReservationStatusDefinition> apiCallback
    ) {
        return new ApiCall<>(
            customClient.getReservationStatus(
                date,
                "pl",
                timeFrom,
                companyId,
                key,
                spaceCode,
                reservationEid,
                reservationKey,
                timeTo
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Updates a reservation status for a date. As in getReservationStatus, the language is always
     * "pl". The reservation key goes first and the eid last in the client's argument order.
     */
    public Disposable updateReservationStatus(
        int companyId,
        String spaceCode,
        String key,
        String status,
        String reservationEid,
        String reservationKey,
        String date,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            customClient.updateReservationStatus(
                reservationKey,
                "pl",
                date,
                companyId,
                spaceCode,
                key,
                status,
                reservationEid
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Removes one definition by its numeric id, sending spaceCode and key before companyId and id.
     */
    public Disposable removeSingleRoomReservationDefinition(
        int companyId,
        int id,
        String spaceCode,
        String key,
        ApiCallback<RoomReservationDefinition> apiCallback
    ) {
        return new ApiCall<>(
            customClient.removeSingleRoomReservationDefinition(
                spaceCode,
                key,
                companyId,
                id
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads the single definition for the space, company and key. No id is needed, unlike the
     * remove and update methods.
     */
    public Disposable getSingleRoomReservationDefinition(
        int companyId,
        String spaceCode,
        String key,
        ApiCallback<RoomReservationDefinition> apiCallback
    ) {
        return new ApiCall<>(
            customClient.getSingleRoomReservationDefinition(
                spaceCode,
                key,
                companyId
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * id is a String here, unlike the int id of removeSingleRoomReservationDefinition. hookEvent
     * and rating are passed through unchanged after it.
     */
    public Disposable updateSingleRoomReservationDefinition(
        int companyId,
        String id,
        String spaceCode,
        String key,
        String hookEvent,
        String rating,
        ApiCallback<RoomReservationDefinition> apiCallback
    ) {
        return new ApiCall<>(
            customClient.updateSingleRoomReservationDefinition(
                spaceCode,
                key,
                companyId,
                id,
                hookEvent,
                rating
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Looks up a room by its tag. The client takes roomTag, key and companyId in the same order as
     * this method.
     */
    public Disposable getRoomStatus(
        String roomTag,
        String key,
        int companyId,
        ApiCallback<RoomStatusResponse> apiCallback
    ) {
        return new ApiCall<>(
            customClient.getRoomStatus(roomTag, key, companyId),
            apiCallback
        ).subscribe();
    }

    /**
     * Same argument shape as getRoomStatus, but identified by spaceCode instead of a room tag.
     */
    public Disposable getCalendarRoomDetails(
        String spaceCode,
        String key,
        int companyId,
        ApiCallback<CalendarRoomDetails> apiCallback
    ) {
        return new ApiCall<>(
            customClient.getCalendarRoomDetails(spaceCode, key, companyId),
            apiCallback
        ).subscribe();
    }

    /**
     * Null-tolerant: the wrapper checks apiCallback before each call, so a null callback still
     * sends the request and drops the result.
     */
    public Disposable getCompanyProvider(
        String spaceCode,
        String key,
        int companyId,
        ApiCallback<CompanyProviderResponse> apiCallback
    ) {
        return new ApiCall<>(
            customClient.getCompanyProvider(spaceCode, key, companyId),
            new ApiCallback<CompanyProviderResponse>() {

                @Override
                public void onSuccess(CompanyProviderResponse value) {
                    if (apiCallback != null) apiCallback.onSuccess(value);
                }

                @Override
                public void onError(ApiException exception) {
                    if (apiCallback != null) apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    public Single<StatusResponse> getAuthorizationStatus(
        String companyKey,
        int userId
    ) {
        // Only subscribeOn is set. Results arrive on Schedulers.io() unless the caller adds
        // observeOn.
        return userEventClient
            .getAuthorizationStatus(companyKey, userId)
            .subscribeOn(Schedulers.io());
    }

    public Single<EventInfoResponse> getEventsLastEventInfoFromQrCode(
        String companyKey,
        String code
    ) {
        // Both schedulers are set, so results arrive on AndroidSchedulers.mainThread() without further work
        // by the caller.
        return userEventClient
            .getEventsLastEventInfoFromQrCode(companyKey, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the client's Single with no schedulers, unlike getAuthorizationStatus, so the caller
     * picks the threads.
     */
    public Single<List<SharedResult>> getSharedResults(
        String companyKey,
        int appUserId
    ) {
        return userEventClient.getSharedResuls(companyKey, appUserId);
    }

    /**
     * Bare Single with no schedulers. The caller must add subscribeOn and observeOn as needed.
     */
    public Single<EncryptedResultResponse> getSharedResultDetails(
        String companyKey,
        int userId
    ) {
        return userEventClient.getSharedResultDetails(companyKey, userId);
    }

    /**
     * Callback form of the car list. getUserCarsObservable builds the same request.
     */
    public Disposable getUserCars(String key, ApiCallback<List<UserCar>> apiCallback) {
        return new ApiCall<>(
            oauthClient.getUserCars(key),
            apiCallback
        ).subscribe();
    }

    /**
     * Only subscribeOn(Schedulers.io()) is set, so the list arrives on an io thread unless the
     * caller adds observeOn.
     */
    public Maybe<List<UserCar>> getUserCarsObservable(String key) {
        return oauthClient.getUserCars(key).subscribeOn(Schedulers.io());
    }

    /**
     * brand, model, door count and mileage are sent unchanged. mileage stays a String and
     * numberOfDoors an int.
     */
    public Disposable addUserCar(
        String key,
        String brand,
        String model,
        int numberOfDoors,
        String mileage,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.addUserCar(key, brand, model, numberOfDoors, mileage),
            apiCallback
        ).subscribe();
    }

    /**
     * The raw ResponseBody is handed to the callback, so the caller does its own parsing of the
     * device list.
     */
    public Disposable getDevices(String key, ApiCallback<ResponseBody> apiCallback) {
        return new ApiCall<>(
            oauthClient.getDevices(key),
            apiCallback
        ).subscribe();
    }

    /**
     * Deletes the car with carId under the company key.
     */
    public Disposable deleteCar(
        String companyKey,
        int carId,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.deleteCar(companyKey, carId),
            apiCallback
        ).subscribe();
    }

    /**
     * Sends carId with the brand, model, door count and pslNumber values in this method's order.
     */
    public Disposable editCar(
        String companyKey,
        int carId,
        String brandName,
        String modelName,
        int numberOfDoors,
        String pslNumber,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.editCar(
                companyKey,
                carId,
                brandName,
                modelName,
                numberOfDoors,
                pslNumber
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * The client takes currentDay before companyKey. getUserParkingReservationsObservable sends
     * the same request as a bare Maybe.
     */
    public Disposable getUserParkingReservations(
        String companyKey,
        int currentDay,
        ApiCallback<ParkingReservationsResponse> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getUserParkingReservations(currentDay, companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Bare Maybe with no schedulers. Same request as getUserParkingReservations.
     */
    public Maybe<ParkingReservationsResponse> getUserParkingReservationsObservable(
        String companyKey,
        int currentDay
    ) {
        return oauthClient.getUserParkingReservations(currentDay, companyKey);
    }

    /**
     * Bare Maybe from userEventClient with no schedulers, for the given personId.
     */
    public Maybe<List<UserKey>> getUserKeys(
        String companyKey,
        int personId
    ) {
        return userEventClient.getUserKeys(companyKey, personId);
    }

    /**
     * i is the client's first argument, ahead of companyKey and the reservation code.
     */
    public Disposable releaseParking(
        String companyKey,
        int i,
        String reservationCode,
        ApiCallback<ParkingReservation> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.releaseParking(i, companyKey, reservationCode),
            apiCallback
        ).subscribe();
    }

    /**
     * Callback half of the join path used by joinCompanyByProviderWithCallback. The client expects
     * key, email, name, surname and then providerKey, so providerKey moves from third to last.
     */
    private Disposable joinCompanyEmployeeWithCallback(
        String key,
        ApiCallback<UserSignIn> apiCallback,
        String email,
        String providerKey,
        String name,
        String surname
    ) {
        return new ApiCall<>(
            oauthClient.joinCompanyEmployee(key, email, name, surname, providerKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Maybe half of the join path used by joinCompanyByProvider. It has the same argument
     * reordering as joinCompanyEmployeeWithCallback.
     */
    private Maybe<UserSignIn> joinCompanyEmployee(
        String key,
        String email,
        String providerKey,
        String name,
        String surname
    ) {
        return oauthClient.joinCompanyEmployee(key, email, name, surname, providerKey);
    }

    /**
     * Provider login. accessToken becomes the client's first argument, followed by key, email,
     * name, surname and providerKey.
     */
    private Maybe<UserSignIn> loginEmployeeProvider(
        String key,
        String email,
        String providerKey,
        String name,
        String surname,
        String accessToken
    ) {
        return oauthClient.loginEmployeeProvider(
            accessToken,
            key,
            email,
            name,
            surname,
            providerKey
        );
    }

    /**
     * Callback form of loginEmployeeProvider. Here the token parameter comes last but is still
     * sent first to the client.
     */
    private Disposable loginEmployeeProviderWithCallback(
        String key,
        ApiCallback<UserSignIn> apiCallback,
        String email,
        String providerKey,
        String name,
        String surname,
        String token
    ) {
        return new ApiCall<>(
            oauthClient.loginEmployeeProvider(
                token,
                key,
                email,
                name,
                surname,
                providerKey
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Chooses between login and join by the provider key. If the key equals the name of office365,
     * office365_with_places, google or okta, the user's access token is sent through
     * loginEmployeeProvider. Any other key goes to joinCompanyEmployee, and the token is read but
     * not sent. For example, providerKey "okta" takes the login path. providerKey is dereferenced
     * here, so a null key throws NullPointerException before any stream exists.
     */
    public Maybe<UserSignIn> joinCompanyByProvider(
        String companyKey,
        UserRegister userModel
    ) {
        String email = userModel.getEmail();
        String providerKey = userModel.getProviderKey();
        String name = userModel.getName();
        String lastName = userModel.getSurname();
        String accessToken = userModel.getAccessToken();
        if (providerKey.equals(AuthorizationType.office365.name()) ||
            providerKey.equals(AuthorizationType.office365_with_places.name()) ||
            providerKey.equals(AuthorizationType.google.name()) ||
            providerKey.equals(AuthorizationType.okta.name())) {
            return loginEmployeeProvider(
                companyKey,
                email,
                providerKey,
                name,
                lastName,
                accessToken
            );
        } else {
            // Join path for every provider key not listed above. No access token is sent.
            return joinCompanyEmployee(
                companyKey,
                email,
                providerKey,
                name,
                lastName
            );
        }
    }

    /**
     * Same branching as joinCompanyByProvider, but the chosen request starts at once and reports
     * through apiCallback. The list of four providers must stay identical in both methods, or the
     * two entry points would send different requests for the same user.
     */
    public Disposable joinCompanyByProviderWithCallback(
        String companyKey,
        UserRegister userModel,
        ApiCallback<UserSignIn> apiCallback
    ) {
        String email = userModel.getEmail();
        String providerKey = userModel.getProviderKey();
        String name = userModel.getName();
        String lastName = userModel.getSurname();
        String accessToken = userModel.getAccessToken();
        if (providerKey.equals(AuthorizationType.office365.name()) ||
            providerKey.equals(AuthorizationType.office365_with_places.name()) ||
            providerKey.equals(AuthorizationType.google.name()) ||
            providerKey.equals(AuthorizationType.okta.name())) {
            return loginEmployeeProviderWithCallback(
                companyKey,
                apiCallback,
                email,
                providerKey,
                name,
                lastName,
                accessToken
            );
        } else {
            return joinCompanyEmployeeWithCallback(
                companyKey,
                apiCallback,
                email,
                providerKey,
                name,
                lastName
            );
        }
    }

    /**
     * Logs in an employee with only the company key; no user fields are sent.
     */
    public Disposable loginEmployee(
        String companyKey,
        ApiCallback<UserSignIn> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.loginEmployee(companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Guest counterpart of loginEmployee, with the same single argument.
     */
    public Disposable loginGuest(
        String companyKey,
        ApiCallback<UserSignIn> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.loginGuest(companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Uploads the profile as multipart text parts plus an optional photo part. Every text value
     * goes through createNullSafeBody, so a null field is sent as an empty string. officeId is an
     * int turned into text, for example 12 becomes "12".
     */
    public Disposable completeUserProfile(
        UserRegister userModel,
        File photo,
        String key,
        int profileType,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        MediaType IMAGE_TYPE = MediaType.parse("image/*");
        MultipartBody.Part photoPart;
        // With no photo, photoPart stays null and is handed to the client as is. With a photo, the
        // part is named "photo" and keeps the file's own name.
        if (photo != null) {
            photoPart = MultipartBody.Part.createFormData("photo", photo.getName(), RequestBody.create(IMAGE_TYPE, photo));
        } else {
            photoPart = null;
        }
        MediaType TEXT_TYPE = MediaType.parse("text/plain");
        // All text parts share the text/plain type parsed just above.
        RequestBody name = createNullSafeBody(TEXT_TYPE, userModel.getName());
        RequestBody surname = createNullSafeBody(TEXT_TYPE, userModel.getSurname());
        RequestBody bio = createNullSafeBody(TEXT_TYPE, userModel.getBio());
        RequestBody phone = createNullSafeBody(TEXT_TYPE, userModel.getPhone());
        RequestBody accessCard = createNullSafeBody(TEXT_TYPE, userModel.getAccessCard());
        RequestBody position = createNullSafeBody(TEXT_TYPE, userModel.getPosition());
        RequestBody officeId = createNullSafeBody(TEXT_TYPE, Integer.toString(userModel.getOfficeId()));
        // The average distance is an object that may be null, so it is tested before toString. A
        // null value is sent as "".
        RequestBody averageDistance = createNullSafeBody(
            TEXT_TYPE,
            userModel.getAverageDistanceToOffice() != null ? userModel.getAverageDistanceToOffice().toString() : ""
        );
        // Profile type 3 also sends the company and category fields
        if (profileType == 3) {
            RequestBody company = createNullSafeBody(TEXT_TYPE, userModel.getCompany());
            RequestBody category = createNullSafeBody(TEXT_TYPE, userModel.getCategory());
            // The event endpoint gets company and category placed between officeId and
            // averageDistance. Any other profileType, for example 1, falls through to
            // userCompanyProfileComplete below.
            return new ApiCall<>(
                oauthClient.userCompanyProfileCompleteEvent(
                    key,
                    name,
                    surname,
                    bio,
                    phone,
                    accessCard,
                    position,
                    officeId,
                    company,
                    category,
                    averageDistance,
                    photoPart
                ),
                apiCallback
            ).subscribe();
        }
        // Default path for every profileType other than 3. Company and category are never built
        // here.
        return new ApiCall<>(
            oauthClient.userCompanyProfileComplete(
                key,
                name,
                surname,
                bio,
                phone,
                accessCard,
                position,
                officeId,
                averageDistance,
                photoPart
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Null-tolerant presence update: the wrapper checks apiCallback before each call. Latitude,
     * longitude and date are strings sent unchanged.
     */
    public Disposable setPresenceWithCallback(
        String companyKey,
        int userId,
        String latitude,
        String longitude,
        String date,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.setPresence(
                companyKey,
                userId,
                latitude,
                longitude,
                date
            ),
            new ApiCallback<BaseResponseBody>() {
                @Override
                public void onSuccess(BaseResponseBody baseResponseBody) {
                    if (apiCallback != null) apiCallback.onSuccess(baseResponseBody);
                }

                @Override
                public void onError(ApiException e) {
                    if (apiCallback != null) apiCallback.onError(e);
                }
            }
        ).subscribe();
    }

    /**
     * Bare Maybe with no schedulers for the same presence request as setPresenceWithCallback.
     */
    public Maybe<BaseResponseBody> setPresence(
        String companyKey,
        int userId,
        String latitude,
        String longitude,
        String date
    ) {
        return oauthClient.setPresence(
            companyKey,
            userId,
            latitude,
            longitude,
            date
        );
    }

    /**
     * Callback form of the presence read. getPresenceObservable builds the same request.
     */
    public Disposable getPresence(
        String companyKey,
        ApiCallback<Presence> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getPresence(companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Bare Maybe with no schedulers.
     */
    public Maybe<Presence> getPresenceObservable(String companyKey) {
        return oauthClient.getPresence(companyKey);
    }

    /**
     * Sends the key and the user name. The raw ResponseBody is delivered to the callback.
     */
    public Disposable resetPassword(
            String key, String userName, ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.resetPassword(key, userName),
            apiCallback
        ).subscribe();
    }

    public Maybe<ResponseBody> logout() {
        // Both subscribeOn and observeOn use Schedulers.io(), so results never arrive on
        // AndroidSchedulers.mainThread().
        return authorizationClient.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Maybe<CompanyExistsResponse> checkIsCompanyExist(String accessKey) {
        return oauthClient.checkIsCompanyExist(accessKey);
    }

    /**
     * Reads notifications for the company key through oauthClient.
     */
    public Disposable getNotifications(
        String companyKey,
        ApiCallback<NotificationsResponse> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getNotifications(companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads the contest pictures for the key through integratorClient.
     */
    public Disposable getContestImages(String key, ApiCallback<GetContestPicturesResponse> apiCallback) {
        return new ApiCall<>(
            integratorClient.getContestImages(key),
            apiCallback
        ).subscribe();
    }

    /**
     * albumRowGuid is a long id, sent with the key as the vote.
     */
    public Disposable sendPictureContestVote(
        String key,
        long albumRowGuid,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.sendPictureContestVote(key, albumRowGuid),
            apiCallback
        ).subscribe();
    }

    /**
     * The whole Notification model is sent as the request content.
     */
    public Disposable sendNotification(
        String companyKey,
        Notification notificationModel,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.sendNotification(companyKey, notificationModel),
            apiCallback
        ).subscribe();
    }

    public Disposable getUserReservations(
        String accessKey,
        Date startDate,
        Date endDate,
        ApiCallback<List<Reservation>> apiCallback
    ) {
        // Both dates are formatted with DateFormats.formatUtcDateTime before they are sent.
        String start = DateFormats.formatUtcDateTime(startDate);
        String end = DateFormats.formatUtcDateTime(endDate);
        // The empty string fills the client's second argument, as in many integratorClient calls
        // in this class.
        return new ApiCall<>(
            integratorClient.getUserReservations(accessKey, "", start, end),
            apiCallback
        ).subscribe();
    }

    /**
     * Same request and date formatting as getUserReservations, returned as a Maybe with only
     * subscribeOn(Schedulers.io()).
     */
    public Maybe<List<Reservation>> getUserReservationsObservable(
        String accessKey,
        Date startDate,
        Date endDate
    ) {
        String start = DateFormats.formatUtcDateTime(startDate);
        String end = DateFormats.formatUtcDateTime(endDate);
        return integratorClient.getUserReservations(accessKey, "", start, end)
            .subscribeOn(Schedulers.io());
    }

    public Maybe<List<Reservation>> getUserReservationsByDay(
        String accessKey,
        Date startDate,
        Date endDate
    ) {
        // Only the start uses formatIsoDateTime. The end is formatted as in
        // getUserReservationsObservable.
        String start = DateFormats.formatIsoDateTime(startDate);
        String end = DateFormats.formatUtcDateTime(endDate);
        // Values arrive on an io thread unless the caller adds observeOn.
        return integratorClient.getUserReservations(accessKey, "", start, end)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same date formatting and empty second argument as getUserReservations, but calls
     * the client's getAllReservations.
     */
    public Disposable getAllReservations(
        String accessKey,
        Date startDate,
        Date endDate,
        ApiCallback<List<Reservation>> apiCallback
    ) {
        String start = DateFormats.formatUtcDateTime(startDate);
        String end = DateFormats.formatUtcDateTime(endDate);
        return new ApiCall<>(
            integratorClient.getAllReservations(accessKey, "", start, end),
            apiCallback
        ).subscribe();
    }

    /**
     * The confirmation model is sent unchanged with the key.
     */
    public Disposable confirmHidInvitationCode(
        String key,
        ConfirmHidInvitationCodeModel model,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.confirmHIDInvitationCode(key, model),
            apiCallback
        ).subscribe();
    }

    /**
     * storeId is an Integer and is passed as is, so null reaches the client unchanged. No
     * schedulers are added.
     */
    public Maybe<HidInvitation> getHidInvitationCode(
        String key,
        Integer storeId
    ) {
        return oauthClient.getHIDInvitationCode(key, storeId);
    }

    public Disposable getHidInvitationCodeWithCallback(
        String key,
        Integer storeId,
        ApiCallback<HidInvitation> hidInvitationApiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getHIDInvitationCode(key, storeId),
            hidInvitationApiCallback
        ).subscribe();
    }

    /**
     * Sends a report as multipart text parts, an optional map of location fields and an optional
     * image. The report's officeId, topicId and title always become parts. location and poi are
     * each optional and only add entries to the field map.
     */
    public Disposable addReport(
        String key,
        String spaceCode,
        Report report,
        @Nullable ContactPointLocation location,
        @Nullable MapLocationResponse poi,
        ApiCallback<ResponseBody> apiCallback
    ) {

        // This text/plain type is used for all four text parts, not only officeId.
        final MediaType OFFICEID_TYPE = MediaType.parse("text/plain");

        RequestBody officeId = RequestBody.create(
            OFFICEID_TYPE,
            Integer.toString(report.getOfficeId())
        );
        RequestBody requestTopicId = RequestBody.create(
            OFFICEID_TYPE,
            Integer.toString(report.getTopicId())
        );
        // The title goes to RequestBody.create directly, not through createNullSafeBody, so it
        // must be non-null.
        RequestBody requestTitle = RequestBody.create(
            OFFICEID_TYPE,
            report.getTitle()
        );

        // Raw map of optional extra fields, with keys added only for the objects present. Example:
        // a poi with no location gives GeoX, GeoY and oid but no LocationRowGuid. With neither
        // object, the map is sent empty.
        Map fields = new HashMap<>();
        if (location != null) {
            fields.put("LocationRowGuid", location.getRowGuid());
        }
        if (poi != null) {
            fields.put("GeoX", poi.getX());
            fields.put("GeoY", poi.getY());
            fields.put("oid", poi.getId());
        }
        // The description is passed through AppUtils.escapeJava before it becomes a text part.
        RequestBody description = RequestBody.create(
            OFFICEID_TYPE,
            AppUtils.escapeJava(report.getDescription())
        );

        String imagePath = report.getImagePath();

        // A blank image path selects the client overload without an image part. Otherwise the file
        // at that path is attached.
        if (AppUtils.isBlank(imagePath)) {
            return new ApiCall<>(
                oauthClient.addReport(
                    key,
                    spaceCode,
                    officeId,
                    requestTopicId,
                    requestTitle,
                    description,
                    fields
                ),
                apiCallback
            ).subscribe();
        } else {
            // The part is named "image" and carries the file's own name, not the full path.
            File file = new File(imagePath);
            MediaType IMAGE_TYPE = MediaType.parse("image/*");
            // OkHttp reads the file content when the request body is written, not here.
            RequestBody requestFile = RequestBody.create(IMAGE_TYPE, file);
            MultipartBody.Part image = MultipartBody.Part.createFormData(
                "image",
                file.getName(),
                requestFile
            );
            return new ApiCall<>(
                oauthClient.addReport(
                    key,
                    spaceCode,
                    officeId,
                    requestTopicId,
                    requestTitle,
                    description,
                    fields,
                    image
                ),
                apiCallback
            ).subscribe();
        }
    }

    /**
     * Always asks for 1000 items. direction and orderBy are passed as given. The client receives
     * orderBy first and form after userId.
     */
    public Disposable getAllReports(
        String key,
        int form,
        String direction,
        String orderBy,
        int userId,
        ApiCallback<ReportRequestDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getAllReports(orderBy, key, userId, form, 1000, direction),
            apiCallback
        ).subscribe();
    }

    /**
     * Office 365 events for an office and a user. start and end are strings passed unchanged, and
     * the client takes key, start, end, officeId and userId in that order.
     */
    public Disposable getCalendarEvents(
        String key,
        String officeId,
        String userId,
        String start,
        String end,
        ApiCallback<List<Office365CalendarEvent>> apiCallback
    ) {
        return new ApiCall<>(
            office365Client.getCalendarEvents(key, start, end, officeId, userId),
            apiCallback
        ).subscribe();
    }

    /**
     * Kiosk variant through office365KioskClient, with no user id. The client takes start and end
     * before spaceCode and key.
     */
    public Disposable getKioskCalendarEvents(
        String spaceCode,
        String key,
        String start,
        String end,
        ApiCallback<List<Office365CalendarEvent>> apiCallback
    ) {
        return new ApiCall<>(
            office365KioskClient.getCalendarEvents(start, end, spaceCode, key),
            apiCallback
        ).subscribe();
    }

    /**
     * Sends the caller's token as a separate argument next to key and spaceCode.
     * updateKioskReservation below has no token.
     */
    public Disposable updateOffice365Reservation(
        String key,
        String spaceCode,
        String token,
        String start,
        String end,
        String subject,
        String eventId,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            office365Client.updateReservation(key, start, end, subject, token, spaceCode, eventId),
            apiCallback
        ).subscribe();
    }

    /**
     * Kiosk update. The client takes the times and subject first, then spaceCode, key and eventId.
     */
    public Disposable updateKioskReservation(
        String key,
        String spaceCode,
        String start,
        String end,
        String subject,
        String eventId,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            office365KioskClient.updateReservation(start, end, subject, spaceCode, key, eventId),
            apiCallback
        ).subscribe();
    }

    /**
     * removeSeries is unboxed with booleanValue(), so a null value throws NullPointerException
     * before the request is built. userId goes last.
     */
    public Disposable removeOffice365Reservation(
        String key,
        String spaceCode,
        String token,
        String calendarId,
        String eventId,
        Boolean removeSeries,
        String userId,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            office365Client.removeReservation(
                key,
                calendarId,
                eventId,
                spaceCode,
                token,
                removeSeries.booleanValue(),
                userId
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Same unboxing rule for removeSeries as removeOffice365Reservation. Here the token is the
     * client's last argument.
     */
    public Disposable removeKioskReservation(
        String key,
        String spaceCode,
        String calendarId,
        String eventId,
        Boolean removeSeries,
        String token,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            office365KioskClient.removeReservation(
                calendarId,
                eventId,
                key,
                spaceCode,
                removeSeries.booleanValue(),
                token
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * A roomId of 0 means no room was chosen, so the request goes to
     * createUserReservationWithoutRoom. Any other id, for example 15, is sent to
     * createUserReservation with the same request body.
     */
    public Disposable createUserReservation(
        String key,
        long roomId,
        ReservationRequest reservationRequest,
        ApiCallback<ResponseBody> apiCallback
    ) {
        // Only exactly 0 takes this branch; negative ids go to the room path.
        if (roomId == 0) {
            return new ApiCall<>(
                integratorClient.createUserReservationWithoutRoom(
                    key,
                    "",
                    reservationRequest
                ),
                apiCallback
            ).subscribe();
        } else {
            return new ApiCall<>(
                integratorClient.createUserReservation(key, "", roomId, reservationRequest),
                apiCallback
            ).subscribe();
        }
    }

    /**
     * Zone reservations have a single client method, so no room check is needed.
     */
    public Disposable createZoneUserReservation(
        String key,
        ZoneReservationRequest reservationRequest,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.createZoneUserReservation(key, "", reservationRequest),
            apiCallback
        ).subscribe();
    }

    public Single<Map<String, LocationRowGuidResponse>> getContactPointMaps(
        String credential,
        int companyId,
        List<String> contactPointRowGuids
    ) {
        // Both schedulers are set, so results arrive on AndroidSchedulers.mainThread().
        return integratorClient.getContactPointMaps(credential, companyId, contactPointRowGuids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * companyUserId2 is passed before companyUserId1, in the same order as this method's own
     * parameters.
     */
    public Disposable getOneToOneFreeHours(
        String spaceCode,
        long companyUserId2,
        long companyUserId1,
        ApiCallback<List<DateRange>> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.getOneToOneFreeHours(spaceCode, companyUserId2, companyUserId1),
            apiCallback
        ).subscribe();
    }

    /**
     * Lists the one-to-one meetings for the space code; no other argument is sent.
     */
    public Disposable getOneToOneMeetings(
        String spaceCode,
        ApiCallback<List<OneToOneMeeting>> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.getOneToOneMeetings(spaceCode),
            apiCallback
        ).subscribe();
    }

    public Disposable getOneToOneParticipants(
        String spaceCode,
        ApiCallback<List<OneToOneParticipant>> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.getOneToOneParticipants(spaceCode),
            apiCallback
        ).subscribe();
    }

    /**
     * meetingId is converted to a String, and the value field of the chosen MeetingStatus is
     * wrapped in OneToOneReservationStatus for the request.
     */
    public Disposable changeOneToOneReservationStatus(
        String companyKey,
        int meetingId,
        OneToOneMeeting.MeetingStatus userResponse,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.changeOneToOneReservationStatus(
                companyKey,
                String.valueOf(meetingId),
                new OneToOneReservationStatus(userResponse.value)
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * sender, recipient and time are packed into one OneToOneRequest body. time is a long passed
     * unchanged.
     */
    public Disposable createOneToOneReservation(
        String key,
        long sender,
        long recipient,
        long time,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.createOneToOneReservation(key, new OneToOneRequest(sender, recipient, time)),
            apiCallback
        ).subscribe();
    }

    /**
     * Office 365 QR invite. The client takes key first, then spaceCode, the organizer's e-mail and
     * the QR code model.
     */
    public Disposable sendOffice365QrCodeInvite(
        String spaceCode,
        String organizerEmail,
        Office365ReservationQrCode qrCode,
        String key,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            office365Client.sendReservationQrCodeInvite(key, spaceCode, organizerEmail, qrCode),
            apiCallback
        ).subscribe();
    }

    /**
     * Room and amenity QR reservations share one shape: key, an empty second argument and the
     * reservation key.
     */
    public Disposable requestRoomReservationWithQr(
        String key,
        String reservationKey,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.requestRoomReservationWithQr(key, "", reservationKey),
            apiCallback
        ).subscribe();
    }

    public Disposable requestAmenityReservationWithQr(
        String key,
        String reservationKey,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.requestAmenityReservationWithQr(key, "", reservationKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads events from one Google calendar through a full URL built here. singleEvents=true asks
     * the Calendar API to expand recurring events into single instances, and maxResults=2500
     * bounds one page. The access token is sent as a Bearer authorization value.
     */
    public Disposable getGoogleReservations(
        ExternalProviderToken accessToken,
        String officeGoogleCalendarId,
        String startDate,
        String endDate,
        ApiCallback<GoogleReservationDefinition> apiCallback
    ) {
        // The calendar id and both dates are concatenated with no URL encoding, so they must
        // already be valid inside a URL path and query.
        return new ApiCall<>(
            googleClient.getGoogleReservations(
                "https://www.googleapis.com/calendar/v3/calendars/" +
                    officeGoogleCalendarId +
                    "/events" +
                    "?singleEvents=true" +
                    "&maxResults=2500" +
                    "&timeMax=" +
                    endDate +
                    "&timeMin=" +
                    startDate,
                "Bearer " + accessToken.getAccessToken()
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Goes through oauthClient, not googleClient. spaceCode, the reservation id and the QR model
     * are sent unchanged.
     */
    public Disposable sendQrCodeReservationInvite(
        String spaceCode,
        long reservationId,
        ReservationQrCode qrCode,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.sendQrCodeReservationInvite(spaceCode, reservationId, qrCode),
            apiCallback
        ).subscribe();
    }

    /**
     * Unlike the googleClient calls, the access token is sent without the "Bearer " prefix, as a
     * separate client argument.
     */
    public Disposable sendGoogleQrCodeReservationInvite(
        ExternalProviderToken accessToken,
        String spaceCode,
        String organizerEmail,
        GoogleReservationQrCode qrCode,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.sendGoogleQrCodeReservationInvite(
                spaceCode,
                accessToken.getAccessToken(),
                organizerEmail,
                qrCode
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * shouldRepeat is sent as 1 or 0 instead of a boolean. from, to, authorizationType and
     * currentDay are passed as given after the empty second argument.
     */
    public Disposable deleteUserReservation(
        String key,
        String reservationId,
        boolean shouldRepeat,
        String from,
        String to,
        String authorizationType,
        int currentDay,
        ApiCallback<ResponseBody> apiCallback
    ) {
        // true becomes 1 and false becomes 0.
        int repeat = shouldRepeat ? 1 : 0;

        return new ApiCall<>(
            integratorClient.deleteUserReservation(
                key,
                "",
                reservationId,
                repeat,
                from,
                to,
                authorizationType,
                currentDay
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * getSpeakers and getParticipants call the same client method. They differ only in the role,
     * sent as the lower-cased string form of ConferenceUserRole.Speaker or Participant.
     */
    public Disposable getSpeakers(
        String key,
        ApiCallback<CompanyUsers> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getSpeakers(ConferenceUserRole.Speaker.toString().toLowerCase(), key),
            apiCallback
        ).subscribe();
    }

    /**
     * Same client method as getSpeakers, with the Participant role.
     */
    public Disposable getParticipants(
        String key,
        ApiCallback<CompanyUsers> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getSpeakers(ConferenceUserRole.Participant.toString().toLowerCase(), key),
            apiCallback
        ).subscribe();
    }

    /**
     * The credential is the only argument sent.
     */
    public Disposable getSurveyList(String credential, ApiCallback<List<SurveyListItemModel>> apiCallback) {
        return new ApiCall<>(
            integratorClient.getSurveyList(credential),
            apiCallback
        ).subscribe();
    }

    /**
     * surveyId selects the survey whose unanswered questions are listed.
     */
    public Disposable getUnansweredQuestions(
        String key,
        long surveyId,
        ApiCallback<List<SurveyQuestion>> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.getUnansweredQuestionsListById(key, surveyId),
            apiCallback
        ).subscribe();
    }

    /**
     * The whole SurveyUserAnswer is sent as one request.
     */
    public Disposable sendSurveyAnswers(
        String key,
        SurveyUserAnswer surveyUserAnswer,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.sendSurveyAnswers(key, surveyUserAnswer),
            apiCallback
        ).subscribe();
    }

    /**
     * Updates one event in a Google calendar. The URL ends with the reservation's own id, which
     * must be set, and the updated reservation is both sent and returned through the callback.
     */
    public Disposable updateGoogleReservation(
        ExternalProviderToken accessToken,
        String officeGoogleCalendarId,
        GoogleReservation reservation,
        ApiCallback<GoogleReservation> apiCallback
    ) {
        // The calendar id and event id are concatenated without encoding, as in
        // getGoogleReservations.
        String url = "https://www.googleapis.com/calendar/v3/calendars/" +
            officeGoogleCalendarId +
            "/events/" +
            reservation.id;

        return new ApiCall<>(
            googleClient.updateGoogleReservations(
                url,
                reservation,
                "Bearer " + accessToken.getAccessToken()
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * Picks one of two client overloads depending on whether a spot is named. In both overloads
     * currentDay is passed twice: first, and again after spaceCode or spotId. startTime and
     * endTime are passed unchanged.
     */
    public Disposable getFreeParkingSpotsData(
        String startTime,
        String endTime,
        String spaceCode,
        int currentDay,
        String spotId,
        ApiCallback<GuestsParkingSpotsData> apiCallback
    ) {
        ApiCall<GuestsParkingSpotsData> call;

        // TextUtils.isEmpty treats null and "" alike, so both pick the overload without a spot id.
        if (TextUtils.isEmpty(spotId)) {
            call = new ApiCall<>(
                oauthClient.getFreeParkingSpotsData(
                    currentDay,
                    spaceCode,
                    currentDay,
                    startTime,
                    endTime
                ),
                apiCallback
            );
        } else {
            call = new ApiCall<>(
                oauthClient.getFreeParkingSpotsData(
                    currentDay,
                    spaceCode,
                    spotId,
                    currentDay,
                    startTime,
                    endTime
                ),
                apiCallback
            );
        }

        return call.subscribe();
    }

    /**
     * The empty string fills the client's second argument. The search criteria go as one request
     * object.
     */
    public Disposable getFreeParkingSpots(
        String spaceCode,
        FindFreeParkingRoomsRequest freeParkingSpotDetails,
        ApiCallback<List<Long>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getFreeParkingSpots(spaceCode, "", freeParkingSpotDetails),
            apiCallback
        ).subscribe();
    }

    /**
     * Builds the request for the day type, then starts it. carIds must be non-null because both
     * builders call isEmpty on it.
     */
    public Disposable requestParkingReservation(
        ParkingDayEnum dayType,
        String spaceCode,
        int spaceId,
        List<Integer> carIds,
        String geoX,
        ApiCallback<ParkingReservation> apiCallback
    ) {
        // Only TODAY builds a request carrying dayType.getKey(). Any other value, including null,
        // builds the next-day request, which sends geoX instead of the day key. geoX is ignored on
        // the TODAY path.
        ApiCall<ParkingReservation> parkingReservation = dayType == ParkingDayEnum.TODAY ?
            buildParkingReservation(spaceId, spaceCode, dayType, carIds, apiCallback) :
            buildNextDayParkingReservation(spaceId, spaceCode, carIds, geoX, apiCallback);

        return parkingReservation.subscribe();
    }

    /**
     * Turns each car id into its own text/plain body, keeping list order. An empty list never
     * reaches here, because both builders check isEmpty first.
     */
    @NonNull
    private static List<RequestBody> toRequestBodies(List<Integer> carIds) {
        return carIds
            .stream()
            .map(ApiRepository::toTextBody)
            .collect(Collectors.toList());
    }

    /**
     * String.valueOf on the Integer: 7 becomes "7", and a null element becomes "null".
     */
    private static RequestBody toTextBody(Integer integer) {
        return RequestBody.create(String.valueOf(integer), MediaType.get("text/plain"));
    }

    /**
     * Maps null to "", so a missing profile field is still sent as an empty part instead of
     * failing in RequestBody.create.
     */
    private RequestBody createNullSafeBody(MediaType mediaType, String value) {
        return RequestBody.create(mediaType, value == null ? "" : value);
    }

    /**
     * Next-day reservation: geoX is always sent, and no day key is sent.
     */
    private ApiCall<ParkingReservation> buildNextDayParkingReservation(
        int spaceId,
        String spaceCode,
        List<Integer> carIds,
        String geoX,
        ApiCallback<ParkingReservation> apiCallback
    ) {
        // An empty carIds list selects the WithoutCar endpoint. Otherwise every id is sent as its
        // own part.
        if (carIds.isEmpty()) {
            return new ApiCall<>(
                oauthClient.requestNextDayParkingReservationWithoutCar(spaceId, spaceCode, geoX),
                apiCallback
            );
        } else {
            List<RequestBody> bodies = toRequestBodies(carIds);
            return new ApiCall<>(
                oauthClient.requestNextDayParkingReservation(spaceId, spaceCode, geoX, bodies),
                apiCallback
            );
        }
    }

    /**
     * Same-day reservation, sending dayType.getKey() in both branches.
     */
    private ApiCall<ParkingReservation> buildParkingReservation(
        int spaceId,
        String spaceCode,
        ParkingDayEnum dayType,
        List<Integer> carIds,
        ApiCallback<ParkingReservation> apiCallback
    ) {
        // Same empty-list rule as buildNextDayParkingReservation.
        if (carIds.isEmpty()) {
            return new ApiCall<>(
                oauthClient.requestParkingReservationWithoutCar(
                    spaceId,
                    spaceCode,
                    dayType.getKey()
                ),
                apiCallback
            );
        } else {
            List<RequestBody> bodies = toRequestBodies(carIds);
            return new ApiCall<>(
                oauthClient.requestParkingReservation(
                    spaceId,
                    spaceCode,
                    dayType.getKey(),
                    bodies
                ),
                apiCallback
            );
        }
    }

    /**
     * Only subscribeOn(Schedulers.io()) is set, so results arrive on an io thread unless the
     * caller adds observeOn.
     */
    public Maybe<EventAccessResponse> shareResult(
        String key,
        List<ShareResultBody> results
    ) {
        return userEventClient
            .shareResult(key, results)
            .subscribeOn(Schedulers.io());
    }


    /**
     * Returns the client's Observable with no schedulers. If it emits several results, each
     * reaches the subscriber.
     */
    public Observable<UserEventResult> getUserEventResult(
        String key,
        int userId
    ) {
        return userEventClient
            .getUserEventResult(key, userId);
    }

    /**
     * Null-tolerant callback form. A null apiCallback still sends the request.
     */
    public Disposable acceptEventAccess(
        String key,
        AcceptEventAccessBody body,
        ApiCallback<EventAccessResponse> apiCallback
    ) {
        return new ApiCall<>(
            userEventClient.acceptEventAccess(key, body),
            new ApiCallback<EventAccessResponse>() {
                @Override
                public void onSuccess(EventAccessResponse data) {
                    if (apiCallback != null) apiCallback.onSuccess(data);
                }

                @Override
                public void onError(ApiException exception) {
                    if (apiCallback != null) apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Bare Maybe overload of the same request, with no schedulers.
     */
    public Maybe<EventAccessResponse> acceptEventAccess(
        String companyKey,
        AcceptEventAccessBody body
    ) {
        return userEventClient.acceptEventAccess(companyKey, body);
    }

    /**
     * Adds only subscribeOn(Schedulers.io()). updateKeyWithCallback sends the same request through
     * ApiCall.
     */
    public Maybe<ResponseBody> updateKey(
        String accessKey,
        UpdateKeyBody updateKeyBody
    ) {
        return integratorClient.updateKey(accessKey, updateKeyBody)
            .subscribeOn(Schedulers.io());
    }

    /**
     * Same request as updateKey, delivered on the main thread through ApiCall.
     */
    public Disposable updateKeyWithCallback(
        String accessKey,
        UpdateKeyBody updateKeyBody,
        ApiCallback<ResponseBody> responseBodyApiCallback
    ) {
        return new ApiCall<>(
            integratorClient.updateKey(accessKey, updateKeyBody),
            responseBodyApiCallback
        ).subscribe();
    }

    /**
     * start and size page the partner list. They are passed unchanged, with no bounds check here.
     */
    public Disposable getPartnersList(
        String key,
        int start,
        int size,
        ApiCallback<PartnersDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getPartnersList(key, start, size),
            apiCallback
        ).subscribe();
    }

    /**
     * The DelegationAdd model is sent unchanged with the key.
     */
    public Disposable addDelegation(
        String key,
        DelegationAdd delegation,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.addDelegation(key, delegation),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads the delegation settings for the key.
     */
    public Disposable getDelegationSettings(String key, ApiCallback<DelegationSettings> apiCallback) {
        return new ApiCall<>(
            oauthClient.getDelegationSettings(key),
            apiCallback
        ).subscribe();
    }

    /**
     * The scope enum is sent by its getName() value. getDelegationsByRange uses the client
     * overload that takes explicit dates instead.
     */
    public Disposable getDelegations(
        String key,
        DelegationMonthScopeEnum scopeEnum,
        ApiCallback<List<Delegation>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getDelegations(key, scopeEnum.getName()),
            apiCallback
        ).subscribe();
    }

    /**
     * startDate and endDate are strings passed unchanged.
     */
    public Disposable getDelegationsByRange(
        String key,
        String startDate,
        String endDate,
        ApiCallback<List<Delegation>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getDelegations(key, startDate, endDate),
            apiCallback
        ).subscribe();
    }

    /**
     * Every branch produces an ApiCall<Faq> from a different client method. kind must be non-null,
     * because a switch on a null enum throws NullPointerException.
     */
    public Disposable getFaqDetailsByKind(
        String key,
        int id,
        FaqDetailsKind kind,
        ApiCallback<Faq> apiCallback
    ) {
        ApiCall<Faq> call;

        // materials, partners, canteen and procedures each have their own detail request.
        switch (kind) {
            case materials:
                call = new ApiCall<>(
                    oauthClient.getMaterialDetails(key, id),
                    apiCallback
                );
                break;
            case partners:
                call = new ApiCall<>(
                    oauthClient.getPartnerDetails(key, id),
                    apiCallback
                );
                break;
            case canteen:
                call = new ApiCall<>(
                    oauthClient.getCanteenDetails(key, id),
                    apiCallback
                );
                break;
            case procedures:
                call = new ApiCall<>(
                    oauthClient.getProceduresDetails(key, id),
                    apiCallback
                );
                break;
            // Any other kind, including values added to FaqDetailsKind later, falls back to the
            // general FAQ details request.
            default:
                call = new ApiCall<>(
                    oauthClient.getFaqDetails(key, id),
                    apiCallback
                );
        }

        return call.subscribe();
    }

    /**
     * start and size page the list, as in getPartnersList.
     */
    public Disposable getFaqList(
        String key,
        int start,
        int size,
        ApiCallback<FaqDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getFaqList(key, start, size),
            apiCallback
        ).subscribe();
    }

    public Disposable getMaterialsList(String key, int start, int size, ApiCallback<MaterialsDefinition> apiCallback) {
        return new ApiCall<>(
            oauthClient.getMaterialsList(key, start, size),
            apiCallback
        ).subscribe();
    }

    public Disposable getCanteenList(
        String key,
        int start,
        int size,
        ApiCallback<CanteenDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getCanteenList(key, start, size),
            apiCallback
        ).subscribe();
    }

    public Disposable getProceduresList(
        String key,
        int start,
        int size,
        ApiCallback<ProceduresDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getProceduresList(key, start, size),
            apiCallback
        ).subscribe();
    }

    /**
     * The wrapper forwards without a null check, so apiCallback must not be null.
     */
    public Disposable getRegulations(String key, ApiCallback<Regulations> apiCallback) {
        return new ApiCall<>(
            oauthClient.getRegulations(key),
            new ApiCallback<Regulations>() {

                @Override
                public void onSuccess(Regulations value) {
                    apiCallback.onSuccess(value);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * Reads the currencies available for settlements.
     */
    public Disposable getCurrencyList(String key, ApiCallback<List<SettlmentCurrency>> apiCallback) {
        return new ApiCall<>(
            oauthClient.getCurrencyList(key),
            apiCallback
        ).subscribe();
    }

    /**
     * expensesId is a long identifying the settlement to delete.
     */
    public Disposable deleteSettlement(String key, long expensesId, ApiCallback<BaseResponseBody> apiCallback) {
        return new ApiCall<>(
            oauthClient.deleteSettlement(key, expensesId),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads one settlement by expensesId.
     */
    public Disposable getSettlement(String key, long expensesId, ApiCallback<Settlement> apiCallback) {
        return new ApiCall<>(
            oauthClient.getSettlement(key, expensesId),
            apiCallback
        ).subscribe();
    }

    /**
     * Sends the edited settlement with its attachments as multipart parts.
     */
    public Disposable editSettlement(
        String key,
        long expensesId,
        Settlement expenses,
        Map<File, String> attachments,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        // A null attachments map sends an empty list of parts.
        List<MultipartBody.Part> files = new ArrayList<>();
        if (attachments != null) {
            for (Map.Entry<File, String> entry : attachments.entrySet()) {
                // FileHelper.getMimeType looks up the type from the file's absolute path, and the
                // map value becomes the part's file name. Example: a PDF file mapped to
                // "invoice.pdf" gives one part named "files" whose file name is invoice.pdf.
                MediaType IMAGE_TYPE = MediaType.parse(FileHelper.getMimeType(entry.getKey().getAbsolutePath()));
                RequestBody requestFile = RequestBody.create(IMAGE_TYPE, entry.getKey());
                MultipartBody.Part image = MultipartBody.Part.createFormData("files", entry.getValue(), requestFile);
                files.add(image);
            }
        }
        return new ApiCall<>(
            oauthClient.editSettlement(key, expensesId, expenses, files),
            apiCallback
        ).subscribe();
    }

    /**
     * Builds the file parts exactly as editSettlement does. Only the client call differs, and it
     * sends no expensesId.
     */
    public Disposable addSettlement(
        String key,
        Settlement expenses,
        Map<File, String> attachments,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        List<MultipartBody.Part> files = new ArrayList<>();
        if (attachments != null) {
            for (Map.Entry<File, String> entry : attachments.entrySet()) {
                MediaType IMAGE_TYPE = MediaType.parse(FileHelper.getMimeType(entry.getKey().getAbsolutePath()));
                RequestBody requestFile = RequestBody.create(IMAGE_TYPE, entry.getKey());
                MultipartBody.Part image = MultipartBody.Part.createFormData("files", entry.getValue(), requestFile);
                files.add(image);
            }
        }
        return new ApiCall<>(
            oauthClient.addSettlement(key, expenses, files),
            apiCallback
        ).subscribe();
    }

    /**
     * The wrapper forwards without a null check, so apiCallback must not be null.
     */
    public Disposable getPrivacyPolicy(String key, ApiCallback<PrivacyPolicy> apiCallback) {
        return new ApiCall<>(
            oauthClient.getPrivacyPolicy(key),
            new ApiCallback<PrivacyPolicy>() {
                @Override
                public void onSuccess(PrivacyPolicy privacyPolicy) {
                    apiCallback.onSuccess(privacyPolicy);
                }

                @Override
                public void onError(ApiException exception) {
                    apiCallback.onError(exception);
                }
            }
        ).subscribe();
    }

    /**
     * The client takes id first, then key and credential.
     */
    public Disposable getReportRequestDetails(
        String key,
        String credential,
        int id,
        ApiCallback<ReportRequest> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getReportRequestDetails(id, key, credential),
            apiCallback
        ).subscribe();
    }

    /**
     * Only the address string inside Email is sent, with the envelope id.
     */
    public Disposable assignReportUser(
        String companyKey,
        Email email,
        int envelopeId,
        ApiCallback<ReportRequest> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.assignReportUser(companyKey, email.getEmail(), envelopeId),
            apiCallback
        ).subscribe();
    }

    /**
     * statusId goes before id in the client call, which is the reverse of this method's order.
     */
    public Disposable changeReportStatus(
        String companyKey,
        String credential,
        int id,
        int statusId,
        ApiCallback<ReportRequest> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.changeReportStatus(companyKey, credential, statusId, id),
            apiCallback
        ).subscribe();
    }

    /**
     * The message string is sent unchanged after the company key, credential and id.
     */
    public Disposable addRequestMessage(
        String companyKey,
        String credential,
        int id,
        String message,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.addRequestMessage(companyKey, credential, id, message),
            apiCallback
        ).subscribe();
    }

    /**
     * statusId is passed as the last client argument.
     */
    public Disposable getRequestStatuses(
        String companyKey,
        String credential,
        int statusId,
        ApiCallback<ReportStatusesDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getRequestStatuses(companyKey, credential, statusId),
            apiCallback
        ).subscribe();
    }

    /**
     * parcelCV6 is passed unchanged after the company key and credential.
     */
    public Disposable getVCard(
        String companyKey,
        String credential,
        String parcelCV6,
        ApiCallback<VCard> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getVCard(companyKey, credential, parcelCV6),
            apiCallback
        ).subscribe();
    }

    /**
     * The flag is this method's first parameter but the client's last. userId goes first.
     */
    public Disposable setUserParkingSettings(
        boolean changeKeysForInvite,
        String companyKey,
        int userId,
        ApiCallback<UserParkingSettings> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.setUserParkingSettings(userId, companyKey, changeKeysForInvite),
            apiCallback
        ).subscribe();
    }

    /**
     * The client takes userId before companyKey.
     */
    public Disposable getUserParkingSettings(
        String companyKey,
        int userId,
        ApiCallback<UserParkingSettings> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getUserParkingSettings(userId, companyKey),
            apiCallback
        ).subscribe();
    }

    /**
     * Same argument order as getUserParkingSettings, but returns the reservation settings.
     */
    public Disposable getParkingsReservationsSettings(
        String companyKey,
        int userId,
        ApiCallback<ParkingReservationSettings> reservationsSettings
    ) {
        return new ApiCall<>(
            oauthClient.getParkingsReservationsSettings(userId, companyKey),
            reservationsSettings
        ).subscribe();
    }

    /**
     * The whole list of notification events is sent in one request.
     */
    public Disposable setMessageEvent(
        String key,
        List<NotificationEventModel> notificationEventModel,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.setMessageEvent(key, notificationEventModel),
            apiCallback
        ).subscribe();
    }

    /**
     * Reads the status of one phone reservation by id.
     */
    public Disposable getPhoneReservationStatus(
        String key,
        String reservationId,
        ApiCallback<RoomReservationStatusDefinition> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getPhoneReservationStatus(key, reservationId),
            apiCallback
        ).subscribe();
    }

    /**
     * An empty string fills the client's second argument, and the int status goes last.
     */
    public Disposable setPhoneReservationStatus(
        String reservationId,
        String event,
        int status,
        String key,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.setPhoneReservationStatus(key, "", reservationId, event, status),
            apiCallback
        ).subscribe();
    }

    /**
     * editPhoneReservationStatus and editReservation both send status first, then key,
     * reservationId and event.
     */
    public Disposable editPhoneReservationStatus(
        String key,
        String reservationId,
        String event,
        String status,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.editPhoneReservationStatus(status, key, reservationId, event),
            apiCallback
        ).subscribe();
    }

    public Disposable editReservation(
        String key,
        String reservationId,
        String event,
        String status,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.editReservation(status, key, reservationId, event),
            apiCallback
        ).subscribe();
    }

    /**
     * Sends the name of AuthorizationType.none as the authorization type, and the boolean as 1 or
     * 0.
     */
    public Disposable deleteRoomReservation(
        String key,
        int currentDay,
        boolean deletePredecessingOccurences,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.deleteRoomReservation(
                key,
                "",
                AuthorizationType.none.name(),
                currentDay,
                deletePredecessingOccurences ? 1 : 0
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * The Rating model is sent unchanged under the company value.
     */
    public Disposable sendRating(
        String company,
        Rating rating,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.sendRating(company, rating),
            apiCallback
        ).subscribe();
    }

    /**
     * The empty string fills the client's second argument, as in getFreeRooms.
     */
    public Disposable getFreeDesks(
        String key,
        FindFreeDesksRequest freeSlotsRequest,
        ApiCallback<List<Long>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getFreeDesks(key, "", freeSlotsRequest),
            apiCallback
        ).subscribe();
    }

    public Disposable getFreeRooms(
        String key,
        FindFreeRoomsRequest freeSlotsRequest,
        ApiCallback<List<Long>> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getFreeRooms(key, "", freeSlotsRequest),
            apiCallback
        ).subscribe();
    }

    /**
     * i is the client's first argument, ahead of the key.
     */
    public Disposable getTopicUsers(
        String key,
        int i,
        ApiCallback<CompanyUsers> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getTopicUsers(i, key),
            apiCallback
        ).subscribe();
    }

    /**
     * roomTag is a long. The two dates are strings passed unchanged.
     */
    public Disposable getRoomReservationsByPoiId(
        String key,
        long roomTag,
        String startDate,
        String endDate,
        ApiCallback<List<Reservation>> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.getRoomReservationsByPoiId(key, "", roomTag, startDate, endDate),
            apiCallback
        ).subscribe();
    }

    /**
     * Bare Maybe with no schedulers. An empty string fills the client's second argument.
     */
    public Maybe<Reservation> getReservationById(String credential, String spaceCode, String eid) {
        return integratorClient.getReservationById(credential, "", spaceCode, eid);
    }

    /**
     * Deletes from the user's primary Google calendar, not from an office calendar id as
     * getGoogleReservations and updateGoogleReservation use. eventId is concatenated without
     * encoding.
     */
    public Disposable deleteGoogleReservation(
        ExternalProviderToken accessToken,
        String eventId,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            googleClient.deleteGoogleReservation(
                "https://www.googleapis.com/calendar/v3/calendars/primary/events/" +
                    eventId,
                "Bearer " + accessToken.getAccessToken()
            ),
            apiCallback
        ).subscribe();
    }

    /**
     * findMeModel is already a String and is sent as is with the token.
     */
    public Disposable postFindMe(String token, String findMeModel, ApiCallback<ResponseBody> apiCallback) {
        return new ApiCall<>(
            oauthClient.postFindMe(token, findMeModel),
            apiCallback
        ).subscribe();
    }

    /**
     * The RoomDefectBody is sent unchanged with the key.
     */
    public Disposable sendRoomDefect(
        String key,
        RoomDefectBody roomDefectBody,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.sendRoomDefect(key, roomDefectBody),
            apiCallback
        ).subscribe();
    }

    /**
     * One client call serves both check-in and check-out for the reservation id.
     */
    public Disposable deskReservationCheckInCheckOut(
        String key,
        String reservationId,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.deskReservationCheckInCheckOut(key, "", reservationId),
            apiCallback
        ).subscribe();
    }

    /**
     * Integer.parseInt runs as soon as this method is called. "42" becomes 42, while a value such
     * as "R-42" throws NumberFormatException before any stream exists.
     */
    public Maybe<BaseResponseBody> confirmParkingReservation(
        String key,
        String reservationId
    ) {
        return integratorClient.confirmParkingReservation(key, "", Integer.parseInt(reservationId));
    }

    /**
     * The same parse runs before ApiCall is built, so a non-numeric id throws to the caller and
     * the callback is never called.
     */
    public Disposable confirmParkingReservationWithCallback(
        String key,
        String reservationId,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.confirmParkingReservation(key, "", Integer.parseInt(reservationId)),
            apiCallback
        ).subscribe();
    }

    /**
     * Same parsing rule as confirmParkingReservation.
     */
    public Maybe<BaseResponseBody> confirmAmenityReservation(
        String key,
        String reservationId
    ) {
        return integratorClient.confirmAmenityReservation(key, "", Integer.parseInt(reservationId));
    }

    public Disposable confirmAmenityReservationWithCallback(
        String key,
        String reservationId,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.confirmAmenityReservation(key, "", Integer.parseInt(reservationId)),
            apiCallback
        ).subscribe();
    }

    /**
     * Both arguments may be null and are passed through. No schedulers are added.
     */
    public Single<BaseResponseBody> confirmReservationShortenedByACS(
        @Nullable String key,
        @Nullable String reservationId
    ) {
        return integratorClient.confirmReservationShortenedByACS(key, reservationId);
    }

    /**
     * deletePreceding is passed as a boolean, unlike deleteRoomReservation, which converts its
     * flag to 1 or 0.
     */
    public Disposable deleteUserDeskZoneReservation(
        String key,
        int reservationId,
        boolean deletePreceding,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.deleteUserDeskZoneReservation(key, "", reservationId, deletePreceding),
            apiCallback
        ).subscribe();
    }

    /**
     * The whole zone edit request is sent after the empty second argument.
     */
    public Disposable updateUserDeskZoneReservation(
        String key,
        EditZoneReservationRequest reservationUpdate,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.updateUserDeskZoneReservation(key, "", reservationUpdate),
            apiCallback
        ).subscribe();
    }

    /**
     * reservationId stays a String here, with no parsing.
     */
    public Disposable updateUserReservation(
        String key,
        String reservationId,
        ReservationRequest reservationRequest,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.updateUserReservation(key, "", reservationId, reservationRequest),
            apiCallback
        ).subscribe();
    }

    /**
     * null is sent as "". Anything else is upper-cased with the device's default locale, for
     * example "ab-12" becomes "AB-12". Results arrive on the main thread.
     */
    public Single<BaseResponseBody> updateUser(String key, String value) {
        return integratorClient.updateUser(key, value == null ? "" : value.toUpperCase(Locale.getDefault()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * userId is a String here, passed unchanged.
     */
    public Disposable syncReservationQrCodes(
        String key,
        String spaceCode,
        String userId,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.syncReservationQrCodes(key, spaceCode, userId),
            apiCallback
        ).subscribe();
    }

    /**
     * Parses reservationId like confirmParkingReservation, so a non-numeric id throws before
     * ApiCall is built.
     */
    public Disposable getDeskReservationEventId(
        String key,
        String reservationId,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.deskReservationEventId(key, "", Integer.parseInt(reservationId)),
            apiCallback
        ).subscribe();
    }

    public Disposable getDesksSlots(
        String key,
        long roomId,
        Date date,
        String userId,
        ApiCallback<List<DeskSlotsData>> apiCallback
    ) {
        // The date is formatted with DateFormats.formatIsoDate, so only the date part of it is sent.
        return new ApiCall<>(
            integratorClient.getDesksSlots(key, "", roomId, DateFormats.formatIsoDate(date), userId),
            apiCallback
        ).subscribe();
    }

    /**
     * Picks the availability endpoint by reservation type. reservationType must be non-null,
     * because a switch on a null enum throws NullPointerException.
     */
    public Disposable getPoiAvailability(
        ReservationType reservationType,
        String key,
        PoiAvailabilityRequest poiAvailabilityRequest,
        ApiCallback<List<PoiAvailability>> apiCallback
    ) {

        ApiCall<List<PoiAvailability>> error;

        // ROOM, DESK and PARKING each have their own check.
        switch (reservationType) {
            case ROOM:
                error = new ApiCall<>(
                    integratorClient.checkRoomsAvailability(key, "", poiAvailabilityRequest),
                    apiCallback
                );
                break;
            case DESK:
                error = new ApiCall<>(
                    integratorClient.checkDesksAvailability(key, "", poiAvailabilityRequest),
                    apiCallback
                );
                break;
            case PARKING:
                error = new ApiCall<>(
                    integratorClient.checkParkingSpotsAvailability(key, "", poiAvailabilityRequest),
                    apiCallback
                );
                break;
            // Any other type is checked as rooms.
            default:
                error = new ApiCall<>(
                    integratorClient.checkRoomsAvailability(key, "", poiAvailabilityRequest),
                    apiCallback
                );
        }

        return error.subscribe();
    }

    /**
     * The beacon model is sent unchanged with the key.
     */
    public Disposable reportBeaconsProximity(
        String key,
        BeaconApiModel beacon,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(oauthClient.reportBeaconsProximity(key, beacon), apiCallback).subscribe();
    }

    public Maybe<ExpirationResponse> getExpirationDetail(String key) {
        // Both schedulers are set, so results arrive on AndroidSchedulers.mainThread().
        return userEventClient.getExpirationDetail(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The agenda model is sent with the credential.
     */
    public Disposable addToMyAgenda(
        String credential,
        AddToMyAgendaModel addToMyAgendaModel,
        ApiCallback<BaseResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            integratorClient.addToMyAgenda(credential, addToMyAgendaModel),
            apiCallback
        ).subscribe();
    }

    /**
     * The sign-up body is sent with the company key through userEventClient.
     */
    public Disposable signForEvent(
        String companyKey,
        SignForUserEventBody body,
        ApiCallback<ResponseBody> apiCallback
    ) {
        return new ApiCall<>(
            userEventClient.signForEvent(companyKey, body),
            apiCallback
        ).subscribe();
    }

    /**
     * The body describes the slot search. The matching slots come back as a list.
     */
    public Disposable getUserEventFreeSlots(
        String companyKey,
        UserEventFreeSlotsBody body,
        ApiCallback<List<UserEventSlot>> apiCallback
    ) {
        return new ApiCall<>(
                userEventClient.getUserEventFreeSlots(companyKey, body),
                apiCallback
        ).subscribe();
    }


    /**
     * Reads the company's users for the credential.
     */
    public Disposable getCompanyUsers(
        String credential,
        ApiCallback<CompanyUsers> apiCallback
    ) {
        return new ApiCall<>(
            oauthClient.getCompanyUsers(credential),
            apiCallback
        ).subscribe();
    }

    /**
     * Stamps the access key onto every returned request as its company key.
     * cancelRemoteWorkApplication later reads that key back. An empty Maybe skips the map, and no
     * schedulers are added.
     */
    public Maybe<List<RemoteWorkRequest>> getRemoteWorkApplicationList(String accesskey) {
        return integratorClient.getRemoteWorkApplicationList(accesskey, "")
                .map(list -> setCompanyKeyOnRequests(accesskey, list));
    }

    /**
     * Mutates the list in place and returns the same list. An element that is not a
     * RemoteWorkRequest throws ClassCastException.
     */
    private static List setCompanyKeyOnRequests(String companyKey, List list) throws Exception {
        for (RemoteWorkRequest request : (List<RemoteWorkRequest>) list) {
            request.setCompanyKey(companyKey);
        }
        return list;
    }

    /**
     * Uses the company key stored on the request, so the request should come from
     * getRemoteWorkApplicationList. Only the id goes into CancelRemoteWorkRequest.
     */
    public Maybe<BaseResponseBody> cancelRemoteWorkApplication(
            RemoteWorkRequest remoteWorkRequest
    ) {
        return integratorClient.cancelRemoteWorkApplication(
            remoteWorkRequest.getCompanyKey(),
            "",
            new CancelRemoteWorkRequest(remoteWorkRequest.getId())
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Only subscribeOn(Schedulers.io()) is set. The returned list reaches the subscriber without
     * the company-key stamping of getRemoteWorkApplicationList.
     */
    public Maybe<List<RemoteWorkRequest>> createRemoteWorkApplication(String key, CreateRemoteWorkApplicationRequest applicationRequest) {
        return integratorClient.createRemoteWorkApplication(key, "", applicationRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the reject request with only subscribeOn(Schedulers.io()).
     */
    public Single<BaseResponseBody> rejectAcceptRemoteWorkApplication(@NotNull String key, @NotNull RejectRemoteWorkApplicationsRequest rejectApplicationRequest) {
        return integratorClient.rejectRemoteWorkApplication(key, "", rejectApplicationRequest)
                .subscribeOn(Schedulers.io());
    }

    public Maybe<List<RemoteWorkRequest>> editRemoteWorkApplication(String key, EditRemoteWorkApplicationRequest applicationRequest) {
        return integratorClient.editRemoteWorkApplication(key, "", applicationRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Acceptance counterpart of the reject request, with the same scheduling.
     */
    public Single<BaseResponseBody> acceptRemoteWorkApplication(String key, @NotNull AcceptRemoteWorkApplicationsRequest acceptApplicationRequest) {
        return integratorClient.acceptRemoteWorkApplication(key, "", acceptApplicationRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Bare Single with no schedulers. The spot id and date are wrapped in a ChargerRequest.
     */
    public Single<ChargerStatusResponse> getChargerStatus(
        String companyKey,
        Integer parkingSpotId,
        String date
    ) {
        return netClient.getChargerStatus(
            companyKey,
            "",
            new ChargerRequest(parkingSpotId, date)
        );
    }

    /**
     * Flips the charger state by the status the caller last saw. CHARGING sends stopCharging. Any
     * other value, including null, sends startCharging. No schedulers are added.
     */
    public Single<ChargerStatusResponse> toggleCharging(
        String companyKey,
        Integer parkingSpotId,
        String date,
        CarChargerStatusEnum status
    ) {
        // != also matches null, so an unknown status starts charging.
        if (status != CarChargerStatusEnum.CHARGING) {
            return netClient.startCharging(
                companyKey,
                "",
                new ChargerRequest(parkingSpotId, date)
            );
        }
        return netClient.stopCharging(
            companyKey,
            "",
            new ChargerRequest(parkingSpotId, date)
        );
    }

    public Single<BaseResponseBody> openGate(String key, OpenGateRequest openGateRequest) {
        // Both schedulers are set, so results arrive on AndroidSchedulers.mainThread().
        return netClient
            .openGate(key, "", openGateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs one request and routes its outcome to an ApiCallback. Exactly one of singleSource and
     * observable is set, depending on which constructor was used. subscribe chooses its path by
     * testing singleSource for null. The callback is fixed at construction and is called without a
     * null check, so every ApiCall needs a non-null callback.
     */
    private class ApiCall<T> {
        /**
         * Called without a null check, so null-tolerant methods such as
         * checkIsCompanyExistWithCallback pass a wrapper that does the check instead of the
         * caller's own callback.
         */
        private final ApiCallback<T> callback;
        /**
         * Holds an Observable despite its name. Single sources also land here through toObservable
         * and take the two-argument subscribe path, which has no completion action.
         */
        private Observable<T> singleSource;
        /**
         * Holds a Maybe. Only this path passes a completion Action, which turns an empty Maybe
         * into onSuccess(null).
         */
        private Maybe<T> observable;

        private ApiCall(Observable<T> singleSource, ApiCallback<T> callback) {
            this.singleSource = singleSource;
            this.callback = callback;
        }

        /**
         * A Single becomes a one-item Observable, so it yields exactly one onSuccess or one
         * onError.
         */
        private ApiCall(Single<T> single, ApiCallback<T> callback) {
            this(single.toObservable(), callback);
        }

        /**
         * A Maybe keeps its own field so that subscribe can attach the completion action to it.
         */
        private ApiCall(Maybe<T> observable, ApiCallback<T> callback) {
            this.observable = observable;
            this.callback = callback;
        }

        /**
         * Forwards each emitted value. An Observable that emits several items calls this once per
         * item.
         */
        private void handleSuccess(T t) throws Exception {
            callback.onSuccess(t);
        }

        /**
         * Called only from the Maybe path when it completes with no value.
         */
        private void handleEmptySuccess() throws Exception {
            callback.onSuccess(null);
        }

        /**
         * Maps a failure to an ApiException with a user-facing message and a code, and fires
         * app-wide broadcasts for some codes. errorCode is changed only in the HttpException
         * branch, so every broadcast tied to a code comes from an HTTP failure.
         */
        private void handleError(Throwable error) throws Exception {
            // Every failure is logged first, including ApiExceptions that are then passed on
            // unchanged.
            Timber.e(error);

            // Default message, kept unless a branch below or the parsed body replaces it.
            String message = textService.getText(R.string.view_0_text_2);
            String errorDescription = "";

            RedirectModel redirect = null;
            List<String> errors = Collections.emptyList();
            // -1 means no code is known. Only the HttpException branch replaces it.
            int errorCode = -1;
            // An ApiException is passed on as is, with no broadcast and no new message.
            if (error instanceof ApiException) {
                callback.onError((ApiException) error);
                return;
            } else if (error instanceof ProtocolException) {
                // The code stays -1 for this case.
                message = textService.getText(R.string.view_57_text_4);
            } else if (error instanceof HttpException) {
                HttpException exception = (HttpException) error;
                // When the body cannot be parsed, every field keeps its default and the code falls
                // back to the HTTP status.
                BaseResponseBody body = ApiErrorParser.parseErrorBody(exception);
                message = body != null ? body.getMessage() : message;
                errorDescription = body != null ? body.getErrorDescription() : "";
                errors = body != null ? body.getErrors() : Collections.emptyList();
                redirect = body != null ? body.getRedirect() : null;
                // A body code of 0 also falls back to the status. Example: a 401 response whose
                // body has code 0 gives 401, while a body with code 471 gives 471 whatever the
                // status.
                errorCode = body != null && body.getCode() != 0 ? body.getCode() : exception.code();
                // A session-invalid code triggers broadcastShouldUpdate but does not stop the
                // method, so the caller still gets onError.
                if (ApiErrorParser.isSessionInvalidCode(errorCode)) {
                    app.broadcastShouldUpdate();
                }
            } else if (!(error instanceof UnknownHostException) && AppUtils.isNetworkConnected(app)) {
                // If isSessionInvalidCode accepts -1, the method broadcasts and returns without
                // calling the callback.
                if (ApiErrorParser.isSessionInvalidCode(errorCode)) {
                    app.broadcastShouldUpdate();
                    return;
                }
            } else {
                // UnknownHostException, or any other non-HTTP error with no network, gets the
                // offline message.
                message = textService.getText(R.string.view_0_text_1);
            }

            // Both broadcasts go through App.getInstance(), not the app field. 1111 reaches the
            // caller as a normal error after its broadcast.
            if (errorCode == 471) {   // USER DISABLED ERROR
                App.getInstance().broadcastUserDisabled();
            } else if (errorCode == 1111) {
                App.getInstance().broadcastUnauthorized();
            }

            // A blank message, for example an empty one from the error body, falls back to the
            // default text.
            if (AppUtils.isBlank(message)) {
                message = textService.getText(R.string.view_0_text_2);
            }

            // The original Throwable is kept as the cause, together with the code, the redirect
            // and the error list.
            ApiException exception = new ApiException(
                message,
                errorCode,
                error,
                redirect,
                errors
            );
            // errorDescription is set only in the HttpException branch, so this can only apply to
            // an HTTP failure that resolves to code 471.
            if (errorCode == 471 && !AppUtils.isBlank(errorDescription)) {
                exception.setPasswordErrorType(errorDescription);
            }
            callback.onError(exception);
        }

        /**
         * Starts the request and returns the result of subscribe. Both paths subscribe on
         * Schedulers.io() and observe on AndroidSchedulers.mainThread(), so onSuccess and onError always run
         * on AndroidSchedulers.mainThread(), whichever client produced the source.
         */
        public Disposable subscribe() {
            ApiCall<T> self = this;

            Consumer<T> consumer = (T t) -> {
                self.handleSuccess(t);
            };

            // Used only on the Maybe path, where it runs on empty completion.
            Action action = () -> {
                self.handleEmptySuccess();
            };

            Consumer<Throwable> error = (Throwable throwable) -> {
                self.handleError(throwable);
            };

            // A non-null singleSource selects the Observable path. A Single converted in the
            // constructor emits once, while an Observable passed in directly calls onSuccess for
            // each item. Disposing the returned Disposable stops any later delivery.
            if (singleSource != null) {
                return singleSource
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, error);
            } else {
                // Maybe path: a value calls the consumer, an error calls handleError, and an empty
                // completion calls the action.
                return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, error, action);
            }
        }
    }

}
