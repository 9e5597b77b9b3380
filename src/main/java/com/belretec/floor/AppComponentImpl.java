package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.BookingFeatureManager;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.activities.dashboard.navigationDrawer.NavigationDrawer;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity_MembersInjector;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity_MembersInjector;
import com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModel;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import com.belretec.floor.activities.surveys.SurveyQuestionRenderer;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModel;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel;
import com.belretec.floor.api.ApiExceptionMapper;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.NotificationTagRepository;
import com.belretec.floor.api.VehicleSharingRepository;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.CustomApiClient;
import com.belretec.floor.api.clients.GoogleApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.Office365ApiClient;
import com.belretec.floor.api.clients.Office365KioskApiClient;
import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.coronaApp.room.db.CoronaAppDB;
import com.belretec.floor.coronaApp.scanning.NotificationHelperImpl;
import com.belretec.floor.coronaApp.scanning.ScanningActivityMembersInjector;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivity;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivityMembersInjector;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardController;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardControllerMembersInjector;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardFragment;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardFragmentMembersInjector;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.CompanySettingsDao;
import com.belretec.floor.dao.CompanyUserDao;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ReservationDao;
import com.belretec.floor.dao.UserSettingsDao;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.StatementDialog_MembersInjector;
import com.belretec.floor.dialogs.consentDialogFragment.ConsentViewModel;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment_MembersInjector;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment_MembersInjector;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogViewModel;
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;
import com.belretec.floor.domain.health.manager.HealthStatusManager;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService;
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerServiceMembersInjector;
import hid.HidDoorOpener;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService_MembersInjector;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsControllerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManager;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManagerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManager;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManagerImpl;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.navigation.NavigationCoordinator;
import com.belretec.floor.navigation.handlers.BookingNavigationHandler;
import com.belretec.floor.navigation.handlers.CanteenQrSurveysNavigator;
import com.belretec.floor.navigation.handlers.DashboardNavHandler;
import com.belretec.floor.navigation.handlers.EventNavigationHandler;
import com.belretec.floor.navigation.handlers.ExternalAppNavigator;
import com.belretec.floor.navigation.handlers.MeetingsNavigator;
import com.belretec.floor.navigation.handlers.OfficeNavigationHandler;
import com.belretec.floor.navigation.handlers.ProfileNavHandler;
import com.belretec.floor.navigation.handlers.SocialNavigationHandler;
import com.belretec.floor.navigation.handlers.TestResultsNavigator;
import com.belretec.floor.repository.reservations.ReservationRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.ui.components.branding.BrandingViewModel;
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel;
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModel;
import com.belretec.floor.utils.FileCopier;
import com.belretec.floor.utils.ViewModelFactory;
import com.belretec.floor.utils.azureNotifications.RegistrationWorker;
import com.belretec.floor.utils.azureNotifications.RegistrationWorkerMembersInjector;
import com.belretec.floor.utils.azureNotifications.SyncWorker;
import com.belretec.floor.utils.azureNotifications.SyncWorkerMembersInjector;
import com.belretec.floor.utils.error.ErrorProcessor;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.floor.views.FontedSwitchPreferenceInjector;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextInputLayoutInjector;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTextViewInjector;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.FontedTitledEditTextInjector;
import com.belretec.floor.views.ReusableSegmentedButton;
import com.belretec.floor.views.ReusableSegmentedButtonInjector;
import com.belretec.floor.workers.RoomReservationWorker;
import com.belretec.floor.workers.TeamRemoteWorkApplicationWorker;
import com.belretec.floor.workers.UserRemoteWorkApplicationWorker;

import access.AccessController;
import access.AccessControllerImpl;
import access.AccessSettings;
import app.images.AvatarLoader;
import app.ui.branding.BrandingBinder;
import config.ApiConfig;
import config.ApiConfigImpl;
import consent.ConsentRepository;
import corona.HealthCheckRepository;
import app.covid.DetectedDeviceDao;
import dashboard.DashboardConfig;
import desk.DeskSlotHelper;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import app.door.DoorOpenerMonitorApi;
import drawer.DrawerMenuProvider;
import app.equipment.DeskEquipmentMapper;
import guest.GuestCounter;
import keyboard.KeyboardHelper;
import keys.KeyProvider;
import keys.RsaKeyProvider;
import app.keystore.KeyCipher;
import app.keystore.SecureKeyCipher;
import lock.LockStateStore;
import lock.LockStateStoreImpl;
import menu.NavigationDrawer_MembersInjector;
import network.NetworkMonitor;
import network.NetworkMonitorImpl;
import onboarding.OnboardingRepository;
import app.poi.PoiRowMapper;
import app.data.regulations.RegulationsSource;
import remotework.ServiceProvider;
import app.reservation.DeskReservationHelper;
import session.SessionManager;
import settings.CompanySettingsRepository;
import transition.PropertyHelper;
import workers.RoomReservationWorker_MembersInjector;
import workers.TeamRemoteWorkApplicationWorker_MembersInjector;
import workers.UserRemoteWorkApplicationWorker_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

// Dependency graph: holds the providers and injects members into framework-created objects.
public final class AppComponentImpl implements AppComponent {
  /**
   * Every dependency is held as a Provider rather than an instance. Each get() in the inject
   * methods asks the provider again. Whether repeated calls return one shared object or a new one
   * depends on how that provider was set up, not on the inject methods.
   */
  private Provider<GoogleApiClient> googleApiClient;
  private Provider<SaltoNfcManager> saltoNfcManager;
  private Provider<Office365ApiClient> office365ApiClient;
  private Provider<OnboardingRepository> onboardingRepository;
  private Provider<CustomApiClient> customApiClient;
  private Provider<DashboardConfig> dashboardConfig;
  private Provider<Office365KioskApiClient> office365KioskApiClient;
  private Provider<MagicLinkProcessorImpl> magicLinkProcessorImpl;
  private Provider<NetApiClient> netApiClient;
  private Provider<MagicLinkProcessor> magicLinkProcessor;
  private Provider<ApiRepository> floorApiService;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<NfcHelper> nfcHelper;
  private Provider<SessionManager> sessionManager;
  private Provider<HidScanningChecker> hidScanningChecker;
  private Provider<HealthCheckRepository> healthCheckRepository;
  private Provider<com.selbevia.origo.api.ble.o_2> origoBleConfiguration;
  private Provider<CoronaAppDB> coronaAppDB;
  private Provider<com.selbevia.origo.api.ble.n_2> origoBleScanner;
  private Provider<DetectedDeviceDao> detectedDeviceDao;
  private Provider<com.selbevia.origo.api.ble.h_2> origoBleManager;
  private Provider<HealthStatusManager> healthStatusManager;
  private Provider<com.selbevia.origo.api.hce.b_2> origoHceManager;
  private Provider<DashboardUseCase> dashboardUseCase;
  /**
   * Several types have one field for the interface and another for its implementation
   * (hidDoorOpenerImpl and hidDoorOpener, accessControllerImpl and accessController,
   * lockStateStore and lockStateStoreImpl, and so on). Which object a member receives depends on
   * which field its inject call reads.
   */
  private Provider<HidDoorOpenerImpl> hidDoorOpenerImpl;
  private Provider<MeetingsNavigator> meetingsNavigator;
  private Provider<AccessSettings> accessSettings;
  private Provider<BookingNavigationHandler> bookingNavigationHandler;
  private Provider<HidDoorOpener> hidDoorOpener;
  private Provider<ProfileNavHandler> profileNavHandler;
  /**
   * Two fields share the DoorOpenerMonitorApi type. This one is named for HID, and
   * saltoDoorOpenerMonitorApi is named for Salto. The type system cannot tell them apart, so
   * passing one where the other is meant still compiles. Choose by field name, not by type.
   */
  private Provider<DoorOpenerMonitorApi> hidDoorOpenerMonitorApi;
  private Provider<OfficeNavigationHandler> officeNavigationHandler;
  private Provider<AccessControllerImpl> accessControllerImpl;
  private Provider<EventNavigationHandler> eventNavigationHandler;
  private Provider<AccessController> accessController;
  private Provider<DashboardNavHandler> dashboardNavHandler;
  private Provider<LockStateStore> lockStateStore;
  private Provider<TestResultsNavigator> testResultsNavigator;
  private Provider<LockStateStoreImpl> lockStateStoreImpl;
  private Provider<SocialNavigationHandler> socialNavigationHandler;
  /**
   * Same type as hidDoorOpenerMonitorApi; check the field name before using either of them.
   */
  private Provider<DoorOpenerMonitorApi> saltoDoorOpenerMonitorApi;
  private Provider<CanteenQrSurveysNavigator> canteenQrSurveysNavigator;
  private Provider<SaltoAcsControllerImpl> saltoAcsControllerImpl;
  private Provider<ExternalAppNavigator> externalAppNavigator;
  private Provider<SaltoAcsController> saltoAcsController;
  private Provider<NavigationCoordinator> navigationCoordinator;
  private Provider<SaltoBleManagerImpl> saltoBleManagerImpl;
  private Provider<ErrorProcessor> errorProcessor;
  private Provider<SaltoBleManager> saltoBleManager;
  private Provider<DashboardViewModel> dashboardViewModel;
  private Provider<SaltoDoorOpenerImpl> saltoDoorOpenerImpl;
  private Provider<MeetingListComposeViewModel> meetingListComposeViewModel;
  private Provider<ValueArrayProvider> valueArrayProvider;
  private Provider<SaltoDoorOpener> saltoDoorOpener;
  /**
   * Keyed by the ViewModel subclass. Each value is itself a Provider, so an entry yields a
   * ViewModel only when get() is called on it. A class with no key has no provider in this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
  private Provider<Context> context;
  private Provider<PhotoService> photoService;
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<NetworkMonitor> networkMonitor;
  private Provider<DrawerMenuProvider> drawerMenuProvider;
  private Provider<FloorRepository> floorRepository;
  private Provider<NetworkMonitorImpl> networkMonitorImpl;
  private Provider<UserConsentsApiClient> userConsentsApiClient;
  private Provider<CompanyUserDao> companyUserDao;
  private Provider<ApiConfigImpl> apiConfigImpl;
  private Provider<ConsentRepository> consentRepository;
  private Provider<CompanySettingsRepository> companySettingsRepository;
  private Provider<ApiConfig> apiConfig;
  private Provider<ConsentViewModel> consentViewModel;
  private Provider<AccountManager> accountManager;
  private Provider<AppSettings> appSettings;
  private Provider<RegulationsApiClient> regulationsApiClient;
  private Provider<coil3.q_2> imageLoader;
  private Provider<DatabaseMigrator> databaseMigrator;
  private Provider<RegulationsSource> regulationsSource;
  private Provider<LocationHelper> locationHelper;
  private Provider<AppDatabase> appDatabase;
  private Provider<RegulationsDialogViewModel> regulationsDialogViewModel;
  private Provider<FileCopier> fileCopier;
  private Provider<UserSettingsDao> userSettingsDao;
  private Provider<CompanyDataRepository> companyDataRepository;
  private Provider<AvatarLoader> avatarLoader;
  private Provider<TranslationService> translationService;
  private Provider<UserResultsViewModel> userResultsViewModel;
  private Provider<PoiRowMapper> poiRowMapper;
  private Provider<BleScanningRequirementsService> bleScanningRequirementsService;
  private Provider<NotifiedResultsViewModel> notifiedResultsViewModel;
  private Provider<DeskSlotHelper> deskSlotHelper;
  private Provider<DoorOpenerListener> doorOpenerListener;
  private Provider<RemoteWorkViewModel> remoteWorkViewModel;
  private Provider<PropertyHelper> propertyHelper;
  private Provider<DoorOpenerNotificationManager> doorOpenerNotificationManager;
  private Provider<TeamRemoteWorkViewModel> teamRemoteWorkViewModel;
  private Provider<FindFreeRequestFactory> findFreeRequestFactory;
  private Provider<JustinBle> justinBle;
  private Provider<CompanySettingsDao> companySettingsDao;
  private Provider<DeskEquipmentMapper> deskEquipmentMapper;
  private Provider<ApiUrlProvider> apiUrlProvider;
  private Provider<App> app;
  private Provider<ServiceProvider> remoteWorkServiceProvider;
  private Provider<Office365TokenManager> office365TokenManager;
  private Provider<BrandingViewModel> brandingViewModel;
  private Provider<DeskReservationHelper> deskReservationHelper;
  private Provider<AuthorizationApiClient> authorizationApiClient;
  private Provider<BrandingBinder> brandingBinder;
  private Provider<GuestCounter> guestCounter;
  private Provider<RsaMessageDecryptor> rsaMessageDecryptor;
  private Provider<PermissionChecker> permissionChecker;
  private Provider<KeyboardHelper> keyboardHelper;
  private Provider<SecureKeyCipher> secureKeyCipher;
  private Provider<BookingFeatureManager> bookingFeatureManager;
  private Provider<SurveyQuestionRenderer> surveyQuestionRenderer;
  private Provider<KeyCipher> keyCipher;
  private Provider<DashboardFeatureManager> dashboardFeatureManager;
  private Provider<VehicleSharingRepository> vehicleSharingRepository;
  private Provider<RsaKeyProvider> rsaKeyProvider;
  private Provider<ReservationDao> reservationDao;
  private Provider<ApiExceptionMapper> apiExceptionMapper;
  private Provider<KeyProvider> keyProvider;
  private Provider<ReservationRepository> reservationRepository;
  private Provider<NotificationTagRepository> notificationTagRepository;
  private Provider<OAuthApiClient> oAuthApiClient;
  private Provider<WorkManager> workManager;
  private Provider<IntegratorApiClient> integratorApiClient;
  private Provider<DoorOpenerBleUpdater> doorOpenerBleUpdater;
  private Provider<UserEventApiClient> userEventApiClient;
  private Provider<SaltoNfcManagerImpl> saltoNfcManagerImpl;

  /**
   * The framework constructs these objects, so their dependencies cannot come in through the
   * constructor and are set on the existing object instead. The members stay unset until this
   * runs. The same object is returned, which is why callers may ignore the return value.
   */
  @CanIgnoreReturnValue
  private FontedSwitchPreference injectFontedSwitchPreference(FontedSwitchPreference preference) {
    // The Fonted views, ReusableSegmentedButton and StatementDialog each receive only the
    // translation service, through their own injector class.
    FontedSwitchPreferenceInjector.injectService(preference, translationService.get());
    return preference;
  }

  @CanIgnoreReturnValue
  private FontedTextInputLayout injectFontedTextInputLayout(FontedTextInputLayout layout) {
    FontedTextInputLayoutInjector.injectService(layout, translationService.get());
    return layout;
  }

  @CanIgnoreReturnValue
  private FontedTextView injectFontedTextView(FontedTextView view) {
    FontedTextViewInjector.injectService(view, translationService.get());
    return view;
  }

  @CanIgnoreReturnValue
  private FontedTitledEditText injectFontedTitledEditText(FontedTitledEditText text) {
    FontedTitledEditTextInjector.injectService(text, translationService.get());
    return text;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardActivity injectHealthStatusDashboardActivity(
      HealthStatusDashboardActivity activity) {
    HealthStatusDashboardActivityMembersInjector.injectWebLocalizationService(activity, translationService.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardController injectHealthStatusDashboardController(
      HealthStatusDashboardController controller) {
    // The controller gets the API service as well as localization. The activity and fragment of
    // the same health status dashboard get only localization.
    HealthStatusDashboardControllerMembersInjector.injectApiService(controller, floorApiService.get());
    HealthStatusDashboardControllerMembersInjector.injectLocalizationService(controller, translationService.get());
    return controller;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardFragment injectHealthStatusDashboardFragment(
      HealthStatusDashboardFragment fragment) {
    HealthStatusDashboardFragmentMembersInjector.injectLocalizationService(fragment, translationService.get());
    return fragment;
  }

  @CanIgnoreReturnValue
  private MeetingListComposeActivity injectMeetingListComposeActivity(
      MeetingListComposeActivity activity) {
    // Receives the factory rather than a view model instance. The same viewModelFactory provider
    // also serves NewDashboardActivity, RegulationsDialogFragment and UserConsentDialogFragment.
    MeetingListComposeActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
    MeetingListComposeActivity_MembersInjector.injectWebLocalizationService(activity, translationService.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private RemoteWorkViewModel injectRemoteWorkViewModel(RemoteWorkViewModel model) {
    // Four view models go through BaseViewModelMembersInjector: remote work, team remote work,
    // notified results and user results. All four get the same two base members, localization and
    // shared preferences. A member added to the base injector has to be set in each of these four
    // methods, or that view model is left without it.
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationService.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettings.get());
    return model;
  }

  @CanIgnoreReturnValue
  private NavigationDrawer injectNavigationDrawer(NavigationDrawer drawer) {
    // drawerMenuProvider is read only here; no other inject method uses it.
    NavigationDrawer_MembersInjector.injectDrawerMenuProvider(drawer, drawerMenuProvider.get());
    return drawer;
  }

  @CanIgnoreReturnValue
  private NewDashboardActivity injectNewDashboardActivity(NewDashboardActivity activity) {
    // Every get() here runs during injection. A failure while obtaining any of these six
    // dependencies therefore surfaces at this point, not when the activity first uses the
    // dependency.
    NewDashboardActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
    NewDashboardActivity_MembersInjector.injectWebLocalizationService(activity, translationService.get());
    NewDashboardActivity_MembersInjector.injectDashboardConfig(activity, dashboardConfig.get());
    NewDashboardActivity_MembersInjector.injectBleScanningRequirementsService(activity, bleScanningRequirementsService.get());
    NewDashboardActivity_MembersInjector.injectApiService(activity, floorApiService.get());
    NewDashboardActivity_MembersInjector.injectUserSettingsDao(activity, userSettingsDao.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private SyncWorker injectSyncWorker(SyncWorker worker) {
    // SyncWorker and RegistrationWorker both read userSettingsDao. Only SyncWorker also gets the
    // API service.
    SyncWorkerMembersInjector.injectApiService(worker, floorApiService.get());
    SyncWorkerMembersInjector.injectUserSettingsDao(worker, userSettingsDao.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private NotificationHelperImpl injectNotificationHelperImpl(NotificationHelperImpl helper) {
    // The helper is filled through ScanningActivityMembersInjector, and only the web localization
    // service is set.
    ScanningActivityMembersInjector.injectWebLocalizationService(helper, translationService.get());
    return helper;
  }

  @CanIgnoreReturnValue
  private NotifiedResultsViewModel injectNotifiedResultsViewModel(NotifiedResultsViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationService.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettings.get());
    return model;
  }

  @CanIgnoreReturnValue
  private RegistrationWorker injectRegistrationWorker(RegistrationWorker worker) {
    RegistrationWorkerMembersInjector.injectUserSettingsDao(worker, userSettingsDao.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private RegulationsDialogFragment injectRegulationsDialogFragment(RegulationsDialogFragment fragment) {
    // The dialog fragments receive only the factory. Their other dependencies come through the
    // view model the factory creates, which is not injected here.
    RegulationsDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  @CanIgnoreReturnValue
  private ReusableSegmentedButton injectReusableSegmentedButton(ReusableSegmentedButton button) {
    ReusableSegmentedButtonInjector.injectService(button, translationService.get());
    return button;
  }

  @CanIgnoreReturnValue
  private RogerNFCService injectRogerNFCService(RogerNFCService service) {
    // The names at this injection point differ from the provider types. appSettings fills the user
    // service, translationService fills the resource provider, and doorOpenerNotificationManager
    // fills the foreground notification factory. Keep these pairings when adding or reordering
    // calls.
    RogerNFCService_MembersInjector.injectUserService(service, appSettings.get());
    RogerNFCService_MembersInjector.injectResourceProvider(service, translationService.get());
    // doorOpenerNotificationManager is shared by both door-opener services.
    // SaltoDoorOpenerForegroundService reads the same provider.
    RogerNFCService_MembersInjector.injectForegroundNotificationFactory(service, doorOpenerNotificationManager.get());
    return service;
  }

  @CanIgnoreReturnValue
  private RoomReservationWorker injectRoomReservationWorker(RoomReservationWorker worker) {
    // This worker gets only the company data repository. The team and user remote-work workers
    // also get userSettingsDao.
    RoomReservationWorker_MembersInjector.injectCompanyDataRepository(worker, companyDataRepository.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private SaltoDoorOpenerForegroundService injectSaltoDoorOpenerForegroundService(
      SaltoDoorOpenerForegroundService service) {
    SaltoDoorOpenerServiceMembersInjector.injectWebLocalizationService(service, translationService.get());
    SaltoDoorOpenerServiceMembersInjector.injectSharedPrefService(service, appSettings.get());
    // Reads the SaltoDoorOpener interface provider, not saltoDoorOpenerImpl, so the service
    // receives whatever the interface provider supplies.
    SaltoDoorOpenerServiceMembersInjector.injectSaltoDoorOpener(service, saltoDoorOpener.get());
    SaltoDoorOpenerServiceMembersInjector.injectDoorOpenerNotificationManager(service, doorOpenerNotificationManager.get());
    return service;
  }

  @CanIgnoreReturnValue
  private StatementDialog injectStatementDialog(StatementDialog dialog) {
    StatementDialog_MembersInjector.injectService(dialog, translationService.get());
    return dialog;
  }

  @CanIgnoreReturnValue
  private TeamRemoteWorkApplicationWorker injectTeamRemoteWorkApplicationWorker(
      TeamRemoteWorkApplicationWorker worker) {
    // Same two members as UserRemoteWorkApplicationWorker. A change to one worker's dependencies
    // is usually needed in the other.
    TeamRemoteWorkApplicationWorker_MembersInjector.injectCompanyDataRepository(worker, companyDataRepository.get());
    TeamRemoteWorkApplicationWorker_MembersInjector.injectUserSettingsDao(worker, userSettingsDao.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private TeamRemoteWorkViewModel injectTeamRemoteWorkViewModel(TeamRemoteWorkViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationService.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettings.get());
    return model;
  }

  @CanIgnoreReturnValue
  private UserConsentDialogFragment injectUserConsentDialogFragment(UserConsentDialogFragment fragment) {
    UserConsentDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  @CanIgnoreReturnValue
  private UserRemoteWorkApplicationWorker injectUserRemoteWorkApplicationWorker(
      UserRemoteWorkApplicationWorker worker) {
    UserRemoteWorkApplicationWorker_MembersInjector.injectCompanyDataRepository(worker, companyDataRepository.get());
    UserRemoteWorkApplicationWorker_MembersInjector.injectUserSettingsDao(worker, userSettingsDao.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private UserResultsViewModel injectUserResultsViewModel(UserResultsViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationService.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettings.get());
    return model;
  }

  /** Starts building the component. */
  public static Builder builder() {
    // Each call returns a new Builder, so separate calls share no builder state.
    return new Builder();
  }
}
