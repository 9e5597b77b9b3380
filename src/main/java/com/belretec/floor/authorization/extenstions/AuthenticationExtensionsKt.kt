/*
 * Wraps the callback-based Office 365, Google and Okta sign-in helpers as suspend functions built
 * on suspendCancellableCoroutine, so a helper callback resumes the caller with a UserRegister or
 * an exception. The three authenticate functions also check that the signed-in email matches the
 * company user's email, ignoring case, and otherwise fail with DashboardError.WrongAccountError.
 * The reauthenticate function skips that check. It instead passes the result to
 * floorRepository.subscribeExternalToken and resumes only when that call reports back. Each
 * function logs the cancellation cause through Timber when the caller's coroutine is cancelled,
 * without stopping the sign-in already started.
 */
package com.belretec.floor.authorization.extenstions

import android.app.Activity
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.authorization.AuthListener
import com.belretec.floor.authorization.AuthorizationManager
import com.belretec.floor.authorization.GoogleAuthorizationHelper
import com.belretec.floor.authorization.Office365TokenManager
import com.belretec.floor.authorization.OktaAuthorizationHelper
import com.belretec.floor.domain.dashboard.error.DashboardError
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.ProviderData
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.ExternalProviderToken
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import host.LoginObserver
import timber.log.Timber
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

suspend fun Office365TokenManager.authenticateWithCoroutines(
    activity: Activity,
    requiredLoginProvider: AuthorizationType,
    providerData: ProviderData?,
    userCompany: UserCompany
): UserRegister =
    suspendCancellableCoroutine { continuation ->
    acquireToken(activity, object : AuthListener {
        override fun onSuccess(userRegister: UserRegister) {
            if (userCompany.email.equals(userRegister.email, true)) {
                // The empty onCancellation lambda means a result that arrives after the caller was
                // cancelled is dropped without further handling.
                continuation.resume(userRegister) { _, _, _ -> }
            } else {
                continuation.resumeWithException(DashboardError.WrongAccountError(userCompany.email))
            }
        }

        override fun onError(e: Exception) {
            continuation.resumeWithException(e)
        }
    }, requiredLoginProvider, providerData)
    // Only logs the cause; the token request started above is not aborted by this handler.
    continuation.invokeOnCancellation {
        it?.let { throwable -> Timber.e(throwable) }
    }
}

/**
 * Chooses the sign-in flow by provider and, unlike the authenticate functions, does not compare
 * emails.
 */
suspend fun AuthorizationManager.reauthenticateWithCoroutines(
    provider: AuthorizationType,
    observable: LoginObserver,
    activity: Activity,
    providerData: ProviderData?
): UserRegister =
    suspendCancellableCoroutine { continuation ->
        when (provider) {
            // Both Office 365 variants share one flow, and the actual provider value is passed
            // through to acquireToken.
            AuthorizationType.office365, AuthorizationType.office365_with_places -> {
                office365TokenManager.acquireToken(activity, object : AuthListener {
                    override fun onSuccess(userRegister: UserRegister) {
                        // Resuming happens inside subscribeExternalToken's callback, so the caller
                        // stays suspended until that call completes, or until the coroutine is
                        // cancelled if it never calls back.
                        floorRepository.subscribeExternalToken(ExternalProviderToken(userRegister)) {
                            continuation.resume(userRegister) { _, _, _ -> }
                        }
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }, provider, providerData)
            }

            // A new GoogleAuthorizationHelper is created on each call, using the manager's
            // apiRepository and translationService.
            AuthorizationType.google -> {
                GoogleAuthorizationHelper().signIn(
                    observable,
                    activity,
                    apiRepository,
                    translationService,
                    object : GoogleAuthorizationHelper.GoogleAuthCallback<UserRegister> {
                        override fun onSuccess(result: UserRegister) {
                            floorRepository.subscribeExternalToken(ExternalProviderToken(result)) {
                                continuation.resume(result) { _, _, _ -> }
                            }
                        }

                        // Here a Google cancel always reaches the caller as a
                        // CancellationException, with no network check as in the authenticate
                        // variants.
                        override fun onCancel() {
                            continuation.resumeWithException(CancellationException())
                        }

                        override fun onError(e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    },
                    providerData
                )
            }

            else -> {
                // Any other provider fails immediately, before any sign-in flow is started.
                continuation.resumeWithException(IllegalArgumentException("Unsupported provider type: $provider"))
            }
        }

        // Logs the cancellation cause only; an Office 365 or Google request already under way
        // keeps running.
        continuation.invokeOnCancellation {
            it?.let { throwable -> Timber.e((throwable)) }
        }
    }

/**
 * Suspends on signIn and applies the same case-insensitive email check as the Office 365 variant,
 * so signing in with a Google account other than the company one fails with WrongAccountError.
 */
suspend fun GoogleAuthorizationHelper.authenticateWithCoroutines(
    listener: LoginObserver,
    activity: Activity,
    apiRepository: ApiRepository,
    localization: TranslationService,
    providerData: ProviderData?,
    userCompany: UserCompany
): UserRegister =
    suspendCancellableCoroutine { continuation ->
        signIn(
            listener,
            activity,
            apiRepository,
            localization,
            object : GoogleAuthorizationHelper.GoogleAuthCallback<UserRegister> {
                override fun onSuccess(result: UserRegister) {
                    if (userCompany.email.equals(result.email, true)) {
                        continuation.resume(result) { _, _, _ -> }
                    } else {
                        continuation.resumeWithException(DashboardError.WrongAccountError(userCompany.email))
                    }
                }

                override fun onCancel() {
                    // Without a network connection a cancel is reported as a connection error
                    if (!AppUtils.isNetworkConnected(activity)) {
                        // The IOException carries localized text looked up through
                        // TranslationService, so the caller gets a translated message rather than
                        // a fixed one.
                        continuation.resumeWithException(IOException(localization.getText(R.string.view_0_text_1)))
                    } else {
                        // With a network present, the cancel is treated as the user's choice and
                        // surfaces as a CancellationException rather than an ordinary error.
                        continuation.resumeWithException(CancellationException())
                    }
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            },
            providerData
        )

        continuation.invokeOnCancellation {
            it?.let { throwable -> Timber.e(throwable) }
        }
    }

/**
 * Runs the Okta flow against the given base URL and client id and applies the same email check;
 * cancel handling mirrors the Google authenticate variant.
 */
suspend fun OktaAuthorizationHelper.authenticateWithCoroutines(
    activity: Activity,
    localization: TranslationService,
    oktaBaseUrl: String,
    oktaClientId: String,
    providerData: ProviderData?,
    userCompany: UserCompany
): UserRegister =
    suspendCancellableCoroutine { continuation ->
        authenticate(
            activity,
            localization,
            oktaBaseUrl,
            oktaClientId,
            object : OktaAuthorizationHelper.OktaAuthCallback<UserRegister> {
                override fun onSuccess(result: UserRegister) {
                    if (userCompany.email.equals(result.email, true)) {
                        continuation.resume(result) { _, _, _ -> }
                    }
                    else {
                        continuation.resumeWithException(DashboardError.WrongAccountError(userCompany.email))
                    }
                }

                override fun onCancel() {
                    // Without a network connection a cancel is reported as a connection error
                    if (!AppUtils.isNetworkConnected(activity)) {
                        continuation.resumeWithException(IOException(localization.getText(R.string.view_0_text_1)))
                    } else {
                        continuation.resumeWithException(CancellationException())
                    }
                }

                // The Okta callback may pass null, so a null is replaced with a RuntimeException,
                // because resumeWithException needs a non-null Throwable.
                override fun onError(e: Exception?) {
                    continuation.resumeWithException(e ?: RuntimeException("Unknown error during Okta authentication"))
                }
            },
            providerData
        )

        // As in the other wrappers, cancellation is only logged and the Okta flow is left running.
        continuation.invokeOnCancellation {
            it?.let { throwable -> Timber.e(throwable) }
        }
    }
