package com.belretec.floor;
import android.content.Context;

import app.images.AvatarLoader;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;
import chat.ApiConfig;
import chat.ChatApiService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BasePresenterMembersInjector;
import com.belretec.floor.activities.conference.agenda.AgendaConferenceActivity;
import com.belretec.floor.activities.conference.agenda.AgendaConferenceActivity_MembersInjector;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter_Factory;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter_MembersInjector;
import com.belretec.floor.activities.conference.agenda.AgendaModule;
import com.belretec.floor.activities.conference.agenda.AgendaSubcomponent;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivityMembersInjector;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule_ProvidePresenterFactory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule_ProvideViewFactory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenterContract;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenter_Factory;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsSubcomponent;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsView;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceActivity;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceMembersInjector;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceModule;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterFactory;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterImpl;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterMembersInjector;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferenceSubcomponent;
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivity;
import com.belretec.floor.activities.conference.partnersList.PartnersConferenceActivityMembersInjector;
import com.belretec.floor.activities.conference.partnersList.PartnersModule;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl_Factory;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl_MembersInjector;
import com.belretec.floor.activities.conference.partnersList.PartnersSubcomponent;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivityMembersInjector;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsModule;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterImpl_Factory;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenterMembersInjector;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsSubcomponent;
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity;
import com.belretec.floor.activities.conference.pictureContest.PictureContestActivity_MembersInjector;
import com.belretec.floor.activities.conference.pictureContest.PictureContestModule;
import com.belretec.floor.activities.conference.pictureContest.PictureContestPresenterImpl;
import com.belretec.floor.activities.conference.pictureContest.PictureContestPresenter_Factory;
import com.belretec.floor.activities.conference.pictureContest.PictureContestSubcomponent;
import com.belretec.floor.api.ConferenceApiService;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import com.belretec.floor.helpers.DatabaseMigrator;
import keystore.KeyStoreCipher;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.PermissionChecker;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import network.NetworkClient;
import keystore.NetworkConfig;
import salto.SaltoStopDoorOpener;

import javax.inject.Provider;

/**
 * Application-level component that holds the shared providers. Every nested subcomponent reads
 * these fields directly, so a provider has to be assigned before any subcomponent that uses it is
 * built.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<MagicLinkProcessor> servicesProvider;

  private Provider<ApiRepository> apiClient;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<HidDoorOpener2> hidDoorOpenerProvider;

  private Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider;

  private Provider<KeyStoreCipher> keyStoreCipherProvider;

  private Provider<Context> contextProvider;

  private Provider<PhotoService> photoServiceProvider;

  private Provider<NetworkConfig> networkConfigProvider;

  private Provider<AvatarLoader> avatarLoaderProvider;

  private Provider<NetworkClient> networkClientProvider;

  private Provider<ApiConfig> apiConfigProvider;

  private Provider<ChatApiService> chatApiServiceProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<DatabaseMigrator> databaseMigratorProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<FloorRepository> floorRepositoryProvider;

  private Provider<ConferenceApiService> conferenceApiServiceProvider;

  private Provider<TranslationService> translationServiceProvider;

  private Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;

  private Provider<DoorOpenerListener> doorOpenerListenerProvider;

  private Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider;

  private Provider<Office365TokenManager> office365TokenManagerProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Per-activity subcomponent. Each feature subcomponent nested here combines the outer
   * application providers with this activity's baseModule and locationService.
   */
  private final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    private Provider<ActivityNavigator> locationService;

    private final ActivityModule baseModule;

    /**
     * Unlike the other feature subcomponents, this one builds its provider graph once, in the
     * constructor, and caches both the view and the presenter for its own lifetime.
     */
    private final class ChatDetailsSubcomponentImpl
        implements ChatDetailsSubcomponent {
      private Provider<ChatDetailsView> viewProvider;

      private Provider<ChatDetailsPresenter> chatDetailsPresenterProvider;

      private Provider<ChatDetailsPresenterContract> presenterProvider;

      private final ChatDetailsModule module;

      /**
       * Order matters. Each create call receives the provider references as they are at that
       * moment, so viewProvider must be assigned before the presenter factory, and
       * chatDetailsPresenterProvider before the presenter module factory. Reordering would hand a
       * null provider to a factory. The outer providers and locationService are captured here as
       * well, so they must already be set when this subcomponent is constructed.
       */
      private void initChatDetailsProvider() {
        // DoubleCheck makes the module create the view at most once per subcomponent instance.
        // Every later get() returns that same view.
        this.viewProvider =
            DoubleCheck.provider(ChatDetailsModule_ProvideViewFactory.create(module));
        // This factory is not wrapped, so on its own each get() would construct a new presenter.
        // Only the wrapping in presenterProvider below keeps it to one. Here the geo-related slot
        // receives locationService, whereas the other feature subcomponents call
        // baseModule.provideService() directly.
        this.chatDetailsPresenterProvider =
            ChatDetailsPresenter_Factory.create(
                    viewProvider,
                    translationServiceProvider,
                    locationService,
                    apiClient,
                    servicesProvider,
                    avatarLoaderProvider,
                    photoServiceProvider,
                    locationHelperProvider,
                    permissionCheckerProvider,
                    floorRepositoryProvider,
                    appSettingsProvider,
                    authorizationManagerProvider,
                    saltoStopDoorOpenerProvider,
                    hidDoorOpenerProvider,
                    office365TokenManagerProvider,
                    conferenceApiServiceProvider);

        // Wrapping in DoubleCheck makes repeated inject calls on the same subcomponent give every
        // activity the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(ChatDetailsModule_ProvidePresenterFactory.create(module, chatDetailsPresenterProvider));
      }

      /**
       * The instance is returned unchanged so the call can be nested inside other expressions.
       * Callers that don't need it may ignore it.
       */
      @CanIgnoreReturnValue
      private ChatDetailsActivity injectChatDetailsActivity(
              ChatDetailsActivity instance) {
        // The first call to get() triggers creation of the view, then the presenter, then the
        // module's presenter. Later calls reuse the cached presenter.
        ChatDetailsActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public ChatDetailsActivity inject(ChatDetailsActivity instance) {
        return injectChatDetailsActivity(instance);
      }

      /**
       * The null check runs before initChatDetailsProvider, because the module is captured by the
       * factories built there.
       */
      private ChatDetailsSubcomponentImpl(ChatDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
        initChatDetailsProvider();
      }
    }

    /**
     * Nothing is cached here. Every inject call builds a new view and a new presenter.
     */
    private final class PeopleDetailsSubcomponentImpl2
        implements PeopleDetailsSubcomponent {
      private final PeopleDetailsModule module;

      @CanIgnoreReturnValue
      private PeopleDetailsConferenceActivity injectPeopleDetailsConferenceActivity(PeopleDetailsConferenceActivity instance) {
        // This runs from the inside out. The view comes from the module, the presenter is
        // constructed with it, the presenter's members are injected, and only then is the
        // presenter handed to module.providePresenter. So the module always receives a fully
        // injected presenter. If either module method returns null, a NullPointerException
        // carrying the message is thrown instead of injecting null.
        PeopleDetailsConferenceActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPeopleDetailsPresenter(PeopleDetailsPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * The base-presenter members are injected first, then the PeopleDetails-specific database.
       * Each get() is called once per injection. Whether instances are shared between presenters
       * depends on how the outer provider is scoped.
       */
      @CanIgnoreReturnValue
      private PeopleDetailsPresenterImpl injectPeopleDetailsPresenter(PeopleDetailsPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        // baseModule.provideService() is called again for every presenter, not cached, and a null
        // result throws.
        BasePresenterMembersInjector.injectGeoManager(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, locationHelperProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManagerProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManagerProvider.get());
        PeopleDetailsPresenterMembersInjector.injectDatabase(instance, appDatabaseProvider.get());
        return instance;
      }

      @Override
      public PeopleDetailsConferenceActivity inject(PeopleDetailsConferenceActivity arg0) {
        return injectPeopleDetailsConferenceActivity(arg0);
      }

      private PeopleDetailsSubcomponentImpl2(PeopleDetailsModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Like the PeopleDetails subcomponent, this builds a new view and presenter on every inject
     * call.
     */
    private final class PartnersSubcomponentImpl
        implements PartnersSubcomponent {
      private final PartnersModule module;

      @CanIgnoreReturnValue
      private PartnersConferenceActivity injectPartnersConferenceActivity(PartnersConferenceActivity instance) {
        PartnersConferenceActivityMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPartnersPresenter(PartnersPresenterImpl_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        // The activity is injected with its own photoServiceProvider.get() result, separate from
        // the one given to the presenter. The two share an instance only if that provider returns
        // the same object each time.
        PartnersConferenceActivityMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PartnersPresenterImpl injectPartnersPresenter(PartnersPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, locationHelperProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManagerProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManagerProvider.get());
        // The module builds this member from the current Context and a PhotoService. A null return
        // from provideStorage throws rather than leaving the member unset.
        PartnersPresenterImpl_MembersInjector.injectDialogService(instance, Preconditions.checkNotNull(module.provideStorage(contextProvider.get(), photoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        PartnersPresenterImpl_MembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @Override
      public PartnersConferenceActivity inject(PartnersConferenceActivity arg0) {
        return injectPartnersConferenceActivity(arg0);
      }

      private PartnersSubcomponentImpl(PartnersModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Same pattern as the Partners subcomponent. A new view and presenter are built for every
     * injected activity.
     */
    private final class MaterialsSubcomponentImpl
        implements MaterialsConferenceSubcomponent {
      private final MaterialsConferenceModule module;

      @CanIgnoreReturnValue
      private MaterialsConferenceActivity injectMaterialsConferenceActivity(MaterialsConferenceActivity instance) {
        // The presenter is fully injected, including its dialog and image services, before
        // module.providePresenter receives it.
        MaterialsConferenceMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectBasePresenter(MaterialsConferencePresenterFactory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        MaterialsConferenceMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private MaterialsConferencePresenterImpl injectBasePresenter(MaterialsConferencePresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, locationHelperProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManagerProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManagerProvider.get());
        // Context and PhotoService are fetched at injection time, so each presenter gets whatever
        // the outer providers supply at that moment.
        MaterialsConferencePresenterMembersInjector.injectDialogService(instance, Preconditions.checkNotNull(module.provideDialogService(contextProvider.get(), photoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
        MaterialsConferencePresenterMembersInjector.injectImageService(instance, photoServiceProvider.get());
        return instance;
      }

      @Override
      public MaterialsConferenceActivity inject(MaterialsConferenceActivity arg0) {
        return injectMaterialsConferenceActivity(arg0);
      }

      private MaterialsSubcomponentImpl(MaterialsConferenceModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }

    /**
     * Builds a new view and presenter for every inject call.
     */
    private final class AgendaSubcomponentImpl implements AgendaSubcomponent {
      private final AgendaModule module;

      @CanIgnoreReturnValue
      private AgendaConferenceActivity injectAgendaConferenceActivity(AgendaConferenceActivity instance) {
        AgendaConferenceActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectAgendaConferencePresenter(AgendaConferencePresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      @CanIgnoreReturnValue
      private AgendaConferencePresenter injectAgendaConferencePresenter(AgendaConferencePresenter instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, locationHelperProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManagerProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManagerProvider.get());
        // This runs after all base-presenter injections. The base injectApiRepository above
        // receives the ApiRepository, while this call supplies the ConferenceApiService. If both
        // write the same member, this later value is the one that remains.
        AgendaConferencePresenter_MembersInjector.injectApiRepository(instance, conferenceApiServiceProvider.get());
        AgendaConferencePresenter_MembersInjector.injectDatabase(instance, appDatabaseProvider.get());
        return instance;
      }

      @Override
      public AgendaConferenceActivity inject(AgendaConferenceActivity arg0) {
        return injectAgendaConferenceActivity(arg0);
      }

      private AgendaSubcomponentImpl(AgendaModule agendaModule) {
        this.module = Preconditions.checkNotNull(agendaModule);
      }
    }

    /**
     * Builds a new view and presenter for every inject call.
     */
    private final class PictureContestSubcomponentImpl
        implements PictureContestSubcomponent {
      private final PictureContestModule module;

      @CanIgnoreReturnValue
      private PictureContestActivity injectPictureContestActivity(PictureContestActivity instance) {
        PictureContestActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(module.providePresenter(injectPictureContestPresenter(PictureContestPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")))), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }

      /**
       * Only the shared base-presenter members are injected. This presenter receives nothing
       * specific to its own class.
       */
      @CanIgnoreReturnValue
      private PictureContestPresenterImpl injectPictureContestPresenter(PictureContestPresenterImpl instance) {
        BasePresenterMembersInjector.injectWebLocalizationService(instance, translationServiceProvider.get());
        BasePresenterMembersInjector.injectGeoManager(instance, Preconditions.checkNotNull(baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
        BasePresenterMembersInjector.injectApiRepository(instance, apiClient.get());
        BasePresenterMembersInjector.injectMagicLinkProcessor(instance, servicesProvider.get());
        BasePresenterMembersInjector.injectAvatarService(instance, avatarLoaderProvider.get());
        BasePresenterMembersInjector.injectGlideService(instance, photoServiceProvider.get());
        BasePresenterMembersInjector.injectNavigationService(instance, locationHelperProvider.get());
        BasePresenterMembersInjector.injectUserPermissionService(instance, permissionCheckerProvider.get());
        BasePresenterMembersInjector.injectDaoRepository(instance, floorRepositoryProvider.get());
        BasePresenterMembersInjector.injectSharedPrefService(instance, appSettingsProvider.get());
        BasePresenterMembersInjector.injectExternalProviderAuthorizationHelper(instance, authorizationManagerProvider.get());
        BasePresenterMembersInjector.injectSaltoStopDoorOpener(instance, saltoStopDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectHidStopDoorOpener(instance, hidDoorOpenerProvider.get());
        BasePresenterMembersInjector.injectOffice365MsalAuthorizationHelper(instance, office365TokenManagerProvider.get());
        return instance;
      }

      @Override
      public PictureContestActivity inject(PictureContestActivity arg0) {
        return injectPictureContestActivity(arg0);
      }

      private PictureContestSubcomponentImpl(PictureContestModule module) {
        this.module = Preconditions.checkNotNull(module);
      }
    }
  }
}
