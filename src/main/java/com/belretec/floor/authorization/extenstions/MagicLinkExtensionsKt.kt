/*
 * Turns the callback-based processMagicLink into a suspend function that waits until one callback
 * resumes it. A registration link produces AuthResult.Registration, a calendar link produces
 * AuthResult.Calendar, and a registration error is thrown to the caller.
 */
package com.belretec.floor.authorization.extenstions

import com.belretec.floor.api.ApiException
import com.belretec.floor.authorization.AuthResult
import com.belretec.floor.models.room.CalendarMagicLinkData
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.MagicLinkProcessor
import com.belretec.floor.services.MagicLinkProcessorImpl
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

suspend fun MagicLinkProcessor.decodeAndHandleMagicLinkAsync(magicLink: String, publicKey: String) =
	suspendCancellableCoroutine<AuthResult> { continuation ->
		processMagicLink(magicLink, publicKey, object : MagicLinkProcessorImpl.MagicLinkCallback {
			override fun onRegistrationLink(userCredentials: UserCredentials?, error: ApiException?) {
				if (error != null) {
					continuation.resumeWithException(error)
				}
				else {
					// A null error is taken to mean non-null credentials, and the lambda only logs
					// if the coroutine was cancelled before the value was delivered.
					continuation.resume(AuthResult.Registration(userCredentials!!)) { exception, _, _ -> Timber.e(exception) }
				}
			}

			override fun onCalendarLink(calendarMagicLinkData: CalendarMagicLinkData) {
				continuation.resume(AuthResult.Calendar(calendarMagicLinkData)) { exception, _, _ -> Timber.e(exception) }
			}
		})
	}
