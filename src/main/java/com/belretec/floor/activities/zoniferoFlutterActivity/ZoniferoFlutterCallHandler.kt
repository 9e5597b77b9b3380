/*
 * Answers method calls that the Flutter module sends over one named channel. It returns the base
 * URL, the selected office, the stored tokens with user data and language, the branding and
 * translations, and it saves tokens that Flutter sends back. configureFlutterEngine installs a
 * handler that launches each call on the IO dispatcher in the activity's lifecycle scope and picks
 * the method by name. Each reply goes through a wrapper that posts it to the main looper. Every
 * method catches any Throwable, logs it and replies with an error whose code is the method name.
 */
package com.belretec.floor.activities.zoniferoFlutterActivity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.belretec.floor.App
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.AppSettings
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import timber.log.Timber

class ZoniferoFlutterCallHandler @Inject constructor(
    private val daoRepository: FloorRepository,
    private val sharedPrefService: AppSettings,
    private val webLocalizationService: TranslationService
) {

    /**
     * Method names are compared exactly with call.method. The KEY constants are argument keys read
     * from a call's map arguments.
     */
    companion object {
        private const val CHANNEL = "zonifero.flutter.module"
        private const val BASE_URL_METHOD = "getBaseUrl"
        private const val CURRENT_OFFICE_METHOD = "getCurrentOffice"
        private const val USER_DATA_METHOD = "getUserData"
        private const val STORE_TOKEN_METHOD = "storeTokens"
        private const val TOKEN_KEY = "token"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val EXPIRES_IN_KEY = "expiresIn"
        private const val TRANSLATIONS_METHOD = "getTranslations"
        private const val VIEW_ID_KEY = "viewId"
        private const val BRANDING_METHOD = "getBranding"
    }

    /**
     * Uses the value from getLanguage when it is non-blank, otherwise the device language code,
     * for example "en".
     */
    private val lang: String
        get() {
            val lang = sharedPrefService.getLanguage()
            return if (!lang.isNullOrBlank()) lang else Locale.getDefault().language
        }

    fun configureFlutterEngine(
        flutterEngine: FlutterEngine,
        lifecycleScope: LifecycleCoroutineScope,
        branding: Branding,
        userCredentials: UserCredentials
    ) {
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            CHANNEL
        ).setMethodCallHandler { call: MethodCall, rawResult: MethodChannel.Result ->
            // Each call from Flutter is handled off the main thread, and its reply is posted back to it
            val result = mainThreadResult(rawResult)
            // Because this is the activity's lifecycle scope, a call still running when the
            // activity is destroyed is cancelled and sends no reply. A method name not listed in
            // the when also gets no reply.
            lifecycleScope.launch(Dispatchers.IO) {
                when (call.method) {
                    STORE_TOKEN_METHOD -> storeTokens(call, result)
                    TRANSLATIONS_METHOD -> passTranslationsData(result, call, userCredentials)
                    BASE_URL_METHOD -> passBaseUrl(result)
                    CURRENT_OFFICE_METHOD -> passCurrentOfficeId(userCredentials, result)
                    USER_DATA_METHOD -> passUserData(result, userCredentials)
                    BRANDING_METHOD -> passBrandingData(result, branding)
                }
            }
        }
    }

    /**
     * Wraps a Result so that success and error run on the main thread, even when they are called
     * from the IO coroutine.
     */
    private fun mainThreadResult(result: MethodChannel.Result): MethodChannel.Result {
        val handler = Handler(Looper.getMainLooper())
        return object : MethodChannel.Result {
            override fun success(value: Any?) {
                handler.post { result.success(value) }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                handler.post { result.error(errorCode, errorMessage, errorDetails) }
            }
        }
    }

    internal fun passBaseUrl(result: MethodChannel.Result) {
        try {
            result.success(App.instance.getString(R.string.base_api_url))
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                BASE_URL_METHOD,
                throwable.message,
                throwable
            )
        }
    }

    internal fun passCurrentOfficeId(userCredentials: UserCredentials, result: MethodChannel.Result) {
        try {
            // The selected office is stored per company key and user email pair, so different
            // users on one device keep separate selections.
            val currentOfficeId = sharedPrefService.getSelectedOfficeId(userCredentials.companyKey, userCredentials.userEmail)
            result.success(currentOfficeId)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                CURRENT_OFFICE_METHOD,
                throwable.message,
                throwable
            )
        }
    }
    internal fun passUserData(result: MethodChannel.Result, userCredentials: UserCredentials) {
        try {
            // Runs inside the IO coroutine, so this repository read does not hold the main thread.
            val userData = daoRepository.blockingOauthToken()
            // A null company key or email is sent as an empty string, officeId and officeName are
            // always empty, and lang is resolved from settings or the device locale. The keys here
            // are literals, although "token" and "refreshToken" match TOKEN_KEY and
            // REFRESH_TOKEN_KEY.
            result.success(
                mapOf(
                    "token" to userData.accessToken,
                    "refreshToken" to userData.refreshToken,
                    "companyKey" to (userCredentials.companyKey ?: ""),
                    "userEmail" to (userCredentials.userEmail ?: ""),
                    "officeId" to "",
                    "officeName" to "",
                    "lang" to lang
                )
            )
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                USER_DATA_METHOD,
                throwable.message,
                throwable
            )
        }
    }

    internal suspend fun storeTokens(call: MethodCall, result: MethodChannel.Result) {
        try {
            // Any argument may be null. The token strings are written as they are, even when null.
            val token = call.argument<String>(TOKEN_KEY)
            val refreshToken = call.argument<String>(REFRESH_TOKEN_KEY)
            // The expiry arrives as a Double, for example 3600.0, and is narrowed to Float 3600.0f
            // at the assignment below. If it is missing, the !! throws there and the catch replies
            // with an error.
            val expiresIn = call.argument<Double>(EXPIRES_IN_KEY)
            // Suspends until the repository emits the stored token record. A failure there is
            // thrown into the catch.
            val oauthToken = daoRepository.getOauthTokenMaybe().awaitSingle()
            oauthToken.accessToken = token
            oauthToken.refreshToken = refreshToken
            oauthToken.expiresIn = expiresIn!!.toFloat()
            // Stores the existing record after mutating it, so its other fields keep their stored
            // values.
            daoRepository.storeOauthTokenDirect(oauthToken)
            result.success(true)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                STORE_TOKEN_METHOD,
                throwable.message,
                throwable
            )
        }
    }

    internal fun passBrandingData(result: MethodChannel.Result, branding: Branding) {
        try {
            // Each branding field is sent under a key of the same name, so Flutter receives one
            // flat map of colors and the top bar font size.
            result.success(
                mapOf(
                    "colorMain" to branding.colorMain,
                    "colorPrimaryBackground" to branding.colorPrimaryBackground,
                    "colorPrimaryForeground" to branding.colorPrimaryForeground,
                    "colorSecondaryBackground" to branding.colorSecondaryBackground,
                    "colorSecondaryForeground" to branding.colorSecondaryForeground,
                    "colorSelectedBackground" to branding.colorSelectedBackground,
                    "colorSelectedForeground" to branding.colorSelectedForeground,
                    "colorUnselectedForeground" to branding.colorUnselectedForeground,
                    "colorUnselectedBackground" to branding.colorUnselectedBackground,
                    "colorInactiveBackground" to branding.colorInactiveBackground,
                    "colorInactiveForeground" to branding.colorInactiveForeground,
                    "colorIcon" to branding.colorIcon,
                    "topBarFontSize" to branding.topBarFontSize
                )
            )
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                BRANDING_METHOD,
                throwable.message,
                throwable
            )
        }
    }

    internal suspend fun passTranslationsData(result: MethodChannel.Result, call: MethodCall, userCredentials: UserCredentials) {
        try {
            // A missing viewId is passed to the repository as null.
            val viewIdRequester = call.argument<Int>(VIEW_ID_KEY)
            val translations = daoRepository.getTranslationsSync(
                userCredentials.companyKey,
                viewIdRequester
            )
            // The translations are serialized to a JSON string with Gson, so the Dart side
            // receives text to decode, not a map.
            result.success(Gson().toJson(translations.awaitSingle()))
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            result.error(
                TRANSLATIONS_METHOD,
                throwable.message,
                throwable
            )
        }
    }
}
