/*
 * Validates the entered email and registers the user with the company, choosing the guest endpoint
 * or the provider endpoint from the view's isGuest flag. Each server reply decides the next step.
 * A non-blank magic link goes to the magic-link processor, whose callback opens LoadingActivity as
 * the new root. Otherwise the user is sent to the password screen or shown a dialog.
 * registerRequest is shared state: it is rebuilt on each Next tap and updated with names from the
 * reply before being passed on. The loading indicator is hidden before each failure dialog and
 * each move to the password screen.
 */
package com.belretec.floor.activities.logInProvideEmail;

import android.content.DialogInterface;
import android.os.Bundle;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.loading.LoadingActivity;
import com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.UserSignIn;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class LogInProvideEmailPresenterImpl extends BasePresenter<LogInProvideEmailView> implements LogInProvideEmailPresenter {

    @Inject
    MagicLinkProcessor accountService;

    @Inject
    TranslationService localizationService;

    /**
     * Built afresh by each registration attempt and read later by the callbacks. Because they read
     * this field rather than a captured copy, they use the request from the latest submission.
     */
    private UserRegister registerRequest;

    @Inject
    public LogInProvideEmailPresenterImpl(LogInProvideEmailView view) {
        super(view);
    }

    /**
     * Guest path: builds the request with an empty provider key and the view's name fields, and
     * submits it to checkCompanyAcceptEmailGuest for the company short name.
     */
    private void registerNewUser() {
        String email = getView().getEmail();
        // validateEmail has already shown its own dialog on failure, so this returns before the
        // loading indicator appears.
        if (!validateEmail(email)) return;

        showLoading(false);
        registerRequest = new UserRegister();
        registerRequest.setEmail(getView().getEmail());
        registerRequest.setProviderKey("");
        registerRequest.setName(getView().getUsername());
        registerRequest.setSurname(getView().getSurname());

        getBackgroundDisposables().add(apiRepository
                .checkCompanyAcceptEmailGuest(getView().getCompanyShortName(), registerRequest, new ApiRepository.ApiCallback<UserSignIn>() {
                    @Override
                    public void onSuccess(UserSignIn response) {
                        String magicLinkLocal = response.getMagicLink();

                        // Non-blank names from the server replace the locally held ones; blank
                        // ones leave them as they were.
                        if (!AppUtils.isBlank(response.getName())) {
                            registerRequest.setName(response.getName());
                        }

                        if (!AppUtils.isBlank(response.getSurname())) {
                            registerRequest.setSurname(response.getSurname());
                        }

                        // After a password reset, the notice must be dismissed before anything
                        // else happens. continueAfterDialog then takes the same
                        // magic-link-or-password branch as below, and the loading indicator stays
                        // up while the dialog is open.
                        if (response.isPasswordResetPerformed()) {
                            showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, localizationService.getText(R.string.view_24_text_23))
                                    .setDismissListener((di) -> continueAfterDialog(magicLinkLocal, di));
                            return;
                        }

                        // With no magic link the user continues to LogInProvidePasswordActivity,
                        // carrying the request, the email and the company settings.
                        if (AppUtils.isBlank(magicLinkLocal)) {
                            hideLoading();
                            Bundle args = LogInProvidePasswordActivity.
                                    newArguments(registerRequest,
                                            getView().getEmail(),
                                            getView().getAuthorizationType(),
                                            getView().getCompanyShortName(),
                                            getView().getCompanyType(),
                                            getView().isGuest(),
                                            getView().getPublicKey());
                            args.putSerializable("branding", branding);
                            navigationService.navigateTo(LogInProvidePasswordActivity.class, args);
                        } else {
                            // Loading stays visible here; LoginCredentialsCallback hides it only
                            // on error.
                            accountService.processMagicLink(magicLinkLocal, getView().getPublicKey(), new LoginCredentialsCallback());
                        }

                    }

                    // Runs after the reset notice is dismissed. magicLinkLocal was captured from
                    // the reply before the dialog opened.
                    private void continueAfterDialog(String magicLinkLocal, DialogInterface dialog) {
                        if (AppUtils.isBlank(magicLinkLocal)) {
                            hideLoading();
                            Bundle args = LogInProvidePasswordActivity.
                                    newArguments(registerRequest,
                                            getView().getEmail(),
                                            getView().getAuthorizationType(),
                                            getView().getCompanyShortName(),
                                            getView().getCompanyType(),
                                            getView().isGuest(),
                                            getView().getPublicKey());

                            args.putSerializable("branding", branding);
                            navigationService.navigateTo(LogInProvidePasswordActivity.class, args);
                        } else {
                            accountService.processMagicLink(magicLinkLocal, getView().getPublicKey(), new LoginCredentialsCallback());
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
                    }
                }));
    }

    /**
     * Non-guest path: validates and builds the request the same way, but the provider key is the
     * AuthorizationType constant's name. For example, a constant named x sends "x".
     */
    private void registerWithProvider() {
        String email = getView().getEmail();
        if (!validateEmail(email)) return;

        showLoading(false);
        registerRequest = new UserRegister();
        registerRequest.setEmail(getView().getEmail());
        registerRequest.setName(getView().getUsername());
        registerRequest.setSurname(getView().getSurname());
        registerRequest.setProviderKey(getView().getAuthorizationType().name());
        // The none type overrides the name with an empty key, matching the guest request.
        if(getView().getAuthorizationType() == AuthorizationType.none){
            registerRequest.setProviderKey("");
        }
        getBackgroundDisposables().add(apiRepository.joinCompanyByProviderWithCallback(getView().getCompanyShortName(), registerRequest, new UserSignInCallback()));
    }

    /**
     * Checks the reply in a fixed order and takes the first match: a non-blank magic link, then an
     * inactive email, then accepted and enabled together, and otherwise a generic failure. For
     * example, a reply with a magic link and isEmailActive false still takes the magic-link
     * branch.
     */
    private class UserSignInCallback implements ApiRepository.ApiCallback<UserSignIn> {

        @Override
        public void onSuccess(UserSignIn response) {
            String magicLink = response.getMagicLink();
            if (!AppUtils.isBlank(magicLink)) {

                // Names from the reply are merged only in this branch, so the password-screen
                // branches below pass on the locally held names.
                if (!AppUtils.isBlank(response.getName())) {
                    registerRequest.setName(response.getName());
                }

                if (!AppUtils.isBlank(response.getSurname())) {
                    registerRequest.setSurname(response.getSurname());
                }

                accountService.processMagicLink(magicLink, getView().getPublicKey(), new LoginCredentialsCallback());
            } else if (!response.isEmailActive()) {
                hideLoading();
                Bundle args = LogInProvidePasswordActivity.
                        newArguments(registerRequest,
                                getView().getEmail(),
                                getView().getAuthorizationType(),
                                getView().getCompanyShortName(),
                                getView().getCompanyType(),
                                getView().isGuest(),
                                getView().getPublicKey());
                args.putSerializable("branding", branding);
                navigationService.navigateTo(LogInProvidePasswordActivity.class, args);
            } else if (response.getAccepted() && response.getEnable()) {
                hideLoading();
                // In this case a success message is shown and no navigation happens, so the user
                // stays on this screen.
                if (response.isShowJoinedToCompanyMsg()) {
                    showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, localizationService.getText(R.string.view_24_text_16));

                } else {
                    Bundle args = LogInProvidePasswordActivity.
                            newArguments(registerRequest,
                                    getView().getEmail(),
                                    getView().getAuthorizationType(),
                                    getView().getCompanyShortName(),
                                    getView().getCompanyType(),
                                    getView().isGuest(),
                                    getView().getPublicKey());
                    args.putSerializable("branding", branding);
                    navigationService.navigateTo(LogInProvidePasswordActivity.class, args);
                }
            } else {
                // Reached when the email is active but the reply is not both accepted and enabled.
                hideLoading();
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, localizationService.getText(R.string.view_1_text_11));
            }

        }

        @Override
        public void onError(ApiException e) {
            hideLoading();
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
        }
    }

    /**
     * Blank input is checked first so it gets its own message rather than the invalid-format one.
     * Either failure shows a dialog and returns false.
     */
    private boolean validateEmail(final String email) {
        if (AppUtils.isBlank(email)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, localizationService.getText(R.string.view_24_text_4));
            return false;
        }

        boolean isValid = AppUtils.isValidEmail(email);
        if (!isValid) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, localizationService.getText(R.string.view_24_text_6));
        }
        return isValid;
    }

    /**
     * Uses the view's activity as the context for the network check. When offline it shows a
     * dialog and returns false.
     */
    private boolean checkConnection() {
        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, localizationService.getText(R.string.view_0_text_1));
            return false;
        }
        return true;
    }

    /**
     * The connection is checked before anything else. The email is copied from the field before
     * branching because both registration methods read getEmail.
     */
    @Override
    public void onNextClicked() {
        // check network connection
        if (!checkConnection()) return;

        //update email before send
        getView().updateEmailFromField();

        // isGuest comes from the launching intent.
        if (getView().isGuest()) {
            registerNewUser();
        } else {
            registerWithProvider();
        }
    }

    /**
     * Installs the email focus handling and picks the header text: guests get one localized string
     * and provider sign-ins another.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        getView().setupEmailFocus();
        int textId = getView().isGuest() ? R.string.view_24_text_10 : R.string.view_24_text_7;
        getView().setHeaderText(localizationService.getText(textId));
    }

    @Override
    public void onBackClicked() {
        navigateBack();
    }

    /**
     * Overrides only the registration-link result; other callbacks keep the adapter's behaviour.
     * On success it opens LoadingActivity through navigateToRoot, carrying the company key from
     * the returned credentials together with the shared registerRequest.
     */
    public class LoginCredentialsCallback extends MagicLinkProcessorImpl.MagicLinkCallbackAdapter {
        @Override
        public void onRegistrationLink(UserCredentials userCredentials, ApiException e) {
            // A non-null error ends the flow here, without reading userCredentials.
            if (e != null) {
                hideLoading();
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, e.getMessage());
                return;
            }
            Bundle args = LoadingActivity.createArguments(
                    userCredentials.getCompanyKey(),
                    getView().getCompanyShortName(),
                    registerRequest,
                    userCredentials);
            args.putSerializable("branding", branding);
            navigationService.navigateToRoot(LoadingActivity.class, args);
        }

    }

}
