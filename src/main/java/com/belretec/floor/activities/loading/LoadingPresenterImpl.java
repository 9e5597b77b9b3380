/*
 * Drives the loading screen after sign-in as a chain of asynchronous steps, where each success
 * handler starts the next step and most failures log the user out. The long path runs company
 * settings, user companies, POI kinds, company profile (which also reconfigures door openers),
 * translations, offices, levels, beacons, POIs, POI groups and company users, then navigateNext
 * opens the profile editor or the dashboard. The short path restores cached settings and refreshes
 * profile and translations before navigating. Handlers share fields such as companySettings,
 * offices and userCompanies, and many read accountCompanyKey and userEmail, which
 * onActivityCreated sets.
 */
package com.belretec.floor.activities.loading;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.dashboard.DashboardActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.GooglePlayServicesChecker;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.helpers.ServiceHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.PoiGroups;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.LoadingContent;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.PoiKinds;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.utils.WorkerUtilMethodsKt;
import com.belretec.floor.utils.azureNotifications.FloorMessagingService;
import com.belretec.floor.utils.azureNotifications.RegistrationWorker;
import com.belretec.floor.workers.RoomReservationWorker;

import consent.network.ConsentRepository;

import app.door.DoorOpenerBleUpdater;

import hid.DoorOpenerCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import notifications.NotificationServices;

import timber.log.Timber;

public class LoadingPresenterImpl extends BasePresenter<LoadingView> implements LoadingPresenter {


    /**
     * Set when handleUserCompanies starts, and handleRoomReservations logs the milliseconds
     * elapsed since then. On paths that skip handleUserCompanies it stays 0, so the logged value
     * is the raw current time.
     */
    long loadStartMillis = 0;

    /**
     * These four fields are filled after construction by LoadingPresenter_MembersInjector, not by
     * the constructor. They are null until then, so no fetch or door-opener update may run before
     * injection.
     */
    @Inject
    CompanyDataRepository companyDataRepository;
    @Inject
    DoorOpenerBleUpdater doorOpenerService;
    @Inject
    SaltoAcsController saltoService;
    @Inject
    DoorOpenerCallback cardService;



    /**
     * Company key from the view's credentials, set in onActivityCreated and passed to most later
     * fetches and DAO calls.
     */
    private String accountCompanyKey;
    private final ConsentRepository localizationService;
    private final AccountManager accountManager;
    private String currentAppVersion;
    /**
     * True only when onActivityCreated found a stored version different from the running one.
     * While it is true, the settings handlers require a stored token for the company's external
     * login provider.
     */
    private boolean appUpdated;
    private String userEmail;
    /**
     * Results kept from earlier steps for navigateNext, which hands them to the profile editor or
     * dashboard arguments. On the resume path offices and userCompanies may still be null when
     * navigateNext runs.
     */
    private UserCompanyProfile userCompanyProfile;
    private CompanySettings companySettings;
    private UserCompanies userCompanies;
    private Offices offices;
    private final Application application;


    @Inject
    public LoadingPresenterImpl(LoadingView view, ConsentRepository localizationService, AccountManager accountManager, App application) {
        super(view);
        this.localizationService = localizationService;
        this.accountManager = accountManager;
        this.application = application;
    }

    private void onOfficesLoaded(String companyKey, Offices offices) throws Exception {
        // Offices are kept for the profile-editor arguments before the chain moves on to levels.
        this.offices = offices;
        handleLevels(companyKey);
    }

    private void onOfficesError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        logoutUser();
    }


    /**
     * The loaded groups are not used. Success and failure alike move on to company users, so POI
     * groups never stop loading.
     */
    private void onPoiGroupsLoaded(PoiGroups poiGroups) throws Exception {
        fetchCompanyUsersGet();
    }

    private void onPoiGroupsError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        fetchCompanyUsersGet();
    }

    private void onPoiKindsLoaded(String companyKey, PoiKinds poiKinds) throws Exception {
        // Passes false for isResumeCase, so a profile failure here logs out instead of navigating.
        fetchUserCompanyProfile(companyKey, userEmail, false);
    }

    private void onPoiKindsError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        logoutUser();
    }

    private void onPoisLoaded(String companyKey, List<?> pois) throws Exception {
        handlePoiGroups(companyKey);
    }

    private void onPoisError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        logoutUser();
    }

    private void onUserCompaniesLoaded(String companyKey, UserCompanies userCompanies) throws Exception {
        // Example: credentials carry key A but the list holds only B, so getUserCompanyOrNull(A)
        // returns null and the user is logged out. The companies are stored only on a match.
        if (userCompanies.getUserCompanyOrNull(companyKey) != null) {
            this.userCompanies = userCompanies;
            handlePoiKinds(companyKey);
        } else {
            logoutUser();
        }

    }

    private void onUserCompaniesError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        logoutUser();

    }

    private void onUserCompanyProfileLoaded(String companyKey, String userEmail, boolean isResumeCase, UserCompanyProfile userCompanyProfile) throws Exception {
        // Keeps the profile for navigateNext, pushes its cards and office to every door opener,
        // and calls App.applySavedLocale before translations are fetched.
        this.userCompanyProfile = userCompanyProfile;
        updateDoorOpeners(userCompanyProfile, companyKey, userEmail);
        App.applySavedLocale(App.getInstance());
        fetchTranslations(isResumeCase);
    }

    private void onCompanyProfileError(boolean isResumeCase, Throwable throwable) throws Exception {
        Timber.e(throwable);
        // On the resume path the cached data is enough to continue, so a profile failure still
        // navigates. On the full path the same failure logs out.
        if (isResumeCase) {
            navigateNext();
        } else {
            logoutUser();
        }
    }

    private void onLoginProviderChecked(ValueHolder<ExternalProviderToken> result) throws Exception {
        // Only reached after an update on the resume path. A stored token for the required
        // provider lets the profile refresh continue as a resume; with no token the user is logged
        // out.
        if (result.getValue() != null) {
            fetchUserCompanyProfile(getView().getCompanyKey(), userEmail, true);
        } else {
            logoutUser();
        }
    }

    private void onCompanySettingsRestored(ValueHolder<CompanySettings> companySettingsValueHolder) throws Exception {
        // With no cached settings, they are fetched from the server instead.
        if (companySettingsValueHolder != null && companySettingsValueHolder.getValue() != null) {
            companySettings = companySettingsValueHolder.getValue();
            // After an app update, a company whose required login provider is not "none" must have
            // a stored token for it before loading goes on. Otherwise the profile is refreshed
            // straight away as a resume.
            if (appUpdated && !companySettings.getRequiredLoginProvider().equals("none")) {
                daoRepository.subscribeExternalTokenByKey(userEmail, companySettings.getRequiredLoginProvider(), result -> onLoginProviderChecked(result));
            } else {
                fetchUserCompanyProfile(getView().getCompanyKey(), userEmail, true);
            }
        } else {
            handleCompanySettings(accountCompanyKey, userEmail);
        }
    }


    private void onLoadingError(Throwable throwable, String companyKey, boolean isResumeCase) {
        // Decides the route after translations; throwable is null when they succeeded. A timeout
        // goes on to offices only when a long load is due, and otherwise navigates. Any other
        // result navigates on the resume path and goes on to offices otherwise. Example: success
        // on the full path passes null, which is not a SocketTimeoutException, and isResumeCase is
        // false, so handleOffices runs.
        if (throwable instanceof SocketTimeoutException) {
            if (shouldLaunchLongLoading()) {
                handleOffices(companyKey);
            } else {
                navigateNext();
            }
        } else if (isResumeCase) {
            navigateNext();
        } else {
            handleOffices(companyKey);
        }

    }

    private void onLoadingContentLoaded(ValueHolder<LoadingContent> loadingContentValueHolder) throws Exception {
        // Shows the cached remote logo if one is stored, else the flavor logos.
        // fetchLoadingContent may later show a freshly fetched remote logo over it.
        if (loadingContentValueHolder.getValue() != null) {
            String fullImageUrl = loadingContentValueHolder.getValue().getFullImageUrl();
            getView().showRemoteLogo(fullImageUrl);
        } else {
            getView().setupFlavorLogos();
        }
    }

    private void onCompanyUsersStored(ValueHolder<List<CompanyUser>> result) throws Exception {
        // The stored result is not inspected. Once company users are saved, the contact worker
        // starts and loading finishes through handleRoomReservations.
        WorkerUtilMethodsKt.startContactWorker(application);
        handleRoomReservations(accountCompanyKey);
    }

    private void onTranslationsStored(boolean isResumeCase, ValueHolder<List<ViewTranslation>> booleanValueHolder) throws Exception {
        booleanValueHolder.getValue();
        // Passing a null throwable sends onLoadingError down its non-timeout branch: navigate on
        // the resume path, offices otherwise.
        retryLoading(accountCompanyKey,null, isResumeCase);
    }

    private void onUserCredentialsStored(ValueHolder<UserCredentials> credentialsStored) throws Exception {
        credentialsStored.getValue();
        // Runs once the credentials are stored. A long load fetches company settings from the
        // server, while a short one first tries the cached settings.
        if (shouldLaunchLongLoading()) {
            handleCompanySettings(accountCompanyKey, userEmail);
        } else {
            restoreCompanySettings();
        }
    }

    private void openNewDashboard(Bundle dashboardBundle) {
        // Registers the messaging service again (navigateNext already did) and adds branding.
        // companySettings must be set by now, or getBranding throws a NullPointerException.
        NotificationServices.register(application, FloorMessagingService.class);
        dashboardBundle.putSerializable("branding", companySettings.getBranding());
        navigationService.navigateTo(NewDashboardActivity.class, dashboardBundle);
    }

    private void navigateNext() {
        // Final step of each successful loading path. A stored OAuth token with a non-empty access
        // token is required; without it the user is logged out. A user who has not yet edited the
        // profile for this company and email goes to the profile editor, and everyone else goes to
        // the new dashboard.
        registerNotifications();
        OauthTokenModel oauthTokenModel = daoRepository.getOauthToken();
        if (oauthTokenModel != null && !oauthTokenModel.getAccessToken().isEmpty()) {
            if (!isEditProfileEdited(accountCompanyKey, userEmail)) {
                Bundle editProfileBundle =  EditProfileActivity.createArguments(true, getView().getUserRegister(), userCompanies, offices, companySettings, getView().getUserCredentials());
                editProfileBundle.putSerializable("branding", companySettings.getBranding());
                navigationService.navigateTo(EditProfileActivity.class, editProfileBundle);

            } else {
                openNewDashboard(DashboardActivity.createArguments(userCompanyProfile, companySettings, getView().getUserCredentials()));
            }
        } else {
            logoutUser();
        }
    }

    /**
     * Start or reconfigure RogerNFCService as a foreground service
     *
     * @param isNFCRunning - indicates if NFC is running already
     * @param profile      - user company profile holding the user's ACS cards
     */
    private void startDoorOpenerService(boolean isNFCRunning, UserCompanyProfile profile) {
        // A running service gets the config-change action instead of a second start action.
        final String action = isNFCRunning ? "com.belretec.floor.door_opener.action.config_change" : "com.belretec.floor.door_opener.action.start";

        Intent serviceIntent = new Intent(App.getInstance(), RogerNFCService.class);
        Bundle bundle = new Bundle();
        // Copied into an ArrayList so the cards can go into the bundle as a Serializable.
        ArrayList<ACSUserCard> cards = new ArrayList<>(profile.getAcsUserCards());
        bundle.putSerializable("ACS_USER_CARDS_KEY", cards);
        bundle.putSerializable("USER_CREDENTIALS_KEY", getView().getUserCredentials());
        serviceIntent.putExtra("BUNDLE_KEY", bundle);
        // Set to true whichever action is sent.
        serviceIntent.putExtra("NFC_RUNNING_KEY", true);
        serviceIntent.setAction(action);
        
        // If the platform refuses to start the service, the exception is logged at debug level and
        // swallowed, so loading continues without the NFC service.
        try {
            ContextCompat.startForegroundService(App.getInstance(), serviceIntent);
        } catch (IllegalStateException e) {
            Timber.d("Failed to start foreground service: %s", e.getMessage());
        } catch (SecurityException e) {
            Timber.d("Security exception when starting service: %s", e.getMessage());
        }
    }

    private void registerNotifications() {
        NotificationServices.register(application, FloorMessagingService.class);
        // Google Play availability gates only the registration worker; the messaging service is
        // registered either way.
        if (GooglePlayServicesChecker.isGooglePlayAvailable(getView().getActivity())) {
            RegistrationWorker.Companion.start(App.getInstance(), true);
        }
    }

    private void retryLoading(String companyKey,Throwable throwable, boolean isResumeCase) {
        // Called with null after translation success and with the error's throwable after a
        // failure. It reloads web translations for the company, and the callback it passes to
        // loadTranslations then hands throwable to onLoadingError.
        webLocalizationService.loadTranslations(companyKey, () -> {
            onLoadingError(throwable, companyKey, isResumeCase);
        });
    }

    private void loadCachedLoadingContent() {
        daoRepository.getCachedLoadingContent(accountCompanyKey, result -> onLoadingContentLoaded(result));
    }

    private void showAppVersion() {
        // Shows the country logo for the company short name stored in preferences.
        String companyShortName = sharedPrefService.getCompanyShortName();
        getView().showCountryLogo(companyShortName);
    }

    /**
     * Update shared preferences to fulfill 6.0.7 version migration.
     */
    private void migratePreferences(String currentAppVersion) {
        // Runs only when the current version equals "6.0.7" exactly.
        if (currentAppVersion.equals("6.0.7")) {
            // Copies each vendor flag into its per-technology setter, e.g.
            // isRogerDoorOpenerEnabled into setRogerBleEnabled and isNfcDoorOpenerEnabled into
            // setRogerNfcEnabled. The source flags are left unchanged.
            sharedPrefService.setHidBleEnabled(sharedPrefService.isHidDoorOpenerEnabled());
            sharedPrefService.setHidNfcEnabled(sharedPrefService.isHidNfcDoorOpenerEnabled());
            sharedPrefService.setRogerBleEnabled(sharedPrefService.isRogerDoorOpenerEnabled());
            sharedPrefService.setRogerNfcEnabled(sharedPrefService.isNfcDoorOpenerEnabled());
            sharedPrefService.setSaltoBleEnabled(sharedPrefService.isSaltoDoorOpenerEnabled());
            sharedPrefService.setSaltoNfcEnabled(sharedPrefService.isSaltoNfcDoorOpenerEnabled());
        }
    }

    /**
     * Update Door Opener Service information for updated cards or offices.
     *
     * @param userCompanyProfile - user company profile holding the user's ACS cards
     * @param companyKey         to define company
     * @param userEmail          to define user for given company(key)
     */
    private void updateDoorOpeners(UserCompanyProfile userCompanyProfile, String companyKey, String userEmail) {
        int userOfficeId = sharedPrefService.getSelectedOfficeId(companyKey, userEmail);
        // An office chosen in preferences wins. A stored 0 means none was chosen, so the profile's
        // own office is used; for example, stored 0 and profile office 12 gives 12.
        if (userOfficeId == 0) {
            userOfficeId = userCompanyProfile.getUserOfficeId();
        }

        List<ACSUserCard> userCards = userCompanyProfile.getAcsUserCards();
        // One disabled check over all cards for that office feeds every door opener update below.
        boolean isCardDisabled = ACSHelper.checkIfCardsAreDisabled(userCards, userOfficeId);
        // Roger BLE, Roger NFC, Salto BLE and NFC, and the card service are updated in turn with
        // the same cards; all but Roger NFC also get the office id.
        updateBleDoorOpenerService(TerminalType.ROGER, isCardDisabled, userCompanyProfile, userOfficeId);
        updateRogerService(TerminalType.ROGER, isCardDisabled, userCompanyProfile);
        updateSaltoService(userCards, isCardDisabled, userCompanyProfile, userOfficeId);
        cardService.openDoorForOffice(userCards, userOfficeId);

    }

    private void storeTranslations(List<ViewTranslation> viewTranslations, boolean isResumeCase) {
        daoRepository.saveViewTranslations(viewTranslations, accountCompanyKey, result -> onTranslationsStored(isResumeCase, result));
    }

    private void storeUserCredentials(UserCredentials credentials) {
        daoRepository.subscribeUserCredentialsStore(credentials, result -> onUserCredentialsStored(result));
    }

    private void updateBleDoorOpenerService(TerminalType terminalType , boolean isCardDisabled, UserCompanyProfile userCompanyProfile, int userOfficeId) {
        boolean cardOpeningSupport;
        // Only ROGER and SALTO have a BLE enable flag. Any other type throws
        // IllegalArgumentException, so callers must pass one of the two.
        if(terminalType == TerminalType.ROGER) {
            cardOpeningSupport = sharedPrefService.isRogerDoorOpenerEnabled();
        }else if(terminalType == TerminalType.SALTO) {
            cardOpeningSupport = sharedPrefService.isSaltoDoorOpenerEnabled();
        }else {
            throw new IllegalArgumentException("updateDoorOpenerService can handle only ROGER or SALTO");
        }
        doorOpenerService.updateBleDoorOpenerService(terminalType, userCompanyProfile.getAcsUserCards(), getView().getUserCredentials(), cardOpeningSupport, isCardDisabled, userOfficeId);
    }

    private void fetchCompanyUsersGet() {
        // Company users close the data chain. A null result skips storing and finishes directly.
        // On error, loading finishes only if users are already cached for this company; otherwise
        // the user is logged out.
        getBackgroundDisposables().add(apiRepository.getCompanyUsers(accountCompanyKey, new ApiRepository.ApiCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers apiResult) {
                if (apiResult != null) {
                    storeCompanyUsers(apiResult.users);
                } else {
                    handleRoomReservations(accountCompanyKey);
                }
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception, "company users fetching failed");
                daoRepository.isCompanyUsersCacheEmpty(accountCompanyKey, result -> {
                    if (result) {
                        logoutUser();
                    } else {
                        handleRoomReservations(accountCompanyKey);
                    }
                });
            }
        }));
    }

    /**
     * Update Roger Service if needed. Start or stop Roger Service.
     *
     * @param terminalType       just Roger Type
     * @param isCardDisabled     indicates if card is disabled
     * @param userCompanyProfile - user company profile holding the user's ACS cards
     */
    private void updateRogerService(TerminalType terminalType, boolean isCardDisabled, UserCompanyProfile userCompanyProfile) {
        if (terminalType == TerminalType.ROGER) {
            // The NFC service is left untouched unless isNfcDoorOpenerEnabled() is true.
            if(!sharedPrefService.isNfcDoorOpenerEnabled()) {
                return;
            }
            boolean isNfcRunning = ServiceHelper.isServiceRunning(RogerNFCService.class);
            // A running service with disabled cards is stopped and its preference turned off, so
            // the early return above skips it on later loads. Every other case starts or
            // reconfigures the service, including disabled cards while the service is stopped.
            if (isNfcRunning && isCardDisabled) {
                sharedPrefService.setNfcDoorOpenerEnabled(false);
                Intent serviceIntent = new Intent(getView().getActivity(), RogerNFCService.class);
                getView().getActivity().stopService(serviceIntent);
            } else {
                startDoorOpenerService(isNfcRunning, userCompanyProfile);
            }
        }
    }

    private void updateSaltoService(List<ACSUserCard> userCards, boolean isCardDisabled, UserCompanyProfile userCompanyProfile, int userOfficeId) {
        // Salto gets the BLE update through the shared helper plus its own NFC update, both with
        // the same cards, office and disabled flag.
        updateBleDoorOpenerService(TerminalType.SALTO, isCardDisabled, userCompanyProfile, userOfficeId);
        saltoService.updateNfc(userCards, userOfficeId, isCardDisabled);
    }

    /**
     * Fetch beacons.
     *
     * @param companyKey - to define company
     */
    private void handleBeacons(String companyKey) {
        // Each fetch in this class runs on the io scheduler and delivers to the main thread, so
        // handlers can touch the view; the disposable is kept in getBackgroundDisposables().
        // Beacons never stop loading: a failure still continues to POIs.
        getBackgroundDisposables().add(companyDataRepository.getBeacons(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beacons -> {
                    onBeaconsLoaded(companyKey, beacons);
                }, throwable -> {
                    onBeaconsError(companyKey, throwable);
                }));
    }

    private void handleCompanySettings(String companyKey, String userName) {
        // A settings failure logs out. On success onCompanySettingsFetched stores the settings
        // before onCompanySettingsLoaded reads them.
        getBackgroundDisposables().add(companyDataRepository.getCompanySettings(companyKey, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companySettings -> {
                    onCompanySettingsFetched(companyKey, companySettings);
                }, throwable -> {
                    onCompanySettingsError(throwable);
                }));
    }

    /**
     * Fetch levels.
     *
     * @param companyKey - to define company
     */
    private void handleLevels(String companyKey) {
        getBackgroundDisposables().add(companyDataRepository.getLevels(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(levels -> {
                    onLevelsLoaded(companyKey, levels);
                }, throwable -> {
                    onLevelsError(throwable);
                }));
    }

    /**
     * Fetch offices.
     *
     * @param companyKey - to define company
     */
    private void handleOffices(String companyKey) {
        getBackgroundDisposables().add(companyDataRepository.getOffices(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offices -> {
                    onOfficesLoaded(companyKey, offices);
                }, throwable -> {
                    onOfficesError(throwable);
                }));
    }

    /**
     * Fetch pois groups.
     *
     * @param companyKey - to define company
     */
    private void handlePoiGroups(String companyKey) {
        getBackgroundDisposables().add(companyDataRepository.getPoiGroups(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(poiGroups -> {
                    onPoiGroupsLoaded(poiGroups);
                }, throwable -> {
                    onPoiGroupsError(throwable);
                }));
    }

    /**
     * Fetch poiKinds.
     *
     * @param companyKey - to define company
     */
    private void handlePoiKinds(String companyKey) {
        getBackgroundDisposables().add(companyDataRepository.getPoiKinds(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(poiKinds -> {
                    onPoiKindsLoaded(companyKey, poiKinds);
                }, throwable -> {
                    onPoiKindsError(throwable);
                }));
    }

    private void handlePois(String companyKey) {
        // POIs are required: a failure logs out, and success goes on to POI groups.
        getBackgroundDisposables().add(companyDataRepository.getCompanyPois(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(pois -> {
                    onPoisLoaded(companyKey, pois);
                }, throwable -> {
                    onPoisError(throwable);
                }));
    }

    private void handleRoomReservations(String companyKey) {
        // Flags room reservations for a later sync by RoomReservationWorker instead of fetching
        // them here, logs the elapsed time and navigates.
        RoomReservationWorker.Companion.markToSync();
        Timber.i(String.valueOf(System.currentTimeMillis() - loadStartMillis));
        navigateNext();
    }

    /**
     * Fetch userCompanies; loading continues only if the user belongs to the company.
     *
     * @param companyKey - to define company
     */
    private void handleUserCompanies(String companyKey) {
        // The long data chain starts here, so the load is timed from this point.
        loadStartMillis = System.currentTimeMillis();
        getBackgroundDisposables().add(companyDataRepository.getUserCompanies(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userCompanies -> {
                    onUserCompaniesLoaded(companyKey, userCompanies);
                }, throwable -> {
                    onUserCompaniesError(throwable);
                }));
    }

    private boolean isAppUpdate(String currentAppVersion) {
        // True when the version saved in preferences differs from the running version name.
        // onActivityCreated saves the running version when this is true.
        return !(sharedPrefService.getAppVersion().equals(currentAppVersion));
    }

    private boolean isEditProfileEdited(String companyKey, String email) {
        return sharedPrefService.isEditProfileEdited(companyKey, email);
    }

    private void onCompanySettingsLoaded(String companyKey, CompanySettings companySettings) {
        // this.companySettings is the same object as the parameter, because
        // onCompanySettingsFetched sets it just before. After an update with a required provider,
        // the stored token is checked first. Otherwise branding and name are applied, and loading
        // goes to user companies on a long load or straight to translations on a short one.
        if (appUpdated && !this.companySettings.getRequiredLoginProvider().equals("none")) {
            daoRepository.subscribeExternalTokenByKey(userEmail, companySettings.getRequiredLoginProvider(), result -> onCompanySettingsChecked(companySettings, companyKey, result));
        } else {
            storeCurrentCompanyColor(companySettings.getBranding());
            getView().setCompanyToLoad(companySettings.getName());
            if (shouldLaunchLongLoading()) {
                handleUserCompanies(companyKey);
            } else {
                fetchTranslations(false);
            }
        }
    }

    private void fetchTranslations(boolean isResumeCase) {
        // Success and failure both continue through retryLoading. On failure the underlying
        // throwable lets onLoadingError decide whether a timeout changes the route.
        getBackgroundDisposables().add(apiRepository.getViewTranslationsByKey(accountCompanyKey, new ApiRepository.ApiCallback<List<ViewTranslation>>() {
            @Override
            public void onSuccess(List<ViewTranslation> apiResult) {
                storeTranslations(apiResult, isResumeCase);
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception, "Fetching translation error");
                retryLoading(accountCompanyKey,exception.getThrowable(), isResumeCase);
            }
        }));
    }

    /**
     * Fetch loading content and update UI logo with company's logo.
     *
     * @param companyKey - to define company
     */
    private void fetchLoadingContent(String companyKey) {
        // A fetched logo replaces the cached one, and a null value leaves the current logo. An
        // error logs the user out even though this fetch runs alongside the main chain.
        getBackgroundDisposables().add(companyDataRepository.getLoadingContent(companyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(loadingContent -> {
                    onLoadingContentFetched(loadingContent);
                }, throwable -> {
                    onLoadingContentError(throwable);
                }));
    }

    /**
     * Call for user company profile to retrieve specific options and data for door openers.
     *
     * @param companyKey   to define company
     * @param email        to defined user for given company(key)
     * @param isResumeCase true when loading resumes from cached company settings
     */
    private void fetchUserCompanyProfile(String companyKey, String email, boolean isResumeCase) {
        getBackgroundDisposables().add(companyDataRepository.getUserCompanyProfile(companyKey, email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userCompanyProfile -> {
                    onUserCompanyProfileLoaded(companyKey, email, isResumeCase, userCompanyProfile);
                }, throwable -> {
                    onCompanyProfileError(isResumeCase, throwable);
                }));
    }


    private void onCompanySettingsChecked(CompanySettings companySettings, String companyKey, ValueHolder<ExternalProviderToken> result) throws Exception {
        // Repeats the normal branch of onCompanySettingsLoaded, but only when a token for the
        // required provider is stored; without one the user is logged out.
        if (result.getValue() != null) {
            storeCurrentCompanyColor(companySettings.getBranding());
            getView().setCompanyToLoad(companySettings.getName());
            if (shouldLaunchLongLoading()) {
                handleUserCompanies(companyKey);
            } else {
                fetchTranslations(false);
            }
        } else {
            logoutUser();
        }
    }

    private void restoreCompanySettings() {
        // Reads cached settings with the view's company key rather than accountCompanyKey.
        daoRepository.subscribeCompanySettings(getView().getCompanyKey(), userEmail, result -> onCompanySettingsRestored(result));
    }

    private void onBeaconsLoaded(String companyKey, Beacons beacons) throws Exception {
        handlePois(companyKey);
    }

    private boolean shouldLaunchLongLoading() {
        // A long load runs when the profile for this company and email has not been edited yet, or
        // when the stored version differs from the running one. Example: an edited profile on the
        // same version gives false, so cached settings are tried first.
        return !isEditProfileEdited(accountCompanyKey, userEmail) || isAppUpdate(currentAppVersion);

    }

    private void storeCompanyUsers(List<CompanyUser> companyUsers) {
        daoRepository.subscribeCompanyUsers(companyUsers, accountCompanyKey, result -> onCompanyUsersStored(result));
    }

    private void storeCurrentCompanyColor(Branding branding) {
        // Null branding falls back to App.getInstance().getBranding(), so preferences get the
        // app's branding instead.
        if (branding != null) {
            sharedPrefService.setBranding(branding);
        } else {
            sharedPrefService.setBranding(App.getInstance().getBranding());
        }
    }

    @Override
    public void onActivityCreated() {
        // Logo work starts first, and then the key, email and version are read. On a version
        // change the new version is saved, last update dates are cleared, appUpdated is set and
        // preferences are migrated. All of this happens before storing credentials starts the main
        // chain, so the settings handlers see appUpdated. fetchLoadingContent runs alongside the
        // chain.
        super.onActivityCreated();
        Timber.d("Loading start" + new Date().toString());
        loadCachedLoadingContent();
        showAppVersion();
        accountCompanyKey = getView().getUserCredentials().getCompanyKey();
        userEmail = getView().getUserCredentials().getUserEmail();
        currentAppVersion = App.getInstance().getVersionName();
        if (isAppUpdate(currentAppVersion)) {
            sharedPrefService.setAppVersion(currentAppVersion);
            sharedPrefService.clearLastUpdateDates(accountCompanyKey, userEmail);
            appUpdated = true;
            migratePreferences(currentAppVersion);
        }
        storeUserCredentials(getView().getUserCredentials());
        fetchLoadingContent(accountCompanyKey);
    }

    private void onBeaconsError(String companyKey, Throwable throwable) throws Exception {
        // Beacon failures are only logged; the chain still goes on to POIs.
        Timber.e(throwable);
        handlePois(companyKey);
    }

    private void onCompanySettingsFetched(String companyKey, CompanySettings companySettings) throws Exception {
        this.companySettings = companySettings;
        onCompanySettingsLoaded(companyKey, companySettings);
    }

    private void onCompanySettingsError(Throwable throwable) throws Exception {
        // Company settings are required, so a failure logs out.
        Timber.e(throwable);
        logoutUser();
    }

    private void onLevelsLoaded(String companyKey, Levels levels) throws Exception {
        handleBeacons(companyKey);
    }

    private void onLevelsError(Throwable throwable) throws Exception {
        // Levels are required, so a failure logs out.
        Timber.e(throwable);
        logoutUser();
    }

    private void onLoadingContentFetched(ValueHolder<LoadingContent> result) throws Exception {
        LoadingContent loadingContent = result.getValue();
        if (loadingContent != null) {
            getView().showRemoteLogo(loadingContent.getFullImageUrl());
        }
    }

    private void onLoadingContentError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        logoutUser();
    }

}
