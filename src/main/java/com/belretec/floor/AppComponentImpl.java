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

import app.images.AvatarLoader;
import app.ui.branding.BrandingBinder;
import app.covid.DetectedDeviceDao;
import deskslot.DeskSlotHelper;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import app.door.DoorOpenerMonitorApi;
import app.equipment.DeskEquipmentMapper;
import guest.GuestCounter;
import keyboard.KeyboardHelper;
import keys.KeyProvider;
import keys.RsaKeyProvider;
import app.keystore.KeyCipher;
import app.keystore.SecureKeyCipher;
import menu.NavigationDrawer_MembersInjector;
import app.poi.PoiRowMapper;
import app.data.regulations.RegulationsSource;
import app.policy.ServiceProvider;
import app.reservation.DeskReservationHelper;
import properties.PropertyHelper;
import workers.RoomReservationWorker_MembersInjector;
import workers.TeamRemoteWorkApplicationWorker_MembersInjector;
import workers.UserRemoteWorkApplicationWorker_MembersInjector;

import consent.network.ConsentApi;
import auth.AuthService;
import app.health.model.UserHealthStatusStore;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationPresenterFactory;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationPresenterImpl;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginPresenterImpl;
import com.belretec.floor.activities.profileSettings.ProfileSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.profileSettings.ProfileSettingsPresenterImpl;
import com.belretec.floor.activities.dashboard.DashboardPresenterImpl;
import com.belretec.floor.activities.reservationRoomList.ReservationRoomListPresenter;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarPresenterImpl;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenter_Factory;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenterImpl;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersPresenterImpl;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverMembersInjector;
import com.belretec.floor.broadcastReceivers.ConfirmationReservationReceiver;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkViewModelFactory;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModelFactory;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModelFactory;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModelFactory;
import com.belretec.floor.adapters.UserCarAdapter;
import com.belretec.floor.adapters.UserCarAdapterMembersInjector;
import com.belretec.floor.beacon.BeaconScannerManager;
import com.belretec.floor.beacon.BeaconScannerMembersInjector;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.beacon.BeaconsEstimoteHelperMembersInjector;
import com.belretec.floor.contentProviders.CallerIdProvider;
import com.belretec.floor.contentProviders.CallerIdProviderMembersInjector;
import com.belretec.floor.di.modules.ProvideAppConfigFactory;
import com.belretec.floor.di.modules.ProvideAuthRepositoryFactory;
import com.belretec.floor.di.modules.ProvideDoorOpenerServiceFactory;
import com.belretec.floor.di.modules.ProvideErrorProcessorFactory;
import com.belretec.floor.di.modules.ProvideImageLoaderFactory;
import com.belretec.floor.di.modules.ProvideReservationDaoFactory;
import com.belretec.floor.di.modules.ProvideReservationRepositoryFactory;
import com.belretec.floor.di.modules.ProvideWorkManagerFactory;
import com.belretec.floor.dialogs.consentDialogFragment.ConsentDialogFragment_Factory;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment_Factory;
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase_Factory;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.AppKilledDetectingService_MembersInjector;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoBleServiceFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorManagerFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerFactory;
import com.belretec.floor.doorOpener.salto.services.SaltoSdkHolderFactory;
import com.belretec.floor.navigation.NavigationCoordinatorFactory;
import com.belretec.floor.navigation.handlers.AccountNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.BookingNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.CalendarNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.DashboardNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.LoginNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.OfficeNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.ProfileNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.ReportNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.SearchNavigationHandlerFactory;
import com.belretec.floor.navigation.handlers.SettingsNavigationHandlerFactory;
import com.belretec.floor.security.RsaMessageDecryptorImplFactory;
import com.belretec.floor.services.MagicLinkProcessorImplFactory;
import com.belretec.floor.ui.components.branding.BrandingViewModelFactory;
import com.belretec.floor.ui.screens.dashboard.DashboardViewModelFactory;
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModelFactory;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.EnterScreenLogger_MembersInjector;
import com.belretec.floor.utils.ViewModelFactory_Factory;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.views.calendar.CalendarContainerMembersInjector;
import passwordstore.DbPasswordStoreImplFactory;
import passwordstore.DbPasswordStore;
import di.CryptoEngineFactory;
import di.DoorOpenerFactory;
import di.ForegroundServiceFactory;
import di.SecureStorageFactory;
import dashboard.DashboardDao;
import app.doorcontrol.TerminalSession;
import healthmanager.HealthStatusManagerFactory;
import hid.DoorOpenerCallback;
import hid.HidDoorOpenerFactory;
import hid.HidDoorOpenerImplFactory;
import hid.HidReader;
import hidmodule.BleAdvertiserFactory;
import hidmodule.BleConnectorFactory;
import hidmodule.BleScannerFactory;
import hidmodule.BluetoothManagerFactory;
import hidmodule.HceSessionFactory;
import hidmodule.HidStopDoorOpenerFactory;
import hidmodule.HidScannerFactory;
import app.holder.ActivityHolder;
import keys.RsaKeyProviderFactory;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import app.di2.ProvideKeyStoreCoreFactory;
import app.di2.ProvideRsaMessageDecryptorFactory;
import app.di2.ProvideUserRsaKeyPairManagerFactory;
import app.di2.ProvideUserKeyPairStoreFactory;
import app.di2.ProvideDbPasswordStoreFactory;
import app.di2.ProvideKeyStoreFactory;
import saltomodule.BluetoothScannerFactory;
import saltomodule.GestureDetectorFactory;
import saltomodule.JustinBleFactory;
import saltomodule.SaltoAnalyticsTrackerFactory;
import saltonfc.BleNfcServiceFactory;
import salto.SaltoStopDoorOpener;
import salto.SaltoStoppedNotificationValidator;
import securekey.SecureKeyCipherFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import coil3.ImageLoader;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.FragmentModule;
import com.belretec.floor.activities.base.FragmentSubcomponent;
import com.belretec.floor.activities.base.NavigationServiceFactory;
import com.belretec.floor.activities.conference.participants.ParticipantsModule;
import com.belretec.floor.activities.conference.participants.ParticipantsSubcomponent;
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
import com.belretec.floor.activities.officeMap.MapCoordinateMapper;
import com.belretec.floor.activities.officeMap.PoiBookingPolicy;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectSubcomponent;
import com.belretec.floor.activities.requestDetails.RequestDetailsModule;
import com.belretec.floor.activities.requestDetails.RequestDetailsSubcomponent;
import com.belretec.floor.activities.surveys.SurveyModule;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverSubcomponent;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverSubcomponent;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardViewModel;
import com.belretec.floor.di.modules.ImageModule;
import com.belretec.floor.di.modules.ServicesModule;
import com.belretec.floor.di.modules.ReservationModule;
import com.belretec.floor.di.modules.ActivityHolderModule;
import com.belretec.floor.di.modules.ErrorProcessorModule;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialogMembersInjector;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceMembersInjector;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.utils.azureNotifications.AzureModule;
import com.belretec.floor.utils.azureNotifications.AzureSubcomponent;
import com.belretec.floor.utils.azureNotifications.NotificationEventSender;
import com.belretec.floor.utils.azureNotifications.NotificationMembersInjector;
import com.belretec.floor.utils.azureNotifications.FloorMessagingService;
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
import com.belretec.floor.workers.CardRefreshingWorker;
import com.belretec.floor.workers.ContactWorker;
import dagger.internal.Preconditions;
import app.door.DeviceGestureDetectorInjector;
import injectors.CardRefreshingWorkerInjector;
import injectors.ContactWorkerInjector;
import presence.dialogs.AbsenceDialogFragment;
import presence.dialogs.PresenceDialog;
import presence.PresenceDialogInjector;
import presence.dialogs.PresenceHourPickerDialogFragment;
import qrcode.QrCodeModule;
import qrcode.UserResultsSubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.delegationProposal.DelegationProposalActivity;
import com.belretec.floor.activities.delegationProposal.DelegationProposalActivity_MembersInjector;
import com.belretec.floor.activities.delegationProposal.DelegationProposalModule;
import com.belretec.floor.activities.delegationProposal.DelegationProposalPresenterImpl;
import com.belretec.floor.activities.delegationProposal.DelegationProposalPresenterImpl_Factory;
import com.belretec.floor.activities.delegationProposal.DelegationProposalSubcomponent;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersActivity;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersActivity_MembersInjector;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersComponent;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersModule;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersPresenterImpl;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersPresenter_Factory;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersPresenter_MembersInjector;
import com.belretec.floor.activities.delegationsList.DelegationsListActivity;
import com.belretec.floor.activities.delegationsList.DelegationsListActivityMembersInjector;
import com.belretec.floor.activities.delegationsList.DelegationsListModule;
import com.belretec.floor.activities.delegationsList.DelegationsListPresenterImpl;
import com.belretec.floor.activities.delegationsList.DelegationsListPresenterImpl_Factory;
import com.belretec.floor.activities.delegationsList.DelegationsListSubcomponent;
import com.belretec.floor.activities.loading.LoadingActivity;
import com.belretec.floor.activities.loading.LoadingActivity_MembersInjector;
import com.belretec.floor.activities.loading.LoadingModule;
import com.belretec.floor.activities.loading.LoadingPresenterImpl;
import com.belretec.floor.activities.loading.LoadingPresenter_Factory;
import com.belretec.floor.activities.loading.LoadingPresenter_MembersInjector;
import com.belretec.floor.activities.splash.SplashActivity;
import com.belretec.floor.activities.splash.SplashActivity_MembersInjector;
import com.belretec.floor.activities.splash.SplashModule;
import com.belretec.floor.activities.splash.SplashPresenterImpl;
import com.belretec.floor.activities.splash.SplashPresenterImpl_Factory;
import com.belretec.floor.activities.splash.SplashPresenterImpl_MembersInjector;
import com.belretec.floor.activities.splash.SplashSubcomponent;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationActivity;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationActivity_MembersInjector;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationSubcomponent;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationModule;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginActivity;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginMembersInjector;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginSubcomponent;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginModule;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginPresenterFactory;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.profileCars.ProfileCarsActivityMembersInjector;
import com.belretec.floor.activities.profileCars.ProfileCarsSubcomponent;
import com.belretec.floor.activities.profileCars.ProfileCarsModule;
import com.belretec.floor.activities.profileCars.ProfileCarsPresenter;
import com.belretec.floor.activities.profileCars.ProfileCarsPresenterFactory;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateActivity;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateMembersInjector;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateSubcomponent;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateModule;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreatePresenter;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreatePresenterFactory;
import com.belretec.floor.activities.profileSettings.ProfileSettingsActivity;
import com.belretec.floor.activities.profileSettings.ProfileSettingsActivityInjector;
import com.belretec.floor.activities.profileSettings.ProfileSettingsSubcomponent;
import com.belretec.floor.activities.profileSettings.ProfileSettingsModule;
import com.belretec.floor.activities.debug.DebugActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListMembersInjector;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListSubcomponent;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListModule;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListPresenterFactory;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListPresenterImpl;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity_MembersInjector;
import com.belretec.floor.activities.parkingReservation.ParkingReservationSubcomponent;
import com.belretec.floor.activities.parkingReservation.ParkingReservationModule;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterImpl_Factory;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterImpl;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterImpl_MembersInjector;
import com.belretec.floor.activities.regulations.RegulationsActivity;
import com.belretec.floor.activities.regulations.RegulationsActivityMembersInjector;
import com.belretec.floor.activities.regulations.RegulationsSubcomponent;
import com.belretec.floor.activities.regulations.RegulationsModule;
import com.belretec.floor.activities.regulations.RegulationsPresenterFactory;
import com.belretec.floor.activities.regulations.RegulationsPresenterImpl;
import com.belretec.floor.activities.regulations.RegulationsPresenterMembersInjector;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivity;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivityInjector;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersSubcomponent;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersModule;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersPresenterFactory;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersPresenter;
import com.belretec.floor.activities.update.UpdateActivity;
import com.belretec.floor.activities.update.UpdateActivity_MembersInjector;
import com.belretec.floor.activities.update.UpdateActivitySubcomponent;
import com.belretec.floor.activities.update.UpdateModule;
import com.belretec.floor.activities.update.UpdatePresenterImpl_Factory;
import com.belretec.floor.activities.update.UpdatePresenterImpl;
import app.di.DebugActivityMembersInjector;
import app.di.DebugSubcomponent;
import app.di.DebugModule;
import app.di.DebugPresenterFactory;
import app.di.DebugPresenterImpl;
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity;
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity_MembersInjector;
import com.belretec.floor.activities.faqDetails.FaqDetailsPresenterImpl;
import com.belretec.floor.activities.faqDetails.FaqDetailsPresenterImpl_Factory;
import com.belretec.floor.activities.faqDetails.FaqDetailsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.faqList.FaqActivity;
import com.belretec.floor.activities.faqList.FaqActivity_MembersInjector;
import com.belretec.floor.activities.faqList.FaqPresenterImpl;
import com.belretec.floor.activities.faqList.FaqPresenterImpl_Factory;
import com.belretec.floor.activities.faqList.FaqPresenterImpl_MembersInjector;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarActivity;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarActivityInjector;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarPresenterImpl;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarPresenterFactory;
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarPresenterMembersInjector;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderActivity;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderActivity_MembersInjector;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderPresenterImpl;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderPresenter_Factory;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderPresenter_MembersInjector;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity_MembersInjector;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNamePresenterImpl;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNamePresenter_Factory;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNamePresenter_MembersInjector;
import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity;
import com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity;
import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.activities.dashboard.DashboardActivity;
import com.belretec.floor.activities.dashboard.DashboardActivity_MembersInjector;
import com.belretec.floor.activities.dashboard.DashboardModule;
import com.belretec.floor.activities.dashboard.DashboardPresenter_Factory;
import com.belretec.floor.activities.dashboard.DashboardPresenter_MembersInjector;
import com.belretec.floor.activities.dashboard.DashboardSubcomponent;
import com.belretec.floor.activities.reservationCreate.BaseReservationPresenter_MembersInjector;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter_MembersInjector;
import com.belretec.floor.activities.reservationCreate.ReservationCreateModule;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter_Factory;
import com.belretec.floor.activities.reservationCreate.ReservationCreateSubcomponent;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivityInjector;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarModule;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarPresenterFactory;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarSubcomponent;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivityMembersInjector;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListModule;
import com.belretec.floor.activities.reservationRoomList.ReservationPresenterFactory;
import com.belretec.floor.activities.reservationRoomList.ReservationPresenterMembersInjector;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListSubcomponent;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;
import activity.injection.BrandingPresenter;
import activity.injection.FlutterActivityInjector;
import activity.injection.ZoniferoActivityComponent;
import com.belretec.floor.activities.requestCreate.RequestCreateActivity;
import com.belretec.floor.activities.requestCreate.RequestCreateActivityMembersInjector;
import com.belretec.floor.activities.requestCreate.RequestCreateSubcomponent;
import com.belretec.floor.activities.requestCreate.RequestCreateModule;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenter_MembersInjector;
import com.belretec.floor.activities.requestList.RequestListActivity;
import com.belretec.floor.activities.requestList.RequestListActivityMembersInjector;
import com.belretec.floor.activities.requestList.RequestListSubcomponent;
import com.belretec.floor.activities.requestList.RequestListModule;
import com.belretec.floor.activities.requestList.RequestListPresenter;
import com.belretec.floor.activities.requestList.RequestListPresenterFactory;
import com.belretec.floor.activities.requestList.RequestListPresenterMembersInjector;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOldMembersInjector;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldSubcomponent;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldModule;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldPresenter;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreatePresenterOldFactory;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreatePresenterOldMembersInjector;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivity;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivityInjector;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersSubcomponent;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersModule;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersPresenter;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersPresenterFactory;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivity;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivity_MembersInjector;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersSubcomponent;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersModule;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersPresenterImpl_Factory;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity_MembersInjector;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsModule;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenterFactory;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenterImpl;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenter_MembersInjector;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsSubcomponent;
import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.meetingList.MeetingListActivity_MembersInjector;
import com.belretec.floor.activities.meetingList.MeetingListBase;
import com.belretec.floor.activities.meetingList.MeetingListPresenter_Factory;
import com.belretec.floor.activities.meetingList.MeetingListPresenter_MembersInjector;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.officeMap.OfficeMapExtraInjector;
import com.belretec.floor.activities.officeMap.OfficeMapInjector;
import com.belretec.floor.activities.officeMap.OfficeMapModule;
import com.belretec.floor.activities.officeMap.OfficeMapPresenterImpl;
import com.belretec.floor.activities.officeMap.OfficeMapPresenterFactory;
import com.belretec.floor.activities.officeMap.OfficeMapSubcomponent;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity_MembersInjector;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsModule;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl_Factory;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsSubcomponent;
import com.belretec.floor.activities.requestDetails.RequestDetailsActivity;
import com.belretec.floor.activities.requestDetails.RequestDetailsActivity_MembersInjector;
import com.belretec.floor.activities.requestDetails.RequestDetailsPresenterImpl;
import com.belretec.floor.activities.requestDetails.RequestDetailsPresenterFactory;
import com.belretec.floor.services.WebLocalizationService;
import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivity;
import com.belretec.floor.activities.notificationCreate.NotificationCreateActivity;
import com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity;
import com.belretec.floor.activities.notificationList.NotificationListActivity;
import com.belretec.floor.activities.peopleList.PeopleListActivity;
import com.belretec.floor.activities.peopleList.PeopleListPresenter;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectActivity;
import com.belretec.floor.activities.roomRating.RoomRatingActivity;
import com.belretec.floor.activities.conference.agenda.AgendaConferenceActivity;
import com.belretec.floor.activities.conference.agenda.AgendaActivityInjector;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenterFactory;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenterInjector;
import com.belretec.floor.activities.conference.agenda.AgendaModule;
import com.belretec.floor.activities.conference.agenda.AgendaConferenceSubcomponent;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivityMembersInjector;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenterFactory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsViewFactory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenterContract;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenter_Factory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsSubcomponent;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsView;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceActivity;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceMembersInjector;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceModule;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterFactory;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterImpl;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterMembersInjector;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceSubcomponent;
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivity;
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivityMembersInjector;
import com.belretec.floor.activities.conference.partnersList.PartnersModule;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl_Factory;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.partnersList.PartnersSubcomponent;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivityMembersInjector;
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity;
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity_MembersInjector;
import com.belretec.floor.activities.conference.pictureContest.PictureContestModule;
import com.belretec.floor.activities.conference.pictureContest.PictureContestPresenterImpl;
import com.belretec.floor.activities.conference.pictureContest.PictureContestPresenter_Factory;
import com.belretec.floor.activities.conference.pictureContest.PictureContestSubcomponent;
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity;
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity_MembersInjector;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivityMembersInjector;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneModule;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOnePresenter;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOnePresenter_Factory;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneSubcomponent;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivityMembersInjector;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListModule;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterFactory;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterImpl;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterMembersInjector;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListSubcomponent;
import com.belretec.floor.activities.conference.qr.QrActivity;
import com.belretec.floor.activities.conference.qr.QrActivity_MembersInjector;
import com.belretec.floor.activities.conference.qr.QrModule;
import com.belretec.floor.activities.conference.qr.QrPresenterImpl;
import com.belretec.floor.activities.conference.qr.QrPresenterImpl_Factory;
import com.belretec.floor.activities.conference.qr.QrSubcomponent;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivityMembersInjector;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsModule;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenterImpl;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenter_Factory;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenter_MembersInjector;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsSubcomponent;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationActivity;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationActivity_MembersInjector;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationModule;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationPresenter;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationPresenter_Factory;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationSubcomponent;
import com.belretec.floor.activities.canteen.CanteenActivity;
import com.belretec.floor.activities.canteen.CanteenActivityMembersInjector;
import com.belretec.floor.activities.canteen.CanteenComponent;
import com.belretec.floor.activities.canteen.CanteenModule;
import com.belretec.floor.activities.canteen.CanteenPresenter;
import com.belretec.floor.activities.canteen.CanteenPresenterMembersInjector;
import com.belretec.floor.activities.canteen.CanteenPresenter_Factory;
import com.belretec.floor.activities.conference.chatList.ChatListActivity;
import com.belretec.floor.activities.conference.chatList.ChatListActivity_MembersInjector;
import com.belretec.floor.activities.conference.chatList.ChatListModule;
import com.belretec.floor.activities.conference.chatList.ChatListModule_ProvideViewFactory;
import com.belretec.floor.activities.conference.chatList.ChatListPresenterImpl;
import com.belretec.floor.activities.conference.chatList.ChatListPresenterImpl_Factory;
import com.belretec.floor.activities.conference.chatList.ChatListSubcomponent;
import com.belretec.floor.activities.conference.chatList.ChatListView;
import com.belretec.floor.activities.conference.participants.ParticipantsActivity;
import com.belretec.floor.activities.conference.participants.ParticipantsActivity_MembersInjector;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl_Factory;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.speakers.SpeakersActivity;
import com.belretec.floor.activities.conference.speakers.SpeakersActivity_MembersInjector;
import com.belretec.floor.activities.conference.speakers.SpeakersModule;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenter_Factory;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.speakers.SpeakersSubcomponent;
import com.belretec.floor.activities.procedures.ProceduresActivity;
import com.belretec.floor.activities.procedures.ProceduresActivityMembersInjector;
import com.belretec.floor.activities.procedures.ProceduresModule;
import com.belretec.floor.activities.procedures.ProceduresPresenterImpl;
import com.belretec.floor.activities.procedures.ProceduresPresenterImplFactory;
import com.belretec.floor.activities.procedures.ProceduresPresenterImplMembersInjector;
import com.belretec.floor.activities.procedures.ProceduresSubcomponent;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity_MembersInjector;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity_MembersInjector;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsModule;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsSubcomponent;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity_MembersInjector;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterImpl;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterFactory;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterMembersInjector;
import com.belretec.floor.activities.hidSettings.HidSettingsActivity;
import com.belretec.floor.activities.hidSettings.HidSettingsActivityMembersInjector;
import com.belretec.floor.activities.hidSettings.HidSettingsModule;
import com.belretec.floor.activities.hidSettings.HidSettingsPresenterFactory;
import com.belretec.floor.activities.hidSettings.HidSettingsPresenterImpl;
import com.belretec.floor.activities.hidSettings.HidSettingsPresenterMembersInjector;
import com.belretec.floor.activities.hidSettings.HidSettingsSubcomponent;
import com.belretec.floor.activities.selectUsers.SelectUsersActivity;
import com.belretec.floor.activities.selectUsers.SelectUsersActivity_MembersInjector;
import com.belretec.floor.activities.selectUsers.SelectUsersModule;
import com.belretec.floor.activities.selectUsers.SelectUsersPresenterImpl;
import com.belretec.floor.activities.selectUsers.SelectUsersPresenterImpl_Factory;
import com.belretec.floor.activities.selectUsers.SelectUsersPresenterImpl_MembersInjector;
import com.belretec.floor.activities.selectUsers.SelectUsersSubcomponent;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutActivity;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutInjector;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutModule;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutPresenter;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutSubcomponent;
import com.belretec.floor.activities.checkInCheckOut.PresenterFactory;
import com.belretec.floor.activities.checkInCheckOut.PresenterInjector;
import com.belretec.floor.activities.salto.SaltoPresenter;
import com.belretec.floor.activities.salto.SaltoPresenter_Factory;
import com.belretec.floor.activities.salto.SaltoPresenter_MembersInjector;
import com.belretec.floor.activities.salto.SaltoSettingsActivity;
import com.belretec.floor.activities.salto.SaltoSettingsActivity_MembersInjector;
import com.belretec.floor.activities.salto.SaltoSettingsModule;
import com.belretec.floor.activities.salto.SaltoSettingsSubcomponent;
import com.belretec.floor.activities.surveyList.SurveyListActivity;
import com.belretec.floor.activities.surveys.SurveyActivity;
import com.belretec.floor.activities.surveys.SurveyActivitySubcomponent;
import com.belretec.floor.activities.surveys.SurveyActivity_MembersInjector;
import com.belretec.floor.activities.surveys.SurveyPresenterImpl;
import com.belretec.floor.activities.surveys.SurveyPresenterFactory;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity_MembersInjector;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingModule;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter_Factory;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter_MembersInjector;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingSubcomponent;
import app.surveylist.ActivityPresenterFactory;
import app.surveylist.SurveyListActivityMembersInjector;
import app.surveylist.SurveyListModule;
import app.surveylist.SurveyListPresenter;
import app.surveylist.SurveyListSubcomponent;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsActivity;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsActivity_MembersInjector;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsModule;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsPresenter;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsPresenter_Factory;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsPresenter_MembersInjector;
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsSubcomponent;
import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity;
import com.belretec.floor.activities.testResultDetails.TestResultDetailsPresenter;
import com.belretec.floor.activities.testResults.TestResultsActivity;
import com.belretec.floor.activities.testResults.TestResultsActivityMembersInjector;
import com.belretec.floor.activities.testResults.TestResultsModule;
import com.belretec.floor.activities.testResults.TestResultsPresenter;
import com.belretec.floor.activities.testResults.TestResultsPresenterFactory;
import com.belretec.floor.activities.testResults.TestResultsSubcomponent;
import com.belretec.floor.activities.userResultsQrCode.UserResultsQrCodeActivity;
import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterActivity;
import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterPresenter;
import qrcode.QrCodePresenter;
import qrcode.UserResultsQrCodeActivityInjector;
import qrcode.UserResultsQrCodePresenterInjector;
import qrcode.UserResultsQrCodeProvidesModule_ProvidePresenterFactory;
import testresult.di.TestResultDetailsActivityInjector;
import testresult.di.TestResultDetailsModule;
import testresultdetails.TestResultDetailsPresenterModule_ProvidePresenterFactory;
import testresult.di.TestResultDetailsSubcomponent;
import app.userresults.UserResultsModule;
import app.userresults.UserResultsRegisterActivityInjector;
import app.userresults.UserResultsRegisterPresenterInjector;
import userresults.UserResultsRegisterProvidesModule_ProvidePresenterFactory;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerModule;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerPresenter;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerPresenterFactory;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationNotificationHandlerActivity;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationNotificationHandlerActivityMembersInjector;
import com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerSubcomponent;
import com.belretec.floor.activities.remoteWork.RemoteWorkActivity;
import com.belretec.floor.activities.remoteWork.RemoteWorkActivityMembersInjector;
import com.belretec.floor.activities.remoteWork.RemoteWorkModule;
import com.belretec.floor.activities.remoteWork.RemoteWorkPresenterFactory;
import com.belretec.floor.activities.remoteWork.RemoteWorkSubcomponent;
import com.belretec.floor.activities.remoteWorkRejectRequest.RemoteWorkRejectRequestActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsMembersInjector;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsPresenterFactory;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsSubcomponent;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity_MembersInjector;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkModule;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkPresenter;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkPresenter_Factory;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkSubcomponent;
import app.injection.ProviderFactory;
import app.injection.RejectRequestInjector;
import app.injection.RemoteWorkRejectModule;
import app.injection.RemoteWorkRejectPresenter;
import app.injection.RemoteWorkRejectSubcomponent;
import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity;
import com.belretec.floor.activities.gateListActivity.GatesListActivity;
import com.belretec.floor.activities.gateListActivity.GatesListActivity_MembersInjector;
import com.belretec.floor.activities.gateListActivity.GatesListPresenterImpl;
import com.belretec.floor.activities.gateListActivity.GatesListPresenterImpl_Factory;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity_MembersInjector;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsPresenter_Factory;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.RemoteWorkRequestDetailsPresenterImpl;
import com.belretec.floor.activities.remoteWorkRejectSingleRequest.RemoteWorkRejectSingleRequestActivity;
import com.belretec.floor.activities.rootedDeviceActivity.RootedDeviceActivity;
import com.belretec.floor.activities.testResultsQrCodeScanner.ScannerPresenter;
import com.belretec.floor.activities.testResultsQrCodeScanner.ScannerPresenter_Factory;
import com.belretec.floor.activities.testResultsQrCodeScanner.ScannerPresenter_MembersInjector;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerActivity;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerActivity_MembersInjector;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerModule;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerSubcomponent;
import externalApp.ExternalAppActivity_MembersInjector;
import app.remotework.ExternalAppSubcomponent;
import app.remotework.RemoteWorkPresenterImpl;
import externalApp.RemoteWorkPresenterImpl_Factory;
import remoteWorkReject.RemoteWorkRejectSingleRequestActivity_MembersInjector;
import app.remotework2.RemoteWorkRejectionPresenter;
import remoteWorkReject.RemoteWorkRejectionPresenter_Factory;
import rootedDevice.RootedDeviceActivity_MembersInjector;
import app.ui.presenter.RootedDeviceModule;
import rootedDevice.RootedDeviceModule_ProvidePresenterFactory;
import app.ui.presenter.RootedDeviceSubcomponent;
import app.ui.presenter.ViewPresenter;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterActivity;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterActivityMembersInjector;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterSubcomponent;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterModule;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterPresenter;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterPresenterFactory;
import com.belretec.floor.activities.base.BaseFragmentMembersInjector;
import com.belretec.floor.activities.base.BaseViewModelFragmentMembersInjector;
import com.belretec.floor.activities.meetingList.ReservationsListFragment;
import com.belretec.floor.activities.meetingList.ReservationsListFragment_MembersInjector;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragmentMembersInjector;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragmentMembersInjector;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationActivity;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationActivity_MembersInjector;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationSubcomponent;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationModule;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenter;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenter_Factory;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsFragment;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsMembersInjector;
import com.belretec.floor.activities.testResults.userResults.UserResultsFragment;
import com.belretec.floor.activities.testResults.userResults.UserResultsFragmentMembersInjector;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverMembersInjector;
import com.belretec.floor.broadcastReceivers.TestResultBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.TestResultBroadcastReceiverMembersInjector;
// Dependency graph: holds the providers and injects members into framework-created objects.
public final class AppComponentImpl implements AppComponent {
  /**
   * Every dependency is held as a Provider rather than an instance. Each get() in the inject
   * methods asks the provider again. Whether repeated calls return one shared object or a new one
   * depends on how that provider was set up, not on the inject methods.
   */
  private Provider<GoogleApiClient> googleApiClient;
  private Provider<Office365ApiClient> office365ApiClient;
  private Provider<CustomApiClient> customApiClient;
  private Provider<Office365KioskApiClient> office365KioskApiClient;
  private Provider<NetApiClient> netApiClient;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<HealthStatusManager> healthStatusManager;
  private Provider<DashboardUseCase> dashboardUseCase;
  private Provider<BookingNavigationHandler> bookingNavigationHandler;
  private Provider<com.belretec.floor.doorOpener.hid.services.HidDoorOpenerImpl> hidDoorOpener;
  private Provider<OfficeNavigationHandler> officeNavigationHandler;
  /**
   * Keyed by the ViewModel subclass. Each value is itself a Provider, so an entry yields a
   * ViewModel only when get() is called on it. A class with no key has no provider in this map.
   */
  private Provider<Context> context;
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<UserConsentsApiClient> userConsentsApiClient;
  private Provider<AccountManager> accountManager;
  private Provider<RegulationsApiClient> regulationsApiClient;
  private Provider<ImageLoader> imageLoader;
  private Provider<CompanyDataRepository> companyDataRepository;
  private Provider<UserResultsViewModel> userResultsViewModel;
  private Provider<NotifiedResultsViewModel> notifiedResultsViewModel;
  private Provider<TeamRemoteWorkViewModel> teamRemoteWorkViewModel;
  private Provider<JustinBle> justinBle;
  private Provider<DeskEquipmentMapper> deskEquipmentMapper;
  private Provider<ApiUrlProvider> apiUrlProvider;
  private Provider<App> app;
  private Provider<BrandingViewModel> brandingViewModel;
  private Provider<RsaKeyProvider> rsaKeyProvider;
  private Provider<app.keystore.SecureKeyCipher> secureKeyCipherProvider;
  private Provider<OAuthApiClient> oAuthApiClient;
  private Provider<IntegratorApiClient> integratorApiClient;
  private Provider<UserEventApiClient> userEventApiClient;

  /**
   * The framework constructs these objects, so their dependencies cannot come in through the
   * constructor and are set on the existing object instead. The members stay unset until this
   * runs. The same object is returned, which is why callers may ignore the return value.
   */
  @CanIgnoreReturnValue
  private FontedSwitchPreference injectFontedSwitchPreferenceMembers(FontedSwitchPreference preference) {
    // The Fonted views, ReusableSegmentedButton and StatementDialog each receive only the
    // translation service, through their own injector class.
    FontedSwitchPreferenceInjector.injectTranslationService(preference, translationServiceProvider.get());
    return preference;
  }

  @CanIgnoreReturnValue
  private FontedTextInputLayout injectFontedTextInputLayoutMembers(FontedTextInputLayout layout) {
    FontedTextInputLayoutInjector.injectTranslationService(layout, translationServiceProvider.get());
    return layout;
  }

  @CanIgnoreReturnValue
  private FontedTextView injectFontedTextViewMembers(FontedTextView view) {
    FontedTextViewInjector.injectTranslationService(view, translationServiceProvider.get());
    return view;
  }

  @CanIgnoreReturnValue
  private FontedTitledEditText injectFontedTitledEditTextMembers(FontedTitledEditText text) {
    FontedTitledEditTextInjector.injectWebLocalizationService(text, translationServiceProvider.get());
    return text;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardActivity injectHealthStatusDashboardActivityMembers(
      HealthStatusDashboardActivity activity) {
    HealthStatusDashboardActivityMembersInjector.injectWebLocalizationService(activity, translationServiceProvider.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardController injectHealthStatusDashboardControllerMembers(
      HealthStatusDashboardController controller) {
    // The controller gets the API service as well as localization. The activity and fragment of
    // the same health status dashboard get only localization.
    HealthStatusDashboardControllerMembersInjector.injectApiService(controller, apiRepositoryProvider.get());
    HealthStatusDashboardControllerMembersInjector.injectLocalizationService(controller, translationServiceProvider.get());
    return controller;
  }

  @CanIgnoreReturnValue
  private HealthStatusDashboardViewModel injectHealthStatusDashboardViewModel(
      HealthStatusDashboardViewModel fragment) {
    HealthStatusDashboardFragmentMembersInjector.injectLocalizationService(fragment, translationServiceProvider.get());
    return fragment;
  }

  @CanIgnoreReturnValue
  private MeetingListComposeActivity injectMeetingListComposeActivityMembers(
      MeetingListComposeActivity activity) {
    // Receives the factory rather than a view model instance. The same viewModelFactory provider
    // also serves NewDashboardActivity, RegulationsDialogFragment and UserConsentDialogFragment.
    MeetingListComposeActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
    MeetingListComposeActivity_MembersInjector.injectWebLocalizationService(activity, translationServiceProvider.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private RemoteWorkViewModel injectRemoteWorkViewModel(RemoteWorkViewModel model) {
    // Four view models go through BaseViewModelMembersInjector: remote work, team remote work,
    // notified results and user results. All four get the same two base members, localization and
    // shared preferences. A member added to the base injector has to be set in each of these four
    // methods, or that view model is left without it.
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettingsProvider.get());
    return model;
  }

  @CanIgnoreReturnValue
  private NavigationDrawer injectNavigationDrawerMembers(NavigationDrawer drawer) {
    // The drawer gets the same avatar loader as the presenters.
    NavigationDrawer_MembersInjector.injectAvatarService(drawer, avatarLoaderProvider.get());
    return drawer;
  }

  @CanIgnoreReturnValue
  private NewDashboardActivity injectNewDashboardActivityMembers(NewDashboardActivity activity) {
    // Every get() here runs during injection. A failure while obtaining any of these six
    // dependencies therefore surfaces at this point, not when the activity first uses the
    // dependency.
    NewDashboardActivity_MembersInjector.injectActivityHolder(activity, AppComponentImpl.this.activityHolderProvider.get());
    NewDashboardActivity_MembersInjector.injectApiRepository(activity, AppComponentImpl.this.apiRepositoryProvider.get());
    NewDashboardActivity_MembersInjector.injectBleScanningRequirementsService(activity, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
    NewDashboardActivity_MembersInjector.injectDaoRepository(activity, AppComponentImpl.this.floorRepositoryProvider.get());
    NewDashboardActivity_MembersInjector.injectViewModelFactory(activity, AppComponentImpl.this.viewModelFactory.get());
    NewDashboardActivity_MembersInjector.injectWebLocalizationService(activity, AppComponentImpl.this.translationServiceProvider.get());
    return activity;
  }

  @CanIgnoreReturnValue
  private NotificationEventSender injectNotificationEventSender(NotificationEventSender worker) {
    SyncWorkerMembersInjector.injectApiRepository(worker, apiRepositoryProvider.get());
    SyncWorkerMembersInjector.injectDaoRepository(worker, floorRepositoryProvider.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private NotificationHelperImpl injectNotificationHelperImpl(NotificationHelperImpl helper) {
    // The helper is filled through ScanningActivityMembersInjector, and only the web localization
    // service is set.
    ScanningActivityMembersInjector.injectWebLocalizationService(helper, translationServiceProvider.get());
    return helper;
  }

  @CanIgnoreReturnValue
  private NotifiedResultsViewModel injectNotifiedResultsViewModel(NotifiedResultsViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettingsProvider.get());
    return model;
  }

  @CanIgnoreReturnValue
  private RegistrationWorker injectRegistrationWorkerMembers(RegistrationWorker worker) {
    RegistrationWorkerMembersInjector.injectDaoRepository(worker, floorRepositoryProvider.get());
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
  private ReusableSegmentedButton injectReusableSegmentedButtonMembers(ReusableSegmentedButton button) {
    ReusableSegmentedButtonInjector.injectService(button, translationServiceProvider.get());
    return button;
  }

  @CanIgnoreReturnValue
  private RogerNFCService injectRogerNFCService(RogerNFCService service) {
    // The names at this injection point differ from the provider types. appSettingsProvider fills the user
    // service, translationServiceProvider fills the resource provider, and doorOpenerNotificationManagerProvider fills the
    // foreground notification factory.
    RogerNFCService_MembersInjector.injectUserService(service, appSettingsProvider.get());
    RogerNFCService_MembersInjector.injectResourceProvider(service, translationServiceProvider.get());
    // doorOpenerNotificationManagerProvider is shared by both door-opener services.
    // SaltoDoorOpenerForegroundService reads the same provider.
    RogerNFCService_MembersInjector.injectForegroundNotificationFactory(service, doorOpenerNotificationManagerProvider.get());
    return service;
  }

  @CanIgnoreReturnValue
  private RoomReservationWorker injectRoomReservationWorkerMembers(RoomReservationWorker worker) {
    // This worker gets only the company data repository.
    RoomReservationWorker_MembersInjector.injectCompanyDataRepository(worker, companyDataRepository.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private SaltoDoorOpenerForegroundService injectSaltoDoorOpenerForegroundService(
      SaltoDoorOpenerForegroundService service) {
    SaltoDoorOpenerServiceMembersInjector.injectWebLocalizationService(service, translationServiceProvider.get());
    SaltoDoorOpenerServiceMembersInjector.injectSharedPrefService(service, appSettingsProvider.get());
    // Reads the SaltoDoorOpener interface provider, so the service receives whatever it supplies.
    SaltoDoorOpenerServiceMembersInjector.injectSaltoDoorOpener(service, saltoDoorOpenerProvider.get());
    SaltoDoorOpenerServiceMembersInjector.injectDoorOpenerNotificationManager(service, doorOpenerNotificationManagerProvider.get());
    return service;
  }

  @CanIgnoreReturnValue
  private StatementDialog injectStatementDialogMembers(StatementDialog dialog) {
    StatementDialog_MembersInjector.injectStringResolver(dialog, translationServiceProvider.get());
    return dialog;
  }

  @CanIgnoreReturnValue
  private TeamRemoteWorkApplicationWorker injectTeamRemoteWorkApplicationWorker(
      TeamRemoteWorkApplicationWorker worker) {
    // Same two members as UserRemoteWorkApplicationWorker. A change to one worker's dependencies
    // is usually needed in the other.
    TeamRemoteWorkApplicationWorker_MembersInjector.injectCompanyDataRepository(worker, companyDataRepository.get());
    TeamRemoteWorkApplicationWorker_MembersInjector.injectDaoRepository(worker, floorRepositoryProvider.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private TeamRemoteWorkViewModel injectTeamRemoteWorkViewModel(TeamRemoteWorkViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettingsProvider.get());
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
    UserRemoteWorkApplicationWorker_MembersInjector.injectDaoRepository(worker, floorRepositoryProvider.get());
    return worker;
  }

  @CanIgnoreReturnValue
  private UserResultsViewModel injectUserResultsViewModel(UserResultsViewModel model) {
    BaseViewModelMembersInjector.injectWebLocalizationService(model, translationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(model, appSettingsProvider.get());
    return model;
  }

  /** Starts building the component. */
  public static Builder builder() {
    // Each call returns a new Builder, so separate calls share no builder state.
    return new Builder();
  }
    private Provider<SaltoAcsController> saltoAcsControllerProvider;
    private Provider<DoorOpenerBleUpdater> doorOpenerBleUpdaterProvider;
    private Provider<SaltoAcsControllerImpl> saltoAcsControllerImplProvider;
    private Provider<DeskSlotHelper> deskSlotHelper;
    private Provider<PropertyHelper> propertyHelper;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapBuilder;
    private Provider<TestResultsNavigator> testResultsNavigatorProvider;
    private Provider<ExternalAppNavigator> externalAppNavigatorProvider;
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;
    private Provider<ErrorProcessor> errorProcessorProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<MeetingListComposeViewModel> meetingListComposeViewModelProvider;
    private Provider<CompanyUserDao> companyUserDaoProvider;
    private Provider<UserSettingsDao> userSettingsDaoProvider;
    private Provider<FileCopier> fileCopierProvider;
    private Provider<PoiRowMapper> poiRowMapperProvider;
    private Provider<ServiceProvider> serviceProviderProvider;
    private Provider<KeyboardHelper> keyboardHelperProvider;
    private Provider<BrandingBinder> brandingBinderProvider;
    private Provider<SurveyQuestionRenderer> surveyQuestionRendererProvider;
    private Provider<VehicleSharingRepository> vehicleSharingRepository;
    private Provider<ApiExceptionMapper> apiExceptionMapperProvider;
    private Provider<TerminalSession> terminalSessionProvider;
    private Provider<ActivityHolder> activityHolderProvider;
    private Provider<MagicLinkProcessorImpl> magicLinkProcessorImplProvider;
    private Provider<MagicLinkProcessor> magicLinkProcessorProvider;
    private Provider<ApiRepository> apiRepositoryProvider;
    private Provider<NfcHelper> nfcHelperProvider;
    private Provider<AuthService> authServiceProvider;
    private Provider<HidScanningChecker> hidScanningCheckerProvider;
    private Provider<UserHealthStatusStore> userHealthStatusStoreProvider;
    private Provider<com.selbevia.origo.api.ble.o_2> bleScanner;
    private Provider<CoronaAppDB> coronaAppDatabase;
    private Provider<com.selbevia.origo.api.ble.n_2> bleAdvertiser;
    private Provider<DetectedDeviceDao> coronaRoomDao;
    private Provider<com.selbevia.origo.api.ble.h_2> bleConnector;
    private Provider<com.selbevia.origo.api.hce.b_2> hceSession;
    private Provider<ProfileNavHandler> profileNavHandlerProvider;
    private Provider<HidReader> hidReaderProvider;
    private Provider<HidStopDoorOpener> hidStopDoorOpener;
    private Provider<MeetingsNavigator> meetingsNavigatorProvider;
    private Provider<DoorOpenerMonitorApi> hidDoorOpenerComponentProvider;
    private Provider<HidDoorOpener> hidDoorOpenerProvider;
    private Provider<SocialNavigationHandler> socialNavigationHandlerProvider;
    private Provider<DoorOpenerCallback> doorOpenerCallback;
    private Provider<EventNavigationHandler> eventNavigationHandlerProvider;
    private Provider<SaltoStopDoorOpener> saltoStopDoorOpener;
    private Provider<DashboardNavHandler> dashboardNavHandlerProvider;
    private Provider<SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider;
    private Provider<CanteenQrSurveysNavigator> canteenQrSurveysNavigatorProvider;
    private Provider<DoorOpenerMonitorApi> saltoBleScannerProvider;
    private Provider<SaltoBleManagerImpl> saltoBleManagerImplProvider;
    private Provider<SaltoBleManager> saltoBleManagerProvider;
    private Provider<SaltoNfcManagerImpl> saltoNfcManagerImplProvider;
    private Provider<SaltoNfcManager> saltoNfcManagerProvider;
    private Provider<SaltoDoorOpenerImpl> saltoDoorOpenerImplProvider;
    private Provider<ValueArrayProvider> valueArrayProviderProvider;
    private Provider<SaltoDoorOpener> saltoDoorOpenerProvider;
    private Provider<PhotoService> photoServiceProvider;
    private Provider<NetworkConfig> networkConfigProvider;
    private Provider<AvatarLoader> avatarLoaderProvider;
    private Provider<KeyStoreCipher> keyStoreCipherProvider;
    private Provider<passwordstore.DbPasswordStoreImpl> dbPasswordStoreImplProvider;
    private Provider<ConsentApi> consentApiProvider;
    private Provider<usersettings.ConsentRepository> consentRepositoryProvider;
    private Provider<DbPasswordStore> dbPasswordStoreProvider;
    private Provider<ConsentViewModel> consentViewModelProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<DatabaseMigrator> databaseMigratorProvider;
    private Provider<RegulationsSource> regulationsSourceProvider;
    private Provider<AppDatabase> database;
    private Provider<RegulationsDialogViewModel> regulationsDialogProvider;
    private Provider<FloorRepository> floorRepositoryProvider;
    private Provider<TranslationService> translationServiceProvider;
    private Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
    private Provider<DoorOpenerListener> doorOpenerListenerProvider;
    private Provider<RemoteWorkViewModel> myRemoteWorkProvider;
    private Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider;
    private Provider<CompanySettingsDao> companySettingsDaoProvider;
    private Provider<Office365TokenManager> tokenManagerProvider;
    private Provider<AuthorizationApiClient> authorizationApi;
    private Provider<DashboardDao> dashboardDaoProvider;

    /**
     * Statement order is the dependency order. Moving a line above the one that assigns a field it
     * reads captures null. initializeRemaining reads dashboardUseCase, appSettingsProvider, app, database
     * and others from here, so this method must run first.
     */
    private void initializeCore(Builder builder) {
        // DoubleCheck gives one instance per component and builds it on the first get(), with
        // locking so concurrent first calls still see a single instance.
        valueArrayProviderProvider = DoubleCheck.provider(HelperFactory.create(builder.appModule));
        context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
        networkConfigProvider = DoubleCheck.provider(ProvideKeyStoreCoreFactory.create(builder.di2Module, context));
        // keyStoreCipherProvider is assigned inside this argument and read again at 276. This line has to
        // stay above that one.
        dbPasswordStoreImplProvider = DbPasswordStoreImplFactory.create(keyStoreCipherProvider = DoubleCheck.provider(ProvideKeyStoreFactory.create(builder.di2Module, networkConfigProvider)));
        dbPasswordStoreProvider = DoubleCheck.provider(ProvideDbPasswordStoreFactory.create(builder.di2Module, dbPasswordStoreImplProvider));
        appSettingsProvider = DoubleCheck.provider(AppSettingsFactory.create(builder.appModule));
        // databaseMigratorProvider and database both take valueArrayProviderProvider, dbPasswordStoreProvider and appSettingsProvider.
        // database also takes databaseMigratorProvider, so the order of these two lines is fixed.
        databaseMigratorProvider = DoubleCheck.provider(HelperManagerFactory.create(builder.appModule, valueArrayProviderProvider, context, dbPasswordStoreProvider, appSettingsProvider));
        database = DoubleCheck.provider(AppDatabaseFactory.create(builder.appModule, valueArrayProviderProvider, databaseMigratorProvider, dbPasswordStoreProvider, appSettingsProvider));
        floorRepositoryProvider = DoubleCheck.provider(UserDaoFactory.create(builder.appModule, database, appSettingsProvider));
        translationServiceProvider = DoubleCheck.provider(DaoServiceFactory.create(builder.appModule, floorRepositoryProvider));
        bleScanningRequirementsServiceProvider = DoubleCheck.provider(CryptoEngineFactory.create(builder.cryptoModule, context));
        // Secure storage takes the same memoized CryptoEngine that the door openers below receive.
        doorOpenerListenerProvider = DoubleCheck.provider(SecureStorageFactory.create(builder.cryptoModule, context, bleScanningRequirementsServiceProvider));
        doorOpenerNotificationManagerProvider = DoubleCheck.provider(ForegroundServiceFactory.create(builder.cryptoModule, context, translationServiceProvider));
        justinBle = DoubleCheck.provider(JustinBleFactory.create(builder.saltoModule, context));
        apiUrlProvider = DoubleCheck.provider(ApiFromServiceFactory.create(builder.appModule, appSettingsProvider));
        tokenManagerProvider = DoubleCheck.provider(Office365TokenManagerFactory.create(builder.appModule, floorRepositoryProvider));
        authorizationApi = DoubleCheck.provider(AuthorizationApiClientFactory.create(builder.appModule, apiUrlProvider, floorRepositoryProvider, appSettingsProvider, tokenManagerProvider));
        rsaMessageDecryptorProvider = DoubleCheck.provider(ProvideRsaMessageDecryptorFactory.create(builder.di2Module, RsaMessageDecryptorImplFactory.create()));
        // secureKeyCipherProvider is unscoped. Only the memoized keyCipherProvider built from it on the next
        // line is shared.
        secureKeyCipherProvider = SecureKeyCipherFactory.create(keyStoreCipherProvider);
        // keyCipherProvider is assigned inline here, and RsaKeyProviderFactory takes it together
        // with appSettingsProvider. The resulting rsaKeyProvider is itself unscoped and only reaches
        // others through keyProviderProvider.
        rsaKeyProvider = RsaKeyProviderFactory.create(keyCipherProvider = DoubleCheck.provider(ProvideUserKeyPairStoreFactory.create(builder.di2Module, secureKeyCipherProvider)), appSettingsProvider);
        keyProviderProvider = DoubleCheck.provider(ProvideUserRsaKeyPairManagerFactory.create(builder.di2Module, rsaKeyProvider));
        oAuthApiClient = DoubleCheck.provider(OAuthApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        integratorApiClient = DoubleCheck.provider(IntegratorApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        userEventApiClient = DoubleCheck.provider(UserEventApiClientFactory.createUserEventApiClientFactory(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        googleApiClient = DoubleCheck.provider(GoogleApiClientFactory.createGoogleApiClientFactory(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider));
        office365ApiClient = DoubleCheck.provider(Office365ApiClientFactory.create(builder.appModule, apiUrlProvider, floorRepositoryProvider, authorizationApi, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        customApiClient = DoubleCheck.provider(CustomApiClientFactory.create(builder.appModule, apiUrlProvider, appSettingsProvider));
        office365KioskApiClient = DoubleCheck.provider(Office365KioskApiClientFactory.create(builder.appModule, apiUrlProvider, floorRepositoryProvider, authorizationApi, appSettingsProvider, tokenManagerProvider));
        netApiClient = DoubleCheck.provider(NetApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        // Aggregates every API client created above, so it must follow all of them. Everything
        // below that takes apiRepositoryProvider shares this one ApiRepository.
        apiRepositoryProvider = DoubleCheck.provider(ApiAggregateFactory.create(builder.appModule, authorizationApi, oAuthApiClient, integratorApiClient, userEventApiClient, googleApiClient, office365ApiClient, customApiClient, office365KioskApiClient, translationServiceProvider, netApiClient));
        nfcHelperProvider = DoubleCheck.provider(DoorOpenerFactory.create(builder.cryptoModule, translationServiceProvider));
        // nfcHelperProvider from the line above is needed here and again at 331.
        hidScanningCheckerProvider = DoubleCheck.provider(HidScannerFactory.create(builder.di3Module, appSettingsProvider, bleScanningRequirementsServiceProvider, nfcHelperProvider));
        bleScanner = DoubleCheck.provider(BleScannerFactory.create(builder.di3Module, context));
        bleAdvertiser = DoubleCheck.provider(BleAdvertiserFactory.create(builder.di3Module, context));
        bleConnector = DoubleCheck.provider(BleConnectorFactory.create(builder.di3Module, context));
        hceSession = DoubleCheck.provider(HceSessionFactory.create(builder.di3Module, context));
        // hidDoorOpener keeps the unscoped factory, and hidReaderProvider wraps that same factory
        // in DoubleCheck. Only hidReaderProvider.get() returns the shared instance. A direct
        // hidDoorOpener.get() builds a separate one. The raw cast lets the HidDoorOpenerImpl
        // factory serve as the HidReader provider.
        hidReaderProvider = DoubleCheck.provider((Provider) (hidDoorOpener = HidDoorOpenerImplFactory.create(translationServiceProvider, bleScanner, bleAdvertiser, bleConnector, hceSession, doorOpenerNotificationManagerProvider)));
        // Wraps hidReaderProvider, the shared HidReader, so the second opener sees the same
        // reader instance.
        hidStopDoorOpener = DoubleCheck.provider(HidStopDoorOpenerFactory.create(builder.di3Module, hidReaderProvider));
        // The HID opener and the callback depend on each other, so the callback is bound through a delegate.
        doorOpenerCallback = new DelegateFactory<>();
        hidDoorOpenerComponentProvider = DoubleCheck.provider(BluetoothManagerFactory.create(builder.di3Module, context, appSettingsProvider, doorOpenerCallback, bleScanningRequirementsServiceProvider, doorOpenerNotificationManagerProvider, hidStopDoorOpener, hidScanningCheckerProvider));
        // hidDoorOpenerProvider stays unscoped. The memoized copy of this factory becomes the
        // callback at 300, so a direct hidDoorOpenerProvider.get() creates an extra instance outside
        // the cycle.
        Factory factory = (Factory) (hidDoorOpenerProvider = HidDoorOpenerFactory.create(appSettingsProvider, apiRepositoryProvider, bleScanningRequirementsServiceProvider, hidScanningCheckerProvider, hidReaderProvider, hidStopDoorOpener, hidDoorOpenerComponentProvider));
        ((DelegateFactory) doorOpenerCallback).setDelegatedProvider(doorOpenerCallback = DoubleCheck.provider(factory));
        // Same cycle for the Salto opener.
        saltoDoorOpenerProvider = new DelegateFactory<>();
        // saltoDoorOpenerProvider is still the empty delegate here.
        saltoStopDoorOpener = DoubleCheck.provider(SaltoAnalyticsTrackerFactory.create(builder.saltoModule, saltoDoorOpenerProvider, context));
        saltoStoppedNotificationValidatorProvider = DoubleCheck.provider(BluetoothScannerFactory.create(builder.saltoModule, appSettingsProvider, bleScanningRequirementsServiceProvider));
        // doorOpenerCallback is already the memoized provider at this point, not the delegate.
        saltoBleScannerProvider = DoubleCheck.provider(GestureDetectorFactory.create(builder.saltoModule, context, appSettingsProvider, doorOpenerCallback, bleScanningRequirementsServiceProvider, doorOpenerNotificationManagerProvider, saltoStopDoorOpener, saltoStoppedNotificationValidatorProvider));
        // saltoBleManagerImplProvider is the unscoped factory. saltoBleManagerProvider is the memoized view of it
        // and is the one handed on at 308, so the Salto opener shares one BLE manager.
        saltoBleManagerProvider = DoubleCheck.provider((Provider) (saltoBleManagerImplProvider = SaltoBleServiceFactory.create(context, justinBle, doorOpenerNotificationManagerProvider, saltoBleScannerProvider)));
        // Same split. saltoNfcManagerImplProvider makes a new SaltoNfcManagerImpl per get(), and
        // saltoNfcManagerProvider returns one shared instance.
        saltoNfcManagerProvider = DoubleCheck.provider((Provider) (saltoNfcManagerImplProvider = SaltoSdkHolderFactory.create(context)));
        Factory factory1 = (Factory) (saltoDoorOpenerImplProvider = SaltoDoorManagerFactory.create(saltoBleManagerProvider, saltoNfcManagerProvider, (Provider) appSettingsProvider, bleScanningRequirementsServiceProvider));
        ((DelegateFactory) saltoDoorOpenerProvider).setDelegatedProvider(saltoDoorOpenerProvider = DoubleCheck.provider(factory1));
        photoServiceProvider = DoubleCheck.provider(SessionServiceFactory.create(builder.appModule, context, floorRepositoryProvider, apiUrlProvider));
        avatarLoaderProvider = DoubleCheck.provider(com.belretec.floor.ProviderFactory.createProviderFactory(builder.appModule, photoServiceProvider));
        userConsentsApiClient = DoubleCheck.provider(UserConsentsApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        // consentApiProvider is assigned inline and memoized. consentViewModelProvider is not,
        // so each ConsentViewModel request makes a new one over the shared repository.
        consentViewModelProvider = ConsentDialogFragment_Factory.create(consentApiProvider = DoubleCheck.provider(UserConsentsRepositoryFactory.create(builder.appModule, userConsentsApiClient, floorRepositoryProvider)), translationServiceProvider, appSettingsProvider);
        regulationsApiClient = DoubleCheck.provider(RegulationsApiClientFactory.create(builder.appModule, apiUrlProvider, authorizationApi, floorRepositoryProvider, tokenManagerProvider, appSettingsProvider, rsaMessageDecryptorProvider, keyProviderProvider, translationServiceProvider));
        // Same pattern: one shared regulations repository, and a new RegulationsDialogViewModel
        // per get().
        regulationsDialogProvider = RegulationsDialogFragment_Factory.create(regulationsSourceProvider = DoubleCheck.provider(RegulationsRepositoryFactory.create(builder.appModule, regulationsApiClient, floorRepositoryProvider)), translationServiceProvider, appSettingsProvider);
        // companyDataRepository is assigned inline here and reused at 318, 319 and 341. Those
        // lines must stay below this one.
        userResultsViewModel = UserResultsViewModelFactory.create(companyDataRepository = DoubleCheck.provider(CompanyDataRepositoryFactory.create(builder.appModule, oAuthApiClient, integratorApiClient, userEventApiClient, database, appSettingsProvider)), apiRepositoryProvider, keyProviderProvider, rsaMessageDecryptorProvider, (Provider) translationServiceProvider, appSettingsProvider);
        notifiedResultsViewModel = NotifiedResultsViewModelFactory.create(apiRepositoryProvider, keyProviderProvider, rsaMessageDecryptorProvider, floorRepositoryProvider, (Provider) translationServiceProvider, appSettingsProvider);
        myRemoteWorkProvider = MyRemoteWorkViewModelFactory.create(companyDataRepository, floorRepositoryProvider, (Provider) translationServiceProvider, (Provider) appSettingsProvider);
        teamRemoteWorkViewModel = TeamRemoteWorkViewModelFactory.create(companyDataRepository, apiRepositoryProvider, floorRepositoryProvider, (Provider) translationServiceProvider, (Provider) appSettingsProvider);
        companySettingsDaoProvider = DoubleCheck.provider(DatabaseDaoFactory.create(builder.appModule, database));
        app = DoubleCheck.provider(AppFactory.create(builder.appModule));
        brandingViewModel = BrandingViewModelFactory.create(companySettingsDaoProvider, app, appSettingsProvider);
        dashboardDaoProvider = DoubleCheck.provider(DashboardDaoFactory.create(builder.appModule, database));
        // permissionCheckerProvider is read by 325, 326, 341, 357 and 381, so it has to be created
        // before all of them.
        permissionCheckerProvider = DoubleCheck.provider(StaticServiceFactory.createServiceFactory());
        bookingFeatureManagerProvider = DoubleCheck.provider(BookingFeatureManagerFactory.create(builder.appModule, permissionCheckerProvider));
        dashboardFeatureManagerProvider = DoubleCheck.provider(DashboardFeatureManagerFactory.create(builder.appModule, appSettingsProvider, permissionCheckerProvider, bookingFeatureManagerProvider));
        reservationDaoProvider = DoubleCheck.provider(ProvideReservationDaoFactory.create(builder.reservationModule, database));
        reservationsRepositoryProvider = DoubleCheck.provider(ProvideReservationRepositoryFactory.create(builder.reservationModule, apiRepositoryProvider, reservationDaoProvider, floorRepositoryProvider));
        workManagerProvider = DoubleCheck.provider(ProvideWorkManagerFactory.create(builder.modulesModule, context));
        doorOpenerBleUpdaterProvider = DoubleCheck.provider(BleNfcServiceFactory.create(context, bleScanningRequirementsServiceProvider, appSettingsProvider));
        // saltoAcsControllerImplProvider stays the unscoped factory. saltoAcsControllerProvider is the shared
        // instance that 332 depends on.
        saltoAcsControllerProvider = DoubleCheck.provider((Provider) (saltoAcsControllerImplProvider = SaltoDoorOpenerFactory.create((Provider) appSettingsProvider, nfcHelperProvider, saltoDoorOpenerProvider)));
        terminalSessionProvider = DoubleCheck.provider(ProvideDoorOpenerServiceFactory.create(builder.modulesModule, context, workManagerProvider, hidStopDoorOpener, saltoStopDoorOpener, doorOpenerCallback, doorOpenerBleUpdaterProvider, saltoAcsControllerProvider, appSettingsProvider, doorOpenerListenerProvider, bleScanningRequirementsServiceProvider, saltoDoorOpenerProvider));
        activityHolderProvider = DoubleCheck.provider(ProvideAppConfigFactory.create(builder.appConfigModule));
        // magicLinkProcessorImplProvider is the plain factory for the implementation. magicLinkProcessorProvider
        // memoizes the MagicLinkProcessor built from it, and that is the one passed to 336.
        magicLinkProcessorProvider = DoubleCheck.provider(MagicLinkProcessorFactory.create(magicLinkProcessorImplProvider = MagicLinkProcessorImplFactory.create(floorRepositoryProvider, rsaMessageDecryptorProvider, keyProviderProvider, apiRepositoryProvider)));
        authorizationManager = DoubleCheck.provider(AuthorizationManagerFactory.create(builder.appModule, apiRepositoryProvider, floorRepositoryProvider, translationServiceProvider, tokenManagerProvider));
        authServiceProvider = DoubleCheck.provider(ProvideAuthRepositoryFactory.create(builder.modulesModule, activityHolderProvider, tokenManagerProvider, translationServiceProvider, apiRepositoryProvider, magicLinkProcessorProvider, authorizationManager));
        userHealthStatusStoreProvider = DoubleCheck.provider(UserHealthStatusStoreFactory.create(builder.appModule));
        // The corona DAO at the next line needs this database, so the two lines stay in this
        // order.
        coronaAppDatabase = DoubleCheck.provider(CoronaAppDbFactory.create(builder.appModule));
        coronaRoomDao = DoubleCheck.provider(CoronaRepositoryFactory.create(builder.appModule, coronaAppDatabase));
        // This is unscoped, so every get() builds a new HealthStatusManager over the shared
        // booking cache, API client and corona DAO.
        healthStatusManager = HealthStatusManagerFactory.create(userHealthStatusStoreProvider, apiRepositoryProvider, coronaRoomDao);
        // dashboardUseCase is not wrapped in DoubleCheck. Each memoized navigation handler below,
        // the two in initializeRemaining and every DashboardViewModel therefore get their own
        // DashboardUseCase. Each of those also gets its own HealthStatusManager from 340.
        profileNavHandlerProvider = DoubleCheck.provider(AccountNavigationHandlerFactory.create(dashboardUseCase = DashboardUseCase_Factory.create(companyDataRepository, dashboardDaoProvider, floorRepositoryProvider, appSettingsProvider, dashboardFeatureManagerProvider, reservationsRepositoryProvider, apiRepositoryProvider, permissionCheckerProvider, terminalSessionProvider, authServiceProvider, healthStatusManager)));
        bookingNavigationHandler = DoubleCheck.provider(BookingNavigationHandlerFactory.create(dashboardUseCase));
        meetingsNavigatorProvider = DoubleCheck.provider(CalendarNavigationHandlerFactory.create(dashboardUseCase));
        officeNavigationHandler = DoubleCheck.provider(OfficeNavigationHandlerFactory.create(dashboardUseCase));
        socialNavigationHandlerProvider = DoubleCheck.provider(DashboardNavigationHandlerFactory.create(dashboardUseCase));
        eventNavigationHandlerProvider = DoubleCheck.provider(ReportNavigationHandlerFactory.create(dashboardUseCase));
        dashboardNavHandlerProvider = DoubleCheck.provider(SearchNavigationHandlerFactory.create(dashboardUseCase));
        canteenQrSurveysNavigatorProvider = DoubleCheck.provider(SettingsNavigationHandlerFactory.create(dashboardUseCase));
    }

    private void initializeRemaining(Builder builder) {
        // Reads dashboardUseCase from initializeCore, so this method only works after that one has
        // run.
        testResultsNavigatorProvider = DoubleCheck.provider(ProfileNavigationHandlerFactory.create(dashboardUseCase));
        externalAppNavigatorProvider = DoubleCheck.provider(LoginNavigationHandlerFactory.create(dashboardUseCase, appSettingsProvider));
        // Takes all ten handler providers. Each must already be assigned, including the two
        // created just above.
        navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinatorFactory.create(profileNavHandlerProvider, bookingNavigationHandler, meetingsNavigatorProvider, officeNavigationHandler, socialNavigationHandlerProvider, eventNavigationHandlerProvider, dashboardNavHandlerProvider, canteenQrSurveysNavigatorProvider, testResultsNavigatorProvider, externalAppNavigatorProvider));
        // app comes from initializeCore.
        errorProcessorProvider = DoubleCheck.provider(ProvideErrorProcessorFactory.create(builder.errorModule, app));
        dashboardViewModelProvider = DashboardViewModelFactory.create(dashboardUseCase, navigationCoordinatorProvider, errorProcessorProvider, translationServiceProvider);
        // Unscoped: each MeetingListComposeViewModel request creates a new instance.
        meetingListComposeViewModelProvider = MeetingListComposeViewModelFactory.create(apiRepositoryProvider, (Provider) translationServiceProvider, permissionCheckerProvider, floorRepositoryProvider);
        // The 9 is the expected number of entries and matches the nine put calls below. Keep it in
        // step when adding a ViewModel. Each value is an unscoped provider, so every lookup by
        // class creates a fresh ViewModel. The map itself is built once, inside the memoized
        // factory.
        this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapBuilder = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
                .put(ConsentViewModel.class, (Provider) consentViewModelProvider)
                .put(RegulationsDialogViewModel.class, (Provider) regulationsDialogProvider)
                .put(UserResultsViewModel.class, (Provider) userResultsViewModel)
                .put(NotifiedResultsViewModel.class, (Provider) notifiedResultsViewModel)
                .put(RemoteWorkViewModel.class, (Provider) myRemoteWorkProvider)
                .put(TeamRemoteWorkViewModel.class, (Provider) teamRemoteWorkViewModel)
                .put(BrandingViewModel.class, (Provider) brandingViewModel)
                .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
                .put(MeetingListComposeViewModel.class, (Provider) meetingListComposeViewModelProvider).build()));
        companyUserDaoProvider = DoubleCheck.provider(AppDatabaseDaoFactory.create(builder.appModule, database));
        userSettingsDaoProvider = DoubleCheck.provider(DaoFactory.create(builder.appModule, database));
        // Reads the two DAO providers from the lines just above. They must stay ahead of it.
        consentRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(builder.appModule, userSettingsDaoProvider, companyUserDaoProvider));
        accountManager = DoubleCheck.provider(AccountManagerFactory.create(builder.appModule));
        imageLoader = DoubleCheck.provider(ProvideImageLoaderFactory.create(builder.imageModule, context, floorRepositoryProvider));
        accountService = DoubleCheck.provider(LocalServiceFactory.create(builder.appModule));
        fileCopierProvider = DoubleCheck.provider(ContextUtilsFactory.create(builder.appModule, context));
        deskSlotHelper = DoubleCheck.provider(DeskSlotHelperFactory.create(builder.appModule));
        poiRowMapperProvider = DoubleCheck.provider(AmenitiesHelperFactory.create(builder.appModule));
        propertyHelper = DoubleCheck.provider(PropertyHelperFactory.create(builder.appModule));
        deskEquipmentMapper = DoubleCheck.provider(DeskEquipmentMapperFactory.create(builder.appModule));
        reservationHelperProvider = DoubleCheck.provider(ReservationHelperFactory.create(builder.appModule));
        gateService = DoubleCheck.provider(GuestCounterFactory.create(builder.appModule));
        serviceProviderProvider = DoubleCheck.provider(ServiceProviderFactory.create(builder.appModule, permissionCheckerProvider));
        roomService = DoubleCheck.provider(DeskReservationHelperFactory.create(builder.appModule));
        keyboardHelperProvider = DoubleCheck.provider(ContextHelperFactory.create(builder.appModule, context));
        brandingBinderProvider = DoubleCheck.provider(ExternalServiceFactory.create(builder.appModule));
        surveyQuestionRendererProvider = DoubleCheck.provider(SurveyManagerFactory.create(builder.appModule, keyboardHelperProvider, brandingBinderProvider));
        // oAuthApiClient is built in initializeCore, and the same memoized client also feeds 388.
        vehicleSharingRepository = DoubleCheck.provider(VehicleSharingRepositoryFactory.create(builder.appModule, oAuthApiClient));
        apiExceptionMapperProvider = DoubleCheck.provider(ContextApiFactory.create(builder.appModule, context, translationServiceProvider));
        notificationTagRepositoryProvider = DoubleCheck.provider(OAuthRepositoryFactory.create(builder.appModule, oAuthApiClient));
    }

    /**
     * Returns the same adapter it was given, which is why callers may ignore the result. The value
     * is fetched once at injection time, and being memoized it is the component-wide
     * TranslationService.
     */
    @CanIgnoreReturnValue
    private UserCarAdapter injectAdapter2(UserCarAdapter adapter) {
        UserCarAdapterMembersInjector.injectLocalizationService(adapter, translationServiceProvider.get());
        return adapter;
    }

    /**
     * Injects the shared FloorRepository. The first call here may trigger building the database
     * chain behind it.
     */
    @CanIgnoreReturnValue
    private EnterScreenLogger injectHelper(EnterScreenLogger logger) {
        EnterScreenLogger_MembersInjector.injectUserRepository(logger, floorRepositoryProvider.get());
        return logger;
    }

    /**
     * Hands the service the memoized DoorOpenerNotificationManager, the same one the door openers use.
     */
    @CanIgnoreReturnValue
    private AppKilledDetectingService injectAppKilledService(AppKilledDetectingService service) {
        AppKilledDetectingService_MembersInjector.injectKillDetector(service, doorOpenerNotificationManagerProvider.get());
        return service;
    }

    @CanIgnoreReturnValue
    private BeaconScannerManager injectBeaconHelper2(BeaconScannerManager scanner) {
        BeaconScannerMembersInjector.injectWebLocalizationService(scanner, translationServiceProvider.get());
        return scanner;
    }

    /**
     * Both values are fetched when this method runs. The helper keeps those instances, not the
     * providers.
     */
    @CanIgnoreReturnValue
    private BeaconsEstimoteHelper injectEstimoteHelper(BeaconsEstimoteHelper helper) {
        BeaconsEstimoteHelperMembersInjector.injectApiRepository(helper, apiRepositoryProvider.get());
        BeaconsEstimoteHelperMembersInjector.injectWebLocalizationService(helper, translationServiceProvider.get());
        return helper;
    }

    /**
     * Injects the shared API client and user repository into an object that was built elsewhere.
     */
    @CanIgnoreReturnValue
    private CalendarContainer injectCalendarContainer2(CalendarContainer container) {
        CalendarContainerMembersInjector.injectApiService(container, apiRepositoryProvider.get());
        CalendarContainerMembersInjector.injectRepository(container, floorRepositoryProvider.get());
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
  /**
   * Most view and service injections below read their TranslationService from this single
   * provider.
   */
  private Provider<KeyCipher> keyCipherProvider;

  /**
   * The worker arrives already constructed and receives its members here through the injector
   * helpers. The instance is returned only for chaining; the public inject(CardRefreshingWorker)
   * discards it.
   */
  @CanIgnoreReturnValue
  private CardRefreshingWorker injectCardRefreshingWorker2(CardRefreshingWorker instance) {
    CardRefreshingWorkerInjector.injectCompanyDataRepository(instance, AppComponentImpl.this.companyDataRepository.get());
    CardRefreshingWorkerInjector.injectApiService(instance, AppComponentImpl.this.apiRepositoryProvider.get());
    CardRefreshingWorkerInjector.injectFloorRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
    CardRefreshingWorkerInjector.injectAppSettings(instance, AppComponentImpl.this.appSettingsProvider.get());
    CardRefreshingWorkerInjector.injectSaltoAcsController(instance, AppComponentImpl.this.saltoAcsControllerProvider.get());
    CardRefreshingWorkerInjector.injectDoorOpenerForegroundServiceUpdateHandler(instance, AppComponentImpl.this.doorOpenerBleUpdaterProvider.get());
    CardRefreshingWorkerInjector.injectHidDoorOpener(instance, AppComponentImpl.this.hidDoorOpenerProvider.get());
    CardRefreshingWorkerInjector.injectHidReader(instance, AppComponentImpl.this.hidReaderProvider.get());
    // hidDoorOpenerProvider is unscoped, so each injected worker gets its own HidDoorOpener.
    return instance;
  }

  @CanIgnoreReturnValue
  private PresenceDialog injectSessionService(PresenceDialog instance) {
    // Only these two members are set. The presence dialog gets nothing else from this component.
    PresenceDialogInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    PresenceDialogInjector.injectFloorRepository(instance, this.floorRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContactWorker injectContactWorker2(ContactWorker instance) {
    // consentRepositoryProvider supplies the ConsentRepository that this injector expects.
    ContactWorkerInjector.injectConsentRepository(instance, this.consentRepositoryProvider.get());
    ContactWorkerInjector.injectAccountManager(instance, this.accountManager.get());
    ContactWorkerInjector.injectFloorRepository(instance, this.floorRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceGestureDetectorService injectDeviceGestureDetectorService2(
      DeviceGestureDetectorService instance) {
    DeviceGestureDetectorInjector.injectDoorControlSystemChooserService(instance, AppComponentImpl.this.doorOpenerListenerProvider.get());
    DeviceGestureDetectorInjector.injectDoorOpenerNotificationManager(instance, AppComponentImpl.this.doorOpenerNotificationManagerProvider.get());
    DeviceGestureDetectorInjector.injectAppSettings(instance, AppComponentImpl.this.appSettingsProvider.get());
    DeviceGestureDetectorInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DoorOpenerForegroundService injectDoorOpenerForegroundService(
      DoorOpenerForegroundService instance) {
    // The names differ from the types: injectWebLocalizationService gets the TranslationService,
    // injectSharedPrefService gets AppSettings, and injectDoorOpener gets the DoorOpenerListener.
    DoorOpenerServiceMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    DoorOpenerServiceMembersInjector.injectSharedPrefService(instance, this.appSettingsProvider.get());
    DoorOpenerServiceMembersInjector.injectDoorOpener(instance, AppComponentImpl.this.doorOpenerListenerProvider.get());
    DoorOpenerServiceMembersInjector.injectDoorOpenerNotificationManager(instance, this.doorOpenerNotificationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FloorSearchbarEditText injectSearchbarEditText(FloorSearchbarEditText instance) {
    FloorSearchbarEditTextInjector.injectService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedActionbar injectActionbar(FontedActionbar instance) {
    FontedActionbarInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedButton injectButton(FontedButton instance) {
    FontedButtonInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedCheckBox injectCheckBox(FontedCheckBox instance) {
    FontedCheckBoxInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedEditText injectEditText(FontedEditText instance) {
    FontedEditTextInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedPreference injectPreference(FontedPreference instance) {
    FontedPreferenceInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedRadioButton injectRadioButton(FontedRadioButton instance) {
    FontedRadioButtonInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontedSwitch injectSwitch(FontedSwitch instance) {
    FontedSwitchInjector.injectTranslationService(instance, AppComponentImpl.this.translationServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(ReusableSegmentedButton reusableSegmentedButton) {
    // The public inject methods only forward to private helpers, which return the instance so
    // calls can be chained. The forwarded results are ignored.
    injectReusableSegmentedButtonMembers(reusableSegmentedButton);
  }

  /**
   * A new subcomponent is created on every call. The caller owns it, and it lives only as long as
   * the caller keeps it.
   */
  @Override
  public ActivitySubcomponent activityComponent(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public void inject(StatementDialog statementDialog) {
    injectStatementDialogMembers(statementDialog);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void inject(PresenceHourPickerDialogFragment presenceHourPickerDialogFragment) {
  }

  @Override
  public void inject(NotificationHelperImpl notificationHelperImpl) {
    injectNotificationHelperImpl(notificationHelperImpl);
  }

  @Override
  public BaseBroadcastReceiverSubcomponent plus(
      BaseBroadcastReceiverModule module) {
    // A new subcomponent is created for each receiver module passed in.
    return new BroadcastReceiverSubcomponentImpl(module);
  }

  @Override
  public void inject(BeaconsEstimoteHelper estimoteHelper) {
    injectEstimoteHelper(estimoteHelper);
  }

  /**
   * The PresenceDialog is filled in by injectSessionService, which sets its TranslationService and
   * FloorRepository.
   */
  @Override
  public void inject(PresenceDialog presenceDialog) {
    injectSessionService(presenceDialog);
  }

  @Override
  public void inject(FloorSearchbarEditText floorSearchbarEditText) {
    injectSearchbarEditText(floorSearchbarEditText);
  }

  @Override
  public void inject(DeviceGestureDetectorService deviceGestureDetectorService) {
    injectDeviceGestureDetectorService2(deviceGestureDetectorService);
  }

  /**
   * This returns whatever the imageLoader provider yields. Whether repeated calls return one
   * ImageLoader depends on how that provider is scoped.
   */
  @Override
  public ImageLoader imageLoader() {
    return imageLoader.get();
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void inject(AbsenceDialogFragment absenceDialogFragment) {
  }

  @Override
  public void inject(
      HealthStatusDashboardController healthStatusDashboardController) {
    injectHealthStatusDashboardControllerMembers(healthStatusDashboardController);
  }

  @Override
  public FragmentSubcomponent plus(FragmentModule module) {
    // Despite the method name, this returns a fragment-level subcomponent, new on every call.
    return new FragmentSubcomponentImpl(module);
  }

  @Override
  public void inject(EnterScreenLogger enterScreenLogger) {
    injectHelper(enterScreenLogger);
  }

  @Override
  public void inject(FontedTextInputLayout fontedTextInputLayout) {
    injectFontedTextInputLayoutMembers(fontedTextInputLayout);
  }

  @Override
  public void inject(RegistrationWorker registrationWorker) {
    injectRegistrationWorkerMembers(registrationWorker);
  }

  @Override
  public void inject(FontedTitledEditText fontedTitledEditText) {
    injectFontedTitledEditTextMembers(fontedTitledEditText);
  }

  @Override
  public void inject(
      MeetingListComposeActivity meetingListComposeActivity) {
    injectMeetingListComposeActivityMembers(meetingListComposeActivity);
  }

  @Override
  public AuthenticatedBroadcastReceiverSubcomponent plus(
      AuthenticatedBroadcastReceiverModule module) {
    // Authenticated receivers get their own subcomponent type, separate from the one the
    // BaseBroadcastReceiverModule overload returns.
    return new AuthorizedReceiverSubcomponentImpl(module);
  }

  @Override
  public AzureSubcomponent azureComponent(AzureModule module) {
    return new AzureNotificationInjector(module);
  }

  @Override
  public void inject(CalendarContainer calendarContainer) {
    injectCalendarContainer2(calendarContainer);
  }

  @Override
  public void inject(FontedSwitch fontedSwitch) {
    // This forwards to the same helper as the other fonted views. Each one gets only the
    // TranslationService.
    injectSwitch(fontedSwitch);
  }

  @Override
  public void inject(CardRefreshingWorker cardRefreshingWorker) {
    injectCardRefreshingWorker2(cardRefreshingWorker);
  }

  @Override
  public void inject(FontedTextView fontedTextView) {
    injectFontedTextViewMembers(fontedTextView);
  }

  @Override
  public void inject(AppKilledDetectingService appKilledDetectingService) {
    injectAppKilledService(appKilledDetectingService);
  }

  @Override
  public void inject(DoorOpenerForegroundService doorOpenerForegroundService) {
    injectDoorOpenerForegroundService(doorOpenerForegroundService);
  }

  @Override
  public void inject(CallerIdProvider callerIdProvider) {
    injectCallerIdProvider2(callerIdProvider);
  }

  @Override
  public void inject(NewDashboardActivity newDashboardActivity) {
    injectNewDashboardActivityMembers(newDashboardActivity);
  }

  @Override
  public void inject(FontedActionbar fontedActionbar) {
    injectActionbar(fontedActionbar);
  }

  @Override
  public void inject(NotificationEventSender notificationEventSender) {
    injectNotificationEventSender(notificationEventSender);
  }

  @Override
  public void inject(TeamRemoteWorkApplicationWorker teamRemoteWorkApplicationWorker) {
    injectTeamRemoteWorkApplicationWorker(teamRemoteWorkApplicationWorker);
  }

  @Override
  public void inject(RogerNFCService rogerNFCService) {
    injectRogerNFCService(rogerNFCService);
  }

  @Override
  public void inject(NavigationDrawer navigationDrawer) {
    injectNavigationDrawerMembers(navigationDrawer);
  }

  @Override
  public void inject(UserConsentDialogFragment userConsentDialogFragment) {
    injectUserConsentDialogFragment(userConsentDialogFragment);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void inject(MapCoordinateMapper mapCoordinateMapper) {
  }

  @Override
  public void inject(FontedCheckBox fontedCheckBox) {
    injectCheckBox(fontedCheckBox);
  }

  @Override
  public void inject(FontedSwitchPreference fontedSwitchPreference) {
    injectFontedSwitchPreferenceMembers(fontedSwitchPreference);
  }

  @Override
  public void inject(RoomReservationWorker roomReservationWorker) {
    injectRoomReservationWorkerMembers(roomReservationWorker);
  }

  @Override
  public void inject(
      SaltoDoorOpenerForegroundService saltoDoorOpenerForegroundService) {
    injectSaltoDoorOpenerForegroundService(saltoDoorOpenerForegroundService);
  }

  @Override
  public void inject(FontedEditText fontedEditText) {
    injectEditText(fontedEditText);
  }

  /**
   * No members are injected into this type, so the call leaves the argument unchanged.
   */
  @Override
  public void inject(PoiBookingPolicy poiBookingPolicy) {
  }

  @Override
  public void inject(ContactWorker contactWorker) {
    injectContactWorker2(contactWorker);
  }

  @Override
  public void inject(
      UserRemoteWorkApplicationWorker userRemoteWorkApplicationWorker) {
    injectUserRemoteWorkApplicationWorker(userRemoteWorkApplicationWorker);
  }

  @Override
  public void inject(FontedRadioButton fontedRadioButton) {
    injectRadioButton(fontedRadioButton);
  }

  @Override
  public void inject(FontedPreference fontedPreference) {
    injectPreference(fontedPreference);
  }

  @Override
  public void inject(FontedButton fontedButton) {
    injectButton(fontedButton);
  }

  @Override
  public BaseActivityComponent plus(BaseActivityModule module) {
    return new BaseActivityComponentImpl(module);
  }

  @Override
  public void inject(BeaconScannerManager beaconScannerManager) {
    injectBeaconHelper2(beaconScannerManager);
  }

  @Override
  public void inject(
      HealthStatusDashboardActivity healthStatusDashboardActivity) {
    injectHealthStatusDashboardActivityMembers(healthStatusDashboardActivity);
  }

  @Override
  public void inject(UserCarAdapter userCarAdapter) {
    injectAdapter2(userCarAdapter);
  }

  /**
   * This exposes the same TranslationService provider that the fonted views and other injections
   * below use.
   */
  @Override
  public TranslationService translationService() {
    return translationServiceProvider.get();
  }

  @Override
  public WebLocalizationService webLocalizationService() {
    return translationServiceProvider.get();
  }

  @Override
  public void inject(RegulationsDialogFragment regulationsDialogFragment) {
    injectRegulationsDialogFragment(regulationsDialogFragment);
  }

  @Override
  public void inject(HealthStatusDashboardViewModel healthStatusDashboardViewModel) {
    injectHealthStatusDashboardViewModel(healthStatusDashboardViewModel);
  }

  /**
   * Every inject method and getter below calls get() on a provider field. These fields are null
   * until both passes run, so nothing on this component may be used before the constructor
   * returns.
   */
  private AppComponentImpl(Builder builder) {
    initializeCore(builder);
    initializeRemaining(builder);
  }

  public static final class Builder {
    private AppModule appModule;
    private di.AppModule cryptoModule;
    private app.di2.SecurityModule di2Module;
    private app.di3.HidProvidersModule di3Module;
    private app.salto.di.SaltoProvidersModule saltoModule;
    private ReservationModule reservationModule;
    private ServicesModule modulesModule;
    private ActivityHolderModule appConfigModule;
    private ErrorProcessorModule errorModule;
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
      if (cryptoModule == null) {
        cryptoModule = new di.AppModule();
      }
      if (di2Module == null) {
        di2Module = new app.di2.SecurityModule();
      }
      if (di3Module == null) {
        di3Module = new app.di3.HidProvidersModule();
      }
      if (saltoModule == null) {
        saltoModule = new app.salto.di.SaltoProvidersModule();
      }
      if (reservationModule == null) {
        reservationModule = new ReservationModule();
      }
      if (modulesModule == null) {
        modulesModule = new ServicesModule();
      }
      if (appConfigModule == null) {
        appConfigModule = new ActivityHolderModule();
      }
      if (errorModule == null) {
        errorModule = new ErrorProcessorModule();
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
   * fields directly. Each call to azureComponent gets a new instance.
   */
  private final class AzureNotificationInjector implements AzureSubcomponent {
    private final AzureModule module;

    private AzureNotificationInjector(AzureModule module) {
      // A null module fails here with a NullPointerException, when the subcomponent is created.
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public FloorMessagingService inject(FloorMessagingService notificationReceiver) {
      return injectNotificationReceiver(notificationReceiver);
    }

    @CanIgnoreReturnValue
    private FloorMessagingService injectNotificationReceiver(FloorMessagingService instance) {
      NotificationMembersInjector.injectRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
      NotificationMembersInjector.injectNotificationIdStore(instance, AppComponentImpl.this.appSettingsProvider.get());
      NotificationMembersInjector.injectNotificationService(instance, AppComponentImpl.this.translationServiceProvider.get());
      return instance;
    }
  }

  /**
   * This is a non-static inner class, so nested injections such as the avatar loader come from the
   * outer component's providers. Each activityComponent call builds a new instance with
   * its own navigator provider.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    private final ActivityModule baseModule;

    /**
     * This field provides an ActivityNavigator built from the activity module.
     */
    private Provider<ActivityNavigator> activityNavigatorProvider;

    /**
     * This is called from the constructor, so activityNavigatorProvider is set before any method of this
     * subcomponent can run.
     */
    private void initializeServices() {
      activityNavigatorProvider = NavigationServiceFactory.create(baseModule);
    }

    @CanIgnoreReturnValue
    private OneToOnePersonPickerDialog injectPersonPickerDialog(OneToOnePersonPickerDialog personPickerDialog) {
      OneToOnePersonPickerDialogMembersInjector.injectAvatarService(personPickerDialog, avatarLoaderProvider.get());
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
      return new HidBluetoothSettingsSubcomponentImpl(module);
    }

    @Override
    public UserResultsSubcomponent injectQrCode(QrCodeModule module) {
      return new UserResultsQrCodeComponentImpl(module);
    }

    @Override
    public app.userresults.UserResultsSubcomponent injectUserResults(UserResultsModule module) {
      return new UserResultsRegisterComponentImpl(module);
    }

    @Override
    public RequestDetailsSubcomponent injectRequestDetails(RequestDetailsModule module) {
      return new RequestDetailsSubcomponentImpl(module);
    }

    @Override
    public SurveyActivitySubcomponent injectSurveys(SurveyModule module) {
      return new SurveyActivitySubcomponentImpl(module);
    }

    @Override
    public DummyBluetoothSettingsSubcomponent injectDummyCardBluetoothSettings(DummyBluetoothSettingsModule module) {
      return new DummyBluetoothSettingsSubcomponentImpl(module);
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
        public com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsSubcomponent injectDummyCardSettings(com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsModule module) {
            return new DummyCardSettingsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationSubcomponent injectAddGuestToReservation(com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationModule module) {
            return new AddGuestToReservationActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.meetingList.MeetingListSubcomponent injectConferenceMeetingList(com.belretec.floor.activities.conference.meetingList.MeetingListModule module) {
            return new MeetingListConferenceSubcomponentImpl(module);
        }

        @Override
        public app.di.DebugSubcomponent injectDebug(app.di.DebugModule module) {
            return new DebugComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderSubcomponent injectLogInChooseProvider(com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderModule module) {
            return new LogInChooseProviderActivityComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.meetingDetails.MeetingDetailsSubcomponent injectMeetingDetails(com.belretec.floor.activities.meetingDetails.MeetingDetailsModule module) {
            return new MeetingDetailsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.procedures.ProceduresSubcomponent injectProcedures(com.belretec.floor.activities.procedures.ProceduresModule module) {
            return new ProceduresActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.salto.SaltoSettingsSubcomponent injectSalto(com.belretec.floor.activities.salto.SaltoSettingsModule module) {
            return new SaltoSettingsActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerSubcomponent injectTestResultsQrCodeScanner(com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerModule module) {
            return new TestResultsQrCodeScannerInjector(module);
        }

        @Override
        public com.belretec.floor.activities.splash.SplashSubcomponent injectSplash(com.belretec.floor.activities.splash.SplashModule module) {
            return new SplashActivitySubcomponent(module);
        }

        @Override
        public com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginSubcomponent injectExternalSystemLogin(com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginModule module) {
            return new ExternalSystemLoginComponentImpl(module);
        }

        @Override
        public app.surveylist.SurveyListSubcomponent injectSurveyList(app.surveylist.SurveyListModule module) {
            return new SurveyListActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.speakers.SpeakersSubcomponent injectSpeakers(com.belretec.floor.activities.conference.speakers.SpeakersModule module) {
            return new SpeakersActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.regulations.RegulationsSubcomponent injectRegulations(com.belretec.floor.activities.regulations.RegulationsModule module) {
            return new RegulationsComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestLocationActivity.RequestLocationSubcomponent injectRequestLocation(com.belretec.floor.activities.requestLocationActivity.RequestLocationModule module) {
            return new RequestLocationActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.officeMap.OfficeMapSubcomponent injectOfficeMap(com.belretec.floor.activities.officeMap.OfficeMapModule module) {
            return new OfficeMapSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldSubcomponent injectReservationCreateOld(com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldModule module) {
            return new ReservationCreateOldInjector(module);
        }

        @Override
        public com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersSubcomponent injectReservationParkingFilters(com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersModule module) {
            return new ReservationParkingSpotFiltersComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarSubcomponent injectReservationRoomCalendar(com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarModule module) {
            return new ReservationRoomCalendarSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailSubcomponent injectLogInProvideEmail(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule module) {
            return new LogInProvideEmailSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.peopleList.PeopleListSubcomponent injectPeopleList(com.belretec.floor.activities.peopleList.PeopleListModule module) {
            return new PeopleListActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.conference.chatList.ChatListSubcomponent injectChatList(com.belretec.floor.activities.conference.chatList.ChatListModule module) {
            return new ChatListActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.externalSystemsList.ExternalSystemsListSubcomponent injectExternalSystemsList(com.belretec.floor.activities.externalSystemsList.ExternalSystemsListModule module) {
            return new ExternalSystemsListComponentImpl(module);
        }

        /**
         * The method is named injectUpdate and returns UpdateActivitySubcomponent built from
         * UpdateModule, as the ActivitySubcomponent interface declares.
         */
        @Override
        public com.belretec.floor.activities.update.UpdateActivitySubcomponent injectUpdate(com.belretec.floor.activities.update.UpdateModule module) {
            return new UpdateComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestCreate.RequestCreateSubcomponent injectRequestCreate(com.belretec.floor.activities.requestCreate.RequestCreateModule module) {
            return new RequestCreateInjector(module);
        }

        @Override
        public com.belretec.floor.activities.agendaFilterActivity.AgendaFilterSubcomponent injectAgendaFilter(com.belretec.floor.activities.agendaFilterActivity.AgendaFilterModule module) {
            return new AgendaFilterActivitySubcomponentImpl(module);
        }

        /**
         * The interface type is EditProfileSubcomponent, while the module and the implementation
         * class are named ProfileEditor. The pairing is fixed by this signature, not by matching
         * names.
         */
        @Override
        public com.belretec.floor.activities.profileEditor.EditProfileSubcomponent injectProfileEditor(com.belretec.floor.activities.profileEditor.ProfileEditorModule module) {
            return new EditProfileSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomList.ReservationPoiListSubcomponent injectReservationRoomList(com.belretec.floor.activities.reservationRoomList.ReservationPoiListModule module) {
            return new ReservationPoiListSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.hidSettings.HidSettingsSubcomponent injectHidSettings(com.belretec.floor.activities.hidSettings.HidSettingsModule module) {
            return new HidSettingsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.materialsList.MaterialsConferenceSubcomponent injectMaterialsList(com.belretec.floor.activities.conference.materialsList.MaterialsConferenceModule module) {
            return new MaterialsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.canteen.CanteenComponent injectCanteen(com.belretec.floor.activities.canteen.CanteenModule module) {
            return new CanteenActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsSubcomponent injectRemoteWorkRequestDetails(com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule module) {
            return new RemoteWorkRequestDetailsInjector(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameSubcomponent injectLogInProvideCompanyName(com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameModule module) {
            return new LogInProvideCompanyNameActivityComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.testResults.TestResultsSubcomponent injectTestResults(com.belretec.floor.activities.testResults.TestResultsModule module) {
            return new TestResultsComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordSubcomponent injectLogInProvidePassword(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule module) {
            return new LogInProvidePasswordSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkSubcomponent injectRequestRemoteWork(com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkModule module) {
            return new RequestRemoteWorkInjector(module);
        }

        @Override
        public app.ui.presenter.RootedDeviceSubcomponent injectRootedDevice(app.ui.presenter.RootedDeviceModule module) {
            return new RootedDeviceInjector(module);
        }

        @Override
        public com.belretec.floor.activities.delegationsFilters.DelegationsFiltersComponent injectDelegationsFilters(com.belretec.floor.activities.delegationsFilters.DelegationsFiltersModule module) {
            return new DelegationsFiltersActivitySubcomponent(module);
        }

        @Override
        public com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsSubcomponent injectConferenceMeetingDetails(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule module) {
            return new MeetingDetailsActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutSubcomponent injectCheckInCheckOut(com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutModule module) {
            return new CheckInCheckOutActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneSubcomponent injectOneToOneArrange(com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneModule module) {
            return new ArrangeOneToOneSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.qr.QrSubcomponent injectQrScanner(com.belretec.floor.activities.conference.qr.QrModule module) {
            return new QrSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.vehicleSharing.VehicleSharingSubcomponent injectVehicleSharing(com.belretec.floor.activities.vehicleSharing.VehicleSharingModule module) {
            return new VehicleSharingActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationCalculation.DelegationCalculationSubcomponent injectDelegationCalculation(com.belretec.floor.activities.delegationCalculation.DelegationCalculationModule module) {
            return new DelegationCalculationComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.notificationCreate.NotificationCreateSubcomponent injectNotificationCreate(com.belretec.floor.activities.notificationCreate.NotificationCreateModule module) {
            return new NotificationCreateActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsSubcomponent injectSelectNotificationTags(com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsModule module) {
            return new SelectNotificationTagsComponentImpl(module);
        }

        /**
         * The notification-handler subcomponent takes a DeskReservationHandlerModule, not a module
         * named after the handler. Callers must pass that module type.
         */
        @Override
        public com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerSubcomponent injectNotificationHandler(com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerModule module) {
            return new DeskReservationNotificationHandlerInjector(module);
        }

        @Override
        public com.belretec.floor.activities.notificationList.NotificationListSubcomponent injectNotificationList(com.belretec.floor.activities.notificationList.NotificationListModule module) {
            return new NotificationListActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersSubcomponent injectReservationDeskFilters(com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersModule module) {
            return new ReservationDeskFiltersInjector(module);
        }

        @Override
        public app.remotework2.RemoteWorkRejectSubcomponent injectRemoteWorkReject(app.remotework2.RemoteWorkRejectModule module) {
            return new RemoteWorkRejectSingleRequestInjector(module);
        }

        @Override
        public app.injection.RemoteWorkRejectSubcomponent injectRemoteWorkRejectInjection(RemoteWorkRejectModule module) {
            return new RemoteWorkRejectRequestInjector(module);
        }

        @Override
        public com.belretec.floor.activities.profileCars.ProfileCarsSubcomponent injectProfileCars(com.belretec.floor.activities.profileCars.ProfileCarsModule module) {
            return new ProfileCarsComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.delegationProposal.DelegationProposalSubcomponent injectDelegationProposal(com.belretec.floor.activities.delegationProposal.DelegationProposalModule module) {
            return new DelegationProposalActivitySubcomponent(module);
        }

        @Override
        public com.belretec.floor.activities.conference.agenda.AgendaConferenceSubcomponent injectConferenceAgenda(com.belretec.floor.activities.conference.agenda.AgendaModule module) {
            return new AgendaSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationCreate.ReservationCreateSubcomponent injectReservationCreate(com.belretec.floor.activities.reservationCreate.ReservationCreateModule module) {
            return new ReservationCreateSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersSubcomponent injectReservationRoomFilters(com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersModule module) {
            return new ReservationRoomFiltersInjector(module);
        }

        @Override
        public com.belretec.floor.activities.conference.partnersList.PartnersSubcomponent injectPartnersList(com.belretec.floor.activities.conference.partnersList.PartnersModule module) {
            return new PartnersSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.pictureContest.PictureContestSubcomponent injectPictureContest(com.belretec.floor.activities.conference.pictureContest.PictureContestModule module) {
            return new PictureContestSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.onetoone.list.OneToOneListSubcomponent injectOneToOneList(com.belretec.floor.activities.conference.onetoone.list.OneToOneListModule module) {
            return new OneToOneListSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarSubcomponent injectKioskRoomCalendar(com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarModule module) {
            return new KioskRoomCalendarActivityComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsSubcomponent injectPeopleConferenceDetails(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsModule module) {
            return new PeopleDetailsConferenceSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.dashboard.DashboardSubcomponent injectDashboard(com.belretec.floor.activities.dashboard.DashboardModule module) {
            return new DashboardSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.notificationDetails.NotificationDetailsSubcomponent injectNotificationDetails(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule module) {
            return new NotificationDetailsActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.delegationsList.DelegationsListSubcomponent injectDelegationsList(com.belretec.floor.activities.delegationsList.DelegationsListModule module) {
            return new DelegationsListActivitySubcomponent(module);
        }

        @Override
        public com.belretec.floor.activities.selectUsers.SelectUsersSubcomponent injectSelectUsers(com.belretec.floor.activities.selectUsers.SelectUsersModule module) {
            return new SelectUsersSubcomponentImpl(module);
        }

        @Override
        public testresult.di.TestResultDetailsSubcomponent injectTestResultDetails(testresult.di.TestResultDetailsModule module) {
            return new TestResultDetailsComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.roomRating.RoomRatingSubcomponent injectRoomRating(com.belretec.floor.activities.roomRating.RoomRatingModule module) {
            return new RoomRatingActivityComponent(module);
        }

        @Override
        public com.belretec.floor.activities.profileSettings.ProfileSettingsSubcomponent injectProfileSettings(com.belretec.floor.activities.profileSettings.ProfileSettingsModule module) {
            return new ProfileSettingsComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.conference.chatDetails.ChatDetailsSubcomponent injectChatDetails(com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule module) {
            return new ChatDetailsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateSubcomponent injectProfileCarsCreate(com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateModule module) {
            return new ProfileCarsCreateComponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.logInResetPassword.LogInResetPasswordSubcomponent injectLogInResetPassword(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule module) {
            return new LogInResetPasswordSubcomponentImpl(module);
        }

        /**
         * The return type comes from the app.remotework package, but the module comes from
         * externalapp. Both types must stay visible to this class for it to compile.
         */
        @Override
        public app.remotework.ExternalAppSubcomponent injectExternalApp(app.remotework.RemoteWorkModule module) {
            return new ExternalAppInjector(module);
        }

        @Override
        public com.belretec.floor.activities.loading.LoadingActivitySubcomponent injectLoading(com.belretec.floor.activities.loading.LoadingModule module) {
            return new LoadingActivitySubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.peopleDetails.PeopleDetailsSubcomponent injectPeopleDetails(com.belretec.floor.activities.peopleDetails.PeopleDetailsModule module) {
            return new PeopleDetailsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.remoteWork.RemoteWorkSubcomponent injectRemoteWork(com.belretec.floor.activities.remoteWork.RemoteWorkModule module) {
            return new RemoteWorkInjector(module);
        }

        @Override
        public com.belretec.floor.activities.faqDetails.FaqDetailsSubcomponent injectFaqDetails(com.belretec.floor.activities.faqDetails.FaqDetailsModule module) {
            return new FaqDetailsActivityComponentImpl(module);
        }

        /**
         * This is the only method here that injects into an existing object rather than returning
         * a subcomponent. The dialog gets its dependencies directly from this activity-level
         * component, with no screen module of its own.
         */
        @Override
        public void injectOneToOnePersonPickerDialog(OneToOnePersonPickerDialog dialog) {
            // The work is delegated to injectPersonPickerDialog, so this override stays a
            // one-line entry point that satisfies the interface.
            injectPersonPickerDialog(dialog);
        }

        @Override
        public com.belretec.floor.activities.deviceSettings.DeviceSettingsSubcomponent injectDeviceSettings(com.belretec.floor.activities.deviceSettings.DeviceSettingsModule module) {
            return new DeviceSettingsSubcomponentImpl(module);
        }

        @Override
        public com.belretec.floor.activities.requestList.RequestListSubcomponent injectRequestList(com.belretec.floor.activities.requestList.RequestListModule module) {
            return new RequestListInjector(module);
        }

        @Override
        public com.belretec.floor.activities.parkingReservation.ParkingReservationSubcomponent injectParkingReservation(com.belretec.floor.activities.parkingReservation.ParkingReservationModule module) {
            return new ParkingReservationComponentImpl(module);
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
            baseModule = activityModule = Preconditions.checkNotNull(module);
            // initializeServices runs only after activityModule has been stored, so anything it
            // builds from the module sees the checked, non-null value. Moving this call above the
            // assignment would let it see a null field.
            initializeServices();
        }
        /**
         * Nested classes are inner, not static, so they read the outer providers and this
         * baseModule directly.
         */

        /**
         * Injects LoadingActivity; its presenter is the only one here whose factory takes
         * constructor arguments besides the view.
         */
        private final class LoadingActivitySubcomponentImpl implements com.belretec.floor.activities.loading.LoadingActivitySubcomponent {
            private final LoadingModule module;

            /**
             * A null module fails here with NullPointerException, not later during inject.
             */
            private LoadingActivitySubcomponentImpl(LoadingModule module) {
                this.module = Preconditions.checkNotNull(module);
            }

            /**
             * The returned activity may be ignored; the public inject below discards it.
             */
            @CanIgnoreReturnValue
            private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
                // The presenter is built from the view, gets every base dependency, and only then
                // reaches module.providePresenter, so the module always sees a fully injected
                // presenter. A null from provideView or providePresenter throws
                // NullPointerException with the given message before the activity is touched.
                LoadingActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
                        module.providePresenter(injectLoadingBase(LoadingPresenter_Factory.newInstance(
                                Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method"),
                                new consent.network.ConsentRepository(userConsentsApiClient.get(), floorRepositoryProvider.get()),
                                accountManager.get(),
                                app.get()))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // Runs after the presenter is set, so the activity holds a presenter before it
                // receives the PhotoService from photoServiceProvider.
                LoadingActivity_MembersInjector.injectLogoService(instance, photoServiceProvider.get());
                return instance;
            }

            /**
             * Same base-dependency sequence as the other four presenters. A dependency added to
             * the presenter base must be added to each of these methods, or that presenter keeps
             * the field unset.
             */
            @CanIgnoreReturnValue
            private LoadingPresenterImpl injectLoadingBase(LoadingPresenterImpl instance) {
                // The TranslationService provider also backs translationServiceProvider uses elsewhere; here
                // it fills the web localization slot.
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                // provideService is called once for every presenter injected through this
                // subcomponent, so each presenter gets whatever that one call returns.
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                // Presenter-specific dependencies are injected after all base ones, so they see
                // the base fields already set.
                LoadingPresenter_MembersInjector.injectCompanyDataRepository(instance, companyDataRepository.get());
                LoadingPresenter_MembersInjector.injectSaltoService(instance, saltoAcsControllerProvider.get());
                LoadingPresenter_MembersInjector.injectDoorOpenerService(instance, doorOpenerBleUpdaterProvider.get());
                LoadingPresenter_MembersInjector.injectCardService(instance, doorOpenerCallback.get());
                return instance;
            }

            /**
             * Returns nothing, unlike the other subcomponents, whose inject hands back the same
             * instance it received.
             */
            @Override
            public void inject(LoadingActivity instance) {
                injectLoadingActivity(instance);
            }
        }

        /**
         * Injects SplashActivity; the presenter factory takes only the view, and everything else
         * arrives by member injection.
         */
        private final class SplashActivitySubcomponent implements SplashSubcomponent {
            private final SplashModule module;

            /**
             * A null module fails here with NullPointerException.
             */
            private SplashActivitySubcomponent(SplashModule module) {
                this.module = Preconditions.checkNotNull(module);
            }

            @CanIgnoreReturnValue
            private SplashActivity injectSplashActivity(SplashActivity instance) {
                // Same order as the loading screen: the view is checked, the presenter gets its
                // base members, and the module's presenter result is checked before it is set on
                // the activity.
                SplashActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
                        module.providePresenter(injectSplashBase(SplashPresenterImpl_Factory.create(
                                Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // Applied after the presenter, as on the loading screen.
                SplashActivity_MembersInjector.injectSessionService(instance, photoServiceProvider.get());
                return instance;
            }

            /**
             * Base dependencies first, then the two Splash-specific ones.
             */
            @CanIgnoreReturnValue
            private SplashPresenterImpl injectSplashBase(SplashPresenterImpl instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                // The apiRepositoryProvider and magicLinkProcessorProvider providers are queried a second time here,
                // once for each injector target.
                SplashPresenterImpl_MembersInjector.injectApiService(instance, apiRepositoryProvider.get());
                SplashPresenterImpl_MembersInjector.injectMagicLinkService(instance, magicLinkProcessorProvider.get());
                return instance;
            }

            /**
             * Returns the same instance that was passed in, after injection.
             */
            @Override
            public SplashActivity inject(SplashActivity instance) {
                return injectSplashActivity(instance);
            }
        }

        /**
         * Injects DelegationsListActivity; only the presenter is injected into the activity
         * itself.
         */
        private final class DelegationsListActivitySubcomponent implements DelegationsListSubcomponent {

            private final DelegationsListModule module;

            /**
             * A null module fails here with NullPointerException.
             */
            private DelegationsListActivitySubcomponent(DelegationsListModule module) {
                this.module = Preconditions.checkNotNull(module);
            }

            @CanIgnoreReturnValue
            private DelegationsListActivity injectDelegationsListActivity(DelegationsListActivity instance) {
                // The presenter is created through newInstance with the checked view, then
                // base-injected before providePresenter sees it.
                DelegationsListActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
                        module.providePresenter(injectDelegationsListBase(DelegationsListPresenterImpl_Factory.newInstance(
                                Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // No PhotoService is injected into this activity, unlike the loading and splash
                // screens.
                return instance;
            }

            /**
             * Holds only the base dependencies; this presenter gets nothing extra.
             */
            @CanIgnoreReturnValue
            private DelegationsListPresenterImpl injectDelegationsListBase(DelegationsListPresenterImpl instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                return instance;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public DelegationsListActivity inject(DelegationsListActivity activity) {
                return injectDelegationsListActivity(activity);
            }


        }

        /**
         * Injects DelegationsFiltersActivity; its module uses provideFiltersView and
         * provideFiltersPresenter, not the provideView and providePresenter names used by the
         * other screens.
         */
        private final class DelegationsFiltersActivitySubcomponent implements DelegationsFiltersComponent {
            private final DelegationsFiltersModule module;

            /**
             * A null module fails here with NullPointerException.
             */
            private DelegationsFiltersActivitySubcomponent(DelegationsFiltersModule module) {
                this.module = Preconditions.checkNotNull(module);
            }

            @CanIgnoreReturnValue
            private DelegationsFiltersActivity injectDelegationsFiltersActivity(DelegationsFiltersActivity instance) {
                // A null view or null presenter from the module throws NullPointerException before
                // the activity receives anything.
                DelegationsFiltersActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
                        module.provideFiltersPresenter(injectDelegationsFiltersBase(DelegationsFiltersPresenter_Factory.newInstance(
                                Preconditions.checkNotNull(module.provideFiltersView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Base dependencies first, then the filters-specific translation service.
             */
            @CanIgnoreReturnValue
            private DelegationsFiltersPresenterImpl injectDelegationsFiltersBase(DelegationsFiltersPresenterImpl instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                // The TranslationService provider is queried a second time for this presenter; the
                // first call filled the web localization slot above.
                DelegationsFiltersPresenter_MembersInjector.injectTranslationService(instance, translationServiceProvider.get());
                return instance;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public DelegationsFiltersActivity inject(DelegationsFiltersActivity activity) {
                return injectDelegationsFiltersActivity(activity);
            }
        }

        /**
         * Injects DelegationProposalActivity; the presenter factory takes only the view.
         */
        private final class DelegationProposalActivitySubcomponent implements DelegationProposalSubcomponent {
            private final DelegationProposalModule module;

            /**
             * A null module fails here with NullPointerException.
             */
            private DelegationProposalActivitySubcomponent(DelegationProposalModule module) {
                this.module = Preconditions.checkNotNull(module);
            }

            @CanIgnoreReturnValue
            private DelegationProposalActivity injectDelegationProposalActivity(DelegationProposalActivity instance) {
                // Same order as the other screens: the view is checked, the presenter is
                // base-injected, and the module result is checked and then set.
                DelegationProposalActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
                        module.providePresenter(injectDelegationProposalBase(DelegationProposalPresenterImpl_Factory.newInstance(
                                Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Holds only the base dependencies; nothing proposal-specific is added.
             */
            @CanIgnoreReturnValue
            private DelegationProposalPresenterImpl injectDelegationProposalBase(DelegationProposalPresenterImpl instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                return instance;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public DelegationProposalActivity inject(DelegationProposalActivity activity) {
                return injectDelegationProposalActivity(activity);
            }
        }

    /**
     * Wires one delegation calculation screen. The module supplies both the view and the final
     * presenter.
     */
    private final class DelegationCalculationComponentImpl implements DelegationCalculationSubcomponent {
      private final DelegationCalculationModule module;

      /**
       * Returns the same activity it was given, so callers may drop the result.
       */
      @CanIgnoreReturnValue
      private DelegationCalculationActivity injectDelegationCalculationActivity(DelegationCalculationActivity activity) {
        // The steps run from the inside out. The view comes from the module and must not be null.
        // The factory builds the presenter from that view. The presenter then gets its base
        // fields. Only after that does module.providePresenter see it. A module that reads the
        // presenter's translation or navigation services therefore finds them already set. The
        // outer check throws NullPointerException if providePresenter returns null, before the
        // activity's field is touched.
        DelegationCalculationActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectDelegationCalculationPresenter(DelegationCalculationPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The file copier goes straight onto the activity, not the presenter, and is set after the
        // presenter. No other screen here receives it.
        DelegationCalculationActivity_MembersInjector.injectCurrencyHelper(activity,
            AppComponentImpl.this.fileCopierProvider.get());
        return activity;
      }

      /**
       * Returns the same presenter it was given, with its base fields filled in.
       */
      @CanIgnoreReturnValue
      private DelegationCalculationPresenterImpl injectDelegationCalculationPresenter(DelegationCalculationPresenterImpl presenter) {
        // Every presenter gets the same fourteen base fields, in the same order, across all five
        // subcomponents. When BasePresenter gains or loses an injected field, all five of these
        // methods have to change together, or one screen is left with an unset field.
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      /**
       * Returns the activity that was passed in, now with its presenter and file copier set.
       */
      @Override
      public DelegationCalculationActivity inject(DelegationCalculationActivity activity) {
        return injectDelegationCalculationActivity(activity);
      }

      /**
       * A null module fails here with NullPointerException, at construction instead of at the
       * first inject.
       */
      private DelegationCalculationComponentImpl(DelegationCalculationModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the external system login screen. Only the presenter is set on the activity.
     */
    private final class ExternalSystemLoginComponentImpl implements ExternalSystemLoginSubcomponent {
      private final ExternalSystemLoginModule module;

      @CanIgnoreReturnValue
      private ExternalSystemLoginActivity injectExternalSystemLoginActivity(ExternalSystemLoginActivity activity) {
        // Same order as the other screens: view, factory, base fields, then
        // module.providePresenter. A null from either module call throws before the activity is
        // changed.
        ExternalSystemLoginMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectExternalSystemLoginPresenter(ExternalSystemLoginPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Identical field set and order to the other presenter injections. Keep them in step.
       */
      @CanIgnoreReturnValue
      private ExternalSystemLoginPresenterImpl injectExternalSystemLoginPresenter(ExternalSystemLoginPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public ExternalSystemLoginActivity inject(ExternalSystemLoginActivity activity) {
        return injectExternalSystemLoginActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ExternalSystemLoginComponentImpl(ExternalSystemLoginModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the profile settings screen. This is the only screen whose presenter factory needs
     * more than the view.
     */
    private final class ProfileSettingsComponentImpl implements ProfileSettingsSubcomponent {
      private final ProfileSettingsModule module;

      @CanIgnoreReturnValue
      private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity activity) {
        ProfileSettingsActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileSettingsPresenter(ProfileSettingsPresenterImpl_Factory.newProfileSettingsPresenterImpl(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.consentRepositoryProvider.get(),
            AppComponentImpl.this.app.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        // The account manager is set on the activity only after its presenter has been fully built
        // and assigned. Among the screens here, only this one receives it.
        ProfileSettingsActivityInjector.injectAccountManager(activity, AppComponentImpl.this.accountManager.get());
        return activity;
      }

      /**
       * Base fields are injected after the factory has already used the consent repository and the
       * App, so the presenter's constructor cannot rely on any of these fields.
       */
      @CanIgnoreReturnValue
      private ProfileSettingsPresenterImpl injectProfileSettingsPresenter(ProfileSettingsPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public ProfileSettingsActivity inject(ProfileSettingsActivity activity) {
        return injectProfileSettingsActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileSettingsComponentImpl(ProfileSettingsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the profile cars list screen. Only the presenter is set on the activity.
     */
    private final class ProfileCarsComponentImpl implements ProfileCarsSubcomponent {
      private final ProfileCarsModule module;

      @CanIgnoreReturnValue
      private ProfileCarsActivity injectProfileCarsActivity(ProfileCarsActivity activity) {
        // A null view or a null provided presenter throws NullPointerException with the shared
        // message.
        ProfileCarsActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileCarsPresenter(ProfileCarsPresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Same fields in the same order as the other screens, only wrapped differently.
       */
      @CanIgnoreReturnValue
      private ProfileCarsPresenter injectProfileCarsPresenter(ProfileCarsPresenter presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public ProfileCarsActivity inject(ProfileCarsActivity activity) {
        return injectProfileCarsActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileCarsComponentImpl(ProfileCarsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the screen for creating a profile car. Only the presenter is set on the activity.
     */
    private final class ProfileCarsCreateComponentImpl implements ProfileCarsCreateSubcomponent {
      private final ProfileCarsCreateModule module;

      @CanIgnoreReturnValue
      private ProfileCarsCreateActivity injectProfileCarsCreateActivity(ProfileCarsCreateActivity activity) {
        // The presenter handed to providePresenter already carries all base fields. The module may
        // return a different object, which must not be null.
        ProfileCarsCreateMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileCarsCreatePresenter(ProfileCarsCreatePresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Same fields in the same order as the other screens.
       */
      @CanIgnoreReturnValue
      private ProfileCarsCreatePresenter injectProfileCarsCreatePresenter(ProfileCarsCreatePresenter presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public ProfileCarsCreateActivity inject(ProfileCarsCreateActivity activity) {
        return injectProfileCarsCreateActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileCarsCreateComponentImpl(ProfileCarsCreateModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }


    private final class KioskRoomCalendarActivityComponentImpl implements com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarSubcomponent {
      private final com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarModule kioskRoomCalendarComponent;

      /**
       * The module is checked for null when the component is built. A missing module then fails at
       * creation rather than on the first inject call.
       */
      private KioskRoomCalendarActivityComponentImpl(com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarModule kioskRoomCalendarComponentParam) {
        this.kioskRoomCalendarComponent = Preconditions.checkNotNull(kioskRoomCalendarComponentParam);

      }

      /**
       * Returns the same activity it was given, for call chaining. Each call builds a brand new
       * presenter, so injecting an activity twice replaces its presenter.
       */
      @Override
      public KioskRoomCalendarActivity inject(KioskRoomCalendarActivity activity) {
        return injectKioskRoomCalendarActivity(activity);
      }

      @CanIgnoreReturnValue
      private KioskRoomCalendarActivity injectKioskRoomCalendarActivity(
          final KioskRoomCalendarActivity instance) {
        // Build order matters. First the view is taken from the module. The presenter is then
        // created around it and gets all of its members injected. Only after that is it passed to
        // providePresenter, and the result is stored in the activity. The module therefore always
        // receives a fully injected presenter. If provideView or providePresenter returns null, a
        // NullPointerException with the given message is thrown, and the activity is left without
        // a presenter.
        KioskRoomCalendarActivityInjector.injectPresenter(instance, Preconditions.checkNotNull(kioskRoomCalendarComponent.providePresenter(injectKioskRoomCalendarPresenter(KioskRoomCalendarPresenterFactory.newInstance(Preconditions.checkNotNull(kioskRoomCalendarComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity gets its own PhotoService reference, separate from the one handed to the
        // presenter. It is set after the presenter, so the presenter is already in place when this
        // runs.
        KioskRoomCalendarActivityInjector.injectPhotoService(instance, AppComponentImpl.this.photoServiceProvider.get());
        return instance;
      }

      /**
       * Sets the shared BasePresenter members first and the screen-specific ones last. Every
       * presenter injector in this file follows the same sequence. A new shared dependency must be
       * added to all five of them.
       */
      @CanIgnoreReturnValue
      private KioskRoomCalendarPresenterImpl injectKioskRoomCalendarPresenter(
          KioskRoomCalendarPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // Unlike the other members, this one is not a Provider lookup. It calls
        // baseModule.provideService() on every injection. A null result fails here, before any
        // later member is set.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // The same Office365TokenManager provider is read a second time. The base field and this
        // field hold the same object only if that provider hands out one shared instance.
        KioskRoomCalendarPresenterMembersInjector.injectAuthManager(instance, AppComponentImpl.this.tokenManagerProvider.get());
        KioskRoomCalendarPresenterMembersInjector.injectApiConfig(instance, AppComponentImpl.this.apiUrlProvider.get());
        return instance;
      }
    }

    /**
     * Sign-in provider screen graph. Its module supplies the view and wraps the presenter, in the
     * same order as the other screens.
     */
    private final class LogInChooseProviderActivityComponentImpl implements com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderSubcomponent {
      private final com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderModule logInChooseProviderComponent;

      private LogInChooseProviderActivityComponentImpl(
          com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderModule logInChooseProviderComponentParam) {
        this.logInChooseProviderComponent = Preconditions.checkNotNull(logInChooseProviderComponentParam);

      }

      @Override
      public void inject(LogInChooseProviderActivity activity) {
        injectLogInChooseProviderActivity(activity);
      }

      @CanIgnoreReturnValue
      private LogInChooseProviderActivity injectLogInChooseProviderActivity(
          LogInChooseProviderActivity instance) {
        // Same view, presenter, then providePresenter chain as the kiosk screen. The activity
        // receives nothing besides the presenter.
        LogInChooseProviderActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(logInChooseProviderComponent.providePresenter(injectLogInChooseProviderPresenter(LogInChooseProviderPresenter_Factory.create(Preconditions.checkNotNull(logInChooseProviderComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private LogInChooseProviderPresenterImpl injectLogInChooseProviderPresenter(
          LogInChooseProviderPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // Second read of the Office365TokenManager provider, stored in a field specific to this
        // presenter.
        LogInChooseProviderPresenter_MembersInjector.injectAuthorizationManager(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * FAQ details screen graph. Its presenter is created with newInstance, while the other screens
     * use create.
     */
    private final class FaqDetailsActivityComponentImpl implements com.belretec.floor.activities.faqDetails.FaqDetailsSubcomponent {
      private final com.belretec.floor.activities.faqDetails.FaqDetailsModule faqDetailsComponent;

      private FaqDetailsActivityComponentImpl(com.belretec.floor.activities.faqDetails.FaqDetailsModule faqDetailsComponentParam) {
        this.faqDetailsComponent = Preconditions.checkNotNull(faqDetailsComponentParam);

      }

      @Override
      public FaqDetailsActivity inject(FaqDetailsActivity activity) {
        return injectFaqDetailsActivity(activity);
      }

      @CanIgnoreReturnValue
      private FaqDetailsActivity injectFaqDetailsActivity(FaqDetailsActivity instance) {
        // A null view or a null presenter from the module aborts injection with a
        // NullPointerException. The presenter has already received all its members when
        // providePresenter sees it.
        FaqDetailsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(faqDetailsComponent.providePresenter(injectFaqDetailsPresenterImpl(FaqDetailsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(faqDetailsComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private FaqDetailsPresenterImpl injectFaqDetailsPresenterImpl(FaqDetailsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // The avatarLoaderProvider result is injected here a second time, into a field specific to this
        // presenter.
        FaqDetailsPresenterImpl_MembersInjector.injectPermissionService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        FaqDetailsPresenterImpl_MembersInjector.injectContactsApi(instance, AppComponentImpl.this.companyDataRepository.get());
        return instance;
      }
    }

    /**
     * FAQ list screen graph. Its module provides the view through provideFaqView and also builds a
     * dialog service.
     */
    private final class FaqActivityComponentImpl implements com.belretec.floor.activities.faqList.FaqSubcomponent {
      private final com.belretec.floor.activities.faqList.FaqModule faqListComponent;

      private FaqActivityComponentImpl(com.belretec.floor.activities.faqList.FaqModule faqListComponentParam) {
        this.faqListComponent = Preconditions.checkNotNull(faqListComponentParam);

      }

      @Override
      public FaqActivity inject(FaqActivity activity) {
        return injectFaqActivity(activity);
      }

      @CanIgnoreReturnValue
      private FaqActivity injectFaqActivity(FaqActivity instance) {
        // The presenter is set before the activity's own PhotoService. Both come from the same
        // photoServiceProvider provider.
        FaqActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(faqListComponent.providePresenter(injectFaqPresenterImpl(FaqPresenterImpl_Factory.create(Preconditions.checkNotNull(faqListComponent.provideFaqView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        FaqActivity_MembersInjector.injectImageService(instance, AppComponentImpl.this.photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private FaqPresenterImpl injectFaqPresenterImpl(FaqPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        FaqPresenterImpl_MembersInjector.injectImageService(instance, AppComponentImpl.this.photoServiceProvider.get());
        // The dialog service is built by the module on every injection, from the app Context and
        // the PhotoService. Each presenter therefore gets a fresh one from provideDialogService,
        // and a null result throws.
        FaqPresenterImpl_MembersInjector.injectDialogService(instance, Preconditions.checkNotNull(faqListComponent.provideDialogService(AppComponentImpl.this.context.get(), AppComponentImpl.this.photoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Company-name sign-in screen graph. It follows the same construction order as the other
     * screens.
     */
    private final class LogInProvideCompanyNameActivityComponentImpl implements com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameSubcomponent {
      private final com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameModule logInProvideCompanyNameComponent;

      private LogInProvideCompanyNameActivityComponentImpl(
          com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameModule logInProvideCompanyNameComponentParam) {
        this.logInProvideCompanyNameComponent = Preconditions.checkNotNull(logInProvideCompanyNameComponentParam);

      }

      @Override
      public LogInProvideCompanyNameActivity inject(LogInProvideCompanyNameActivity activity) {
        return injectLogInProvideCompanyNameActivity(activity);
      }

      @CanIgnoreReturnValue
      private LogInProvideCompanyNameActivity injectLogInProvideCompanyNameActivity(
          LogInProvideCompanyNameActivity instance) {
        // The view from provideView is checked before the presenter exists. A null here stops
        // injection before any service provider is touched.
        LogInProvideCompanyNameActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(logInProvideCompanyNameComponent.providePresenter(injectLogInProvideCompanyNamePresenterImpl(LogInProvideCompanyNamePresenter_Factory.create(Preconditions.checkNotNull(logInProvideCompanyNameComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private LogInProvideCompanyNamePresenterImpl injectLogInProvideCompanyNamePresenterImpl(
          LogInProvideCompanyNamePresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // ApiRepository is requested again from apiRepositoryProvider for a field specific to this
        // presenter. It matches the base one only if that provider returns a shared instance.
        LogInProvideCompanyNamePresenter_MembersInjector.injectApiService(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        return instance;
      }
    }

        private final class LogInProvideEmailSubcomponentImpl implements com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailSubcomponent {
            private final com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule loginEmailComponent;

            /**
             * Sets the activity's presenter field and returns the same activity. Callers may
             * ignore the return value.
             */
            @CanIgnoreReturnValue
            private LogInProvideEmailActivity injectActivity(LogInProvideEmailActivity instance) {
                // The presenter is built from the module's view, then has its members injected,
                // and only then is handed to providePresenter. So the module always receives a
                // fully populated presenter. A null view or a null presenter from the module
                // throws NullPointerException with the given message before anything reaches the
                // activity.
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(loginEmailComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(loginEmailComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills the base-presenter fields and then the email-screen fields on an
             * already-constructed presenter. It returns the same instance so the call can be
             * nested in the presenter construction.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl injectMembers(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
                // The navigation service is taken from the activity-level module each time a
                // presenter is injected. A null return throws NullPointerException instead of
                // leaving the presenter without navigation.
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
                // magicLinkProcessorProvider and translationServiceProvider each reach this presenter twice: once
                // through the base fields and once through its own fields. Each get() is a
                // separate request to the provider.
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_MembersInjector.injectAccountService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_MembersInjector.injectLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
                return instance;
            }

            @Override
            public void inject(LogInProvideEmailActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInProvideEmailSubcomponentImpl(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule loginEmailComponent) {
                // A null module fails here with NullPointerException, at construction, rather than
                // later during injection.
                this.loginEmailComponent = Preconditions.checkNotNull(loginEmailComponent);
            }
        }

        private final class LogInProvidePasswordSubcomponentImpl implements com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordSubcomponent {
            private final com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule loginPasswordComponent;

            @CanIgnoreReturnValue
            private LogInProvidePasswordActivity injectActivity(LogInProvidePasswordActivity instance) {
                // rsaMessageDecryptorProvider.get() is called twice: once for the presenter constructor and
                // once for providePresenter. The two arguments are the same object only if that
                // provider hands out one shared instance. keyProviderProvider goes only to the
                // constructor, so the module never sees it.
                com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(loginPasswordComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(loginPasswordComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.rsaMessageDecryptorProvider.get(), AppComponentImpl.this.keyProviderProvider.get())), AppComponentImpl.this.rsaMessageDecryptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Only the base-presenter fields are filled here. This presenter's other collaborators
             * come in through its constructor instead.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl injectMembers(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
                return instance;
            }

            @Override
            public void inject(LogInProvidePasswordActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInProvidePasswordSubcomponentImpl(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule loginPasswordComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.loginPasswordComponent = Preconditions.checkNotNull(loginPasswordComponent);
            }
        }

        private final class LogInResetPasswordSubcomponentImpl implements com.belretec.floor.activities.logInResetPassword.LogInResetPasswordSubcomponent {
            private final com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule resetPasswordComponent;

            @CanIgnoreReturnValue
            private LogInResetPasswordActivity injectActivity(LogInResetPasswordActivity instance) {
                // The order is view, then construction, then member injection, then
                // providePresenter. A null view or a null presenter throws NullPointerException
                // before the activity is touched.
                com.belretec.floor.activities.logInResetPassword.LogInResetPasswordActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(resetPasswordComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(resetPasswordComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills exactly the base-presenter fields. The reset-password presenter has no extra
             * injected members.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl injectMembers(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
                return instance;
            }

            @Override
            public void inject(LogInResetPasswordActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInResetPasswordSubcomponentImpl(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule resetPasswordComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.resetPasswordComponent = Preconditions.checkNotNull(resetPasswordComponent);
            }
        }

        private final class EditProfileSubcomponentImpl implements com.belretec.floor.activities.profileEditor.EditProfileSubcomponent {
            private final com.belretec.floor.activities.profileEditor.ProfileEditorModule profileComponent;

            @CanIgnoreReturnValue
            private EditProfileActivity injectActivity(EditProfileActivity instance) {
                // The presenter is fully member-injected, including the lazy door opener services,
                // before providePresenter receives it. A null view or a null result throws
                // NullPointerException before the activity's presenter field is set.
                com.belretec.floor.activities.profileEditor.EditProfileActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(profileComponent.providePresenter(injectMembers(com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_Factory.newInstance(Preconditions.checkNotNull(profileComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills the base-presenter fields and then the editor's own fields. The BLE updater
             * and Salto service are injected as Lazy wrappers rather than instances.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.profileEditor.ProfileEditorPresenter injectMembers(com.belretec.floor.activities.profileEditor.ProfileEditorPresenter instance) {
                // Base-presenter members are injected first and editor-specific members after
                // them, the same order the other presenters use.
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
                // appSettingsProvider is injected a second time here, as the preferences service, after
                // the base class already received it as the shared-preferences service. The two
                // fields are the same object only if the provider returns a shared instance.
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectAppDatabase(instance, AppComponentImpl.this.database.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectScanningChecker(instance, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectBleDoorOpenerService(instance, DoubleCheck.lazy(AppComponentImpl.this.doorOpenerBleUpdaterProvider));
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectAcsCardService(instance, AppComponentImpl.this.doorOpenerCallback.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectCompanyDataRepository(instance, AppComponentImpl.this.companyDataRepository.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectSaltoDoorOpenerService(instance, DoubleCheck.lazy(AppComponentImpl.this.saltoAcsControllerProvider));
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectPreferencesService(instance, AppComponentImpl.this.appSettingsProvider.get());
                return instance;
            }

            /**
             * Unlike the login subcomponents, this returns the injected activity, which is the
             * same instance that was passed in.
             */
            @Override
            public EditProfileActivity inject(EditProfileActivity activity) {
                return injectActivity(activity);
            }

            private EditProfileSubcomponentImpl(com.belretec.floor.activities.profileEditor.ProfileEditorModule profileComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.profileComponent = Preconditions.checkNotNull(profileComponent);
            }
        }

    /**
     * Wires a DashboardActivity. The module given at construction supplies both the view and the
     * final presenter.
     */
    private final class DashboardSubcomponentImpl implements DashboardSubcomponent {
      private final DashboardModule dashboardModule;

      @CanIgnoreReturnValue
      private DashboardActivity injectDashboardActivity(DashboardActivity activity) {
        DashboardModule module = dashboardModule;
        // A new ZoniferoFlutterCallHandler is built with `new` on every injection, so two
        // dashboard injections never share one. Its three arguments are fetched from the providers
        // at that moment.
        DashboardActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectDashboardPresenter(DashboardPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), consentRepositoryProvider.get(),
            accountManager.get(), app.get(),
            new ZoniferoFlutterCallHandler(floorRepositoryProvider.get(),
            appSettingsProvider.get(),
            translationServiceProvider.get())))),
            "Cannot return null from a non-@Nullable @Provides method"));
        DashboardActivity_MembersInjector.injectSessionService(activity, AppComponentImpl.this.photoServiceProvider.get());
        // This runs after the presenter is in place, so a failure above leaves this field unset as
        // well.
        return activity;
      }

      /**
       * Fills base-class fields first, then DashboardPresenterImpl's own. Each call fetches its own
       * value from the provider.
       */
      @CanIgnoreReturnValue
      private DashboardPresenterImpl injectDashboardPresenter(DashboardPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // A null activity from the shared module fails here with NullPointerException. Every
        // presenter in this component depends on it.
        DashboardPresenter_MembersInjector.injectScanningRequirementsChecker(instance, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
        DashboardPresenter_MembersInjector.injectHealthStatusStore(instance, AppComponentImpl.this.userHealthStatusStoreProvider.get());
        DashboardPresenter_MembersInjector.injectDetectedDeviceRepository(instance, AppComponentImpl.this.coronaRoomDao.get());
        DashboardPresenter_MembersInjector.injectAcsRequirementsService(instance, AppComponentImpl.this.doorOpenerListenerProvider.get());
        DashboardPresenter_MembersInjector.injectBleDoorOpenerService(instance, AppComponentImpl.this.doorOpenerBleUpdaterProvider.get());
        DashboardPresenter_MembersInjector.injectDashboardFeatureManager(instance, AppComponentImpl.this.dashboardFeatureManagerProvider.get());
        DashboardPresenter_MembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        DashboardPresenter_MembersInjector.injectAcsCardService(instance, AppComponentImpl.this.doorOpenerCallback.get());
        DashboardPresenter_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.companyDataRepository.get());
        DashboardPresenter_MembersInjector.injectSaltoDoorService(instance, AppComponentImpl.this.saltoDoorOpenerProvider.get());
        DashboardPresenter_MembersInjector.injectSaltoDoorOpenerService(instance, AppComponentImpl.this.saltoAcsControllerProvider.get());
        DashboardPresenter_MembersInjector.injectUserPreferences(instance, AppComponentImpl.this.appSettingsProvider.get());
        return instance;
      }

      /**
       * Returns the same activity it was given, once its fields are set.
       */
      @Override
      public DashboardActivity inject(DashboardActivity activity) {
        return injectDashboardActivity(activity);
      }

      /**
       * A null module fails here, at construction, rather than later at the first inject call.
       */
      private DashboardSubcomponentImpl(DashboardModule dashboardModuleParam) {
        dashboardModule = Preconditions.checkNotNull(dashboardModuleParam);
      }
    }

    /**
     * Wires a ReservationPoiListActivity. It follows the same presenter flow as the dashboard, but
     * the activity only receives the presenter.
     */
    private final class ReservationPoiListSubcomponentImpl implements
        ReservationPoiListSubcomponent {
      private final ReservationPoiListModule reservationRoomListModule;

      @CanIgnoreReturnValue
      private ReservationPoiListActivity injectReservationPoiListActivity(
          ReservationPoiListActivity activity) {
        ReservationPoiListModule module = reservationRoomListModule;
        ReservationPoiListActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectReservationPoiListPresenter(ReservationPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationRoomListPresenter injectReservationPoiListPresenter(
          ReservationRoomListPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        ReservationPresenterMembersInjector.injectTimeSlotHelper(instance, AppComponentImpl.this.poiRowMapperProvider.get());
        ReservationPresenterMembersInjector.injectLocalizationService(instance, AppComponentImpl.this.photoServiceProvider.get());
        ReservationPresenterMembersInjector.injectEquipmentHelper(instance, AppComponentImpl.this.deskEquipmentMapper.get());
        ReservationPresenterMembersInjector.injectPropertyHelper(instance, AppComponentImpl.this.propertyHelper.get());
        ReservationPresenterMembersInjector.injectDataService(instance, AppComponentImpl.this.companyDataRepository.get());
        return instance;
      }

      /**
       * Returns the activity passed in, for chaining.
       */
      @Override
      public ReservationPoiListActivity inject(ReservationPoiListActivity activity) {
        return injectReservationPoiListActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ReservationPoiListSubcomponentImpl(ReservationPoiListModule reservationRoomListModuleParam) {
        reservationRoomListModule = Preconditions.checkNotNull(reservationRoomListModuleParam);
      }
    }

    /**
     * Wires a ReservationRoomCalendarActivity. Its presenter needs nothing beyond the base-class
     * fields.
     */
    private final class ReservationRoomCalendarSubcomponentImpl implements
        ReservationRoomCalendarSubcomponent {
      private final ReservationRoomCalendarModule reservationRoomCalendarModule;

      @CanIgnoreReturnValue
      private ReservationRoomCalendarActivity injectReservationRoomCalendarActivity(
          ReservationRoomCalendarActivity activity) {
        ReservationRoomCalendarModule module = reservationRoomCalendarModule;
        ReservationRoomCalendarActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectReservationRoomCalendarPresenter(ReservationRoomCalendarPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationRoomCalendarPresenterImpl injectReservationRoomCalendarPresenter(
          ReservationRoomCalendarPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }

      /**
       * Returns the activity passed in.
       */
      @Override
      public ReservationRoomCalendarActivity inject(ReservationRoomCalendarActivity activity) {
        return injectReservationRoomCalendarActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ReservationRoomCalendarSubcomponentImpl(
          ReservationRoomCalendarModule reservationRoomCalendarModuleParam) {
        reservationRoomCalendarModule = Preconditions.checkNotNull(reservationRoomCalendarModuleParam);
      }
    }

    /**
     * Wires a ReservationCreateActivity. Its presenter extends a reservation base class, so it
     * receives three layers of fields.
     */
    private final class ReservationCreateSubcomponentImpl implements ReservationCreateSubcomponent {
      private final ReservationCreateModule reservationCreateModule;

      @CanIgnoreReturnValue
      private ReservationCreateActivity injectReservationCreateActivity(
          ReservationCreateActivity activity) {
        ReservationCreateModule module = reservationCreateModule;
        ReservationCreateActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.provideReservationCreateView(injectReservationCreatePresenter(ReservationCreatePresenter_Factory.newReservationCreatePresenter(Preconditions.checkNotNull(module.provideReservationCreateViewContract(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The activity receives its own image loader from a separate get().
        ReservationCreateActivity_MembersInjector.injectImageLoader(activity, AppComponentImpl.this.avatarLoaderProvider.get());
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationCreatePresenter injectReservationCreatePresenter(
          ReservationCreatePresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // From here on, fields shared by reservation screens are set. Only the create presenter
        // uses this injector in this component.
        BaseReservationPresenter_MembersInjector.injectAmenitiesHelper(instance, AppComponentImpl.this.poiRowMapperProvider.get());
        BaseReservationPresenter_MembersInjector.injectDeskSlotHelper(instance, AppComponentImpl.this.deskSlotHelper.get());
        BaseReservationPresenter_MembersInjector.injectFreePoiHelper(instance, AppComponentImpl.this.reservationHelperProvider.get());
        BaseReservationPresenter_MembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BaseReservationPresenter_MembersInjector.injectPoiEquipmentHelper(instance, AppComponentImpl.this.deskEquipmentMapper.get());
        BaseReservationPresenter_MembersInjector.injectPoiPropertyHelper(instance, AppComponentImpl.this.propertyHelper.get());
        BaseReservationPresenter_MembersInjector.injectRepository(instance, AppComponentImpl.this.companyDataRepository.get());
        // Fields specific to creating a reservation: guests and parking, plus a second analytics
        // tracker assignment.
        ReservationCreatePresenter_MembersInjector.injectCompanyRepository(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        ReservationCreatePresenter_MembersInjector.injectReservationValidator(instance, AppComponentImpl.this.serviceProviderProvider.get());
        ReservationCreatePresenter_MembersInjector.injectGuestsCalculator(instance, AppComponentImpl.this.gateService.get());
        return instance;
      }

      /**
       * Returns the activity passed in.
       */
      @Override
      public ReservationCreateActivity inject(ReservationCreateActivity activity) {
        return injectReservationCreateActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ReservationCreateSubcomponentImpl(ReservationCreateModule reservationCreateModuleParam) {
        reservationCreateModule = Preconditions.checkNotNull(reservationCreateModuleParam);
      }
    }

    /**
     * Injects RequestCreateActivity, with the view supplied by its own RequestCreateModule.
     */
    private final class RequestCreateInjector implements RequestCreateSubcomponent {
      private final RequestCreateModule module;

      private RequestCreateInjector(RequestCreateModule moduleParam) {
        // A null module is rejected here at construction, so module.provideView() later needs no
        // check on module itself.
        this.module = Preconditions.checkNotNull(moduleParam);
      }

      @Override
      public RequestCreateActivity inject(RequestCreateActivity arg0) {
        // Returns the same activity it was given, now holding a populated presenter.
        return injectRequestCreate(arg0);
      }

      // Builds the presenter for the module's view, injects it and hands it to the activity.
      @CanIgnoreReturnValue
      private RequestCreateActivity injectRequestCreate(RequestCreateActivity instance) {
        // This screen has no module.providePresenter step. The factory's instance, once its
        // members are injected, goes straight to the activity.
        RequestCreateActivityMembersInjector.injectPresenter(instance,
            injectBaseMembers(RequestCreatePresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      /**
       * Sets the fourteen members every BasePresenter receives, then RequestCreatePresenter's own
       * database and company repository.
       */
      @CanIgnoreReturnValue
      private RequestCreatePresenterImpl injectBaseMembers(RequestCreatePresenterImpl instance) {
        // Each get() below is a separate lookup. Whether two presenters share an instance depends
        // on how that Provider was bound, not on this method.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // provideService() is called again on every presenter injection rather than held in a
        // Provider field. Each presenter gets whatever the module returns at that moment, and a
        // null return throws NullPointerException with this message.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // Specific to this presenter, these come after the base set. The list presenter gets
        // the company repository too, but not the database.
        RequestCreatePresenter_MembersInjector.injectDatabase(instance, AppComponentImpl.this.database.get());
        RequestCreatePresenter_MembersInjector.injectCompanyApiRepository(instance, AppComponentImpl.this.companyDataRepository.get());
        return instance;
      }
    }

    /**
     * Injects RequestListActivity, with the view supplied by its own RequestListModule.
     */
    private final class RequestListInjector implements RequestListSubcomponent {
      private final RequestListModule module;

      private RequestListInjector(RequestListModule moduleParam) {
        // A null module fails here, not at first injection.
        this.module = Preconditions.checkNotNull(moduleParam);
      }

      @Override
      public RequestListActivity inject(RequestListActivity arg0) {
        // Returns the same activity it was given.
        return injectRequestList(arg0);
      }

      @CanIgnoreReturnValue
      private RequestListActivity injectRequestList(RequestListActivity instance) {
        // Built and populated the same way as the request-create presenter, with no
        // module.providePresenter step.
        RequestListActivityMembersInjector.injectPresenter(instance,
            injectBaseMembers(RequestListPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      /**
       * Sets the fourteen shared base members plus the company repository under injectOfficeApi.
       */
      @CanIgnoreReturnValue
      private RequestListPresenter injectBaseMembers(RequestListPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        RequestListPresenterMembersInjector.injectOfficeApi(instance, AppComponentImpl.this.companyDataRepository.get());
        return instance;
      }
    }

    /**
     * Injects ReservationDeskFiltersActivity. The module supplies both the view and the final
     * presenter.
     */
    private final class ReservationDeskFiltersInjector implements ReservationDeskFiltersSubcomponent {
      private final ReservationDeskFiltersModule module;

      private ReservationDeskFiltersInjector(
          ReservationDeskFiltersModule moduleParam) {
        // A null module fails here, not at first injection.
        this.module = Preconditions.checkNotNull(moduleParam);
      }

      @Override
      public ReservationDeskFiltersActivity inject(ReservationDeskFiltersActivity arg0) {
        return injectReservationDeskFilters(arg0);
      }

      @CanIgnoreReturnValue
      private ReservationDeskFiltersActivity injectReservationDeskFilters(
          ReservationDeskFiltersActivity instance) {
        // Java evaluates this from the inside out. The view is fetched and null-checked, then the
        // presenter is built from the view and roomService.get(), and its base members are
        // injected. Only then does module.providePresenter see it. The activity receives whatever
        // providePresenter returns, which need not be the same object. A null from it throws
        // NullPointerException with the message below.
        ReservationDeskFiltersActivityInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenterView(injectBaseMembers(ReservationDeskFiltersPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideFiltersView(),
            "Cannot return null from a non-@Nullable @Provides method"), roomService.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // Set after the presenter, from the same translationServiceProvider Provider that feeds the
        // presenter's translation service.
        ReservationDeskFiltersActivityInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        return instance;
      }

      /**
       * Only the fourteen base members are set here. roomService already reached this presenter
       * through the factory.
       */
      @CanIgnoreReturnValue
      private ReservationDeskFiltersPresenter injectBaseMembers(
          ReservationDeskFiltersPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        return instance;
      }
    }

    /**
     * Injects ReservationRoomFiltersActivity. The module supplies both the view and the final
     * presenter.
     */
    private final class ReservationRoomFiltersInjector implements ReservationRoomFiltersSubcomponent {
      private final ReservationRoomFiltersModule module;

      private ReservationRoomFiltersInjector(ReservationRoomFiltersModule moduleParam) {
        // A null module fails here, not at first injection.
        this.module = Preconditions.checkNotNull(moduleParam);
      }

      @Override
      public ReservationRoomFiltersActivity inject(ReservationRoomFiltersActivity arg0) {
        return injectReservationRoomFilters(arg0);
      }

      @CanIgnoreReturnValue
      private ReservationRoomFiltersActivity injectReservationRoomFilters(
          ReservationRoomFiltersActivity instance) {
        // Same inside-out order as the desk filters injector, but the factory takes only the view.
        // The activity gets the object returned by module.providePresenter, not necessarily the
        // one the factory built.
        ReservationRoomFiltersActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(injectBaseMembers(ReservationRoomFiltersPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // Unlike the desk filters screen, the activity itself gets no member beyond the presenter.
        return instance;
      }

      /**
       * Only the fourteen base members. This presenter takes no extra dependencies here or in its
       * factory.
       */
      @CanIgnoreReturnValue
      private ReservationRoomFiltersPresenterImpl injectBaseMembers(ReservationRoomFiltersPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        return instance;
      }
    }

    /**
     * Injects ReservationCreateActivityOld. The module supplies the view and the final presenter,
     * and the activity also gets a navigator.
     */
    private final class ReservationCreateOldInjector implements ReservationCreateOldSubcomponent {
      private final ReservationCreateOldModule module;

      private ReservationCreateOldInjector(ReservationCreateOldModule moduleParam) {
        // A null module fails here, not at first injection.
        this.module = Preconditions.checkNotNull(moduleParam);
      }

      @Override
      public ReservationCreateActivityOld inject(ReservationCreateActivityOld arg0) {
        return injectReservationCreate(arg0);
      }

      @CanIgnoreReturnValue
      private ReservationCreateActivityOld injectReservationCreate(
          ReservationCreateActivityOld instance) {
        // injectBaseMembers finishes before module.providePresenter runs. So the module receives a
        // presenter with all base and old-presenter members already set. A null from provideView
        // or providePresenter throws NullPointerException.
        ReservationCreateActivityOldMembersInjector.injectHost(instance,
            Preconditions.checkNotNull(module.provideHost(injectBaseMembers(ReservationCreatePresenterOldFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // avatarLoaderProvider.get() is called three times per injection: here, for the avatar service
        // and for preferences. They are one object only if that Provider returns the same instance
        // each time.
        ReservationCreateActivityOldMembersInjector.injectAvatarLoader(instance, avatarLoaderProvider.get());
        return instance;
      }

      /**
       * Sets the fourteen base members, then eight members specific to
       * ReservationCreateOldPresenter.
       */
      @CanIgnoreReturnValue
      private ReservationCreateOldPresenter injectBaseMembers(ReservationCreateOldPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // These are set after all base members, so the presenter handed to module.providePresenter
        // is fully populated.
        ReservationCreatePresenterOldMembersInjector.injectGuestCarCalculator(instance, AppComponentImpl.this.gateService.get());
        ReservationCreatePresenterOldMembersInjector.injectTimeService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectEquipmentMapper(instance, AppComponentImpl.this.deskEquipmentMapper.get());
        ReservationCreatePresenterOldMembersInjector.injectDeskRequestFactory(instance, AppComponentImpl.this.reservationHelperProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectReservationPermissionChecker(instance, AppComponentImpl.this.serviceProviderProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectDeskSlotFilter(instance, AppComponentImpl.this.roomService.get());
        ReservationCreatePresenterOldMembersInjector.injectPoiDataRepository(instance, AppComponentImpl.this.companyDataRepository.get());
        ReservationCreatePresenterOldMembersInjector.injectPoiFilterService(instance, AppComponentImpl.this.poiRowMapperProvider.get());
        return instance;
      }
    }

    /**
     * Injects RequestDetailsActivity. It creates a presenter bound to the module's view, fills the
     * shared presenter members, then sets that presenter and an image loader on the activity.
     */
    private final class RequestDetailsSubcomponentImpl implements RequestDetailsSubcomponent {
      private final RequestDetailsModule requestDetailsModule;

      private RequestDetailsSubcomponentImpl(RequestDetailsModule requestDetailsModule) {
        // A null module is rejected here with NullPointerException, so the later provideView()
        // calls never run on a missing module.
        this.requestDetailsModule = Preconditions.checkNotNull(requestDetailsModule);
      }

      @Override
      public RequestDetailsActivity inject(RequestDetailsActivity requestDetailsActivity) {
        return injectRequestDetailsActivity(requestDetailsActivity);
      }

      @CanIgnoreReturnValue
      private RequestDetailsActivity injectRequestDetailsActivity(
          RequestDetailsActivity instance) {
        // Order matters here. The view is null-checked before the presenter is created, and the
        // presenter is fully injected before it is set on the activity. The activity therefore
        // never holds a presenter with unset members.
        RequestDetailsActivity_MembersInjector.injectPresenter(instance, injectRequestDetailsPresenter(RequestDetailsPresenterFactory.newInstance(Preconditions.checkNotNull(requestDetailsModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
        RequestDetailsActivity_MembersInjector.injectImageLoader(instance, avatarLoaderProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private RequestDetailsPresenterImpl injectRequestDetailsPresenter(
          RequestDetailsPresenterImpl instance) {
        // Every presenter injector below repeats these fourteen base-member calls. A new member on
        // the base presenter has to be added to each of them. Every get() runs once per injection.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        // The navigation service comes from the activity module, not from an app-wide provider. It
        // can therefore differ between activity components.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects MeetingDetailsActivity. Only the presenter is set on the activity; no image loader
     * is set.
     */
    private final class MeetingDetailsSubcomponentImpl implements MeetingDetailsSubcomponent {
      private final MeetingDetailsModule meetingDetailsModule;

      private MeetingDetailsSubcomponentImpl(MeetingDetailsModule meetingDetailsModule) {
        // A null module is rejected at construction with NullPointerException.
        this.meetingDetailsModule = Preconditions.checkNotNull(meetingDetailsModule);
      }

      @Override
      public MeetingDetailsActivity inject(MeetingDetailsActivity meetingDetailsActivity) {
        return injectMeetingDetailsActivity(meetingDetailsActivity);
      }

      @CanIgnoreReturnValue
      private MeetingDetailsActivity injectMeetingDetailsActivity(
          MeetingDetailsActivity instance) {
        // The view must be non-null. The presenter receives all its members before the activity
        // sees it.
        MeetingDetailsActivity_MembersInjector.injectPresenter(instance, injectMeetingDetailsPresenterImpl(MeetingDetailsPresenterFactory.newInstance(Preconditions.checkNotNull(meetingDetailsModule.provideMeetingDetailsView(), "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingDetailsPresenterImpl injectMeetingDetailsPresenterImpl(
          MeetingDetailsPresenterImpl instance) {
        // The base members are set first. The two meeting-details members follow, so those setters
        // can rely on the base members already being present.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // injectDatabase here receives the PermissionChecker from permissionCheckerProvider, and
        // injectApiService receives the CompanyDataRepository.
        MeetingDetailsPresenter_MembersInjector.injectApiService(instance, AppComponentImpl.this.companyDataRepository.get());
        MeetingDetailsPresenter_MembersInjector.injectService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        return instance;
      }
    }

    /**
     * Injects MeetingListActivity. Unlike the other screens, the module may wrap or replace the
     * presenter before the activity receives it.
     */
    private final class MeetingListSubcomponentImpl implements MeetingListSubcomponent {
      private final MeetingListModule meetingListModule;

      private MeetingListSubcomponentImpl(MeetingListModule meetingListModule) {
        // A null module is rejected at construction with NullPointerException.
        this.meetingListModule = Preconditions.checkNotNull(meetingListModule);
      }

      @Override
      public MeetingListActivity inject(MeetingListActivity meetingListActivity) {
        return injectMeetingListActivity(meetingListActivity);
      }

      @CanIgnoreReturnValue
      private MeetingListActivity injectMeetingListActivity(MeetingListActivity instance) {
        // The steps run from the inside out. The view is checked, a presenter is created, the
        // MeetingListBase members are injected, and the result goes through providePresenter().
        // The activity gets whatever providePresenter() returns, which is not necessarily the
        // injected instance. A null return throws.
        MeetingListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(meetingListModule.providePresenter(injectMeetingListBase(MeetingListPresenter_Factory.newInstance(Preconditions.checkNotNull(meetingListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingListBase injectMeetingListBase(MeetingListBase instance) {
        // The base presenter members are injected here, ahead of the list-specific api service and
        // database.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        MeetingListPresenter_MembersInjector.injectCompanyDataRepository(instance, companyDataRepository.get());
        // Only this presenter and the people details presenter take the AppDatabase directly.
        MeetingListPresenter_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }
    }

    /**
     * Injects OfficeMapActivity. Its presenter gets three extra members through
     * OfficeMapExtraInjector after the shared ones.
     */
    private final class OfficeMapSubcomponentImpl implements OfficeMapSubcomponent {
      private final OfficeMapModule officeMapModule;

      private OfficeMapSubcomponentImpl(OfficeMapModule officeMapModule) {
        // A null module is rejected at construction with NullPointerException.
        this.officeMapModule = Preconditions.checkNotNull(officeMapModule);
      }

      @Override
      public OfficeMapActivity inject(OfficeMapActivity officeMapActivity) {
        return injectOfficeMapActivity(officeMapActivity);
      }

      @CanIgnoreReturnValue
      private OfficeMapActivity injectOfficeMapActivity(OfficeMapActivity instance) {
        // The presenter is set through OfficeMapInjector instead of a per-activity members
        // injector. The view null check and the full presenter injection still come first.
        OfficeMapInjector.injectPresenter(instance, injectOfficeMapPresenter(OfficeMapPresenterFactory.create(Preconditions.checkNotNull(officeMapModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      @CanIgnoreReturnValue
      private OfficeMapPresenterImpl injectOfficeMapPresenter(OfficeMapPresenterImpl instance) {
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // These extra members are set after the base ones, so they may overwrite anything the base
        // setters stored under the same fields.
        OfficeMapExtraInjector.injectApiService(instance, companyDataRepository.get());
        // The session service member receives the PhotoService, the same object type that
        // injectGlideService gets above.
        OfficeMapExtraInjector.injectAppStateService(instance, photoServiceProvider.get());
        // A new PoiBookingPolicy is built on every injection rather than taken from a provider. It
        // is built from the WebLocalizationService and PermissionChecker values current at that
        // moment, so two office map screens never share one policy object.
        OfficeMapExtraInjector.injectPoiPermissions(instance, new PoiBookingPolicy(translationServiceProvider.get(), permissionCheckerProvider.get()));
        return instance;
      }
    }

    /**
     * Injects PeopleDetailsActivity. As with the meeting list, the module's providePresenter()
     * decides the final presenter object.
     */
    private final class PeopleDetailsSubcomponentImpl implements PeopleDetailsSubcomponent {
      private final PeopleDetailsModule peopleDetailsModule;

      private PeopleDetailsSubcomponentImpl(PeopleDetailsModule peopleDetailsModule) {
        // A null module is rejected at construction with NullPointerException.
        this.peopleDetailsModule = Preconditions.checkNotNull(peopleDetailsModule);
      }

      @Override
      public PeopleDetailsActivity inject(PeopleDetailsActivity peopleDetailsActivity) {
        return injectPeopleDetailsActivity(peopleDetailsActivity);
      }

      @CanIgnoreReturnValue
      private PeopleDetailsActivity injectPeopleDetailsActivity(PeopleDetailsActivity instance) {
        // The view is checked, then the presenter is created and fully injected, then it is passed
        // to providePresenter(). That call's non-null result is what the activity stores.
        PeopleDetailsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(peopleDetailsModule.providePresenter(injectPeopleDetailsPresenterImpl(PeopleDetailsPresenterImpl_Factory.newPeopleDetailsPresenterImpl(Preconditions.checkNotNull(peopleDetailsModule.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private PeopleDetailsPresenterImpl injectPeopleDetailsPresenterImpl(
          PeopleDetailsPresenterImpl instance) {
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // The AppDatabase is the only people-details-specific member. It is set after all the base
        // presenter members.
        PeopleDetailsPresenterImpl_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }
    }

        /**
         * Nothing here is memoized, so each inject call builds a fresh view lookup, presenter and
         * navigator. Two injections of the same activity never share a presenter.
         */
        private final class PeopleListActivityComponent implements com.belretec.floor.activities.peopleList.PeopleListSubcomponent {
            private final com.belretec.floor.activities.peopleList.PeopleListModule module;

            @CanIgnoreReturnValue
            private PeopleListActivity injectActivity(PeopleListActivity activity) {
                com.belretec.floor.activities.peopleList.PeopleListModule peopleListModule = module;
                com.belretec.floor.activities.peopleList.PeopleListActivityMembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(peopleListModule.provideNavigator(injectPresenter(com.belretec.floor.activities.peopleList.PeopleListPresenterFactory.create(Preconditions.checkNotNull(peopleListModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            @CanIgnoreReturnValue
            private PeopleListPresenter injectPresenter(PeopleListPresenter presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                // A null from provideService() fails here with NullPointerException, before the
                // remaining fields are set. The presenter is then left partly injected.
                // Extra member declared by PeopleListPresenter itself. It must come after the
                // BasePresenter members.
                com.belretec.floor.activities.peopleList.PeopleListPresenterMembersInjector.injectRepository(presenter,
                        AppComponentImpl.this.companyDataRepository.get());
                return presenter;
            }

            @Override
            public PeopleListActivity inject(PeopleListActivity activity) {
                return injectActivity(activity);
            }

            /**
             * A null module fails right away with NullPointerException, before the subcomponent
             * can be used.
             */
            private PeopleListActivityComponent(com.belretec.floor.activities.peopleList.PeopleListModule peopleListModule) {
                module = Preconditions.checkNotNull(peopleListModule);
            }
        }

        /**
         * Same flow as PeopleList. Here the module's providePresenter wraps the injected
         * presenter, and the activity additionally gets an AvatarLoader directly.
         */
        private final class NotificationCreateActivityComponent implements com.belretec.floor.activities.notificationCreate.NotificationCreateSubcomponent {
            private final com.belretec.floor.activities.notificationCreate.NotificationCreateModule module;

            @CanIgnoreReturnValue
            private NotificationCreateActivity injectActivity(NotificationCreateActivity activity) {
                com.belretec.floor.activities.notificationCreate.NotificationCreateModule notificationCreateModule = module;
                // The presenter is built by newInstance, fully member-injected, then passed
                // through providePresenter. The activity keeps the returned object, which may
                // differ from the presenter built here.
                com.belretec.floor.activities.notificationCreate.NotificationCreateActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(notificationCreateModule.providePresenter(injectPresenter(com.belretec.floor.activities.notificationCreate.NotificationCreatePresenter_Factory.newInstance(Preconditions.checkNotNull(notificationCreateModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // This AvatarLoader comes from the same provider as the presenter's
                // injectAvatarService. They are the same object only if that provider is memoized.
                com.belretec.floor.activities.notificationCreate.NotificationCreateActivity_MembersInjector.injectAvatarService(activity,
                        AppComponentImpl.this.avatarLoaderProvider.get());
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.notificationCreate.NotificationCreatePresenterImpl injectPresenter(
                    com.belretec.floor.activities.notificationCreate.NotificationCreatePresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                return presenter;
            }

            @Override
            public NotificationCreateActivity inject(NotificationCreateActivity activity) {
                return injectActivity(activity);
            }

            private NotificationCreateActivityComponent(com.belretec.floor.activities.notificationCreate.NotificationCreateModule notificationCreateModule) {
                module = Preconditions.checkNotNull(notificationCreateModule);
            }
        }

        /**
         * Unlike the member-injected screens, this one builds its presenter through constructor
         * factories. Both the view and the presenter are memoized per subcomponent instance.
         */
        private final class NotificationDetailsActivityComponent implements com.belretec.floor.activities.notificationDetails.NotificationDetailsSubcomponent {
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsView> notificationDetailsPresenter;
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenterImpl> notificationDetailsHelper;
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenter> notificationDetailsFactory;
            private final com.belretec.floor.activities.notificationDetails.NotificationDetailsModule module;

            /**
             * Assignment order is required. The view provider must exist before the PresenterImpl
             * factory captures it, and that factory must exist before the presenter provider wraps
             * it. Otherwise a null provider would be captured and fail on first get().
             */
            private void initialize() {
                // The fifteen providers are passed in the order of the PresenterImpl constructor's
                // parameters. Reordering them would hand a value of one type to a parameter of
                // another. The view provider is wrapped in DoubleCheck, so every get() within this
                // subcomponent returns the one view from the module.
                Factory factory = (Factory) (notificationDetailsHelper = com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenterFactory.create(notificationDetailsPresenter = DoubleCheck.provider(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule_ProvideViewFactory.create(module)), AppComponentImpl.this.translationServiceProvider, ActivityComponentImpl.this.activityNavigatorProvider, AppComponentImpl.this.apiRepositoryProvider, AppComponentImpl.this.magicLinkProcessorProvider, AppComponentImpl.this.avatarLoaderProvider, AppComponentImpl.this.photoServiceProvider, AppComponentImpl.this.accountService, AppComponentImpl.this.permissionCheckerProvider, AppComponentImpl.this.floorRepositoryProvider, AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.authorizationManager, AppComponentImpl.this.saltoStopDoorOpener, AppComponentImpl.this.hidStopDoorOpener, AppComponentImpl.this.tokenManagerProvider));
                // DoubleCheck makes providePresenter run at most once per subcomponent. The
                // unscoped PresenterImpl factory beneath it is therefore asked for a new instance
                // only that one time.
                notificationDetailsFactory = DoubleCheck.provider(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule_ProvidePresenterFactory.create(module, factory));
            }

            @CanIgnoreReturnValue
            private NotificationDetailsActivity injectActivity(NotificationDetailsActivity activity) {
                // Repeated inject calls on the same subcomponent hand every activity the same
                // presenter instance.
                com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity_MembersInjector.injectPresenter(activity, notificationDetailsFactory.get());
                com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity_MembersInjector.injectImageLoader(activity,
                        AppComponentImpl.this.photoServiceProvider.get());
                return activity;
            }

            @Override
            public NotificationDetailsActivity inject(NotificationDetailsActivity activity) {
                return injectActivity(activity);
            }

            /**
             * The module must be stored before initialize(), because initialize passes it into the
             * view and presenter factories.
             */
            private NotificationDetailsActivityComponent(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule notificationDetailsModule) {
                module = Preconditions.checkNotNull(notificationDetailsModule);
                initialize();
            }
        }

        /**
         * Here the PresenterImpl is memoized but the view provider is not. Each get() on the view
         * provider asks the module again.
         */
        private final class NotificationListActivityComponent implements com.belretec.floor.activities.notificationList.NotificationListSubcomponent {
            private Provider<com.belretec.floor.activities.notificationList.NotificationListView> notificationListPresenter;
            private Provider<com.belretec.floor.activities.notificationList.NotificationListPresenterImpl> notificationListHelper;
            private final com.belretec.floor.activities.notificationList.NotificationListModule module;

            private void initialize() {
                // The view factory is assigned inline before it is passed to the PresenterImpl
                // factory. Since PresenterImpl is wrapped in DoubleCheck, the view is requested
                // only once, when the presenter is first built.
                notificationListHelper = DoubleCheck.provider(com.belretec.floor.activities.notificationList.NotificationListPresenterImplFactory.create(notificationListPresenter = com.belretec.floor.activities.notificationList.NotificationListViewFactory.create(module), AppComponentImpl.this.translationServiceProvider, ActivityComponentImpl.this.activityNavigatorProvider, AppComponentImpl.this.apiRepositoryProvider, AppComponentImpl.this.magicLinkProcessorProvider, AppComponentImpl.this.avatarLoaderProvider, AppComponentImpl.this.photoServiceProvider, AppComponentImpl.this.accountService, AppComponentImpl.this.permissionCheckerProvider, AppComponentImpl.this.floorRepositoryProvider, AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.authorizationManager, AppComponentImpl.this.saltoStopDoorOpener, AppComponentImpl.this.hidStopDoorOpener, AppComponentImpl.this.tokenManagerProvider));
            }

            @CanIgnoreReturnValue
            private NotificationListActivity injectActivity(NotificationListActivity activity) {
                // module.provideNotificationListPresenter runs on every injection, but it receives the same memoized
                // PresenterImpl each time. A null result throws NullPointerException here.
                com.belretec.floor.activities.notificationList.NotificationListActivityMembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.provideNotificationListPresenter(notificationListHelper.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            /**
             * Unlike the sibling subcomponents, this inject returns nothing. Callers cannot chain
             * on the injected activity.
             */
            @Override
            public void inject(NotificationListActivity activity) {
                injectActivity(activity);
            }

            private NotificationListActivityComponent(com.belretec.floor.activities.notificationList.NotificationListModule notificationListModule) {
                module = Preconditions.checkNotNull(notificationListModule);
                initialize();
            }
        }

        /**
         * Unscoped, like PeopleList. Each inject builds and member-injects a new presenter and
         * sets it directly on the activity, with no module wrapping step.
         */
        private final class RoomRatingActivityComponent implements com.belretec.floor.activities.roomRating.RoomRatingSubcomponent {
            private final com.belretec.floor.activities.roomRating.RoomRatingModule module;

            @CanIgnoreReturnValue
            private RoomRatingActivity injectActivity(RoomRatingActivity activity) {
                // The view is null-checked before the presenter is constructed, so a null view
                // fails before any presenter exists.
                com.belretec.floor.activities.roomRating.RoomRatingActivity_MembersInjector.injectPresenter(activity, injectPresenter(com.belretec.floor.activities.roomRating.RoomRatingPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.roomRating.RoomRatingPresenterImpl injectPresenter(com.belretec.floor.activities.roomRating.RoomRatingPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                // The subclass's own API field is filled from apiRepositoryProvider in a second get() call,
                // after the base injectApiClient. Both fields refer to one object only if that
                // provider is memoized.
                com.belretec.floor.activities.roomRating.RoomRatingPresenterImpl_MembersInjector.injectApi(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                return presenter;
            }

            @Override
            public RoomRatingActivity inject(RoomRatingActivity activity) {
                return injectActivity(activity);
            }

            private RoomRatingActivityComponent(com.belretec.floor.activities.roomRating.RoomRatingModule roomRatingModule) {
                module = Preconditions.checkNotNull(roomRatingModule);
            }
        }

        /**
         * Same pattern as RoomRating: fresh presenter per inject, view null-checked first,
         * presenter set directly on the activity.
         */
        private final class ReportRoomDefectActivityComponent implements com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectSubcomponent {
            private final com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule module;

            @CanIgnoreReturnValue
            private ReportRoomDefectActivity injectActivity(ReportRoomDefectActivity activity) {
                // The presenter comes from create(view) and is then member-injected. The activity
                // receives it only after every field is set.
                com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectActivityMembersInjector.injectPresenter(activity, injectPresenter(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenterImpl injectPresenter(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                // Subclass field, injected after all BasePresenter members. Like RoomRating, it
                // draws from the same apiRepositoryProvider provider as the base field.
                com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenterMembersInjector.injectApiService(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                return presenter;
            }

            @Override
            public ReportRoomDefectActivity inject(ReportRoomDefectActivity activity) {
                return injectActivity(activity);
            }

            private ReportRoomDefectActivityComponent(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule reportRoomDefectModule) {
                module = Preconditions.checkNotNull(reportRoomDefectModule);
            }
        }

        /**
         * Fresh presenter per inject. The activity receives it through setPresenter rather than an
         * inject-named method.
         */
        private final class MeetingDetailsActivityComponent implements com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsSubcomponent {
            private final com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule module;

            @CanIgnoreReturnValue
            private MeetingDetailsConferenceActivity injectActivity(MeetingDetailsConferenceActivity activity) {
                // The view is checked for null, the presenter is created and fully injected, then
                // handed to the activity in one expression. Nothing is cached across calls.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivityMembersInjector.setPresenter(activity, injectPresenter(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenterFactory.newMeetingDetailsPresenterImpl(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.conference.meetingDetails.ConferenceMeetingDetailsPresenterImpl injectPresenter(com.belretec.floor.activities.conference.meetingDetails.ConferenceMeetingDetailsPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                // The subclass declares its own PermissionChecker member, filled from the same
                // provider as the base one injected just above. It is filled after all base
                // members, so it is set last among the permission fields.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenterMembersInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                // The attendee repository uses the companyDataRepository provider, the same binding
                // PeopleListPresenter receives as its repository.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenterMembersInjector.injectAttendeeRepository(presenter, AppComponentImpl.this.companyDataRepository.get());
                return presenter;
            }

            @Override
            public MeetingDetailsConferenceActivity inject(MeetingDetailsConferenceActivity activity) {
                return injectActivity(activity);
            }

            private MeetingDetailsActivityComponent(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule meetingDetailsModule) {
                module = Preconditions.checkNotNull(meetingDetailsModule);
            }
        }

    private final class ArrangeOneToOneSubcomponentImpl implements ArrangeOneToOneSubcomponent {
      private final ArrangeOneToOneModule module;

      /**
       * Returns its argument so calls can chain. Callers may drop the result because the activity
       * is changed in place.
       */
      @CanIgnoreReturnValue
      private ArrangeOneToOneActivity injectArrangeOneToOne(final ArrangeOneToOneActivity instance) {
        // Construction runs inside out. The view from provideView is null-checked and passed to
        // the presenter factory. The presenter then receives its fourteen base members, and only
        // after that does providePresenter see it. The activity therefore never holds a presenter
        // with unset base fields.
        ArrangeOneToOneActivityMembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectArrangeOneToOnePresenter(ArrangeOneToOnePresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private ArrangeOneToOnePresenter injectArrangeOneToOnePresenter(final ArrangeOneToOnePresenter instance) {
        // These fourteen base-presenter injections repeat identically in all five presenter
        // methods. A dependency added to the base presenter has to appear in every copy.
        // Screen-specific injections always come after the base block.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }

      @Override
      public ArrangeOneToOneActivity inject(final ArrangeOneToOneActivity arrangeOneToOneActivity) {
        return injectArrangeOneToOne(arrangeOneToOneActivity);
      }

      /**
       * A null module fails here with NullPointerException. provideView and providePresenter are
       * therefore never called on a missing module.
       */
      private ArrangeOneToOneSubcomponentImpl(ArrangeOneToOneModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class OneToOneListSubcomponentImpl implements OneToOneListSubcomponent {
      private final OneToOneListModule module;

      @CanIgnoreReturnValue
      private OneToOneListActivity injectOneToOneList(final OneToOneListActivity instance) {
        OneToOneListActivityMembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectOneToOneListPresenterImpl(OneToOneListPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private OneToOneListPresenterImpl injectOneToOneListPresenterImpl(final OneToOneListPresenterImpl instance) {
        // The base members are identical to the other screens; the CompanyDataRepository comes
        // last.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // This presenter also takes the CompanyDataRepository after the base members, for 14 + 1 =
        // 15 injections.
        OneToOneListPresenterMembersInjector.injectApiService(instance, companyDataRepository.get());
        return instance;
      }

      @Override
      public OneToOneListActivity inject(final OneToOneListActivity oneToOneListActivity) {
        return injectOneToOneList(oneToOneListActivity);
      }

      /**
       * Same rule as the other screens: a null module is rejected before any provide method can
       * run.
       */
      private OneToOneListSubcomponentImpl(OneToOneListModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class QrSubcomponentImpl implements QrSubcomponent {
      private final QrModule module;

      @CanIgnoreReturnValue
      private QrActivity injectQr(final QrActivity instance) {
        // The view is checked before the factory call, so the presenter is never constructed
        // around a null view.
        QrActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectQrPresenterImpl(QrPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private QrPresenterImpl injectQrPresenterImpl(final QrPresenterImpl instance) {
        // The QR presenter takes only the base members, with no screen-specific additions.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }

      @Override
      public QrActivity inject(final QrActivity qrActivity) {
        return injectQr(qrActivity);
      }

      private QrSubcomponentImpl(QrModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class MeetingListConferenceSubcomponentImpl implements com.belretec.floor.activities.conference.meetingList.MeetingListSubcomponent {
      private final com.belretec.floor.activities.conference.meetingList.MeetingListModule module;

      @CanIgnoreReturnValue
      private MeetingListConferenceActivity injectMeetingList(final MeetingListConferenceActivity instance) {
        // The database handed to this presenter comes from the application-wide database Provider,
        // the same one other components can read.
        MeetingListConferenceActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectMeetingListPresenterImpl(com.belretec.floor.activities.conference.meetingList.MeetingListPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingListPresenterImpl injectMeetingListPresenterImpl(final MeetingListPresenterImpl instance) {
        // The two extra MeetingList members are injected after the shared base block.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // MeetingList adds the CompanyDataRepository and the AppDatabase after the base members,
        // for 14 + 2 = 16 injections.
        MeetingListPresenterImpl_MembersInjector.injectCompanyDataRepository(instance, companyDataRepository.get());
        MeetingListPresenterImpl_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }

      @Override
      public MeetingListConferenceActivity inject(final MeetingListConferenceActivity meetingListConferenceActivity) {
        return injectMeetingList(meetingListConferenceActivity);
      }

      private MeetingListConferenceSubcomponentImpl(com.belretec.floor.activities.conference.meetingList.MeetingListModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class DeviceSettingsSubcomponentImpl implements DeviceSettingsSubcomponent {
      private final DeviceSettingsModule module;

      @CanIgnoreReturnValue
      private DeviceSettingsActivity injectDeviceSettings(final DeviceSettingsActivity instance) {
        // This follows the same inside-out order, but the module hook here is provideActions. Its
        // non-null result is what the activity's presenter field receives, so that object need not
        // be the DeviceSettingsPresenterImpl built just before.
        DeviceSettingsActivityMembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.provideActions(this.injectDeviceSettingsPresenterImpl(DeviceSettingsPresenter_Factory.newRegisterPresenter(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // These two activity fields are set after the presenter. By then the presenter already
        // holds its own references from the same Providers.
        DeviceSettingsActivityMembersInjector.injectResourceProvider(instance, translationServiceProvider.get());
        DeviceSettingsActivityMembersInjector.injectNavigator(instance, bleScanningRequirementsServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private DeviceSettingsPresenterImpl injectDeviceSettingsPresenterImpl(final DeviceSettingsPresenterImpl instance) {
        // Base members go first, then the device-settings members that need the Bluetooth scanning
        // checks and the application Context.
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // translationServiceProvider feeds the base localization slot, this string provider, and the
        // activity's resource provider. These are three separate get() calls per injection, so
        // whether they are one object is decided by that Provider.
        DeviceSettingsPresenter_MembersInjector.injectStringProvider(instance, translationServiceProvider.get());
        // bleScanningRequirementsServiceProvider is read twice per screen injection: here for the
        // presenter's scan checker, and again for the activity's navigator field.
        DeviceSettingsPresenter_MembersInjector.injectScanRequirementsChecker(instance, bleScanningRequirementsServiceProvider.get());
        // Five screen-specific members follow the base block, for 14 + 5 = 19 presenter
        // injections. The activity itself receives three more.
        DeviceSettingsPresenter_MembersInjector.injectProximityDetector(instance, doorOpenerListenerProvider.get());
        // The Context comes from the application-level Provider, not from the activity being
        // injected.
        DeviceSettingsPresenter_MembersInjector.injectContext(instance, context.get());
        // The door-opener state checker is the NfcHelper from nfcHelperProvider.
        DeviceSettingsPresenter_MembersInjector.injectDoorOpenerStateChecker(instance, nfcHelperProvider.get());
        return instance;
      }

      @Override
      public DeviceSettingsActivity inject(final DeviceSettingsActivity deviceSettingsActivity) {
        return injectDeviceSettings(deviceSettingsActivity);
      }

      /**
       * A null DeviceSettingsModule throws NullPointerException here, before provideView or
       * provideActions is ever reached.
       */
      private DeviceSettingsSubcomponentImpl(DeviceSettingsModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    /**
     * Builds a fresh SpeakersPresenterImpl on every inject call. Nothing is memoized between
     * activities.
     */
    private final class SpeakersActivitySubcomponentImpl implements SpeakersSubcomponent {

      private final SpeakersModule module;

      /**
       * A null module fails here with a NullPointerException, not later during injection.
       */
      private SpeakersActivitySubcomponentImpl(SpeakersModule speakersModule) {
        this.module = Preconditions.checkNotNull(speakersModule);
      }

      @Override
      public SpeakersActivity inject(SpeakersActivity speakersActivity) {
        return injectSpeakersActivity(speakersActivity);
      }

      /**
       * Order matters: the view is created first, then the presenter, then all presenter members
       * are set. Only after that is the presenter passed to module.providePresenter. The module
       * and the activity therefore only ever see a fully populated presenter.
       */
      @CanIgnoreReturnValue
      private SpeakersActivity injectSpeakersActivity(SpeakersActivity instance) {
        // A null from provideView or providePresenter throws a NullPointerException carrying the
        // given message. Neither method is allowed to return null.
        SpeakersActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectSpeakersPresenterImpl(
                        SpeakersPresenter_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base presenter members are set first, then class-specific ones. Keep that order when
       * adding a setter, so subclass members are never set before the base ones.
       */
      @CanIgnoreReturnValue
      private SpeakersPresenterImpl injectSpeakersPresenterImpl(SpeakersPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // Called per presenter, so two presenters may hold different navigation service objects.
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // Gives the presenter its CompanyDataRepository, separate from the ApiRepository that
        // apiRepositoryProvider supplies to the base class.
        SpeakersPresenterImpl_MembersInjector.injectRepository(
            instance, companyDataRepository.get());
        return instance;
      }
    }

    /**
     * Same shape as the speakers subcomponent, except that the presenter's constructor also takes
     * a PermissionChecker.
     */
    private final class ParticipantsActivitySubcomponentImpl implements ParticipantsSubcomponent {

      private final ParticipantsModule module;

      private ParticipantsActivitySubcomponentImpl(ParticipantsModule participantsModule) {
        this.module = Preconditions.checkNotNull(participantsModule);
      }

      @Override
      public ParticipantsActivity inject(ParticipantsActivity participantsActivity) {
        return injectParticipantsActivity(participantsActivity);
      }

      @CanIgnoreReturnValue
      private ParticipantsActivity injectParticipantsActivity(ParticipantsActivity instance) {
        // permissionCheckerProvider is read twice per injection: once for the constructor and once for
        // injectUserPermissionService. The two are the same object only if that provider returns a
        // shared instance.
        ParticipantsActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectParticipantsPresenterImpl(
                        ParticipantsPresenterImpl_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                            permissionCheckerProvider.get()))),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Runs the base presenter injection, then two participant-specific setters.
       */
      @CanIgnoreReturnValue
      private ParticipantsPresenterImpl injectParticipantsPresenterImpl(
          ParticipantsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // Despite sharing its name with the base injector method, this setter takes the
        // CompanyDataRepository, not the ApiRepository.
        ParticipantsPresenterImpl_MembersInjector.injectApiRepository(
            instance, companyDataRepository.get());
        // floorRepositoryProvider is read a second time here, after injectDaoRepository above. Both fields
        // hold one FloorRepository only if that provider is shared.
        ParticipantsPresenterImpl_MembersInjector.injectUserDao(instance, floorRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other subcomponents, this one wires the presenter through its constructor factory
     * and keeps it in a memoized provider. Every inject call on one instance of this subcomponent
     * therefore reuses the same presenter.
     */
    private final class ChatListActivitySubcomponentImpl implements ChatListSubcomponent {

      private final ChatListModule module;

      private Provider<ChatListView> viewProvider;

      private Provider<ChatListPresenterImpl> presenterProvider;

      /**
       * The module must be assigned before initialize(), because the view factory captures it.
       * Swapping these two lines would hand the factory a null module.
       */
      private ChatListActivitySubcomponentImpl(ChatListModule chatListModule) {
        this.module = Preconditions.checkNotNull(chatListModule);
        initialize();
      }

      /**
       * The providers are passed through, not resolved. The presenter's dependencies are fetched
       * only when presenterProvider.get() first runs.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.viewProvider = ChatListModule_ProvideViewFactory.create(module);
        // DoubleCheck wraps the factory so the presenter is created at most once, even if get() is
        // called from several threads. The order of the arguments must match the factory's
        // parameter order, because several share interchangeable Provider types.
        this.presenterProvider =
            DoubleCheck.provider(
                ChatListPresenterImpl_Factory.create(
                    this.viewProvider,
                    translationServiceProvider,
                    activityNavigatorProvider,
                    apiRepositoryProvider,
                    magicLinkProcessorProvider,
                    avatarLoaderProvider,
                    photoServiceProvider,
                    accountService,
                    permissionCheckerProvider,
                    floorRepositoryProvider,
                    appSettingsProvider,
                    authorizationManager,
                    saltoStopDoorOpener,
                    hidStopDoorOpener,
                    AppComponentImpl.this.tokenManagerProvider,
                    AppComponentImpl.this.companyDataRepository));
      }

      /**
       * Returns nothing, unlike the other subcomponents' inject methods, so callers cannot chain
       * on the injected activity.
       */
      @Override
      public void inject(ChatListActivity chatListActivity) {
        injectChatListActivity(chatListActivity);
      }

      @CanIgnoreReturnValue
      private ChatListActivity injectChatListActivity(ChatListActivity instance) {
        // The first call creates the presenter. Later calls on this subcomponent return the same
        // one.
        ChatListActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * The canteen activity and its presenter both receive an image service from
     * photoServiceProvider, in addition to the presenter's base glide service.
     */
    private final class CanteenActivitySubcomponentImpl implements CanteenComponent {

      private final CanteenModule module;

      private CanteenActivitySubcomponentImpl(CanteenModule canteenModule) {
        this.module = Preconditions.checkNotNull(canteenModule);
      }

      @Override
      public CanteenActivity inject(CanteenActivity canteenActivity) {
        return injectCanteenActivity(canteenActivity);
      }

      @CanIgnoreReturnValue
      private CanteenActivity injectCanteenActivity(CanteenActivity instance) {
        // The presenter is built and fully injected before the activity's own image service is
        // set.
        CanteenActivityMembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectCanteenPresenter(
                        CanteenPresenter_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        CanteenActivityMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private CanteenPresenter injectCanteenPresenter(CanteenPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // The dialog service is built from the application Context and a PhotoService. A null
        // return from provideDialogService throws a NullPointerException.
        CanteenPresenterMembersInjector.injectDialogService(
            instance,
            Preconditions.checkNotNull(
                module.provideDialogService(context.get(), photoServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        // This is the fourth read of photoServiceProvider for one canteen injection (dialog service,
        // glide service, this setter, and the activity setter). Whether they share one
        // PhotoService depends on that provider's binding.
        CanteenPresenterMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }
    }

    /**
     * The procedures presenter comes from ProceduresPresenterImplFactory.create with the view as
     * its only argument, then gets the same base injection as the other presenters.
     */
    private final class ProceduresActivitySubcomponentImpl implements ProceduresSubcomponent {

      private final ProceduresModule module;

      private ProceduresActivitySubcomponentImpl(ProceduresModule proceduresModule) {
        this.module = Preconditions.checkNotNull(proceduresModule);
      }

      @Override
      public ProceduresActivity inject(ProceduresActivity proceduresActivity) {
        return injectProceduresActivity(proceduresActivity);
      }

      @CanIgnoreReturnValue
      private ProceduresActivity injectProceduresActivity(ProceduresActivity instance) {
        ProceduresActivityMembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectProceduresPresenterImpl(
                        ProceduresPresenterImplFactory.create(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        // Set on the activity after its presenter is fully injected.
        ProceduresActivityMembersInjector.injectService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ProceduresPresenterImpl injectProceduresPresenterImpl(ProceduresPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        // provideService receives the application Context and a PhotoService. A null result throws
        // a NullPointerException with the given message.
        ProceduresPresenterImplMembersInjector.injectService(
            instance,
            Preconditions.checkNotNull(
                module.provideService(context.get(), photoServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        ProceduresPresenterImplMembersInjector.injectAppService(instance, photoServiceProvider.get());
        return instance;
      }
    }

    /**
     * The activity here receives its own WebLocalizationService in addition to the one injected
     * into its presenter.
     */
    private final class AddGuestToReservationActivitySubcomponentImpl
        implements AddGuestToReservationSubcomponent {

      private final AddGuestToReservationModule module;

      private AddGuestToReservationActivitySubcomponentImpl(AddGuestToReservationModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public AddGuestToReservationActivity inject(AddGuestToReservationActivity addGuestActivity) {
        return injectAddGuestActivity(addGuestActivity);
      }

      @CanIgnoreReturnValue
      private AddGuestToReservationActivity injectAddGuestActivity(
          AddGuestToReservationActivity instance) {
        // The presenter is created via AddGuestToReservationPresenter_Factory.create with the
        // view, and fully injected before it reaches providePresenter.
        AddGuestToReservationActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectAddGuestPresenter(
                        AddGuestToReservationPresenter_Factory.create(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        // A separate get() call, so the activity and presenter share one WebLocalizationService
        // only if that provider returns a shared instance.
        AddGuestToReservationActivity_MembersInjector.injectWebLocalizationService(
            instance, translationServiceProvider.get());
        return instance;
      }

      /**
       * Sets only the base presenter members. Unlike the other presenters, it has no
       * class-specific setters.
       */
      @CanIgnoreReturnValue
      private AddGuestToReservationPresenter injectAddGuestPresenter(
          AddGuestToReservationPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
        return instance;
      }
    }

        /**
         * Injects SelectUsersActivity. The presenter is built and fully injected here, then handed
         * to the module, and the activity receives what the module returns.
         */
        private final class SelectUsersSubcomponentImpl implements SelectUsersSubcomponent {
            private final SelectUsersModule selectUsersModule;

            /**
             * Order matters. The view is fetched first, the presenter is built from it, every
             * presenter field is set, and only then does providePresenter see it. A module that
             * reads presenter fields inside providePresenter therefore never finds them unset.
             */
            @CanIgnoreReturnValue
            private SelectUsersActivity injectSelectUsersActivity(SelectUsersActivity activity) {
                SelectUsersModule module = selectUsersModule;
                // Two null checks guard this chain, one on provideView() and one on
                // providePresenter(). Either @Provides method returning null throws a
                // NullPointerException with the given message during injection, before the
                // activity can use a missing presenter.
                SelectUsersActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectSelectUsersPresenterImpl(SelectUsersPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            /**
             * Sets the fields shared by all presenters first, then the one field specific to this
             * screen. The method returns the same presenter it received.
             */
            @CanIgnoreReturnValue
            private SelectUsersPresenterImpl injectSelectUsersPresenterImpl(SelectUsersPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                // The navigation service comes from the activity-level module, not from an
                // app-wide provider. It is the only base field that can differ between activities.
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // The presenter's API service is filled from the company data repository provider.
                // No provider of a service-named type is used here.
                SelectUsersPresenterImpl_MembersInjector.injectApiService(
                        presenter, AppComponentImpl.this.companyDataRepository.get());
                return presenter;
            }

            /**
             * Returns the same activity that was passed in. Callers may ignore the return value.
             */
            @Override
            public SelectUsersActivity inject(SelectUsersActivity activity) {
                return injectSelectUsersActivity(activity);
            }

            /**
             * A module is required. Passing null throws a NullPointerException here rather than at
             * the first inject call.
             */
            private SelectUsersSubcomponentImpl(SelectUsersModule selectUsersModuleParam) {
                this.selectUsersModule = Preconditions.checkNotNull(selectUsersModuleParam);
            }
        }

        /**
         * Injects HidSettingsActivity. It follows the same order as the other screens: view,
         * presenter, presenter fields, module, activity.
         */
        private final class HidSettingsSubcomponentImpl implements HidSettingsSubcomponent {
            private final HidSettingsModule hidSettingsModule;

            /**
             * The presenter is created through HidSettingsPresenterFactory.create, not a
             * newInstance factory. The view passed to it is null-checked first.
             */
            @CanIgnoreReturnValue
            private HidSettingsActivity injectHidSettingsActivity(HidSettingsActivity activity) {
                HidSettingsModule module = hidSettingsModule;
                HidSettingsActivityMembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectHidSettingsPresenterImpl(HidSettingsPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            /**
             * After the base fields, this presenter also gets the door opener manager and the
             * access controller.
             */
            @CanIgnoreReturnValue
            private HidSettingsPresenterImpl injectHidSettingsPresenterImpl(HidSettingsPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // The web localization service is set a second time, through the screen's own
                // injector, after the base injector already set it. The later call runs last.
                // Whether both calls receive the same instance depends on how that provider is
                // scoped.
                HidSettingsPresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.translationServiceProvider.get());
                HidSettingsPresenterMembersInjector.injectDoorOpenerCapability(presenter, AppComponentImpl.this.nfcHelperProvider.get());
                HidSettingsPresenterMembersInjector.injectAccessController(presenter, AppComponentImpl.this.hidReaderProvider.get());
                return presenter;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public HidSettingsActivity inject(HidSettingsActivity activity) {
                return injectHidSettingsActivity(activity);
            }

            /**
             * A module is required. Null fails here with a NullPointerException.
             */
            private HidSettingsSubcomponentImpl(HidSettingsModule hidSettingsModuleParam) {
                this.hidSettingsModule = Preconditions.checkNotNull(hidSettingsModuleParam);
            }
        }

        /**
         * Injects DummyCardSettingsActivity. Its wiring matches the HID settings screen field for
         * field. Only the activity, module, factory and injector types differ.
         */
        private final class DummyCardSettingsSubcomponentImpl implements DummyCardSettingsSubcomponent {
            private final DummyCardSettingsModule dummyCardSettingsModule;

            /**
             * The presenter is fully injected before the module's providePresenter receives it.
             * The module's return value, null-checked, is what the activity keeps.
             */
            @CanIgnoreReturnValue
            private DummyCardSettingsActivity injectDummyCardSettingsActivity(DummyCardSettingsActivity activity) {
                DummyCardSettingsModule module = dummyCardSettingsModule;
                DummyCardSettingsActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectDummyCardSettingsPresenterImpl(DummyCardSettingsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            /**
             * Base presenter fields come first, then the screen-specific ones: web localization
             * again, the door opener manager and the access controller.
             */
            @CanIgnoreReturnValue
            private DummyCardSettingsPresenterImpl injectDummyCardSettingsPresenterImpl(DummyCardSettingsPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // A second assignment of the web localization service, through the screen
                // injector. It follows the base one, so this call runs last.
                DummyCardSettingsPresenterImpl_MembersInjector.injectNfcBleManager(presenter, AppComponentImpl.this.hidReaderProvider.get());
                DummyCardSettingsPresenterImpl_MembersInjector.injectAcsCardManager(presenter, AppComponentImpl.this.nfcHelperProvider.get());
                DummyCardSettingsPresenterImpl_MembersInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                return presenter;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public DummyCardSettingsActivity inject(DummyCardSettingsActivity activity) {
                return injectDummyCardSettingsActivity(activity);
            }

            /**
             * A module is required. Null fails here with a NullPointerException.
             */
            private DummyCardSettingsSubcomponentImpl(DummyCardSettingsModule dummyCardSettingsModuleParam) {
                this.dummyCardSettingsModule = Preconditions.checkNotNull(dummyCardSettingsModuleParam);
            }
        }

        /**
         * Injects HidBluetoothSettingsActivity. Unlike the settings screens above, the activity
         * itself also gets fields besides its presenter.
         */
        private final class HidBluetoothSettingsSubcomponentImpl implements HidBluetoothSettingsSubcomponent {
            private final HidBluetoothSettingsModule hidBluetoothSettingsModule;

            /**
             * The presenter is set on the activity first, then the string resolver and the
             * scanning requirements navigator.
             */
            @CanIgnoreReturnValue
            private HidBluetoothSettingsActivity injectHidBluetoothSettingsActivity(HidBluetoothSettingsActivity activity) {
                HidBluetoothSettingsModule module = hidBluetoothSettingsModule;
                // This runs the whole presenter chain (view, presenter, presenter fields, module)
                // before the activity's other two fields are set.
                HidBluetoothSettingsActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectHidBluetoothSettingsPresenterImpl(HidBluetoothSettingsPresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                HidBluetoothSettingsActivity_MembersInjector.injectStringResolver(activity, AppComponentImpl.this.translationServiceProvider.get());
                HidBluetoothSettingsActivity_MembersInjector.injectNavigator(activity, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                // The activity and its presenter each get their own get() from the web
                // localization and Bluetooth requirements providers. They share an instance only
                // if those providers are scoped.
                return activity;
            }

            /**
             * Base fields first, then the Bluetooth screen fields: context, web localization
             * again, Bluetooth requirements checker, access controller, HID key store again, and
             * the Bluetooth callback registry.
             */
            @CanIgnoreReturnValue
            private HidBluetoothSettingsPresenterImpl injectHidBluetoothSettingsPresenterImpl(
                    HidBluetoothSettingsPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // The context comes from the app-wide context provider, not from the activity
                // being injected.
                HidBluetoothSettingsPresenterMembersInjector.injectContext(presenter, AppComponentImpl.this.context.get());
                HidBluetoothSettingsPresenterMembersInjector.injectStringResourceProvider(presenter, AppComponentImpl.this.translationServiceProvider.get());
                HidBluetoothSettingsPresenterMembersInjector.injectScanningRequirementsChecker(presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                HidBluetoothSettingsPresenterMembersInjector.injectBleScanner(presenter, AppComponentImpl.this.hidReaderProvider.get());
                HidBluetoothSettingsPresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                HidBluetoothSettingsPresenterMembersInjector.injectHidCallbackRegistry(presenter, AppComponentImpl.this.hidDoorOpenerComponentProvider.get());
                // The HID key store is set again through the screen injector, after the base
                // injector already set it. This call runs last.
                // The callback registry is set last. Nothing in this method reads it after
                // assignment.
                return presenter;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public HidBluetoothSettingsActivity inject(HidBluetoothSettingsActivity activity) {
                return injectHidBluetoothSettingsActivity(activity);
            }

            /**
             * A module is required. Null fails here with a NullPointerException.
             */
            private HidBluetoothSettingsSubcomponentImpl(HidBluetoothSettingsModule hidBluetoothSettingsModuleParam) {
                this.hidBluetoothSettingsModule = Preconditions.checkNotNull(hidBluetoothSettingsModuleParam);
            }
        }

        /**
         * Injects DummyBluetoothSettingsActivity. Its wiring matches the HID Bluetooth screen,
         * except that the view comes from provideView().
         */
        private final class DummyBluetoothSettingsSubcomponentImpl implements DummyBluetoothSettingsSubcomponent {
            private final DummyBluetoothSettingsModule dummyBluetoothSettingsModule;

            /**
             * The presenter is built, injected and passed through the module before the activity
             * gets its web localization service and Bluetooth requirements checker.
             */
            @CanIgnoreReturnValue
            private DummyBluetoothSettingsActivity injectDummyBluetoothSettingsActivity(DummyBluetoothSettingsActivity activity) {
                DummyBluetoothSettingsModule module = dummyBluetoothSettingsModule;
                // Both @Provides results, the view and the presenter, are null-checked. A null
                // from either throws during injection.
                DummyBluetoothSettingsActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectDummyBluetoothSettingsPresenterImpl(DummyBluetoothSettingsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                DummyBluetoothSettingsActivity_MembersInjector.injectStringResolver(activity, AppComponentImpl.this.translationServiceProvider.get());
                DummyBluetoothSettingsActivity_MembersInjector.injectNavigator(activity, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                return activity;
            }

            /**
             * Base fields first, then context, web localization again, Bluetooth requirements
             * checker, access controller, HID key store again, and the Bluetooth callback
             * registry.
             */
            @CanIgnoreReturnValue
            private DummyBluetoothSettingsPresenterImpl injectDummyBluetoothSettingsPresenterImpl(
                    DummyBluetoothSettingsPresenterImpl presenter) {
                BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
                BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // The context is taken from the app-wide provider, the same as in the HID
                // Bluetooth presenter.
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectContext(presenter, AppComponentImpl.this.context.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectStringResolver(presenter, AppComponentImpl.this.translationServiceProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectNavigator(presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectBleScanner(presenter, AppComponentImpl.this.hidReaderProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectHidController(presenter, com.belretec.floor.doorOpener.hid.HidDoorOpener.getInstance());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectHidConfig(presenter, AppComponentImpl.this.hidDoorOpenerComponentProvider.get());
                // A second HID key store assignment, through the screen injector. It runs after
                // the base injector's.
                return presenter;
            }

            /**
             * Returns the same activity that was passed in.
             */
            @Override
            public DummyBluetoothSettingsActivity inject(DummyBluetoothSettingsActivity activity) {
                return injectDummyBluetoothSettingsActivity(activity);
            }

            /**
             * A module is required. Null fails here with a NullPointerException.
             */
            private DummyBluetoothSettingsSubcomponentImpl(DummyBluetoothSettingsModule dummyBluetoothSettingsModuleParam) {
                this.dummyBluetoothSettingsModule = Preconditions.checkNotNull(dummyBluetoothSettingsModuleParam);
            }
        }

    /**
     * Injects CheckInCheckOutActivity. The module is kept for the lifetime of this subcomponent
     * and is asked for a new view and presenter on every inject call.
     */
    private final class CheckInCheckOutActivitySubcomponentImpl
        implements CheckInCheckOutSubcomponent {
      private final CheckInCheckOutModule module;

      /**
       * A null module fails here with NullPointerException, so the inject methods never need to
       * check it.
       */
      private CheckInCheckOutActivitySubcomponentImpl(CheckInCheckOutModule checkInCheckOutModule) {
        this.module = Preconditions.checkNotNull(checkInCheckOutModule);
      }

      /**
       * Injection mutates the given activity in place and returns the same reference.
       */
      @Override
      public CheckInCheckOutActivity inject(CheckInCheckOutActivity checkInCheckOutActivity) {
        return injectCheckInCheckOutActivity(checkInCheckOutActivity);
      }

      @CanIgnoreReturnValue
      private CheckInCheckOutActivity injectCheckInCheckOutActivity(CheckInCheckOutActivity instance) {
        CheckInCheckOutInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectCheckInCheckOutPresenter(PresenterFactory.createPresenter(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        // This runs after the presenter is assigned. A null from provideService() here leaves the
        // activity with a presenter but no navigation service.
        CheckInCheckOutInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        CheckInCheckOutInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.translationServiceProvider.get());
        return instance;
      }

      /**
       * Fields declared on the base presenter are set first and the presenter's own Context last.
       * This follows the rule that supertype members are injected before subtype members. Every
       * value comes from a get() evaluated at the moment of this call.
       */
      @CanIgnoreReturnValue
      private CheckInCheckOutPresenter injectCheckInCheckOutPresenter(CheckInCheckOutPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        PresenterInjector.injectContext(instance,
            AppComponentImpl.this.context.get());
        return instance;
      }
    }

    /**
     * Injects SaltoSettingsActivity. It follows the same view, presenter, module order as the
     * check-in flow and also sets the activity's own SaltoConfig.
     */
    private final class SaltoSettingsActivitySubcomponentImpl implements SaltoSettingsSubcomponent {
      private final SaltoSettingsModule module;

      private SaltoSettingsActivitySubcomponentImpl(SaltoSettingsModule saltoSettingsModule) {
        this.module = Preconditions.checkNotNull(saltoSettingsModule);
      }

      @Override
      public SaltoSettingsActivity inject(SaltoSettingsActivity saltoSettingsActivity) {
        return injectSaltoSettingsActivity(saltoSettingsActivity);
      }

      /**
       * The Salto presenter is fully injected before providePresenter receives it. The activity
       * and the presenter each make their own get() call on bleScanningRequirementsServiceProvider, so they share
       * one object only if that provider is scoped.
       */
      @CanIgnoreReturnValue
      private SaltoSettingsActivity injectSaltoSettingsActivity(SaltoSettingsActivity instance) {
        SaltoSettingsActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectFloorBasePresenter(SaltoPresenter_Factory.newInstance(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        SaltoSettingsActivity_MembersInjector.injectBleScanningRequirementsService(instance, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
        SaltoSettingsActivity_MembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        return instance;
      }

      /**
       * Base presenter fields are set first, then the Salto-specific context, config, analytics,
       * service, door opener, API and gateway. Each of these values is fetched from its provider
       * at this point and not reused from the activity's injection.
       */
      @CanIgnoreReturnValue
      private SaltoPresenter injectFloorBasePresenter(SaltoPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        SaltoPresenter_MembersInjector.injectBleScanningRequirementsService(instance, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
        SaltoPresenter_MembersInjector.injectDoorOpenerReceiversManager(instance, AppComponentImpl.this.saltoBleScannerProvider.get());
        SaltoPresenter_MembersInjector.injectNfcHelper(instance, AppComponentImpl.this.nfcHelperProvider.get());
        SaltoPresenter_MembersInjector.injectSaltoNfcUpdateHandler(instance, AppComponentImpl.this.saltoAcsControllerProvider.get());
        SaltoPresenter_MembersInjector.injectSaltoDoorOpener(instance, AppComponentImpl.this.saltoDoorOpenerProvider.get());
        SaltoPresenter_MembersInjector.injectContext(instance, AppComponentImpl.this.context.get());
        SaltoPresenter_MembersInjector.injectStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        return instance;
      }
    }

    /**
     * Injects VehicleSharingActivity. The presenter is built by
     * VehicleSharingPresenter_Factory.create from the module's view.
     */
    private final class VehicleSharingActivitySubcomponentImpl
        implements VehicleSharingSubcomponent {
      private final VehicleSharingModule module;

      private VehicleSharingActivitySubcomponentImpl(VehicleSharingModule vehicleSharingModule) {
        this.module = Preconditions.checkNotNull(vehicleSharingModule);
      }

      @Override
      public VehicleSharingActivity inject(VehicleSharingActivity vehicleSharingActivity) {
        return injectVehicleSharingActivity(vehicleSharingActivity);
      }

      /**
       * Same order as the other activities. The activity's navigation service comes from a
       * separate provideService() call from the one used for its presenter.
       */
      @CanIgnoreReturnValue
      private VehicleSharingActivity injectVehicleSharingActivity(VehicleSharingActivity instance) {
        VehicleSharingActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectVehicleSharingPresenter(VehicleSharingPresenter_Factory.newInstance(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        VehicleSharingActivity_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        VehicleSharingActivity_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.translationServiceProvider.get());
        return instance;
      }

      /**
       * After the base presenter fields, this sets Context, the vehicle sharing repository and an
       * ApiExceptionMapper as the throwable handler. These run last, so a provider failure there
       * leaves the base fields already assigned.
       */
      @CanIgnoreReturnValue
      private VehicleSharingPresenter injectVehicleSharingPresenter(
          VehicleSharingPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        VehicleSharingPresenter_MembersInjector.injectContext(instance,
            AppComponentImpl.this.context.get());
        VehicleSharingPresenter_MembersInjector.injectVehicleSharingRepository(instance,
            AppComponentImpl.this.vehicleSharingRepository.get());
        VehicleSharingPresenter_MembersInjector.injectApiThrowableHandler(instance,
            AppComponentImpl.this.apiExceptionMapperProvider.get());
        return instance;
      }
    }

    /**
     * Injects SurveyActivity. The module supplies the view, the presenter wrapper and a statement
     * helper.
     */
    private final class SurveyActivitySubcomponentImpl
        implements SurveyActivitySubcomponent {
      private final SurveyModule module;

      private SurveyActivitySubcomponentImpl(SurveyModule surveyModule) {
        this.module = Preconditions.checkNotNull(surveyModule);
      }

      @Override
      public SurveyActivity inject(SurveyActivity surveyActivity) {
        return injectSurveyActivity(surveyActivity);
      }

      /**
       * The survey helper is set first, the presenter second and the statement helper last.
       * provideStatementHelper receives a Context and a PhotoService fetched from the root
       * providers for this call alone. A null from provideStatementHelper throws after the
       * presenter has already been set on the activity.
       */
      @CanIgnoreReturnValue
      private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
        SurveyActivity_MembersInjector.injectSurveyHelper(instance,
            AppComponentImpl.this.surveyQuestionRendererProvider.get());
        SurveyActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectSurveyPresenterImpl(SurveyPresenterFactory.create(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        SurveyActivity_MembersInjector.injectImageLoader(instance,
            AppComponentImpl.this.photoServiceProvider.get());
        SurveyActivity_MembersInjector.injectStatementHelper(instance,
            Preconditions.checkNotNull(module.provideStatementHelper(
                AppComponentImpl.this.context.get(),
                AppComponentImpl.this.photoServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Only the base presenter fields are injected here. No members specific to SurveyPresenterImpl
       * are set by this component.
       */
      @CanIgnoreReturnValue
      private SurveyPresenterImpl injectSurveyPresenterImpl(SurveyPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects SurveyListActivity using SurveyListModule for the view and the actions object.
     */
    private final class SurveyListActivitySubcomponentImpl
        implements SurveyListSubcomponent {
      private final SurveyListModule module;

      private SurveyListActivitySubcomponentImpl(SurveyListModule surveyListModule) {
        this.module = Preconditions.checkNotNull(surveyListModule);
      }

      @Override
      public SurveyListActivity inject(SurveyListActivity surveyListActivity) {
        return injectSurveyListActivity(surveyListActivity);
      }

      /**
       * injectSecondaryService stores the result of provideSurveyListActions, which wraps the
       * injected presenter, not the presenter itself. The activity's navigation comes from a
       * provideService() call separate from the presenter's.
       */
      @CanIgnoreReturnValue
      private SurveyListActivity injectSurveyListActivity(SurveyListActivity instance) {
        SurveyListActivityMembersInjector.injectSecondaryService(instance,
            Preconditions.checkNotNull(module.provideSurveyListActions(
                injectSurveyListPresenter(ActivityPresenterFactory.newInstance(
                    Preconditions.checkNotNull(module.provideSurveyListView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        SurveyListActivityMembersInjector.injectService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Receives the same base-only set of fields as SurveyPresenterImpl, in the same order.
       */
      @CanIgnoreReturnValue
      private SurveyListPresenter injectSurveyListPresenter(SurveyListPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

        /**
         * Wires SelectNotificationTagsActivity and its presenter. It is an inner class, so it
         * cannot outlive the ActivityComponentImpl and baseModule it was created from.
         */
        private final class SelectNotificationTagsComponentImpl implements SelectNotificationTagsSubcomponent {

            private final SelectNotificationTagsModule module;

            /**
             * Returns the same instance it was given, so callers may ignore the result.
             */
            @CanIgnoreReturnValue
            private SelectNotificationTagsActivity injectSelectNotificationTagsActivity(
                    SelectNotificationTagsActivity instance) {
                // The steps run from the inside out. First the view comes from the module. Then
                // the presenter is constructed with it, gets its fields, passes through
                // module.providePresenter, and only then is set on the activity. Setting the
                // presenter before its fields are filled would let the activity reach a half-built
                // presenter. A null from either module method throws NullPointerException with the
                // given message, and nothing is injected.
                SelectNotificationTagsActivity_MembersInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectSelectNotificationTagsPresenter(
                                SelectNotificationTagsPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Base-class fields are set first and subclass fields last. Every presenter here gets
             * the same 14 base dependencies. This one gets 2 more, 16 in all.
             */
            @CanIgnoreReturnValue
            private SelectNotificationTagsPresenter injectSelectNotificationTagsPresenter(
                    SelectNotificationTagsPresenter instance) {
                // Every base injector call below must stay in step with the matching blocks in the
                // other subcomponents. A dependency added to the base presenter has to be added in
                // all five places.
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                // Navigation comes from baseModule on every call rather than from a Provider
                // field. A null return throws here.
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                // The two subclass fields are set after the base ones. Both come from the root
                // providers, not from the module.
                SelectNotificationTagsPresenter_MembersInjector.injectRepository(instance, companyDataRepository.get());
                SelectNotificationTagsPresenter_MembersInjector
                        .injectNotificationTagRepository(instance, notificationTagRepositoryProvider.get());
                return instance;
            }

            /**
             * Entry point for the activity. It returns the same activity it was given.
             */
            @Override
            public SelectNotificationTagsActivity inject(SelectNotificationTagsActivity activity) {
                return injectSelectNotificationTagsActivity(activity);
            }

            /**
             * The module is checked when the subcomponent is built, so a null module fails here
             * and not on the first inject.
             */
            private SelectNotificationTagsComponentImpl(SelectNotificationTagsModule module) {
                this.module = Preconditions.checkNotNull(module);
            }
        }

        /**
         * Wires TestResultsActivity and its presenter.
         */
        private final class TestResultsComponentImpl implements TestResultsSubcomponent {

            private final TestResultsModule module;

            /**
             * The activity gets its presenter plus its own localization and navigation services.
             */
            @CanIgnoreReturnValue
            private TestResultsActivity injectTestResultsActivity(
                    TestResultsActivity instance) {
                // The presenter factory takes the view and the KeyProvider from keyProviderProvider
                // as constructor arguments. The rest of its dependencies arrive by field injection
                // in injectTestResultsPresenter. The module's bindPresenter result must be
                // non-null.
                TestResultsActivityMembersInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.bindPresenter(injectTestResultsPresenter(
                                TestResultsPresenterFactory.newTestResultsPresenter(Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method"), keyProviderProvider.get()))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                // The activity receives these separately from the presenter. Each get() and
                // provideService() call may return a different instance from the ones handed to
                // the presenter.
                TestResultsActivityMembersInjector
                        .injectWebLocalizationService(instance, translationServiceProvider.get());
                TestResultsActivityMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Only the 14 base dependencies. The KeyProvider was already passed in through the
             * constructor.
             */
            @CanIgnoreReturnValue
            private TestResultsPresenter injectTestResultsPresenter(
                    TestResultsPresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                return instance;
            }

            @Override
            public TestResultsActivity inject(TestResultsActivity activity) {
                return injectTestResultsActivity(activity);
            }

            private TestResultsComponentImpl(TestResultsModule module) {
                this.module = Preconditions.checkNotNull(module);
            }
        }

        /**
         * Wires TestResultDetailsActivity and its presenter.
         */
        private final class TestResultDetailsComponentImpl implements TestResultDetailsSubcomponent {

            private final TestResultDetailsModule module;

            /**
             * Only the presenter is set on the activity. There is no separate localization or
             * navigation injection.
             */
            @CanIgnoreReturnValue
            private TestResultDetailsActivity injectTestResultDetailsActivity(
                    TestResultDetailsActivity instance) {
                // The presenter is built by the module's factory from the screen view, the
                // KeyProvider and the RsaMessageDecryptor. It then gets the base fields and goes
                // through providePresenterView before it reaches the activity. A null view or a
                // null final result throws.
                TestResultDetailsActivityInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.providePresenterView(injectTestResultDetailsPresenter(
                                TestResultDetailsPresenterModule_ProvidePresenterFactory.proxyProvidePresenter(Preconditions.checkNotNull(module.provideScreenView(),
                                        "Cannot return null from a non-@Nullable @Provides method"), keyProviderProvider.get(),
                                        rsaMessageDecryptorProvider.get()))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Same 14 base dependencies as the other presenters. There are no subclass fields.
             */
            @CanIgnoreReturnValue
            private TestResultDetailsPresenter injectTestResultDetailsPresenter(
                    TestResultDetailsPresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                return instance;
            }

            @Override
            public TestResultDetailsActivity inject(TestResultDetailsActivity activity) {
                return injectTestResultDetailsActivity(activity);
            }

            private TestResultDetailsComponentImpl(TestResultDetailsModule module) {
                this.module = Preconditions.checkNotNull(module);
            }
        }

        /**
         * Wires UserResultsQrCodeActivity with a QrCodePresenter.
         */
        private final class UserResultsQrCodeComponentImpl implements UserResultsSubcomponent {

            private final QrCodeModule module;

            /**
             * The activity gets the presenter and a localization service, but no navigation
             * service.
             */
            @CanIgnoreReturnValue
            private UserResultsQrCodeActivity injectUserResultsQrCodeActivity(
                    UserResultsQrCodeActivity instance) {
                // Order: view, then the presenter from the module factory, then field injection,
                // then module.providePresenter, then the activity. A null at either checked step
                // throws NullPointerException.
                UserResultsQrCodeActivityInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectQrCodePresenter(
                                UserResultsQrCodeProvidesModule_ProvidePresenterFactory.proxyProvidePresenter(Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                // Set after the presenter. This is a separate get() from the one used for the
                // presenter.
                UserResultsQrCodeActivityInjector
                        .injectWebLocalizationService(instance, translationServiceProvider.get());
                return instance;
            }

            /**
             * 14 base dependencies plus 2 QR-specific ones, 16 in all.
             */
            @CanIgnoreReturnValue
            private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                // The KeyProvider from keyProviderProvider is set as the repository here by field
                // injection, unlike the test result presenters, which take it in their
                // constructors.
                UserResultsQrCodePresenterInjector.injectApi(instance, companyDataRepository.get());
                UserResultsQrCodePresenterInjector.injectRepository(instance, keyProviderProvider.get());
                return instance;
            }

            @Override
            public UserResultsQrCodeActivity inject(UserResultsQrCodeActivity activity) {
                return injectUserResultsQrCodeActivity(activity);
            }

            private UserResultsQrCodeComponentImpl(QrCodeModule module) {
                this.module = Preconditions.checkNotNull(module);
            }
        }

        /**
         * Wires UserResultsRegisterActivity with its presenter.
         */
        private final class UserResultsRegisterComponentImpl implements app.userresults.UserResultsSubcomponent {

            private final UserResultsModule module;

            /**
             * Only the presenter is injected into this activity.
             */
            @CanIgnoreReturnValue
            private UserResultsRegisterActivity injectUserResultsRegisterActivity(
                    UserResultsRegisterActivity instance) {
                // Same inside-out order as the other activities: a checked view, then the built
                // and injected presenter, then a checked providePresenter result.
                UserResultsRegisterActivityInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectUserResultsRegisterPresenter(
                                UserResultsRegisterProvidesModule_ProvidePresenterFactory.proxyProvidePresenter(Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method")))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * 14 base dependencies plus one subclass field, 15 in all.
             */
            @CanIgnoreReturnValue
            private UserResultsRegisterPresenter injectUserResultsRegisterPresenter(
                    UserResultsRegisterPresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, magicLinkProcessorProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpener.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidStopDoorOpener.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
                UserResultsRegisterPresenterInjector.injectRepository(instance, companyDataRepository.get());
                return instance;
            }

            @Override
            public UserResultsRegisterActivity inject(UserResultsRegisterActivity activity) {
                return injectUserResultsRegisterActivity(activity);
            }

            /**
             * A null module throws at construction.
             */
            private UserResultsRegisterComponentImpl(UserResultsModule module) {
                this.module = Preconditions.checkNotNull(module);
            }
        }

    /**
     * Injects the desk-reservation notification handler screen. It is the only injector here that
     * also gives the activity a TranslationService and a navigation service directly, besides its
     * presenter.
     */
    private final class DeskReservationNotificationHandlerInjector
        implements NotificationHandlerSubcomponent {

      private final DeskReservationHandlerModule module;

      /**
       * The module is fixed for the life of this injector. A null module fails here with
       * NullPointerException rather than at the first inject call.
       */
      private DeskReservationNotificationHandlerInjector(DeskReservationHandlerModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      /**
       * Returns the same activity object it receives, after its members are set.
       */
      @Override
      public DeskReservationNotificationHandlerActivity inject(DeskReservationNotificationHandlerActivity instance) {
        return injectActivity(instance);
      }

      @CanIgnoreReturnValue
      private DeskReservationNotificationHandlerActivity injectActivity(DeskReservationNotificationHandlerActivity instance) {
        // Order matters here. The view comes first and must be non-null. The presenter is then
        // built from the view and the company data repository, its base members are injected, and
        // only then is it handed to providePresenter. As a result, the module always receives a
        // fully injected presenter. A null from provideView or providePresenter throws
        // NullPointerException with the quoted message instead of storing null.
        DeskReservationNotificationHandlerActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter(DeskReservationHandlerPresenterFactory.newInstance(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.companyDataRepository.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity gets the same TranslationService Provider that the presenter uses for
        // injectWebLocalizationService.
        DeskReservationNotificationHandlerActivityMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        // provideService() is called again here, separately from the presenter's call. Activity
        // and presenter share one object only if the module returns the same one each time.
        DeskReservationNotificationHandlerActivityMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Sets the fourteen members every presenter inherits through BasePresenterMembersInjector.
       * The same list is repeated in each injector below, so a new base member must be added to
       * all five.
       */
      @CanIgnoreReturnValue
      private DeskReservationHandlerPresenter injectPresenter(DeskReservationHandlerPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        // A null navigation service from the module stops injection with NullPointerException. The
        // other members take whatever their Provider returns, without a check.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        // Both door openers are always injected, so a presenter never sees one set and the other
        // missing.
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects the remote work screen. Its presenter is built from the view alone, with no company
     * data repository, and the activity receives only the presenter.
     */
    private final class RemoteWorkInjector implements RemoteWorkSubcomponent {
      private final RemoteWorkModule module;

      /**
       * A null module is rejected at construction with NullPointerException.
       */
      private RemoteWorkInjector(RemoteWorkModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RemoteWorkActivity inject(RemoteWorkActivity instance) {
        return injectActivity(instance);
      }

      @CanIgnoreReturnValue
      private RemoteWorkActivity injectActivity(RemoteWorkActivity instance) {
        // Same sequence as the other screens: check the view, create the presenter, inject base
        // members, then pass the presenter to providePresenter and null-check the result before
        // the activity receives it.
        RemoteWorkActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter(RemoteWorkPresenterFactory.create(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RemoteWorkPresenterImpl. Keep it aligned with the other
       * injectPresenter methods.
       */
      @CanIgnoreReturnValue
      private com.belretec.floor.activities.remoteWork.RemoteWorkPresenterImpl injectPresenter(com.belretec.floor.activities.remoteWork.RemoteWorkPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects the remote work request form. Like the desk-reservation handler, its presenter needs
     * the company data repository at construction time.
     */
    private final class RequestRemoteWorkInjector implements RequestRemoteWorkSubcomponent {
      private final RequestRemoteWorkModule module;

      private RequestRemoteWorkInjector(RequestRemoteWorkModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RequestRemoteWorkActivity inject(RequestRemoteWorkActivity instance) {
        return injectActivity(instance);
      }

      @CanIgnoreReturnValue
      private RequestRemoteWorkActivity injectActivity(RequestRemoteWorkActivity instance) {
        // The module's own method names differ here (provideRequestRemoteWorkView,
        // provideRemoteWorkPresenter), but the order is unchanged: the view is checked and the
        // presenter is built and fully injected before the module sees it. A null at either step
        // throws NullPointerException.
        RequestRemoteWorkActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.provideRemoteWorkPresenter(injectPresenter(RequestRemoteWorkPresenter_Factory.newRequestRemoteWorkPresenter(Preconditions.checkNotNull(this.module.provideRequestRemoteWorkView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.companyDataRepository.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RequestRemoteWorkPresenter. It must set the same members, in the
       * same way, as the other presenters.
       */
      @CanIgnoreReturnValue
      private RequestRemoteWorkPresenter injectPresenter(RequestRemoteWorkPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects the remote work request details screen. The presenter is created from the view only,
     * and the activity receives only the presenter.
     */
    private final class RemoteWorkRequestDetailsInjector implements RemoteWorkRequestDetailsSubcomponent {
      private final com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule module;

      private RemoteWorkRequestDetailsInjector(com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RemoteWorkRequestDetailsActivity inject(RemoteWorkRequestDetailsActivity instance) {
        return injectActivity(instance);
      }

      @CanIgnoreReturnValue
      private RemoteWorkRequestDetailsActivity injectActivity(RemoteWorkRequestDetailsActivity instance) {
        // The view must be non-null before the factory runs, and providePresenter must not return
        // null. Either failure throws NullPointerException with the quoted message.
        RemoteWorkRequestDetailsMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter(RemoteWorkRequestDetailsPresenterFactory.create(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsPresenterImpl injectPresenter(com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects the reject-request screen. Presenter creation goes through
     * ProviderFactory.newInstance and activity injection through RejectRequestInjector, but the
     * checks and order match the other screens.
     */
    private final class RemoteWorkRejectRequestInjector implements RemoteWorkRejectSubcomponent {
      private final RemoteWorkRejectModule module;

      private RemoteWorkRejectRequestInjector(RemoteWorkRejectModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RemoteWorkRejectRequestActivity inject(RemoteWorkRejectRequestActivity instance) {
        return injectActivity(instance);
      }

      @CanIgnoreReturnValue
      private RemoteWorkRejectRequestActivity injectActivity(RemoteWorkRejectRequestActivity instance) {
        // The view is null-checked first, then the presenter is created, then its base members are
        // injected. The result of provideRemoteWorkRejectView is null-checked before being set on the
        // activity.
        RejectRequestInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.provideRemoteWorkRejectView(injectPresenter(ProviderFactory.newInstance(Preconditions.checkNotNull(this.module.provideActivityView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RemoteWorkRejectPresenter. It uses the same fourteen setters and
       * the same Providers as every other presenter here.
       */
      @CanIgnoreReturnValue
      private RemoteWorkRejectPresenter injectPresenter(RemoteWorkRejectPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        return instance;
      }
    }


    /**
     * Fills GatesListActivity. Every inject call builds a new presenter; nothing here caches one
     * between activities.
     */
    private final class GatesListInjector implements GatesListSubcomponent {
      private final GateListModule module;

      /**
       * A null module is rejected here, so the failure shows when the injector is built rather
       * than on the first inject call.
       */
      private GatesListInjector(GateListModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      /**
       * Returns the same activity it was given, now with its presenter set.
       */
      @Override
      public GatesListActivity inject(GatesListActivity instance) {
        return injectGatesListActivity(instance);
      }

      @CanIgnoreReturnValue
      private GatesListActivity injectGatesListActivity(GatesListActivity instance) {
        // Order matters. The view from the module and the context go into the presenter's
        // constructor, the base members are injected, and only then is the filled presenter passed
        // to module.provideRemoteWorkPresenter. A null from provideView() or from that module
        // method throws NullPointerException with the given message, so the activity never gets a
        // null presenter.
        GatesListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.provideRemoteWorkPresenter(injectGatesListPresenterImpl(GatesListPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.context.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Sets the fields shared by all presenters through BasePresenterMembersInjector. The same
       * fourteen services are set in the same order in every injector below. A new shared
       * dependency has to be added to each copy, or the presenters will differ in what is set.
       */
      @CanIgnoreReturnValue
      private GatesListPresenterImpl injectGatesListPresenterImpl(GatesListPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // This is the only base member taken from the activity-scoped module instead of the
        // app-wide providers. A null return is rejected here.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Fills ExternalAppActivity with a new RemoteWorkPresenterImpl on each call.
     */
    private final class ExternalAppInjector implements ExternalAppSubcomponent {
      private final app.remotework.RemoteWorkModule module;

      /**
       * A null module fails here, before any injection.
       */
      private ExternalAppInjector(app.remotework.RemoteWorkModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public ExternalAppActivity inject(ExternalAppActivity instance) {
        return injectExternalAppActivity(instance);
      }

      @CanIgnoreReturnValue
      private ExternalAppActivity injectExternalAppActivity(ExternalAppActivity instance) {
        // The presenter is built from the module's view alone, with no context argument unlike the
        // gates list. It gets its base members before module.providePresenter sees it. A null view
        // or a null presenter from the module throws.
        ExternalAppActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectRemoteWorkPresenterImpl(RemoteWorkPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Same base-member set as the gates list presenter. Keep the two in step.
       */
      @CanIgnoreReturnValue
      private RemoteWorkPresenterImpl injectRemoteWorkPresenterImpl(RemoteWorkPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Fills ManagerRemoteWorkRequestDetailsActivity. This one uses the factory's newInstance
     * rather than create, but still yields one new presenter per call.
     */
    private final class ManagerRemoteWorkRequestDetailsInjector implements ManagerRemoteWorkRequestDetailsSubcomponent {
      private final RemoteWorkRequestDetailsModule module;

      /**
       * A null module fails here.
       */
      private ManagerRemoteWorkRequestDetailsInjector(RemoteWorkRequestDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public ManagerRemoteWorkRequestDetailsActivity inject(ManagerRemoteWorkRequestDetailsActivity instance) {
        return injectManagerRemoteWorkRequestDetailsActivity(instance);
      }

      @CanIgnoreReturnValue
      private ManagerRemoteWorkRequestDetailsActivity injectManagerRemoteWorkRequestDetailsActivity(ManagerRemoteWorkRequestDetailsActivity instance) {
        // View from the module goes into the new presenter. The base members are injected. Then
        // the result passes through module.providePresenter and a null check before it reaches the
        // activity.
        ManagerRemoteWorkRequestDetailsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectRemoteWorkRequestDetailsPresenterImpl(ManagerRemoteWorkRequestDetailsPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Same fourteen base members as every other presenter here.
       */
      @CanIgnoreReturnValue
      private RemoteWorkRequestDetailsPresenterImpl injectRemoteWorkRequestDetailsPresenterImpl(RemoteWorkRequestDetailsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Fills RemoteWorkRejectSingleRequestActivity with a new RemoteWorkRejectionPresenter each
     * call.
     */
    private final class RemoteWorkRejectSingleRequestInjector implements app.remotework2.RemoteWorkRejectSubcomponent {
      private final app.remotework2.RemoteWorkRejectModule module;

      /**
       * A null module fails here.
       */
      private RemoteWorkRejectSingleRequestInjector(app.remotework2.RemoteWorkRejectModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RemoteWorkRejectSingleRequestActivity inject(RemoteWorkRejectSingleRequestActivity instance) {
        return injectRemoteWorkRejectSingleRequestActivity(instance);
      }

      @CanIgnoreReturnValue
      private RemoteWorkRejectSingleRequestActivity injectRemoteWorkRejectSingleRequestActivity(RemoteWorkRejectSingleRequestActivity instance) {
        // This presenter also takes the ApiRepository in its constructor, on top of the
        // ApiRepository it gets as a base member. Both come from app-wide providers. The module's
        // view and the module's returned presenter are both checked for null.
        RemoteWorkRejectSingleRequestActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.provideRemoteWorkRejectView(injectRemoteWorkRejectionPresenter(RemoteWorkRejectionPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.companyDataRepository.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Same base-member set as the other presenters.
       */
      @CanIgnoreReturnValue
      private RemoteWorkRejectionPresenter injectRemoteWorkRejectionPresenter(RemoteWorkRejectionPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Fills RootedDeviceActivity.
     */
    private final class RootedDeviceInjector implements RootedDeviceSubcomponent {
      private final RootedDeviceModule module;

      /**
       * A null module fails here.
       */
      private RootedDeviceInjector(RootedDeviceModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public RootedDeviceActivity inject(RootedDeviceActivity instance) {
        return injectRootedDeviceActivity(instance);
      }

      @CanIgnoreReturnValue
      private RootedDeviceActivity injectRootedDeviceActivity(RootedDeviceActivity instance) {
        // The presenter comes from RootedDeviceModule_ProvidePresenterFactory.create with the
        // module's view, not from a module.providePresenter call. Its base members are then
        // injected, and it is stored as returned. Only the view is checked for null on this path.
        RootedDeviceActivity_MembersInjector.injectPresenter(instance, injectViewPresenter(RootedDeviceModule_ProvidePresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      /**
       * Same base-member set as the other presenters.
       */
      @CanIgnoreReturnValue
      private ViewPresenter injectViewPresenter(ViewPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * Fills TestResultsQrCodeScannerActivity. Unlike the other activities, it also gets its own
     * navigation and localization services.
     */
    private final class TestResultsQrCodeScannerInjector implements TestResultsQrCodeScannerSubcomponent {
      private final TestResultsQrCodeScannerModule module;

      /**
       * A null module fails here.
       */
      private TestResultsQrCodeScannerInjector(TestResultsQrCodeScannerModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public TestResultsQrCodeScannerActivity inject(TestResultsQrCodeScannerActivity instance) {
        return injectTestResultsQrCodeScannerActivity(instance);
      }

      @CanIgnoreReturnValue
      private TestResultsQrCodeScannerActivity injectTestResultsQrCodeScannerActivity(TestResultsQrCodeScannerActivity instance) {
        // The presenter is built from the module's view, filled with base members plus the
        // context, then passed through module.providePresenter. Null from either module call
        // throws.
        TestResultsQrCodeScannerActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectScannerPresenter(ScannerPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // provideService() is called again here, apart from the call made for the presenter. The
        // activity and its presenter share one navigation service only if the module returns the
        // same object each time.
        TestResultsQrCodeScannerActivity_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity's localization service comes from the same app-wide provider the presenter
        // used.
        TestResultsQrCodeScannerActivity_MembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        return instance;
      }

      /**
       * Base members first, then the scanner-specific context. The context is the only field set
       * beyond the shared set.
       */
      @CanIgnoreReturnValue
      private ScannerPresenter injectScannerPresenter(ScannerPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // The context is set after the base members and comes from the same app-wide provider the
        // gates list presenter uses in its constructor.
        ScannerPresenter_MembersInjector.injectContext(instance, AppComponentImpl.this.context.get());
        return instance;
      }
    }

    /**
     * Injects RequestLocationActivity using the view and presenter hooks of its own
     * RequestLocationModule.
     */
    private final class RequestLocationActivitySubcomponentImpl implements RequestLocationSubcomponent {
      private final RequestLocationModule requestLocationModule;

      @CanIgnoreReturnValue
      private RequestLocationActivity injectRequestLocationActivity(RequestLocationActivity activity) {
        // Build order: the view comes from the module first, then the factory builds the presenter
        // from it and the company repository, then the presenter's base fields are filled. Only then does
        // module.providePresenter receive that presenter, and its result is what the activity
        // gets. If provideView or providePresenter returns null, a NullPointerException carrying
        // the message below is thrown and the activity's presenter is never set.
        RequestLocationModule module = requestLocationModule;
        RequestLocationActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectRequestLocationPresenter(RequestLocationPresenter_Factory.newRequestLocationPresenter(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
            AppComponentImpl.this.companyDataRepository.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenterImpl injectRequestLocationPresenter(com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenterImpl presenter) {
        // Sets the same fourteen BasePresenter fields as injectAgendaFilterPresenter, in the same
        // order. A field added to one list needs the same line in the other.
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(baseModule.provideService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        return presenter;
      }

      @Override
      public RequestLocationActivity inject(RequestLocationActivity activity) {
        // Returns the same activity instance it was given, now with its presenter set.
        return injectRequestLocationActivity(activity);
      }

      private RequestLocationActivitySubcomponentImpl(RequestLocationModule requestLocationModule) {
        // Rejects a null module at construction, so a missing module fails when the subcomponent
        // is created rather than on the first inject call.
        this.requestLocationModule = Preconditions.checkNotNull(requestLocationModule);
      }
    }

    /**
     * Injects AgendaFilterActivity. It is shaped like the request-location subcomponent, but this
     * presenter factory takes only the view.
     */
    private final class AgendaFilterActivitySubcomponentImpl implements AgendaFilterSubcomponent {
      private final AgendaFilterModule agendaFilterModule;

      @CanIgnoreReturnValue
      private AgendaFilterActivity injectAgendaFilterActivity(AgendaFilterActivity activity) {
        // Same order as the request-location path. The view is checked, the presenter is built and
        // its fields injected, then the module's providePresenter result is checked and set on the
        // activity.
        AgendaFilterModule module = agendaFilterModule;
        AgendaFilterActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectAgendaFilterPresenter(AgendaFilterPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private AgendaFilterPresenter injectAgendaFilterPresenter(AgendaFilterPresenter presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(baseModule.provideService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        return presenter;
      }

      @Override
      public AgendaFilterActivity inject(AgendaFilterActivity activity) {
        return injectAgendaFilterActivity(activity);
      }

      private AgendaFilterActivitySubcomponentImpl(AgendaFilterModule agendaFilterModule) {
        this.agendaFilterModule = Preconditions.checkNotNull(agendaFilterModule);
      }
    }

    /**
     * Unlike the other feature subcomponents, this one builds its provider graph once, in the
     * constructor, and caches both the view and the presenter for its own lifetime.
     */
    private final class ChatDetailsSubcomponentImpl
        implements ChatDetailsSubcomponent {
      private Provider<ChatDetailsView> viewProvider;

      private Provider<ChatDetailsPresenter> chatDetailsPresenterProvider;

      private Provider<ChatDetailsPresenterContract> presenterProvider;

      private final ChatDetailsModule module;

      /**
       * Order matters. Each create call receives the provider references as they are at that
       * moment, so viewProvider must be assigned before the presenter factory, and
       * chatDetailsPresenterProvider before the presenter module factory. Reordering would hand a
       * null provider to a factory. The outer providers and activityNavigatorProvider are captured here as
       * well, so they must already be set when this subcomponent is constructed.
       */
      private void initChatDetailsProvider() {
        // DoubleCheck makes the module create the view at most once per subcomponent instance.
        // Every later get() returns that same view.
        this.viewProvider =
            DoubleCheck.provider(ChatDetailsViewFactory.create(module));
        // This factory is not wrapped, so on its own each get() would construct a new presenter.
        // Only the wrapping in presenterProvider below keeps it to one. Here the geo-related slot
        // receives activityNavigatorProvider, whereas the other feature subcomponents call
        // baseModule.provideService() directly.
        this.chatDetailsPresenterProvider =
            ChatDetailsPresenter_Factory.create(
                    viewProvider,
                    AppComponentImpl.this.translationServiceProvider,
                    activityNavigatorProvider,
                    apiRepositoryProvider,
                    magicLinkProcessorProvider,
                    AppComponentImpl.this.avatarLoaderProvider,
                    AppComponentImpl.this.photoServiceProvider,
                    AppComponentImpl.this.accountService,
                    AppComponentImpl.this.permissionCheckerProvider,
                    AppComponentImpl.this.floorRepositoryProvider,
                    AppComponentImpl.this.appSettingsProvider,
                    AppComponentImpl.this.authorizationManager,
                    AppComponentImpl.this.saltoStopDoorOpener,
                    AppComponentImpl.this.hidStopDoorOpener,
                    AppComponentImpl.this.tokenManagerProvider,
                    AppComponentImpl.this.companyDataRepository);

        // Wrapping in DoubleCheck makes repeated inject calls on the same subcomponent give every
        // activity the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(ChatDetailsPresenterFactory.create(module, chatDetailsPresenterProvider));
      }

      /**
       * The instance is returned unchanged so the call can be nested inside other expressions.
       * Callers that don't need it may ignore it.
       */
      @CanIgnoreReturnValue
      private ChatDetailsActivity injectChatDetailsActivity(
              ChatDetailsActivity instance) {
        // The first call to get() triggers creation of the view, then the presenter, then the
        // module's presenter. Later calls reuse the cached presenter.
        ChatDetailsActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public ChatDetailsActivity inject(ChatDetailsActivity instance) {
        return injectChatDetailsActivity(instance);
      }

      /**
       * The null check runs before initChatDetailsProvider, because the module is captured by the
       * factories built there.
       */
      private ChatDetailsSubcomponentImpl(ChatDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        initChatDetailsProvider();
      }
    }

    /**
     * Nothing is cached here. Every inject call builds a new view and a new presenter.
     */
    private final class PeopleDetailsConferenceSubcomponentImpl
        implements com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsSubcomponent {
      private final com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsModule module;

      @CanIgnoreReturnValue
      private PeopleDetailsConferenceActivity injectPeopleDetailsConferenceActivity(PeopleDetailsConferenceActivity instance) {
        // This runs from the inside out. The view comes from the module, the presenter is
        // constructed with it, the presenter's members are injected, and only then is the
        // presenter handed to module.providePresenter. So the module always receives a fully
        // injected presenter. If either module method returns null, a NullPointerException
        // carrying the message is thrown instead of injecting null.
        PeopleDetailsConferenceActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPeopleDetailsPresenter(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * The base-presenter members are injected first, then the PeopleDetails-specific database.
       * Each get() is called once per injection. Whether instances are shared between presenters
       * depends on how the outer provider is scoped.
       */
      @CanIgnoreReturnValue
      private com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl injectPeopleDetailsPresenter(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        // baseModule.provideService() is called again for every presenter, not cached, and a null
        // result throws.
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }

      @Override
      public PeopleDetailsConferenceActivity inject(PeopleDetailsConferenceActivity arg0) {
        return injectPeopleDetailsConferenceActivity(arg0);
      }

      private PeopleDetailsConferenceSubcomponentImpl(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Like the PeopleDetails subcomponent, this builds a new view and presenter on every inject
     * call.
     */
    private final class PartnersSubcomponentImpl
        implements PartnersSubcomponent {
      private final PartnersModule module;

      @CanIgnoreReturnValue
      private PartnersConferenceActivity injectPartnersConferenceActivity(PartnersConferenceActivity instance) {
        PartnersConferenceActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPartnersPresenter(PartnersPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity is injected with its own photoServiceProvider.get() result, separate from
        // the one given to the presenter. The two share an instance only if that provider returns
        // the same object each time.
        PartnersConferenceActivityMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PartnersPresenterImpl injectPartnersPresenter(PartnersPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        // The module builds this member from the current Context and a PhotoService. A null return
        // from provideStorage throws rather than leaving the member unset.
        PartnersPresenterImpl_MembersInjector.injectDialogService(instance, Preconditions.checkNotNull(module.provideStorage(context.get(), photoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        PartnersPresenterImpl_MembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @Override
      public PartnersConferenceActivity inject(PartnersConferenceActivity arg0) {
        return injectPartnersConferenceActivity(arg0);
      }

      private PartnersSubcomponentImpl(PartnersModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Same pattern as the Partners subcomponent. A new view and presenter are built for every
     * injected activity.
     */
    private final class MaterialsSubcomponentImpl
        implements MaterialsConferenceSubcomponent {
      private final MaterialsConferenceModule module;

      @CanIgnoreReturnValue
      private MaterialsConferenceActivity injectMaterialsConferenceActivity(MaterialsConferenceActivity instance) {
        // The presenter is fully injected, including its dialog and image services, before
        // module.providePresenter receives it.
        MaterialsConferenceMembersInjector.setPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectBasePresenter(MaterialsConferencePresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        MaterialsConferenceMembersInjector.setImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private MaterialsConferencePresenterImpl injectBasePresenter(MaterialsConferencePresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        // Context and PhotoService are fetched at injection time, so each presenter gets whatever
        // the outer providers supply at that moment.
        MaterialsConferencePresenterMembersInjector.setDialogService(instance, Preconditions.checkNotNull(module.provideDialogService(context.get(), photoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        MaterialsConferencePresenterMembersInjector.setImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @Override
      public MaterialsConferenceActivity inject(MaterialsConferenceActivity arg0) {
        return injectMaterialsConferenceActivity(arg0);
      }

      private MaterialsSubcomponentImpl(MaterialsConferenceModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Builds a new view and presenter for every inject call.
     */
    private final class AgendaSubcomponentImpl implements AgendaConferenceSubcomponent {
      private final AgendaModule module;

      @CanIgnoreReturnValue
      private AgendaConferenceActivity injectAgendaConferenceActivity(AgendaConferenceActivity instance) {
        AgendaActivityInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectAgendaConferencePresenter(AgendaConferencePresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private AgendaConferencePresenter injectAgendaConferencePresenter(AgendaConferencePresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        AgendaConferencePresenterInjector.injectCompanyDataRepository(instance, companyDataRepository.get());
        AgendaConferencePresenterInjector.injectDatabase(instance, database.get());
        return instance;
      }

      @Override
      public AgendaConferenceActivity inject(AgendaConferenceActivity arg0) {
        return injectAgendaConferenceActivity(arg0);
      }

      private AgendaSubcomponentImpl(AgendaModule agendaModule) {
        this.module = Preconditions.checkNotNull(agendaModule);
      }
    }

    /**
     * Builds a new view and presenter for every inject call.
     */
    private final class PictureContestSubcomponentImpl
        implements PictureContestSubcomponent {
      private final PictureContestModule module;

      @CanIgnoreReturnValue
      private PictureContestActivity injectPictureContestActivity(PictureContestActivity instance) {
        PictureContestActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPictureContestPresenter(PictureContestPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Only the shared base-presenter members are injected. This presenter receives nothing
       * specific to its own class.
       */
      @CanIgnoreReturnValue
      private PictureContestPresenterImpl injectPictureContestPresenter(PictureContestPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.tokenManagerProvider.get());
        BasePresenterMembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        return instance;
      }

      @Override
      public PictureContestActivity inject(PictureContestActivity arg0) {
        return injectPictureContestActivity(arg0);
      }

      private PictureContestSubcomponentImpl(PictureContestModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }
  
    /**
     * Wires ExternalSystemsListActivity. Its module supplies both the view and the final presenter
     * object.
     */
    private final class ExternalSystemsListComponentImpl implements ExternalSystemsListSubcomponent {

      private final ExternalSystemsListModule module;

      /**
       * Returns the argument itself after injection, so callers may ignore the result.
       */
      @CanIgnoreReturnValue
      private ExternalSystemsListActivity injectExternalSystemsListActivity(ExternalSystemsListActivity activity) {
        // The view is null-checked before the presenter is built, so a module whose provideView
        // returns null fails here with a NullPointerException before any presenter exists. The
        // presenter has all its base members set before module.providePresenter sees it. Only the
        // object that method returns, checked again for null, reaches the activity.
        ExternalSystemsListMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectExternalSystemsListPresenterImpl(ExternalSystemsListPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Sets the members every presenter inherits from the base presenter. The same list is
       * repeated for each screen below, so a member added to the base presenter must be added to
       * every inject...PresenterImpl method, or it stays unset on the screens that miss it. Each
       * get() asks its provider again; whether two screens share one instance depends on how that
       * provider was bound.
       */
      @CanIgnoreReturnValue
      private ExternalSystemsListPresenterImpl injectExternalSystemsListPresenterImpl(ExternalSystemsListPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      /**
       * Sets the activity's presenter and hands back the same activity instance.
       */
      @Override
      public ExternalSystemsListActivity inject(ExternalSystemsListActivity activity) {
        return injectExternalSystemsListActivity(activity);
      }

      /**
       * A null module is rejected at once with a NullPointerException. A missing module therefore
       * fails when the component is created rather than on the first inject.
       */
      private ExternalSystemsListComponentImpl(ExternalSystemsListModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }
    /**
     * Wires ParkingReservationActivity. Its presenter takes the base members plus the company data repository.
     */
    private final class ParkingReservationComponentImpl implements ParkingReservationSubcomponent {

      private final ParkingReservationModule module;

      @CanIgnoreReturnValue
      private ParkingReservationActivity injectParkingReservationActivity(ParkingReservationActivity activity) {
        // Same order as the other screens: checked view, then factory, then member injection, then
        // the module's providePresenter, then a null check before the activity receives it.
        ParkingReservationActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectParkingReservationPresenterImpl(ParkingReservationPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Base members first, then the company data repository. A caller gets back the same presenter it passed
       * in.
       */
      @CanIgnoreReturnValue
      private ParkingReservationPresenterImpl injectParkingReservationPresenterImpl(ParkingReservationPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        // The company data repository is the only member this presenter takes beyond the base set.
        // It is set last, after the base members.
        ParkingReservationPresenterImpl_MembersInjector.injectApiRepository(presenter, AppComponentImpl.this.companyDataRepository.get());
        return presenter;
      }

      @Override
      public ParkingReservationActivity inject(ParkingReservationActivity activity) {
        return injectParkingReservationActivity(activity);
      }

      private ParkingReservationComponentImpl(ParkingReservationModule module) {
        // Fails fast on a null module, as the other nested components do.
        this.module = Preconditions.checkNotNull(module);
      }
    }
    /**
     * The only screen whose presenter factory takes an application-level dependency, and whose
     * activity receives a member besides its presenter.
     */
    private final class ReservationParkingSpotFiltersComponentImpl implements ReservationParkingSpotFiltersSubcomponent {

      private final ReservationParkingFiltersModule module;

      /**
       * The presenter is assigned to the activity first, then the activity's own
       * TranslationService.
       */
      @CanIgnoreReturnValue
      private ReservationParkingSpotFiltersActivity injectReservationParkingSpotFiltersActivity(ReservationParkingSpotFiltersActivity activity) {
        // Unlike the other screens, this presenter receives the ParkingFiltersStore through its
        // factory rather than through a member injector. The store is therefore fixed when the
        // presenter is created and is fetched once per injection.
        ReservationParkingSpotFiltersActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.bindPresenter(injectReservationParkingSpotFiltersPresenterImpl(ReservationParkingSpotFiltersPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.deskSlotHelper.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        ReservationParkingSpotFiltersActivityInjector.injectWebLocalizationService(activity, AppComponentImpl.this.translationServiceProvider.get());
        // The activity also gets its own TranslationService, apart from the one its presenter
        // gets. The two come from separate get() calls.
        return activity;
      }

      /**
       * Only the base members are set here; the ParkingFiltersStore was already passed to the
       * factory.
       */
      @CanIgnoreReturnValue
      private ReservationParkingFiltersPresenter injectReservationParkingSpotFiltersPresenterImpl(ReservationParkingFiltersPresenter presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public ReservationParkingSpotFiltersActivity inject(ReservationParkingSpotFiltersActivity activity) {
        return injectReservationParkingSpotFiltersActivity(activity);
      }

      private ReservationParkingSpotFiltersComponentImpl(ReservationParkingFiltersModule module) {
        // Fails fast on a null module.
        this.module = Preconditions.checkNotNull(module);
      }
    }
    /**
     * Wires UpdateActivity with only the base presenter members and no screen-specific ones.
     */
    private final class UpdateComponentImpl implements UpdateActivitySubcomponent {

      private final UpdateModule module;

      @CanIgnoreReturnValue
      private UpdateActivity injectUpdateActivity(UpdateActivity activity) {
        // If the module's provideView or providePresenter returns null, injection stops with a
        // NullPointerException and the activity keeps no presenter.
        UpdateActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectUpdatePresenterImpl(UpdatePresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private UpdatePresenterImpl injectUpdatePresenterImpl(UpdatePresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public UpdateActivity inject(UpdateActivity activity) {
        return injectUpdateActivity(activity);
      }

      private UpdateComponentImpl(UpdateModule module) {
        // Fails fast on a null module.
        this.module = Preconditions.checkNotNull(module);
      }
    }
    /**
     * Wires DebugActivity. Unlike most screens, its activity receives a dependency of its own, the
     * DebugApi.
     */
    private final class DebugComponentImpl implements DebugSubcomponent {

      private final DebugModule module;

      @CanIgnoreReturnValue
      private DebugActivity injectDebugActivity(DebugActivity activity) {
        // The presenter is assigned before the DebugApi, and both are set before this method
        // returns.
        DebugActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectDebugPresenterImpl(DebugPresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The DebugApi goes straight into the activity after the presenter is assigned, so the
        // activity holds both.
        DebugActivityMembersInjector.injectApiHttpConfiguration(activity, AppComponentImpl.this.apiUrlProvider.get());
        return activity;
      }

      @CanIgnoreReturnValue
      private DebugPresenterImpl injectDebugPresenterImpl(DebugPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        return presenter;
      }

      @Override
      public DebugActivity inject(DebugActivity activity) {
        return injectDebugActivity(activity);
      }

      private DebugComponentImpl(DebugModule module) {
        // Fails fast on a null module.
        this.module = Preconditions.checkNotNull(module);
      }
    }
    /**
     * Wires RegulationsActivity. Its presenter takes the base members plus a second
     * TranslationService through its own injector.
     */
    private final class RegulationsComponentImpl implements RegulationsSubcomponent {

      private final RegulationsModule module;

      /**
       * Only the presenter is set on this activity.
       */
      @CanIgnoreReturnValue
      private RegulationsActivity injectRegulationsActivity(RegulationsActivity activity) {
        RegulationsActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectRegulationsPresenterImpl(RegulationsPresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private RegulationsPresenterImpl injectRegulationsPresenterImpl(RegulationsPresenterImpl presenter) {
        BasePresenterMembersInjector.injectWebLocalizationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, AppComponentImpl.this.magicLinkProcessorProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, AppComponentImpl.this.avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(presenter, AppComponentImpl.this.photoServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, AppComponentImpl.this.permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, AppComponentImpl.this.appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(presenter, AppComponentImpl.this.hidStopDoorOpener.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(presenter, AppComponentImpl.this.tokenManagerProvider.get());
        // This presenter receives a TranslationService through two injection points: the base
        // injector and its own injector. Each uses a separate get() call, and dropping either call
        // leaves that injection point unset.
        RegulationsPresenterMembersInjector.injectResourceProvider(presenter,
            AppComponentImpl.this.translationServiceProvider.get());
        return presenter;
      }

      @Override
      public RegulationsActivity inject(RegulationsActivity activity) {
        return injectRegulationsActivity(activity);
      }

      private RegulationsComponentImpl(RegulationsModule module) {
        // Fails fast on a null module.
        this.module = Preconditions.checkNotNull(module);
      }
    }
  }
    /**
     * This is typed to App, so get() returns the application object with its own members, not just
     * the Context interface.
     */
    private Provider<BookingFeatureManager> bookingFeatureManagerProvider;
    private Provider<DashboardFeatureManager> dashboardFeatureManagerProvider;
    private Provider<ReservationDao> reservationDaoProvider;
    /**
     * WorkManager is the androidx.work scheduler. Holding it through a Provider means the instance
     * is not fetched until get() is first called.
     */
    private Provider<WorkManager> workManagerProvider;
    private Provider<LocationHelper> accountService;

























  // Activity-scoped component; its child component injects the Flutter activity.
  private final class BaseActivityComponentImpl implements BaseActivityComponent {


    /**
     * Supplies the navigator to every presenter built by the nested components. It is fixed for
     * the life of this activity component.
     */
    private final BaseActivityModule baseActivityModule;

    private BaseActivityComponentImpl(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
    }

    @Override
    public ZoniferoActivityComponent plus(activity.injection.ActivityModule module) {
      return new FlutterHostComponentImpl(baseActivityModule).createFlutterSubcomponent(module);
    }
  }

  private Provider<com.belretec.floor.services.PermissionChecker> permissionCheckerProvider;







    private Provider<com.belretec.floor.security.RsaMessageDecryptor> rsaMessageDecryptorProvider;
    private Provider<keys.KeyProvider> keyProviderProvider;

















  private Provider<ReservationRepository> reservationsRepositoryProvider;











  private Provider<GuestCounter> gateService;


  private Provider<DeskReservationHelper> roomService;

  private Provider<FindFreeRequestFactory> reservationHelperProvider;




    /**
     * Each get() is a new request to the provider. An unscoped provider hands out a new object per
     * call, so two presenters share an instance only when the provider is scoped.
     */


















    private Provider<NotificationTagRepository> notificationTagRepositoryProvider;






















  /**
   * Injects the fragment types listed in FragmentSubcomponent. Each one gets its navigation
   * service from fragmentModule.
   */
  private final class FragmentSubcomponentImpl implements FragmentSubcomponent {
    private final FragmentModule fragmentModule;

    @CanIgnoreReturnValue
    private MyRemoteWorkFragment injectMyRemoteWorkFragment(MyRemoteWorkFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
      // The inject...ViewModel methods belong to the outer component, so they are reached through
      // AppComponentImpl.this. Each one receives a view model that its provider has already built.
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.injectRemoteWorkViewModel(component.myRemoteWorkProvider.get()));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, appSettingsProvider.get());
      MyRemoteWorkFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private NotifiedResultsFragment injectNotifiedResultsFragment(NotifiedResultsFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.injectNotifiedResultsViewModel(component.notifiedResultsViewModel.get()));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, appSettingsProvider.get());
      NotifiedResultsMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private ReservationsListFragment injectReservationsListFragment(ReservationsListFragment fragment) {
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
      BaseFragmentMembersInjector.injectSharedPrefService(fragment, appSettingsProvider.get());
      BaseFragmentMembersInjector.injectTranslationService(fragment, AppComponentImpl.this.translationServiceProvider.get());
      // Localization is set twice: once as the BrandedFragment field and once as the fragment's own
      // field. Each takes a separate get() call.
      ReservationsListFragment_MembersInjector.injectWebLocalizationService(fragment, AppComponentImpl.this.translationServiceProvider.get());
      ReservationsListFragment_MembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private TeamRemoteWorkFragment injectTeamRemoteWorkFragment(TeamRemoteWorkFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.injectTeamRemoteWorkViewModel(component.teamRemoteWorkViewModel.get()));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, appSettingsProvider.get());
      TeamRemoteWorkFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private UserResultsFragment injectUserResultsFragment(UserResultsFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.injectUserResultsViewModel(component.userResultsViewModel.get()));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, appSettingsProvider.get());
      UserResultsFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    /**
     * Each public inject method forwards to its private helper and returns the same fragment it
     * was given.
     */
    @Override
    public ReservationsListFragment injectReservationsList(ReservationsListFragment fragment) {
      return injectReservationsListFragment(fragment);
    }

    @Override
    public TeamRemoteWorkFragment injectTeamRemoteWork(TeamRemoteWorkFragment fragment) {
      return injectTeamRemoteWorkFragment(fragment);
    }

    @Override
    public MyRemoteWorkFragment injectMyRemoteWork(MyRemoteWorkFragment fragment) {
      return injectMyRemoteWorkFragment(fragment);
    }

    @Override
    public UserResultsFragment injectUserResults(UserResultsFragment fragment) {
      return injectUserResultsFragment(fragment);
    }

    @Override
    public NotifiedResultsFragment injectNotifiedResults(NotifiedResultsFragment fragment) {
      return injectNotifiedResultsFragment(fragment);
    }

    private FragmentSubcomponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
    }
  }

  /**
   * Host for Flutter activities. Each call to createFlutterSubcomponent returns a new
   * FlutterSubcomponentImpl; nothing is cached between calls.
   */
  private final class FlutterHostComponentImpl {
    private final BaseActivityModule flutterHostModule;

    public ZoniferoActivityComponent createFlutterSubcomponent(activity.injection.ActivityModule flutterModule) {
      return new FlutterSubcomponentImpl(flutterModule);
    }

    private FlutterHostComponentImpl(BaseActivityModule flutterHostModule) {
      this.flutterHostModule = Preconditions.checkNotNull(flutterHostModule);
    }

    /**
     * Injects ZoniferoFlutterActivity using the activity and branding hooks of ActivityModule.
     */
    private final class FlutterSubcomponentImpl implements ZoniferoActivityComponent {
      private final activity.injection.ActivityModule flutterModule;

      @CanIgnoreReturnValue
      private ZoniferoFlutterActivity injectZoniferoFlutterActivity(ZoniferoFlutterActivity activity) {
        // BrandingPresenter is built with new, not a factory. The view is null-checked before
        // construction and the module's provideBranding result is checked after it. The presenter
        // gets FloorRepository and AppSettings.
        FlutterActivityInjector.injectEventHandler(activity,
            Preconditions.checkNotNull(flutterModule.provideBranding(new BrandingPresenter(Preconditions.checkNotNull(flutterModule.provideActivity(),
            "Cannot return null from a non-@Nullable @Provides method"),
            floorRepositoryProvider.get(),
            appSettingsProvider.get())),
            "Cannot return null from a non-@Nullable @Provides method"));
        // A new call handler is built on every injection, with its own get() calls for its three
        // dependencies.
        FlutterActivityInjector.injectCallHandler(activity,
            new ZoniferoFlutterCallHandler(floorRepositoryProvider.get(),
            appSettingsProvider.get(),
            translationServiceProvider.get()));
        return activity;
      }

      @Override
      public ZoniferoFlutterActivity inject(ZoniferoFlutterActivity activity) {
        return injectZoniferoFlutterActivity(activity);
      }

      private FlutterSubcomponentImpl(activity.injection.ActivityModule flutterModule) {
        this.flutterModule = Preconditions.checkNotNull(flutterModule);
      }
    }
  }

  /**
   * Injects plain broadcast receivers. Only the four BaseBroadcastReceiver fields are set.
   */
  private final class BroadcastReceiverSubcomponentImpl implements BaseBroadcastReceiverSubcomponent {
    private final BaseBroadcastReceiverModule broadcastReceiverModule;

    @CanIgnoreReturnValue
    private BaseBroadcastReceiver injectBaseBroadcastReceiverMembers(BaseBroadcastReceiver receiver) {
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, AppComponentImpl.this.apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, AppComponentImpl.this.floorRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectSyncService(receiver, AppComponentImpl.this.accountService.get());
      BaseBroadcastReceiverMembersInjector.injectWebLocalizationService(receiver, AppComponentImpl.this.translationServiceProvider.get());
      return receiver;
    }

    @Override
    public BaseBroadcastReceiver injectBaseBroadcastReceiver(BaseBroadcastReceiver receiver) {
      return injectBaseBroadcastReceiverMembers(receiver);
    }

    private BroadcastReceiverSubcomponentImpl(BaseBroadcastReceiverModule broadcastReceiverModule) {
      this.broadcastReceiverModule = Preconditions.checkNotNull(broadcastReceiverModule);
    }
  }

  /**
   * Injects receivers that extend AuthenticatedBroadcastReceiver, including
   * TestResultBroadcastReceiver.
   */
  private final class AuthorizedReceiverSubcomponentImpl implements AuthenticatedBroadcastReceiverSubcomponent {
    private final AuthenticatedBroadcastReceiverModule authorizedReceiverModule;

    @CanIgnoreReturnValue
    private AuthenticatedBroadcastReceiver injectBaseAuthorizedBroadcastReceiver(AuthenticatedBroadcastReceiver receiver) {
      // The four base-receiver fields are set first, then the authorized-receiver fields. The
      // localization service is set through both injectors, once per class level, with separate
      // get() calls.
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, AppComponentImpl.this.apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, AppComponentImpl.this.floorRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectSyncService(receiver, AppComponentImpl.this.accountService.get());
      BaseBroadcastReceiverMembersInjector.injectWebLocalizationService(receiver, AppComponentImpl.this.translationServiceProvider.get());
      AuthenticatedBroadcastReceiverMembersInjector.injectAuthorizationManager(receiver,
          AppComponentImpl.this.authorizationManager.get());
      AuthenticatedBroadcastReceiverMembersInjector.injectWebLocalizationService(receiver, AppComponentImpl.this.translationServiceProvider.get());
      return receiver;
    }

    @CanIgnoreReturnValue
    private TestResultBroadcastReceiver injectTestResultBroadcastReceiver(TestResultBroadcastReceiver receiver) {
      // Sets the same base and authorized fields as injectBaseAuthorizedBroadcastReceiver, then
      // TestResultBroadcastReceiver's own fields.
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, AppComponentImpl.this.apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, AppComponentImpl.this.floorRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectSyncService(receiver, AppComponentImpl.this.accountService.get());
      BaseBroadcastReceiverMembersInjector.injectWebLocalizationService(receiver, AppComponentImpl.this.translationServiceProvider.get());
      AuthenticatedBroadcastReceiverMembersInjector.injectAuthorizationManager(receiver,
          AppComponentImpl.this.authorizationManager.get());
      AuthenticatedBroadcastReceiverMembersInjector.injectWebLocalizationService(receiver,
          AppComponentImpl.this.translationServiceProvider.get());
      TestResultBroadcastReceiverMembersInjector.injectApiRepository(receiver, AppComponentImpl.this.apiRepositoryProvider.get());
      TestResultBroadcastReceiverMembersInjector.injectUserRsaKeyPairManager(receiver, AppComponentImpl.this.keyProviderProvider.get());
      return receiver;
    }

    /**
     * These overloads are chosen by the static type of the argument. A
     * TestResultBroadcastReceiver passed as AuthenticatedBroadcastReceiver gets only the base and
     * authorized fields, not its own key provider or ApiRepository.
     */
    @Override
    public AuthenticatedBroadcastReceiver inject(AuthenticatedBroadcastReceiver receiver) {
      return injectBaseAuthorizedBroadcastReceiver(receiver);
    }

    @Override
    public ConfirmationReservationReceiver inject(ConfirmationReservationReceiver receiver) {
      injectBaseAuthorizedBroadcastReceiver(receiver);
      return receiver;
    }

    @Override
    public TestResultBroadcastReceiver inject(TestResultBroadcastReceiver receiver) {
      return injectTestResultBroadcastReceiver(receiver);
    }

    private AuthorizedReceiverSubcomponentImpl(AuthenticatedBroadcastReceiverModule authorizedReceiverModule) {
      this.authorizedReceiverModule = Preconditions.checkNotNull(authorizedReceiverModule);
    }
  }
}
