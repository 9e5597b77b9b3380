/*
 * Recovers from rejected requests by refreshing the user's external-provider token at the
 * Office365OauthConfig refresh URL and retrying with the new access token. The provider name used
 * to find the token comes from the company settings of the signed-in user, so both the credentials
 * and the settings must exist. Any missing piece or failed refresh notifies the app of an
 * unauthorized state and returns null, which makes OkHttp stop retrying. The constructor flag
 * decides which header carries the token.
 */
package com.belretec.floor.api;

import com.belretec.floor.App;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.authorization.Office365OauthConfig;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.Office365RefreshedToken;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCredentials;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.jetbrains.annotations.NotNull;

class Office365TokenAuthenticator implements Authenticator {

    private final FloorRepository tokenDao;
    private final AuthorizationApiClient client;
    private final boolean useExternalSystemHeader;

    public Office365TokenAuthenticator(
            FloorRepository tokenDao,
            AuthorizationApiClient authApiClient,
            boolean useExternalSystemHeader
    ) {
        this.tokenDao = tokenDao;
        this.client = authApiClient;
        this.useExternalSystemHeader = useExternalSystemHeader;
    }

    /**
     * Sends the refresh token, together with the grant type and resource id from
     * Office365OauthConfig, synchronously; the body is null when the response is not successful.
     */
    private Office365RefreshedToken refreshOffice365Token(ExternalProviderToken oauthTokenModel) throws IOException {
        return client.refreshOauthTokenOffice365(
                Office365OauthConfig.getRefreshTokenUrl(),
                Office365OauthConfig.getRefreshGrantType(),
                oauthTokenModel.getRefreshToken(),
                Office365OauthConfig.getRefreshResourceId())
                .execute()
                .body();
    }

    @Override
    public Request authenticate(@NotNull Route route,
                                @NotNull Response response) throws IOException {

        UserCredentials credentials = tokenDao.getUserCredentials2();

        // The settings are looked up again below, and this check is what keeps that later
        // getRequiredLoginProvider call from working on null.
        if (credentials == null || tokenDao.getCompanySettings(credentials.getCompanyKey(),
                credentials.getUserEmail()) == null) {
            App.getInstance().notifyUnauthorized(tokenDao);
            return null;
        }

        String userEmail = credentials.getUserEmail();

        String requiredLoginProvider = tokenDao.getCompanySettings(credentials.getCompanyKey(),
                userEmail).getRequiredLoginProvider();

        // The required login provider from the company settings names which stored external token
        // belongs to this user.
        ExternalProviderToken oauthToken = tokenDao.getExternalToken(userEmail,
                requiredLoginProvider);

        if (oauthToken == null) {
            App.getInstance().notifyUnauthorized(tokenDao);
            return null;
        }

        Request.Builder builder = response.request().newBuilder();

        Office365RefreshedToken refreshedToken = refreshOffice365Token(oauthToken);

        if (refreshedToken != null) {
            // Both access and refresh tokens are updated and persisted before the retry, so a
            // rotated refresh token replaces the old one and later refreshes use it.
            oauthToken.setAccessToken(refreshedToken.getAccessToken());
            oauthToken.setRefreshToken(refreshedToken.getRefreshToken());
            tokenDao.storeExternalTokenDirect(oauthToken);


            // With the flag false the raw access token goes in External-System-Token; with it true
            // the token goes in Authorization. No Bearer prefix is added on either path. header()
            // replaces any existing value under that name, and newBuilder keeps the original
            // request's other headers.
            if (!useExternalSystemHeader) {
                builder.header("External-System-Token", refreshedToken.getAccessToken());
            } else {
                builder.header("Authorization", refreshedToken.getAccessToken());
            }
        } else {
            App.getInstance().notifyUnauthorized(tokenDao);
            return null;
        }

        return builder.build();
    }
}
