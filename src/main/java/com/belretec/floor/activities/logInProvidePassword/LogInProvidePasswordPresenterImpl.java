/*
 * Runs the password login. login saves and validates the typed password, checks connectivity,
 * fetches a login key, encrypts email and password with the view's public key and the two returned
 * tokens, then requests an OAuth token. On success, callbacks chain onward: the token is stored,
 * the guest flag picks the guest or employee sign-in, and the company key and public key are
 * stored with the credentials. Translations for the company type are then fetched and the loading
 * screen opens with the back stack cleared. apiRepository, daoRepository, navigationService,
 * webLocalizationService and branding are inherited from BasePresenter.
 */
package com.belretec.floor.activities.logInProvidePassword;

import android.content.DialogInterface;
import android.os.Bundle;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.loading.LoadingActivity;
import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.LoginKeyResponse;
import com.belretec.floor.models.PasswordErrorType;
import com.belretec.floor.models.UserSignIn;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserCredentialsRequest;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.security.PublicKey;
import java.util.List;

import javax.inject.Inject;

import keys.KeyProvider;
import timber.log.Timber;

public class LogInProvidePasswordPresenterImpl extends BasePresenter<LogInProvidePasswordView> implements LogInProvidePasswordPresenter {

    private final RsaMessageDecryptor encryptionHelper;
    private final KeyProvider publicKeyProvider;


    @Inject
    public LogInProvidePasswordPresenterImpl(LogInProvidePasswordView view, RsaMessageDecryptor encryptionHelper, KeyProvider publicKeyProvider) {
        super(view);
        this.encryptionHelper = encryptionHelper;
        this.publicKeyProvider = publicKeyProvider;
    }

    /**
     * Posts the encrypted credentials for the view's company. On success, a credentials object
     * holding the plain email is created and passed on together with the token.
     */
    private void submitCredentials(UserCredentialsRequest request, String password) {
        apiRepository.requestPasswordToken(getView().getCompanyShortName(), request, new ApiRepository.ApiCallback<OauthTokenModel>() {
            @Override
            public void onSuccess(OauthTokenModel token) {
                UserCredentials userCredentials = new UserCredentials(getView().getUserEmail(), null);
                saveOauthToken(userCredentials, token);
            }

            @Override
            public void onError(ApiException e1) {
                getView().hideLoading();
                // A code of 471 carries a password error type, and that type picks the message.
                // Other errors show a generic failure, except a ConsentDeniedException cause,
                // which shows no dialog here.
                if (e1.getCode() == 471) {
                    String errorType = e1.getPasswordErrorType();
                    handlePasswordError(errorType);
                } else if (!(e1.getThrowable() instanceof ConsentDeniedException)) {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_51_text_8));
                }
            }

            private void handlePasswordError(String errorType) {
                // errorType is dereferenced directly, so a 471 response must carry a non-null
                // type. A type other than the three matched ones is only logged, with loading
                // already hidden and no dialog shown.
                if (errorType.equals(PasswordErrorType.PASSWORD_EXPIRED.getType())) {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_51_text_10));
                } else if (errorType.equals(PasswordErrorType.MAX_FAILED_ATTEMPTS.getType())) {
                    // The callback attached to this dialog logs the user out without the logged-in
                    // check.
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_51_text_11),
                            (dialog) -> logoutAndReturn(dialog));
                } else if (errorType.equals(PasswordErrorType.NOT_ACCEPTED.getType())) {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_1_text_11));
                } else {
                    Timber.d("Unhandled password error: %s", errorType);
                }
            }

            private void logoutAndReturn(DialogInterface dialog) {
                logoutUserWithoutCheckingIfLoggedIn();
            }
        });
    }

    /**
     * The returned list is not read here. Both outcomes continue to the loading screen, so a
     * translation failure does not stop the login.
     */
    private void loadTranslations(UserCredentials userCredentials, int viewTranslationsId) {
        apiRepository.getViewTranslationsById(viewTranslationsId, new ApiRepository.ApiCallback<List<ViewTranslation>>() {
            @Override
            public void onSuccess(List<ViewTranslation> viewTranslations) {
                openLoadingScreen(userCredentials);
            }

            @Override
            public void onError(ApiException e) {
                getView().hideLoading();
                openLoadingScreen(userCredentials);
            }
        });
    }

    private void loadTranslationsForCompanyType(UserCredentials userCredentials, ValueHolder valueHolder) throws Exception {
        // The company type from the intent extras serves as the translation id.
        loadTranslations(userCredentials, getView().getCompanyType());
    }

    /**
     * Runs once the token store emits, and the guest flag from the extras decides which sign-in
     * endpoint is called.
     */
    private void chooseSignInFlow(UserCredentials userCredentials, ValueHolder valueHolder) throws Exception {
        if (getView().isGuest()) {
            signInGuest(userCredentials);
        } else {
            signInUser(userCredentials);
        }
    }

    private void signInUser(UserCredentials userCredentials) {
        apiRepository.loginEmployee(getView().getCompanyShortName(), new ApiRepository.ApiCallback<UserSignIn>() {
            @Override
            public void onSuccess(UserSignIn userSignIn) {
                // The company key must be on the credentials before saving, because
                // openLoadingScreen later reads it from them.
                userCredentials.setCompanyKey(userSignIn.getCompanyKey());
                userCredentials.setPublicKey(getView().getPublicKey());
                saveCredentials(userCredentials);
            }

            @Override
            public void onError(ApiException e) {
                getView().hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        });
    }

    /**
     * Same steps as signInUser, but against the guest login endpoint.
     */
    private void signInGuest(UserCredentials userCredentials) {
        apiRepository.loginGuest(getView().getCompanyShortName(), new ApiRepository.ApiCallback<UserSignIn>() {
            @Override
            public void onSuccess(UserSignIn userSignIn) {
                userCredentials.setCompanyKey(userSignIn.getCompanyKey());
                userCredentials.setPublicKey(getView().getPublicKey());
                saveCredentials(userCredentials);
            }

            @Override
            public void onError(ApiException e) {
                getView().hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        });
    }

    private void openLoadingScreen(UserCredentials userCredentials) {
        // Navigation clears the back stack, so back from the loading screen cannot return to these
        // login steps.
        Bundle bundle = LoadingActivity
                .createArguments(userCredentials.getCompanyKey(), getView().getCompanyShortName(), getView().getUserRegister(), userCredentials);
        bundle.putSerializable("branding", branding);
        navigationService.openActivityClearingStack(LoadingActivity.class, bundle);
    }

    private void saveCredentials(UserCredentials userCredentials) {
        // Translations load only after the credentials store emits, which keeps the save ahead of
        // navigation.
        daoRepository.subscribeUserCredentialsStore(userCredentials, valueHolder -> loadTranslationsForCompanyType(userCredentials, valueHolder));
    }

    private void saveOauthToken(UserCredentials userCredentials, OauthTokenModel token) {
        daoRepository.subscribeOauthTokenStore(token, valueHolder -> chooseSignInFlow(userCredentials, valueHolder));
    }

    /**
     * Shows the no-connection dialog itself, so callers only have to act on the boolean.
     */
    private boolean hasInternet() {
        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
            String message = webLocalizationService.getString(R.string.view_0_text_1);
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
            return false;
        } else {
            return true;
        }
    }

    private boolean validatePassword(String password) {
        if (AppUtils.isBlank(password)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_51_text_5));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void openResetPassword() {
        getView().getUserEmail();
        Bundle bundle = LogInResetPasswordActivity.createArguments(getView().getUserEmail(), getView().getCompanyShortName(), "");
        // Current branding goes under the same "branding" key that openLoadingScreen uses.
        bundle.putSerializable("branding", branding);
        navigationService.openActivity(LogInResetPasswordActivity.class, bundle);
    }

    @Override
    public void login() {
        // The field text must be copied into the view before getPassword is called, or a stale
        // value or null would be validated.
        getView().savePasswordFromInput();
        String password = getView().getPassword();
        boolean passwordOk = validatePassword(password);
        if (hasInternet() && passwordOk) {
            // Buttons stay disabled until an error path calls hideLoading, and the success path
            // navigates away without re-enabling them.
            getView().showLoading(false);
            apiRepository.getLoginKey(new ApiRepository.ApiCallback<LoginKeyResponse>() {
                @Override
                public void onSuccess(LoginKeyResponse response) {
                    // The key string comes from the intent extras. Token 0 is paired with the
                    // email and token 1 with the password, so the response must hold at least two
                    // tokens.
                    PublicKey publicKey = publicKeyProvider.parsePublicKey(getView().getPublicKey());
                    String encryptedEmail = encryptionHelper.encryptString(getView().getUserEmail(), publicKey, true, response.getTokens().get(0));
                    String encryptedPassword = encryptionHelper.encryptString(password, publicKey, true, response.getTokens().get(1));
                    UserCredentialsRequest request = new UserCredentialsRequest(encryptedEmail, encryptedPassword, null);
                    submitCredentials(request, password);
                }

                @Override
                public void onError(ApiException e) {
                    getView().hideLoading();
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_51_text_8));
                }
            });
        }
    }

    /**
     * The focus listener is installed once the activity reports that it has been created.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().setPasswordFocusListener();
    }

    @Override
    public void handleBack() {
        navigateBack();
    }
}
