package com.belretec.floor;
import android.content.Context;

import analytics.Analytics;
import avatar.AvatarService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenter_MembersInjector;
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
import com.belretec.floor.activities.surveys.SurveyHelper;
import com.belretec.floor.activities.surveys.SurveyModule;
import com.belretec.floor.activities.surveys.SurveyPresenter2;
import com.belretec.floor.activities.surveys.SurveyPresenterFactory;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingActivity_MembersInjector;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingModule;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter_Factory;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingPresenter_MembersInjector;
import com.belretec.floor.activities.vehicleSharing.VehicleSharingSubcomponent;
import com.belretec.floor.api.ApiExceptionMapper;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.VehicleSharingRepository;
import com.belretec.floor.authorization.ExternalProviderAuthorizationHelper;
import com.belretec.floor.authorization.Office365MsalAuthorizationHelper;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.DaoRepository;
import com.belretec.floor.doorOpener.DoorOpener;
import com.belretec.floor.doorOpener.foregroundService.ForegroundServiceController;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoApi;
import com.belretec.floor.doorOpener.salto.services.SaltoService;
import com.belretec.floor.helpers.ResourceProvider;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.GeoManager;
import com.belretec.floor.services.GlideService;
import com.belretec.floor.services.MagicLinksService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.UserPermissionService;
import com.belretec.floor.services.WebLocalizationService;
import config.ConfigStore;
import config.SaltoConfig;
import config.SaltoGateway;
import dagger.internal.Preconditions;
import network.ApiConfig;
import network.ApiService;
import keystore.KeyStoreCipher;
import security.SecureStorage;
import app.surveylist.ActivityPresenterFactory;
import app.surveylist.SurveyListActivityMembersInjector;
import app.surveylist.SurveyListModule;
import app.surveylist.SurveyListPresenter;
import app.surveylist.SurveyListSubcomponent;

import javax.inject.Provider;

/**
 * Root component that keeps one Provider per application-wide binding. The nested activity
 * subcomponents read these providers through AppComponentImpl.this, so they can only exist inside
 * an instance of this class. Each get() returns a shared object only if that provider is scoped.
 * Otherwise every injection point receives its own instance.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<SaltoApi> saltoApiProvider;

  private Provider<MagicLinksService> magicLinksServiceProvider;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<ExternalProviderAuthorizationHelper> externalProviderAuthorizationHelperProvider;

  private Provider<DoorOpener> doorOpenerProvider;

  private Provider<HidDoorOpener> hidDoorOpenerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<SaltoGateway> saltoGatewayProvider;

  private Provider<ValueArrayProvider> valueArrayProviderProvider;

  private Provider<SaltoService> saltoServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<GlideService> glideServiceProvider;

  private Provider<KeyStoreCipher> keyStoreCipherProvider;

  private Provider<AvatarService> avatarServiceProvider;

  private Provider<SecureStorage> secureStorageProvider;

  private Provider<ApiConfig> apiConfigProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<SharedPrefService> sharedPrefServiceProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<GeoManager> geoManagerProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DaoRepository> daoRepositoryProvider;

  private Provider<WebLocalizationService> webLocalizationServiceProvider;

  private Provider<SaltoConfig> saltoConfigProvider;

  private Provider<ConfigStore> configStoreProvider;

  private Provider<ForegroundServiceController> foregroundServiceControllerProvider;

  private Provider<Office365MsalAuthorizationHelper> office365MsalAuthorizationHelperProvider;

  private Provider<UserPermissionService> userPermissionServiceProvider;

  private Provider<SurveyHelper> surveyHelperProvider;

  private Provider<VehicleSharingRepository> vehicleSharingRepositoryProvider;

  private Provider<ApiExceptionMapper> apiExceptionMapperProvider;

  /**
   * This is a non-static inner class so that every feature subcomponent below can reach both the
   * root providers and this activity-level baseModule. A single baseModule serves all feature
   * subcomponents created from this instance.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    /**
     * Supplies the navigation service. provideService() is called once per injection point and
     * never cached here. An activity and its presenter hold the same navigation object only if
     * ActivityModule returns the same one each time.
     */
    private final ActivityModule baseModule;

    private Provider<ActivityNavigator> locationService;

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
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        return instance;
      }

      /**
       * Fields declared on the base presenter are set first and the presenter's own Context last.
       * This follows the rule that supertype members are injected before subtype members. Every
       * value comes from a get() evaluated at the moment of this call.
       */
      @CanIgnoreReturnValue
      private CheckInCheckOutPresenter injectCheckInCheckOutPresenter(CheckInCheckOutPresenter instance) {
        BasePresenter_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenter_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiRepository(instance,
            AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenter_MembersInjector.injectMagicLinksService(instance,
            AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenter_MembersInjector.injectAvatarService(instance,
            AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenter_MembersInjector.injectGlideService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        BasePresenter_MembersInjector.injectGeoManager(instance,
            AppComponentImpl.this.geoManagerProvider.get());
        BasePresenter_MembersInjector.injectUserPermissionService(instance,
            AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenter_MembersInjector.injectDaoRepository(instance,
            AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenter_MembersInjector.injectSharedPrefService(instance,
            AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenter_MembersInjector.injectExternalProviderAuthorizationHelper(instance,
            AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(instance,
            AppComponentImpl.this.analyticsProvider.get());
        BasePresenter_MembersInjector.injectHidStopDoorOpener(instance,
            AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectOffice365MsalAuthorizationHelper(instance,
            AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        PresenterInjector.injectContext(instance,
            AppComponentImpl.this.contextProvider.get());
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
       * and the presenter each make their own get() call on saltoConfigProvider, so they share one
       * config object only if that provider is scoped.
       */
      @CanIgnoreReturnValue
      private SaltoSettingsActivity injectSaltoSettingsActivity(SaltoSettingsActivity instance) {
        SaltoSettingsActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectFloorBasePresenter(SaltoPresenter_Factory.newInstance(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        SaltoSettingsActivity_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        SaltoSettingsActivity_MembersInjector.injectConfig(instance,
            AppComponentImpl.this.saltoConfigProvider.get());
        return instance;
      }

      /**
       * Base presenter fields are set first, then the Salto-specific context, config, analytics,
       * service, door opener, API and gateway. Each of these values is fetched from its provider
       * at this point and not reused from the activity's injection.
       */
      @CanIgnoreReturnValue
      private SaltoPresenter injectFloorBasePresenter(SaltoPresenter instance) {
        BasePresenter_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenter_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiRepository(instance,
            AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenter_MembersInjector.injectMagicLinksService(instance,
            AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenter_MembersInjector.injectAvatarService(instance,
            AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenter_MembersInjector.injectGlideService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        BasePresenter_MembersInjector.injectGeoManager(instance,
            AppComponentImpl.this.geoManagerProvider.get());
        BasePresenter_MembersInjector.injectUserPermissionService(instance,
            AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenter_MembersInjector.injectDaoRepository(instance,
            AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenter_MembersInjector.injectSharedPrefService(instance,
            AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenter_MembersInjector.injectExternalProviderAuthorizationHelper(instance,
            AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(instance,
            AppComponentImpl.this.analyticsProvider.get());
        BasePresenter_MembersInjector.injectHidStopDoorOpener(instance,
            AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectOffice365MsalAuthorizationHelper(instance,
            AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        SaltoPresenter_MembersInjector.injectContext(instance,
            AppComponentImpl.this.contextProvider.get());
        SaltoPresenter_MembersInjector.injectConfig(instance,
            AppComponentImpl.this.saltoConfigProvider.get());
        SaltoPresenter_MembersInjector.injectAnalytics(instance,
            AppComponentImpl.this.analyticsProvider.get());
        SaltoPresenter_MembersInjector.injectSaltoService(instance,
            AppComponentImpl.this.saltoServiceProvider.get());
        SaltoPresenter_MembersInjector.injectDoorOpener(instance,
            AppComponentImpl.this.doorOpenerProvider.get());
        SaltoPresenter_MembersInjector.injectSaltoApi(instance,
            AppComponentImpl.this.saltoApiProvider.get());
        SaltoPresenter_MembersInjector.injectGateway(instance,
            AppComponentImpl.this.saltoGatewayProvider.get());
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
                injectVehicleSharingPresenter(VehicleSharingPresenter_Factory.create(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        VehicleSharingActivity_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        VehicleSharingActivity_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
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
        BasePresenter_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenter_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiRepository(instance,
            AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenter_MembersInjector.injectMagicLinksService(instance,
            AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenter_MembersInjector.injectAvatarService(instance,
            AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenter_MembersInjector.injectGlideService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        BasePresenter_MembersInjector.injectGeoManager(instance,
            AppComponentImpl.this.geoManagerProvider.get());
        BasePresenter_MembersInjector.injectUserPermissionService(instance,
            AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenter_MembersInjector.injectDaoRepository(instance,
            AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenter_MembersInjector.injectSharedPrefService(instance,
            AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenter_MembersInjector.injectExternalProviderAuthorizationHelper(instance,
            AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(instance,
            AppComponentImpl.this.analyticsProvider.get());
        BasePresenter_MembersInjector.injectHidStopDoorOpener(instance,
            AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectOffice365MsalAuthorizationHelper(instance,
            AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        VehicleSharingPresenter_MembersInjector.injectContext(instance,
            AppComponentImpl.this.contextProvider.get());
        VehicleSharingPresenter_MembersInjector.injectVehicleSharingRepository(instance,
            AppComponentImpl.this.vehicleSharingRepositoryProvider.get());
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
       * provideStatementHelper receives a Context and a GlideService fetched from the root
       * providers for this call alone. A null from provideStatementHelper throws after the
       * presenter has already been set on the activity.
       */
      @CanIgnoreReturnValue
      private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
        SurveyActivity_MembersInjector.injectSurveyHelper(instance,
            AppComponentImpl.this.surveyHelperProvider.get());
        SurveyActivity_MembersInjector.injectPresenter(instance,
            Preconditions.checkNotNull(module.providePresenter(
                injectSurveyPresenter2(SurveyPresenterFactory.create(
                    Preconditions.checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        SurveyActivity_MembersInjector.injectSurveyService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        SurveyActivity_MembersInjector.injectStatementHelper(instance,
            Preconditions.checkNotNull(module.provideStatementHelper(
                AppComponentImpl.this.contextProvider.get(),
                AppComponentImpl.this.glideServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Only the base presenter fields are injected here. No members specific to SurveyPresenter2
       * are set by this component.
       */
      @CanIgnoreReturnValue
      private SurveyPresenter2 injectSurveyPresenter2(SurveyPresenter2 instance) {
        BasePresenter_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenter_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiRepository(instance,
            AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenter_MembersInjector.injectMagicLinksService(instance,
            AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenter_MembersInjector.injectAvatarService(instance,
            AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenter_MembersInjector.injectGlideService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        BasePresenter_MembersInjector.injectGeoManager(instance,
            AppComponentImpl.this.geoManagerProvider.get());
        BasePresenter_MembersInjector.injectUserPermissionService(instance,
            AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenter_MembersInjector.injectDaoRepository(instance,
            AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenter_MembersInjector.injectSharedPrefService(instance,
            AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenter_MembersInjector.injectExternalProviderAuthorizationHelper(instance,
            AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(instance,
            AppComponentImpl.this.analyticsProvider.get());
        BasePresenter_MembersInjector.injectHidStopDoorOpener(instance,
            AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectOffice365MsalAuthorizationHelper(instance,
            AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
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
       * Receives the same base-only set of fields as SurveyPresenter2, in the same order.
       */
      @CanIgnoreReturnValue
      private SurveyListPresenter injectSurveyListPresenter(SurveyListPresenter instance) {
        BasePresenter_MembersInjector.injectWebLocalizationService(instance,
            AppComponentImpl.this.webLocalizationServiceProvider.get());
        BasePresenter_MembersInjector.injectNavigationService(instance,
            Preconditions.checkNotNull(baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiRepository(instance,
            AppComponentImpl.this.apiRepositoryProvider.get());
        BasePresenter_MembersInjector.injectMagicLinksService(instance,
            AppComponentImpl.this.magicLinksServiceProvider.get());
        BasePresenter_MembersInjector.injectAvatarService(instance,
            AppComponentImpl.this.avatarServiceProvider.get());
        BasePresenter_MembersInjector.injectGlideService(instance,
            AppComponentImpl.this.glideServiceProvider.get());
        BasePresenter_MembersInjector.injectGeoManager(instance,
            AppComponentImpl.this.geoManagerProvider.get());
        BasePresenter_MembersInjector.injectUserPermissionService(instance,
            AppComponentImpl.this.userPermissionServiceProvider.get());
        BasePresenter_MembersInjector.injectDaoRepository(instance,
            AppComponentImpl.this.daoRepositoryProvider.get());
        BasePresenter_MembersInjector.injectSharedPrefService(instance,
            AppComponentImpl.this.sharedPrefServiceProvider.get());
        BasePresenter_MembersInjector.injectExternalProviderAuthorizationHelper(instance,
            AppComponentImpl.this.externalProviderAuthorizationHelperProvider.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(instance,
            AppComponentImpl.this.analyticsProvider.get());
        BasePresenter_MembersInjector.injectHidStopDoorOpener(instance,
            AppComponentImpl.this.hidDoorOpenerProvider.get());
        BasePresenter_MembersInjector.injectOffice365MsalAuthorizationHelper(instance,
            AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
        return instance;
      }
    }
  }
}
