package com.belretec.floor;
import android.content.Context;

import app.images.AvatarLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationActivity;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationActivity_MembersInjector;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationModule;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationPresenter;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationPresenter_Factory;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationSubcomponent;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.canteen.CanteenActivity;
import com.belretec.floor.activities.canteen.CanteenActivityMembersInjector;
import com.belretec.floor.activities.canteen.CanteenComponent;
import com.belretec.floor.activities.canteen.CanteenModule;
import com.belretec.floor.activities.canteen.CanteenPresenter;
import com.belretec.floor.activities.canteen.CanteenPresenterMembersInjector;
import com.belretec.floor.activities.canteen.CanteenPresenter_Factory;
import com.belretec.floor.activities.conference.chatList.ChatListActivity;
import com.belretec.floor.activities.conference.chatList.ChatListActivity_MembersInjector;
import com.belretec.floor.activities.conference.chatList.ChatListModule;
import com.belretec.floor.activities.conference.chatList.ChatListModule_ProvideViewFactory;
import com.belretec.floor.activities.conference.chatList.ChatListPresenterImpl;
import com.belretec.floor.activities.conference.chatList.ChatListPresenterImpl_Factory;
import com.belretec.floor.activities.conference.chatList.ChatListSubcomponent;
import com.belretec.floor.activities.conference.chatList.ChatListView;
import com.belretec.floor.activities.conference.participants.ParticipantsActivity;
import com.belretec.floor.activities.conference.participants.ParticipantsActivity_MembersInjector;
import com.belretec.floor.activities.conference.participants.ParticipantsModule;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl_Factory;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.participants.ParticipantsSubcomponent;
import com.belretec.floor.activities.conference.speakers.SpeakersActivity;
import com.belretec.floor.activities.conference.speakers.SpeakersActivity_MembersInjector;
import com.belretec.floor.activities.conference.speakers.SpeakersModule;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl_Factory;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.speakers.SpeakersSubcomponent;
import com.belretec.floor.activities.procedures.ProceduresActivity;
import com.belretec.floor.activities.procedures.ProceduresActivityMembersInjector;
import com.belretec.floor.activities.procedures.ProceduresModule;
import com.belretec.floor.activities.procedures.ProceduresPresenterImpl;
import com.belretec.floor.activities.procedures.ProceduresPresenterImplFactory;
import com.belretec.floor.activities.procedures.ProceduresPresenterImplMembersInjector;
import com.belretec.floor.activities.procedures.ProceduresSubcomponent;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.helpers.ApiConfig;
import com.belretec.floor.helpers.BleScanningRequirementsHelper;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.WebLocalizationService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.door.DoorOpenerListener;
import listeners.DoorOpenerListenerRegistry;
import network.NetworkClient;
import keystore.NetworkConfig;
import salto.SaltoStopDoorOpener;
import keystore.KeyStoreCipher;
import security.KeyStoreManager;

import javax.inject.Provider;

/**
 * Root injector for the app. The nested subcomponents read the provider fields below directly, so
 * every field must be assigned before any subcomponent injects. A null field fails with a
 * NullPointerException on the first get().
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Each get() asks the provider again. Whether callers share one instance depends on how that
   * provider is bound: one that is not scoped or wrapped in DoubleCheck returns a new object per
   * call.
   */
  private Provider<ApiRepository> apiClient;
  private Provider<MagicLinkProcessor> servicesProvider;
  private Provider<AvatarLoader> cacheProvider;
  private Provider<PhotoService> reservationService;
  private Provider<LocationHelper> accountService;
  private Provider<PermissionChecker> reservationService2;
  private Provider<FloorRepository> daoProvider;
  private Provider<AppSettings> userService;
  private Provider<AuthorizationManager> authorizationManager;
  private Provider<SaltoStopDoorOpener> analyticsTracker;
  private Provider<HidDoorOpener2> hidDoorOpener2;
  private Provider<Office365TokenManager> office365TokenManagerProvider;
  private Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private Provider<ApiConfig> apiConfig;
  private Provider<Context> context;
  private Provider<NetworkConfig> networkConfig;
  private Provider<NetworkClient> networkClient;
  private Provider<KeyStoreCipher> keyStoreCipher;
  private Provider<KeyStoreManager> keyStoreManager;
  private Provider<BleScanningRequirementsHelper> bleScanningRequirementsHelper;
  private Provider<AppDatabase> appDatabase;
  private Provider<WebLocalizationService> webLocalizationService;
  private Provider<DoorOpenerListener> doorOpenerListener;
  private Provider<DoorOpenerListenerRegistry> doorOpenerListenerRegistry;
  private Provider<DoorOpenerNotificationManager> doorOpenerNotificationManager;

  /**
   * Activity-level subcomponent. Every presenter it builds takes its navigation service from
   * baseModule, except the chat list presenter, which takes it from locationService.
   */
  private final class ActivityComponentImpl implements ActivitySubcomponent {

    private Provider<ActivityNavigator> locationService;
    /**
     * provideService() is called once per presenter injection. Each presenter gets whatever the
     * module returns on that call, and nothing here caches it.
     */
    private final ActivityModule baseModule;

    /**
     * Builds a fresh SpeakersPresenterImpl on every inject call. Nothing is memoized between
     * activities.
     */
    private final class SpeakersActivitySubcomponentImpl implements SpeakersSubcomponent {

      private final SpeakersModule module;

      /**
       * A null module fails here with a NullPointerException, not later during injection.
       */
      private SpeakersActivitySubcomponentImpl(SpeakersModule speakersModule) {
        this.module = Preconditions.checkNotNull(speakersModule);
      }

      @Override
      public SpeakersActivity inject(SpeakersActivity speakersActivity) {
        return injectSpeakersActivity(speakersActivity);
      }

      /**
       * Order matters: the view is created first, then the presenter, then all presenter members
       * are set. Only after that is the presenter passed to module.providePresenter. The module
       * and the activity therefore only ever see a fully populated presenter.
       */
      @CanIgnoreReturnValue
      private SpeakersActivity injectSpeakersActivity(SpeakersActivity instance) {
        // A null from provideView or providePresenter throws a NullPointerException carrying the
        // given message. Neither method is allowed to return null.
        SpeakersActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectSpeakersPresenterImpl(
                        SpeakersPresenterImpl_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Base presenter members are set first, then class-specific ones. Keep that order when
       * adding a setter, so subclass members are never set before the base ones.
       */
      @CanIgnoreReturnValue
      private SpeakersPresenterImpl injectSpeakersPresenterImpl(SpeakersPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        // Called per presenter, so two presenters may hold different navigation service objects.
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
            instance, office365TokenManagerProvider.get());
        // Gives the presenter its CompanyDataRepository, separate from the ApiRepository that
        // apiClient supplies to the base class.
        SpeakersPresenterImpl_MembersInjector.injectRepository(
            instance, companyDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the speakers subcomponent, except that the presenter's constructor also takes
     * a PermissionChecker.
     */
    private final class ParticipantsActivitySubcomponentImpl implements ParticipantsSubcomponent {

      private final ParticipantsModule module;

      private ParticipantsActivitySubcomponentImpl(ParticipantsModule participantsModule) {
        this.module = Preconditions.checkNotNull(participantsModule);
      }

      @Override
      public ParticipantsActivity inject(ParticipantsActivity participantsActivity) {
        return injectParticipantsActivity(participantsActivity);
      }

      @CanIgnoreReturnValue
      private ParticipantsActivity injectParticipantsActivity(ParticipantsActivity instance) {
        // reservationService2 is read twice per injection: once for the constructor and once for
        // injectUserPermissionService. The two are the same object only if that provider returns a
        // shared instance.
        ParticipantsActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectParticipantsPresenterImpl(
                        ParticipantsPresenterImpl_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method"),
                            reservationService2.get()))),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Runs the base presenter injection, then two participant-specific setters.
       */
      @CanIgnoreReturnValue
      private ParticipantsPresenterImpl injectParticipantsPresenterImpl(
          ParticipantsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
            instance, office365TokenManagerProvider.get());
        // Despite sharing its name with the base injector method, this setter takes the
        // CompanyDataRepository, not the ApiRepository.
        ParticipantsPresenterImpl_MembersInjector.injectApiRepository(
            instance, companyDataRepositoryProvider.get());
        // daoProvider is read a second time here, after injectDaoRepository above. Both fields
        // hold one FloorRepository only if that provider is shared.
        ParticipantsPresenterImpl_MembersInjector.injectUserDao(instance, daoProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other subcomponents, this one wires the presenter through its constructor factory
     * and keeps it in a memoized provider. Every inject call on one instance of this subcomponent
     * therefore reuses the same presenter.
     */
    private final class ChatListActivitySubcomponentImpl implements ChatListSubcomponent {

      private final ChatListModule module;

      private Provider<ChatListView> viewProvider;

      private Provider<ChatListPresenterImpl> presenterProvider;

      /**
       * The module must be assigned before initialize(), because the view factory captures it.
       * Swapping these two lines would hand the factory a null module.
       */
      private ChatListActivitySubcomponentImpl(ChatListModule chatListModule) {
        this.module = Preconditions.checkNotNull(chatListModule);
        initialize();
      }

      /**
       * The providers are passed through, not resolved. The presenter's dependencies are fetched
       * only when presenterProvider.get() first runs.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.viewProvider = ChatListModule_ProvideViewFactory.create(module);
        // DoubleCheck wraps the factory so the presenter is created at most once, even if get() is
        // called from several threads. The order of the arguments must match the factory's
        // parameter order, because several share interchangeable Provider types.
        this.presenterProvider =
            DoubleCheck.provider(
                ChatListPresenterImpl_Factory.create(
                    this.viewProvider,
                    webLocalizationService,
                    locationService,
                    apiClient,
                    servicesProvider,
                    cacheProvider,
                    reservationService,
                    accountService,
                    reservationService2,
                    daoProvider,
                    userService,
                    authorizationManager,
                    analyticsTracker,
                    hidDoorOpener2,
                    office365TokenManagerProvider,
                    companyDataRepositoryProvider));
      }

      /**
       * Returns nothing, unlike the other subcomponents' inject methods, so callers cannot chain
       * on the injected activity.
       */
      @Override
      public void inject(ChatListActivity chatListActivity) {
        injectChatListActivity(chatListActivity);
      }

      @CanIgnoreReturnValue
      private ChatListActivity injectChatListActivity(ChatListActivity instance) {
        // The first call creates the presenter. Later calls on this subcomponent return the same
        // one.
        ChatListActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    /**
     * The canteen activity and its presenter both receive an image service from
     * reservationService, in addition to the presenter's base glide service.
     */
    private final class CanteenActivitySubcomponentImpl implements CanteenComponent {

      private final CanteenModule module;

      private CanteenActivitySubcomponentImpl(CanteenModule canteenModule) {
        this.module = Preconditions.checkNotNull(canteenModule);
      }

      @Override
      public CanteenActivity inject(CanteenActivity canteenActivity) {
        return injectCanteenActivity(canteenActivity);
      }

      @CanIgnoreReturnValue
      private CanteenActivity injectCanteenActivity(CanteenActivity instance) {
        // The presenter is built and fully injected before the activity's own image service is
        // set.
        CanteenActivityMembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectCanteenPresenter(
                        CanteenPresenter_Factory.newInstance(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        CanteenActivityMembersInjector.injectImageService(instance, reservationService.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private CanteenPresenter injectCanteenPresenter(CanteenPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
            instance, office365TokenManagerProvider.get());
        // The dialog service is built from the application Context and a PhotoService. A null
        // return from provideDialogService throws a NullPointerException.
        CanteenPresenterMembersInjector.injectDialogService(
            instance,
            Preconditions.checkNotNull(
                module.provideDialogService(context.get(), reservationService.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        // This is the fourth read of reservationService for one canteen injection (dialog service,
        // glide service, this setter, and the activity setter). Whether they share one
        // PhotoService depends on that provider's binding.
        CanteenPresenterMembersInjector.injectImageService(instance, reservationService.get());
        return instance;
      }
    }

    /**
     * The procedures presenter comes from ProceduresPresenterImplFactory.create with the view as
     * its only argument, then gets the same base injection as the other presenters.
     */
    private final class ProceduresActivitySubcomponentImpl implements ProceduresSubcomponent {

      private final ProceduresModule module;

      private ProceduresActivitySubcomponentImpl(ProceduresModule proceduresModule) {
        this.module = Preconditions.checkNotNull(proceduresModule);
      }

      @Override
      public ProceduresActivity inject(ProceduresActivity proceduresActivity) {
        return injectProceduresActivity(proceduresActivity);
      }

      @CanIgnoreReturnValue
      private ProceduresActivity injectProceduresActivity(ProceduresActivity instance) {
        ProceduresActivityMembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectProceduresPresenterImpl(
                        ProceduresPresenterImplFactory.create(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        // Set on the activity after its presenter is fully injected.
        ProceduresActivityMembersInjector.injectService(instance, reservationService.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ProceduresPresenterImpl injectProceduresPresenterImpl(ProceduresPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
            instance, office365TokenManagerProvider.get());
        // provideService receives the application Context and a PhotoService. A null result throws
        // a NullPointerException with the given message.
        ProceduresPresenterImplMembersInjector.injectService(
            instance,
            Preconditions.checkNotNull(
                module.provideService(context.get(), reservationService.get()),
                "Cannot return null from a non-@Nullable @Provides method"));
        ProceduresPresenterImplMembersInjector.injectAppService(instance, reservationService.get());
        return instance;
      }
    }

    /**
     * The activity here receives its own WebLocalizationService in addition to the one injected
     * into its presenter.
     */
    private final class AddGuestToReservationActivitySubcomponentImpl
        implements AddGuestToReservationSubcomponent {

      private final AddGuestToReservationModule module;

      private AddGuestToReservationActivitySubcomponentImpl(AddGuestToReservationModule module) {
        this.module = Preconditions.checkNotNull(module);
      }

      @Override
      public AddGuestToReservationActivity inject(AddGuestToReservationActivity addGuestActivity) {
        return injectAddGuestActivity(addGuestActivity);
      }

      @CanIgnoreReturnValue
      private AddGuestToReservationActivity injectAddGuestActivity(
          AddGuestToReservationActivity instance) {
        // The presenter is created via AddGuestToReservationPresenter_Factory.create with the
        // view, and fully injected before it reaches providePresenter.
        AddGuestToReservationActivity_MembersInjector.injectPresenter(
            instance,
            Preconditions.checkNotNull(
                module.providePresenter(
                    injectAddGuestPresenter(
                        AddGuestToReservationPresenter_Factory.create(
                            Preconditions.checkNotNull(
                                module.provideView(),
                                "Cannot return null from a non-@Nullable @Provides method")))),
                "Cannot return null from a non-@Nullable @Provides method"));
        // A separate get() call, so the activity and presenter share one WebLocalizationService
        // only if that provider returns a shared instance.
        AddGuestToReservationActivity_MembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        return instance;
      }

      /**
       * Sets only the base presenter members. Unlike the other presenters, it has no
       * class-specific setters.
       */
      @CanIgnoreReturnValue
      private AddGuestToReservationPresenter injectAddGuestPresenter(
          AddGuestToReservationPresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(
            instance, webLocalizationService.get());
        BasePresenterMembersInjector.injectNavigationService(
            instance,
            Preconditions.checkNotNull(
                baseModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinksService(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, cacheProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, reservationService.get());
        BasePresenterMembersInjector.injectGeoManager(instance, accountService.get());
        BasePresenterMembersInjector.injectUserPermissionService(
            instance, reservationService2.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, daoProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, userService.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(
            instance, authorizationManager.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, analyticsTracker.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpener2.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(
            instance, office365TokenManagerProvider.get());
        return instance;
      }
    }


  }
}
