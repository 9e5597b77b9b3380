/*
 * Answers authentication challenges from the main API by obtaining an OAuth token and retrying the
 * request with it as a bearer header. authenticate first refreshes the stored token through
 * refreshOauthToken using the company key. If that yields nothing, it tries refreshPasswordToken,
 * which also sends the company short name from AppSettings. A token obtained either way is written
 * to the repository before the retry. When both yield nothing, the app is notified with an error
 * message and an ApiException is thrown instead of returning null.
 */
package com.belretec.floor.api;

import android.security.keystore.UserNotAuthenticatedException;

import com.google.gson.Gson;
import com.belretec.floor.App;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.OnlyMessageApiError;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

class OauthAuthenticator implements Authenticator {

    private final AuthorizationApiClient client;
    private final FloorRepository tokenDao;
    private final AppSettings settings;
    private final TranslationService stringResolver;

    public OauthAuthenticator(
            AuthorizationApiClient authApiClient,
            FloorRepository abContext,
            AppSettings sharedPreferences, TranslationService stringResolver) {
        this.client = authApiClient;
        this.tokenDao = abContext;
        this.settings = sharedPreferences;
        this.stringResolver = stringResolver;
    }

    /**
     * Reads the rejected response's body as an OnlyMessageApiError and returns its message. Any
     * failure, such as a missing body or unparsable JSON, is logged and returns an empty string,
     * so the caller can substitute its default text.
     */
    private String extractErrorMessage(@NotNull Response response) {
        try {
            String jsonString = response.body().string();
            return new Gson().fromJson(jsonString, OnlyMessageApiError.class).getMessage();
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * A stored token that is null or has no refresh token is returned unchanged, with no network
     * call. Otherwise the result is whatever the refresh call returns, which is null for a
     * non-successful response.
     */
    private OauthTokenModel getStoredToken(String loginKey) throws IOException {
        OauthTokenModel oauthTokenModel = tokenDao.getOauthToken();

        if (oauthTokenModel == null || oauthTokenModel.getRefreshToken() == null)
            return oauthTokenModel;

        return refreshOauthToken(oauthTokenModel, loginKey);
    }

    private OauthTokenModel refreshPasswordGrant(String loginKey, OauthTokenModel oauthTokenModel, String companyKey) throws IOException {
        return client.refreshPasswordToken(loginKey, companyKey, oauthTokenModel.getRefreshToken(), ApiConfig.oauthClientId, "refresh_token", "all").execute().body();
    }

    /**
     * Re-reads the stored token and reaches the password-grant refresh only when that token has a
     * refresh token; in authenticate this happens after the first refresh produced nothing.
     */
    private OauthTokenModel getOrRefreshPasswordToken(String loginKey, String companyKey) throws IOException {
        OauthTokenModel oauthTokenModel = tokenDao.getOauthToken();

        if (oauthTokenModel == null || oauthTokenModel.getRefreshToken() == null)
            return oauthTokenModel;

        return refreshPasswordGrant(loginKey, oauthTokenModel, companyKey);
    }

    private OauthTokenModel refreshOauthToken(OauthTokenModel oauthTokenModel, String loginKey) throws IOException {
        return client.refreshOauthToken(loginKey, oauthTokenModel.getRefreshToken(), ApiConfig.oauthClientId, "refresh_token", "all").execute().body();
    }

    @Override
    public Request authenticate(Route route, @NotNull Response response) throws IOException {
        UserCredentials userCredentials = tokenDao.getUserCredentials2();
        // Without stored credentials the login key is an empty string, and it is still passed to
        // the refresh calls.
        String loginKey = userCredentials != null ? userCredentials.getCompanyKey() : "";

        String message = "Authenticate api " + response.code() + "\n" +
                response.request().headers().toString() + "\n" +
                response.request().url();

        OauthTokenModel oauthToken = getStoredToken(loginKey);
        // Example: a stored token has a refresh token, but the first refresh answers non-success
        // and returns null. This call then re-reads the same stored token and tries
        // refreshPasswordToken. When no token is stored, both calls return null.
        if (oauthToken == null) {
            oauthToken = getOrRefreshPasswordToken(loginKey, settings.getCompanyShortName());
        }

        Request.Builder requestBuilder = response.request().newBuilder();

        if (oauthToken == null) {
            String errorMsg = extractErrorMessage(response);

            // Falls back to translated text when the response body gave no message.
            if (errorMsg.isEmpty()) {
                errorMsg = stringResolver.getText(R.string.view_0_text_23);
            }

            App.getInstance().notifyUnauthorizedWithMessage(tokenDao, errorMsg);
            // Throwing here, rather than returning null, ends the call with an ApiException that
            // holds the response's status code and the message.
            throw new ApiException(errorMsg, response.code(), new UserNotAuthenticatedException(errorMsg), null, Collections.emptyList());
        }
        // Saving before the retry means the next request and the next authenticate call both start
        // from this token.
        tokenDao.storeOauthTokenDirect(oauthToken);

        requestBuilder.header("Authorization", oauthToken.getBearerTokenRepresentation());

        return requestBuilder.build();
    }
}
