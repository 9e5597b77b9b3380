package com.belretec.floor;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.BasePresenter_MembersInjector;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationActivity;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationActivity_MembersInjector;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationComponent;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationModule;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationPresenter;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationPresenter_Factory;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginActivity;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginActivity_MembersInjector;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginComponent;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginModule;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginPresenter;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginPresenter_Factory;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity_MembersInjector;
import com.belretec.floor.activities.profileCars.ProfileCarsComponent;
import com.belretec.floor.activities.profileCars.ProfileCarsModule;
import com.belretec.floor.activities.profileCars.ProfileCarsPresenter;
import com.belretec.floor.activities.profileCars.ProfileCarsPresenter_Factory;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateActivity;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateActivity_MembersInjector;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateComponent;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateModule;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreatePresenter;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreatePresenter_Factory;
import com.belretec.floor.activities.profileSettings.ProfileSettingsActivity;
import com.belretec.floor.activities.profileSettings.ProfileSettingsActivity_MembersInjector;
import com.belretec.floor.activities.profileSettings.ProfileSettingsComponent;
import com.belretec.floor.activities.profileSettings.ProfileSettingsModule;
import com.belretec.floor.activities.profileSettings.ProfileSettingsPresenter;
import com.belretec.floor.activities.profileSettings.ProfileSettingsPresenter_Factory;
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
import com.belretec.floor.utils.FileCopier;
import config.ApiConfig;
import config.ConfigRepository;
import consent.ConsentRepository;
import dagger.internal.Preconditions;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import app.images.AvatarLoader;
import salto.SaltoStopDoorOpener;
import settings.LocalSettingsSource;
import settings.SettingsRepository;

import javax.inject.Provider;

/**
 * Holds the app-wide Providers. The nested activity subcomponents reach them through
 * AppComponentImpl.this, so a field here is read at the moment a screen is injected, not when a
 * subcomponent is created.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<MagicLinkProcessor> magicLinkProcessor;

  private Provider<ApiRepository> apiClient;

  private Provider<AuthorizationManager> authorizationManager;

  private Provider<HidDoorOpener2> hidDoorOpener2;

  private Provider<SaltoStopDoorOpener> saltoStopDoorOpener;

  private Provider<ValueArrayProvider> valueArrayProvider;

  private Provider<Context> context;

  private Provider<PhotoService> photoService;

  private Provider<LocalSettingsSource> localSettingsSource;

  private Provider<AvatarLoader> avatarLoader;

  private Provider<SettingsRepository> settingsRepository;

  private Provider<ApiConfig> apiConfig;

  private Provider<ConsentRepository> consentRepository;

  private Provider<ConfigRepository> configRepository;

  private Provider<AccountManager> accountManager;

  private Provider<AppSettings> appSettings;

  private Provider<DatabaseMigrator> databaseMigrator;

  private Provider<LocationHelper> locationHelper;

  private Provider<AppDatabase> appDatabase;

  private Provider<FileCopier> fileCopier;

  private Provider<FloorRepository> floorRepository;

  private Provider<TranslationService> translationService;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsService;

  private Provider<DoorOpenerListener> doorOpenerListener;

  private Provider<DoorOpenerNotificationManager> doorOpenerNotificationManager;

  private Provider<App> app;

  private Provider<Office365TokenManager> office365TokenManager;

  private Provider<PermissionChecker> permissionChecker;

  /**
   * One instance per activity-level BaseActivityModule. Every screen subcomponent nested in it
   * draws its navigation service from that same module.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<ActivityNavigator> activityNavigator;

    /**
     * Read by every presenter injection below. It is never replaced after construction because it
     * is final.
     */
    private final BaseActivityModule baseModule;

    /**
     * Wires one delegation calculation screen. The module supplies both the view and the final
     * presenter.
     */
    private final class DelegationCalculationComponentImpl implements DelegationCalculationComponent {
      private final DelegationCalculationModule module;

      /**
       * Returns the same activity it was given, so callers may drop the result.
       */
      @CanIgnoreReturnValue
      private DelegationCalculationActivity injectDelegationCalculationActivity(DelegationCalculationActivity activity) {
        // The steps run from the inside out. The view comes from the module and must not be null.
        // The factory builds the presenter from that view. The presenter then gets its base
        // fields. Only after that does module.providePresenter see it. A module that reads the
        // presenter's translation or navigation services therefore finds them already set. The
        // outer check throws NullPointerException if providePresenter returns null, before the
        // activity's field is touched.
        DelegationCalculationActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectDelegationCalculationPresenter(DelegationCalculationPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        // The file copier goes straight onto the activity, not the presenter, and is set after the
        // presenter. No other screen here receives it.
        DelegationCalculationActivity_MembersInjector.injectFileCopier(activity,
            AppComponentImpl.this.fileCopier.get());
        return activity;
      }

      /**
       * Returns the same presenter it was given, with its base fields filled in.
       */
      @CanIgnoreReturnValue
      private DelegationCalculationPresenter injectDelegationCalculationPresenter(DelegationCalculationPresenter presenter) {
        // Every presenter gets the same fourteen base fields, in the same order, across all five
        // subcomponents. When BasePresenter gains or loses an injected field, all five of these
        // methods have to change together, or one screen is left with an unset field.
        BasePresenter_MembersInjector.injectTranslationService(presenter, AppComponentImpl.this.translationService.get());
        // The navigation service is asked from the activity-level module on every call rather than
        // through a Provider. A null return throws NullPointerException with this message, and the
        // rest of the presenter's fields stay unset.
        BasePresenter_MembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        // Each get() is called once per presenter. Whether two presenters share an instance
        // depends on the Provider held in the field, not on this method.
        BasePresenter_MembersInjector.injectApiService(presenter, AppComponentImpl.this.apiClient.get());
        BasePresenter_MembersInjector.injectMagicLinkProcessor(presenter, AppComponentImpl.this.magicLinkProcessor.get());
        BasePresenter_MembersInjector.injectAvatarLoader(presenter, AppComponentImpl.this.avatarLoader.get());
        BasePresenter_MembersInjector.injectPhotoService(presenter, AppComponentImpl.this.photoService.get());
        BasePresenter_MembersInjector.injectLocationHelper(presenter, AppComponentImpl.this.locationHelper.get());
        BasePresenter_MembersInjector.injectPermissionChecker(presenter, AppComponentImpl.this.permissionChecker.get());
        BasePresenter_MembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepository.get());
        BasePresenter_MembersInjector.injectAppSettings(presenter, AppComponentImpl.this.appSettings.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManager.get());
        // Both door openers are set on every presenter, whichever one the screen uses.
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenter_MembersInjector.injectOffice365TokenManager(presenter, AppComponentImpl.this.office365TokenManager.get());
        return presenter;
      }

      /**
       * Returns the activity that was passed in, now with its presenter and file copier set.
       */
      @Override
      public DelegationCalculationActivity inject(DelegationCalculationActivity activity) {
        return injectDelegationCalculationActivity(activity);
      }

      /**
       * A null module fails here with NullPointerException, at construction instead of at the
       * first inject.
       */
      private DelegationCalculationComponentImpl(DelegationCalculationModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the external system login screen. Only the presenter is set on the activity.
     */
    private final class ExternalSystemLoginComponentImpl implements ExternalSystemLoginComponent {
      private final ExternalSystemLoginModule module;

      @CanIgnoreReturnValue
      private ExternalSystemLoginActivity injectExternalSystemLoginActivity(ExternalSystemLoginActivity activity) {
        // Same order as the other screens: view, factory, base fields, then
        // module.providePresenter. A null from either module call throws before the activity is
        // changed.
        ExternalSystemLoginActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectExternalSystemLoginPresenter(ExternalSystemLoginPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Identical field set and order to the other presenter injections. Keep them in step.
       */
      @CanIgnoreReturnValue
      private ExternalSystemLoginPresenter injectExternalSystemLoginPresenter(ExternalSystemLoginPresenter presenter) {
        BasePresenter_MembersInjector.injectTranslationService(presenter, AppComponentImpl.this.translationService.get());
        BasePresenter_MembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiService(presenter, AppComponentImpl.this.apiClient.get());
        BasePresenter_MembersInjector.injectMagicLinkProcessor(presenter, AppComponentImpl.this.magicLinkProcessor.get());
        BasePresenter_MembersInjector.injectAvatarLoader(presenter, AppComponentImpl.this.avatarLoader.get());
        BasePresenter_MembersInjector.injectPhotoService(presenter, AppComponentImpl.this.photoService.get());
        BasePresenter_MembersInjector.injectLocationHelper(presenter, AppComponentImpl.this.locationHelper.get());
        BasePresenter_MembersInjector.injectPermissionChecker(presenter, AppComponentImpl.this.permissionChecker.get());
        BasePresenter_MembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepository.get());
        BasePresenter_MembersInjector.injectAppSettings(presenter, AppComponentImpl.this.appSettings.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenter_MembersInjector.injectOffice365TokenManager(presenter, AppComponentImpl.this.office365TokenManager.get());
        return presenter;
      }

      @Override
      public ExternalSystemLoginActivity inject(ExternalSystemLoginActivity activity) {
        return injectExternalSystemLoginActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ExternalSystemLoginComponentImpl(ExternalSystemLoginModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the profile settings screen. This is the only screen whose presenter factory needs
     * more than the view.
     */
    private final class ProfileSettingsComponentImpl implements ProfileSettingsComponent {
      private final ProfileSettingsModule module;

      @CanIgnoreReturnValue
      private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity activity) {
        ProfileSettingsActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileSettingsPresenter(ProfileSettingsPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"), AppComponentImpl.this.consentRepository.get(),
            AppComponentImpl.this.app.get()))), "Cannot return null from a non-@Nullable @Provides method"));
        // The account manager is set on the activity only after its presenter has been fully built
        // and assigned. Among the screens here, only this one receives it.
        ProfileSettingsActivity_MembersInjector.injectAccountManager(activity, AppComponentImpl.this.accountManager.get());
        return activity;
      }

      /**
       * Base fields are injected after the factory has already used the consent repository and the
       * App, so the presenter's constructor cannot rely on any of these fields.
       */
      @CanIgnoreReturnValue
      private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectTranslationService(presenter, AppComponentImpl.this.translationService.get());
        BasePresenter_MembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiService(presenter, AppComponentImpl.this.apiClient.get());
        BasePresenter_MembersInjector.injectMagicLinkProcessor(presenter, AppComponentImpl.this.magicLinkProcessor.get());
        BasePresenter_MembersInjector.injectAvatarLoader(presenter, AppComponentImpl.this.avatarLoader.get());
        BasePresenter_MembersInjector.injectPhotoService(presenter, AppComponentImpl.this.photoService.get());
        BasePresenter_MembersInjector.injectLocationHelper(presenter, AppComponentImpl.this.locationHelper.get());
        BasePresenter_MembersInjector.injectPermissionChecker(presenter, AppComponentImpl.this.permissionChecker.get());
        BasePresenter_MembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepository.get());
        BasePresenter_MembersInjector.injectAppSettings(presenter, AppComponentImpl.this.appSettings.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenter_MembersInjector.injectOffice365TokenManager(presenter, AppComponentImpl.this.office365TokenManager.get());
        return presenter;
      }

      @Override
      public ProfileSettingsActivity inject(ProfileSettingsActivity activity) {
        return injectProfileSettingsActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileSettingsComponentImpl(ProfileSettingsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the profile cars list screen. Only the presenter is set on the activity.
     */
    private final class ProfileCarsComponentImpl implements ProfileCarsComponent {
      private final ProfileCarsModule module;

      @CanIgnoreReturnValue
      private ProfileCarsActivity injectProfileCarsActivity(ProfileCarsActivity activity) {
        // A null view or a null provided presenter throws NullPointerException with the shared
        // message.
        ProfileCarsActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileCarsPresenter(ProfileCarsPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Same fields in the same order as the other screens, only wrapped differently.
       */
      @CanIgnoreReturnValue
      private ProfileCarsPresenter injectProfileCarsPresenter(ProfileCarsPresenter presenter) {
        BasePresenter_MembersInjector.injectTranslationService(presenter,
            AppComponentImpl.this.translationService.get());
        BasePresenter_MembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiService(presenter,
            AppComponentImpl.this.apiClient.get());
        BasePresenter_MembersInjector.injectMagicLinkProcessor(presenter,
            AppComponentImpl.this.magicLinkProcessor.get());
        BasePresenter_MembersInjector.injectAvatarLoader(presenter, AppComponentImpl.this.avatarLoader.get());
        BasePresenter_MembersInjector.injectPhotoService(presenter,
            AppComponentImpl.this.photoService.get());
        BasePresenter_MembersInjector.injectLocationHelper(presenter,
            AppComponentImpl.this.locationHelper.get());
        BasePresenter_MembersInjector.injectPermissionChecker(presenter,
            AppComponentImpl.this.permissionChecker.get());
        BasePresenter_MembersInjector.injectFloorRepository(presenter,
            AppComponentImpl.this.floorRepository.get());
        BasePresenter_MembersInjector.injectAppSettings(presenter,
            AppComponentImpl.this.appSettings.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(presenter,
            AppComponentImpl.this.authorizationManager.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(presenter,
            AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenter_MembersInjector.injectOffice365TokenManager(presenter,
            AppComponentImpl.this.office365TokenManager.get());
        return presenter;
      }

      @Override
      public ProfileCarsActivity inject(ProfileCarsActivity activity) {
        return injectProfileCarsActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileCarsComponentImpl(ProfileCarsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Wires the screen for creating a profile car. Only the presenter is set on the activity.
     */
    private final class ProfileCarsCreateComponentImpl implements ProfileCarsCreateComponent {
      private final ProfileCarsCreateModule module;

      @CanIgnoreReturnValue
      private ProfileCarsCreateActivity injectProfileCarsCreateActivity(ProfileCarsCreateActivity activity) {
        // The presenter handed to providePresenter already carries all base fields. The module may
        // return a different object, which must not be null.
        ProfileCarsCreateActivity_MembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectProfileCarsCreatePresenter(ProfileCarsCreatePresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      /**
       * Same fields in the same order as the other screens.
       */
      @CanIgnoreReturnValue
      private ProfileCarsCreatePresenter injectProfileCarsCreatePresenter(ProfileCarsCreatePresenter presenter) {
        BasePresenter_MembersInjector.injectTranslationService(presenter, AppComponentImpl.this.translationService.get());
        BasePresenter_MembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter_MembersInjector.injectApiService(presenter, AppComponentImpl.this.apiClient.get());
        BasePresenter_MembersInjector.injectMagicLinkProcessor(presenter, AppComponentImpl.this.magicLinkProcessor.get());
        BasePresenter_MembersInjector.injectAvatarLoader(presenter, AppComponentImpl.this.avatarLoader.get());
        BasePresenter_MembersInjector.injectPhotoService(presenter, AppComponentImpl.this.photoService.get());
        BasePresenter_MembersInjector.injectLocationHelper(presenter, AppComponentImpl.this.locationHelper.get());
        BasePresenter_MembersInjector.injectPermissionChecker(presenter, AppComponentImpl.this.permissionChecker.get());
        BasePresenter_MembersInjector.injectFloorRepository(presenter, AppComponentImpl.this.floorRepository.get());
        BasePresenter_MembersInjector.injectAppSettings(presenter, AppComponentImpl.this.appSettings.get());
        BasePresenter_MembersInjector.injectAuthorizationManager(presenter, AppComponentImpl.this.authorizationManager.get());
        BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, AppComponentImpl.this.saltoStopDoorOpener.get());
        BasePresenter_MembersInjector.injectHidDoorOpener(presenter, AppComponentImpl.this.hidDoorOpener2.get());
        BasePresenter_MembersInjector.injectOffice365TokenManager(presenter, AppComponentImpl.this.office365TokenManager.get());
        return presenter;
      }

      @Override
      public ProfileCarsCreateActivity inject(ProfileCarsCreateActivity activity) {
        return injectProfileCarsCreateActivity(activity);
      }

      /**
       * Rejects a null module immediately.
       */
      private ProfileCarsCreateComponentImpl(ProfileCarsCreateModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }
  }
}
