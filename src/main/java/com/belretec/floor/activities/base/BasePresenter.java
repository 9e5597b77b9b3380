/*
 * Serves as the base presenter for the app's screens. It ties activity lifecycle callbacks to two
 * RxJava disposable sets, works out the screen branding, and shows statement and loading dialogs.
 * It passes activity results and permission results on to registered listeners. It also holds the
 * shared flows for switching company, signing out and handling notifications. onActivityCreate
 * must run before anything that uses the disposable sets, the reservation dialog helper or the
 * branding, because it creates them. Switching company runs changeCompany, then a company check, a
 * stored-token lookup, a provider sign-in, addCompanyUserExternalProvider, MagicLinkSignInCallback
 * and finally navigateToLoadingScreen.
 */
package com.belretec.floor.activities.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.security.keystore.UserNotAuthenticatedException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import app.branding.ViewBranding;
import app.expiration.EventAccessResponse;
import app.images.AvatarLoader;
import access.body.AcceptEventAccessBody;
import salto.SaltoStopDoorOpener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belretec.floor.App;
import com.belretec.floor.activities.dashboard.DashboardPresenter;
import com.belretec.floor.activities.loading.LoadingActivity;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity;
import com.belretec.floor.activities.splash.SplashActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.GooglePlayServicesChecker;
import com.belretec.floor.authorization.AuthListener;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.GoogleAuthorizationHelper;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.authorization.OktaAuthorizationHelper;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.dialogs.LoadingDialog;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.RoomReservationHelper;
import com.belretec.floor.helpers.ServiceHelper;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.CompanyExistsResponse;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.ProviderData;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.UserConsentResponseBody;
import com.belretec.floor.models.enums.AddToGroupResult;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.floor.utils.azureNotifications.RegistrationWorker;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.officeapp.belretec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Date;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

import timber.log.Timber;

public abstract class BasePresenter<TView extends BaseActivityView> implements BaseView {

    /**
     * This constant is used to override the {@link BasePresenter} name created based
     * on the associated activity name.
     */
    public static final String ALTERNATIVE_STATISTIC_NAME = "alternative_statistic_presenter_name";
    /**
     * Intent extra key for the serialized Branding. initBranding reads it, and both branding
     * setters write it back into the activity intent.
     */
    public static final String BRANDING = "branding";
    public static final String BRANDING_COLOUR = "branding_colour";
    /**
     * Upper limit on the API sign-out request in logoutFromApi. Local data is cleared whether the
     * request finishes, fails or times out.
     */
    private static final int LOGOUT_TIMEOUT_SECONDS = 3;
    /**
     * Registered activity-result listeners. A concurrent queue lets a listener add or remove
     * listeners while onActivityResult is iterating, without a ConcurrentModificationException.
     */
    private final Queue<PreferenceManager.OnActivityResultListener> onActivityResultListenerList = new ConcurrentLinkedQueue<>();
    /**
     * A single StatementDialog instance shared by every statement-dialog call, so each call
     * overwrites the kind, text, branding and dismiss listener of the previous one.
     */
    private final StatementDialog dialog = new StatementDialog();
    /**
     * A single loading dialog reused by showLoading and hideLoading. Its branding is refreshed
     * whenever the presenter's branding changes.
     */
    private final LoadingDialog loadingDialog = new LoadingDialog();
    private final TView view;
    public Branding branding;
    /**
     * Disposables for work that runs for the whole activity. Created in onActivityCreate, disposed
     * in onActivityDestroyed and never recreated, so anything added after destruction is disposed
     * at once.
     */
    private CompositeDisposable backgroundDisposables;
    /**
     * Disposables bound to the visible period. Disposed in onActivityStopped and replaced with a
     * new set in onActivityStarted.
     */
    private CompositeDisposable foregroundDisposables;
    private CompositeDisposable foregroundDisposablesToKeep;
    /**
     * Created in onActivityCreate. It handles the reservation and presence prompts that
     * notifications trigger.
     */
    private RoomReservationHelper globalDialogsManager;
    /**
     * Cached credentials. They are assigned only in the PresenceList notification branch and in
     * onActivityResumed, and onNotificationIntercepted consumes nothing while this is null.
     */
    private UserCredentials userCredentials;

    /**
     * Permission-result listeners, kept in a concurrent queue for the same iteration reason as the
     * activity-result queue.
     */
    private final Queue<PermissionsListener> onPermissionsListeners = new ConcurrentLinkedQueue<>();

    @Inject
    public FloorRepository daoRepository;

    @Inject
    public ActivityNavigator navigationService;

    @Inject
    public AvatarLoader avatarService;

    @Inject
    public PhotoService glideService;

    @Inject
    public LocationHelper geoManager;

    @Inject
    public PermissionChecker userPermissionService;

    @Inject
    public AppSettings sharedPrefService;

    @Inject
    public AuthorizationManager externalProviderAuthorizationHelper;

    @Inject
    public Office365TokenManager office365MsalAuthorizationHelper;

    @Inject
    public MagicLinkProcessor magicLinksService;

    @Inject
    public TranslationService webLocalizationService;

    @Inject
    public HidStopDoorOpener hidStopDoorOpener;

    @Inject
    public SaltoStopDoorOpener saltoStopDoorOpener;

    @Inject
    public ApiRepository apiRepository;

    public BasePresenter(TView view) {
        this.view = view;
    }

    /**
     * Joins the company through the external provider using the company short name.
     * MagicLinkSignInCallback then turns the returned magic link into stored credentials and opens
     * the loading screen. The request is tied to the background disposables.
     */
    private void addCompanyUserExternalProvider(UserCompany company, UserRegister userRegister, String publicKey) {
        String companyShortName = company.getCompanyShortName();
        getBackgroundDisposables().add(apiRepository.joinCompanyByProviderWithCallback(companyShortName, userRegister,
                new MagicLinkSignInCallback(this, publicKey, userRegister, company)));
    }

    /**
     * Resets every per-company stored date to instant 0 (1 Jan 1970 UTC), formatted with the app's
     * ISO date-time pattern. setUserCompaniesLastUpdate is the only one not keyed by company.
     */
    private void cleanDataChangeDates(String companyKey, String email) {
        // Every setter below receives the same string, built once from epoch 0 using the shared
        // ISO pattern.
        DateFormat dateFormat = DateFormats.getIsoDateTimeFormat();
        String defaultIsoDate = dateFormat.format(new Date(0));
        sharedPrefService.setUserCompanyProfileLastUpdate(companyKey, email, defaultIsoDate);
        sharedPrefService.setUserCompaniesLastUpdate(defaultIsoDate);
        sharedPrefService.setOfficesSyncDate(companyKey, defaultIsoDate);
        sharedPrefService.setLevelsLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setPoisLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setBeaconsLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setPoiGroupsLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setCompanySettingsLastUpdate(companyKey, email, defaultIsoDate);
        sharedPrefService.setTopicsOfficeLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setCompanyDevicesLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setPoiKindsLastUpdate(companyKey, defaultIsoDate);
        sharedPrefService.setRoomReservationsLastUpdate(companyKey, defaultIsoDate);
    }

    /**
     * Runs the clearing work after company data has been cleared: it removes the external token
     * and restarts at the start screen.
     */
    private void clearUserData() {
        daoRepository.clearCompanyData(value -> {
            AppUtils.clearExternalToken(getView().getActivity());
            navigateToStartScreen();
        });
    }

    /**
     * Check if incoming activity has branding, if not prepare default branding
     */
    private void initBranding() {
        // Order of precedence: branding from the intent extra, then branding stored in
        // preferences, then the app-wide default.
        if (isPerActivityBrandingAvailable()) {
            if (getIntent().getExtras() != null) {
                branding = ((Branding) getIntent().getExtras().getSerializable(BRANDING));
                if (branding == null) {
                    branding = App.getInstance().getBranding();
                }
            }
        } else {
            branding = sharedPrefService.getBranding();

            if (branding == null) {
                branding = App.getInstance().getBranding();
            }
        }

        // Keeps the reused loading dialog in step with whichever branding was picked.
        if (loadingDialog != null) {
            loadingDialog.setBranding(branding);
        }
    }

    /**
     * True only when the intent has extras and a non-null value under BRANDING.
     */
    private boolean isPerActivityBrandingAvailable() {
        return (getIntent().getExtras() != null && getIntent().getExtras().getSerializable(BRANDING) != null);
    }

    /**
     * The logged screen name is the ALTERNATIVE_STATISTIC_NAME extra when it is not blank,
     * otherwise the runtime class's simple name. For example, a DashboardPresenter with no extra
     * logs "DashboardPresenter".
     */
    private void logEnterToScreenIntoFirebaseAnalytics() {
        final String className = getClass().getSimpleName();
        final String extraName = getIntent().getStringExtra(ALTERNATIVE_STATISTIC_NAME);
        final String finalName = !AppUtils.isBlank(extraName) ? getIntent().getStringExtra(ALTERNATIVE_STATISTIC_NAME) : className;

        new EnterScreenLogger(getView().getActivity(), finalName).trackEnterScreen();
    }

    /**
     * Full sign-out. It clears the stored branding, restarts the notification registration worker
     * with false when Google Play services are present, and starts the account and API sign-out.
     * It then cancels the tagged workers and stops the background services. Those last two calls
     * run in the same pass and are not chained to the API sign-out.
     */
    private void logout() {
        sharedPrefService.clearBranding();

        if (GooglePlayServicesChecker.isGooglePlayAvailable(getView().getActivity())) {
            RegistrationWorker.Companion.start(App.getInstance(), false);
        }
        performLogoutActions();
        stopWorkers();
        stopBackgroundServices();
    }

    /**
     * doFinally runs clearUserData after success, error, the timeout or disposal alike, so the
     * local sign-out and the move to the start screen do not depend on the server. Errors are only
     * logged.
     */
    private void logoutFromApi() {
        getBackgroundDisposables().add(apiRepository.logout()
                .timeout(LOGOUT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .doFinally(this::clearUserData)
                .subscribe(loggedOut -> {
                }, Timber::e));
    }

    /**
     * The outcome depends on the stored company email, the network and the edited-profile flag. If
     * the emails differ, for example company a@x and credentials b@x, a failure dialog names a@x.
     * If they match and the device is online, LoadingActivity opens. If offline, it opens only
     * when the profile for this key and email was edited; otherwise a failure dialog appears.
     * company.getEmail() must not be null, and the comparison is case-sensitive.
     */
    final void navigateToLoadingScreen(UserCompany company, UserRegister userRegister, UserCredentials userCredentials) {
        final String companyName = company.getCompanyName();
        final String companyKey = company.getCompanyKey();

        final Bundle bundle = LoadingActivity.createArguments(companyKey, companyName, userRegister,
                userCredentials);

        final String lastUserEmail = company.getEmail();
        final String currentUserEmail = userCredentials.getUserEmail();
        final boolean isNetworkConnected = AppUtils.isNetworkConnected(getView().getActivity());
        if (!lastUserEmail.equals(currentUserEmail)) {
            final String someoneLogged =
                    webLocalizationService.getText(R.string.view_0_text_8) + " " + lastUserEmail;
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, someoneLogged);
        } else if (isNetworkConnected) {
            navigationService.startActivityWithExtras(LoadingActivity.class, bundle);
        } else {
            if (sharedPrefService.isEditProfileEdited(companyKey, currentUserEmail)) {
                navigationService.startActivityWithExtras(LoadingActivity.class, bundle);
            } else {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1));
            }
        }
    }

    /**
     * Chooses the first screen by build flavor and clears the back stack above it.
     */
    private void navigateToStartScreen() {
        if (VersionUtils.INSTANCE.isImpactFlavor()) {
            navigationService.startActivityClearTop(SplashActivity.class);
        } else {
            navigationService.startActivityClearTop(LogInProvideCompanyNameActivity.class);
        }
    }

    /**
     * Same flavor choice as navigateToStartScreen, but the message goes into the target's bundle
     * so the start screen can display it.
     */
    private void navigateToStartScreenWithError(String message) {
        if (VersionUtils.INSTANCE.isImpactFlavor()) {
            navigationService.startActivityWithExtras(SplashActivity.class, SplashActivity.getInstanceBundle(message));
        } else {
            navigationService.startActivityWithExtras(LogInProvideCompanyNameActivity.class, LogInProvideCompanyNameActivity.getInstanceBundle(message));
        }
    }

    /**
     * Returns true when the intent's category was handled: ReservationConfirmation,
     * ReservationBreak or PresenceList. Missing extras, a missing category (which defaults to "")
     * or any other category return false. The company key comes from the intent, not from the
     * bundle.
     */
    private boolean parseNotificationIntent(Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return false;
        }

        printBundle(bundle);

        String reservationId = bundle.getString("reservation_id");
        String category = bundle.getString("category", "");
        bundle.getString("author_tag", "");

        String companyKey = intent.getStringExtra("company_key");
        switch (category) {
            case "ReservationConfirmation":
                getGlobalDialogsManager().checkConfirmedStatus(reservationId, companyKey);
                return true;
            case "ReservationBreak":
                getGlobalDialogsManager().checkBreakStatus(reservationId, companyKey);
                return true;
            case "PresenceList":
                // PresenceList uses the cached credentials when present. Otherwise it loads them,
                // caches them for later calls and runs the presence check only if credentials
                // exist.
                if (userCredentials != null) {
                    getGlobalDialogsManager().onPresenceCheck("", daoRepository.getCompanySettings(companyKey, userCredentials.getUserEmail()));
                } else {
                    daoRepository.subscribeUserCredentials(holder -> {
                        if (holder.getValue() != null) {
                            userCredentials = holder.getValue();
                            getGlobalDialogsManager().onPresenceCheck("", daoRepository.getCompanySettings(companyKey, holder.getValue().getUserEmail()));
                        }
                    });
                }
                return true;
            default:
        }
        return false;
    }

    /**
     * If credentials are stored, the provider account is removed before the API sign-out.
     * Otherwise the API sign-out runs directly.
     */
    private void performLogoutActions() {
        daoRepository.subscribeUserCredentials(holder -> {
            if (holder != null && holder.getValue() != null) {
                removeProviderAccount(holder.getValue());
            } else {
                logoutFromApi();
            }
        });
    }

    private void printBundle(Bundle bundle) {
        for (String key : bundle.keySet()) {
            bundle.get(key);
        }
    }

    /**
     * For the two office365 authorization types, the account is removed on the io scheduler. The
     * reset and the API sign-out then run on the main thread once removal finishes or fails. Every
     * other type resets the token helper and signs out straight away.
     */
    private void removeProviderAccount(final UserCredentials userCredentials) {
        daoRepository.subscribeCompanySettings(userCredentials.getCompanyKey(), userCredentials.getUserEmail(), settingsHolder -> {
            CompanySettings companySettings = settingsHolder.getValue();
            if (companySettings.getAuthorizationTypeEnum() == AuthorizationType.office365 || companySettings.getAuthorizationTypeEnum() == AuthorizationType.office365_with_places) {
                getBackgroundDisposables().add(office365MsalAuthorizationHelper.removeAccount(userCredentials.getUserEmail(), companySettings.getAuthorizationTypeEnum())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            office365MsalAuthorizationHelper.reset();
                            logoutFromApi();
                        })
                        .subscribe(aBoolean -> {}, Timber::e));
            } else {
                office365MsalAuthorizationHelper.reset();
                logoutFromApi();
            }
        });
    }

    /**
     * Text is chosen by provider type: google uses view_0_text_14, and office365 or
     * office365_with_places use view_0_text_13. When the dialog is dismissed, the company is
     * checked by short name and the provider is registered again.
     */
    private void showExternalSessionExpiredDialog(final AuthorizationType authorizationType, final String email, final CompanySettings companySettings) {
        int dialogTextId = 0;
        switch (authorizationType) {
            case google:
                dialogTextId = R.string.view_0_text_14;
                break;
            case office365_with_places:
            case office365:
                dialogTextId = R.string.view_0_text_13;
                break;
        }

        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(dialogTextId), dialog -> apiRepository.checkIsCompanyExistWithCallback(companySettings.getShortName(), new ApiRepository.ApiCallback<CompanyExistsResponse>() {
            @Override
            public void onSuccess(CompanyExistsResponse response) {
                externalProviderAuthorizationHelper.registerProvider(authorizationType, BasePresenter.this,
                        getView().getActivity(), new AuthorizationManager.ProviderRegisterCallback<UserRegister>() {
                            @Override
                            public void onSuccess(UserRegister result) {
                                // The session counts as restored only if the provider returns the
                                // same account; the email is compared ignoring case. A null result
                                // or a different account is routed to onError.
                                if (result != null && email.equalsIgnoreCase(result.getEmail())) {
                                    refreshView();
                                } else {
                                    onError(new NullPointerException());
                                }
                            }

                            @Override
                            public void onError(Exception ex) {
                            }
                        }, response.getProviderData());
            }

            @Override
            public void onError(ApiException ex) {
                Timber.e(ex);
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, ex, null);
            }
        }));
    }

    /**
     * Stops, in order, the door opener foreground service, both door-opener stoppers and beacon
     * monitoring with its proximity observer.
     */
    private void stopBackgroundServices() {
        stopDoorOpenerForegroundService();
        stopHID();
        stopSalto();
        stopBeaconScanning();
    }

    private void stopBeaconScanning() {
        BeaconsEstimoteHelper estimoteHelper = BeaconsEstimoteHelper.INSTANCE;
        estimoteHelper.stopBeaconsMonitoring();
        estimoteHelper.stopProximityObserver();
    }

    private void stopDoorOpenerForegroundService() {
        // Issues a stop only when the service is running.
        if (ServiceHelper.isServiceRunning(DoorOpenerForegroundService.class)) {
            Intent doorOpenerService = new Intent(App.getInstance(), DoorOpenerForegroundService.class);
            App.getInstance().stopService(doorOpenerService);
        }
    }

    private void stopHID() {
        hidStopDoorOpener.open();
    }

    private void stopSalto() {
        saltoStopDoorOpener.stop();
    }

    private void stopWorkers() {
        // Cancels only work tagged CARD_REFRESHING_WORKER; other WorkManager jobs keep running.
        WorkManager.getInstance(App.getInstance()).cancelAllWorkByTag("CARD_REFRESHING_WORKER");
    }

    @Override
    public void addOnActivityResultListener(@NonNull PreferenceManager.OnActivityResultListener onActivityResultListener) {
        onActivityResultListenerList.add(onActivityResultListener);
    }

    public void addOnPermissionsListener(PermissionsListener listener) {
        onPermissionsListeners.add(listener);
    }

    /**
     * Requires onActivityCreate to have run, since the set is created there.
     */
    public void addToBackgroundDisposables(Disposable disposable) {
        backgroundDisposables.add(disposable);
    }

    /**
     * Looks up the stored credentials and then the company settings. The expired-session dialog is
     * shown only when both exist.
     */
    @Override
    public void authorizeExternalProvider() {
        daoRepository.subscribeUserCredentials(holder -> {
            if (holder != null && holder.getValue() != null) {
                final String email = holder.getValue().getUserEmail();
                final String companyKey = holder.getValue().getCompanyKey();
                daoRepository.subscribeCompanySettings(companyKey, email, settingsHolder -> {
                    if (settingsHolder != null && settingsHolder.getValue() != null) {
                        showExternalSessionExpiredDialog(settingsHolder.getValue().getAuthorizationTypeEnum(), email, settingsHolder.getValue());
                    }
                });
            }
        });
    }

    /**
     * Switches the active company. Nothing happens when the profile is null, or when role id,
     * company key and email all match the chosen company. A role id of 1 forces
     * AuthorizationType.none whatever the server reports. The other types reuse a stored provider
     * token when one exists and start a provider sign-in when it does not.
     */
    public void changeCompany(final UserCompany company, final UserCompanyProfile userCompanyProfile, final UserCredentials userCredentials) {
        new StringBuilder().append("Change company ").append(company.getCompanyName()).append(" ").append(company.getEmail());

        if (userCompanyProfile == null) {
            return;
        }

        // Role ids are compared with ==. Key and email use equals, which is case-sensitive.
        final boolean isRoleTheSame = userCompanyProfile.getRoleId() == company.getUserRoleId();
        final boolean isCompanyKeyTheSame = userCompanyProfile.getCompanyKey().equals(company.getCompanyKey());
        final boolean isEmailTheSame = userCompanyProfile.getEmail().equals(company.getEmail());
        if (isRoleTheSame && isCompanyKeyTheSame && isEmailTheSame) {
            return;
        }

        final String email = company.getEmail();
        final String companyKey = company.getCompanyKey();
        final boolean noAuthRequired = company.getUserRoleId() == 1;

        // The credentials are built from the company's own email. navigateToLoadingScreen's email
        // check therefore passes on this path, leaving only the network and edited-profile checks.
        final UserCredentials credentials = new UserCredentials(email, companyKey);

        apiRepository.checkIsCompanyExistWithCallback(company.getCompanyShortName(), new ApiRepository.ApiCallback<CompanyExistsResponse>() {
            @Override
            public void onSuccess(CompanyExistsResponse response) {
                final AuthorizationType authorizationType = noAuthRequired ? AuthorizationType.none : response.getAuthorizationType();

                // The public key is copied onto the credentials before any branch navigates, so
                // every path to the loading screen carries it.
                credentials.setPublicKey(response.getPublicKey());

                switch (authorizationType) {
                    case office365_with_places:
                    case office365:
                        // Only the dashboard has the second loading indicator. It is shown while
                        // the token lookup and a possible sign-in run, and hidden again on the
                        // stored-token path or on a sign-in error.
                        if (BasePresenter.this instanceof DashboardPresenter) {
                            ((DashboardPresenter) BasePresenter.this).showLoading2();
                        }
                        // The token is looked up by email and provider type name. In this branch
                        // the server's type equals authorizationType, because role 1 would have
                        // led to none.
                        daoRepository.subscribeExternalTokenByKey(email, response.getAuthorizationType().name(), (ValueHolder<ExternalProviderToken> token) -> {
                            if (token.getValue() == null) {
                                loginOffice(company, response.getPublicKey(), authorizationType, response.getProviderData());
                            } else {
                                if (BasePresenter.this instanceof DashboardPresenter) {
                                    ((DashboardPresenter) BasePresenter.this).hideLoading2();
                                }

                                navigateToLoadingScreen(company, new UserRegister(), credentials);
                            }
                        });
                        break;
                    case google:
                        daoRepository.subscribeExternalTokenByKey(email, AuthorizationType.google.name(), (ValueHolder<ExternalProviderToken> googleToken) -> {
                            if (googleToken.getValue() == null) {
                                loginGoogle(company, response.getPublicKey(), response.getProviderData());
                            } else {
                                navigateToLoadingScreen(company, new UserRegister(), credentials);
                            }
                        });
                        break;
                    case okta:
                        daoRepository.subscribeExternalTokenByKey(email, AuthorizationType.okta.name(), (ValueHolder<ExternalProviderToken> oktaToken) -> {
                            if (oktaToken.getValue() == null) {
                                loginOkta(company, response);
                            } else {
                                navigateToLoadingScreen(company, new UserRegister(), credentials);
                            }
                        });
                        break;
                    // No provider token is needed, so the loading screen opens directly.
                    case none:
                        navigateToLoadingScreen(company, new UserRegister(), credentials);
                        break;
                }
            }

            @Override
            public void onError(final ApiException ex) {
                Timber.e(ex);

                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, ex, null);
            }
        });
    }

    /**
     * Resets only the offices sync date of the current company. Nothing happens when no credentials
     * are stored.
     */
    public void clearCompanyOfficesLAst() {
        daoRepository.subscribeUserCredentials(userCredentialsValueHolder -> {
            final DateFormat dateFormat = DateFormats.getIsoDateTimeFormat();
            String defaultIsoDate = dateFormat.format(new Date(0));

            if (userCredentialsValueHolder != null && userCredentialsValueHolder.getValue() != null)
                sharedPrefService.setOfficesSyncDate(userCredentialsValueHolder.getValue().getCompanyKey(), defaultIsoDate);
        });
    }

    /**
     * Resets only six catalogue dates: offices, levels, POIs, beacons, POI groups and POI kinds.
     * Profile, company settings, topics, devices, reservations and the company-list date are kept,
     * unlike cleanDataChangeDates. Nothing happens when no credentials are stored.
     */
    @Override
    public void clearLastUpdateDates() {
        daoRepository.subscribeUserCredentials(holder -> {
            final DateFormat dateFormat = DateFormats.getIsoDateTimeFormat();
            String defaultIsoDate = dateFormat.format(new Date(0));

            if (holder != null && holder.getValue() != null) {
                String companyKey = holder.getValue().getCompanyKey();
                sharedPrefService.setOfficesSyncDate(companyKey, defaultIsoDate);
                sharedPrefService.setLevelsLastUpdate(companyKey, defaultIsoDate);
                sharedPrefService.setPoisLastUpdate(companyKey, defaultIsoDate);
                sharedPrefService.setBeaconsLastUpdate(companyKey, defaultIsoDate);
                sharedPrefService.setPoiGroupsLastUpdate(companyKey, defaultIsoDate);
                sharedPrefService.setPoiKindsLastUpdate(companyKey, defaultIsoDate);
            }
        });
    }

    /**
     * Configures the shared dialog only while the activity is not finishing. When it is finishing,
     * the dialog is returned with whatever the previous call set. The contact email comes from the
     * localized view_31_text_8 text.
     */
    public StatementDialog createStatementDialog(final StatementDialog.KindOfStatement kind, String message, StatementDialog.DismissListener dismissListener) {
        if (!getView().getActivity().isFinishing()) {
            dialog.setKind(kind);
            dialog.setTitle(message);
            dialog.setBranding(branding);
            String email = webLocalizationService.getText(R.string.view_31_text_8);
            dialog.setDismissListener(dismissListener);
            dialog.setEmailAddress(email);
        }
        return dialog;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event, boolean result) {
        return result;
    }

    /**
     * Ends the hosting activity itself; the presenter has no separate finish state.
     */
    @Override
    public void finish() {
        getView().getActivity().finish();
    }

    @Override
    public CompositeDisposable getBackgroundDisposables() {
        return backgroundDisposables;
    }

    /**
     * Get branding value (either from args or default if it is also unavailable)
     *
     * @return Branding
     */
    @Override
    public Branding getBranding() {
        return branding;
    }

    @SuppressWarnings("deprecation")
    protected Drawable getDrawable(int drawableId) {
        return getView().getActivity().getResources().getDrawable(drawableId);
    }

    public CompositeDisposable getForegroundDisposables() {
        return foregroundDisposables;
    }

    public RoomReservationHelper getGlobalDialogsManager() {
        return globalDialogsManager;
    }

    public Intent getIntent() {
        return getView().getActivity().getIntent();
    }

    @Override
    public ActivityNavigator getNavigationService() {
        return navigationService;
    }

    protected Object getSystemService(String name) {
        return getView().getActivity().getSystemService(name);
    }

    public TView getView() {
        return view;
    }

    @Override
    public TranslationService getWebLocalizationService() {
        return webLocalizationService;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * Applies branding only when the activity has a support action bar. Branding should be
     * resolved first, which onActivityCreate does.
     */
    protected void initActionbar() {
        ActionBar actionBar = getView().getActivity().getSupportActionBar();

        if (actionBar != null) {
            ViewBranding.brandActionBar(actionBar, branding);
        }
    }

    /**
     * Calls back true exactly when a credentials value is stored. The holder passed in must not be
     * null.
     */
    @Override
    public void isLoggedIn(final Action1<Boolean> callback) {
        daoRepository.subscribeUserCredentials(value -> callback.call(value.getValue() != null));
    }

    /**
     * On success, the returned registration joins the company with the company's public key. A
     * cancel shows the view_0_text_1 failure only when the device is offline. An error shows its
     * message and is logged.
     */
    protected void loginGoogle(final UserCompany company, final String publicKey, final ProviderData providerData) {
        new GoogleAuthorizationHelper().signIn(this, getView().getActivity(), apiRepository, webLocalizationService,
                new GoogleAuthorizationHelper.GoogleAuthCallback<UserRegister>() {
                    @Override
                    public void onSuccess(UserRegister result) {
                        addCompanyUserExternalProvider(company, result, publicKey);
                    }

                    @Override
                    public void onCancel() {
                        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
                            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1));
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ex.getMessage());
                        Timber.e(ex, "On Google login error");
                    }
                }, providerData);
    }

    /**
     * Gets an office365 token through the token manager. On success it joins the company as the
     * Google flow does. On error it hides the dashboard's second loader, and only when offline
     * also hides the main loader and shows the view_0_text_1 failure.
     */
    protected void loginOffice(final UserCompany company, final String publicKey, final AuthorizationType authorizationType, ProviderData providerData) {
        office365MsalAuthorizationHelper.acquireToken(getView().getActivity(), new AuthListener() {
            @Override
            public void onSuccess(UserRegister result) {
                addCompanyUserExternalProvider(company, result, publicKey);
            }

            @Override
            public void onError(Exception ex) {
                if (BasePresenter.this instanceof DashboardPresenter) {
                    ((DashboardPresenter) BasePresenter.this).hideLoading2();
                }
                if (!AppUtils.isNetworkConnected(getView().getActivity())) {
                    hideLoading();
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1));
                }
            }
        }, authorizationType, providerData);
    }

    /**
     * Authenticates against the Okta base URL and client id from the company check, then joins the
     * company with that response's public key. A null exception on error gives the dialog a null
     * message.
     */
    public void loginOkta(final UserCompany company, CompanyExistsResponse response) {
        OktaAuthorizationHelper.INSTANCE.authenticate(getView().getActivity(), webLocalizationService, response.getOktaBaseUrl(), response.getOktaClientId(), new OktaAuthorizationHelper.OktaAuthCallback<UserRegister>() {
            @Override
            public void onSuccess(UserRegister userRegister) {
                addCompanyUserExternalProvider(company, userRegister, response.getPublicKey());
            }

            @Override
            public void onCancel() {
                if (!AppUtils.isNetworkConnected(getView().getActivity())) {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1));
                }
            }

            @Override
            public void onError(@Nullable Exception exception) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception != null ? exception.getMessage() : null);
                Timber.e(exception, "On Google login error");
            }
        }, response.getProviderData());
    }

    /**
     * Signs out without checking for stored credentials and without calling the sign-out API.
     * Company data is cleared, and the start screen then receives the message.
     */
    @Override
    public void logoutUser(String message) {
        sharedPrefService.clearBranding();
        daoRepository.clearCompanyData(value -> {
            AppUtils.clearExternalToken(getView().getActivity());
            navigateToStartScreenWithError(message);
        });
        stopBackgroundServices();
    }

    /**
     * Runs the full logout, including the API sign-out, only when credentials are stored.
     */
    @Override
    public void logoutUser() {
        isLoggedIn(value -> {
            if (value) {
                logout();
            }
        });
    }

    /**
     * Like logoutUser(String), but only when signed in and with no message. showApiErrorDialog
     * uses it for unauthenticated-key errors.
     */
    public void logoutUserNoMessage() {
        isLoggedIn(value -> {
            if (value) {
                sharedPrefService.clearBranding();
                daoRepository.clearCompanyData(cleared -> {
                    AppUtils.clearExternalToken(getView().getActivity());
                    navigateToStartScreen();
                });
                stopBackgroundServices();
            }
        });
    }

    /**
     * Full logout even when no credentials are stored, in which case performLogoutActions goes
     * straight to the API sign-out.
     */
    public void logoutUserWithoutCheckingIfLoggedIn() {
        logout();
    }

    public void navigateBack() {
        getView().getActivity().onBackPressed();
    }

    @Override
    public boolean onActivityBackPressed() {
        return false;
    }

    /**
     * Must run first in the lifecycle: it creates both disposable sets and the reservation dialog
     * helper, then resolves branding from the intent, preferences or the app default.
     */
    @Override
    public void onActivityCreate() {
        foregroundDisposables = new CompositeDisposable();
        backgroundDisposables = new CompositeDisposable();
        globalDialogsManager = new RoomReservationHelper(this);
        initBranding();
    }

    /**
     * Runs after the view exists, so the action bar and the view can receive the branding worked
     * out in onActivityCreate. It then logs the screen entry.
     */
    @Override
    public void onActivityCreated() {
        initActionbar();
        loadingDialog.setBranding(branding);
        getView().setupBranding(branding);
        logEnterToScreenIntoFirebaseAnalytics();
    }

    @Override
    public void onActivityDestroyed() {
        // Cancels all background work. Because the set is not recreated, this presenter cannot
        // start background work again.
        backgroundDisposables.dispose();
    }

    @Override
    public void onActivityNewIntent(Intent intent) {
        parseNotificationIntent(intent);
    }

    @Override
    public void onActivityPaused() {
        // Hides the loading dialog with state loss allowed, so hiding is safe even after the state
        // has been saved.
        hideLoading();
    }

    @Override
    public void onActivityRestarted() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every registered listener receives each result; filtering by request code is left to the
        // listener.
        for (PreferenceManager.OnActivityResultListener listener : onActivityResultListenerList) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityResumed() {
        App application = App.getInstance();

        // The flag is cleared before the lookup so this runs once per flag. Every stored sync date
        // is reset to the epoch value, and the app restarts at the splash screen with the back
        // stack cleared. The stored credentials must not be null here.
        if (application.isUserDisabled()) {
            application.setUserDisabled(false);

            daoRepository.subscribeUserCredentials(holder -> {
                userCredentials = holder.getValue();
                cleanDataChangeDates(userCredentials.getCompanyKey(), userCredentials.getUserEmail());

                getNavigationService().startActivityClearTop(SplashActivity.class);
            });
        }
    }

    @Override
    public void onActivityStarted() {
        // A CompositeDisposable cannot be reused once disposed, so a new set replaces the one
        // disposed in onActivityStopped.
        if (foregroundDisposables.isDisposed()) {
            foregroundDisposables = new CompositeDisposable();
        }
    }

    @Override
    public void onActivityStopped() {
        foregroundDisposables.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onConnectivityChanged(boolean available) {

    }

    /**
     * Returns true and cancels the shown notification, using NOTIFICATION_ID with 0 as default,
     * only when credentials are cached, the intent's company key is blank or matches them, and
     * parseNotificationIntent handled the category. In every other case it returns false.
     */
    @Override
    public boolean onNotificationIntercepted(Intent intent) {
        String companyKey = intent.getStringExtra("company_key");
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);

        boolean shouldConsume = (userCredentials != null && (AppUtils.isBlank(companyKey) || companyKey.equals(userCredentials.getCompanyKey())));
        if (shouldConsume) {
            shouldConsume = parseNotificationIntent(intent);

            new StringBuilder().append("On notification intercepted ").append(shouldConsume).append(" ").append(notificationId);
            new StringBuilder().append("Should consume ").append(shouldConsume).append(" ").append(notificationId);
            if (shouldConsume) {
                NotificationManager notificationManager = (NotificationManager) getView().getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(notificationId);
                }
            }
        }
        return shouldConsume;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button behaves as back. Other items return false so other handlers
        // can take them.
        switch (item.getItemId()) {
            case android.R.id.home:
                getView().getActivity().onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on to every registered listener, as onActivityResult does.
        for (PermissionsListener listener : onPermissionsListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sends the event-access acceptance and reports through the callback. A result key equal to
     * ACCEPTED's key gives ACCEPTED, any other key gives REJECTED, and an API error gives FAILURE.
     * A null callback skips reporting.
     */
    @Override
    public void onTestResultGroupAccess(AcceptEventAccessBody body, String companyKey, Function1<AddToGroupResult, Unit> result) {
        apiRepository.acceptEventAccess(companyKey, body, new ApiRepository.ApiCallback<EventAccessResponse>() {
            @Override
            public void onSuccess(EventAccessResponse response) {
                if (result != null) {
                    AddToGroupResult resultValue = response.getResultKey().equals(AddToGroupResult.ACCEPTED.getKey()) ? AddToGroupResult.ACCEPTED : AddToGroupResult.REJECTED;
                    result.invoke(resultValue);
                }
            }

            @Override
            public void onError(final ApiException ex) {
                Timber.e(ex);
                if (result != null) {
                    result.invoke(AddToGroupResult.FAILURE);
                }
            }
        });
    }

    @Override
    public void refreshExternalProviderToken() {
        // Delegates to the authorization manager, which watches the stored credentials.
        externalProviderAuthorizationHelper.observeUserCredentials();
    }

    /**
     * No-op here; runs once an expired provider session is restored for the same account, and
     * subclasses override it to reload.
     */
    public void refreshView() {
    }

    @Override
    public void removeOnActivityResultListener(@NonNull PreferenceManager.OnActivityResultListener onActivityResultListener) {
        onActivityResultListenerList.remove(onActivityResultListener);
    }

    public void removeOnPermissionsListener(PermissionsListener listener) {
        onPermissionsListeners.remove(listener);
    }

    /**
     * Ignores null settings. The branding is written into the activity intent so a later
     * initBranding reading this intent prefers it over preferences.
     */
    protected void setBrandingFromCompanySettings(CompanySettings companySettings) {
        if (companySettings != null) {
            branding = companySettings.getBranding();

            getIntent().putExtra(BasePresenter.BRANDING, branding);
            if (loadingDialog != null) {
                loadingDialog.setBranding(branding);
            }
        }
    }

    /**
     * Same storage as setBrandingFromCompanySettings, but for a branding object given directly.
     * Null is ignored.
     */
    protected void setNewBranding(Branding branding) {
        if (branding != null) {
            this.branding = branding;

            getIntent().putExtra(BasePresenter.BRANDING, this.branding);
            if (loadingDialog != null) {
                loadingDialog.setBranding(this.branding);
            }
        }
    }

    /**
     * A consent-denied cause shows nothing. A UserNotAuthenticatedException cause from the Android
     * keystore signs the user out with no message. Any other cause shows the exception message in
     * a statement dialog.
     */
    public void showApiErrorDialog(StatementDialog.KindOfStatement kind, ApiException ex, StatementDialog.DismissListener listener) {
        if (ex.getThrowable() instanceof ConsentDeniedException) {
            return;
        }

        if (ex.getThrowable() instanceof UserNotAuthenticatedException) {
            logoutUserNoMessage();
            return;
        }

        showStatementDialog(kind, ex.getMessage(), listener);
    }

    @Override
    public void showDialog(DialogFragment dialog) {
        // Showing a DialogFragment after the state is saved throws an IllegalStateException, so
        // the call is skipped instead. The tag is the dialog's class simple name.
        if (getView().getActivity().getSupportFragmentManager().isStateSaved()) {
            return;
        }

        if (dialog instanceof ThreeButtonDialog) {
            // Needs branding to be non-null, as set in onActivityCreate.
            final int color = branding.getColorPrimaryBackground();
            ((ThreeButtonDialog) dialog).setTextColor(color);
        }

        dialog.show(getView().getActivity().getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void showLoading(boolean backBlocked) {
        loadingDialog.setBackBlocked(backBlocked);
        showDialog(loadingDialog);
    }

    public void showStatementDialog(StatementDialog.KindOfStatement kind, Throwable ex, StatementDialog.DismissListener listener) {
        // Consent-denied errors show no dialog; other throwables show their message.
        if (ex instanceof ConsentDeniedException) {
            return;
        }

        showStatementDialog(kind, ex.getMessage(), listener);
    }

    public StatementDialog showStatementDialog(StatementDialog.KindOfStatement kind, final String message) {
        return showStatementDialog(kind, message, null);
    }

    /**
     * Configures the shared dialog and shows it only while the activity is not finishing. It
     * returns the shared instance either way.
     */
    public StatementDialog showStatementDialog(StatementDialog.KindOfStatement kind, final String message, StatementDialog.DismissListener dismissListener) {
        createStatementDialog(kind, message, dismissListener);

        if (!getView().getActivity().isFinishing()) {
            dialog.show(this);
        }

        return dialog;
    }

    public StatementDialog showStatementDialogWithMsgSize(StatementDialog.KindOfStatement kind, final String message, StatementDialog.DismissListener dismissListener, Integer msgSize) {
        // Same as showStatementDialog, but applies a text size before showing. The size is set
        // even when the activity is finishing and the dialog is not shown.
        final StatementDialog dialog = createStatementDialog(kind, message, dismissListener);

        dialog.setTextSize(msgSize);

        if (!getView().getActivity().isFinishing()) {
            dialog.show(this);
        }

        return dialog;
    }

    @Override
    public void showUserConsentDialog(UserConsentResponseBody userConsent) {
        // Passes a new consent dialog and the current branding to the view, which shows it.
        getView().showConsentDialog(new UserConsentDialogFragment(), branding, userConsent);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void startCameraIntent(FragmentActivity activity) {
        // Launches the camera directly only when CAMERA is granted and either the SDK is 33 or
        // higher or READ_EXTERNAL_STORAGE is granted. For example, SDK 32 with camera granted but
        // storage denied goes through the view's permission request instead.
        if (!(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
            getView().startCameraWithPermissionsCheck();
        } else {
            navigationService.launchCamera(activity);
        }
    }

    @Override
    public void startGalleryIntent(FragmentActivity activity) {
        // Opens the picker only when the helper reports gallery permission; otherwise the view's
        // permission request runs first.
        if (!PhotoPermissionHelper.hasGalleryPermission(activity)) {
            getView().startGalleryWithPermissionsCheck();
        } else {
            navigationService.pickImage(activity);
        }
    }

    /**
     * Implemented by code that registers through addOnPermissionsListener and must remove itself
     * with removeOnPermissionsListener.
     */
    public interface PermissionsListener {
        void onRequestPermissionsResult(int requestCode, @NonNull
                String[] permissions, @NonNull int[] grantResults);
    }

}
