package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import app.images.AvatarLoader;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import hid.DoorOpenerCallback;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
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
import com.belretec.floor.activities.loading.LoadingSubcomponent;
import com.belretec.floor.activities.splash.SplashActivity;
import com.belretec.floor.activities.splash.SplashActivity_MembersInjector;
import com.belretec.floor.activities.splash.SplashModule;
import com.belretec.floor.activities.splash.SplashPresenterImpl;
import com.belretec.floor.activities.splash.SplashPresenterImpl_Factory;
import com.belretec.floor.activities.splash.SplashPresenterImpl_MembersInjector;
import com.belretec.floor.activities.splash.SplashSubcomponent;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.services.ActivityService;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.services.UserService;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import consent.ConsentRepository;
import dagger.internal.Preconditions;
import salto.SaltoStopDoorOpener;
import web.BrowserService;
import web.HelpTextService;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

    /**
     * Each get() below is a separate call on its provider. Whether two calls share one instance is
     * decided by the provider, not by the injecting code here.
     */
    private Provider<ApiRepository> apiClient;
    private Provider<MagicLinkProcessor> servicesProvider;
    private Provider<DoorOpenerCallback> doorOpenerCallbackProvider;
    private Provider<PhotoService> reservationService;
    private Provider<App> app;
    private Provider<SaltoAcsController> saltoDoorServiceProvider;
    private Provider<FloorRepository> daoProvider;
    private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;
    private Provider<HidDoorOpener2> hidDoorOpener2;
    private Provider<DatabaseMigrator> dateHelper;
    private Provider<PermissionChecker> permissionChecker;
    private Provider<BleScanningRequirementsService> bleScanningRequirementsService;
    private Provider<AccountManager> accountManager;
    private Provider<ConsentRepository> notificationQueue;
    private Provider<CompanyDataRepository> companyDataRepository;
    private Provider<AuthorizationManager> authorizationManager;
    private Provider<HelpTextService> helpTextService;
    private Provider<Office365TokenManager> office365TokenManager;
    private Provider<NetworkConfig> networkClient;
    private Provider<TranslationService> sessionService;
    private Provider<AvatarLoader> cacheProvider;
    private Provider<AppDatabase> database;
    private Provider<DoorOpenerBleUpdater> doorOpenerBleUpdater;
    private Provider<DoorOpenerListener> doorOpenerListener;
    private Provider<BrowserService> browserService;
    private Provider<LocationHelper> accountService;
    private Provider<SaltoStopDoorOpener> analyticsTracker;
    private Provider<ValueArrayProvider> helpersProvider;
    private Provider<Context> context;
    private Provider<KeyStoreCipher> networkConfig;
    private Provider<UserService> userService;

    // Activity-scoped subcomponent; its nested classes inject the single activities and their presenters.
    private final class ActivityComponentImpl implements ActivitySubcomponent {
        /**
         * Nested classes are inner, not static, so they read the outer providers and this
         * baseModule directly.
         */
        private Provider<ActivityService> activityService;
        /**
         * Shared by every activity subcomponent below; it is the only source of the navigation
         * service handed to the presenters.
         */
        private final ActivityModule baseModule;

        /**
         * Injects LoadingActivity; its presenter is the only one here whose factory takes
         * constructor arguments besides the view.
         */
        private final class LoadingActivitySubcomponent implements LoadingSubcomponent {
            private final LoadingModule module;

            /**
             * A null module fails here with NullPointerException, not later during inject.
             */
            private LoadingActivitySubcomponent(LoadingModule module) {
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
                        module.providePresenter(injectLoadingBase(LoadingPresenter_Factory.create(
                                Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method"),
                                notificationQueue.get(),
                                accountManager.get(),
                                app.get()))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // Runs after the presenter is set, so the activity holds a presenter before it
                // receives the PhotoService from reservationService.
                LoadingActivity_MembersInjector.injectSessionService(instance, reservationService.get());
                return instance;
            }

            /**
             * Same base-dependency sequence as the other four presenters. A dependency added to
             * the presenter base must be added to each of these methods, or that presenter keeps
             * the field unset.
             */
            @CanIgnoreReturnValue
            private LoadingPresenterImpl injectLoadingBase(LoadingPresenterImpl instance) {
                // The TranslationService provider also backs sessionService uses elsewhere; here
                // it fills the web localization slot.
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                // provideService is called once for every presenter injected through this
                // subcomponent, so each presenter gets whatever that one call returns.
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionChecker.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                // Presenter-specific dependencies are injected after all base ones, so they see
                // the base fields already set.
                LoadingPresenter_MembersInjector.injectApiRepository(instance, companyDataRepository.get());
                LoadingPresenter_MembersInjector.injectSaltoService(instance, doorOpenerBleUpdater.get());
                LoadingPresenter_MembersInjector.injectDoorOpenerService(instance, saltoDoorServiceProvider.get());
                LoadingPresenter_MembersInjector.injectCardService(instance, doorOpenerCallbackProvider.get());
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
                SplashActivity_MembersInjector.injectSessionService(instance, reservationService.get());
                return instance;
            }

            /**
             * Base dependencies first, then the two Splash-specific ones.
             */
            @CanIgnoreReturnValue
            private SplashPresenterImpl injectSplashBase(SplashPresenterImpl instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionChecker.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                // The apiClient and servicesProvider providers are queried a second time here,
                // once for each injector target.
                SplashPresenterImpl_MembersInjector.injectApiService(instance, apiClient.get());
                SplashPresenterImpl_MembersInjector.injectMagicLinkService(instance, servicesProvider.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionChecker.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionChecker.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                // The TranslationService provider is queried a second time for this presenter; the
                // first call filled the web localization slot above.
                DelegationsFiltersPresenter_MembersInjector.injectTranslationService(instance, sessionService.get());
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
                        module.providePresenter(injectDelegationProposalBase(DelegationProposalPresenterImpl_Factory.create(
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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, permissionChecker.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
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
    }
}
