package com.belretec.floor;

import android.content.Context;

import avatar.AvatarService;
import ble.BleDoorOpenerListener;
import app.door.BleScanningRequirementsService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterActivity;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterActivityMembersInjector;
import com.belretec.floor.AgendaFilterActivitySubcomponent;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterModule;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterPresenter;
import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterPresenterFactory;
import com.belretec.floor.activities.base.BaseActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.BaseFragmentMembersInjector;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.base.BaseViewModelFragmentMembersInjector;
import com.belretec.floor.activities.base.FlutterHostComponent;
import com.belretec.floor.activities.base.FlutterHostModule;
import com.belretec.floor.activities.base.FragmentModule;
import com.belretec.floor.activities.base.FragmentSubcomponent;
import com.belretec.floor.activities.meetingList.ReservationsListFragment;
import com.belretec.floor.activities.meetingList.ReservationsListFragmentMembersInjector;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragmentMembersInjector;
import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkViewModelFactory;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragmentMembersInjector;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModelFactory;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationActivity;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationActivityMembersInjector;
import com.belretec.floor.RequestLocationActivitySubcomponent;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationModule;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenter;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationPresenterFactory;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsFragment;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsFragmentMembersInjector;
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModelFactory;
import com.belretec.floor.activities.testResults.userResults.UserResultsFragment;
import com.belretec.floor.activities.testResults.userResults.UserResultsFragmentMembersInjector;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModelFactory;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.ApiService;
import com.belretec.floor.authorization.ExternalProviderAuthorizationHelper;
import com.belretec.floor.authorization.MsalAuthorizationHelper;
import com.belretec.floor.broadcastReceivers.AuthorizedReceiverModule;
import com.belretec.floor.broadcastReceivers.AuthorizedReceiverSubcomponent;
import com.belretec.floor.broadcastReceivers.BaseAuthorizedBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.BaseAuthorizedBroadcastReceiverMembersInjector;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverMembersInjector;
import com.belretec.floor.broadcastReceivers.BroadcastReceiverModule;
import com.belretec.floor.BroadcastReceiverSubcomponent;
import com.belretec.floor.broadcastReceivers.TestResultBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.TestResultBroadcastReceiverMembersInjector;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.DatabaseDao;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerServiceManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener;
import com.belretec.floor.helpers.AppHelper;
import com.belretec.floor.helpers.ResourceHelper;
import com.belretec.floor.security.CryptoManager;
import com.belretec.floor.services.ActivityStateService;
import com.belretec.floor.services.GeoManager;
import com.belretec.floor.services.ImageService;
import com.belretec.floor.services.LocalizationService;
import com.belretec.floor.services.MagicLinksService;
import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.UserPermissionService;
import com.belretec.floor.utils.UiUtils;
import dagger.internal.Preconditions;
import flutterbridge.FlutterActivityMembersInjector;
import flutterbridge.FlutterModule;
import flutterbridge.FlutterPresenter;
import flutterbridge.FlutterSubcomponent;
import hidapi.HidApiClient;
import hidapi.HidApiEncryption;
import lock.StopDoorOpener;
import keystore.NetworkConfig;
import network.NetworkEncryption;
import testresult.TestResultService;

import javax.inject.Provider;

// Part of the application component: the nested components that inject activities, fragments,
// broadcast receivers and the Flutter activity. Members used here but declared elsewhere in the
// class: createMyRemoteWorkViewModel, createNotifiedResultsViewModel,
// createTeamRemoteWorkViewModel, createUserResultsViewModel.
public final class AppComponentImpl implements AppComponent {
  /**
   * Every get() call below goes through one of these providers. Whether two callers share an
   * instance is decided where the providers are built, not at the call sites in this part of the
   * class.
   */
  private Provider<MagicLinksService> magicLinksServiceProvider;

  private Provider<ApiRepository> apiRepositoryProvider;

  private Provider<ExternalProviderAuthorizationHelper> externalAuthorizationHelperProvider;

  private Provider<HidDoorOpener> hidDoorOpenerProvider;

  private Provider<StopDoorOpener> stopDoorOpenerProvider;

  private Provider<AppHelper> appHelperProvider;

  private Provider<Context> contextProvider;

  private Provider<ImageService> imageServiceProvider;

  private Provider<UiUtils> uiUtilsProvider;

  private Provider<NetworkConfig> networkConfigProvider;

  private Provider<AvatarService> avatarServiceProvider;

  private Provider<NetworkEncryption> networkEncryptionProvider;

  private Provider<HidApiClient> hidApiClientProvider;

  private Provider<HidApiEncryption> hidApiEncryptionProvider;

  private Provider<SharedPrefService> sharedPrefServiceProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<GeoManager> geoManagerProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DatabaseDao> databaseDaoProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<LocalizationService> localizationServiceProvider;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsProvider;

  private Provider<BleDoorOpenerListener> bleDoorOpenerListenerProvider;

  private Provider<DoorOpenerServiceManager> doorOpenerServiceManagerProvider;

  private Provider<MsalAuthorizationHelper> msalAuthorizationHelperProvider;

  private Provider<CryptoManager> cryptoManagerProvider;

  private Provider<UserPermissionService> userPermissionServiceProvider;

  private Provider<TestResultService> testResultServiceProvider;

  /**
   * Activity-level component. Its baseActivityModule supplies the navigation service handed to
   * each presenter built by the nested subcomponents. Those subcomponents are inner classes, so
   * they also read the application-level providers above directly.
   */
  private final class ActivityComponentImpl implements BaseActivityComponent {
    private Provider<ActivityStateService> activityStateServiceProvider;

    private final BaseActivityModule baseActivityModule;

    /**
     * Injects RequestLocationActivity using the view and presenter hooks of its own
     * RequestLocationModule.
     */
    private final class RequestLocationActivitySubcomponentImpl implements RequestLocationActivitySubcomponent {
      private final RequestLocationModule requestLocationModule;

      @CanIgnoreReturnValue
      private RequestLocationActivity injectRequestLocationActivity(RequestLocationActivity activity) {
        // Build order: the view comes from the module first, then the factory builds the presenter
        // from it and ApiService, then the presenter's base fields are filled. Only then does
        // module.providePresenter receive that presenter, and its result is what the activity
        // gets. If provideView or providePresenter returns null, a NullPointerException carrying
        // the message below is thrown and the activity's presenter is never set.
        RequestLocationModule module = requestLocationModule;
        RequestLocationActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectRequestLocationPresenter(RequestLocationPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
            apiServiceProvider.get()))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private RequestLocationPresenter injectRequestLocationPresenter(RequestLocationPresenter presenter) {
        // Sets the same fourteen BasePresenter fields as injectAgendaFilterPresenter, in the same
        // order. A field added to one list needs the same line in the other.
        BasePresenterMembersInjector.injectLocalizationService(presenter, localizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(baseActivityModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, avatarServiceProvider.get());
        BasePresenterMembersInjector.injectImageService(presenter, imageServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDatabaseDao(presenter, databaseDaoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, externalAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectStopDoorOpener(presenter, stopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidDoorOpener(presenter, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectMsalAuthorizationHelper(presenter, msalAuthorizationHelperProvider.get());
        return presenter;
      }

      @Override
      public RequestLocationActivity inject(RequestLocationActivity activity) {
        // Returns the same activity instance it was given, now with its presenter set.
        return injectRequestLocationActivity(activity);
      }

      private RequestLocationActivitySubcomponentImpl(RequestLocationModule requestLocationModule) {
        // Rejects a null module at construction, so a missing module fails when the subcomponent
        // is created rather than on the first inject call.
        this.requestLocationModule = Preconditions.checkNotNull(requestLocationModule);
      }
    }

    /**
     * Injects AgendaFilterActivity. It is shaped like the request-location subcomponent, but this
     * presenter factory takes only the view.
     */
    private final class AgendaFilterActivitySubcomponentImpl implements AgendaFilterActivitySubcomponent {
      private final AgendaFilterModule agendaFilterModule;

      @CanIgnoreReturnValue
      private AgendaFilterActivity injectAgendaFilterActivity(AgendaFilterActivity activity) {
        // Same order as the request-location path. The view is checked, the presenter is built and
        // its fields injected, then the module's providePresenter result is checked and set on the
        // activity.
        AgendaFilterModule module = agendaFilterModule;
        AgendaFilterActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(module.providePresenter(injectAgendaFilterPresenter(AgendaFilterPresenterFactory.newInstance(Preconditions.checkNotNull(module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method")))),
            "Cannot return null from a non-@Nullable @Provides method"));
        return activity;
      }

      @CanIgnoreReturnValue
      private AgendaFilterPresenter injectAgendaFilterPresenter(AgendaFilterPresenter presenter) {
        BasePresenterMembersInjector.injectLocalizationService(presenter, localizationServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(presenter,
            Preconditions.checkNotNull(baseActivityModule.provideNavigationService(),
            "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(presenter, apiRepositoryProvider.get());
        BasePresenterMembersInjector.injectMagicLinksService(presenter, magicLinksServiceProvider.get());
        BasePresenterMembersInjector.injectAvatarService(presenter, avatarServiceProvider.get());
        BasePresenterMembersInjector.injectImageService(presenter, imageServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(presenter, geoManagerProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(presenter, userPermissionServiceProvider.get());
        BasePresenterMembersInjector.injectDatabaseDao(presenter, databaseDaoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(presenter, sharedPrefServiceProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(presenter, externalAuthorizationHelperProvider.get());
        BasePresenterMembersInjector.injectStopDoorOpener(presenter, stopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidDoorOpener(presenter, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectMsalAuthorizationHelper(presenter, msalAuthorizationHelperProvider.get());
        return presenter;
      }

      @Override
      public AgendaFilterActivity inject(AgendaFilterActivity activity) {
        return injectAgendaFilterActivity(activity);
      }

      private AgendaFilterActivitySubcomponentImpl(AgendaFilterModule agendaFilterModule) {
        this.agendaFilterModule = Preconditions.checkNotNull(agendaFilterModule);
      }
    }
  }

  /**
   * Injects the fragment types listed in FragmentSubcomponent. Each one gets its navigation
   * service from fragmentModule.
   */
  private final class FragmentSubcomponentImpl implements FragmentSubcomponent {
    private final FragmentModule fragmentModule;

    @CanIgnoreReturnValue
    private MyRemoteWorkFragment injectMyRemoteWorkFragment(MyRemoteWorkFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
      // The create...ViewModel methods belong to the outer component, so they are reached through
      // AppComponentImpl.this. Each one receives a view model that its factory has already built
      // from the providers listed in the call.
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.createMyRemoteWorkViewModel(MyRemoteWorkViewModelFactory.newInstance(component.apiServiceProvider.get(),
          databaseDaoProvider.get())));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, sharedPrefServiceProvider.get());
      MyRemoteWorkFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private NotifiedResultsFragment injectNotifiedResultsFragment(NotifiedResultsFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.createNotifiedResultsViewModel(NotifiedResultsViewModelFactory.newInstance(component.apiRepositoryProvider.get(),
          testResultServiceProvider.get(), cryptoManagerProvider.get(),
          databaseDaoProvider.get())));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, sharedPrefServiceProvider.get());
      NotifiedResultsFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private ReservationsListFragment injectReservationsListFragment(ReservationsListFragment fragment) {
      BaseFragmentMembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
      BaseFragmentMembersInjector.injectSharedPrefService(fragment, sharedPrefServiceProvider.get());
      BaseFragmentMembersInjector.injectLocalizationService(fragment, localizationServiceProvider.get());
      // Localization is set twice: once as the BaseFragment field and once as the fragment's own
      // field. Each takes a separate get() call.
      ReservationsListFragmentMembersInjector.injectLocalizationService(fragment, localizationServiceProvider.get());
      ReservationsListFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private TeamRemoteWorkFragment injectTeamRemoteWorkFragment(TeamRemoteWorkFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.createTeamRemoteWorkViewModel(TeamRemoteWorkViewModelFactory.newInstance(component.apiServiceProvider.get(),
          apiRepositoryProvider.get(),
          databaseDaoProvider.get())));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, sharedPrefServiceProvider.get());
      TeamRemoteWorkFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    @CanIgnoreReturnValue
    private UserResultsFragment injectUserResultsFragment(UserResultsFragment fragment) {
      BaseViewModelFragmentMembersInjector.injectUiUtils(fragment, uiUtilsProvider.get());
      AppComponentImpl component = AppComponentImpl.this;
      BaseViewModelFragmentMembersInjector.injectViewModel(fragment,
          component.createUserResultsViewModel(UserResultsViewModelFactory.newInstance(component.apiServiceProvider.get(),
          apiRepositoryProvider.get(), testResultServiceProvider.get(),
          cryptoManagerProvider.get())));
      BaseViewModelFragmentMembersInjector.injectSharedPrefService(fragment, sharedPrefServiceProvider.get());
      UserResultsFragmentMembersInjector.injectNavigationService(fragment,
          Preconditions.checkNotNull(fragmentModule.provideNavigationService(), "Cannot return null from a non-@Nullable @Provides method"));
      return fragment;
    }

    /**
     * Each public inject method forwards to its private helper and returns the same fragment it
     * was given.
     */
    @Override
    public ReservationsListFragment injectReservationsList(ReservationsListFragment fragment) {
      return injectReservationsListFragment(fragment);
    }

    @Override
    public TeamRemoteWorkFragment injectTeamRemoteWork(TeamRemoteWorkFragment fragment) {
      return injectTeamRemoteWorkFragment(fragment);
    }

    @Override
    public MyRemoteWorkFragment injectMyRemoteWork(MyRemoteWorkFragment fragment) {
      return injectMyRemoteWorkFragment(fragment);
    }

    @Override
    public UserResultsFragment injectUserResults(UserResultsFragment fragment) {
      return injectUserResultsFragment(fragment);
    }

    @Override
    public NotifiedResultsFragment injectNotifiedResults(NotifiedResultsFragment fragment) {
      return injectNotifiedResultsFragment(fragment);
    }

    private FragmentSubcomponentImpl(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
    }
  }

  /**
   * Host for Flutter activities. Each call to createFlutterSubcomponent returns a new
   * FlutterSubcomponentImpl; nothing is cached between calls.
   */
  private final class FlutterHostComponentImpl implements FlutterHostComponent {
    private final FlutterHostModule flutterHostModule;

    @Override
    public FlutterSubcomponent createFlutterSubcomponent(FlutterModule flutterModule) {
      return new FlutterSubcomponentImpl(flutterModule);
    }

    private FlutterHostComponentImpl(FlutterHostModule flutterHostModule) {
      this.flutterHostModule = Preconditions.checkNotNull(flutterHostModule);
    }

    /**
     * Injects ZoniferoFlutterActivity using the view and presenter hooks of FlutterModule.
     */
    private final class FlutterSubcomponentImpl implements FlutterSubcomponent {
      private final FlutterModule flutterModule;

      @CanIgnoreReturnValue
      private ZoniferoFlutterActivity injectZoniferoFlutterActivity(ZoniferoFlutterActivity activity) {
        // FlutterPresenter is built with new, not a factory. The view is null-checked before
        // construction and the module's providePresenter result is checked after it. The presenter
        // gets DatabaseDao and SharedPrefService.
        FlutterActivityMembersInjector.injectPresenter(activity,
            Preconditions.checkNotNull(flutterModule.providePresenter(new FlutterPresenter(Preconditions.checkNotNull(flutterModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
            databaseDaoProvider.get(),
            sharedPrefServiceProvider.get())),
            "Cannot return null from a non-@Nullable @Provides method"));
        // A new call handler is built on every injection, with its own get() calls for its three
        // dependencies.
        FlutterActivityMembersInjector.injectCallHandler(activity,
            new ZoniferoFlutterCallHandler(databaseDaoProvider.get(),
            sharedPrefServiceProvider.get(),
            localizationServiceProvider.get()));
        return activity;
      }

      @Override
      public ZoniferoFlutterActivity inject(ZoniferoFlutterActivity activity) {
        return injectZoniferoFlutterActivity(activity);
      }

      private FlutterSubcomponentImpl(FlutterModule flutterModule) {
        this.flutterModule = Preconditions.checkNotNull(flutterModule);
      }
    }
  }

  /**
   * Injects plain broadcast receivers. Only the four BaseBroadcastReceiver fields are set.
   */
  private final class BroadcastReceiverSubcomponentImpl implements BroadcastReceiverSubcomponent {
    private final BroadcastReceiverModule broadcastReceiverModule;

    @CanIgnoreReturnValue
    private BaseBroadcastReceiver injectBaseBroadcastReceiver(BaseBroadcastReceiver receiver) {
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectLocalizationService(receiver, localizationServiceProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, databaseDaoProvider.get());
      BaseBroadcastReceiverMembersInjector.injectGeoManager(receiver, geoManagerProvider.get());
      return receiver;
    }

    @Override
    public BaseBroadcastReceiver inject(BaseBroadcastReceiver receiver) {
      return injectBaseBroadcastReceiver(receiver);
    }

    private BroadcastReceiverSubcomponentImpl(BroadcastReceiverModule broadcastReceiverModule) {
      this.broadcastReceiverModule = Preconditions.checkNotNull(broadcastReceiverModule);
    }
  }

  /**
   * Injects receivers that extend BaseAuthorizedBroadcastReceiver, including
   * TestResultBroadcastReceiver.
   */
  private final class AuthorizedReceiverSubcomponentImpl implements AuthorizedReceiverSubcomponent {
    private final AuthorizedReceiverModule authorizedReceiverModule;

    @CanIgnoreReturnValue
    private BaseAuthorizedBroadcastReceiver injectBaseAuthorizedBroadcastReceiver(BaseAuthorizedBroadcastReceiver receiver) {
      // The four base-receiver fields are set first, then the authorized-receiver fields. The
      // localization service is set through both injectors, once per class level, with separate
      // get() calls.
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectLocalizationService(receiver, localizationServiceProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, databaseDaoProvider.get());
      BaseBroadcastReceiverMembersInjector.injectGeoManager(receiver, geoManagerProvider.get());
      BaseAuthorizedBroadcastReceiverMembersInjector.injectExternalProviderAuthorizationHelper(receiver,
          externalAuthorizationHelperProvider.get());
      BaseAuthorizedBroadcastReceiverMembersInjector.injectLocalizationService(receiver, localizationServiceProvider.get());
      return receiver;
    }

    @CanIgnoreReturnValue
    private TestResultBroadcastReceiver injectTestResultBroadcastReceiver(TestResultBroadcastReceiver receiver) {
      // Sets the same base and authorized fields as injectBaseAuthorizedBroadcastReceiver, then
      // TestResultBroadcastReceiver's own fields.
      BaseBroadcastReceiverMembersInjector.injectApiRepository(receiver, apiRepositoryProvider.get());
      BaseBroadcastReceiverMembersInjector.injectLocalizationService(receiver,
          localizationServiceProvider.get());
      BaseBroadcastReceiverMembersInjector.injectDatabaseDao(receiver, databaseDaoProvider.get());
      BaseBroadcastReceiverMembersInjector.injectGeoManager(receiver,
          geoManagerProvider.get());
      BaseAuthorizedBroadcastReceiverMembersInjector.injectExternalProviderAuthorizationHelper(receiver,
          externalAuthorizationHelperProvider.get());
      BaseAuthorizedBroadcastReceiverMembersInjector.injectLocalizationService(receiver,
          localizationServiceProvider.get());
      TestResultBroadcastReceiverMembersInjector.injectTestResultService(receiver, testResultServiceProvider.get());
      // The ApiRepository is set again through the subclass injector after the base one. Each time
      // it comes from a separate get() call.
      TestResultBroadcastReceiverMembersInjector.injectApiRepository(receiver, apiRepositoryProvider.get());
      return receiver;
    }

    /**
     * These two overloads are chosen by the static type of the argument. A
     * TestResultBroadcastReceiver passed as BaseAuthorizedBroadcastReceiver gets only the base and
     * authorized fields, not its TestResultService or its own ApiRepository.
     */
    @Override
    public BaseAuthorizedBroadcastReceiver inject(BaseAuthorizedBroadcastReceiver receiver) {
      return injectBaseAuthorizedBroadcastReceiver(receiver);
    }

    @Override
    public TestResultBroadcastReceiver inject(TestResultBroadcastReceiver receiver) {
      return injectTestResultBroadcastReceiver(receiver);
    }

    private AuthorizedReceiverSubcomponentImpl(AuthorizedReceiverModule authorizedReceiverModule) {
      this.authorizedReceiverModule = Preconditions.checkNotNull(authorizedReceiverModule);
    }
  }
}
