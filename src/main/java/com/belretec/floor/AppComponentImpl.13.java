package com.belretec.floor;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivity;
import com.belretec.floor.activities.notificationCreate.NotificationCreateActivity;
import com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity;
import com.belretec.floor.activities.notificationList.NotificationListActivity;
import com.belretec.floor.activities.peopleList.PeopleListActivity;
import com.belretec.floor.activities.peopleList.PeopleListPresenter;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectActivity;
import com.belretec.floor.activities.roomRating.RoomRatingActivity;
import com.belretec.floor.dao.AppDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app. It keeps one Provider per binding and builds per-activity
 * subcomponents that read those providers. Each provider field must be assigned before any
 * subcomponent is built, because the subcomponents capture the Provider objects themselves, not
 * values.
 */
public final class AppComponentImpl implements com.belretec.floor.AppComponent {
    /**
     * Each get() on these fields asks the provider again. Whether two calls give the same instance
     * depends on how the provider was built, so nothing here relies on sharing.
     */
    private Provider<com.belretec.floor.services.ServiceRegistry> servicesProvider;
    private Provider<com.belretec.floor.api.ApiClient> apiClient;
    private Provider<com.belretec.floor.authorization.AuthorizationManager> authorizationManager;
    private Provider<com.belretec.floor.doorOpener.hid.HidDoorOpener> hidDoorOpener2;
    /**
     * This field's type, SaltoStopDoorOpener, decides what the presenters receive through
     * injectSaltoStopDoorOpener. Its name does not.
     */
    private Provider<salto.SaltoStopDoorOpener> analyticsTracker;
    private Provider<com.belretec.floor.helpers.AppHelper> helpersProvider;
    private Provider<Context> context;
    private Provider<com.belretec.floor.services.ReservationService> reservationService;
    private Provider<keystore.NetworkConfig> networkClient;
    private Provider<app.images.AvatarLoader> cacheProvider;
    private Provider<keystore.KeyStoreCipher> networkConfig;
    private Provider<remote.ApiConfig> apiConfig;
    private Provider<remote.ApiService2> apiService2;
    private Provider<com.belretec.floor.services.UserService> userService;
    private Provider<com.belretec.floor.helpers.DateHelper> dateHelper;
    private Provider<com.belretec.floor.services.AccountService> accountService;
    private Provider<AppDatabase> database;
    private Provider<com.belretec.floor.dao.AppDao> daoProvider;
    private Provider<com.belretec.floor.api.PeopleRepository> peopleRepository;
    private Provider<com.belretec.floor.services.SessionService> sessionService;
    private Provider<app.door.BleScanningRequirementsService> bleScanningRequirementsService;
    private Provider<app.door.DoorOpenerListener> doorOpenerListener;
    private Provider<com.belretec.floor.doorOpener.foregroundService.ForegroundServiceManager> foregroundServiceProvider;
    private Provider<com.belretec.floor.authorization.AuthorizationStore> authorizationStore;
    private Provider<com.belretec.floor.services.PermissionService> reservationService2;

    /**
     * Activity-level subcomponent. It adds locationService and baseModule on top of the outer
     * providers and is the parent of every screen subcomponent below, which reach both levels
     * through the qualified this references.
     */
    private final class ActivityComponentImpl implements com.belretec.floor.activities.base.ActivityComponent {
        /**
         * Only the constructor-built presenters below read this, in the NotificationDetails and
         * NotificationList factories. The member-injected presenters never receive it.
         */
        private Provider<com.belretec.floor.services.LocationService> locationService;
        private final com.belretec.floor.activities.base.ActivityModule baseModule;

        /**
         * Nothing here is memoized, so each inject call builds a fresh view lookup, presenter and
         * navigator. Two injections of the same activity never share a presenter.
         */
        private final class PeopleListActivityComponent implements com.belretec.floor.activities.peopleList.PeopleListSubcomponent {
            private final com.belretec.floor.activities.peopleList.PeopleListModule module;

            @CanIgnoreReturnValue
            private PeopleListActivity injectActivity(PeopleListActivity activity) {
                com.belretec.floor.activities.peopleList.PeopleListModule peopleListModule = module;
                com.belretec.floor.activities.peopleList.PeopleListActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(peopleListModule.provideNavigator(injectPresenter(com.belretec.floor.activities.peopleList.PeopleListPresenter_Factory.create(Preconditions.checkNotNull(peopleListModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            @CanIgnoreReturnValue
            private PeopleListPresenter injectPresenter(PeopleListPresenter presenter) {
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSessionService(presenter,
                        (com.belretec.floor.services.SessionService) AppComponentImpl.this.sessionService.get());
                // A null from provideService() fails here with NullPointerException, before the
                // remaining fields are set. The presenter is then left partly injected.
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectActivityService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectApiClient(presenter,
                        (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectServiceRegistry(presenter,
                        (com.belretec.floor.services.ServiceRegistry) AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAvatarLoader(presenter,
                        (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectReservationService(presenter,
                        (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAccountService(presenter,
                        (com.belretec.floor.services.AccountService) AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectPermissionService(presenter,
                        (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAppDao(presenter,
                        (com.belretec.floor.dao.AppDao) AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectUserService(presenter,
                        (com.belretec.floor.services.UserService) AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationManager(presenter,
                        (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter,
                        (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectHidDoorOpener(presenter,
                        (com.belretec.floor.doorOpener.hid.HidDoorOpener) AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationStore(presenter,
                        (com.belretec.floor.authorization.AuthorizationStore) AppComponentImpl.this.authorizationStore.get());
                // Extra member declared by PeopleListPresenter itself. It must come after the
                // BasePresenter members.
                com.belretec.floor.activities.peopleList.PeopleListPresenter_MembersInjector.injectRepository(presenter,
                        (com.belretec.floor.api.PeopleRepository) AppComponentImpl.this.peopleRepository.get());
                return presenter;
            }

            @Override
            public PeopleListActivity inject(PeopleListActivity activity) {
                return injectActivity(activity);
            }

            /**
             * A null module fails right away with NullPointerException, before the subcomponent
             * can be used.
             */
            private PeopleListActivityComponent(com.belretec.floor.activities.peopleList.PeopleListModule peopleListModule) {
                module = Preconditions.checkNotNull(peopleListModule);
            }
        }

        /**
         * Same flow as PeopleList. Here the module's providePresenter wraps the injected
         * presenter, and the activity additionally gets an AvatarLoader directly.
         */
        private final class NotificationCreateActivityComponent implements com.belretec.floor.activities.notificationCreate.NotificationCreateSubcomponent {
            private final com.belretec.floor.activities.notificationCreate.NotificationCreateModule module;

            @CanIgnoreReturnValue
            private NotificationCreateActivity injectActivity(NotificationCreateActivity activity) {
                com.belretec.floor.activities.notificationCreate.NotificationCreateModule notificationCreateModule = module;
                // The presenter is built by newInstance, fully member-injected, then passed
                // through providePresenter. The activity keeps the returned object, which may
                // differ from the presenter built here.
                com.belretec.floor.activities.notificationCreate.NotificationCreateActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(notificationCreateModule.providePresenter(injectPresenter(com.belretec.floor.activities.notificationCreate.NotificationCreatePresenter_Factory.newInstance(Preconditions.checkNotNull(notificationCreateModule.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method")))),
                        "Cannot return null from a non-@Nullable @Provides method"));
                // This AvatarLoader comes from the same provider as the presenter's
                // injectAvatarLoader. They are the same object only if that provider is memoized.
                com.belretec.floor.activities.notificationCreate.NotificationCreateActivity_MembersInjector.injectAvatarService(activity,
                        (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.notificationCreate.NotificationCreatePresenter injectPresenter(
                    com.belretec.floor.activities.notificationCreate.NotificationCreatePresenter presenter) {
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSessionService(presenter,
                        (com.belretec.floor.services.SessionService) AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectActivityService(presenter,
                        Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(),
                        "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectApiClient(presenter,
                        (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectServiceRegistry(presenter,
                        (com.belretec.floor.services.ServiceRegistry) AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAvatarLoader(presenter,
                        (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectReservationService(presenter,
                        (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAccountService(presenter,
                        (com.belretec.floor.services.AccountService) AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectPermissionService(presenter,
                        (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAppDao(presenter,
                        (com.belretec.floor.dao.AppDao) AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectUserService(presenter,
                        (com.belretec.floor.services.UserService) AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationManager(presenter,
                        (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter,
                        (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectHidDoorOpener(presenter,
                        (com.belretec.floor.doorOpener.hid.HidDoorOpener) AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationStore(presenter,
                        (com.belretec.floor.authorization.AuthorizationStore) AppComponentImpl.this.authorizationStore.get());
                return presenter;
            }

            @Override
            public NotificationCreateActivity inject(NotificationCreateActivity activity) {
                return injectActivity(activity);
            }

            private NotificationCreateActivityComponent(com.belretec.floor.activities.notificationCreate.NotificationCreateModule notificationCreateModule) {
                module = Preconditions.checkNotNull(notificationCreateModule);
            }
        }

        /**
         * Unlike the member-injected screens, this one builds its presenter through constructor
         * factories. Both the view and the presenter are memoized per subcomponent instance.
         */
        private final class NotificationDetailsActivityComponent implements com.belretec.floor.activities.notificationDetails.NotificationDetailsSubcomponent {
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsView> notificationDetailsPresenter;
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenterImpl> notificationDetailsHelper;
            private Provider<com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenter> notificationDetailsFactory;
            private final com.belretec.floor.activities.notificationDetails.NotificationDetailsModule module;

            /**
             * Assignment order is required. The view provider must exist before the PresenterImpl
             * factory captures it, and that factory must exist before the presenter provider wraps
             * it. Otherwise a null provider would be captured and fail on first get().
             */
            private void initialize() {
                // The fifteen providers are passed in the order of the PresenterImpl constructor's
                // parameters. Reordering them would hand a value of one type to a parameter of
                // another. The view provider is wrapped in DoubleCheck, so every get() within this
                // subcomponent returns the one view from the module.
                Factory factory = (Factory) (notificationDetailsHelper = com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenterImpl_Factory.create(notificationDetailsPresenter = DoubleCheck.provider(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule_ProvideViewFactory.create(module)), AppComponentImpl.this.sessionService, ActivityComponentImpl.this.locationService, AppComponentImpl.this.apiClient, AppComponentImpl.this.servicesProvider, AppComponentImpl.this.cacheProvider, AppComponentImpl.this.reservationService, AppComponentImpl.this.accountService, AppComponentImpl.this.reservationService2, AppComponentImpl.this.daoProvider, AppComponentImpl.this.userService, AppComponentImpl.this.authorizationManager, AppComponentImpl.this.analyticsTracker, AppComponentImpl.this.hidDoorOpener2, AppComponentImpl.this.authorizationStore));
                // DoubleCheck makes providePresenter run at most once per subcomponent. The
                // unscoped PresenterImpl factory beneath it is therefore asked for a new instance
                // only that one time.
                notificationDetailsFactory = DoubleCheck.provider(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule_ProvidePresenterFactory.create(module, factory));
            }

            @CanIgnoreReturnValue
            private NotificationDetailsActivity injectActivity(NotificationDetailsActivity activity) {
                // Repeated inject calls on the same subcomponent hand every activity the same
                // presenter instance.
                com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity_MembersInjector.injectPresenter(activity, notificationDetailsFactory.get());
                com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity_MembersInjector.injectImageLoader(activity,
                        (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                return activity;
            }

            @Override
            public NotificationDetailsActivity inject(NotificationDetailsActivity activity) {
                return injectActivity(activity);
            }

            /**
             * The module must be stored before initialize(), because initialize passes it into the
             * view and presenter factories.
             */
            private NotificationDetailsActivityComponent(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule notificationDetailsModule) {
                module = Preconditions.checkNotNull(notificationDetailsModule);
                initialize();
            }
        }

        /**
         * Here the PresenterImpl is memoized but the view provider is not. Each get() on the view
         * provider asks the module again.
         */
        private final class NotificationListActivityComponent implements com.belretec.floor.activities.notificationList.NotificationListSubcomponent {
            private Provider<com.belretec.floor.activities.notificationList.NotificationListView> notificationListPresenter;
            private Provider<com.belretec.floor.activities.notificationList.NotificationListPresenterImpl> notificationListHelper;
            private final com.belretec.floor.activities.notificationList.NotificationListModule module;

            private void initialize() {
                // The view factory is assigned inline before it is passed to the PresenterImpl
                // factory. Since PresenterImpl is wrapped in DoubleCheck, the view is requested
                // only once, when the presenter is first built.
                notificationListHelper = DoubleCheck.provider(com.belretec.floor.activities.notificationList.NotificationListPresenterImpl_Factory.create(notificationListPresenter = com.belretec.floor.activities.notificationList.NotificationListModule_ProvideViewFactory.create(module), AppComponentImpl.this.sessionService, ActivityComponentImpl.this.locationService, AppComponentImpl.this.apiClient, AppComponentImpl.this.servicesProvider, AppComponentImpl.this.cacheProvider, AppComponentImpl.this.reservationService, AppComponentImpl.this.accountService, AppComponentImpl.this.reservationService2, AppComponentImpl.this.daoProvider, AppComponentImpl.this.userService, AppComponentImpl.this.authorizationManager, AppComponentImpl.this.analyticsTracker, AppComponentImpl.this.hidDoorOpener2, AppComponentImpl.this.authorizationStore));
            }

            @CanIgnoreReturnValue
            private NotificationListActivity injectActivity(NotificationListActivity activity) {
                // module.view runs on every injection, but it receives the same memoized
                // PresenterImpl each time. A null result throws NullPointerException here.
                com.belretec.floor.activities.notificationList.NotificationListActivity_MembersInjector.injectPresenter(activity,
                        Preconditions.checkNotNull(module.view(notificationListHelper.get()),
                        "Cannot return null from a non-@Nullable @Provides method"));
                return activity;
            }

            /**
             * Unlike the sibling subcomponents, this inject returns nothing. Callers cannot chain
             * on the injected activity.
             */
            @Override
            public void inject(NotificationListActivity activity) {
                injectActivity(activity);
            }

            private NotificationListActivityComponent(com.belretec.floor.activities.notificationList.NotificationListModule notificationListModule) {
                module = Preconditions.checkNotNull(notificationListModule);
                initialize();
            }
        }

        /**
         * Unscoped, like PeopleList. Each inject builds and member-injects a new presenter and
         * sets it directly on the activity, with no module wrapping step.
         */
        private final class RoomRatingActivityComponent implements com.belretec.floor.activities.roomRating.RoomRatingSubcomponent {
            private final com.belretec.floor.activities.roomRating.RoomRatingModule module;

            @CanIgnoreReturnValue
            private RoomRatingActivity injectActivity(RoomRatingActivity activity) {
                // The view is null-checked before the presenter is constructed, so a null view
                // fails before any presenter exists.
                com.belretec.floor.activities.roomRating.RoomRatingActivity_MembersInjector.injectPresenter(activity, injectPresenter(com.belretec.floor.activities.roomRating.RoomRatingPresenter_Factory.newInstance(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.roomRating.RoomRatingPresenter injectPresenter(com.belretec.floor.activities.roomRating.RoomRatingPresenter presenter) {
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSessionService(presenter, (com.belretec.floor.services.SessionService) AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectActivityService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectApiClient(presenter, (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectServiceRegistry(presenter, (com.belretec.floor.services.ServiceRegistry) AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAvatarLoader(presenter, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectReservationService(presenter, (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAccountService(presenter, (com.belretec.floor.services.AccountService) AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectPermissionService(presenter, (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAppDao(presenter, (com.belretec.floor.dao.AppDao) AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectUserService(presenter, (com.belretec.floor.services.UserService) AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationManager(presenter, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectHidDoorOpener(presenter, (com.belretec.floor.doorOpener.hid.HidDoorOpener) AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationStore(presenter, (com.belretec.floor.authorization.AuthorizationStore) AppComponentImpl.this.authorizationStore.get());
                // The subclass's own API field is filled from apiClient in a second get() call,
                // after the base injectApiClient. Both fields refer to one object only if that
                // provider is memoized.
                com.belretec.floor.activities.roomRating.RoomRatingPresenter_MembersInjector.injectApi(presenter, (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                return presenter;
            }

            @Override
            public RoomRatingActivity inject(RoomRatingActivity activity) {
                return injectActivity(activity);
            }

            private RoomRatingActivityComponent(com.belretec.floor.activities.roomRating.RoomRatingModule roomRatingModule) {
                module = Preconditions.checkNotNull(roomRatingModule);
            }
        }

        /**
         * Same pattern as RoomRating: fresh presenter per inject, view null-checked first,
         * presenter set directly on the activity.
         */
        private final class ReportRoomDefectActivityComponent implements com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectSubcomponent {
            private final com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule module;

            @CanIgnoreReturnValue
            private ReportRoomDefectActivity injectActivity(ReportRoomDefectActivity activity) {
                // The presenter comes from create(view) and is then member-injected. The activity
                // receives it only after every field is set.
                com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectActivity_MembersInjector.injectPresenter(activity, injectPresenter(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenter injectPresenter(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenter presenter) {
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSessionService(presenter, (com.belretec.floor.services.SessionService) AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectActivityService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectApiClient(presenter, (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectServiceRegistry(presenter, (com.belretec.floor.services.ServiceRegistry) AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAvatarLoader(presenter, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectReservationService(presenter, (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAccountService(presenter, (com.belretec.floor.services.AccountService) AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectPermissionService(presenter, (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAppDao(presenter, (com.belretec.floor.dao.AppDao) AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectUserService(presenter, (com.belretec.floor.services.UserService) AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationManager(presenter, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectHidDoorOpener(presenter, (com.belretec.floor.doorOpener.hid.HidDoorOpener) AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationStore(presenter, (com.belretec.floor.authorization.AuthorizationStore) AppComponentImpl.this.authorizationStore.get());
                // Subclass field, injected after all BasePresenter members. Like RoomRating, it
                // draws from the same apiClient provider as the base field.
                com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenter_MembersInjector.injectApiService(presenter, (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                return presenter;
            }

            @Override
            public ReportRoomDefectActivity inject(ReportRoomDefectActivity activity) {
                return injectActivity(activity);
            }

            private ReportRoomDefectActivityComponent(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule reportRoomDefectModule) {
                module = Preconditions.checkNotNull(reportRoomDefectModule);
            }
        }

        /**
         * Fresh presenter per inject. The activity receives it through setPresenter rather than an
         * inject-named method.
         */
        private final class MeetingDetailsActivityComponent implements com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsSubcomponent {
            private final com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule module;

            @CanIgnoreReturnValue
            private MeetingDetailsConferenceActivity injectActivity(MeetingDetailsConferenceActivity activity) {
                // The view is checked for null, the presenter is created and fully injected, then
                // handed to the activity in one expression. Nothing is cached across calls.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsConferenceActivity_MembersInjector.setPresenter(activity, injectPresenter(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenter_Factory.create(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"))));
                return activity;
            }

            @CanIgnoreReturnValue
            private com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenter injectPresenter(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenter presenter) {
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSessionService(presenter, (com.belretec.floor.services.SessionService) AppComponentImpl.this.sessionService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectActivityService(presenter, Preconditions.checkNotNull(ActivityComponentImpl.this.baseModule.provideService(), "Cannot return null from a non-@Nullable @Provides method"));
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectApiClient(presenter, (com.belretec.floor.api.ApiClient) AppComponentImpl.this.apiClient.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectServiceRegistry(presenter, (com.belretec.floor.services.ServiceRegistry) AppComponentImpl.this.servicesProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAvatarLoader(presenter, (app.images.AvatarLoader) AppComponentImpl.this.cacheProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectReservationService(presenter, (com.belretec.floor.services.ReservationService) AppComponentImpl.this.reservationService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAccountService(presenter, (com.belretec.floor.services.AccountService) AppComponentImpl.this.accountService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectPermissionService(presenter, (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAppDao(presenter, (com.belretec.floor.dao.AppDao) AppComponentImpl.this.daoProvider.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectUserService(presenter, (com.belretec.floor.services.UserService) AppComponentImpl.this.userService.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationManager(presenter, (com.belretec.floor.authorization.AuthorizationManager) AppComponentImpl.this.authorizationManager.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectSaltoStopDoorOpener(presenter, (salto.SaltoStopDoorOpener) AppComponentImpl.this.analyticsTracker.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectHidDoorOpener(presenter, (com.belretec.floor.doorOpener.hid.HidDoorOpener) AppComponentImpl.this.hidDoorOpener2.get());
                com.belretec.floor.activities.base.BasePresenter_MembersInjector.injectAuthorizationStore(presenter, (com.belretec.floor.authorization.AuthorizationStore) AppComponentImpl.this.authorizationStore.get());
                // The subclass declares its own PermissionService member, filled from the same
                // provider as the base one injected just above. It is filled after all base
                // members, so it is set last among the permission fields.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenter_MembersInjector.injectPermissionService(presenter, (com.belretec.floor.services.PermissionService) AppComponentImpl.this.reservationService2.get());
                // The attendee repository uses the peopleRepository provider, the same binding
                // PeopleListPresenter receives as its repository.
                com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsPresenter_MembersInjector.injectAttendeeRepository(presenter, (com.belretec.floor.api.PeopleRepository) AppComponentImpl.this.peopleRepository.get());
                return presenter;
            }

            @Override
            public MeetingDetailsConferenceActivity inject(MeetingDetailsConferenceActivity activity) {
                return injectActivity(activity);
            }

            private MeetingDetailsActivityComponent(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule meetingDetailsModule) {
                module = Preconditions.checkNotNull(meetingDetailsModule);
            }
        }
    }
}
