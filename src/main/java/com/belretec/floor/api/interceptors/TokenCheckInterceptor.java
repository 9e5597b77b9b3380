/*
 * Retries an OkHttp call once after a 477 answer, after first refreshing the signed-in user's
 * external provider token. intercept reads the stored credentials and company settings from
 * FloorRepository and maps the company's authorization type. It loads the stored token for that
 * user and type and passes it to refreshExternalToken, which runs the Google, Office 365 or Okta
 * refresh. The Google and Okta paths write the new access token and expiry into the same
 * ExternalProviderToken and store it. The Office 365 path returns whatever token
 * Office365TokenManager hands back. The retried request carries the new token in the
 * External-System-Token header, or goes out without it after a broadcast when the refresh fails.
 */
package com.belretec.floor.api.interceptors;

import com.okta.oidc.Tokens;
import com.belretec.floor.App;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.authorization.GoogleCredentials;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.authorization.OktaAuthorizationHelper;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class TokenCheckInterceptor implements Interceptor {

    private FloorRepository floorRepository;
    private AuthorizationApiClient authorizationApiClient;
    private Office365TokenManager office365TokenManager;

    public TokenCheckInterceptor(FloorRepository floorRepository, AuthorizationApiClient authorizationApiClient, Office365TokenManager office365TokenManager) {
        this.floorRepository = floorRepository;
        this.authorizationApiClient = authorizationApiClient;
        this.office365TokenManager = office365TokenManager;
    }

    /**
     * Calls the Google token endpoint synchronously through execute(), so it blocks the OkHttp
     * thread until the answer arrives. The client id comes from the company's ProviderData when
     * present and from GoogleCredentials otherwise. The token URL, grant type and client secret
     * come from GoogleCredentials in both branches. Network failures surface as IOException, and
     * the returned body may be null.
     */
    private GoogleRefreshedToken refreshGoogleToken(ExternalProviderToken token, ProviderData data) throws IOException {

        if (data != null) {
            return authorizationApiClient.refreshOauthTokenGoogle(GoogleCredentials.getTokenUrl(), data.getClientId(),
                    GoogleCredentials.getRefreshGrantType(), GoogleCredentials.getClientSecret(), token.getRefreshToken()).execute().body();
        }
        return authorizationApiClient.refreshOauthTokenGoogle(GoogleCredentials.getTokenUrl(), GoogleCredentials.getClientId(),
                GoogleCredentials.getRefreshGrantType(), GoogleCredentials.getClientSecret(), token.getRefreshToken()).execute().body();
    }

    /**
     * Returns the new access token, or null on failure, so the caller handles every provider the
     * same way. For google and okta the passed token is changed in place before it is stored, so
     * the caller's object also holds the new values. Types without a case, such as none, reach the
     * final null.
     */
    private String refreshExternalToken(ExternalProviderToken token, AuthorizationType type, ProviderData data) throws IOException {
        ExternalProviderToken providerToken;
        switch (type) {
            case google:
                GoogleRefreshedToken refreshedGoogleToken = refreshGoogleToken(token, data);
                if (refreshedGoogleToken != null) {
                    token.setAccessToken(refreshedGoogleToken.getAccessToken());
                    // Expires-in is treated as seconds and multiplied by 1000L so the sum with
                    // currentTimeMillis is a long; for example 3600 sets the expiry one hour from
                    // now.
                    token.setExpireDate(new Date(System.currentTimeMillis() + refreshedGoogleToken.getExpiresIn() * 1000L));
                    floorRepository.storeExternalTokenDirect(token);
                    return token.getAccessToken();
                }
                return null;
            case office365:
            case office365_with_places:
                providerToken = office365TokenManager.refreshToken(token, type, data);
                // A returned token whose access token is null counts as a failed refresh.
                if (providerToken != null && providerToken.getAccessToken() != null) {
                    return providerToken.getAccessToken();
                }
                return null;
            case okta:
                Tokens oktaTokens = null;
                // refreshOktaTokens already logs errors and turns them into null, and any
                // throwable that still reaches this catch leaves oktaTokens null, so the method
                // returns null.
                try {
                    oktaTokens = refreshOktaTokens(token.getOktaBaseUrl(), token.getOktaClientId(), data);
                } catch (Throwable throwable) {
                }

                if (oktaTokens != null) {
                    token.setAccessToken(oktaTokens.getAccessToken());
                    // Unlike the google case, the refresh token is replaced as well, taking
                    // whatever the Okta response holds.
                    token.setRefreshToken(oktaTokens.getRefreshToken());
                    token.setExpireDate(new Date(System.currentTimeMillis() + oktaTokens.getExpiresIn() * 1000L));
                    floorRepository.storeExternalTokenDirect(token);
                    return token.getAccessToken();
                }
                return null;

        }
        return null;
    }

    /**
     * Wraps the Okta helper so that any Throwable, errors included, is logged and becomes a null
     * result.
     */
    private Tokens refreshOktaTokens(String oktaBaseUrl, String oktaClientId, ProviderData data) {
        try {
            return OktaAuthorizationHelper.INSTANCE.refreshToken(oktaBaseUrl, oktaClientId, data);
        } catch (Throwable exception) {
            Timber.e(exception);
            return null;
        }
    }

    @NotNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final okhttp3.Request request = chain.request();
        // The first attempt always goes out unchanged; only its status code decides whether the
        // refresh path runs.
        Response response = chain.proceed(request);

        // 477 means the external system token has to be refreshed before retrying
        if (response.code() == 477) {

            UserCredentials userCredentials = floorRepository.getUserCredentials2();
            // Without a stored user or email there is no token to look up, so the 477 response
            // goes back to the caller untouched.
            if (userCredentials == null || AppUtils.isBlank(userCredentials.getUserEmail())) {
                return response;
            }

            String companyKey = userCredentials.getCompanyKey();
            CompanySettings settings = floorRepository.getCompanySettings(companyKey, userCredentials.getUserEmail());
            if (settings == null) {
                return response;
            }

            AuthorizationType type = null;
            // Copies the company's enum into an AuthorizationType. A value outside the five listed
            // cases is only logged and leaves type null, so the original response is returned. The
            // none case continues: its token lookup can succeed, refreshExternalToken then returns
            // null, and the unauthorized broadcast fires.
            switch (settings.getAuthorizationTypeEnum()) {
                case google:
                    type = AuthorizationType.google;
                    break;
                case office365:
                    type = AuthorizationType.office365;
                    break;
                case office365_with_places:
                    type = AuthorizationType.office365_with_places;
                    break;
                case okta:
                    type = AuthorizationType.okta;
                    break;
                case none:
                    type = AuthorizationType.none;
                    break;
                default:
                    Timber.d("NOT HANDLED PROVIDER: %s IN RefreshExternalTokenInterceptor ", settings.getAuthorizationTypeEnum());
            }

            if (type == null) {
                return response;
            }

            // Tokens are keyed by user email plus the enum name, such as google.
            ExternalProviderToken providerToken = floorRepository.getExternalToken(userCredentials.getUserEmail(), type.name());
            if (providerToken == null) {
                return response;
            }

            // Frees the first response before the chain is called again. The early returns above
            // hand it to the caller still open instead.
            response.close();

            String newExternalSystemToken = refreshExternalToken(providerToken, type, settings.getProviderData());
            // Starts from the original request, so its headers and body are kept and only
            // External-System-Token is set or replaced.
            Request.Builder newRequest = chain.request().newBuilder();

            // When the refresh fails the app is told the provider is unauthorized. The request is
            // still retried once without a new header, so the caller gets a server response rather
            // than an exception.
            if (newExternalSystemToken == null) {
                App.getInstance().broadcastExternalProviderUnauthorized();
                return chain.proceed(newRequest.build());
            }

            newRequest.header("External-System-Token", newExternalSystemToken);
            return chain.proceed(newRequest.build());
        }
        return response;
    }
}
