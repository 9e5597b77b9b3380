/*
 * Picks a Google, Office 365 or Okta helper to log in with, choosing from the company's provider
 * data and falling back to the requested provider. It then turns the resulting registration into
 * an AuthResult by joining the company and decoding the returned magic link. Provider login and
 * reauthentication fetch the current Activity from ActivityHolder and fail if none is held. Rx
 * results from the repository and the Office 365 helper are awaited, so each method stays a plain
 * suspend call.
 */
package auth

import android.app.Activity
import com.microsoft.identity.client.exception.MsalException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.authorization.AuthorizationManager
import com.belretec.floor.authorization.GoogleAuthorizationHelper
import com.belretec.floor.authorization.Office365TokenManager
import com.belretec.floor.authorization.OktaAuthorizationHelper
import com.belretec.floor.authorization.AuthResult
import com.belretec.floor.authorization.extenstions.authenticateWithCoroutines
import com.belretec.floor.authorization.extenstions.decodeAndHandleMagicLinkAsync
import com.belretec.floor.authorization.extenstions.reauthenticateWithCoroutines
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.ProviderData
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.services.MagicLinkProcessor
import com.belretec.floor.services.TranslationService
import host.LoginObserver
import app.holder.ActivityHolder
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

class AuthServiceImpl @Inject constructor(
    private val activityHolder: ActivityHolder,
    private val apiRepository: ApiRepository,
    private val magicLinksService: MagicLinkProcessor,
    private val office365AuthHelper: Office365TokenManager,
    private val webLocalizationService: TranslationService,
    private val oktaAuthHelper: OktaAuthorizationHelper,
    private val googleAuthHelper: GoogleAuthorizationHelper,
    private val authHelper: AuthorizationManager,
) : AuthService {

    private suspend fun authenticateWithGoogle(
        activity: Activity,
        providerData: ProviderData?,
        userCompany: UserCompany,
    ): UserRegister {
        // The helper takes this activity twice, as Activity and as LoginObserver, so this check
        // must come before the call.
        if (activity !is LoginObserver) {
            throw IllegalStateException("Activity must implement OnActivityResultObservable")
        }
        return googleAuthHelper.authenticateWithCoroutines(
            activity, activity, apiRepository, webLocalizationService, providerData, userCompany
        )
    }

    private suspend fun authenticateWithOffice365(
        activity: Activity,
        requiredLoginProvider: AuthorizationType,
        providerData: ProviderData?,
        userCompany: UserCompany,
    ): UserRegister {
        // The resolved provider is forwarded unchanged and is either office365 or
        // office365_with_places.
        return office365AuthHelper.authenticateWithCoroutines(
            activity,
            requiredLoginProvider,
            providerData,
            userCompany
        )
    }

    private suspend fun authenticateWithOkta(
        activity: Activity,
        companyExistsResponse: CompanyExistsResponse,
        userCompany: UserCompany,
    ): UserRegister {
        // Okta needs the base URL and client id from the company lookup response, so this path
        // takes the whole CompanyExistsResponse rather than only its provider data.
        return oktaAuthHelper.authenticateWithCoroutines(
            activity,
            webLocalizationService,
            companyExistsResponse.oktaBaseUrl,
            companyExistsResponse.oktaClientId,
            companyExistsResponse.providerData,
            userCompany,
        )
    }

    override suspend fun signInWithMagicLink(
        userCompany: UserCompany,
        userRegister: UserRegister,
        publicKey: String
    ): AuthResult {
        // Joins the company under its short name using a registration such as the one
        // authenticateWithProvider returns. awaitSingle suspends for the Rx result and rethrows a
        // failed request.
        val signIn = apiRepository.joinCompanyByProvider(
            userCompany.companyShortName,
            userRegister
        ).awaitSingle()
        val magicLink = signIn.magicLink
        // The magic link from the join response is decoded with the caller's public key to give
        // the final AuthResult.
        return magicLinksService.decodeAndHandleMagicLinkAsync(magicLink, publicKey)
    }

    @Throws(MsalException::class, InterruptedException::class)
    override suspend fun signOutOffice365(
        userCredentials: UserCredentials,
        authorizationTypeEnum: AuthorizationType
    ) {
        // Only the two Office 365 types remove an account; any other type, for example google,
        // returns without doing anything.
        when (authorizationTypeEnum) {
            AuthorizationType.office365, AuthorizationType.office365_with_places -> {
                // The account is found by the stored user email, and await suspends until removal
                // completes or rethrows its error.
                office365AuthHelper.removeAccount(userCredentials.userEmail, authorizationTypeEnum)
                    .await()
            }
            else -> return
        }
    }

    override suspend fun reauthenticate(
        userCredentials: UserCredentials,
        companySettings: CompanySettings
    ) {
        val activity = activityHolder.getActivity() ?: error("Activity cannot be null")
        // The same activity is passed as both Activity and LoginObserver, so an activity that is
        // not an observer fails here with IllegalStateException.
        if (activity !is LoginObserver) error("Activity must implement OnActivityResultObservable")
        val company = companySettings
        val providerData = company.providerData
        // Provider data overrides the stored authorization type, and its type string must exactly
        // match an AuthorizationType name, or valueOf throws IllegalArgumentException. Example:
        // type "okta" yields okta even when authorizationTypeEnum is google.
        val companyLoginProvider = providerData?.let {
            AuthorizationType.valueOf(it.type)
        } ?: company.authorizationTypeEnum
        authHelper.reauthenticateWithCoroutines(
            companyLoginProvider,
            activity,
            activity,
            company.providerData
        )
    }

    override suspend fun authenticateWithProvider(
        userCompany: UserCompany,
        publicKey: String,
        requiredLoginProvider: AuthorizationType,
        companyLoginData: CompanyExistsResponse,
    ): UserRegister {
        val activity = activityHolder.getActivity() ?: error("Activity cannot be null")
        // Same resolution as in reauthenticate: requiredLoginProvider applies only when the lookup
        // response has no provider data.
        val companyLoginProvider =
            companyLoginData.providerData?.let {
                AuthorizationType.valueOf(it.type)
            } ?: requiredLoginProvider

        // Any resolved type other than the two Office 365 types, google and okta throws, so a new
        // provider needs a branch here.
        return when (companyLoginProvider) {
            AuthorizationType.office365, AuthorizationType.office365_with_places -> authenticateWithOffice365(
                activity = activity,
                requiredLoginProvider = companyLoginProvider,
                providerData = companyLoginData.providerData,
                userCompany = userCompany
            )
            AuthorizationType.google -> {
                authenticateWithGoogle(
                    activity = activity,
                    providerData = companyLoginData.providerData,
                    userCompany = userCompany
                )
            }
            AuthorizationType.okta -> authenticateWithOkta(
                activity = activity,
                companyExistsResponse = companyLoginData,
                userCompany = userCompany,
            )
            else -> throw IllegalArgumentException("Unsupported login provider: $companyLoginProvider")
        }
    }

    override suspend fun clearSession() {
        // Delegates to observeUserCredentials and discards any value it returns.
        authHelper.observeUserCredentials()
    }
}
