package com.belretec.floor;
import android.content.Context;

import androidx.work.WorkManager;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.BookingFeatureManager;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModel;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModel;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel;
import com.belretec.floor.api.clients.AuthorizationApiClient;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.RegulationsApiClient;
import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.coronaApp.room.db.CoronaAppDB;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.ReservationDao;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase;
import com.belretec.floor.domain.health.manager.HealthStatusManager;
import com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl;
import com.belretec.floor.navigation.handlers.BookingNavigationHandler;
import com.belretec.floor.ui.components.branding.BrandingViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-level implementation of AppComponent. Its fields hold
 * javax.inject.Provider instances rather than the objects themselves, so each dependency is
 * obtained through get() at the point of use. Whether repeated get() calls return the same object
 * depends on the provider assigned, not on this class.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The provider fields are non-final and have no initializer, so each is null until assigned.
     * Calling get() on one before assignment throws NullPointerException.
     */
    private Provider<com.belretec.floor.authorization.AuthorizationManager> authorizationManagerProvider;
    private Provider<com.belretec.floor.doorOpener.NfcHelper> nfcHelperProvider;
    private Provider<app.images.AvatarLoader> avatarLoaderProvider;
    private Provider<com.belretec.floor.doorOpener.hid.HidScanningChecker> hidScanningCheckerProvider;
    private Provider<app.health.model.UserHealthStatusStore> userHealthStatusStoreProvider;
    private Provider<com.selbevia.origo.api.ble.o_2> bleScannerProvider;
    private Provider<CoronaAppDB> coronaAppDBProvider;
    private Provider<com.selbevia.origo.api.ble.n_2> bleAdvertiserProvider;
    private Provider<app.covid.DetectedDeviceDao> detectedDeviceDaoProvider;
    private Provider<com.selbevia.origo.api.ble.h_2> bleConnectorProvider;
    private Provider<HealthStatusManager> healthStatusManagerProvider;
    private Provider<com.selbevia.origo.api.hce.b_2> hceSessionProvider;
    private Provider<DashboardUseCase> dashboardUseCaseProvider;
    private Provider<HidDoorOpenerImpl> hidDoorOpenerImplProvider;
    private Provider<com.belretec.floor.navigation.handlers.ProfileNavHandler> profileNavHandlerProvider;
    private Provider<app.door.DoorOpenerMonitorApi> doorOpenerMonitorApiProvider;
    private Provider<BookingNavigationHandler> bookingNavigationHandlerProvider;
    private Provider<com.belretec.floor.doorOpener.hid.HidDoorOpener2> hidDoorOpener2Provider;
    /**
     * hidDoorOpenerProvider and saltoDoorOpenerProvider have the same type,
     * Provider<door.DoorOpener>. Swapping them would still compile and would hand out the wrong
     * opener, so keep assignments and uses matched by field name.
     */
    private Provider<door.DoorOpener> hidDoorOpenerProvider;
    private Provider<monitor.DoorOpenerMonitor> doorOpenerMonitorProvider;
    private Provider<com.belretec.floor.navigation.handlers.SocialNavigationHandler> socialNavigationHandlerProvider;
    private Provider<monitor.DoorOpenerMonitorObserver> doorOpenerMonitorObserverProvider;
    private Provider<com.belretec.floor.navigation.handlers.EventNavigationHandler> eventNavigationHandlerProvider;
    private Provider<saltostop.SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider;
    private Provider<saltostop.SaltoStopDoorOpener> saltoStopDoorOpenerProvider;
    /**
     * This has the same type as hidDoorOpenerProvider; only the field name tells the two openers
     * apart.
     */
    private Provider<door.DoorOpener> saltoDoorOpenerProvider;
    /**
     * The Impl provider and saltoBleManagerProvider below have different declared types. Code that
     * needs only the SaltoBleManager interface should read the interface provider, so the concrete
     * class can change without touching callers.
     */
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoBleManagerImpl> saltoBleManagerImplProvider;
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoBleManager> saltoBleManagerProvider;
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoNfcManagerImpl> saltoNfcManagerImplProvider;
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoNfcManager> saltoNfcManagerProvider;
    /**
     * As with the BLE manager, the concrete SaltoDoorOpenerImpl and the SaltoDoorOpener interface
     * have separate providers. Note that saltoDoorOpenerServiceProvider, not
     * saltoDoorOpenerProvider, is the one typed to the salto.services interface.
     */
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerImpl> saltoDoorOpenerImplProvider;
    /**
     * As with apiUrlProvider, the field name drops the second "Provider". get() returns a
     * ValueArrayProvider, not the values themselves.
     */
    private Provider<com.belretec.floor.helpers.ValueArrayProvider> valueArrayProvider;
    /**
     * This is typed to the salto.services SaltoDoorOpener and is distinct from
     * saltoDoorOpenerProvider, which yields a door.DoorOpener.
     */
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener> saltoDoorOpenerServiceProvider;
    /**
     * Both contextProvider and appProvider exist. Code that needs the App type itself must use
     * appProvider, because this one is typed only as Context.
     */
    private Provider<Context> contextProvider;
    private Provider<com.belretec.floor.services.AppSettings> appSettingsProvider;
    private Provider<preferences.PreferencesStorage> preferencesStorageProvider;
    private Provider<keystore.NetworkConfig> networkConfigProvider;
    private Provider<preferences.FloorPreferences> floorPreferencesProvider;
    private Provider<UserConsentsApiClient> userConsentsApiClientProvider;
    private Provider<settings.SettingsStorage> settingsStorageProvider;
    private Provider<consent.network.ConsentApi> consentApiProvider;
    private Provider<settings.SettingsRepository> settingsRepositoryProvider;
    private Provider<com.belretec.floor.dialogs.consentDialogFragment.ConsentViewModel> consentViewModelProvider;
    private Provider<com.belretec.floor.services.PermissionChecker> permissionCheckerProvider;
    private Provider<RegulationsApiClient> regulationsApiClientProvider;
    private Provider<com.belretec.floor.helpers.DatabaseMigrator> databaseMigratorProvider;
    private Provider<app.data.regulations.RegulationsSource> regulationsSourceProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogViewModel> regulationsDialogViewModelProvider;
    private Provider<com.belretec.floor.dao.CompanySettingsDao> companySettingsDaoProvider;
    private Provider<com.belretec.floor.api.CompanyDataRepository> companyDataRepositoryProvider;
    private Provider<com.belretec.floor.services.TranslationService> translationServiceProvider;
    private Provider<UserResultsViewModel> userResultsViewModelProvider;
    private Provider<app.door.BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
    private Provider<NotifiedResultsViewModel> notifiedResultsViewModelProvider;
    private Provider<app.door.DoorOpenerListener> doorOpenerListenerProvider;
    private Provider<com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel> remoteWorkViewModelProvider;
    private Provider<com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider;
    private Provider<TeamRemoteWorkViewModel> teamRemoteWorkViewModelProvider;
    private Provider<JustinBle> justinBleProvider;
    private Provider<com.belretec.floor.dao.FloorRepository> floorRepositoryProvider;
    /**
     * The field holds a Provider of ApiUrlProvider, so get() returns the ApiUrlProvider object,
     * not a URL value.
     */
    private Provider<com.belretec.floor.api.ApiUrlProvider> apiUrlProvider;
    /**
     * This is typed to App, so get() returns the application object with its own members, not just
     * the Context interface.
     */
    private Provider<App> appProvider;
    private Provider<com.belretec.floor.authorization.Office365TokenManager> office365TokenManagerProvider;
    private Provider<BrandingViewModel> brandingViewModelProvider;
    private Provider<AuthorizationApiClient> authorizationApiClientProvider;
    private Provider<dashboard.DashboardDao> dashboardDaoProvider;
    /**
     * The decryptor and the rsaCipherProvider and rsaKeyProvider fields are three distinct types.
     * Assigning any one of them to another's field fails to compile, unlike the two
     * door.DoorOpener fields.
     */
    private Provider<com.belretec.floor.security.RsaMessageDecryptor> rsaMessageDecryptorProvider;
    private Provider<com.belretec.floor.services.PhotoService> photoServiceProvider;
    /**
     * SecureKeyCipher and KeyCipher below have separate providers. Code written against the
     * KeyCipher type should read keyCipherProvider, so the concrete cipher behind it can change.
     */
    private Provider<app.keystore.SecureKeyCipher> secureKeyCipherProvider;
    private Provider<BookingFeatureManager> bookingFeatureManagerProvider;
    private Provider<app.keystore.KeyCipher> keyCipherProvider;
    private Provider<DashboardFeatureManager> dashboardFeatureManagerProvider;
    /**
     * get() returns a keys.RsaKeyProvider, which is a separate type from rsa.RsaCipher below; the
     * two RSA-related providers are not interchangeable.
     */
    private Provider<keys.RsaKeyProvider> rsaKeyProvider;
    private Provider<ReservationDao> reservationDaoProvider;
    private Provider<rsa.RsaCipher> rsaCipherProvider;
    private Provider<com.belretec.floor.repository.reservations.ReservationRepository> reservationRepositoryProvider;
    private Provider<OAuthApiClient> oAuthApiClientProvider;
    /**
     * WorkManager is the androidx.work scheduler. Holding it through a Provider means the instance
     * is not fetched until get() is first called.
     */
    private Provider<WorkManager> workManagerProvider;
    private Provider<IntegratorApiClient> integratorApiClientProvider;
    private Provider<app.door.DoorOpenerBleUpdater> doorOpenerBleUpdaterProvider;
    private Provider<UserEventApiClient> userEventApiClientProvider;
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoAcsControllerImpl> saltoAcsControllerImplProvider;

    // Activity-scoped component that creates the subcomponent of each screen.
    private final class ActivityComponentImpl implements com.belretec.floor.activities.base.ActivitySubcomponent {
        /**
         * This field is not final, unlike activityModule, so it can be assigned after the
         * constructor stores the module. Reading it before that assignment gives null.
         */
        private Provider<com.belretec.floor.services.ActivityNavigator> activityNavigatorProvider;
        /**
         * This is set once in the constructor and never reassigned. It is the same module object
         * for every screen subcomponent created from this activity component.
         */
        private final com.belretec.floor.activities.base.ActivityModule activityModule;

        /**
         * Every factory method in this class builds a new object with new on each call; nothing is
         * cached here. Two calls, even with the same module, give two independent subcomponents,
         * each holding its own module instance.
         */
        @Override
        public com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsSubcomponent dummyCardSettingsSubcomponent(com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsModule module) {
            // The returned class is DummyCardSettingsInjectorImpl, although the method and
            // interface say Subcomponent. Search by this name when tracing how the dummy-card
            // settings screen is built.
            return new DummyCardSettingsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationSubcomponent addGuestToReservationSubcomponent(com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationModule module) {
            return new AddGuestToReservationSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.meetingList.MeetingListSubcomponent meetingListSubcomponent(com.belretec.floor.activities.conference.meetingList.MeetingListModule module) {
            return new MeetingListInjectorImpl(module);
        }

        @Override
        public app.di.DebugSubcomponent debugSubcomponent(app.di.DebugModule module) {
            return new DebugInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderSubcomponent logInChooseProviderSubcomponent(com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderModule module) {
            return new LogInChooseProviderInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.meetingDetails.MeetingDetailsSubcomponent meetingDetailsSubcomponent(com.belretec.floor.activities.meetingDetails.MeetingDetailsModule module) {
            return new MeetingDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.procedures.ProceduresSubcomponent proceduresSubcomponent(com.belretec.floor.activities.procedures.ProceduresModule module) {
            return new ProceduresInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.salto.SaltoSettingsSubcomponent saltoSettingsSubcomponent(com.belretec.floor.activities.salto.SaltoSettingsModule module) {
            return new SaltoSettingsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerSubcomponent testResultsQrCodeScannerSubcomponent(com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerModule module) {
            return new TestResultsQrCodeScannerInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.splash.SplashSubcomponent splashSubcomponent(com.belretec.floor.activities.splash.SplashModule module) {
            return new SplashInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginSubcomponent externalSystemLoginSubcomponent(com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginModule module) {
            return new ExternalSystemLoginInjectorImpl(module);
        }

        @Override
        public app.surveylist.SurveyListSubcomponent surveyListSubcomponent(app.surveylist.SurveyListModule module) {
            return new SurveyListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.speakers.SpeakersSubcomponent speakersSubcomponent(com.belretec.floor.activities.conference.speakers.SpeakersModule module) {
            return new SpeakersInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.regulations.RegulationsSubcomponent regulationsSubcomponent(com.belretec.floor.activities.regulations.RegulationsModule module) {
            return new RegulationsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestLocationActivity.RequestLocationSubcomponent requestLocationSubcomponent(com.belretec.floor.activities.requestLocationActivity.RequestLocationModule module) {
            return new RequestLocationInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.officeMap.OfficeMapSubcomponent officeMapSubcomponent(com.belretec.floor.activities.officeMap.OfficeMapModule module) {
            return new OfficeMapInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldSubcomponent reservationCreateOldSubcomponent(com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldModule module) {
            return new ReservationCreateOldInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersSubcomponent reservationParkingFiltersSubcomponent(com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersModule module) {
            return new ReservationParkingFiltersInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarSubcomponent reservationRoomCalendarSubcomponent(com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarModule module) {
            return new ReservationRoomCalendarInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailSubcomponent logInProvideEmailSubcomponent(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule module) {
            return new LogInProvideEmailInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.peopleList.PeopleListSubcomponent peopleListSubcomponent(com.belretec.floor.activities.peopleList.PeopleListModule module) {
            return new PeopleListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.chatList.ChatListSubcomponent chatListSubcomponent(com.belretec.floor.activities.conference.chatList.ChatListModule module) {
            return new ChatListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.externalSystemsList.ExternalSystemsListSubcomponent externalSystemsListSubcomponent(com.belretec.floor.activities.externalSystemsList.ExternalSystemsListModule module) {
            return new ExternalSystemsListInjectorImpl(module);
        }

        /**
         * The method is named updateSubcomponent but returns UpdateActivitySubcomponent built from
         * UpdateModule. Renaming one side means keeping the ActivitySubcomponent interface
         * signature in step.
         */
        @Override
        public com.belretec.floor.activities.update.UpdateActivitySubcomponent updateSubcomponent(com.belretec.floor.activities.update.UpdateModule module) {
            return new UpdateInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestCreate.RequestCreateSubcomponent requestCreateSubcomponent(com.belretec.floor.activities.requestCreate.RequestCreateModule module) {
            return new RequestCreateInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.agendaFilterActivity.AgendaFilterSubcomponent agendaFilterSubcomponent(com.belretec.floor.activities.agendaFilterActivity.AgendaFilterModule module) {
            return new AgendaFilterInjectorImpl(module);
        }

        /**
         * The interface type is EditProfileSubcomponent, while the module and the implementation
         * class are named ProfileEditor. The pairing is fixed by this signature, not by matching
         * names.
         */
        @Override
        public com.belretec.floor.activities.profileEditor.EditProfileSubcomponent editProfileSubcomponent(com.belretec.floor.activities.profileEditor.ProfileEditorModule module) {
            return new ProfileEditorInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomList.ReservationPoiListSubcomponent reservationPoiListSubcomponent(com.belretec.floor.activities.reservationRoomList.ReservationPoiListModule module) {
            return new ReservationPoiListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.hidSettings.HidSettingsSubcomponent hidSettingsSubcomponent(com.belretec.floor.activities.hidSettings.HidSettingsModule module) {
            return new HidSettingsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.materialsList.MaterialsConferenceSubcomponent materialsConferenceSubcomponent(com.belretec.floor.activities.conference.materialsList.MaterialsConferenceModule module) {
            return new MaterialsConferenceInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.canteen.CanteenComponent canteenComponent(com.belretec.floor.activities.canteen.CanteenModule module) {
            return new CanteenInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsSubcomponent remoteWorkRequestDetailsSubcomponent(com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule module) {
            return new RemoteWorkRequestDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameSubcomponent logInProvideCompanyNameSubcomponent(com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameModule module) {
            return new LogInProvideCompanyNameInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.testResults.TestResultsSubcomponent testResultsSubcomponent(com.belretec.floor.activities.testResults.TestResultsModule module) {
            return new TestResultsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordSubcomponent logInProvidePasswordSubcomponent(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule module) {
            return new LogInProvidePasswordInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkSubcomponent requestRemoteWorkSubcomponent(com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkModule module) {
            return new RequestRemoteWorkInjectorImpl(module);
        }

        @Override
        public app.ui.presenter.RootedDeviceSubcomponent rootedDeviceSubcomponent(app.ui.presenter.RootedDeviceModule module) {
            return new RootedDeviceInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationsFilters.DelegationsFiltersComponent delegationsFiltersComponent(com.belretec.floor.activities.delegationsFilters.DelegationsFiltersModule module) {
            return new DelegationsFiltersInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.meetingDetails.ConferenceMeetingDetailsSubcomponent conferenceMeetingDetailsSubcomponent(com.belretec.floor.activities.conference.meetingDetails.ConferenceMeetingDetailsModule module) {
            return new ConferenceMeetingDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutSubcomponent checkInCheckOutSubcomponent(com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutModule module) {
            return new CheckInCheckOutInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneSubcomponent arrangeOneToOneSubcomponent(com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneModule module) {
            return new ArrangeOneToOneInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.qr.QrSubcomponent qrSubcomponent(com.belretec.floor.activities.conference.qr.QrModule module) {
            return new QrInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.vehicleSharing.VehicleSharingSubcomponent vehicleSharingSubcomponent(com.belretec.floor.activities.vehicleSharing.VehicleSharingModule module) {
            return new VehicleSharingInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationCalculation.DelegationCalculationSubcomponent delegationCalculationSubcomponent(com.belretec.floor.activities.delegationCalculation.DelegationCalculationModule module) {
            return new DelegationCalculationInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.notificationCreate.NotificationCreateSubcomponent notificationCreateSubcomponent(com.belretec.floor.activities.notificationCreate.NotificationCreateModule module) {
            return new NotificationCreateInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsSubcomponent selectNotificationTagsSubcomponent(com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsModule module) {
            return new SelectNotificationTagsInjectorImpl(module);
        }

        /**
         * The notification-handler subcomponent takes a DeskReservationHandlerModule, not a module
         * named after the handler. Callers must pass that module type.
         */
        @Override
        public com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerSubcomponent notificationHandlerSubcomponent(com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerModule module) {
            return new NotificationHandlerInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.notificationList.NotificationListSubcomponent notificationListSubcomponent(com.belretec.floor.activities.notificationList.NotificationListModule module) {
            return new NotificationListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersSubcomponent reservationDeskFiltersSubcomponent(com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersModule module) {
            return new ReservationDeskFiltersInjectorImpl(module);
        }

        @Override
        public remoteworkreject.RemoteWorkRejectSubcomponent remoteWorkRejectSubcomponent(remoteworkreject.RemoteWorkRejectModule module) {
            return new RemoteWorkRejectInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.profileCars.ProfileCarsSubcomponent profileCarsSubcomponent(com.belretec.floor.activities.profileCars.ProfileCarsModule module) {
            return new ProfileCarsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationProposal.DelegationProposalSubcomponent delegationProposalSubcomponent(com.belretec.floor.activities.delegationProposal.DelegationProposalModule module) {
            return new DelegationProposalInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.agenda.AgendaConferenceSubcomponent agendaConferenceSubcomponent(com.belretec.floor.activities.conference.agenda.AgendaModule module) {
            return new AgendaInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationCreate.ReservationCreateSubcomponent reservationCreateSubcomponent(com.belretec.floor.activities.reservationCreate.ReservationCreateModule module) {
            return new ReservationCreateInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersSubcomponent reservationRoomFiltersSubcomponent(com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersModule module) {
            return new ReservationRoomFiltersInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.partnersList.PartnersSubcomponent partnersSubcomponent(com.belretec.floor.activities.conference.partnersList.PartnersModule module) {
            return new PartnersInjectorImpl(module);
        }

        @Override
        public kioskurl.SetKioskUrlSubcomponent setKioskUrlSubcomponent(kioskurl.SetKioskUrlModule module) {
            return new SetKioskUrlInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.pictureContest.PictureContestSubcomponent pictureContestSubcomponent(com.belretec.floor.activities.conference.pictureContest.PictureContestModule module) {
            return new PictureContestInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.onetoone.list.OneToOneListSubcomponent oneToOneListSubcomponent(com.belretec.floor.activities.conference.onetoone.list.OneToOneListModule module) {
            return new OneToOneListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarSubcomponent kioskRoomCalendarSubcomponent(com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarModule module) {
            return new KioskRoomCalendarInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleConferenceDetailsSubcomponent peopleConferenceDetailsSubcomponent(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleConferenceDetailsModule module) {
            return new PeopleConferenceDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.dashboard.DashboardSubcomponent dashboardSubcomponent(com.belretec.floor.activities.dashboard.DashboardModule module) {
            return new DashboardInjectorImpl(module);
        }

        @Override
        public azurelogin.LogInProvideAzureTokenSubcomponent logInProvideAzureTokenSubcomponent(azurelogin.LogInProvideAzureTokenModule module) {
            return new LogInProvideAzureTokenInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.notificationDetails.NotificationDetailsSubcomponent notificationDetailsSubcomponent(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule module) {
            return new NotificationDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationsList.DelegationsListSubcomponent delegationsListSubcomponent(com.belretec.floor.activities.delegationsList.DelegationsListModule module) {
            return new DelegationsListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.selectUsers.SelectUsersSubcomponent selectUsersSubcomponent(com.belretec.floor.activities.selectUsers.SelectUsersModule module) {
            return new SelectUsersInjectorImpl(module);
        }

        @Override
        public testresult.di.TestResultDetailsSubcomponent testResultDetailsSubcomponent(testresult.di.TestResultDetailsModule module) {
            return new TestResultDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.roomRating.RoomRatingSubcomponent roomRatingSubcomponent(com.belretec.floor.activities.roomRating.RoomRatingModule module) {
            return new RoomRatingInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.profileSettings.ProfileSettingsSubcomponent profileSettingsSubcomponent(com.belretec.floor.activities.profileSettings.ProfileSettingsModule module) {
            return new ProfileSettingsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.chatDetails.ChatDetailsSubcomponent chatDetailsSubcomponent(com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule module) {
            return new ChatDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateSubcomponent profileCarsCreateSubcomponent(com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateModule module) {
            return new ProfileCarsCreateInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInResetPassword.LogInResetPasswordSubcomponent logInResetPasswordSubcomponent(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule module) {
            return new LogInResetPasswordInjectorImpl(module);
        }

        /**
         * The return type comes from the app.remotework package, but the module comes from
         * externalapp. Both types must stay visible to this class for it to compile.
         */
        @Override
        public app.remotework.ExternalAppSubcomponent externalAppSubcomponent(externalapp.ExternalAppModule module) {
            return new ExternalAppInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.loading.LoadingActivitySubcomponent loadingSubcomponent(com.belretec.floor.activities.loading.LoadingModule module) {
            return new LoadingInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.peopleDetails.PeopleDetailsSubcomponent peopleDetailsSubcomponent(com.belretec.floor.activities.peopleDetails.PeopleDetailsModule module) {
            return new PeopleDetailsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.remoteWork.RemoteWorkSubcomponent remoteWorkSubcomponent(com.belretec.floor.activities.remoteWork.RemoteWorkModule module) {
            return new RemoteWorkInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.faqDetails.FaqDetailsSubcomponent faqDetailsSubcomponent(com.belretec.floor.activities.faqDetails.FaqDetailsModule module) {
            return new FaqDetailsInjectorImpl(module);
        }

        /**
         * This is the only method here that injects into an existing object rather than returning
         * a subcomponent. The dialog gets its dependencies directly from this activity-level
         * component, with no screen module of its own.
         */
        @Override
        public void inject(OneToOnePersonPickerDialog dialog) {
            // The work is delegated to injectOneToOnePersonPickerDialog, so this override stays a
            // one-line entry point that satisfies the interface.
            injectOneToOnePersonPickerDialog(dialog);
        }

        @Override
        public com.belretec.floor.activities.deviceSettings.DeviceSettingsSubcomponent deviceSettingsSubcomponent(com.belretec.floor.activities.deviceSettings.DeviceSettingsModule module) {
            return new DeviceSettingsInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestList.RequestListSubcomponent requestListSubcomponent(com.belretec.floor.activities.requestList.RequestListModule module) {
            return new RequestListInjectorImpl(module);
        }

        @Override
        public com.belretec.floor.activities.parkingReservation.ParkingReservationSubcomponent parkingReservationSubcomponent(com.belretec.floor.activities.parkingReservation.ParkingReservationModule module) {
            return new ParkingReservationInjectorImpl(module);
        }

        /**
         * The constructor is private, so only code inside AppComponentImpl can create an activity
         * component. Each instance is tied to exactly one ActivityModule for its whole life,
         * because activityModule is final.
         */
        private ActivityComponentImpl(com.belretec.floor.activities.base.ActivityModule module) {
            // Preconditions.checkNotNull throws NullPointerException on a null module, so a
            // missing ActivityModule fails here, at construction, rather than later inside a
            // screen. The check runs before the field is assigned, so activityModule is never null
            // once construction completes.
            activityModule = Preconditions.checkNotNull(module);
            // initializeServices runs only after activityModule has been stored, so anything it
            // builds from the module sees the checked, non-null value. Moving this call above the
            // assignment would let it see a null field.
            initializeServices();
        }
    }
}
