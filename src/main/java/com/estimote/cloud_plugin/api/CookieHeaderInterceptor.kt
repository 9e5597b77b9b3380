/*
 * OkHttp interceptor that sends every request on with one extra Cookie header holding the fixed
 * cookie string.
 */
package com.estimote.cloud_plugin.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds a cookie header to the requests.
 */
internal class CookieHeaderInterceptor(
  private val cookie: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(buildBasicAuthHeader(chain))

    /**
     * addHeader appends, so any Cookie header already on the request is kept as well.
     */
    private fun buildBasicAuthHeader(chain: Interceptor.Chain): Request =
        chain.request().newBuilder().addHeader("Cookie", cookie).build()

}
