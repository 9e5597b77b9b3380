package com.belretec.floor;
import android.content.Context;

import apiclient.ApiConfig;
import apiclient.ApiService2;
import app.images.AvatarLoader;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsActivity_MembersInjector;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsModule;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenterFactory;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenterImpl;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenter_MembersInjector;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsSubcomponent;
import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.meetingList.MeetingListActivity_MembersInjector;
import com.belretec.floor.activities.meetingList.MeetingListBase;
import com.belretec.floor.activities.meetingList.MeetingListModule;
import com.belretec.floor.activities.meetingList.MeetingListPresenter_Factory;
import com.belretec.floor.activities.meetingList.MeetingListPresenter_MembersInjector;
import com.belretec.floor.activities.meetingList.MeetingListSubcomponent;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.officeMap.OfficeMapExtraInjector;
import com.belretec.floor.activities.officeMap.OfficeMapInjector;
import com.belretec.floor.activities.officeMap.OfficeMapModule;
import com.belretec.floor.activities.officeMap.OfficeMapPresenter2;
import com.belretec.floor.activities.officeMap.OfficeMapPresenterFactory;
import com.belretec.floor.activities.officeMap.OfficeMapSubcomponent;
import com.belretec.floor.activities.officeMap.PoiBookingPolicy;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity_MembersInjector;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsModule;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl_Factory;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsSubcomponent;
import com.belretec.floor.activities.requestDetails.RequestDetailsActivity;
import com.belretec.floor.activities.requestDetails.RequestDetailsActivity_MembersInjector;
import com.belretec.floor.activities.requestDetails.RequestDetailsModule;
import com.belretec.floor.activities.requestDetails.RequestDetailsPresenter2;
import com.belretec.floor.activities.requestDetails.RequestDetailsPresenterFactory;
import com.belretec.floor.activities.requestDetails.RequestDetailsSubcomponent;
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
import com.belretec.floor.services.WebLocalizationService;
import dagger.internal.Preconditions;
import keystore.KeyStoreCipher;
import keystore.NetworkConfig;
import salto.SaltoStopDoorOpener;

import javax.inject.Provider;

/**
 * Dagger component holding the app-wide providers and the per-activity subcomponents.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Every provider field here is non-final and starts as null. All of them must be assigned before
   * any subcomponent below injects, because each injection calls get() on them and a null field
   * throws NullPointerException.
   */
  private Provider<Context> context;

  private Provider<AuthorizationManager> authorizationManager;

  private Provider<ApiRepository> apiClient;

  private Provider<MagicLinkProcessor> servicesProvider;

  /**
   * AvatarLoader provider. It feeds injectAvatarService on every presenter and, in request
   * details, also the activity's image loader.
   */
  private Provider<AvatarLoader> cacheProvider;

  /**
   * PhotoService provider. It feeds injectGlideService on every presenter and the office map's
   * injectSessionService.
   */
  private Provider<PhotoService> reservationService;

  private Provider<AppSettings> userService;

  private Provider<LocationHelper> accountService;

  /**
   * WebLocalizationService provider. It feeds injectWebLocalizationService on every presenter and
   * is the first argument of each PoiBookingPolicy.
   */
  private Provider<WebLocalizationService> sessionService;

  private Provider<NetworkConfig> networkClient;

  /**
   * AppDatabase provider. In this class only the meeting list and people details presenters
   * receive it, through their injectDatabase.
   */
  private Provider<AppDatabase> database;

  private Provider<KeyStoreCipher> networkConfig;

  private Provider<ValueArrayProvider> helpersProvider;

  private Provider<FloorRepository> daoProvider;

  private Provider<CompanyDataRepository> companyDataRepository;

  private Provider<ApiService2> apiServiceProvider;

  private Provider<ApiConfig> apiConfigProvider;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsService;

  private Provider<DoorOpenerListener> doorOpenerListener;

  private Provider<Office365TokenManager> office365TokenManager;

  private Provider<HidDoorOpener2> hidDoorOpener2;

  /**
   * SaltoStopDoorOpener provider. It is the value passed to injectSaltoStopDoorOpener.
   */
  private Provider<SaltoStopDoorOpener> analyticsTracker;

  private Provider<DoorOpenerNotificationManager> foregroundServiceProvider;

  /**
   * PermissionChecker provider. It feeds injectUserPermissionService, the meeting details
   * injectDatabase and the second argument of PoiBookingPolicy.
   */
  private Provider<PermissionChecker> reservationService2;

  private Provider<DatabaseMigrator> dateHelper;

  /** Activity-scoped component; its subcomponents inject the activities and their presenters. */
  private final class ActivityComponentImpl implements ActivitySubcomponent {
    private final ActivityModule baseModule;

    private Provider<ActivityNavigator> locationService;

    /**
     * Injects RequestDetailsActivity. It creates a presenter bound to the module's view, fills the
     * shared presenter members, then sets that presenter and an image loader on the activity.
     */
    private final class RequestDetailsSubcomponentImpl implements RequestDetailsSubcomponent {
      private final RequestDetailsModule requestDetailsModule;

      private RequestDetailsSubcomponentImpl(RequestDetailsModule requestDetailsModule) {
        // A null module is rejected here with NullPointerException, so the later provideView()
        // calls never run on a missing module.
        this.requestDetailsModule = Preconditions.checkNotNull(requestDetailsModule);
      }

      @Override
      public RequestDetailsActivity inject(RequestDetailsActivity requestDetailsActivity) {
        return injectRequestDetailsActivity(requestDetailsActivity);
      }

      @CanIgnoreReturnValue
      private RequestDetailsActivity injectRequestDetailsActivity(
          RequestDetailsActivity instance) {
        // Order matters here. The view is null-checked before the presenter is created, and the
        // presenter is fully injected before it is set on the activity. The activity therefore
        // never holds a presenter with unset members.
        RequestDetailsActivity_MembersInjector.injectPresenter(instance, injectRequestDetailsPresenter(RequestDetailsPresenterFactory.newInstance(Preconditions.checkNotNull(requestDetailsModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
        RequestDetailsActivity_MembersInjector.injectImageLoader(instance, cacheProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private RequestDetailsPresenter2 injectRequestDetailsPresenter(
          RequestDetailsPresenter2 instance) {
        // Every presenter injector below repeats these fourteen base-member calls. A new member on
        // the base presenter has to be added to each of them. Every get() runs once per injection.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        // The navigation service comes from the activity module, not from an app-wide provider. It
        // can therefore differ between activity components.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
        return instance;
      }
    }

    /**
     * Injects MeetingDetailsActivity. Only the presenter is set on the activity; no image loader
     * is set.
     */
    private final class MeetingDetailsSubcomponentImpl implements MeetingDetailsSubcomponent {
      private final MeetingDetailsModule meetingDetailsModule;

      private MeetingDetailsSubcomponentImpl(MeetingDetailsModule meetingDetailsModule) {
        // A null module is rejected at construction with NullPointerException.
        this.meetingDetailsModule = Preconditions.checkNotNull(meetingDetailsModule);
      }

      @Override
      public MeetingDetailsActivity inject(MeetingDetailsActivity meetingDetailsActivity) {
        return injectMeetingDetailsActivity(meetingDetailsActivity);
      }

      @CanIgnoreReturnValue
      private MeetingDetailsActivity injectMeetingDetailsActivity(
          MeetingDetailsActivity instance) {
        // The view must be non-null. The presenter receives all its members before the activity
        // sees it.
        MeetingDetailsActivity_MembersInjector.injectPresenter(instance, injectMeetingDetailsPresenterImpl(MeetingDetailsPresenterFactory.create(Preconditions.checkNotNull(meetingDetailsModule.provideMeetingDetailsView(), "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingDetailsPresenterImpl injectMeetingDetailsPresenterImpl(
          MeetingDetailsPresenterImpl instance) {
        // The base members are set first. The two meeting-details members follow, so those setters
        // can rely on the base members already being present.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
        // injectDatabase here receives the PermissionChecker from reservationService2, and
        // injectApiService receives the CompanyDataRepository.
        MeetingDetailsPresenter_MembersInjector.injectDatabase(instance, reservationService2.get());
        MeetingDetailsPresenter_MembersInjector.injectApiService(instance, companyDataRepository.get());
        return instance;
      }
    }

    /**
     * Injects MeetingListActivity. Unlike the other screens, the module may wrap or replace the
     * presenter before the activity receives it.
     */
    private final class MeetingListSubcomponentImpl implements MeetingListSubcomponent {
      private final MeetingListModule meetingListModule;

      private MeetingListSubcomponentImpl(MeetingListModule meetingListModule) {
        // A null module is rejected at construction with NullPointerException.
        this.meetingListModule = Preconditions.checkNotNull(meetingListModule);
      }

      @Override
      public MeetingListActivity inject(MeetingListActivity meetingListActivity) {
        return injectMeetingListActivity(meetingListActivity);
      }

      @CanIgnoreReturnValue
      private MeetingListActivity injectMeetingListActivity(MeetingListActivity instance) {
        // The steps run from the inside out. The view is checked, a presenter is created, the
        // MeetingListBase members are injected, and the result goes through providePresenter().
        // The activity gets whatever providePresenter() returns, which is not necessarily the
        // injected instance. A null return throws.
        MeetingListActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(meetingListModule.providePresenter(injectMeetingListBase(MeetingListPresenter_Factory.newInstance(Preconditions.checkNotNull(meetingListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private MeetingListBase injectMeetingListBase(MeetingListBase instance) {
        // The base presenter members are injected here, ahead of the list-specific api service and
        // database.
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
        MeetingListPresenter_MembersInjector.injectApiService(instance, companyDataRepository.get());
        // Only this presenter and the people details presenter take the AppDatabase directly.
        MeetingListPresenter_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }
    }

    /**
     * Injects OfficeMapActivity. Its presenter gets three extra members through
     * OfficeMapExtraInjector after the shared ones.
     */
    private final class OfficeMapSubcomponentImpl implements OfficeMapSubcomponent {
      private final OfficeMapModule officeMapModule;

      private OfficeMapSubcomponentImpl(OfficeMapModule officeMapModule) {
        // A null module is rejected at construction with NullPointerException.
        this.officeMapModule = Preconditions.checkNotNull(officeMapModule);
      }

      @Override
      public OfficeMapActivity inject(OfficeMapActivity officeMapActivity) {
        return injectOfficeMapActivity(officeMapActivity);
      }

      @CanIgnoreReturnValue
      private OfficeMapActivity injectOfficeMapActivity(OfficeMapActivity instance) {
        // The presenter is set through OfficeMapInjector instead of a per-activity members
        // injector. The view null check and the full presenter injection still come first.
        OfficeMapInjector.injectPresenter(instance, injectOfficeMapPresenter(OfficeMapPresenterFactory.create(Preconditions.checkNotNull(officeMapModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
        return instance;
      }

      @CanIgnoreReturnValue
      private OfficeMapPresenter2 injectOfficeMapPresenter(OfficeMapPresenter2 instance) {
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
        // These extra members are set after the base ones, so they may overwrite anything the base
        // setters stored under the same fields.
        OfficeMapExtraInjector.injectApiService(instance, companyDataRepository.get());
        // The session service member receives the PhotoService, the same object type that
        // injectGlideService gets above.
        OfficeMapExtraInjector.injectSessionService(instance, reservationService.get());
        // A new PoiBookingPolicy is built on every injection rather than taken from a provider. It
        // is built from the WebLocalizationService and PermissionChecker values current at that
        // moment, so two office map screens never share one policy object.
        OfficeMapExtraInjector.injectNavigator(instance, new PoiBookingPolicy(sessionService.get(), reservationService2.get()));
        return instance;
      }
    }

    /**
     * Injects PeopleDetailsActivity. As with the meeting list, the module's providePresenter()
     * decides the final presenter object.
     */
    private final class PeopleDetailsSubcomponentImpl implements PeopleDetailsSubcomponent {
      private final PeopleDetailsModule peopleDetailsModule;

      private PeopleDetailsSubcomponentImpl(PeopleDetailsModule peopleDetailsModule) {
        // A null module is rejected at construction with NullPointerException.
        this.peopleDetailsModule = Preconditions.checkNotNull(peopleDetailsModule);
      }

      @Override
      public PeopleDetailsActivity inject(PeopleDetailsActivity peopleDetailsActivity) {
        return injectPeopleDetailsActivity(peopleDetailsActivity);
      }

      @CanIgnoreReturnValue
      private PeopleDetailsActivity injectPeopleDetailsActivity(PeopleDetailsActivity instance) {
        // The view is checked, then the presenter is created and fully injected, then it is passed
        // to providePresenter(). That call's non-null result is what the activity stores.
        PeopleDetailsActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(peopleDetailsModule.providePresenter(injectPeopleDetailsPresenterImpl(PeopleDetailsPresenterImpl_Factory.newInstance(Preconditions.checkNotNull(peopleDetailsModule.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private PeopleDetailsPresenterImpl injectPeopleDetailsPresenterImpl(
          PeopleDetailsPresenterImpl instance) {
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectWebLocalizationService(instance, sessionService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectNavigationService(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectUserPermissionService(instance, reservationService2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManager.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        com.belretec.floor.activities.base.BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManager.get());
        // The AppDatabase is the only people-details-specific member. It is set after all the base
        // presenter members.
        PeopleDetailsPresenterImpl_MembersInjector.injectDatabase(instance, database.get());
        return instance;
      }
    }
  }
}
