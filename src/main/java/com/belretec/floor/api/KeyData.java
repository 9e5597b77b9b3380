/*
 * Builds the OkHttp clients that the app's API layers use. Each client is assembled from the same
 * small set of interceptors, which stamp requests with headers read from FloorRepository and
 * AppSettings: the stored OAuth bearer token, language, app version, OS, user email and external
 * provider tokens. The public factory methods differ in which interceptors, authenticator,
 * timeouts and consent step they combine, and several start from buildClientBuilder. Application
 * interceptors run in the order they are added, and each later one sees the request the earlier
 * ones built, so the order of addInterceptor calls decides which Authorization or
 * External-System-Token value reaches the server. An authenticator is consulted only after a 401
 * response.
 */
package com.belretec.floor.api;

import androidx.annotation.NonNull;

import com.belretec.floor.App;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.interceptors.TokenCheckInterceptor;
import com.belretec.floor.api.interceptors.UserConsentInterceptor;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.LanguageUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import keys.KeyProvider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class KeyData {

    /**
     * Client for the app's own API carrying both its bearer token and an Office 365
     * External-System-Token. After the shared header interceptors, authInterceptor adds the
     * provider token, TokenCheckInterceptor runs next and the consent interceptor runs last; a 401
     * response is handed to OauthAuthenticator.
     */
    public OkHttpClient newAuthorizedClient(FloorRepository floorRepository, AuthorizationApiClient oauthService, Office365TokenManager meetingListActivityModule,
                                            AppSettings appSettings, RsaMessageDecryptor decryptor, KeyProvider keyProvider, TranslationService translationService) {
        OkHttpClient.Builder builder = buildClient(floorRepository, appSettings, meetingListActivityModule);
        builder.addInterceptor(authInterceptor(floorRepository, meetingListActivityModule));
        // Added after authInterceptor, so it sees the request with the External-System-Token
        // already set.
        TokenCheckInterceptor tokenCheckInterceptor = new TokenCheckInterceptor(floorRepository, oauthService, meetingListActivityModule);
        builder.addInterceptor(tokenCheckInterceptor);
        builder.authenticator(new OauthAuthenticator(oauthService, floorRepository, appSettings, translationService));
        // Added last, so the consent interceptor sees the request with every header the earlier
        // interceptors set.
        builder.addInterceptor(UserConsentInterceptor.INSTANCE);
        return builder.build();
    }

    /**
     * Adds the bearer token and answers 401 responses through OauthAuthenticator, but has no
     * External-System-Token step. It never calls applyTimeouts, so OkHttp's default timeouts
     * apply.
     */
    public OkHttpClient newBasicClient(AuthorizationApiClient apiClient, FloorRepository floorRepository,
                                       AppSettings appSettings, KeyProvider keyProvider, RsaMessageDecryptor decryptor, TranslationService translationService) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        addLoggingInterceptor(builder);

        Interceptor userEmailInterceptor = userEmailInterceptor(floorRepository);
        Interceptor langInterceptor = langInterceptor(appSettings);
        Interceptor appVersionInterceptor = appVersionInterceptor();
        Interceptor osInterceptor = osInterceptor();

        builder.authenticator(new OauthAuthenticator(apiClient, floorRepository, appSettings, translationService));
        builder
                .addInterceptor(bearerTokenInterceptor(floorRepository))
                .addInterceptor(userEmailInterceptor)
                .addInterceptor(langInterceptor)
                .addInterceptor(appVersionInterceptor)
                .addInterceptor(osInterceptor);

        addLoggingInterceptor(builder);

        return builder.build();
    }

    /**
     * Only the shared header interceptors, the 120-second timeouts and logging. There is no
     * authenticator, so a 401 response comes back to the caller unanswered.
     */
    public OkHttpClient newPlainClient(FloorRepository floorRepository, AppSettings appSettings, Office365TokenManager meetingListActivityModule) {
        return buildClient(floorRepository, appSettings, meetingListActivityModule).build();
    }

    /**
     * Returns an unbuilt builder so the caller can add more before build(). It carries no bearer
     * token, user email or authenticator: only the lang, version and OS headers, the consent
     * interceptor and the 120-second timeouts.
     */
    @NonNull
    public OkHttpClient.Builder newLanguageClient(AppSettings appSettings) {
        Interceptor langInterceptor = langInterceptor(appSettings);
        Interceptor appVersionInterceptor = appVersionInterceptor();
        Interceptor osInterceptor = osInterceptor();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        applyTimeouts(clientBuilder);
        addLoggingInterceptor(clientBuilder);

        clientBuilder
                .addInterceptor(langInterceptor)
                .addInterceptor(appVersionInterceptor)
                .addInterceptor(osInterceptor)
                .addInterceptor(UserConsentInterceptor.INSTANCE);

        return clientBuilder;
    }

    /**
     * Client for Google calendar calls: the Authorization header holds the stored Google access
     * token as it is, and GoogleTokenAuthenticator handles 401 responses. Logging is added after
     * the consent interceptor, so it records the request as the consent step left it.
     */
    public OkHttpClient newGoogleClient(FloorRepository floorRepository, AuthorizationApiClient apiClient) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        applyTimeouts(builder);

        builder.addInterceptor(googleAuthInterceptor(floorRepository));
        builder.addInterceptor(UserConsentInterceptor.INSTANCE);

        addLoggingInterceptor(builder);

        return builder
                .authenticator(new GoogleTokenAuthenticator(floorRepository, apiClient))
                .build();
    }

    public OkHttpClient newOffice365Client(FloorRepository floorRepository, AuthorizationApiClient authorizationApiClient, AppSettings appSettings, Office365TokenManager meetingListActivityModule) {
        OkHttpClient.Builder builder = buildClient(floorRepository, appSettings, meetingListActivityModule);

        // Added after the bearer interceptor, so its header() call replaces the app's bearer token
        // with the stored Office 365 access token, or with an empty value when none is stored.
        builder.addInterceptor(office365AuthInterceptor(floorRepository));
        return builder.authenticator(new Office365TokenAuthenticator(floorRepository, authorizationApiClient, true)).build();
    }

    /**
     * Same pieces as newAuthorizedClient, plus refreshExternalToken from buildClientBuilder, with
     * the consent step only when withUserConsent is true. Because refreshExternalToken runs before
     * authInterceptor, a request sent with an empty External-System-Token gets the token of the
     * company's authorization type, and authInterceptor then sees a non-empty header and passes
     * the request on. A request with no such header is left to authInterceptor, which adds the
     * Office 365 token.
     */
    public OkHttpClient newExternalClient(AuthorizationApiClient client, FloorRepository floorRepository,
                                          Office365TokenManager meetingListActivityModule,
                                          boolean withUserConsent, AppSettings appSettings, KeyProvider keyProvider,
                                          RsaMessageDecryptor rsaMessageDecryptor, TranslationService translationService) {
        OkHttpClient.Builder builder = buildClientBuilder(floorRepository, true, appSettings, meetingListActivityModule);
        builder.addInterceptor(authInterceptor(floorRepository, meetingListActivityModule));

        TokenCheckInterceptor tokenCheckInterceptor = new TokenCheckInterceptor(floorRepository, client, meetingListActivityModule);
        builder.addInterceptor(tokenCheckInterceptor);

        OauthAuthenticator oauthAuthenticator = new OauthAuthenticator(client, floorRepository, appSettings, translationService);
        builder.authenticator(oauthAuthenticator);

        if (withUserConsent) {
            builder.addInterceptor(UserConsentInterceptor.INSTANCE);
        }

        return builder.build();
    }

    @NonNull
    private OkHttpClient.Builder buildClient(FloorRepository floorRepository, AppSettings appSettings,
                                             Office365TokenManager meetingListActivityModule) {
        return buildClientBuilder(floorRepository, false, appSettings, meetingListActivityModule);
    }

    /**
     * Common base: the bearer, lang, app version, user email and OS interceptors in that order,
     * then refreshExternalToken when withExternalTokenHeader is set, then 120-second timeouts and
     * logging. Interceptors the caller adds afterwards run after the logging interceptor, so their
     * header changes are not in the request it sees.
     */
    @NonNull
    private OkHttpClient.Builder buildClientBuilder(FloorRepository floorRepository, boolean withExternalTokenHeader,
                                                    AppSettings appSettings, Office365TokenManager meetingListActivityModule) {
        Interceptor bearerInterceptor = bearerTokenInterceptor(floorRepository);
        Interceptor langInterceptor = langInterceptor(appSettings);
        Interceptor appVersionInterceptor = appVersionInterceptor();
        Interceptor userEmailInterceptor = userEmailInterceptor(floorRepository);
        Interceptor osInterceptor = osInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder
                .addInterceptor(bearerInterceptor)
                .addInterceptor(langInterceptor)
                .addInterceptor(appVersionInterceptor)
                .addInterceptor(userEmailInterceptor)
                .addInterceptor(osInterceptor);

        if (withExternalTokenHeader) {
            Interceptor authInterceptor = externalTokenInterceptor(floorRepository, meetingListActivityModule);
            builder.addInterceptor(authInterceptor);
        }

        applyTimeouts(builder);
        addLoggingInterceptor(builder);

        return builder;
    }

    /**
     * Connect, read and write each get 120 seconds instead of OkHttp's defaults; each is a
     * separate limit, not a total for the call.
     */
    private void applyTimeouts(OkHttpClient.Builder builder) {
        builder
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS);
    }

    private OkHttpClient.Builder addLoggingInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();

        builder.addInterceptor(loggingInterceptor);
        return builder;
    }

    @NonNull
    private Interceptor osInterceptor() {
        return chain -> addAppOsHeader(chain);
    }

    /**
     * addHeader appends rather than replaces, so a request that already carries app_os is sent
     * with two values.
     */
    private static Response addAppOsHeader(Interceptor.Chain chain) throws IOException {
        Request newRequest = chain.request()
                .newBuilder()
                .addHeader("app_os", ApiPlatform.getPlatform())
                .build();

        return chain.proceed(newRequest);
    }

    @NonNull
    private Interceptor userEmailInterceptor(FloorRepository floorRepository) {
        return chain -> addUserEmailHeader(floorRepository, chain);
    }

    /**
     * Reads the stored credentials on every request. With no credentials or no email, the request
     * passes through unchanged instead of carrying an empty header.
     */
    private static Response addUserEmailHeader(FloorRepository floorRepository, Interceptor.Chain chain) throws IOException {
        UserCredentials userCredentials = floorRepository.getUserCredentials2();

        if (userCredentials == null || userCredentials.getUserEmail() == null) {
            return chain.proceed(chain.request());
        }

        Request newRequest = chain.request().newBuilder()
                .addHeader("user_current_email", userCredentials.getUserEmail())
                .build();

        return chain.proceed(newRequest);
    }

    @NonNull
    private Interceptor appVersionInterceptor() {
        return chain -> addAppVersionHeader(chain);
    }

    private static Response addAppVersionHeader(Interceptor.Chain chain) throws IOException {
        // The version name is read from the App singleton on each request, not once when the
        // client is built.
        String version = App.getInstance().getVersionName();
        Request originalRequest = chain.request();
        Request newRequest = originalRequest.newBuilder()
                .addHeader("app_current_version", version)
                .build();

        return chain.proceed(newRequest);
    }

    @NonNull
    private HttpLoggingInterceptor createLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @NonNull
    private Interceptor langInterceptor(AppSettings appSettings) {
        return chain -> addLangHeader(appSettings, chain);
    }

    @NonNull
    private Interceptor googleAuthInterceptor(FloorRepository floorRepository) {
        return chain -> addGoogleAuthHeader(floorRepository, chain);
    }

    @NonNull
    private Interceptor office365AuthInterceptor(FloorRepository floorRepository) {
        return chain -> addOffice365AuthHeader(floorRepository, chain);
    }

    @NonNull
    private Interceptor bearerTokenInterceptor(FloorRepository floorRepository) {
        return chain -> addBearerTokenHeader(floorRepository, chain);
    }

    @NonNull
    private Interceptor externalTokenInterceptor(FloorRepository floorRepository, Office365TokenManager meetingListActivityModule) {
        return chain -> refreshExternalToken(floorRepository, meetingListActivityModule, chain);
    }

    @NonNull
    private Interceptor authInterceptor(FloorRepository floorRepository, Office365TokenManager meetingListActivityModule) {
        return chain -> addExternalTokenHeader(floorRepository, meetingListActivityModule, chain);
    }

    private static Response addLangHeader(AppSettings appSettings, Interceptor.Chain chain) throws IOException {
        String lang = LanguageUtils.getLanguage(appSettings);

        Request newRequest = chain.request().newBuilder()
                .addHeader("lang", lang)
                .build();
        return chain.proceed(newRequest);
    }

    private static Response addBearerTokenHeader(FloorRepository floorRepository, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        OauthTokenModel oauthToken = floorRepository.getOauthToken();
        // header() replaces any Authorization the caller set with the stored token's bearer
        // representation. When no OAuth token is stored, the request goes out without one.
        if (oauthToken != null) {
            requestBuilder.header("Authorization", oauthToken.getBearerTokenRepresentation()).build();
        }
        return chain.proceed(requestBuilder.build());
    }

    // Adds the Office 365 token unless the request already carries a non-empty External-System-Token header.
    private Response addExternalTokenHeader(FloorRepository floorRepository, Office365TokenManager meetingListActivityModule, Interceptor.Chain chain) throws IOException {
        String eastTokenHeader = chain.request().header("External-System-Token");
        if (eastTokenHeader != null && !eastTokenHeader.isEmpty()) {
            return chain.proceed(chain.request());
        }

        Request.Builder requestBuilder = chain.request().newBuilder();

        // Missing credentials or company settings send the request without the header rather than
        // failing it.
        UserCredentials credentials = floorRepository.getUserCredentials2();
        if (credentials == null) {
            return chain.proceed(requestBuilder.build());
        }

        String userEmail = credentials.getUserEmail();
        CompanySettings companySettings = floorRepository.getCompanySettings(credentials.getCompanyKey(), credentials.getUserEmail());

        if (companySettings == null) {
            return chain.proceed(requestBuilder.build());
        }

        final String authProvider = companySettings.getRequiredLoginProvider();
        // Defaults to the office365 token name, and only office365_with_places switches the
        // lookup. A company whose required provider is, say, google still has its office365 token
        // looked up here.
        String providerName = AuthorizationType.office365.name();

        if (Objects.equals(authProvider, AuthorizationType.office365.name()) ||
                Objects.equals(authProvider, AuthorizationType.office365_with_places.name())) {
            providerName = authProvider;
        }

        ExternalProviderToken externalProviderToken = floorRepository.getExternalToken(userEmail, providerName);

        if (externalProviderToken != null) {
            // The type passed is fixed as office365, so a token found under office365_with_places
            // is also refreshed as office365.
            externalProviderToken = refreshProviderToken(externalProviderToken, companySettings.getProviderData(),
                    AuthorizationType.office365, meetingListActivityModule);

            String token = externalProviderToken.getAccessToken();
            requestBuilder.header("External-System-Token", token).build();

            return chain.proceed(requestBuilder.build());
        }

        return chain.proceed(requestBuilder.build());
    }

    // Fills an explicitly empty External-System-Token header with the token of the company's authorization type.
    private Response refreshExternalToken(FloorRepository floorRepository, Office365TokenManager meetingListActivityModule, Interceptor.Chain chain) throws IOException {
        String eastTokenHeader = chain.request().header("External-System-Token");
        // Acts only on a header that is present with an empty value; an absent (null) or already
        // filled header passes through. Callers therefore opt in by sending External-System-Token
        // as an empty string.
        if (eastTokenHeader == null || !eastTokenHeader.equals("")) {
            return chain.proceed(chain.request());
        }

        Request.Builder requestBuilder = chain.request().newBuilder();

        UserCredentials credentials = floorRepository.getUserCredentials2();
        if (credentials == null || AppUtils.isBlank(credentials.getUserEmail())) {
            return chain.proceed(requestBuilder.build());
        }

        CompanySettings companySettings = floorRepository.getCompanySettings(credentials.getCompanyKey(), credentials.getUserEmail());
        if (companySettings == null) {
            return chain.proceed(requestBuilder.build());
        }

        // Stays null for any authorization type the switch does not list, and the request then
        // goes out with the empty header it arrived with.
        AuthorizationType providerType = null;

        switch (companySettings.getAuthorizationTypeEnum()) {
            case office365:
                providerType = AuthorizationType.office365;
                break;
            case office365_with_places:
                providerType = AuthorizationType.office365_with_places;
                break;
            case google:
                providerType = AuthorizationType.google;
                break;
            case okta:
                providerType = AuthorizationType.okta;
                break;
            case none:
                providerType = AuthorizationType.none;
                break;
        }

        if (providerType == null) {
            return chain.proceed(requestBuilder.build());
        }

        ExternalProviderToken providerToken = floorRepository.getExternalToken(credentials.getUserEmail(), providerType.name());
        if (providerToken == null) {
            return chain.proceed(requestBuilder.build());
        }

        // The refresh uses the company's authorization type, so only the two office365 types are
        // refreshed; google, okta and none tokens are sent as stored.
        providerToken = refreshProviderToken(providerToken, companySettings.getProviderData(), companySettings.getAuthorizationTypeEnum(), meetingListActivityModule);
        requestBuilder.header("External-System-Token", providerToken.getAccessToken());

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Asks the Office 365 token manager for a refreshed token only for the two office365 types,
     * and falls back to the given token when the manager returns null. Every other type returns
     * its input untouched.
     */
    private ExternalProviderToken refreshProviderToken(ExternalProviderToken externalProviderToken,
                                                       ProviderData providerData,
                                                       AuthorizationType authorizationType,
                                                       Office365TokenManager meetingListActivityModule) {
        if (authorizationType == AuthorizationType.office365_with_places || authorizationType == AuthorizationType.office365) {
            ExternalProviderToken refreshedToken = meetingListActivityModule.refreshToken(externalProviderToken, authorizationType, providerData);
            if (refreshedToken != null) {
                return refreshedToken;
            }
        }

        return externalProviderToken;
    }

    /**
     * Sets Authorization to the stored Office 365 access token with no scheme prefix added. With
     * no credentials or no token it sends an empty Authorization value, replacing whatever an
     * earlier interceptor put there.
     */
    private static Response addOffice365AuthHeader(FloorRepository floorRepository, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        UserCredentials credentials = floorRepository.getUserCredentials2();
        ExternalProviderToken externalProviderToken = credentials == null ? null
                : floorRepository.getExternalToken(credentials.getUserEmail(), AuthorizationType.office365.name());

        String token = externalProviderToken != null ? externalProviderToken.getAccessToken() : "";
        requestBuilder
                .header("Authorization", token)
                .build();

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Same steps as addOffice365AuthHeader, but reads the token stored under the google name.
     */
    private static Response addGoogleAuthHeader(FloorRepository floorRepository, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        UserCredentials credentials = floorRepository.getUserCredentials2();
        ExternalProviderToken externalProviderToken = credentials == null ? null
                : floorRepository.getExternalToken(credentials.getUserEmail(), AuthorizationType.google.name());

        String token = externalProviderToken != null ? externalProviderToken.getAccessToken() : "";
        requestBuilder
                .header("Authorization", token)
                .build();

        return chain.proceed(requestBuilder.build());
    }
}
