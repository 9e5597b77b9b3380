/*
 * Runs the interactive Google sign-in and turns its result into a UserRegister. signIn first adds
 * a one-shot activity-result listener to the LoginObserver, then builds the sign-in client once
 * per helper and starts the sign-in activity with request code 10. When the result arrives, the
 * account's ID token must name a hosted domain. The account's server auth code and ID token are
 * then exchanged through ApiRepository for OAuth tokens, and createUserRegister combines those
 * tokens with the account's name and email. A failed sign-in or an account without a hosted domain
 * goes to onError with a translated message; a result other than OK goes to onCancel.
 */
package com.belretec.floor.authorization;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdToken;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.GoogleOAuthTokenRequestModel;
import com.belretec.floor.models.GoogleOauthTokenModel;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.ErrorResult;
import com.belretec.floor.services.ServiceMarker;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import host.LoginObserver;

import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

public class GoogleAuthorizationHelper {

    /**
     * Built on the first signIn and reused afterwards, so ProviderData passed on later calls to
     * the same helper does not change its options.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * expiresIn is cast to long before the multiplication, so the milliseconds are computed as a
     * long; for example 3600 becomes 3,600,000 ms added to the current time. The provider key is
     * the enum name google, the same key used when tokens are looked up.
     */
    private static UserRegister createUserRegister(GoogleOauthTokenModel googleOauthTokenModel, GoogleSignInAccount googleSignInAccount) {
        UserRegister userRegister = new UserRegister();
        userRegister.setEmail(googleSignInAccount.getEmail());
        userRegister.setName(googleSignInAccount.getGivenName());
        userRegister.setSurname(googleSignInAccount.getFamilyName());
        userRegister.setAccessToken(googleOauthTokenModel.getAccessToken());
        userRegister.setRefreshToken(googleOauthTokenModel.getRefreshToken());
        long expiresIn = (long) googleOauthTokenModel.getExpiresIn() * 1000;
        userRegister.setExpireDate(new Date(System.currentTimeMillis() + expiresIn));
        userRegister.setProviderKey(AuthorizationType.google.name());
        return userRegister;
    }

    /**
     * Reads the hd claim of the parsed ID token, so only accounts with a hosted domain pass. A
     * parse failure is recorded to Crashlytics and the log, then counts as having no domain.
     */
    private static boolean hasHostedDomain(String idToken) {
        GoogleIdToken parsedToken = null;
        try {
            parsedToken = GoogleIdToken.parse(new JacksonFactory(), idToken);
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            Timber.e(throwable);
        }
        if (parsedToken != null) {
            return !AppUtils.isBlank(parsedToken.getPayload().getHostedDomain());
        }
        return false;
    }

    /**
     * Casts the context to BaseActivity, so signIn must be given one; request code 10 is the code
     * the listener in signIn waits for.
     */
    private static void launchSignIn(Context context, GoogleSignInClient googleSignInClient) {
        BaseActivity activity = (BaseActivity) context;
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, 10);
    }

    /**
     * With ProviderData, the scopes and the client id for both the server auth code and the ID
     * token come from the company. The first scope goes in separately because requestScopes takes
     * one scope plus varargs, so the array must hold at least one scope. Without data, the app's
     * client id and the calendar, contacts and rooms scopes are used. The true argument asks
     * Google to issue a refresh token along with the auth code.
     */
    private static GoogleSignInClient createSignInClient(Context context, ServiceMarker marker, ProviderData data) {
        // the listener is never registered; the marker is always passed as null
        GoogleApiClient.OnConnectionFailedListener failedListener = connectionResult -> {
            new ErrorResult<>(connectionResult.getErrorMessage());
            throw null;
        };

        GoogleSignInOptions options;

        if (data != null) {

            Scope scopeArray[] = data.getGoogleScopes();
            options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestScopes(scopeArray[0], Arrays.copyOfRange(scopeArray, 1, scopeArray.length))
                    .requestServerAuthCode(data.getClientId(), true)
                    .requestIdToken(data.getClientId())
                    .build();
        } else {
            options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestServerAuthCode(GoogleCredentials.getClientId(), true)
                    .requestScopes(GoogleCredentials.getCalendarScope())
                    .requestScopes(GoogleCredentials.getContactsScope())
                    .requestScopes(GoogleCredentials.getRoomsScope())
                    .requestIdToken(GoogleCredentials.getClientId())
                    .build();
        }
        return GoogleSignIn.getClient(context, options);
    }

    public void signIn(LoginObserver loginObserver, Context context, ApiRepository apiRepository,
                       TranslationService translationService, GoogleAuthCallback<UserRegister> complete, ProviderData data) {
        // Added before the sign-in activity starts, so the result has a listener when it comes
        // back. It removes itself after handling code 10, so repeated sign-ins do not pile up
        // listeners. It returns true for any request code.
        loginObserver.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data1) {

                if (requestCode == 10) {
                    if (resultCode == Activity.RESULT_OK) {
                        GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data1);
                        GoogleSignInAccount account = signInResultFromIntent.getSignInAccount();
                        // An OK result that is not a success is reported through onError.
                        if (signInResultFromIntent.isSuccess()) {

                            // Needs both a present account and a hosted-domain ID token; otherwise
                            // the same translated error as a failed sign-in is reported.
                            if (account != null && hasHostedDomain(account.getIdToken())) {
                                GoogleOAuthTokenRequestModel tokenRequestModel = new GoogleOAuthTokenRequestModel();
                                tokenRequestModel.setCode(account.getServerAuthCode());
                                tokenRequestModel.setIdToken(account.getIdToken());
                                // The auth code and ID token are exchanged through ApiRepository;
                                // the answer supplies the access token, refresh token and expiry.
                                apiRepository.requestGoogleOauthToken(tokenRequestModel, new ApiRepository.ApiCallback<GoogleOauthTokenModel>() {
                                    @Override
                                    public void onSuccess(GoogleOauthTokenModel googleOauthTokenModel) {
                                        UserRegister userRegister = createUserRegister(googleOauthTokenModel, signInResultFromIntent.getSignInAccount());
                                        complete.onSuccess(userRegister);
                                    }

                                    @Override
                                    public void onError(ApiException exception) {
                                        complete.onError(exception);
                                    }
                                });
                            } else {
                                complete.onError(new Exception(translationService.getText(R.string.view_0_text_5)));
                            }
                        } else {
                            complete.onError(new Exception(translationService.getText(R.string.view_0_text_5)));
                        }
                    } else {
                        // Any result code other than RESULT_OK, including the user backing out, is
                        // reported as a cancel.
                        complete.onCancel();
                    }
                    loginObserver.removeOnActivityResultListener(this);
                }
                return true;
            }
        });

        if (googleSignInClient == null) {
            googleSignInClient = createSignInClient(context, null, data);
        }
        launchSignIn(context, googleSignInClient);
    }

    /**
     * The three outcomes of signIn: success with the registered user, an error, or a cancel when
     * the sign-in activity does not return RESULT_OK.
     */
    public interface GoogleAuthCallback<T> {
        void onSuccess(T t);

        void onError(Exception exception);

        void onCancel();
    }
}
