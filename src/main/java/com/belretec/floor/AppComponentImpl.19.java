package com.belretec.floor;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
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
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.NotificationTagRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import apiclient.ApiConfig;
import apiclient.ApiService2;
import background.Service;
import background.ServiceManager;
import app.images.AvatarLoader;
import keys.KeyProvider;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import qrcode.QrCodeModule;
import qrcode.QrCodePresenter;
import qrcode.UserResultsQrCodeActivityInjector;
import qrcode.UserResultsQrCodePresenterInjector;
import qrcode.UserResultsQrCodeProvidesModule_ProvidePresenterFactory;
import qrcode.UserResultsQrCodeSubcomponent;
import salto.SaltoStopDoorOpener;
import testresult.di.TestResultDetailsActivityInjector;
import testresult.di.TestResultDetailsModule;
import testresultdetails.TestResultDetailsPresenterModule_ProvidePresenterFactory;
import testresult.di.TestResultDetailsSubcomponent;
import app.userresults.UserResultsModule;
import app.userresults.UserResultsRegisterActivityInjector;
import app.userresults.UserResultsRegisterPresenterInjector;
import userresults.UserResultsRegisterProvidesModule_ProvidePresenterFactory;
import userresults.UserResultsSubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds one Provider per application-wide dependency, and the nested classes
 * below read these fields directly. Each injection calls get() again, so whether two presenters
 * share an instance depends on how each Provider is built, not on this class.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<Context> context;

    private Provider<ApiRepository> apiClient;

    private Provider<TranslationService> sessionService;

    private Provider<AppDatabase> database;

    private Provider<FloorRepository> daoProvider;

    private Provider<AppSettings> userService;

    private Provider<ApiConfig> apiConfig;

    private Provider<ApiService2> apiService;

    private Provider<Service> service;

    private Provider<ServiceManager> serviceManager;

    private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;

    private Provider<MagicLinkProcessor> servicesProvider;

    private Provider<PhotoService> reservationService;

    private Provider<PermissionChecker> reservationService2;

    private Provider<ValueArrayProvider> helpersProvider;

    private Provider<DatabaseMigrator> databaseMigrator;

    private Provider<LocationHelper> accountService;

    private Provider<AvatarLoader> cacheProvider;

    private Provider<Office365TokenManager> office365TokenManager;

    private Provider<AuthorizationManager> authorizationManager;

    private Provider<CompanyDataRepository> companyDataRepository;

    private Provider<NotificationTagRepository> partnerApiProvider;

    private Provider<KeyProvider> cacheStoreProvider;

    private Provider<RsaMessageDecryptor> securityManager;

    private Provider<KeyStoreCipher> keyStoreCipher;

    private Provider<NetworkConfig> networkConfig;

    /**
     * The field name does not match its type. This Provider supplies the SaltoStopDoorOpener
     * passed to injectSaltoStopDoorOpener, so go by the type when rewiring.
     */
    private Provider<SaltoStopDoorOpener> analyticsTracker;

    private Provider<HidDoorOpener2> hidDoorOpener2;

    /**
     * Per-activity scope. Being an inner class, it reads the outer Providers, and its nested
     * subcomponents share this instance's baseModule for navigation.
     */
    private final class ActivityComponentImpl implements ActivitySubcomponent {

        private Provider<ActivityNavigator> activityNavigatorProvider;

        private final ActivityModule baseModule;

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
                                SelectNotificationTagsPresenter_Factory.newSelectNotificationTagsPresenter(Preconditions.checkNotNull(module.provideView(),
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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                // Navigation comes from baseModule on every call rather than from a Provider
                // field. A null return throws here.
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector
                        .injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector
                        .injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector
                        .injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector
                        .injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                // The two subclass fields are set after the base ones. Both come from the root
                // providers, not from the module.
                SelectNotificationTagsPresenter_MembersInjector.injectRepository(instance, companyDataRepository.get());
                SelectNotificationTagsPresenter_MembersInjector
                        .injectNotificationTagRepository(instance, partnerApiProvider.get());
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
                // The presenter factory takes the view and the KeyProvider from cacheStoreProvider
                // as constructor arguments. The rest of its dependencies arrive by field injection
                // in injectTestResultsPresenter. The module's bindPresenter result must be
                // non-null.
                TestResultsActivityMembersInjector
                        .injectPresenter(instance, Preconditions.checkNotNull(module.bindPresenter(injectTestResultsPresenter(
                                TestResultsPresenterFactory.newTestResultsPresenter(Preconditions.checkNotNull(module.provideView(),
                                        "Cannot return null from a non-@Nullable @Provides method"), cacheStoreProvider.get()))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                // The activity receives these separately from the presenter. Each get() and
                // provideService() call may return a different instance from the ones handed to
                // the presenter.
                TestResultsActivityMembersInjector
                        .injectWebLocalizationService(instance, sessionService.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector
                        .injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector
                        .injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector
                        .injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector
                        .injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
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
                                        "Cannot return null from a non-@Nullable @Provides method"), cacheStoreProvider.get(),
                                        securityManager.get()))),
                                "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Same 14 base dependencies as the other presenters. There are no subclass fields.
             */
            @CanIgnoreReturnValue
            private TestResultDetailsPresenter injectTestResultDetailsPresenter(
                    TestResultDetailsPresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector
                        .injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector
                        .injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector
                        .injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector
                        .injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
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
        private final class UserResultsQrCodeComponentImpl implements UserResultsQrCodeSubcomponent {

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
                        .injectWebLocalizationService(instance, sessionService.get());
                return instance;
            }

            /**
             * 14 base dependencies plus 2 QR-specific ones, 16 in all.
             */
            @CanIgnoreReturnValue
            private QrCodePresenter injectQrCodePresenter(QrCodePresenter instance) {
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector
                        .injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector
                        .injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector
                        .injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector
                        .injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                // The KeyProvider from cacheStoreProvider is set as the repository here by field
                // injection, unlike the test result presenters, which take it in their
                // constructors.
                UserResultsQrCodePresenterInjector.injectApi(instance, companyDataRepository.get());
                UserResultsQrCodePresenterInjector.injectRepository(instance, cacheStoreProvider.get());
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
        private final class UserResultsRegisterComponentImpl implements UserResultsSubcomponent {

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
                BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
                BasePresenterMembersInjector.injectNavigationService(instance,
                        Preconditions.checkNotNull(baseModule.provideService(),
                                "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
                BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
                BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
                BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
                BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
                BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
                BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
                BasePresenterMembersInjector
                        .injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
                BasePresenterMembersInjector
                        .injectSaltoStopDoorOpener(instance, analyticsTracker.get());
                BasePresenterMembersInjector
                        .injectHidStopDoorOpener(instance, hidDoorOpener2.get());
                BasePresenterMembersInjector
                        .injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
                UserResultsRegisterPresenterInjector.injectApi(instance, companyDataRepository.get());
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
    }
}
