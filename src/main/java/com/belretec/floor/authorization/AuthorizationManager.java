/*
 * Links provider sign-in and token upkeep to the local repository. registerProvider runs the
 * Office 365 or Google sign-in and stores the resulting ExternalProviderToken before reporting
 * success. observeUserCredentials starts a chain of repository subscriptions: credentials lead to
 * company settings, settings to observeAuthorization, and that to the stored token for the user
 * and type. refreshExpiredToken renews that token once its expiry has passed. Google tokens are
 * refreshed through ApiRepository and written back; Office 365 tokens are refreshed after the
 * company is looked up by its short name.
 */
package com.belretec.floor.authorization;

import android.app.Activity;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.GoogleRefreshedToken;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.TranslationService;

import host.LoginObserver;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import timber.log.Timber;

public class AuthorizationManager {

    /**
     * Public fields read by the callbacks and lambdas below when these fire, not when they are
     * registered.
     */
    public FloorRepository floorRepository;
    public ApiRepository apiRepository;
    public Office365TokenManager office365TokenManager;
    public TranslationService translationService;

    public AuthorizationManager(ApiRepository apiRepository, FloorRepository floorRepository, TranslationService translationService, Office365TokenManager office365TokenManager) {
        this.apiRepository = apiRepository;
        this.floorRepository = floorRepository;
        this.translationService = translationService;
        this.office365TokenManager = office365TokenManager;
    }

    /**
     * Success is reported only from the callback of subscribeExternalToken, after the new token
     * has been passed to the repository. Types other than office365, office365_with_places and
     * google, such as okta or none, do nothing and never call the callback.
     */
    public void registerProvider(AuthorizationType type, LoginObserver loginObserver, Activity activity, ProviderRegisterCallback<UserRegister> callback, ProviderData data) {
        switch (type) {
            case office365:
            case office365_with_places:
                office365TokenManager.acquireToken(activity, new AuthListener() {
                    @Override
                    public void onSuccess(UserRegister userRegister) {
                        ExternalProviderToken providerToken = new ExternalProviderToken(userRegister);
                        floorRepository.subscribeExternalToken(providerToken, valueHolder -> callback.onSuccess(userRegister));
                    }

                    @Override
                    public void onError(Exception exception) {
                        callback.onError(exception);
                    }
                }, type, data);
                break;
            case google:
                // A new helper on each call, so its cached sign-in client is built fresh with this
                // call's ProviderData.
                GoogleAuthorizationHelper googleAuthorizationHelper = new GoogleAuthorizationHelper();
                googleAuthorizationHelper.signIn(loginObserver, activity, apiRepository, translationService, new GoogleAuthorizationHelper.GoogleAuthCallback<UserRegister>() {
                    @Override
                    public void onSuccess(UserRegister userRegister) {
                        ExternalProviderToken providerToken = new ExternalProviderToken(userRegister);
                        floorRepository.subscribeExternalToken(providerToken, valueHolder -> callback.onSuccess(userRegister));
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled Google sign-in reaches the callback as onError with a null
                        // exception, so callers must accept null there.
                        callback.onError(null);
                    }

                    @Override
                    public void onError(Exception exception) {
                        callback.onError(exception);
                    }
                }, data);
                break;
        }
    }

    /**
     * Returns without action when the repository emits an empty holder or settings with no
     * authorization type; otherwise it starts watching that type's token.
     */
    private void handleCompanySettings(ValueHolder<CompanySettings> companySettings) throws Exception {
        if (companySettings != null && companySettings.getValue() != null && companySettings.getValue().getAuthorizationTypeEnum() != null) {
            observeAuthorization(companySettings.getValue().getAuthorizationTypeEnum(), companySettings.getValue().getShortName());
        }
    }

    private void handleUserCredentials(ValueHolder<UserCredentials> userCredentials) throws Exception {
        if (userCredentials != null && userCredentials.getValue() != null) {
            String email = userCredentials.getValue().getUserEmail();
            String companyKey = userCredentials.getValue().getCompanyKey();
            // Settings are looked up by the company key and email of the emitted credentials.
            floorRepository.subscribeCompanySettings(companyKey, email, this::handleCompanySettings);
        }
    }

    /**
     * Entry point of the subscription chain; nothing is checked or refreshed until the repository
     * emits credentials.
     */
    public void observeUserCredentials() {
        floorRepository.subscribeUserCredentials(this::handleUserCredentials);
    }

    /**
     * Refreshes only when the stored expiry lies strictly before now; a token that expires later
     * is left alone.
     */
    private void checkTokenExpiry(AuthorizationType type, String shortName, ValueHolder<ExternalProviderToken> token) throws Exception {
        if (token != null && token.getValue() != null) {
            if (token.getValue().getExpireDate().before(new Date())) {
                refreshExpiredToken(token.getValue(), type, shortName);
            }
        }
    }

    private void handleTokenForType(AuthorizationType type, String shortName, ValueHolder<UserCredentials> userCredentials) throws Exception {
        if (userCredentials != null && userCredentials.getValue() != null) {
            String email = userCredentials.getValue().getUserEmail();
            floorRepository.subscribeExternalTokenByKey(email, type.name(), token -> checkTokenExpiry(type, shortName, token));
        }
    }

    /**
     * Subscribes to credentials on its own, apart from observeUserCredentials, so it also works
     * when called directly with a type and company short name.
     */
    public void observeAuthorization(AuthorizationType type, String shortName) {
        floorRepository.subscribeUserCredentials(userCredentials -> handleTokenForType(type, shortName, userCredentials));
    }

    /**
     * Uses the authorization type and provider data from the company lookup, not the type that
     * triggered the refresh.
     */
    private SingleSource<ExternalProviderToken> refreshForCompany(ExternalProviderToken providerToken, CompanyExistsResponse response) throws Exception {
        return office365TokenManager.refreshTokenAsync(providerToken, response.getAuthorizationType(), response.getProviderData());
    }

    /**
     * No-op consumer: the token is already written by subscribeExternalTokenUpdate, and its result
     * is not needed.
     */
    private void ignoreResult(ValueHolder<ExternalProviderToken> result) throws Exception {

    }

    /**
     * Serves as the two-argument subscriber of the refresh chain, receiving the refreshed token
     * and an error; only the error is logged.
     */
    private static void logError(ExternalProviderToken token, Throwable e) throws Exception {
        Timber.e(e);
    }

    /**
     * Only google and the two office365 types have cases, so expired okta or none tokens are not
     * renewed here.
     */
    private void refreshExpiredToken(ExternalProviderToken providerToken, AuthorizationType type, String shortName) {

        switch (type) {
            case google:
                apiRepository.refreshGoogleOauthToken(providerToken, new ApiRepository.ApiCallback<GoogleRefreshedToken>() {
                    @Override
                    public void onSuccess(GoogleRefreshedToken googleRefreshedToken) {
                        if (googleRefreshedToken != null) {
                            providerToken.setAccessToken(googleRefreshedToken.getAccessToken());
                            // Expiry becomes now plus expires-in seconds, so 3600 gives one hour.
                            // The refresh token is kept as it was.
                            providerToken.setExpireDate(new Date(System.currentTimeMillis() + googleRefreshedToken.getExpiresIn() * 1000L));
                            floorRepository.subscribeExternalTokenUpdate(providerToken, AuthorizationManager.this::ignoreResult);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        Timber.e(exception);
                    }
                });
                break;
            case office365:
            case office365_with_places:
                // The company is looked up by short name first, so the refresh uses its current
                // provider data. Work runs on Schedulers.io(), the result on the main thread.
                apiRepository.checkIsCompanyExist(shortName)
                        .flatMapSingle(companyExistsResponse -> refreshForCompany(providerToken, companyExistsResponse))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AuthorizationManager::logError);
                break;
        }
    }

    /**
     * Result callback for registerProvider; onError may receive null when the user cancels Google
     * sign-in.
     */
    public interface ProviderRegisterCallback<T> {
        void onError(Exception exception);

        void onSuccess(T t);
    }
}
