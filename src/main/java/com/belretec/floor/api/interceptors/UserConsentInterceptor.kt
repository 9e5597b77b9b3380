package com.belretec.floor.api.interceptors

import app.event.UserConsentEvent
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belretec.floor.App
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.UserConsentResponseBody
import com.belretec.floor.utils.awaitDialogResult
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

/**
 * OkHttp [Interceptor] that turns a `406 Not Acceptable` response into a consent prompt.
 *
 * The flow is:
 *  1. Issue the original request through [Interceptor.Chain.proceed].
 *  2. If the server responds with 406, parse the response body, post a [UserConsentEvent],
 *     wait for the dialog result via [awaitDialogResult], and then either:
 *     * **Accept** ŌĆö discard the original response and retry the request.
 *     * **Decline** ŌĆö call [com.belretec.floor.App.broadcastLogoutNoUserConsent]
 *       and throw [ConsentDeniedException].
 *
 * OkHttp calls interceptors synchronously, so the coroutine work runs inside [runBlocking].
 */
object UserConsentInterceptor : Interceptor {

    /**
     * Built lazily, so Gson is created only when the first 406 needs parsing.
     * LOWER_CASE_WITH_UNDERSCORES maps snake_case JSON keys onto camelCase fields.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        GsonBuilder()
            .enableComplexMapKeySerialization()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * string() consumes the body. Any read or parse failure gives null, and no event is posted for
     * that response.
     */
    private fun parseConsentBody(responseBody: ResponseBody?): UserConsentResponseBody? = runCatching {
        gsonLazy.value.fromJson(responseBody?.string(), UserConsentResponseBody::class.java)
    }.getOrNull()

    /**
     * Only one request can pass through here at a time, so other calls wait while a consent dialog
     * is open.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val response = chain.proceed(chain.request())
        if (response.code != HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            return@runBlocking response
        }

        // Wait before posting the consent event.
        delay(2000)
        parseConsentBody(response.body)?.let {
            EventBus.getDefault().post(UserConsentEvent(it))
        }
        // The 406 response must be closed before proceed is called again on this chain.
        response.close()

        val accepted = UserConsentDialogFragment.awaitDialogResult()
        // The lambda throws ConsentDeniedException itself, so check never reaches its own
        // IllegalStateException.
        check(accepted) {
            App.getInstance().broadcastLogoutNoUserConsent()
            throw ConsentDeniedException()
        }

        // Retries a copy of the original request after consent was accepted.
        chain.proceed(chain.request().newBuilder().build())
    }
}
