package com.belretec.floor;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerModule;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerPresenter;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerPresenterFactory;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationNotificationHandlerActivity;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationNotificationHandlerActivityMembersInjector;
import com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerSubcomponent;
import com.belretec.floor.activities.remoteWork.RemoteWorkActivity;
import com.belretec.floor.activities.remoteWork.RemoteWorkActivityMembersInjector;
import com.belretec.floor.activities.remoteWork.RemoteWorkModule;
import com.belretec.floor.activities.remoteWork.RemoteWorkPresenter2;
import com.belretec.floor.activities.remoteWork.RemoteWorkPresenterFactory;
import com.belretec.floor.activities.remoteWork.RemoteWorkSubcomponent;
import com.belretec.floor.activities.remoteWorkRejectRequest.RemoteWorkRejectRequestActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsMembersInjector;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsPresenter2;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsPresenterFactory;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsSubcomponent;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity_MembersInjector;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkModule;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkPresenter;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkPresenter_Factory;
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkSubcomponent;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import app.images.AvatarLoader;
import app.salto.SaltoStopDoorOpener;
import app.api.ApiConfig;
import app.api.ApiService2;
import app.injection.ProviderFactory;
import app.injection.RejectRequestInjector;
import app.injection.RemoteWorkRejectModule;
import app.injection.RemoteWorkRejectPresenter;
import app.injection.RemoteWorkRejectSubcomponent;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component implementation that exposes each application-wide dependency as a Provider, which
 * the nested subcomponents read through the enclosing instance. A field's role is set by its
 * declared type, not its name. For example, reservationService holds PhotoService and feeds
 * injectGlideService, and analyticsTracker holds SaltoStopDoorOpener.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Every Provider is dereferenced with get() on each injection. Whether two presenters share an
   * object depends on the Provider, not on this class.
   */
  private Provider<PhotoService> reservationService;
  private Provider<ApiRepository> apiClient;
  private Provider<AppSettings> userService;

  private Provider<KeyStoreCipher> keyStoreCipherProvider;
  private Provider<NetworkConfig> networkClient;
  private Provider<ApiConfig> apiConfigProvider;
  private Provider<ApiService2> apiServiceProvider;
  private Provider<Office365TokenManager> office365TokenManagerProvider;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<PermissionChecker> reservationService2;
  private Provider<FloorRepository> daoProvider;

  private Provider<MagicLinkProcessor> servicesProvider;
  private Provider<AvatarLoader> cacheProvider;
  private Provider<SaltoStopDoorOpener> analyticsTracker;

  private Provider<HidDoorOpener2> hidDoorOpener2;
  private Provider<LocationHelper> accountService;

  private Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private Provider<TranslationService> sessionService;
  private Provider<ValueArrayProvider> helpersProvider;
  private Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
  private Provider<AppDatabase> database;
  private Provider<Context> context;

  private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;
  private Provider<DoorOpenerListener> doorOpenerListenerProvider;
  private Provider<DatabaseMigrator> dateHelper;

  /**
   * Activity-level subcomponent. Every screen injector nested here reads the navigation service
   * from baseModule and all other shared services from the outer AppComponentImpl.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    /**
     * One ActivityModule serves every nested injector. Its provideService() is called anew for
     * each member that needs it, not cached here.
     */
    private final ActivityModule baseModule;
    private Provider<ActivityNavigator> locationService;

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
        DeskReservationNotificationHandlerActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter(DeskReservationHandlerPresenterFactory.create(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.companyDataRepositoryProvider.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity gets the same TranslationService Provider that the presenter uses for
        // injectWebLocalizationService.
        DeskReservationNotificationHandlerActivityMembersInjector.injectTranslationService(instance, AppComponentImpl.this.sessionService.get());
        // provideService() is called again here, separately from the presenter's call. Activity
        // and presenter share one object only if the module returns the same one each time.
        DeskReservationNotificationHandlerActivityMembersInjector.injectService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Sets the fourteen members every presenter inherits through BasePresenterMembersInjector.
       * The same list is repeated in each injector below, so a new base member must be added to
       * all five.
       */
      @CanIgnoreReturnValue
      private DeskReservationHandlerPresenter injectPresenter(DeskReservationHandlerPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
        // A null navigation service from the module stops injection with NullPointerException. The
        // other members take whatever their Provider returns, without a check.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        // Both door openers are always injected, so a presenter never sees one set and the other
        // missing.
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManagerProvider.get());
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
        RemoteWorkActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter2(RemoteWorkPresenterFactory.create(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RemoteWorkPresenter2. Keep it aligned with the other
       * injectPresenter methods.
       */
      @CanIgnoreReturnValue
      private RemoteWorkPresenter2 injectPresenter2(RemoteWorkPresenter2 instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManagerProvider.get());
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
        RequestRemoteWorkActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.provideRemoteWorkPresenter(injectPresenter(RequestRemoteWorkPresenter_Factory.create(Preconditions.checkNotNull(this.module.provideRequestRemoteWorkView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.companyDataRepositoryProvider.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RequestRemoteWorkPresenter. It must set the same members, in the
       * same way, as the other presenters.
       */
      @CanIgnoreReturnValue
      private RequestRemoteWorkPresenter injectPresenter(RequestRemoteWorkPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects the remote work request details screen. The presenter is created from the view only,
     * and the activity receives only the presenter.
     */
    private final class RemoteWorkRequestDetailsInjector implements RemoteWorkRequestDetailsSubcomponent {
      private final RemoteWorkRequestDetailsModule module;

      private RemoteWorkRequestDetailsInjector(RemoteWorkRequestDetailsModule module) {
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
        RemoteWorkRequestDetailsMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter2(RemoteWorkRequestDetailsPresenterFactory.create(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private RemoteWorkRequestDetailsPresenter2 injectPresenter2(RemoteWorkRequestDetailsPresenter2 instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManagerProvider.get());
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
        // injected. The result of providePresenter is null-checked before being set on the
        // activity.
        RejectRequestInjector.injectPresenter(instance, Preconditions.checkNotNull(this.module.providePresenter(injectPresenter(ProviderFactory.newInstance(Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base-member injection for RemoteWorkRejectPresenter. It uses the same fourteen setters and
       * the same Providers as every other presenter here.
       */
      @CanIgnoreReturnValue
      private RemoteWorkRejectPresenter injectPresenter(RemoteWorkRejectPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManagerProvider.get());
        return instance;
      }
    }
  }
}
