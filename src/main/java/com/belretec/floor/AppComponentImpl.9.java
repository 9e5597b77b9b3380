package com.belretec.floor;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity;
import com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity;
import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.dao.AppDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Application component implementation: activity subcomponents that inject the login and
// profile editor screens and their presenters.
public final class AppComponentImpl implements AppComponent {
    /**
     * Each field is a Provider, and every get() below is a fresh request, so one injection pass
     * may call the same provider several times. Whether those calls return one instance or several
     * depends on how each binding is provided, not on this class.
     */
    private Provider<com.belretec.floor.authorization.Office365TokenManager> office365TokenManager;
    private Provider<Context> context;
    private Provider<com.belretec.floor.api.CompanyDataRepository> companyDataRepository;
    private Provider<com.belretec.floor.services.PermissionChecker> reservationService2;
    private Provider<com.belretec.floor.authorization.AuthorizationManager> authorizationManager;
    private Provider<backend.ApiConfig> apiConfig;
    private Provider<com.belretec.floor.helpers.ValueArrayProvider> valueArrayProvider;
    private Provider<com.belretec.floor.services.AppSettings> userService;
    private Provider<com.belretec.floor.doorOpener.hid.HidDoorOpener2> hidDoorOpener2;
    private Provider<com.belretec.floor.security.RsaMessageDecryptor> securityManager;
    private Provider<app.images.AvatarLoader> cacheProvider;
    private Provider<salto.SaltoStopDoorOpener> analyticsTracker;
    private Provider<hid.DoorOpenerCallback> doorOpenerCallbackProvider;
    private Provider<backend.ApiService2> apiService;
    private Provider<com.belretec.floor.services.TranslationService> sessionService;
    private Provider<com.belretec.floor.services.MagicLinkProcessor> servicesProvider;
    private Provider<com.belretec.floor.dao.FloorRepository> daoProvider;
    private Provider<app.door.BleScanningRequirementsService> scanningRequirementsService;
    private Provider<app.door.DoorOpenerBleUpdater> doorOpenerBleUpdater;
    private Provider<keys.KeyProvider> cacheStoreProvider;
    private Provider<keystore.NetworkConfig> networkClient;
    private Provider<com.belretec.floor.helpers.DatabaseMigrator> dateHelper;
    private Provider<keystore.KeyStoreCipher> networkConfig;
    private Provider<com.belretec.floor.services.LocationHelper> accountService;
    private Provider<com.belretec.floor.api.ApiRepository> apiClient;
    private Provider<com.belretec.floor.services.PhotoService> reservationService;
    private Provider<AppDatabase> database;
    private Provider<app.door.DoorOpenerListener> doorOpenerListener;
    private Provider<com.belretec.floor.doorOpener.foregroundService.ForegroundServiceHelper> foregroundServiceHelper;
    private Provider<com.belretec.floor.doorOpener.salto.services.SaltoDoorOpenerService> saltoDoorOpenerService;

    /**
     * Activity-scoped component holding the activity module. The nested subcomponents read its
     * navigation service and the application providers through the enclosing instances.
     */
    private final class ActivityComponentImpl implements com.belretec.floor.activities.base.ActivitySubcomponent {
        private Provider<com.belretec.floor.services.ActivityNavigator> locationService;
        private final com.belretec.floor.activities.base.ActivityModule baseModule;

        private final class LogInProvideEmailSubcomponentImpl implements com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailSubcomponent {
            private final com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule loginEmailComponent;

            /**
             * Sets the activity's presenter field and returns the same activity. Callers may
             * ignore the return value.
             */
            @CanIgnoreReturnValue
            private LogInProvideEmailActivity injectActivity(LogInProvideEmailActivity instance) {
                // The presenter is built from the module's view, then has its members injected,
                // and only then is handed to providePresenter. So the module always receives a
                // fully populated presenter. A null view or a null presenter from the module
                // throws NullPointerException with the given message before anything reaches the
                // activity.
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(loginEmailComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(loginEmailComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills the base-presenter fields and then the email-screen fields on an
             * already-constructed presenter. It returns the same instance so the call can be
             * nested in the presenter construction.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl injectMembers(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
                // The navigation service is taken from the activity-level module each time a
                // presenter is injected. A null return throws NullPointerException instead of
                // leaving the presenter without navigation.
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManager.get());
                // servicesProvider and sessionService each reach this presenter twice: once
                // through the base fields and once through its own fields. Each get() is a
                // separate request to the provider.
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_MembersInjector.injectAccountService(instance, AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl_MembersInjector.injectLocalizationService(instance, AppComponentImpl.this.sessionService.get());
                return instance;
            }

            @Override
            public void inject(LogInProvideEmailActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInProvideEmailSubcomponentImpl(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule loginEmailComponent) {
                // A null module fails here with NullPointerException, at construction, rather than
                // later during injection.
                this.loginEmailComponent = Preconditions.checkNotNull(loginEmailComponent);
            }
        }

        private final class LogInProvidePasswordSubcomponentImpl implements com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordSubcomponent {
            private final com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule loginPasswordComponent;

            @CanIgnoreReturnValue
            private LogInProvidePasswordActivity injectActivity(LogInProvidePasswordActivity instance) {
                // securityManager.get() is called twice: once for the presenter constructor and
                // once for providePresenter. The two arguments are the same object only if that
                // provider hands out one shared instance. cacheStoreProvider goes only to the
                // constructor, so the module never sees it.
                com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(loginPasswordComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(loginPasswordComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.securityManager.get(), AppComponentImpl.this.cacheStoreProvider.get())), AppComponentImpl.this.securityManager.get()), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Only the base-presenter fields are filled here. This presenter's other collaborators
             * come in through its constructor instead.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl injectMembers(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManager.get());
                return instance;
            }

            @Override
            public void inject(LogInProvidePasswordActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInProvidePasswordSubcomponentImpl(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule loginPasswordComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.loginPasswordComponent = Preconditions.checkNotNull(loginPasswordComponent);
            }
        }

        private final class LogInResetPasswordSubcomponentImpl implements com.belretec.floor.activities.logInResetPassword.LogInResetPasswordSubcomponent {
            private final com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule resetPasswordComponent;

            @CanIgnoreReturnValue
            private LogInResetPasswordActivity injectActivity(LogInResetPasswordActivity instance) {
                // The order is view, then construction, then member injection, then
                // providePresenter. A null view or a null presenter throws NullPointerException
                // before the activity is touched.
                com.belretec.floor.activities.logInResetPassword.LogInResetPasswordActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(resetPasswordComponent.providePresenter(injectMembers(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(resetPasswordComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills exactly the base-presenter fields. The reset-password presenter has no extra
             * injected members.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl injectMembers(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl instance) {
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManager.get());
                return instance;
            }

            @Override
            public void inject(LogInResetPasswordActivity activity) {
                // The injected activity is returned by injectActivity but discarded, since this
                // method returns void.
                injectActivity(activity);
            }

            private LogInResetPasswordSubcomponentImpl(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule resetPasswordComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.resetPasswordComponent = Preconditions.checkNotNull(resetPasswordComponent);
            }
        }

        private final class EditProfileSubcomponentImpl implements com.belretec.floor.activities.profileEditor.EditProfileSubcomponent {
            private final com.belretec.floor.activities.profileEditor.ProfileEditorModule profileComponent;

            @CanIgnoreReturnValue
            private EditProfileActivity injectActivity(EditProfileActivity instance) {
                // The presenter is fully member-injected, including the lazy door opener services,
                // before providePresenter receives it. A null view or a null result throws
                // NullPointerException before the activity's presenter field is set.
                com.belretec.floor.activities.profileEditor.EditProfileActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(profileComponent.providePresenter(injectMembers(com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_Factory.newInstance(Preconditions.checkNotNull(profileComponent.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
                return instance;
            }

            /**
             * Fills the base-presenter fields and then the editor's own fields. The BLE updater
             * and Salto service are injected as Lazy wrappers rather than instances.
             */
            @CanIgnoreReturnValue
            private com.belretec.floor.activities.profileEditor.ProfileEditorPresenter injectMembers(com.belretec.floor.activities.profileEditor.ProfileEditorPresenter instance) {
                // Base-presenter members are injected first and editor-specific members after
                // them, the same order the other presenters use.
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, AppComponentImpl.this.office365TokenManager.get());
                // userService is injected a second time here, as the preferences service, after
                // the base class already received it as the shared-preferences service. The two
                // fields are the same object only if the provider returns a shared instance.
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectPreferencesService(instance, AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectAppDatabase(instance, AppComponentImpl.this.database.get());
                // This injectApiRepository belongs to the editor presenter's own injector and
                // takes companyDataRepository. The base-class call above takes apiClient, and the
                // two calls must not be swapped.
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.companyDataRepository.get());
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectAcsCardService(instance, AppComponentImpl.this.doorOpenerCallbackProvider.get());
                // DoubleCheck.lazy wraps the provider in a Lazy, so the BLE updater is not
                // requested while the editor screen is injected. It is requested only on the first
                // Lazy.get(), and that Lazy then returns the same object on every later call.
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectBleDoorOpenerService(instance, DoubleCheck.lazy(AppComponentImpl.this.doorOpenerBleUpdater));
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectScanningChecker(instance, AppComponentImpl.this.scanningRequirementsService.get());
                // The Salto door opener service is deferred in the same way as the BLE updater.
                // Opening the profile editor therefore never creates it unless the presenter
                // actually calls get().
                com.belretec.floor.activities.profileEditor.ProfileEditorPresenter_MembersInjector.injectSaltoDoorOpenerService(instance, DoubleCheck.lazy(AppComponentImpl.this.saltoDoorOpenerService));
                return instance;
            }

            /**
             * Unlike the login subcomponents, this returns the injected activity, which is the
             * same instance that was passed in.
             */
            @Override
            public EditProfileActivity inject(EditProfileActivity activity) {
                return injectActivity(activity);
            }

            private EditProfileSubcomponentImpl(com.belretec.floor.activities.profileEditor.ProfileEditorModule profileComponent) {
                // A null module fails here with NullPointerException, at construction.
                this.profileComponent = Preconditions.checkNotNull(profileComponent);
            }
        }
    }
}
