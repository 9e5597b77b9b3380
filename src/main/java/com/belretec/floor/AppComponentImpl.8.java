package com.belretec.floor;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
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
import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarPresenter2;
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
import com.belretec.floor.dao.AppDatabase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph of the app. It holds one Provider per app-wide service, and the nested
 * component classes read them through AppComponentImpl.this. Each get() call returns whatever that
 * provider yields, so whether two screens share an instance depends on how the provider was built,
 * not on the code here.
 */
public final class AppComponentImpl implements com.belretec.floor.AppComponent {
  private Provider<Context> context;

  private Provider<com.belretec.floor.services.PhotoService> reservationService;

  private Provider<com.belretec.floor.api.ApiRepository> apiClient;

  private Provider<com.belretec.floor.services.TranslationService> sessionService;

  private Provider<com.belretec.floor.services.AppSettings> userService;

  private Provider<com.belretec.floor.services.MagicLinkProcessor> servicesProvider;

  private Provider<com.belretec.floor.services.PermissionChecker> reservationService2;

  private Provider<com.belretec.floor.services.LocationHelper> accountService;

  private Provider<com.belretec.floor.api.ApiUrlProvider> dApiProvider;

  private Provider<com.belretec.floor.dao.FloorRepository> daoProvider;

  private Provider<app.door.BleScanningRequirementsService> c8aProvider;

  private Provider<AppDatabase> database;

  private Provider<com.belretec.floor.helpers.DatabaseMigrator> dateHelper;

  private Provider<com.belretec.floor.authorization.Office365TokenManager> authorizationUProvider;

  private Provider<app.images.AvatarLoader> cacheProvider;

  private Provider<salto.SaltoStopDoorOpener> analyticsTracker;

  private Provider<com.belretec.floor.api.CompanyDataRepository> e2ApiProvider;

  private Provider<com.belretec.floor.authorization.AuthorizationManager> authorizationManager;

  private Provider<com.belretec.floor.helpers.ValueArrayProvider> helpersProvider;

  private Provider<com.belretec.floor.doorOpener.hid.HidDoorOpener2> hidDoorOpener2;

  private Provider<com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager> foregroundServiceProvider;

  private Provider<network.ApiConfig> o8bProvider;

  private Provider<network.ApiService2> o8aProvider;

  private Provider<keystore.NetworkConfig> networkClient;

  private Provider<keystore.KeyStoreCipher> networkConfig;

  private Provider<app.door.DoorOpenerListener> c8dProvider;

  /**
   * Per-activity graph. It is an inner, non-static class so that every screen component can reach
   * both the app-wide providers and this class's baseModule. The navigation service comes from
   * baseModule, so it is tied to the activity this component was made for.
   */
  private final class ActivityComponentImpl implements com.belretec.floor.activities.base.ActivitySubcomponent {
    private final com.belretec.floor.activities.base.ActivityModule baseModule;

    private Provider<com.belretec.floor.services.ActivityNavigator> locationService;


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
        KioskRoomCalendarActivityInjector.injectPresenter(instance, Preconditions.checkNotNull(kioskRoomCalendarComponent.providePresenter(injectKioskRoomCalendarPresenter(KioskRoomCalendarPresenterFactory.create(Preconditions.checkNotNull(kioskRoomCalendarComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity gets its own PhotoService reference, separate from the one handed to the
        // presenter. It is set after the presenter, so the presenter is already in place when this
        // runs.
        KioskRoomCalendarActivityInjector.injectRoomDisplayService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        return instance;
      }

      /**
       * Sets the shared BasePresenter members first and the screen-specific ones last. Every
       * presenter injector in this file follows the same sequence. A new shared dependency must be
       * added to all five of them.
       */
      @CanIgnoreReturnValue
      private KioskRoomCalendarPresenter2 injectKioskRoomCalendarPresenter(
          KioskRoomCalendarPresenter2 instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, (com.belretec.floor.services.TranslationService) AppComponentImpl.this.sessionService.get());
        // Unlike the other members, this one is not a Provider lookup. It calls
        // baseModule.provideService() on every injection. A null result fails here, before any
        // later member is set.
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, (com.belretec.floor.services.MagicLinkProcessor) AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, (com.belretec.floor.services.LocationHelper) AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, (com.belretec.floor.services.PermissionChecker) AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, (com.belretec.floor.dao.FloorRepository) AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, (com.belretec.floor.doorOpener.hid.HidDoorOpener2) AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        // The same Office365TokenManager provider is read a second time. The base field and this
        // field hold the same object only if that provider hands out one shared instance.
        KioskRoomCalendarPresenterMembersInjector.injectAuthManager(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        KioskRoomCalendarPresenterMembersInjector.injectApiConfig(instance, (com.belretec.floor.api.ApiUrlProvider) AppComponentImpl.this.dApiProvider.get());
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, (com.belretec.floor.services.TranslationService) AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, (com.belretec.floor.services.MagicLinkProcessor) AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, (com.belretec.floor.services.LocationHelper) AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, (com.belretec.floor.services.PermissionChecker) AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, (com.belretec.floor.dao.FloorRepository) AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, (com.belretec.floor.doorOpener.hid.HidDoorOpener2) AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        // Second read of the Office365TokenManager provider, stored in a field specific to this
        // presenter.
        LogInChooseProviderPresenter_MembersInjector.injectAuthorizationManager(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, (com.belretec.floor.services.TranslationService) AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, (com.belretec.floor.services.MagicLinkProcessor) AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, (com.belretec.floor.services.LocationHelper) AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, (com.belretec.floor.services.PermissionChecker) AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, (com.belretec.floor.dao.FloorRepository) AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, (com.belretec.floor.doorOpener.hid.HidDoorOpener2) AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        // The cacheProvider result is injected here a second time, into a field specific to this
        // presenter.
        FaqDetailsPresenterImpl_MembersInjector.injectPermissionService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        FaqDetailsPresenterImpl_MembersInjector.injectContactsApi(instance, (com.belretec.floor.api.CompanyDataRepository) AppComponentImpl.this.e2ApiProvider.get());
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
        // reservationService provider.
        FaqActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(faqListComponent.providePresenter(injectFaqPresenterImpl(FaqPresenterImpl_Factory.create(Preconditions.checkNotNull(faqListComponent.provideFaqView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        FaqActivity_MembersInjector.injectImageService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private FaqPresenterImpl injectFaqPresenterImpl(FaqPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, (com.belretec.floor.services.TranslationService) AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, (com.belretec.floor.services.MagicLinkProcessor) AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, (com.belretec.floor.services.LocationHelper) AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, (com.belretec.floor.services.PermissionChecker) AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, (com.belretec.floor.dao.FloorRepository) AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, (com.belretec.floor.doorOpener.hid.HidDoorOpener2) AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        FaqPresenterImpl_MembersInjector.injectImageService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        // The dialog service is built by the module on every injection, from the app Context and
        // the PhotoService. Each presenter therefore gets a fresh one from provideDialogService,
        // and a null result throws.
        FaqPresenterImpl_MembersInjector.injectDialogService(instance, Preconditions.checkNotNull(faqListComponent.provideDialogService(AppComponentImpl.this.context.get(), (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get()), "Cannot return null from a non-@Nullable @Provides method"));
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
        BasePresenterMembersInjector.injectWebLocalizationService(instance, (com.belretec.floor.services.TranslationService) AppComponentImpl.this.sessionService.get());
        BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, (com.belretec.floor.services.MagicLinkProcessor) AppComponentImpl.this.servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, (com.belretec.floor.services.PhotoService) AppComponentImpl.this.reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, (com.belretec.floor.services.LocationHelper) AppComponentImpl.this.accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, (com.belretec.floor.services.PermissionChecker) AppComponentImpl.this.reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, (com.belretec.floor.dao.FloorRepository) AppComponentImpl.this.daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, (com.belretec.floor.services.AppSettings) AppComponentImpl.this.userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, (com.belretec.floor.doorOpener.hid.HidDoorOpener2) AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, (com.belretec.floor.authorization.Office365TokenManager) AppComponentImpl.this.authorizationUProvider.get());
        // ApiRepository is requested again from apiClient for a field specific to this
        // presenter. It matches the base apiRepository only if that provider returns a shared
        // instance.
        LogInProvideCompanyNamePresenter_MembersInjector.injectApiService(instance, (com.belretec.floor.api.ApiRepository) AppComponentImpl.this.apiClient.get());
        return instance;
      }
    }
  }
}
