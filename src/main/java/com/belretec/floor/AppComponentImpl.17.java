package com.belretec.floor;
import android.content.Context;

import access.AccessController;
import bluetooth.BluetoothCallbackRegistry;
import bluetooth.BluetoothRequirementsChecker;
import bluetooth.BluetoothStateMonitor;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsActivity_MembersInjector;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsModule;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsSubcomponent;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity_MembersInjector;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsModule;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsSubcomponent;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsActivity_MembersInjector;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsModule;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterImpl;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterImpl_Factory;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsSubcomponent;
import com.belretec.floor.activities.hidSettings.HidSettingsActivity;
import com.belretec.floor.activities.hidSettings.HidSettingsActivity_MembersInjector;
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
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ServicesRepository;
import com.belretec.floor.authorization.AuthorizationsManager;
import com.belretec.floor.authorization.Office365MsalAuthorizationHelper;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.DoorOpenerManager;
import com.belretec.floor.doorOpener.foregroundService.ForegroundServiceController;
import com.belretec.floor.doorOpener.hid.HidKeyStore;
import com.belretec.floor.helpers.DeviceHelper;
import com.belretec.floor.helpers.NetworkHelper;
import com.belretec.floor.services.BeaconService;
import app.door.BleScanningRequirementsService;
import com.belretec.floor.services.ImageService;
import com.belretec.floor.services.InternalGeoManager;
import com.belretec.floor.services.NotificationService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.WebLocalizationService;
import dagger.internal.Preconditions;
import http.ApiInterceptor;
import http.HttpClientFactory;
import resources.ResourceProvider;
import salto.SaltoManager;
import storage.KeyValueStorage;
import storage.SecureStorage;

import javax.inject.Provider;

/**
 * Wires the app's screens together. Each field below is read with get() every time an activity or
 * presenter is injected, not once when the component is built. Every field must therefore be set
 * before the first inject call, or that call fails with a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Each get() is a new request to the provider. An unscoped provider hands out a new object per
     * call, so two presenters share an instance only when the provider is scoped.
     */
    private Provider<ImageService> imageServiceProvider;
    private Provider<ServicesRepository> servicesRepositoryProvider;
    private Provider<AuthorizationsManager> authorizationsManagerProvider;
    private Provider<DoorOpenerManager> doorOpenerManagerProvider;
    private Provider<AccessController> accessControllerProvider;
    private Provider<HidKeyStore> hidKeyStoreProvider;
    private Provider<BluetoothCallbackRegistry> bluetoothCallbackRegistryProvider;
    private Provider<SaltoManager> saltoManagerProvider;
    private Provider<DeviceHelper> deviceHelperProvider;
    private Provider<Context> contextProvider;
    private Provider<BeaconService> beaconServiceProvider;
    private Provider<HttpClientFactory> httpClientFactoryProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<ApiInterceptor> apiInterceptorProvider;
    private Provider<SecureStorage> secureStorageProvider;
    private Provider<KeyValueStorage> keyValueStorageProvider;
    private Provider<SharedPrefService> sharedPrefServiceProvider;
    private Provider<NetworkHelper> networkHelperProvider;
    private Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<FloorRepository> floorRepositoryProvider;
    private Provider<CompanyDataRepository> companyDataRepositoryProvider;
    private Provider<WebLocalizationService> webLocalizationServiceProvider;
    private Provider<BluetoothRequirementsChecker> bluetoothRequirementsCheckerProvider;
    private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;
    private Provider<ForegroundServiceController> foregroundServiceControllerProvider;
    private Provider<Office365MsalAuthorizationHelper> office365MsalAuthorizationHelperProvider;
    private Provider<InternalGeoManager> internalGeoManagerProvider;

    /**
     * Inner (non-static) class, so it reaches the app-wide providers through
     * AppComponentImpl.this. Every screen subcomponent below nests inside it and gets the
     * navigation service from this object's baseModule.
     */
    private final class ActivityComponentImpl implements ActivitySubcomponent {
        private Provider<NotificationService> notificationServiceProvider;
        /**
         * Read once per presenter injection through provideService(). Each presenter gets whatever
         * the module returns at that moment, and a null return stops injection.
         */
        private final ActivityModule baseModule;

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
                BasePresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                // The navigation service comes from the activity-level module, not from an
                // app-wide provider. It is the only base field that can differ between activities.
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectServicesRepository(
                        presenter, AppComponentImpl.this.servicesRepositoryProvider.get());
                BasePresenterMembersInjector.injectImageService(presenter, AppComponentImpl.this.imageServiceProvider.get());
                BasePresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.resourceProvider.get());
                BasePresenterMembersInjector.injectBeaconService(presenter, AppComponentImpl.this.beaconServiceProvider.get());
                BasePresenterMembersInjector.injectBleScanningRequirementsService(
                        presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                BasePresenterMembersInjector.injectInternalGeoManager(
                        presenter, AppComponentImpl.this.internalGeoManagerProvider.get());
                BasePresenterMembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(
                        presenter, AppComponentImpl.this.sharedPrefServiceProvider.get());
                BasePresenterMembersInjector.injectAuthorizationsManager(
                        presenter, AppComponentImpl.this.authorizationsManagerProvider.get());
                BasePresenterMembersInjector.injectSaltoManager(presenter, AppComponentImpl.this.saltoManagerProvider.get());
                BasePresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
                        presenter, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
                // The presenter's API service is filled from the company data repository provider.
                // No provider of a service-named type is used here.
                SelectUsersPresenterImpl_MembersInjector.injectApiService(
                        presenter, AppComponentImpl.this.companyDataRepositoryProvider.get());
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
                HidSettingsActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectHidSettingsPresenterImpl(HidSettingsPresenterFactory.create(Preconditions.checkNotNull(module.provideView(),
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
                BasePresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectServicesRepository(
                        presenter, AppComponentImpl.this.servicesRepositoryProvider.get());
                BasePresenterMembersInjector.injectImageService(presenter, AppComponentImpl.this.imageServiceProvider.get());
                BasePresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.resourceProvider.get());
                BasePresenterMembersInjector.injectBeaconService(presenter, AppComponentImpl.this.beaconServiceProvider.get());
                BasePresenterMembersInjector.injectBleScanningRequirementsService(
                        presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                BasePresenterMembersInjector.injectInternalGeoManager(
                        presenter, AppComponentImpl.this.internalGeoManagerProvider.get());
                BasePresenterMembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(
                        presenter, AppComponentImpl.this.sharedPrefServiceProvider.get());
                BasePresenterMembersInjector.injectAuthorizationsManager(
                        presenter, AppComponentImpl.this.authorizationsManagerProvider.get());
                BasePresenterMembersInjector.injectSaltoManager(presenter, AppComponentImpl.this.saltoManagerProvider.get());
                BasePresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
                        presenter, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
                // The web localization service is set a second time, through the screen's own
                // injector, after the base injector already set it. The later call runs last.
                // Whether both calls receive the same instance depends on how that provider is
                // scoped.
                HidSettingsPresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                HidSettingsPresenterMembersInjector.injectDoorOpenerManager(
                        presenter, AppComponentImpl.this.doorOpenerManagerProvider.get());
                HidSettingsPresenterMembersInjector.injectAccessController(
                        presenter, AppComponentImpl.this.accessControllerProvider.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectServicesRepository(
                        presenter, AppComponentImpl.this.servicesRepositoryProvider.get());
                BasePresenterMembersInjector.injectImageService(presenter, AppComponentImpl.this.imageServiceProvider.get());
                BasePresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.resourceProvider.get());
                BasePresenterMembersInjector.injectBeaconService(presenter, AppComponentImpl.this.beaconServiceProvider.get());
                BasePresenterMembersInjector.injectBleScanningRequirementsService(
                        presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                BasePresenterMembersInjector.injectInternalGeoManager(
                        presenter, AppComponentImpl.this.internalGeoManagerProvider.get());
                BasePresenterMembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(
                        presenter, AppComponentImpl.this.sharedPrefServiceProvider.get());
                BasePresenterMembersInjector.injectAuthorizationsManager(
                        presenter, AppComponentImpl.this.authorizationsManagerProvider.get());
                BasePresenterMembersInjector.injectSaltoManager(presenter, AppComponentImpl.this.saltoManagerProvider.get());
                BasePresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
                        presenter, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
                // A second assignment of the web localization service, through the screen
                // injector. It follows the base one, so this call runs last.
                DummyCardSettingsPresenterImpl_MembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                DummyCardSettingsPresenterImpl_MembersInjector.injectDoorOpenerManager(
                        presenter, AppComponentImpl.this.doorOpenerManagerProvider.get());
                DummyCardSettingsPresenterImpl_MembersInjector.injectAccessController(
                        presenter, AppComponentImpl.this.accessControllerProvider.get());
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
             * The presenter is set on the activity first, then the web localization service and
             * the Bluetooth requirements checker. The view comes from provideHidBluetoothView(),
             * not provideView().
             */
            @CanIgnoreReturnValue
            private HidBluetoothSettingsActivity injectHidBluetoothSettingsActivity(HidBluetoothSettingsActivity activity) {
                HidBluetoothSettingsModule module = hidBluetoothSettingsModule;
                // This runs the whole presenter chain (view, presenter, presenter fields, module)
                // before the activity's other two fields are set.
                HidBluetoothSettingsActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.providePresenter(injectHidBluetoothSettingsPresenterImpl(HidBluetoothSettingsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideHidBluetoothView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // The activity and its presenter each get their own get() from the web
                // localization and Bluetooth requirements providers. They share an instance only
                // if those providers are scoped.
                HidBluetoothSettingsActivity_MembersInjector.injectWebLocalizationService(activity,
                        AppComponentImpl.this.webLocalizationServiceProvider.get());
                HidBluetoothSettingsActivity_MembersInjector.injectBluetoothRequirementsChecker(activity,
                        AppComponentImpl.this.bluetoothRequirementsCheckerProvider.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectServicesRepository(
                        presenter, AppComponentImpl.this.servicesRepositoryProvider.get());
                BasePresenterMembersInjector.injectImageService(presenter, AppComponentImpl.this.imageServiceProvider.get());
                BasePresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.resourceProvider.get());
                BasePresenterMembersInjector.injectBeaconService(presenter, AppComponentImpl.this.beaconServiceProvider.get());
                BasePresenterMembersInjector.injectBleScanningRequirementsService(
                        presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                BasePresenterMembersInjector.injectInternalGeoManager(
                        presenter, AppComponentImpl.this.internalGeoManagerProvider.get());
                BasePresenterMembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(
                        presenter, AppComponentImpl.this.sharedPrefServiceProvider.get());
                BasePresenterMembersInjector.injectAuthorizationsManager(
                        presenter, AppComponentImpl.this.authorizationsManagerProvider.get());
                BasePresenterMembersInjector.injectSaltoManager(presenter, AppComponentImpl.this.saltoManagerProvider.get());
                BasePresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
                        presenter, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
                // The context comes from the app-wide context provider, not from the activity
                // being injected.
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectContext(
                        presenter, AppComponentImpl.this.contextProvider.get());
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectBluetoothRequirementsChecker(
                        presenter, AppComponentImpl.this.bluetoothRequirementsCheckerProvider.get());
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectAccessController(
                        presenter, AppComponentImpl.this.accessControllerProvider.get());
                // The HID key store is set again through the screen injector, after the base
                // injector already set it. This call runs last.
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectHidKeyStore(
                        presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                // The callback registry is set last. Nothing in this method reads it after
                // assignment.
                HidBluetoothSettingsPresenterImpl_MembersInjector.injectBluetoothCallbackRegistry(
                        presenter, AppComponentImpl.this.bluetoothCallbackRegistryProvider.get());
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
                DummyBluetoothSettingsActivity_MembersInjector.injectWebLocalizationService(activity,
                        AppComponentImpl.this.webLocalizationServiceProvider.get());
                DummyBluetoothSettingsActivity_MembersInjector.injectBluetoothRequirementsChecker(activity,
                        AppComponentImpl.this.bluetoothRequirementsCheckerProvider.get());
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
                BasePresenterMembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                BasePresenterMembersInjector.injectNavigationService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                BasePresenterMembersInjector.injectServicesRepository(
                        presenter, AppComponentImpl.this.servicesRepositoryProvider.get());
                BasePresenterMembersInjector.injectImageService(presenter, AppComponentImpl.this.imageServiceProvider.get());
                BasePresenterMembersInjector.injectResourceProvider(presenter, AppComponentImpl.this.resourceProvider.get());
                BasePresenterMembersInjector.injectBeaconService(presenter, AppComponentImpl.this.beaconServiceProvider.get());
                BasePresenterMembersInjector.injectBleScanningRequirementsService(
                        presenter, AppComponentImpl.this.bleScanningRequirementsServiceProvider.get());
                BasePresenterMembersInjector.injectInternalGeoManager(
                        presenter, AppComponentImpl.this.internalGeoManagerProvider.get());
                BasePresenterMembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepositoryProvider.get());
                BasePresenterMembersInjector.injectSharedPrefService(
                        presenter, AppComponentImpl.this.sharedPrefServiceProvider.get());
                BasePresenterMembersInjector.injectAuthorizationsManager(
                        presenter, AppComponentImpl.this.authorizationsManagerProvider.get());
                BasePresenterMembersInjector.injectSaltoManager(presenter, AppComponentImpl.this.saltoManagerProvider.get());
                BasePresenterMembersInjector.injectHidKeyStore(presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
                        presenter, AppComponentImpl.this.office365MsalAuthorizationHelperProvider.get());
                // The context is taken from the app-wide provider, the same as in the HID
                // Bluetooth presenter.
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectContext(
                        presenter, AppComponentImpl.this.contextProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectWebLocalizationService(
                        presenter, AppComponentImpl.this.webLocalizationServiceProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectBluetoothRequirementsChecker(
                        presenter, AppComponentImpl.this.bluetoothRequirementsCheckerProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectAccessController(
                        presenter, AppComponentImpl.this.accessControllerProvider.get());
                // A second HID key store assignment, through the screen injector. It runs after
                // the base injector's.
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectHidKeyStore(
                        presenter, AppComponentImpl.this.hidKeyStoreProvider.get());
                DummyBluetoothSettingsPresenterImpl_MembersInjector.injectBluetoothCallbackRegistry(
                        presenter, AppComponentImpl.this.bluetoothCallbackRegistryProvider.get());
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
    }
}
