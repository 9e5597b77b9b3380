package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import analytics.AnalyticsTracker;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import buildings.BuildingsRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityComponent;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.BasePresenter_MembersInjector;
import com.belretec.floor.activities.dashboard.DashboardActivity;
import com.belretec.floor.activities.dashboard.DashboardActivity_MembersInjector;
import com.belretec.floor.activities.dashboard.DashboardModule;
import com.belretec.floor.activities.dashboard.DashboardPresenter;
import com.belretec.floor.activities.dashboard.DashboardPresenter_Factory;
import com.belretec.floor.activities.dashboard.DashboardPresenter_MembersInjector;
import com.belretec.floor.activities.dashboard.DashboardSubcomponent;
import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.activities.reservationCreate.BaseReservationPresenter_MembersInjector;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity_MembersInjector;
import com.belretec.floor.activities.reservationCreate.ReservationCreateModule;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter_Factory;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter_MembersInjector;
import com.belretec.floor.activities.reservationCreate.ReservationCreateSubcomponent;
import com.belretec.floor.activities.reservationCreate.helpers.ReservationCreateHelper;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity_MembersInjector;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarModule;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarPresenter;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarPresenter_Factory;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarSubcomponent;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListActivity_MembersInjector;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListModule;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListPresenter;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListPresenter_Factory;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListPresenter_MembersInjector;
import com.belretec.floor.activities.reservationRoomList.ReservationPoiListSubcomponent;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;
import com.belretec.floor.api.ApiClient;
import com.belretec.floor.api.FloorApi;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.SessionManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.UserDataDao;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceController;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoKeyManager;
import com.belretec.floor.doorOpener.salto.services.SaltoService;
import com.belretec.floor.helpers.NetworkHelper;
import com.belretec.floor.helpers.ResourcesHelper;
import com.belretec.floor.services.AccountService;
import com.belretec.floor.services.ConnectionService;
import com.belretec.floor.services.CurrentRoomService;
import com.belretec.floor.services.LocationService;
import com.belretec.floor.services.PreferencesService;
import com.belretec.floor.services.ResourceService;
import com.belretec.floor.services.UserService;
import dagger.internal.Preconditions;
import encryption.EncryptionService;
import encryption.KeyStoreManager;
import floors.FloorsRepository;
import guests.GuestsRepository;
import logging.EventLogger;
import notifications.NotificationsRepository;
import offices.OfficeSelector;
import parking.ParkingRepository;
import poi.PoiRepository;
import reservations.ReservationsRepository;
import settings.SettingsRepository;
import settings.SettingsStorage;
import surveys.SurveyRepository;
import wall.WallRepository;

import javax.inject.Provider;

/**
 * Holds one provider per app-wide binding. The nested components are inner classes, so they read
 * these fields straight from the enclosing instance rather than taking copies. Each get() asks the
 * provider again, and whether the same object comes back depends on how that binding is scoped.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<SaltoService> saltoServiceProvider;

  private Provider<ConnectionService> connectionServiceProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<WallRepository> wallRepositoryProvider;

  private Provider<HidDoorOpener> hidDoorOpenerProvider;

  private Provider<OfficeSelector> officeSelectorProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<ResourcesHelper> resourcesHelperProvider;

  private Provider<SaltoKeyManager> saltoKeyManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<CurrentRoomService> currentRoomServiceProvider;

  private Provider<SettingsStorage> settingsStorageProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<KeyStoreManager> keyStoreManagerProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<EncryptionService> encryptionServiceProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<PreferencesService> preferencesServiceProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<UserDataDao> userDataDaoProvider;

  private Provider<FloorApi> floorApiProvider;

  private Provider<ReservationsRepository> reservationsRepositoryProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<PoiRepository> poiRepositoryProvider;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;

  private Provider<BuildingsRepository> buildingsRepositoryProvider;

  private Provider<DoorOpenerListener> doorOpenerListenerProvider;

  private Provider<FloorsRepository> floorsRepositoryProvider;

  private Provider<DoorOpenerServiceController> doorOpenerServiceControllerProvider;

  private Provider<ReservationCreateHelper> reservationCreateHelperProvider;

  private Provider<GuestsRepository> guestsRepositoryProvider;

  private Provider<App> appProvider;

  private Provider<ParkingRepository> parkingRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ResourceService> resourceServiceProvider;

  private Provider<DashboardFeatureManager> dashboardFeatureManagerProvider;

  private Provider<DoorOpenerBleUpdater> doorOpenerBleUpdaterProvider;

  // Activity-scoped component; its subcomponents inject presenters into the screens.
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<LocationService> locationService;

    /**
     * Shared by every screen subcomponent below as the source of the activity passed to each
     * presenter. Because the subcomponents are inner classes, they all see this one module.
     */
    private final ActivityModule baseModule;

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
            Preconditions.checkNotNull(module.providePresenter(injectDashboardPresenter(DashboardPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), notificationsRepositoryProvider.get(),
            accountManagerProvider.get(), appProvider.get(),
            new ZoniferoFlutterCallHandler(userDataDaoProvider.get(),
            preferencesServiceProvider.get(),
            userServiceProvider.get())))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // This runs after the presenter is in place, so a failure above leaves this field unset as
        // well.
        DashboardActivity_MembersInjector.injectCurrentRoomService(activity,
            currentRoomServiceProvider.get());
        return activity;
      }

      /**
       * Fills base-class fields first, then DashboardPresenter's own. PreferencesService and
       * CurrentRoomService are set once through each injector, and each call fetches its own value
       * from the provider.
       */
      @CanIgnoreReturnValue
      private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
        BasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        // A null activity from the shared module fails here with NullPointerException. Every
        // presenter in this component depends on it.
        BasePresenter_MembersInjector.injectActivity(instance,
            Preconditions.checkNotNull(baseModule.provideActivity(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        BasePresenter_MembersInjector.injectConnectionService(instance, connectionServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BasePresenter_MembersInjector.injectCurrentRoomService(instance, currentRoomServiceProvider.get());
        BasePresenter_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
        BasePresenter_MembersInjector.injectResourceService(instance, resourceServiceProvider.get());
        BasePresenter_MembersInjector.injectUserDataDao(instance, userDataDaoProvider.get());
        BasePresenter_MembersInjector.injectPreferencesService(instance, preferencesServiceProvider.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
        BasePresenter_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        DashboardPresenter_MembersInjector.injectFloorApi(instance, floorApiProvider.get());
        DashboardPresenter_MembersInjector.injectPreferencesService(instance, preferencesServiceProvider.get());
        DashboardPresenter_MembersInjector.injectOfficeSelector(instance, officeSelectorProvider.get());
        DashboardPresenter_MembersInjector.injectDoorOpenerBleUpdater(instance, doorOpenerBleUpdaterProvider.get());
        DashboardPresenter_MembersInjector.injectSaltoService(instance, saltoServiceProvider.get());
        DashboardPresenter_MembersInjector.injectSaltoKeyManager(instance, saltoKeyManagerProvider.get());
        DashboardPresenter_MembersInjector.injectDashboardFeatureManager(instance, dashboardFeatureManagerProvider.get());
        DashboardPresenter_MembersInjector.injectSurveyRepository(instance, surveyRepositoryProvider.get());
        DashboardPresenter_MembersInjector.injectWallRepository(instance, wallRepositoryProvider.get());
        DashboardPresenter_MembersInjector.injectCurrentRoomService(instance, currentRoomServiceProvider.get());
        DashboardPresenter_MembersInjector.injectDoorOpenerListener(instance, doorOpenerListenerProvider.get());
        DashboardPresenter_MembersInjector.injectBleScanningRequirementsService(instance,
            bleScanningRequirementsServiceProvider.get());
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
        ReservationPoiListActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectReservationPoiListPresenter(ReservationPoiListPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationPoiListPresenter injectReservationPoiListPresenter(
          ReservationPoiListPresenter instance) {
        BasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BasePresenter_MembersInjector.injectActivity(instance,
            Preconditions.checkNotNull(baseModule.provideActivity(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        BasePresenter_MembersInjector.injectConnectionService(instance, connectionServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BasePresenter_MembersInjector.injectCurrentRoomService(instance, currentRoomServiceProvider.get());
        BasePresenter_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
        BasePresenter_MembersInjector.injectResourceService(instance, resourceServiceProvider.get());
        BasePresenter_MembersInjector.injectUserDataDao(instance, userDataDaoProvider.get());
        BasePresenter_MembersInjector.injectPreferencesService(instance, preferencesServiceProvider.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
        BasePresenter_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        ReservationPoiListPresenter_MembersInjector.injectFloorApi(instance, floorApiProvider.get());
        ReservationPoiListPresenter_MembersInjector.injectPoiRepository(instance, poiRepositoryProvider.get());
        ReservationPoiListPresenter_MembersInjector.injectBuildingsRepository(instance,
            buildingsRepositoryProvider.get());
        ReservationPoiListPresenter_MembersInjector.injectFloorsRepository(instance,
            floorsRepositoryProvider.get());
        ReservationPoiListPresenter_MembersInjector.injectCurrentRoomService(instance,
            currentRoomServiceProvider.get());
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
        ReservationRoomCalendarActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectReservationRoomCalendarPresenter(ReservationRoomCalendarPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationRoomCalendarPresenter injectReservationRoomCalendarPresenter(
          ReservationRoomCalendarPresenter instance) {
        BasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BasePresenter_MembersInjector.injectActivity(instance,
            Preconditions.checkNotNull(baseModule.provideActivity(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        BasePresenter_MembersInjector.injectConnectionService(instance, connectionServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BasePresenter_MembersInjector.injectCurrentRoomService(instance, currentRoomServiceProvider.get());
        BasePresenter_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
        BasePresenter_MembersInjector.injectResourceService(instance, resourceServiceProvider.get());
        BasePresenter_MembersInjector.injectUserDataDao(instance, userDataDaoProvider.get());
        BasePresenter_MembersInjector.injectPreferencesService(instance, preferencesServiceProvider.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
        BasePresenter_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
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
            Preconditions.checkNotNull(module.providePresenter(injectReservationCreatePresenter(ReservationCreatePresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The activity receives its own AnalyticsTracker from a separate get(), independent of the
        // one given to its presenter.
        ReservationCreateActivity_MembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        return activity;
      }

      @CanIgnoreReturnValue
      private ReservationCreatePresenter injectReservationCreatePresenter(
          ReservationCreatePresenter instance) {
        BasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
        BasePresenter_MembersInjector.injectActivity(instance,
            Preconditions.checkNotNull(baseModule.provideActivity(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        BasePresenter_MembersInjector.injectConnectionService(instance, connectionServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BasePresenter_MembersInjector.injectCurrentRoomService(instance, currentRoomServiceProvider.get());
        BasePresenter_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
        BasePresenter_MembersInjector.injectResourceService(instance, resourceServiceProvider.get());
        BasePresenter_MembersInjector.injectUserDataDao(instance, userDataDaoProvider.get());
        BasePresenter_MembersInjector.injectPreferencesService(instance, preferencesServiceProvider.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
        BasePresenter_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // From here on, fields shared by reservation screens are set. Only the create presenter
        // uses this injector in this component.
        BaseReservationPresenter_MembersInjector.injectPoiRepository(instance, poiRepositoryProvider.get());
        BaseReservationPresenter_MembersInjector.injectReservationsRepository(instance,
            reservationsRepositoryProvider.get());
        BaseReservationPresenter_MembersInjector.injectReservationCreateHelper(instance,
            reservationCreateHelperProvider.get());
        BaseReservationPresenter_MembersInjector.injectFloorApi(instance, floorApiProvider.get());
        BaseReservationPresenter_MembersInjector.injectBuildingsRepository(instance,
            buildingsRepositoryProvider.get());
        BaseReservationPresenter_MembersInjector.injectCurrentRoomService(instance,
            currentRoomServiceProvider.get());
        BaseReservationPresenter_MembersInjector.injectFloorsRepository(instance,
            floorsRepositoryProvider.get());
        // Fields specific to creating a reservation: guests and parking, plus a second analytics
        // tracker assignment.
        ReservationCreatePresenter_MembersInjector.injectAnalyticsTracker(instance,
            analyticsTrackerProvider.get());
        ReservationCreatePresenter_MembersInjector.injectGuestsRepository(instance,
            guestsRepositoryProvider.get());
        ReservationCreatePresenter_MembersInjector.injectParkingRepository(instance,
            parkingRepositoryProvider.get());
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
  }
}
