/*
 * Decides where the app goes at startup. It shows any launch error, then either processes a magic
 * link from the intent data or follows stored data. On the stored-data path it loads credentials
 * and calendar link data, saves view translations, loads web translations, and routes to the kiosk
 * calendar, the loading screen or a company login. The company path checks the company with the
 * API, keeps its branding and sign-in values in fields, saves translations, and then opens a
 * provider chooser or starts authorization. Each step continues inside the previous step's
 * callback.
 */
package com.belretec.floor.activities.splash;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.AuthorizationPresenter;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarActivity;
import com.belretec.floor.activities.loading.LoadingActivity;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderActivity;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity;
import com.belretec.floor.api.ApiConfig;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.VersionUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashPresenterImpl extends AuthorizationPresenter<SplashView> implements SplashPresenter {

    /**
     * Empty until checkCompany succeeds, then copied into the login bundle and the authorization
     * call.
     */
    private String oktaUrl = "";
    private String oktaClientId = "";
    private String publicKey = "";
    /**
     * Null until a company response arrives; startAuthorization does nothing while it is null.
     */
    private String companyName;

    /**
     * Branding from the last company response; openAuthorization falls back to the app-wide
     * branding when this is null.
     */
    private Branding branding;

    @Inject
    ApiRepository apiService;
    @Inject
    MagicLinkProcessor magicLinkService;

    @Inject
    public SplashPresenterImpl(SplashView view) {
        super(view);
    }

    /**
     * A non-blank error is shown once and then cleared on the view. With no intent data, startup
     * follows stored credentials. With intent data, only a URL that starts with the magic link
     * scheme is handled, and any other URL leads to no navigation from here.
     */
    private void handleIntent() {
        Uri intentData = getIntent().getData();
        final String errorMsg = getView().getErrorMessage();

        if (!AppUtils.isBlank(errorMsg)) {
            Toast.makeText(getView().getActivity(), errorMsg, Toast.LENGTH_LONG).show();
            getView().clearErrorMessage();
        }

        if (intentData == null) {
            loadCredentials();
        } else {
            final String intentUrl = intentData.toString();
            if (intentUrl.startsWith(ApiConfig.getMagicLinkUrlScheme())) {
                handleMagicLink(intentUrl);
            }
        }
    }

    /**
     * The response fields are copied into this presenter before translations load, because
     * openAuthorization reads them later. On error, the loading indicator is hidden and the
     * dialog's action retries with the company name "Impact23".
     */
    private void checkCompany(@NonNull String companyName) {
        showLoading(false);
        getBackgroundDisposables().add(apiService.checkIsCompanyExistWithCallback(companyName, new ApiRepository.ApiCallback<CompanyExistsResponse>() {
            @Override
            public void onSuccess(CompanyExistsResponse response) {
                branding = response.getBranding();
                SplashPresenterImpl.this.companyName = response.getCompanyName();
                SplashPresenterImpl.this.oktaClientId = response.getOktaClientId();
                SplashPresenterImpl.this.oktaUrl = response.getOktaBaseUrl();
                SplashPresenterImpl.this.publicKey = response.getPublicKey();
                loadTranslations(response);
            }

            @Override
            public void onError(ApiException apiException) {
                hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, di -> checkCompany("Impact23"));
            }
        }));
    }

    /**
     * Translations for the company type are saved under an empty key before login continues. A
     * failed fetch is logged and login opens directly, while a null list on success ends the chain
     * here.
     */
    private void loadTranslations(@NonNull CompanyExistsResponse response) {
        getBackgroundDisposables().add(apiService.getViewTranslationsById(response.getCompanyType(), new ApiRepository.ApiCallback<List<ViewTranslation>>() {
            @Override
            public void onSuccess(List<ViewTranslation> viewTranslations) {
                if (viewTranslations != null) {
                    daoRepository.saveViewTranslations(viewTranslations, "", valueHolder -> onTranslationsSaved(response, valueHolder));
                }
            }

            @Override
            public void onError(ApiException apiException) {
                Timber.e(apiException);
                openAuthorization(response);
            }
        }));
    }

    /**
     * Translations are saved under the credentials' company key, or an empty key when there are no
     * credentials. A completed save and a failed fetch both lead to routeAfterLocalization, while
     * a null list on success stops here.
     */
    private void loadUserData(@Nullable UserCredentials credentials, @Nullable CalendarMagicLinkData calendarMagicLinkData) {
        getBackgroundDisposables().add(apiService.getViewTranslations(new ApiRepository.ApiCallback<List<ViewTranslation>>() {
            @Override
            public void onSuccess(List<ViewTranslation> viewTranslations) {
                if (viewTranslations != null) {
                    String companyKey = credentials != null ? credentials.getCompanyKey() : "";
                    daoRepository.saveViewTranslations(viewTranslations, companyKey, valueHolder -> routeAfterLocalization(credentials, calendarMagicLinkData));
                }
            }

            @Override
            public void onError(ApiException apiException) {
                Timber.e(apiException);
                routeAfterLocalization(credentials, calendarMagicLinkData);
            }
        }));
    }

    /**
     * The bundle combines the fixed key "Impact23", the stored company name, the stored branding
     * or the app default, and the sign-in values kept by checkCompany. Guests count as allowed
     * when either guest flag on the response is set.
     */
    private void openAuthorization(CompanyExistsResponse response) {
        AuthorizationType authorizationType = response.getAuthorizationType();
        Bundle bundle = LogInChooseProviderActivity.createArguments(
                authorizationType,
                "Impact23",
                companyName,
                response.getCompanyType()
        );
        Branding actualBranding = branding == null ? App.getInstance().getBranding() : branding;
        bundle.putSerializable("branding", actualBranding);
        bundle.putBoolean("IS_GUEST_LOGIN_ALLOWED", response.isGuestLoginAllowed() || response.isGuestAllowed());
        bundle.putString("OKTA_URL", oktaUrl);
        bundle.putString("OKTA_CLIENT_ID", oktaClientId);
        bundle.putString("PUBLIC_KEY", publicKey);
        hideLoading();
        proceedWithProvider(response.isGuestLoginAllowed() || response.isGuestAllowed(), bundle, authorizationType, "Impact23", response.getCompanyType(), response.getProviderData());
    }

    /**
     * A registration link opens the loading screen with the returned credentials, or shows an
     * error dialog with no retry action when the processor reports an exception. A calendar link
     * is saved, and the kiosk calendar opens from the save callback.
     */
    private void handleMagicLink(@NonNull String magicLinkUrl) {
        magicLinkService.processMagicLink(magicLinkUrl, "",
                new MagicLinkProcessorImpl.MagicLinkCallback() {
                    @Override
                    public void onRegistrationLink(@Nullable UserCredentials creds, @Nullable ApiException apiException) {
                        if (apiException != null) {
                            showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
                            return;
                        }
                        Bundle bundle = LoadingActivity.createArguments(creds.getCompanyKey(), "", new UserRegister(), creds);
                        navigationService.openActivity(LoadingActivity.class, bundle);
                    }

                    @Override
                    public void onCalendarLink(@NonNull CalendarMagicLinkData data) {
                        daoRepository.saveCalendarMagicLinkData(data, valueHolder -> navigateToKiosk(valueHolder));
                        // Runs right after the save is requested, not inside its callback.
                        finish();
                    }
                });
    }

    /**
     * Calendar link data takes priority over credentials; for example, a saved calendar link plus
     * stored credentials still opens the kiosk calendar. With neither, the impact flavor checks
     * the company "Impact23" and other flavors ask the user for a company name.
     */
    private void navigateAfterLoad(@Nullable CalendarMagicLinkData calendarMagicLinkData, @Nullable UserCredentials credentials) {
        if (calendarMagicLinkData != null) {
            navigationService.navigateTo(KioskRoomCalendarActivity.class);
        } else if (credentials != null) {
            Bundle bundle = LoadingActivity.createArguments(credentials.getCompanyKey(), "", new
                    UserRegister(), credentials);
            navigationService.navigateTo(LoadingActivity.class, bundle);
        } else {
            if (VersionUtils.INSTANCE.isImpactFlavor()) {
                checkCompany("Impact23");
            } else {
                navigationService.openActivity(LogInProvideCompanyNameActivity.class);
            }
        }
    }

    /**
     * Passes the held calendar data, which may be null, to loadUserData together with the
     * credentials.
     */
    @SuppressWarnings("unused")
    private void onCredentialsLoaded(@Nullable UserCredentials credentials, @NonNull ValueHolder<CalendarMagicLinkData> loaded) throws Exception {
        CalendarMagicLinkData calendarMagicLinkData = loaded.getValue();
        loadUserData(credentials, calendarMagicLinkData);
    }

    /**
     * Ignores the saved value and opens the kiosk calendar.
     */
    private void navigateToKiosk(@NonNull ValueHolder<CalendarMagicLinkData> savedData) throws Exception {
        navigationService.navigateTo(KioskRoomCalendarActivity.class);
    }

    private void proceedToLogIn(CompanyExistsResponse response) {
        openAuthorization(response);
    }

    /**
     * The key is the credentials' company key, else the calendar link's key, else an empty string.
     * Navigation happens only in the completion callback.
     */
    private void routeAfterLocalization(@Nullable UserCredentials credentials, @Nullable CalendarMagicLinkData calendarMagicLinkData) {
        String key = "";

        if (credentials != null) {
            key = credentials.getCompanyKey();
        } else if (calendarMagicLinkData != null) {
            key = calendarMagicLinkData.getCompanyKey();
        }

        webLocalizationService.loadTranslations(key, () -> navigateAfterLoad(calendarMagicLinkData, credentials));
    }

    /**
     * The saved list is not used; saving completes and the company path continues.
     */
    private void onTranslationsSaved(CompanyExistsResponse response, ValueHolder<List<ViewTranslation>> valueHolder) throws Exception {
        applyLocalization(response);
    }

    @SuppressWarnings("unchecked")
    private void handleCredentials(@NonNull ValueHolder<UserCredentials> valueHolder) {
        UserCredentials credentials = valueHolder.getValue();
        daoRepository.loadCalendarMagicLinkData(loaded -> onCredentialsLoaded(credentials, loaded));
    }

    private void loadCredentials() {
        daoRepository.subscribeUserCredentials(this::handleCredentials);
    }

    /**
     * Web translations are loaded with an empty key before login opens for the company.
     */
    private void applyLocalization(CompanyExistsResponse response) {
        webLocalizationService.loadTranslations("", () -> proceedToLogIn(response));
    }

    /**
     * When guests are allowed, the next screen receives the prepared bundle so the user can choose
     * a provider. Otherwise the stored branding is applied and authorization starts directly, and
     * the bundle goes unused.
     */
    private void proceedWithProvider(boolean isGuestAllowed, Bundle bundle, AuthorizationType authorizationType, String COMPANY_KEY, int companyType, ProviderData providerData) {
        if (isGuestAllowed) {
            navigationService.navigateTo(LogInChooseProviderActivity.class, bundle);
        } else {
            setNewBranding(branding);
            startAuthorization(authorizationType, COMPANY_KEY, companyType, publicKey, providerData);
        }
    }

    /**
     * Forwards to the superclass's longer overload using the stored company name, sign-in URL,
     * client id and the publicKey field, not the parameter of the same name.
     */
    private void startAuthorization(AuthorizationType authorizationType, String companyNameKey, int companyType, String publicKey, ProviderData providerData) {
        if (companyName != null) {
            startAuthorization(authorizationType, companyNameKey, companyName, companyType, oktaUrl, oktaClientId, this.publicKey, providerData);
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Startup routing begins only after the base presenter has handled creation.
        handleIntent();
    }

    @Override
    public void onActivityDestroyed() {
        super.onActivityDestroyed();
    }
}
