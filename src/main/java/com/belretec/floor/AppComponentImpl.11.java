package com.belretec.floor;
import android.content.Context;

import analytics.ServiceProvider;
import backend.ApiConfig;
import backend.ApiService2;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import app.equipment.DeskEquipmentMapper;
import guest.GuestCounter;
import app.images.AvatarLoader;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import app.poi.PoiRowMapper;
import app.reservation.DeskReservationHelper;
import salto.SaltoStopDoorOpener;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityComponent;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.requestCreate.RequestCreateActivity;
import com.belretec.floor.activities.requestCreate.RequestCreateActivityMembersInjector;
import com.belretec.floor.activities.requestCreate.RequestCreateComponent;
import com.belretec.floor.activities.requestCreate.RequestCreateModule;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenter;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenterFactory;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenterMembersInjector;
import com.belretec.floor.activities.requestList.RequestListActivity;
import com.belretec.floor.activities.requestList.RequestListActivityMembersInjector;
import com.belretec.floor.activities.requestList.RequestListComponent;
import com.belretec.floor.activities.requestList.RequestListModule;
import com.belretec.floor.activities.requestList.RequestListPresenter;
import com.belretec.floor.activities.requestList.RequestListPresenterFactory;
import com.belretec.floor.activities.requestList.RequestListPresenterMembersInjector;
import com.belretec.floor.activities.reservationCreate.helpers.ReservationHelper;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOldMembersInjector;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldComponent;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldModule;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreatePresenterOld;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreatePresenterOldFactory;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreatePresenterOldMembersInjector;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivity;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivityMembersInjector;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersComponent;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersModule;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersPresenter;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersPresenterFactory;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivity;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivityMembersInjector;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersComponent;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersModule;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersPresenter;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersPresenterFactory;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyApiRepository;
import com.belretec.floor.authorization.ExternalProviderAuthorizationHelper;
import com.belretec.floor.authorization.Office365MsalAuthorizationHelper;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.DaoRepository;
import com.belretec.floor.doorOpener.foregroundService.ForegroundServiceController;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.helpers.AppHelper;
import com.belretec.floor.helpers.DateHelper;
import com.belretec.floor.services.GeoManager;
import com.belretec.floor.services.GlideService;
import com.belretec.floor.services.LocationService;
import com.belretec.floor.services.ReservationService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.services.UserPermissionService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per app-wide dependency. The nested injectors call get() on these each time
 * they populate a presenter, so nothing is resolved ahead of an injection.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<ApiRepository> apiClient;

  private Provider<ExternalProviderAuthorizationHelper> authorizationManager;

  private Provider<Office365MsalAuthorizationHelper> authorizationUProvider;

  private Provider<AvatarLoader> cacheProvider;

  private Provider<NetworkConfig> networkConfig;

  private Provider<PoiRowMapper> poiRowMapper;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsService;

  private Provider<Context> context;

  private Provider<CompanyApiRepository> companyApiRepository;

  private Provider<KeyStoreCipher> keyStoreCipher;

  private Provider<ApiService2> apiService2;

  private Provider<ApiConfig> apiConfig;

  private Provider<GlideService> servicesProvider;

  private Provider<ReservationService> reservationService;

  private Provider<SharedPrefService> userService;

  private Provider<DaoRepository> daoProvider;

  private Provider<AppDatabase> database;

  private Provider<GeoManager> accountService;

  private Provider<UserPermissionService> reservationService2;

  private Provider<TranslationService> sessionService;

  private Provider<DateHelper> dateHelper;

  private Provider<AppHelper> helpersProvider;

  private Provider<SaltoStopDoorOpener> analyticsTracker;

  private Provider<HidStopDoorOpener> hidDoorOpener2;

  private Provider<DeskEquipmentMapper> deskEquipmentMapper;

  private Provider<DoorOpenerListener> doorOpenerListener;

  private Provider<ForegroundServiceController> foregroundServiceProvider;

  private Provider<GuestCounter> gateService;

  private Provider<ServiceProvider> analyticsServiceProvider;

  private Provider<DeskReservationHelper> roomService;

  private Provider<ReservationHelper> reservationHelperProvider;

  /**
   * Activity-level component. Every nested injector reads its navigation service from this
   * component's baseModule.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule baseModule;

    private Provider<LocationService> locationService;

    /**
     * Injects RequestCreateActivity, with the view supplied by its own RequestCreateModule.
     */
    private final class RequestCreateInjector implements RequestCreateComponent {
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
            injectBaseMembers(RequestCreatePresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      /**
       * Sets the fourteen members every BasePresenter receives, then RequestCreatePresenter's own
       * database and companyApiRepository.
       */
      @CanIgnoreReturnValue
      private RequestCreatePresenter injectBaseMembers(RequestCreatePresenter instance) {
        // Each get() below is a separate lookup. Whether two presenters share an instance depends
        // on how that Provider was bound, not on this method.
        BasePresenterMembersInjector.injectTranslationService(instance, sessionService.get());
        // provideService() is called again on every presenter injection rather than held in a
        // Provider field. Each presenter gets whatever the module returns at that moment, and a
        // null return throws NullPointerException with this message.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectGlideService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectReservationService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        // Specific to this presenter, these come after the base set. The list presenter gets
        // companyApiRepository too, but not the database.
        RequestCreatePresenterMembersInjector.injectDatabase(instance, database.get());
        RequestCreatePresenterMembersInjector.injectCompanyApiRepository(instance, companyApiRepository.get());
        return instance;
      }
    }

    /**
     * Injects RequestListActivity, with the view supplied by its own RequestListModule.
     */
    private final class RequestListInjector implements RequestListComponent {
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
       * Sets the fourteen shared base members plus companyApiRepository under injectOfficeApi.
       */
      @CanIgnoreReturnValue
      private RequestListPresenter injectBaseMembers(RequestListPresenter instance) {
        BasePresenterMembersInjector.injectTranslationService(instance, sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectGlideService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectReservationService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        RequestListPresenterMembersInjector.injectOfficeApi(instance, companyApiRepository.get());
        return instance;
      }
    }

    /**
     * Injects ReservationDeskFiltersActivity. The module supplies both the view and the final
     * presenter.
     */
    private final class ReservationDeskFiltersInjector implements ReservationDeskFiltersComponent {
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
        ReservationDeskFiltersActivityMembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(injectBaseMembers(ReservationDeskFiltersPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), roomService.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // Set after the presenter, from the same sessionService Provider that feeds the
        // presenter's translation service.
        ReservationDeskFiltersActivityMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        return instance;
      }

      /**
       * Only the fourteen base members are set here. roomService already reached this presenter
       * through the factory.
       */
      @CanIgnoreReturnValue
      private ReservationDeskFiltersPresenter injectBaseMembers(
          ReservationDeskFiltersPresenter instance) {
        BasePresenterMembersInjector.injectTranslationService(instance, sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectGlideService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectReservationService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        return instance;
      }
    }

    /**
     * Injects ReservationRoomFiltersActivity. The module supplies both the view and the final
     * presenter.
     */
    private final class ReservationRoomFiltersInjector implements ReservationRoomFiltersComponent {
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
        ReservationRoomFiltersActivityMembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(injectBaseMembers(ReservationRoomFiltersPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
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
      private ReservationRoomFiltersPresenter injectBaseMembers(ReservationRoomFiltersPresenter instance) {
        BasePresenterMembersInjector.injectTranslationService(instance, sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectGlideService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectReservationService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        return instance;
      }
    }

    /**
     * Injects ReservationCreateActivityOld. The module supplies the view and the final presenter,
     * and the activity also gets a navigator.
     */
    private final class ReservationCreateOldInjector implements ReservationCreateOldComponent {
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
        ReservationCreateActivityOldMembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(injectBaseMembers(ReservationCreatePresenterOldFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // cacheProvider.get() is called three times per injection: here, for the avatar service
        // and for preferences. They are one object only if that Provider returns the same instance
        // each time.
        ReservationCreateActivityOldMembersInjector.injectNavigator(instance, cacheProvider.get());
        return instance;
      }

      /**
       * Sets the fourteen base members, then eight members specific to
       * ReservationCreatePresenterOld.
       */
      @CanIgnoreReturnValue
      private ReservationCreatePresenterOld injectBaseMembers(ReservationCreatePresenterOld instance) {
        BasePresenterMembersInjector.injectTranslationService(instance, sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectGlideService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectReservationService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        // These are set after all base members, so the presenter handed to module.providePresenter
        // is fully populated.
        ReservationCreatePresenterOldMembersInjector.injectSessionManager(instance, poiRowMapper.get());
        ReservationCreatePresenterOldMembersInjector.injectApiService(instance, reservationHelperProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectPoiRepository(instance, deskEquipmentMapper.get());
        ReservationCreatePresenterOldMembersInjector.injectPreferences(instance, cacheProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectBrandingProvider(instance, gateService.get());
        ReservationCreatePresenterOldMembersInjector.injectAnalytics(instance, analyticsServiceProvider.get());
        ReservationCreatePresenterOldMembersInjector.injectNetworkClient(instance, roomService.get());
        // companyApiRepository is the last dependency set before this presenter is returned.
        ReservationCreatePresenterOldMembersInjector.injectHelper(instance, companyApiRepository.get());
        return instance;
      }
    }
  }
}
