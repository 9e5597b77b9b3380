/*
 * Builds an Okta OIDC web-auth client and uses it for browser sign-in and token refresh.
 * authenticate creates the client, registers a result callback on the activity and starts sign-in;
 * on success it fetches the user profile and turns the tokens and profile into a UserRegister for
 * the OktaAuthCallback. refreshToken reuses the shared oktaApiClient, creating it only if null,
 * runs the refresh on the executor and blocks until a future is completed. Each authenticate call
 * replaces oktaApiClient, so later refreshes use the client from the latest sign-in.
 */
package com.belretec.floor.authorization

import android.content.Context

import androidx.preference.PreferenceManager

import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.net.response.UserInfo
import com.okta.oidc.storage.SharedPreferenceStorage
import com.okta.oidc.util.AuthorizationException
import com.belretec.floor.App
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.models.ProviderData
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import java9.util.concurrent.CompletableFuture

import timber.log.Timber

object OktaAuthorizationHelper {
    /**
     * Name of the SharedPreferences file in which the Okta storage keeps its session data.
     */
    private const val PREF_STORAGE_WEB = "web_client"
    /**
     * Key read from the default shared preferences to choose a hardware-backed keystore; false
     * when the key is absent.
     */
    private const val PREF_HARDWARE = "hardware_keystore"
    private const val REDIRECT_URI = "com.zonifero.workplace:/login"
    private const val END_SESSION_REDIRECT_URI = "com.zonifero.workplace:/logout"
    /**
     * Default scopes, used only when no ProviderData is given.
     */
    private val SCOPES = arrayOf("openid", "profile", "offline_access", "email")

    /**
     * Created on first use; serves both as Okta's callback executor and as the thread that starts
     * refresh requests.
     */
    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * Latest client, shared by authenticate and refreshToken.
     */
    internal var oktaApiClient: WebAuthClient? = null

    /**
     * ProviderData's client id and scopes take priority over oktaClientId and SCOPES; the
     * discovery URI and redirect URIs are the same in both branches.
     */
    private fun getConfig(oktaUrl: String, oktaClientId: String, providerData: ProviderData?): OIDCConfig {
        var config: OIDCConfig? = null

        if (providerData != null) {
            config = OIDCConfig.Builder()
                .clientId(providerData.clientId)
                .discoveryUri(oktaUrl)
                .redirectUri(REDIRECT_URI)
                .endSessionRedirectUri(END_SESSION_REDIRECT_URI)
                .scopes(*providerData.scopes.toTypedArray())
                .create()
        }

        // Falls back to the default client id and scopes whenever the provider branch produced no
        // config.
        if (config == null) {
            config = OIDCConfig.Builder()
                .clientId(oktaClientId)
                .discoveryUri(oktaUrl)
                .redirectUri(REDIRECT_URI)
                .endSessionRedirectUri(END_SESSION_REDIRECT_URI)
                .scopes(*SCOPES)
                .create()
        }

        return config
    }

    private fun getOktaClient(context: Context, oktaUrl: String, oktaClientId: String, providerData: ProviderData?): WebAuthClient {
        val config = getConfig(oktaUrl, oktaClientId, providerData)
        val builder = Okta.WebAuthBuilder()
            .withConfig(config)
            .withContext(context)

        if (executor != null) {
            builder.withCallbackExecutor(executor)
        }

        // The keystore flag comes from user preferences, and session data is kept in the
        // PREF_STORAGE_WEB file.
        return builder.browserMatchAll(true)
            .withStorage(SharedPreferenceStorage(context, PREF_STORAGE_WEB))
            .setRequireHardwareBackedKeyStore(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_HARDWARE, false))
            .create()
    }

    /**
     * The claims email, given_name and family_name are read as nullable strings, so a claim
     * holding a non-string value throws ClassCastException.
     */
    internal fun getUserRegister(oktaToken: Tokens, oktaUserAccount: UserInfo): UserRegister {
        val userRegister = UserRegister()

        userRegister.email = oktaUserAccount.get("email") as String?
        userRegister.name = oktaUserAccount.get("given_name") as String?
        userRegister.surname = oktaUserAccount.get("family_name") as String?
        userRegister.accessToken = oktaToken.accessToken
        userRegister.refreshToken = oktaToken.refreshToken
        val expiresIn = oktaToken.expiresIn
        val current = System.currentTimeMillis()
        // expiresIn is in seconds and is converted before being added to epoch milliseconds. For
        // example, now 1,000,000 plus 3600 gives 4,600,000.
        userRegister.expireDate = Date(current + expiresIn * 1000L)
        // Marks the registration as coming from Okta.
        userRegister.providerKey = "okta"

        return userRegister
    }

    /**
     * context must be a BaseActivity, or the cast throws.
     */
    private fun startAuthentication(context: Context, oktaWebAuthClient: WebAuthClient) {
        oktaWebAuthClient.signIn(context as BaseActivity, null)
    }

    fun authenticate(context: Context, webLocalizationService: TranslationService, oktaUrl: String, oktaClientId: String, handler: OktaAuthCallback<UserRegister>, providerData: ProviderData?) {
        try {
            // The client is built from the application context, while the original context is used
            // for callback registration and sign-in.
            val applicationContext = context.applicationContext

            oktaApiClient = getOktaClient(applicationContext, oktaUrl, oktaClientId, providerData)

            val callback = object : ResultCallback<AuthorizationStatus, AuthorizationException> {
                override fun onCancel() {
                    handler.onCancel()
                }

                // Okta's message and exception are dropped; the handler gets a generic localized
                // error.
                override fun onError(msg: String?, exception: AuthorizationException?) {
                    handler.onError(Exception(webLocalizationService.getText(R.string.view_0_text_22)))
                }

                override fun onSuccess(result: AuthorizationStatus) {
                    // getUserProfile returns nothing, so the elvis branch runs only when the
                    // client or its session client is null.
                    oktaApiClient?.sessionClient?.getUserProfile(object : RequestCallback<UserInfo, AuthorizationException> {
                        override fun onError(error: String?, exception: AuthorizationException) {
                            handler.onError(exception)
                        }

                        override fun onSuccess(user: UserInfo) {
                            val tokens = oktaApiClient!!.sessionClient.tokens
                            val userRegister = getUserRegister(tokens, user)
                            handler.onSuccess(userRegister)
                        }

                    }) ?: handler.onError(Exception(webLocalizationService.getText(R.string.view_0_text_21)))
                }
            }

            // Registered before sign-in so the browser result reaches this callback.
            oktaApiClient?.registerCallback(callback, context as BaseActivity)
            startAuthentication(context, oktaApiClient!!)
        } catch (e: Throwable) {
            // Catches any failure, including a context that is not a BaseActivity, and reports it
            // with the same generic message as onError.
            handler.onError(Exception(webLocalizationService.getText(R.string.view_0_text_22)))
        }
    }

    /**
     * Blocks the calling thread until Okta answers and returns null on any error.
     */
    fun refreshToken(oktaBaseUrl: String, oktaClientId: String, providerData: ProviderData): Tokens? {
        var result: Tokens? = null

        try {
            // An existing client is reused as is, so the URL, client id and providerData matter
            // only when no client exists yet.
            if (oktaApiClient == null) {
                oktaApiClient = getOktaClient(App.getInstance(), oktaBaseUrl, oktaClientId, providerData)
            }

            val completableFuture = CompletableFuture<Tokens>()

            executor.submit {
                oktaApiClient?.sessionClient?.refreshToken(object : RequestCallback<Tokens, AuthorizationException> {
                    override fun onSuccess(tokens: Tokens) {
                        completableFuture.complete(tokens)
                    }

                    override fun onError(error: String?, exception: AuthorizationException?) {
                        // Completing with null lets get return null instead of waiting forever on
                        // a failed refresh.
                        completableFuture.complete(null)

                        Timber.e(exception)
                    }
                })
            }

            // Waits with no timeout; an exception thrown here is logged and null is returned.
            result = completableFuture.get()
        } catch (e: Throwable) {
            Timber.e(e)
        }

        return result
    }

    /**
     * Contravariant in T, so a handler for a supertype of UserRegister also fits authenticate.
     */
    interface OktaAuthCallback<in T> {
        fun onSuccess(result: T)

        fun onError(exception: Exception?)

        fun onCancel()
    }
}
