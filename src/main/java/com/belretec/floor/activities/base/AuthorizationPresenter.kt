/*
 * Signs a user in to a company through Office 365, Google or Okta, or sends them to email login.
 * After sign-in it joins the user to the company and, when the server returns a magic link, turns
 * that link into credentials and opens the loading screen. startAuthorization picks the path from
 * the AuthorizationType. Each path first calls isReadyToAuthorize, and on provider success it
 * saves the provider token through daoRepository before calling registerCompany. The UserRegister
 * is kept in pendingUserRegister so that openLoadingScreen can pass it on after SignInCallback and
 * CredentialsCallback have run.
 */
package com.belretec.floor.activities.base

import android.os.Bundle
import com.belretec.floor.activities.loading.LoadingActivity
import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.authorization.AuthListener
import com.belretec.floor.authorization.GoogleAuthorizationHelper
import com.belretec.floor.authorization.OktaAuthorizationHelper
import com.belretec.floor.dialogs.StatementDialog.KindOfStatement
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.ProviderData
import com.belretec.floor.models.UserSignIn
import com.belretec.floor.models.room.ExternalProviderToken
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister
import com.belretec.floor.services.MagicLinkProcessorImpl
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R

@Suppress("LongParameterList")
abstract class AuthorizationPresenter<T : LoadingView>(
	private val view: T
) : BasePresenter<T>(view) {

	/**
	 * Set by the Okta success handler and by registerCompany, and read only by openLoadingScreen;
	 * it holds the most recent registration and is null until one of those has run.
	 */
	private var pendingUserRegister: UserRegister? = null

	private fun authenticateWithGoogle(
		companyShortName: String,
		companyFullName: String,
		companyType: Int,
		publicKey: String,
		providerData: ProviderData?
	) {
		// When this returns false, isNetworkAvailable has already shown the offline dialog, so
		// nothing more happens here.
		if (isReadyToAuthorize())
			GoogleAuthorizationHelper().signIn(
				this,
				getView().getActivity(),
				apiRepository,
				webLocalizationService,
				object : GoogleAuthorizationHelper.GoogleAuthCallback<UserRegister> {

					override fun onSuccess(result: UserRegister?) {
						// A null result ends the flow here without hiding the loading indicator or
						// showing a dialog.
						result ?: return
						// The join request is sent only from the block given to
						// subscribeExternalTokenUpdate, so it follows the token save instead of
						// racing it.
						daoRepository.subscribeExternalTokenUpdate(ExternalProviderToken(result)) {
							registerCompany(result, companyShortName, companyFullName, companyType, publicKey)
						}
					}

					override fun onCancel() {
						view.hideLoading()
						timber.log.Timber.d("Google auth on cancel")
					}

					override fun onError(exception: Exception) {
						timber.log.Timber.d("Google auth on error")
						view.hideLoading()
						// The exception message may be null, and it is passed to the dialog as is.
						showStatementDialog(KindOfStatement.FAILURE, exception.message)
					}
				},
				providerData
			)
	}

	private fun navigateToEmailLogin(
		authorizationType: AuthorizationType,
		companyShortName: String,
		companyFullName: String,
		companyType: Int,
		publicKey: String
	) {
		if (isReadyToAuthorize()) {
			val args = LogInProvideEmailActivity.createArgs(
				authorizationType, companyShortName, companyFullName, false, companyType, publicKey
			)
			// Branding is added separately under the key "branding", because createArgs does not
			// carry it.
			args.putSerializable("branding", branding)
			navigationService.navigateTo(LogInProvideEmailActivity::class.java, args)
		}
	}

	private fun authenticateWithOffice365(
		companyShortName: String,
		companyFullName: String,
		companyType: Int,
		publicKey: String,
		authorizationType: AuthorizationType,
		providerData: ProviderData?
	) {
		if (isReadyToAuthorize()) {
			view.showLoading()
			office365MsalAuthorizationHelper.acquireToken(
				view.getActivity(),
				object : AuthListener {

					override fun onSuccess(userRegister: UserRegister) {
						view.showLoading()
						daoRepository.subscribeExternalTokenUpdate(ExternalProviderToken(userRegister)) {
							registerCompany(userRegister, companyShortName, companyFullName, companyType, publicKey)
						}
					}

					// Office 365 errors only hide the loading indicator; no dialog is shown.
					override fun onError(exception: Exception) = view.hideLoading()
				},
				authorizationType,
				providerData
			)
		}
	}

	private fun authenticateWithOkta(
		companyShortName: String,
		companyFullName: String,
		companyType: Int,
		oktaUrl: String,
		oktaClientId: String,
		publicKey: String,
		providerData: ProviderData?
	) {
		if (isReadyToAuthorize()) {
			view.showLoading()

			OktaAuthorizationHelper.authenticate(
				view.getActivity(),
				webLocalizationService,
				oktaUrl,
				oktaClientId,
				object : OktaAuthorizationHelper.OktaAuthCallback<UserRegister> {

					override fun onSuccess(result: UserRegister) {
						// The result is stored here before the token save and stored again by
						// registerCompany.
						pendingUserRegister = result
						daoRepository.subscribeExternalTokenUpdate(
							ExternalProviderToken(result, oktaUrl, oktaClientId)
						) {
							registerCompany(
								result,
								companyShortName,
								companyFullName,
								companyType,
								publicKey
							)
						}
					}

					override fun onCancel() {
						view.hideLoading()
						timber.log.Timber.d("Okta auth on cancel")
					}

					override fun onError(exception: java.lang.Exception?) {
						timber.log.Timber.d("Okta auth on error")
						// The loading indicator stays visible until the user dismisses the failure
						// dialog.
						showStatementDialog(KindOfStatement.FAILURE, exception?.message).setDismissListener {
							view.hideLoading()
						}
					}
				},
				providerData
			)
		}
	}

	/**
	 * Shows loading, remembers the registration, and sends the join request by short company name.
	 * The disposable goes into backgroundDisposables, so its lifetime follows the presenter's
	 * disposables, and the reply is handled by SignInCallback.
	 */
	protected open fun registerCompany(
		userRegister: UserRegister,
		shortCompanyName: String,
		companyFullName: String,
		companyType: Int,
		publicKey: String
	) {
		view.showLoading()
		pendingUserRegister = userRegister
		backgroundDisposables.add(
			apiRepository.joinCompanyByProviderWithCallback(
				shortCompanyName,
				userRegister,
				SignInCallback(userRegister, companyFullName, publicKey)
			)
		)
	}

	/**
	 * Builds the loading-screen arguments from the credentials' company key, the company name,
	 * pendingUserRegister and the credentials. Branding goes under "branding_colour" here, not the
	 * "branding" key used for email login.
	 */
	protected open fun openLoadingScreen(userCredentials: UserCredentials, companyFullName: String) {
		val args = LoadingActivity.createArguments(
			userCredentials.companyKey, companyFullName, pendingUserRegister, userCredentials
		)
		args.putSerializable("branding_colour", branding)
		navigationService.navigateToRoot(LoadingActivity::class.java, args)
	}

	protected fun startAuthorization(
		authorizationType: AuthorizationType,
		companyShortName: String,
		companyFullName: String,
		companyType: Int,
		oktaUrl: String,
		oktaClientId: String,
		publicKey: String,
		providerData: ProviderData?
	) {
		// For example, office365_with_places takes the Office 365 path and its type is passed on
		// to MSAL; oktaUrl and oktaClientId are used only for okta, and any type not listed does
		// nothing.
		when (authorizationType) {
			AuthorizationType.office365, AuthorizationType.office365_with_places -> authenticateWithOffice365(
				companyShortName,
				companyFullName,
				companyType,
				publicKey,
				authorizationType,
				providerData
			)
			AuthorizationType.google -> authenticateWithGoogle(
				companyShortName, companyFullName, companyType, publicKey, providerData
			)
			AuthorizationType.none -> navigateToEmailLogin(
				authorizationType, companyShortName, companyFullName, companyType, publicKey
			)
			AuthorizationType.okta -> authenticateWithOkta(
				companyShortName,
				companyFullName,
				companyType,
				oktaUrl,
				oktaClientId,
				publicKey,
				providerData
			)
			else -> {}
		}
	}

	/**
	 * Has a side effect: when offline it shows the failure dialog itself, so callers need not show
	 * another.
	 */
	protected open fun isNetworkAvailable(): Boolean = if (!AppUtils.isNetworkConnected(view.getActivity())) {
		showStatementDialog(KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1))
		false
	} else {
		true
	}

	/**
	 * Every authorization path calls this check first, so subclasses can override it to add
	 * conditions beyond network availability.
	 */
	protected open fun isReadyToAuthorize(): Boolean = isNetworkAvailable()

	/**
	 * Handles the result of processing a magic link: credentials open the loading screen, an API
	 * error shows an error dialog, and otherwise only the loading indicator is hidden.
	 */
	protected inner class CredentialsCallback(
		private val companyFullName: String,
		private val publicKey: String
	) : MagicLinkProcessorImpl.MagicLinkCallbackAdapter() {

		override fun onRegistrationLink(userCredentials: UserCredentials?, apiException: ApiException?) {
			when {
				userCredentials != null -> {
					// The company's public key is attached to the credentials before they are
					// passed on.
					userCredentials.publicKey = publicKey
					openLoadingScreen(userCredentials, companyFullName)
				}
				apiException != null -> {
					getView().hideLoading()
					showApiErrorDialog(KindOfStatement.FAILURE, apiException, null)
				}
				else -> getView().hideLoading()
			}
		}
	}

	/**
	 * Reads the server's reply to the join request and decides between the magic-link flow, an
	 * informational message and a failure dialog.
	 */
	inner class SignInCallback(
		private val userRegister: UserRegister,
		private val companyFullName: String,
		private val publicKey: String
	) : ApiRepository.ApiCallback<UserSignIn> {

		override fun onSuccess(result: UserSignIn?) {
			// A null reply returns while the loading indicator is still showing.
			result ?: return

			val magicLink = result.magicLink

			// The cases are checked in order, so an inactive email shows the email-pick message
			// even when the user is accepted and enabled.
			when {
				!result.isEmailActive -> {
					getView().hideLoading()
					showStatementDialog(
						KindOfStatement.SUCCESS_EMAIL_PICK,
						webLocalizationService.getText(R.string.view_24_text_14)
					)
				}
				result.accepted && result.enable -> {
					// With no magic link there are no credentials to fetch, so the flow ends on a
					// message instead of the loading screen.
					if (!AppUtils.isBlank(magicLink)) {
						// This is normally the same object that registerCompany stored in
						// pendingUserRegister, so the loading screen receives the server's name
						// and surname.
						userRegister.let {
							it.name = result.name
							it.surname = result.surname
						}
						magicLinksService.processMagicLink(
							magicLink,
							publicKey,
							CredentialsCallback(companyFullName, publicKey)
						)
					} else {
						view.hideLoading()
						when {
							result.isShowJoinedToCompanyMsg -> showStatementDialog(
								KindOfStatement.SUCCESS,
								webLocalizationService.getText(R.string.view_24_text_16)
							)
							else -> showStatementDialog(
								KindOfStatement.SUCCESS_EMAIL_PICK,
								webLocalizationService.getText(R.string.view_24_text_14)
							)
						}
					}
				}
				else -> {
					// Reached when the user is not accepted or not enabled.
					view.hideLoading()
					showStatementDialog(
						KindOfStatement.FAILURE,
						webLocalizationService.getText(R.string.view_1_text_11)
					)
				}
			}
		}

		override fun onError(apiException: ApiException) {
			getView().hideLoading()
			showApiErrorDialog(KindOfStatement.FAILURE, apiException, null)
		}
	}
}
