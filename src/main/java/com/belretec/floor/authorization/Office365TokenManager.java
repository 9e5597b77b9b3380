/*
 * Obtains and refreshes Microsoft identity tokens through one MSAL multiple-account client held in
 * msalApp. That client is created lazily, either from a bundled raw configuration chosen by
 * AuthorizationType or from a temporary JSON file built from ProviderData's client id. Interactive
 * sign-in runs acquireToken, then client creation if needed, then the callback from
 * createAuthCallback, which caches the signed-in account and hands a UserRegister to the
 * AuthListener. Silent refresh runs refreshToken, then acquireSilentToken, then storeTokenResult,
 * which rewrites the ExternalProviderToken and persists it through FloorRepository. The msalApp,
 * account and currentType fields are shared by all these paths, and reset clears them so the next
 * call builds a fresh client.
 */
package com.belretec.floor.authorization;

import android.app.Activity;
import android.content.Context;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.belretec.floor.App;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import timber.log.Timber;

public class Office365TokenManager{

    /**
     * Account used for silent refresh. It is set from a successful interactive result or looked up
     * by id in refreshToken, and only reset clears it.
     */
    private IAccount account;

    private FloorRepository userRegisterDao;
    /**
     * The MSAL client shared by every path. It stays null until one of the creation paths assigns
     * it, and acquireToken replaces it when a different AuthorizationType is requested.
     */
    private IMultipleAccountPublicClientApplication msalApp;

    public Office365TokenManager(FloorRepository userRegisterDao) {
        this.userRegisterDao = userRegisterDao;
    }

    /**
     * Fallback scopes used when ProviderData is absent or lists no scopes; getScopes hands out
     * this same array.
     */
    private static final String[] DEFAULT_SCOPES = new String[] {
            "User.Read",
            "email",
            "Calendars.Read",
            "Calendars.Read.Shared",
            "Calendars.ReadWrite",
            "Calendars.ReadWrite.Shared"
    };

    /**
     * Removes a cached account by its MSAL id and emits the client's boolean result. With no
     * client yet, one is built from the bundled configuration for authorizationType and kept in
     * msalApp before removal. With an existing client the type is not consulted.
     */
    public Single<Boolean> removeAccount(String iAccountId, AuthorizationType authorizationType)
            throws MsalException, InterruptedException {
        if(msalApp == null){
            return createClientAsync(authorizationType).flatMap(iMultipleAccountPublicClientApplication ->
                    removeAccountUsingClient(iAccountId, iMultipleAccountPublicClientApplication));
        }
        return removeAccountAsync(iAccountId);
    }

    private SingleSource<Boolean> removeAccountUsingClient(String accountId, IMultipleAccountPublicClientApplication client)
            throws Exception{
        msalApp = client;
        return removeAccountAsync(accountId);
    }

    /**
     * The lookup and removal run only when the Single is subscribed, so a failure inside the
     * callable reaches the subscriber as an error. The catch here covers only building the Single.
     */
    private Single<Boolean> removeAccountAsync(String iAccountId){
        try {
            Callable<Boolean> callable = () -> removeAccountFromClient(iAccountId);
            return Single.fromCallable(callable);
        }catch (Exception e){
            Timber.e(e);
            return Single.just(false);
        }
    }

    // Authorization type the current client was created for
    private AuthorizationType currentType = AuthorizationType.office365;

    /**
     * Looks the account up on the shared client and removes it. msalApp must already be set, which
     * both callers ensure before this runs.
     */
    private Boolean removeAccountFromClient(String iAccountId) throws Exception{
        IAccount account = msalApp.getAccount(iAccountId);
        return msalApp.removeAccount(account);
    }

    /**
     * Starts interactive sign-in. A new client is built when none exists or when the requested
     * type differs from currentType; for example, a client made for office365 followed by a
     * request for office365_with_places forces a rebuild, and the token request then runs from the
     * creation callback. Otherwise the existing client is reused directly. Results, including
     * config-file and client-creation failures, arrive on authListener.
     */
    public void acquireToken(Activity activity, AuthListener authListener, AuthorizationType authorizationType, ProviderData providerData) {

        String[] scopes = getScopes(providerData);

        if(msalApp == null || currentType != authorizationType){
            initMsalClientAsync(() -> {
                // Recorded only once the client for this type exists.
                currentType = authorizationType;
                acquireTokenInteractive(activity,
                        scopes,
                        authListener,
                        authorizationType);
            }, authListener, authorizationType, providerData);
        } else {
            msalApp.acquireToken(activity, scopes, createAuthCallback(authListener, authorizationType));
        }
    }

    /**
     * Drops the client, the cached account and the recorded type, so the next acquireToken or
     * refreshToken builds a new client. currentType returns to office365, but a null msalApp alone
     * already forces recreation.
     */
    public void reset() {
        msalApp = null;
        account = null;
        currentType = AuthorizationType.office365;
    }

    /**
     * Defers blocking client creation from the bundled resource until subscription; ProviderData
     * plays no part on this path.
     */
    public Single<IMultipleAccountPublicClientApplication> createClientAsync(AuthorizationType type)
            throws MsalException, InterruptedException {
        Callable<IMultipleAccountPublicClientApplication> callable = () -> createMsalClient(type);

        return Single.fromCallable(callable);
    }

    /**
     * Picks the places configuration only for office365_with_places; every other type gets the
     * standard one.
     */
    private static IMultipleAccountPublicClientApplication createMsalClient(AuthorizationType type) throws Exception {
        return  PublicClientApplication.createMultipleAccountPublicClientApplication(App.getInstance().getApplicationContext(), (type == AuthorizationType.office365_with_places) ? R.raw.microsoft_places_data : R.raw.microsoft_data);
    }

    /**
     * Blocking silent refresh that updates externalToken in place, persists it and returns the
     * same object, or returns null on any exception. synchronized serializes concurrent refreshes
     * that share msalApp and account. The account is looked up from the token's stored account id
     * only when none is cached, so an already cached account is reused as is.
     */
    @Nullable
    public synchronized ExternalProviderToken refreshToken(ExternalProviderToken externalToken, AuthorizationType authType, ProviderData providerData) {
        try  {
            if (msalApp == null) {
                // Synchronous creation: with ProviderData the client comes from a temporary config
                // file, otherwise from the bundled resource for authType.
                initMsalClient(App.getInstance().getApplicationContext(), authType, providerData);
            }
            if (account == null) {
                account = msalApp.getAccount(externalToken.getUserRegister().getOffice365IAccountId());
            }
            IAuthenticationResult iAuthenticationResult = acquireSilentToken(getScopes(providerData));
            storeTokenResult(externalToken, iAuthenticationResult, authType);
            return externalToken;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Runs refreshToken on whichever thread subscribes. It emits the token on success, or an error
     * when refreshToken returned null.
     */
    public Single<ExternalProviderToken> refreshTokenAsync(final ExternalProviderToken externalToken,
                                                final AuthorizationType type,
                                                final ProviderData providerData){
        SingleOnSubscribe<ExternalProviderToken> clientRef = emitter -> refreshTokenAndEmit(externalToken, type, providerData, emitter);
        return Single.create(clientRef);
    }

    /**
     * Emits only while the subscriber is still attached. A null result, which stands for any
     * failure inside refreshToken, becomes a generic error.
     */
    private void refreshTokenAndEmit(ExternalProviderToken externalToken, AuthorizationType authType, ProviderData providerData, SingleEmitter<ExternalProviderToken> emitter) throws Exception{
        ExternalProviderToken refreshedExternalToken = refreshToken(externalToken, authType, providerData);
        if(refreshedExternalToken != null) {
            if (!emitter.isDisposed()) {
                emitter.onSuccess(refreshedExternalToken);
            }
        } else if(!emitter.isDisposed()){
            emitter.onError(new Throwable("Refreshing office365 token failed"));
        }
    }


    /**
     * Blocking counterpart of initMsalClientAsync. If the config file cannot be written it returns
     * with msalApp unchanged, so the caller continues with whatever client was there before,
     * possibly none.
     */
    private void initMsalClient(Context context, AuthorizationType authType, ProviderData providerData) throws MsalException, InterruptedException {
        if(providerData != null){
            File configFile = createConfigFile(providerData);

            if(configFile == null) {
                Timber.d("Provider config file is null");
                return;
            }

            msalApp = PublicClientApplication.createMultipleAccountPublicClientApplication(context, configFile);

            return;
        }
        msalApp  = PublicClientApplication.createMultipleAccountPublicClientApplication(context, (authType == AuthorizationType.office365_with_places) ? R.raw.microsoft_places_data : R.raw.microsoft_data);
    }

    /**
     * Overload without a listener: creation errors are only logged.
     */
    private void initMsalClientAsync(@Nullable Runnable onClientInitialized, AuthorizationType authType, ProviderData providerData){
        initMsalClientAsync(onClientInitialized, null, authType, providerData);
    }

    /**
     * The creation listener stores the client in msalApp before running onClientInitialized, so
     * the callback can use it. The two branches differ only in the configuration source: a
     * temporary file when ProviderData is given, otherwise the bundled resource for authType.
     * Failures go to authListener when one is supplied.
     */
    private void initMsalClientAsync(@Nullable Runnable onClientInitialized, @Nullable AuthListener authListener, AuthorizationType authType, ProviderData providerData){
        if(providerData != null) {
            File configFile = createConfigFile(providerData);

            if (configFile == null) {
                Timber.d("Provider config file is null");
                if (authListener != null) {
                    authListener.onError(new Exception("Provider config file is null"));
                }
                return;
            }

            IPublicClientApplication.IMultipleAccountApplicationCreatedListener applicationCreatedListener =
                    new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                        @Override
                        public void onCreated(IMultipleAccountPublicClientApplication application) {
                            Office365TokenManager.this.msalApp = application;
                            if (onClientInitialized != null) {
                                onClientInitialized.run();
                            }
                        }

                        @Override
                        public void onError(MsalException exception) {
                            Timber.e(exception);
                            if (authListener != null) {
                                authListener.onError(exception);
                            }
                        }
                    };

            PublicClientApplication
                    .createMultipleAccountPublicClientApplication(App.getInstance().getApplicationContext(), configFile, applicationCreatedListener);
            return;
        }
        IPublicClientApplication.IMultipleAccountApplicationCreatedListener applicationCreatedListener =
                new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(IMultipleAccountPublicClientApplication application) {
                        Office365TokenManager.this.msalApp = application;
                        if(onClientInitialized != null) {
                            onClientInitialized.run();
                        }
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Timber.e(exception);
                        if (authListener != null) {
                            authListener.onError(exception);
                        }
                    }
                };

        PublicClientApplication
                .createMultipleAccountPublicClientApplication(App.getInstance().getApplicationContext(), (authType == AuthorizationType.office365_with_places) ? R.raw.microsoft_places_data : R.raw.microsoft_data, applicationCreatedListener);
    }

    // Writes an MSAL configuration for the provider's client id to a temporary JSON file
    private File createConfigFile(ProviderData providerData){
        File configFile = null;
        try {
            String redirectUrl = App.getInstance()
                    .getString(R.string.ms_redirect);
            String config = String.format("{\n" +
                    "  \"client_id\": \"%s\",\n" +
                    "  \"redirect_uri\": \"%s\",\n" +
                    "  \"account_mode\": \"MULTIPLE\"\n" +
                    "}", providerData.getClientId(), redirectUrl);
            // Each call creates a new file in the cache directory, named msal_config plus random
            // digits plus .json. It holds the client id, the redirect URI from resources and
            // MULTIPLE account mode, which matches the multiple-account client type.
            configFile = File.createTempFile("msal_config", ".json", App.getInstance()
                    .getCacheDir());
            try (FileWriter writer = new FileWriter(configFile)) {
                writer.write(config);
            }
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }

        return configFile;
    }

    /**
     * Requests tokens silently for the cached account against the client's default authority URL.
     * account must already be set, as refreshToken ensures.
     */
    private IAuthenticationResult acquireSilentToken(String[] scopes)
            throws MsalException, InterruptedException {
        String authority = msalApp.getConfiguration()
                .getDefaultAuthority()
                .getAuthorityURL()
                .toString();
        return msalApp.acquireTokenSilent(scopes, account, authority);
    }

    private void acquireTokenInteractive(Activity activity, String[] scopes, AuthListener authListener, AuthorizationType authorizationType) {
        msalApp.acquireToken(activity, scopes, createAuthCallback(authListener, authorizationType));
    }

    /**
     * Builds the callback shared by both interactive paths. Success caches the account for later
     * silent refresh before forwarding a UserRegister. Cancellation is reported through onError
     * like a failure, distinguishable only by its exception message.
     */
    private AuthenticationCallback createAuthCallback(AuthListener authListener, AuthorizationType type) {
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                account = authenticationResult.getAccount();
                UserRegister userRegister = buildUserRegister(authenticationResult, type);
                authListener.onSuccess(userRegister);
            }

            @Override
            public void onError(MsalException exception) {
                Timber.e(exception);
                authListener.onError(exception);
            }

            @Override
            public void onCancel() {
                Exception e = new Exception("User cancelled authentication");
                authListener.onError(e);
            }
        };
    }

    /**
     * Falls back to the defaults for null ProviderData or an empty scope list. For example,
     * provider scopes ["User.Read"] yield a one-element array.
     */
    private String[] getScopes(ProviderData providerData){
        if(providerData == null || providerData.getScopes().isEmpty()){
            return DEFAULT_SCOPES;
        }else{
            return providerData.getScopes().toArray(new String[0]);
        }
    }

    /**
     * Maps an authentication result to a new UserRegister. Name, surname and refresh token are set
     * to empty strings. The access token, expiry and MSAL account id come from the result, and
     * that id is what refreshToken and removeAccount later use to find the account.
     */
    private UserRegister buildUserRegister(IAuthenticationResult result, AuthorizationType type) {
        UserRegister userRegister = new UserRegister();

        userRegister.setEmail(extractEmail(result));
        userRegister.setName("");
        userRegister.setSurname("");
        userRegister.setAccessToken(result.getAccessToken());
        userRegister.setRefreshToken("");
        userRegister.setExpireDate(result.getExpiresOn());
        // Only office365_with_places keeps its own key; any other type is stored as office365.
        userRegister.setProviderKey(type == AuthorizationType.office365_with_places ? "office365_with_places" : "office365");
        userRegister.setOffice365IAccountId(result.getAccount().getId());

        return userRegister;
    }

    /**
     * Replaces the token's user register with one built from the new result, copies its access
     * token and expiry onto the token itself, and writes the token through the repository.
     */
    private void storeTokenResult(ExternalProviderToken externalToken, IAuthenticationResult result, AuthorizationType type) {
        UserRegister userRegister = buildUserRegister(result, type);
        externalToken.setUserRegister(userRegister);
        externalToken.setAccessToken(userRegister.getAccessToken());
        externalToken.setExpireDate(userRegister.getExpireDate());
        userRegisterDao.storeExternalTokenDirect(externalToken);
    }

    // Uses the "email" claim, falling back to "upn" when it is missing or blank
    private String extractEmail(IAuthenticationResult result) {
        result.getAccount().toString();
        Map<String, ?> extractedClaims = result.getAccount().getClaims();
        Object email = null;
        // A null claims map yields an empty string. For example, claims with email " " and upn
        // "u1" give "u1", and claims with neither key give "".
        if(extractedClaims != null) {
            email = extractedClaims.get("email");
            if (email == null || AppUtils.isBlank(email.toString())) {
                email = extractedClaims.get("upn");
            }
        }
        return email != null ? email.toString() : "";
    }

}
