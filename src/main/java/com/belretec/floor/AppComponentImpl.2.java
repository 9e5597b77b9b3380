package com.belretec.floor;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkViewModelFactory;
import com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModel;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModelFactory;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModel;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModelFactory;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModelFactory;
import com.belretec.floor.adapters.UserCarAdapter;
import com.belretec.floor.adapters.UserCarAdapterMembersInjector;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.beacon.BeaconScannerManager;
import com.belretec.floor.beacon.BeaconScannerMembersInjector;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.beacon.BeaconsEstimoteHelperMembersInjector;
import com.belretec.floor.contentProviders.CallerIdProvider;
import com.belretec.floor.contentProviders.CallerIdProviderMembersInjector;
import com.belretec.floor.coronaApp.room.db.CoronaAppDB;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.DatabaseDao;
import com.belretec.floor.dao.UserRepository;
import com.belretec.floor.di.modules.ProvideAppConfigFactory;
import com.belretec.floor.di.modules.ProvideAuthRepositoryFactory;
import com.belretec.floor.di.modules.ProvideDoorOpenerServiceFactory;
import com.belretec.floor.di.modules.ProvideErrorProcessorFactory;
import com.belretec.floor.di.modules.ProvideImageLoaderFactory;
import com.belretec.floor.di.modules.ProvideReservationDaoFactory;
import com.belretec.floor.di.modules.ProvideReservationRepositoryFactory;
import com.belretec.floor.di.modules.ProvideWorkManagerFactory;
import com.belretec.floor.dialogs.consentDialogFragment.ConsentDialogFragment_Factory;
import com.belretec.floor.dialogs.consentDialogFragment.ConsentViewModel;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment_Factory;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogViewModel;
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase_Factory;
import com.belretec.floor.domain.health.manager.HealthStatusManager;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.AppKilledDetectingService_MembersInjector;
import com.belretec.floor.doorOpener.DoorOpenerPhysical;
import com.belretec.floor.doorOpener.foregroundService.ForegroundServiceHelper;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManager;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManagerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoBleServiceFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorManagerFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManager;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManagerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoSdkHolderFactory;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.navigation.NavigationCoordinatorFactory;
import com.belretec.floor.navigation.handlers.AccountNavigationHandler;
import com.belretec.floor.navigation.handlers.AccountNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.BookingNavigationHandler;
import com.belretec.floor.navigation.handlers.BookingNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.CalendarNavigationHandler;
import com.belretec.floor.navigation.handlers.CalendarNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.DashboardNavigationHandler;
import com.belretec.floor.navigation.handlers.DashboardNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.LoginNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.OfficeNavigationHandler;
import com.belretec.floor.navigation.handlers.OfficeNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.ProfileNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.ReportNavigationHandler;
import com.belretec.floor.navigation.handlers.ReportNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.SearchNavigationHandler;
import com.belretec.floor.navigation.handlers.SearchNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.SettingsNavigationHandler;
import com.belretec.floor.navigation.handlers.SettingsNavigationHandlerFactory;
import com.belretec.floor.security.RsaMessageDecryptorImplFactory;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.services.MagicLinkProcessorImplFactory;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.SessionService;
import com.belretec.floor.ui.components.branding.BrandingViewModel;
import com.belretec.floor.ui.components.branding.BrandingViewModelFactory;
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel;
import com.belretec.floor.ui.screens.dashboard.DashboardViewModelFactory;
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModel;
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModelFactory;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.EnterScreenLogger_MembersInjector;
import com.belretec.floor.utils.ViewModelFactory_Factory;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.views.calendar.CalendarContainerMembersInjector;

import apiconfig.ApiConfig;
import apiconfig.ApiConfigFactory;
import apiconfig.ApiService2;
import auth.AuthRepository;
import cache.BookingCache;
import consent.ConsentRepository;
import corona.CoronaRoomDao;
import di.CryptoEngineFactory;
import di.DoorOpenerFactory;
import di.ForegroundServiceFactory;
import di.SecureStorageFactory;
import dashboard.DashboardDao;
import app.doorcontrol.TerminalSession;
import dooraccess.CryptoEngine;
import app.door.DoorOpenerMonitorApi;
import dooraccess.SecureStorage;
import com.belretec.floor.dao.FloorRepository;
import healthmanager.HealthStatusManagerFactory;
import hid.DoorOpenerCallback;
import hid.HidDoorOpener;
import hid.HidDoorOpenerFactory;
import hid.HidDoorOpenerImplFactory;
import hid.HidReader;
import hidmodule.BleAdvertiserFactory;
import hidmodule.BleConnectorFactory;
import hidmodule.BleScannerFactory;
import hidmodule.BluetoothManagerFactory;
import hidmodule.HceSessionFactory;
import hidmodule.HidDoorOpener2Factory;
import hidmodule.HidScannerFactory;
import app.holder.ActivityHolder;
import app.images.AvatarLoader;
import keys.RsaKeyProviderFactory;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import keystoremodule.ProvideApiServiceFactory;
import app.di2.ProvideContextServiceFactory;
import app.di2.ProvideDecryptorFactory;
import keystoremodule.ProvideKeyCipherFactory;
import keystoremodule.ProvideKeyProviderFactory;
import keystoremodule.ProvideKeyStoreCipherFactory;
import app.data.regulations.RegulationsSource;
import saltomodule.BluetoothScannerFactory;
import saltomodule.GestureDetectorFactory;
import saltomodule.JustinBleFactory;
import saltomodule.SaltoAnalyticsTrackerFactory;
import saltonfc.BleNfcServiceFactory;
import saltostop.SaltoStopDoorOpener;
import saltostop.SaltoStoppedNotificationValidator;
import securekey.SecureKeyCipherFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. A factory keeps the Provider reference it was given when it was
 * created. Every field must therefore be assigned before any line that passes it along, or that
 * factory keeps null for good. Fields wrapped in DoubleCheck build one instance lazily on the
 * first get() and return it from then on. Unwrapped fields build a new instance on every get().
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<GoogleApiClient> googleApiClient;
    private Provider<SaltoAcsController> saltoDoorServiceProvider;
    private Provider<Office365ApiClient> office365ApiClient;
    private Provider<TerminalSession> healthCheckHelper;
    private Provider<CustomApiClient> customApiClient;
    private Provider<ActivityHolder> cardReaderHelper;
    private Provider<Office365KioskApiClient> office365KioskApiClient;
    private Provider<MagicLinkProcessorImpl> deviceStatusService;
    private Provider<NetApiClient> netApiClient;
    private Provider<MagicLinkProcessor> servicesProvider;
    private Provider<ApiRepository> apiClient;
    private Provider<AuthorizationManager> authorizationManager;
    private Provider<DoorOpenerPhysical> doorOpenerProvider;
    private Provider<AuthRepository> notificationHelper;
    private Provider<HidScanningChecker> hidDoorOpenerFactory;
    private Provider<BookingCache> bookingCacheProvider;
    private Provider<com.selbevia.origo.api.ble.o_2> bleScanner;
    private Provider<CoronaAppDB> coronaAppDatabase;
    private Provider<com.selbevia.origo.api.ble.n_2> bleAdvertiser;
    private Provider<CoronaRoomDao> coronaRoomDao;
    private Provider<com.selbevia.origo.api.ble.h_2> bleConnector;
    private Provider<HealthStatusManager> healthStatusManager;
    private Provider<com.selbevia.origo.api.hce.b_2> hceSession;
    private Provider<DashboardUseCase> dashboardUseCase;
    private Provider<HidDoorOpenerImpl> hidDoorOpener;
    private Provider<AccountNavigationHandler> navigationHandlerProvider;
    private Provider<HidReader> authorizationStore;
    private Provider<BookingNavigationHandler> bookingNavigationHandler;
    private Provider<HidDoorOpener2> hidDoorOpener2;
    private Provider<CalendarNavigationHandler> homeNavigationHandler;
    private Provider<DoorOpenerMonitorApi> bluetoothManagerProvider;
    private Provider<OfficeNavigationHandler> officeNavigationHandler;
    private Provider<HidDoorOpener> cardReaderProvider;
    private Provider<DashboardNavigationHandler> calendarNavigationHandler;
    private Provider<DoorOpenerCallback> doorOpenerCallback;
    private Provider<ReportNavigationHandler> navigationRouterProvider;
    private Provider<SaltoStopDoorOpener> analyticsTracker;
    private Provider<SearchNavigationHandler> profileNavigationHandler;
    private Provider<SaltoStoppedNotificationValidator> bluetoothScanner;
    private Provider<SettingsNavigationHandler> helpNavigationHandler;
    private Provider<DoorOpenerMonitorApi> gestureDetector;
    private Provider<SaltoBleManagerImpl> saltoBleService;
    private Provider<SaltoBleManager> saltoAccessProvider;
    private Provider<SaltoNfcManagerImpl> saltoDeviceScanner;
    private Provider<SaltoNfcManager> saltoConnectionService;
    private Provider<SaltoDoorOpenerImpl> saltoCommandService;
    private Provider<ValueArrayProvider> helpersProvider;
    private Provider<SaltoDoorOpener> saltoServicesProvider;
    private Provider<Context> context;
    private Provider<PhotoService> reservationService;
    private Provider<NetworkConfig> networkClient;
    private Provider<AvatarLoader> cacheProvider;
    private Provider<KeyStoreCipher> networkConfig;
    private Provider<UserConsentsApiClient> userConsentsApiClient;
    private Provider<ApiConfig> apiConfigProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<FloorRepository> notificationQueue;
    private Provider<ApiService2> apiServiceProvider;
    private Provider<ConsentViewModel> consentDialogProvider;
    private Provider<AppSettings> userService;
    private Provider<RegulationsApiClient> regulationsApiClient;
    private Provider<DatabaseMigrator> dateHelper;
    private Provider<RegulationsSource> regulationsRepository;
    private Provider<AppDatabase> database;
    private Provider<RegulationsDialogViewModel> regulationsDialogProvider;
    private Provider<UserRepository> daoProvider;
    private Provider<CompanyDataRepository> companyDataRepository;
    private Provider<SessionService> sessionService;
    private Provider<UserResultsViewModel> userResultsViewModel;
    private Provider<CryptoEngine> cryptoEngineProvider;
    private Provider<NotifiedResultsViewModel> notifiedResultsViewModel;
    private Provider<SecureStorage> secureStorageProvider;
    private Provider<RemoteWorkViewModel> myRemoteWorkProvider;
    private Provider<ForegroundServiceHelper> foregroundServiceProvider;
    private Provider<TeamRemoteWorkViewModel> teamRemoteWorkViewModel;
    private Provider<JustinBle> justinBle;
    private Provider<DatabaseDao> databaseDaoProvider;
    private Provider<ApiUrlProvider> apiUrlProvider;
    private Provider<App> app;
    private Provider<Office365TokenManager> tokenManagerProvider;
    private Provider<BrandingViewModel> brandingViewModel;
    private Provider<AuthorizationApiClient> authorizationApi;
    private Provider<DashboardDao> appSettingsStore;

    /**
     * Statement order is the dependency order. Moving a line above the one that assigns a field it
     * reads captures null. initializeRemaining reads dashboardUseCase, userService, app, database
     * and others from here, so this method must run first.
     */
    private void initializeCore(ListItemWrapper builder) {
        // DoubleCheck gives one instance per component and builds it on the first get(), with
        // locking so concurrent first calls still see a single instance.
        helpersProvider = DoubleCheck.provider(HelperFactory.create(builder.appModule));
        context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
        networkClient = DoubleCheck.provider(ProvideContextServiceFactory.create(builder.di2Module, context));
        // networkConfig is assigned inside this argument and read again at 276. This line has to
        // stay above that one.
        apiConfigProvider = ApiConfigFactory.create(networkConfig = DoubleCheck.provider(ProvideKeyStoreCipherFactory.create(builder.di2Module, networkClient)));
        apiServiceProvider = DoubleCheck.provider(ProvideApiServiceFactory.create(builder.di2Module, apiConfigProvider));
        userService = DoubleCheck.provider(AppSettingsFactory.create(builder.appModule));
        // dateHelper and database both take helpersProvider, apiServiceProvider and userService.
        // database also takes dateHelper, so the order of these two lines is fixed.
        dateHelper = DoubleCheck.provider(HelperManagerFactory.create(builder.appModule, helpersProvider, context, apiServiceProvider, userService));
        database = DoubleCheck.provider(AppDatabaseFactory.create(builder.appModule, helpersProvider, dateHelper, apiServiceProvider, userService));
        daoProvider = DoubleCheck.provider(UserDaoFactory.create(builder.appModule, database, userService));
        sessionService = DoubleCheck.provider(DaoServiceFactory.create(builder.appModule, daoProvider));
        cryptoEngineProvider = DoubleCheck.provider(CryptoEngineFactory.create(builder.cryptoModule, context));
        // Secure storage takes the same memoized CryptoEngine that the door openers below receive.
        secureStorageProvider = DoubleCheck.provider(SecureStorageFactory.create(builder.cryptoModule, context, cryptoEngineProvider));
        foregroundServiceProvider = DoubleCheck.provider(ForegroundServiceFactory.create(builder.cryptoModule, context, sessionService));
        justinBle = DoubleCheck.provider(JustinBleFactory.create(builder.saltoModule, context));
        apiUrlProvider = DoubleCheck.provider(ApiFromServiceFactory.create(builder.appModule, userService));
        tokenManagerProvider = DoubleCheck.provider(TokenManagerFactory.create(builder.appModule, daoProvider));
        authorizationApi = DoubleCheck.provider(AuthorizationApiClientFactory.create(builder.appModule, apiUrlProvider, daoProvider, userService, tokenManagerProvider));
        securityManager = DoubleCheck.provider(ProvideDecryptorFactory.create(builder.di2Module, RsaMessageDecryptorImplFactory.create()));
        // keyProvider is unscoped. Only the memoized keyCipherProvider built from it on the next
        // line is shared.
        keyProvider = SecureKeyCipherFactory.create(networkConfig);
        // keyCipherProvider is assigned inline here, and RsaKeyProviderFactory takes it together
        // with userService. The resulting rsaKeyProvider is itself unscoped and only reaches
        // others through cacheStoreProvider.
        rsaKeyProvider = RsaKeyProviderFactory.create(keyCipherProvider = DoubleCheck.provider(ProvideKeyCipherFactory.create(builder.di2Module, keyProvider)), userService);
        cacheStoreProvider = DoubleCheck.provider(ProvideKeyProviderFactory.create(builder.di2Module, rsaKeyProvider));
        oAuthApiClient = DoubleCheck.provider(OAuthApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        integratorApiClient = DoubleCheck.provider(IntegratorApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        userEventApiClient = DoubleCheck.provider(UserEventApiClientFactory.createUserEventApiClientFactory(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        googleApiClient = DoubleCheck.provider(GoogleApiClientFactory.createGoogleApiClientFactory(builder.appModule, apiUrlProvider, authorizationApi, daoProvider));
        office365ApiClient = DoubleCheck.provider(Office365ApiClientFactory.create(builder.appModule, apiUrlProvider, daoProvider, authorizationApi, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        customApiClient = DoubleCheck.provider(CustomApiClientFactory.create(builder.appModule, apiUrlProvider, userService));
        office365KioskApiClient = DoubleCheck.provider(Office365KioskApiClientFactory.create(builder.appModule, apiUrlProvider, daoProvider, authorizationApi, userService, tokenManagerProvider));
        netApiClient = DoubleCheck.provider(NetApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        // Aggregates every API client created above, so it must follow all of them. Everything
        // below that takes apiClient shares this one ApiRepository.
        apiClient = DoubleCheck.provider(ApiAggregateFactory.create(builder.appModule, authorizationApi, oAuthApiClient, integratorApiClient, userEventApiClient, googleApiClient, office365ApiClient, customApiClient, office365KioskApiClient, sessionService, netApiClient));
        doorOpenerProvider = DoubleCheck.provider(DoorOpenerFactory.create(builder.cryptoModule, sessionService));
        // doorOpenerProvider from the line above is needed here and again at 331.
        hidDoorOpenerFactory = DoubleCheck.provider(HidScannerFactory.create(builder.di3Module, userService, cryptoEngineProvider, doorOpenerProvider));
        bleScanner = DoubleCheck.provider(BleScannerFactory.create(builder.di3Module, context));
        bleAdvertiser = DoubleCheck.provider(BleAdvertiserFactory.create(builder.di3Module, context));
        bleConnector = DoubleCheck.provider(BleConnectorFactory.create(builder.di3Module, context));
        hceSession = DoubleCheck.provider(HceSessionFactory.create(builder.di3Module, context));
        // hidDoorOpener keeps the unscoped factory, and authorizationStore wraps that same factory
        // in DoubleCheck. Only authorizationStore.get() returns the shared instance. A direct
        // hidDoorOpener.get() builds a separate one. The raw cast lets the HidDoorOpenerImpl
        // factory serve as the HidReader provider.
        authorizationStore = DoubleCheck.provider((Provider) (hidDoorOpener = HidDoorOpenerImplFactory.create(sessionService, bleScanner, bleAdvertiser, bleConnector, hceSession, foregroundServiceProvider)));
        // Wraps authorizationStore, the shared HidReader, so the second opener sees the same
        // reader instance.
        hidDoorOpener2 = DoubleCheck.provider(HidDoorOpener2Factory.create(builder.di3Module, authorizationStore));
        // The HID opener and the callback depend on each other, so the callback is bound through a delegate.
        doorOpenerCallback = new DelegateFactory<>();
        bluetoothManagerProvider = DoubleCheck.provider(BluetoothManagerFactory.create(builder.di3Module, context, userService, doorOpenerCallback, cryptoEngineProvider, foregroundServiceProvider, hidDoorOpener2, hidDoorOpenerFactory));
        // cardReaderProvider stays unscoped. The memoized copy of this factory becomes the
        // callback at 300, so a direct cardReaderProvider.get() creates an extra instance outside
        // the cycle.
        Factory factory = (Factory) (cardReaderProvider = HidDoorOpenerFactory.create(userService, apiClient, cryptoEngineProvider, hidDoorOpenerFactory, authorizationStore, hidDoorOpener2, bluetoothManagerProvider));
        ((DelegateFactory) doorOpenerCallback).setDelegatedProvider(doorOpenerCallback = DoubleCheck.provider(factory));
        // Same cycle for the Salto opener.
        saltoServicesProvider = new DelegateFactory<>();
        // saltoServicesProvider is still the empty delegate here.
        analyticsTracker = DoubleCheck.provider(SaltoAnalyticsTrackerFactory.create(builder.saltoModule, saltoServicesProvider, context));
        bluetoothScanner = DoubleCheck.provider(BluetoothScannerFactory.create(builder.saltoModule, userService, cryptoEngineProvider));
        // doorOpenerCallback is already the memoized provider at this point, not the delegate.
        gestureDetector = DoubleCheck.provider(GestureDetectorFactory.create(builder.saltoModule, context, userService, doorOpenerCallback, cryptoEngineProvider, foregroundServiceProvider, analyticsTracker, bluetoothScanner));
        // saltoBleService is the unscoped factory. saltoAccessProvider is the memoized view of it
        // and is the one handed on at 308, so the Salto opener shares one BLE manager.
        saltoAccessProvider = DoubleCheck.provider((Provider) (saltoBleService = SaltoBleServiceFactory.create(context, justinBle, foregroundServiceProvider, gestureDetector)));
        // Same split. saltoDeviceScanner makes a new SaltoNfcManagerImpl per get(), and
        // saltoConnectionService returns one shared instance.
        saltoConnectionService = DoubleCheck.provider((Provider) (saltoDeviceScanner = SaltoSdkHolderFactory.create(context)));
        Factory factory1 = (Factory) (saltoCommandService = SaltoDoorManagerFactory.create(saltoAccessProvider, saltoConnectionService, userService, cryptoEngineProvider));
        ((DelegateFactory) saltoServicesProvider).setDelegatedProvider(saltoServicesProvider = DoubleCheck.provider(factory1));
        reservationService = DoubleCheck.provider(SessionServiceFactory.create(builder.appModule, context, daoProvider, apiUrlProvider));
        cacheProvider = DoubleCheck.provider(ProviderFactory.createProviderFactory(builder.appModule, reservationService));
        userConsentsApiClient = DoubleCheck.provider(UserConsentsApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, userService, securityManager, cacheStoreProvider, sessionService));
        // consentRepositoryProvider is assigned inline and memoized. consentDialogProvider is not,
        // so each ConsentViewModel request makes a new one over the shared repository.
        consentDialogProvider = ConsentDialogFragment_Factory.create(consentRepositoryProvider = DoubleCheck.provider(UserConsentsRepositoryFactory.create(builder.appModule, userConsentsApiClient, daoProvider)), sessionService, userService);
        regulationsApiClient = DoubleCheck.provider(RegulationsApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, daoProvider, tokenManagerProvider, userService, securityManager, cacheStoreProvider, sessionService));
        // Same pattern: one shared regulations repository, and a new RegulationsDialogViewModel
        // per get().
        regulationsDialogProvider = RegulationsDialogFragment_Factory.create(regulationsRepository = DoubleCheck.provider(RegulationsRepositoryFactory.create(builder.appModule, regulationsApiClient, daoProvider)), sessionService, userService);
        // companyDataRepository is assigned inline here and reused at 318, 319 and 341. Those
        // lines must stay below this one.
        userResultsViewModel = UserResultsViewModelFactory.create(companyDataRepository = DoubleCheck.provider(CompanyDataRepositoryFactory.create(builder.appModule, oAuthApiClient, integratorApiClient, userEventApiClient, database, userService)), apiClient, cacheStoreProvider, securityManager, sessionService, userService);
        notifiedResultsViewModel = NotifiedResultsViewModelFactory.create(apiClient, cacheStoreProvider, securityManager, daoProvider, sessionService, userService);
        myRemoteWorkProvider = MyRemoteWorkViewModelFactory.create(companyDataRepository, daoProvider, sessionService, userService);
        teamRemoteWorkViewModel = TeamRemoteWorkViewModelFactory.create(companyDataRepository, apiClient, daoProvider, sessionService, userService);
        databaseDaoProvider = DoubleCheck.provider(DatabaseDaoFactory.create(builder.appModule, database));
        app = DoubleCheck.provider(AppFactory.create(builder.appModule));
        brandingViewModel = BrandingViewModelFactory.create(databaseDaoProvider, app, userService);
        appSettingsStore = DoubleCheck.provider(DashboardDaoFactory.create(builder.appModule, database));
        // reservationService2 is read by 325, 326, 341, 357 and 381, so it has to be created
        // before all of them.
        reservationService2 = DoubleCheck.provider(StaticServiceFactory.createServiceFactory());
        bookingFeatureManagerProvider = DoubleCheck.provider(BookingFeatureManagerFactory.create(builder.appModule, reservationService2));
        dashboardFeatureManagerProvider = DoubleCheck.provider(DashboardFeatureManagerFactory.create(builder.appModule, userService, reservationService2, bookingFeatureManagerProvider));
        reservationDaoProvider = DoubleCheck.provider(ProvideReservationDaoFactory.create(builder.reservationModule, database));
        reservationsRepositoryProvider = DoubleCheck.provider(ProvideReservationRepositoryFactory.create(builder.reservationModule, apiClient, reservationDaoProvider, daoProvider));
        workManagerProvider = DoubleCheck.provider(ProvideWorkManagerFactory.create(builder.modulesModule, context));
        bleNfcServiceProvider = DoubleCheck.provider(BleNfcServiceFactory.create(builder.saltoNfcModule, context, cryptoEngineProvider, userService));
        // saltoKeyProvider stays the unscoped factory. saltoDoorServiceProvider is the shared
        // instance that 332 depends on.
        saltoDoorServiceProvider = DoubleCheck.provider((Provider) (saltoKeyProvider = SaltoDoorOpenerFactory.create(userService, doorOpenerProvider, saltoServicesProvider)));
        healthCheckHelper = DoubleCheck.provider(ProvideDoorOpenerServiceFactory.create(builder.modulesModule, context, workManagerProvider, hidDoorOpener2, analyticsTracker, doorOpenerCallback, bleNfcServiceProvider, saltoDoorServiceProvider, userService, secureStorageProvider, cryptoEngineProvider, saltoServicesProvider));
        cardReaderHelper = DoubleCheck.provider(ProvideAppConfigFactory.create(builder.appConfigModule));
        // deviceStatusService is the plain factory for the implementation. servicesProvider
        // memoizes the MagicLinkProcessor built from it, and that is the one passed to 336.
        servicesProvider = DoubleCheck.provider(MagicLinkProcessorFactory.create(deviceStatusService = MagicLinkProcessorImplFactory.create(daoProvider, securityManager, cacheStoreProvider, apiClient)));
        authorizationManager = DoubleCheck.provider(AuthorizationManagerFactory.create(builder.appModule, apiClient, daoProvider, sessionService, tokenManagerProvider));
        notificationHelper = DoubleCheck.provider(ProvideAuthRepositoryFactory.create(builder.modulesModule, cardReaderHelper, tokenManagerProvider, sessionService, apiClient, servicesProvider, authorizationManager));
        bookingCacheProvider = DoubleCheck.provider(BookingCacheFactory.create(builder.appModule));
        // The corona DAO at the next line needs this database, so the two lines stay in this
        // order.
        coronaAppDatabase = DoubleCheck.provider(CoronaAppDbFactory.create(builder.appModule));
        coronaRoomDao = DoubleCheck.provider(CoronaRepositoryFactory.create(builder.appModule, coronaAppDatabase));
        // This is unscoped, so every get() builds a new HealthStatusManager over the shared
        // booking cache, API client and corona DAO.
        healthStatusManager = HealthStatusManagerFactory.create(bookingCacheProvider, apiClient, coronaRoomDao);
        // dashboardUseCase is not wrapped in DoubleCheck. Each memoized navigation handler below,
        // the two in initializeRemaining and every DashboardViewModel therefore get their own
        // DashboardUseCase. Each of those also gets its own HealthStatusManager from 340.
        navigationHandlerProvider = DoubleCheck.provider(AccountNavigationHandlerFactory.create(dashboardUseCase = DashboardUseCase_Factory.create(companyDataRepository, appSettingsStore, daoProvider, userService, dashboardFeatureManagerProvider, reservationsRepositoryProvider, apiClient, reservationService2, healthCheckHelper, notificationHelper, healthStatusManager)));
        bookingNavigationHandler = DoubleCheck.provider(BookingNavigationHandlerFactory.create(dashboardUseCase));
        homeNavigationHandler = DoubleCheck.provider(CalendarNavigationHandlerFactory.create(dashboardUseCase));
        officeNavigationHandler = DoubleCheck.provider(OfficeNavigationHandlerFactory.create(dashboardUseCase));
        calendarNavigationHandler = DoubleCheck.provider(DashboardNavigationHandlerFactory.create(dashboardUseCase));
        navigationRouterProvider = DoubleCheck.provider(ReportNavigationHandlerFactory.create(dashboardUseCase));
        profileNavigationHandler = DoubleCheck.provider(SearchNavigationHandlerFactory.create(dashboardUseCase));
        helpNavigationHandler = DoubleCheck.provider(SettingsNavigationHandlerFactory.create(dashboardUseCase));
    }

    private void initializeRemaining(ListItemWrapper builder) {
        // Reads dashboardUseCase from initializeCore, so this method only works after that one has
        // run.
        testResultsNavigatorProvider = DoubleCheck.provider(ProfileNavigationHandlerFactory.create(dashboardUseCase));
        loginNavigationHandlerProvider = DoubleCheck.provider(LoginNavigationHandlerFactory.create(dashboardUseCase, userService));
        // Takes all ten handler providers. Each must already be assigned, including the two
        // created just above.
        navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinatorFactory.create(navigationHandlerProvider, bookingNavigationHandler, homeNavigationHandler, officeNavigationHandler, calendarNavigationHandler, navigationRouterProvider, profileNavigationHandler, helpNavigationHandler, testResultsNavigatorProvider, loginNavigationHandlerProvider));
        // app comes from initializeCore.
        errorProcessorProvider = DoubleCheck.provider(ProvideErrorProcessorFactory.create(builder.errorModule, app));
        dashboardViewModelProvider = DashboardViewModelFactory.create(dashboardUseCase, navigationCoordinatorProvider, errorProcessorProvider, sessionService);
        // Unscoped: each MeetingListComposeViewModel request creates a new instance.
        meetingListComposeViewModelProvider = MeetingListComposeViewModelFactory.create(apiClient, sessionService, reservationService2, daoProvider);
        // The 9 is the expected number of entries and matches the nine put calls below. Keep it in
        // step when adding a ViewModel. Each value is an unscoped provider, so every lookup by
        // class creates a fresh ViewModel. The map itself is built once, inside the memoized
        // factory.
        this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapBuilder = MapProviderFactory.builder(9)
                .put(ConsentViewModel.class, consentDialogProvider)
                .put(RegulationsDialogViewModel.class, regulationsDialogProvider)
                .put(UserResultsViewModel.class, userResultsViewModel)
                .put(NotifiedResultsViewModel.class, notifiedResultsViewModel)
                .put(RemoteWorkViewModel.class, myRemoteWorkProvider)
                .put(TeamRemoteWorkViewModel.class, teamRemoteWorkViewModel)
                .put(BrandingViewModel.class, brandingViewModel)
                .put(DashboardViewModel.class, dashboardViewModelProvider)
                .put(MeetingListComposeViewModel.class, meetingListComposeViewModelProvider).build()));
        companyUserDaoProvider = DoubleCheck.provider(AppDatabaseDaoFactory.create(builder.appModule, database));
        localDaoProvider = DoubleCheck.provider(DaoFactory.create(builder.appModule, database));
        // Reads the two DAO providers from the lines just above. They must stay ahead of it.
        notificationQueue = DoubleCheck.provider(RepositoryFactory.create(builder.appModule, localDaoProvider, companyUserDaoProvider));
        accountManager = DoubleCheck.provider(AccountManagerFactory.create(builder.appModule));
        imageLoader = DoubleCheck.provider(ProvideImageLoaderFactory.create(builder.imageModule, context, daoProvider));
        accountService = DoubleCheck.provider(LocalServiceFactory.create(builder.appModule));
        preferencesStore = DoubleCheck.provider(ContextUtilsFactory.create(builder.appModule, context));
        localeProvider = DoubleCheck.provider(LocaleProviderFactory.create(builder.appModule));
        amenitiesHelperProvider = DoubleCheck.provider(AmenitiesHelperFactory.create(builder.appModule));
        timeZoneProvider = DoubleCheck.provider(TimeZoneProviderFactory.create(builder.appModule));
        clockProvider = DoubleCheck.provider(ClockProviderFactory.create(builder.appModule));
        reservationHelperProvider = DoubleCheck.provider(ReservationHelperFactory.create(builder.appModule));
        gateService = DoubleCheck.provider(GateServiceFactory.create(builder.appModule));
        featureCheckerProvider = DoubleCheck.provider(FeatureCheckerFactory.create(builder.appModule, reservationService2));
        roomService = DoubleCheck.provider(RoomServiceFactory.create(builder.appModule));
        workerRepository = DoubleCheck.provider(ContextHelperFactory.create(builder.appModule, context));
        participantRepository = DoubleCheck.provider(ExternalServiceFactory.create(builder.appModule));
        surveyService = DoubleCheck.provider(SurveyManagerFactory.create(builder.appModule, workerRepository, participantRepository));
        // oAuthApiClient is built in initializeCore, and the same memoized client also feeds 388.
        reportDefectApi = DoubleCheck.provider(OAuthHelperFactory.create(builder.appModule, oAuthApiClient));
        integratorApi = DoubleCheck.provider(ContextApiFactory.create(builder.appModule, context, sessionService));
        partnerApiProvider = DoubleCheck.provider(OAuthRepositoryFactory.create(builder.appModule, oAuthApiClient));
    }

    /**
     * Returns the same adapter it was given, which is why callers may ignore the result. The value
     * is fetched once at injection time, and being memoized it is the component-wide
     * SessionService.
     */
    @CanIgnoreReturnValue
    private UserCarAdapter injectAdapter2(UserCarAdapter adapter) {
        UserCarAdapterMembersInjector.injectLocalizationService(adapter, sessionService.get());
        return adapter;
    }

    /**
     * Injects the shared UserRepository. The first call here may trigger building the database
     * chain behind it.
     */
    @CanIgnoreReturnValue
    private EnterScreenLogger injectHelper(EnterScreenLogger logger) {
        EnterScreenLogger_MembersInjector.injectUserRepository(logger, daoProvider.get());
        return logger;
    }

    /**
     * Hands the service the memoized ForegroundServiceHelper, the same one the door openers use.
     */
    @CanIgnoreReturnValue
    private AppKilledDetectingService injectAppKilledService(AppKilledDetectingService service) {
        AppKilledDetectingService_MembersInjector.injectKillDetector(service, foregroundServiceProvider.get());
        return service;
    }

    @CanIgnoreReturnValue
    private BeaconScannerManager injectBeaconHelper2(BeaconScannerManager scanner) {
        BeaconScannerMembersInjector.injectWebLocalizationService(scanner, sessionService.get());
        return scanner;
    }

    /**
     * Both values are fetched when this method runs. The helper keeps those instances, not the
     * providers.
     */
    @CanIgnoreReturnValue
    private BeaconsEstimoteHelper injectEstimoteHelper(BeaconsEstimoteHelper helper) {
        BeaconsEstimoteHelperMembersInjector.injectApiRepository(helper, apiClient.get());
        BeaconsEstimoteHelperMembersInjector.injectWebLocalizationService(helper, sessionService.get());
        return helper;
    }

    /**
     * Injects the shared API client and user repository into an object that was built elsewhere.
     */
    @CanIgnoreReturnValue
    private CalendarContainer injectCalendarContainer2(CalendarContainer container) {
        CalendarContainerMembersInjector.injectApiService(container, apiClient.get());
        CalendarContainerMembersInjector.injectRepository(container, daoProvider.get());
        return container;
    }

    /**
     * companyUserDaoProvider is assigned only in initializeRemaining. Calling this before that
     * method has run fails on a null provider.
     */
    @CanIgnoreReturnValue
    private CallerIdProvider injectCallerIdProvider2(CallerIdProvider provider) {
        CallerIdProviderMembersInjector.injectCompanyUserDao(provider, companyUserDaoProvider.get());
        return provider;
    }
}
