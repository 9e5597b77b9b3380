package com.belretec.floor;
import android.content.Context;

import bluetooth.BluetoothDoorOpener;
import bluetooth.BluetoothScanner;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity;
import com.belretec.floor.activities.gateListActivity.GateListModule;
import com.belretec.floor.activities.gateListActivity.GatesListActivity;
import com.belretec.floor.activities.gateListActivity.GatesListActivity_MembersInjector;
import com.belretec.floor.activities.gateListActivity.GatesListPresenterImpl;
import com.belretec.floor.activities.gateListActivity.GatesListPresenterImpl_Factory;
import com.belretec.floor.activities.gateListActivity.GatesListSubcomponent;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsActivity_MembersInjector;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsPresenter_Factory;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsSubcomponent;
import com.belretec.floor.activities.managerRemoteWorkRequestDetails.RemoteWorkRequestDetailsModule;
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
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.ExternalProviderAuthorizationHelper;
import com.belretec.floor.authorization.Office365MsalAuthorizationHelper;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.DaoRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceController;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.helpers.AppHelper;
import com.belretec.floor.helpers.DeviceHelper;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.GeoManager;
import com.belretec.floor.services.GlideService;
import com.belretec.floor.services.MagicLinksService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.UserPermissionService;
import com.belretec.floor.services.WebLocalizationService;
import avatar.AvatarService;
import config.AppConfig;
import config.ConfigRepository;
import dagger.internal.Preconditions;
import externalApp.ExternalAppActivity_MembersInjector;
import app.remotework.ExternalAppSubcomponent;
import app.remotework.RemoteWorkModule;
import app.remotework.RemoteWorkPresenterImpl;
import externalApp.RemoteWorkPresenterImpl_Factory;
import app.remotework2.RemoteWorkRejectModule;
import remoteWorkReject.RemoteWorkRejectSingleRequestActivity_MembersInjector;
import remoteWorkReject.RemoteWorkRejectSubcomponent;
import app.remotework2.RemoteWorkRejectionPresenter;
import remoteWorkReject.RemoteWorkRejectionPresenter_Factory;
import rootedDevice.RootedDeviceActivity_MembersInjector;
import app.ui.presenter.RootedDeviceModule;
import rootedDevice.RootedDeviceModule_ProvidePresenterFactory;
import app.ui.presenter.RootedDeviceSubcomponent;
import app.ui.presenter.ViewPresenter;
import salto.SaltoStopDoorOpener;
import session.SessionManager;
import session.SessionStore;

import javax.inject.Provider;

/**
 * Root object graph for the app. Every presenter injection below calls get() on these provider
 * fields, so all of them must be assigned before any activity injector runs, or injection fails
 * with a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<MagicLinksService> magicLinksServiceProvider;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<ExternalProviderAuthorizationHelper> externalProviderAuthorizationHelperProvider;

  private Provider<HidStopDoorOpener> hidStopDoorOpenerProvider;

  private Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider;

  private Provider<AppHelper> appHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<GlideService> glideServiceProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<AvatarService> avatarServiceProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SharedPrefService> sharedPrefServiceProvider;

  private Provider<DeviceHelper> deviceHelperProvider;

  private Provider<GeoManager> geoManagerProvider;

  private Provider<AppDatabase> roomDbProvider;

  private Provider<DaoRepository> daoRepositoryProvider;

  private Provider<ApiRepository> floorApiServiceProvider;

  private Provider<WebLocalizationService> webLocalizationServiceProvider;

  private Provider<BluetoothScanner> bluetoothScannerProvider;

  private Provider<BluetoothDoorOpener> bluetoothDoorOpenerProvider;

  private Provider<DoorOpenerServiceController> doorOpenerServiceControllerProvider;

  private Provider<Office365MsalAuthorizationHelper> office365MsalAuthorizationHelperProvider;

  private Provider<UserPermissionService> userPermissionServiceProvider;

  // Activity-scoped component; its injectors fill activities and their presenters.
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    /**
     * Source of the navigation service. provideService() is called again for every presenter
     * filled here, and once more for the scanner activity itself.
     */
    private final ActivityModule baseModule;

    private Provider<ActivityNavigator> provider;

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
        GatesListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.provideRemoteWorkPresenter(injectGatesListPresenterImpl(GatesListPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.contextProvider.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Sets the fields shared by all presenters through BasePresenterMembersInjector. The same
       * fourteen services are set in the same order in every injector below. A new shared
       * dependency has to be added to each copy, or the presenters will differ in what is set.
       */
      @CanIgnoreReturnValue
      private GatesListPresenterImpl injectGatesListPresenterImpl(GatesListPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        // This is the only base member taken from the activity-scoped module instead of the
        // app-wide providers. A null return is rejected here.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        return instance;
      }
    }

    /**
     * Fills ExternalAppActivity with a new RemoteWorkPresenterImpl on each call.
     */
    private final class ExternalAppInjector implements ExternalAppSubcomponent {
      private final RemoteWorkModule module;

      /**
       * A null module fails here, before any injection.
       */
      private ExternalAppInjector(RemoteWorkModule module) {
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        return instance;
      }
    }

    /**
     * Fills RemoteWorkRejectSingleRequestActivity with a new RemoteWorkRejectionPresenter each
     * call.
     */
    private final class RemoteWorkRejectSingleRequestInjector implements RemoteWorkRejectSubcomponent {
      private final RemoteWorkRejectModule module;

      /**
       * A null module fails here.
       */
      private RemoteWorkRejectSingleRequestInjector(RemoteWorkRejectModule module) {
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
        RemoteWorkRejectSingleRequestActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectRemoteWorkRejectionPresenter(RemoteWorkRejectionPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.floorApiServiceProvider.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Same base-member set as the other presenters.
       */
      @CanIgnoreReturnValue
      private RemoteWorkRejectionPresenter injectRemoteWorkRejectionPresenter(RemoteWorkRejectionPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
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
        TestResultsQrCodeScannerActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectScannerPresenter(ScannerPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // provideService() is called again here, apart from the call made for the presenter. The
        // activity and its presenter share one navigation service only if the module returns the
        // same object each time.
        TestResultsQrCodeScannerActivity_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity's localization service comes from the same app-wide provider the presenter
        // used.
        TestResultsQrCodeScannerActivity_MembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        return instance;
      }

      /**
       * Base members first, then the scanner-specific context. The context is the only field set
       * beyond the shared set.
       */
      @CanIgnoreReturnValue
      private ScannerPresenter injectScannerPresenter(ScannerPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.glideServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        // The context is set after the base members and comes from the same app-wide provider the
        // gates list presenter uses in its constructor.
        ScannerPresenter_MembersInjector.injectContext(instance, AppComponentImpl.this.contextProvider.get());
        return instance;
      }
    }
  }
}
