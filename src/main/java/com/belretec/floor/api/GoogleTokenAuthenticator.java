/*
 * Recovers from rejected requests by refreshing the signed-in user's Google token and retrying
 * with the new access token. OkHttp calls authenticate when a response demands authentication: a
 * returned request is retried, and null makes OkHttp give up. The user's credentials select the
 * stored Google token, a synchronous call fetches a refreshed one, and the result is written back
 * to the repository before the retry. Every failure path notifies the app of an unauthorized state
 * and returns null.
 */
package com.belretec.floor.api;

import androidx.annotation.NonNull;

import com.belretec.floor.App;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.authorization.GoogleCredentials;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCredentials;

import java.io.IOException;
import java.util.Date;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class GoogleTokenAuthenticator implements Authenticator {

    private final FloorRepository tokenDao;
    private AuthorizationApiClient client;

    public GoogleTokenAuthenticator(FloorRepository tokenDao, AuthorizationApiClient httpClient) {
        this.tokenDao = tokenDao;
        this.client = httpClient;
    }

    /**
     * Runs the refresh call synchronously on the calling thread and returns its body, which
     * Retrofit leaves null for a non-successful response.
     */
    private GoogleRefreshedToken refreshGoogleToken(ExternalProviderToken oauthTokenModel) throws IOException {
        return client.refreshOauthTokenGoogle(
                GoogleCredentials.getTokenUrl(),
                GoogleCredentials.getClientId(),
                GoogleCredentials.getClientSecret(),
                GoogleCredentials.getGrantType(),
                oauthTokenModel.getRefreshToken()).execute().body();
    }

    @Override
    public Request authenticate(@NonNull Route route, @NonNull Response response) throws IOException {
        String message = "Authenticate google " + response.code() + "\n" +
                response.request().headers().toString() + "\n" +
                response.request().url();

        AuthorizationType googleType = AuthorizationType.google;

        // Without credentials there is no email to look up, so the token stays null and the
        // unauthorized path below runs.
        UserCredentials credentials = tokenDao.getUserCredentials2();
        ExternalProviderToken oauthToken = credentials == null ? null
                : tokenDao.getExternalToken(credentials.getUserEmail(), googleType.name());

        Request.Builder builder = response.request().newBuilder();

        if (oauthToken == null) {
            App.getInstance().notifyUnauthorized(tokenDao);
            return null;
        }

        // A network failure here throws IOException out of authenticate instead of reaching the
        // unauthorized branch.
        GoogleRefreshedToken googleRefreshedToken = refreshGoogleToken(oauthToken);

        if (googleRefreshedToken != null) {
            // Only the access token and the expiry are replaced; the stored refresh token stays as
            // it was.
            oauthToken.setAccessToken(googleRefreshedToken.getAccessToken());
            // Expiry is the current time plus getExpiresIn(), which is in seconds.
            Date tokenExpireDate = new Date(System.currentTimeMillis() + googleRefreshedToken.getExpiresIn() * 1000L);
            // For example, an expiresIn of 3600 sets the expiry 3,600,000 ms (one hour) after now;
            // the 1000L factor keeps the product in long arithmetic.
            oauthToken.setExpireDate(tokenExpireDate);
            tokenDao.storeExternalTokenDirect(oauthToken);
            builder.header("Authorization", googleRefreshedToken.getBearerAccessToken());
        } else {
            App.getInstance().notifyUnauthorized(tokenDao);
            return null;
        }

        return builder.build();
    }
}
