package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import coil3.ImageLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.FragmentModule;
import com.belretec.floor.activities.base.FragmentSubcomponent;
import com.belretec.floor.activities.base.NavigationServiceFactory;
import com.belretec.floor.activities.conference.participants.ParticipantsModule;
import com.belretec.floor.activities.conference.participants.ParticipantsSubcomponent;
import com.belretec.floor.activities.dashboard.navigationDrawer.NavigationDrawer;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsModule;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsSubcomponent;
import com.belretec.floor.activities.faqList.FaqModule;
import com.belretec.floor.activities.faqList.FaqSubcomponent;
import com.belretec.floor.activities.gateListActivity.GateListModule;
import com.belretec.floor.activities.gateListActivity.GatesListSubcomponent;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsModule;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsSubcomponent;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsSubcomponent;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.RemoteWorkRequestDetailsModule;
import com.belretec.floor.activities.meetingList.MeetingListModule;
import com.belretec.floor.activities.meetingList.MeetingListSubcomponent;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.officeMap.MapCoordinateMapper;
import com.belretec.floor.activities.officeMap.PoiBookingPolicy;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectSubcomponent;
import com.belretec.floor.activities.requestDetails.RequestDetailsModule;
import com.belretec.floor.activities.requestDetails.RequestDetailsSubcomponent;
import com.belretec.floor.activities.reservationCreate.helpers.FindFreeRequestFactory;
import com.belretec.floor.activities.surveys.SurveyModule;
import com.belretec.floor.activities.surveys.SurveyQuestionRenderer;
import com.belretec.floor.activities.surveys.SurveySubcomponent;
import com.belretec.floor.adapters.UserCarAdapter;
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
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.api.clients.netApi.NetApiClient;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.beacon.BeaconScannerManager;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverSubcomponent;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverSubcomponent;
import com.belretec.floor.contentProviders.CallerIdProvider;
import com.belretec.floor.coronaApp.scanning.NotificationHelperImpl;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivity;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardController;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardViewModel;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.di.modules.ApiClientModule;
import com.belretec.floor.di.modules.DatabaseModule;
import com.belretec.floor.di.modules.ImageModule;
import com.belretec.floor.di.modules.NetworkModule;
import com.belretec.floor.di.modules.ServicesModule;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialogInjector;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceMembersInjector;
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManager;
import com.belretec.floor.doorOpener.salto.services.SaltoBleManagerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerImpl;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManager;
import com.belretec.floor.doorOpener.salto.services.SaltoNfcManagerImpl;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.navigation.handlers.EventNavigationHandler;
import com.belretec.floor.navigation.handlers.SocialNavigationHandler;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.FileCopier;
import com.belretec.floor.utils.azureNotifications.AzureModule;
import com.belretec.floor.utils.azureNotifications.AzureSubcomponent;
import com.belretec.floor.utils.azureNotifications.NotificationEventSender;
import com.belretec.floor.utils.azureNotifications.NotificationMembersInjector;
import com.belretec.floor.utils.azureNotifications.NotificationReceiver;
import com.belretec.floor.utils.azureNotifications.RegistrationWorker;
import com.belretec.floor.views.FloorSearchbarEditText;
import com.belretec.floor.views.FloorSearchbarEditTextInjector;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedActionbarInjector;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedButtonInjector;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedCheckBoxInjector;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedEditTextInjector;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedPreferenceInjector;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedRadioButtonInjector;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedSwitchInjector;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.ReusableSegmentedButton;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.workers.CardRefreshingWorker;
import com.belretec.floor.workers.ContactWorker;
import com.belretec.floor.workers.RoomReservationWorker;
import com.belretec.floor.workers.TeamRemoteWorkApplicationWorker;
import com.belretec.floor.workers.UserRemoteWorkApplicationWorker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.door.BleScanningRequirementsService;
import app.door.DeviceGestureDetectorInjector;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import app.door.DoorOpenerMonitorApi;
import app.doorcontrol.TerminalSession;
import app.equipment.DeskEquipmentMapper;
import app.holder.ActivityHolder;
import app.images.AvatarLoader;
import app.keystore.KeyCipher;
import app.keystore.SecureKeyCipher;
import app.reservation.DeskReservationHelper;
import app.ui.branding.BrandingBinder;
import auth.AuthModule;
import beacons.BeaconModule;
import config.ApiConfig;
import config.ApiService2;
import consent.ConsentRepository;
import desks.DeskSlotHelper;
import dooraccess.DoorAccessModule;
import guest.GuestCounter;
import hid.DoorOpenerCallback;
import hid.HidDoorOpener;
import hid.HidReader;
import hidaccess.HidModule;
import injectors.CardRefreshingWorkerInjector;
import injectors.ContactWorkerInjector;
import keyboard.KeyboardHelper;
import keys.KeyProvider;
import keys.RsaKeyProvider;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import presence.dialogs.AbsenceDialogFragment;
import presence.dialogs.PresenceDialog;
import presence.PresenceDialogInjector;
import presence.dialogs.PresenceHourPickerDialogFragment;
import properties.PropertyHelper;
import providers.ServiceProvider;
import qrcode.QrCodeModule;
import qrcode.UserResultsSubcomponent;
import salto.SaltoStopDoorOpener;
import salto.SaltoStoppedNotificationValidator;
import storage.StorageModule;

// Dagger component: holds the application-scoped providers and performs member injection.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each field wraps how one dependency is obtained. Whether get() creates a new object or returns
   * a cached one is decided when the field is assigned, not at the call sites.
   */
  private Provider<GoogleApiClient> googleApiClientProvider;
  /**
   * The field name does not match the type: this provides the SaltoAcsController that
   * CardRefreshingWorker receives.
   */
  private Provider<SaltoAcsController> saltoDoorServiceProvider;
  private Provider<Office365ApiClient> office365ApiClientProvider;
  private Provider<TerminalSession> terminalSessionProvider;
  private Provider<CustomApiClient> customApiClientProvider;
  private Provider<ActivityHolder> activityHolderProvider;
  private Provider<Office365KioskApiClient> office365KioskApiClientProvider;
  private Provider<MagicLinkProcessorImpl> magicLinkProcessorImplProvider;
  private Provider<NetApiClient> netApiClientProvider;
  private Provider<MagicLinkProcessor> magicLinkProcessorProvider;
  /**
   * The field name does not match the type: this provides the ApiRepository that workers receive
   * as their API service.
   */
  private Provider<ApiRepository> apiClient;
  private Provider<NfcHelper> nfcHelperProvider;
  /**
   * The field name does not match the type: this provides a HidScanningChecker.
   */
  private Provider<HidScanningChecker> hidDoorOpenerFactory;
  private Provider<com.selbevia.origo.api.ble.o_2> bleAdvertiserProvider;
  private Provider<com.selbevia.origo.api.ble.n_2> bleClientProvider;
  private Provider<com.selbevia.origo.api.ble.h_2> bleReceiverProvider;
  private Provider<com.selbevia.origo.api.hce.b_2> hceClientProvider;
  private Provider<HidDoorOpenerImpl> hidDoorOpenerImplProvider;
  /**
   * The field name does not match the type: this provides the HidReader used both inside
   * HidDoorOpener and directly by CardRefreshingWorker.
   */
  private Provider<HidReader> authorizationStore;
  private Provider<HidDoorOpener2> hidDoorOpener2;
  /**
   * Two fields provide DoorOpenerBleUpdater, this one and bleUpdaterProvider. HidDoorOpener is
   * built from this one.
   */
  private Provider<DoorOpenerBleUpdater> bluetoothManagerProvider;
  private Provider<HidDoorOpener> hidDoorOpenerProvider;
  private Provider<EventNavigationHandler> eventNavigationHandlerProvider;
  private Provider<DoorOpenerCallback> doorOpenerCallbackProvider;
  private Provider<SocialNavigationHandler> socialNavigationHandlerProvider;
  private Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider;
  private Provider<SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider;
  private Provider<DoorOpenerBleUpdater> bleUpdaterProvider;
  private Provider<SaltoBleManagerImpl> saltoBleManagerImplProvider;
  private Provider<SaltoBleManager> saltoBleManagerProvider;
  private Provider<SaltoNfcManagerImpl> saltoNfcManagerImplProvider;
  private Provider<SaltoNfcManager> saltoNfcManagerProvider;
  private Provider<SaltoDoorOpenerImpl> saltoDoorOpenerImplProvider;
  private Provider<DatabaseMigrator> databaseMigratorProvider;
  private Provider<SaltoDoorOpener> saltoDoorOpenerProvider;
  private Provider<Context> context;
  private Provider<PhotoService> photoServiceProvider;
  private Provider<KeyProvider> keyProvider;
  private Provider<AvatarLoader> avatarLoaderProvider;
  private Provider<RsaKeyProvider> rsaKeyProvider;
  private Provider<ApiConfig> apiConfigProvider;
  /**
   * The field name does not match the type: this provides the ConsentRepository.
   */
  private Provider<ConsentRepository> notificationQueue;
  private Provider<ApiService2> apiService2Provider;
  private Provider<AccountManager> accountManager;
  /**
   * The field name does not match the type: this provides AppSettings, which many injections below
   * receive under session or preference names.
   */
  private Provider<AppSettings> userService;
  private Provider<ImageLoader> imageLoader;
  private Provider<ValueArrayProvider> valueArrayProvider;
  private Provider<LocationHelper> locationHelperProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<FileCopier> fileCopierProvider;
  /**
   * This provides the FloorRepository injected under both DAO and repository names.
   */
  private Provider<FloorRepository> daoProvider;
  private Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private Provider<DeskSlotHelper> deskSlotHelperProvider;
  /**
   * Most view and service injections below read their TranslationService from this single
   * provider.
   */
  private Provider<TranslationService> service;
  private Provider<BleScanningRequirementsService> bleScanningRequirementsService;
  private Provider<BrandingBinder> brandingBinderProvider;
  private Provider<DoorOpenerListener> doorOpenerListenerProvider;
  private Provider<PropertyHelper> propertyHelperProvider;
  /**
   * The field name does not match the type: this provides the DoorOpenerNotificationManager.
   */
  private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;
  private Provider<FindFreeRequestFactory> findFreeRequestFactoryProvider;
  private Provider<JustinBle> justinBleProvider;
  private Provider<DeskReservationHelper> deskReservationHelperProvider;
  private Provider<ApiUrlProvider> apiUrlProvider;
  private Provider<ServiceProvider> servicesProvider;
  private Provider<Office365TokenManager> office365TokenManagerProvider;
  private Provider<DeskEquipmentMapper> deskEquipmentMapperProvider;
  private Provider<AuthorizationApiClient> authorizationApiClientProvider;
  private Provider<KeyboardHelper> keyboardHelperProvider;
  private Provider<RsaMessageDecryptor> rsaMessageDecryptorProvider;
  private Provider<GuestCounter> guestCounterProvider;
  private Provider<KeyStoreCipher> keyStoreCipherProvider;
  private Provider<SurveyQuestionRenderer> surveyQuestionRendererProvider;
  private Provider<NetworkConfig> networkConfigProvider;
  private Provider<VehicleSharingRepository> vehicleSharingRepositoryProvider;
  private Provider<SecureKeyCipher> secureKeyCipherProvider;
  private Provider<ApiExceptionMapper> apiExceptionMapperProvider;
  private Provider<KeyCipher> keyCipherProvider;
  private Provider<NotificationTagRepository> notificationTagRepositoryProvider;
  private Provider<OAuthApiClient> oAuthApiClientProvider;
  private Provider<IntegratorApiClient> integratorApiClientProvider;
  private Provider<DoorOpenerMonitorApi> doorOpenerMonitorApiProvider;
  private Provider<UserEventApiClient> userEventApiClientProvider;

  /**
   * The worker arrives already constructed and receives its members here through the injector
   * helpers. The instance is returned only for chaining; the public injectCardRefreshingWorker
   * discards it.
   */
  @CanIgnoreReturnValue
  private CardRefreshingWorker injectCardRefreshingWorker2(CardRefreshingWorker instance) {
    CardRefreshingWorkerInjector.injectCompanyDataRepository(instance, this.companyDataRepositoryProvider.get());
    CardRefreshingWorkerInjector.injectApiService(instance, this.apiClient.get());
    CardRefreshingWorkerInjector.injectFloorRepository(instance, this.daoProvider.get());
    CardRefreshingWorkerInjector.injectAppSettings(instance, this.userService.get());
    CardRefreshingWorkerInjector.injectSaltoAcsController(instance, this.saltoDoorServiceProvider.get());
    CardRefreshingWorkerInjector.injectDoorOpenerMonitorApi(instance, this.doorOpenerMonitorApiProvider.get());
    // A new HidDoorOpener is built on every call rather than taken from a provider, so each
    // injected worker gets its own opener. The DoorOpenerBleUpdater is wrapped in
    // DoubleCheck.lazy, so it is resolved only when the opener first calls get() on it and then
    // reused by that opener; building the opener never forces it.
    CardRefreshingWorkerInjector.injectHidDoorOpener(instance,
        new HidDoorOpener(
            this.userService.get(),
            this.apiClient.get(),
            this.bleScanningRequirementsService.get(),
            this.hidDoorOpenerFactory.get(),
            this.authorizationStore.get(),
            this.hidDoorOpener2.get(),
            DoubleCheck.lazy(this.bluetoothManagerProvider)));
    // This reads the same HidReader provider that supplied the opener's argument above. Whether
    // the worker and its opener share one reader depends on how that provider is scoped, not on
    // this method.
    CardRefreshingWorkerInjector.injectHidReader(instance, this.authorizationStore.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PresenceDialog injectSessionService(PresenceDialog instance) {
    // Only these two members are set. The presence dialog gets nothing else from this component.
    PresenceDialogInjector.injectTranslationService(instance, this.service.get());
    PresenceDialogInjector.injectFloorRepository(instance, this.daoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContactWorker injectContactWorker2(ContactWorker instance) {
    // notificationQueue supplies the ConsentRepository that this injector expects.
    ContactWorkerInjector.injectConsentRepository(instance, this.notificationQueue.get());
    ContactWorkerInjector.injectAccountManager(instance, this.accountManager.get());
    ContactWorkerInjector.injectFloorRepository(instance, this.daoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceGestureDetectorService injectDeviceGestureDetectorService2(
      DeviceGestureDetectorService instance) {
    // Going by the types, injectScanService receives the TranslationService and injectFloorService
    // receives AppSettings, whatever the injector's names suggest.
    DeviceGestureDetectorInjector.injectScanService(instance, this.service.get());
    DeviceGestureDetectorInjector.injectFloorService(instance, this.userService.get());
    // foregroundServiceProvider supplies a DoorOpenerNotificationManager, not a service.
    DeviceGestureDetectorInjector.injectForegroundService(instance, this.foregroundServiceProvider.get());
    DeviceGestureDetectorInjector.injectListener(instance, this.doorOpenerListenerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DoorOpenerForegroundService injectDoorOpenerForegroundService(
      DoorOpenerForegroundService instance) {
    // The names differ from the types: injectWebLocalizationService gets the TranslationService,
    // injectSharedPrefService gets AppSettings, and injectDoorOpener gets the DoorOpenerListener.
    DoorOpenerServiceMembersInjector.injectWebLocalizationService(instance, this.service.get());
    DoorOpenerServiceMembersInjector.injectSharedPrefService(instance, this.userService.get());
    DoorOpenerServiceMembersInjector.injectDoorOpener(instance, this.doorOpenerListenerProvider.get());
    DoorOpenerServiceMembersInjector.injectDoorOpenerNotificationManager(instance, this.foregroundServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FloorSearchbarEditText injectSearchbarEditText(FloorSearchbarEditText instance) {
    FloorSearchbarEditTextInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedActionbar injectActionbar(FontedActionbar instance) {
    FontedActionbarInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedButton injectButton(FontedButton instance) {
    FontedButtonInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedCheckBox injectCheckBox(FontedCheckBox instance) {
    FontedCheckBoxInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedEditText injectEditText(FontedEditText instance) {
    FontedEditTextInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedPreference injectPreference(FontedPreference instance) {
    FontedPreferenceInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedRadioButton injectRadioButton(FontedRadioButton instance) {
    FontedRadioButtonInjector.injectService(instance, this.service.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedSwitch injectSwitch(FontedSwitch instance) {
    FontedSwitchInjector.injectService(instance, this.service.get());
    return instance;
  }

  @Override
  public void injectReusableSegmentedButton(ReusableSegmentedButton reusableSegmentedButton) {
    // The public inject methods only forward to private helpers, which return the instance so
    // calls can be chained. The forwarded results are ignored.
    injectReusableSegmentedButton2(reusableSegmentedButton);
  }

  /**
   * A new subcomponent is created on every call. The caller owns it, and it lives only as long as
   * the caller keeps it.
   */
  @Override
  public ActivitySubcomponent createBaseActivityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public void injectStatementDialog(StatementDialog statementDialog) {
    injectStatementDialog2(statementDialog);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void injectDialogListener(PresenceHourPickerDialogFragment presenceHourPickerDialogFragment) {
  }

  @Override
  public void injectCoronaScanningHandler(NotificationHelperImpl notificationHelperImpl) {
    injectNotificationHelperImpl(notificationHelperImpl);
  }

  @Override
  public BaseBroadcastReceiverSubcomponent createBroadcastReceiverComponent(
      BaseBroadcastReceiverModule module) {
    // A new subcomponent is created for each receiver module passed in.
    return new BroadcastReceiverSubcomponent(module);
  }

  @Override
  public void injectBeaconsEstimoteHelper(BeaconsEstimoteHelper estimoteHelper) {
    injectEstimoteHelper(estimoteHelper);
  }

  /**
   * The PresenceDialog is filled in by injectSessionService, which sets its TranslationService and
   * FloorRepository.
   */
  @Override
  public void injectSecondaryHelper(PresenceDialog presenceDialog) {
    injectSessionService(presenceDialog);
  }

  @Override
  public void injectFloorSearchbarEditText(FloorSearchbarEditText floorSearchbarEditText) {
    injectSearchbarEditText(floorSearchbarEditText);
  }

  @Override
  public void injectDeviceGestureDetectorService(DeviceGestureDetectorService deviceGestureDetectorService) {
    injectDeviceGestureDetectorService2(deviceGestureDetectorService);
  }

  /**
   * This returns whatever the imageLoader provider yields. Whether repeated calls return one
   * ImageLoader depends on how that provider is scoped.
   */
  @Override
  public ImageLoader provideImageLoader() {
    return imageLoader.get();
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void injectDialogHost(AbsenceDialogFragment absenceDialogFragment) {
  }

  @Override
  public void injectHealthStatusDashboardController(
      HealthStatusDashboardController healthStatusDashboardController) {
    injectHealthStatusDashboardController2(healthStatusDashboardController);
  }

  @Override
  public FragmentSubcomponent createSecondaryActivityComponent(FragmentModule module) {
    // Despite the method name, this returns a fragment-level subcomponent, new on every call.
    return new FragmentSubcomponentImpl(module);
  }

  @Override
  public void injectUtilityHelper(EnterScreenLogger enterScreenLogger) {
    injectHelper(enterScreenLogger);
  }

  @Override
  public void injectFontedTextInputLayout(FontedTextInputLayout fontedTextInputLayout) {
    injectFontedTextInputLayout2(fontedTextInputLayout);
  }

  @Override
  public void injectRegistrationWorker(RegistrationWorker registrationWorker) {
    injectRegistrationWorker2(registrationWorker);
  }

  @Override
  public void injectFontedTitledEditText(FontedTitledEditText fontedTitledEditText) {
    injectFontedTitledEditText2(fontedTitledEditText);
  }

  @Override
  public void injectMeetingListComposeActivity(
      MeetingListComposeActivity meetingListComposeActivity) {
    injectMeetingListComposeActivity2(meetingListComposeActivity);
  }

  @Override
  public AuthenticatedBroadcastReceiverSubcomponent createReceiverComponent(
      AuthenticatedBroadcastReceiverModule module) {
    // Authenticated receivers get their own subcomponent type, separate from the one
    // createBroadcastReceiverComponent returns.
    return new JobReceiverSubcomponent(module);
  }

  @Override
  public AzureSubcomponent createAzureNotificationComponent(AzureModule module) {
    return new AzureNotificationInjector(module);
  }

  @Override
  public void injectCalendarContainer(CalendarContainer calendarContainer) {
    injectCalendarContainer2(calendarContainer);
  }

  @Override
  public void injectFontedSwitch(FontedSwitch fontedSwitch) {
    // This forwards to the same helper as the other fonted views. Each one gets only the
    // TranslationService.
    injectSwitch(fontedSwitch);
  }

  @Override
  public void injectCardRefreshingWorker(CardRefreshingWorker cardRefreshingWorker) {
    injectCardRefreshingWorker2(cardRefreshingWorker);
  }

  @Override
  public void injectFontedTextView(FontedTextView fontedTextView) {
    injectFontedTextView2(fontedTextView);
  }

  @Override
  public void injectAppKilledDetectingService(AppKilledDetectingService appKilledDetectingService) {
    injectAppKilledService(appKilledDetectingService);
  }

  @Override
  public void injectDoorOpenerService(DoorOpenerForegroundService doorOpenerForegroundService) {
    injectDoorOpenerForegroundService(doorOpenerForegroundService);
  }

  @Override
  public void injectCallerIdProvider(CallerIdProvider callerIdProvider) {
    injectCallerIdProvider2(callerIdProvider);
  }

  @Override
  public void injectNewDashboardActivity(NewDashboardActivity newDashboardActivity) {
    injectNewDashboardActivity2(newDashboardActivity);
  }

  @Override
  public void injectFontedActionbar(FontedActionbar fontedActionbar) {
    injectActionbar(fontedActionbar);
  }

  @Override
  public void injectAzureNotificationHandler(NotificationEventSender notificationEventSender) {
    injectNotificationEventSender(notificationEventSender);
  }

  @Override
  public void injectTeamRemoteWorkWorker(TeamRemoteWorkApplicationWorker teamRemoteWorkApplicationWorker) {
    injectTeamRemoteWorkApplicationWorker(teamRemoteWorkApplicationWorker);
  }

  @Override
  public void injectRogerNfcService(RogerNFCService rogerNFCService) {
    injectRogerNFCService(rogerNFCService);
  }

  @Override
  public void injectNavigationDrawer(NavigationDrawer navigationDrawer) {
    injectNavigationDrawer2(navigationDrawer);
  }

  @Override
  public void injectUserConsentDialog(UserConsentDialogFragment userConsentDialogFragment) {
    injectUserConsentDialogFragment(userConsentDialogFragment);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void injectOfficeMapHandler(MapCoordinateMapper mapCoordinateMapper) {
  }

  @Override
  public void injectFontedCheckBox(FontedCheckBox fontedCheckBox) {
    injectCheckBox(fontedCheckBox);
  }

  @Override
  public void injectFontedSwitchPreference(FontedSwitchPreference fontedSwitchPreference) {
    injectFontedSwitchPreference2(fontedSwitchPreference);
  }

  @Override
  public void injectRoomReservationWorker(RoomReservationWorker roomReservationWorker) {
    injectRoomReservationWorker2(roomReservationWorker);
  }

  @Override
  public void injectSaltoDoorOpenerService(
      SaltoDoorOpenerForegroundService saltoDoorOpenerForegroundService) {
    injectSaltoDoorOpenerForegroundService(saltoDoorOpenerForegroundService);
  }

  @Override
  public void injectFontedEditText(FontedEditText fontedEditText) {
    injectEditText(fontedEditText);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void injectOfficeMapActivity(PoiBookingPolicy poiBookingPolicy) {
  }

  @Override
  public void injectContactWorker(ContactWorker contactWorker) {
    injectContactWorker2(contactWorker);
  }

  @Override
  public void injectUserRemoteWorkWorker(
      UserRemoteWorkApplicationWorker userRemoteWorkApplicationWorker) {
    injectUserRemoteWorkApplicationWorker(userRemoteWorkApplicationWorker);
  }

  @Override
  public void injectFontedRadioButton(FontedRadioButton fontedRadioButton) {
    injectRadioButton(fontedRadioButton);
  }

  @Override
  public void injectFontedPreference(FontedPreference fontedPreference) {
    injectPreference(fontedPreference);
  }

  @Override
  public void injectFontedButton(FontedButton fontedButton) {
    injectButton(fontedButton);
  }

  @Override
  public BaseActivityComponent createActivityBaseComponent(BaseActivityModule module) {
    return new BaseActivityComponentImpl(module);
  }

  @Override
  public void injectBeaconHelper(BeaconScannerManager beaconScannerManager) {
    injectBeaconHelper2(beaconScannerManager);
  }

  @Override
  public void injectHealthStatusDashboardActivity(
      HealthStatusDashboardActivity healthStatusDashboardActivity) {
    injectHealthStatusDashboardActivity2(healthStatusDashboardActivity);
  }

  @Override
  public void injectAdapter(UserCarAdapter userCarAdapter) {
    injectAdapter2(userCarAdapter);
  }

  /**
   * This exposes the same TranslationService provider that the fonted views and other injections
   * below use.
   */
  @Override
  public TranslationService getDataService() {
    return service.get();
  }

  @Override
  public void injectRegulationsDialog(RegulationsDialogFragment regulationsDialogFragment) {
    injectRegulationsDialogFragment(regulationsDialogFragment);
  }

  @Override
  public void injectHealthStatusHelper(HealthStatusDashboardViewModel healthStatusDashboardViewModel) {
    injectHealthStatusDashboardViewModel(healthStatusDashboardViewModel);
  }

  /**
   * Every inject method and getter below calls get() on a provider field. These fields are null
   * until both passes run, so nothing on this component may be used before the constructor
   * returns.
   */
  private AppComponentImpl(Builder builder) {
    initializeProviders(builder);
    initializeProviders2(builder);
  }

  public static final class Builder {
    private AppModule appModule;
    private StorageModule storageModule;
    private AuthModule authModule;
    private DoorAccessModule doorAccessModule;
    private BeaconModule beaconModule;
    private ServicesModule servicesModule;
    private NetworkModule networkModule;
    private HidModule hidModule;
    private ApiClientModule apiClientModule;
    private DatabaseModule databaseModule;
    private ImageModule imageModule;

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected at once by checkNotNull with a NullPointerException. It is not
      // kept to fail later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * appModule is the only module with no default. Leaving it unset fails here with an
     * IllegalStateException naming the class, not later when a provider is first used.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // This builder has a setter only for appModule, so each module below is always created here
      // with its no-arg constructor.
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (authModule == null) {
        authModule = new AuthModule();
      }
      if (doorAccessModule == null) {
        doorAccessModule = new DoorAccessModule();
      }
      if (beaconModule == null) {
        beaconModule = new BeaconModule();
      }
      if (servicesModule == null) {
        servicesModule = new ServicesModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (hidModule == null) {
        hidModule = new HidModule();
      }
      if (apiClientModule == null) {
        apiClientModule = new ApiClientModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (imageModule == null) {
        imageModule = new ImageModule();
      }
      return new AppComponentImpl(this);
    }

    /**
     * The constructor is private, so a Builder can only be created from inside AppComponentImpl.
     */
    private Builder() {}
  }

  /**
   * This is a non-static inner class, so its injections read the enclosing component's provider
   * fields directly. Each call to createAzureNotificationComponent gets a new instance.
   */
  private final class AzureNotificationInjector implements AzureSubcomponent {
    private final AzureModule module;

    private AzureNotificationInjector(AzureModule module) {
      // A null module fails here with a NullPointerException, when the subcomponent is created.
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public NotificationReceiver inject(NotificationReceiver notificationReceiver) {
      return injectNotificationReceiver(notificationReceiver);
    }

    @CanIgnoreReturnValue
    private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
      // Going by the types, injectTokenService receives the TranslationService and
      // injectSessionService receives AppSettings, whatever their names suggest.
      NotificationMembersInjector.injectDaoRepository(instance, daoProvider.get());
      NotificationMembersInjector.injectTokenService(instance, service.get());
      NotificationMembersInjector.injectSessionService(instance, userService.get());
      return instance;
    }
  }

  /**
   * This is a non-static inner class, so nested injections such as the avatar loader come from the
   * outer component's providers. Each createBaseActivityComponent call builds a new instance with
   * its own navigator provider.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    private final ActivityModule baseModule;

    /**
     * Despite its name, this field provides an ActivityNavigator built from the activity module.
     */
    private Provider<ActivityNavigator> locationService;

    private ActivityComponentImpl(ActivityModule module) {
      // The module is stored and handed to NavigationServiceFactory.create as given, with no null
      // check in this class.
      this.baseModule = module;
      initializeServices();
    }

    /**
     * This is called from the constructor, so locationService is set before any method of this
     * subcomponent can run.
     */
    private void initializeServices() {
      locationService = NavigationServiceFactory.create(baseModule);
    }

    @CanIgnoreReturnValue
    private OneToOnePersonPickerDialog injectPersonPickerDialog(OneToOnePersonPickerDialog personPickerDialog) {
      OneToOnePersonPickerDialogInjector.injectAvatarLoader(personPickerDialog, avatarLoaderProvider.get());
      return personPickerDialog;
    }

    /**
     * Each factory method below returns a new subcomponent bound to the given module. Nothing is
     * cached between calls.
     */
    @Override
    public MeetingListSubcomponent injectMeetingList(MeetingListModule module) {
      return new MeetingListSubcomponentImpl(module);
    }

    @Override
    public ReportRoomDefectSubcomponent injectReportRoomDefect(ReportRoomDefectModule module) {
      return new ReportRoomDefectActivityComponent(module);
    }

    @Override
    public FaqSubcomponent injectFaqList(FaqModule module) {
      return new FaqActivityComponentImpl(module);
    }

    @Override
    public HidBluetoothSettingsSubcomponent injectHidBluetoothSettings(HidBluetoothSettingsModule module) {
      return new HidBluetoothSettingsActivitySubcomponent(module);
    }

    @Override
    public UserResultsSubcomponent injectUserResults(QrCodeModule module) {
      return new UserResultsQrCodeComponentImpl(module);
    }

    @Override
    public RequestDetailsSubcomponent injectRequestDetails(RequestDetailsModule module) {
      return new RequestDetailsSubcomponentImpl(module);
    }

    @Override
    public SurveySubcomponent injectSurveys(SurveyModule module) {
      return new SurveyActivitySubcomponent(module);
    }

    @Override
    public DummyBluetoothSettingsSubcomponent injectDummyCardBluetoothSettings(DummyBluetoothSettingsModule module) {
      return new DummyCardBluetoothSettingsActivitySubcomponent(module);
    }

    @Override
    public GatesListSubcomponent injectGateList(GateListModule module) {
      return new GatesListInjector(module);
    }

    @Override
    public ManagerRemoteWorkRequestDetailsSubcomponent injectManagerRemoteWorkRequestDetails(RemoteWorkRequestDetailsModule module) {
      return new ManagerRemoteWorkRequestDetailsInjector(module);
    }

    @Override
    public ParticipantsSubcomponent injectParticipants(ParticipantsModule module) {
      return new ParticipantsActivitySubcomponentImpl(module);
    }
  }
}
