/*
 * Holds an auth token, its lifetime, type, optional URL and timing values; only same-module code
 * can construct it.
 */
package com.assaabloy.mobilekeys.api.analytics

class AuthorizationResponse internal constructor(
    val authToken: String,
    val expiresIn: Long,
    var tokenType: String,
    var url: String? = null,
    var capturedTime: Long,
    var bufferTime: Long
)
