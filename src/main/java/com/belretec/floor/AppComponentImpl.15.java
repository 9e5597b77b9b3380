package com.belretec.floor;
import android.content.Context;

import apiconfig.ApiConfig;
import apiconfig.ApiService2;
import app.images.AvatarLoader;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenter3_MembersInjector;
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity;
import com.belretec.floor.activities.conference.meetingList.MeetingListConferenceActivity_MembersInjector;
import com.belretec.floor.activities.conference.meetingList.MeetingListModule;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenter_Factory;
import com.belretec.floor.activities.conference.meetingList.MeetingListSubcomponent;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivityMembersInjector;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneModule;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOnePresenter;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOnePresenter_Factory;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneSubcomponent;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity_MembersInjector;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListModule;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterFactory;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterImpl;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterMembersInjector;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListSubcomponent;
import com.belretec.floor.activities.conference.qr.QrActivity;
import com.belretec.floor.activities.conference.qr.QrActivity_MembersInjector;
import com.belretec.floor.activities.conference.qr.QrModule;
import com.belretec.floor.activities.conference.qr.QrPresenterImpl;
import com.belretec.floor.activities.conference.qr.QrPresenterImpl_Factory;
import com.belretec.floor.activities.conference.qr.QrSubcomponent;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity_MembersInjector;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsModule;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenter2;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenter_Factory;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenter_MembersInjector;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsSubcomponent;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.NfcHelper;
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
import dagger.internal.Preconditions;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import salto.SaltoStopDoorOpener;

import javax.inject.Provider;

/**
 * Application-level component. It holds one Provider for each shared dependency, and every screen
 * presenter below draws from these same Providers. Whether two screens share an object therefore
 * depends on each Provider's own scoping, not on this class.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each field supplies what its Provider type parameter says, whatever the field is named. For
   * example, analyticsTracker yields SaltoStopDoorOpener, reservationService yields PhotoService,
   * and reservationService2 yields PermissionChecker.
   */
  private Provider<MagicLinkProcessor> servicesProvider;
  private Provider<ApiRepository> apiClient;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<NfcHelper> doorOpenerProvider;
  private Provider<HidDoorOpener2> hidDoorOpener2;
  private Provider<SaltoStopDoorOpener> analyticsTracker;
  private Provider<ValueArrayProvider> helpersProvider;
  private Provider<Context> context;
  private Provider<PhotoService> reservationService;
  private Provider<NetworkConfig> networkClient;
  private Provider<AvatarLoader> cacheProvider;
  private Provider<KeyStoreCipher> networkConfig;
  private Provider<ApiConfig> apiConfigProvider;
  private Provider<ApiService2> apiService2Provider;
  private Provider<AppSettings> userService;
  private Provider<DatabaseMigrator> dateHelper;
  private Provider<LocationHelper> accountService;
  private Provider<AppDatabase> database;
  private Provider<FloorRepository> daoProvider;
  private Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private Provider<TranslationService> sessionService;
  private Provider<BleScanningRequirementsService> bleScanningRequirementsProvider;
  private Provider<DoorOpenerListener> doorOpenerListenerProvider;
  private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;
  private Provider<Office365TokenManager> authorizationUProvider;
  private Provider<PermissionChecker> reservationService2;

  /**
   * Inner, non-static class, so each nested screen subcomponent can reach both the application
   * Providers and this activity's baseModule through the enclosing instances.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    private Provider<ActivityNavigator> locationService;

    private final ActivityModule baseModule;

    private final class ArrangeOneToOneSubcomponentImpl implements ArrangeOneToOneSubcomponent {
      private final ArrangeOneToOneModule module;

      /**
       * Returns its argument so calls can chain. Callers may drop the result because the activity
       * is changed in place.
       */
      @CanIgnoreReturnValue
      private ArrangeOneToOneActivity injectArrangeOneToOne(final ArrangeOneToOneActivity instance) {
        // Construction runs inside out. The view from provideView is null-checked and passed to
        // the presenter factory. The presenter then receives its fourteen base members, and only
        // after that does providePresenter see it. The activity therefore never holds a presenter
        // with unset base fields.
        ArrangeOneToOneActivityMembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectArrangeOneToOnePresenter(ArrangeOneToOnePresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private ArrangeOneToOnePresenter injectArrangeOneToOnePresenter(final ArrangeOneToOnePresenter instance) {
        // These fourteen base-presenter injections repeat identically in all five presenter
        // methods. A dependency added to the base presenter has to appear in every copy.
        // Screen-specific injections always come after the base block.
        BasePresenter3_MembersInjector.injectWebLocalizationService(instance, sessionService.get());
        // The navigation service comes from the activity-level module through the enclosing
        // ActivityComponentImpl, not from an application Provider. provideService is called again
        // on every injection. A null return throws NullPointerException with the message shown.
        BasePresenter3_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter3_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenter3_MembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenter3_MembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenter3_MembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenter3_MembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenter3_MembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenter3_MembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenter3_MembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenter3_MembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenter3_MembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenter3_MembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenter3_MembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        return instance;
      }

      @Override
      public ArrangeOneToOneActivity inject(final ArrangeOneToOneActivity arrangeOneToOneActivity) {
        return injectArrangeOneToOne(arrangeOneToOneActivity);
      }

      /**
       * A null module fails here with NullPointerException. provideView and providePresenter are
       * therefore never called on a missing module.
       */
      private ArrangeOneToOneSubcomponentImpl(ArrangeOneToOneModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class OneToOneListSubcomponentImpl implements OneToOneListSubcomponent {
      private final OneToOneListModule module;

      @CanIgnoreReturnValue
      private OneToOneListActivity injectOneToOneList(final OneToOneListActivity instance) {
        OneToOneListActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectOneToOneListPresenterImpl(OneToOneListPresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private OneToOneListPresenterImpl injectOneToOneListPresenterImpl(final OneToOneListPresenterImpl instance) {
        // The base members are identical to the other screens; the CompanyDataRepository comes
        // last.
        BasePresenter3_MembersInjector.injectWebLocalizationService(instance, sessionService.get());
        BasePresenter3_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter3_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenter3_MembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenter3_MembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenter3_MembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenter3_MembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenter3_MembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenter3_MembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenter3_MembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenter3_MembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenter3_MembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenter3_MembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenter3_MembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        // This presenter also takes the CompanyDataRepository after the base members, for 14 + 1 =
        // 15 injections.
        OneToOneListPresenterMembersInjector.injectApiService(instance, companyDataRepositoryProvider.get());
        return instance;
      }

      @Override
      public OneToOneListActivity inject(final OneToOneListActivity oneToOneListActivity) {
        return injectOneToOneList(oneToOneListActivity);
      }

      /**
       * Same rule as the other screens: a null module is rejected before any provide method can
       * run.
       */
      private OneToOneListSubcomponentImpl(OneToOneListModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class QrSubcomponentImpl implements QrSubcomponent {
      private final QrModule module;

      @CanIgnoreReturnValue
      private QrActivity injectQr(final QrActivity instance) {
        // The view is checked before the factory call, so the presenter is never constructed
        // around a null view.
        QrActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectQrPresenterImpl(QrPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private QrPresenterImpl injectQrPresenterImpl(final QrPresenterImpl instance) {
        // The QR presenter takes only the base members, with no screen-specific additions.
        BasePresenter3_MembersInjector.injectWebLocalizationService(instance, sessionService.get());
        BasePresenter3_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter3_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenter3_MembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenter3_MembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenter3_MembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenter3_MembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenter3_MembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenter3_MembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenter3_MembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenter3_MembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenter3_MembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenter3_MembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenter3_MembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        return instance;
      }

      @Override
      public QrActivity inject(final QrActivity qrActivity) {
        return injectQr(qrActivity);
      }

      private QrSubcomponentImpl(QrModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class MeetingListConferenceSubcomponentImpl implements MeetingListSubcomponent {
      private final MeetingListModule module;

      @CanIgnoreReturnValue
      private MeetingListConferenceActivity injectMeetingList(final MeetingListConferenceActivity instance) {
        // The database handed to this presenter comes from the application-wide database Provider,
        // the same one other components can read.
        MeetingListConferenceActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.providePresenter(this.injectMeetingListPresenterImpl(MeetingListPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingListPresenterImpl injectMeetingListPresenterImpl(final MeetingListPresenterImpl instance) {
        // The two extra MeetingList members are injected after the shared base block.
        BasePresenter3_MembersInjector.injectWebLocalizationService(instance, sessionService.get());
        BasePresenter3_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter3_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenter3_MembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenter3_MembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenter3_MembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenter3_MembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenter3_MembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenter3_MembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenter3_MembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenter3_MembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenter3_MembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenter3_MembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenter3_MembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        // MeetingList adds the CompanyDataRepository and the AppDatabase after the base members,
        // for 14 + 2 = 16 injections.
        MeetingListPresenterImpl_MembersInjector.injectApi(instance, companyDataRepositoryProvider.get());
        MeetingListPresenterImpl_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }

      @Override
      public MeetingListConferenceActivity inject(final MeetingListConferenceActivity meetingListConferenceActivity) {
        return injectMeetingList(meetingListConferenceActivity);
      }

      private MeetingListConferenceSubcomponentImpl(MeetingListModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }

    private final class DeviceSettingsSubcomponentImpl implements DeviceSettingsSubcomponent {
      private final DeviceSettingsModule module;

      @CanIgnoreReturnValue
      private DeviceSettingsActivity injectDeviceSettings(final DeviceSettingsActivity instance) {
        // This follows the same inside-out order, but the module hook here is provideActions. Its
        // non-null result is what the activity's presenter field receives, so that object need not
        // be the DeviceSettingsPresenter2 built just before.
        DeviceSettingsActivity_MembersInjector.injectPresenter(
            instance, Preconditions.checkNotNull(module.provideActions(this.injectDeviceSettingsPresenter2(DeviceSettingsPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // These two activity fields are set after the presenter. By then the presenter already
        // holds its own references from the same Providers.
        DeviceSettingsActivity_MembersInjector.injectResourceProvider(instance, sessionService.get());
        DeviceSettingsActivity_MembersInjector.injectNavigator(instance, bleScanningRequirementsProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private DeviceSettingsPresenter2 injectDeviceSettingsPresenter2(final DeviceSettingsPresenter2 instance) {
        // Base members go first, then the device-settings members that need the Bluetooth scanning
        // checks and the application Context.
        BasePresenter3_MembersInjector.injectWebLocalizationService(instance, sessionService.get());
        BasePresenter3_MembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenter3_MembersInjector.injectApiRepository(instance, AppComponentImpl.this.apiClient.get());
        BasePresenter3_MembersInjector.injectMagicLinksService(instance, AppComponentImpl.this.servicesProvider.get());
        BasePresenter3_MembersInjector.injectAvatarService(instance, AppComponentImpl.this.cacheProvider.get());
        BasePresenter3_MembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenter3_MembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenter3_MembersInjector.injectUserPermissionService(instance, reservationService2.get());
        BasePresenter3_MembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenter3_MembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenter3_MembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        BasePresenter3_MembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenter3_MembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenter3_MembersInjector.injectOffice365MsalAuthorizationHelper(instance, authorizationUProvider.get());
        // sessionService feeds the base localization slot, this string provider, and the
        // activity's resource provider. These are three separate get() calls per injection, so
        // whether they are one object is decided by that Provider.
        DeviceSettingsPresenter_MembersInjector.injectStringProvider(instance, sessionService.get());
        // bleScanningRequirementsProvider is read twice per screen injection: here for the
        // presenter's scan checker, and again for the activity's navigator field.
        DeviceSettingsPresenter_MembersInjector.injectScanRequirementsChecker(instance, bleScanningRequirementsProvider.get());
        // Five screen-specific members follow the base block, for 14 + 5 = 19 presenter
        // injections. The activity itself receives three more.
        DeviceSettingsPresenter_MembersInjector.injectProximityDetector(instance, doorOpenerListenerProvider.get());
        // The Context comes from the application-level Provider, not from the activity being
        // injected.
        DeviceSettingsPresenter_MembersInjector.injectContext(instance, context.get());
        // The door-opener state checker is the NfcHelper from doorOpenerProvider.
        DeviceSettingsPresenter_MembersInjector.injectDoorOpenerStateChecker(instance, doorOpenerProvider.get());
        return instance;
      }

      @Override
      public DeviceSettingsActivity inject(final DeviceSettingsActivity deviceSettingsActivity) {
        return injectDeviceSettings(deviceSettingsActivity);
      }

      /**
       * A null DeviceSettingsModule throws NullPointerException here, before provideView or
       * provideActions is ever reached.
       */
      private DeviceSettingsSubcomponentImpl(DeviceSettingsModule moduleParam) {
        this.module = Preconditions.checkNotNull(moduleParam);
      }
    }
  }
}
