/*
 * Looks up a typed company short name on the server and routes to the next login step.
 * submitCompanyName disables the next button and validates the name. checkCompanyExists then
 * fetches the company record and keeps its branding, name, Okta values and public key in fields,
 * after which loadTranslations fetches view translations for the company type. Saved translations
 * are reloaded into the localization service before openNextScreen runs; a null list or a failed
 * fetch goes straight to openNextScreen. That method builds the extras for the choose-provider
 * screen. routeAfterCompanyCheck either navigates there when guest login is allowed or starts Okta
 * authorization directly with the company branding applied.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import android.os.Bundle;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.AuthorizationPresenter;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LogInProvideCompanyNamePresenterImpl
        extends AuthorizationPresenter<LogInProvideCompanyNameView>
        implements LogInProvideCompanyNamePresenter {

    @Inject
    ApiRepository apiService;
    /**
     * Empty until a successful lookup fills them; openNextScreen copies them into the next
     * screen's extras.
     */
    private String oktaUrl = "";
    private String oktaClientId = "";
    private String publicKey = "";
    private String companyName;
    private Branding companyBranding;

    @Inject
    public LogInProvideCompanyNamePresenterImpl(LogInProvideCompanyNameView view) {
        super(view);
    }

    private void checkCompanyExists(String companyShortName) {
        // Loading is shown here; success hides it in openNextScreen, failure in onError.
        showLoading(false);
        getBackgroundDisposables().add(apiService.checkIsCompanyExistWithCallback(companyShortName, new ApiRepository.ApiCallback<CompanyExistsResponse>() {
            @Override
            public void onSuccess(CompanyExistsResponse response) {
                companyBranding = response.getBranding();
                companyName = response.getCompanyName();
                oktaClientId = response.getOktaClientId();
                oktaUrl = response.getOktaBaseUrl();
                publicKey = response.getPublicKey();
                loadTranslations(response);
            }

            @Override
            public void onError(ApiException error) {
                // On a failed lookup the user stays on this screen, with the button enabled again
                // to retry.
                hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                getView().setNextButtonEnabled(true);
            }
        }));
    }

    private void loadTranslations(CompanyExistsResponse response) {
        getBackgroundDisposables().add(apiService.getViewTranslationsById(response.getCompanyType(), new ApiRepository.ApiCallback<List<ViewTranslation>>() {
            @Override
            public void onSuccess(List<ViewTranslation> viewTranslations) {
                // A null list skips saving. Otherwise translations are saved first and then
                // reloaded before the next screen opens.
                if (viewTranslations != null) {
                    daoRepository.saveViewTranslations(viewTranslations, "", value -> handleSavedTranslations(response, value));
                } else {
                    openNextScreen(response);
                }
            }

            @Override
            public void onError(ApiException error) {
                // A translation failure is only logged; login still moves on to the next screen.
                Timber.e(error);
                openNextScreen(response);
            }
        }));
    }

    private void handleSavedTranslations(CompanyExistsResponse response, ValueHolder value) throws Exception {
        ensureTranslationsLoaded(response);
    }

    private void openNextScreen(CompanyExistsResponse response) {
        AuthorizationType authorizationType = response.getAuthorizationType();

        Bundle args =
                LogInChooseProviderActivity.createArguments(authorizationType,
                        getView().getCompanyName(),
                        companyName,
                        response.getCompanyType());

        // Falls back to the app branding when the response carries none.
        args.putSerializable("branding", companyBranding == null
                ? App.getInstance().getBranding()
                : companyBranding);
        // Guest login counts as allowed when either response flag is set; routing below uses the
        // same OR.
        args.putBoolean("IS_GUEST_LOGIN_ALLOWED", response.isGuestLoginAllowed() || response.isGuestAllowed());
        // These literal keys must match the constants read by
        // LogInChooseProviderActivity.readArgumentsData.
        args.putString("OKTA_URL", oktaUrl);
        args.putString("OKTA_CLIENT_ID", oktaClientId);
        args.putString("PUBLIC_KEY", publicKey);
        args.putParcelable("provider_data", response.getProviderData());

        hideLoading();
        routeAfterCompanyCheck(response.isGuestLoginAllowed() || response.isGuestAllowed(),
                args,
                authorizationType,
                getView().getCompanyName(),
                response.getCompanyType(),
                response.getProviderData());
    }

    private void proceedToNextScreen(CompanyExistsResponse response) {
        openNextScreen(response);
    }

    private void ensureTranslationsLoaded(CompanyExistsResponse response) {
        webLocalizationService.loadTranslations("", () -> proceedToNextScreen(response));
    }

    private void routeAfterCompanyCheck(boolean isGuestLoginAllowed, Bundle args, AuthorizationType authorizationType, String companyShortName, int type, ProviderData providerData) {
        // With guest login allowed the user picks a provider. Otherwise the choose-provider screen
        // is skipped and Okta authorization starts here.
        if (isGuestLoginAllowed) {
            navigationService.navigateTo(LogInChooseProviderActivity.class, args);
        } else {
            setNewBranding(companyBranding);
            openOktaLogin(authorizationType, companyShortName, type, publicKey, providerData);
        }
    }


    private void openOktaLogin(AuthorizationType authorizationType, String ShortName, int type, String publicKey, ProviderData providerData) {
        // With no company name in the response, authorization is not started.
        if (companyName != null) {
            startAuthorization(authorizationType, ShortName, companyName, type, oktaUrl,
                    oktaClientId, this.publicKey, providerData);
        }
    }

    @Override
    public void submitCompanyName() {
        LogInProvideCompanyNameView view = getView();
        // Stays disabled during the lookup; blank input and a failed lookup enable it again in
        // this class.
        view.setNextButtonEnabled(false);
        office365MsalAuthorizationHelper.reset();

        String companyShortName = view.getCompanyName();
        // Blank input, such as three spaces, shows a failure dialog instead of calling the server.
        if (AppUtils.isBlank(companyShortName)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getString(R.string.view_23_text_4));
            view.setNextButtonEnabled(true);
        } else {
            // Only the lookup gets the trimmed name; later steps read the name from the view
            // again.
            checkCompanyExists(companyShortName.trim());
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().attachFocusListener();
    }

    @Override
    public void onActivityResumed() {
        // An error passed in by the caller is shown once and then cleared, so later resumes stay
        // silent.
        String errorMessage = getView().getErrorMessage();
        if (!AppUtils.isBlank(errorMessage)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorMessage);
            getView().clearErrorMessage();
        }
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        // Each start clears the field and re-enables the button.
        getView().resetInput();
    }
}
