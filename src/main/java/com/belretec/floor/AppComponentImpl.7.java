package com.belretec.floor;
import android.content.Context;

import analytics.AnalyticsTracker;
import bluetooth.BluetoothScanner;
import bluetooth.BluetoothStateMonitor;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.BaseActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.BasePresenterInjector;
import com.belretec.floor.activities.debug.DebugActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivity;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListActivityInjector;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListComponent;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListModule;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListPresenterFactory;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListPresenterImpl;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivityInjector;
import com.belretec.floor.activities.parkingReservation.ParkingReservationComponent;
import com.belretec.floor.activities.parkingReservation.ParkingReservationModule;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterFactory;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterImpl;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterInjector;
import com.belretec.floor.activities.regulations.RegulationsActivity;
import com.belretec.floor.activities.regulations.RegulationsActivityInjector;
import com.belretec.floor.activities.regulations.RegulationsComponent;
import com.belretec.floor.activities.regulations.RegulationsModule;
import com.belretec.floor.activities.regulations.RegulationsPresenterFactory;
import com.belretec.floor.activities.regulations.RegulationsPresenterImpl;
import com.belretec.floor.activities.regulations.RegulationsPresenterInjector;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivity;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersActivityInjector;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersComponent;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersModule;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersPresenterFactory;
import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersPresenterImpl;
import com.belretec.floor.activities.update.UpdateActivity;
import com.belretec.floor.activities.update.UpdateActivityInjector;
import com.belretec.floor.activities.update.UpdateComponent;
import com.belretec.floor.activities.update.UpdateModule;
import com.belretec.floor.activities.update.UpdatePresenterFactory;
import com.belretec.floor.activities.update.UpdatePresenterImpl;
import com.belretec.floor.api.ApiClient;
import com.belretec.floor.api.DebugApi;
import com.belretec.floor.api.ParkingApi;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.SessionManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceController;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.helpers.DateHelper;
import com.belretec.floor.helpers.DeviceHelper;
import com.belretec.floor.services.AccountService;
import com.belretec.floor.services.NotificationService;
import com.belretec.floor.services.PermissionService;
import com.belretec.floor.services.ScreenService;
import com.belretec.floor.services.SyncService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.services.UserService;
import connectivity.ConnectivityMonitor;
import dagger.internal.Preconditions;
import debugscreen.DebugActivityInjector;
import debugscreen.DebugComponent;
import app.di.DebugModule;
import app.di.DebugPresenterFactory;
import app.di.DebugPresenterImpl;
import parkingfilters.ParkingFiltersStore;
import preferences.PreferencesRepository;
import preferences.PreferencesStore;
import storage.SecureStorage;
import storage.SecureStorageCipher;

import javax.inject.Provider;

/**
 * Application-level component. The nested activity components read its providers through
 * AppComponentImpl.this, so every provider they use must be assigned before any inject call runs,
 * or that call fails with a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<UserService> userServiceProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<HidDoorOpener> hidDoorOpenerProvider;

  private Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private Provider<DateHelper> dateHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<NotificationService> notificationServiceProvider;

  private Provider<SecureStorage> secureStorageProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SecureStorageCipher> secureStorageCipherProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<PermissionService> permissionServiceProvider;

  private Provider<DeviceHelper> deviceHelperProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<FloorRepository> floorRepositoryProvider;

  private Provider<ParkingApi> parkingApiProvider;

  private Provider<ParkingFiltersStore> parkingFiltersStoreProvider;

  private Provider<TranslationService> translationServiceProvider;

  private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private Provider<BluetoothScanner> bluetoothScannerProvider;

  private Provider<DoorOpenerServiceController> doorOpenerServiceControllerProvider;

  private Provider<DebugApi> debugApiProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SyncService> syncServiceProvider;

  // Activity-scoped component; each nested component injects one activity and its presenter.
  private final class BaseActivityComponentImpl implements BaseActivityComponent {

    private Provider<ScreenService> screenServiceProvider;

    /**
     * Supplies the navigator to every presenter built by the nested components. It is fixed for
     * the life of this activity component.
     */
    private final BaseActivityModule baseActivityModule;

    /**
     * Wires ExternalSystemsListActivity. Its module supplies both the view and the final presenter
     * object.
     */
    private final class ExternalSystemsListComponentImpl implements ExternalSystemsListComponent {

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
        ExternalSystemsListActivityInjector.injectPresenter(activity,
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
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        // The navigator comes from the activity-level BaseActivityModule, not from an application
        // provider, so each activity component supplies its own. A null return throws at injection
        // time, not when the presenter first navigates.
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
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
     * Wires ParkingReservationActivity. Its presenter takes the base members plus a ParkingApi.
     */
    private final class ParkingReservationComponentImpl implements ParkingReservationComponent {

      private final ParkingReservationModule module;

      @CanIgnoreReturnValue
      private ParkingReservationActivity injectParkingReservationActivity(ParkingReservationActivity activity) {
        // Same order as the other screens: checked view, then factory, then member injection, then
        // the module's providePresenter, then a null check before the activity receives it.
        ParkingReservationActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectParkingReservationPresenterImpl(ParkingReservationPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Base members first, then the ParkingApi. A caller gets back the same presenter it passed
       * in.
       */
      @CanIgnoreReturnValue
      private ParkingReservationPresenterImpl injectParkingReservationPresenterImpl(ParkingReservationPresenterImpl presenter) {
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
        // ParkingApi is the only member this presenter takes beyond the base set. It is set last,
        // after the base members.
        ParkingReservationPresenterInjector.injectParkingApi(presenter, AppComponentImpl.this.parkingApiProvider.get());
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
    private final class ReservationParkingSpotFiltersComponentImpl implements ReservationParkingSpotFiltersComponent {

      private final ReservationParkingSpotFiltersModule module;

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
            Preconditions.checkNotNull(module.providePresenter(injectReservationParkingSpotFiltersPresenterImpl(ReservationParkingSpotFiltersPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.parkingFiltersStoreProvider.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The activity also gets its own TranslationService, apart from the one its presenter
        // gets. The two come from separate get() calls.
        ReservationParkingSpotFiltersActivityInjector.injectTranslationService(activity,
            AppComponentImpl.this.translationServiceProvider.get());
        return activity;
      }

      /**
       * Only the base members are set here; the ParkingFiltersStore was already passed to the
       * factory.
       */
      @CanIgnoreReturnValue
      private ReservationParkingSpotFiltersPresenterImpl injectReservationParkingSpotFiltersPresenterImpl(ReservationParkingSpotFiltersPresenterImpl presenter) {
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
        return presenter;
      }

      @Override
      public ReservationParkingSpotFiltersActivity inject(ReservationParkingSpotFiltersActivity activity) {
        return injectReservationParkingSpotFiltersActivity(activity);
      }

      private ReservationParkingSpotFiltersComponentImpl(ReservationParkingSpotFiltersModule module) {
        // Fails fast on a null module.
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires UpdateActivity with only the base presenter members and no screen-specific ones.
     */
    private final class UpdateComponentImpl implements UpdateComponent {

      private final UpdateModule module;

      @CanIgnoreReturnValue
      private UpdateActivity injectUpdateActivity(UpdateActivity activity) {
        // If the module's provideView or providePresenter returns null, injection stops with a
        // NullPointerException and the activity keeps no presenter.
        UpdateActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectUpdatePresenterImpl(UpdatePresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private UpdatePresenterImpl injectUpdatePresenterImpl(UpdatePresenterImpl presenter) {
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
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
    private final class DebugComponentImpl implements DebugComponent {

      private final DebugModule module;

      @CanIgnoreReturnValue
      private DebugActivity injectDebugActivity(DebugActivity activity) {
        // The presenter is assigned before the DebugApi, and both are set before this method
        // returns.
        DebugActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectDebugPresenterImpl(DebugPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The DebugApi goes straight into the activity after the presenter is assigned, so the
        // activity holds both.
        DebugActivityInjector.injectDebugApi(activity, AppComponentImpl.this.debugApiProvider.get());
        return activity;
      }

      @CanIgnoreReturnValue
      private DebugPresenterImpl injectDebugPresenterImpl(DebugPresenterImpl presenter) {
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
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
    private final class RegulationsComponentImpl implements RegulationsComponent {

      private final RegulationsModule module;

      /**
       * Only the presenter is set on this activity.
       */
      @CanIgnoreReturnValue
      private RegulationsActivity injectRegulationsActivity(RegulationsActivity activity) {
        RegulationsActivityInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectRegulationsPresenterImpl(RegulationsPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private RegulationsPresenterImpl injectRegulationsPresenterImpl(RegulationsPresenterImpl presenter) {
        BasePresenterInjector.injectTranslationService(presenter, AppComponentImpl.this.translationServiceProvider.get());
        BasePresenterInjector.injectNavigator(presenter,
            Preconditions.checkNotNull(BaseActivityComponentImpl.this.baseActivityModule.provideNavigator(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterInjector.injectApiClient(presenter, AppComponentImpl.this.apiClientProvider.get());
        BasePresenterInjector.injectUserService(presenter, AppComponentImpl.this.userServiceProvider.get());
        BasePresenterInjector.injectAnalyticsTracker(presenter, AppComponentImpl.this.analyticsTrackerProvider.get());
        BasePresenterInjector.injectNotificationService(presenter, AppComponentImpl.this.notificationServiceProvider.get());
        BasePresenterInjector.injectAccountService(presenter, AppComponentImpl.this.accountServiceProvider.get());
        BasePresenterInjector.injectSyncService(presenter, AppComponentImpl.this.syncServiceProvider.get());
        BasePresenterInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
        BasePresenterInjector.injectPermissionService(presenter, AppComponentImpl.this.permissionServiceProvider.get());
        BasePresenterInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManagerProvider.get());
        BasePresenterInjector.injectConnectivityMonitor(presenter, AppComponentImpl.this.connectivityMonitorProvider.get());
        BasePresenterInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenterInjector.injectSessionManager(presenter, AppComponentImpl.this.sessionManagerProvider.get());
        // This presenter receives a TranslationService through two injection points: the base
        // injector and its own injector. Each uses a separate get() call, and dropping either call
        // leaves that injection point unset.
        RegulationsPresenterInjector.injectTranslationService(presenter,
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
}
